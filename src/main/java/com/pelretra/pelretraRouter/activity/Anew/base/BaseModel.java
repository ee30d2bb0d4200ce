/*
 * Base for models: an instance initializer runs for every subclass construction and fills the
 * request service, the merge-request service and the application-backed context from the
 * TenApplication singleton. Because of this, models can only be built after the application
 * exists.
 */
package com.pelretra.pelretraRouter.activity.Anew.base;

import android.content.Context;

import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.socket.IRequestService;
import com.pelretra.pelretraRouter.network.net.socket.MergeRequest.IMergeRequestService;
import com.pelretra.pelretraRouter.network.net.socket.MergeRequest.MergeRequestManger;

public abstract class BaseModel {
    public IRequestService mRequestService;
    public IMergeRequestService mergeRequestService;
    public TenApplication mApp;
    public Context mContext;

    {
        mRequestService = TenApplication.getApplication().getRequestService();
        mergeRequestService = MergeRequestManger.getInstance();
        mApp = TenApplication.getApplication();
        mContext = TenApplication.getApplication();
    }


}
