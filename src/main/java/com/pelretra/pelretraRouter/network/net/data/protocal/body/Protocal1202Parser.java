/*
 * Body parser carrying one public int, limit_type, and no logic.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal1202Parser extends BaseProtoBufParser{
    public int limit_type;
}
