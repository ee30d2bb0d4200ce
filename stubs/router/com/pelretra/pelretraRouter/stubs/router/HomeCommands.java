package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.BasicInfo;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Device;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMLogin;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

/** The router stand-in's commands of the start, sign-in, home and status screens. */
final class HomeCommands {

    /** Resp code of a refused login ("check failed"). */
    static final int WRONG_PASSWORD = 4;
    /** Older routers' WAN error of an IP conflict between the WAN and the LAN. */
    static final int IP_CONFLICT = 577;

    private HomeCommands() {
    }

    static void register(RouterStandIn router) {
        RouterState s = router.state;

        // basic info, asked before sign-in; the module flags list every command the stand-in answers
        router.older(0x0100, body -> {
            UcMSystem.proto_sys_basic_info.Builder basic = UcMSystem.proto_sys_basic_info.newBuilder()
                    .setSn(s.sn).setMeshId(s.meshId).setMac(s.mac).setProductId(s.model)
                    .setDevMode(UcMSystem.DEV_MODE.forNumber(s.devMode)).setWlMode(UcMSystem.WL_MODE.forNumber(s.wifiMode))
                    .setInit(UcMSystem.proto_init_info.newBuilder().setGuideDone(s.guideDone))
                    .setProduct(UcMSystem.proto_product_info.newBuilder().setModel(s.model).setFirm(s.model)
                            .setHardVer(s.hardware).setSoftVer(s.firmware).setReleaseDate(Integer.parseInt(s.firmwareDate.replace("-", ""))));
            for (int[] module : router.supported()) {
                UcMSystem.proto_supt_mod_flag.Builder flag = UcMSystem.proto_supt_mod_flag.newBuilder();
                for (int word : module) {
                    flag.addSuptCmd(word);
                }
                basic.addSuptModFlag(flag);
            }
            return UcMSystem.proto_sys_common_ack.newBuilder().setErrCode(0).setBasic(basic).build().toByteArray();
        });

        // older routers: password state (is_none 1: no password set) and login
        router.older(0x0402, body -> UcMLogin.login_common_ack.newBuilder().setErrCode(0)
                .setSta(UcMLogin.login_sta_info.newBuilder().setIsNone(s.adminPassword.isEmpty() ? 1 : 0)).build().toByteArray());
        router.older(0x0400, body -> {
            UcMLogin.login login = UcMLogin.login.parseFrom(body);
            int code = s.adminPassword.equals(login.getPassword()) ? 0 : WRONG_PASSWORD;
            return UcMLogin.login_common_ack.newBuilder().setErrCode(code).build().toByteArray();
        });

        // mesh: password state (0 none set, 1 log in with the password the app saved) and login
        router.mesh(0x1800, null, none -> Device.LoginSta.newBuilder().setSta(s.adminPassword.isEmpty() ? 0 : 1).build());
        router.mesh(0x1801, Device.LoginMsg.getDefaultInstance(), login -> {
            if (!s.adminPassword.equals(login.getQrmsg())) {
                throw new RouterStandIn.Refused(WRONG_PASSWORD);
            }
            return null;
        });
        router.mesh(0x1001, BasicInfo.MeshTimeZone.getDefaultInstance(), zone -> {
            s.tzHour = zone.getTzHour();
            s.tzMin = zone.getTzMin();
            return null;
        });
    
        // Wi-Fi name: older routers per band, mesh systems as one list
        router.older(0x0501, body -> UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(0)
                .setBasic(UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(UcMWifi.proto_wifi_detail.newBuilder()
                        .setType(UcMWifi.WIFI_TYPE.WIFI_2G).setEnable(1).setSsid(s.ssid).setPasswd(s.wifiPassword).setSec("psk2"))
                ).build().toByteArray());
        router.mesh(0x1301, null, none -> Wlan.WlanCfgAll.newBuilder().setEnable(true).setDoubleBandBlend(true)
                .addWlan(Wlan.WlanCfg.newBuilder().setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G).setEnable(true)
                        .setSsid(s.ssid).setPasswd(s.wifiPassword).setSecurityMode("psk2")).build());

        // mesh home: nodes, devices, blocked devices
        router.mesh(0x1100, null, none -> Node.MeshNodeList.newBuilder().addAllNode(s.nodes).build());
        router.mesh(0x1400, null, none -> Onhosts.hostLists.newBuilder().addAllHosts(s.hosts).build());
        router.mesh(0x1500, null, none -> {
            Macfilter.mf_lists.Builder lists = Macfilter.mf_lists.newBuilder().setMode(0);
            for (String mac : s.blocked) {
                lists.addRules(Macfilter.mf_rule.newBuilder().setEthaddr(mac).setName(s.blockedNames.getOrDefault(mac, "")));
            }
            return lists.build();
        });

