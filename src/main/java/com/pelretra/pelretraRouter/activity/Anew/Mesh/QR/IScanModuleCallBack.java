/*
 * Callback for delivering a decoded scan string along with a Context.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.QR;

import android.content.Context;

public interface IScanModuleCallBack {
    void OnReceiveDecodeResult(Context context, String s);
}
