/*
 * Stores one Wan.WanRate reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

public class Protocal1808Parser extends BaseProtoBufParser {

    /**
     * Package-private, so code outside this package must use the getter and setter; null until
     * set.
     */
    Wan.WanRate wanRate;

    public Wan.WanRate getWanRate() {
        return wanRate;
    }

    public void setWanRate(Wan.WanRate wanRate) {
        this.wanRate = wanRate;
    }
}
