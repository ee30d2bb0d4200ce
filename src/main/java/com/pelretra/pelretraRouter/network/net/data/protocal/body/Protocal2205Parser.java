package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 监控家人删除返回数据
 */
public class Protocal2205Parser extends BaseProtoBufParser {
}
