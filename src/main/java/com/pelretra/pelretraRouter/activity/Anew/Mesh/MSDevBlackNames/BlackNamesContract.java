/*
 * Defines the two interfaces the blocked-device list screen and its presenter use to talk to each
 * other. The presenter fetches MAC filter rules and device remarks, or saves a rule list, and
 * reports each outcome back through the view's show methods.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSDevBlackNames;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class BlackNamesContract {
    interface blackView extends BaseView<blackPresenter> {

        void showBlackList(List<Macfilter.mf_rule> rules);

        void showRemarks(List<Onhosts.DevicMarks> marks);

        void showError(int errorCode);

        void showRemarkError(int errorCode);
    }

    interface blackPresenter extends BasePresenter {

        void getBlackList();

        void getRemarks();

        /**
         * Takes the full list of rules to keep, not the rules to remove; the caller drops entries
         * before passing it in.
         */
        void deleteDev(Macfilter.mf_lists mf_lists);
    }
}
