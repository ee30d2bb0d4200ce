/*
 * Adds a single status flag to the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 重置wan口后返回的数据体
 */
public class Protocal1807Parser extends BaseProtoBufParser {
    /**
     * False unless something assigns it.
     */
    public boolean status;
}
