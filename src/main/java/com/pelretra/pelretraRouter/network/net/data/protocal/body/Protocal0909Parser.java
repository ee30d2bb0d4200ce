/*
 * Holds a HashMap of OlHostDev by string key, which starts null.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import java.util.HashMap;

public class Protocal0909Parser extends BaseProtoBufParser {
    public HashMap<String,OlHostDev> witheListHash;
}
