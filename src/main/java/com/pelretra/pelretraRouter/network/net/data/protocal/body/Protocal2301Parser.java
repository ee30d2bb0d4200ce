package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 端口转发配置信息协议命令2301的返回数据体
 */
public class Protocal2301Parser extends BaseProtoBufParser {

}
