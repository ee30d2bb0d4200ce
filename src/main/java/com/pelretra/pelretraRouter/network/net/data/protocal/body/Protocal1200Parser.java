/*
 * Holds a parent_control_info message and edits the pc flag of one rule by position; setPcSwitch
 * stores a rebuilt copy and returns this for chaining.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;

import java.util.ArrayList;

public class Protocal1200Parser extends BaseProtoBufParser {

    public ArrayList<OlHostDev> ruleArray = new ArrayList<>();


    public UcMParentControl.parent_control_info info = UcMParentControl.parent_control_info.newBuilder().build();

    public Protocal1200Parser setPcSwitch(int position, int switcher) {

        UcMParentControl.parent_control_rule childRuleInfo = info.getRule(position).toBuilder().setPcFlag(switcher).build();
        // Positions must be below info.getRuleCount(); the initial message has no rules, so any
        // call made before info is replaced throws.
        info = info.toBuilder().removeRule(position).addRule(position, childRuleInfo).build();
        return this;
    }


    public int getPcSwitch(int position) {
        return info.getRule(position).getPcFlag();
    }
}
