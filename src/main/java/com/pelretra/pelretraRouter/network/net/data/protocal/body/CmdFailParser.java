/*
 * Response body holding a mesh value, serial number, IP and port, with plain getters and setters.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class CmdFailParser extends BaseProtoBufParser {
	public String getIp() {
		return ip;
	}

	public String getMesh() {
		return mesh;
	}

	public int getPort() {
		return port;
	}

	public String getSn() {
		return sn;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setMesh(String mesh) {
		this.mesh = mesh;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	/**
	 * Replaces BaseResult's reflective output with a fixed format; null strings print as "null"
	 * and an unset port as 0.
	 */
	public  String toString()
	{
		String rst = "";
		 rst+= "mesh = " + mesh + " sn = " + sn + " ip = " + ip + " port = " +port;
		 return rst;
		
	}

	public String mesh;
	public String sn;
	public String ip;
	public int port;
}