        // WAN: settings, what the port got, its state and its rates
        router.mesh(0x1202, null, none -> Wan.WanCfg.newBuilder().addWan(s.wanCfg).build());
        router.mesh(0x1200, null, none -> Wan.WanStatus.newBuilder().addWan(InternetCommands.wanStatus(s)).build());
        router.mesh(0x1204, null, none -> Wan.nWanDiag.newBuilder()
                .addDiags(Wan.WanDiag.newBuilder().setStatus(s.wanConn).setErrcode(s.wanError)).build());
        router.mesh(0x1208, null, none -> Wan.WanRate.newBuilder()
                .addWan(Wan.WanPortRate.newBuilder().setUprate(s.upRate / 1024).setDownrate(s.downRate / 1024)).build());
    
        // older home: WAN state and address (of the type and settings the app last set with
        // 0x0600, else DHCP), WAN rates, online devices
        router.older(0x0601, body -> UcMWan.proto_wan_common_ack.newBuilder().setErrCode(0)
                .setBasicInfo(UcMWan.proto_wan_basic_info.newBuilder().setSkipSetup(1).addWan((s.olderWan == null ? UcMWan.proto_wan_basic_detail.newBuilder()
                        .setInterface(0).setType(UcMWan.NETWORKTYPE.DYNAMIC) : s.olderWan.toBuilder())
                        // sta: 0 no line, 2 connecting, 3 connected
                        .setWanStatus(UcMWan.proto_wan_staus.newBuilder().setSta(s.wanConn == Wan.MESH_CONN_STA.CONNECTED ? 3
                                : s.wanConn == Wan.MESH_CONN_STA.UNPLUGED ? 0 : 2)
                                .setErr(s.olderWanError))
                        .setNetaddrInfo(s.olderWan != null && s.olderWan.hasNetaddrInfo() ? s.olderWan.getNetaddrInfo()
                                : UcMWan.proto_net_addr_info.newBuilder().setIpAddr(s.wanStatus.getIpaddr())
                                .setNetmask(s.wanStatus.getMask()).setGateway(s.wanStatus.getGateway())
                                .setPrimaryDns(s.wanStatus.getDns1()).setBackupDns(s.wanStatus.getDns2()).build()))
                ).build().toByteArray());
        router.older(0x0602, body -> UcMWan.proto_wan_common_ack.newBuilder().setErrCode(0)
                .setRateInfo(UcMWan.proto_wan_rate_info.newBuilder().addWan(UcMWan.proto_wan_rate_detail.newBuilder()
                        .setInterface(0).setCurUplink(s.upRate).setCurDownlink(s.downRate)
                        .setMaxUplink(s.maxUpRate).setMaxDownlink(s.maxDownRate))).build().toByteArray());
        // fix an IP conflict: the router moves off the conflicting address and its WAN error clears
        router.older(0x0606, body -> {
            if (s.olderWanError == IP_CONFLICT) {
                s.olderWanError = 0;
            }
            return UcMWan.proto_wan_common_ack.newBuilder().setErrCode(0).build().toByteArray();
        });
        router.older(0x0a00, body -> {
            UcMOlHost.ol_host_info.Builder info = UcMOlHost.ol_host_info.newBuilder();
            for (Onhosts.hostInfo host : s.hosts) {
                // access as an older router numbers it: 0 wired, 10 2.4 GHz, 11 5 GHz, 12/13 guest
                int access = host.getAccess() == 0 ? 0 : host.getAccess() + 9;
                String alias = s.remarks.stream().filter(m -> m.getEthaddr().equalsIgnoreCase(host.getEthaddr()))
                        .map(Onhosts.DevicMarks::getRemark).findFirst().orElse("");
                info.addHost(UcMOlHost.ol_host_t.newBuilder().setHostName(host.getName()).setHostAlias(alias).setMac(host.getEthaddr())
                        .setIp(host.getIpaddr()).setOnline(host.getOnline() ? 1 : 0).setAccessType(access)
                        .setTrust(s.trusted.contains(host.getEthaddr()) ? 1 : 0)
                        .setCurrUpRate(host.getUprate()).setCurrDownRate(host.getDownrate()).setOnlineTime(host.getCondtionTime()));
            }
            return UcMOlHost.ol_host_common_ack.newBuilder().setErrCode(0).setInfo(info).build().toByteArray();
        });
    }
}
