package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 协议命令2004的返回数据
 */
public class Protocal2004Parser extends BaseProtoBufParser {

}
