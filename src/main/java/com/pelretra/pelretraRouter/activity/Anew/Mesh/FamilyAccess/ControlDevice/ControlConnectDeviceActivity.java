/*
 * Shows one family access rule and lets the user edit it: its device list, time rules, URL limit,
 * bandwidth limit and block state. The rule and its index come from the launching intent. onResume
 * then asks the presenter for the family, user and time groups, and the success callbacks replace
 * the local copies. Every edit rebuilds the full family list, and sometimes the user and time
 * lists, with the changed rule at the same index, and sends those whole groups back through the
 * presenter.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev.AddOrRemoveActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.BandwidthControl.BandwidthControlActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.SchduleList.SchdulesActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.UrlControl.FamilyControlUrlLimitActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.AORGroupView;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ControlConnectDeviceActivity extends BaseActivity<ControlContract.controlPresenter> implements View.OnClickListener, ControlContract.controlView {
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_bar_menu)
    ImageView ivBarMenu;

    @BindView(R.id.iv_access_control)
    ImageView ivAccessControl;
    @BindView(R.id.tv_access_info)
    TextView tvAccessInfo;
    @BindView(R.id.control_dev_num)
    TextView controlDevNum;
    @BindView(R.id.tv_time_rule)
    TextView tvTimeRule;
    @BindView(R.id.time_rule_layout)
    LinearLayout ruleLayout;
    @BindView(R.id.control_dev_list)
    AORGroupView controlDevList;
    @BindView(R.id.url_control_layout)
    LinearLayout urlControlLayout;
    @BindView(R.id.url_limit_tv)
    TextView tvUrlLimit;
    @BindView(R.id.bandwidth_control_layout)
    LinearLayout bandWidthLayout;
    @BindView(R.id.bandWidth_limit_tv)
    TextView bandWidthLimit;

    /**
     * The delete popup. It is created each time the menu icon is tapped and dismissed after the
     * delete button is handled.
     */
    private PopupWindow window;
    /**
     * Block state read by init() from the current rule; changeNetControl sends its inverse.
     */
    private boolean block;
    /**
     * Index of this rule inside mFamilies. It is -1 when the intent carries no POSITION extra, and
     * the device list click is refused in that case.
     */
    private int position;
    /**
     * Set by getTimeSuccess when at least one enabled time rule is referenced by this family rule.
     */
    private boolean isLimite;
    /**
     * The rule being shown. It starts as the intent extra and is replaced by the entry with the
     * same id whenever a new family list arrives.
     */
    private Family.familyRule familyRule;
    //对应familyrsp中的familyrule多个
    private List<Family.familyRule> mFamilies;
    //对应userrsp中的rules
    private List<Family.DeviceInfo> mDevices = new ArrayList<>();
    /**
     * Every device in the user group, not only this rule's devices. It is needed because
     * setUserGroup sends the whole list.
     */
    private List<Family.DeviceInfo> mAllDevices = new ArrayList<>();
    //对应timersp中的rules
    private List<Family.TimeRule> mTimeRules;

    /**
     * ADD and DELETE are compared with the type that AORGroupView passes to itemClick; ADD_CODE
     * and DELETE_CODE are the matching request codes.
     */
    private final int ADD = 0;
    private final int DELETE = 1;
    private final int ADD_CODE = 5;
    private final int DELETE_CODE = 10;
    /**
     * Set when a delete starts, so that the next user list to arrive closes the screen.
     */
    private boolean isRemove = false;
    /**
     * Static, so its value is shared by every instance. It is set true on create so the first
     * onResume loads all three groups, and cleared once the requests go out.
     */
    public static boolean isRefresh;
    /**
     * Referenced time and user ids. They start from the intent rule and are replaced from the
     * refreshed rule in getFamilySuccess.
     */
    private List<Integer> currTimeIds;
    private List<Integer> currUserIds;
    private int mFamilyId;

    @Override
    protected void init2() {
        presenter=new ControlPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_control_connect_device);
        ButterKnife.bind(this);
        isRefresh = true;
        // The extra is cast straight to familyRule and read on the next lines, so a missing
        // FAMILY_INFO extra would stop the screen here.
        familyRule = (Family.familyRule) getIntent().getSerializableExtra("FAMILY_INFO");
        position = getIntent().getIntExtra("POSITION", -1);
        currUserIds = familyRule.getRefUsrIdList();
        currTimeIds = familyRule.getRefTmIdList();
        mFamilyId = familyRule.getId();
        // The family id is stored on the application object as well as in mFamilyId, which is used
        // to find this rule again in refreshed lists.
        app.setFamilyId(mFamilyId);
        bandWidthLayout.setVisibility(familyRule.hasBwLimit() ? View.VISIBLE: View.GONE);
        init();
        initValues();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i("-----------isRefresh", "" + isRefresh);
        // The three requests complete independently and in any order. getTimeSuccess and
        // getUserSuccess filter with whichever id lists are current when they arrive, the intent
        // ones or the refreshed ones.
        if (isRefresh) {
            showLoadingDialog();
            presenter.getFamilyGroup();
            presenter.getUserGroup();
            presenter.getTimeGroup();
            isRefresh = false;
        }
    }

    /**
     * Rebuilds this rule with refUsrId set to the ids in mDevices and then sends the full user and
     * family groups. For example, if mDevices holds ids 3 and 7 and the user adds 9, the new rule
     * lists 3, 7 and 9. The method does nothing until the family list has loaded.
     */
    private void alterFamilyRule() {
        if (mFamilies == null || familyRule == null||mAllDevices==null) {
            return;
        }
        List<Integer> list = new ArrayList<>();
        for (Family.DeviceInfo d : mDevices) {
            list.add(d.getId());
        }
        // Removing and re-inserting at the same index keeps the other rules in their original
        // order.
        mFamilies.remove(position);
        LogUtil.i("devLog  alterFamilyRule", "familyRule1111=" + familyRule + "id=" + list);
        Family.familyRule familyRule1;
        // The bandwidth limit is copied only when the source rule has one. Setting it from the
        // default value would make hasBwLimit true on the copy.
        if (familyRule.hasBwLimit()) {
            familyRule1 = Family.familyRule.newBuilder().setId(familyRule.getId())
                    .setBlock(familyRule.getBlock()).setTmGrpEnable(familyRule.getTmGrpEnable())
                    .setName(familyRule.getName()).setBwLimit(familyRule.getBwLimit())
                    .addAllRefTmId(familyRule.getRefTmIdList())
                    .addAllRefUsrId(list)
                    .setUrlLimitType(familyRule.getUrlLimitType())
                    .setUrls(familyRule.getUrls())
                    .setRestricted(familyRule.getRestricted())
                    .build();
        } else {
            familyRule1 = Family.familyRule.newBuilder().setId(familyRule.getId())
                    .setBlock(familyRule.getBlock()).setTmGrpEnable(familyRule.getTmGrpEnable())
                    .setName(familyRule.getName())
                    .addAllRefTmId(familyRule.getRefTmIdList())
                    .addAllRefUsrId(list)
                    .setUrlLimitType(familyRule.getUrlLimitType())
                    .setUrls(familyRule.getUrls()).setRestricted(familyRule.getRestricted())
                    .build();
        }

        mFamilies.add(position, familyRule1);
        LogUtil.i("devLog  alterFamilyRule", "familyRule2222=" + familyRule);
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilies).setTimestamp(System.currentTimeMillis()).build();
        Family.UserGroup userGroup = Family.UserGroup.newBuilder().addAllDev(mAllDevices)
                .setTimestamp(System.currentTimeMillis()).build();
        showSaveDialog();
        // The user group goes first so the router knows any new device ids before the family rule
        // refers to them.
        presenter.setUserGroup(userGroup);
        presenter.setFamilyGroup(familyGroup);
    }

    /**
     * Flips the block flag on this rule only and sends the whole family list. If the family list
     * has not loaded, it shows the timeout toast instead.
     */
    private void changeNetControl() {
        if (mFamilies == null) {
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
            return;
        }
        mFamilies.remove(position);
        Family.familyRule rule = familyRule.toBuilder().setBlock(!block).build();
        mFamilies.add(position, rule);
        Family.familyGroup group = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilies).setTimestamp(System.currentTimeMillis()).build();
        presenter.setFamilyGroup(group);
    }

    /**
     * Removes this rule, then removes every device and time rule it referenced from the full
     * lists, and sends all three groups. If any of the three lists has not loaded, nothing is
     * sent.
     */
    private void deleteFamilyRule() {
        if (mFamilies != null && mTimeRules != null && mAllDevices != null) {
            Family.familyRule familyRule = mFamilies.remove(position);
            List<Integer> refTmIdList = familyRule.getRefTmIdList();
            List<Integer> refUsrIdList = familyRule.getRefUsrIdList();
            Iterator<Family.DeviceInfo> iterator = mAllDevices.iterator();
            while (iterator.hasNext()) {
                Family.DeviceInfo next = iterator.next();
                if (refUsrIdList.contains(next.getId())) {
                    iterator.remove();
                }
            }
            Iterator<Family.TimeRule> iterator1 = mTimeRules.iterator();
            while (iterator1.hasNext()) {
                Family.TimeRule next = iterator1.next();
                if (refTmIdList.contains(next.getId())) {
                    iterator1.remove();
                }
            }
            Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                    .addAllFamilyRule(mFamilies).setTimestamp(System.currentTimeMillis()).build();
            Family.UserGroup userGroup = Family.UserGroup.newBuilder().addAllDev(mAllDevices)
                    .setTimestamp(System.currentTimeMillis()).build();
            Family.TimeGroup timeGroup = Family.TimeGroup.newBuilder().addAllTmRule(mTimeRules)
                    .setTimestamp(System.currentTimeMillis()).build();

            presenter.setUserGroup(userGroup);
            presenter.setFamilyGroup(familyGroup);
            presenter.setTimeGroup(timeGroup);
        }
    }

    /**
     * Fills the header, block icon and limit labels from familyRule. It runs on create and again
     * each time a refreshed family list arrives.
     */
    private void init() {
        String name = familyRule.getName();
        block = familyRule.getBlock();
        tvTitleName.setText(name);
        if (block) {
            ivAccessControl.setImageResource(R.mipmap.ic_big_play);
            tvAccessInfo.setText(R.string.family_acc_item_not_access);
        } else {
            ivAccessControl.setImageResource(R.mipmap.ic_big_stop);
            tvAccessInfo.setText(R.string.family_acc_item_access);
        }
        LogUtil.i("devLog","familyRule="+familyRule);
        tvUrlLimit.setText(familyRule.getRestricted() == 0 ? R.string.control_dev_unlimit : R.string.control_dev_limit);
        // A rule with no bandwidth limit, or a limit without an enable field, is shown as
        // unlimited.
        if (!familyRule.hasBwLimit() || !familyRule.getBwLimit().hasEnable()) {
            bandWidthLimit.setText(R.string.control_dev_unlimit);
        }else
            bandWidthLimit.setText(familyRule.getBwLimit().getEnable() != 0 ? R.string.control_dev_unlimit : R.string.control_dev_limit);

    }

    /**
     * Shows the delete menu anchored to the top right, just below the status bar. Its button is
     * routed to this activity's onClick.
     */
    private void initDeletePop(View v) {
        View view = LayoutInflater.from(context).inflate(R.layout.mesh_popup_header_delete, null);
        window = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        Button headerDelete = view.findViewById(R.id.header_delete);
        headerDelete.setOnClickListener(this);
        // The status bar height is looked up by its system resource name. If the lookup finds
        // nothing, the offset stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBar = 0;
        if (resourceId > 0) {
            statusBar = getResources().getDimensionPixelSize(resourceId);
        }
        window.showAtLocation(v, Gravity.TOP | Gravity.RIGHT, 0, statusBar);
    }

    private void initValues() {
        ivGrayBack.setOnClickListener(this);
        ivBarMenu.setOnClickListener(this);
        ruleLayout.setOnClickListener(this);
        ivAccessControl.setOnClickListener(this);
        urlControlLayout.setOnClickListener(this);
        bandWidthLayout.setOnClickListener(this);
        ivBarMenu.setImageResource(R.mipmap.ic_menu_more);
        controlDevList.setmOnItemClickListener(new AORGroupView.OnItemClickListener() {
            @Override
            public void itemClick(View v, int type) {
                // The picker is refused until the family list has loaded and the position is
                // known, because its result triggers alterFamilyRule.
                if (mFamilies == null || position == -1) {
                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                    return;
                }
                Intent intent = new Intent(context, AddOrRemoveActivity.class);
                // The picker receives the devices currently in this rule. The type value decides
                // which request code is used, so onActivityResult can tell an add from a removal.
                intent.putExtra("DEV", (Serializable) mDevices);
                intent.putExtra("TYPE", type);
                if (type == ADD) {
                    startActivityForResult(intent, ADD_CODE);
                } else {
                    startActivityForResult(intent, DELETE_CODE);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5 and 10 match ADD_CODE and DELETE_CODE. Added devices go into both this rule's list and
        // the full list.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            List<Family.DeviceInfo> deviceInfoList = (List<Family.DeviceInfo>) data.getSerializableExtra("ADD_DEV");
            mDevices.addAll(deviceInfoList);
            mAllDevices.addAll(deviceInfoList);
            alterFamilyRule();
        }
        // Removal works by id. For example, if 4 and 6 are picked, every device with id 4 or 6 is
        // dropped from the full list and from this rule's list before the rule is rebuilt.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            List<Family.DeviceInfo> deviceInfoList = (List<Family.DeviceInfo>) data.getSerializableExtra("DELETE_DEV");
            List<Integer> deviceInfos = new ArrayList<>();
            for (Family.DeviceInfo i : deviceInfoList) {
                deviceInfos.add(i.getId());
            }
            Iterator<Family.DeviceInfo> iterator = mAllDevices.iterator();
            while (iterator.hasNext()) {
                Family.DeviceInfo next = iterator.next();
                if (deviceInfos.contains(next.getId())) {
                    iterator.remove();
                }
            }
            Iterator<Family.DeviceInfo> iterator1 = mDevices.iterator();
            while (iterator1.hasNext()) {
                Family.DeviceInfo next = iterator1.next();
                if (deviceInfos.contains(next.getId())) {
                    iterator1.remove();
                }
            }
            alterFamilyRule();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.iv_bar_menu:
                initDeletePop(ivBarMenu);
                break;
            // The save dialog is shown before the lists are checked. isRemove makes the next
            // getUserSuccess call finish the screen.
            case R.id.header_delete:
                showSaveDialog();
                isRemove = true;
                deleteFamilyRule();
                window.dismiss();
                break;

            case R.id.iv_access_control:
                changeNetControl();
                break;
            case R.id.time_rule_layout:
                // An ArrayList copy is made because putIntegerArrayListExtra takes an ArrayList,
                // not a List.
                if (currTimeIds == null) return;
                ArrayList<Integer> list = new ArrayList<>();
                list.addAll(currTimeIds);
                intent = new Intent(context, SchdulesActivity.class);
                intent.putIntegerArrayListExtra("TIME_RULE_LIST", list);
                intent.putExtra(FamilyControlUrlLimitActivity.FAMILY_INFO, familyRule);
                startActivity(intent);
                break;
            case R.id.url_control_layout:
                intent = new Intent(context, FamilyControlUrlLimitActivity.class);
                intent.putExtra(FamilyControlUrlLimitActivity.FAMILY_INFO,familyRule);
                startActivity(intent);
                break;
            case R.id.bandwidth_control_layout:
                if (mFamilies == null) {
                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                    return;
                }
                intent = new Intent(context, BandwidthControlActivity.class);
                intent.putExtra("position", position);
                // Sends the entry from the latest loaded list at this rule's index, not the copy
                // passed in the intent.
                intent.putExtra("familyrule", mFamilies.get(position));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setPresenter(ControlContract.controlPresenter presenter) {

    }


    @Override
    public void setTimeSuccess() {
    }

    @Override
    public void setTimeFailed(int code) {

    }

    @Override
    public void setUserSuccess() {
    }

    @Override
    public void setUserFailed(int code) {

    }

    @Override
    public void setFamilySuccess() {
    }

    @Override
    public void setFamilyFailed(int code) {

    }

    @Override
    public void getUserSuccess(List<Family.DeviceInfo> deviceInfoList) {
        // Returns early when the activity is finishing, because callbacks may arrive after the
        // user has left.
        if(isFinishing())return;
        mAllDevices = new ArrayList<>();
        mAllDevices.addAll(deviceInfoList);
        mDevices = new ArrayList<>();
        // Keeps the devices whose ids this rule references. For example, with currUserIds 2 and 5
        // and devices 1, 2 and 5, mDevices becomes 2 and 5 and the count reads 2.
        for (Family.DeviceInfo d : mAllDevices) {
            if (currUserIds.contains(d.getId())) {
                mDevices.add(d);
            }
        }
        controlDevList.setData(mDevices);
        controlDevNum.setText(getString(R.string.control_dev_num, mDevices.size()));
        hideLoadingDialog();
        if (isRemove) {
            finish();
        }
    }

    @Override
    public void getUserFailed(int code) {

    }

    @Override
    public void getFamilySuccess(List<Family.familyRule> familyRuleList) {
        if(isFinishing())return;
        mFamilies = new ArrayList<>();
        mFamilies.addAll(familyRuleList);
        // Finds this rule by id rather than by position. If no entry matches, the previous
        // familyRule is kept.
        for (Family.familyRule r : mFamilies) {
            if (r.getId() == mFamilyId) {
                familyRule = r;
                break;
            }
        }
        currTimeIds = familyRule.getRefTmIdList();
        currUserIds = familyRule.getRefUsrIdList();
        init();
        app.setFamilyRules(mFamilies);
        // Closes the dialog opened by an edit or delete once the fresh family list arrives.
        hideSaveDialog();
    }

    @Override
    public void getTimeSuccess(List<Family.TimeRule> timeRuleList) {
        if(isFinishing())return;
        isLimite = false;
        mTimeRules = new ArrayList<>();
        mTimeRules.addAll(timeRuleList);
        // Only enabled time rules count. For example, if the rule references time rules 1 and 2
        // and only rule 2 is enabled, isLimite is true. If neither is enabled, the label reads
        // unlimited.
        for (Family.TimeRule tr : mTimeRules) {
            if (currTimeIds.contains(tr.getId())) {
                if (!tr.getEnable()) {
                    continue;
                }
                isLimite = true;
            }
        }
        tvTimeRule.setText(isLimite ? R.string.control_dev_limit : R.string.control_dev_unlimit);
    }

    @Override
    public void getTimeFailed(int code) {

    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void toNextActivity(Class activityClass) {

    }


}
