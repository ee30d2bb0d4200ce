/*
 * Screen with a single toggle for the router's 5G device limit switch. On every resume it asks the
 * presenter for the current state and sets the toggle to match. When the user flips the toggle to
 * a value different from the last known state, it shows a saving popup and sends 1 for on or 0 for
 * off. Presenter callbacks are ignored once the activity is finishing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshLimit;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * @Description:5G设备限制
 */
public class Mesh5GLimitActivity extends BaseActivity<Mesh5GLimitContract.Presenter>
        implements Mesh5GLimitContract.View {

    @BindView(R.id.iv_gray_back)
    ImageView mIvGrayBack;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView mTvBarMenu;
    @BindView(R.id.mesh_5g_limit_dev_switch)
    ToggleButton mLimitSwitch;

    /**
     * Last known switch state, compared in onCheckedChanged so that setChecked calls made while
     * showing a loaded value do not send a save.
     */
    private boolean mStatus;

    /**
     * 界面初始化
     */
    private void initView() {
        mTvTitleName.setText(R.string.tv_5g_limit_device_title);
        mTvBarMenu.setVisibility(View.INVISIBLE);

        //默认为未开启5G设备限制
        mStatus = false;
    }


    @Override
    protected void init2() {
        // Creates the presenter that onResume and the toggle handler call.
        presenter = new Mesh5GLimitPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mesh_5g_limit);
        ButterKnife.bind(this);
        initView();
        // The dialog stays up until get5GLimitSuccess or get5GLimitError hides it; it is shown
        // only here, so later resumes reload without it.
        showLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the toggle is reloaded from the router whenever the screen
        // returns to the foreground.
        presenter.get5GLimit();
    }

    @Override
    public void setPresenter(Mesh5GLimitContract.Presenter presenter) {

    }


    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void get5GLimitSuccess(Wlan.DeviceSet deviceSet) {
        if(!isFinishing()) {
            LogUtil.d(tag, "数据获取成功:" + deviceSet);
            hideLoadingDialog();
            // mStatus is updated before setChecked, so the change event that setChecked fires sees
            // checked equal to mStatus and sends nothing.
            mStatus = deviceSet.getLimit5GdeviceSwitch();
            mLimitSwitch.setChecked(mStatus);
        }
    }

    @Override
    public void get5GLimitError(int errorNum) {
        if(!isFinishing()) {
            LogUtil.e(tag, "数据获取失败:" + errorNum);
            hideLoadingDialog();
            CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
        }
    }

    @Override
    public void set5GLimitSuccess() {
        if(!isFinishing()) {
            LogUtil.d(tag, "设置5G设备限制成功");
            // Closes the saving popup opened in onCheckedChanged, passing the success text.
            PopUtil.hideSavePop(true, R.string.save_successfully);
        }
    }

    @Override
    public void set5GLimitError(int errorNum) {
        if(!isFinishing()) {
            LogUtil.e(tag, "设置5G设备限制失败:" + errorNum);
            // mStatus and the toggle keep the requested value here; they are reloaded from the
            // router on the next resume.
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
        }
    }

    @Override
    public void toNextActivity(Class forward) {

    }

    @OnCheckedChanged(value = R.id.mesh_5g_limit_dev_switch)
    public void onCheckedChanged(CompoundButton view, boolean checked) {
        // Example: a load returns true, so mStatus becomes true and setChecked(true) arrives with
        // checked true, and nothing is sent; the user then turns it off, false differs from true,
        // and 0 is sent.
        if((mStatus != checked) && (!isFinishing())) {
            mStatus = checked;
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.saving_wait);
            LogUtil.d(tag, "发送5G设备设置数据");
            presenter.set5GLimit(mStatus?1:0);
        }
    }


    @OnClick({R.id.iv_gray_back})
    public void onClick(View view){
        // Only the back arrow is bound to this handler; the default branch does nothing.
        switch (view.getId()){
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

}
