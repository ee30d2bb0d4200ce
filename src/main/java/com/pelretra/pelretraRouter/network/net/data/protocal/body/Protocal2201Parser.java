package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 修改智能管家信息的返回数据体
 */
public class Protocal2201Parser extends BaseProtoBufParser {

}
