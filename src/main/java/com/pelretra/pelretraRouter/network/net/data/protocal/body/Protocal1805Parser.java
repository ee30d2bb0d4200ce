/*
 * Stores one Wan.WanCfg reference, readable through the public field or its getter and setter.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

/**
 * 获取wan信息的返回数据体
 */
public class Protocal1805Parser extends BaseProtoBufParser {

    /**
     * Null until the setter or a direct assignment fills it.
     */
    public Wan.WanCfg wanCfg;

    public Wan.WanCfg getWanCfg() {
        return wanCfg;
    }

    public void setWanCfg(Wan.WanCfg wanCfg) {
        this.wanCfg = wanCfg;
    }
}
