/*
 * Result holding an IP string and a port. It is Serializable, and DevInfo builds one when a router
 * has an ip and a valid port.
 */
package com.pelretra.pelretraRouter.network.net.cloud;

import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

import java.io.Serializable;

/**
 * 路由器地址响应消息.
 */
public class CmdWhereRouteAResult extends BaseResult implements Serializable {
    public String ip = null;
    public int port = 0;

    public CmdWhereRouteAResult(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }
}
