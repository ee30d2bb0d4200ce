/*
 * Edits one parent-control time window: four pickers choose start and end hour and minute, and a
 * list dialog chooses weekdays. On resume the presenter fills the pickers and the day rule through
 * showNumberPickerTimes and showDays. The day choice then lives in daysRule and, once the dialog
 * exists, in dialogAdapter, which takes priority. Saving turns the choice into a "#"-joined day
 * string and an "HH:MM-HH:MM" time string and hands both to the presenter.
 */
package com.pelretra.pelretraRouter.activity.Anew.ParentControlTimeLimit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.dialog.DialogolusAdapter.DialogAdapter;
import com.pelretra.pelretraRouter.view.numberpicker.NumberPicker;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;

import java.text.DecimalFormat;

public class ParentControlTimeLimitFragment extends BaseFragment implements ParentControlTimeLimitConstract.ParentControlTimeLimitView, View.OnClickListener {

    @BindView(R.id.id_time_limit_start_hour)
    NumberPicker startHourPicker;
    @BindView(R.id.id_time_limit_start_minute)
    NumberPicker startMinutePicker;
    @BindView(R.id.id_time_limit_end_hour)
    NumberPicker endHourPicker;
    @BindView(R.id.id_time_limit_end_minute)
    NumberPicker endMinutePicker;
    @BindView(R.id.id_time_limit_days_text)
    TextView daysText;
    @BindView(R.id.id_time_limit_item)
    RelativeLayout daysItem;
    @BindView(R.id.tv_save)
    TextView btn_save;
    @BindView(R.id.btn_back)
    ImageButton backBtn;
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    ParentControlTimeLimitConstract.ParentControlTimeLimitPresente presenter;
    DialogPlus dialog;
    DialogAdapter dialogAdapter;

    /**
     * Weekdays as 1-based numbers joined by "#", e.g. "1#3#5" for the first, third and fifth
     * entries; empty means nothing parsed yet.
     */
    String daysRule = "";


    @Override
    public void setPresenter(ParentControlTimeLimitConstract.ParentControlTimeLimitPresente presenter) {
        this.presenter = presenter;
    }


