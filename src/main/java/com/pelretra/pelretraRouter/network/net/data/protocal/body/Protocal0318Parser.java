/*
 * Response body adding an account string to the inherited resp_code.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0318Parser extends BaseProtoBufParser {

    public String account;
}
