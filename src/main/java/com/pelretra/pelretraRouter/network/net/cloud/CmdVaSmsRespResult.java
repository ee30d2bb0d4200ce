/*
 * Result type that adds no fields to BaseResult.
 */
package com.pelretra.pelretraRouter.network.net.cloud;

import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

public class CmdVaSmsRespResult extends BaseResult {
}
