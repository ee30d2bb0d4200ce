package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 标记在线设备并修改设备备注协议命令2001的返回数据
 * 标记或取消标记该主机
 */
public class Protocal2001Parser extends BaseProtoBufParser {

}
