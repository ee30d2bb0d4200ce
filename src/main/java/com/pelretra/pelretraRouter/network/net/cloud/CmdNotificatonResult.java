/*
 * Result with two int flags: notificationEnable starts at 1 and notificationTimeEnable at 0.
 */
package com.pelretra.pelretraRouter.network.net.cloud;

import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

public class CmdNotificatonResult extends BaseResult {
    public int notificationEnable = 1;
    public int notificationTimeEnable = 0;
}
