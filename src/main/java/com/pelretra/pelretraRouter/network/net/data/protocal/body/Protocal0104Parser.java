/*
 * Response body carrying only the inherited resp_code field.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0104Parser
		extends BaseProtoBufParser {
}
