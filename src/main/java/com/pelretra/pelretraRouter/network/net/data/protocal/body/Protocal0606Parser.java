/*
 * Adds nothing to BaseProtoBufParser; its body is empty.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0606Parser extends BaseProtoBufParser {

}
