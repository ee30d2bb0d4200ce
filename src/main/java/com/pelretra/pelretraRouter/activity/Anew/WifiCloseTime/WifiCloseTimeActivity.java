/*
 * Edits the schedule for turning Wi-Fi off: a start and end time from four pickers, and weekdays.
 * onCreate binds views, gives the hour pickers 0–23 and the minute pickers indexes 0–11 shown in
 * 5-minute steps, then loads a Protocal0702Parser from the intent and fills the pickers and day
 * label. Days live in the seven-slot 0/1 field array, converted to and from parser.day by
 * initCheckDays and TwoToTen and edited through the day dialog. Saving checks the times and days,
 * writes minutes since midnight into parser and passes it to the presenter; toNextActivity and
 * ErrorHandle both hide the save dialog.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiCloseTime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0702Parser;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.dialog.DialogolusAdapter.DialogAdapter;
import com.pelretra.pelretraRouter.view.numberpicker.NumberPicker;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnClickListener;

import java.text.DecimalFormat;

public class WifiCloseTimeActivity extends BaseActivity<WifiCloseTimePresenter> implements WifiCloseTimeContract.View, View.OnClickListener{
	/**
	 * Replaced in initDisplay by the intent's copy and shared by save and the day dialog, which
	 * both skip their work when it is null.
	 */
	Protocal0702Parser parser = new Protocal0702Parser();// 当前协议的全局变量
	/**
	 * Slot i holds bit 5−i of parser.day for i 0 to 5, and slot 6 holds bit 6 (value 64); 1 means
	 * checked.
	 */
	int[] array = new int[7]; // 当前选中天数的数组
	DialogAdapter adapter;

	@BindView(R.id.btn_back)
	ImageButton backBtn;
	@BindView(R.id.header_title)
	TextView headerTitle;
	@BindView(R.id.tv_save)
	TextView saveBtn;
	@BindView(R.id.start_hour)
	NumberPicker mStartHour;
	@BindView(R.id.start_minute)
	NumberPicker mStartMinute;
	@BindView(R.id.end_hour)
	NumberPicker mEndHour;
	@BindView(R.id.end_minute)
	NumberPicker mEndMinute;
	@BindView(R.id.wifi_close_time_layout_day)
	RelativeLayout dayLayout;
	@BindView(R.id.wifi_close_time_tv_day_limit)
	TextView dayLimitTv;

	@Override
	protected void init2() {
		presenter = new WifiCloseTimePresenter(this);
	}

	@Override
	public void setPresenter(final WifiCloseTimeContract.Presenter presenter) {
	}


	/*
     NumberPicker 的两位数显示值，12 项时为 5 分钟间隔
     */
	private String[] getDisplayValues(int duration) {
		// Entry i shows i in two digits, or i×5 when duration is 12: with 12, index 3 shows "15"
		// and index 11 shows "55"; with 24, index 7 shows "07".
		String[] hourText = new String[duration];
		for (int i = 0; i < duration; i++) {
			hourText[i] = new DecimalFormat("00").format(duration == 12 ? (long) (i * 5) : i);
		}
		return hourText;
	}

	private void initDisplay(){
		Bundle bundle = getIntent().getBundleExtra("0702");
		// The intent must carry a bundle under "0702"; a null value for the key leaves parser
		// null.
		parser = (Protocal0702Parser)bundle.getSerializable("protocal0702Parser");

		if(parser!=null){
			LogUtil.d("protocal0702Parser",parser.status+"+"+parser.start_time+"+"+parser.end_time+"+"+parser.day);
			int[] startDuration = initTime(parser.start_time);
			int[] endDuration = initTime(parser.end_time);

			mStartHour.setValue(startDuration[0]);
			mStartMinute.setValue(startDuration[1]);
			mEndHour.setValue(endDuration[0]);
			mEndMinute.setValue(endDuration[1]);

			// initDay also reloads array through initCheckDays, so the checked days follow
			// parser.day.
			dayLimitTv.setText(initDay(parser.day));

		}
	}
	private void initView() {
		backBtn.setOnClickListener(this);
		saveBtn.setOnClickListener(this);
		headerTitle.setText(R.string.wificlose_headertitle_wificlose);

		dayLayout.setOnClickListener(this);


		// 选择时间
		mStartHour.setMinValue(0);
		mStartHour.setMaxValue(23);
		mStartHour.setDisplayedValues(getDisplayValues(24));
		// Blocks focus from the picker's child views, so its inner text field cannot take focus.
		mStartHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

		mStartMinute.setMinValue(0);
		mStartMinute.setMaxValue(11);
		mStartMinute.setDisplayedValues(getDisplayValues(12));
		mStartMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

		mEndHour.setMinValue(0);
		mEndHour.setMaxValue(23);
		mEndHour.setDisplayedValues(getDisplayValues(24));
		mEndHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

		mEndMinute.setMinValue(0);
		mEndMinute.setMaxValue(11);
		mEndMinute.setDisplayedValues(getDisplayValues(12));
		mEndMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

	}

	/**
     * 判断关闭周期 是否合法 不能全不选中
     *
     * @param array 操作数组 1为选中 其余为未选中
     * @return array中有选中项则为有效 反之为无效
     */
	private boolean isDatesValid(int[] array){
		// An empty or all-zero array is invalid; only the value 1 counts as checked.
		boolean valid = false;
		for(int i:array){
			if(i == 1){
				valid = true;
				break;
			}
		}
		return valid;
	}
	/**
     * 关闭时间段是否合法 开始时间 不能等于结束时间
     */
	private boolean isSchedWifiOffTimeValid(int start_hour, int start_minute,int end_hour,int end_minute) {
		boolean ret = true;
		// Only identical times are rejected; an end earlier than the start passes.
		if (start_hour == end_hour && start_minute == end_minute) {
			ret = false;
		}
		return ret;
	}

	/*
     * 使 NumberPicker 内的输入框不可获取焦点
     */
	private void setNumberPickerNoFocus(NumberPicker numberPicker) {
		final int count = numberPicker.getChildCount();
		for (int i = 0; i < count; i++) {
			View child = numberPicker.getChildAt(i);
			if (child instanceof EditText) {
				child.setFocusable(false);
				child.setFocusableInTouchMode(false);
			}
		}
	}

	@Override
	public void ErrorHandle(int errCode) {
		// Hidden first so a failed save does not leave the dialog up; the two codes get the
		// other-login dialog only when handleRespCode reports them unhandled.
		hideSaveDialog();
		if (!ErrorHandle.handleRespCode(this, errCode)) {
			if (errCode == 9004 || errCode == 9018) {
				CustomDialogPlus.showOtherLoginDialog(context);

			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wifi_close_time);
		ButterKnife.bind(this);
		// Keeps the keyboard hidden when the window opens.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Runs before initDisplay so the pickers already have their ranges and displayed values
		// when initDisplay sets their values.
		initView();

		initDisplay();

	}


	@Override
	public void onBackPressed() {
       finish();
	}

	/**
	 * Built on the first click on the day row and reused afterwards.
	 */
	DialogPlus dayDialog;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back:
				onBackPressed();
				break;
			case R.id.wifi_close_time_layout_day://关闭wifi的天数
				// Hides the keyboard from whichever view has focus before the dialog covers the
				// screen.
				View view = getCurrentFocus();
				if(view!=null){
					((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
				showChooseDayDialog();
				break;
			case R.id.tv_save:

				mStartHour.clearFocus();
				mStartMinute.clearFocus();
				mEndHour.clearFocus();
				mEndMinute.clearFocus();

				int start_hour = mStartHour.getValue();
				int start_minute = mStartMinute.getValue()*5;
				// Minutes since midnight: hour 22 with index 6 gives 22×60 + 30 = 1350.
				int start_duration = start_hour*60+start_minute;

				int end_hour = mEndHour.getValue();
				int end_minute = mEndMinute.getValue()*5;
				int end_duration = end_hour*60+end_minute;

				// -1 means no error; the time check runs first, so only the first failing rule is
				// shown.
				int resId = -1;

				if (!isSchedWifiOffTimeValid(start_hour, start_minute,end_hour,end_minute)) {
						resId = R.string.timepicker_tip_time_can_not_same;
				}else if(!isDatesValid(array)){
								resId = R.string.timepicker_tip_date_invalid;
				}else{
					// With a null parser nothing is saved and no message appears.
					if(parser!=null){
						parser.start_time = start_duration;
						parser.end_time = end_duration;
						// The save dialog is hidden again by toNextActivity or ErrorHandle.
						showSaveDialog();
						presenter.saveWifiCloseTime(parser);
					}

				}

				if(resId!=-1){
					CustomToast.ShowCustomToast(resId);
					return;
				}

				break;

			default:
				break;
		}
	}

	/**
     * 将以分钟计的时间转为 [小时, 5分钟选项下标]
     *
     */
	@Override
	public int[] initTime(int duration){
		//时间选项
		int time[] = new int[2];
		// Example: 1395 gives minute 15, index 3 and hour (1395−3)/60 = 23; minutes off the
		// 5-minute grid round down, so 62 gives hour 1, index 0.
		int minute = duration%60;
		int minuteIndex = minute/5;
		time[0] = (duration-minuteIndex)/60;
		time[1] = minuteIndex;
		return time;
	}
	/**
     * 将天数的整数值转为选中天数的数组
     *
     */
	@Override
	public void initCheckDays(int day) {
		// Example: 65 is "1000001", padded to [1,0,0,0,0,0,1], then rotated left to
		// [0,0,0,0,0,1,1].
		String dayStringBinary = Integer.toBinaryString(day);
		if (dayStringBinary == null) {
			dayStringBinary = "1111111";
		}
		char[] chars = dayStringBinary.toCharArray();
		int count = chars.length;
		int[] tempArray = new int[7];
		int[] intChars = new int[count];
		// day must be in 0–127: more than seven binary digits, or the 32 digits of a negative day,
		// make this size negative and the allocation throws.
		int[] zeros = new int[7 - count];
		for (int i = 0; i < count; i++) {
			intChars[i] = Integer.valueOf("" + chars[i]);
		}
		for (int i = 0; i < 7 - count; i++) {
			zeros[i] = 0;
		}
		System.arraycopy(zeros, 0, tempArray, 0, zeros.length);
		System.arraycopy(intChars, 0, tempArray, zeros.length, intChars.length);
		int first = tempArray[0];
		for (int i = 0; i < 6; i++) {
			tempArray[i] = tempArray[i + 1];
		}
		tempArray[6] = first;
		array = tempArray;
}
	//将日期转为显示的字符串
	@Override
	public String initDay(int day){
		// Called for its side effect: array now reflects day, and the loop below reads it.
		initCheckDays(day);
		StringBuilder str = new StringBuilder();
		String weeks[] = context.getResources().getStringArray(R.array.week_short);
		boolean isAllDays = true;
		for(int i=0;i<7;i++){
			if(array[i]==1){
				str.append(weeks[i]+" ");
			}else{
				isAllDays = false;
			}

		}
		// All seven checked gives the everyday string; none checked gives an empty label.
		if(isAllDays){
			return getString(R.string.everyday);
		}else if(str.toString().length()==0){
			return "";
		}else{
			return str.toString().substring(0,str.toString().length()-2);
		}

	}

	/**
	 * 选中日期数组转为十进制数
	 */
	@Override
	public int TwoToTen(int[] array){
		// Inverse of initCheckDays: slots 0–5 add 2^(5−i) and slot 6 adds 64, so [0,0,0,0,0,1,1]
		// gives 65.
		int day = 0;
		for(int i=0;i<array.length-1;i++){
			if(array[i]==1){
				day+=Math.pow( 2 ,5-i)*1;
			}
		}
		if(array[6]==1){
			day+=Math.pow( 2 ,6)*1;
		}

		return day;

	}

	/**
     * 弹出天数选择列表
     */
	@Override
	public void showChooseDayDialog() {
		if(dayDialog==null){
			adapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), array, this);
			LayoutInflater inflater = LayoutInflater.from(this);
			View header = inflater.inflate(R.layout.layout_headerview_chooseday, null);
			int padding = Utils.dip2px(context, 70 );
			header.setMinimumHeight(padding);

			dayDialog = DialogPlus.newDialog(context)
					.setContentHolder(new ListHolder())
					.setHeader(R.layout.layout_headerview_chooseday)
					.setFooter(R.layout.layout_footerview_chooseday)
					.setAdapter(adapter)
					.setCancelable(true)
					.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(DialogPlus dialog, View view) {
							switch (view.getId()){
								case R.id.choose_day_btn_confirm:
									if(parser!=null){
										// Converts the adapter's checked days to the bitmask and
										// refreshes the label, which also reloads array.
										parser.day = TwoToTen(adapter.getCheckDays());
										dayLimitTv.setText(initDay(parser.day));
									}
									dialog.dismiss();
									break;
								case R.id.choose_day_btn_cancel:
									if(parser!=null){
										// Reloads array from the stored parser.day, so days
										// changed but not confirmed in the dialog do not reach it.
										initCheckDays(parser.day);
									}
									dialog.dismiss();
									break;
								default:
									break;
							}
						}
					})
					.create();
		}

		dayDialog.show();
	}

	@Override
	public void toNextActivity(Class nextActivity) {
		// The requested class is ignored; the screen just closes.
		hideSaveDialog();
		finish();
	}

}
