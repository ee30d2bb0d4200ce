/*
 * Stores one Advance.HighDeviceConfig reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * 获取超级设备配置信息的返回数据
 */
public class Protocal2315Parser extends BaseProtoBufParser {

    /**
     * Public and null until assigned; the getter and setter only read and write this reference.
     */
    public Advance.HighDeviceConfig highDeviceConfig;

    public Advance.HighDeviceConfig getHighDeviceConfig() {
        return highDeviceConfig;
    }

    public void setHighDeviceConfig(Advance.HighDeviceConfig highDeviceConfig) {
        this.highDeviceConfig = highDeviceConfig;
    }
}
