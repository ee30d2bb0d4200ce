/*
 * Body with fw_size, recved, pos, sec_left and time, all ints defaulting to zero.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0328Parser extends BaseProtoBufParser {

	public int  fw_size;									
	public int  recved;		 
	public int pos;
	public int	sec_left; 	
	public int  time;			
}
