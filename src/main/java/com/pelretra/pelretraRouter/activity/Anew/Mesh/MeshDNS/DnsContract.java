/*
 * Pairs the DNS screen's presenter, which loads or saves the WAN config and fetches WAN status,
 * with the view that receives each outcome through its show methods.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDNS;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1800Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

public class DnsContract {
    interface dnsPresenter extends BasePresenter {
        void getDnsCfg();
        /**
         * The result of a save reaches the view through showSaveSucc or showSaveFailed, not
         * through showResult.
         */
        void setDnsCfg(Wan.WanCfg cfg);
        void getWanStatus();
    }

    interface dnsView extends BaseView<dnsPresenter> {
        void showResult(Protocal1802Parser result);
        void showSaveFailed();
        void showSaveSucc();
        void showError(int errorCode);
        void showWanStatus(Protocal1800Parser.WanPortStatus wanPortStatus);
        void showWanStatusError(int errorCode);
    }
}
