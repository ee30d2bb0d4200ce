/*
 * Displays one connected device's live upload and download rates, Wi-Fi band, name and logo,
 * acting as the view that a presenter drives through the ConnectedOneDevUpView callbacks.
 * onActivityCreated looks up the two zero-line views and fills the header, logo and background
 * from the app's JSON object or the hosting activity's intent extras. onResume starts the
 * presenter and onPause pauses it, so rate updates arrive only while the fragment is showing.
 * Device details and online-tips state are also passed on to sibling fragments, found by the tag
 * "downInfo" and by the bottom container id.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDevice;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoFragment;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.ZeroLineView;

import org.json.JSONException;

public class ConnectedOneDeviceSpeedFragment extends BaseFragment implements ConnectedOneDeviceConstract.ConnectedOneDevUpView {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.id_connect_one_device_image)
    ImageView deviceLogo;
    @BindView(R.id.id_connect_one_device_other_name)
    TextView otherName;
    @BindView(R.id.id_connect_one_device_up_rate)
    TextView deviceUpRate;
    @BindView(R.id.id_connect_one_device_down_rate)
    TextView deviceDownRate;
    @BindView(R.id.id_device_one_up_view)
    LinearLayout upView;
    @BindView(R.id.id_device_one_wifi_type)
    TextView wifiType;
    @BindView(R.id.id_connect_one_upunit)
    TextView mUpunit;
    @BindView(R.id.id_connect_one_downunit)
    TextView mDownunit;

    ConnectedOneDeviceConstract.ConnectedOneDevPresente presenter;

    private String title;

    /**
     * Last connection type received in showDeviceInfo and returned by getType; the presenter sends
     * -1 for an offline or unlisted device.
     */
    private int type;

    /**
     * These two fields are not annotated for binding and are assigned in onActivityCreated, so
     * showSpeedRate must not run before that.
     */
    ZeroLineView upZeroLine;
    ZeroLineView downZeroLine;

    public ConnectedOneDeviceSpeedFragment() {
        title = "";
    }

    protected int getType(){
        return type;
    }

    @Override
    public void setPresenter(ConnectedOneDeviceConstract.ConnectedOneDevPresente presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDeviceInfo(String mac, String ip, int type, int onlineTime) {
        if (getActivity() == null) return;
        if (wifiType == null) return;

        // The info fragment is optional; when it is present it gets the connection type, online
        // time, IP and MAC, so both parts of the screen show the same device data.
        BaseFragment baseFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentByTag("downInfo");
        if (baseFragment != null) {
            ConnectedOneDeviceInfoFragment fragment = (ConnectedOneDeviceInfoFragment) baseFragment;
            fragment.setConnectType(type);
            fragment.setOnlineTime(onlineTime);
            fragment.setIPAndMac(mac, ip);
        }

        // 显示信号类型
        if (type != 10 && type != 11) {
            // Only codes 10 and 11 map to a band label, 10 to 2.4G and 11 to 5G; any other value,
            // including -1, hides the label.
            wifiType.setVisibility(View.GONE);
        } else {
            wifiType.setVisibility(View.VISIBLE);
            wifiType.setText(type == 10 ? "2.4G" : "5G");
        }
        this.type = type;
    }

    @Override
    public void showOnlineTipsSwitch(boolean isOnline, int trust) {
        if (getActivity() == null) return;

        // A null result fails the instanceof check, so an empty container is skipped; the trust
        // argument is a View visibility constant chosen by the presenter.
        BaseFragment baseFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.id_connect_one_device_bottom_contain);
        if (baseFragment instanceof ConnectedOneDeviceActionListFragment) {
            ConnectedOneDeviceActionListFragment fragment = (ConnectedOneDeviceActionListFragment) baseFragment;
            fragment.showOnlineTipsSwitch(isOnline);
            fragment.invisibleAddTrusrt(trust);
        }
    }

    @Override
    public void ErrorHandle(int requestType) {
        // Codes that the shared handler does not consume fall through to here, and of those only
        // 9004 and 9018 open the other-login dialog.
        if (!ErrorHandle.handleRespCode(getActivity(), requestType)) {
            if (requestType == 9004 || requestType == 9018) {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
        }
    }

    @Override
    public void showSpeedRate(String up_speed_rate, String down_speed_rate, int state) {
        // deviceDownRate becomes null once the bindings are cleared, so updates that arrive after
        // unbind are dropped.
        if (deviceDownRate != null) {
            setRateAndUnite(deviceUpRate, up_speed_rate);
            setRateAndUnite(deviceDownRate, down_speed_rate);
            // State 0 replaces both rate texts with the zero-line views; any other state shows the
            // texts and hides the lines.
            deviceUpRate.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
            deviceDownRate.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
            downZeroLine.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
            upZeroLine.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showTitle(String title) {
        if (headerTitle != null) {
            headerTitle.setText(title);
        }
    }

    /**
     * Casts the hosting activity, so this fragment must run inside ConnectedOneDeviceActivity or a
     * ClassCastException is thrown.
     */
    private String getMac() {
        ConnectedOneDeviceActivity activity = (ConnectedOneDeviceActivity) this.activity;
        return activity.getMac();
    }

    /**
     * Parses the rate, scales it to a display unit, sets the matching up or down unit label and
     * left-pads the number with dimmed zeros. Float.valueOf throws on non-numeric text or null.
     */
    private void setRateAndUnite(TextView textView, String speedRate) {
        float kspeedrate = Float.valueOf(speedRate);
        // The multiply by 8 only affects the threshold tests, because each branch divides by 8
        // again. The input cut-offs therefore fall at 128 and 131072. For example, "100" becomes
        // 800 and stays in the base unit, while "2048" becomes 16384 and is shown as 2048/1024 = 2
        // in the middle unit.
        kspeedrate *= 8;
        String speed = "";
        if (kspeedrate < 1024) {
            speed = speed + Utils.getValidFloatOneDecimal(kspeedrate / 8);
            if (textView.equals(deviceUpRate)) {
                mUpunit.setText(R.string.connect_one_device_tv_up);
            } else {
                mDownunit.setText(R.string.connect_one_device_tv_down);
            }
        } else if (kspeedrate < 1024 * 1024) {
            speed = speed + Utils.getValidFloatOneDecimal(kspeedrate / 8 / 1024);
            if (textView.equals(deviceUpRate)) {
                mUpunit.setText(R.string.connect_one_device_tv_up_m);
            } else {
                mDownunit.setText(R.string.connect_one_device_tv_down_m);
            }
        } else {
            speed = speed + Utils.getValidFloatOneDecimal(kspeedrate / 8 / 1024 / 1024);
            if (textView.equals(deviceUpRate)) {
                mUpunit.setText(R.string.connect_one_device_tv_up_g);
            } else {
                mDownunit.setText(R.string.connect_one_device_tv_down_g);
            }
        }
        // keyi counts the characters, minus one for a decimal point found after the first
        // position, so "1.5" counts 2 and "12.5" counts 3.
        int lastindex = speed.lastIndexOf(".");
        StringBuilder stb = new StringBuilder(speed);
        CharSequence stringspeed = stb.toString();
        int keyi = stringspeed.length();
        if (lastindex > 0) {
            keyi -= 1;
        }
        //位数不足时在前面补零，补的零用浅色显示
        if (keyi == 2) {
            // With two counted characters two zeros are prepended, so "1.5" becomes "001.5" and
            // the added zeros are coloured ss_white. Three counted characters get one zero, and
            // any other count is shown unpadded.
            SpannableString spannableString = new SpannableString("00" + stb.toString());
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ss_white)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stringspeed = spannableString;
        } else if (keyi == 3) {
            SpannableString spannableString = new SpannableString("0" + stb.toString());
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ss_white)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 2, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stringspeed = spannableString;
        }
        textView.setText(stringspeed);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_activity_connect_one_device_up;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        upZeroLine = (ZeroLineView) getView().findViewById(R.id.id_connect_one_device_zero_up_rate);
        downZeroLine = (ZeroLineView) getView().findViewById(R.id.id_connect_one_device_zero_down_rate);
        // The app-wide JSON object takes priority for the title. If it has no "name", the
        // JSONException is only logged and the title keeps its earlier value. A null intent extra
        // is shown as an empty header.
        if (this.app.getJsonObject() != null) {
            try {
                title = app.getJsonObject().getString("name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            title = getActivity().getIntent().getStringExtra("intentTitle");
        }
        headerTitle.setText(title == null ? "" : title);

        String imageKey = getActivity().getIntent().getStringExtra("imageKey");
        if (imageKey == null) {
            imageKey = Utils.getDevTypeNmae(getMac());
        }
        // getIdentifier returns 0 when no mipmap named device_logo_<key> exists, and that selects
        // the unknown logo here and the unknown background below.
        int deviceLogoId = getResources().getIdentifier("device_logo_" + imageKey, "mipmap", getActivity().getPackageName());
        //没找到图片就使用未知的图片
        deviceLogo.setImageResource(deviceLogoId == 0 ? R.mipmap.device_logo_unknown : deviceLogoId);
        if (deviceLogoId == 0) {
            upView.setBackgroundResource(R.mipmap.device_bg_unknown);
        } else {
            // A found logo takes its background from the "bgId" extra, and falls back to the
            // MAC-based background from Utils.getDeviceBg.
            upView.setBackgroundResource(getActivity().getIntent().getIntExtra("bgId", Utils.getDeviceBg(getMac())));
        }
        btnBack.setOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When no presenter has been set, the NullPointerException is caught and logged, so resume
        // completes without starting updates.
        try {
            presenter.start();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    /**
     * Needs headerTitle to be bound, so call it only after binding and before unbind.
     */
    public void setTitle(String title) {
        this.title = title;
        headerTitle.setText(title);
    }

    /**
     * Looks up the logo resource by MAC through Utils.getDeviceLogId, separately from the imageKey
     * lookup in onActivityCreated.
     */
    public int getImageid() {
        return Utils.getDeviceLogId(getMac());
    }
}
