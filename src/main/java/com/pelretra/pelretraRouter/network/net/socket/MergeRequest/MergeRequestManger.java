/*
 * Wraps each router request of one IRequestService in an RxJava 1 Observable, so callers can
 * chain, merge and zip gateway calls instead of nesting callbacks. Each method builds its
 * Observable with Observable.create, so the request is sent again on every subscription and
 * nothing is sent until someone subscribes. Many methods first ask Utils.IsModleCmdAlive about a
 * command number matching their parser's name, and when it reports false they emit an empty parser
 * or null without touching the network. Listener callbacks become Rx signals: a failure usually
 * becomes onError with the error code as its message, and a success becomes onNext with the result
 * cast to the expected parser. Only some paths call onCompleted, so subscribers should not rely on
 * completion in general.
 */
package com.pelretra.pelretraRouter.network.net.socket.MergeRequest;

import android.content.Context;

import com.pelretra.pelretraRouter.network.net.ActivityStackManager;
import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.data.CloudICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.PluginAllUnitGson;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.BaseProtoBufParser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0502Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0503Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0509Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0510Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0902Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0905Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0907Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0908Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0909Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1000Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1001Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1101Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1200Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1201Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1302Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.network.net.socket.IRequestService;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerAssignServer;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * Implements IMergeRequestService by delegating every request to the single IRequestService read
 * at construction. The methods share no state besides that field, so they can be subscribed to in
 * any order or together.
 */
public class MergeRequestManger implements IMergeRequestService {

    /**
     * Holder for the lazily created shared instance returned by getInstance.
     */
    private static MergeRequestManger mergeRequestManger;
    /**
     * Read once in the constructor, so an instance keeps whatever getmRequestManager returned at
     * that moment for all later requests.
     */
    IRequestService mRequestService;

    /**
     * The constructor is public, so instances other than the shared one can exist; each captures
     * the request manager current at its own creation.
     */
    public MergeRequestManger() {
        mRequestService = NetWorkUtils.getInstence().getmRequestManager();
    }

    /**
     * The first call creates the instance and later calls return that same object.
     */
    public static MergeRequestManger getInstance() {
        if (mergeRequestManger == null) {
            mergeRequestManger = new MergeRequestManger();
        }
        return mergeRequestManger;
    }

