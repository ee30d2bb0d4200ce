/*
 * Holds a describe string and an OlHostDev list, both null until assigned.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import java.util.ArrayList;

public class Protocal1000Parser extends BaseProtoBufParser {
    public String discribe;
    /**
     * 在线用户详情
     */
    public ArrayList<OlHostDev> olHostDevArray;
}
