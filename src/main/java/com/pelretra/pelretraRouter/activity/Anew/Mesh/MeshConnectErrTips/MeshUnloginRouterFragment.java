/*
 * Shows the screen for a router the app is not logged into: it sets a router icon, fetches the
 * Wi-Fi configuration to display the router's SSID, and sends the OK button to the host activity's
 * no-login tips. The SSID reaches the view by two paths that share the app-level cached name. The
 * asynchronous GetWlanCfg callback writes the name into both the view and the cache. onResume
 * shows whatever the cache holds, so a name fetched earlier appears at once when the user returns.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshConnectErrTips;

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
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;

public class MeshUnloginRouterFragment extends BaseFragment {

    private int resId;
    @BindView(R.id.id_bind_router_ssid)
    TextView ssid;

    @BindView(R.id.id_dialogplus_ok)
    Button btnOk;

    @BindView(R.id.iv_router_icon)
    ImageView ivRouterIcon;

    @Override
    public int getLayoutID() {
        return R.layout.mesh_fragment_un_login_router;
    }

    public void getSsid() {
        requestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cast assumes GetWlanCfg delivers a Protocal1901Parser; any other result type
                // would throw ClassCastException here.
                Protocal1901Parser protocalParser = (Protocal1901Parser) baseResult;

                Wlan.WlanCfgAll wlanCfgAll = protocalParser.getWlanCfgAll();

                // With no config or an empty list the callback returns without touching the view
                // or the cache, just as a failure does, so the name already shown stays.
                if (wlanCfgAll == null || wlanCfgAll.getWlanCount() <= 0)
                    return;
                // Only the first entry's SSID is used, even when several are returned.
                String ssidStr = wlanCfgAll.getWlan(0).getSsid();
                showSsid(ssidStr);
                // Cached in the app object so onResume can show it again without a new request.
                app.setmSsid(ssidStr);
            }

            @Override
            public void onFailure(int Errcode) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        String productType = Utils.getProductType(app.getBasicInfo().model, app.getBasicInfo().sn);
        switch (productType) {
            case "nova":
                resId = R.mipmap.ic_icon_big_nova;
                break;
            default:
                resId = R.mipmap.ic_icon_big_nova_unknow;
                break;
        }
        resId = R.mipmap.ic_icon_big_nova;

        ivRouterIcon.setImageResource(resId);

        MeshMainActivity activity = (MeshMainActivity) getActivity();
        // The host must be a MeshMainActivity; the cast is taken once here and the listener keeps
        // that reference.
        btnOk.setOnClickListener(v -> activity.showNoLoginTips());

        // Runs after ButterKnife.bind so the callback's showSsid finds the bound TextView.
        getSsid();

        return view;
    }

    @Override
    public void onResume() {
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, "");//清空SN
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, "");//清空MeshId
        showSsid(app.getmSsid());
        super.onResume();
    }


    public void showSsid(String name) {
        // Guards an empty name, such as an unset cache on the first resume, and a null view, which
        // unbind leaves when the request answers after the view is gone.
        if (!TextUtils.isEmpty(name) && ssid != null) {
            ssid.setText(name);
        }
    }
}
