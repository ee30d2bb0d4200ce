/*
 * Holds one AllRulesHost record combining a Protocal1100Parser in qosNewRule, a default host-info
 * protobuf message, an OlHostDev, and a list of flow samples with a time, download bytes and
 * upload bytes. getHost and getFlowInfoMsg each return a new empty record and add nothing to any
 * field or list.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlHost;

import java.util.ArrayList;

public class Protocal1002Parser extends BaseProtoBufParser {

    public static class AllRulesHost {
        public static class FlowInfoMsg {
            /* 时间戳 */
            public long time;
            /* 下载流量 */
            public long down_bytes;
            /* 上传流量 */
            public long up_bytes;
        }
        /**
         * The field initializer already made a Protocal1100Parser; this constructor replaces it
         * with a second new one.
         */
        public AllRulesHost() {
            qosNewRule = new Protocal1100Parser();
        }
        public Protocal1100Parser qosNewRule = new Protocal1100Parser();
        public UcMOlHost.host_info_msg host_info_msg = UcMOlHost.host_info_msg.getDefaultInstance();
        public OlHostDev olHostDev = new OlHostDev(11);
        public ArrayList<FlowInfoMsg> flowInfoMsgs = new ArrayList<>();
        public AllRulesHost.FlowInfoMsg getFlowInfoMsg() {
            AllRulesHost.FlowInfoMsg info = new AllRulesHost.FlowInfoMsg();
            return info;
        }
    }

    public AllRulesHost allRulesHost = new AllRulesHost();

    public AllRulesHost getHost() {
        AllRulesHost info = new AllRulesHost();
        return info;
    }
}
