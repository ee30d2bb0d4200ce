/*
 * Sends channel-status and channel-optimization requests through mRequestService, inherited from
 * BaseModel, and reports each outcome to the view held from construction. Status failures go to
 * the view's ErrorHandle, and four codes also refresh the view with a default parser whose
 * chan_2g_sta is 20. A successful optimization request calls nothing on the view.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiAcclerate;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0505Parser;

public class WifiAccleratePresenter extends BaseModel implements WifiAcclerateContract.Presenter{
	private final WifiAcclerateContract.View mView;

	public WifiAccleratePresenter(WifiAcclerateContract.View view) {
		mView = view;
	}

	@Override
	public void start() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void getWifiChanelStatus() {
		mRequestService.getWifiChannelStatus(new ICompletionListener() {
			@Override
			public void onFailure(int errorCode) {

				// 对这些错误码仍以默认信道状态刷新界面
				if(errorCode == 4098||errorCode == 4097){
					Protocal0505Parser parser = new Protocal0505Parser();
					parser.chan_2g_sta = 20;
					mView.handleWifiStatus(parser);
				}
				mView.ErrorHandle(errorCode);
				// Same fallback as above, but sent after ErrorHandle, so for 82 and 83 the error
				// is handled before the view refreshes.
				if(errorCode == 82||errorCode == 83){
					Protocal0505Parser parser = new Protocal0505Parser();
					parser.chan_2g_sta = 20;
					mView.handleWifiStatus(parser);
				}


			}

			@Override
			public void onSuccess(BaseResult result) {
				// The cast assumes the service completes this request with a Protocal0505Parser;
				// any other result type throws ClassCastException.
				Protocal0505Parser parser = (Protocal0505Parser)result;
				mView.handleWifiStatus(parser);
			}
		});
	}

	@Override
	public void optimzeChanel() {
		mRequestService.requestWifiChannelOpti(new ICompletionListener() {
			@Override
			public void onFailure(int errorCode) {
				mView.ErrorHandle(errorCode);
			}

			@Override
			public void onSuccess(BaseResult result) {

			}
		});
	}
}
