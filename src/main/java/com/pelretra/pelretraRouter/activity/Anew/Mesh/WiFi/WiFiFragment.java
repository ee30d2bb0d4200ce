/*
 * Shows a screen with two connect buttons and some header views, and starts a QR scan when the
 * scan button is tapped. onAttach keeps the host activity as the context, onCreateView inflates
 * the layout, binds the annotated fields and then registers this fragment as the click listener.
 * Every registered click comes into onClick, which picks its action by view id.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.WiFi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.QR.QrScan;

public class WiFiFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.iv_personal)
    ImageView ivPersonal;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_support)
    TextView tvSupport;
    @BindView(R.id.bt_manual_connec)
    Button btManualConnec;
    @BindView(R.id.bt_sweep_connec)
    Button btSweepConnec;

    /**
     * Set in onAttach, which runs before onCreateView, so it is already set when any click reaches
     * onClick.
     */
    private Context context;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.ms_fragment_wifi_layout, container, false);
        // Binding must come after inflation and before initValues, which dereferences the bound
        // fields and would otherwise throw on null.
        ButterKnife.bind(this, view);

        initValues();
        return view;
    }

    /**
     * All four views share this one listener, so a new clickable view only needs a case in
     * onClick; ivMenu and tvTitleName get no listener here.
     */
    private void initValues() {
        btManualConnec.setOnClickListener(this);
        btSweepConnec.setOnClickListener(this);

        ivPersonal.setOnClickListener(this);
        tvSupport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the scan button id has a case, so clicks from the other registered views leave the
        // switch with no action.
        switch (v.getId()) {
            case R.id.bt_sweep_connec:
                // The scanner gets the attached activity as context, and the decoded text comes
                // back as the string argument of the callback.
                QrScan.getInstance().launchScan(context, new IScanModuleCallBack() {
                    @Override
                    public void OnReceiveDecodeResult(Context context, String s) {

                    }
                });
                break;
        }
    }


}
