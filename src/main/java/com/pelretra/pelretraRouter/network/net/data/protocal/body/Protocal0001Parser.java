/*
 * Body with status and err_msg, plus a Protocal0328Parser that exists from construction.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0001Parser extends BaseProtoBufParser {

    public short status;
    public String err_msg;

    public Protocal0328Parser update_status = new Protocal0328Parser();
}
