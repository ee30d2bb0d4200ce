/*
 * Stores one Family.UserGroup reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

/**
 * 获取监控家人信息的协议返回数据体
 */
public class Protocal2202Parser extends BaseProtoBufParser {

    /**
     * Public and null until assigned; the getter and setter only read and write it.
     */
    public Family.UserGroup userGroup;

    public Family.UserGroup getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(Family.UserGroup userGroup) {
        this.userGroup = userGroup;
    }
}
