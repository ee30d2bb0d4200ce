/*
 * Stores one Advance.ElinkConfig reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * 获取路由互传配置信息的返回数据
 */
public class Protocal2313Parser extends BaseProtoBufParser {

    /**
     * Package-private, so code outside this package must go through the getter and setter; null
     * until set.
     */
    Advance.ElinkConfig elinkConfig;

    public Advance.ElinkConfig getElinkConfig() {
        return elinkConfig;
    }

    public void setElinkConfig(Advance.ElinkConfig elinkConfig) {
        this.elinkConfig = elinkConfig;
    }
}
