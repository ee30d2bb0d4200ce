/*
 * Drives the action list for one connected device. It loads the device's speed limits, blacklist
 * and online-tip options, the router's rate bounds and the parental-control state, and pushes each
 * result into the bottom view. start sends four requests through mRequestService without chaining
 * them, so they can complete in any order. Two results are kept in fields for setLimit: the QoS
 * parser from initQosInfo and the min/max bounds from getMaxLimitRate, used to validate input and
 * restore the display. Each user action sends one request and updates the view or shows a toast
 * from its callback.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDevice;

import android.view.View;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.data.CloudICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0907Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1104Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1200Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

public class ConnectedOneDeviceActionListPresente extends BaseModel implements ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente{
      ConnectedOneDeviceConstract.ConnectedOneDevBottomView bottomView;
    String deviceMac;
    Protocal1100Parser qosParser;
    UcMRubNet.globel_mac_filter macFilter;

    /**
     * These are the defaults setLimit uses until getMaxLimitRate succeeds: 600*64 = 38400. The
     * success callback replaces them with the router's maxima times 1024.
     */
    int upMaxLimit = 600*64;
    int downMaxLimit = 600*64;

    /**
     * Minimums start at 0, so any non-negative input passes the lower bound until the router's
     * minimums arrive.
     */
    float upMinLimit =0.0f, downMinLimit = 0.0f;

    /**
     * The presenter registers itself with the view as soon as it is built, so the view holds it
     * before start runs.
     */
    public ConnectedOneDeviceActionListPresente(ConnectedOneDeviceConstract.ConnectedOneDevBottomView bottomView, String deviceMac) {
        this.bottomView = bottomView;
        this.deviceMac = deviceMac;
        bottomView.setPresenter(this);
    }

    /**
     * None of the four loads waits for another. Until getMaxLimitRate returns, setLimit checks
     * against the defaults above.
     */
    @Override
    public void start() {
        initQosInfo();
        initBlackListAndOnlinTip();
        getMaxLimitRate();
        initParentSwitch();
    }

    /** ----------------------------方法和接口------------------------------ */

    private void getMaxLimitRate() {
        mRequestService.getQosSpeedMax(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                bottomView.ErrorHandle(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // For example, down_max_speed 100 gives downMaxLimit 102400, and down_min_speed 1
                // gives a minimum of 1*1024/8 = 128.0, rounded to one decimal. A failure leaves
                // the previous bounds in place.
                Protocal1104Parser speedRate = (Protocal1104Parser)result;
                downMaxLimit = speedRate.down_max_speed*1024;
                upMaxLimit = speedRate.up_max_speed*1024;
                downMinLimit = Utils.getValidFloatOneDecimal((float)speedRate.down_min_speed*1024/8.0f);
                upMinLimit = Utils.getValidFloatOneDecimal((float)speedRate.up_min_speed*1024/8.0f);
            }
        });
    }

    private void initBlackListAndOnlinTip() {
        // When command 907 is alive, the blacklist item depends on the router's MAC filter mode.
        // Otherwise the item depends only on whether command 900 is alive.
        if (Utils.IsModleCmdAlive(907)){
            mRequestService.getGlobleMacControl(new CloudICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    // A failed read disables the blacklist item before the error is passed to the
                    // view.
                    bottomView.initBlackItem(false);
                    bottomView.ErrorHandle(errorCode);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0907Parser parser = (Protocal0907Parser)result;
                    macFilter = parser.globel_mac_filter;
                    if(parser.getMacMode() == 1){//拦截模式才能做拉黑操作
                        bottomView.initBlackItem(true);
                    }else{
                        bottomView.initBlackItem(false);
                    }
                }
            });
        }else{
            if(Utils.IsModleCmdAlive(900)){//这时不判断macfilter的mode
                bottomView.initBlackItem(true);
            }else{
                bottomView.initBlackItem(false);
            }
        }
    }

    @Override
    public void addBlackList() {
        mRequestService.SetRubNetAccessUserOperate(deviceMac, UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_BLACKLIST, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                int msg = R.string.connectone_tip_addblacklist_fail;
                // Codes 80, 88, 89 and 90 all show the rule-full message, while every other code
                // keeps the generic add-to-blacklist failure text. The toast appears before the
                // view's own error handling runs.
                switch (errorCode) {
                    case 88:
                    case 89:
                    case 90:
                        msg = R.string.common_rule_full;
                        break;
                    case 80:
                        msg = R.string.common_rule_full;
                        break;
                }
                CustomToast.ShowCustomToast(msg);
                bottomView.ErrorHandle(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                bottomView.dismissDialogPlus();
                bottomView.finish();
            }
        });
    }

    // Strips trailing zeros and a trailing decimal point, at most 9 characters
    private String removeZero(String inputString){
        for(int i = 0; i< 9; i++){
            if(!(inputString.endsWith("0") || inputString.endsWith(".")))break;
            if(!inputString.contains("."))break;
            inputString = inputString.substring(0, inputString.length() - 1);
        }
        return inputString;
    }

    @Override
    public void initOnlineTipSwitch(boolean isOnline) {
        // The isOnline flag decides the direction: true removes the device from the trust list,
        // false adds it.
        mRequestService.SetRubNetAccessUserOperate(deviceMac, isOnline ? UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_TRUSTLIST : UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_TRUSTLIST, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                bottomView.ErrorHandle(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // The rub-net status is set to 1 only after the trust-list change succeeded, and
                // only when command 902 is alive. Without command 902, success shows no toast.
                if(Utils.IsModleCmdAlive(902)) {
                    mRequestService.setRubNetStatus(1, new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            CustomToast.ShowCustomToast(R.string.save_failed);
                            bottomView.ErrorHandle(errorCode);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            CustomToast.ShowCustomToast(R.string.save_successfully);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void modifyAlias(final String alias, boolean verify) {
        // alias must be non-null, since equals is called on it directly. An empty alias is
        // rejected with a toast and no request is sent.
        if (alias.equals("")) {
            CustomToast.ShowCustomToast(R.string.alias_empty);
            return;
        }

        if (verify) {
            // When verification fails, the method returns here without sending a request.
            if (!DetectedDataValidation.VerifyHostName(alias)) {
                return;
            }
        }

        mRequestService.setNickname(deviceMac, alias, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                bottomView.ErrorHandle(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                bottomView.dismissDialogPlus();
                // The title is taken from the alias passed in, not from the router's reply.
                bottomView.setTitle(alias);
            }
        });
    }

    @Override
    public void initParentSwitch() {
        // Without command 1200 no request is made, and the parental-control state keeps whatever
        // visibility the view already had.
        if (Utils.IsModleCmdAlive(1200)) {
            mRequestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC, deviceMac, new ICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    bottomView.showPcStateVisible(View.GONE);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    Protocal1200Parser details = (Protocal1200Parser) result;
                    if (details.ruleArray.size()==0){
                        bottomView.showPcStateVisible(View.GONE);
                    }else {
                        // Only the first rule returned is checked: pc_flag 1 shows the state and
                        // any other value hides it.
                        OlHostDev ruleDetail = details.ruleArray.get(0);
                        int visArg = ruleDetail.pc_flag==1?View.VISIBLE:View.GONE;
                        bottomView.showPcStateVisible(visArg);
                    }
                }
            });
        }

    }

    @Override
    public void initQosInfo() {
        mRequestService.getHandQos(deviceMac,new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                bottomView.showSpeedStateVisible(View.GONE);
                bottomView.ErrorHandle(errorCode);
                bottomView.hideLoadingDialog(false);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // The parser is stored before the rule count check, so setLimit has it even when
                // the device has no rules.
                qosParser = (Protocal1100Parser) result;
                int rule_count = qosParser.qosInfo.getRuleCount();
                if (rule_count ==0){
                    return;
                }

                LogUtil.i("getHandQos","getDownRate" +qosParser.getDownRate(0)+"getUpRate"+ qosParser.getUpRate(0));

                // The router keeps KB/s (setHandQos sends Kbps / 8); the page shows Kbps.
                float downLimit = Utils.getValidFloatOneDecimal(qosParser.getDownRate(0) * 8);
                // Negative rates are clamped to 0 for display. For example, a stored rate of 12.5
                // gives 100.0, while -1 gives -8 and becomes 0.
                if (downLimit<0){
                    downLimit = 0;
                }
                float upLimit = Utils.getValidFloatOneDecimal(qosParser.getUpRate(0) * 8);
                if (upLimit<0){
                    upLimit = 0;
                }

                //Qos模式（0上下限，1平均），规则开关（1表示开启，0表示关闭），规则描述（上传平均速率和下载平均速率）      显示
                bottomView.showQosInfo(qosParser.getEnable(0), upLimit,downLimit);
                //上下限速信息显示
                bottomView.showLimitRateInfo(upLimit,downLimit);
                //设置限速提示的显示状态
                bottomView.showSpeedStateVisible( (upLimit == 0 && downLimit == 0)?View.GONE:View.VISIBLE);

                // Passing true hides the loading dialog as a success, whereas the failure path
                // passes false.
                bottomView.hideLoadingDialog(true);
            }
        });
    }

    @Override
    public void setLimit(final int index, String up_limit, String downLimit) {
        String tip_1 = TenApplication.getApplication().getString(R.string.speed_control_by_hand_err_tip_kb);

        // Empty inputs count as 0, which below is turned into the no-limit value.
        if (downLimit.equals("")) downLimit = "0";
        if (up_limit.equals("")) up_limit = "0";

        // Nothing is sent until initQosInfo has stored a parser.
        if(qosParser == null)return;
        //验证数据
        if (qosParser.getDownRate(0)!=-100 && (!DetectedDataValidation.VerifyHandBandwidthControl(downMinLimit, downMaxLimit, downLimit))){
            CustomToast.ShowCustomToast(String.format(tip_1, downMinLimit, downMaxLimit));
            return;
        }
        if (qosParser.getUpRate(0)!=-100 && (!DetectedDataValidation.VerifyHandBandwidthControl(upMinLimit, upMaxLimit, up_limit))){
            CustomToast.ShowCustomToast(String.format(tip_1, upMinLimit, upMaxLimit));
            return;
        }

        float finaDown_limit = Float.valueOf(downLimit);
        float final_up_limit = Float.valueOf(up_limit);

        //不限速时，速度为0
        final_up_limit = final_up_limit == 0 ? -1 : final_up_limit;
        // Zero becomes -1 in each direction, so -1 is what the router receives for no limit. For
        // example, up "0" and down "2048" send up -1 and down 2048.0.
        finaDown_limit = finaDown_limit == 0 ? -1 : finaDown_limit;

        // These final copies exist because the callbacks below capture them.
        final float up_limit1 = final_up_limit;
        final float down_limit1 = finaDown_limit;

        mRequestService.setHandQos(UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_UPDATE, 1, deviceMac, Utils.getValidFloat(final_up_limit), Utils.getValidFloat(finaDown_limit),new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                // On failure, the QoS display is rebuilt from the values last read into qosParser,
                // so the view no longer shows what the user typed.
                float downLimit = Utils.getValidFloatOneDecimal(qosParser.getDownRate(0) * 8);
                if (downLimit<0){
                    downLimit = 0;
                }
                float upLimit = Utils.getValidFloatOneDecimal(qosParser.getUpRate(0) * 8);
                if (upLimit<0){
                    upLimit = 0;
                }
                //Qos模式（0上下限，1平均），规则开关（1表示开启，0表示关闭），规则描述（上传平均速率和下载平均速率）      显示
                bottomView.showQosInfo(qosParser.getEnable(0), upLimit,downLimit);
                bottomView.ErrorHandle(errorCode);

            }

            @Override
            public void onSuccess(BaseResult result) {
                bottomView.dismissDialogPlus();
                // The displayed limits are the values just sent, so the speed hint is hidden only
                // when both directions are -1.
                bottomView.showLimitRateInfo(up_limit1 ==0 ? -1:up_limit1 ,down_limit1 ==0 ? -1:down_limit1 );

                LogUtil.e("wujie","finalup_limit=" + up_limit1 + "finaDown_limit=" + down_limit1);
                //设置限速提示的显示状态
                bottomView.showSpeedStateVisible( (up_limit1 == -1 && down_limit1 == -1)?View.GONE:View.VISIBLE);
                // Global speed control is switched on only after the per-device update succeeded,
                // and only when command 1103 is alive.
                if(Utils.IsModleCmdAlive(1103)) {
                    mRequestService.setSpeedControlGlobal(1, new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            bottomView.ErrorHandle(errorCode);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            CustomToast.ShowCustomToast(R.string.save_successfully);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void pause() {

    }
}
