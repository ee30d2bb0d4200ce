/*
 * Shows a router that was found but not logged into. It sets a placeholder name and a title built
 * from the model, then asks the router for its Wi-Fi settings through requestService.getWifiBasic.
 * On success the callback records in Constants.HAS_5G whether there is a second band, shows the
 * first band's SSID, and only then wires the OK button to MainActivity.showNoLoginActivity.
 * onResume clears the last managed serial and mesh id from preferences. showSsid lets the host
 * replace the displayed SSID while the views are bound.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;

public class UnloginRouterFragment extends BaseFragment {

    @BindView(R.id.iv_router_icon)
    ImageView ivRouterIcon;

    @BindView(R.id.id_bind_router_ssid)
    TextView ssid;

    @BindView(R.id.id_dialogplus_ok)
    Button btnOk;

    @BindView(R.id.tv_title)
    TextView mTitle;



    private int resId;
    /**
     * Holds the last SSID shown, set either by the callback or by showSsid.
     */
    private String newSsid;


    @Override
    public int getLayoutID() {
        return R.layout.mesh_fragment_un_login_router;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        ssid.setText("Roteador");
        String model = app.getBasicInfo().model;
        // A model of "AC6", in any letter case, is shown under a longer display name. Other models
        // appear as reported.
        if ("AC6".equalsIgnoreCase(model)) {
            model = "ACtion R1200";
        }

        mTitle.setText(getString(R.string.found_new_router_dev_title, model));

        TextUtils.isEmpty(model);
        // The same unknown-device icon is used for every model.
        resId = R.mipmap.ic_icon_big_unknow;
        ivRouterIcon.setImageResource(resId);

        final MainActivity mainActivity = (MainActivity) getActivity();

        requestService.getWifiBasic(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                try {
                    Protocal0501Parser p = (Protocal0501Parser) result;
                    // Exactly two entries count as 5G, and any other count clears the flag. An
                    // empty array then makes the [0] access below throw, which the catch absorbs.
                    if (p.wifiDetail.length == 2) {
                        Constants.HAS_5G = true;
                    } else {
                        Constants.HAS_5G = false;
                    }

                    newSsid = p.wifiDetail[0].ssid;
                    ssid.setText(p.wifiDetail[0].ssid);
                    // Until this point the OK button has no listener, so tapping it does nothing.
                    // onFailure leaves it that way.
                    btnOk.setOnClickListener(view -> {
                        mainActivity.showNoLoginActivity();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both keys are overwritten with empty strings on every resume.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, "");
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, "");
    }


    public void showSsid(String newSsid) {
        // Ignored while the view is not bound, and in that case newSsid is not updated either.
        if (ssid != null) {
            ssid.setText(newSsid);
            this.newSsid = newSsid;
        }
    }
}
