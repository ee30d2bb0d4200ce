/*
 * Stores one Wlan.WpsCfg reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

/**
 * 获取WPS信息的返回数据体
 */
public class Protocal1906Parser extends BaseProtoBufParser {
    /**
     * The accessors are named getWPSCfg and setWPSCfg rather than after this field; null until
     * set.
     */
    public Wlan.WpsCfg wpsCfg;

    public Wlan.WpsCfg getWPSCfg() {
        return wpsCfg;
    }

    public void setWPSCfg(Wlan.WpsCfg WPSCfg) {
        this.wpsCfg = WPSCfg;
    }
}
