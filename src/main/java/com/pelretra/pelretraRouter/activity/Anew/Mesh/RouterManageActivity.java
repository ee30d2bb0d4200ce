/*
 * Shows a password prompt for one router, logs into it as the admin user, and then opens one of
 * two home screens. initValues takes the router from the "ROUTER" intent extra or, when there is
 * none, builds it from the app's current connection info. That router field drives everything
 * after it: whether its mesh id is empty picks the icon, the forgotten-password tip, the login
 * request and the destination. A successful login stores the password under the router's serial
 * number, saves the router as the last one used, sets the link type to local and clears the back
 * stack down to the destination activity.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

/**
 * Acts as its own TextWatcher so the login button follows whether the password field is empty;
 * only afterTextChanged does any work.
 */
public class RouterManageActivity extends BaseActivity implements TextWatcher{

    //####################父布局区开始####################
    @BindView(R.id.iv_gray_back) ImageView ivGrayBack;
    @BindView(R.id.tv_title_name) TextView tvTitleName;
    @BindView(R.id.tv_bar_menu) TextView tvBarMenu;
    //####################父布局区结束####################

    @BindView(R.id.iv_router_icon) ImageView ivRouterIcon;
    @BindView(R.id.tv_router_name) TextView tvRouterName;

    @BindView(R.id.tv_error_tip) TextView tvErrorTip;
    @BindView(R.id.tv_forget) TextView tvForget;

    @BindView(R.id.btn_manager) Button btnManager;

    @BindView(R.id.dpe_password) DisplayPasswordEditText dpePassword;

    /**
     * Holds the most recent forgotten-password popup so the back key can close it instead of
     * leaving; it stays null until the help link is first tapped.
     */
    private PopupWindow window;

    /**
     * Copied from router in initValues; sn also feeds product-type detection in showInfo.
     */
    private String sn;
    private String ssid;
    private RouterData router;

    private String type = "";
    /**
     * Set in showInfo; in the mesh branch every product type falls into the same case, so it
     * always ends up as the nova image there.
     */
    private int resId = 0;//不同路由器对应的图片id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_router_manage);
        // Binding must come before initValues, because initValues sets text and listeners on the
        // bound views.
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void init2() {    }

    private void goBack()
    {
        finish();
        overridePendingTransition(R.anim.ms_activity_stay, R.anim.ms_pop_scale_out);
    }

    private void initValues() {
        tvTitleName.setText(R.string.mesh_input_pwd_title);
        tvBarMenu.setVisibility(View.GONE);
        dpePassword.addTextChangedListener(this);

        // The extra must be a RouterData or null; any other serializable type makes this cast
        // throw ClassCastException.
        router = (RouterData) getIntent().getSerializableExtra("ROUTER");
        // No router passed in: build it from the current connection's info
        if(router == null) {
            router = new RouterData();
            router.setSn(app.getBasicInfo().sn);
            router.setFirm(app.getBasicInfo().model);
            router.setSsid(app.getmSsid());
            router.setMesh(app.getBasicInfo().mesh_id);
        }

        String firm = router.getFirm();
        sn = router.getSn();
        ssid = router.getSsid();

        showInfo(firm, ssid);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Enables the login button as soon as one character is typed; the stricter format check
        // waits until the button is clicked.
        boolean flag = s.length() > 0;
        btnManager.setEnabled(flag);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the same scale-out exit as goBack.
        overridePendingTransition(R.anim.ms_activity_stay, R.anim.ms_pop_scale_out);
    }

