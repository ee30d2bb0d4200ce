/*
 * Body carrying down_speed and up_speed as ints, both zero by default.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0353Parser extends BaseProtoBufParser {

	public int down_speed;
	public int up_speed;
	  
	}
