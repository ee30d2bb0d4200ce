/*
 * Collects a name for a new family group and, when the name has a non-blank character, opens
 * SelectDeviceActivity with it under the GROUP_NAME extra. Each edit cuts the field at the index
 * given by Utils.editTextFilter and strips semicolons. The Next button is enabled only while the
 * cleaned text is non-empty.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.SelecteDevice.SelectDeviceActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;

public class FamilyNewGroupActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.et_new_group_name)
    CleanableEditText mGroupName;

    private String mName;

    @Override
    protected void init2() {

    }

    private void initValues() {
        tvTitleName.setText(R.string.group_select_add_new);
        tvBarMenu.setText(R.string.next);
        // Next starts disabled because the field starts empty; afterTextChanged enables it.
        tvBarMenu.setEnabled(false);
        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
    }

    private boolean isAllSpace(String name) {
        boolean hasChar = false;
        name = name.replaceAll("\\s", "");
        if (name.length() > 0) hasChar = true;
        return hasChar;
    }

    /**
     * Removes every ";" from the text, e.g. "a;b;" becomes "ab"; the character has no regex
     * meaning, so replaceAll matches it literally.
     */
    private String shieldChar(String text) {
        String shieldStr = ";";

        if (text.contains(shieldStr)) {
            text = text.replaceAll(shieldStr,"");
        }
        return text;
    }

    @OnTextChanged(value = R.id.et_new_group_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        int cursorPos = Utils.editTextFilter('\u0020', s.toString());
        // Drops everything from the returned index onward; a deletion that changes the text
        // re-enters this handler.
        s.delete(cursorPos, s.length());
        String groupName = mGroupName.getText().toString();
        String shieldStr = shieldChar(groupName);
        // Writing back the cleaned text fires this handler again; that pass finds no ";" and
        // stops.
        if (!groupName.equals(shieldStr)) mGroupName.setText(shieldStr);
        if (TextUtils.isEmpty(shieldStr)) {
            tvBarMenu.setEnabled(false);
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        } else {
            tvBarMenu.setEnabled(true);
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                String s = mGroupName.getText().toString();

                // Passes when the name has any non-whitespace character; the name is sent
                // untrimmed.
                if (isAllSpace(s)) {
                    Intent intent = new Intent(context, SelectDeviceActivity.class);
                    intent.putExtra("GROUP_NAME", s);
                    startActivity(intent);
                } else CustomToast.ShowCustomToast(R.string.faimly_group_name_rule);

                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_family_new_group);
        ButterKnife.bind(this);
        initValues();
    }
}
