package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * UPnP信息配置协议命令2303的返回数据
 */
public class Protocal2303Parser extends BaseProtoBufParser {

}
