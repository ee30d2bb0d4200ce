/*
 * Stores one Advance.PortFwdList reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * 获取端口转发信息协议命令2300
 * 返回数据
 */
public class Protocal2300Parser extends BaseProtoBufParser {

    /**
     * Public and null until assigned; the getter and setter only read and write this reference.
     */
    public Advance.PortFwdList portFwdList;

    public Advance.PortFwdList getPortFwdList() {
        return portFwdList;
    }

    public void setPortFwdList(Advance.PortFwdList portFwdList) {
        this.portFwdList = portFwdList;
    }
}
