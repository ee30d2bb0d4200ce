/*
 * Stores one Onhosts.DeviceMarkList reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

/**
 * 获取主机列表里面的主机标记协议返回的数据体
 */
public class Protocal2002Parser extends BaseProtoBufParser {

    /**
     * Public and null until assigned; the setter stores the given reference without checks.
     */
    public Onhosts.DeviceMarkList deviceMarkList;


    public Onhosts.DeviceMarkList getDeviceMarkList() {
        return deviceMarkList;
    }

    public void setDeviceMarkList(Onhosts.DeviceMarkList deviceMarkList) {
        this.deviceMarkList = deviceMarkList;
    }
}
