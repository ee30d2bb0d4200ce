package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 配置路由互传时返回
 * 同保存上网方式时的返回数据体
 */
public class Protocal2314Parser extends BaseProtoBufParser {

}
