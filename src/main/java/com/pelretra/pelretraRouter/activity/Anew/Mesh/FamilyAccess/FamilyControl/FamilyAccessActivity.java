/*
 * Shows the router's family-access groups as a list and lets the user block or unblock a group,
 * open a group's connected-device screen, or start a new group. Each resume shows a loading dialog
 * and asks FamilyPresenter for the groups. showFamilyGroup then replaces mFamily with a copy,
 * switches between the list and the empty layout, refreshes the adapter and stores the rules in
 * app. A toggle rebuilds the whole group with the changed rule and sends it, the presenter
 * re-reads after a successful write, and the isClick flag blocks further toggles until an answer
 * arrives.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter.FamilyAccessAdapter;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.FamilyNewGroupActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class FamilyAccessActivity extends BaseActivity<FamilyContract.familyPresenter> implements View.OnClickListener, FamilyContract.familyView {
    @BindView(R.id.iv_gray_back)            ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)           TextView tvTitleName;
    @BindView(R.id.btn_family_add_group)    Button mAddGroup;
    @BindView(R.id.iv_bar_menu)             ImageView ivBarMenu;
    @BindView(R.id.family_access_empty_layout) LinearLayout mEmptyLayout;
    @BindView(R.id.family_access_list)      RecyclerView mAccessList;

    private FamilyAccessAdapter mAdapter;
    private List<Family.familyRule> mFamily;
    private Family.familyRule family;
    private Family.familyGroup mGroup;

    private void initValues() {
        tvTitleName.setText(R.string.family_acc_title);
        ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
        ivGrayBack.setOnClickListener(this);
        mAddGroup.setOnClickListener(this);
        ivBarMenu.setOnClickListener(this);
        // The add menu stays hidden until showFamilyGroup receives at least one group.
        ivBarMenu.setVisibility(View.GONE);

        mAdapter = new FamilyAccessAdapter(context, mFamily);
        mAccessList.setLayoutManager(new LinearLayoutManager(context));
        mAccessList.setAdapter(mAdapter);
        setListener();
    }

    private void setListener() {
        mAdapter.setRecyclerItemClick(new FamilyAccessAdapter.RecyclerItemClick() {
            @Override
            public void itemClick(View itemView, int position) {
                // Guards against stale positions, for example a click that arrives after a refresh
                // has shrunk the list.
                if (position < 0 || position >= mFamily.size())
                    return;

                Intent intent = new Intent(context, ControlConnectDeviceActivity.class);
                Family.familyRule info = mFamily.get(position);
                // A null entry at a valid index opens nothing.
                if (null != info) {
                    intent.putExtra("FAMILY_INFO", info);
                    intent.putExtra("POSITION", position);
                    startActivity(intent);
                }
            }
        });

        mAdapter.setClickListener(new FamilyAccessAdapter.ItemImgClick() {
            @Override
            public void imgClick(boolean checked, int position) {
                // Only one toggle is sent per refresh. isClick is set back to true only in
                // showFamilyGroup, showGroupError or showSetFailed, so further toggles are ignored
                // until the router answers.
                if (isClick) {
                    submitData(checked, position);
                    isClick = false;
                }
            }
        });
    }

    /**
     * Also set back to true if a write fails, in showSetFailed.
     */
    private boolean isClick = true;
    /**
     * Replaces the rule at position with a copy whose block flag equals checked, keeping list
     * order, then sends every rule as one group stamped with the current time. For example, with
     * three rules and position 1, rule 1 is rebuilt, removed and reinserted at index 1, and all
     * three rules go to setFamilyGroup. mFamily must be a mutable list, which showFamilyGroup
     * ensures by copying.
     */
    private void submitData(boolean checked, int position) {
        family = mFamily.get(position).toBuilder().setBlock(checked).build();
        mFamily.remove(position);
        mFamily.add(position, family);

        mGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamily)
                .setTimestamp(System.currentTimeMillis())
                .build();

        presenter.setFamilyGroup(mGroup);
    }

    @Override
    public void ErrorHandle(int resultCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.iv_bar_menu:
                // With fewer than 10 groups this case has no break and falls through to open
                // FamilyNewGroupActivity; at 10 or more only the limit toast is shown. For
                // example, 9 groups opens the screen and 10 shows the toast.
                if (mAdapter.getItemCount() >= 10) {
                    CustomToast.ShowCustomToast(R.string.family_acc_max_num);
                    break;
                }
            case R.id.btn_family_add_group:
                toNextActivity(FamilyNewGroupActivity.class);
                break;
        }
    }

    @Override
    public void toNextActivity(Class t) {
        startActivity(new Intent(context, t));
    }

    @Override
    protected void initPresenter() {
        presenter = new FamilyPresenter(this);
    }

    @Override
    public void setPresenter(FamilyContract.familyPresenter presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_family_access);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume brings in groups added or changed on the screens opened from
        // here.
        showLoadingDialog();
        presenter.getFamilyGroup();
    }

    @Override
    public void showFamilyGroup(List<Family.familyRule> familyRule) {
        LogUtil.i("devLog", "showFamilyGroup familyRule=" + familyRule.size());
        // Any answer to a read re-enables toggles, including the read that follows a successful
        // write.
        isClick = true;
        // A fresh ArrayList is needed because submitData removes and inserts entries, which the
        // list from a protobuf message does not allow.
        mFamily = new ArrayList<>();
        mFamily.addAll(familyRule);
        // The data is updated even while the activity is finishing, but no views are touched then.
        if (isFinishing())
            return;

        if (mFamily.size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            mAccessList.setVisibility(View.VISIBLE);
            ivBarMenu.setVisibility(View.VISIBLE);
        } else {
            mAccessList.setVisibility(View.GONE);
            ivBarMenu.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        }

        mAdapter.upData(mFamily);
        app.setFamilyRules(mFamily);
        hideLoadingDialog();
    }

    @Override
    public void showGroupError(int resultCode) {
        LogUtil.e("devLog", "showGroupError code=" + resultCode);
        isClick = true;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void showSetFailed(int resultCode) {
        isClick = true;
        CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
    }
}
