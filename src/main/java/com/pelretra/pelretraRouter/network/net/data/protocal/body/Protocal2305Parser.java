package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 配置自动维护信息返回信息的返回数据
 * 同保存上网方式时的返回数据体
 */
public class Protocal2305Parser extends BaseProtoBufParser {

}
