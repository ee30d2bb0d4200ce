/*
 * Result carrying one Tlv field, randNum, on top of BaseResult.
 */
package com.pelretra.pelretraRouter.network.net.cloud;

import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

public class CmdAppCloudAuthAResult extends BaseResult {
    public Tlv randNum;
}
