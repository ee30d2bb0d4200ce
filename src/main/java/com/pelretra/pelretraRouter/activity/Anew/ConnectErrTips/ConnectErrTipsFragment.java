/*
 * Fragment that shows a connection-error screen whose button opens the system Wi-Fi settings. The
 * error type picks the tip text in onResume, but the tip view is then hidden.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ConnectDevices.ConnectDevicesPresente;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;

public class ConnectErrTipsFragment extends BaseFragment {

  /**
   * Default type, used when the fragment is built with the no-argument constructor.
   */
  protected ERRTYPE type = ERRTYPE.NO_WIFI;



  public enum ERRTYPE {
    NO_WIFI,
    NO_TENDA
  }

  @BindView(R.id.error_tv_tip)
  TextView tips;

  @BindView(R.id.id_connect_err_tips_action_button)
  Button actionButton;


  private ConnectDevicesPresente.FragmentListener mListener;

  /**
   * Android re-creates fragments through a public no-argument constructor. An instance made this
   * way keeps the NO_WIFI type.
   */
  public ConnectErrTipsFragment(){

  }

  public ConnectErrTipsFragment(ERRTYPE mType) {
    this.type = mType;
  }

  @Override
  public int getLayoutID() {
    return R.layout.fragment_connect_err_tips;
  }


  @Override
  public void onResume() {
    // NO_WIFI gets the no-Wi-Fi tip; the other type gets the second tip string.
    int tip = type == ERRTYPE.NO_WIFI ? R.string.connecterr_errtip_nowifi : R.string.connecterr_errtip_notenda;
    tips.setText(tip);
    tips.setVisibility(View.GONE);
    actionButton.setText(R.string.guideerr_btn_wifibreak);
    actionButton.setOnClickListener(view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));


    super.onResume();
  }


  public void setMainListenr(ConnectDevicesPresente.FragmentListener listener) {
    this.mListener = listener;
  }


  public ERRTYPE getmType() {
    return type;
  }

  public void setmType(ERRTYPE mType) {
    this.type = mType;
  }



}
