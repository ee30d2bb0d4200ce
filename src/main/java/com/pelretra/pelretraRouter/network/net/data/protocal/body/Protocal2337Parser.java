/*
 * Stores one Advance.DualFrequency reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2337Parser extends BaseProtoBufParser {
    /**
     * The accessors are named DualFrequencyConfig rather than after this field; null until set.
     */
    public Advance.DualFrequency mDualFrequency;

    public Advance.DualFrequency getDualFrequencyConfig() {
        return mDualFrequency;
    }

    public void setDualFrequencyConfig(Advance.DualFrequency dualFrequency) {
        this.mDualFrequency = dualFrequency;
    }
}
