package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 应用MAC过滤配置信息的返回
 * 同保存上网方式时的返回数据体
 */
public class Protocal2101Parser extends BaseProtoBufParser {

}
