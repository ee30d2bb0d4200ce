/*
 * Drives the USB storage screen. When the page becomes visible, it checks whether the router's USB
 * module answers and how the app is connected, then shows an unsupported, cloud-only, no-device or
 * file-browsing state. Device list responses arrive in usbListListener, which groups partitions by
 * device name into mGroupInfo and mChildInfo, chooses the partition the embedded UsbAllFragment
 * browses, and may open the popup built by showUsbListPopupWindow. UsbListAdapter renders that
 * popup and lets the user pick a partition or eject a device, sharing lastLabel and lastName with
 * the listener so a choice survives refreshes. The choose-header methods swap the title bar for a
 * multi-select bar whose all/none state is passed to UsbAllFragment.
 */
package com.pelretra.pelretraRouter.activity.Anew.Usb;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Adapter.ViewPagerFragmentAdapter;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.UsbAll.UsbAllFragment;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.model.usb.usblist.Info;
import com.pelretra.pelretraRouter.model.usb.usblist.UsbList;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.netutil.WifiClient;
import com.pelretra.pelretraRouter.nohttp.HttpListener;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.util.animation.AnimationLayoutTransition;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.LoadingDialog;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UsbFragment extends BaseFragment implements UsbContract.View, View.OnClickListener, RadioGroup.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.header)
    RelativeLayout usbHeaderLayout;               //选择文件标题
    @BindView(R.id.usb_header_iv_explode)
    ImageView explodeIv;                          //爆炸图标
    @BindView(R.id.usb_header_title)
    TextView usbHeaderTitle;                      //选择文件夹标题
    @BindView(R.id.choose_header)
    RelativeLayout usbChooseHeaderLayout;         //选择文件以及全选标题
    @BindView(R.id.usb_choose_tv_title)
    TextView chooseHeaderTitleTv;                 //选择几项文件
    @BindView(R.id.usb_choose_tv_choose)
    TextView chooseHeaderAllTv;                   //全选
    @BindView(R.id.usb_choose_tv_cancel)
    TextView chooseHeaderCancelTv;                //取消
    @BindView(R.id.usb_rg)
    RadioGroup usbRg;
    @BindView(R.id.usb_rb_all)
    RadioButton allRb;
    @BindView(R.id.usb_rb_picture)
    RadioButton pictureRb;
    @BindView(R.id.usb_rb_video)
    RadioButton videoRb;
    @BindView(R.id.usb_rb_music)
    RadioButton musicRb;
    @BindView(R.id.usb_viewpager)
    ViewPager mViewPager;                         //填充的Viewpager
    @BindView(R.id.no_usb_device_layout)
    SwipeRefreshLayout noUsbDeviceLayout;         //无USB设备情况布局
    @BindView(R.id.no_support_usb_layout)
    RelativeLayout noSupportUsbLayout;            //不支持USB功能布局
    @BindView(R.id.usb_cloud_layout)
    RelativeLayout usbCloudLyayout;         //云端无法使用USB功能布局
    @BindView(R.id.usb_loading_layout)
    RelativeLayout usbLoadingLayout;              //加载USB列表界面
    @BindView(R.id.usb_btn_buy)
    Button buyBtn;                                //购买


    /**
     * Partitions keyed by device name in first-seen order; only its key order is read, to build
     * the groups in mChildInfo.
     */
    private LinkedHashMap<String, Info> mGroupInfo = new LinkedHashMap<>();
    /**
     * One list of partitions per device, in the same order as mGroupInfo's keys; the popup adapter
     * and every selection path index it as [group][child].
     */
    private ArrayList<ArrayList<Info>> mChildInfo = new ArrayList<>();
    /**
     * Fallback selection that getChildView uses while lastLabel and lastName are both empty.
     */
    private int defaultGroupPosition = 0;
    private int defaultChildPosition = 0;

    private DialogPlus mUsbListDialogPlus;
    private PopupWindow mUsbListPopupWindowbg;
    private UsbListAdapter mAdapter;
    private Dialog mUnInstallDialog;
    @BindView(R.id.id_layout_no_usb_rela)
    RelativeLayout noUsbLayout;


    private ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
    UsbContract.Presenter presenter;
    /**
     * Current all/none state of the multi-select bar; true means everything is selected and the
     * button offers to clear the selection.
     */
    public boolean checkAll = false;

    /**
     * Together with isUserVisible, this gates lazyLoad, which runs only once the view exists and
     * the page is visible.
     */
    private boolean isCreateView = false;
    private boolean isUserVisible = false;
    /**
     * Set by a tap on the header title so the next non-empty list response opens the popup instead
     * of choosing a partition automatically; it also ignores further taps until that response
     * clears it.
     */
    private boolean isClickHeader = false;
    /**
     * Label and name of the partition being browsed; empty until one is chosen. Both fields must
     * match to recognise the same partition after a refresh.
     */
    private String lastLabel = "";
    private String lastName = "";

    /**
     * The presenter field is assigned only in setPresenter, not here.
     */
    public UsbFragment() {
        UsbPresenter usbPresenter = new UsbPresenter(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_usb;
    }

    /**
     * 初始化 ViewPager
     *
     * @param fragments
     */
    private void initViewPager(ArrayList<BaseFragment> fragments) {
        // initView passes a list holding a single UsbAllFragment, so the pager has one page.
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the page index onto the radio buttons in the order all, picture, video,
                // music; onCheckedChanged maps them back the same way, so pager and buttons stay
                // in step.
                switch (position) {
                    case 0:
                        if (!allRb.isChecked()) {
                            allRb.setChecked(true);
                        }
                        break;
                    case 1:
                        if (!pictureRb.isChecked()) {
                            pictureRb.setChecked(true);
                        }
                        break;
                    case 2:
                        if (!videoRb.isChecked()) {
                            videoRb.setChecked(true);
                        }
                        break;
                    case 3:
                        if (!musicRb.isChecked()) {
                            musicRb.setChecked(true);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Called from onActivityCreated. It routes clicks and checks to this fragment, attaches the
     * pager and shows the loading layout until a result state hides it.
     */
    public void initView() {
        noSupportUsbLayout.setOnClickListener(this);

        usbCloudLyayout.setOnClickListener(this);

        usbHeaderTitle.setText(R.string.usb_headertitle_usb);
        // The title stays disabled, so taps do nothing, until lazyLoad finds a local link or a
        // non-empty device list enables it.
        usbHeaderTitle.setEnabled(false);
        usbHeaderTitle.setOnClickListener(this);

        noUsbLayout.setOnClickListener(this);

        chooseHeaderAllTv.setOnClickListener(this);
        chooseHeaderCancelTv.setOnClickListener(this);

        buyBtn.setOnClickListener(this);

        usbRg.setOnCheckedChangeListener(this);
        UsbAllFragment fragment = new UsbAllFragment();
        fragmentArrayList.add(fragment);
        initViewPager(fragmentArrayList);

        usbLoadingLayout.setVisibility(View.VISIBLE);

        noUsbDeviceLayout.setOnRefreshListener(this);
        noUsbDeviceLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        noUsbDeviceLayout.setDistanceToTriggerSync(300);

        // Created once and reused: the popup's remove button shows it, and the next list response
        // or failure dismisses it.
        mUnInstallDialog = LoadingDialog.CreateLoadingDialog(mContext, mApplication.getString(R.string.usb_uninstall_tip));
    }

    /**
     * Points Constants.USB_IP at the gateway on port 8180, then picks a state. If the module does
     * not answer, the unsupported layout is shown. If it answers over a non-local link, the cloud
     * layout is shown and no list is requested. Over a local link, the title is enabled and the
     * list is requested.
     */
    private void lazyLoad() {

        Constants.USB_IP = "http://" + WifiClient.getGayway(mContext) + ":8180";
        // IsModleCmdAlive only feeds this log line; the branch below tests IsUsbModleCmdAlive with
        // the same argument.
        LogUtil.e("USB_IP", Constants.USB_IP + Utils.IsModleCmdAlive(1400));
        //支持Usb
        if (Utils.IsUsbModleCmdAlive(1400)) {
            LogUtil.e("networkUtil", "" + NetWorkUtils.getmLinkType());
            //在线登录
            if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                explodeIv.setVisibility(View.GONE);
                usbHeaderTitle.setText(R.string.usb_headertitle_usb);

                usbHeaderTitle.setEnabled(false);
                noUsbDeviceLayout.setVisibility(View.GONE);
                noSupportUsbLayout.setVisibility(View.GONE);
                usbCloudLyayout.setVisibility(View.VISIBLE);
            } else {//本地登录
                usbHeaderTitle.setEnabled(true);
                presenter.requestUsbList(usbListListener);
            }
            //不支持USB
        } else {
            usbHeaderTitle.setEnabled(false);
            noUsbDeviceLayout.setVisibility(View.GONE);
            usbCloudLyayout.setVisibility(View.GONE);
            setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
            usbHeaderTitle.setText(R.string.usb_headertitle_usb);
            noSupportUsbLayout.setVisibility(View.VISIBLE);
            explodeIv.setVisibility(View.GONE);
        }

        // Cleared after each load; setUserVisibleHint sets it again on the next visibility change.
        isUserVisible = false;
    }

    /**
     * USB列表监听
     */
    HttpListener<JSONObject> usbListListener = new HttpListener<JSONObject>() {
        /**
         * 请求成功
         *
         * @param what     what.
         * @param response 服务器响应的数据.
         */
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            LogUtil.e("response", response.toString());
            //在用户点击卸载USB模块后更新UI并给出提示
            if (mUnInstallDialog != null && mUnInstallDialog.isShowing()) {
                hideUnInstallDialog();
                CustomToast.ShowCustomToast(R.string.usb_tip_uninstall_success);
            }
            UsbList usbList = new Gson().fromJson(response.get().toString(), UsbList.class);
            mGroupInfo.clear();
            mChildInfo.clear();
            // Dropping the old dialog makes showUsbListPopupWindow rebuild it with a fresh adapter
            // over the new lists.
            mUsbListDialogPlus = null;
            noUsbDeviceLayout.setRefreshing(false);
            noUsbDeviceLayout.setVisibility(View.GONE);
            noSupportUsbLayout.setVisibility(View.GONE);
            usbCloudLyayout.setVisibility(View.GONE);
            explodeIv.setVisibility(View.VISIBLE);
            //USB磁盘列表不为空
            if (usbList.getInfo().size() > 0) {
                for (Info usbBean :
                        usbList.getInfo()) {
                    String name = usbBean.getName();
                    mGroupInfo.put(name, usbBean);
                }
                // Example: entries (A, sda1), (A, sda2), (B, sdb1) give keys A and B and
                // mChildInfo [[sda1, sda2], [sdb1]]. Every group gets at least one entry, because
                // each key came from an entry.
                for (String key :
                        mGroupInfo.keySet()) {
                    ArrayList<Info> list = new ArrayList<>();
                    for (Info usbBean :
                            usbList.getInfo()) {
                        if (key.equals(usbBean.getName())) {
                            list.add(usbBean);
                        }
                    }
                    mChildInfo.add(list);
                }
                //usb标题设置为可点击
                usbHeaderTitle.setEnabled(true);

                //手动点击下弹出usb列表
                if (isClickHeader) {
                    // Header-tap path: the flag is cleared first so later taps can request again,
                    // and the popup opens over the new list.
                    isClickHeader = false;
                    showUsbListPopupWindow();
                } else {
                    boolean isNew = true;
                    // A missing value counts as a first run just like any value other than
                    // "false". The flag is saved right after the popup opens, so this branch runs
                    // once until the preference is cleared.
                    if (!SharedPreferencesUtils.getSharedPrefrences("usbPopup", "first").equals("false")) {
                        showUsbListPopupWindow();
                        SharedPreferencesUtils.saveSharedPrefrences("usbPopup", "first", "false");
                        // Two seconds after the first-run popup opens, it closes and the first
                        // partition of the first device is opened, as the isNew branch below does
                        // without the popup.
                        Observable.timer(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                // Skips the dismiss when the activity is finishing or the user has
                                // already closed the popup.
                                if (!getActivity().isFinishing()&& mUsbListDialogPlus != null && mUsbListDialogPlus.isShowing()) {
                                    mUsbListDialogPlus.dismiss();
                                }
                                // Relies on UsbAllFragment being the first child fragment, as do
                                // the other getFragments().get(0) casts in this class.
                                UsbAllFragment usbAllFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
                                String path = "/usb/" + mChildInfo.get(0).get(0).getLabel();
                                if (usbAllFragment != null) {
                                    setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                                    usbHeaderTitle.setText(mChildInfo.get(0).get(0).getLabel());
                                    usbAllFragment.requestPartDir(path);
                                    lastLabel = mChildInfo.get(0).get(0).getLabel();
                                    lastName = mChildInfo.get(0).get(0).getName();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
                    } else {
                        // Keeps the previous choice if any entry still matches both lastLabel and
                        // lastName. Example: lastLabel "sda1" while the list now holds only sdb1
                        // leaves isNew true, so sdb1 is opened and becomes the new choice.
                        for (Info info :
                                usbList.getInfo()) {
                            if (lastLabel.equals(info.getLabel()) && lastName.equals(info.getName())) {
                                isNew = false;
                            }
                        }

                        if (isNew) {
                            setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                            UsbAllFragment usbAllFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
                            String path = "/usb/" + mChildInfo.get(0).get(0).getLabel();
                            usbHeaderTitle.setText(mChildInfo.get(0).get(0).getLabel());
                            usbAllFragment.requestPartDir(path);
                            lastLabel = mChildInfo.get(0).get(0).getLabel();
                            lastName = mChildInfo.get(0).get(0).getName();
                        } else {
                            // Same partition still present: only the title is restored; the
                            // child's current directory is not requested again.
                            usbHeaderTitle.setText(lastLabel);
                        }
                    }

                }

            } else {
                // Empty list: shows the header with the pull-to-refresh no-device layout.
                setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                showNoUsbDevices();
            }

        }

        /**
         * 请求失败
         *
         * @param what     what.
         * @param response 服务器响应的数据.
         */
        @Override
        public void onFailed(int what, Response<JSONObject> response) {
            // Any failure, including a failed eject, shows the unsupported layout and closes the
            // uninstall dialog.
            LogUtil.e("onFailed", "onFailed");
            showNoSupportLayout();
            hideUnInstallDialog();
        }
    };

    @Override
    public void showNoUsbDevices() {
        // Ends with the no-device layout as the only visible state and its refresh spinner
        // stopped, so pulling it calls onRefresh again.
        hideUsbLoading();
        setHeaderTitle(R.string.usb_headertitle_usb);
        explodeIv.setVisibility(View.GONE);
        noUsbDeviceLayout.setRefreshing(false);
        usbCloudLyayout.setVisibility(View.GONE);
        noUsbDeviceLayout.setVisibility(View.GONE);
        noUsbDeviceLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void showNoSupportLayout() {
        hideUsbLoading();
        setHeaderTitle(R.string.usb_headertitle_usb);
        explodeIv.setVisibility(View.GONE);
        // Only noSupportUsbLayout is null-checked; the other views are used as bound.
        if (noSupportUsbLayout != null) {

            usbCloudLyayout.setVisibility(View.GONE);
            noUsbDeviceLayout.setVisibility(View.GONE);
            noSupportUsbLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUnLoginDialog() {
        // Casts the host to MainActivity, so this assumes that activity hosts the fragment.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showNoLoginTips(mApplication.getmSsid());
        }
    }

    @Override
    public void showUnLogin() {
        if (getActivity() != null) {
            CustomToast.ShowCustomToast(R.string.toolbox_errtip_nologin);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        // Every time the page becomes visible after the view exists, lazyLoad reruns, so the USB
        // state is rechecked on each visit.
        if (isUserVisible && isCreateView) {
            LogUtil.e("nohttp", "userVisible");
            lazyLoad();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only marks the view as existing; the first load waits for setUserVisibleHint.
        isCreateView = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public boolean onBackKeyDown() {
        //仅在第一页时交给文件列表处理返回键
        if (mViewPager.getCurrentItem() == 0 && fragmentArrayList.size() > 0) {
            return ((UsbAllFragment) fragmentArrayList.get(0)).onBackKeyDown();
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Called by pull-to-refresh and by the delayed tap on the no-device layout; the listener
        // stops the spinner on success.
        presenter.requestUsbList(usbListListener);
    }

    @Override
    public void ErrorHandle(int result) {
    }

    @Override
    public void setHeaderTitle(int title) {
        if (usbHeaderTitle != null) {
            usbHeaderTitle.setText(title);
        }

    }

    @Override
    public void hideUsbLoading() {
        if (usbLoadingLayout != null) {
            usbLoadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUsbListPopupWindow() {
        // The dialog is built lazily and reused until the next list response clears
        // mUsbListDialogPlus.
        if (mUsbListDialogPlus == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_usb_header_popup, null);
            ExpandableListView expandableListView = (ExpandableListView) view.findViewById(R.id.usb_header_popup_lv);

            mAdapter = new UsbListAdapter(mChildInfo);

            expandableListView.setAdapter(mAdapter);
            // Expands every group so all partitions show at once; the null indicator hides the
            // expand arrow.
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }
            expandableListView.setGroupIndicator(null);
            mUsbListDialogPlus = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(view))
                    .setGravity(Gravity.TOP)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            switch (id) {

                                // Only the cancel view closes the dialog here; other views handle
                                // their own clicks through the adapter.
                                case R.id.usb_list_dialog_cancel:
                                    if (mUsbListDialogPlus != null && mUsbListDialogPlus.isShowing()) {
                                        mUsbListDialogPlus.dismiss();
                                    }
                                    break;
                            }
                        }
                    })
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            // Undoes the 180-degree turn applied when the popup was shown, so the
                            // arrow reflects the closed state.
                            explodeIv.setRotation(0);
                        }
                    })
                    .setCancelable(true)
                    .create();
        }
        // Calling this while the popup is open closes it, so a second header tap acts as a toggle.
        if (mUsbListDialogPlus.isShowing()) {
            mUsbListDialogPlus.dismiss();
        } else {
            // Rebinds the adapter to the current mChildInfo before showing, since the list object
            // may have been replaced.
            mAdapter.update(mChildInfo);
            explodeIv.setRotation(180);
            mUsbListDialogPlus.show();
        }


    }

    @Override
    public void setUsbHeaderAndRadioGroupVisibility(int visibility) {
        // The argument applies to this header only. The radio group is hidden in every case, and
        // when this header is shown, the child's own header is hidden so only one appears.
        usbHeaderLayout.setVisibility(visibility);
        usbRg.setVisibility(View.GONE);
        if (visibility == View.VISIBLE) {
            UsbAllFragment allFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
            allFragment.setUsbHeaderVisibility(View.GONE);
        }
    }

    @Override
    public void setChooseHeader(String title) {
        chooseHeaderTitleTv.setText(title);
    }

    @Override
    public void clickChooseCancel() {
        usbHeaderLayout.setVisibility(View.VISIBLE);
        usbChooseHeaderLayout.setVisibility(View.GONE);
        UsbAllFragment allFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
        allFragment.setUsbBottomViewVisibility(View.GONE);
        allFragment.stopCheck();
    }

    @Override
    public void setCheckStatus(boolean isCheck) {
        // Keeps checkAll in step with a selection made in the child; the label offers the opposite
        // action.
        checkAll = isCheck;
        if (isCheck) {
            chooseHeaderAllTv.setText(R.string.usb_btn_all_none_choose);
        } else {
            chooseHeaderAllTv.setText(R.string.usb_btn_all_choose);
        }
    }

    @Override
    public void showChooseHeaderView() {
        // Entering multi-select always starts in the "none selected" state before the animated
        // header swap.
        checkAll = false;
        chooseHeaderAllTv.setText(R.string.usb_tip_choose_one);
        chooseHeaderAllTv.setText(R.string.usb_btn_all_choose);
        AnimationLayoutTransition.showView(usbChooseHeaderLayout, true);
        AnimationLayoutTransition.hideView(usbHeaderLayout, true);
    }

    @Override
    public void hideChooseHeaderView() {
        AnimationLayoutTransition.showView(usbHeaderLayout, true);
        AnimationLayoutTransition.hideView(usbChooseHeaderLayout, true);
    }

    @Override
    public void hideUnInstallDialog() {
        if (mUnInstallDialog != null && mUnInstallDialog.isShowing()) {
            // Skips the dismiss while the activity is finishing.
            if (!getActivity().isFinishing()){
                mUnInstallDialog.dismiss();
            }
        }
    }

    @Override
    public void hideUsbListPopupWindow() {
        if (mUsbListDialogPlus != null && mUsbListDialogPlus.isShowing()) {
            if (!getActivity().isFinishing()){
                mUsbListDialogPlus.dismiss();
            }
        }
    }

    @Override
    public void showUsbRejectDialog(final String devName) {
        LogUtil.i("------强制卸载", "11111111");
        CustomDialogPlus.showUsbRejectDialog(mContext, new CustomDialogPlus.OnClickListener() {
            @Override
            public void onPositiveClick() {
                presenter.requestEject("fdel", devName, usbListListener);
            }

            @Override
            public void onNegativeClick() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismisses the uninstall dialog before super so it is not left attached to the host
        // activity.
        hideUnInstallDialog();
        super.onDestroy();
    }

    @Override
    public void toNextActivity(Class activityClass) {

    }

    @Override
    public void setPresenter(UsbContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Moves the pager to the button's index; pages beyond the pager's count depend on
        // ViewPager's own handling.
        switch (id) {
            case R.id.usb_rb_all:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.usb_rb_picture:
                mViewPager.setCurrentItem(1);

                break;
            case R.id.usb_rb_video:
                mViewPager.setCurrentItem(2);

                break;
            case R.id.usb_rb_music:
                mViewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.usb_choose_tv_choose://All or All none

                // Flips checkAll, sets the label to the next action, and passes the new state to
                // the child.
                UsbAllFragment usbAllFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);

                if (!checkAll) {
                    chooseHeaderAllTv.setText(R.string.usb_btn_all_none_choose);

                } else {
                    chooseHeaderAllTv.setText(R.string.usb_btn_all_choose);
                }
                checkAll=!checkAll;
                usbAllFragment.setCheckAll(checkAll);

                break;
            case R.id.usb_choose_tv_cancel:
                clickChooseCancel();
                break;
            case R.id.usb_header_title:
                //防止重复请求
                if (!isClickHeader) {
                    presenter.requestUsbList(usbListListener);
                    isClickHeader = true;
                }
                break;
            case R.id.id_layout_no_usb_rela:
                // Ignores taps while a refresh is running. Otherwise it shows the spinner and
                // requests the list after 500 ms; a timer error only stops the spinner.
                if (!noUsbDeviceLayout.isRefreshing()) {
                    noUsbDeviceLayout.setRefreshing(true);
                    Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(aLong ->
                            {
                                onRefresh();
                            },
                            throwable ->
                            {
                                noUsbDeviceLayout.setRefreshing(false);
                            });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows one group per device and one child per partition, reading the same list object it is
     * given, which is mChildInfo.
     */
    public class UsbListAdapter extends BaseExpandableListAdapter {
        private ArrayList<ArrayList<Info>> arrayLists;

        public UsbListAdapter(ArrayList<ArrayList<Info>> arrayLists) {
            this.arrayLists = arrayLists;
        }

        @Override
        public int getGroupCount() {
            return arrayLists.size();
        }

        @Override
        public int getChildrenCount(int i) {
            return arrayLists.get(i).size();
        }

        @Override
        public Object getGroup(int i) {
            return arrayLists.get(i);
        }

        @Override
        public Object getChild(int i, int i1) {
            return arrayLists.get(i).get(i1);
        }

        @Override
        public long getGroupId(int i) {
            // Ids are plain positions, which is why hasStableIds reports false.
            return i;
        }

        @Override
        public long getChildId(int i, int i1) {
            return i1;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
            // Reuses a recycled row through its tag holder. The device name comes from the group's
            // first partition, so each group needs at least one entry.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_usb_header_popup_group, null);
                GroupHolder holder = new GroupHolder(view);
                view.setTag(holder);
            }

            GroupHolder holder = (GroupHolder) view.getTag();
            LogUtil.e("name", "" + groupPosition);
            LogUtil.e("name", arrayLists.get(groupPosition).get(0).getName());
            holder.usbName.setText(arrayLists.get(groupPosition).get(0).getName());

            // The listener is set on every bind so a recycled row ejects the device at its current
            // position.
            holder.removeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideUsbListPopupWindow();
                    if (mUnInstallDialog != null && !mUnInstallDialog.isShowing()) {
                        mUnInstallDialog.show();
                    }
                    // Sends "del" for the group's device; usbListListener then closes the
                    // uninstall dialog, shows the success toast and reloads the list from the
                    // response.
                    presenter.requestEject("del", arrayLists.get(groupPosition).get(0).getDevName(), usbListListener);

                }
            });
            return view;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_usb_header_popup_child, null);
                ChildHolder holder = new ChildHolder(view);
                view.setTag(holder);
            }
            ChildHolder holder = (ChildHolder) view.getTag();
            Info info = arrayLists.get(groupPosition).get(childPosition);
            holder.partName.setText(info.getLabel());

            // Size and free space are each multiplied by 1024 before formatting. Example: size "2"
            // and unused "0.5" give total 2048 and used 1536. Both strings must parse as numbers.
            double total = Double.valueOf(info.getSize()) * 1024;
            double used = total - Double.valueOf(info.getMemoryUnuse()) * 1024;
            holder.partSize.setText(getString(R.string.usb_text_size, Utils.formatSize(used), Utils.formatSize(total)));
            // A memory value such as "75%" sets progress to 75; the text must be an integer once
            // "%" is removed.
            holder.progressbar.setProgress(Integer.valueOf(info.getMemory().replace("%", "")));

            boolean isSelect = false;
            // Before any choice exists, the check mark follows the stored default positions;
            // afterwards it follows the name and label match.
            if (lastLabel.equals("") && lastName.equals("")) {
                if (groupPosition == defaultGroupPosition && childPosition == defaultChildPosition) {
                    isSelect = true;
                }
            } else {
                if (info.getName().equals(lastName) && info.getLabel().equals(lastLabel)) {
                    isSelect = true;
                }
            }
            if (isSelect) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.INVISIBLE);
            }

            // A tap stores the positions and the label and name, opens /usb/<label> in the child,
            // shows the label as the title and closes the popup.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    defaultGroupPosition = groupPosition;
                    defaultChildPosition = childPosition;
                    UsbAllFragment usbAllFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
                    String path = "/usb/" + mChildInfo.get(groupPosition).get(childPosition).getLabel();
                    usbHeaderTitle.setText(mChildInfo.get(groupPosition).get(childPosition).getLabel());
                    usbAllFragment.requestPartDir(path);
                    lastLabel = mChildInfo.get(groupPosition).get(childPosition).getLabel();
                    lastName = mChildInfo.get(groupPosition).get(childPosition).getName();
                    LogUtil.e("path", path);
                    if (mUsbListDialogPlus != null && mUsbListDialogPlus.isShowing()) {
                        mUsbListDialogPlus.dismiss();
                    }
                }
            });
            return view;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            // Child clicks are handled by the row's own listener set in getChildView, not by list
            // selection.
            return false;
        }

        /**
         * 更新 adapter 显示
         *
         * @param arrayLists
         */
        public void update(ArrayList<ArrayList<Info>> arrayLists) {
            // Swaps in the new list reference before notifying, so every getter reads the new
            // data.
            this.arrayLists = arrayLists;
            notifyDataSetChanged();
        }

        /**
         * ButterKnife.bind fills usbName and removeBtn through the binding class defined for this
         * holder.
         */
        public class GroupHolder {

            @BindView(R.id.usb_header_popup_item_tv_usb_name)
            TextView usbName;
            @BindView(R.id.usb_header_popup_item_btn_remove)
            Button removeBtn;

            public GroupHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * ButterKnife.bind fills the check icon, size, name and progress views of one partition
         * row.
         */
        public class ChildHolder {
            @BindView(R.id.item_usb_header_popup_child_iv_check)
            ImageView checkIcon;
            @BindView(R.id.item_usb_header_popup_child_tv_part_size)
            TextView partSize;
            @BindView(R.id.item_usb_header_popup_child_tv_part_name)
            TextView partName;
            @BindView(R.id.item_usb_header_child_progressbar)
            ProgressBar progressbar;

            public ChildHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
