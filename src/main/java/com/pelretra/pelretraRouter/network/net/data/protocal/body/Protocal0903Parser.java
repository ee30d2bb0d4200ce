/*
 * Keeps StrangeDevice entries by string key in insertion order; the map starts null.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import java.util.LinkedHashMap;

/**
 * 陌生设备详情合并
 */
public class Protocal0903Parser extends BaseProtoBufParser {
    public LinkedHashMap<String, StrangeDevice> strangeDeviceMap;
}