    @Override
    public void toNextActivity(Class klass) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_time_limit;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // The 18:00 to 20:00 defaults are overwritten by the presenter in onResume, which runs
        // after this. Minute pickers hold indexes 0-11, each worth five minutes.
        initPickerView(startHourPicker, 0, 23, 18);
        initPickerView(startMinutePicker, 0, 11, 0);
        initPickerView(endHourPicker, 0, 23, 20);
        initPickerView(endMinutePicker, 0, 11, 0);
        daysItem.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        mHeaderTitle.setText(R.string.parenttime_headertitle_limittime);
        backBtn.setOnClickListener(this);
    }

    private void initPickerView(NumberPicker picker, int min, int max, int current) {
        // Keeps focus away from the picker's child views.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        int length = max - min + 1;
        // One label per value in min..max; on a 0-11 minute picker, index 7 is shown as "35".
        picker.setDisplayedValues(getDisplayValues(length));
        picker.setValue(current);
    }


    private String[] getDisplayValues(int length) {
        String[] arrays = new String[length];
        for (int i = 0; i < length; i++) {
            int v = i;
            // A 12-entry range is treated as the minute picker and shown in five-minute steps,
            // e.g. i = 3 gives "15". Any other length shows the index itself, zero-padded by the
            // "00" pattern, so hour 7 reads "07".
            if (length == 12) {
                v = i * 5;
            }
            DecimalFormat decimalFormat = new DecimalFormat("00");
            arrays[i] = decimalFormat.format(v);

        }
        return arrays;
    }

    @Override
    public void showDays(String rule) {
        // Only the raw rule is stored here; if a dialog adapter already exists, getCheckDays
        // returns its ticks instead, so an open selection survives a resume.
        daysRule = rule;
        daysText.setText(getDayDes(getCheckDays()));
    }

    @Override
    public void showNumberPickerTimes(int[] times) {
        // Order is start hour, start minute index, end hour, end minute index, as built by the
        // presenter.
        startHourPicker.setValue(times[0]);
        startMinutePicker.setValue(times[1]);
        endHourPicker.setValue(times[2]);
        endMinutePicker.setValue(times[3]);
    }

    @Override
    public void finish() {
        // The presenter's callback may arrive after the fragment is detached, when getActivity()
        // returns null.
        if (getActivity() != null)
            getActivity().finish();
    }

    private int[] getCheckDays() {
        //形如1#2#3需要解析处理
        String[] checkDays1 = daysRule.split("#");
        //0代表不勾选 1代表勾选
        int days[] = new int[7];
        // Each token is a 1-based day number, so "2#7" sets days[1] and days[6]. A non-number
        // token, such as the single empty string an empty rule splits into, is logged and skipped.
        for (String s : checkDays1) {
            try {
                int day = Integer.valueOf(s);
                days[day - 1] = 1;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // An existing dialog adapter holds the user's current choice and replaces whatever was
        // parsed from daysRule.
        if (dialogAdapter != null) {
            days = dialogAdapter.getCheckDays();
        }

        return days;
    }


    /**
     * Turns the adapter's ticks back into the daysRule format; if the dialog was never opened, the
     * adapter is first built from getCheckDays.
     */
    private String getDaysRuleDes() {
        if (dialogAdapter == null)
            dialogAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
        int[] checkDays = dialogAdapter.getCheckDays();
        StringBuilder check = new StringBuilder();
        int count = 0;
        for (int checkDay : checkDays) {
            if (checkDay == 1) {
                // count runs 1 to 7 whether or not a day is ticked, so {1,0,1,0,0,0,0} builds
                // "1#3#" and the last "#" is cut below; no ticks give "".
                check.append(++count).append("#");
            } else {
                ++count;
            }
        }
        if (check.length() == 0) return "";
        return check.substring(0, check.length() - 1).toString();
    }


    /**
     * Uses the short weekday names, indexed like checkDays; a full week collapses to the single
     * "everyday" string and no ticks give an empty string.
     */
    private String getDayDes(int[] checkDays) {
        StringBuilder s1 = new StringBuilder();
        boolean isEveryDay = true; //额外用于判断是否是每天
        String[] dayShort = activity.getResources().getStringArray(R.array.week_short);
        for (int i = 0; i < 7; i++)
            if (checkDays[i] == 1) {
                s1.append(dayShort[i]).append(" ");
            } else {
                isEveryDay = false;
            }
        if (isEveryDay) {
            return getString(R.string.everyday);
        } else {
            if (s1.toString().length() == 0)
                return "";
            return s1.toString().substring(0, s1.toString().length() - 2);
        }
    }


    /**
     * 弹出选择星期的对话框
     */
    public void showChooseDayDialog() {
        // The dialog and its adapter are built once and reused, so reopening shows the last
        // confirmed ticks; cancelling or the cancel button drops both.
        if (dialog == null) {
            dialogAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
            dialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ListHolder())
                    .setHeader(R.layout.layout_headerview_chooseday)
                    .setFooter(R.layout.layout_footerview_chooseday)
                    .setAdapter(dialogAdapter)
                    .setCancelable(true)
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel(DialogPlus dialog1) {
                            // Discards unconfirmed ticks: dialogAdapter is nulled before the
                            // rebuild, so getCheckDays reads only daysRule.
                            dialog = null;
                            dialogAdapter = null;
                            dialogAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
                        }
                    })
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialogPlus, View view) {
                            int[] checkDays = dialogAdapter.getCheckDays();
                            // Stops at the first ticked day. Reaching index 6 unticked means the
                            // week is empty, which shows a warning and ignores the click, the
                            // cancel button included.
                            for (int i = 0; i < 7; i++) {
                                if (checkDays[i] != 1) {
                                    if (i == 6) {
                                        CustomToast.ShowCustomToast(R.string.timepicker_tip_date_invalid);
                                        return;
                                    }
                                } else {
                                    break;
                                }
                            }
                            switch (view.getId()) {
                                case R.id.choose_day_btn_cancel:
                                    dialogPlus.dismiss();
                                    dialog = null;
                                    dialogAdapter = null;
                                    dialogAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
                                    break;
                                case R.id.choose_day_btn_confirm:
                                    if (dialogAdapter.getCheckDays().equals(new int[7])) {
                                        CustomToast.ShowCustomToast(R.string.timepicker_tip_date_invalid);
                                    } else {
                                        // Confirm updates the label and daysRule from the adapter
                                        // but keeps dialog and adapter, so later getCheckDays
                                        // calls return these ticks.
                                        daysText.setText(getDayDes(dialogAdapter.getCheckDays()));
                                        daysRule = getDaysRuleDes();
                                        dialogPlus.dismiss();
                                    }
                                    break;
                            }
                        }
                    })
                    .create();
        }
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_time_limit_item:
                showChooseDayDialog();
                break;
            case R.id.tv_save:
                // Start and end must differ in hour or minute; any other pair is passed on,
                // including an end earlier than the start.
                if (startHourPicker.getValue() == endHourPicker.getValue() && startMinutePicker.getValue() == endMinutePicker.getValue()) {
                    CustomToast.ShowCustomToast(R.string.timepicker_tip_time_can_not_same);
                } else {
                    presenter.saveParentRules(getDaysRuleDes(), getTimesRuleDes());
                }
                break;
            case R.id.btn_back:
                getActivity().onBackPressed();
                break;

            default:
                break;
        }
    }

    //返回时间段描述 06:30-07:55
    private String getTimesRuleDes() {
        // Minute pickers store indexes, so they are multiplied by five: start hour 18 with index 3
        // and end hour 20 with index 0 give "18:15-20:00".
        return gettime(startHourPicker.getValue()) + ":" + gettime(startMinutePicker.getValue() * 5) + "-" + gettime(endHourPicker.getValue()) + ":" + gettime(endMinutePicker.getValue() * 5);
    }

    private String gettime(int time) {
        // Pads only 0-9 to two digits; larger values pass through unchanged.
        return time < 10 ? "0" + time : time + "";
    }

    @Override
    public void ErrorHandle(int errCode) {
        // The shared handler gets the first chance; only codes it leaves unhandled reach the two
        // checked here.
        if (ErrorHandle.handleRespCode(getActivity(), errCode)) {
            return;
        }
        if (errCode == 9004 || errCode == 9018) {
            CustomDialogPlus.showOtherLoginDialog(activity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Runs on every resume, so the presenter's rule overwrites the pickers and daysRule
            // each time the screen comes back.
            presenter.start();
        }
    }
}
