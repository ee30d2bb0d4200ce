/*
 * Registers the system-job handlers, all backed by RouterState. A password change succeeds when no
 * password is set or the old one matches, and a factory reset clears it. A mesh firmware update
 * takes two requests. The first records the listed serials as downloading. The second writes the
 * new version into those nodes, and into the main record when its serial is among them, then
 * clears the list. The older update counts polls, answering 10, then 12, then 13 with the firmware
 * swapped and the counter reset. strength gives 2 only for 8 or more characters mixing letters and
 * digits, as in welcome123.
 */
package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Device;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMLogin;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The router stand-in's commands of the system jobs: admin password, time zone, maintenance, firmware, toolbox. */
final class SystemCommands {

    /** Older routers' update codes: no new firmware; update states preparing, downloading, writing. */
    static final int NO_NEW_FIRMWARE = 8, PREPARING = 10, DOWNLOADING = 12, UPGRADE_STARTED = 13;
    /** Size of the firmware the update server offers. */
    static final int FIRMWARE_SIZE = 16 << 20;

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
        registerFirmwareAndSafety(router);
    }

    /** Firmware update of both families and the older routers' security check. */
    private static void registerFirmwareAndSafety(RouterStandIn router) {
        RouterState s = router.state;

        // new versions for the devices the app lists (op 0 some, 1 none)
        router.mesh(0x0358, UcMOlUpgrade.fw_upgrade_info_t.getDefaultInstance(), info -> {
            UcMOlUpgrade.multi_version_info_t.Builder reply = UcMOlUpgrade.multi_version_info_t.newBuilder();
            for (UcMOlUpgrade.fw_mesh_device_info_t device : info.getDeviceList()) {
                if (!s.newFirmware.isEmpty() && !s.newFirmware.equals(device.getVersion())) {
                    reply.addNewVer(UcMOlUpgrade.version_info_t.newBuilder().setSn(device.getSn())
                            .setNewestFwVer(s.newFirmware).setUpdateDate(s.newFirmwareDate));
                }
            }
            return reply.setOp(reply.getNewVerCount() > 0 ? 0 : 1).build();
        });
        // mesh upgrade: the first request starts the download (op 0), the next finds it done and
        // the nodes writing the new firmware (op 3)
        router.mesh(0x1106, UcMOlUpgrade.fw_multi_upgrade_info_t.getDefaultInstance(), upgrade -> {
            if (s.newFirmware.isEmpty()) {
                throw new RouterStandIn.Refused(NO_NEW_FIRMWARE);
            }
            UcMOlUpgrade.fw_multi_upgrade_info_t.Builder reply = UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder();
            if (s.downloading.isEmpty()) {
                for (UcMOlUpgrade.fw_mesh_device_info_t device : upgrade.getOomList()) {
                    s.downloading.add(device.getSn());
                }
                return reply.setOp(0).setDownload(UcMOlUpgrade.fw_download_info_t.newBuilder().setFwSize(FIRMWARE_SIZE)).build();
            }
            for (int i = 0; i < s.nodes.size(); i++) {
                Node.MxpInfo node = s.nodes.get(i);
                if (s.downloading.contains(node.getSerialNum())) {
                    s.nodes.set(i, node.toBuilder().setFwversion(s.newFirmware).build());
                }
            }
            // the main node is the router that answers the basic info
            if (s.downloading.contains(s.sn)) {
                s.firmware = s.newFirmware;
                s.firmwareDate = s.newFirmwareDate;
            }
            s.downloading.clear();
            return reply.setOp(3).build();
        });
        // older router: the new version, or err 8 when there is none
        router.older(0x0318, body -> {
            if (s.newFirmware.isEmpty() || s.newFirmware.equals(s.firmware)) {
                throw new RouterStandIn.Refused(NO_NEW_FIRMWARE);
            }
            return UcMOlUpgrade.version_info_t.newBuilder().setNewestFwVer(s.newFirmware).setSn(s.sn).build().toByteArray();
        });
        // older router's update state, told by the type code of the generic reply: each poll moves
        // it on, and the third finds the new firmware written
        router.older(0x031C, body -> {
            if (s.newFirmware.isEmpty() || s.newFirmware.equals(s.firmware)) {
                throw new RouterStandIn.Refused(NO_NEW_FIRMWARE);
            }
            s.updatePolls++;
            if (s.updatePolls >= 3) {
                s.firmware = s.newFirmware;
                s.firmwareDate = s.newFirmwareDate;
                s.updatePolls = 0;
                throw new RouterStandIn.Refused(UPGRADE_STARTED);
            }
            throw new RouterStandIn.Refused(s.updatePolls == 1 ? PREPARING : DOWNLOADING);
        });

        // security check: password strength (0 none, 1 weak, 272 the default "admin", 2 strong)
        router.older(0x0D00, body -> UcMSafeCheck.safe_check_common_ack.newBuilder().setErrCode(0)
                .setResult(UcMSafeCheck.safe_check_result.newBuilder()
                        .setAuthPwdSta("admin".equals(s.adminPassword) ? 272 : strength(s.adminPassword))
                        .setWifi24PwdSta(strength(s.wifiPassword)).setWifi50PwdSta(strength(s.wifiPassword))
                        .setDnsHijackSta(s.dnsHijacks).setDdosAttackSta(s.attacks)).build().toByteArray());
        router.older(0x0D02, body -> UcMSafeCheck.safe_check_common_ack.newBuilder().setErrCode(0)
                .setGuard(s.guard).build().toByteArray());
        router.older(0x0D03, body -> {
            s.guard = UcMSafeCheck.guard_info.parseFrom(body);
            return UcMSafeCheck.safe_check_common_ack.newBuilder().setErrCode(0).build().toByteArray();
        });
    }

    /** 0 none, 1 weak (under 8 characters, or only letters or only digits), 2 strong. */
    private static int strength(String password) {
        if (password.isEmpty()) {
            return 0;
        }
        boolean letters = password.chars().anyMatch(Character::isLetter);
        boolean digits = password.chars().anyMatch(Character::isDigit);
        return password.length() < 8 || !letters || !digits ? 1 : 2;
    }

    private static UcMSystem.proto_sys_common_ack.Builder sysAck() {
        return UcMSystem.proto_sys_common_ack.newBuilder().setErrCode(0);
    }
}
