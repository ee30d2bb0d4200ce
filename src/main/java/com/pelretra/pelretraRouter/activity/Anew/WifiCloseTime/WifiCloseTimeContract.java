/*
 * Declares the Wi-Fi off-schedule screen's view and presenter: the view converts between the day
 * bitmask, the day array, its label and picker indexes and opens the day dialog; the presenter
 * saves a Protocal0702Parser.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiCloseTime;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0702Parser;

public interface WifiCloseTimeContract {

	interface View extends BaseView<Presenter> {

		// 将选中天数的数组转为整数
		int TwoToTen(int[] array);

		// 将天数的整数值转为选中天数的数组
		void initCheckDays(int day);

		// 返回天数的显示文本
		String initDay(int day);

		// 将分钟数转为 [小时, 分钟选项下标]
		int[] initTime(int duration);

		// 弹出天数选择列表
		void showChooseDayDialog();

	}

	interface Presenter extends BasePresenter {
		void saveWifiCloseTime(Protocal0702Parser parser);
	}
}
