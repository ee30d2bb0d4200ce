/*
 * Body parser of public QoS fields; supt_dev_mod starts at 3, and globleQosInfo starts as an empty
 * message rather than null, so its getters return protobuf defaults.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMHandQos;

public class Protocal1105Parser extends BaseProtoBufParser{
    public int supt_mode;
    public int mode;
    public int enable;
    public int wan_rate_up;
    public int wan_rate_down;
    public int wan_reserved_down_percent;
    public int supt_dev_mod = 3;
    public UcMHandQos.globle_qos_info globleQosInfo = UcMHandQos.globle_qos_info.newBuilder().build();

}
