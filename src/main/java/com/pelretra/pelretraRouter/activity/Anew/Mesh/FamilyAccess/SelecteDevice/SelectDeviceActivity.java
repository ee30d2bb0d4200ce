/*
 * Lets the user pick hosts and save them as a new family rule. Each onResume shows a loading
 * dialog and asks the presenter for hosts and the current user group. showHostList fills the
 * adapter and showUserGroup works out which user ids are free, while initValues works out free
 * family ids once from the app's stored rules. Pressing save disables the button, and submitData
 * gives each chosen host the next free user id, appends one new rule using the first free family
 * id, and sends both groups. A success opens FamilyAccessActivity; a failure undoes the local
 * additions and re-enables save.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter.SelecteDevAdapter;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceActivity extends BaseActivity<SelecteDevContract.selecetDevPresenter> implements View.OnClickListener, SelecteDevContract.selectDevView {
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.select_dev_list)
    RecyclerView selectDevList;
    @BindView(R.id.select_dev_layout)
    LinearLayout selectDevLayout;
    @BindView(R.id.select_no_dev_layout)
    LinearLayout selectNoDevLayout;
    @BindView(R.id.select_online_num)
    TextView selectOnlineNum;

    /**
     * Filtered host list from the last showHostList call; it is null until the first one arrives.
     */
    private List<Onhosts.hostInfo> mHosts;
    private SelecteDevAdapter mAdapter;
    /**
     * Rule list taken from app.getFamilyRules(); submitData appends to this same list and
     * showSetFailed removes the appended rule again.
     */
    private List<Family.familyRule> mFamily;
    /**
     * Family ids 0..9 that no rule in mFamily uses, filled once in initValues; only the first
     * entry is read.
     */
    private List<Integer> mCanFamilyId;
    /**
     * User ids 0..199 that no device in the user group uses, rebuilt on each showUserGroup.
     */
    private List<Integer> mCanUseUserId;
    private String familyName;
    private List<Onhosts.DevicMarks> marksList;
    /**
     * User ids handed out by the last submitData; showSetFailed uses them to find the devices to
     * remove.
     */
    private List<Integer> mUID;
    private List<Onhosts.hostInfo> selectedItem;
    /**
     * Stays empty, so the new rule is saved with no time ids.
     */
    private List<Integer> mLimit;
    private int familyId = 0;
    private int userId = 0;
    /**
     * Working copy of the user-group devices; submitData appends the new ones and sends the whole
     * list.
     */
    private List<Family.DeviceInfo> devices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_select_device);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void init2() {
        this.presenter = new SelecteDvePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is hidden again by showHostList or showHostError.
        showLoadingDialog();
        presenter.getMainDev();
    }

    @Override
    public void showHostList(List<Onhosts.hostInfo> list) {
        if(isFinishing()) {
            return;
        }
        hideLoadingDialog();
        mHosts = list;
        // A null or empty list shows the no-device layout instead of the list.
        if(null == mHosts || mHosts.size() <= 0){
            selectDevLayout.setVisibility(View.GONE);
            selectNoDevLayout.setVisibility(View.VISIBLE);
        }else{
            selectDevLayout.setVisibility(View.VISIBLE);
            selectNoDevLayout.setVisibility(View.GONE);
        }
        // Marks are passed again after every data update so the adapter has them for the new
        // hosts.
        mAdapter.updateDataSet(mHosts);
        mAdapter.upMarks(marksList);
    }

    @Override
    public void showUserGroup(List<Family.DeviceInfo> list) {

        if (isFinishing()) {
            return;
        }
        // Copied into a new list so that additions in submitData do not change the list passed in.
        devices = new ArrayList<>();
        devices.addAll(list);

        List<Integer> cUser = new ArrayList<>();
        if (devices == null) return;
        for (Family.DeviceInfo devInfo2202 : devices) {
            cUser.add(devInfo2202.getId());
        }
        // Collect the user ids 0..199 not yet taken by a device
        mCanUseUserId.clear();
        // mCanUseUserId was cleared just above so that repeated onResume calls don't pile up ids;
        // e.g. devices with ids 0 and 1 leave 2, 3, 4, ..., 199 free.
        for (int i = 0; i < 200; i++) {
            if (!cUser.contains(i)) {
                mCanUseUserId.add(i);
            }
        }
    }

    @Override
    public void showHostError(int errorCode) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void showOnlineNum(String mess) {
    }

    @Override
    public void showSetSuccess() {
        hideSaveDialog();
        // Opens the family access screen; this activity is not finished here.
        toNextActivity(FamilyAccessActivity.class);
    }

    @Override
    public void toNextActivity(Class activity) {
        Intent intent = new Intent(context, activity);
        startActivity(intent);
    }

    @Override
    public void showSetFailed(int result) {
        LogUtil.e("devTag", "showSetFailed code=" + result);
        hideSaveDialog();
        // Take back the rule and devices that submitData added, so that save can be tried again.
        for (int i = mFamily.size() - 1; i >= 0; i--) {
            // Removes each rule whose id equals the id given to the new rule; the loops run
            // backwards so that removing an item does not skip the next one.
            if (mFamily.get(i).getId() == mCanFamilyId.get(0)) mFamily.remove(i);
        }
        // Only devices whose ids were handed out in the last submitData are removed, so the ones
        // loaded from the user group stay.
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (mUID.contains(devices.get(i).getId())) devices.remove(i);
        }
        // Re-enables save, which onClick disabled.
        tvBarMenu.setEnabled(true);
    }

    @Override
    public void setPresenter(SelecteDevContract.selecetDevPresenter selecteDevPresenter) {

    }

    /**
     * Adds to mCanFamilyId each id in 0..9 that no rule in mFamily uses; e.g. rules with ids 0 and
     * 2 give 1, 3, 4, ..., 9, so the new rule gets id 1. It only appends and is called once, from
     * initValues.
     */
    private void getCanUseFamilyId() {

        List<Integer> cFamily = new ArrayList<>();
        if (mFamily == null) return;
        for (Family.familyRule rule : mFamily) {
            cFamily.add(rule.getId());
        }

        for (int i = 0; i < 10; i++) {
            if (!cFamily.contains(i)) {
                mCanFamilyId.add(i);
            }
        }
    }

    private void initValues() {

        mCanFamilyId = new ArrayList<>();
        mCanUseUserId = new ArrayList<>();

        // Name for the new rule, passed in by the starting screen under GROUP_NAME.
        familyName = getIntent().getStringExtra("GROUP_NAME");
        marksList = app.getMarksList();

        mFamily = app.getFamilyRules();
        // Must run after mFamily is loaded; it returns without adding ids if that list is null.
        getCanUseFamilyId();

        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        // Save stays disabled until at least one host is selected.
        tvBarMenu.setEnabled(false);
        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        // Created before any hosts exist; showHostList supplies the data later through
        // updateDataSet.
        mAdapter = new SelecteDevAdapter(context, mHosts);
        selectDevList.setLayoutManager(new LinearLayoutManager(context));
        selectDevList.setAdapter(mAdapter);
        mAdapter.setOnSelecteListener(new SelecteDevAdapter.RecyclerItemSelecte() {
            @Override
            public void selecteListener(int selCount) {
                // Save is allowed for 1 to 20 selected hosts; e.g. 21 selected disables it again
                // and shows the limit toast.
                if (selCount > 0) {
                    tvBarMenu.setEnabled(true);
                    tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
                    if(selCount>20){
                        tvBarMenu.setEnabled(false);
                        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
                        CustomToast.ShowCustomToast(R.string.select_max_dev);
                    }
                } else {
                    tvBarMenu.setEnabled(false);
                    tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
                }
            }
        });
        mAdapter.setItemClick(new SelecteDevAdapter.RecyclerItemClick() {
            @Override
            public void onRecyclerItemClickListener(int position) {
                // A row click toggles that row's check state in the adapter.
                mAdapter.setItemChecked(position);
            }
        });
    }

    /**
     * Needs devices from showUserGroup and mFamily from the app; if either is null it re-enables
     * save and sends nothing.
     */
    private void submitData() {
        if(null == devices || null == mFamily){
            tvBarMenu.setEnabled(true);
            return;
        }
        showSaveDialog();
        selectedItem = mAdapter.getSelectedItem();
        mUID = new ArrayList<>();
        mLimit = new ArrayList<>();
        // The i-th selected host gets the i-th free user id; e.g. with free ids 2, 3, ... two
        // selected hosts get ids 2 and 3.
        for (int i = 0; i < selectedItem.size(); i++) {
            Onhosts.hostInfo info = selectedItem.get(i);
            int uiid = mCanUseUserId.get(i);
            Family.DeviceInfo addInfo = Family.DeviceInfo.newBuilder()
                    .setId(uiid)
                    .setEthaddr(info.getEthaddr())
                    .setName(info.getName())
                    .build();
            devices.add(addInfo);
            mUID.add(uiid);
        }

        // The user group holds both the existing devices and the new ones, stamped with the
        // current time.
        Family.UserGroup userGroup = Family.UserGroup.newBuilder()
                .addAllDev(devices)
                .setTimestamp(System.currentTimeMillis())
                .build();

        // The new rule is unblocked, has time grouping on and refers to the new devices by their
        // user ids.
        Family.familyRule familyRule = Family.familyRule.newBuilder()
                .setId(mCanFamilyId.get(0))
                .setName(familyName)
                .setBlock(false)
                .setTmGrpEnable(true)
                .addAllRefTmId(mLimit)
                .addAllRefUsrId(mUID)
                .build();

        // Appended to the shared rule list so that the family group sent holds every existing rule
        // plus the new one.
        mFamily.add(familyRule);
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamily)
                .setTimestamp(System.currentTimeMillis())
                .build();

        // The family-group request decides success or failure on this screen; the user-group
        // request only logs its result.
        presenter.setFamilyGroup(familyGroup);
        presenter.setUserGroup(userGroup);
    }

    @Override
    public void ErrorHandle(int statusCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                // Disabled before submitting so that a second tap can't send the groups twice;
                // showSetFailed or the early return in submitData turns it back on.
                tvBarMenu.setEnabled(false);
                submitData();
                break;
        }
    }
}
