package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 协议命令2401的返回数据体
 */
public class Protocal2401Parser extends BaseProtoBufParser {


}
