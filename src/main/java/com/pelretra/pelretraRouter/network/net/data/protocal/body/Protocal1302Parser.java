/*
 * Keeps one guard_info message and reads or rewrites its four flags by index; setAutoState stores
 * a rebuilt copy and returns this for chaining. Index 0 maps to LoginAntiCrack, 1 to WlAntiCrack,
 * 2 to DnsAntiHijack, and any other value, negatives included, to SysAntiAttack.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSafeCheck;

public class Protocal1302Parser extends BaseProtoBufParser {
    /**
     * All four flags start at 1, so reads made before any setGuard_info or setAutoState call
     * return 1 rather than protobuf's default 0.
     */
    private UcMSafeCheck.guard_info guardInfo = UcMSafeCheck.guard_info.newBuilder().setSysAntiAttack(1).setDnsAntiHijack(1).setWlAntiCrack(1).setLoginAntiCrack(1).build();

    public UcMSafeCheck.guard_info getGuard_info() {
        return guardInfo;
    }

    public void setGuard_info(UcMSafeCheck.guard_info guard_info) {
        // Replaces the whole message, and later setAutoState calls edit this one.
        this.guardInfo = guard_info;
    }


    public int getAutoState(int index) {
        switch (index) {
            case 0:
                return guardInfo.getLoginAntiCrack();

            case 1:
                return guardInfo.getWlAntiCrack();

            case 2:
                return guardInfo.getDnsAntiHijack();

            default:
                return guardInfo.getSysAntiAttack();
        }
    }

    public Protocal1302Parser setAutoState(int index, int state) {
        switch (index) {
            case 0:
                // Messages are immutable, so each case rebuilds and reassigns; without the
                // assignment the change would be lost.
                guardInfo = guardInfo.toBuilder().setLoginAntiCrack(state).build();
                break;

            case 1:
                guardInfo = guardInfo.toBuilder().setWlAntiCrack(state).build();
                break;

            case 2:
                guardInfo = guardInfo.toBuilder().setDnsAntiHijack(state).build();
                break;

            default:
                guardInfo = guardInfo.toBuilder().setSysAntiAttack(state).build();
                break;
        }
        return this;
    }
}
