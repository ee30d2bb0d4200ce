/*
 * Screen where the user types a device code by hand and sends it on. After ButterKnife binds the
 * views in onCreate, initValues wires the click listeners, the length filter and the title texts.
 * Each edit rechecks the length to enable the add button. Pressing it passes the typed text as the
 * "sn" extra to ManualAddNovaActivity.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.QR.capture;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.ManualAdd.ManualAddNovaActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.Utils;

public class ManualInputActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_connect)
    Button btnConnect;
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;

    /**
     * Overwritten on each add click just before being sent.
     */
    private String sn = "";

    // Limits the serial number input to 18 characters
    InputFilter lengthfilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Hands the check to Utils.editTextFilter with the limit 18 and returns its result
            // unchanged.
            CharSequence aa = Utils.editTextFilter(18,source,start,end,dest);
            return aa;
        }
    };

    @Override
    protected void init2() {

    }

    private void initValues() {
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setVisibility(View.GONE);
        btnConnect.setOnClickListener(this);
        // setFilters replaces any filters from the layout, so only this length filter applies.
        etCode.setFilters(new InputFilter[]{lengthfilter});
        mTitle.setText(R.string.scan_tips1);
        btnConnect.setText(R.string.scan_btn_add);
        tvTitleName.setText(R.string.scan_enter_code);

    }

    private void isBtnEnabel() {
            // Enables the button at 13 or more characters, so 12 keeps it disabled and 13 enables
            // it. Until the first edit, the button keeps its state from the layout.
            if (etCode.getText().length() >= 13) {
                btnConnect.setEnabled(true);
            } else
                btnConnect.setEnabled(false);
    }

    @OnTextChanged(value = R.id.et_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Runs after every edit, deletions included, so the button follows the current length.
        isBtnEnabel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.btn_connect:
                sn = etCode.getText().toString();

                Intent intent = new Intent(context, ManualAddNovaActivity.class);
                intent.putExtra("sn", sn);
                // This screen is not finished, so going back from the next screen returns here.
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_manual_input);
        // Must run before initValues because the bound views are null until then. It also attaches
        // the OnTextChanged handler.
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode){
            // Closes the screen directly and returns true to consume the key, skipping the default
            // back handling.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
