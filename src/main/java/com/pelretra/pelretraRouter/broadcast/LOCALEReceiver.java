/*
 * Reacts to the system locale-change broadcast by sending the push registration again with the new
 * language and location for a signed-in cloud account. Cloud-account authentication runs first.
 * The registration request is sent only from that success callback, so it always follows a
 * completed auth. Results of both steps are ignored.
 */
package com.pelretra.pelretraRouter.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.util.RegisterManager;
import com.pelretra.pelretraRouter.util.Utils;

public class LOCALEReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only locale changes are handled; any other action does nothing.
        if (action.equals(Intent.ACTION_LOCALE_CHANGED)) {
            LogUtil.v("aaa","语言切换");
            // Skipped when the application object is not available or no cloud account is signed
            // in, because the registration needs the app's username and request service.
            if (TenApplication.getApplication() != null && Utils.isLoginCloudAccount()) {
                TenApplication app = TenApplication.getApplication();
                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                        true, new AuthAssignServerManager.OnAuthSuccessListener() {
                            @Override
                            public void onAuthSuccess() {
                                // The username is lowercased before sending. Language and location
                                // are read at this moment, so they reflect the locale just
                                // switched to.
                                app.getRequestService().pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, app.getUsername().toLowerCase(),
                                        RegisterManager.getToken(app), "Android", Utils.getLanguageAndLocation(), "1", new ICompletionListener() {
                                            // Both outcomes are left empty, so a failed
                                            // registration is not retried here.
                                            @Override
                                            public void onSuccess(BaseResult result) {

                                            }

                                            @Override
                                            public void onFailure(int error) {
                                            }
                                        });
                            }

                            // A failed authentication ends the flow without registering.
                            @Override
                            public void onAuthFailed(int error) {

                            }
                        });
            }

        }
    }
}
