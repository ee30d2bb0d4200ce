package com.pelretra.pelretraRouter.network.net.data;

/**
 * 本地网口接口
 */
public interface LocalICompletionListener extends ICompletionListener {

}
