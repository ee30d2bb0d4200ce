/*
 * Result carrying two boolean flags, compress and encrypt, on BaseResult.
 */
package com.pelretra.pelretraRouter.network.net.cloud;

import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

public class CmdAppEncryptLResult extends BaseResult{
    public boolean compress;
    public boolean encrypt;
}
