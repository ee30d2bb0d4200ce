/*
 * View side of a URL black/white list screen. It turns taps into presenter calls and redraws
 * itself when the presenter pushes state back. The presenter arrives through setPresenter and is
 * started on every onResume; it then reports through showUrlSwitch, showSelectMode and
 * refreshUrlList, and each of these returns early once the views are unbound. Mode 0 is the black
 * list and 1 the white list, and the visible checkbox image shows which one is active. New entries
 * go through a DialogPlus whose OK button validates the text before presenter.modifyUrls adds it,
 * and list rows remove entries through the adapter's remove callback.
 */
package com.pelretra.pelretraRouter.activity.Anew.ParentControlUrlLimit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.recycleviewUtils.DividerItemListDecoration;
import com.pelretra.pelretraRouter.view.recycleviewUtils.New.ParentUrlAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;

public class BlackAndWhiteListFragment extends BaseFragment implements ParentBlackAndWhiteListContract.parentBlackAndWhiteListView,OnClickListener,View.OnClickListener{

    /**
     * Must be set through setPresenter before onResume, which calls start on it, and before any
     * click reaches onClick.
     */
    ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente presenter;
    @BindView(R.id.id_parent_control_url_limit_switch)
    ToggleButton mUrlLimitSwitch;
    @BindView(R.id.id_parent_control_black_list_checkbox)
    ImageView mBlackListState;
    @BindView(R.id.id_parent_control_white_list_checkbox)
    ImageView mWhiteListState;
    @BindView(R.id.id_parent_control_black_list_item)
    RelativeLayout mBlackListItem;
    @BindView(R.id.id_parent_control_white_list_item)
    RelativeLayout mWhiteListItem;
    @BindView(R.id.id_parent_control_url_list)
    RecyclerView mUrlList;
    @BindView(R.id.id_parent_control_add_url_item)
    LinearLayout mAddUrlItem;
    @BindView(R.id.id_parent_url_list_title)
    TextView urlTitle;
    @BindView(R.id.id_parent_url_contain)
    LinearLayout idParentUrlContain;
    @BindView(R.id.id_parent_url_list_empty)
    RelativeLayout emptyLine;

    /**
     * Created on the first refreshUrlList call and reused for every later list, so the remove
     * callback is registered only once.
     */
    ParentUrlAdapter urlAdapter;
    /**
     * Built on the first add tap and reused. urlInput, rulesTipText and rulesContentText live in
     * its header, so they stay null until showAddRules has run once.
     */
    DialogPlus addRulesDialog;
    CleanableEditText urlInput;
    TextView rulesTipText;
    TextView rulesContentText;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_white_black_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mUrlList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mUrlList.addItemDecoration(new DividerItemListDecoration(getActivity(), 1, 0));

        mAddUrlItem.setOnClickListener(view -> {
            showAddRules();
        });
        mWhiteListState.setOnClickListener(this);
        mBlackListState.setOnClickListener(this);
        mUrlLimitSwitch.setOnClickListener(this);
        mBlackListItem.setOnClickListener(this);
        mWhiteListItem.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Both the checkbox image and its whole row select the same mode. The UI flips the visible
        // checkbox and the list title at once, without waiting for the presenter.
        switch (view.getId())
        {
            case R.id.id_parent_control_black_list_checkbox:
            case R.id.id_parent_control_black_list_item:
                mWhiteListState.setVisibility(View.GONE);
                mBlackListState.setVisibility(View.VISIBLE);
                presenter.changeParentUrlMode(0);
                urlTitle.setText(R.string.parenturl_title_blacklist);
                break;
            case R.id.id_parent_control_url_limit_switch:
                // ToggleButton changes its checked state before the click listener runs, so
                // isChecked here is the new state, and the list container follows it.
                presenter.setUrlLimitSwitch(mUrlLimitSwitch.isChecked());
                idParentUrlContain.setVisibility(mUrlLimitSwitch.isChecked()? View.VISIBLE :View.GONE);
                break;
            case R.id.id_parent_control_white_list_checkbox:
            case R.id.id_parent_control_white_list_item:
                presenter.changeParentUrlMode(1);
                mBlackListState.setVisibility(View.GONE);
                mWhiteListState.setVisibility(View.VISIBLE);
                urlTitle.setText(R.string.parenturl_title_whitelist);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente presente) {
        presenter=presente;
    }

