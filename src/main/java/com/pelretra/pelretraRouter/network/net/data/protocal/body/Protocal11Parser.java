/*
 * Declares a parser that adds nothing to BaseProtocalParser.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal11Parser extends BaseProtocalParser {

}
