/*
 * Adds nothing, so it carries only the fields BaseProtoBufParser defines.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal1905Parser extends BaseProtoBufParser {

}
