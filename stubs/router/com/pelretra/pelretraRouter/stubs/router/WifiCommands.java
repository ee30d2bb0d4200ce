package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

import java.util.Arrays;

/** The router stand-in's commands of the Wi-Fi jobs: name and password, guest network, roaming, WPS, band settings; older routers' too. */
final class WifiCommands {

    /** Seconds a WPS session stays open on a node. */
    static final int WPS_SECONDS = 120;

    private WifiCommands() {
    }

    static void register(RouterStandIn router) {
        RouterState s = router.state;

        // main Wi-Fi: both bands; a set keeps what it leaves out of a band, and renames what
        // discovery and the older commands announce
        router.mesh(0x1301, null, none -> wlan(s));
        router.mesh(0x1300, Wlan.WlanCfgAll.getDefaultInstance(), cfg -> {
            Wlan.WlanCfgAll.Builder all = wlan(s).toBuilder().mergeFrom(cfg.toBuilder().clearWlan().build());
            for (Wlan.WlanCfg set : cfg.getWlanList()) {
                Wlan.WlanCfg.Builder band = all.getWlanBuilderList().stream().filter(b -> b.getBand() == set.getBand()).findFirst().orElse(null);
                if (band == null) {
                    all.addWlan(set);
                } else {
                    band.mergeFrom(set);
                }
            }
            s.wlan = all.clearFromApp().clearTimestamp().build();
            s.ssid = cfg.getWlan(0).getSsid();
            s.wifiPassword = cfg.getWlan(0).getPasswd();
            return null;
        });

        // guest network: what is left of its time counts down from when it was switched on
        router.mesh(0x1303, null, none -> {
            Wlan.WlanCfgAll.Builder guest = s.guest.toBuilder();
            for (Wlan.WlanCfg.Builder band : guest.getWlanBuilderList()) {
                long gone = (System.currentTimeMillis() - s.guestSince) / 1000;
                band.setLeft(s.guest.getEnable() && band.getTimeout() > 0 ? (int) Math.max(band.getTimeout() - gone, 0) : 0);
            }
            return guest.build();
        });
        router.mesh(0x1302, Wlan.WlanCfgAll.getDefaultInstance(), cfg -> {
            if (cfg.getEnable() && !s.guest.getEnable() || cfg.getWlanCount() > 0 && cfg.getWlan(0).getTimeout() != s.guest.getWlan(0).getTimeout()) {
                s.guestSince = System.currentTimeMillis();
            }
            s.guest = cfg.toBuilder().clearFromApp().clearTimestamp().build();
            return null;
        });

        router.mesh(0x1304, null, none -> Wlan.WlanRoaming.newBuilder().setEnable(s.roaming).build());
        router.mesh(0x1305, Wlan.WlanRoaming.getDefaultInstance(), roaming -> {
            s.roaming = roaming.getEnable();
            return null;
        });

        // WPS per node: -1 never run, 0 running, 2 ended with its time
        router.mesh(0x1306, null, none -> {
            Wlan.WpsCfg.Builder cfg = Wlan.WpsCfg.newBuilder();
            for (com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node.MxpInfo node : s.nodes) {
                Long started = s.wpsStarted.get(node.getSerialNum());
                int status = started == null ? -1 : System.currentTimeMillis() - started < WPS_SECONDS * 1000L ? 0 : 2;
                cfg.addWpsinfo(Wlan.NodeWpsInfo.newBuilder().setSn(node.getSerialNum()).setName(node.getLocation()).setStatus(status));
            }
            return cfg.build();
        });
        // the app sends a timestamp, then a WpsCfg with the one node
        router.older(0x1307, body -> {
            for (Wlan.NodeWpsInfo wps : Wlan.WpsCfg.parseFrom(Arrays.copyOfRange(body, 8, body.length)).getWpsinfoList()) {
                if (wps.getStatus() == 0) {
                    s.wpsStarted.put(wps.getSn(), System.currentTimeMillis());
                }
            }
            return new byte[4];
        });
        router.mesh(0x1308, null, none -> Wlan.DeviceSet.newBuilder().setLimit5GdeviceSwitch(s.limit5g).build());
        router.mesh(0x1309, Wlan.DeviceSet.getDefaultInstance(), set -> {
            s.limit5g = set.getLimit5GdeviceSwitch();
            return null;
        });

        router.mesh(0x1725, null, none -> Advance.DualFrequency.newBuilder().setEnable(s.dualFrequency).build());
        router.mesh(0x1726, Advance.DualFrequency.getDefaultInstance(), dual -> {
            s.dualFrequency = dual.getEnable();
            return null;
        });
        router.mesh(0x170F, null, none -> Advance.HighDeviceConfig.newBuilder().setStatus(s.highDevice).build());
        router.mesh(0x1710, Advance.HighDeviceConfig.getDefaultInstance(), high -> {
            s.highDevice = high.getStatus();
            return null;
        });

        // older routers: Wi-Fi schedule, transmit power, channel check and optimisation
        router.older(0x0702, body -> UcMEnergy.energy_common_ack.newBuilder().setErrCode(0).setTimer(s.wifiTimer).build().toByteArray());
        router.older(0x0703, body -> {
            s.wifiTimer = UcMEnergy.energy_timer.parseFrom(body);
            return UcMEnergy.energy_common_ack.newBuilder().setErrCode(0).build().toByteArray();
        });
        router.older(0x0507, body -> UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(0)
                .setPower(UcMWifi.proto_wifi_power.newBuilder().setWifi2GPower(s.wifiPower)).build().toByteArray());
        router.older(0x0506, body -> {
            s.wifiPower = UcMWifi.proto_wifi_power.parseFrom(body).getWifi2GPower();
            return UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(0).build().toByteArray();
        });
        // the channel's status is the points it can still gain; optimising moves to the best channel
        router.older(0x0505, body -> UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(0)
                .setChannel(UcMWifi.proto_wifi_channel.newBuilder().setChan2GSta(s.channelLoss)).build().toByteArray());
        router.older(0x0504, body -> {
            s.channelLoss = 0;
            return UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(0).build().toByteArray();
        });
    }

