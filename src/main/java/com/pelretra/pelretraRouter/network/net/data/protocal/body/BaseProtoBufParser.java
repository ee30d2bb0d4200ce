/*
 * Base for response bodies; resp_code starts at -1 until assigned.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

public abstract class BaseProtoBufParser extends BaseResult {

    public short resp_code = -1;
}
