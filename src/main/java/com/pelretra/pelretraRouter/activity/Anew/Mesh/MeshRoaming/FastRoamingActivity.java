/*
 * Shows and changes the mesh fast-roaming switch. onCreate binds the views, wires the listeners,
 * and asks the presenter for the current state. The presenter answers through showRoamingStatus,
 * which updates mStatus before it sets the switch. A user toggle sends the new value through
 * upLoadData, and the presenter then calls back with setResultOk or setResultError. mStatus is
 * shared by both paths, so a change that comes from the router is not sent back to it.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRoaming;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

public class FastRoamingActivity extends BaseActivity<FastRoamingContract.fastRoamingPresenter> implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener,FastRoamingContract.fastRoamingView {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.mesh_roaming_switch)
    ToggleButton meshRoamingSwitch;

    /**
     * Last state known to match the router or just chosen by the user; onCheckedChanged compares
     * against it.
     */
    private boolean mStatus = false;

    private void initValues() {
        headerTitle.setText(R.string.fast_roaming);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);
        meshRoamingSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void init2() {
        presenter = new FastRoamingPresenter(this);
    }

    @Override
    public void setPresenter(FastRoamingContract.fastRoamingPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void showRoamingStatus(boolean status) {
        // mStatus is set before setChecked, so the listener sees isChecked == mStatus and skips
        // the upload. Example: the router reports true, mStatus becomes true, setChecked(true)
        // fires with true, and nothing is sent.
        mStatus = status;
        if(!isFinishing()){
            meshRoamingSwitch.setChecked(mStatus);
        }
    }

    @Override
    public void showRoamingError(int code) {

    }

    @Override
    public void setResultError(int code) {
        // Closes the saving popup without a success message; mStatus and the switch keep the
        // user's choice.
        PopUtil.hideSavePop();
    }

    @Override
    public void setResultOk() {
        if(!isFinishing()){
            PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
        }
    }

    private void upLoadData(){
        Wlan.WlanRoaming roaming = Wlan.WlanRoaming.newBuilder()
                .setEnable(mStatus)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setRoamingStatus(roaming);
    }

    @Override
    public void toNextActivity(Class cla) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only real changes are uploaded; an equal value comes from showRoamingStatus or a
        // repeated event.
        if(mStatus != isChecked){
            if(!isFinishing()){
                mStatus = isChecked;
                // The saving popup stays until setResultOk or setResultError closes it.
                PopUtil.showSavePop(context,getWindow().getDecorView(), R.string.normal_pop_saving);
                upLoadData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only btn_back has this activity as click listener.
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_fast_roaming);
        ButterKnife.bind(this);
        initValues();
        // The presenter must be non-null here; init2 assigns it. The switch listener is already
        // attached, which is why the mStatus guard is needed.
        presenter.getRoamingStatus();
    }
}