    /**
     * 获取黑名单
     *
     * @return
     */
    @Override
    public Observable<Protocal0905Parser> getBlackList() {
        // The body below runs once per subscription, so subscribing twice sends two blacklist
        // requests.
        return Observable.create(new Observable.OnSubscribe<Protocal0905Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0905Parser> subscriber) {
                // When command 905 is not alive, an empty Protocal0905Parser is emitted and no
                // request goes out. Neither branch calls onCompleted, so a subscriber receives at
                // most one value and then waits; element-wise operators such as zip still get
                // their item.
                if (!Utils.IsModleCmdAlive(905)) {
                    subscriber.onNext(new Protocal0905Parser());
                } else {
                    mRequestService.requestRubBlackList(new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            LogUtil.i("----------", "获取黑名单失败");
                            // The error code travels as the Throwable's message in decimal text,
                            // so code 3 gives a message of "3"; subscribers must parse it back to
                            // get the number.
                            subscriber.onError(new Throwable(errorCode + ""));
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            // The cast is unchecked: if the service passes another BaseResult
                            // subtype, a ClassCastException is thrown inside this callback instead
                            // of reaching onError.
                            subscriber.onNext(((Protocal0905Parser) result));
                        }
                    });
                }
            }
        });
    }

    /**
     * 调用网关请求获取所有在线设备列表
     *
     * @return
     */
    @Override
    public Observable<BaseProtoBufParser> getOnlineHost() {
        // Emits BaseProtoBufParser so that either a Protocal1000Parser or a Protocal1001Parser can
        // flow through; subscribers have to test the actual type before reading host data.
        return Observable.create(new Observable.OnSubscribe<BaseProtoBufParser>() {
            @Override
            public void call(final Subscriber<? super BaseProtoBufParser> subscriber) {
                // Command 1000 is tried first, 1001 is used only when 1000 is not alive, and when
                // neither is alive an empty Protocal1000Parser is emitted without any request.
                if (Utils.IsModleCmdAlive(1000)) {
                    mRequestService.getOlHosts(new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            LogUtil.i("----------", "获取设备失败");
                            subscriber.onError(new Throwable(String.valueOf(errorCode)));
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            // The instanceof guard means a result of any other type is dropped:
                            // the subscriber then gets neither a value nor an error from this
                            // call.
                            if (result instanceof Protocal1000Parser)
                                subscriber.onNext(((Protocal1000Parser) result));
                        }
                    });
                } else if (Utils.IsModleCmdAlive(1001)) {
                    // Fallback path that asks for the full host list instead of the online-only
                    // list.
                    mRequestService.getAllHosts(new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable(String.valueOf(errorCode)));
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            // Same guard as the 1000 path, here for Protocal1001Parser.
                            if (result instanceof Protocal1001Parser)
                                subscriber.onNext((Protocal1001Parser) result);
                        }
                    });
                } else {
                    // This fallback is the only branch of getOnlineHost that signals completion;
                    // the two request branches emit a value and stay open.
                    subscriber.onNext(new Protocal1000Parser());
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * 请求所有上线设备，包括离线和下线的设备
     *
     * @return
     */
    @Override
    public Observable<Protocal1001Parser> getAllHosts() {
        // Unlike getOnlineHost, no command check is made here: the request is always sent.
        return Observable.create(new Observable.OnSubscribe<Protocal1001Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1001Parser> subscriber) {
                mRequestService.getAllHosts(new ICompletionListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable(String.valueOf(errorCode)));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // Success emits the host list and then completes, so this stream ends
                        // after exactly one value and suits operators that wait for completion.
                        subscriber.onNext(((Protocal1001Parser) result));
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * 获取主wifi信息
     *
     * @return
     */
    @Override
    public Observable<Protocal0501Parser> getMainWifiInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal0501Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0501Parser> subscriber) {
                // No command check is made, so the basic wifi request is always sent on subscribe.
                mRequestService.getWifiBasic(new ICompletionListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        // The callback can arrive after the subscriber has unsubscribed; the guard
                        // drops the error in that case rather than signalling a subscriber that no
                        // longer listens.
                        if (subscriber != null && !subscriber.isUnsubscribed())
                            subscriber.onError(new Throwable(String.valueOf(errorCode)));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // A result arriving after unsubscription is discarded the same way.
                        if (subscriber != null && !subscriber.isUnsubscribed())
                            subscriber.onNext(((Protocal0501Parser) result));
                    }
                });
            }
        });
    }

    /**
     * 获取访客wifi信息
     *
     * @return
     */
    @Override
    public Observable<Protocal0503Parser> getGuestInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal0503Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0503Parser> subscriber) {
                // Same guarded pattern as getMainWifiInfo, applied to the guest network request.
                mRequestService.getWifiGuestNet(new ICompletionListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        if (subscriber != null && !subscriber.isUnsubscribed())
                            subscriber.onError(new Throwable(String.valueOf(errorCode)));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (subscriber != null && !subscriber.isUnsubscribed())
                            subscriber.onNext(((Protocal0503Parser) result));
                    }
                });
            }
        });
    }

    /**
     * 设置访客wifi信息
     *
     * @param param
     * @return
     */
    @Override
    public Observable<Protocal0502Parser> setGestInfo(final UcMWifi.proto_guest_info param) {
        // A write operation: because the body runs per subscription, each subscription sends the
        // guest settings in param again.
        return Observable.create(new Observable.OnSubscribe<Protocal0502Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0502Parser> subscriber) {
                // param is handed to setWifiGuestNet exactly as received, with no command check
                // and no unsubscription guard on either callback.
                mRequestService.setWifiGuestNet(param, new ICompletionListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        // The error code becomes the Throwable's message text.
                        subscriber.onError(new Throwable(String.valueOf(errorCode)));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext(((Protocal0502Parser) result));
                    }
                });
            }
        });
    }

    /**
     * 从信任列表中踢出一个设备
     *
     * @param mac
     * @return
     */
    @Override
    public Observable<Protocal0902Parser> delectSingleTrustRule(final String mac) {
        // Success and the command-not-alive path both emit a fresh, empty Protocal0902Parser, so
        // the value carries no device data and only signals that the step finished.
        return Observable.create(new Observable.OnSubscribe<Protocal0902Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0902Parser> subscriber) {

                // When command 902 is not alive, an empty parser is emitted and completed without
                // sending a request. The trust-list removal is sent only when it is alive.
                if (!Utils.IsModleCmdAlive(902)) {
                    subscriber.onNext(new Protocal0902Parser());
                    subscriber.onCompleted();
                } else {
                    // Removal uses RUB_NET_OPT_RM_FROM_TRUSTLIST with the given mac as the only
                    // device identifier.
                    mRequestService.SetRubNetAccessUserOperate(mac, UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_TRUSTLIST, new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            // The failure message is the fixed text "TrustFail", so the numeric
                            // errorCode is not passed on to the subscriber.
                            subscriber.onError(new Throwable("TrustFail"));
                        }

                        @Override
                        public void onSuccess(BaseResult nullResult) {
                            // The result passed to onSuccess is ignored and a new parser is
                            // emitted in its place.
                            subscriber.onNext(new Protocal0902Parser());
                        }
                    });
                }
            }
        });
    }


    /**
     * 获取家长控制规则
     *
     * @return
     */
    @Override
    public Observable<Protocal1200Parser> getParentsRules() {
        // Fetches every parental control rule at once; getSingleOldParent uses the same service
        // call for one device.
        return Observable.create(new Observable.OnSubscribe<Protocal1200Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1200Parser> subscriber) {
                // Command 1200 gates the request, using the PARENT_CONTROL_OPT_GET_ALL option.
                if (Utils.IsModleCmdAlive(1200)) {
                    mRequestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL, new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable(String.valueOf(errorCode)));
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext(((Protocal1200Parser) result));
                        }
                    });
                } else {
                    // Not alive: an empty Protocal1200Parser stands in for the rule list, with no
                    // completion signal.
                    subscriber.onNext(new Protocal1200Parser());
                }

            }
        });
    }

    /**
     * 获取精品网络规则
     *
     * @return
     */
    @Override
    public Observable<Protocal1100Parser> getQosRules() {
        // Reads every QoS rule; getSingleOldQos uses the same service call for one device.
        return Observable.create(new Observable.OnSubscribe<Protocal1100Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1100Parser> subscriber) {

                // Command 1100 gates the request.
                if (Utils.IsModleCmdAlive(1100)) {
                    // null is passed where getSingleOldQos passes a device mac.
                    mRequestService.getHandQos(null, new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable(String.valueOf(errorCode)));
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext(((Protocal1100Parser) result));
                        }
                    });
                } else {
                    // Not alive: an empty Protocal1100Parser is emitted without a request.
                    subscriber.onNext(new Protocal1100Parser());
                }
            }
        });
    }

    /**
     * 获取白名单（信任列表）
     *
     * @return
     */
    @Override
    public Observable<Protocal0909Parser> getWhiteList() {
        // No command check is made here, unlike getBlackList, so the whitelist request is always
        // sent.
        return Observable.create(new Observable.OnSubscribe<Protocal0909Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0909Parser> subscriber) {
                // The error code becomes the message text on failure and the result is cast to
                // Protocal0909Parser on success.
                mRequestService.requestRubWitheList(new ICompletionListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable(String.valueOf(errorCode)));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext(((Protocal0909Parser) result));
                    }
                });
            }
        });
    }

    /**
     * 删除精品网络的某条规则
     *
     * @param mac
     * @return
     */
    @Override
    public Observable<Protocal1101Parser> delectSingleQosRule(final String mac) {
        // Deletes the QoS rule for one device when command 1101 is alive; otherwise an empty
        // Protocal1101Parser is emitted without a request.
        return Observable.create(new Observable.OnSubscribe<Protocal1101Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1101Parser> subscriber) {
                if (Utils.IsModleCmdAlive(1101)) {
                    // HAND_QOS_OPT_SET_DELETE is sent with 0 for each numeric argument, so the mac
                    // alone selects which rule is removed.
                    mRequestService.setHandQos(UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_DELETE, 0, mac, 0, 0, new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            LogUtil.v("verbose", "Qos删除失败");
                            // The failure message is the fixed text "QosFail"; errorCode is only
                            // lost, not forwarded.
                            subscriber.onError(new Throwable("QosFail"));
                        }

                        @Override
                        public void onSuccess(BaseResult nullResult) {
                            // Casting null is legal in Java, so if the service passes a null
                            // result it is emitted as null rather than throwing.
                            subscriber.onNext(((Protocal1101Parser) nullResult));
                        }
                    });
                } else {
                    subscriber.onNext(new Protocal1101Parser());
                }

            }
        });
    }

    /**
     * 删除家长控制的某条规则
     *
     * @param mac
     * @return
     */
    @Override
    public Observable<Protocal1201Parser> delectSingleParentRule(final String mac) {
        // Deletes the parental control rule for one device when command 1201 is alive; otherwise
        // an empty Protocal1201Parser is emitted.
        return Observable.create(new Observable.OnSubscribe<Protocal1201Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1201Parser> subscriber) {

                if (Utils.IsModleCmdAlive(1201)) {
                    // The OlHostDev only gathers fixed values for the delete call: every day of
                    // the week as "1#2#3#4#5#6#7", the range "19:00-21:00", url limit type 0, an
                    // empty url string and flag 0.
                    OlHostDev dev = new OlHostDev(7);
                    dev.days = "1#2#3#4#5#6#7";
                    dev.restricted = 0;
                    dev.urls = "";
                    // The mac is stored on dev and also passed directly to setParentControl.
                    dev.mac = mac;
                    dev.pc_flag = 0;
                    dev.time_desc = "19:00-21:00";
                    dev.url_limit_type = 0;
                    dev.host_alias = "unKonw";
                    // Only mac, days, time_desc, url_limit_type, urls and pc_flag reach the
                    // request, together with PARENT_CONTROL_OPT_SET_DELETE and 0 as the second
                    // argument.
                    mRequestService.setParentControl(UcMParentControl.parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_DELETE, 0, mac, dev.days, dev.time_desc, dev.url_limit_type, dev.urls, dev.pc_flag, new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            // The failure message is the fixed text "ParentFail".
                            subscriber.onError(new Throwable("ParentFail"));
                        }

                        @Override
                        public void onSuccess(BaseResult nullResult) {
                            // As in delectSingleQosRule, the result is cast and emitted, and a
                            // null result would be emitted as null.
                            subscriber.onNext(((Protocal1201Parser) nullResult));
                        }
                    });
                } else {
                    subscriber.onNext(new Protocal1201Parser());
                }


            }
        });
    }

    /**
     * 增加家长控制的某条规则时先取出该条规则，用于更新设备
     *
     * @param mac
     * @return
     */
    @Override
    public Observable<Protocal1200Parser> getSingleOldParent(final String mac) {
        // Asks for one device's rule with PARENT_CONTROL_OPT_GET_SPEC and the mac, gated by the
        // same command 1200 as getParentsRules.
        return Observable.create(new Observable.OnSubscribe<Protocal1200Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1200Parser> subscriber) {
                // Not alive: an empty Protocal1200Parser is emitted, so a caller about to update a
                // rule sees no previous rule to merge.
                if (!Utils.IsModleCmdAlive(1200)) {
                    subscriber.onNext(new Protocal1200Parser());
                } else {
                    // This overload takes the mac; getParentsRules calls getParentControl with
                    // only the option and the listener.
                    mRequestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC, mac, new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable(errorCode + ""));
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext(((Protocal1200Parser) result));
                        }
                    });
                }
            }
        });
    }

    /**
     * 增加精品网络的某条规则时先取出该条规则，用于更新设备
     *
     * @param mac
     * @return
     */
    @Override
    public Observable<Protocal1100Parser> getSingleOldQos(final String mac) {
        // Reads the QoS rule of one device before an update, gated by command 1100 just like
        // getQosRules.
        return Observable.create(new Observable.OnSubscribe<Protocal1100Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1100Parser> subscriber) {
                if (!Utils.IsModleCmdAlive(1100)) {
                    subscriber.onNext(new Protocal1100Parser());
                } else {
                    // Passes the mac where getQosRules passes null.
                    mRequestService.getHandQos(mac, new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable(errorCode + ""));
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext(((Protocal1100Parser) result));
                        }
                    });
                }

            }
        });
    }

    /**
     * 获取本地系统信息，仅在连接WiFi且未使用移动数据时请求
     *
     * @param mContext
     * @return
     */
    @Override
    public Observable<Protocal0100Parser> getLocalSystemInfo(final Context mContext) {
        // Gated by the phone's own network state rather than by a command check.
        return Observable.create(new Observable.OnSubscribe<Protocal0100Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0100Parser> subscriber) {
                // The request is sent only when wifi is connected and mobile data is not in use;
                // with mobile data active or wifi off, null is emitted at once.
                if (Utils.isWifiConnect(mContext) && !Utils.isUseMobileData(mContext)) {
                    // Takes a LocalICompletionListener, unlike the ICompletionListener used by
                    // most other methods here.
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            // Failure is emitted as a null value, not as onError, so subscribers
                            // see a null item both on failure and when the network check fails.
                            subscriber.onNext(null);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext(((Protocal0100Parser) result));
                        }
                    });
                } else {
                    subscriber.onNext(null);
                }
            }
        });
    }

    @Override
    public Observable<Protocal0509Parser> setGuestHideInfo(final UcMWifi.proto_ssid_hide_info hide_info) {
        // Sends the given hide info for the guest network, gated by command 509.
        return Observable.create(new Observable.OnSubscribe<Protocal0509Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0509Parser> subscriber) {
                // Not alive: null is emitted and the stream completes, so subscribers must accept
                // a null Protocal0509Parser.
                if (!Utils.IsModleCmdAlive(509)) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                } else {
                    // hide_info is passed through unchanged; on success the stream emits the cast
                    // result and stays open.
                    mRequestService.setHideTotalTime(hide_info, new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable(errorCode + ""));
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext(((Protocal0509Parser) result));
                        }
                    });
                }

            }
        });
    }

    @Override
    public Observable<Protocal0510Parser> getGuestHideInfo() {
        // Reads hide timing for the guest network, gated by command 510.
        return Observable.create(new Observable.OnSubscribe<Protocal0510Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0510Parser> subscriber) {
                // Not alive: null is emitted and the stream completes, matching setGuestHideInfo.
                if (!Utils.IsModleCmdAlive(510)) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                } else {
                    // The error code becomes the message text on failure and the result is cast to
                    // Protocal0510Parser on success.
                    mRequestService.getHideTotalAndRemainTime(new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable(errorCode + ""));
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext(((Protocal0510Parser) result));
                        }
                    });
                }
            }
        });
    }


    /**
     * 获取PlugInList
     *
     * @param mContext
     * @return
     */
    @Override
    public Observable<PluginAllUnitGson> getAllPlugInList(final Context mContext, final String packageName, final String versionName, final String mac) {
        return Observable.create(new Observable.OnSubscribe<PluginAllUnitGson>() {
            @Override
            public void call(final Subscriber<? super PluginAllUnitGson> subscriber) {
                mContext.getSharedPreferences("PluginIP", Context.MODE_PRIVATE);
            }
        });
    }

    /**
     * 获取插件列表
     *
     * @return
     */
    @Override
    public Observable<Protocal1700Parser> getInstalledPluginList() {
        // No command check: the installed plugin request is always sent, and the result is cast to
        // Protocal1700Parser.
        return Observable.create(new Observable.OnSubscribe<Protocal1700Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1700Parser> subscriber) {
                mRequestService.getInstallPlugins(new ICompletionListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        // The error code becomes the message text.
                        subscriber.onError(new Throwable(errorCode + ""));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1700Parser) result);
                    }
                });
            }
        });
    }

    /**
     * 设置全局 MAC 过滤器
     *
     * @param filter
     * @return
     */
    @Override
    public Observable<Protocal0908Parser> setGlobleMacControl(final UcMRubNet.globel_mac_filter filter) {
        // Sends the filter object unchanged with no command check; each subscription sends it
        // again.
        return Observable.create(new Observable.OnSubscribe<Protocal0908Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0908Parser> subscriber) {
                mRequestService.setGlobleMacControl(filter, new ICompletionListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        // The error code becomes the message text.
                        subscriber.onError(new Throwable(errorCode + ""));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext(((Protocal0908Parser) result));
                    }
                });
            }
        });
    }

    /**
     * 获取全局 MAC 过滤器
     *
     * @return
     */
    @Override
    public Observable<Protocal0907Parser> getGlobleMacControl() {
        // Reads the global MAC filter, gated by command 907.
        return Observable.create(new Observable.OnSubscribe<Protocal0907Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal0907Parser> subscriber) {

                // Both a failed request and a command that is not alive emit null instead of an
                // error, so subscribers must treat null as no filter data.
                if (Utils.IsModleCmdAlive(907)) {
                    mRequestService.getGlobleMacControl(new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            // errorCode is dropped here; only the null value reaches the
                            // subscriber.
                            subscriber.onNext(null);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext(((Protocal0907Parser) result));
                        }
                    });

                } else {
                    subscriber.onNext(null);
                }


            }
        });
    }

    /**
     * 获取云账号下的路由器列表
     *
     * @return
     */
    @Override
    public Observable<CmdRouterListAResult> getAssignCloudListInfo() {
        // Written as a lambda but follows the same per-subscription contract as the anonymous
        // classes above.
        return Observable.create(subscriber -> {
            // Without a logged-in cloud account, null is emitted and nothing is sent.
            if (!Utils.isLoginCloudAccount()) {
                subscriber.onNext(null);
            } else {
                // Each subscription resets the assign-server socket and only then sends the router
                // list request, so the request never goes out before the reset has run.
                SocketManagerAssignServer.getInstance().resetSocket();
                mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                        new ArrayList<>().toArray(), new CloudICompletionListener() {
                            @Override
                            public void onFailure(int errorCode) {
                                // The error code goes to ErrorHandle.handleRespCode with the
                                // activity from ActivityStackManager.getTheLastActvity, and then
                                // null is emitted, so callers get null both when not logged in and
                                // on failure.
                                ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), errorCode);
                                subscriber.onNext(null);
                            }

                            @Override
                            public void onSuccess(BaseResult result) {
                                LogUtil.e(" NetWorkUtils.getInstence().getPushToken()", NetWorkUtils.getInstence().getPushToken());
                                // On success the result is cast to CmdRouterListAResult and
                                // emitted without completion.
                                subscriber.onNext(((CmdRouterListAResult) result));
                            }
                        });
            }
        });
    }

    @Override
    public Observable<Protocal1300Parser> getSafeCheckInfo() {
        // No command check: the safety check request is always sent on subscribe.
        return Observable.create(new Observable.OnSubscribe<Protocal1300Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1300Parser> subscriber) {

                mRequestService.getSafeCheckStatus(new ICompletionListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        // The unsubscription guard drops a late failure, as in getMainWifiInfo.
                        if (subscriber != null && !subscriber.isUnsubscribed())
                            subscriber.onError(new Throwable(errorCode + ""));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // A late result is likewise dropped once the subscriber has unsubscribed.
                        if (subscriber != null && !subscriber.isUnsubscribed())
                            subscriber.onNext(((Protocal1300Parser) result));
                    }
                });
            }
        });
    }

    @Override
    public Observable<Protocal1302Parser> getAutoSafeState() {
        // Reads the automatic safety state, gated by command 1302.
        return Observable.create(new Observable.OnSubscribe<Protocal1302Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1302Parser> subscriber) {
                // Not alive: null is emitted rather than an empty parser, so subscribers must
                // check for null before reading the state.
                if (!Utils.IsModleCmdAlive(1302)) {
                    subscriber.onNext(null);
                } else {
                    mRequestService.getAutoSafeStates(new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            // The guards match getSafeCheckInfo: late callbacks are dropped once
                            // the subscriber has unsubscribed.
                            if (subscriber != null && !subscriber.isUnsubscribed())
                                subscriber.onError(new Throwable(errorCode + ""));
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            if (subscriber != null && !subscriber.isUnsubscribed())
                                subscriber.onNext(((Protocal1302Parser) result));
                        }
                    });
                }
            }
        });
    }
}
