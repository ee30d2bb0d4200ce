package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.BasicInfo;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

/**
 * The router stand-in's commands of the setup wizards: whether a cable is in the WAN port, which
 * line type the router finds on it, the mesh id, whether the system came as a set, and the end
 * of the wizard. A router whose guideDone is 0 makes the app start the wizard.
 */
final class GuideCommands {

    private GuideCommands() {
    }

    static void register(RouterStandIn router) {
        RouterState s = router.state;

        // mesh wizard: WAN cable, the line type detected on it
        router.mesh(0x1207, null, none -> Wan.WanPortPower.newBuilder().setStatus(s.wanConn != Wan.MESH_CONN_STA.UNPLUGED).build());
        router.mesh(0x1203, null, none -> Wan.WanConnType.newBuilder()
                .setConntype(s.wanConn == Wan.MESH_CONN_STA.UNPLUGED ? Wan.MESH_CONN_TYPE.MESH_UNPLUG : s.wanLine).build());
        // the mesh id and its key, which the nodes share once the main node is online
        router.mesh(0x1005, null, none -> BasicInfo.MeshIdInfo.newBuilder().setMeshId(s.meshId).setMeshPwd(s.meshKey).build());
        router.mesh(0x1000, null, none -> BasicInfo.IsSuit.newBuilder().setStatus(s.suite).build());
        router.mesh(0x1004, null, none -> {
            s.guideDone = 1;
            return null;
        });
    
        // older wizard: the line type detected, the WAN type set (read back by 0x0601), the Wi-Fi set
        router.older(0x0603, body -> UcMWan.proto_wan_common_ack.newBuilder().setErrCode(0)
                .setTypeInfo(UcMWan.proto_wan_type_info.newBuilder().addWan(UcMWan.proto_wan_type_detail.newBuilder()
                        .setDetectType(detected(s)))).build().toByteArray());
        router.older(0x0600, body -> {
            s.olderWan = UcMWan.proto_wan_basic_info.parseFrom(body).getWan(0);
            return UcMWan.proto_wan_common_ack.newBuilder().setErrCode(0).build().toByteArray();
        });
        // the older Wi-Fi set (0x0500) is WifiCommands'
    }

    /** The older routers' detection result of the line; still detecting while no cable is in. */
    private static UcMWan.DETECT_TYPE detected(RouterState s) {
        if (s.wanConn == Wan.MESH_CONN_STA.UNPLUGED) {
            return UcMWan.DETECT_TYPE.DETECT_TYPE_DETECTING;
        }
        switch (s.wanLine) {
            case MESH_DHCP:
                return UcMWan.DETECT_TYPE.DETECT_TYPE_DHCP;
            case MESH_STATIC:
                return UcMWan.DETECT_TYPE.DETECT_TYPE_STATIC;
            case MESH_ADSL:
                return UcMWan.DETECT_TYPE.DETECT_TYPE_PPPOE;
            default:
                return UcMWan.DETECT_TYPE.DETECT_TYPE_DETECTING;
        }
    }
}
