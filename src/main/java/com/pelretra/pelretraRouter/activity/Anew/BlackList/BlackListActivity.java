/*
 * Shows the router's blacklist and lets the user remove one device or all of them. onCreate shows
 * a loading dialog and asks BlackListPresenter for the list. The presenter answers through
 * showBlackListView, which hides that dialog and switches between the list and the empty layout.
 * Remove actions go to the presenter, which wraps them in the saving dialog and asks for a fresh
 * list afterwards, so this screen never edits its list locally.
 */
package com.pelretra.pelretraRouter.activity.Anew.BlackList;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.recycleviewUtils.DividerItemListDecoration;
import com.pelretra.pelretraRouter.view.recycleviewUtils.RecyclerBlacklistAdapter;

import java.util.ArrayList;

public class BlackListActivity
        extends BaseActivity<BlackListContract.Presenter>
        implements BlackListContract.View, View.OnClickListener {

    @BindView(R.id.tv_save)
    TextView saveBtn;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton backBtn;
    @BindView(R.id.black_list_recycler_view)
    RecyclerView blackListView;
    @BindView(R.id.black_list_btn_remove_all)
    Button removeAllBtn;
    @BindView(R.id.black_list_bottom_layout)
    LinearLayout blackListBottomLayout;
    @BindView(R.id.black_list_layout_empty)
    RelativeLayout blackListLayoutEmpty;

    private RecyclerBlacklistAdapter mAdapter;
    /**
     * Replaced by a copy of the presenter's list on each showBlackListView call; the item remove
     * callback reads MAC addresses from it by position.
     */
    private ArrayList<OlHostDev> mBlackList = new ArrayList<>(); // 加入黑名单队列

    @Override
    protected void init2() {
        presenter = new BlackListPresenter(this);
    }

    @Override
    public void setPresenter(BlackListContract.Presenter presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_black_list);
        ButterKnife.bind(this);
        initView();
        // The loading dialog stays up until showBlackListView or ErrorHandle hides it.
        showLoadingDialog();
        presenter.requestBlackList();
    }

    private void initView() {
        headerTitle.setText(R.string.blacklist_headertitle_blacklist_manage);
        backBtn.setOnClickListener(this);
        // This screen has no save action, so the shared header's save button is hidden.
        saveBtn.setVisibility(View.GONE);
        removeAllBtn.setOnClickListener(this);
        blackListView.setLayoutManager(new LinearLayoutManager(this));
        // The third argument is passed to DividerItemListDecoration as given.
        blackListView.addItemDecoration(new DividerItemListDecoration(context, LinearLayoutManager.VERTICAL, 89));
        mAdapter = new RecyclerBlacklistAdapter(this, mBlackList);
        // i is the clicked position; the size check keeps an empty list from being indexed, though
        // i itself is not compared with the size.
        mAdapter.setOnItemRemoveBtnClickListener((v, i) -> {
            if (mBlackList.size() > 0) {
                presenter.removeBlackDevice(mBlackList.get(i).getMac());
            }
        });
        blackListView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.black_list_btn_remove_all:
                presenter.removeAllBlackDevices();
                break;
        }
    }

    @Override
    public void showBlackListView(ArrayList<OlHostDev> list) {
        hideLoadingDialog();
        // The loading dialog is hidden first, so even a reply that arrives after the views are
        // unbound closes it before returning without touching the cleared fields.
        if (blackListView == null) {
            return;
        }

        // Cloned so that later clearing and refilling of the presenter's mTmpList does not change
        // this field.
        mBlackList = (ArrayList<OlHostDev>) list.clone();
        boolean isEmpty = mBlackList.isEmpty();
        // An empty list hides the recycler and the bottom bar and shows the empty layout; a list
        // with one or more entries does the reverse.
        blackListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        blackListBottomLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        blackListLayoutEmpty.setVisibility(!isEmpty ? View.GONE : View.VISIBLE);
        mAdapter.updateDatas(list);
    }

    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    @Override
    public void dismissSaveDialog() {
        hideSaveDialog();
    }

    @Override
    public void ErrorHandle(int resp_code) {
        // Both dialogs are hidden for any failure, because most of the presenter's failure paths
        // rely on this call to dismiss them.
        hideLoadingDialog();
        hideSaveDialog();
        // 公共响应码由ErrorHandle统一处理
        if (!ErrorHandle.handleRespCode(this, resp_code)) {
            switch (resp_code) {
                case 9004:
                case 9018:
                    CustomDialogPlus.showOtherLoginDialog(context);
                    break;
            }
        }
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

}
