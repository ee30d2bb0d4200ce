/*
 * Presenter for the URL list of one parental control rule. The constructor fixes the kept rule and
 * splits its urls into a list, and start pushes the switch, mode and list to the view. Each user
 * action builds a changed copy of the rule and sends it through save. The kept rule and list
 * change only in save's success callback, so the view never shows a change the router refused; a
 * failure instead runs a callback that puts the view back.
 */
package com.pelretra.pelretraRouter.activity.Anew.ParentControlUrlLimit;

import android.text.TextUtils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps one parental control rule and saves each change of its URL switch (restricted), list mode
 * (url_limit_type, 0 black list, 1 white list) and URL list (urls, joined with '#' like the
 * rule's days) with 0x0C01.
 */
public class ParentBlackAndWhiteListPresente extends BaseModel implements ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente {
    private static final String URL_SEPARATOR = "#";

    /**
     * Set once in the constructor, which also registers this presenter on it.
     */
    ParentBlackAndWhiteListContract.parentBlackAndWhiteListView view;
    UcMParentControl.parent_control_rule rule;
    /**
     * Always the split of the kept rule's urls, read by the view through getUrls. For example,
     * "a.com#b.com" gives [a.com, b.com], and an empty string gives an empty list.
     */
    ArrayList<String> urls = new ArrayList<>();

    public ParentBlackAndWhiteListPresente(ParentBlackAndWhiteListContract.parentBlackAndWhiteListView view, UcMParentControl.parent_control_rule rule) {
        this.view = view;
        // A router that can't choose keeps a white list: the rule says so when saved, as the screen shows.
        this.rule = canSelectMode() ? rule : rule.toBuilder().setUrlLimitType(1).build();
        if (!TextUtils.isEmpty(rule.getUrls())) {
            urls.addAll(Arrays.asList(rule.getUrls().split(URL_SEPARATOR)));
        }
        view.setPresenter(this);
    }

    /**
     * Routers that answer the list type query (0x0C02) let the user pick the mode; the others
     * keep a white list only.
     */
    private boolean canSelectMode() {
        return Utils.IsModleCmdAlive(1202);
    }

    private boolean isWhiteList() {
        // Without a mode choice the list counts as a white list, whatever the rule holds.
        return !canSelectMode() || rule.getUrlLimitType() == 1;
    }

    @Override
    public void start() {
        view.showUrlSwitch(rule.getRestricted() == 1);
        view.showSelectMode(rule.getUrlLimitType(), canSelectMode());
        view.refreshUrlList(urls, isWhiteList());
    }

    @Override
    public void pause() {

    }

    @Override
    public void changeParentUrlMode(int mode) {
        // Picking the mode already kept sends nothing.
        if (rule.getUrlLimitType() == mode) return;
        // Kept for the failure path, where the selector goes back to this mode.
        final int oldMode = rule.getUrlLimitType();
        save(rule.toBuilder().setUrlLimitType(mode).build(), () -> {
            view.showSelectMode(oldMode, canSelectMode());
            view.refreshUrlList(urls, isWhiteList());
        });
    }

    @Override
    public void setUrlLimitSwitch(boolean isOn) {
        // The restricted flag is 1 for on and 0 for off.
        save(rule.toBuilder().setRestricted(isOn ? 1 : 0).build(), () -> {
            // The switch already moved: put it back.
            if (isOn) {
                view.finish();
            } else {
                view.showUrlSwitch(true);
            }
        });
    }

    @Override
    public void modifyUrls(String setting, boolean isRemove) {
        // Works on a copy, because the kept list may change only once the router accepts the new
        // rule.
        ArrayList<String> newUrls = new ArrayList<>(urls);
        if (isRemove) {
            // remove takes out only the first entry equal to setting; if there is none, the rule
            // is sent unchanged.
            newUrls.remove(setting);
        } else {
            newUrls.add(setting);
        }
        // A failed save leaves urls as it was; only the toast and the error handling run.
        save(rule.toBuilder().setUrls(TextUtils.join(URL_SEPARATOR, newUrls)).build(), null);
    }

    @Override
    public ArrayList<String> getUrls() {
        return urls;
    }

    /**
     * Sends the changed rule; only a saved rule replaces the kept one, otherwise onFailed puts the
     * view back.
     */
    private void save(UcMParentControl.parent_control_rule newRule, Runnable onFailed) {
        mRequestService.setParentControl(newRule, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The new rule replaces the kept one and the list is split again from it, so the
                // list and the rule stay in step.
                rule = newRule;
                urls.clear();
                if (!TextUtils.isEmpty(rule.getUrls())) {
                    urls.addAll(Arrays.asList(rule.getUrls().split(URL_SEPARATOR)));
                }
                CustomToast.ShowCustomToast(R.string.save_successfully);
                view.refreshUrlList(urls, isWhiteList());
            }

            @Override
            public void onFailure(int errCode) {
                CustomToast.ShowCustomToast(R.string.save_failed);
                if (onFailed != null) onFailed.run();
                // onFailed runs before ErrorHandle, so the view is restored before the error is
                // handled.
                view.ErrorHandle(errCode);
            }
        });
    }
}
