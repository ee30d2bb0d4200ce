package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Device;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMLogin;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;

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

        // older routers' time zone, set by the setup wizard with the phone's zone name
        router.older(0x0104, body -> {
            s.timeZone = UcMSystem.proto_sys_time_zone.parseFrom(body).getTimeZone();
            return sysAck().build().toByteArray();
        });

        // scheduled maintenance: mesh weekdays and time, older daily reboot time in minutes
        router.mesh(0x1704, null, none -> s.autoMaint);
        router.mesh(0x1705, Advance.AutoMaint.getDefaultInstance(), maint -> {
            s.autoMaint = maint.toBuilder().clearTimestamp().build();
            return null;
        });
        router.older(0x0107, body -> sysAck().setScheduleReboot(s.scheduleReboot).build().toByteArray());
        router.older(0x0106, body -> {
            s.scheduleReboot = UcMSystem.proto_schedule_reboot_info.parseFrom(body);
            return sysAck().build().toByteArray();
        });

        // older toolbox: reboot, factory reset (the admin password goes back to none), lights
        router.older(0x0103, body -> {
            s.reboots++;
            return sysAck().build().toByteArray();
        });
        router.older(0x0102, body -> {
            s.resets++;
            s.adminPassword = "";
            return sysAck().build().toByteArray();
        });
        router.older(0x0700, body -> UcMEnergy.energy_common_ack.newBuilder().setErrCode(0)
                .setLed(UcMEnergy.energy_led.newBuilder().setStatus(s.led)).build().toByteArray());
        router.older(0x0701, body -> {
            s.led = UcMEnergy.energy_led.parseFrom(body).getStatus();
            return UcMEnergy.energy_common_ack.newBuilder().setErrCode(0).build().toByteArray();
        });
        // remote wake: energy mode 1 working, 0 asleep
        router.older(0x0704, body -> UcMEnergy.energy_common_ack.newBuilder().setErrCode(0)
                .setMode(UcMEnergy.energy_mode.newBuilder().setStatus(s.energyMode)).build().toByteArray());
        router.older(0x0705, body -> {
            s.energyMode = UcMEnergy.energy_mode.parseFrom(body).getStatus();
            return UcMEnergy.energy_common_ack.newBuilder().setErrCode(0).build().toByteArray();
        });
    }

    private static UcMSystem.proto_sys_common_ack.Builder sysAck() {
        return UcMSystem.proto_sys_common_ack.newBuilder().setErrCode(0);
    }
}
