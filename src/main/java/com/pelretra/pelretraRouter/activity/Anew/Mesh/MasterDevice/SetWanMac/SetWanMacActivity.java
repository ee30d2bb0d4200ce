/*
 * Lets the user change the WAN MAC of the mesh node whose serial number arrives in the intent.
 * initView fills the field from the "mac" extra, and Save stays enabled only at 17 characters. On
 * Save, saveMac checks the format and rejects a changed address that is already in the "MACList"
 * extra, then sends a Node.WanPortMac through SetWanMacPresenter. The presenter answers through
 * setWanMacSuccess, which returns to MeshMainActivity, or setWanMacFailure, which leaves the user
 * here to retry.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice.SetWanMac;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;

public class SetWanMacActivity extends BaseActivity<SetWanMacContract.IPresenter> implements SetWanMacContract.IView {
    private static final String TAG = "SetWanMacActivity";
    @BindView(R.id.iv_gray_back)
    ImageView mIvBarBack;
    @BindView(R.id.tv_title_name)
    TextView mTvBarTitle;
    @BindView(R.id.tv_bar_menu)
    TextView mTvBarMenu;
    @BindView(R.id.et_wan_mac)
    EditText mEtWanMac;
    @BindView(R.id.btn_mac_save)
    Button mBtnSave;

    private String mSerialNum;
    /**
     * Addresses already in use, from the "MACList" extra; saveMac rejects an edited MAC that
     * equals any of them, ignoring case.
     */
    private ArrayList<String> macList;
    /**
     * The MAC the screen opened with; saving it unchanged skips the collision check even if it
     * appears in macList.
     */
    private String mMac;

    @Override
    public void setPresenter(SetWanMacContract.IPresenter presenter) {

    }

    @Override
    protected void init2() {
        // The presenter is created here; setPresenter above is empty and plays no part.
        presenter = new SetWanMacPresenter(this);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class activityClass) {

    }

    private void initView() {
        mSerialNum = getIntent().getStringExtra("serialNum");
        mTvBarTitle.setText(getString(R.string.mesh_wan_mac_set_title));
        mTvBarMenu.setVisibility(View.GONE);
        mMac = getIntent().getStringExtra("mac");
        mEtWanMac.setText(mMac.toUpperCase());
        // Filters run in array order, so typed input is upper-cased and then capped at 17
        // characters, the length of a colon-separated MAC such as AA:BB:CC:DD:EE:FF. The
        // pre-filled text was upper-cased on its own because filters act only on later edits.
        mEtWanMac.setFilters(new InputFilter[]{filterPw, new InputFilter.LengthFilter(17)});
        macList = getIntent().getStringArrayListExtra("MACList");
        isBtnEnable();
    }

    // Forces typed MAC characters to upper case
    private InputFilter filterPw = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returns the whole inserted text upper-cased, so pasted input is converted too, e.g.
            // "aa:bb" becomes "AA:BB".
            return source.toString().toUpperCase();
        }
    };

    @OnTextChanged(value = R.id.et_wan_mac, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    private void isBtnEnable() {
        // Only the length is checked here; the format is checked on Save by
        // DetectedDataValidation.VerifyHandMacInput.
        if (mEtWanMac.getText().toString().length() == 17) {
            mBtnSave.setEnabled(true);
        } else {
            mBtnSave.setEnabled(false);
        }
    }

    private void saveMac() {
        if (!isFinishing()) {
            String macStr = mEtWanMac.getText().toString();
            // -1 means no error; any other value is the string resource shown in the toast at the
            // end.
            int errorStrId = -1;
            if (!DetectedDataValidation.VerifyHandMacInput(macStr)) {
                LogUtil.d(TAG, "wan口mac地址错误");
                errorStrId = R.string.wan_mac_error;
            } else {
                // A changed MAC must not collide with one already in use
                for (int i = 0; i < macList.size(); i++) {
                    // Example: opened with 00:11:22:33:44:55, entering 66:77:88:99:AA:BB fails
                    // when macList holds it, while saving 00:11:22:33:44:55 again passes even if
                    // it is listed.
                    if (!mMac.equalsIgnoreCase(macStr) && macStr.equalsIgnoreCase(macList.get(i))) {
                        errorStrId = R.string.wan_mac_exists;
                        break;
                    }
                }

                if (errorStrId == -1) {
                    Utils.hideSofe(this);
                    // The save pop stays up until setWanMacSuccess or setWanMacFailure hides it.
                    PopUtil.showSavePop(SetWanMacActivity.this.context, SetWanMacActivity.this.getWindow().getDecorView(), R.string.saving_wait);
                    Node.WanPortMac wanMac = Node.WanPortMac.newBuilder()
                            .setEnbale(1)
                            .setEthaddr(macStr.toUpperCase())
                            .setSerialNum(mSerialNum)
                            .setTimestamp(System.currentTimeMillis())
                            .build();
                    presenter.setWanMac(wanMac);
                    // Returns so that the toast below is reached only when a check failed.
                    return;
                }
            }
            CustomToast.ShowCustomToast(errorStrId);
        }
    }

    @OnClick({R.id.iv_gray_back, R.id.btn_mac_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.btn_mac_save:
                saveMac();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wan_mac);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setWanMacSuccess() {
        Log.d(TAG, "设置wan口mac成功");
        // The reply can arrive after the user has left; the isFinishing check skips UI work then.
        if (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.save_successfully);
            toMain();
        }
    }

    @Override
    public void setWanMacFailure(int errorCode) {
        Log.d(TAG, "设置wan口mac失败");
        if (!isFinishing()) {
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(R.string.save_failed);
        }
    }

    private void toMain() {
        // Opens MeshMainActivity with PAGE set to 0 and finishes this screen, so Back does not
        // return to it.
        Intent intent = new Intent(context, MeshMainActivity.class);
        intent.putExtra("PAGE", 0);
        startActivity(intent);
        finish();
    }

}