    /** Older routers' own Wi-Fi and guest screens: both bands as last set, the guest network. */
    static void registerOlder(RouterStandIn router) {
        RouterState s = router.state;
        router.older(0x0501, body -> UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(0)
                .setBasic(olderWifi(s).toBuilder().addAllSecOptions(Arrays.asList("none", "wpa-psk", "wpa2-psk"))).build().toByteArray());
        // a set also renames what discovery announces; it is the older wizard's last step, so the guide is done
        router.older(0x0500, body -> {
            s.guideDone = 1;
            s.olderWifi = UcMWifi.proto_wifi_basic.parseFrom(body);
            s.ssid = s.olderWifi.getWifiDetail(0).getSsid();
            s.wifiPassword = s.olderWifi.getWifiDetail(0).getPasswd();
            return UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(0).build().toByteArray();
        });
        router.older(0x0503, body -> UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(0).setGuest(s.olderGuest).build().toByteArray());
        router.older(0x0502, body -> {
            s.olderGuest = UcMWifi.proto_guest_info.parseFrom(body);
            return UcMWifi.proto_wifi_common_ack.newBuilder().setErrCode(0).build().toByteArray();
        });
    }

    /** An older router's bands as set, or both under the router's name ("-5G" after it on 5 GHz) and password. */
    static UcMWifi.proto_wifi_basic olderWifi(RouterState s) {
        if (s.olderWifi != null) {
            return s.olderWifi;
        }
        UcMWifi.proto_wifi_basic.Builder basic = UcMWifi.proto_wifi_basic.newBuilder();
        for (UcMWifi.WIFI_TYPE band : UcMWifi.WIFI_TYPE.values()) {
            basic.addWifiDetail(UcMWifi.proto_wifi_detail.newBuilder().setType(band).setEnable(1).setSsidHide(0).setSsidPrefix("")
                    .setSsid(band == UcMWifi.WIFI_TYPE.WIFI_2G ? s.ssid : s.ssid + "-5G").setPasswd(s.wifiPassword).setSec("wpa2-psk"));
        }
        return basic.build();
    }

    /** The main Wi-Fi as set, or both bands under the router's name and password. */
    static Wlan.WlanCfgAll wlan(RouterState s) {
        if (s.wlan != null) {
            return s.wlan;
        }
        Wlan.WlanCfgAll.Builder all = Wlan.WlanCfgAll.newBuilder().setEnable(true).setDoubleBandBlend(true);
        for (Wlan.MESH_WIFI_TYPE band : Wlan.MESH_WIFI_TYPE.values()) {
            all.addWlan(Wlan.WlanCfg.newBuilder().setBand(band).setEnable(true).setSsid(s.ssid)
                    .setPasswd(s.wifiPassword).setSecurityMode("psk2").setSec("aes"));
        }
        return all.build();
    }
}
