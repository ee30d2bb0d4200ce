/*
 * Shows a troubleshooting screen for a mesh connection problem by choosing a title, cause and
 * suggestion string from a WAN mode, an error code and a connection status, and setting them on
 * three text views. initValues reads those three values from the launching intent. When no mode is
 * passed, it falls back to app.getMode(), and if that is also -1 it asks the router for its WAN
 * configuration through getWanType, whose success callback calls showLayout. Mode, error and
 * status live in fields that showLayout only reads, so they must be set before it runs. Both
 * buttons simply go back.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.LogUtil;

public class TroubleShootingActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.mesh_trouble_title)
    TextView meshTroubleTitle;
    @BindView(R.id.trouble_reason)
    TextView troubleReason;
    @BindView(R.id.trouble_suggestion)
    TextView troubleSuggestion;
    @BindView(R.id.mesh_guide_trouble_try)
    Button meshGuideTroubleTry;

    /**
     * WAN mode codes compared with mode in showLayout. The three RUSSIA_* codes are folded into
     * DOUBLE_ACCESS before display, ADLS selects the PPPoE texts, and BRIGE selects the AP texts.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int ADLS = 2;
    private final int BRIGE = 0x10;
    private final int RUSSIA_PPPOE = 0x03;
    private final int RUSSIA_PPTP = 0x04;
    private final int RUSSIA_L2TP = 0x05;
    private final int DOUBLE_ACCESS = 0x11;
    /**
     * -1 means the mode is still unknown, and initValues or getWanType replaces it before
     * showLayout reads it.
     */
    private int mode = -1;
    /**
     * Compared with ordinals of Wan.MESH_CONN_ERR, so the integer received must follow that enum's
     * declaration order.
     */
    private int mErr;
    /**
     * Only 0 and 3 select texts in the branches that switch on it. Any other value, including the
     * default -1, leaves the texts as they are.
     */
    private int mStatus;
    private Intent intent;


    @Override
    protected void init2() {

    }

    public enum TROUBLETYPE{
        NO_REMOTE_RESPONSE,
        VALIDATION_FAILS,
        NO_WAN,
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_trouble);
        ButterKnife.bind(this);
        // Must come after binding, because initValues writes to headerTitle and the buttons
        // straight away.
        initValues();
    }

    private void getWanType() {

        // The reply arrives asynchronously, and showLayout runs only from the success callback, so
        // the texts keep their layout values until then.
        requestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onFailure(int retCode) {
                LogUtil.i("-------onFailure", retCode+"");
                // Retries by issuing the same request again at once; this method sets no limit on
                // the number of attempts.
                getWanType();

            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser parser = (Protocal1802Parser) result;
                // Only the first WAN port entry of the reply is used.
                Wan.WanPortCfg wanCfg = parser.getWanCfg().getWan(0);
                mode = wanCfg.getMode();
                LogUtil.i("-------mode", mode+"");
                // For example, a reply mode of 0x04 becomes 0x11, so showLayout takes the
                // DOUBLE_ACCESS branch.
                if (mode == RUSSIA_L2TP || mode == RUSSIA_PPPOE || mode == RUSSIA_PPTP) {
                    mode = DOUBLE_ACCESS;
                }
                showLayout();
            }
        });

    }

    private void initValues() {

        headerTitle.setText(R.string.mesh_trouble_header_title);
        btnBack.setVisibility(View.VISIBLE);
        
        btnBack.setOnClickListener(this);
        meshGuideTroubleTry.setOnClickListener(this);
        intent = this.getIntent();

        // A missing mode or status defaults to -1, and a missing error code defaults to 0.
        mode = intent.getIntExtra("MODE", -1);
        mErr = intent.getIntExtra("ERROR_CODE", 0);
        mStatus = intent.getIntExtra("CONN_CODE", -1);
        LogUtil.i("--------", mode+"--"+ mErr+"---"+mStatus);
        // A mode taken from the intent is used as is, without the RUSSIA_* folding done in the
        // other two paths. A passed 0x03 therefore reaches the default case and sets no text.
        if (mode != -1) {
            showLayout();
            // The retry button is shown only when the caller supplied a mode.
            meshGuideTroubleTry.setVisibility(View.VISIBLE);
        } else {
            mode = app.getMode();
            if (mode == -1) {
                getWanType();
            } else {
                if (mode == RUSSIA_L2TP || mode == RUSSIA_PPPOE || mode == RUSSIA_PPTP) {
                    mode = DOUBLE_ACCESS;
                }
                showLayout();
            }
            // Hidden right away, even while getWanType may still be waiting for its reply.
            meshGuideTroubleTry.setVisibility(View.GONE);
        }

    }

    private void onBackPress() {
        // Runs the base class's back handling, so both buttons leave this screen the way the back
        // key would.
        super.onBackPressed();
    }

    // Shows the cause and suggestion for the current WAN mode, error code and connection status.
    private void showLayout() {

        // Each matched case sets all three texts together. Combinations not matched below leave
        // them untouched, for example DHCP with a SUCCESS error and status 1.
        switch(mode) {
            case DHCP:
                if (mErr == Wan.MESH_CONN_ERR.SUCCESS.ordinal()) {
                    switch (mStatus) {
                        case 0:
                            meshTroubleTitle.setText(R.string.mesh_trouble_nowan_title);
                            troubleReason.setText(R.string.mesh_trouble_nowan_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_nowan_recommoned);
                            break;
                        case 3:
                            meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                            troubleReason.setText(R.string.mesh_trouble_noconnect_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_noconnect_recommoned);
                            break;
                        default:
                            break;
                    }

                } else if (mErr == 2) {
                    switch (mStatus) {
                        case 0:
                            meshTroubleTitle.setText(R.string.mesh_trouble_nowan_title);
                            troubleReason.setText(R.string.mesh_trouble_nowan_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_nowan_recommoned);
                            break;
                        case 3:
                            meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                            troubleReason.setText(R.string.mesh_trouble_noconnect_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_noconnect_recommoned);
                            break;
                        default:
                            break;
                    }


                } else if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_offline_title);
                    troubleReason.setText(R.string.mesh_trouble_offline_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_offline_recommoned);
                }
                break;
            // Same structure as DHCP, except that status 3 shows the static-address cause and
            // suggestion.
            case STATIC:
                if (mErr  == Wan.MESH_CONN_ERR.SUCCESS.ordinal()) {
                    switch(mStatus) {
                        case 0:
                            meshTroubleTitle.setText(R.string.mesh_trouble_nowan_title);
                            troubleReason.setText(R.string.mesh_trouble_nowan_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_nowan_recommoned);
                            break;
                        case 3:
                            meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                            troubleReason.setText(R.string.mesh_trouble_static_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_static_recommoned);
                            break;
                        default:
                            break;
                    }


                } else if (mErr == 2) {
                    switch(mStatus) {
                        case 0:
                            meshTroubleTitle.setText(R.string.mesh_trouble_nowan_title);
                            troubleReason.setText(R.string.mesh_trouble_nowan_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_nowan_recommoned);
                            break;
                        case 3:
                            meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                            troubleReason.setText(R.string.mesh_trouble_static_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_static_recommoned);
                            break;
                        default:
                            break;
                    }

                } else if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_offline_title);
                    troubleReason.setText(R.string.mesh_trouble_offline_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_offline_recommoned);
                }
                break;
            // Uses PPPoE texts. Unlike DHCP and STATIC, any unmatched error code falls to the
            // no-response texts in the final else.
            case ADLS:
                if (mErr  == Wan.MESH_CONN_ERR.SUCCESS.ordinal()) {
                    switch(mStatus) {
                        case 0:
                            meshTroubleTitle.setText(R.string.mesh_trouble_nowan_title);
                            troubleReason.setText(R.string.mesh_trouble_nowan_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_nowan_recommoned);
                            break;
                        case 3:
                            meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                            troubleReason.setText(R.string.mesh_trouble_pppoe_norespons_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_pppoe_norespons_recommoned);
                            break;
                        default:
                            break;
                    }


                } else if (mErr == Wan.MESH_CONN_ERR.AUTH_ERROR.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_pppoe_auth_failed);
                    troubleReason.setText(R.string.mesh_trouble_pppoe_pwd_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_pppoe_pwd_recommoned);

                } else if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_offline_title);
                    troubleReason.setText(R.string.mesh_trouble_offline_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_offline_recommoned);
                } else {
                    meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                    troubleReason.setText(R.string.mesh_trouble_pppoe_norespons_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_pppoe_norespons_recommoned);
                }
                break;
            // Reached by the three RUSSIA_* modes after folding. Status 3 and unmatched errors
            // suggest the ms_net_setting_russia_error text.
            case DOUBLE_ACCESS:

                if (mErr == Wan.MESH_CONN_ERR.SUCCESS.ordinal()) {
                    switch(mStatus) {
                        case 0:
                            meshTroubleTitle.setText(R.string.mesh_trouble_nowan_title);
                            troubleReason.setText(R.string.mesh_trouble_nowan_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_nowan_recommoned);
                            break;
                        case 3:
                            meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                            troubleReason.setText(R.string.mesh_trouble_noconnect_reason);
                            troubleSuggestion.setText(R.string.ms_net_setting_russia_error);
                            break;
                        default:
                            break;
                    }

                } else if (mErr == Wan.MESH_CONN_ERR.AUTH_ERROR.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_pppoe_auth_failed);
                    troubleReason.setText(R.string.mesh_trouble_pppoe_pwd_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_pppoe_pwd_recommoned);

                } else if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_offline_title);
                    troubleReason.setText(R.string.mesh_trouble_offline_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_offline_recommoned);
                } else {
                    meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                    troubleReason.setText(R.string.mesh_trouble_noconnect_reason);
                    troubleSuggestion.setText(R.string.ms_net_setting_russia_error);
                }
                break;
            // Bridge mode ignores mStatus, so any error other than CLOUD_OFFLINE shows the AP
            // texts.
            case BRIGE:
                if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_offline_title);
                    troubleReason.setText(R.string.mesh_trouble_offline_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_offline_recommoned);
                } else {
                    meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                    troubleReason.setText(R.string.mesh_trouble_ap_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_ap_recommoned);
                }
                break;
            // An unknown mode, such as -1 or an unfolded RUSSIA_* code, leaves all texts as they
            // are.
            default:
                break;
        }
    }

    /**
     * Starts the given activity and finishes this one, so going back from the new screen does not
     * return here.
     */
    private void toNextActivity(Class name) {
        Intent intent = new Intent(this.context, name);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Both ids go back. The try case falls into the empty default, which changes nothing.
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPress();
                break;
            case R.id.mesh_guide_trouble_try:
                onBackPress();
            default:
                break;
        }
    }
}
