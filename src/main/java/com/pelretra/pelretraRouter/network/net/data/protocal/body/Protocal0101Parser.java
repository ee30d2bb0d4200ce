/*
 * Body fields max_freq, curr_idle, systime, uptime, total, used and time_zone; only systime is
 * long.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0101Parser
		extends BaseProtoBufParser {

	public int  max_freq;
	public int curr_idle;
	public long  systime;					
	public int 	uptime;				 
	public int  total; 			 	
	public int  used; 				  
	public String time_zone;
}
