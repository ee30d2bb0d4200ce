/*
 * Pairs the Wi-Fi acceleration screen's view and presenter: the presenter requests channel status
 * or channel optimization, and the view receives the parsed status, check progress, optimization
 * percentage and a score.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiAcclerate;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0505Parser;

public interface WifiAcclerateContract {
	interface View extends BaseView<Presenter>{
		void	handleWifiStatus(Protocal0505Parser parser);
		void 	showCheckProcess(int process);
		void    showOptimzeAnimator(int precent);
		void 	showBackground(int score);
	}

	interface Presenter extends BasePresenter {
		void    getWifiChanelStatus();
		void    optimzeChanel();
	}
}
