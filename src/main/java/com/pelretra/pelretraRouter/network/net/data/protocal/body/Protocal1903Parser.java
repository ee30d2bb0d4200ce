/*
 * Stores a Wlan.WlanCfgAll reference, with the same field and accessor shape as
 * Protocal1901Parser.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

public class Protocal1903Parser extends BaseProtoBufParser {
    /**
     * Null until assigned through the setter or directly.
     */
    public Wlan.WlanCfgAll wlanCfgAll;

    public Wlan.WlanCfgAll getWlanCfgAll() {
        return wlanCfgAll;
    }

    public void setWlanCfgAll(Wlan.WlanCfgAll wlanCfgAll) {
        this.wlanCfgAll = wlanCfgAll;
    }
}
