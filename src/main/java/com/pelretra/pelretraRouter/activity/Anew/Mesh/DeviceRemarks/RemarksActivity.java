/*
 * Lets the user edit a device's remark, either by typing it or by choosing a person entry and a
 * device entry on two wheels whose texts are joined into the edit field. The current remark and
 * the device MAC arrive as intent extras. onCreate binds the views and fills them, and each text
 * change re-checks the input and turns the save button on or off. Save hands the MAC and text to
 * RemarksPresenter, which answers through setSuccess (the screen closes after a short delay) or
 * setFaild (the screen stays open).
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.DeviceRemarks;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;
import com.pelretra.pelretraRouter.view.LoopWheel.listener.OnItemSelectedListener;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RemarksActivity extends BaseActivity<RemarksConstract.remarksPresenter> implements View.OnClickListener, RemarksConstract.remarksView {

    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.tv_remark_name)
    CleanableEditText tvRemarkName;
    @BindView(R.id.remarks_person_name)
    WheelView mPersonName;
    @BindView(R.id.remarks_dev_name)
    WheelView mDevName;

    /**
     * Current choice of each wheel, kept so that either wheel's listener can rebuild the combined
     * remark from both.
     */
    private String selectedPersonName = "";
    private List<String> mPersons;
    private String selectedDevName = "";
    private List<String> mDevs;
    private String mark = "";
    private String mac = "";

    private String name = "";


    @Override
    protected void init2() {
        // The presenter created here receives setMarks when save is tapped and calls back into
        // this view with the result.
        presenter = new RemarksPresenter(this);
    }

    @Override
    public void setPresenter(RemarksConstract.remarksPresenter presenter) {

    }

    private void initValues() {

        // Extra "Remarks" is the current remark shown in the edit field; extra "Mac" is passed
        // unchanged to setMarks.
        mark = getIntent().getStringExtra("Remarks");
        mac = getIntent().getStringExtra("Mac");
        tvTitleName.setText(R.string.remark_title);
        tvBarMenu.setText(R.string.save);
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        tvRemarkName.setText(mark);

        initWheelView();
    }

    private void initWheelView() {
        mPersons = Arrays.asList(getResources().getStringArray(R.array.pickview_slide_name));
        mDevs  = Arrays.asList(getResources().getStringArray(R.array.pickview_slide_device));
        mPersonName.setAdapter(new ArrayWheelAdapter(mPersons));
        mPersonName.setLineSpacingMultiplier(2.5f);
        mPersonName.setCurrentItem(0);
        // The selected names are seeded from item 0 before the listeners are attached, so the
        // opening text stays the remark passed in until a wheel is moved.
        selectedPersonName = mPersons.get(mPersonName.getCurrentItem());
        mPersonName.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedPersonName = mPersons.get(index);
                // Example: if the person wheel lands on "A" and the device wheel on "B", the field
                // becomes "AB", which runs afterTextChanged and enables save; the text is left
                // alone once the activity is finishing.
                if (!isFinishing()) tvRemarkName.setText(selectedPersonName + selectedDevName);
            }
        });

        mDevName.setAdapter(new ArrayWheelAdapter(mDevs));
        mDevName.setLineSpacingMultiplier(2.5f);
        mDevName.setCurrentItem(0);
        selectedDevName = mDevs.get(mDevName.getCurrentItem());
        mDevName.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedDevName = mDevs.get(index);
                if (!isFinishing()) tvRemarkName.setText(selectedPersonName + selectedDevName);
            }
        });
    }

    /**
     * Returns true when the string holds at least one non-whitespace character, e.g. "  " gives
     * false and " a " gives true.
     */
    private boolean isAllSpace(String userName) {
        boolean hasChar = false;
        userName = userName.replaceAll("\\s", "");
        if (userName.length() > 0) hasChar = true;
        return hasChar;
    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void ErrorHandle(int code) {

    }


    /**
     * Runs after every edit of the remark field, including the setText calls made by the wheel
     * listeners.
     */
    @OnTextChanged(value = R.id.tv_remark_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Everything from the index that Utils.editTextFilter returns for the space character
        // onward is deleted; a deletion that changes the text runs this callback again.
        int cursorPos = Utils.editTextFilter('\u0020', s.toString());
        s.delete(cursorPos, s.length());

        // Save is enabled for any non-empty text, even all blanks; the non-blank check happens in
        // onClick.
        if (s.toString().length() > 0) {
            tvBarMenu.setEnabled(true);
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));

        } else {
            tvBarMenu.setEnabled(false);
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                // The text is sent as typed, without trimming.
                name = tvRemarkName.getText().toString();
                if (isAllSpace(name)) {
                    // The saving pop stays up until setSuccess or setFaild hides it.
                    PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                    presenter.setMarks(mac, name);
                } else CustomToast.ShowCustomToast(R.string.remark_name_rule);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initValues, which uses the bound views.
        setContentView(R.layout.ms_activity_remarks);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    public void setFaild(int code) {
        // The screen stays open after a failure, so the user can save again.
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
    }

    @Override
    public void setSuccess() {
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);

        // Finishes after 1300 ms on the main thread, leaving the success pop visible for that long
        // first.
        Observable.timer(1300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long time) {
                finish();
            }
        });
    }
}
