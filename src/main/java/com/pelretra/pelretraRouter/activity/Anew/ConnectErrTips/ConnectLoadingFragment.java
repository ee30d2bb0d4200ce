/*
 * Fragment that shows a loading animation. Once the activity is created, it gives its image view a
 * LoadingDrawable drawn by a LevelLoadingRenderer built with the host activity.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectErrTips;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.view.loadingprogressbar.LevelLoadingRenderer;
import com.pelretra.pelretraRouter.view.loadingprogressbar.LoadingDrawable;

public class ConnectLoadingFragment extends BaseFragment {

  @BindView(R.id.id_connect_loading)
  ImageView mLoading;

  @Override
  public int getLayoutID() {
    return R.layout.fragment_connect_devices_loading;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // A new drawable is created each time this callback runs.
    LoadingDrawable loadingDrawable = new LoadingDrawable(new LevelLoadingRenderer(getActivity()));
    mLoading.setImageDrawable(loadingDrawable);
  }
}
