/*
 * Registers mesh-node handlers that edit RouterState's node list by serial number. A join turns a
 * waiting node (role 2) into an online satellite. A removal checks every serial before deleting
 * any. Location, LED and WAN MAC sets each replace one node's record. An unknown serial, a
 * repeated join or a malformed MAC answers with resp code 2.
 */
package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;

/**
 * The router stand-in's commands of the mesh node screens: add a node, remove it, its LED, location
 * and WAN MAC. A node that is plugged in and waits to join is in the list with role 2.
 */
final class NodeCommands {

    /** Resp code of a refused set ("parameter error"). */
    static final int INVALID = 2;

    private NodeCommands() {
    }

    static void register(RouterStandIn router) {
        RouterState s = router.state;

        // let waiting nodes (opt 1) join: they become satellites (role 0), online
        router.mesh(0x1101, Node.MxpManageList.getDefaultInstance(), list -> {
            for (Node.MxpManage manage : list.getMxpList()) {
                join(s, manage.getSerialNum());
            }
            return null;
        });
        // a node typed in by its serial number joins the same way
        router.mesh(0x1107, Node.ManualNodeInfo.getDefaultInstance(), info -> {
            join(s, info.getSerialNum());
            return null;
        });
        // result of an add: 0 once the node is in the mesh
        router.mesh(0x1105, Node.MxpInfo.getDefaultInstance(), info -> {
            if (s.nodes.get(at(s, info.getSerialNum())).getRole() == 2) {
                throw new RouterStandIn.Refused(INVALID);
            }
            return null;
        });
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

    /** A waiting node joins; an unknown one, or one already in the mesh, is refused. */
    private static void join(RouterState s, String sn) throws RouterStandIn.Refused {
        int at = at(s, sn);
        if (s.nodes.get(at).getRole() != 2) {
            throw new RouterStandIn.Refused(INVALID);
        }
        s.nodes.set(at, s.nodes.get(at).toBuilder().setRole(0).setStatus(1).build());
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
