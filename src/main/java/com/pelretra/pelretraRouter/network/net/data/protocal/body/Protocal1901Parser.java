/*
 * Stores one Wlan.WlanCfgAll reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

/**
 * 该类存储无线配置信息
 */
public class Protocal1901Parser extends BaseProtoBufParser {

    /**
     * Public and null until assigned; the setter keeps the given reference as is, with no checks.
     */
    public Wlan.WlanCfgAll wlanCfgAll;

    public Wlan.WlanCfgAll getWlanCfgAll() {
        return wlanCfgAll;
    }

    public void setWlanCfgAll(Wlan.WlanCfgAll wlanCfgAll) {
        this.wlanCfgAll = wlanCfgAll;
    }
}
