/*
 * Runs a router safety check and shows its results as rows in a list, under a separate progress
 * fragment that shows the score and the current step. When the fragment is given parsed status and
 * auto-state data, a 399 ms timer steps through four groups: network, ad blocking, wireless and
 * login. At each step the step text goes to the progress fragment, and rows are added or settled
 * in the adapter as each group ends. refreshResult builds the same rows at once from new data, but
 * only while no timed run is active, and then passes the getSafePercent score to the host
 * activity's background. The bottom button goes back while it reads cancel. Once the login group
 * starts it reads recheck, and then it asks the activity's presenter to check again.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.AdminPassword.AdminPasswordActivity;
import com.pelretra.pelretraRouter.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1302Parser;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.newview.safe.SafeSlideItemAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafeRestartCheckBottomFragment extends BaseFragment {
    @BindView(R.id.id_safe_check_checking_list)
    RecyclerView mCheckingList;
    @BindView(R.id.id_safe_check_checking_cancle)
    TextView mCheckingCancle;

    /**
     * Supplies auth_pwd_sta and the two per-band Wi-Fi password states read below.
     */
    Protocal1300Parser statusParser;
    /**
     * getAutoState index 0 drives the login group, 1 the wireless group, 2 ad blocking and 3
     * network; each of these groups treats 0 as a failure.
     */
    Protocal1302Parser autoStateParser;
    SafeSlideItemAdapter slideAdapter;
    /**
     * Holds the subscriber of the latest timed run, so refreshResult can tell whether that run is
     * still going.
     */
    Subscriber checkSubscriber;
    /**
     * SAFE and UNSAFE are the states passed to slideAdapter.change; refreshResult also passes SAFE
     * where the timed run passes the literal 1.
     */
    public final int SAFE       = 1;
    public final int UNSAFE     = 2;

    public SafeRestartCheckBottomFragment() {
    }

    /**
     * A null auto-state parser is replaced by an empty one, so the getAutoState calls below always
     * have an object; a null status is kept and stops the check from starting.
     */
    public SafeRestartCheckBottomFragment(Protocal1300Parser status, Protocal1302Parser autoStateParser) {
        statusParser = status;
        this.autoStateParser = autoStateParser==null?new Protocal1302Parser():autoStateParser;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_safe_restart_check_bottom_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCheckingList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with one empty-string row; both startRestartChecking and
        // refreshResult clear it before adding real rows.
        ArrayList<String> texts = new ArrayList<>(Arrays.asList(""));
        slideAdapter = new SafeSlideItemAdapter(activity, texts);
        mCheckingList.setAdapter(slideAdapter);
        // A page the system restores has no parsers; the activity asks the router again and puts
        // new pages in its place.
        if (statusParser != null) {
            startRestartChecking();
        }
        mCheckingCancle.setOnClickListener(v->{
            // The button text chooses the action: it still reads cancel until the timed run
            // reaches the login group.
            if (mCheckingCancle.getText().toString().equals(this.getString(R.string.safe_btn_cancel))){
                getActivity().onBackPressed();
            }
            else {
                // Assumes the host is SafeReActivity, whose presenter3 starts a new check.
                SafeReActivity safeReActivity = (SafeReActivity) getActivity();
                safeReActivity.presenter3.initReSafe(true);
            }
        });


        slideAdapter.setItemOnclick(position -> {
            Intent intent;
            // The adapter stores a code per row: 1 opens admin password, 2 opens Wi-Fi settings,
            // and 3 or any other code does nothing.
            switch (slideAdapter.Onclicks.get(position)){
                case 1:
                    // The admin password screen opens only when Utils.IsModleCmdAlive(401) is
                    // true; otherwise the tap is dropped.
                    if (!Utils.IsModleCmdAlive(401))
                        return;
                    intent = new Intent(activity, AdminPasswordActivity.class);
                    activity.startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(activity, WifiSettingsActivity.class);
                    activity.startActivity(intent);
                    break;
                case 3:
                    break;
                default:
                    break;
            }
        });

    }


    private void startRestartChecking(){
        //成功
        ArrayList<String> successList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_success_result)));
        //网络诊断
        ArrayList<String> networkCheckList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_sys_check)));
        // Removes the higher index first, so the second removal still points at its original
        // position: with auto state 3 at 0, entries 5 and 2 go, otherwise 6 and 3. Ticks 0 to 4
        // then read the first five remaining entries.
        networkCheckList.remove(autoStateParser.getAutoState(3)==0?5:6);
        networkCheckList.remove(autoStateParser.getAutoState(3)==0?2:3);

        //网络结果
        ArrayList<String> networkStulist = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_sys_check_result)));

        //广告拦截
        ArrayList<String> advertisingList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_chcek_dns_check)));
        // One of entries 2 and 3 is dropped, so ticks 5 to 7 read the first three remaining
        // entries.
        advertisingList.remove(autoStateParser.getAutoState(2)==0?2:3);

        //广告拦截结果
        ArrayList<String> advertisingStulist = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_chcek_dns_check_result)));

        //无线加密
        ArrayList<String> wifiStysList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_wifi_check)));
        int wifiSize = wifiStysList.size();
        // True unless both bands report 2 or more; for example, 2.4 GHz at 3 and 5 GHz at 1 gives
        // true.
        final boolean isWifiPairBad = !(statusParser.wifi_24_pwd_sta >= 2 && statusParser.wifi_50_pwd_sta >= 2);

        // indexes are taken from the original list size
        wifiStysList.remove(isWifiPairBad?
                wifiSize-2:
                wifiSize-1);
        // Each removal index is lower than every earlier one, so shifts from earlier removals
        // never reach it. Ticks 8 to 14 then read seven entries.
        wifiStysList.remove(autoStateParser.getAutoState(1)==0?
                wifiSize-5:
                wifiSize-4);
        wifiStysList.remove(autoStateParser.getAutoState(1)==0?
                wifiSize-8:
                wifiSize-7);

        //无线结果
        ArrayList<String> wifiStulist = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_wifi_check_result)));

        //登陆方式
        ArrayList<String> loginfoList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_login_check)));
        int loginSize = loginfoList.size();
        loginfoList.remove(statusParser.auth_pwd_sta<2?
                loginSize-2:
                loginSize-1);
        // Same descending order as the wireless list; ticks 15 to 21 read the remaining entries.
        loginfoList.remove(autoStateParser.getAutoState(0)==0?
                loginSize-5:
                loginSize-4);
        loginfoList.remove(autoStateParser.getAutoState(0)==0?
                loginSize-8:
                loginSize-7);

        //登陆结果
        ArrayList<String> loginsStulist = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_login_result)));

        // The progress fragment must already be registered under this tag; the cast and the calls
        // below assume it is.
        SafeUpRestartCheckUpFragment progressFragment = (SafeUpRestartCheckUpFragment) getFragmentManager().findFragmentByTag("safeUpRestartCheckUpFragment");
        // The final score is computed up front by getSafePercent and handed to the progress
        // fragment before any row appears.
        progressFragment.StartProgress(8778,getSafePercent(statusParser,autoStateParser));
        slideAdapter.setCanNotifycation(true);
        slideAdapter.cleardata();
        // A one-element array, so the anonymous subscriber can change the value; its deductions
        // mirror getSafePercent.
        int localPercent[] = {100};
        // take(23) yields ticks 0 to 22. Tick 22 sets no step text and so only ends the run.
        // observeOn puts the adapter and view calls on the main thread.
        Observable<Long> observable = Observable.interval(399, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(23);
        observable.subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                slideAdapter.notifyDataSetChanged();
                progressFragment.setmProgressbText("");
            }
            @Override
            public void onError(Throwable e) {
                LogUtil.e("ccccccccccccccc",e.toString());
            }
            @Override
            public void onNext(Long aLong) {
                // Ticks 0–4 are network, 5–7 ad blocking, 8–14 wireless and 15–21 login. Each
                // group adds a heading row at its first tick, may add error rows at middle ticks,
                // and at its last tick calls change with a text (null when fine) and SAFE or
                // UNSAFE.
                int flag = aLong.intValue();
                if (flag<5)
                    progressFragment.setmProgressbText(networkCheckList.get(flag));
                else if (flag<8)
                    progressFragment.setmProgressbText(advertisingList.get(flag-5));
                else if (flag<15)
                    progressFragment.setmProgressbText(wifiStysList.get(flag-8));
                else if (flag<22)
                    progressFragment.setmProgressbText(loginfoList.get(flag-15));

                //网络
                if (flag==0){
                    slideAdapter.addItem(successList.get(0),0);
                }
                if (flag==2&& autoStateParser.getAutoState(3)==0){
                    slideAdapter.addErrItem(networkStulist.get(0),3);
                }
                if (flag==4){
                    slideAdapter.change(
                            autoStateParser.getAutoState(3)==0?networkStulist.get(1):null,
                            autoStateParser.getAutoState(3)==0?UNSAFE:SAFE,
                            3);
                    // Network costs 12 here, ad blocking 8, wireless auto state 11 and login auto
                    // state 9, the same amounts getSafePercent uses.
                    localPercent[0]-= autoStateParser.getAutoState(3)==0?12:0;
                }

                //广告拦截

                if (flag==5){
                    slideAdapter.addItem(successList.get(1),0);
                }
                if (flag==7){
                    slideAdapter.change(
                            autoStateParser.getAutoState(2)==0?advertisingStulist.get(0):null,
                            autoStateParser.getAutoState(2)==0?UNSAFE:SAFE,
                            3);
                    localPercent[0]-= autoStateParser.getAutoState(2)==0?8:0;
                }

                //无线
                if (flag==8){
                    slideAdapter.addItem(successList.get(2),0);
                }

                if (flag==10&& autoStateParser.getAutoState(1)==0)
                    slideAdapter.addErrItem(wifiStulist.get(0),3);
                if (flag==12&& autoStateParser.getAutoState(1)==0){
                    slideAdapter.addErrItem(wifiStulist.get(1),3);
                    localPercent[0]-= autoStateParser.getAutoState(1)==0?11:0;
                }
                if (flag==14){
                    slideAdapter.change(
                            isWifiPairBad?wifiStulist.get(2):null,
                            isWifiPairBad?UNSAFE:SAFE,2);
                    int r24 = statusParser.wifi_24_pwd_sta;
                    int r50 = statusParser.wifi_50_pwd_sta;
                    // Both bands at 0 cost 32. One band at 0 costs 22 and ends this tick early.
                    // Otherwise each band at 1 costs 10; for example, 2.4 GHz at 1 and 5 GHz at 2
                    // costs 10.
                    if (!(r24 == 0&&r50==0)) {
                        if (r24==0||r50==0){
                            localPercent[0] -= 22;
                            return;
                        }
                        if (r24 == 1)
                            localPercent[0] -= 10;
                        if (r50 == 1)
                            localPercent[0] -= 10;
                    }
                    else
                        localPercent[0] -= 32;
                }

                //登陆
                if (flag==15)
                    slideAdapter.addItem(successList.get(3),0);

                if (flag==17&&autoStateParser.getAutoState(0)==0) {
                    slideAdapter.addErrItem(loginsStulist.get(0), 3);
                    localPercent[0]-= autoStateParser.getAutoState(0)==0?9:0;
                }
                // Status 272 gets its own error row at tick 19. At tick 21 the last row is removed
                // instead of settled.
                if (flag==19&&statusParser.auth_pwd_sta==272){
                    slideAdapter.addErrItem(loginsStulist.get(1),1);
                    localPercent[0]-= 15;
                }
                if (flag==21){
                    if (statusParser.auth_pwd_sta==272){
                        slideAdapter.removeItem();
                        return;
                    }
                    else {
                        // auth_pwd_sta 0 costs 28 and 1 costs 13; 2 or more is shown as SAFE with
                        // no text.
                        slideAdapter.change(statusParser.auth_pwd_sta<2?loginsStulist.get(2):null,statusParser.auth_pwd_sta<2?UNSAFE:SAFE,1);
                        if (statusParser.auth_pwd_sta==0) {
                            localPercent[0] -= 28;
                        }
                        else if (statusParser.auth_pwd_sta<2)
                            localPercent[0] -= 13;
                    }
                }
                // From tick 15 on, the button reads recheck, so a click calls initReSafe instead
                // of going back.
                if (flag>=15&&flag<22)
                    mCheckingCancle.setText(R.string.safe_btn_recheck);

            }

            @Override
            public void onStart() {
                super.onStart();
                // Registering here lets refreshResult detect this run, and also adds it to the
                // base class's subscribers collection.
                checkSubscriber = this;
                subscribers.add(this);
            }
        });
    }

    /**
     * Penalties add up: auto states 0–3 cost 9, 11, 8 and 12 unless exactly 1. auth_pwd_sta 0, 1
     * or 272 costs 28, 13 or 15. Wi-Fi costs as at tick 14. Example: auto states all 1, auth 1 and
     * bands at 2 and 1 give 100−13−10=77. Everything failing gives 0. status must not be null.
     */
    private int getSafePercent(Protocal1300Parser status, Protocal1302Parser autoStateParser){
        int percent = 100;
        if (autoStateParser!=null) {
            percent -=(
                (autoStateParser.getAutoState(0)==1?
                    0: 9)+
                (autoStateParser.getAutoState(1)==1?
                    0: 11)+
                (autoStateParser.getAutoState(2)==1?
                    0: 8)+
                (autoStateParser.getAutoState(3)==1?
                    0: 12));
        }
        // Any auth_pwd_sta other than 0, 1 or 272 costs nothing.
        switch (status.auth_pwd_sta){
            case 0:percent-=28;break;
            case 1:percent-=13;break;
            case 272:percent-=15;break;
        }

            if (status.wifi_24_pwd_sta == 0 && status.wifi_50_pwd_sta == 0) {
                percent -= 32;
            }
            else if (status.wifi_24_pwd_sta == 0 || status.wifi_50_pwd_sta == 0)
                percent -= 22;
            else  {
                if (status.wifi_24_pwd_sta == 1)
                    percent -= 10;
                if (status.wifi_50_pwd_sta == 1)
                    percent -= 10;
            }

        // Clamps the result so it is never below 0.
        return percent>=0?percent:0;
    }

    /**
     * Puts the timed run's final rows in place at once, using new data.
     */
    public void refreshResult(Protocal1300Parser status,Protocal1302Parser parser){
        // Skips the rebuild while the timed run is still subscribed, so rows are not rebuilt under
        // it. It also skips when detached, since getResources below needs a host.
        if (checkSubscriber!=null&&!checkSubscriber.isUnsubscribed())
            return;
        if (getActivity()==null)
            return;
        statusParser = status;
        autoStateParser = parser==null?new Protocal1302Parser():parser;
        ArrayList<String> successList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_success_result)));

        //网络结果

        ArrayList<String> networkStulist = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_sys_check_result)));
        //广告拦截结果

        ArrayList<String> advertisingStulist = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_chcek_dns_check_result)));

        //无线结果
        ArrayList<String> wifiStulist = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_wifi_check_result)));

        //登陆结果
        ArrayList<String> loginsStulist = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_login_result)));

        SafeUpRestartCheckUpFragment progressFragment = (SafeUpRestartCheckUpFragment) getFragmentManager().findFragmentByTag("safeUpRestartCheckUpFragment");

        final boolean isWifiPairBad = !(statusParser.wifi_24_pwd_sta >= 2 && statusParser.wifi_50_pwd_sta >= 2);
        slideAdapter.cleardata();
        // Unlike the timed run, the adapter's notification flag is off here. The one
        // notifyDataSetChanged after the loop refreshes the list.
        slideAdapter.setCanNotifycation(false);
        // Walks the same indexes 0–21 as the timed run and applies its row steps, but sets no step
        // texts and makes no deductions.
        for (int i = 0; i < 22; i++) {
            if (i<5){
                if (i==0)
                    slideAdapter.addItem(successList.get(0),0);
                if (i==2&& autoStateParser.getAutoState(3)==0)
                    slideAdapter.addErrItem(networkStulist.get(0),3);
                if (i==4)
                    slideAdapter.change(autoStateParser.getAutoState(3)==0?networkStulist.get(1):null,autoStateParser.getAutoState(3)==0?UNSAFE:SAFE,3);
            }

            else if (i<8){
                if (i==5)
                    slideAdapter.addItem(successList.get(1),0);
                if (i==7)
                    slideAdapter.change(autoStateParser.getAutoState(2)==0?advertisingStulist.get(0):null,autoStateParser.getAutoState(2)==0?UNSAFE:SAFE,3);
            }

            else if (i<15){
                if (i==8)
                    slideAdapter.addItem(successList.get(2),0);
                if (i==10&& autoStateParser.getAutoState(1)==0)
                    slideAdapter.addErrItem(wifiStulist.get(0),3);
                if (i==12&& autoStateParser.getAutoState(1)==0)
                    slideAdapter.addErrItem(wifiStulist.get(1),3);
                if (i==14)
                    slideAdapter.change(isWifiPairBad?wifiStulist.get(2):null,isWifiPairBad?UNSAFE:SAFE,2);
            }

            else if (i<22){
                if (i==15)
                    slideAdapter.addItem(successList.get(3),0);

                if (i==17 && autoStateParser.getAutoState(0)==0)
                    slideAdapter.addErrItem(loginsStulist.get(0),3);

                if (i==19&&statusParser.auth_pwd_sta==272)
                    slideAdapter.addErrItem(loginsStulist.get(1),SAFE);
                if (i==21){
                    if (statusParser.auth_pwd_sta==272) {
                        slideAdapter.removeItem();
                        // Leaves the loop; the final notify, the text reset and changeBg still run.
                        break;
                    }
                    else {
                        slideAdapter.change(statusParser.auth_pwd_sta < 2 ? loginsStulist.get(2) : null,
                                statusParser.auth_pwd_sta < 2 ? UNSAFE : SAFE,
                                SAFE);
                        // Set only on the non-272 branch; with 272 the button text stays as it
                        // was.
                        mCheckingCancle.setText(R.string.safe_btn_recheck);
                    }
                }
            }
        }
        slideAdapter.notifyDataSetChanged();
        progressFragment.setmProgressbText("");


        // The host must be SafeReActivity; its background gets the same score the progress
        // fragment shows.
        if (getActivity()!=null)
            ((SafeReActivity)getActivity()).changeBg(getSafePercent(statusParser,autoStateParser));
    }
}
