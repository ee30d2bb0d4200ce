/*
 * Stores a list of Wlan.NodeWpsInfo entries on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

/**
 * 获取接可用然客户端信息的返回数据体
 */
public class Protocal1907Parser extends BaseProtoBufParser {

    /**
     * The setter keeps the caller's list itself, so later changes to that list show through here;
     * null until set.
     */
    public List<Wlan.NodeWpsInfo> nodeWpsInfos;

    public List<Wlan.NodeWpsInfo> getNodeWpsInfos() {
        return nodeWpsInfos;
    }

    public void setNodeWpsInfos(List<Wlan.NodeWpsInfo> nodeWpsInfos) {
        this.nodeWpsInfos = nodeWpsInfos;
    }
}
