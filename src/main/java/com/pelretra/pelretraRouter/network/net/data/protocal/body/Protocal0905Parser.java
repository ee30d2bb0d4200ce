/*
 * Keeps a HashMap from string keys to OlHostDev, created empty at construction.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import java.util.HashMap;

public class Protocal0905Parser extends BaseProtoBufParser {
    public HashMap<String,OlHostDev> blackListHash = new HashMap<>();
}
