/*
 * Keeps the rule being edited, fills the view from it when start() is called, and sends edited
 * copies through mRequestService inherited from BaseModel. The constructor registers itself with
 * the view, so no separate attach call is needed. On success a save shows a toast and closes the
 * screen. On failure it passes the code to the shared error handler and shows a toast.
 */
package com.pelretra.pelretraRouter.activity.Anew.ParentControlTimeLimit;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.pelretra.pelretraRouter.view.CustomToast;

public class ParentControlTimeLimitPresente extends BaseModel implements ParentControlTimeLimitConstract.ParentControlTimeLimitPresente {
    ParentControlTimeLimitConstract.ParentControlTimeLimitView view;
    String mac;
    UcMParentControl.parent_control_rule rule;

    public ParentControlTimeLimitPresente(ParentControlTimeLimitConstract.ParentControlTimeLimitView view, String mac, UcMParentControl.parent_control_rule rule) {
        this.view = view;
        this.mac = mac;
        this.rule = rule;
        view.setPresenter(this);
    }


    @Override
    public void pause() {

    }

    @Override
    public void saveParentRules(String daysDes, String timeDes) {
        // rule is replaced before the request is sent, so even after a failure, later start()
        // calls show the edited values.
        rule = rule.toBuilder().setDays(daysDes).setTimeDesc(timeDes).build();
        mRequestService.setParentControl(rule, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                CustomToast.ShowCustomToast(R.string.save_successfully);
                view.finish();
            }

            @Override
            public void onFailure(int errCode) {
                com.pelretra.pelretraRouter.util.ErrorHandle.handleErrorCode(errCode);
                CustomToast.ShowCustomToast(R.string.save_failed);
            }
        });
    }

    @Override
    public void start() {
        view.showDays(rule.getDays());
        view.showNumberPickerTimes(formateTimes(rule));
    }

    private int[] formateTimes(UcMParentControl.parent_control_rule rule) {
        //形如6:35-8:40解析
        int[] numberPickerTimes = new int[4];
        // Expects "H:MM-H:MM"; e.g. "6:37-8:40" yields {6, 7, 8, 8}, with the minutes turned into
        // picker indexes.
        String s[] = rule.getTimeDesc().split("-");
        String startHourMin[] = s[0].split(":");
        String endHourMin[] = s[1].split(":");

        numberPickerTimes[0] = Integer.valueOf(startHourMin[0]);
        numberPickerTimes[1] = oneToFive(Integer.valueOf(startHourMin[1]));
        numberPickerTimes[2] = Integer.valueOf(endHourMin[0]);
        numberPickerTimes[3] = oneToFive(Integer.valueOf(endHourMin[1]));
        return numberPickerTimes;

    }

    private int oneToFive(int num) {
        int current;
        // Drops the remainder and divides by five, rounding down: 37 gives remainder 2, then 35 /
        // 5 = 7, so the picker shows 35.
        int remainder = (num) % 5;
        current = (num - remainder) / 5;

        return current;
    }
}
