/*
 * Holds new_fw_ver; its only constructor ignores both int arguments.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0324Parser
        extends BaseProtoBufParser {

	public String new_fw_ver;

	public Protocal0324Parser(int param1, int param2) {
	}
}
