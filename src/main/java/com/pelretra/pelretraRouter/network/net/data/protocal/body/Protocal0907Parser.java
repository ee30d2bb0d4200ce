/*
 * Wraps a protobuf MAC filter message that starts empty and is immutable. Each setter rebuilds the
 * message through a builder with one field changed and stores it back. The getters read the
 * enable, mode and supported mode values straight from the current message.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMRubNet;

public class Protocal0907Parser extends BaseProtoBufParser {
    public UcMRubNet.globel_mac_filter globel_mac_filter = UcMRubNet.globel_mac_filter.newBuilder().build();

    public void setEnable(int enable) {
        globel_mac_filter = globel_mac_filter.toBuilder().setEnable(enable).build();
    }

    public void setMacMode(int mode) {
        globel_mac_filter = globel_mac_filter.toBuilder().setMacMode(mode).build();
    }

    public int getEnable() {
        return globel_mac_filter.getEnable();
    }

    public int getMacMode() {
        return globel_mac_filter.getMacMode();
    }

    public int getMacSurportMode() {
        return globel_mac_filter.getSuptMacMode();
    }

}
