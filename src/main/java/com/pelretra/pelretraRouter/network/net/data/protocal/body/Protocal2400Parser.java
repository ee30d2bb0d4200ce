package com.pelretra.pelretraRouter.network.net.data.protocal.body;

/**
 * 协议命令2400的返回数据体
 */
public class Protocal2400Parser extends BaseProtoBufParser {

    // 在只收到response包的情况下，用sta去识别是否真正有收到返回包
    public int sta = -100;
}
