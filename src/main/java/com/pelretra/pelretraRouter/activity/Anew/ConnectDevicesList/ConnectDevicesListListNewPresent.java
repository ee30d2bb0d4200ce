/*
 * Presenter for the connected-devices list that polls the router and feeds the view. initInfo
 * merges WAN speed, online hosts, blacklist and global MAC control into one host list. onNext
 * sorts, counts and shows that list, then waits 18 seconds through delayInitInfo and polls again.
 * An error either asks the view to connect to another router or retries in 3 seconds. The timer
 * lives in the inherited subscription field, and the started flag and view visibility gate each
 * round.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectDevicesList;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.BaseProtoBufParser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0602Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0905Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0907Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1000Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1001Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func4;

public class ConnectDevicesListListNewPresent extends ConnectDevicesListBasePresente implements ConnectDevicesListContract.ContractPrenter {
  /**
   * Counts consecutive failed rounds, starting from 1; a successful round resets it to 1.
   */
  int retryCount = 1;

  int offlineCount;

  public ConnectDevicesListListNewPresent(ConnectDevicesListContract.ContractView view) {
    super(view);
    this.view.setPresenter(this);
  }

  @Override
  public void pause() {
    super.pause();
  }

  @Override
  public void refreshDatas() {
    this.reFreshDatas();
  }

  @Override
  public void setConflictIp() {

    view.showLoading();
    mRequestService.setIpConflict(new ICompletionListener() {
      @Override
      public void onSuccess(BaseResult result) {
        view.isConflict(false);
        view.hideLoading();
      }

      @Override
      public void onFailure(int code) {
        view.hideLoading();
        view.ErrorHandle(code);
      }
    });
  }

  @Override
  public void start() {
    super.start();
    initInfo();
  }

  @Override
  public void stopGetHosts() {
    // Cancels only the pending poll timer; the request subscribed in initInfo is not held in
    // subscription.
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }


  /**
   * Schedules one initInfo call after time seconds, but only while started. Its onStart cancels
   * any timer already pending, so only the newest wait stays queued.
   */
  private void delayInitInfo(int time) {
    if (!started) return;
    Observable.timer(time, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
      @Override
      public void onStart() {
        super.onStart();

        if (subscription != null && !subscription.isUnsubscribed()) {
          subscription.unsubscribe();
        }
        subscription = this;

      }

      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onNext(Long aLong) {
        // If the presenter stopped or the screen was hidden during the wait, this round is skipped
        // and polling stops until initInfo runs again.
        if (!started || !isVisible()) return;
        initInfo();
      }
    });
  }

  @Override
  public void initInfo() {

    Observable.combineLatest(createWanSpeedObservable(), mergeRequestService.getOnlineHost(),
        mergeRequestService.getBlackList(), mergeRequestService.getGlobleMacControl(), new Func4<Protocal0602Parser, BaseProtoBufParser, Protocal0905Parser, Protocal0907Parser, ArrayList<OlHostDev>>() {
          @Override
          public ArrayList<OlHostDev> call(Protocal0602Parser protocal0602Parser, BaseProtoBufParser baseProtoBufParser, Protocal0905Parser hostHashBean, Protocal0907Parser tndApInfo) {
            wanSpeedResult = protocal0602Parser;

            ArrayList<OlHostDev> olHostDevArray;

            // The host request yields one of two parser types, and each keeps its host list in a
            // different field.
            if (baseProtoBufParser instanceof Protocal1000Parser) {
              olHostDevArray = ((Protocal1000Parser) baseProtoBufParser).olHostDevArray;
            } else {
              olHostDevArray = ((Protocal1001Parser) baseProtoBufParser).allBaseInfoHosts;
            }

            // Blacklisted hosts are removed only when the MAC control info is null or its mode is
            // 1; otherwise the list is returned as is.
            if (tndApInfo != null && tndApInfo.getMacMode() != 1)
              return olHostDevArray;

            // For each blacklisted MAC, the first host with that MAC (ignoring case) and an
            // access_type below 12 is removed. break leaves the inner loop right after the
            // removal.
            for (Map.Entry<String, OlHostDev> mapNode : hostHashBean.blackListHash.entrySet()) {
              for (OlHostDev olHosts : olHostDevArray) {
                if (olHosts.mac.equalsIgnoreCase(mapNode.getKey())) {
                  if (olHosts.access_type < 12) {
                    olHostDevArray.remove(olHosts);
                    break;
                  }
                }
              }
            }
            return olHostDevArray;
          }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<OlHostDev>>() {
      @Override
      public void onCompleted() {
        // Also called from onNext. Because delayInitInfo replaces the pending timer, repeated
        // calls still leave one round 18 seconds away.
        delayInitInfo(18);
      }

      @Override
      public void onError(Throwable e) {
        // The message is parsed as a response code. A null or non-numeric message throws, is
        // caught here, and falls through to the retry path.
        try {
          if (Integer.valueOf(e.getMessage().toString())
              == Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal()
              || Integer.valueOf(e.getMessage().toString())
              == 4097
              ) {
            view.retryConnectOtherRouter();
            return;
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        // Trace from retryCount 1: the first failure retries in 3 seconds and counts to 2. The
        // second failure also retries, counts to 3, resets to 1 and calls retryConnectOtherRouter.
        if (retryCount <= 3) {
          delayInitInfo(3);
        }
        if (++retryCount >= 3) {
          retryCount = 1;
          view.retryConnectOtherRouter();

        }

      }

      @Override
      public void onNext(ArrayList<OlHostDev> olHostsArrayList) {
        Collections.sort(olHostsArrayList);

        offlineCount = 0;
        for (OlHostDev device : olHostsArrayList) {
          if (device.getState() == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) {
            offlineCount++;
          }
        }

        view.refreshRecycleListView(olHostsArrayList);
        // Shows the online and total counts; for example, 5 hosts with 2 offline gives 3 and 5.
        view.setDeviceCount(mApp.getResources().getString(R.string.connected_devices_count,
                olHostsArrayList.size() - offlineCount, olHostsArrayList.size()));
        if (wanSpeedResult != null) {
          view.setWanSpeed(wanSpeedResult.getAllUpRate(), wanSpeedResult.getAllDownRate());
        }

        onCompleted();

        retryCount = 1;

      }
    });
  }
}
