/*
 * Shared by the DHCP screens and their presenter: one read and one write on the presenter, and
 * separate success callbacks on the view for the two reply parsers.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDhcp;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2306Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * Contract between the DHCP server screens and their presenter.
 */
public class DhcpContract {
    interface dhcpPresenter extends BasePresenter {
        void getDhcp();

        void setDhcp(Advance.DhcpCfg dhcpCfg);
    }

    interface dhcpView extends BaseView<dhcpPresenter> {
        /**
         * Delivers the 2306 reply, while getSuccess delivers the 1901 reply; a screen implements
         * whichever one it reads.
         */
        void showGetSuccess(Protocal2306Parser dhcp2306Data);

        void showSetSuccess();

        void showFailed(int code);

        void getSuccess(Protocal1901Parser dhcp1901Data);

        /**
         * Reports a failed read of the DHCP config.
         */
        void getFailed(int code);
    }
}
