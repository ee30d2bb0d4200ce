/*
 * Lets the user type a custom location name for the node given by the "SN" extra and save it.
 * Every text change is cut to the length returned by Utils.editTextFilter called with 32 and the
 * text. The save button is enabled only while the field is not empty. Saving rejects a name made
 * only of whitespace with a toast. Otherwise it hides the keyboard, shows a saving popup and sends
 * a timestamped location request, closing 1.3 seconds after success or showing a failure toast.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LocationSettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.btn_location_save)
    Button btnLocationSave;
    @BindView(R.id.et_location_set)
    EditText etLocationSet;
    /**
     * location is taken from the field on each save click and is what submitData sends.
     */
    private String sn = "", location = "";
    private Node.NodeLocation nodeLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_location_setting);
        ButterKnife.bind(this);

        initValues();
    }

    @Override
    protected void init2() {

    }

    /**
     * finish runs on the main thread after 1300 ms; the subscription is not kept, so leaving the
     * screen earlier does not cancel it.
     */
    private void delayFinish() {
        Observable.timer(1300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        finish();
                    }
                });
    }

    private void hideSofe() {
        // Hides the keyboard from the focused view's window; with no focused view nothing happens.
        View view = LocationSettingActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) LocationSettingActivity.this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initValues() {
        sn = getIntent().getStringExtra("SN");
        tvTitleName.setText(R.string.location_set_title);
        tvBarMenu.setVisibility(View.INVISIBLE);

        btnLocationSave.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
    }

    /**
     * Returns true when the text holds anything besides whitespace: every \s match is removed and
     * the rest is checked. For example, "  " becomes "" and gives false, while " Hall " becomes
     * "Hall" and gives true. Java's \s covers only ASCII whitespace by default, so other space
     * characters count as content.
     */
    private boolean isAllSpace(String str) {
        Pattern pattern;
        Matcher matcher;

        pattern = Pattern.compile("\\s");
        matcher = pattern.matcher(str);
        String temp = matcher.replaceAll("");
        if (temp.length() > 0) {
            return true;
        }
        return false;
    }

    private void submitData() {
        nodeLocation = Node.NodeLocation
                .newBuilder()
                .setSerialNum(sn)
                .setLocation(location)
                .setTimestamp(System.currentTimeMillis())
                .build();

        requestService.SetNodeLocation(nodeLocation, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
                delayFinish();
            }

            @Override
            public void onFailure(int errorHeader) {
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }

    @OnTextChanged(value = R.id.et_location_set, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        int rs = Utils.editTextFilter(32, editable.toString());
        // Everything from index rs to the end is removed, so the field keeps its first rs
        // characters; rs must lie between 0 and the current length or delete throws.
        editable.delete(rs, editable.length());

        // Whitespace-only text still enables the button; onClick rejects it.
        btnLocationSave.setEnabled(TextUtils.isEmpty(editable.toString()) ? false : true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_location_save:
                location = etLocationSet.getText().toString();
                // A false result means the name is empty or only whitespace.
                if (!isAllSpace(location)) {
                    CustomToast.ShowCustomToast(R.string.location_set_group_name_empty);
                    return;
                } else {
                    hideSofe();
                    PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                    submitData();
                }
                break;

            case R.id.iv_gray_back:
                finish();
                break;
        }
    }
}
