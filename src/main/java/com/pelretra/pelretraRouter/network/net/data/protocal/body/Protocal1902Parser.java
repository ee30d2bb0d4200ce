package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 配置2.4G/5G无线开关的返回数据
 * 同保存上网方式时的返回数据体
 */
public class Protocal1902Parser extends BaseProtoBufParser {

}
