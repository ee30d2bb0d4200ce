package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMRubNet;

/**
 * The router stand-in's commands of the connected-device screens: remarks, block list, groups, reserved IPs;
 * and an older router's names, speed limits, block and trust lists.
 */
final class DeviceCommands {

    /** Resp code of a refused set ("parameter error"). */
    static final int INVALID = 2;

    private DeviceCommands() {
    }

    static void register(RouterStandIn router) {
        RouterState s = router.state;

        // remarks: the app sends the changed ones, each replaces the one of its MAC
        router.mesh(0x1402, null, none -> Onhosts.DeviceMarkList.newBuilder().addAllMarks(s.remarks).build());
        router.mesh(0x1401, Onhosts.DeviceMarkList.getDefaultInstance(), list -> {
            for (Onhosts.DevicMarks mark : list.getMarksList()) {
                s.remarks.removeIf(old -> old.getEthaddr().equalsIgnoreCase(mark.getEthaddr()));
                s.remarks.add(mark);
            }
            return null;
        });

        // block list: the app sends the whole list
        router.mesh(0x1501, Macfilter.mf_lists.getDefaultInstance(), lists -> {
            s.blocked.clear();
            s.blockedNames.clear();
            for (Macfilter.mf_rule rule : lists.getRulesList()) {
                s.blocked.add(rule.getEthaddr());
                s.blockedNames.put(rule.getEthaddr(), rule.getName());
            }
            return null;
        });

        // family groups: the devices with their ids, and the groups naming those ids; both sent whole
        router.mesh(0x1602, null, none -> Family.UserGroup.newBuilder().addAllDev(s.groupDevices).build());
        router.mesh(0x1603, Family.UserGroup.getDefaultInstance(), group -> {
            s.groupDevices.clear();
            s.groupDevices.addAll(group.getDevList());
            return null;
        });
        router.mesh(0x1604, null, none -> Family.familyGroup.newBuilder().addAllFamilyRule(s.groups).build());
        router.mesh(0x1605, Family.familyGroup.getDefaultInstance(), group -> {
            if (s.refuseParentalSet != 0) {
                int code = s.refuseParentalSet;
                s.refuseParentalSet = 0;
                throw new RouterStandIn.Refused(code);
            }
            s.groups.clear();
            // a rule comes back with the shared bandwidth limit off where it has none
            for (Family.familyRule rule : group.getFamilyRuleList()) {
                s.groups.add(rule.hasBwLimit() ? rule : rule.toBuilder().setBwLimit(Family.SharedBandwidthRule.newBuilder()
                        .setEnable(1).setUpLimit(0).setDownLimit(0)).build());
            }
            return null;
        });

        // reserved address: an address another device holds is refused
        router.mesh(0x1404, Onhosts.StaticIpInfo.getDefaultInstance(), info -> {
            int at = -1;
            for (int i = 0; i < s.hosts.size(); i++) {
                Onhosts.hostInfo host = s.hosts.get(i);
                if (host.getEthaddr().equalsIgnoreCase(info.getEthaddr())) {
                    at = i;
                } else if (info.getEnable() && host.getIpaddr().equals(info.getIpaddr())) {
                    throw new RouterStandIn.Refused(INVALID);
                }
            }
            if (at < 0) {
                throw new RouterStandIn.Refused(INVALID);
            }
            Onhosts.hostInfo.Builder host = s.hosts.get(at).toBuilder().setDhcpStatic(info.getEnable());
            if (info.getEnable()) {
                host.setIpaddr(info.getIpaddr());
            }
            s.hosts.set(at, host.build());
            return null;
        });

        // older routers: a device's name (kept with the remarks), speed limits, block and trust lists
        router.older(0x0200, body -> {
            for (UcDev.name_pair_t pair : UcDev.nickname_info_t.parseFrom(body).getNamePairsList()) {
                s.remarks.removeIf(old -> old.getEthaddr().equalsIgnoreCase(pair.getId()));
                s.remarks.add(Onhosts.DevicMarks.newBuilder().setEthaddr(pair.getId()).setRemark(pair.getNickname()).build());
            }
            return UcDev.dev_common_ack.newBuilder().setErrCode(0).build().toByteArray();
        });
        // limits in KB/s; a device without a rule has one that is off
        router.older(0x0b00, body -> {
            String mac = UcMHandQos.hand_qos_get_param.parseFrom(body).getMac();
            UcMHandQos.hand_qos_info.Builder info = UcMHandQos.hand_qos_info.newBuilder();
            for (Onhosts.hostInfo host : s.hosts) {
                if (mac.isEmpty() || host.getEthaddr().equalsIgnoreCase(mac)) {
                    info.addRule(s.speedLimits.getOrDefault(host.getEthaddr(), UcMHandQos.hand_qos_rule.newBuilder()
                            .setMacAddr(host.getEthaddr()).setDevName(host.getName()).setEnable(0).setURate(0).setDRate(0).build()));
                }
            }
            return qosAck().setInfo(info).build().toByteArray();
        });
        router.older(0x0b01, body -> {
            for (UcMHandQos.hand_qos_set_param set : UcMHandQos.hand_qos_set_info.parseFrom(body).getSetRuleList()) {
                if (set.getOpt() == UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_DELETE) {
                    s.speedLimits.remove(set.getRule().getMacAddr());
                } else {
                    s.speedLimits.put(set.getRule().getMacAddr(), set.getRule());
                }
            }
            return qosAck().build().toByteArray();
        });
        router.older(0x0b03, body -> {
            s.speedControl = UcMHandQos.hand_qos_global_en.parseFrom(body).getGlobalEn();
            return qosAck().build().toByteArray();
        });
        // the rates a limit may take: up to 100 (x 1024 Kbps), at least 1 (x 128 Kbps)
        router.older(0x0b04, body -> qosAck().setMaxLimit(UcMHandQos.hand_qos_max_limit.newBuilder()
                .setMaxDownlimit(100).setMaxUplimit(100).setMinDownlimit(1).setMinUplimit(1)).build().toByteArray());

        router.older(0x0900, body -> {
            UcMRubNet.access_user user = UcMRubNet.access_user.parseFrom(body);
            String mac = user.getMac();
            switch (user.getOp()) {
                case RUB_NET_OPT_ADD_TO_BLACKLIST:
                    if (!s.blocked.contains(mac)) {
                        s.blocked.add(mac);
                        s.blockedNames.put(mac, s.hosts.stream().filter(h -> h.getEthaddr().equalsIgnoreCase(mac))
                                .map(Onhosts.hostInfo::getName).findFirst().orElse(""));
                    }
                    break;
                case RUB_NET_OPT_RM_FROM_BLACKLIST:
                    s.blocked.remove(mac);
                    s.blockedNames.remove(mac);
                    break;
                case RUB_NET_OPT_ADD_TO_TRUSTLIST:
                    if (!s.trusted.contains(mac)) {
                        s.trusted.add(mac);
                    }
                    break;
                default:
                    s.trusted.remove(mac);
            }
            return rubAck().build().toByteArray();
        });
        router.older(0x0902, body -> {
            s.newDeviceAlerts = UcMRubNet.rub_net_status.parseFrom(body).getStatus();
            return rubAck().build().toByteArray();
        });
        router.older(0x0905, body -> {
            UcMRubNet.rub_net_users.Builder users = UcMRubNet.rub_net_users.newBuilder();
            for (String mac : s.blocked) {
                users.addBlackMac(UcMRubNet.rub_net_user.newBuilder().setMac(mac).setDevName(s.blockedNames.getOrDefault(mac, "")));
            }
            return rubAck().setUsers(users).build().toByteArray();
        });
        router.older(0x0906, body -> {
            s.blocked.clear();
            s.blockedNames.clear();
            return rubAck().build().toByteArray();
        });
        // the MAC filter: on or off, block-list or allow-list mode
        router.older(0x0907, body -> rubAck().setGEnable(s.macFilter).build().toByteArray());
    }

    private static UcMHandQos.hand_qos_common_ack.Builder qosAck() {
        return UcMHandQos.hand_qos_common_ack.newBuilder().setErrCode(0);
    }

    private static UcMRubNet.rub_net_common_ack.Builder rubAck() {
        return UcMRubNet.rub_net_common_ack.newBuilder().setErrCode(0);
    }
}
