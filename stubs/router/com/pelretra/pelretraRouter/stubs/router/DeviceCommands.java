package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

/** The router stand-in's commands of the connected-device screens: remarks, block list, groups, reserved IPs. */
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
    }
}
