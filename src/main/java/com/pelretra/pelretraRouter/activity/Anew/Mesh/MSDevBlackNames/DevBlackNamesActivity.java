/*
 * Lists the MAC filter rules held by the device and lets the user remove one rule or all of them.
 * initValues shows a loading dialog and asks the presenter for the list. showBlackList then fills
 * the adapter and fetches remarks unless the app already holds them. Removing builds a new full
 * rule list without the chosen entries and sends it through deleteDev; the dialogs close when
 * showBlackList or showError is next called.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSDevBlackNames;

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
import com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter.DevBlackNameAdapter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class DevBlackNamesActivity extends BaseActivity<BlackNamesContract.blackPresenter>
        implements View.OnClickListener, BlackNamesContract.blackView {

    /**
     * Device remarks, taken first from the app-wide cache and fetched only while that is null.
     */
    private List<Onhosts.DevicMarks> mMarks;
    /**
     * Last rule list from the device; the adapter shows it and the item remove handler indexes
     * into it.
     */
    private List<Macfilter.mf_rule> mRules;
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.dev_black_list)
    RecyclerView mBlackList;
    @BindView(R.id.dev_black_list_remove_all)
    Button mRemoveAll;
    @BindView(R.id.dev_black_list_layout)
    LinearLayout mListLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    private DevBlackNameAdapter mBlackNameAdapter;

    private List<Macfilter.mf_rule> ruleList;
    private Macfilter.mf_lists sentLists;

    @Override
    protected void init2() {
        presenter = new BlackNamesPresenter(this);
    }

    private void initValues() {
        showLoadingDialog();
        presenter.getBlackList();
        mMarks = app.getMarksList();
        tvTitleName.setText(R.string.dev_black_title);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        mRemoveAll.setOnClickListener(this);
        mBlackList.setLayoutManager(new LinearLayoutManager(context));
        // mRules is normally still null here; showBlackList later hands the real list to the
        // adapter through upData.
        mBlackNameAdapter = new DevBlackNameAdapter(context,mRules);
        mBlackList.setAdapter(mBlackNameAdapter);
        mBlackNameAdapter.setmButtonClick(new DevBlackNameAdapter.RecyclerButtonClick() {
            @Override
            public void itemBtnClick(View view, int position) {
                // Copies mRules before removing, so the shown list keeps the rule until a new
                // reply replaces it. For example, rules [A, B, C] with position 1 sends [A, C].
                ruleList = new ArrayList<>();
                ruleList.addAll(mRules);
                ruleList.remove(position);
                upLoadBlackList();
            }
        });
    }

    private void upLoadBlackList(){
        showSaveDialog();
        // Every save sends the complete list to keep, stamped with the current time in
        // milliseconds and mode 0.
        sentLists = Macfilter.mf_lists.newBuilder()
                .addAllRules(ruleList)
                .setTimestamp(System.currentTimeMillis())
                .setMode(0)
                .build();
        presenter.deleteDev(sentLists);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_gray_back:
                finish();
                break;

            case R.id.dev_black_list_remove_all:
                // Remove all uploads an empty rule list rather than naming the rules to delete.
                ruleList = new ArrayList<>();
                upLoadBlackList();
                break;
            default:
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_dev_black_names);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    public void toNextActivity(Class o) {

    }

    @Override
    public void showBlackList(List<Macfilter.mf_rule> rules) {

        mRules = rules;
        // mRules is stored before the finishing check, so a reply after finish updates only the
        // field and touches no views.
        if(isFinishing()){
            return;
        }
        // A list of size zero, for example after remove all, shows the empty layout instead of the
        // list.
        if(mRules.size()>0){
            mListLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }else {
            emptyLayout.setVisibility(View.VISIBLE);
            mListLayout.setVisibility(View.GONE);
        }
        hideLoadingDialog();
        hideSaveDialog();
        mBlackNameAdapter.upData(mRules);
        // Remarks are requested only while mMarks is null, so once a non-null list is held, later
        // reloads reuse it.
        if (mMarks == null){
            presenter.getRemarks();
        }else {
            mBlackNameAdapter.setMarks(mMarks);
        }
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> marks) {
        mMarks = marks;
        if(isFinishing()){
            return;
        }
        mBlackNameAdapter.setMarks(mMarks);
    }

    @Override
    public void showError(int errorCode) {
        // Errors show the empty state and close the loading and save dialogs.
        emptyLayout.setVisibility(View.VISIBLE);
        mListLayout.setVisibility(View.GONE);
        hideLoadingDialog();
        hideSaveDialog();
    }

    /**
     * Remark failures change nothing on screen here; the rule list stays shown.
     */
    @Override
    public void showRemarkError(int errorCode) {

    }

    @Override
    public void setPresenter(BlackNamesContract.blackPresenter presenter) {

    }
}
