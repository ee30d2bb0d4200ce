package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 配置无线基本参数的返回数据体
 */
public class Protocal1900Parser extends BaseProtoBufParser {

}
