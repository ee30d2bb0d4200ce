package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Device;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMLogin;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The router stand-in's commands of the system jobs: admin password, time zone, maintenance, firmware, toolbox. */
final class SystemCommands {

    /** Older routers' err code of a wrong current password. */
    static final int WRONG_CURRENT_PASSWORD = 1;

    private SystemCommands() {
    }

    static void register(RouterStandIn router) {
        RouterState s = router.state;

        // mesh admin password: sent without the timestamp prefix, answered with a bare resp code
        router.older(0x1804, body -> {
            Device.mesh_update_pwd update = Device.mesh_update_pwd.parseFrom(body);
            int code = 0;
            if (!s.adminPassword.isEmpty() && !s.adminPassword.equals(update.getOldPwd())) {
                code = HomeCommands.WRONG_PASSWORD;
            } else {
                s.adminPassword = update.getNewPwd();
            }
            return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(code).array();
        });
        // older admin password
        router.older(0x0401, body -> {
            UcMLogin.update_pwd update = UcMLogin.update_pwd.parseFrom(body);
            int code = 0;
            if (!s.adminPassword.isEmpty() && !s.adminPassword.equals(update.getOldPwd())) {
                code = WRONG_CURRENT_PASSWORD;
            } else {
                s.adminPassword = update.getNewPwd();
            }
            return UcMLogin.login_common_ack.newBuilder().setErrCode(code).build().toByteArray();
        });
    }
}
