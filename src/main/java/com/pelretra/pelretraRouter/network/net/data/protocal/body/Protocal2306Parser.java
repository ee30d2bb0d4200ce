/*
 * Stores one Advance.DhcpCfg reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * 获取DHCP配置的返回数据体
 */
public class Protocal2306Parser extends BaseProtoBufParser {

    /**
     * Public and null until assigned; the accessors add no checks.
     */
    public Advance.DhcpCfg dhcpCfg;

    public Advance.DhcpCfg getDhcpCfg() {
        return dhcpCfg;
    }

    public void setDhcpCfg(Advance.DhcpCfg dhcpCfg) {
        this.dhcpCfg = dhcpCfg;
    }
}
