/*
 * Same two int speed fields as Protocal0353Parser, with up_speed declared first.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0354Parser
		extends BaseProtoBufParser {

	public int up_speed;
	public int down_speed;
}
