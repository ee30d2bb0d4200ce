package com.pelretra.pelretraRouter.network.net.data;

import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

/**
 * 应用层 接口
 * 从本地 和 云端 获取的消息一致
 */
public interface ICompletionListener {

    /**
     * 返回成功
     */
    void onSuccess(BaseResult baseResult);

    /**
     * 返回错误
     */
    void onFailure(int code);
}
