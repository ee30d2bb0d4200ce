/*
 * Adds a single int, cloud_enable, which stays 0 unless assigned.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 获取远程SDK开关状态
 */
public class Protocal0806Parser extends BaseProtoBufParser {
    public int cloud_enable;
}
