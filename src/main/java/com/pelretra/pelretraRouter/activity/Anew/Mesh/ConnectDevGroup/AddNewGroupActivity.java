/*
 * Shows a single name field whose Save button is enabled only while the field holds text. Saving
 * copies the cached rule list, appends a new unblocked rule with the lowest id still free below
 * 10, and passes the whole group to GroupSelectePresenter. Only after the presenter reports
 * success through setFamilySuccess does that copy replace the app's cached list and the screen
 * close.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.ConnectDevGroup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates an empty family group from the device's group picker: the user names it, the rule
 * takes the first free family id (0..9) and the whole family group is sent. The picker shows the
 * new group when it resumes.
 */
public class AddNewGroupActivity extends BaseActivity<GroupSelecteContract.groupPresenter> implements GroupSelecteContract.groupContract {
    private EditText etGroupName;
    private Button btnSave;
    /**
     * Holds the list between save() and setFamilySuccess(), so the cache receives exactly the list
     * that was sent; it stays null until the first save.
     */
    private List<Family.familyRule> newRules;

    @Override
    protected void init2() {
        // Assigns the presenter that save() sends the group through.
        presenter = new GroupSelectePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_new_group);
        ImageView ivGrayBack = findViewById(R.id.iv_gray_back);
        TextView tvTitleName = findViewById(R.id.tv_title_name);
        TextView tvBarMenu = findViewById(R.id.tv_bar_menu);
        etGroupName = findViewById(R.id.et_set_group_name);
        btnSave = findViewById(R.id.btn_save_new_group);
        tvTitleName.setText(R.string.group_select_add_new);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(v -> finish());
        // Starts disabled and is enabled by afterTextChanged only while the field is non-empty, so
        // the button cannot call save() with no text at all.
        btnSave.setEnabled(false);
        btnSave.setOnClickListener(v -> save());
        etGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btnSave.setEnabled(!TextUtils.isEmpty(s));
            }
        });
    }

    private void save() {
        // ';' is not allowed in group names, as on the family access screens.
        String name = etGroupName.getText().toString().replace(";", "");
        // A name made only of ';' and spaces is empty here. For example " ; " becomes "  " after
        // the strip and trims to "", so the naming rule message is shown instead.
        if (name.trim().isEmpty()) {
            CustomToast.ShowCustomToast(R.string.faimly_group_name_rule);
            return;
        }
        List<Family.familyRule> rules = app.getFamilyRules();
        // Works on a copy, so the app's cached list stays unchanged until the router accepts the
        // group; a null cache counts as no groups.
        newRules = rules == null ? new ArrayList<>() : new ArrayList<>(rules);
        List<Integer> usedIds = new ArrayList<>();
        for (Family.familyRule rule : newRules) {
            usedIds.add(rule.getId());
        }
        // Finds the lowest free id. With ids 0, 1 and 3 in use, the loop stops at 2; with all of
        // 0..9 taken, id reaches 10 and the maximum-number message is shown.
        int id = 0;
        while (id < 10 && usedIds.contains(id)) id++;
        if (id >= 10) {
            CustomToast.ShowCustomToast(R.string.family_acc_max_num);
            return;
        }
        // The new rule starts unblocked and with tmGrpEnable set; no other fields are given a
        // value.
        newRules.add(Family.familyRule.newBuilder().setId(id).setName(name)
                .setBlock(false).setTmGrpEnable(true).build());
        // The dialog opened here is hidden in setFamilySuccess, just before the screen finishes.
        showSaveDialog();
        presenter.setFamilGroup(Family.familyGroup.newBuilder().addAllFamilyRule(newRules)
                .setTimestamp(System.currentTimeMillis()).build());
    }

    @Override
    public void setFamilySuccess() {
        // Only now does the cache take the sent list, which is what lets the picker show the new
        // group when it resumes.
        app.setFamilyRules(newRules);
        hideSaveDialog();
        finish();
    }

    @Override
    public void setUserSuccess() {

    }

    @Override
    public void setPresenter(GroupSelecteContract.groupPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class cls) {

    }
}
