/*
 * Splits the rule's urls string into an editable list once, at construction. After that, each
 * switch, mode or URL change rebuilds the immutable protobuf rule through toBuilder and calls
 * save(). save() writes the rule into a copy of the app's cached rule list, stores that copy back
 * immediately, and sends the group. The view learns only of failures; a success just sets the
 * static ControlConnectDeviceActivity.isRefresh flag.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.UrlControl;

import android.text.TextUtils;

import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns one family rule and its URL list. Every change rewrites the rule (urls joined by ';',
 * restricted 1/0, url_limit_type 0 black / 1 white) into the cached rule list and sends the whole
 * family group.
 */
public class FamilyControlUrlLimitPresenter extends BaseModel implements FamilyControlUrlLimitContract.FamilyControlUrlLimitPresenter {
    private static final String URL_SEPARATOR = ";";
    private FamilyControlUrlLimitContract.FamilyControlUrlLimitView view;
    private Family.familyRule familyRule;
    /**
     * Mirror of the rule's urls string that backs the list view; it is joined back into the rule
     * after every modifyUrls call.
     */
    private ArrayList<String> urls = new ArrayList<>();

    public FamilyControlUrlLimitPresenter(FamilyControlUrlLimitContract.FamilyControlUrlLimitView view, Family.familyRule familyRule) {
        this.view = view;
        this.familyRule = familyRule;
        if (familyRule != null && !TextUtils.isEmpty(familyRule.getUrls())) {
            // split drops trailing empty pieces and the isEmpty check drops the ones in the
            // middle, so "a.com;;b.com;" yields just the two entries a.com and b.com.
            for (String url : familyRule.getUrls().split(URL_SEPARATOR)) {
                if (!url.isEmpty()) urls.add(url);
            }
        }
    }

    @Override
    public void start() {
        if (familyRule != null) view.refreshLayout(familyRule);
    }

    @Override
    public void pause() {

    }

    @Override
    public void setUrlLimitSwitch(boolean isChecked) {
        // Rules are immutable, so every edit builds a new rule and replaces the field;
        // getFamilyRule always returns the latest one.
        familyRule = familyRule.toBuilder().setRestricted(isChecked ? 1 : 0).build();
        save();
    }

    @Override
    public void changeUrlMode(int isWhite) {
        familyRule = familyRule.toBuilder().setUrlLimitType(isWhite).build();
        save();
    }

    @Override
    public ArrayList<String> getUrls() {
        // Returns the live list rather than a copy; a caller's changes reach the rule only when
        // the next modifyUrls joins it.
        return urls;
    }

    @Override
    public void modifyUrls(String url, boolean isDelete) {
        if (isDelete) {
            // remove drops only the first equal entry. A url that is absent leaves the list as it
            // was, but the rule is still rebuilt and saved.
            urls.remove(url);
        } else {
            urls.add(url);
        }
        familyRule = familyRule.toBuilder().setUrls(TextUtils.join(URL_SEPARATOR, urls)).build();
        save();
        // Refreshes as soon as the request is sent, not when it is answered.
        view.refreshUrlList(urls, familyRule.getUrlLimitType());
    }

    @Override
    public Family.familyRule getFamilyRule() {
        return familyRule;
    }

    /**
     * Puts the edited rule in place of the cached rule with the same id (or adds it) and sends the
     * whole group; a failure goes to the view's error handling.
     */
    private void save() {
        List<Family.familyRule> cached = mApp.getFamilyRules();
        List<Family.familyRule> rules = cached == null ? new ArrayList<>() : new ArrayList<>(cached);
        boolean replaced = false;
        for (int i = 0; i < rules.size(); i++) {
            // Matches by id and replaces only the first rule that has it; with no match, the
            // edited rule is appended.
            if (rules.get(i).getId() == familyRule.getId()) {
                rules.set(i, familyRule);
                replaced = true;
                break;
            }
        }
        if (!replaced) rules.add(familyRule);
        // The cache takes the edited list before the request goes out, so it already holds the
        // edit while the router is still answering.
        mApp.setFamilyRules(rules);
        Family.familyGroup group = Family.familyGroup.newBuilder().addAllFamilyRule(rules)
                .setTimestamp(System.currentTimeMillis()).build();
        mRequestService.SetFmlyGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                ControlConnectDeviceActivity.isRefresh = true;
            }

            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
            }
        });
    }
}
