/*
 * Shows one of four setup-wizard error screens, chosen by an ERRTYPE value, and fills the image,
 * title, content text and header fields that the view binding provides. The type comes from the
 * one-argument constructor or setErrtype. It is written to the saved state under "errtype" and
 * read back in onActivityCreated only when the field is still null. The action button opens
 * InternetSettingsActivity for the two server errors and the system Wi-Fi settings for WIFI_BREAK.
 * For NO_WAN the button is hidden.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.InternetSettings.InternetSettingsActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;

/**
 * Configuração do assistente de configuração de erro de estágio
 *
 */

public class SetGuideErrorFragment extends BaseFragment {


    /**
     * Chooses both the content set in onActivityCreated and the target of the button click.
     */
    public enum ERRTYPE {
        NO_REMOTE_RESPONSE, //No response from remote server
        VALIDATION_FAILS,   //Validation fails
        WIFI_BREAK,//wifi中断
        NO_WAN//未接网線
    }

    @BindView(R.id.set_guide_error_image)
    ImageView mErrorImage;

    @BindView(R.id.set_guide_error_tv_title)
    TextView mTitle;

    @BindView(R.id.set_guide_error_tv_content)
    TextView mContent;

    @BindView(R.id.set_guide_error_btn)
    Button mBtn;

    @BindView(R.id.ll_dhcp_itb)
    LinearLayout llDhcp;


    @BindView(R.id.tv_set_title)
    TextView tvSetTitle_Itb;


    /**
     * Must be non-null by onActivityCreated, because a switch on a null enum throws a
     * NullPointerException.
     */
    private ERRTYPE errtype;

    /**
     * Empty constructor used when the system recreates the fragment. The type is then restored
     * from the saved state.
     */
    public SetGuideErrorFragment() {

    }

    /**
     * The value passed here survives recreation only through onSaveInstanceState, because the
     * system rebuilds the fragment with the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public SetGuideErrorFragment(ERRTYPE errtype) {
        this.errtype = errtype;
    }

    public ERRTYPE getErrtype() {
        return errtype;
    }

    public void setErrtype(ERRTYPE errtype) {
        this.errtype = errtype;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // ERRTYPE is an enum and therefore Serializable. The key must match the one read in
        // onActivityCreated.
        outState.putSerializable("errtype", errtype);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_set_guide_err_set_error;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A type already set through the constructor or setter takes priority over the saved one.
        if (errtype == null && savedInstanceState != null) {
            errtype = (ERRTYPE) savedInstanceState.getSerializable("errtype");
        }
        switch (errtype) {
            case NO_REMOTE_RESPONSE:
                // The two server errors share the title and image. They differ only in the header
                // and content strings.
                llDhcp.setVisibility(View.VISIBLE);
                tvSetTitle_Itb.setText(R.string.guideerr_headertitle_server_no_response);
                mTitle.setText(R.string.guideerr_headertitle_auth_failed_itb);
                mErrorImage.setImageResource(R.mipmap.error_icon_exclamation_mark);
                mContent.setText(R.string.guideerr_content_auth_failed_dhcp_itb);

                break;
            case VALIDATION_FAILS:
                llDhcp.setVisibility(View.VISIBLE);
                tvSetTitle_Itb.setText(R.string.guideerr_headertitle_server_pppoe_error);
                mErrorImage.setImageResource(R.mipmap.error_icon_exclamation_mark);
                mTitle.setText(R.string.guideerr_headertitle_auth_failed_itb);

                mContent.setText(R.string.guideerr_content_auth_failed_pppoe_itb);
                break;
            case WIFI_BREAK:
                // The header block is hidden for this case, so tvSetTitle_Itb is left untouched.
                llDhcp.setVisibility(View.GONE);
                mErrorImage.setImageResource(R.mipmap.error_icon_wifi_off);
                mTitle.setText(R.string.guideerr_headertitle_wifibreak);
                // With 5G, the saved SSID appears twice, the second time with "_5G" appended; for
                // example, a saved "Casa" gives "Casa" and "Casa_5G". Without 5G only the plain
                // SSID is used. HAS_5G is written by UnloginRouterFragment from the number of
                // Wi-Fi entries.
                mContent.setText(Constants.HAS_5G
                        ? getString(R.string.guideerr_content_wifibreak, SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid"), SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid") + "_5G")
                        : getString(R.string.guideerr_content_wifibreak_24, SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid")));
                break;
            case NO_WAN:
                llDhcp.setVisibility(View.VISIBLE);
                // Only the header colour changes here, and the header keeps whatever text the view
                // already has.
                tvSetTitle_Itb.setTextColor(getResources().getColor(R.color.black));
                mErrorImage.setImageResource(R.mipmap.setting_guide_icon_no_wan);
                mTitle.setText(R.string.guideerr_headertitle_auth_failed_itb);
                mContent.setText(R.string.guideerr_content_nowan_itb);
                // The button is hidden for this case, which is why the click switch has no NO_WAN
                // branch.
                mBtn.setVisibility(View.GONE);
                break;
        }

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The errtype read here is the one resolved in onActivityCreated, not any value
                // from the time the listener was created.
                switch (errtype) {
                    case NO_REMOTE_RESPONSE:
                    case VALIDATION_FAILS:
                        intent.setClass(getActivity(), InternetSettingsActivity.class);
                        break;
                    case WIFI_BREAK:
                        intent.setAction(Settings.ACTION_WIFI_SETTINGS);
                        break;
                }
                startActivity(intent);
            }
        });
    }
}
