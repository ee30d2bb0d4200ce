package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;

/** The router stand-in's commands of the mesh node screens: remove a node, its LED, location and WAN MAC. */
final class NodeCommands {

    /** Resp code of a refused set ("parameter error"). */
    static final int INVALID = 2;

    private NodeCommands() {
    }

    static void register(RouterStandIn router) {
        RouterState s = router.state;

        // remove nodes (opt 1) from the mesh
        router.mesh(0x1102, Node.MxpManageList.getDefaultInstance(), list -> {
            for (Node.MxpManage manage : list.getMxpList()) {
                at(s, manage.getSerialNum());
            }
            for (Node.MxpManage manage : list.getMxpList()) {
                s.nodes.remove(at(s, manage.getSerialNum()));
            }
            return null;
        });
        router.mesh(0x1103, Node.NodeLocation.getDefaultInstance(), set -> {
            int at = at(s, set.getSerialNum());
            s.nodes.set(at, s.nodes.get(at).toBuilder().setLocation(set.getLocation()).build());
            return null;
        });
        router.mesh(0x1104, Node.NodeLedStatus.getDefaultInstance(), set -> {
            int at = at(s, set.getSerialNum());
            s.nodes.set(at, s.nodes.get(at).toBuilder().setLed(set.getLev()).build());
            return null;
        });
        // the WAN MAC is the node's right (WAN side) Ethernet address
        router.mesh(0x1109, Node.WanPortMac.getDefaultInstance(), set -> {
            int at = at(s, set.getSerialNum());
            if (!set.getEthaddr().matches("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}")) {
                throw new RouterStandIn.Refused(INVALID);
            }
            s.nodes.set(at, s.nodes.get(at).toBuilder().setEthaddrR(set.getEthaddr()).build());
            return null;
        });
    }

    /** Index of the node with the serial; an unknown serial is refused. */
    private static int at(RouterState s, String sn) throws RouterStandIn.Refused {
        for (int i = 0; i < s.nodes.size(); i++) {
            if (s.nodes.get(i).getSerialNum().equals(sn)) {
                return i;
            }
        }
        throw new RouterStandIn.Refused(INVALID);
    }
}
