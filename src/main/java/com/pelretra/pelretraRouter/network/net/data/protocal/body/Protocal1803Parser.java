/*
 * Carries one WanConnType protobuf message through a getter, a setter and a public field, which is
 * null until assigned.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

public class Protocal1803Parser extends BaseProtoBufParser {

    public Wan.WanConnType getWanConnType() {
        return wanConnType;
    }

    public void setWanConnType(Wan.WanConnType wanConnType) {
        this.wanConnType = wanConnType;
    }

    public Wan.WanConnType wanConnType;
}
