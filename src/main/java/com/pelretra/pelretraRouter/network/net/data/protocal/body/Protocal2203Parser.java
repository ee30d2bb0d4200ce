package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 修改监控家人信息的协议返回数据体
 */
public class Protocal2203Parser extends BaseProtoBufParser {

}
