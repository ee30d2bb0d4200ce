/*
 * Lists routers and lets the user switch to one. onCreate wires the toolbar and the list, then
 * starts a visible LAN search with no subscriber, so the presenter reports back through this view.
 * addLocalRouters replaces the list and then requests the cloud list, and addCloudRouter appends
 * each cloud router. A tap asks the presenter to sign in: on success toMain opens the right home
 * screen and closes this one, and on a failed login showNoLoginRouterTips opens the router's
 * manage screen.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.RouterManageActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;

/**
 * Switches between the routers found on the LAN and those of the cloud account: searches on open
 * and on "refresh", logs in to the tapped router (a cloud one through the cloud) and reloads its
 * home screen (old or mesh family).
 */
public class MeshRoutersActivity extends BaseActivity<MeshRoutersContract.meshRouterPresenter> implements MeshRoutersContract.meshRouterView {
    /**
     * Holds the shown routers: local ones from the last search first, with cloud ones appended
     * after them.
     */
    private RouterListAdapter mAdapter;

    @Override
    protected void init2() {
        // The presenter used by every callback below is created here with this view.
        presenter = new MeshRoutersPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_mesh_routers);
        ImageView ivGrayBack = findViewById(R.id.iv_gray_back);
        TextView tvTitleName = findViewById(R.id.tv_title_name);
        TextView tvBarMenu = findViewById(R.id.tv_bar_menu);
        RecyclerView rvRouters = findViewById(R.id.rlv_routers);
        tvTitleName.setText(R.string.mesh_routers_title);
        tvBarMenu.setText(R.string.mesh_routers_refresh);
        ivGrayBack.setOnClickListener(v -> finish());
        // Refresh runs the same visible search as on open, so the list is rebuilt and the cloud
        // routers are fetched again.
        tvBarMenu.setOnClickListener(v -> presenter.getAllLocalRouter(null, true));
        mAdapter = new RouterListAdapter(context, new ArrayList<>());
        // a router on this LAN is signed in to directly, one of the account's through the cloud
        mAdapter.setItemClick((data, v) -> {
            if (data.isLocal()) {
                presenter.switchRouter(data);
            } else {
                presenter.connectCloudRouter(data);
            }
        });
        rvRouters.setLayoutManager(new LinearLayoutManager(context));
        rvRouters.setAdapter(mAdapter);
        presenter.getAllLocalRouter(null, true);
    }

    @Override
    public void showFindingPop() {
        showLoadingDialog();
    }

    @Override
    public void hidePop() {
        hideLoadingDialog();
    }

    @Override
    public void showHandDialog() {
        if (!isFinishing()) CustomToast.ShowCustomToast(R.string.mesh_routers_none_found);
    }

    @Override
    public void addLocalRouters(ArrayList<RouterData> routers, boolean showLoading) {
        if (isFinishing()) return;
        // The list is copied, so later changes to the presenter's list do not alter what the
        // adapter shows.
        mAdapter.setRouters(new ArrayList<>(routers));
        // after each visible search, the cloud account's routers are added
        if (showLoading && Utils.isLoginCloudAccount()) presenter.getCloudList();
    }

    @Override
    public void addCloudRouter(RouterData data) {
        if (!isFinishing()) mAdapter.addRouters(data);
    }

    @Override
    public void showNoLoginRouterTips(RouterData data) {
        // This screen stays open underneath, so returning from the manage screen comes back to the
        // list.
        Intent intent = new Intent(context, RouterManageActivity.class);
        intent.putExtra("ROUTER", data);
        startActivity(intent);
    }

    @Override
    public void toMain(RouterData data) {
        if (isFinishing()) return;
        hideLoadingDialog();
        // Saved before leaving so the chosen router is remembered as the last one.
        SharedPreferencesUtils.saveLastRouter(data);
        // A router without a mesh id belongs to the old family.
        Intent intent = new Intent(context, TextUtils.isEmpty(data.getMesh()) ? MainActivity.class : MeshMainActivity.class);
        // If the chosen home screen is already in the task, the screens above it are closed and
        // the existing instance receives this intent instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ROUTER", data);
        startActivity(intent);
        finish();
    }

    @Override
    public void setPresenter(MeshRoutersContract.meshRouterPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {
        // Error codes go to the shared handler, with this activity as the context.
        com.pelretra.pelretraRouter.util.ErrorHandle.handleRespCode(this, errorCode);
    }

    @Override
    public void toNextActivity(Class cls) {

    }
}
