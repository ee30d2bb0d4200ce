/*
 * Reads IP, mask and force flag from a protobuf interface IP message, using the IPTYPE ordinal as
 * list index: LANIP reads entry 0 and GUESTIP reads entry 1.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;

public class Protocal0605Parser extends BaseProtoBufParser {
    /**
     * Reordering these constants changes which list entry each getter reads.
     */
    public enum  IPTYPE{
        LANIP,
        GUESTIP
    }

    public UcMWan.proto_interface_ip_info proto_interface_ip_info = UcMWan.proto_interface_ip_info.newBuilder().build();
    public String getIp(IPTYPE i){
        return proto_interface_ip_info.getIpInfos(i.ordinal()).getIp();
    }
    public String getMask(IPTYPE i){
        return proto_interface_ip_info.getIpInfos(i.ordinal()).getMask();
    }
    public int getForce(IPTYPE i){
        return proto_interface_ip_info.getIpInfos(i.ordinal()).getForceSetConflictIp();
    }
}
