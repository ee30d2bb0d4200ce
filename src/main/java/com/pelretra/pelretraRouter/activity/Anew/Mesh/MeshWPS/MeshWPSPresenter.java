/*
 * Loads the data for a mesh WPS screen and passes every result to the view given to the
 * constructor. It requests the WLAN config, WPS info and node status, merges them into a list of
 * named WPS nodes, reports cloud online state and sends WPS settings. Each request callback is
 * wrapped in an RxJava Observable so the three reads can be combined. Failures become Throwables
 * whose message is a tag and a number joined by a colon, and the list subscriber splits that
 * message to pick a view error call.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWPS;

import android.text.TextUtils;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1804Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1906Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class MeshWPSPresenter extends BaseModel implements MeshWPSContract.Presenter {
    private static final String TAG = "MeshWPSPresenter";
    MeshWPSContract.View view;

    public MeshWPSPresenter(MeshWPSContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Emits the parsed node-status reply once and never calls onCompleted. A failure emits an
     * error whose message is 'wpserror:' plus the code, so getWPSList reports it as a WPS list
     * failure.
     */
    private Observable<Protocal1700Parser> getNodeInfo() {
        return Observable.create(sub -> {
            mRequestService.GetNodeStatus(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult basePraser) {
                    Protocal1700Parser protocal1700Parser = (Protocal1700Parser) basePraser;
                    sub.onNext(protocal1700Parser);
                }

                @Override
                public void onFailure(int errorcode) {
                    sub.onError(new Throwable("wpserror:" + errorcode));
                }
            });
        });
    }

    private Observable<Protocal1901Parser> getWlanCfg() {
        return Observable.create(sub -> {
            mRequestService.GetWlanCfg(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult basePraser) {
                    Protocal1901Parser protocal1901Parser = (Protocal1901Parser) basePraser;
                    // A null reply becomes the error 'resCode:546', which the getWPSList
                    // subscriber reports through both getSsidError(546) and getWPSListFailed(546).
                    if (null != protocal1901Parser) {
                        sub.onNext(protocal1901Parser);
                    } else {
                        sub.onError(new Throwable("resCode:546"));
                    }
                }

                @Override
                public void onFailure(int errorcode) {
                    sub.onError(new Throwable("wlanerror:" + errorcode));
                }
            });
        });
    }

    /**
     * Uses the same 'wpserror' tag as getNodeInfo, so a failure of either request reaches
     * getWPSListFailed.
     */
    private Observable<Protocal1906Parser> getWpsInfo() {
        return Observable.create(sub -> {
            mRequestService.GetWpsInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult basePraser) {

                    Protocal1906Parser protocal1906Parser;
                    protocal1906Parser = (Protocal1906Parser) basePraser;
                    sub.onNext(protocal1906Parser);

                }

                @Override
                public void onFailure(int errorcode) {
                    sub.onError(new Throwable("wpserror:" + errorcode));
                }
            });
        });

    }

    @Override
    public void GetWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult basePraser) {
                Protocal1804Parser protocal1804Parser = (Protocal1804Parser) basePraser;
                Wan.nWanDiag mWanDiag = protocal1804Parser.getnWanDiag();
                if (null != mWanDiag) {
                    // Only the last pass of the loop acts, and it reads entry 0. With one or more
                    // diags, the view hears offline exactly when the first entry's error code is
                    // CLOUD_OFFLINE, and online otherwise. A null diag or an empty list calls
                    // neither.
                    for (int i = 0; i < mWanDiag.getDiagsCount(); i++) {
                        if (mWanDiag.getDiagsCount() - 1 == i) {
                            if (mWanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.CLOUD_OFFLINE) {
                                view.cloudOffline();
                            } else {
                                view.cloudOnline();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorId) {
                // A failed request is reported to the view as offline.
                view.cloudOffline();
            }
        });
    }

    @Override
    public void getWPSList() {
        LogUtil.d(TAG, "getWPSList");
        // combineLatest waits until all three sources have emitted. Each source emits a single
        // reply, so the combiner runs once. The first error from any source goes to onError, and
        // the combiner does not run.
        Observable.combineLatest(
                getWlanCfg(),
                getWpsInfo(),
                getNodeInfo(),
                (protocal1901Parser, protocal1906Parser, protocal1700Parser) -> {
                    //mesh ssid
                    Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                    // This assumes at least one WLAN entry. The SSID of entry 0 reaches the view
                    // before the node list is built.
                    String ssid = wlanCfgAll.getWlan(0).getSsid();
                    view.getSsidSuccess(ssid);

                    Node.MeshNodeList nodeList = protocal1700Parser.getMeshNodeList();
                    List<MeshWPSContract.WPSNode> oList = new ArrayList<>();
                    // Indexes WPS entries by serial number, presized to the entry count; if a
                    // serial repeats, the last entry wins.
                    Map<String, Wlan.NodeWpsInfo> nodeWpsInfoMap = new HashMap<>(
                            protocal1906Parser.getWPSCfg().getWpsinfoCount()
                    );

                    for (int i = 0; i < protocal1906Parser.getWPSCfg().getWpsinfoCount(); i++) {
                        Wlan.NodeWpsInfo node = protocal1906Parser.getWPSCfg().getWpsinfoList().get(i);
                        nodeWpsInfoMap.put(node.getSn(), node);
                    }

                    // Walks nodes in node-list order and keeps a node only if a WPS entry shares
                    // its serial, so the result can be shorter than either list.
                    for (int i = 0; i < nodeList.getNodeCount(); i++) {
                        Node.MxpInfo node = nodeList.getNode(i);
                        String sn = node.getSerialNum();
                        Wlan.NodeWpsInfo wpsInfo = nodeWpsInfoMap.get(sn);
                        if (null != wpsInfo) {
                            String name = node.getLocation();
                            MeshWPSContract.WPSNode wpsNode = new MeshWPSContract.WPSNode();
                            // An empty location falls back to a fixed prefix plus the serial's
                            // last four characters; for example, 'AB123456' gives '3456'. Serials
                            // that are empty or shorter than six characters give 'N/A'.
                            if (TextUtils.isEmpty(name)) {
                                if (!TextUtils.isEmpty(sn) && sn.length() >= 6) {
                                    name = "Twibi_" + sn.substring(sn.length() - 4, sn.length());
                                } else {
                                    name = "N/A";
                                }
                            }
                            wpsNode.name = name;
                            wpsNode.wpsInfo = wpsInfo;
                            oList.add(wpsNode);
                        }
                    }
                    return oList;
                })
                .subscribe(new Subscriber<List<MeshWPSContract.WPSNode>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A message such as 'wlanerror:7' splits into the tag and the code read by
                        // parseInt. 'wlanerror' and 'resCode' fall through into 'wpserror', so the
                        // view gets getSsidError and then getWPSListFailed with the same code. Any
                        // other tag matches no case and nothing is reported.
                        String[] errArray = e.getMessage().split(":");
                        switch (errArray[0]) {
                            case "wlanerror":
                            case "resCode":
                                view.getSsidError(Integer.parseInt(errArray[1]));
                            case "wpserror":
                                view.getWPSListFailed(Integer.parseInt(errArray[1]));
                                break;
                        }
                    }

                    @Override
                    public void onNext(List<MeshWPSContract.WPSNode> list) {
                        view.getWPSListSuccess(list);
                    }
                });
    }

    /**
     * Sends the edited entry and reports only success, or failure with its error code.
     */
    @Override
    public void setWPS(Wlan.NodeWpsInfo wpsInfo) {
        mRequestService.SetWpsInfo(wpsInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult basePraser) {
                view.setWPSListSuccess();
            }

            @Override
            public void onFailure(int errorcode) {
                view.setWPSListFailed(errorcode);
            }
        });
    }

}
