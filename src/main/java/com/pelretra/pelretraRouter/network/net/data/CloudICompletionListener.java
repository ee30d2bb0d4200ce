package com.pelretra.pelretraRouter.network.net.data;

/**
 * 云网口接口
 */
public interface CloudICompletionListener extends ICompletionListener {

}
