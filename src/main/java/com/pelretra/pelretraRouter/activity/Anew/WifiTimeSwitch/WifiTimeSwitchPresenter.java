/*
 * Fetches the router's Wi-Fi timer, turns it into a display summary, and saves a new on/off state.
 * getWifiCloseTime stores the reply in a field and sends the view text such as "08:05~18:30 |
 * days" together with the switch state. saveWifiCloseTime resends the stored reply's start, end
 * and day values with the chosen status, so a fetch must have succeeded first. The stored reply is
 * also returned by getProtocal0702Parser so it can be passed to other screens.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiTimeSwitch;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0702Parser;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * @Description: wifi time switch
 */

public class WifiTimeSwitchPresenter extends BaseModel implements WifiTimeSwitchContract.Presenter {

    private final WifiTimeSwitchContract.View mView;
    /**
     * Null until the first successful fetch; its status is updated after each accepted save.
     */
    private Protocal0702Parser protocal0702Parser;

    public WifiTimeSwitchPresenter(WifiTimeSwitchContract.View view) {
        this.mView = view;
    }

    /**
     * Zero-pads an "H:M" string, e.g. "8:5" becomes "08:05"; anything other than two numeric
     * fields yields an empty string.
     */
    private String formatTime(String time) {
        String[] fields = time.split(":");
        if (fields.length != 2)
            return "";
        try {
            int hour = Integer.parseInt(fields[0]);
            int minute = Integer.parseInt(fields[1]);
            return String.format("%1$02d:%2$02d", hour, minute);
        } catch (NumberFormatException e) {
            LogUtil.e("NumberFormatException", e.toString());
        }
        return "";
    }

    /**
     * initialize day info
     *
     * @param day 星期掩码
     * @return 日期文本
     */
    private String initDay(int day) {
        // The mask must lie in 0..127: a binary string longer than seven digits makes the padding
        // array's size negative and throws.
        String daysStr = Integer.toBinaryString(day);
        if (daysStr == null) {
            daysStr = "1111111";
        }
        char[] days = daysStr.toCharArray();
        int dayLen = days.length;
        int[] dayres_pre = new int[7];
        int[] daysInt = new int[dayLen];
        int[] dayres = new int[7 - dayLen];
        // char to int
        for (int i = 0; i < dayLen; i++) {
            daysInt[i] = Integer.valueOf(days[i] + "");
        }
        for (int i = 0; i < dayres.length; i++) {
            dayres[i] = 0;
        }
        // 复制到原始数组
        System.arraycopy(dayres, 0, dayres_pre, 0, dayres.length);
        System.arraycopy(daysInt, 0, dayres_pre, dayres.length, daysInt.length);
        // Rotates the flags one place left so the highest bit moves to the end before week_short
        // is indexed, e.g. 65 → 1,0,0,0,0,0,1 → 0,0,0,0,0,1,1.
        int temp = dayres_pre[0];
        for (int i = 0; i < dayres_pre.length - 1; i++) {
            dayres_pre[i] = dayres_pre[i + 1];
        }
        dayres_pre[dayres_pre.length - 1] = temp;

        StringBuilder sb = new StringBuilder();
        boolean allDays = true;
        String[] strDays = mContext.getResources().getStringArray(R.array.week_short);
        for (int i = 0; i < 7; i++) {
            if (dayres_pre[i] == 1) {
                sb.append(strDays[i] + " ");
            } else {
                allDays = false;
            }
        }
        // All seven flags set (127) returns the everyday text; no flags set (0) returns an empty
        // string.
        if (allDays) {
            return mContext.getString(R.string.everyday);
        }
        return sb.toString().length() == 0 ? "" : sb.toString().substring(0, sb.toString().length() - 2);
    }

    /**
     * 时间文本
     *
     * @param time minutes
     * @return HH:mm text
     */
    private String initTime(int time) {
        // Splits a minute count into hours and minutes, e.g. 485 → 5 minutes and 8 hours → "8:5" →
        // "08:05".
        int min = time % 60;
        int hou = (time - min) / 60;
        String minStr = String.valueOf(min);
        String houStr = String.valueOf(hou);
        String hourminute = houStr + ":" + minStr;
        return formatTime(hourminute);
    }

    public Protocal0702Parser getProtocal0702Parser() {
        return protocal0702Parser;
    }

    @Override
    public void getWifiCloseTime() {
        mRequestService.getWirelessTimer(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The reply is kept for later saves and for the activity to pass on to
                // WifiCloseTimeActivity.
                protocal0702Parser = (Protocal0702Parser) result;
                LogUtil.e("0702", result.toString());
                // parse start and end time
                String startTime = initTime(protocal0702Parser.start_time);
                String endTime = initTime(protocal0702Parser.end_time);
                // parse day info
                String dataInfoStr = initDay(protocal0702Parser.day);
                // The summary format is start~end | days, and the status sets the switch.
                mView.showWifiCloseTime(startTime + "~" + endTime + " | " + dataInfoStr, protocal0702Parser.status);
            }

            @Override
            public void onFailure(int respCode) {
                mView.ErrorHandle(respCode);
            }
        });
    }

    @Override
    public void saveWifiCloseTime(final boolean isOn) {
        // Reuses the last fetched times and day mask; only the status changes.
        mRequestService.setWirelessTimer(isOn, protocal0702Parser.start_time, protocal0702Parser.end_time, protocal0702Parser.day, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.hideSaveingDialog();
                CustomToast.ShowCustomToast(R.string.save_successfully);
                // The status is updated only after the router accepts the save, so a failed save
                // leaves the stored status unchanged.
                protocal0702Parser.status = isOn;
            }

            @Override
            public void onFailure(int respCode) {
                CustomToast.ShowCustomToast(R.string.save_failed);
                mView.ErrorHandle(respCode);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
