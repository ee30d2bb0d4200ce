/*
 * Lets the user edit the bandwidth limit of one family rule. The rule and its index arrive through
 * the intent; the toggle and two speed fields show its current limit; saving rebuilds the whole
 * family group and hands it to the presenter. Text edits and toggle clicks keep the save menu
 * disabled while a required field is empty. An input filter caps each field at four characters and
 * keeps zeros out of an empty field. The presenter reports back through saveSuccess, saveFail or
 * ErrorHandle, which close the saving popup or show a toast.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.BandwidthControl;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.List;

public class BandwidthControlActivity extends BaseActivity<BandwidthControlContract.Presenter>
        implements BandwidthControlContract.View{

    private static final String TAG = "BandwidthControlActivity";

    @BindView(R.id.iv_gray_back)
    ImageView mIvBarBack;

    @BindView(R.id.tv_title_name)
    TextView mTvBarTitle;

    @BindView(R.id.tv_bar_menu)
    TextView mTvBarMenu;

    @BindView(R.id.tlb_bandwidth_set)
    ToggleButton mTlbBandwidth;

    @BindView(R.id.et_download)
    EditText mEtDownload;

    @BindView(R.id.et_upload)
    EditText mEtUpload;

    @BindView(R.id.layout_interval)
    View mIntervalLayout;

    @BindView(R.id.open_status_layout)
    LinearLayout mOpenStatusLayout;

    /**
     * Family rule list taken from the app object; saving replaces the entry at position and sends
     * the whole list.
     */
    private List<Family.familyRule> mFamily;
    private Family.familyRule familyRule;

    /**
     * Index of the edited rule within mFamily, read from the intent; saveBandwidth removes and
     * reinserts at this index, so it must point at the edited rule.
     */
    private int position = -1;



    @Override
    protected void init2() {
        presenter = new BandwidthControlPresenter(this);
    }

    @Override
    public void setPresenter(BandwidthControlContract.Presenter presenter) {
        presenter = presenter;
    }

    private void initView() {
        position = getIntent().getIntExtra("position",-1);
        mFamily = app.getFamilyRules();
        familyRule = (Family.familyRule) getIntent().getSerializableExtra("familyrule");

        mTvBarTitle.setText(R.string.ms_bandwidth_title);
        mTvBarMenu.setText(R.string.save);

        mEtDownload.setFilters(new InputFilter[] {speedFilter});
        mEtUpload.setFilters(new InputFilter[] {speedFilter});

        // The stored enable flag is read in reverse: an enable value of 0 shows the toggle checked
        // and any other value shows it unchecked. A rule with no limit or no flag starts
        // unchecked.
        if (familyRule.hasBwLimit() && familyRule.getBwLimit().hasEnable()){
            mTlbBandwidth.setChecked(!(familyRule.getBwLimit().getEnable() != 0));
        }else {
            mTlbBandwidth.setChecked(false);
        }

        // The speed fields are visible only while the toggle is checked.
        mOpenStatusLayout.setVisibility(mTlbBandwidth.isChecked() ? View.VISIBLE : View.GONE);
        // Both limits are filled in even when the toggle is off; appending an empty string turns
        // the int into text, so 50 becomes the text 50.
        mEtDownload.setText(familyRule.getBwLimit().getDownLimit() + "");
        mEtUpload.setText(familyRule.getBwLimit().getUpLimit() + "");
    }

    /**
     * Disables save only when the toggle is checked and either field is empty. For example,
     * checked with download 100 and an empty upload greys the menu out. With the toggle off, save
     * stays enabled whatever the fields hold.
     */
    private void isBtnEnable() {
        boolean mIsEnable = !TextUtils.isEmpty(mEtUpload.getText().toString()) && !TextUtils.isEmpty(mEtDownload.getText().toString());
        if (mTlbBandwidth.isChecked() && !mIsEnable) {
            mTvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
            mTvBarMenu.setEnabled(false);
        } else {
            mTvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
            mTvBarMenu.setEnabled(true);
        }
    }

    private void saveBandwidth() {
        int isEnable = mTlbBandwidth.isChecked() ? 1 : 0 ;
        int upLimit = 0;
        int downLimit = 0;
        // Limits are parsed and checked only when the toggle is on; when it is off, both are sent
        // as 0. Integer.valueOf relies on isBtnEnable having kept save disabled while a field is
        // empty.
        if (isEnable != 0) {
            upLimit = Integer.valueOf(mEtUpload.getText().toString());
            downLimit = Integer.valueOf(mEtDownload.getText().toString());
            // Both limits must lie between 1 and 1000 inclusive. For example, a download of 1500
            // shows the range toast and returns before the list is touched.
            if (downLimit < 1 || downLimit > 1000 || upLimit < 1 || upLimit > 1000) {
                CustomToast.ShowCustomToast(R.string.ms_bandwidth_speed_range);
                return;
            }
        }
        // Removing and then adding at the same index swaps the rule in place and keeps the other
        // rules in their order.
        mFamily.remove(position);
            // The flag is written back in reverse, 0 when the toggle is checked and 1 when it is
            // not, matching how initView reads it.
            Family.SharedBandwidthRule mSharedBwRule = Family.SharedBandwidthRule.newBuilder()
                    .setEnable(isEnable != 0 ? 0 : 1)
                    .setDownLimit(downLimit)
                    .setUpLimit(upLimit)
                    .build();
            // toBuilder starts from the existing rule, so only its bandwidth limit changes.
            familyRule = familyRule.toBuilder().setBwLimit(mSharedBwRule).build();
            mFamily.add(position,familyRule);
            // The group carries every rule plus the current time in milliseconds as its timestamp.
            Family.familyGroup mFamilyGroup = Family.familyGroup.newBuilder()
                    .addAllFamilyRule(mFamily)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            // The saving popup stays up until saveSuccess or saveFail hides it.
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.saving_wait);
            LogUtil.d("yyhh",mFamilyGroup.toString());
            presenter.setBandwidth(mFamilyGroup);
    }



    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu, R.id.tlb_bandwidth_set})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_bar_menu:
                Utils.hideSofe(this);
                // The refresh flag on ControlConnectDeviceActivity is set before saving, so it is
                // set even when validation rejects the input.
                ControlConnectDeviceActivity.isRefresh = true;
                saveBandwidth();
                break;
            case R.id.tlb_bandwidth_set:
                // Toggling changes which fields are required, so the save state is recomputed
                // along with the fields' visibility.
                isBtnEnable();
                mOpenStatusLayout.setVisibility(mTlbBandwidth.isChecked() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    InputFilter speedFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int dlen = dest.length();     // 原字符串长度
            int slen = source.length();   // 输入字符串长度

            // 数字长度不能超过 4 位
            if (dlen + slen > 4) {
                // An empty string discards the whole insertion. For example, typing 5 after 1000
                // makes five characters and is refused.
                return "";
            }
            // 开始不能输入 0
            String sourceText = source.toString();
            if (sourceText.startsWith("0") && dlen == 0) {
                // In an empty field, every 0 is stripped from the inserted text: typing 0 inserts
                // nothing, and pasting 0105 inserts 15.
                return sourceText.replace("0", "");
            }
            // null accepts the insertion unchanged.
            return null;
        }
    };

    /**
     * Runs after edits to either speed field, so the save state tracks every change.
     */
    @OnTextChanged(value = {R.id.et_download, R.id.et_upload}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and binding must come before initView, which reads the bound views.
        setContentView(R.layout.ms_activity_family_control_bandwidth_limit);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // Shows the generic save-failed toast only when handleRespCode returns false.
        if (!ErrorHandle.handleRespCode(this, errorCode)) {
            CustomToast.ShowCustomToast(R.string.save_failed);
        }
    }



    @Override
    public void saveSuccess() {
        PopUtil.hideSavePop(true, R.string.save_successfully);
    }

    @Override
    public void saveFail(int errorCode) {
        // The failure path shows its own toast and then hides the popup without a message.
        CustomToast.ShowCustomToast(R.string.save_failed);
        PopUtil.hideSavePop();
    }

    @Override
    public void toNextActivity(Class c) {
    }
}
