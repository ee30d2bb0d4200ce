/*
 * Screen that switches a mesh node's LED on or off. It reads the node from the "MxpInfo" intent
 * extra and sets the toggle to the node's LED state. It disables and dims the toggle when the node
 * is offline, and shows one of two layouts chosen by model name. Each change that differs from the
 * last known state shows a saving popup and sends a timestamped LED status; the popup then closes
 * with a success message, or a failure toast appears.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.CustomToast;

public class LEDSettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.tlb_led_set)
    ToggleButton tlbLedSet;
    @BindView(R.id.mw3_layout)
    LinearLayout mw3Layout;
    @BindView(R.id.mw6_layout)
    LinearLayout mw6Layout;
    private Node.MxpInfo mInfo;
    private String sn = "", product = "";
    /**
     * flag is the last LED state known here and status is the value the next request sends; both
     * start at -1 until initValues and the toggle set them.
     */
    private int flag = -1, status = -1;
    private boolean isOnline = true;
    private Node.NodeLedStatus ledStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_led_setting);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void init2() {

    }

    private void initValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        tvTitleName.setText(R.string.led_set_title);
        // initValues dereferences this extra right away, so the "MxpInfo" extra is required.
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        flag = mInfo.getLed();
        sn = mInfo.getSerialNum();
        product = mInfo.getMode();
        // A status of 1 counts as online; any other value disables the toggle below.
        isOnline = mInfo.getStatus() == 1;
        // The listener is attached before setChecked, so setting the initial state can fire
        // onCheckedChanged. Because flag already holds that state, no request goes out: LED 1
        // gives isChecked true and flag 1, so there is no submit.
        tlbLedSet.setOnCheckedChangeListener(this);
        tlbLedSet.setChecked(flag == 1);

        if (!isOnline) {
            tlbLedSet.setEnabled(false);
            tlbLedSet.setAlpha(0.5f);
        }

        LogUtil.i("skyHuang", "mApp.getmProduct() = " + product);
        // Model names are compared in lower case. An exact match with the first name or a prefix
        // match with the second selects the mw6 layout; anything else, including an empty name,
        // selects the mw3 layout.
        if (!TextUtils.isEmpty(product) && (product.toLowerCase().equals("twibi giga") || product.toLowerCase().startsWith("twibi gigav"))) {
            mw6Layout.setVisibility(View.VISIBLE);
            mw3Layout.setVisibility(View.GONE);
        } else {
            mw3Layout.setVisibility(View.VISIBLE);
            mw6Layout.setVisibility(View.GONE);
        }
    }

    private void submitData() {
        ledStatus = Node.NodeLedStatus
                .newBuilder()
                .setSerialNum(sn)
                .setLev(status)
                .setTimestamp(System.currentTimeMillis())
                .build();

        requestService.SetLedStatus(ledStatus, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            }

            @Override
            public void onFailure(int errorHeader) {
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {// 亮度 （0：关闭 1：开启）
        status = isChecked ? 1 : 0;
        // Only a real change is sent; flag takes the new value before the request, so it stays
        // updated even if the request then fails.
        if (flag != (isChecked ? 1 : 0)) {
            flag = isChecked ? 1 : 0;
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
            submitData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_gray_back:
                finish();
                break;
        }
    }
}
