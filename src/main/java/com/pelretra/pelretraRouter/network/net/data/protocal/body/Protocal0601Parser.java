/*
 * Exposes per-WAN details from a protobuf wan_basic_info message through index-based getters, each
 * reading one entry of its wan list and, for addressing, that entry's netaddr sub-message.
 * wan_basic_info starts as an empty built message, so getWanCount returns 0 until a decoded
 * message is assigned. The WanBasicInfo array is a separate set of plain records, created empty by
 * the constructor and read by no getter here.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;

public class Protocal0601Parser extends BaseProtoBufParser {
    public class NetAddrInfo {
        public String net_addr_info_ip;
        public String net_addr_info_mask;
        public String net_addr_info_getway;
        public String net_addr_info_primary_dns;
        public String net_addr_info_backup_dns;
    }
    public class WanBasicInfo {
        public int wan_Interface;
        public UcMWan.NETWORKTYPE type;
        public int wan_sta = -100;
        public int wan_err;
        public NetAddrInfo mNetAddrInfo = new NetAddrInfo();
        public String adsl_info_name;
        public String adsl_info_pwd;
        public String wan_lannewip;
        public UcMWan.NETWORKTYPE tp_work_mode;
        public NetAddrInfo tp_addr_info = new NetAddrInfo();
        public String tp_any_name;
        public String tp_any_pwd;
        public String tp_svr_ip;
        public String tp_mppe_en;
    }

    public WanBasicInfo mWanBasicInfos[];
    public UcMWan.proto_wan_basic_info wan_basic_info = UcMWan.proto_wan_basic_info.newBuilder().build();

    /**
     * Allocates size records, each already holding its own NetAddrInfo objects, so callers can
     * write nested fields without null checks.
     */
    public Protocal0601Parser(int size) {
        mWanBasicInfos = new WanBasicInfo[size];
        for (int i = 0; i < size;
             i++) {
            mWanBasicInfos[i] = new WanBasicInfo();
        }
    }

    /**
     * Valid indexes run from 0 to getWanCount() minus 1; any other index makes the protobuf list
     * access throw, as in every getter below.
     */
    public UcMWan.proto_wan_staus getWanState(int index) {
        return wan_basic_info.getWan(index).getWanStatus();
    }

    public UcMWan.NETWORKTYPE getWanMode(int index) {
        return wan_basic_info.getWan(index).getType();
    }

    public int getWanOnlineTime(int index) {
        return wan_basic_info.getWan(index).getNetaddrInfo().getConnTime();
    }

    public String getWanIp(int index) {
        return wan_basic_info.getWan(index).getNetaddrInfo().getIpAddr();
    }

    public String getWanMask(int index) {
        return wan_basic_info.getWan(index).getNetaddrInfo().getNetmask();
    }

    public String getWanGateway(int index) {
        return wan_basic_info.getWan(index).getNetaddrInfo().getGateway();
    }

    public String getWanDns(int index) {
        return wan_basic_info.getWan(index).getNetaddrInfo().getPrimaryDns();
    }

    public int getWanCount() {
        return wan_basic_info.getWanCount();
    }

    public String getWanDns2(int index) {
        return wan_basic_info.getWan(index).getNetaddrInfo().getBackupDns();
    }

    public int getWanInterFace(int index) {
        return wan_basic_info.getWan(index).getInterface();
    }

}
