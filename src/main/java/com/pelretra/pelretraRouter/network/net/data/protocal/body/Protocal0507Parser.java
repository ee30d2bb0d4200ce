/*
 * Holds two plain int fields, chan_2g_power and chan_5g_power, both 0 until set.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0507Parser extends BaseProtoBufParser {

    public int chan_2g_power;
    public int chan_5g_power;

}
