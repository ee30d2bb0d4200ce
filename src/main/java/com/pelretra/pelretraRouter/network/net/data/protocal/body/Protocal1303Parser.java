/*
 * Reads and rewrites four flags of a guard_info message by index: 0 LoginAntiCrack, 1 WlAntiCrack,
 * 2 DnsAntiHijack, and anything else SysAntiAttack.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSafeCheck;

public class Protocal1303Parser extends BaseProtoBufParser {

    /**
     * Null until setGuard_info runs, so that call must come first; getAutoState or setAutoState on
     * a null field throws NullPointerException.
     */
    private UcMSafeCheck.guard_info guard_info;

    public int getAutoState(int index) {
        switch (index) {
            case 0:
                return guard_info.getLoginAntiCrack();

            case 1:
                return guard_info.getWlAntiCrack();

            case 2:
                return guard_info.getDnsAntiHijack();

            default:
                return guard_info.getSysAntiAttack();
        }
    }

    public void setGuard_info(UcMSafeCheck.guard_info guard_info) {
        this.guard_info = guard_info;
    }

    public Protocal1303Parser setAutoState(int index, int state) {
        switch (index) {
            case 0:
                // Each case stores a rebuilt copy, so the message passed to setGuard_info is left
                // unchanged while this parser holds the edited one.
                guard_info = guard_info.toBuilder().setLoginAntiCrack(state).build();
                break;

            case 1:
                guard_info = guard_info.toBuilder().setWlAntiCrack(state).build();
                break;

            case 2:
                guard_info = guard_info.toBuilder().setDnsAntiHijack(state).build();
                break;

            default:
                guard_info = guard_info.toBuilder().setSysAntiAttack(state).build();
                break;
        }
        return this;
    }
}
