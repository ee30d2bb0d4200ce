/*
 * Declares a body parser that adds nothing to BaseProtoBufParser.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal1707Parser  extends BaseProtoBufParser{
}
