/*
 * Adds one int field, status, which holds 0 until a caller writes it.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0901Parser extends BaseProtoBufParser {
    public int status;
}
