package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 配置设备助手信息
 * 同保存上网方式时返回数据
 */
public class Protocal2311Parser extends BaseProtoBufParser {

}
