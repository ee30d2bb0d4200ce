/*
 * Schedules two one-shot RxJava timers each time the fragment starts. At 45 seconds it rebuilds a
 * Wi-Fi connection from the SSID and password saved under the "wifi" preferences. At 50 seconds it
 * calls MainActivity.connectedRouter on the main thread. Both subscriptions are cancelled in
 * onStop, so leaving the screen before a deadline skips that step, and coming back restarts both
 * countdowns from zero. The static isCompleteAutoConnected flag is set back to true in
 * onDestroyView and when the navigation timer fires or fails.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.WiFiUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

// Após 45s tenta reconectar à rede Wi-Fi do roteador; após 50s leva o usuário à tela principal

public class SetGuideConfigureEffectFragment extends BaseFragment {


    //Se a conexão é bem-sucedida automaticamente
    public static boolean isCompleteAutoConnected = true;

    /**
     * Kept so that onStop can cancel the pending reconnect timer. It is reassigned on every
     * onStart.
     */
    private Subscription reconnectSubscription;
    /**
     * Kept so that onStop can cancel the pending navigation timer before it reaches the activity.
     */
    private Subscription navigateSubscription;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_set_guide_configure_effect;
    }

    @Override
    public void onDestroyView() {
        // Reset here as well as in the navigation callbacks, so a view torn down before the
        // 50-second timer fires still leaves the static flag true.
        isCompleteAutoConnected = true;
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        // The null checks cover a stop before onStart has assigned the subscriptions.
        // Unsubscribing a timer that has already fired has no effect.
        if (reconnectSubscription != null) {
            reconnectSubscription.unsubscribe();
        }
        if (navigateSubscription != null) {
            navigateSubscription.unsubscribe();
        }
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Fires once after 45 seconds on a background scheduler; it is cancelled in onStop, so it
        // does not run after the fragment stops. Only a NullPointerException is caught inside,
        // and other errors reach the empty handler below.
        reconnectSubscription = Observable.timer(45000, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                try {
                    WiFiUtil wiFiUtil = new WiFiUtil(activity);

                    wiFiUtil.startScan();
                    // The current network is disconnected only when getWifiInfo does not return
                    // the literal "NULL". This happens before the saved network is added.
                    if (!wiFiUtil.getWifiInfo().equals("NULL")) {
                        wiFiUtil.disconnectWifi(wiFiUtil.getNetworkId());
                    }
                    // Both values come from the "wifi" preferences. A null password makes
                    // passWord.length() throw, the catch below absorbs it, and no network is
                    // added.
                    String ssid = SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid");
                    String passWord = SharedPreferencesUtils.getSharedPrefrences("wifi", "password");

                    LogUtil.e("wifi+password", ssid);
                    // The last argument is 3 when a password is stored and 1 when it is empty. For
                    // example, an empty password passes 1.
                    wiFiUtil.addNetWork(wiFiUtil.createWifiInfo(ssid, passWord, passWord.length() > 0 ? 3 : 1));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

        // Fires 5 seconds after the reconnect attempt. It is observed on the main thread because
        // it calls into the activity.
        navigateSubscription = Observable.timer(50000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // Navigation is skipped when the fragment is detached or the activity is
                // finishing. The cast assumes the host is MainActivity.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ((MainActivity) getActivity()).connectedRouter();
                    isCompleteAutoConnected = true;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                isCompleteAutoConnected = true;
            }
        });
    }


}
