/*
 * Carries four public speed fields: the two maximums are ints, the two minimums floats.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal1104Parser extends BaseProtoBufParser{
    public int down_max_speed;
    public int up_max_speed;
    public float down_min_speed;
    public float up_min_speed;
}