    /**
     * 处理dialogPlus点击事件。
     * @param dialog
     * @param view
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        // OK validates the lowercased text in order: empty, then VerifyUrl, then a duplicate check
        // against presenter.getUrls(). "Example.COM" is checked and stored as "example.com". The
        // first failing check shows its toast and leaves the dialog open with the text kept.
        switch (view.getId())
        {
            case R.id.id_dialogplus_ok:
                String name = urlInput.getText().toString().toLowerCase();

               if (name.equals(""))
               {
                   CustomToast.ShowCustomToast(R.string.url_empty);
                   return;
               }
               else if (!DetectedDataValidation.VerifyUrl(name))
               {
                   CustomToast.ShowCustomToast(R.string.url_invalid);
                   return;
               }
                else if (!DetectedDataValidation.VerifyHaveSameUrl(presenter.getUrls(),name))
               {
                   CustomToast.ShowCustomToast(R.string.url_duplicate);
                   return;
               }
                View focusView = getActivity().getCurrentFocus();
                if (focusView != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0); //强制隐藏键盘
                }
                // isRemove false adds the entry. Clearing the input afterwards makes the reused
                // dialog open empty next time.
                dialog.dismiss();
                presenter.modifyUrls(name,false);
                urlInput.setText("");
                break;
            case R.id.id_dialogplus_cancel:
                // Unlike the OK branch, cancel checks for a detached fragment before touching the
                // activity.
                if (getActivity()==null){
                    return;
                }
                View focusViews = getActivity().getCurrentFocus();
                if (focusViews != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusViews.getWindowToken(), 0); //强制隐藏键盘
                }
                dialog.dismiss();
                break;
                default:
                    break;
        }
    }

    private void showAddRules()
    {
        // The dismiss and cancel listeners both hide the keyboard, so the keyboard closes
        // whichever way the dialog goes.
        if (addRulesDialog==null) {
            View header = getActivity().getLayoutInflater().inflate(R.layout.new_layout_dailogplus_add_parent_urls, null, false);
            urlInput = header.findViewById(R.id.id_parent_control_url_cleanEdit);
            rulesTipText = header.findViewById(R.id.id_add_parent_control_rules_tips);
            rulesContentText = header.findViewById(R.id.id_add_parent_control_rules_content);
            addRulesDialog = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(header))
                    .setFooter(R.layout.dialogplus_bottom_btns)
                    .setOnClickListener(this)
                    .setOnDismissListener(dialog1 -> {
                        View focusView = getActivity().getCurrentFocus();
                        if (focusView != null) {
                            InputMethodManager imm = (InputMethodManager) activity
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0); //强制隐藏键盘
                        }
                    })
                    .setOnCancelListener(dialog1 -> {
                        View focusView = getActivity().getCurrentFocus();
                        if (focusView != null) {
                            InputMethodManager imm = (InputMethodManager) activity
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0); //强制隐藏键盘
                        }
                    })
                    .create();
        }
        // Hint texts follow the current mode: a hidden white checkbox means black list. They are
        // reset on every show, so a mode change made since the last open is reflected.
        rulesTipText.setText(mWhiteListState.getVisibility()==View.GONE? R.string.parenturl_tip_blacklist: R.string.parenturl_tip_whitelist);
        rulesContentText.setText(mWhiteListState.getVisibility()==View.GONE? R.string.parenturl_content_blacklist: R.string.parenturl_content_whitelist);
        addRulesDialog.show();
        // The input takes focus only after show, and the keyboard is then toggled so typing can
        // start right away.
        urlInput.setFocusable(true);
        urlInput.setFocusableInTouchMode(true);
        urlInput.requestFocus();
        InputMethodManager manager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void ErrorHandle(int errCode) {
        // Only codes that handleRespCode does not handle (it returns false) are checked further;
        // 9004 and 9018 open the other-login dialog.
        if (ErrorHandle.handleRespCode(getActivity(), errCode) == false) {

            if (errCode == 9004
                    || errCode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
        }
    }

    @Override
    public void finish() {
        // Does not close anything: it turns the switch off and hides the URL list container, and
        // skips this if the fragment is detached.
        if (getActivity()==null){
            return;
        }
        mUrlLimitSwitch.setChecked(false);
        idParentUrlContain.setVisibility(View.GONE);
    }

    @Override
    public void toNextActivity(Class activityClass) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the presenter reloads state each time the screen returns to the
        // foreground.
        presenter.start();
    }

    @Override
    public void refreshUrlList(ArrayList<String> rules, boolean whiteList) {
        // Views may be unbound by the time the data arrives.
        if (mUrlList==null||emptyLine==null){
            return;
        }
        if (urlAdapter==null) {
            urlAdapter = new ParentUrlAdapter(rules, getActivity());
            mUrlList.setAdapter(urlAdapter);
            // Maps the row index back to presenter.getUrls(). With three entries, i = 2 removes
            // the third; an index at or past the current size is ignored.
            urlAdapter.setRemoveOnClick(i -> {
                if (i<presenter.getUrls().size()) {
                    presenter.modifyUrls(presenter.getUrls().get(i), true);
                }
            });
        }else {
            // The adapter is set again after update so the list redraws with the new rules.
            urlAdapter.update(rules);
            mUrlList.setAdapter(urlAdapter);
        }
        // An empty list hides the RecyclerView and shows the empty placeholder; any entry reverses
        // this.
        mUrlList.setVisibility(rules.size()==0?View.GONE:View.VISIBLE);
        emptyLine.setVisibility(rules.size()==0?View.VISIBLE:View.GONE);
        urlTitle.setText(whiteList? R.string.parenturl_title_whitelist: R.string.parenturl_title_blacklist);
        // The checkboxes follow whiteList only while the black list row is shown. When it is
        // hidden, showSelectMode has already fixed the screen to white-list mode.
        if (mBlackListItem.getVisibility()==View.VISIBLE) {
            mWhiteListState.setVisibility(whiteList ? View.VISIBLE : View.GONE);
            mBlackListState.setVisibility(whiteList ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showUrlSwitch(boolean show) {
        if (mUrlLimitSwitch==null||idParentUrlContain==null){
            return;
        }
        mUrlLimitSwitch.setChecked(show);
        idParentUrlContain.setVisibility(show?View.VISIBLE:View.GONE);
    }

    @Override
    public void showSelectMode(int mode, boolean opened) {
        if (mBlackListItem==null||mBlackListState==null||mWhiteListState==null){
            return;
        }
        mBlackListItem.setVisibility(opened?View.VISIBLE:View.GONE);
        mBlackListState.setVisibility(mode==0?View.VISIBLE:View.GONE);
        mWhiteListState.setVisibility(mode==1?View.VISIBLE:View.GONE);
        if (!opened){
            urlTitle.setText(R.string.parenturl_title_whitelist);
            mWhiteListState.setVisibility(View.VISIBLE);
            mWhiteListState.setClickable(false);
        }
    }
}
