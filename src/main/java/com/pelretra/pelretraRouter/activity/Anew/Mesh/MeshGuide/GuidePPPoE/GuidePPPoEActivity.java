/*
 * Runs the PPPoE step of the mesh setup guide: it collects an account, a password and optional
 * MTU, server and service names, and packs them into a Wan.WanCfg that it hands to the presenter.
 * On create it binds the views, sets up input limits and asks the presenter for the current WAN
 * settings. The answer comes back through showWanPortCfg, which sets isOld and picks the layout.
 * Later presenter callbacks move on to the WiFi step, to troubleshooting, or show the account
 * error. mDoubleCheck blocks a second submit until one of those callbacks, or a failed MTU check,
 * clears the way again.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuidePPPoE;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

public class GuidePPPoEActivity extends BaseActivity<GuidePPPoEContract.guidePPPoEPresenter> implements GuidePPPoEContract.guidePPPoEView {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.setting_guide_other_mode)
    TextView mOtherMode;
    @BindView(R.id.setting_guide_other_mode2)
    TextView mOtherMode2;
    @BindView(R.id.pppoe_tips)
    TextView mTips;
    @BindView(R.id.advance_item_layout)
    LinearLayout mAdvaceItem;
    @BindView(R.id.advance_layout)
    RelativeLayout mAdvaceLayout;
    @BindView(R.id.et_pppoe_mtu)
    CleanableEditText etPppoeMtu;
    @BindView(R.id.et_pppoe_mtu2)
    CleanableEditText etPppoeMtu2;
    @BindView(R.id.et_pppoe_service_name)
    CleanableEditText etPppoeServiceName;
    @BindView(R.id.et_pppoe_server_name)
    CleanableEditText etPppoeServerName;
    @BindView(R.id.pppoe_russia_mtu_layout)
    RelativeLayout pppoeRussiaMtuLayout;
    @BindView(R.id.iv_advance)
    ImageView mIvAdvance;
    @BindView(R.id.mesh_guide_adsl_error)
    RelativeLayout mAdslError;
    @BindView(R.id.mesh_guide_adsl_account)
    CleanableEditText mAccout;
    @BindView(R.id.mesh_guide_adsl_pwd)
    DisplayPasswordEditText mPwd;
    @BindView(R.id.setting_guide_next_btn)
    Button mNextBtn;

    /**
     * The same value is sent both as the WAN port mode and as the "MODE" extra for
     * troubleshooting, so the two stay in step.
     */
    private final int ADLS = 0x02;

    /**
     * Read from the "hand" intent extra, false by default. When true, the back button is shown and
     * works, and the header and tips change; when false, pressing back only shows a toast.
     */
    private boolean hand;
    /**
     * Character bounds of the clickable phrase inside tip, set by initClickText.
     */
    private int start = 0,end = 0;
    /**
     * Starts true and flips on each advance_layout click. The first click rotates the arrow to 180
     * and shows the advanced items; the second click sets 0 and hides them.
     */
    private boolean isExpand = true;
    /**
     * Set by showWanPortCfg: true when the fetched config is null or has no ADSL MTU. Then only
     * account and password are needed to enable the next button.
     */
    private boolean isOld = false;
    /**
     * True means a submit may start. submitData runs only after it is cleared here, and each
     * result callback sets it back to true.
     */
    private boolean mDoubleCheck = true;

    public GuidePPPoEActivity() {
    }

    /**
     * Returns an empty string when Utils.isChinese reports true for the text, and otherwise
     * returns it unchanged. Callers then strip the spaces.
     */
    private String filterChinese(String editable) {
        if (Utils.isChinese(editable)) {
            editable = "";
            return editable;
        }
        return editable;
    }

    @Override
    protected void init2() {
        // initValues calls presenter.getWanCfg, so the presenter must exist before that runs.
        presenter = new GuidePPPoEPresenter(this);
    }

    private MyClickText mTextClick;

    /**
     * Makes the clickStr phrase inside the tip text clickable, opening GuideChooseNetActivity
     * through toNextActivity. One SpannableString is shared by both "other mode" views.
     */
    private void initClickText() {

        mTextClick = new MyClickText(context);

        mTextClick.setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                toNextActivity(GuideChooseNetActivity.class);
            }
        });

        tip = getResources().getString(R.string.mesh_setting_guide_other_content);

        clickString = getResources().getString(R.string.mesh_setting_guide_other_content_click);

        SpannableString spannableString = new SpannableString(tip);

        start = tip.indexOf(clickString);
        end = start + clickString.length();
        spannableString.setSpan(mTextClick, start, end, 33);

        mOtherMode.setText(spannableString);
        // LinkMovementMethod is what sends touches to the span's click handler; without it the
        // text is not clickable.
        mOtherMode.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the pressed span from flashing a colour.
        mOtherMode.setHighlightColor(Color.TRANSPARENT);

        mOtherMode2.setText(spannableString);
        mOtherMode2.setMovementMethod(LinkMovementMethod.getInstance());
        mOtherMode2.setHighlightColor(Color.TRANSPARENT);
    }

    private Wan.WanDnsCfg dns;
    private Wan.AdslCfg adslCfg;
    private Wan.WanPortCfg wanPortCfg;
    private Wan.WanCfg mWanCfg;

    private final String ZH = "zh";

    private final String TW = "tw";

    private final String EN = "en";

    private final String RU = "ru";

    private final String UK = "uk";

    /**
     * These strings hold a snapshot of the fields, taken each time submitData runs.
     */
    private String name,password,tip = "",clickString = "",mLan = "",mtu = "",mService = "",mServer = "";

    private void initValues() {
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        // The language code chosen here decides both which fields the next button requires and
        // which fields are sent.
        mLan = Utils.getLanguageForPlugin();
        // The password is capped at 128 by maxLengthFilter. The account gets a 128-limit watcher
        // on the line below.
        mPwd.setFilters(new InputFilter[]{maxLengthFilter});
        mPwd.setTypeface(Typeface.DEFAULT);
        mAccout.addTextChangedListener(new Utils.EditChangedListener(128));
        // Rotates the arrow from -180 to 0 around its centre; fillAfter keeps the end position.
        Animation animation = new RotateAnimation(-180,0, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        mIvAdvance.setAnimation(animation);
        hand = getIntent().getBooleanExtra("hand",false);
        // The reply comes back asynchronously in showWanPortCfg, which picks the old or new
        // layout.
        presenter.getWanCfg();
        etPppoeServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 特殊字符过滤
                int num = Utils.editTextFilter(64, editable.toString());
                // editTextFilter gives the index where the text must be cut for the 64 limit;
                // everything after it is deleted. If the result equals the length, nothing is
                // removed.
                editable.delete(num, editable.length());

                String s = etPppoeServerName.getText().toString();
                String ss = filterChinese(s).replaceAll(" ", "");
                // setText fires this watcher again, but on that second pass the cleaned text
                // equals the text, so the loop ends.
                if (!s.equals(ss)) {
                    etPppoeServerName.setText(ss);
                }
            }
        });
        etPppoeServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 特殊字符过滤
                int num = Utils.editTextFilter(64, editable.toString());
                // Same 64 cut as the server name field.
                editable.delete(num, editable.length());

                String s = etPppoeServiceName.getText().toString();
                String ss = filterChinese(s).replaceAll(" ", "");
                if (!s.equals(ss)) {
                    etPppoeServiceName.setText(ss);
                }
            }
        });
        initClickText();
    }

    /**
     * Layout for firmware whose config carries an MTU: the advanced section is shown, and the
     * Russian MTU row stays hidden.
     */
    private void initView(){
        mOtherMode2.setVisibility(View.GONE);
        mOtherMode.setVisibility(View.VISIBLE);
        mAdvaceLayout.setVisibility(View.VISIBLE);
        pppoeRussiaMtuLayout.setVisibility(View.GONE);
        if (hand) {
            headerTitle.setText(R.string.internetinfo_text_adls);
            mTips.setText(R.string.mesh_setting_guide_choose_net_adsl_detail);
            mOtherMode.setVisibility(View.GONE);
            mOtherMode2.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
        } else {
            headerTitle.setText(R.string.mesh_internet_setting);
            mTips.setText(R.string.mesh_guide_adsl_title);
        }
    }

    /**
     * Each change in account, password or either MTU field re-checks whether the next button can
     * be enabled.
     */
    @OnTextChanged(value = {R.id.mesh_guide_adsl_account, R.id.mesh_guide_adsl_pwd, R.id.et_pppoe_mtu2, R.id.et_pppoe_mtu}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    /**
     * Example: mLan "ru" with account and password filled but etPppoeMtu2 empty leaves the button
     * disabled. With "zh", the same input enables it.
     */
    private void isBtnEnable() {
        if (isOld) {
            mNextBtn.setEnabled(!(TextUtils.isEmpty(mAccout.getText().toString()) || TextUtils.isEmpty(mPwd.getText().toString())));
        } else {
            if (mLan.equals(ZH) || mLan.equals(TW)) {
                mNextBtn.setEnabled(!(TextUtils.isEmpty(mAccout.getText().toString()) || TextUtils.isEmpty(mPwd.getText().toString())));
            } else if (!mLan.equals(RU)) {
                // Russian uses the second MTU field; every other non-Chinese language uses the
                // first.
                mNextBtn.setEnabled(!(TextUtils.isEmpty(mAccout.getText().toString()) || TextUtils.isEmpty(mPwd.getText().toString()) || TextUtils.isEmpty(etPppoeMtu.getText())));
            } else {
                mNextBtn.setEnabled(!(TextUtils.isEmpty(mAccout.getText().toString()) || TextUtils.isEmpty(mPwd.getText().toString()) || TextUtils.isEmpty(etPppoeMtu2.getText())));
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.setting_guide_next_btn, R.id.advance_layout})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.setting_guide_next_btn:
                // Clearing the flag before submitData stops a double tap from sending the config
                // twice.
                if (mDoubleCheck) {
                    mDoubleCheck = false;
                    submitData();
                }
                break;
            case R.id.advance_layout:
                // The arrow angle and visibility are based on the value before the flip on the
                // line below.
                mIvAdvance.setRotation(!isExpand ?  0 : 180);
                mAdvaceItem.setVisibility(!isExpand ? View.GONE : View.VISIBLE);
                isExpand = !isExpand;
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_adsl);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    public void ErrorHandle(int err) {

    }

    @Override
    public void setPresenter(GuidePPPoEContract.guidePPPoEPresenter presenter) {

    }

    /**
     * Skipped once the activity is finishing. A config whose ADSL part has an MTU means new
     * firmware (isOld false, full layout). Otherwise the MTU and advanced parts are hidden, and
     * the tips follow the hand flag.
     */
    @Override
    public void showWanPortCfg(Wan.WanPortCfg cfg) {
        if (!isFinishing()) {
            if (cfg != null && cfg.getAdsl().hasMtu()) {
                isOld = false;
                initView();
            } else {
                isOld = true;
                mAdvaceItem.setVisibility(View.GONE);
                mAdvaceLayout.setVisibility(View.GONE);
                pppoeRussiaMtuLayout.setVisibility(View.GONE);
                if (hand) {
                    mTips.setText(R.string.mesh_setting_guide_choose_net_adsl_detail);
                    mOtherMode.setVisibility(View.GONE);
                    mOtherMode2.setVisibility(View.GONE);
                    btnBack.setVisibility(View.VISIBLE);
                } else {
                    mTips.setText(R.string.mesh_guide_adsl_title);
                }
            }
        }
    }

    // 限制密码输入长度为128
    InputFilter maxLengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int max = 128;
            return Utils.editTextFilter(max, source, start, end, dest);
        }
    };

    /**
     * Reads the MTU from etPppoeMtu2 for Russian and from etPppoeMtu otherwise. Example: "1500" is
     * above 1492, so a toast shows and nothing is sent; "1480" passes.
     */
    public void submitData() {
        name = mAccout.getText().toString();
        password = mPwd.getText().toString();
        mServer = etPppoeServerName.getText().toString();
        mService = etPppoeServiceName.getText().toString();
        mtu = (mLan.equals(RU) ? etPppoeMtu2 : etPppoeMtu).getText().toString();
        // The MTU must lie in 576..1492 inclusive; out of range shows a toast and re-arms the next
        // button so the user can retry. An empty MTU field skips this check and no MTU is sent.
        if (!TextUtils.isEmpty(mtu) && (Integer.valueOf(mtu) < 576 || Integer.valueOf(mtu) > 1492)) {
            CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
            mDoubleCheck = true;
            return;
        }
        // Automatic DNS with empty server addresses.
        dns = Wan.WanDnsCfg.newBuilder().setDns1("").setDns2("").setAutomic(true).build();
        // Chinese and Taiwanese locales, or an empty MTU field, send only account, password and
        // DNS; otherwise MTU, server name and service name are also sent.
        if (mLan.equals(ZH) || mLan.equals(TW) || TextUtils.isEmpty(mtu)) {
            adslCfg = Wan.AdslCfg.newBuilder().setUname(name).setPasswd(password).setDns(dns).build();
        } else {
            adslCfg = Wan.AdslCfg.newBuilder().setMtu(Integer.valueOf(mtu)).setUname(name).setPasswd(password).setDns(dns).setServerName(mServer).setServiceName(mService).build();
        }
        // The ADSL config goes into WAN port index 0, inside a WanCfg stamped with the current
        // time in milliseconds.
        wanPortCfg = Wan.WanPortCfg.newBuilder().setMode(ADLS).setIdx(0).setAdsl(adslCfg).build();
        mWanCfg = Wan.WanCfg.newBuilder().addWan(wanPortCfg).setTimestamp(System.currentTimeMillis()).build();
        presenter.setWanCfg(mWanCfg);
        // The saving popup stays up until showAccountError, showNextStep or hidePopWindow closes
        // it. showTroubleType does not close it here.
        PopUtil.showSavePop(context, getWindow().getDecorView(),R.string.mesh_trouble_connect);
    }

    /**
     * Re-arms submit, closes the saving popup and shows the inline account error.
     */
    @Override
    public void showAccountError() {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
            mAdslError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides any earlier account error and passes the given mac to the WiFi step as "MESH_ID".
     */
    @Override
    public void showNextStep(String mac) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            mAdslError.setVisibility(View.GONE);
            PopUtil.hideSavePop(true,R.string.mesh_trouble_connected);
            Intent intent = new Intent(context,GuideWiFiActivity.class);
            intent.putExtra("MESH_ID",mac);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Opens troubleshooting with the ADSL mode and both codes as extras; the caller can then
     * submit again.
     */
    @Override
    public void showTroubleType(int err,int conn) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            mAdslError.setVisibility(View.GONE);
            Intent intent = new Intent(context,TroubleShootingActivity.class);
            intent.putExtra("MODE",ADLS);
            intent.putExtra("ERROR_CODE",err);
            intent.putExtra("CONN_CODE",conn);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Also used by the clickable "other mode" text. Every target gets "type" = "pppoe".
     */
    @Override
    public void toNextActivity(Class c) {
        mDoubleCheck = true;
        Intent intent = new Intent(this,c);
        intent.putExtra("type","pppoe");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public boolean isHand() {
        return hand;
    }

    /**
     * Closes the saving popup without an error and lets the user submit again.
     */
    @Override
    public void hidePopWindow() {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
        }
    }

    /**
     * When the page was not opened by hand, back is blocked and a toast shows instead.
     */
    @Override
    public void onBackPressed() {
        if (hand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }
}
