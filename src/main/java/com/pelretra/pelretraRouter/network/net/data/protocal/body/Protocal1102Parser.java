/*
 * Body parser carrying one public int, global_en, and no logic.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal1102Parser extends BaseProtoBufParser{
    public int global_en;
}
