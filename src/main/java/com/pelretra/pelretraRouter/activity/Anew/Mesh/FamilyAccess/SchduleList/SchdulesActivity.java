/*
 * Screen that lists the time schedules of one family and opens the editor to add or change one.
 * onCreate reads the family rule and its time rule ids from the intent, then sets up the list and
 * the listeners. Every onResume shows a loading dialog and asks the presenter for the family
 * groups. getFamilySuccess picks this family's time rule ids and requests the time groups, and
 * showTimeRules switches between the list and the empty layout and hides the dialog. Because this
 * reload runs on each resume, coming back from the editor refreshes the list.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.SchduleList;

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
import com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter.SchduleAdapter;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.AddSchdule.AddSchduleActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.UrlControl.FamilyControlUrlLimitActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class SchdulesActivity extends BaseActivity<SchduleContract.schdulePresenter> implements View.OnClickListener, SchduleContract.schduleView {

    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.btn_schdule_add)
    Button btnSchduleAdd;
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @BindView(R.id.schdule_list)
    RecyclerView schduleList;
    @BindView(R.id.schdule_layout)
    LinearLayout schduleLayout;

    /**
     * Extra key under which the family rule is passed to AddSchduleActivity, for both new and
     * existing schedules.
     */
    private String FAMILY_RULE = "familyRule";
    private  List<Family.TimeRule> mTimeRules;
    private List<Integer> timeRuleIds;
    private SchduleAdapter mAdapter;
    /**
     * Holds -1 until initValues replaces it with the id of the family rule from the intent.
     */
    private int familyId = -1;
    private Family.familyRule familyRule;

    @Override
    protected void init2() {
        // The presenter is created here, not through setPresenter, which is left empty.
        presenter = new SchdulePresenter(this);
    }

    @Override
    public void showError(int errorCode) {
        hideLoadingDialog();
    }
    @Override
    public void setPresenter(SchduleContract.schdulePresenter presenter) {

    }


    @Override
    public void showTimeRules(List<Family.TimeRule> rules) {
        LogUtil.i("SchdulesActivity showTimeRules", "TimeRule =" + rules);
        // A new list is built and filled with the rules, and the item click handler and the
        // six-schedule check read from it.
        mTimeRules = new ArrayList<>();
        mTimeRules.addAll(rules);
        // When the activity is closing, all view updates are skipped.
        if(isFinishing()){
            return;
        }
        if(mTimeRules.size()>0){
            ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
            tvTitleName.setText(R.string.schdule_title);
            ivBarMenu.setVisibility(View.VISIBLE);
            schduleLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }else {
            ivBarMenu.setVisibility(View.GONE);
            tvTitleName.setText(R.string.add_schdule_title);
            schduleLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        mAdapter.upData(mTimeRules);
        hideLoadingDialog();
    }

    private void initValues() {
        familyId =app.getFamilyId();
        // The ids passed in only decide the first layout; getFamilySuccess later rebuilds
        // timeRuleIds from the server's family groups.
        timeRuleIds = getIntent().getIntegerArrayListExtra("TIME_RULE_LIST");
        Intent intent=getIntent();
        familyRule = (Family.familyRule) intent.getSerializableExtra(FamilyControlUrlLimitActivity.FAMILY_INFO);
        // Because this runs after the app-level value is read, familyId ends up with the id of the
        // family rule from the intent, and getFamilySuccess matches against it.
        familyId = familyRule.getId();
        if(timeRuleIds.size()>0){
            ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
            tvTitleName.setText(R.string.schdule_title);
            schduleLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }else {
            ivBarMenu.setVisibility(View.GONE);
            tvTitleName.setText(R.string.add_schdule_title);
            schduleLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        // The adapter's data is replaced through upData each time showTimeRules runs.
        mAdapter = new SchduleAdapter(mTimeRules,context);
        schduleList.setLayoutManager(new LinearLayoutManager(context));
        schduleList.setAdapter(mAdapter);
    }
    private void setListener() {
        ivBarMenu.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        btnSchduleAdd.setOnClickListener(this);
        mAdapter.setItemClickListener(new SchduleAdapter.ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
               // Guards against clicks that come before any time rules have loaded or while the
               // list is empty.
               if(mTimeRules!=null && mTimeRules.size()>0){
                   Family.TimeRule rule = mTimeRules.get(position);
                   Intent intent = new Intent(context, AddSchduleActivity.class);
                   intent.putExtra(FAMILY_RULE,familyRule);
                   intent.putExtra("TIME_RULE", rule);
                   startActivity(intent);

               }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_schdules);
        ButterKnife.bind(this);
        initValues();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is hidden later by showTimeRules, showError or getFamilyFailed.
        showLoadingDialog();
        presenter.getFamilyGroup();
    }
    @Override
    public void ErrorHandle(int errorCode) {

    }
    @Override
    public void toNextActivity(Class cls) {
    }
    @Override
    public void getFamilyFailed(int result) {
        // The loading dialog shown in onResume is hidden on this path too.
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void getFamilySuccess(List<Family.familyRule> rules) {
        // The chain stops here, so no time-group request is sent for a screen that is closing.
        if(isFinishing()){
            return;
        }
        // A fresh list is built each time; if no family matches familyId it stays empty, the
        // time-group filter keeps nothing and the empty layout is shown.
        timeRuleIds = new ArrayList<>();
        for (Family.familyRule rule : rules) {
            int id = rule.getId();
            if (familyId == id) {
                timeRuleIds.addAll(rule.getRefTmIdList());
                // Only the first family with a matching id is used.
                break;
            }
        }
        presenter.getTimeGroup(timeRuleIds);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.btn_schdule_add:
                intent = new Intent(context, AddSchduleActivity.class);
                intent.putExtra(FAMILY_RULE,familyRule);
                // IS_NEW marks a new schedule; item clicks instead pass the chosen rule under
                // TIME_RULE.
                intent.putExtra("IS_NEW",true);
                startActivity(intent);
                break;
            case R.id.iv_bar_menu:
                // at most 6 schedules per family
                if(mTimeRules.size()>=6){
                    // Six or more loaded rules, for example exactly 6, only show this toast, while
                    // 5 would open the editor for a new schedule.
                    CustomToast.ShowCustomToast(R.string.add_schdule_max_count);
                }else {
                    intent = new Intent(context, AddSchduleActivity.class);
                    intent.putExtra(FAMILY_RULE,familyRule);
                    intent.putExtra("IS_NEW",true);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
