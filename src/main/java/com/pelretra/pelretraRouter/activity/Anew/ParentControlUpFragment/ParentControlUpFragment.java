/*
 * Shows how long one network device has been online, along with the title, picture and radio band
 * that the hosting activity's intent carries. onCreateView stores the device MAC before the layout
 * is bound, so it is already set when onActivityCreated fills the header and calls getOnlineTime.
 * The success callback of that request finds the MAC in the returned host list, splits its online
 * time into days, hours and minutes with formatTime, and hands them to setmTimeDisplay.
 */
package com.pelretra.pelretraRouter.activity.Anew.ParentControlUpFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;
import java.util.Arrays;

public class ParentControlUpFragment extends BaseFragment {
    /**
     * Compared with String.equals against each host entry's MAC, so the match is exact and
     * case-sensitive; a null value matches no entry.
     */
    String mac;

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.id_parent_control_device_image)
    ImageView mDeviceImage;
    @BindView(R.id.id_id_parent_control_time_hour_display)
    TextView mTimeHourDisplay;
    @BindView(R.id.id_id_parent_control_time_day_display)
    TextView mTimeDayDisplay;
    @BindView(R.id.id_id_parent_control_time_minute_display)
    TextView mTimeMinuteDisplay;
    @BindView(R.id.id_id_parent_control_time_hour_unit)
    TextView mHourUnit;
    @BindView(R.id.id_id_parent_control_time_day_unit)
    TextView mDayUnit;
    @BindView(R.id.id_device_one_up_view)
    LinearLayout upView;
    @BindView(R.id.id_parent_control_access_type)
    TextView typeText;


    @Override
    public int getLayoutID() {
        return R.layout.fragment_parent_control_up;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        headerTitle.setText(getActivity().getIntent().getStringExtra("title"));
        mDeviceImage.setImageResource(getActivity().getIntent().getIntExtra("imageId",0));
        // Only 10 and 11 change the band label, to 2.4G and 5G. Any other value, including the
        // default 0, leaves typeText as the layout defines it.
        int accessType=getActivity().getIntent().getIntExtra("accessType",0);
        if (accessType==10||accessType==11){
            typeText.setVisibility(View.VISIBLE);
            typeText.setText(accessType==10?"2.4G":"5G");
        }
        getOnlineTime();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView runs before onActivityCreated, so mac is set before getOnlineTime starts
        // its request.
        mac=getActivity().getIntent().getStringExtra("mac");
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    /**
     * Expects exactly three values, days, hours and minutes, in the order formatTime builds them.
     * A zero day or hour count blanks that number and hides its unit, but minutes always show, so
     * [0, 2, 0] displays only the hour and minute fields, with 0 minutes.
     */
    public void setmTimeDisplay(ArrayList<Integer> values) {
        // The bound views are nulled together when the binding is cleared, and this can run from a
        // network callback after that, so checking one view covers all of them.
        if (mDayUnit==null){
            return;
        }
        mDayUnit.setVisibility(values.get(0) == 0?View.GONE:View.VISIBLE);
        mTimeDayDisplay.setText(values.get(0) == 0?"":""+String.valueOf(values.get(0)));
        mHourUnit.setVisibility(values.get(1) == 0?View.GONE:View.VISIBLE);
        mTimeHourDisplay.setText(values.get(1) == 0?"":""+String.valueOf(values.get(1)));
        mTimeMinuteDisplay.setText(""+String.valueOf(values.get(2)));
    }

    /**
     * Treats duration as seconds and truncates. For 90061, 1 day uses 86400 and leaves 3661, 1
     * hour uses 3600 and leaves 61, and 1 minute leaves a final second that is dropped.
     */
    private ArrayList<Integer> formatTime(int duration){
        int days = duration / 86400;
        int tmp = duration % 86400;
        int hours = tmp / 3600;
        tmp = tmp % 3600;
        int minutes = tmp / 60;

        Integer array[] = new Integer[]{days,hours,minutes};

        return new ArrayList<>(Arrays.asList(array));
    }

    /***
     * 获取设备在线时长。
     */
    private void getOnlineTime(){
        requestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1000Parser parser = (Protocal1000Parser)result;

                // Stops at the first entry whose MAC equals mac. If nothing matches, a zero time
                // is shown. An empty array shows nothing.
                for (OlHostDev onlineDev: parser.olHostDevArray) {
                    if (onlineDev.getMac().equals(mac)){
                        ArrayList arrayList = formatTime(onlineDev.getOnline_time());
                        setmTimeDisplay(arrayList);
                        break;
                    }
                    else if (parser.olHostDevArray.indexOf(onlineDev) == parser.olHostDevArray.size()-1)
                    {
                        // Reached when the entry at the last index (found by indexOf) does not
                        // match; the break above means no earlier entry matched either.
                        ArrayList arrayList = formatTime(0);
                        setmTimeDisplay(arrayList);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }
}
