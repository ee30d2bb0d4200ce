/*
 * Stores one Wlan.DeviceSet reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

/**
 * 获取prpc协议需要的信息的返回数据体
 */
public class Protocal1908Parser extends BaseProtoBufParser {

    /**
     * Public and null until assigned; the accessors add no checks.
     */
    public Wlan.DeviceSet deviceSet;

    public Wlan.DeviceSet getDeviceSet() {
        return deviceSet;
    }

    public void setDeviceSet(Wlan.DeviceSet deviceSet) {
        this.deviceSet = deviceSet;
    }
}
