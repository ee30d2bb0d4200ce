/*
 * Extends BaseProtocalParser, not BaseProtoBufParser, and adds nothing.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal10Parser extends BaseProtocalParser {
}
