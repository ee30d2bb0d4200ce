/*
 * Edits one time rule of a family group: its name, on/off switch, start and end minute of the day,
 * and the days of the week. The intent supplies the family rule, and in edit mode also the time
 * rule. onResume asks the presenter for the full time-rule list and family-rule list, and the two
 * success callbacks store them. Wheel pickers write "HH:mm" text that saving converts to minutes.
 * Saving, switching off or deleting rebuilds both whole lists and sends them back through the
 * presenter. The screen closes once the time group is set.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.pelretra.pelretraRouter.view.LoopWheel.lib.WheelView;
import com.pelretra.pelretraRouter.view.LoopWheel.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class AddSchduleActivity extends BaseActivity<AddSchduleContract.addSchdulePresenter> implements View.OnClickListener, View.OnTouchListener,
        AddSchduleContract.addSchduleView,
        CompoundButton.OnCheckedChangeListener,
        AdapterView.OnItemClickListener {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tlb_enable_switch)
    ToggleButton mEnableSwitch;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.start_picker_layout)
    LinearLayout startPickerLayout;
    @BindView(R.id.tv_add_start)
    TextView tvAddStart;
    @BindView(R.id.start_layout)
    LinearLayout startLayout;
    @BindView(R.id.star_picker_hour)
    WheelView starHour;
    @BindView(R.id.start_picker_minu)
    WheelView startMinu;
    @BindView(R.id.end_picker_layout)
    LinearLayout endPickerLayout;
    @BindView(R.id.tv_add_end)
    TextView tvAddEnd;
    @BindView(R.id.end_picker_hour)
    WheelView endHour;
    @BindView(R.id.end_picker_minu)
    WheelView endMinu;
    @BindView(R.id.end_layout)
    LinearLayout endLayout;
    @BindView(R.id.maintance_list)
    GridView maintanceList;
    @BindView(R.id.select_time_layout)
    RelativeLayout selectTimeLayout;
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.btn_schdule_save)
    Button mSchduleSave;
    @BindView(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @BindView(R.id.tv_schdule_name)
    EditText mSchduleName;

    /**
     * Delete popup shown from the bar menu; kept so the delete click can dismiss it.
     */
    private PopupWindow window;

    /**
     * Selected days as "#"-separated day numbers, built by getRuleWeek and read back by
     * setRuleWeek.
     */
    private String week;
    /**
     * Scratch text shared by the four wheel listeners when they compose "HH:mm".
     */
    private String time;
    private GridAdapter mAdapter;
    private List<String> data;
    private List<String> hours;
    private List<String> minu;

    /**
     * Rule being edited. In edit mode it comes from the intent first and is then replaced by the
     * matching entry of the fetched list, so later indexOf and remove calls find it by equals.
     */
    private Family.TimeRule currTimeRule;
    private Family.familyRule currFamilyRule;
    private List<Family.familyRule> mFamilyRules; // 本地家庭组
    private List<Family.TimeRule> mTimeRules; // 本地时间组

    /**
     * Day selection, one entry per grid slot 0..6 (Monday first, as the grid's names). A slot is
     * selected when its value equals its key and unselected when it is -1. Slot n stands for day
     * n + 1 in the week string.
     */
    private SparseIntArray array = new SparseIntArray();

    /**
     * Two-digit hour and minute strings for each end of the range, seeded by initBegin and initEnd
     * so a single wheel change can rebuild the full "HH:mm" text.
     */
    private String mBeginH;
    private String mBeginM;
    private String mEndH;
    private String mEndM;
    private int position;  // 当前Family列表的位置
    private int mFamilyId; // 指定的groupId
    private int mTimeRuleId; // 指定的ruleId

    private boolean isNew = false; // 用于判断是新建还是修改

    /**
     * Start and end as minutes since midnight, as stored in the rule, e.g. "07:30" is 450.
     */
    private int starTime;
    private int endTime;
    /**
     * Mirrors the enable switch; onCheckedChanged compares it with the new state to spot real
     * changes.
     */
    private boolean isLimite;
    private String timeRuleName;
    private int count;
    /**
     * Rule ids from 0 to 59 not taken by any fetched time rule, in ascending order; addNewTimeRule
     * uses the first one.
     */
    private List<Integer> mCanUseTimeId;

    @Override
    protected void init2() {
        // The presenter is created here rather than through setPresenter, which is left empty.
        presenter = new AddSchdulePresenter(this);
    }

    @Override
    public void setPresenter(AddSchduleContract.addSchdulePresenter presenter) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void setTimeGroupSuccess() {
        // The save dialog is hidden and the screen closed only when the time group is set; the
        // family group callback does nothing.
        hideSaveDialog();
        finish();
    }


    @Override
    public void setFamliyGroupSuccess() {
    }

    @Override
    public void getTimeGroupSuccess(List<Family.TimeRule> list) {
        // Results may arrive after the user has left; nothing is touched once the activity is
        // finishing.
        if (isFinishing()) return;
        // A fresh mutable copy, because add, alter and delete edit this list in place before
        // sending it.
        mTimeRules = new ArrayList<>();
        mTimeRules.addAll(list);
        List<Integer> ids = new ArrayList<>();
        for (Family.TimeRule timeRule : mTimeRules) {
            ids.add(timeRule.getId());
        }
        mCanUseTimeId.clear();
        // Collects every id from 0 to 59 not yet used. For example, with ids 0, 1 and 3 taken, the
        // free list starts 2, 4, 5, so a new rule gets id 2.
        for (int i = 0; i < 60; i++) {
            if (!ids.contains(i)) {
                mCanUseTimeId.add(i);
            }
        }
        // A new rule has nothing to reload; in edit mode the fields are filled again from the
        // fetched copy of the rule, found by id.
        if (isNew)
            return;
        for (Family.TimeRule timeRule : mTimeRules) {
            if (mTimeRuleId == timeRule.getId()) {
                currTimeRule = timeRule;
                break;
            }
        }
        init();
    }

    @Override
    public void getFamilyGroupSuccess(List<Family.familyRule> list) {
        if (isFinishing()) return;
        mFamilyRules = new ArrayList<>();
        mFamilyRules.addAll(list);
        // Records both the matching rule and its index, because add and delete replace the entry
        // at that index in the list they send.
        for (Family.familyRule rule : mFamilyRules) {
            if (mFamilyId == rule.getId()) {
                currFamilyRule = rule;
                position = mFamilyRules.indexOf(rule);
                break;
            }
        }
    }

    @Override
    public void ErrorHandle(int flag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_schdule);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are fetched on every resume. Save, switch-off and delete do nothing until the
        // lists they need have arrived.
        presenter.getTimeGroup();
        presenter.getFamliyGroup();
    }

    private void initBegin(String beginTime) {
        // An empty text falls back to midnight; the text must otherwise be "H:m" with integer
        // parts, or parsing throws.
        String begin = beginTime.equals("") ? "00:00" : beginTime;
        String[] split = begin.split(":");
        int hourTime = Integer.valueOf(split[0]);
        int minuTime = Integer.valueOf(split[1]);
        // The wheel index equals the value, because the hour and minute lists hold 0..23 and 0..59
        // in order.
        starHour.setCurrentItem(hourTime);
        startMinu.setCurrentItem(minuTime);
        mBeginH = hourTime < 10 ? "0" + hourTime : hourTime + "";
        mBeginM = minuTime < 10 ? "0" + minuTime : minuTime + "";
    }

    private void initEnd(String endTime) {
        String end = endTime.equals("") ? "00:00" : endTime;
        String[] split = end.split(":");
        int hourTime = Integer.valueOf(split[0]);
        int minuTime = Integer.valueOf(split[1]);
        endHour.setCurrentItem(hourTime);
        endMinu.setCurrentItem(minuTime);

        mEndH = hourTime < 10 ? "0" + hourTime : hourTime + "";
        mEndM = minuTime < 10 ? "0" + minuTime : minuTime + "";
    }

    private void initValues() {
        // Must run first: it fills the wheel and grid data and the default day slots that the
        // adapters below use.
        initData();
        mFamilyId = app.getFamilyId();
        isNew = getIntent().getBooleanExtra("IS_NEW", false);
        // The "familyRule" extra is required in both modes; its id replaces the id read from the
        // application just above.
        Family.familyRule oldRule = (Family.familyRule) getIntent().getSerializableExtra("familyRule");
        currFamilyRule = oldRule;
        mFamilyId = currFamilyRule.getId();
        mCanUseTimeId = new ArrayList<>();
        starHour.setAdapter(new ArrayWheelAdapter(hours));
        startMinu.setAdapter(new ArrayWheelAdapter(minu));
        endHour.setAdapter(new ArrayWheelAdapter(hours));
        endMinu.setAdapter(new ArrayWheelAdapter(minu));
        mAdapter = new GridAdapter(data, this);
        maintanceList.setAdapter(mAdapter);
        mAdapter.setSelecte(array);
        if (isNew) {
            ivBarMenu.setVisibility(View.GONE);
            tvTitleName.setText(R.string.add_schdule_title);
            // A new rule takes its start, end, name, switch state and days from the views' initial
            // state and the default day slots.
            starTime = stringToInt(tvAddStart.getText().toString());
            endTime = stringToInt(tvAddEnd.getText().toString());
            initBegin(tvAddStart.getText().toString());
            initEnd(tvAddEnd.getText().toString());
            isLimite = mEnableSwitch.isChecked();
            timeRuleName = mSchduleName.getText().toString();
            getRuleWeek();
            if (isLimite) {
                contentLayout.setVisibility(View.VISIBLE);
            } else {
                contentLayout.setVisibility(View.GONE);
            }
        } else {
            // Edit mode needs the "TIME_RULE" extra; it fills the screen right away, before the
            // lists are fetched.
            Family.TimeRule oldTimeRule = (Family.TimeRule) getIntent().getSerializableExtra("TIME_RULE");
            currTimeRule = oldTimeRule;
            mTimeRuleId = currTimeRule.getId();
            ivBarMenu.setVisibility(View.VISIBLE);
            tvTitleName.setText(R.string.add_schdule_alter);
            init();
        }
        // Listeners are attached after the first fill, so setting the switch and wheels here does
        // not fire the save or text handlers.
        setListener();
        setPickerListener();
    }

    private void init() {
        // isLimite is set before setChecked below, so onCheckedChanged sees no change and does not
        // save when init runs again from getTimeGroupSuccess.
        isLimite = currTimeRule.getEnable();
        starTime = currTimeRule.getBeginInMin();
        endTime = currTimeRule.getEndInMin();
        timeRuleName = currTimeRule.getDesc();
        week = currTimeRule.getWeek();
        if (isLimite)
            contentLayout.setVisibility(View.VISIBLE);
        else
            contentLayout.setVisibility(View.GONE);
        mEnableSwitch.setChecked(isLimite);
        mSchduleName.setText(timeRuleName);
        // The stored minutes become text, and initBegin and initEnd then parse that text to place
        // the wheels. For example, 1439 gives "23:59", wheel items 23 and 59.
        tvAddStart.setText(intToString(starTime));
        tvAddEnd.setText(intToString(endTime));
        initBegin(tvAddStart.getText().toString());
        initEnd(tvAddEnd.getText().toString());
        // Rebuilds the day slots from the week string; setSelecte then redraws the grid from them.
        setRuleWeek(week);
        mAdapter.setSelecte(this.array);
    }

    private void initData() {
        data = new ArrayList<>();
        hours = new ArrayList<>();
        minu = new ArrayList<>();
        // One grid cell per entry of the week string array; the slot logic assumes exactly seven,
        // in the order of the week string's days.
        data.addAll(Arrays.asList(getResources().getStringArray(R.array.mesh_week)));
        for (int i = 0; i < 24; i++) {
            hours.add(i < 10 ? "0" + i : i + "");
        }
        for (int i = 0; i < 60; i++) {
            minu.add(i < 10 ? "0" + i : i + "");
        }
        // Default selection for a new rule is slots 0 to 4, which gives the week string
        // "1#2#3#4#5". Slots 5 and 6 start unselected.
        array.put(0, 0);
        array.put(1, 1);
        array.put(2, 2);
        array.put(3, 3);
        array.put(4, 4);
        array.put(5, -1);
        array.put(6, -1);
    }

    private void setListener() {
        starHour.setOnTouchListener(this);
        startMinu.setOnTouchListener(this);
        endMinu.setOnTouchListener(this);
        endHour.setOnTouchListener(this);
        endLayout.setOnClickListener(this);
        startLayout.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        mSchduleSave.setOnClickListener(this);
        ivBarMenu.setOnClickListener(this);
        mEnableSwitch.setOnCheckedChangeListener(this);
        maintanceList.setOnItemClickListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.star_picker_hour || v.getId() == R.id.start_picker_minu
                || v.getId() == R.id.end_picker_hour || v.getId() == R.id.end_picker_minu) {
            // While a wheel is dragged, the parent stops intercepting touches so the page does not
            // scroll instead; the lock is released on ACTION_UP. Returning false lets the wheel
            // still handle the event.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_layout:
                // The view tag records whether a picker is open: "0" means closed. Opening one
                // picker closes the other. Any other tag, including none, counts as open, so the
                // tap closes both pickers.
                if ("0".equals(startLayout.getTag())) {
                    startPickerLayout.setVisibility(View.VISIBLE);
                    endPickerLayout.setVisibility(View.GONE);
                    startLayout.setTag("1");
                    endLayout.setTag("0");
                    tvAddStart.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    startPickerLayout.setVisibility(View.GONE);
                    endPickerLayout.setVisibility(View.GONE);
                    startLayout.setTag("0");
                    endLayout.setTag("0");
                    tvAddStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tvAddEnd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.end_layout:
                if ("0".equals(endLayout.getTag())) {
                    endPickerLayout.setVisibility(View.VISIBLE);
                    startPickerLayout.setVisibility(View.GONE);
                    endLayout.setTag("1");
                    startLayout.setTag("0");
                    tvAddEnd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    endPickerLayout.setVisibility(View.GONE);
                    startPickerLayout.setVisibility(View.GONE);
                    endLayout.setTag("0");
                    startLayout.setTag("0");
                    tvAddEnd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tvAddStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.iv_bar_menu:
                initDeletePop(ivBarMenu);
                break;
            case R.id.header_delete:
                // The delete button lives in the popup but sends its click here, because
                // initDeletePop registers this activity as its listener.
                ControlConnectDeviceActivity.isRefresh = true;
                deleteTimeRule();
                if (window != null) {
                    window.dismiss();
                }
                break;
            case R.id.btn_schdule_save:
                timeRuleName = mSchduleName.getText().toString();
                // The week string is rebuilt from the grid before checking, so the check sees the
                // current day selection.
                getRuleWeek();
                if (!isAllSpace(timeRuleName)) {
                    CustomToast.ShowCustomToast(R.string.add_schdule_empty_rule);
                    return;
                }
                if (week.equals("")) { // 判断是否选择了天
                    CustomToast.ShowCustomToast(R.string.timepicker_tip_date_invalid);
                    return;
                }
                ControlConnectDeviceActivity.isRefresh = true;
                // The rule stores minutes, so the shown "HH:mm" texts are converted back just
                // before sending. The dialog is shown before the request and hidden in
                // setTimeGroupSuccess.
                starTime = stringToInt(tvAddStart.getText().toString());
                endTime = stringToInt(tvAddEnd.getText().toString());
                showSaveDialog();
                if (!isNew) {
                    alterTimeRule();
                } else {
                    addNewTimeRule();
                }
                break;
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    private void initDeletePop(View focusView) {
        View mPopContentView = LayoutInflater.from(this.context).inflate(R.layout.mesh_popup_header_delete, null);
        // A focusable popup with a background and outside touch enabled, so a tap outside it
        // closes it.
        window = new PopupWindow(mPopContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        Button delete = mPopContentView.findViewById(R.id.header_delete);
        delete.setOnClickListener(this);
        int statusBarHeight = 0;
        // The popup sits at the top right, just below the status bar. If the platform dimension is
        // not found, the id is 0 and the offset stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        window.showAtLocation(focusView, Gravity.TOP | Gravity.RIGHT, 0, statusBarHeight);
    }

    //去掉所有空白后字符串不为空时返回true
    private boolean isAllSpace(String str) {
        // Removes every whitespace character, so "  \t" gives false and " a " gives true.
        str = str.replaceAll("\\s", "");
        return str.length() > 0;
    }

    /**
     * Reverse of getRuleWeek: every slot is cleared to -1, then each "#"-separated day n is marked
     * in slot n - 1. For example, "7#2" selects slots 6 and 1.
     * Each piece must parse as an integer.
     */
    private void setRuleWeek(String week) {
        array.put(0, -1);
        array.put(1, -1);
        array.put(2, -1);
        array.put(3, -1);
        array.put(4, -1);
        array.put(5, -1);
        array.put(6, -1);
        // Pieces are not checked for range; the day numbers written by getRuleWeek run from 1 to
        // 7.
        String[] result = week.split("#");
        for (int i = 0; i < result.length; i++) {
            int week1 = Integer.valueOf(result[i]) - 1;
            array.put(week1, week1);
        }
    }

    private void setPickerListener() {
        // Each wheel changes only its own half of the time and keeps the other half from its
        // field. For example, with the minute at "05", picking hour 9 shows "09:05".
        starHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mBeginH = index < 10 ? "0" + index : index + "";
                time = mBeginH + ":" + mBeginM;
                tvAddStart.setText(time);
            }
        });

        startMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mBeginM = index < 10 ? "0" + index : index + "";
                time = mBeginH + ":" + mBeginM;
                tvAddStart.setText(time);
            }
        });

        endHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mEndH = index < 10 ? "0" + index : index + "";
                time = mEndH + ":" + mEndM;
                tvAddEnd.setText(time);
            }
        });

        endMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mEndM = index < 10 ? "0" + index : index + "";
                time = mEndH + ":" + mEndM;
                tvAddEnd.setText(time);
            }
        });
    }

    private int stringToInt(String time) {
        // Parses "HH:mm" into minutes since midnight; "07:30" gives 7 * 60 + 30 = 450, and empty
        // text gives 0.
        time = time.equals("") ? "00:00" : time;
        String[] temp = time.split(":");
        int hour = Integer.valueOf(temp[0]);
        int mine = Integer.valueOf(temp[1]);
        int totol = (hour * 60) + mine;
        return totol;
    }

    private String intToString(int time) {
        // Inverse of stringToInt: 450 gives hour 7 and minute 30, written as "07:30" with each
        // part padded to two digits.
        int hour = time / 60;
        int minu = time % 60;
        StringBuffer timeStr = new StringBuffer();
        if (hour < 10) {
            timeStr.append("0" + hour);
        } else {
            timeStr.append(hour);
        }
        timeStr.append(":");
        if (minu < 10) {
            timeStr.append("0" + minu);
        } else {
            timeStr.append(minu);
        }
        return timeStr.toString();
    }

    @OnTextChanged(value = R.id.tv_schdule_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // The text is cut at the index returned by Utils.editTextFilter with limit 32; that index
        // must lie between 0 and the current length.
        int selectIndex = Utils.editTextFilter(32, s.toString());
        s.delete(selectIndex, s.length());
        String newText = mSchduleName.getText().toString();
        String resultText = shieldChar(newText);
        // setText runs this handler again; the second pass finds no semicolons and leaves the text
        // alone, so it does not loop.
        if (!newText.equals(resultText)) {
            mSchduleName.setText(resultText);
            mSchduleName.setSelection(resultText.length());
        }
        // Save is enabled only while the cleaned name is not empty.
        mSchduleSave.setEnabled(!TextUtils.isEmpty(resultText));
    }

    private String shieldChar(String newText) {
        String resultText = newText;
        // Every semicolon is removed, so "a;b;" becomes "ab".
        if (resultText.contains(";")) {
            resultText = resultText.replaceAll(";", "");
        }
        return resultText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a real change of state counts. Switching off saves the rule at once, as new or
        // changed; switching on only shows the fields and waits for Save.
        if (isLimite != isChecked) {
            isLimite = isChecked;
            if (!isLimite) {
                ControlConnectDeviceActivity.isRefresh = true;
                if (isNew) {
                    addNewTimeRule();
                } else {
                    alterTimeRule();
                }
            }
        }
        if (isLimite) {
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }
    }

    private void alterTimeRule() {
        if (mTimeRules == null) {
            return;
        }
        if (mFamilyRules == null) {
            return;
        }
        // The old rule is matched by equals. If it is not in the list, index is -1 and the list is
        // sent unchanged.
        int index = mTimeRules.indexOf(currTimeRule);
        // The rebuilt rule keeps the old id, so family rules that refer to it stay valid.
        Family.TimeRule newTimeRule = Family.TimeRule.newBuilder()
                .setDesc(timeRuleName)
                .setEnable(isLimite)
                .setBeginInMin(starTime)
                .setEndInMin(endTime)
                .setWeek(week)
                .setId(currTimeRule.getId())
                .build();
        if (index >= 0) {
            mTimeRules.remove(index);
            mTimeRules.add(index, newTimeRule);
        }
        Family.TimeGroup newTimeRuleGroup = Family.TimeGroup.newBuilder()
                .addAllTmRule(mTimeRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // The family list is not changed here; it is sent again with a new timestamp beside the
        // time group.
        Family.familyGroup newFamilyRuleGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilyRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setTimeGroup(newTimeRuleGroup);
        presenter.setFamliyGroup(newFamilyRuleGroup);
    }

    private void addNewTimeRule() {
        if (mFamilyRules == null || mCanUseTimeId.size() <= 0) {
            return;
        }
        // Takes the lowest free id from getTimeGroupSuccess; with no free id, or before the family
        // list arrives, nothing is saved.
        int id = mCanUseTimeId.get(0);
        Family.TimeRule allayNewTime = Family.TimeRule.newBuilder()
                .setEnable(isLimite)
                .setDesc(timeRuleName)
                .setId(id)
                .setBeginInMin(starTime)
                .setEndInMin(endTime)
                .setWeek(week)
                .build();
        mTimeRules.add(allayNewTime);
        Family.TimeGroup newTimeRuleGroup = Family.TimeGroup.newBuilder()
                .addAllTmRule(mTimeRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // The new id is added to a copy of the current family rule's time references. For example,
        // references [2, 5] and new id 3 give [2, 5, 3].
        List<Integer> refTmIdList = currFamilyRule.getRefTmIdList();
        List<Integer> temp = new ArrayList<>();
        temp.addAll(refTmIdList);
        temp.add(id);
        if (mFamilyRules == null) {
            return;
        }
        // The family rule at position is replaced by a rebuilt copy, because the fetched rule is
        // not edited in place. Its fields are copied one by one, with only the time references
        // changed.
        mFamilyRules.remove(position);
        Family.familyRule.Builder builder = Family.familyRule.newBuilder()
                .setId(currFamilyRule.getId())
                .setName(currFamilyRule.getName())
                .setBlock(currFamilyRule.getBlock())
                .setTmGrpEnable(currFamilyRule.getTmGrpEnable())
                .addAllRefUsrId(currFamilyRule.getRefUsrIdList())
                .addAllRefTmId(temp)
                .setRestricted(currFamilyRule.getRestricted())
                .setUrls(currFamilyRule.getUrls())
                .setUrlLimitType(currFamilyRule.getUrlLimitType());
        // The bandwidth limit is copied only when the old rule has one, so an unset value stays
        // unset.
        if (currFamilyRule.hasBwLimit())
            builder.setBwLimit(currFamilyRule.getBwLimit());
        Family.familyRule newFamilyRule = builder.build();

        mFamilyRules.add(position, newFamilyRule);
        Family.familyGroup newFamilyRuleGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilyRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setTimeGroup(newTimeRuleGroup);
        presenter.setFamliyGroup(newFamilyRuleGroup);
    }

    private void deleteTimeRule() {
        if (mTimeRules == null || mFamilyRules == null) {
            return;
        }
        // Removed by equals, so the rule object must match an entry of the fetched list.
        mTimeRules.remove(currTimeRule);
        Family.TimeGroup newTimeRuleGroup = Family.TimeGroup.newBuilder()
                .addAllTmRule(mTimeRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        List<Integer> refTmIdList = currFamilyRule.getRefTmIdList();
        List<Integer> temp = new ArrayList<>();
        temp.addAll(refTmIdList);
        // Every reference equal to the deleted rule's id is removed from the copy, so the family
        // rule no longer points at a missing rule.
        Iterator<Integer> iterator = temp.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == currTimeRule.getId()) {
                iterator.remove();
            }
        }
        if (mFamilyRules != null) {
            mFamilyRules.remove(position);
        }
        Family.familyRule.Builder builder = Family.familyRule.newBuilder()
                .setId(currFamilyRule.getId())
                .setName(currFamilyRule.getName())
                .setBlock(currFamilyRule.getBlock())
                .setTmGrpEnable(currFamilyRule.getTmGrpEnable())
                .addAllRefUsrId(currFamilyRule.getRefUsrIdList())
                .addAllRefTmId(temp)
                .setRestricted(currFamilyRule.getRestricted())
                .setUrls(currFamilyRule.getUrls())
                .setUrlLimitType(currFamilyRule.getUrlLimitType());
        if (currFamilyRule.hasBwLimit())
            builder.setBwLimit(currFamilyRule.getBwLimit());
        Family.familyRule newFamilyRule = builder.build();
        // Put back at the same index, so the family list keeps its order.
        mFamilyRules.add(position, newFamilyRule);
        Family.familyGroup newFamilyRuleGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilyRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setTimeGroup(newTimeRuleGroup);
        presenter.setFamliyGroup(newFamilyRuleGroup);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggles one slot: -1 becomes its own index and anything else becomes -1. For example,
        // tapping slot 5 while it holds -1 stores 5.
        int select = array.get(position);
        if (select == -1) {
            array.put(position, position);
        } else {
            array.put(position, -1);
        }
        mAdapter.setSelecte(array);
    }

    /**
     * Builds the week string from the day slots. Slot n is written as day n + 1 and unselected
     * slots (-1) are skipped. For example, slots 0, 1 and 6 selected gives "1#2#7". With nothing
     * selected the result is empty, which the save handler rejects.
     */
    private void getRuleWeek() {
        StringBuffer sb = new StringBuffer();
        // Indexes 0..size-1 are used as keys, which works because initData always fills keys 0 to
        // 6 in order.
        for (int i = 0; i < array.size(); i++) {
            int num = array.get(i);
            if (num == -1) {
                continue;
            } else {
                sb.append(num + 1 + "#");
            }
        }
        String result = sb.toString();
        // The trailing "#" is cut off, e.g. "1#2#7#" becomes "1#2#7". An empty buffer stays empty.
        week = result.length() == 0 ? new String() : result.substring(0, result.length() - 1);
    }

    /**
     * Grid of day names. A cell is drawn bold orange when its slot in the shared selection array
     * holds its own index.
     */
    public class GridAdapter extends BaseAdapter {
        private List<String> data;
        private Context context;
        /**
         * Replaced by the activity's array in setSelecte. Left empty, a missing key reads 0, so
         * cell 0 would look selected.
         */
        private SparseIntArray intArray = new SparseIntArray(7);

        public GridAdapter(List<String> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.ms_grid_item, parent, false);
                // The holder stores itself as the view's tag, so a recycled view gets it back
                // through getTag.
                holder = new GridHolder(convertView);
            } else {
                holder = (GridHolder) convertView.getTag();
            }

            String text = data.get(position);
            // The last cell hides its divider.
            if (position == data.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            }
            holder.itemText.setText(text);
            if (intArray.get(position) == position) {
                holder.itemText.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
                holder.itemText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.itemText.setTextColor(parent.getResources().getColor(R.color.mesh_guide_textview_color));
                holder.itemText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            return convertView;
        }

        public void setSelecte(SparseIntArray intArray) {
            // Stores the caller's array itself, so later changes to it show after the next
            // notifyDataSetChanged.
            this.intArray = intArray;
            notifyDataSetChanged();
        }

        class GridHolder {
            TextView itemText;
            View divider;

            public GridHolder(View itemView) {
                itemText = itemView.findViewById(R.id.grid_item_tv);
                divider = itemView.findViewById(R.id.grid_item_line);
                itemView.setTag(this);
            }
        }
    }
}
