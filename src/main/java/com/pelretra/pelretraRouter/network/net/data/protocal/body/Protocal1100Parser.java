/*
 * Exposes two protobuf QoS messages through plain getters and chainable setters. Reads of
 * qos_rules always go through its first rule: getPriority maps each QosPriority constant to one
 * priority field, and the limit and mode getters read the fields beside it. Setters rebuild the
 * immutable hand_qos_info around one changed rule and store the copy back in qosInfo, so later
 * reads see the change.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMHandQos;

import java.util.ArrayList;

public class Protocal1100Parser extends BaseProtoBufParser{
    public enum QosPriority{
        communication,
        p2p,
        client_video,
        internet_music,
        internet_game,
        mobile_game,
        web_game,
        battle_platform,
        stock_band,
        mobile_life,
        common_protocol1,
        http;
    }

    public ArrayList<OlHostDev> QosDevArray = new ArrayList<>();

    /**
     * Starts as an empty message, so it must be replaced with one holding at least one rule before
     * any getter below runs; getQosRule(0) on an empty repeated field throws
     * IndexOutOfBoundsException.
     */
    public UcMHandQos.qos_rules qosRules = UcMHandQos.qos_rules.newBuilder().build();

    public int getPriority(QosPriority qosPriority){
        switch (qosPriority){
            case communication:return qosRules.getQosRule(0).getQosRule().getPriority().getCommunication();
            case p2p:return qosRules.getQosRule(0).getQosRule().getPriority().getP2P();
            case client_video:return qosRules.getQosRule(0).getQosRule().getPriority().getClientVideo();
            case internet_music:return qosRules.getQosRule(0).getQosRule().getPriority().getInternetMusic();
            case internet_game:return qosRules.getQosRule(0).getQosRule().getPriority().getInternetGame();
            case mobile_game:return qosRules.getQosRule(0).getQosRule().getPriority().getMobileGame();
            case web_game:return qosRules.getQosRule(0).getQosRule().getPriority().getWebGame();
            case battle_platform:return qosRules.getQosRule(0).getQosRule().getPriority().getBattlePlatform();
            case stock_band:return qosRules.getQosRule(0).getQosRule().getPriority().getStockBand();
            case mobile_life:return qosRules.getQosRule(0).getQosRule().getPriority().getMobileLife();
            case common_protocol1:return qosRules.getQosRule(0).getQosRule().getPriority().getCommonProtocol();
            case http:return qosRules.getQosRule(0).getQosRule().getPriority().getHttp();
            // Reached only by a constant with no case above; each of the twelve current constants
            // has its own case, so none of them gets this 1.
            default:return 1;
        }
    }

    public float getDownLimit(){
        return qosRules.getQosRule(0).getQosRule().getLimitDown();
    }

    public float getUpLimit(){
        return qosRules.getQosRule(0).getQosRule().getLimitUp();
    }

    public int getSmartMode(){
        return qosRules.getQosRule(0).getQosRule().getDevMode();
    }

    /**
     * Also starts with no rules, so every position passed to the getters and setters below must be
     * below qosInfo.getRuleCount().
     */
    public UcMHandQos.hand_qos_info qosInfo =  UcMHandQos.hand_qos_info.newBuilder().build();

    public int getEnable(int position){
        return qosInfo.getRule(position).getEnable();
    }

    public float getUpRate(int position){
        return qosInfo.getRule(position).getURate();
    }

    public float getDownRate(int position){
        return qosInfo.getRule(position).getDRate();
    }

    public Protocal1100Parser setEnable(int position,int enable){
        UcMHandQos.hand_qos_rule hand_qos_rule = qosInfo.getRule(position).toBuilder().setEnable(enable).build();
        // Removing then inserting at the same index swaps in the edited rule without moving the
        // others: rules [A, B, C] with position 1 become [A, C], then [A, B', C].
        qosInfo = qosInfo.toBuilder().removeRule(position).addRule(position,hand_qos_rule).build();
        return this;
    }

    public Protocal1100Parser setURate(int position,int upRate){
        // The int rate is widened to the float field that getUpRate returns.
        UcMHandQos.hand_qos_rule hand_qos_rule = qosInfo.getRule(position).toBuilder().setURate(upRate).build();
        qosInfo = qosInfo.toBuilder().removeRule(position).addRule(position,hand_qos_rule).build();
        return this;
    }

    public Protocal1100Parser setDrate(int position,int downRate){
        UcMHandQos.hand_qos_rule hand_qos_rule = qosInfo.getRule(position).toBuilder().setDRate(downRate).build();
        qosInfo = qosInfo.toBuilder().removeRule(position).addRule(position,hand_qos_rule).build();
        return this;
    }

}
