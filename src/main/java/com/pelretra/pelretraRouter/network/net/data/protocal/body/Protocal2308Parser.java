/*
 * Stores one Advance.QosRule reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * 获取qos信息的返回数据体
 */
public class Protocal2308Parser extends BaseProtoBufParser {

    /**
     * Public and null until assigned; the accessors add no checks.
     */
    public Advance.QosRule qosRule;

    public Advance.QosRule getQosRule() {
        return qosRule;
    }

    public void setQosRule(Advance.QosRule qosRule) {
        this.qosRule = qosRule;
    }
}
