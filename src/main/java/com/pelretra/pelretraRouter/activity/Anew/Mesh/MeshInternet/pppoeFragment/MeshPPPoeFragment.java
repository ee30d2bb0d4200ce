/*
 * Edits the PPPoE settings of one WAN port. It fills the account, password, MTU, server and
 * service fields from a Wan.WanPortCfg passed in the arguments. It keeps the activity's save
 * button enabled only while the required fields hold text. When the activity asks for data, it
 * builds a Wan.WanCfg and hands it to the activity's callback. onActivityCreated must assign the
 * activity before initView runs, because initView registers the NotifyFragment on it. An input
 * config without an MTU marks the fragment as old-format: the MTU and advanced fields are hidden,
 * the button check is relaxed and no MTU is sent.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.pppoeFragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

import java.util.ArrayList;
import java.util.List;

public class MeshPPPoeFragment extends BaseFragment {

    @BindView(R.id.et_pppoe_account)
    CleanableEditText etPppoeAccount;
    @BindView(R.id.et_pppoe_pass)
    DisplayPasswordEditText etPppoePass;
    @BindView(R.id.et_pppoe_mtu2)
    CleanableEditText etPppoeMtu2;
    @BindView(R.id.pppoe_russia_mtu_layout)
    RelativeLayout pppoeRussiaMtuLayout;
    @BindView(R.id.iv_advance)
    ImageView mIvAdvance;
    @BindView(R.id.advance_layout)
    RelativeLayout advanceLayout;
    @BindView(R.id.et_pppoe_mtu)
    CleanableEditText etPppoeMtu;
    @BindView(R.id.et_pppoe_service_name)
    CleanableEditText etServiceName;
    @BindView(R.id.et_pppoe_server_name)
    CleanableEditText etServerName;
    @BindView(R.id.advance_item_layout)
    LinearLayout advanceItem;

    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String RU = "ru";
    private final String UK = "uk";
    private final String BR = "br";

    /**
     * Starts true to match the advanced items being visible; each click on advance_layout flips
     * it, and onClick uses it to set the arrow rotation and the items' visibility.
     */
    private boolean isExpand = true;

    /**把 隐藏的UI控件相对应的数据存起来*/
    private String mName = "";
    private String mPass = "";
    private Wan.AdslCfg adslCfg;
    private Wan.WanDnsCfg dnsCfg;
    private String mLan = "";
    private String mtu = "";
    private String mServer = "";
    private String mService = "";
    private List<Wan.WanPortCfg> mWanList;
    private Wan.WanPortCfg mWanPortCfg;
    private Wan.WanCfg mWanCfg;

    private final String MODE = "mode";
    /**
     * getSumitData compares this with mLastMode, which is read from the "mode" argument, to decide
     * whether to add a default DNS block.
     */
    private final int mode = 2;//pppoe mode
    private int mLastMode = -1;//上一次的模式，pppoe模式固定为2

    private FragmentCallBack mCallBack;

    private InternetSettingNewActivity activity;

    /**
     * Set only by setData, when the incoming adsl block has no MTU, and never reset; it changes
     * both isBtnEnable and the MTU check in getSumitData.
     */
    private boolean isOld = false;


    /**
     * When Utils.isChinese reports true, the whole string is dropped, not only the matching
     * characters.
     */
    private String filterChinese(String str){
        if(Utils.isChinese(str)){
            return  "";
        }
        return str;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
         // Both fields point at the same object; the cast throws ClassCastException if the host is
         // any other activity.
         mCallBack = activity = (InternetSettingNewActivity) getActivity();
         initView();
    }

    /**
     * Reads only etPppoeMtu, never etPppoeMtu2. The MTU must lie in 576..1492 unless noMtu holds.
     * For example, "1500" or "abc" (parsed to -1) shows the tip toast and returns without calling
     * the callback, while "1492" passes.
     */
    private void getSumitData() {
        mName = etPppoeAccount.getText().toString();
        mPass = etPppoePass.getText().toString();
        mServer = etServerName.getText().toString();
        mService = etServiceName.getText().toString();
        mtu = etPppoeMtu.getText().toString();

        int mtus;
        try {
            // An empty or non-numeric field throws NumberFormatException here, so it becomes -1
            // and fails the range check in new-format configs.
            mtus = Integer.valueOf(mtu);
        } catch (NumberFormatException e) {
            mtus = -1;
        }

        // An old-format config hides the MTU field; left empty there, no MTU is checked or sent.
        boolean noMtu = isOld && TextUtils.isEmpty(mtu);
        if (!noMtu && (mtus < 576 || mtus > 1492)) {
            CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
            return;
        }
        // When the mode differs, the DNS is set to automatic with empty servers; when it is the
        // same, the AdslCfg is built with no DNS field set.
        if (mLastMode!=mode) {
            //选择协议固定模式为2，上一次的模式！=模式==》从其他模式切换过来，隐藏控件---填充默认值dns 填空
            dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(true).setDns1("").setDns2("").build();
            adslCfg = Wan.AdslCfg.newBuilder().setUname(mName).setPasswd(mPass)
                    .setDns(dnsCfg)//默认值
                    .setMtu(mtus)
                    .setServerName(mServer).setServiceName(mService).build();
        } else {//mLastMode == mode  从相同模式切换过来----》对就数据处理--要有UI控件的页面
            adslCfg = Wan.AdslCfg.newBuilder().setUname(mName).setPasswd(mPass)
                    .setMtu(mtus)
                    .setServerName(mServer).setServiceName(mService).build();
        }
        if (noMtu) {
            // Clearing the -1 MTU leaves hasMtu false on the sent message, which is the same test
            // setData uses to detect the old format.
            adslCfg = adslCfg.toBuilder().clearMtu().build();
        }
        // Keeps the other fields of the port config taken from the arguments, replacing only the
        // mode (2) and the whole adsl block.
        Wan.WanPortCfg wanPortCfg = mWanPortCfg.toBuilder()
                .setMode(2)//PPPOE模式
                .setAdsl(adslCfg)
                .build();
        mWanList = new ArrayList<>();
        mWanList.add(wanPortCfg);
        // Sends a one-port list stamped with the current time in milliseconds.
        mWanCfg = Wan.WanCfg.newBuilder().addAllWan(mWanList).setTimestamp(System.currentTimeMillis()).build();
        mCallBack.callBack(mWanCfg);
    }

    private void initView() {
        Bundle arguments = getArguments();
        mWanPortCfg = (Wan.WanPortCfg) arguments.getSerializable("DATA");
        // getInt returns 0 when the "mode" key is absent, and 0 differs from 2, so the default DNS
        // branch is used.
        mLastMode = arguments.getInt(MODE);
        mLan = Utils.getLanguageForPlugin();
        LogUtil.i("--------",mLan);
        switch (mLan){
            case RU:
            case TW://台湾版
            case ZH:
                advanceLayout.setVisibility(View.GONE);
                advanceItem.setVisibility(View.GONE);
                pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                break;
            default:
                advanceLayout.setVisibility(View.VISIBLE);
                pppoeRussiaMtuLayout.setVisibility(View.GONE);
                break;
        }
        // Whatever the language branch chose, these calls leave the advanced header and items
        // visible and the second MTU row hidden; setData may still hide them for an old-format
        // config.
        advanceLayout.setVisibility(View.VISIBLE);
        advanceItem.setVisibility(View.VISIBLE);
        pppoeRussiaMtuLayout.setVisibility(View.GONE);

        etPppoeAccount.addTextChangedListener(new Utils.EditChangedListener(128));

        etPppoePass.setTypeface(Typeface.DEFAULT);
        // setFilters replaces any existing filters with passwordFilter, which delegates each edit
        // to Utils.editTextFilter with a limit argument of 128.
        etPppoePass.setFilters(new InputFilter[]{passwordFilter});
        // The activity calls getData when it needs the settings; the keyboard is hidden first,
        // then the config is validated and sent.
        activity.setmNotify(new InternetSettingNewActivity.NotifyFragment() {
            @Override
            public void getData() {
                Utils.hideSofe(getActivity());
                getSumitData();
            }
        });
        //箭头动画
        Animation curAnim= new RotateAnimation(-180.0f, 0.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        curAnim.setDuration(200);
        curAnim.setFillAfter(true);
        mIvAdvance.setAnimation(curAnim);

        // Runs before the server and service watchers are added, so the text it sets is not passed
        // through their filters. The bound account, password and MTU watchers do fire here, which
        // updates the save button.
        setData(mWanPortCfg);

        //服务名||运营商
        etServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // editTextFilter returns a cut index for the 64 limit, and the delete truncates
                // the text there. Spaces and rejected text are then removed. setText re-enters
                // this method, but the second pass finds the old and filtered text equal and
                // stops.
                int i = Utils.editTextFilter(64, s.toString());
                s = s.delete(i, s.length());
                String oldText = etServerName.getText().toString();
                String newText  = filterChinese(oldText);
                String filterText = newText.replaceAll(" ", "");
                if (!oldText.equals(filterText)) {
                    etServerName.setText(filterText);
                }
            }
        });
        etServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Same truncate-then-filter pass as for the server name, with the same equality
                // check ending the re-entry.
                int i = Utils.editTextFilter(64, s.toString());
                s.delete(i, s.length());
                String oldText = etServiceName.getText().toString();
                String newText  = filterChinese(oldText);
                String filterText = newText.replaceAll(" ", "");
                if (!oldText.equals(filterText)) {
                    etServiceName.setText(filterText);
                }
            }
        });
    }

    /**
     *  密码过滤
     */
    InputFilter passwordFilter =new InputFilter(){
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            return Utils.editTextFilter(128, source, start, end, dest);
        }
    };

    /**
     * btnCanIsEnable is true when a required field is empty, so the activity receives its
     * negation. Old-format configs need only account and password. EN and UK also need etPppoeMtu,
     * and all other languages need etPppoeMtu2.
     */
    private void isBtnEnable() {
        boolean btnCanIsEnable;
        if (isOld){
            btnCanIsEnable = TextUtils.isEmpty(etPppoeAccount.getText())||TextUtils.isEmpty(etPppoePass.getText());
        }else {
            if(mLan.equals(EN)||mLan.equals(UK)){
                btnCanIsEnable = TextUtils.isEmpty(etPppoeAccount.getText())||TextUtils.isEmpty(etPppoePass.getText())
                        || TextUtils.isEmpty(etPppoeMtu.getText());
            }
            else{
                btnCanIsEnable = TextUtils.isEmpty(etPppoeAccount.getText())||TextUtils.isEmpty(etPppoePass.getText())
                        || TextUtils.isEmpty(etPppoeMtu2.getText());
            }
        }
        // activity is assigned only in onActivityCreated, so text changes before that leave the
        // button untouched.
        if (activity!=null){
            activity.isSaveBtnEnable(!btnCanIsEnable);
        }

    }

    @OnTextChanged(value = {R.id.et_pppoe_account, R.id.et_pppoe_pass, R.id.et_pppoe_mtu, R.id.et_pppoe_mtu2},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Caches and displays the stored values. The presence of an MTU decides between the full form
     * and the old format, which hides both MTU rows and the advanced section.
     */
    private void setData(Wan.WanPortCfg wanCfg) {
        if (wanCfg == null) return;
        Wan.AdslCfg adsl = wanCfg.getAdsl();
        if (adsl == null) return;
        /**账号密码定句柄*/
        mName = adsl.getUname();
        mPass = adsl.getPasswd();
        etPppoeAccount.setText(mName);
        etPppoePass.setText(mPass);
        if (adsl.hasMtu()/*mtu!=0新类型 */) {
            // The same MTU is written to both MTU fields, so whichever one isBtnEnable checks is
            // filled.
            mtu = adsl.getMtu() + "";
            mService = adsl.getServiceName();
            mServer = adsl.getServerName();
            etPppoeMtu.setText(mtu);
            etPppoeMtu2.setText(mtu);
            etServiceName.setText(mService);
            etServerName.setText(mServer);
        }else {
            isOld = true;
            pppoeRussiaMtuLayout.setVisibility(View.GONE);
            advanceLayout.setVisibility(View.GONE);
            advanceItem.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_pppoe_layout;
    }

    @OnClick({R.id.advance_layout})
    public void onClick(View view) {
        if (view.getId() == R.id.advance_layout) {
            // Expanded shows the items with the arrow turned 180 degrees; collapsed hides them at
            // 0 degrees.
            isExpand = (!isExpand);
            mIvAdvance.setRotation(isExpand ? 180f : 0f);
            advanceItem.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        }
    }

}
