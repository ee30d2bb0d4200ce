package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 此协议用于微信连Wi-Fi, 秒连宝典
 */
public class Protocal1909Parser extends BaseProtoBufParser {
}
