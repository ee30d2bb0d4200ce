/*
 * Defines the view and presenter pair for the time limit screen: the presenter pushes saved days
 * and picker positions into the view and saves edited ones.
 */
package com.pelretra.pelretraRouter.activity.Anew.ParentControlTimeLimit;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public class ParentControlTimeLimitConstract {

    interface ParentControlTimeLimitView extends BaseView<ParentControlTimeLimitPresente> {


        void showNumberPickerTimes(int[] times);

        void showDays(String days);

        void finish();
    }

    interface ParentControlTimeLimitPresente extends BasePresenter {
        void saveParentRules(String daysDes, String timeDes);
    }
}
