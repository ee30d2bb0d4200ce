/*
 * Screen that shows the mesh nodes' WPS state through WPSAdapter and talks to the router only
 * through MeshWPSPresenter, which answers on the View callbacks below. onCreate asks for the node
 * list and the WAN check; the list fills the adapter and the check shows or hides the offline
 * notice. A tap on a node's button sends that node's info back with status 0; after a successful
 * send the list is read again, after a failed one a toast is shown. Every callback returns early
 * once the screen is finishing, since replies can outlive it.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWPS;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.List;

/**
 * WPS per mesh node: lists the nodes with their WPS state and starts WPS on the node whose button
 * is tapped (status 0 = running); the list is read again after each start so the row counts down.
 */
public class MeshWPSActivity extends BaseActivity<MeshWPSContract.Presenter> implements MeshWPSContract.View {
    private WPSAdapter mAdapter;
    private TextView tvSsid;
    private TextView tvOffline;

    @Override
    protected void init2() {
        // presenter is used from onCreate on, by the click listener and by the first two requests.
        presenter = new MeshWPSPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_wps);
        ImageView ivGrayBack = findViewById(R.id.iv_gray_back);
        TextView tvTitleName = findViewById(R.id.tv_title_name);
        TextView tvBarMenu = findViewById(R.id.tv_bar_menu);
        RecyclerView rvWps = findViewById(R.id.rv_wps_list);
        tvSsid = findViewById(R.id.tv_wps_ssid);
        tvOffline = findViewById(R.id.tv_wps_offline);
        tvTitleName.setText(R.string.mesh_wps_title);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(v -> finish());
        mAdapter = new WPSAdapter(context);
        mAdapter.setItemImgClick(new WPSAdapter.ItemImgClick() {
            @Override
            public void clickOpenWps(int pos, Wlan.NodeWpsInfo nodeWpsInfo) {
                PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                // toBuilder copies every other field of the tapped node unchanged; only status is
                // set to 0.
                presenter.setWPS(nodeWpsInfo.toBuilder().setStatus(0).build());
            }

            @Override
            public void clickMore() {
                CustomToast.ShowCustomToast(R.string.mesh_wps_tip);
            }
        });
        rvWps.setLayoutManager(new LinearLayoutManager(context));
        rvWps.setAdapter(mAdapter);
        // Closed by getWPSListSuccess or getWPSListFailed; the GetWanDiag answers do not touch it.
        showLoadingDialog();
        presenter.getWPSList();
        presenter.GetWanDiag();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAdapter.freed();
    }

    @Override
    public void cloudOffline() {
        if (!isFinishing()) tvOffline.setVisibility(View.VISIBLE);
    }

    @Override
    public void cloudOnline() {
        if (!isFinishing()) tvOffline.setVisibility(View.GONE);
    }

    @Override
    public void getSsidSuccess(String ssid) {
        if (isFinishing()) return;
        mAdapter.setSsid(ssid);
        tvSsid.setText(ssid);
    }

    @Override
    public void getSsidError(int code) {
    }

    @Override
    public void getWPSListSuccess(List<MeshWPSContract.WPSNode> list) {
        if (isFinishing()) return;
        hideLoadingDialog();
        // Replaces the rows with the fresh list; after a WPS start this is how the node's new
        // state appears.
        mAdapter.upData(list);
    }

    @Override
    public void getWPSListFailed(int code) {
        if (isFinishing()) return;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void setWPSListSuccess() {
        if (isFinishing()) return;
        PopUtil.hideSavePop();
        // Read again without the loading dialog; the save popup is already closed, so only the
        // list changes.
        presenter.getWPSList();
    }

    @Override
    public void setWPSListFailed(int code) {
        if (isFinishing()) return;
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
    }

    @Override
    public void setPresenter(MeshWPSContract.Presenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class cls) {

    }
}
