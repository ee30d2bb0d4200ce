/*
 * Stores one Family.TimeGroup reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

/**
 * 获取智能管家信息的返回数据体
 */
public class Protocal2200Parser extends BaseProtoBufParser {

    /**
     * Public and null until assigned; the getter and setter only read and write it.
     */
    public Family.TimeGroup timeGroup;

    public Family.TimeGroup getTimeGroup() {
        return timeGroup;
    }

    public void setTimeGroup(Family.TimeGroup timeGroup) {
        this.timeGroup = timeGroup;
    }
}
