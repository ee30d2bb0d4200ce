package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 配置DHCP的返回数据体
 * 同保存上网方式时的返回
 */
public class Protocal2307Parser extends BaseProtoBufParser {

}
