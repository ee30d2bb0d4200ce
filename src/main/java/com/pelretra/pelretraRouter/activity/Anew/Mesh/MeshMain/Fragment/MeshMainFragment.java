/*
 * Runs the main mesh screen: it shows the current router's name, WAN speeds, connected-device
 * count and a node topology, and swaps child fragments into one container when there is no usable
 * connection. The presenter drives it by calling the view methods; this fragment forwards clicks
 * and lifecycle events back to the presenter. Most dialogs are built lazily and kept in fields,
 * and several are reset to null on dismiss so they are rebuilt next time. Adding a new node moves
 * through shared state (isAdding, newMxpInfo, addNum, ischeckNewStatus, addStartTime), and each
 * node-list refresh advances it. A 300 ms timer loop animates the "connecting" banner until it
 * succeeds or 30 seconds have passed.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips.ConnectLoadingFragment;
import com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips.OfflineRouterHelpFragment;
import com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips.UnloginRouterFragment;
import com.pelretra.pelretraRouter.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter.MeshRecyclerRoutersAdapter;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MSConnectDevices.MSConnectDevicesActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice.MasterDeviceActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.LocalRoutersFragment;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.MeshUnloginRouterFragment;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.NoConnection.NoConnectionFragment;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MoreNova.MeshMoreNovaActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.NetworkDetail.NetworkDetailActivity;
import com.pelretra.pelretraRouter.activity.Anew.SignalAmplifierActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;
import com.pelretra.pelretraRouter.view.LoadingDialog;
import com.pelretra.pelretraRouter.view.TopologicalView;
import com.pelretra.pelretraRouter.view.dialog.DialogolusAdapter.StringDialogPlusAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the contract view and as the click listener for both plain views and DialogPlus dialogs,
 * so the two onClick overloads below are told apart by their parameter types.
 */
public class MeshMainFragment extends BaseFragment implements MeshMainFragmentContract.ContractView, View.OnClickListener, OnClickListener {
    @BindView(R.id.id_title_line)
    RelativeLayout titleLine;
    @BindView(R.id.id_header_title_explosion_icon)
    ImageView mTitleExplosionIcon;
    @BindView(R.id.show_connect_dev_layout)
    LinearLayout mShowDevNum;
    @BindView(R.id.id_connect_devices_fragment)
    LinearLayout fragmentcontent;
    /**
     * Stays null until setPresenter is called; several methods check it, but onResume and the
     * dialog handlers call it directly.
     */
    MeshMainFragmentContract.ContractPrenter presenter;
    RecyclerView routersRecyclerView;
    MeshRecyclerRoutersAdapter routersAdapter;
    DialogPlus routerSelectDialog;
    DialogPlus menuDialog;
    /**
     * Shared by the DialogPlus click handler, which compares the clicked dialog against each of
     * these to decide what the common ok/cancel ids mean.
     */
    DialogPlus bindRouterDialog, loginRouterDialog, noTendaRouteDialog;
    Button unbindButton;
    /**
     * Holds the list last given to showAllrouters; the item click handler reads the tapped router
     * from it by position.
     */
    ArrayList<RouterData> routerDataList;
    @BindView(R.id.id_click)
    View clickView;
    TextView bindRouterSsidText;
    TextView loginRouterSsidText;
    DisplayPasswordEditText loginPasswordEdit;
    NoConnectionFragment noConnectionFragment;
    @BindView(R.id.tv_mesh_speed_up_unit)
    TextView tvMeshSpeedUpUnit;
    @BindView(R.id.tv_mesh_speed_down_unit)
    TextView tvMeshSpeedDownUnit;
    @BindView(R.id.mesh_topological_notes)
    TopologicalView meshTopologicalNotes;
    @BindView(R.id.mesh_page_error_img)
    ImageView meshPageErrorImg;
    @BindView(R.id.mesh_page_error_info)
    TextView meshPageErrorInfo;

