/*
 * Stores one Advance.UPnPCfg reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * 获取UPnP信息协议命令2302的返回数据
 */
public class Protocal2302Parser extends BaseProtoBufParser {

    /**
     * The accessors are getuPnPCfg and setuPnPCfg; the field is null until set.
     */
    public Advance.UPnPCfg uPnPCfg;

    public Advance.UPnPCfg getuPnPCfg() {
        return uPnPCfg;
    }

    public void setuPnPCfg(Advance.UPnPCfg uPnPCfg) {
        this.uPnPCfg = uPnPCfg;
    }
}