    /**
     * 登录MeshMainActivity
     */
    private void loginMeshRouter(final String pwd) {
        requestService.requestMeshLoginRouter("admin", pwd, new LocalICompletionListener() {
            @Override
            public void onFailure(int error) {
                // The isFinishing guard stops a late callback from touching views once the screen
                // has begun to close.
                if (!isFinishing()) {
                    // The first failure only reveals the error tip; each later failure shakes it,
                    // clearing any running animation first so the shake restarts.
                    if (tvErrorTip.getVisibility() == View.VISIBLE) {
                        tvErrorTip.clearAnimation();
                        Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                        tvErrorTip.startAnimation(shake);
                    } else {
                        tvErrorTip.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onSuccess(BaseResult modle) {
                // The password is saved under the router's serial number before navigating,
                // because toMeshMain finishes this activity.
                SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), pwd);
                toMeshMain();
            }
        });
    }

    private void loginRouter(final String pwd) {
        // Same flow as loginMeshRouter, except for the request used and that success goes to
        // toMain with the router passed along.
        requestService.requestLoginRouter("admin", pwd, new LocalICompletionListener() {
            @Override
            public void onFailure(int error) {
                if (!isFinishing()) {
                    if (tvErrorTip.getVisibility() == View.VISIBLE) {
                        tvErrorTip.clearAnimation();
                        Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                        tvErrorTip.startAnimation(shake);
                    } else {
                        tvErrorTip.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onSuccess(BaseResult modle) {
                SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), pwd);
                toMain(router);
            }
        });
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_forget, R.id.btn_manager})
    public void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.iv_gray_back:
            {
                goBack();
                break;
            }
            case R.id.tv_forget:
            {
                showHelpPop();
                break;
            }
            case R.id.btn_manager:
            {
                String pwd = dpePassword.getText().toString();
                // The click re-checks the format with VerifyLoginPassword; a rejected password
                // only shows a toast and sends no request.
                if (!DetectedDataValidation.VerifyLoginPassword(pwd)) {
                    CustomToast.ShowCustomToast(R.string.login_pwd_invalid);
                } else {
                    // A null or empty mesh id selects the plain router login; any non-empty value
                    // selects the mesh login.
                    if (TextUtils.isEmpty(router.getMesh())) {
                        loginRouter(pwd);
                    } else {
                        loginMeshRouter(pwd);
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: a press while the help popup is open only closes it,
        // otherwise the screen leaves through goBack and its animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (window != null && window.isShowing()) {
                window.dismiss();
            } else {
                goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showHelpPop() {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_pop_forget_password, null);
        ImageView ivClose = view.findViewById(R.id.support_close);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        if (!TextUtils.isEmpty(router.getMesh())) {
            tvTip.setText(R.string.mesh_forget_tip);
        } else {
            tvTip.setText(R.string.router_forget_tip);
        }
        // A new full-screen popup is built on each tap and stored in window, so onKeyDown always
        // checks the latest one.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(false);
        window.setAnimationStyle(R.style.mesh_pop_anime);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        // Anchored to the decor view with no offset, so it sits centred over the whole activity.
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void showInfo(String firm, String ssid) {
        if (!TextUtils.isEmpty(router.getMesh())) {
            LogUtil.i("meshDev", "Mesh=" + router.getMesh());
            // Any value, including "nova", lands on the same image, so the detected type does not
            // change the icon.
            String productType = Utils.getProductType(firm, sn);
            switch (productType) {
                case "nova":
                default:
                    resId = R.mipmap.ic_no_found_nova;
                    break;
            }

        } else {
            LogUtil.i("meshDev", "router mesh is null");
            resId = R.mipmap.ic_icon_small_unknow;
        }
        ivRouterIcon.setImageResource(resId);
        // An empty ssid hides the name view; the text is still set afterwards, which leaves it
        // blank.
        if (TextUtils.isEmpty(ssid)) {
            tvRouterName.setVisibility(View.GONE);
        }
        tvRouterName.setText(ssid);
    }

    private void toMeshMain() {
        // Records this router as the last one and forces LOCAL_LINK before launching; toMain
        // follows the same order.
        SharedPreferencesUtils.saveLastRouter(router);
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        Intent intent = new Intent(this, MeshMainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MeshMainActivity already in the task and removes the
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.ms_activity_stay, R.anim.ms_pop_scale_out);
        finish();
    }

    public void toMain(RouterData router){
        SharedPreferencesUtils.saveLastRouter(router);
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Unlike toMeshMain, this passes the router on as the "ROUTER" extra.
        intent.putExtra("ROUTER",router);
        startActivity(intent);
        overridePendingTransition(R.anim.ms_activity_stay, R.anim.ms_pop_scale_out);
        finish();
    }
}
