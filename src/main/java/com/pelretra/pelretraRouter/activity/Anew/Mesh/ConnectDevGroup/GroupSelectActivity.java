/*
 * Lets the user choose which family group a device belongs to, where the device is identified by
 * the MAC and NAME intent extras. The device list and the family rules come from the app object,
 * and init works out the device's id, its current group and the free user ids from them. Tapping a
 * row either gives an ungrouped device a free id and adds it to that group, or moves the device's
 * id from its current group to the tapped one. The rebuilt rules go out as one family group
 * through the presenter. The screen closes when that request succeeds, and errors only hide the
 * dialogs.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.ConnectDevGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter.GroupSelecteAdapter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupSelectActivity extends BaseActivity<GroupSelecteContract.groupPresenter> implements View.OnClickListener, AdapterView.OnItemClickListener, GroupSelecteContract.groupContract {
    @BindView(R.id.btn_group_add)
    Button btnGroupAdd;
    @BindView(R.id.no_group_layout)
    LinearLayout noGroupLayout;
    @BindView(R.id.select_group_list)
    ListView selectGroupList;
    @BindView(R.id.select_group_layout)
    LinearLayout mGroupLayout;
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    /**
     * Rebuilt rules replace the old ones at the same index, so list positions keep matching the
     * rows the user taps.
     */
    private List<Family.familyRule> mFamilyRules;
    private String mac;
    private String devName;
    /**
     * Device list from the app; addDevice appends the new device here before sending the whole
     * list.
     */
    private List<Family.DeviceInfo> allDev;
    private List<Integer> mAllUserId = new ArrayList<>();
    /**
     * Ascending ids from 0 to 199 that no device in allDev holds; addDevice takes the first one.
     */
    private List<Integer> mCanUseUserId = new ArrayList<>();
    private GroupSelecteAdapter mAdapter;
    /**
     * Index of the first rule whose user id list contains devId, or -1 when the device is in no
     * group; this decides between adding and moving.
     */
    private int currPosition = -1;
    private int alterPosition = -1;
    /**
     * Id of the first device in allDev whose ethaddr equals mac; stays -1 when no device matches.
     */
    private int devId = -1;
    private Family.familyRule alterRule;
    private Family.familyRule curRule;
    /**
     * Id given to the device in addDevice: its known id, or else the first free id.
     */
    private int maxId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_group_select);
        ButterKnife.bind(this);
        // init calls mac.equals on each device, so the MAC extra must be present.
        mac = getIntent().getStringExtra("MAC");
        devName = getIntent().getStringExtra("NAME");
        initValues();
    }

    @Override
    protected void init2() {
        presenter = new GroupSelectePresenter(this);
    }

    @Override
    public void setPresenter(GroupSelecteContract.groupPresenter presenter) {
    }

    private void initValues() {
        allDev = app.getAllDev();
        mFamilyRules = app.getFamilyRules();
        tvTitleName.setText(R.string.group_select_title);
        ivGrayBack.setOnClickListener(this);
        // The add-group menu stays hidden until init finds at least one rule.
        ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
        ivBarMenu.setVisibility(View.GONE);
        ivBarMenu.setOnClickListener(this);
        btnGroupAdd.setOnClickListener(this);
        selectGroupList.setOnItemClickListener(this);
        mAdapter = new GroupSelecteAdapter(mFamilyRules, context);
        selectGroupList.setAdapter(mAdapter);
        init();
    }

    private void addDevice() {
        // Used when the device is in no group yet; the tapped group gains the device's id.
        Family.familyRule familyRule = mFamilyRules.get(alterPosition);
        List<Integer> allUser = new ArrayList<>();
        allUser.addAll(familyRule.getRefUsrIdList());
        // A group with 19 ids accepts the device and reaches 20, while a group that already holds
        // 20 is refused with a toast.
        if (allUser.size() >= 20) {
            CustomToast.ShowCustomToast(getString(R.string.select_max_dev));
            return;
        }
        showLoadingDialog();
        // An unregistered device takes the first free user id; a known one keeps its id
        maxId = devId != -1 ? devId : mCanUseUserId.get(0);
        Family.DeviceInfo devInfo = Family.DeviceInfo.newBuilder()
                .setId(maxId).setEthaddr(mac).setName(devName).build();
        // Only a device that is not yet registered is appended, so a known device is not listed
        // twice.
        if (devId == -1) {
            allDev.add(devInfo);
        }
        Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(allDev).setTimestamp(System.currentTimeMillis()).build();
        allUser.add(maxId);
        // Protobuf messages are immutable, so the rule is rebuilt with every copied field and the
        // longer user id list.
        Family.familyRule children = Family.familyRule.newBuilder().setBlock(familyRule.getBlock()).setTmGrpEnable(familyRule.getTmGrpEnable())
                .setName(familyRule.getName()).setId(familyRule.getId()).addAllRefTmId(familyRule.getRefTmIdList())
                .addAllRefUsrId(allUser).setRestricted(familyRule.getRestricted())
                .setUrls(familyRule.getUrls()).setUrlLimitType(familyRule.getUrlLimitType()).build();
        // The bandwidth limit is copied only when the old rule has one, so the rebuilt rule does
        // not gain an unset limit.
        if (familyRule.hasBwLimit()) {
            children = children.toBuilder().setBwLimit(familyRule.getBwLimit()).build();
        }
        mFamilyRules.remove(alterPosition);
        mFamilyRules.add(alterPosition, children);
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder().addAllFamilyRule(mFamilyRules)
                .setTimestamp(System.currentTimeMillis()).build();
        // Both the device list and the family group are sent, but only the family group's success
        // closes the screen.
        presenter.setUserGroup(userGroup);
        presenter.setFamilGroup(familyGroup);
    }

    private void moveDevice() {
        // Relies on curRule and currPosition from init; the tapped group gains devId and the
        // current group loses it.
        alterRule = mFamilyRules.get(alterPosition);
        List<Integer> allUser = new ArrayList<>();
        allUser.addAll(alterRule.getRefUsrIdList());
        if (allUser.size() >= 20) {
            CustomToast.ShowCustomToast(getString(R.string.select_max_dev));
            return;
        }
        showSaveDialog();
        allUser.add(devId);
        Family.familyRule children = Family.familyRule.newBuilder().setId(alterRule.getId()).setName(alterRule.getName())
                .setTmGrpEnable(alterRule.getTmGrpEnable()).setBlock(alterRule.getBlock()).addAllRefTmId(alterRule.getRefTmIdList())
                .addAllRefUsrId(allUser).setUrlLimitType(alterRule.getUrlLimitType()).setUrls(alterRule.getUrls()).setRestricted(alterRule.getRestricted())
                .build();
        if (alterRule.hasBwLimit()) {
            children = children.toBuilder().setBwLimit(alterRule.getBwLimit()).build();
        }
        mFamilyRules.remove(alterPosition);
        mFamilyRules.add(alterPosition, children);

        // Remove the device from the group it currently belongs to
        List<Integer> devList = curRule.getRefUsrIdList();
        List<Integer> origDevList = new ArrayList<>();
        origDevList.addAll(devList);
        // Removes every copy of devId; for example, [3, 5, 7] with devId 5 becomes [3, 7].
        for (Iterator<Integer> iterator = origDevList.iterator(); iterator.hasNext(); ) {
            int item = iterator.next();
            if (item == devId) {
                iterator.remove();
            }
        }

        Family.familyRule childrens = Family.familyRule.newBuilder().setId(curRule.getId()).setName(curRule.getName()).setBlock(curRule.getBlock())
                .setTmGrpEnable(curRule.getTmGrpEnable()).addAllRefTmId(curRule.getRefTmIdList())
                .addAllRefUsrId(origDevList).setUrlLimitType(curRule.getUrlLimitType()).setUrls(curRule.getUrls()).setRestricted(curRule.getRestricted())
                .build();
        if (curRule.hasBwLimit()) {
            childrens = childrens.toBuilder().setBwLimit(curRule.getBwLimit()).build();
        }
        // Replaced after the tapped group so both edits are in mFamilyRules before the single
        // family group request is built.
        mFamilyRules.remove(currPosition);
        mFamilyRules.add(currPosition, childrens);
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder().addAllFamilyRule(mFamilyRules)
                .setTimestamp(System.currentTimeMillis()).build();
        presenter.setFamilGroup(familyGroup);
    }

    @Override
    public void ErrorHandle(int error) {
        hideLoadingDialog();
        hideSaveDialog();
    }

    @Override
    public void setFamilySuccess() {
        hideSaveDialog();
        // The screen closes only after the server accepts the family group; on failure
        // ErrorHandle hides the dialog.
        finish();
    }

    @Override
    public void setUserSuccess() {
    }

    /**
     * Runs from onCreate and again from each onResume, and it recomputes the layout, the device
     * id, the free ids and the current group.
     */
    public void init() {
        if (mFamilyRules != null && mFamilyRules.size() > 0) {
            noGroupLayout.setVisibility(View.GONE);
            mGroupLayout.setVisibility(View.VISIBLE);
            ivBarMenu.setVisibility(View.VISIBLE);
        } else {
            noGroupLayout.setVisibility(View.VISIBLE);
            mGroupLayout.setVisibility(View.GONE);
            ivBarMenu.setVisibility(View.GONE);
        }
        mAdapter.updata(mFamilyRules);
        // devId is not reset before this search, so a value from an earlier run stays when nothing
        // matches.
        for (Family.DeviceInfo deviceInfo : allDev) {
            if (mac.equals(deviceInfo.getEthaddr())) {
                devId = deviceInfo.getId();
                break;
            }
        }
        mAllUserId = new ArrayList<>();
        mCanUseUserId = new ArrayList<>();
        if (allDev != null) {
            for (Family.DeviceInfo deviceInfo : allDev) {
                int id = deviceInfo.getId();
                mAllUserId.add(id);
            }
            // Collect the user ids not taken by any known device
            for (int i = 0; i < 200; i++) {
                if (!mAllUserId.contains(i)) {
                    mCanUseUserId.add(i);
                }
            }
        }

        if (mFamilyRules != null && mFamilyRules.size() > 0) {
            // currPosition is not reset first, so it keeps its old index when no rule contains
            // devId.
            for (Family.familyRule familyRule : mFamilyRules) {
                List<Integer> devList = familyRule.getRefUsrIdList();
                if (devList.contains(devId)) {
                    curRule = familyRule;
                    currPosition = mFamilyRules.indexOf(familyRule);
                    break;
                }
            }
            mAdapter.setSelected(currPosition);
            mAdapter.notifyDataSetInvalidated();
        }

    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, AddNewGroupActivity.class);
        switch (view.getId()) {
            // No break here: the menu case adds the edit flag and the current position, then falls
            // through to start the same activity as the add button.
            case R.id.iv_bar_menu:
                intent.putExtra("GROUP_FLAG", true);
                intent.putExtra("POSITION", currPosition);
            case R.id.btn_group_add:
                startActivity(intent);
                break;
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    @Override
    public void toNextActivity(Class targetActivityClass) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        alterPosition = position;
        mAdapter.setSelected(alterPosition);
        mAdapter.notifyDataSetInvalidated();
        // Tapping the group the device is already in just closes the screen without any request.
        if (currPosition == alterPosition) {
            finish();
            return;
        }
        if (currPosition == -1) {
            addDevice();
        } else {
            moveDevice();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a group added on AddNewGroupActivity.
        mFamilyRules = app.getFamilyRules();
        init();
    }
}
