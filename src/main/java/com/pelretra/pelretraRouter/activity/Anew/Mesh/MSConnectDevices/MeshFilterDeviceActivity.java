/*
 * Presents the filter choices for the connected-device list and returns the chosen one to the
 * screen that opened it. Tapping a choice puts the matching MSConnectDevicesActivity filter
 * constant in the result under FILTER_FLAG, with RESULT_OK, and closes the page. The back arrow
 * closes it with no result, so the caller keeps its current filter.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSConnectDevices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.LogUtil;

public class MeshFilterDeviceActivity extends BaseActivity {
    private static final String TAG = "MeshFilterDevice";
    /**
     * The result extra key that MSConnectDevicesActivity.onActivityResult reads.
     */
    public static final String FILTER_FLAG = "filterFlag";

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.tv_title_name)
    TextView tvTitle;

    @BindView(R.id.iv_bar_menu)
    ImageView ivBarMenu;

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_filter_device);
        ButterKnife.bind(this);
        // 隐藏菜单按钮
        ivBarMenu.setVisibility(View.GONE);
        tvTitle.setText(R.string.mesh_connected_dev_filter);
    }
    /**
     * One handler serves every option and the back arrow. Only the five filter choices reach
     * jumpPreviousPage.
     */
    @OnClick({R.id.tv_all, R.id.tv_2g, R.id.tv_5g, R.id.tv_wired, R.id.tv_offline, R.id.iv_gray_back})
    public void onClick(View view) {
        int filterFlag;
        switch (view.getId()) {
            case R.id.tv_all:
                LogUtil.d(TAG, "查看所有设备");
                filterFlag = MSConnectDevicesActivity.FILTER_ALL;
                break;
            case R.id.tv_2g:
                LogUtil.d(TAG, "查看2.4G设备");
                filterFlag = MSConnectDevicesActivity.FILTER_2G;
                break;
            case R.id.tv_5g:
                LogUtil.d(TAG, "查看5G设备");
                filterFlag = MSConnectDevicesActivity.FILTER_5G;
                break;
            case R.id.tv_wired:
                LogUtil.d(TAG, "查看有线设备");
                filterFlag = MSConnectDevicesActivity.FILTER_WIRED;
                break;
            case R.id.tv_offline:
                LogUtil.d(TAG, "查看离线设备");
                filterFlag = MSConnectDevicesActivity.FILTER_OFFLINE;
                break;
            case R.id.iv_gray_back:
                finish();
                return;
            // Any other id returns without setting a result.
            default:
                return;
        }
        jumpPreviousPage(filterFlag);

    }

    /**
     * setResult must come before finish for the caller to get the flag in onActivityResult.
     */
    private void jumpPreviousPage(int curFilterFlag) {
        Intent intent = new Intent();
        intent.putExtra(FILTER_FLAG, curFilterFlag);
        setResult(RESULT_OK, intent);
        finish();
    }
}
