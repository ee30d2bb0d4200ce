/*
 * Stores one Macfilter.mf_lists reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;

/**
 * 获取MAC过滤配置信息的返回
 */
public class Protocal2100Parser extends BaseProtoBufParser {
    /**
     * The field and its type share the name mf_lists; null until the setter or a direct assignment
     * fills it.
     */
    public Macfilter.mf_lists mf_lists;

    public Macfilter.mf_lists getMf_lists() {
        return mf_lists;
    }

    public void setMf_lists(Macfilter.mf_lists mf_lists) {
        this.mf_lists = mf_lists;
    }
}
