package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMCloudManage;

/** The router stand-in's commands of remote management: the cloud switch and the cloud account it is bound to. */
final class CloudCommands {

    private CloudCommands() {
    }

    static void register(RouterStandIn router) {
        RouterState s = router.state;

        router.older(0x0806, body -> UcMCloudManage.cloud_info_common_ack.newBuilder().setErrCode(0)
                .setEnable(UcMCloudManage.cloud_manage.newBuilder().setEnable(s.cloudEnable)).build().toByteArray());
        router.older(0x0807, body -> {
            s.cloudEnable = UcMCloudManage.cloud_manage.parseFrom(body).getEnable();
            return UcMCloudManage.cloud_info_common_ack.newBuilder().setErrCode(0).build().toByteArray();
        });
        // the account: the app hands it over on the LAN, the cloud reads it and clears it on removal
        router.older(0x0312, body -> UcMCloudManage.cloud_account.newBuilder().setAccount(s.cloudAccount).build().toByteArray());
        router.older(0x0314, body -> {
            s.cloudAccount = UcMCloudManage.cloud_account.parseFrom(body).getAccount();
            return new byte[0];
        });
    }
}
