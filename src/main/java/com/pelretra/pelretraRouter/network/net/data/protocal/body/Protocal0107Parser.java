/*
 * Wraps one UcMSystem.proto_schedule_reboot_info message, available both as a public field and
 * through the getter and setter.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;

public class Protocal0107Parser extends BaseProtoBufParser {

	/**
	 * Null until set, so read it through getProto_schedule_reboot_info only after a parser has
	 * filled it.
	 */
	public UcMSystem.proto_schedule_reboot_info proto_schedule_reboot_info;

	public UcMSystem.proto_schedule_reboot_info getProto_schedule_reboot_info() {
		return proto_schedule_reboot_info;
	}

	public void setProto_schedule_reboot_info(
			UcMSystem.proto_schedule_reboot_info proto_schedule_reboot_info) {
		this.proto_schedule_reboot_info = proto_schedule_reboot_info;
	}


}
