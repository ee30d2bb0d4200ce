package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 保存上网方式时的返回数据体
 */
public class Protocal1806Parser extends BaseProtoBufParser {

}