    @BindView(R.id.mesh_page_trouble_next)
    ImageButton meshPageTroubleNext;
    @BindView(R.id.mesh_page_trouble_layout)
    View meshPageTroubleLayout;
    @BindView(R.id.mesh_home_page_layout)
    View mesh_home_page_layout;
    @BindView(R.id.mesh_page_net_status)
    ImageView meshPageNetStatus;
    @BindView(R.id.mesh_page_up_roate)
    TextView meshPageUpRoate;
    @BindView(R.id.mesh_page_down_roate)
    TextView meshPageDownRoate;
    @BindView(R.id.mesh_page_dev_num)
    TextView meshPageDevNum;
    @BindView(R.id.id_toolbar_header)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title)
    TextView titleToolBar;
    /**
     * Loading dialog that showBindToast creates on first use and then shows again on each later
     * call.
     */
    Dialog bindToastDialog;
    PopupWindow popupWindow;
    private DialogPlus mLoginGuide;  // 登录引导图
    private boolean isChina = true;
    private DialogPlus mFountNova, mNotSupport;
    private Dialog mLoginDialog;
    /**
     * The pending 300 ms connecting tick; delayConnecting cancels it before scheduling a new one
     * so only one tick chain runs.
     */
    Subscriber connectingSubscriber;
    /**
     * Start of the current connecting phase in milliseconds; zero means no connecting phase is
     * active, and showConnecting stops its loop when it is zero or below.
     */
    long connectingStartTime;
    /**
     * Counts 500 ms retries of showNodevice while no activity is attached; capped at six and reset
     * once the no-connection view is actually shown.
     */
    int noDeviceRetryCount = 0;
    Button foundNovaConfirmButton;
    TextView foundNovaNameText;
    private DialogPlus newNova;
    /**
     * Intent extra key under which the per-node connected-device counts are passed to node detail
     * screens.
     */
    public static final String CONNECTED_NODE_DEV_NUM_LIST = "connectedNodeDevNumList";
    /**
     * Non-pending mesh nodes in display order, rebuilt on every setMeshNodeList call;
     * goToMeshManage indexes into it by the topology position.
     */
    public List<Node.MxpInfo> meshNodeList;
    private List<MeshNodeNumBean> meshNodeBeanList;
    /**
     * Two minutes (120000 ms): how long checkAddStatus waits for a newly added node to report
     * status 1 before giving up.
     */
    private static int sWaitTime = 2 * 60 * 1000;
    private long addStartTime;
    /**
     * Debounce flag for router switching; set on a tap and cleared 1500 ms later so a second quick
     * tap is ignored.
     */
    boolean routerSwitching = false;
    /**
     * Serial number of the node shown in the most recent found-node dialog.
     */
    private String sn = "";

    /**
     * Handles plain view clicks: the title line opens router selection, the device-count area
     * opens the connected devices screen and the network status icon opens network details.
     */
    @Override
    public void onClick(View v) {
        Class aclass = null;
        switch (v.getId()) {
            case R.id.id_title_line: //选择路由器
                // The title arrow is hidden when router switching is not offered, so a click on
                // the title does nothing in that case.
                if (mTitleExplosionIcon.getVisibility() == View.GONE) {
                    return;
                }
                aclass = MeshRoutersActivity.class;
                toNextActivity(aclass);
                break;
            case R.id.show_connect_dev_layout:
                toNextActivity(MSConnectDevicesActivity.class);
                break;
            case R.id.mesh_page_net_status:
                toNextActivity(NetworkDetailActivity.class);
                break;
        }
    }

    /**
     * Empties the child container, then adds the given fragment tagged with its class name;
     * commitNowAllowingStateLoss runs both steps right away, even after state has been saved.
     */
    public void replaceFragment(BaseFragment baseFragment) {
        if (baseFragment == null) {
            return;
        }
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "replaceFragment" + baseFragment.toString() + "+" + 500);
            return;
        } else {
            // Whatever currently occupies the container is removed first so only one child
            // fragment is ever shown there.
            if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null) {
                getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
            }
            // An already added fragment is not added again, which would throw; in that case the
            // container is left empty.
            if (!baseFragment.isAdded()) {
                getChildFragmentManager().beginTransaction().add(R.id.id_connect_devices_contain, baseFragment, baseFragment.getClass().getName()).commitNowAllowingStateLoss();
            }
        }
    }

    @Override
    public void setPresenter(MeshMainFragmentContract.ContractPrenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Handles clicks inside every DialogPlus built with this as listener: login guide icons,
     * shared cancel/ok/close buttons and the router list's bottom button.
     */
    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        switch (view.getId()) {
            case R.id.iv_login_wechat:
            case R.id.iv_login_face:
            case R.id.iv_login_sina:
            case R.id.iv_login_qq:
            case R.id.iv_login_goole:
            case R.id.iv_login_twitter:
                hideGuideDialog();
                break;
            case R.id.iv_login_email:
            case R.id.iv_login_phone:
                toNextActivity(CloudAccountLoginActivity.class);
                hideGuideDialog();
                break;
            case R.id.iv_close:
                hideGuideDialog();
                break;
            case R.id.id_dialogplus_cancel:
                dialogPlus.dismiss();
                // The login dialog is rebuilt on its next show, so its field is cleared once it is
                // cancelled.
                if (dialogPlus.equals(loginRouterDialog)) {
                    loginRouterDialog = null;
                }
                break;

            case R.id.id_routers_unbind_button:
                // The bottom button has two roles: in edit mode it unbinds the selected serial
                // numbers, otherwise it reads as the add button and starts a search for a new
                // router.
                if (routersAdapter.isEditRouter()) {
                    presenter.unbindRouters(routersAdapter.getSns(), routersAdapter.isUnbindSelectLocalCloud());
                } else {
                    routerSelectDialog.dismiss();
                    presenter.checkNewRouter();
                }
                break;

            case R.id.id_dialogplus_ok:
                if (dialogPlus.equals(bindRouterDialog)) {
                    dialogPlus.dismiss();
                    presenter.upCloudAcount();
                } else if (dialogPlus.equals(loginRouterDialog)) {
                    // Logs in with the fixed user name and the typed password; the dialog stays
                    // open here and is closed later through dismissLoginDialog.
                    presenter.loginAndBindNewRouter("admin", loginPasswordEdit.getText().toString(), false, false);
                } else if (dialogPlus.equals(noTendaRouteDialog)) {
                    dialogPlus.dismiss();
                }
                break;
            case R.id.id_dialogplus_header_cross:
                dialogPlus.dismiss();
                break;
        }
    }


    /**
     * Maps a state string from the presenter to a child fragment or to the no-connection view;
     * types that change nothing fall through with ischanged still false.
     */
    public void replaceFragment(String type) { //处理不同界面回调处理
        boolean ischanged = false;
        if (getActivity() == null) {
            // With no activity yet, the same call is retried every 500 ms until one is attached,
            // unless the fragment has been destroyed.
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                replaceFragment(type);
                LogUtil.e("Activity has destroyed", "replaceFragment" + type + "+" + 500);
            }, throwable -> {
                LogUtil.v("vvvvvvv", throwable.toString());
            });
            return;
        }
        // The offline state hides the activity's bottom bar and titles the page with the SSID
        // saved for the last managed router.
        if (type.equals("offline")) {
            if (getActivity() != null) {
                ((MeshMainActivity) getActivity()).hideBottomLayout();
            }
            showSsid(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid));
        }
        // A child already tagged with this exact string stops the switch; the no-connection
        // fragment carries one of these type strings as its tag, so repeating that type returns
        // here.
        if (getChildFragmentManager().findFragmentByTag(type) != null) {
            return;
        }
        BaseFragment baseFragment = null;
        // The guide, unlogin and bridge states also ask the presenter for the SSID so the title
        // stays current.
        if (type.equals("settingGuide")) {
            presenter.getSsid();
            ischanged = true;
            baseFragment = new SetGuideConfigureEffectFragment();
        } else if (type.equals("unlogin")) {
            ischanged = true;
            mesh_home_page_layout.setVisibility(View.GONE);
            presenter.getSsid();
            baseFragment = new MeshUnloginRouterFragment();
        } else if (type.equals("bridge")) {
            ischanged = true;
            presenter.getSsid();
            showNodevice();
        } else if (type.equals("noWifi") || type.equals("noTenda") || type.equals("offline")) {
            ischanged = true;
            showNodevice();
        } else if (type.equals("localSelect")) {
            ischanged = true;
            mesh_home_page_layout.setVisibility(View.GONE);
            baseFragment = new LocalRoutersFragment();
        }
        // The localSelect and unlogin states hide the home layout before their fragment is added.
        if (ischanged) {
            replaceFragment(baseFragment);
        }
    }

    /**
     * Number of failed node-result queries for the node being added; reset when a found-node
     * dialog opens and capped at five in showRealFailed.
     */
    private int addNum;
    /**
     * The node currently being added; cleared when the add succeeds or times out, which stops the
     * delayed result queries.
     */
    private Node.MxpInfo newMxpInfo;
    /**
     * True from when a found-node dialog opens until the add ends or the user cancels; while true
     * no further found-node dialogs are raised.
     */
    private boolean isAdding = false;
    /***
     * 用户取消添加的sn放到这个列表中，列表中的sn不再弹窗
     * */
    private List<String> snList = new ArrayList<>();

    /**
     * Asks the presenter to add one node: a single management entry for the node's serial number
     * with operation 1, wrapped in a list stamped with the current time.
     */
    private void addNewNova(Node.MxpInfo mxpInfo) {
        Node.MxpManage mxpManage = Node.MxpManage.newBuilder()
                .setSerialNum(mxpInfo.getSerialNum())
                .setOpt(1)
                .build();
        Node.MxpManageList list = Node.MxpManageList.newBuilder()
                .addMxp(mxpManage)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // The saving popup stays up until checkAddStatus, showAddFailed or showRealFailed hides
        // it.
        PopUtil.showSavePop(activity, getActivity().getWindow().getDecorView(), R.string.normal_pop_add);
        presenter.addNova(list);
    }

    /**
     * Schedules the next tick of the connecting animation 300 ms from now on the main thread.
     */
    private void delayConnecting() {
        // Cancelling the previous tick keeps only one chain alive, so repeated calls do not speed
        // up the dot animation.
        if (connectingSubscriber != null && !connectingSubscriber.isUnsubscribed()) {
            connectingSubscriber.unsubscribe();
        }
        Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                showConnecting();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The subscriber stores itself when subscribed so the next call can cancel it.
                connectingSubscriber = this;
            }
        });
    }

    /**
     * Waits three seconds and then asks the presenter for the result of the pending add, as long
     * as a node is still being added.
     */
    private void delayQuerryNodeResult() {
        Observable.timer(3, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // newMxpInfo is cleared on success or timeout, so a late timer does
                        // nothing after the add has ended.
                        if (newMxpInfo != null)
                            presenter.querryNodeResult(newMxpInfo);
                    }
                });
    }

    /**
     * Shows a dialog after a 500 ms delay on the main thread; a timer error is ignored and the
     * dialog is then not shown.
     */
    private void dialogplusDelayShow(DialogPlus dialog) {
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            dialog.show();
        }, throwable -> {
        });
    }

    /**
     * Offers to add a node found in pending state; nothing is shown while the fragment is not
     * visible to the user.
     */
    private void foundNewDialog(Node.MxpInfo mxpInfo) {
        // Returning before isAdding is set means the same node can raise the dialog on a later
        // refresh once the page is visible.
        if (!this.getUserVisibleHint()) return;
        // Starts a new add attempt: the retry count and the node under add are reset before the
        // dialog appears.
        isAdding = true;
        addNum = 0;
        newMxpInfo = mxpInfo;
        View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_found_nova, null);
        TextView tvNovaSn = view.findViewById(R.id.tv_nova_sn);
        ImageView ivIcon = view.findViewById(R.id.iv_dev_icon);
        sn = mxpInfo.getSerialNum();
        // The product type comes from the node's mode and serial number and picks the icon;
        // unknown types get the generic icon.
        String result = Utils.getProductType(mxpInfo.getMode(), sn);
        switch (result) {
            case "nova":
                ivIcon.setImageResource(R.mipmap.ic_look_for);
                break;
            case "mw3v10":
                ivIcon.setImageResource(R.mipmap.ic_look_for_mw3);
                break;
            default:
                ivIcon.setImageResource(R.mipmap.ic_look_for_unknow);
                break;
        }
        ivIcon.setImageResource(R.mipmap.ic_look_for);
        String res = getResources().getString(R.string.found_nova_sn, sn);
        tvNovaSn.setText(res);
        // The dialog cannot be dismissed by tapping outside, so the user must pick confirm or
        // cancel.
        newNova = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(activity, 30f), 0, Utils.dip2px(activity, 30f), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_tv_confirm:
                                dialog.dismiss();
                                // Confirm starts the add; isAdding stays true until the add
                                // finishes or fails.
                                addNewNova(mxpInfo);
                                break;
                            case R.id.dialog_tv_cancel:
                                isAdding = false;
                                // Cancel remembers the serial number so setMeshNodeList never
                                // offers this node again while this fragment instance lives.
                                snList.add(mxpInfo.getSerialNum());
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();
        newNova.show();
    }

    /**
     * Model name string from the application, read in onActivityCreated; used as the title of the
     * unsupported-device dialog.
     */
    private String type = "";

    /**
     * Opens the detail screen for the topology node at the given position; positions outside
     * meshNodeList are ignored.
     */
    private void goToMeshManage(int position) {
        if (meshNodeList != null && meshNodeList.size() > position) {
            // Slot 3 with more than six nodes stands for a group: the node at index 3 plus every
            // node from index 6 on is passed to the overflow screen, e.g. nine nodes sends indices
            // 3, 6, 7 and 8.
            // Each node contributes exactly four addresses in a fixed order (left, right,
            // A-band, N-band), so the list holds size*4 entries and a receiver can step
            // through it in groups of four; both screens hand it on to the WAN MAC check.
            ArrayList<String> macList = new ArrayList<>(meshNodeList.size() * 4);
            for (int i = 0; i < meshNodeList.size(); i++) {
                Node.MxpInfo mxpInfo = meshNodeList.get(i);
                macList.add(mxpInfo.getEthaddrL());
                macList.add(mxpInfo.getEthaddrR());
                macList.add(mxpInfo.getBssidAband());
                macList.add(mxpInfo.getBssidNband());
            }
            // The overflow screen receives a list of nodes instead of one, under a different extra
            // key than the single-node screen.
            if (position == 3 && meshNodeList.size() > 6) {
                ArrayList<Node.MxpInfo> datas = new ArrayList<>();
                datas.add(meshNodeList.get(position));
                datas.addAll(meshNodeList.subList(6, meshNodeList.size()));
                Intent intent = new Intent(activity, MeshMoreNovaActivity.class);
                intent.putExtra("MxpInfos", datas);
                intent.putExtra("MACList", macList);
                intent.putExtra(CONNECTED_NODE_DEV_NUM_LIST, (Serializable) meshNodeBeanList);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, MasterDeviceActivity.class);
                intent.putExtra("MxpInfo", meshNodeList.get(position));
                intent.putExtra("MACList", macList);
                intent.putExtra(CONNECTED_NODE_DEV_NUM_LIST, (Serializable) meshNodeBeanList);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Closes the cloud login guide if it is showing; safe to call when it was never built.
     */
    private void hideGuideDialog() {
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    /**
     * Clears the toolbar title so the custom title view is used, and sends title clicks to
     * onClick.
     */
    private void initToolbar() {
        toolbar.setTitle("");
        titleLine.setOnClickListener(this);
        mTitleExplosionIcon.setOnClickListener(this);
    }

    /**
     * Resets the router dialog's bottom button to its add appearance; edit mode in the adapter
     * changes it elsewhere.
     */
    private void revertAllRouterDialogPlus() {
        unbindButton.setText(R.string.selecte_router_btn_add);
        unbindButton.setTextColor(getActivity().getResources().getColor(R.color.btn_selected_orange));
        unbindButton.setBackgroundResource(R.drawable.mesh_bg_orange_button);
    }

    /**
     * Shows or hides the trouble banner; help is the help page index passed on to the
     * troubleshooting screen, or -1 for no help link, with error and connection codes passed along
     * unchanged.
     */
    private void setTroubleView(int show, int text, int help, int error, int conn) {
        if (meshPageTroubleLayout != null) {
            meshPageTroubleLayout.setVisibility(show);
            meshPageErrorInfo.setVisibility(show);
            meshPageErrorInfo.setFocusable(true);
            meshPageErrorInfo.requestFocus();
            // With help set to -1 the arrow is hidden and the click listener below does nothing.
            meshPageTroubleNext.setVisibility(help == -1 ? View.GONE : View.VISIBLE);
            meshPageErrorInfo.setText(text);
            // The listener captures help, error and conn, so each call replaces the banner's
            // target with the latest codes.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (help != -1) {
                        Intent intent = new Intent(getActivity(), TroubleShootingActivity.class);
                        intent.putExtra("help", help);
                        intent.putExtra("ERROR_CODE", error);
                        intent.putExtra("CONN_CODE", conn);
                        startActivity(intent);
                    }
                }
            };
            meshPageTroubleLayout.setOnClickListener(listener);
            // Any visible trouble banner marks the network as not connected in the application;
            // the default branch of wanErrHandle sets it back.
            app.setConnectNet(false);
        }
    }

    /**
     * One tick of the connecting banner: it adds a dot to the text and schedules the next tick, or
     * gives up after 30 seconds.
     */
    private void showConnecting() {
        if (connectingStartTime <= 0)
            return;
        // After 30 s of connecting the banner turns into the no-remote-response trouble view with
        // a server error code, and no further tick is scheduled.
        if (System.currentTimeMillis() - connectingStartTime > 30 * 1000) {
            setTroubleView(View.VISIBLE, R.string.mesh_trouble_title, TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal(), Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), Wan.MESH_CONN_STA.CONNECTING.ordinal());
            return;
        }
        if (meshPageTroubleLayout != null) {
            meshPageTroubleLayout.setVisibility(View.VISIBLE);
            meshPageErrorInfo.setVisibility(View.VISIBLE);
            meshPageTroubleNext.setVisibility(View.GONE);
            String connecting = getResources().getString(R.string.internetinfo_text_connecting);
            String current = (String) meshPageErrorInfo.getText();
            // The text cycles from the bare "connecting" word through one, two and three dots:
            // with three dots the length difference is 3, not under 3, so the text resets to the
            // bare word.
            if (!TextUtils.isEmpty(current) && current.startsWith(connecting) && current.length() - connecting.length() < 3) {
                meshPageErrorInfo.setText(current + ".");
            } else {
                meshPageErrorInfo.setText(connecting);
            }
            // The connecting banner has no help target, so its click is cleared.
            meshPageTroubleLayout.setOnClickListener(null);
            delayConnecting();
        }
    }

    /**
     * Builds and shows the add menu from a string array; item 0 searches for a new router, 1 opens
     * the signal amplifier screen and 2 opens help and feedback.
     */
    private void showMenuDialogPlus() {
        ArrayList<String> menuItems = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.main_add_menu)));
        StringDialogPlusAdapter stringDialogPlusAdapter = new StringDialogPlusAdapter(menuItems, getActivity());
        menuDialog = DialogPlus.newDialog(getActivity())
                .setGravity(Gravity.TOP)
                .setContentHolder(new ListHolder())
                .setAdapter(stringDialogPlusAdapter)
                .setOnCancelListener(dialog -> menuDialog = null)
                .setOnItemClickListener((dialog, item, view, position) -> {
                    // Only the search item closes the menu here; the other items leave it open
                    // behind the new screen.
                    Class aclass;
                    switch (position) {
                        case 0:
                            presenter.checkNewRouter();
                            dialog.dismiss();
                            menuDialog = null;
                            break;
                        case 1:
                            aclass = SignalAmplifierActivity.class;
                            toNextActivity(aclass);
                            break;
                        case 2:
                            aclass = HelpFeedBackActivity.class;
                            toNextActivity(aclass);
                            break;
                    }
                })
                .setHeader(R.layout.new_layout_dailogplus_cancel_header)
                .setFooter(R.layout.new_layout_dailogplus_empty_view_footer)
                .setOnClickListener(this)
                .create();
        menuDialog.show();
    }

    /**
     * Lets the shared error handler deal with a response code first; if it does not handle 9004 or
     * 9018, the other-login dialog is shown instead.
     */
    @Override
    public void ErrorHandle(int error) {
        if (activity == null) return;
        // 处理错误码返回
        if (!ErrorHandle.handleRespCode(activity, error)
                && (error == 9004 || error == 9018)) {
            CustomDialogPlus.showOtherLoginDialog(activity);
        }
        // Response codes are compared with 9000 added to the enum ordinal; this one forwards the
        // old-account state to the offline fragment if that is shown.
        if (error == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal() + 9000) {
            setOldAccountManage();
        }
    }

    /**
     * Asks the presenter for fresh WAN info and SSID; does nothing before a presenter is set.
     */
    public void GetWanInfo() {
        if (presenter != null) {
            presenter.initWanInfo();
            presenter.getSsid();
        }
    }

    /**
     * Shows the found-router dialog with the given SSID, building it on first use; confirming it
     * asks the presenter to upload the cloud account.
     */
    @Override
    public void addNewRouteDialog(String ssid) {
        if (getActivity() == null) {
            return;
        } else if (bindRouterDialog == null) {
            View bindView = getActivity().getLayoutInflater().inflate(R.layout.new_layout_find_newrouter_dailogplus, null, false);
            bindRouterSsidText = (TextView) bindView.findViewById(R.id.id_bind_router_ssid);
            bindRouterDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(bindView))
                    .setFooter(R.layout.new_layout_dialogplus_one_button)
                    .setOnClickListener(this)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }
        // The SSID view comes from the first build, so the text is refreshed on each call before
        // the delayed show.
        if (bindRouterSsidText != null) {
            bindRouterSsidText.setText(ssid);
            dialogplusDelayShow(bindRouterDialog);
        }
    }

    /**
     * Adds or updates one router entry in the router selection list.
     */
    @Override
    public void addRouterItem(RouterData data) {
        routersAdapter.updateItemDatas(data);
    }

    /**
     * Starts automatic router connection; a presenter is created first if none is set yet.
     */
    public void autoConnectRouter() {
        // The created presenter is not stored here; the field is only filled through setPresenter,
        // so the next check may still see null.
        if (this.presenter == null)
            new MeshMainFragmentPresente(this);
        if (presenter != null)
            presenter.autoConnnectRouter();
    }

    /**
     * True between showRealAdd and the end of the add; while true each node list refresh checks
     * whether the new node has come online.
     */
    private boolean ischeckNewStatus = false;

    /**
     * Ends the add when the node reports status 1, or after two minutes without it; otherwise it
     * leaves the state as is and waits for the next refresh.
     */
    public void checkAddStatus(Node.MxpInfo newMxpInfo) { //检查添加的状态
        // A null node means the refresh did not contain the node under add.
        if (newMxpInfo == null || newMxpInfo.getStatus() != 1) {
            // Example: an add started at 10:00:00 that still lacks status 1 at 10:02:01 exceeds
            // 120000 ms and closes the popup without a result.
            if (System.currentTimeMillis() - addStartTime > sWaitTime) {
                PopUtil.hideSavePop();
                LogUtil.d("miyako", "等待" + sWaitTime + "ms");
                this.newMxpInfo = null;
                this.isAdding = false;
                ischeckNewStatus = false;
            }
        } else {
            // Status 1 is treated as added and connected: the popup closes with the success text
            // and all add state is cleared.
            PopUtil.hideSavePop(true, R.string.normal_pop_added_connected);
            this.newMxpInfo = null;
            this.isAdding = false;
            ischeckNewStatus = false;
            LogUtil.d("miyako", "等待" + (System.currentTimeMillis() - addStartTime) + "ms");
        }
    }

    /**
     * Closes the router list and also leaves edit mode, so the next opening starts in normal mode.
     */
    @Override
    public void dismissAllRouterDialog() {
        if (routerSelectDialog != null && routerSelectDialog.isShowing()) {
            routerSelectDialog.dismiss();
            routersAdapter.setEditRouter(false);
        }
    }

    @Override
    public void dismissBindToast() {
        if (bindToastDialog != null && bindToastDialog.isShowing()) {
            bindToastDialog.dismiss();
        }
    }

    /**
     * Closes the loading dialog and the cloud login guide; the loading dialog is only dismissed
     * while the activity is not finishing.
     */
    @Override
    public void dismissLoadingDialog() {
        if (mLoginDialog != null && mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.dismiss();
        }
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    /**
     * Closing the login dialog also hides the soft keyboard and clears the field so the dialog is
     * rebuilt next time.
     */
    @Override
    public void dismissLoginDialog() {
        if (loginRouterDialog != null && loginRouterDialog.isShowing()) {
            loginRouterDialog.dismiss();
            Utils.hideSoftInput(loginPasswordEdit);
            loginRouterDialog = null;
        }
    }

    /**
     * Closes the add menu and drops it so showMenuDialogPlus builds a fresh one.
     */
    @Override
    public void dismissMenuDialog() {
        if (menuDialog != null && menuDialog.isShowing()) {
            menuDialog.dismiss();
            menuDialog = null;
        }
    }

    /**
     * Turns a speed in kilobytes per second into megabits per second with one decimal: 1280 * 8 /
     * 1024 gives "10.0". The second element is the unit text.
     */
    public String[] formatSpeed_B_To_b(int speed) {
        String[] speedArray = new String[2];

        DecimalFormat df = new DecimalFormat("0.0");// 设置保留位数
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();

        // Forcing '.' as separator keeps the decimal point the same in locales that would use a
        // comma.
        symbols.setDecimalSeparator('.');// 由于不同的地区有不同的小数点符所以在这里设置一下
        df.setDecimalFormatSymbols(symbols);
        speedArray[0] = df.format((double) (speed * 8) / 1024);
        // The unit text is the Mbps string with an empty argument, so both directions show the
        // same unit.
        speedArray[1] = getString(R.string.speed_mbps, "");


        return speedArray;
    }

    @Override
    public int getLayoutID() {
        return R.layout.mesh_fragment_main;
    }

    /**
     * Hands the router to the activity's older main screen; does nothing once the activity has
     * gone.
     */
    @Override
    public void goToOldMain(RouterData data) {
        if (getActivity() != null)
            ((MeshMainActivity) getActivity()).goToOldMain(data);
    }

    /**
     * Puts the loading fragment into the child container and wires the device count, topology and
     * network status clicks; with no activity it retries every 500 ms.
     */
    public void initFragment() {
        // The retry repeats without a limit or lifecycle check until an activity is attached.
        if (getActivity() == null) {
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                initFragment();
                LogUtil.e("Activity has destroyed", "initFragment" + "+" + 500);
            }, throwable -> {
                LogUtil.v("vvvvvvv", throwable.toString());
            });
            LogUtil.e("Activity has destroyed", "initFragment" + "+" + 500);
            return;
        } else
            getChildFragmentManager().beginTransaction().add(R.id.id_connect_devices_contain, new ConnectLoadingFragment(), "loading").commitAllowingStateLoss();
        // Listeners are attached only after the loading fragment is added, so they are not set
        // during the retry wait.
        mShowDevNum.setOnClickListener(this);
        // A tapped topology node opens its detail screen through goToMeshManage with the node's
        // position.
        meshTopologicalNotes.setOnItemClickListener(new TopologicalView.OnItemClickListener() {
            @Override
            public void itemClick(View item, int pos) {
                Log.d("jiang", "mesh note click pos = " + pos);
                goToMeshManage(pos);
            }
        });
        meshPageNetStatus.setOnClickListener(this);
    }

    /**
     * Treats a fragment with no activity as finished, so callers stop UI work.
     */
    @Override
    public boolean isContextFinish() {
        if (activity != null)
            return activity.isFinishing();
        return true;
    }

    /**
     * True only when the child container holds the local router selection fragment.
     */
    @Override
    public boolean isLocalRoutersShown() {
        BaseFragment baseFragment;
        if (getActivity() != null) {
            baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (baseFragment != null && baseFragment instanceof LocalRoutersFragment)
                return true;
        }
        return false;
    }

    /**
     * True only when the child container holds the no-connection fragment; showNodevice and
     * showSsid rely on it.
     */
    @Override
    public boolean isNoconnectShown() {
        BaseFragment baseFragment;
        if (getActivity() != null) {
            baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (baseFragment != null && baseFragment instanceof NoConnectionFragment)
                return true;
        }
        return false;
    }

    public boolean isOfflineShown() {
        BaseFragment baseFragment;
        if (getActivity() != null) {
            baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (baseFragment != null && baseFragment instanceof OfflineNovaFragment)
                return true;
        }
        return false;
    }

    /**
     * Data should be refreshed only when the container is empty or holds none of the five error or
     * selection fragments; with no activity the answer is false.
     */
    @Override
    public boolean isShouldRefeshData() {
        BaseFragment baseFragment;
        if (getActivity() != null) {
            baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (baseFragment == null
                    || !(baseFragment instanceof LocalRoutersFragment)
                    && !(baseFragment instanceof MeshUnloginRouterFragment)
                    && !(baseFragment instanceof NoConnectionFragment)
                    && !(baseFragment instanceof OfflineRouterHelpFragment)
                    && !(baseFragment instanceof OfflineNovaFragment))
                return true;
        }
        return false;
    }

    /**
     * True only when the container holds the mesh unlogin fragment; showSsid then forwards the
     * SSID to it.
     */
    public boolean isUnLoginShown() {
        BaseFragment baseFragment;
        if (getActivity() != null) {
            baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (baseFragment != null && baseFragment instanceof MeshUnloginRouterFragment)
                return true;
        }
        return false;
    }


    /**
     * Sets up the presenter, its activity listener, the toolbar, the child container and the
     * loading dialog once the activity exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i("MeshMainFragment", "onActivityCreated");
        // The new presenter is not kept here, so the field stays null unless setPresenter has been
        // called.
        if (presenter == null)
            new MeshMainFragmentPresente(this);
        // Without a presenter the rest of setup is skipped when the activity is a listener, which
        // leaves the toolbar and fragment uninitialised.
        if (getActivity() instanceof MeshMainFragmentPresente.FragmentListener) {
            if (presenter == null)
                return;
            presenter.setFragmentListener((MeshMainFragmentPresente.FragmentListener) getActivity());
        }
        initToolbar();
        initFragment();
        // Read here and used later as the unsupported-model title.
        type = app.getmSupport();
        mLoginDialog = LoadingDialog.CreateLoadingDialog(activity, getString(R.string.cloud_account_login_tip_loading));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Pauses presenter work and closes popups and the login dialog so none stay open while the
     * page is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) presenter.pause();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        dismissLoginDialog();
    }

    /**
     * Re-registers the login dialog callbacks, restarts the presenter, resets the title arrow and
     * requests WAN info and diagnostics.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The callbacks are set on every resume, so they always point at this fragment instance.
        com.pelretra.pelretraRouter.network.net.CustomDialogPlus.setShowLoginDialogListener(text -> {
            presenter.getSsid();
        });
        com.pelretra.pelretraRouter.network.net.CustomDialogPlus.setReDissmissLoginDialogListener(text -> {
            if (getActivity() != null)
                ((MeshMainActivity) getActivity()).showNoLoginRouterTips();
        });
        LogUtil.i("MeshMainFragment", "onResume");
        if (presenter != null) presenter.start();
        // Any earlier rotation animation is cleared before the arrow is shown again.
        mTitleExplosionIcon.clearAnimation();
        mTitleExplosionIcon.setAnimation(null);
        mTitleExplosionIcon.setVisibility(View.VISIBLE);
        // A cloud login makes the arrow spin from -180 to 0 degrees around its centre over 200 ms
        // and keep the end position.
        if (Utils.isLoginCloudAccount()) {
            Animation mAnimation = new RotateAnimation(-180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
            mAnimation.setDuration(200);
            mAnimation.setFillAfter(true);
            mTitleExplosionIcon.setAnimation(mAnimation);
        }
        presenter.initWanInfo();
        presenter.GetWanDiag();
    }

    /**
     * Asks the presenter for the SSID again; ignored while no presenter is set.
     */
    public void reFreshSsid() {
        if (presenter != null)
            presenter.getSsid();
    }

    /**
     * Writes the connected device count as text; ignored before the view is bound.
     */
    @Override
    public void setDevNum(int devNum) {
        if (meshPageDevNum != null) {
            meshPageDevNum.setText(devNum + "");
        }
    }

    /**
     * Rebuilds the topology from a node list result, splits out pending nodes, advances the add
     * check and fixes the display order.
     */
    @Override
    public void setMeshNodeList(Protocal1700Parser results) {
        // Results are ignored while the page is closing, detached or not visible to the user.
        if (getActivity() == null || getActivity().isFinishing() || !getUserVisibleHint())
            return;
        // An empty result still counts as a check without the new node, which can end the add
        // after its two-minute limit.
        if (results == null || results.getMeshNodeList() == null) {
            if (ischeckNewStatus && newMxpInfo != null) {
                checkAddStatus(null);
            }
            return;
        }
        // The list is reused and emptied so existing references to it see the new contents.
        if (meshNodeList == null) meshNodeList = new ArrayList<>();
        else meshNodeList.clear();
        // Records whether the node under add appeared in this refresh; if it did not, the add is
        // checked with null after the loop.
        boolean isFoundchecked = false;
        for (int i = 0; i < results.getMeshNodeList().getNodeCount(); i++) {
            Node.MxpInfo mxpInfo = results.getMeshNodeList().getNode(i);
            if (ischeckNewStatus && newMxpInfo != null && newMxpInfo.getSerialNum().equals(mxpInfo.getSerialNum())) {
                isFoundchecked = true;
                checkAddStatus(mxpInfo);
            }
            // role为2的是待添加的新节点
            if (mxpInfo.getRole() != 2) {
                meshNodeList.add(mxpInfo);
            } else {
                // Because foundNewDialog sets isAdding, at most one found-node dialog opens per
                // refresh; other pending nodes wait for a later one.
                if (isAdding)
                    continue;
                String sn = mxpInfo.getSerialNum();
                // Nodes the user cancelled are skipped for the rest of this fragment's life.
                if (snList.contains(sn))
                    continue;
                foundNewDialog(mxpInfo);
            }
        }
        if (ischeckNewStatus && !isFoundchecked)
            checkAddStatus(null);
        // With two or more nodes the list is sorted by the result's comparator, then the last node
        // is swapped into a set slot: with nine nodes indices 3 and 8 swap, with five nodes
        // indices 2 and 4.
        if (meshNodeList != null && meshNodeList.size() > 1) {
            Collections.sort(meshNodeList, results.comparator);
            // Above six nodes slot 3 is the one goToMeshManage treats as the group of extra nodes.
            if (meshNodeList.size() > 6) {
                Collections.swap(meshNodeList, 3, meshNodeList.size() - 1);
            } else {
                Collections.swap(meshNodeList, meshNodeList.size() / 2, meshNodeList.size() - 1);
            }
        }
        // The per-node device counts held at this point go along with the list; setNodeConnectNum
        // refreshes them later.
        meshTopologicalNotes.setMeshNodeList(meshNodeList, meshNodeBeanList);
    }

    /**
     * Stores the per-node device counts and redraws the topology with the current node list.
     */
    @Override
    public void setNodeConnectNum(List<MeshNodeNumBean> nodeNumList) {
        this.meshNodeBeanList = nodeNumList;
        meshTopologicalNotes.setMeshNodeList(meshNodeList, nodeNumList);
    }

    /**
     * Passes the old-account state to the offline fragment when that fragment fills the container.
     */
    public void setOldAccountManage() {
        if (getActivity() != null) {
            BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            LogUtil.v("kami", "setOldAccountManage" + (baseFragment instanceof OfflineNovaFragment));
            if (baseFragment != null && baseFragment instanceof OfflineNovaFragment) {
                ((OfflineNovaFragment) baseFragment).setOldAccountManage();
            }
        }
    }

    /**
     * When the page becomes hidden, the popup window is closed; nothing is done before an activity
     * is attached.
     */
    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        if (getActivity() == null)
            return;
        if (!isUserVisible) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Shows up and down WAN speeds; a WAN status of 16 greys both values, any other status uses
     * the normal colour.
     */
    @Override
    public void setWanSpeed(int wan_status, int up_speed, int down_speed) {
        if (meshPageUpRoate != null && meshPageDownRoate != null) {
            if (wan_status == 16) {
                meshPageUpRoate.setTextColor(getActivity().getResources().getColor(R.color.light_s_gray));
                meshPageDownRoate.setTextColor(getActivity().getResources().getColor(R.color.light_s_gray));
            } else {
                meshPageUpRoate.setTextColor(getActivity().getResources().getColor(R.color.third_title_font_color));
                meshPageDownRoate.setTextColor(getActivity().getResources().getColor(R.color.third_title_font_color));
            }
            // Each direction is converted separately, and its unit is inserted into that
            // direction's label.
            String[] speeds = formatSpeed_B_To_b(up_speed);
            meshPageUpRoate.setText(speeds[0]);
            tvMeshSpeedUpUnit.setText(getString(R.string.mesh_speed_up, speeds[1]));
            String[] downSpeeds = formatSpeed_B_To_b(down_speed);
            meshPageDownRoate.setText(downSpeeds[0]);
            tvMeshSpeedDownUnit.setText(getString(R.string.mesh_speed_down, downSpeeds[1]));
        }
    }

    /**
     * Ends the add attempt with a toast and a failed popup; the node can be offered again on the
     * next refresh.
     */
    @Override
    public void showAddFailed() {
        isAdding = false;
        CustomToast.ShowCustomToast(R.string.mesh_toast_add_fialed);
        PopUtil.hideSavePop(false, R.string.mesh_toast_add_fialed);
    }

    /**
     * A successful add request does not confirm the node yet; the result is queried after three
     * seconds.
     */
    @Override
    public void showAddSuccess() {
        delayQuerryNodeResult();
    }

    //显示所有路由器对话框
    @Override
    public void showAllrouters(ArrayList<RouterData> routerList, boolean show) {
        // The router list dialog is built once and reused; later calls only refresh its data and
        // optionally show it.
        if (getActivity() == null) {
            return;
        } else {
            routerDataList = routerList;
            if (routerSelectDialog == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.mesh_layout_selecte_router, null);
                unbindButton = (Button) view.findViewById(R.id.id_routers_unbind_button);
                routersRecyclerView = (RecyclerView) view.findViewById(R.id.id_routers_list);
                routersRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                routersAdapter = new MeshRecyclerRoutersAdapter(routerList, getActivity());
                // The handler reads routerDataList by position, so it always uses the latest list
                // given to this method.
                routersAdapter.setOnClickItemListener((v, pos) -> {
                    RouterData Data = routerDataList.get(pos); //切换中的路由器
                    try {
                        // Only routers that are online or carry a mesh value can be switched to;
                        // others show a failure toast.
                        if (Data.isOnline() || !TextUtils.isEmpty(Data.getMesh())) {
                            // A second tap within 1500 ms of a switch is ignored.
                            if (routerSwitching)
                                return;
                            routerSwitching = true;
                            LogUtil.e("aaaaaaaa", "double");
                            Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                                routerSwitching = false;
                            }, throwable -> {
                                routerSwitching = false;
                            });
                            // Presenter work for the old router is paused before switching so it
                            // stops before the new router is used.
                            presenter.pause();
                            presenter.switchRouters(Data, false);
                            routerSelectDialog.dismiss();
                        } else {
                            CustomToast.ShowCustomToast(R.string.router_bind_failed);
                        }
                    } catch (NullPointerException e) {
                        // A null entry in the tapped router closes the list instead of crashing.
                        e.printStackTrace();
                        if (routerSelectDialog != null && routerSelectDialog.isShowing()) {
                            routerSelectDialog.dismiss();
                        }
                    }
                });
                routersRecyclerView.setAdapter(routersAdapter);
                // Cancel and dismiss both leave edit mode and turn the title arrow back to 0
                // degrees.
                routerSelectDialog = DialogPlus.newDialog(getActivity())
                        .setGravity(Gravity.TOP)
                        .setContentHolder(new ViewHolder(view))
                        .setHeader(R.layout.mesh_new_layout_dailogplus_cancel_header)
                        .setOnClickListener(this)
                        .setOnCancelListener(dialog -> {
                            routersAdapter.setEditRouter(false);
                            mTitleExplosionIcon.setRotation(0);
                        })
                        .setOnDismissListener(dialog -> {
                            routersAdapter.setEditRouter(false);
                            mTitleExplosionIcon.setRotation(0);
                        })
                        .create();
            }
            // Each refresh resets the bottom button to add and clears selected serial numbers, so
            // no stale selection survives.
            revertAllRouterDialogPlus();
            routersAdapter.updateDatas(routerList);
            routersAdapter.clearSns();
            // Showing the list turns the title arrow to 180 degrees; the dismiss listener turns it
            // back.
            if (show) {
                routerSelectDialog.show();
                mTitleExplosionIcon.setRotation(180);
            }
        }
    }

    /**
     * Shows the checking dialog, building it on first call.
     */
    @Override
    public void showBindToast() {
        if (bindToastDialog == null) {
            bindToastDialog = LoadingDialog.CreateLoadingDialog(getActivity(), getString(R.string.safe_checking));
        }
        bindToastDialog.show();
    }

    /**
     * Shows the cloud login guide at most once per application flag, only when the user is not
     * signed in and the page is visible.
     */
    @Override
    public void showCloudTip() {
        // The language is read before the activity checks so isChina is current even when the
        // guide is not shown.
        isChina = Utils.getLanguageForPlugin().equals("zh");
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (!this.getUserVisibleHint())
            return;
        // The application flag is cleared after the guide is shown, so later calls return here.
        if (!app.isShowGuide()) return;
        // An already showing guide is not rebuilt.
        if (!Utils.isLoginCloudAccount()) {
            if (mLoginGuide == null || !mLoginGuide.isShowing()) {
                View itemView = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_login_guide_layout, null);
                RelativeLayout relCnLayout = itemView.findViewById(R.id.china_login_layout);
                RelativeLayout relEnLayout = itemView.findViewById(R.id.en_login_layout);
                if (isChina) {
                    relCnLayout.setVisibility(View.VISIBLE);
                    relEnLayout.setVisibility(View.GONE);
                } else {
                    relCnLayout.setVisibility(View.GONE);
                    relEnLayout.setVisibility(View.VISIBLE);
                }
                mLoginGuide = DialogPlus.newDialog(activity)
                        .setContentHolder(new ViewHolder(itemView))
                        .setCancelable(false)
                        .setContentBackgroundResource(R.color.transparent)
                        .setOverlayBackgroundResource(R.color.overlay_bg_color)
                        .setGravity(Gravity.CENTER)
                        .setOnClickListener(this)
                        .setMargin(Utils.dip2px(activity, 33f), 0,
                                Utils.dip2px(activity, 33f), 0)
                        .create();
                mLoginGuide.show();
                app.setShowGuide(false);
            }
        }
    }

    /**
     * 根据配置向导新添路由器对话框
     *
     * @param routerSsid
     */
    @Override
    public void showFoundNewNova(Protocal0100Parser findNewNovaParser, String routerSsid) {
        // Offers to manage a router found through the setup guide; the dialog cannot be cancelled
        // by tapping outside.
        View view = getActivity().getLayoutInflater().inflate(R.layout.ms_dialog_found_new_nova, null, false);
        foundNovaConfirmButton = (Button) view.findViewById(R.id.btn_dialog_comfire);
        foundNovaNameText = (TextView) view.findViewById(R.id.tv_dialog_nova_name);
        mFountNova = DialogPlus.newDialog(activity)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(view))
                .setOnDismissListener(dialog -> {
                    // Each dismissal, by confirm or by close, records the router's serial number
                    // as a local router.
                    MainPresenterUtils.getInstence().addLocalRouter(findNewNovaParser.sn);
                })
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(activity, 38f), 0,
                        Utils.dip2px(activity, 38f), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_comfire:
                                dialog.dismiss();
                                // Confirming switches to a local link and saves the serial number,
                                // mesh id and SSID as the last managed router before moving on.
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, findNewNovaParser.sn);
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, findNewNovaParser.mesh_id);
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, routerSsid);
                                // Mesh devices continue through the activity's connected callback;
                                // other devices open the older main screen.
                                if (Utils.isMeshDevices(findNewNovaParser)) {
                                    ((MeshMainFragmentPresente.FragmentListener) getActivity()).connectedRouter();
                                } else {
                                    goToOldMain(null);
                                }
                                break;
                            case R.id.iv_dialog_cancle:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();
        foundNovaNameText.setText(routerSsid);
        // A guide_done of 0 labels the button as starting the guide; any other value uses the
        // found-device text.
        foundNovaConfirmButton.setText(findNewNovaParser.guide_done == 0 ? R.string.mesh_guide_start : R.string.found_new_dev_button_text);
        dialogplusDelayShow(mFountNova);
    }

    private DialogPlus mFoundNewVersionDiolog;

    /**
     * Tells the user that a node has a new firmware version; nothing is shown while the page is
     * hidden.
     */
    @Override
    public void showFoundNewVersionDialog() {
        if (!this.getUserVisibleHint())
            return;
        View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_main_page_found_node_new_version, null);
        ImageView ivIcon = view.findViewById(R.id.iv_dev_icon);
        ivIcon.setImageResource(R.mipmap.ic_look_for);
        mFoundNewVersionDiolog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(activity, 30f), 0, Utils.dip2px(activity, 30f), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            // Confirm opens the update screen with automatic update lookup and
                            // then falls through to the dismiss below.
                            case R.id.dialog_tv_confirm:
                                Intent intent = new Intent(MeshMainFragment.this.activity, UpdateControlActivity.class);
                                intent.putExtra("isAutoRequestUpdateInfo", true);
                                activity.startActivity(intent);
                            case R.id.dialog_tv_cancel:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();
        mFoundNewVersionDiolog.show();
    }

    /**
     * Shows the loading dialog unless it is already visible or the activity is finishing.
     */
    @Override
    public void showLoadingDialog() {
        if (mLoginDialog != null && !mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.show();
        }
    }

    /**
     * Shows the router login dialog, building it when the field is null; both dismiss paths clear
     * it so it is rebuilt.
     */
    @Override
    public void showLoginRouterDialogPlus(String ssid) {
        if (loginRouterDialog == null) {
            View loginDialogView = getActivity().getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
            loginPasswordEdit = (DisplayPasswordEditText) loginDialogView.findViewById(R.id.id_dialogplus_login_edittext);
            loginRouterSsidText = (TextView) loginDialogView.findViewById(R.id.id_bind_router_ssid);
            loginRouterDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(loginDialogView))
                    .setFooter(R.layout.new_layout_dialogplus_one_button_login)
                    .setOnClickListener(this)
                    .setGravity(Gravity.CENTER)
                    .setMargin(Utils.dip2px(activity, 38f), 0,
                            Utils.dip2px(activity, 38f), 0)
                    .setOnDismissListener(dialog -> Utils.hideSoftInput(loginPasswordEdit))
                    .setOnDismissListener(dialog -> loginRouterDialog = null)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }
        // The SSID text is only changed when a text view exists and the given value passes the
        // non-empty check.
        if (ssid != "" && loginRouterSsidText != null) {
            loginRouterSsidText.setText(ssid);
        }
        dialogplusDelayShow(loginRouterDialog);
    }

    /**
     * Returns to the normal home page: shows the home layout and bottom bar and empties the child
     * container.
     */
    @Override
    public void showMeshHomePage() {
        if (mesh_home_page_layout != null) {
            mesh_home_page_layout.setVisibility(View.VISIBLE);
        }
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).showBottomLayout();
        }
        if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
        }
    }

    /**
     * Shows the no-router-found notice, building it once; its button is handled as the ok case in
     * onClick.
     */
    @Override
    public void showNoTendaRouteDialogPlus() {
        if (getActivity() == null) {
            return;
        } else if (noTendaRouteDialog == null) {
            View bindView = getActivity().getLayoutInflater().inflate(R.layout.new_layout_no_find_newrouter_dailogplus, null, false);
            noTendaRouteDialog = DialogPlus.newDialog(getActivity())
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(bindView))
                    .setOnClickListener(this)
                    .setFooter(R.layout.new_layout_dialogplus_one_button_konw)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }
        // The dialog is reused, so each call only schedules another delayed show.
        dialogplusDelayShow(noTendaRouteDialog);
    }

    //显示无连接路由器
    @Override
    public void showNodevice() {
        // With no activity the call retries every 500 ms at most six times, about three seconds,
        // and then gives up until the counter is reset.
        if (getActivity() == null) {
            if (noDeviceRetryCount < 6) {
                noDeviceRetryCount++;
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            showNodevice();
                        }, throwable -> {
                        });
            }
            return;
        } else if (!((MeshMainActivity) getActivity()).isNoJupm && !((MeshMainActivity) getActivity()).showSlectLocalRouter) {
            ((MeshMainActivity) getActivity()).hideBottomLayout();
            // The no-connection view is not rebuilt when it is already in the container.
            if (isNoconnectShown())
                return;
            // Reaching this point with an activity resets the retry counter for the next detached
            // call.
            noDeviceRetryCount = 0;
            if (mesh_home_page_layout != null)
                mesh_home_page_layout.setVisibility(View.GONE);
            if (noConnectionFragment == null)
                noConnectionFragment = new NoConnectionFragment();
            LogUtil.i("skyHuang", "showNodevices");
            // The title shows the generic brand string while there is no connection.
            showSsid(getString(R.string.tenda));
            // The container is emptied first, so only the no-connection fragment remains.
            if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null) {
                getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = null;
            // When the fragment is not added, a remove is still committed first and then it is
            // added with its tag; otherwise it is only shown again.
            if (!noConnectionFragment.isAdded()) {
                fragmentManager.beginTransaction().remove(noConnectionFragment).commitNowAllowingStateLoss();
                transaction = fragmentManager.beginTransaction().add(R.id.id_connect_devices_contain, noConnectionFragment, "noTenda");
            } else {
                transaction = fragmentManager.beginTransaction();
            }
            transaction.show(noConnectionFragment).commitNowAllowingStateLoss();
        }
    }

    /**
     * 不支持设备型号对话框
     */
    @Override
    public void showNotSupportDialog() {
        // Shows the unsupported-model dialog; it is built once, so its title keeps the model text
        // from the first call.
        if (mNotSupport == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_not_found_nova, null, false);
            TextView title = view.findViewById(R.id.tv_dialog_type);
            // An empty model string falls back to the default supported-type text.
            title.setText(type.equals("") ? activity.getString(R.string.support_type) : type);
            mNotSupport = DialogPlus.newDialog(activity)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(activity, 38f), 0, Utils.dip2px(activity, 38f), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_comfire:
                                case R.id.iv_dialog_cancle:
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .create();
        }
        dialogplusDelayShow(mNotSupport);
    }


    /**
     * The add request was accepted: the connecting popup appears and node list refreshes begin
     * checking for the new node, timed from now.
     */
    @Override
    public void showRealAdd() {
        PopUtil.reconncetPop(activity, R.string.normal_pop_added_connecting);
        ischeckNewStatus = true;
        addStartTime = System.currentTimeMillis();
    }

    /**
     * A failed result query retries after three seconds; the fifth failure ends the add and closes
     * the popup.
     */
    @Override
    public void showRealFailed(int num) {
        addNum++;
        if (addNum >= 5) {
            isAdding = false;
            PopUtil.hideSavePop(false, R.string.normal_pop_add_success);
        } else
            delayQuerryNodeResult();
    }

    /**
     * Updates the title with an SSID and forwards it to the unlogin fragments that show it.
     */
    @Override
    public void showSsid(String ssid) {

        // While the no-connection view is shown the given SSID is replaced by the generic brand
        // string.
        if (isNoconnectShown()) {
            ssid = getString(R.string.tenda);
        }

        if (isUnLoginShown()) {
            ((MeshUnloginRouterFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).showSsid(ssid);
        }
        // Before the view is bound the SSID is only logged.
        if (titleToolBar == null) {
            LogUtil.i("MeshMainFragment", "1" + ssid);
            return;
        } else {
            LogUtil.i("MeshMainFragment", "2" + ssid);
            // Long names are cut with an ellipsis at the end to fit 200 dp of the title's paint
            // width.
            String shownSsid = (String) TextUtils.ellipsize(ssid, titleToolBar.getPaint(), Utils.dip2px(activity, 200f), TextUtils.TruncateAt.END);
            titleToolBar.setText(shownSsid);
            if (getActivity() != null) {
                BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
                if (baseFragment != null && baseFragment instanceof UnloginRouterFragment) {
                    ((UnloginRouterFragment) baseFragment).showSsid(ssid);
                }
            }
        }
    }

    @Override
    public void stopGetHosts() {
    }

    /**
     * Starts the given activity class with no extras, using the fragment's stored activity.
     */
    @Override
    public void toNextActivity(Class aclass) {
        Intent intent = new Intent(activity, aclass);
        activity.startActivity(intent);
    }

    //显示错误提示图---
    @Override
    public void wanErrHandle(TROUBLETYPE params, int code, int status) {
        // Maps a WAN trouble state to the banner; a NO_REMOTE_RESPONSE within 30 s of entering
        // connecting is treated as still connecting.
        LogUtil.i("skyHuang", "troubletype=" + params + "errcode=" + code + "connstatus=" + status);
        // Results are dropped while the page is closing, detached or not visible.
        if (getActivity() == null || getActivity().isFinishing() || !this.getUserVisibleHint())
            return;
        TROUBLETYPE type = TROUBLETYPE.NO_ERROR;
        // Entering connecting records the start time only once, so repeated connecting reports do
        // not extend the 30 s limit.
        if (params == TROUBLETYPE.CONNECTING) {
            type = params;
            if (connectingStartTime == 0)
                connectingStartTime = System.currentTimeMillis();
        } else if (params == TROUBLETYPE.NO_REMOTE_RESPONSE && connectingStartTime != 0 && System.currentTimeMillis() - connectingStartTime < 30 * 1000) {
            // Example: connecting starts at t = 0 and a no-response report at t = 10 s keeps the
            // dots running; the same report at t = 35 s shows the trouble view.
            type = TROUBLETYPE.CONNECTING;
        } else {
            // Any other state ends the connecting phase, which also stops a running dot loop at
            // its next tick.
            type = params;
            connectingStartTime = 0;
        }
        switch (type) {
            case NO_REMOTE_RESPONSE:
                setTroubleView(View.VISIBLE, R.string.mesh_trouble_title, TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal(), code, status);
                break;
            case CLOUD_OFFLINE:
                // Cloud offline passes a literal help index instead of an enum ordinal.
                setTroubleView(View.VISIBLE, R.string.mesh_trouble_offline_title, 6, code, status);
                break;
            case NO_WAN:
                setTroubleView(View.VISIBLE, R.string.mesh_trouble_nowan_title, TroubleShootingActivity.TROUBLETYPE.NO_WAN.ordinal(), code, status);
                break;
            case VALIDATION_FAILS:
                setTroubleView(View.VISIBLE, R.string.mesh_trouble_pppoe_auth_failed, TroubleShootingActivity.TROUBLETYPE.VALIDATION_FAILS.ordinal(), code, status);
                break;
            case NET_FAULT:
            case PHONE_NET_FAULT:
                // Both network fault states show the banner without a help link, so tapping it
                // does nothing.
                setTroubleView(View.VISIBLE, R.string.connectdevices_errtip_networkerr, -1, code, status);
                break;
            case CONNECTING:
                delayConnecting();
                break;
            // No error hides the banner and marks the network as connected again in the
            // application.
            default:
                if (meshPageTroubleLayout != null) {
                    meshPageTroubleLayout.setVisibility(View.GONE);
                }
                app.setConnectNet(true);
                break;
        }
    }

    /**
     * Trouble states given to wanErrHandle; each has its own banner text, and NO_ERROR reaches the
     * default branch that hides the banner.
     */
    public enum TROUBLETYPE {
        NO_REMOTE_RESPONSE, //网络连接错误
        VALIDATION_FAILS,
        NO_WAN,
        NET_FAULT,
        PHONE_NET_FAULT,
        CONNECTING,
        CLOUD_OFFLINE,
        NO_ERROR,
    }
}
