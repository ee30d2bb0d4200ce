/*
 * Adds one int field, is_none, which starts at -100 until assigned.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0402Parser extends BaseProtoBufParser {
    public int is_none = -100;
}
