/*
 * Carries one WanCfg protobuf message through a getter, a setter and a public field; it starts
 * null.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

public class Protocal1802Parser extends BaseProtoBufParser {

    public Wan.WanCfg getWanCfg() {
        return wanCfg;
    }

    public void setWanCfg(Wan.WanCfg wanCfg) {
        this.wanCfg = wanCfg;
    }

    public Wan.WanCfg wanCfg;

}
