/*
 * Stores one Advance.AutoMaint reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * 获取自动维护信息的的返回数据
 */
public class Protocal2304Parser extends BaseProtoBufParser {

    /**
     * Public and null until assigned; the setter keeps the given reference with no checks.
     */
    public Advance.AutoMaint autoMaint;

    public Advance.AutoMaint getAutoMaint() {
        return autoMaint;
    }

    public void setAutoMaint(Advance.AutoMaint autoMaint) {
        this.autoMaint = autoMaint;
    }
}
