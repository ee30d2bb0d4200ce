/*
 * Stores one Wlan.WlanRoaming reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

public class Protocal1904Parser extends BaseProtoBufParser {

    /**
     * Public and null until set; the getter and setter only read and write this reference.
     */
    public Wlan.WlanRoaming wlanRoaming;

    public Wlan.WlanRoaming getWlanRoaming() {
        return wlanRoaming;
    }

    public void setWlanRoaming(Wlan.WlanRoaming wlanRoaming) {
        this.wlanRoaming = wlanRoaming;
    }
}
