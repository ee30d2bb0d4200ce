/*
 * Serializable pair of a username and a device ID string, so the pair can be stored through Java
 * object serialization.
 */
package com.pelretra.pelretraRouter.util.ObjectStorage;

import java.io.Serializable;

public class HistoryAccount  implements Serializable {
	private String username;
	private String DevID ;
	public HistoryAccount(String username, String devID) {
		super();
		this.username = username;
		DevID = devID;
	}
	public String getDevID() {
		return DevID;
	}
	public String getUsername() {
		return username;
	}
	public void setDevID(String devID) {
		DevID = devID;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
}
