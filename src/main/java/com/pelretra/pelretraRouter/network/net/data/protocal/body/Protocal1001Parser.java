/*
 * Holds two host lists, both null at start; getHost returns a new empty AllRulesHost record, not
 * an element of either list.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import java.util.ArrayList;

public class Protocal1001Parser extends BaseProtoBufParser {
    public class AllRulesHost {

    }
    public ArrayList<OlHostDev> allBaseInfoHosts;
    public ArrayList<AllRulesHost> allRulesHosts;
    public AllRulesHost getHost() {
        AllRulesHost info = new AllRulesHost();
        return info;
    }
}
