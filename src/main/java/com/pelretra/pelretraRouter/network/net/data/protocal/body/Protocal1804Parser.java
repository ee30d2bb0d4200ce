/*
 * Stores one Wan.nWanDiag reference on top of the fields BaseProtoBufParser provides.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

public class Protocal1804Parser extends BaseProtoBufParser {

    /**
     * Null until assigned; the setter stores the reference without checks.
     */
    public Wan.nWanDiag nWanDiag;

    public Wan.nWanDiag getnWanDiag() {
        return nWanDiag;
    }

    public void setnWanDiag(Wan.nWanDiag nWanDiag) {
        this.nWanDiag = nWanDiag;
    }
}
