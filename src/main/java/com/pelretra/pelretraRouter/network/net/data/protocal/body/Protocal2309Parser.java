package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 配置qos信息的返回数据
 * 同保存上网方式时的返回数据体
 */
public class Protocal2309Parser extends BaseProtoBufParser {

}
