/*
 * Fragment that shows an error screen with an exclamation icon and a bridge tip naming the
 * router's current Wi-Fi mode, with the title and button hidden. It binds its own views in
 * onCreateView and restores their visibility when the view is destroyed.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.util.LogUtil;

public class ConnectErrorBridgeFragment extends BaseFragment {
  @BindView(R.id.set_guide_error_image)
  ImageView mErrorImage;
  @BindView(R.id.set_guide_error_tv_title)
  TextView mTitle;
  @BindView(R.id.set_guide_error_tv_content)
  TextView mContent;
  @BindView(R.id.set_guide_error_btn)
  Button mBtn;

  @Override
  public int getLayoutID() {
    return R.layout.fragment_set_guide_err_set_error;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);

    // Binds the annotated fields to this root view before they are used below.
    ButterKnife.bind(this, rootView);

    mErrorImage.setImageResource(R.mipmap.error_icon_exclamation_mark);
    mTitle.setVisibility(View.INVISIBLE);
    mBtn.setVisibility(View.INVISIBLE);

    // wifi_mode is used directly as an index into this array. For example, wifi_mode 2 shows the
    // third entry when dev_mode is not 1.
    String[] wifi_modes = activity.getResources().getStringArray(R.array.wifi_mode);
    // In device mode 1 the first wifi mode entry is shown
    int mode = app.getBasicInfo().dev_mode == 1 ? 0 : ((app.getBasicInfo().wifi_mode));
    // Logs the displayed text followed by the chosen index.
    LogUtil.e("ap", getString(R.string.bridge_content_bridgetip, wifi_modes[mode]) + mode);
    mContent.setText(getString(R.string.bridge_content_bridgetip, wifi_modes[mode]));


    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Sets the title and button back to visible before the base teardown.
    mTitle.setVisibility(View.VISIBLE);
    mBtn.setVisibility(View.VISIBLE);
    super.onDestroyView();
  }
}
