/*
 * Holds a list of unit entries. unit is a non-static inner class, so each needs an enclosing
 * instance.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import java.util.ArrayList;

public class NetTractUnit {

	public ArrayList<unit> units = new ArrayList<unit>() ;
	public class unit
	{
		public int imageId;
		public String name;
		public String time;
	}
	
}
