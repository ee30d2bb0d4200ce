/*
 * Shows the action list for one connected device and turns taps into presenter calls for speed
 * limiting, blacklisting, renaming, parental control, connection info and the online-tip switch.
 * The presenter is injected through setPresenter and started on every onResume. It then calls back
 * through the view methods here to fill fields, change visibility and close dialogs. Rates in the
 * speed-limit dialog are Kbps numbers: setUpSpeedStr and setDownSpeedStr scale them for display
 * and set the unit label, and getUpSpeed and getDownSpeed read that label to scale the typed value
 * back to Kbps. The device MAC, speed mode and display name come from the hosting
 * ConnectedOneDeviceActivity and from the fragment in the upper container.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoActivity;
import com.pelretra.pelretraRouter.activity.Anew.ParentControlActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.pickerview.picker.PickerView;
import com.pelretra.pelretraRouter.view.pickerview.wheel.adapter.ArrayWheelAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as the presenter's view and as the click listener for its own rows and for every DialogPlus
 * it builds, so the dialog click handler tells dialogs apart by comparing against the dialog
 * fields.
 */
public class ConnectedOneDeviceActionListFragment extends BaseFragment
        implements  ConnectedOneDeviceConstract.ConnectedOneDevBottomView, View.OnClickListener,OnClickListener{

    /**
     * Set only through setPresenter; several click handlers call it without a null check, so it
     * has to be injected before the user can tap.
     */
    ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente presenter;
    /**
     * Built on demand and set back to null on dismiss, on cancel or by the cancel button, so a
     * later opening inflates fresh views and finds the fields below again.
     */
    DialogPlus limitSpeedDialog;  // 自定义弹窗
    /**
     * These views belong to the limit dialog and stay null until showLimitSpeedDialog first runs;
     * showQosInfo checks them for null, but the speed formatters do not.
     */
    ToggleButton limitSwitch;
    EditText uploadLimitEdit;
    EditText downloadLimitEdit;
    TextView upSpeedUnit;
    TextView downSpeedUnit;

    /**
     * Inflated once and reused on later openings, unlike the other dialogs.
     */
    DialogPlus addBlackListDialog;  //加入黑名单

    DialogPlus modifyAliasDialog; // 滑屑别称编辑
    PickerView namePicker;
    PickerView devicePicker;
    /**
     * Filled in showModifyAlias; the OK handler indexes these arrays with each picker's selected
     * index, so they must match the pickers' adapters.
     */
    String[] slideNames;  // 备注名称数据源
    String[] deviceNames; // 终端类型数据源
    TextView nameText;

    /**
     * Recreated on every call to showHandModifyAlias; aliasEdit points at the field of the latest
     * one, and modifyNameSuc reads its text.
     */
    DialogPlus handModifyAliasDialog; // 手动编辑备注名称
    CleanableEditText aliasEdit;
    /**
     * ButterKnife binds these by id to rows of the layout from getLayoutID; they are null before
     * binding, which is why several callbacks test them.
     */
    @BindView(R.id.id_connect_one_device_Qos_item) RelativeLayout mQosItem;
    @BindView(R.id.id_connect_one_device_parent_item) RelativeLayout mParentItem;
    @BindView(R.id.id_connect_one_device_internet_info_item) RelativeLayout mInternetInfoItem;
    @BindView(R.id.id_connect_one_device_modify_alias_item) RelativeLayout mModifyAlias;
    @BindView(R.id.id_device_one_limit_rate_display)  TextView mLimitRateDisplay;
    @BindView(R.id.id_connect_one_device_add_black_list_item) RelativeLayout mAddBlacklistItem;
    @BindView(R.id.id_connect_one_device_online_tips_swtich) ToggleButton onlineTipSwitch;
    @BindView(R.id.id_connect_one_device_online_tip_item) RelativeLayout mOnlineTipItem;
    @BindView(R.id.parent_control_state) TextView pcState;
    @BindView(R.id.speed_limit_state) TextView spLimitState;
    /**
     * Preset rates in Kbps, as the formatters read them: low 160/400 shows 160.0 Kbps up and 400.0
     * Kbps down, and high 1200/1600 shows 1.2 Mbps up and 1.6 Mbps down.
     */
    private final int lowUpRate = 160;
    private final int lowDownRate = 400;
    private final int mediumUpRate = 400;
    private final int mediumDownRate = 2300;
    private final int highUpRate = 1200;
    private final int highDownRate = 1600;
    Button lowButton;  //限速低档
    Button mediumButton;//中档
    Button highButton;//高档

    @Override
    public void setPresenter(ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ErrorHandle(int error) {
        // The shared handler gets first chance; only codes it does not handle reach the check
        // below, where 9004 and 9018 open the other-login dialog.
        if(!ErrorHandle.handleRespCode(getActivity(), error)) {
            if(error == 9004 || error == 9018) {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
        }
    }

    @Override
    public void dismissDialogPlus() {
        // Closes whichever of the four dialogs is open, but skips all of them when the activity is
        // gone or finishing.
        if(getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if(limitSpeedDialog != null && limitSpeedDialog.isShowing()) {
            limitSpeedDialog.dismiss();
        }
        if(addBlackListDialog != null && addBlackListDialog.isShowing()) {
            addBlackListDialog.dismiss();
        }
        if(modifyAliasDialog != null && modifyAliasDialog.isShowing()) {
            modifyAliasDialog.dismiss();
        }
        if(handModifyAliasDialog != null && handModifyAliasDialog.isShowing()) {
            handModifyAliasDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        // Leaves through the host's back handling; the cast assumes the host is
        // ConnectedOneDeviceActivity.
        if(getActivity() != null) {
            ((ConnectedOneDeviceActivity)getActivity()).onBackPressed();
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connect_one_device_bottom;
    }

    @Override
    public void hideLoadingDialog(boolean hasUpdateCompleted) {
        if(getActivity() != null) {
            ((BaseActivity)getActivity()).hideLoadingDialog();
        }
        // Rows are enabled only when the update completed, so a failed load leaves them disabled,
        // as initView set them.
        setActionEnable(hasUpdateCompleted);
    }

    @Override
    public void initBlackItem(boolean customAble) {
        if(getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if(mAddBlacklistItem == null) return;
        // The row shows only when customizing is allowed and this device's MAC differs, ignoring
        // case, from the phone's own MAC; it is re-enabled because initView starts it disabled.
        boolean canAddBlacklist = customAble && !getMac().toLowerCase().
                equals(Utils.getLocalMacAddress(activity).toLowerCase());
        mAddBlacklistItem.setVisibility(canAddBlacklist ? View.VISIBLE : View.GONE);
        mAddBlacklistItem.setEnabled(true);
    }

    @Override
    public void invisibleAddTrusrt(int trust) {
        if(getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // trust is used directly as a View visibility constant such as View.VISIBLE or View.GONE.
        mOnlineTipItem.setVisibility(trust);
    }

    @Override
    public void modifyNameSuc() {
        // Copies the text of the latest manual alias field into the upper fragment's title, but
        // only if that fragment is a ConnectedOneDeviceSpeedFragment.
        BaseFragment fragment = (BaseFragment) getActivity().getSupportFragmentManager().
                findFragmentById(R.id.id_connect_one_device_up_contain);
        if(fragment instanceof ConnectedOneDeviceSpeedFragment) {
            ((ConnectedOneDeviceSpeedFragment)fragment).setTitle(aliasEdit.getEditableText().toString());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here, once the fragment's view exists, and wires up the row listeners.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(presenter != null) {
            // start runs on every resume, not just the first, so the presenter is restarted each
            // time the user comes back, for example from the screens opened in onClick.
            presenter.start();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.id_connect_one_device_Qos_item:
                showLimitSpeedDialog();
                break;
            case R.id.id_connect_one_device_modify_alias_item:
                showHandModifyAlias();
                break;
            case R.id.id_connect_one_device_add_black_list_item:
                showAddBlackListDialogPlusPlus();
                break;
            case R.id.id_connect_one_device_parent_item:
                // Passes the MAC, the display name, icon and background resource ids derived from
                // the MAC, and the host's speed mode as accessType.
                intent = new Intent(getActivity(), ParentControlActivity.class);
                intent.putExtra("mac", getMac());
                intent.putExtra("title",  getName());
                intent.putExtra("imageId",  Utils.getDeviceLogId(getMac()));
                intent.putExtra("bgId",  Utils.getDeviceBg(getMac()));
                intent.putExtra("accessType",  getAccessType());
                startActivity(intent);
                break;

            case R.id.id_connect_one_device_internet_info_item:
                intent = new Intent(getActivity(), ConnectedOneDeviceInfoActivity.class);
                intent.putExtra("mac", getMac());
                startActivity(intent);
                break;

            case R.id.id_connect_one_device_online_tips_swtich:
                // ToggleButton flips its checked state before the click listener fires, so
                // isChecked already gives the new state.
                presenter.initOnlineTipSwitch(onlineTipSwitch.isChecked());
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // The blocks below are independent ifs, so a cancel click still runs through them. For the
        // limit dialog, the field is nulled before the dismiss; the limitSpeedDialog block then no
        // longer matches, and a new dialog is built next time.
        if(view.getId() == R.id.id_dialogplus_cancel) {
            // 代表取消动作
            if(dialog.equals(limitSpeedDialog)) limitSpeedDialog = null;
            dialog.dismiss();
        }
        if(dialog.equals(limitSpeedDialog)) {
            // Preset buttons only refill the edit fields, and the formatters switch the unit
            // labels to match; nothing is sent until OK.
            switch (view.getId()) {
                case R.id.id_dialogplus_limit_low_btn:
                    uploadLimitEdit.setText(setUpSpeedStr(lowUpRate));
                    downloadLimitEdit.setText(setDownSpeedStr(lowDownRate));
                    break;
                case R.id.id_dialogplus_limit_medium_btn:
                    uploadLimitEdit.setText(setUpSpeedStr(mediumUpRate));
                    downloadLimitEdit.setText(setDownSpeedStr(mediumDownRate));
                    break;
                case R.id.id_dialogplus_limit_high_btn:
                    uploadLimitEdit.setText(setUpSpeedStr(highUpRate));
                    downloadLimitEdit.setText(setDownSpeedStr(highDownRate));
                    break;
                case R.id.id_dialogplus_ok:
                    if(presenter != null) {
                        // The switch becomes 1 or 0, and both rates are converted back to Kbps
                        // strings from whatever the fields and unit labels show at that moment;
                        // the dialog is not closed here.
                        presenter.setLimit(limitSwitch.isChecked() ? 1 : 0,
                                getUpSpeed(), getDownSpeed());
                    }
                    break;
                default:
                    break;
            }
        }
        // Only the add button of the blacklist dialog acts; other clicks in it do nothing.
        if(dialog.equals(addBlackListDialog) && view.getId() == R.id.id_dialogplus_add_blacklist) {
            presenter.addBlackList();
        }
        if(dialog.equals(modifyAliasDialog)) {
            // 滑屑选择
            switch (view.getId()) {
                case R.id.id_dialogplus_ok:
                    // The alias is the two picker choices joined with no separator and sent with
                    // false; the manual path below sends true.
                    presenter.modifyAlias(slideNames[namePicker.getSelectedIndex()] +
                            deviceNames[devicePicker.getSelectedIndex()], false);
                    break;
                // Switches from the picker dialog to the manual editor, which builds its own
                // dialog.
                case R.id.id_dialogplus_hand_modify_name_image:
                    // 手动编辑名称
                    modifyAliasDialog.dismiss();
                    showHandModifyAlias();
                    break;
                default:
                    break;
            }
        }
        if(dialog.equals(handModifyAliasDialog)) {
            // 手动编辑备注名称
            if(view.getId() == R.id.id_dialogplus_ok) {
                // Sends the field text as typed, without trimming, even when empty.
                presenter.modifyAlias(aliasEdit.getEditableText().toString(), true);
            }
        }
    }

    @Override
    public void setTitle(String name) {
        if((getActivity() == null )|| (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if(getActivity() == null) return;
        // Unlike getName, this casts without an instanceof check, so it expects the upper
        // container to hold a ConnectedOneDeviceSpeedFragment or nothing.
        ConnectedOneDeviceSpeedFragment fragment = (ConnectedOneDeviceSpeedFragment)(getActivity().
                getSupportFragmentManager()).findFragmentById(R.id.id_connect_one_device_up_contain);
        if(fragment != null) {
            fragment.setTitle(name);
        }
    }

    @Override
    public void showLimitRateInfo(float upLimitRate, float downLimitRate) {
        if(getActivity() != null && getActivity().isFinishing()) {
            // 当前Activity正在销毁
            return;
        }
        // isAdded guards getString, which throws when the fragment is not attached. Example: 512
        // and 0 fill the template with 512.0Kbps and the no-limit text.
        if(mLimitRateDisplay != null && isAdded()) {
            mLimitRateDisplay.setText(getString(R.string.connectone_text_limitstate,
                    formatLimitSpeed(upLimitRate), formatLimitSpeed(downLimitRate)));
        }
    }

    @Override
    public void showOnlineTipsSwitch(boolean show) {
        if(getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // setChecked does not fire the OnClickListener, so setting the switch here makes no call
        // back into the presenter.
        onlineTipSwitch.setChecked(show);
    }

    @Override
    public void showPcStateVisible(int visbility) {
        if(getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if(pcState != null) {
            pcState.setVisibility(visbility);
        }
    }

    @Override
    public void showQosInfo(int on_off, float upLimitRate, float downLimitRate) {
        if(getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // A rate of -1 leaves that field as it is. Before the limit dialog exists, the fields are
        // null and these calls do nothing.
        if( upLimitRate != -1) {
            if(uploadLimitEdit != null) uploadLimitEdit.setText(setUpSpeedStr(upLimitRate));
        }
        if(downLimitRate != -1 ) {
            if(downloadLimitEdit != null) downloadLimitEdit.setText(setDownSpeedStr(downLimitRate));
        }
        // on_off 1 checks the switch; any other value unchecks it.
        if(limitSwitch != null) limitSwitch.setChecked(on_off == 1 ? true : false);
    }

    @Override
    public void showSpeedStateVisible(int visibility) {
        if(spLimitState != null) spLimitState.setVisibility(visibility);
    }

    @Override
    public void toNextActivity(Class nextActivity) {
        // The activity is started with no extras.
        startActivity(new Intent(getActivity(), nextActivity));
    }

    private void initView() {
        // 优先判断 路由器 是否支持家长管控
        mParentItem.setVisibility(
                Utils.IsModleCmdAlive(1200) ? View.VISIBLE : View.GONE);
        // All rows share this fragment as listener, and onClick dispatches by view id.
        mQosItem.setOnClickListener(this);
        mParentItem.setOnClickListener(this);
        mModifyAlias.setOnClickListener(this);
        mInternetInfoItem.setOnClickListener(this);
        mAddBlacklistItem.setOnClickListener(this);
        onlineTipSwitch.setOnClickListener(this);
        // Rows start disabled until hideLoadingDialog(true) reports a completed update. The
        // blacklist row is disabled separately because setActionEnable does not touch it; only
        // initBlackItem enables it again.
        setActionEnable(false);
        mAddBlacklistItem.setEnabled(false);
        // 本机不显示加入黑名单item
        mAddBlacklistItem.setVisibility(getMac().toLowerCase().
                equals(Utils.getLocalMacAddress(activity).toLowerCase()) ? View.GONE : View.VISIBLE);
    }

    private void setActionEnable(boolean enable) {
        // Returns early when views are not bound or the fragment is detached.
        if(mQosItem == null || getActivity() == null) {
            return;
        }
        mQosItem.setEnabled(enable);
        mOnlineTipItem.setEnabled(enable);
        mParentItem.setEnabled(enable);
        mModifyAlias.setEnabled(enable);
        mInternetInfoItem.setEnabled(enable);
    }

    //限制下载速度 格式化
    private String setDownSpeedStr(float downLimitRate) {
        // Picks a unit by size and sets downSpeedUnit as a side effect, so the label and the
        // returned text change together. Example: 1600 gives round(15.625)=16, then 1.6 with Mbps.
        float speed;
        if(downLimitRate < 1024) {
            // 小于1Mbps
            speed = downLimitRate;
            downSpeedUnit.setText("Kbps");
        } else if (downLimitRate < 1024 * 1024) {
            // 小于1Gbps
            downSpeedUnit.setText("Mbps");
            // The general formula would turn 2300 into 2300/102.4=22.46, rounded to 22, giving
            // 2.2; this case returns 2.3 for the medium preset.
            if(downLimitRate == mediumDownRate) {
                return "2.3";
            }
            // Dividing by 102.4, rounding, then dividing by 10 keeps one decimal in Mbps: 1536
            // becomes 15, then 1.5.
            float formatSpeed = (float)Math.round(downLimitRate / 102.4) / 10;
            return String.valueOf(formatSpeed);
        } else {
            downSpeedUnit.setText("Gbps");
            //保留0-1位小数
            float formatSpeed = (float)Math.round(downLimitRate / 102.4 / 1024) / 10;
            return String.valueOf(formatSpeed);
        }
        // Below 1024 the value is shown unchanged in Kbps, so 400 becomes 400.0.
        return String.valueOf(speed);
    }

    //限制上传速度 格式化
    private String setUpSpeedStr(float upLimitRate) {
        // Same unit rules as setDownSpeedStr, but it sets upSpeedUnit and has no preset case; 1200
        // gives round(11.72)=12, so 1.2 Mbps.
        float speed;
        if(upLimitRate < 1024) {
            // 小于1Mbps
            speed = upLimitRate;
            upSpeedUnit.setText("Kbps");
        } else if (upLimitRate < 1024 * 1024) {
            // 小于1Gbps
            upSpeedUnit.setText("Mbps");
            float formatSpeed = (float) Math.round(upLimitRate / 102.4) / 10;
            return String.valueOf(formatSpeed);
        } else {
            upSpeedUnit.setText("Gbps");
            //保留0-1位小数
            float formatSpeed = (float) Math.round(upLimitRate / 102.4 / 1024) / 10;
            return String.valueOf(formatSpeed);

        }
        return String.valueOf(speed);
    }

    private String formatLimitSpeed(float size) {
        //以下代码是格式化上传下载的限速显示
        String formatStr = "";
        // 0 and -1 both mean no limit and show the no-limit string. Other values get a unit suffix
        // with no space: 2048 gives 2.0Mbps.
        if(size == 0 || size == -1) {
            formatStr = getString(R.string.guestnet_tip_nolimit_speed);
        } else if(size < 1024) {
            // 小于1Mbps
            formatStr = size + "Kbps";
        } else if (size < 1024 * 1024) {
            // 小于1Gbps

            double sizeTem = size / 102.4;
            float formatSpeed = (float) Math.round(sizeTem) / 10;
            formatStr =  formatSpeed + "Mbps";
        } else {

            double sizeTem = size / 102.4 / 1024;
            //保留0-1位小数
            float formatSpeed = (float) Math.round(sizeTem) / 10;
            formatStr =  formatSpeed +  "Gbps";

        }
        return formatStr;
    }

    // 获得限速页面数值，供传递后台使用-- 自定义形式
    private String getDownSpeed() {
        // Undoes the display scaling using the current unit label: 1.6 with Mbps returns 1638.4,
        // so a preset shown rounded does not come back as its exact Kbps. An empty field counts as
        // 0 for Mbps and Gbps, and parseFloat throws NumberFormatException on other non-numeric
        // text.
        String downSpeed = "0";
        if("Mbps".equals(downSpeedUnit.getText().toString())) {
            return String.valueOf(Float.parseFloat(TextUtils.isEmpty(downloadLimitEdit.getText().toString())
                    ? downSpeed : downloadLimitEdit.getText().toString()) * 1024);
        } else if("Gbps".equals(downSpeedUnit.getText().toString())) {
            return String.valueOf(Float.parseFloat(TextUtils.isEmpty(downloadLimitEdit.getText().toString())
                    ? downSpeed : downloadLimitEdit.getText().toString()) * 1024 * 1024);
        }else {
            // In Kbps the text passes through as typed, so an empty field yields an empty string.
            return downloadLimitEdit.getText().toString();
        }
    }

    private String getUpSpeed() {
        // Mirror of getDownSpeed for the upload field and label; 1.2 with Mbps returns 1228.8.
        String upSpeed = "0";
        if("Mbps".equals(upSpeedUnit.getText().toString())) {
            return String.valueOf(Float.parseFloat(TextUtils.isEmpty(uploadLimitEdit.getText().toString())
                    ? upSpeed : uploadLimitEdit.getText().toString()) * 1024);
        } else if("Gbps".equals(upSpeedUnit.getText().toString())) {
            return String.valueOf(Float.parseFloat(TextUtils.isEmpty(uploadLimitEdit.getText().toString())
                    ? upSpeed : uploadLimitEdit.getText().toString()) * 1024 * 1024);
        } else {
            return uploadLimitEdit.getText().toString();
        }
    }

    private void showAddBlackListDialogPlusPlus() {
        // Created on the first call and kept; later calls only show it again.
        if(addBlackListDialog == null) {
            View parent = getActivity().getLayoutInflater().inflate(
                    R.layout.new_layout_connect_one_device_addblacklist_dialogplus, null);
            addBlackListDialog = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(parent))
                    .setOnClickListener(this)
                    .setCancelable(true).setGravity(Gravity.BOTTOM).create();
        }
        addBlackListDialog.show();
    }

    private void showHandModifyAlias() {
        // Builds a new dialog on every call, replacing the handModifyAliasDialog and aliasEdit
        // fields.
        View parent = getActivity().getLayoutInflater().inflate(
                R.layout.new_layout_hand_modify_alias_dialogplus, null);
        aliasEdit = parent.findViewById(R.id.id_dialogplus_hand_modefy_alias);
        handModifyAliasDialog = DialogPlus
                .newDialog(getActivity())
                .setContentHolder(new ViewHolder(parent)).setCancelable(true)
                .setMargin(Utils.dip2px(getActivity(), 38), 0,
                        Utils.dip2px(getActivity(), 38), 0).setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                .setOnDismissListener((dialog) -> {
                    // On dismiss, hides the keyboard using the window token of the currently
                    // focused view.
                    View localFocus = getActivity().getCurrentFocus();
                    if(localFocus != null) {
                        InputMethodManager in = (InputMethodManager)activity.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(localFocus.getWindowToken(), 0);
                    }
                })
                .setOnClickListener(this).create();
        if(aliasEdit != null) {
            // Prefills the current name from the upper fragment, which is empty when that fragment
            // is not a ConnectedOneDeviceSpeedFragment.
            aliasEdit.setText(getName());
            // 延时弹出对话框并显示软键盘
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((aLong -> {
                                // The dialog appears 500 ms later on the main thread; the field
                                // then takes focus, and toggleSoftInput flips the keyboard state,
                                // which opens it when it is hidden.
                                LogUtil.e("showHandModifyAlias" ,"shaowwww");
                                handModifyAliasDialog.show();
                                aliasEdit.setFocusable(true);
                                aliasEdit.setFocusableInTouchMode(true);
                                aliasEdit.requestFocus();
                                InputMethodManager inputManager = (InputMethodManager) activity.
                                        getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                            }),
                    (e) -> {

            });
        }
    }

    private String getMac() {
        // Returns an empty string when no activity is held; otherwise returns the MAC kept by the
        // host.
        if(activity == null) {
            return "";
        }
        return ((ConnectedOneDeviceActivity)activity).getMac();
    }

    private String getName() {
        String name = "";
        // Reads the title of the fragment in the upper container; empty when that fragment is of
        // another type.
        BaseFragment fragment = (BaseFragment) getActivity().getSupportFragmentManager().
                findFragmentById(R.id.id_connect_one_device_up_contain);
        if(fragment instanceof ConnectedOneDeviceSpeedFragment) {
             name = ((ConnectedOneDeviceSpeedFragment)fragment).getTitle();
        }
        return name;
    }

    private int getAccessType() {
        // The host's speed mode, sent as accessType to the parental-control screen.
        return ((ConnectedOneDeviceActivity)activity).getSpeedMode();
    }

    private void showLimitSpeedDialog() {
        // Rebuilt whenever the field was nulled, which also re-finds the edit fields and unit
        // labels the formatters write to.
        if(limitSpeedDialog == null) {
            View parent = getActivity().getLayoutInflater().inflate(
                    R.layout.new_layout_dialog_plus_qos_limit_speed, null);
            limitSwitch = parent.findViewById(R.id.id_dialogplus_qos_speed_limit_switch);
            uploadLimitEdit = parent.findViewById(R.id.id_dialogplus_upload_limit_edit);
            downloadLimitEdit = parent.findViewById(R.id.id_dialogplus_download_limit_edit);
            upSpeedUnit = parent.findViewById(R.id.tv_up_speed_unit);
            downSpeedUnit = parent.findViewById(R.id.tv_down_speed_unit);
            lowButton = parent.findViewById(R.id.id_dialogplus_limit_low_btn);
            mediumButton = parent.findViewById(R.id.id_dialogplus_limit_medium_btn);
            highButton = parent.findViewById(R.id.id_dialogplus_limit_high_btn);
            limitSpeedDialog = DialogPlus.newDialog(getActivity()).
                    setContentHolder(new ViewHolder(parent)).setOnClickListener(this)
                    .setGravity(Gravity.BOTTOM).setOnDismissListener((dialog) -> {
                        LogUtil.e("dialog", "dialog.dismiss");
                        View localFocus = getActivity().getCurrentFocus();
                        if(localFocus != null) {
                            InputMethodManager in = (InputMethodManager)activity.getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            in.hideSoftInputFromWindow(localFocus.getWindowToken(), 0);
                        }

                        // Clearing the field on both dismiss and cancel forces a new dialog on the
                        // next opening.
                        limitSpeedDialog = null;
                    })
                    .setOnCancelListener((dialog) -> {
                        limitSpeedDialog = null;
                    })
                    .setCancelable(true).create();
        }
        // Called after the dialog views are assigned, so showQosInfo has fields to fill; it runs
        // on every opening, whether the dialog is new or reused.
        presenter.initQosInfo();

        limitSpeedDialog.show();
    }

    private void showModifyAlias() {
        View parent = getActivity().getLayoutInflater().inflate(
                R.layout.new_layout_connect_one_device_slide_modify_alias,  null);
        namePicker = parent.findViewById(R.id.id_dialogplus_modify_alias_slide_name);
        nameText = parent.findViewById(R.id.id_dialogplus_name);
        slideNames = getActivity().getResources().getStringArray(R.array.pickview_slide_name);
        namePicker.setAdapter(new ArrayWheelAdapter(slideNames));
        namePicker.select(2);

        devicePicker = parent.findViewById(R.id.id_dialogplus_modify_alias_slide_device);
        deviceNames = getActivity().getResources().getStringArray(R.array.pickview_slide_device_router);
        devicePicker.setAdapter(new ArrayWheelAdapter(deviceNames));
        devicePicker.select(2);
        modifyAliasDialog = DialogPlus.newDialog(getActivity()).
                setContentHolder(new ViewHolder(parent)).setCancelable(true)
                .setOnClickListener(this).setGravity(Gravity.BOTTOM)
                .setFooter(R.layout.dialogplus_bottom_btns).create();

        BaseFragment fragment = (BaseFragment) getActivity().getSupportFragmentManager().
                findFragmentById(R.id.id_connect_one_device_up_contain);
        if(fragment instanceof ConnectedOneDeviceSpeedFragment) {
            nameText.setText(((ConnectedOneDeviceSpeedFragment)fragment).getTitle());
        }
        namePicker.select(6);
        devicePicker.select(5);
        modifyAliasDialog.show();
    }

}
