/*
 * Holds one router's sn with a count of its online mesh nodes and a count of all its nodes; both
 * counts start at zero and only go up through the add methods.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain;

import java.io.Serializable;

public class MeshNodeNumBean implements Serializable {
	private  int num=0;
	private  int allNum=0;

	public void addOnlineNum(){
		num++;
	}
	public void addAllNum(){
		allNum++;
	}

	public int getOnlineNum(){
		return num;
	}
	public int getAllNum(){
		return allNum;
	}

	private String sn;

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}
}
