/*
 * Lets the user pick devices to add to, or remove from, a guardian group and hands the choice back
 * to the calling screen. The TYPE extra picks the mode (0 add, 1 remove) and the DEV extra gives
 * the current members. In add mode the candidates come asynchronously from AORPresenter through
 * showDevices, while in remove mode the members themselves are listed. The adapter reports the
 * selection count, which enables the menu button, and a click on it puts the selected devices into
 * the result under ADD_DEV or DELETE_DEV and finishes.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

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
import com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter.AORDevAdapter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.io.Serializable;
import java.util.List;

public class AddOrRemoveActivity extends BaseActivity<AORContract.aorPresenter> implements View.OnClickListener, AORContract.aorView {
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.dev_list)
    RecyclerView devList;
    @BindView(R.id.device_layout)
    LinearLayout deviceLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_dev_tips)
    TextView devTips;
    /**
     * Set from the TYPE extra; it stays -1 when the extra is absent.
     */
    private int type = -1;
    //新增监护者
    private final int ADD = 0;
    //移除监护者
    private final int DELETE = 1;
    //监护者设备列表数据集
    private List<Family.DeviceInfo> mDevices;
    // 可添加的设备列表数据集
    private List<Family.DeviceInfo> deviceInfos;

    private AORDevAdapter mAdapter;

    //已有的监护者数量
    private int num;

    //标识
    private List<Onhosts.DevicMarks> marksList;

    @Override
    protected void initPresenter() {
        presenter = new AORPresenter(this);
    }

    @Override
    public void setPresenter(AORContract.aorPresenter presenter) {

    }

    /**
     * 添加监护者
     */
    private void add() {
        //添加的设备
        List<Family.DeviceInfo> adds = mAdapter.getSelectedItem();
        Intent intent = new Intent();
        // The selection is stored as a Serializable extra, so the caller reads it back under
        // ADD_DEV.
        intent.putExtra("ADD_DEV", (Serializable) adds);
        setResult(RESULT_OK, intent);
    }

    private void initValues() {
        type = getIntent().getIntExtra("TYPE", -1);
        mDevices = (List<Family.DeviceInfo>) getIntent().getSerializableExtra("DEV");
        marksList = app.getMarksList();
        // A missing DEV extra counts as an empty group.
        if (mDevices == null) num = 0;
        else num = mDevices.size();
        if (type == ADD) {
            devTips.setText(R.string.select_device_tips);
            tvBarMenu.setText(R.string.control_dev_add);
            // deviceInfos is still null at this point; showDevices later hands the fetched list to
            // the adapter through updateDataSet.
            mAdapter = new AORDevAdapter(context, deviceInfos);
            // The fetch is asynchronous and its result arrives on the main thread through
            // showDevices or showError, both of which hide the loading dialog shown next.
            presenter.getMainDevice();
            showLoadingDialog();
        } else if (type == DELETE) {
            devTips.setText(R.string.remove_device_tips);
            tvBarMenu.setText(R.string.control_dev_remove);
            mAdapter = new AORDevAdapter(context, mDevices);
            if(marksList!=null){
                mAdapter.upMarks(marksList);
            }
            if (mDevices != null && mDevices.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                deviceLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                deviceLayout.setVisibility(View.GONE);
            }
        }
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        // The button stays disabled until the adapter reports at least one selected item.
        tvBarMenu.setEnabled(false);
        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        devList.setLayoutManager(new LinearLayoutManager(context));
        devList.setAdapter(mAdapter);
        mAdapter.setOnSelecteListener(new AORDevAdapter.RecyclerItemSelecte() {
            @Override
            public void selecteListener(int num) {
                // Here num is the selection count from the adapter, while
                // AddOrRemoveActivity.this.num is the existing group size.
                if (num > 0) {
                    tvBarMenu.setEnabled(true);
                    tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
                    //最多有20台可添加到族群
                    LogUtil.i("-------家长组设备数量","当前数量："+AddOrRemoveActivity.this.num+"添加数量："+num);
                    // Example: with 18 devices in the group, selecting 2 gives 20 and keeps the
                    // button enabled, while selecting 3 gives 21, disables it and shows a toast;
                    // remove mode has no limit.
                    if(type==ADD&&num+AddOrRemoveActivity.this.num>20){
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
        //recyclerview点击监听
        mAdapter.setItemClick(new AORDevAdapter.RecyclerItemClick() {
            @Override
            public void onRecyclerItemClickListener(int position) {
                mAdapter.setItemChecked(position);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_or_remove);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back button finishes without setting a result here.
            case R.id.iv_gray_back:
                break;
            case R.id.tv_bar_menu:
                showSaveDialog();
                // Disabled at once so a second click cannot return the selection twice.
                tvBarMenu.setEnabled(false);
                switch (type) {
                    case ADD:
                        add();
                        break;
                    case DELETE:
                        remove();
                        break;
                }
                hideSaveDialog();
                break;
            // Other views return early and do not finish the screen.
            default:
                return;
        }
        finish();
    }

    /**
     * 移除监护者
     */
    private void remove() {
        List<Family.DeviceInfo> deletes = mAdapter.getSelectedItem();
        Intent intent = new Intent();
        intent.putExtra("DELETE_DEV", (Serializable) deletes);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void showDevices(List<Family.DeviceInfo> devices) {
        // The list is stored before the isFinishing check, so it is kept even when the screen is
        // closing and no UI is updated.
        this.deviceInfos = devices;
        LogUtil.i("-------","显示可添加的设备");
        if (isFinishing()) return;
        hideLoadingDialog();
        // A null or empty list shows the empty layout instead of the device list.
        if(this.deviceInfos!=null&&this.deviceInfos.size()>0){
            emptyLayout.setVisibility(View.GONE);
            deviceLayout.setVisibility(View.VISIBLE);
        }else{
            emptyLayout.setVisibility(View.VISIBLE);
            deviceLayout.setVisibility(View.GONE);
        }
        mAdapter.updateDataSet(deviceInfos);
        if(marksList!=null){
            mAdapter.upMarks(marksList);
        }
    }

    @Override
    public void ErrorHandle(int errcode) {

    }

    @Override
    public void showError(int tips) {
        // The code passed in is not used; every error shows the same toast.
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }
}
