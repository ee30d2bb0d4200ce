/*
 * Result holding a list of account strings, which starts as an empty ArrayList.
 */
package com.pelretra.pelretraRouter.network.net.cloud;

import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class CmdSharedAccountsResult  extends BaseResult {
    public List<String> accounts=new ArrayList<>();

}
