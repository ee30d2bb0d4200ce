/*
 * Stores one Advance.DeviceAssistant reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * 获取设备助手信息的返回数据
 */
public class Protocal2310Parser extends BaseProtoBufParser {

    /**
     * Public and null until assigned; the getter and setter only read and write this reference.
     */
    public Advance.DeviceAssistant deviceAssistant;

    public Advance.DeviceAssistant getDeviceAssistant() {
        return deviceAssistant;
    }

    public void setDeviceAssistant(Advance.DeviceAssistant deviceAssistant) {
        this.deviceAssistant = deviceAssistant;
    }
}
