package com.pelretra.pelretraRouter.network.net.cloud;

import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

/**
 * Third-party login auth response: the cloud's JSON reply as received.
 */
public class CmdAppPartyLoginAuthResult extends BaseResult {
    private String json;

    public void setJson(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
