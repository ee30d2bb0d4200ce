/*
 * Shows and edits one family rule's URL restriction: a master switch, a choice between blacklist
 * and whitelist mode, and a URL list where entries are added through a dialog or removed per row.
 * The rule arrives as an intent extra and is handed to the presenter, which owns the rule and its
 * URL list. The activity forwards each user change to the presenter. It then redraws from the
 * presenter's data, either directly or when the presenter calls refreshLayout or refreshUrlList.
 * Mode 0 is the blacklist and 1 the whitelist, and the visibility of the two check icons is the
 * screen's own record of the current mode, read back when the add dialog opens.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.UrlControl;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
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

public class FamilyControlUrlLimitActivity extends BaseActivity<FamilyControlUrlLimitContract.FamilyControlUrlLimitPresenter>
        implements FamilyControlUrlLimitContract.FamilyControlUrlLimitView, View.OnClickListener, OnClickListener {

    /**
     * Intent extra key under which the caller passes the serialized family rule that init2 reads.
     */
    public static String FAMILY_INFO = "familyInfo";


    /**
     * Created on the first refreshUrlList call and reused afterwards; its remove callback deletes
     * by position in the presenter's list.
     */
    private ParentUrlAdapter mParentUrlAdapter;
    /**
     * Built once, on the first showAddRules call.
     */
    private DialogPlus mAddUrlDialogPlus;

    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;

    @BindView(R.id.url_limit_switch)
    ToggleButton mUrlLimitSwitch;

    @BindView(R.id.black_item_check_status_iv)
    ImageView mBlackItemStatusIV;
    @BindView(R.id.white_item_check_status_iv)
    ImageView mWhiteItemStatusIV;
    @BindView(R.id.black_module_item_layout)
    RelativeLayout mBlackListItem;
    @BindView(R.id.white_module_item_layout)
    RelativeLayout mWhiteListItem;

    @BindView(R.id.url_list_recycler_view)
    RecyclerView mUrlListRecyclerView;
    @BindView(R.id.add_url_item_layout)
    LinearLayout mAddUrlItem;
    @BindView(R.id.url_list_title)
    TextView urlTitle;

    @BindView(R.id.url_control_layout)
    LinearLayout urlControlLayout;
    @BindView(R.id.url_list_empty_layout)
    RelativeLayout urlListEmptyLayout;

    /**
     * Found inside the add dialog's layout, so these three stay null until the dialog has been
     * built.
     */
    private CleanableEditText cleanableEditText;
    private TextView dialogplusTips;
    private TextView dialogplusContent;

    @Override
    protected void init2() {
        // The presenter is bound to this view and to the rule passed by the caller;
        // getSerializableExtra returns null if the extra is absent.
        Family.familyRule familyInfo = (Family.familyRule) getIntent().getSerializableExtra(FAMILY_INFO);
        presenter = new FamilyControlUrlLimitPresenter(this, familyInfo);
    }

    /**
     * Left empty because init2 assigns the presenter field directly.
     */
    @Override
    public void setPresenter(FamilyControlUrlLimitContract.FamilyControlUrlLimitPresenter presenter) {
    }

    @OnClick({R.id.iv_gray_back, R.id.url_limit_switch,
            R.id.black_item_check_status_iv, R.id.black_module_item_layout,
            R.id.white_item_check_status_iv, R.id.white_module_item_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:// 返回键
                finish();
                break;
            case R.id.url_limit_switch:// URL限制开关
                // The presenter is told first, then the control area follows the switch's new
                // checked state; the list is redrawn only when it becomes visible, using the
                // presenter's URLs and the rule's stored limit type.
                presenter.setUrlLimitSwitch(mUrlLimitSwitch.isChecked());
                urlControlLayout.setVisibility(mUrlLimitSwitch.isChecked() ? View.VISIBLE : View.GONE);
                if (urlControlLayout.getVisibility() == View.VISIBLE) {
                    refreshUrlList(presenter.getUrls(), presenter.getFamilyRule().getUrlLimitType());
                }
                break;
            case R.id.black_item_check_status_iv:// 黑名单前的对勾
            case R.id.black_module_item_layout:// 黑名单模式
                // The mode is sent to the presenter, and the check icons and list title are
                // updated at once without waiting for a reply.
                presenter.changeUrlMode(0);
                refreshUrlLimitedType(0);
                break;
            case R.id.white_item_check_status_iv:// 白名单前的对勾
            case R.id.white_module_item_layout:// 白名单模式
                presenter.changeUrlMode(1);
                refreshUrlLimitedType(1);
                break;
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.id_dialogplus_ok://确定键
                // Lowercased before checking, so the empty, format and duplicate tests and the
                // stored value all use the lowercase form; for example "Example.COM" is checked
                // and added as "example.com".
                String url = cleanableEditText.getText().toString().toLowerCase();
                int showMsg = 0;
                if (url.equals("")) {
                    showMsg = R.string.url_empty;
                } else if (!DetectedDataValidation.VerifyUrl(url)) {
                    showMsg = R.string.url_invalid;
                } else if (!DetectedDataValidation.VerifyHaveSameUrl(presenter.getUrls(), url)) {
                    showMsg = R.string.url_duplicate;
                } else {
                    // 隐藏软键盘
                    View view1 = getCurrentFocus();
                    if (view1 != null) {
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                    // Closing and clearing before modifyUrls leaves the field empty for the next
                    // open; the return skips the toast below, which is reached only from the three
                    // failure branches, so showMsg is never 0 there.
                    dialog.dismiss();
                    cleanableEditText.setText("");
                    presenter.modifyUrls(url, false);
                    return;
                }
                CustomToast.ShowCustomToast(showMsg);
                break;

            case R.id.id_dialogplus_cancel://取消键
                // 隐藏软键盘
                View view2 = getCurrentFocus();
                if (view2 != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                dialog.dismiss();
                break;
        }
    }

    private void init() {
        tvTitle.setText(R.string.white_black_list_tv_website_limite);
        tvBarMenu.setVisibility(View.GONE);

        mUrlListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mUrlListRecyclerView.addItemDecoration(new DividerItemListDecoration(this, 1, 0));

        //添加url 按钮
        mAddUrlItem.setOnClickListener(v -> showAddRules());
    }

    private void refreshUrlLimitedType(int type) {
        // Type 0 shows the blacklist check and title; any other value is drawn as whitelist.
        mWhiteItemStatusIV.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mBlackItemStatusIV.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        urlTitle.setText(type == 0 ? R.string.parenturl_title_blacklist : R.string.parenturl_title_whitelist);
    }

    private void showAddRules() {
        // The dialog and its views are inflated once; later calls only refresh the texts and show
        // it again.
        if (mAddUrlDialogPlus == null) {
            View addRulesView = getLayoutInflater().inflate(R.layout.new_layout_dailogplus_add_parent_urls, null, false);
            cleanableEditText = addRulesView.findViewById(R.id.id_parent_control_url_cleanEdit);
            dialogplusTips = addRulesView.findViewById(R.id.id_add_parent_control_rules_tips);
            dialogplusContent = addRulesView.findViewById(R.id.id_add_parent_control_rules_content);

            // This activity is the footer click listener, so the OK and cancel buttons land in
            // onClick(DialogPlus, View); dismiss and cancel both hide the keyboard from whatever
            // view holds focus.
            mAddUrlDialogPlus = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(addRulesView))
                    .setFooter(R.layout.dialogplus_bottom_btns)
                    .setOnClickListener(this)
                    .setOnDismissListener(dialog -> {
                        View currentFocus = getCurrentFocus();
                        if (currentFocus != null) {
                            ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    })
                    .setOnCancelListener(dialog -> {
                        View currentFocus = getCurrentFocus();
                        if (currentFocus != null) {
                            ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }).create();
        }
        // A hidden whitelist check means blacklist mode, so the tip and content texts follow the
        // mode last drawn by refreshUrlLimitedType.
        dialogplusTips.setText(mWhiteItemStatusIV.getVisibility() == View.GONE ? R.string.parenturl_tip_blacklist : R.string.parenturl_tip_whitelist);
        dialogplusContent.setText(mWhiteItemStatusIV.getVisibility() == View.GONE ? R.string.parenturl_content_blacklist : R.string.parenturl_content_whitelist);
        mAddUrlDialogPlus.show();
        // Focus is requested after show so the field is on screen, then toggleSoftInput opens the
        // keyboard for it.
        cleanableEditText.setFocusable(true);
        cleanableEditText.setFocusableInTouchMode(true);
        cleanableEditText.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void ErrorHandle(int respCode) {
        // The shared handler runs first and ends processing when it returns true; only otherwise
        // are codes 9004 and 9018 answered with the other-login dialog.
        if (ErrorHandle.handleRespCode(this, respCode))
            return;
        if (respCode == 9004 || respCode == 9018) {
            CustomDialogPlus.showOtherLoginDialog(context);
        }
    }

    @Override
    public void toNextActivity(Class currentActivity) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_family_control_url_limit);
        // Binding must come before init, which reads the bound title, menu, list and add-item
        // views.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshLayout(Family.familyRule familyInfo) {
        // Only a restricted value of exactly 1 counts as limited; the null checks cover calls that
        // arrive while the views are not bound.
        boolean isLimited = familyInfo.getRestricted() == 1 ? true : false;
        if (mUrlLimitSwitch != null && urlControlLayout != null) {
            mUrlLimitSwitch.setChecked(isLimited);
            urlControlLayout.setVisibility(isLimited ? View.VISIBLE : View.GONE);
        }
        // With the switch off, the list is not redrawn and stays inside the hidden layout.
        if (isLimited) {
            refreshUrlList(presenter.getUrls(), familyInfo.getUrlLimitType());
        }
    }

    @Override
    public void refreshUrlList(ArrayList<String> urlList, int type) {
        if (mParentUrlAdapter == null) {
            mParentUrlAdapter = new ParentUrlAdapter(urlList, this);// 添加适配器
            mUrlListRecyclerView.setAdapter(mParentUrlAdapter);
            // The remove callback looks the URL up again in the presenter's current list at click
            // time and skips positions past its end, for example a stale position 3 when only
            // three URLs remain.
            mParentUrlAdapter.setRemoveOnClick(position -> {
                if (position < presenter.getUrls().size()) {
                    presenter.modifyUrls(presenter.getUrls().get(position), true);
                }
            });
        } else {
            // Later calls hand the new list to the same adapter and set it again on the
            // RecyclerView.
            mParentUrlAdapter.update(urlList);// 更新URL数据
            mUrlListRecyclerView.setAdapter(mParentUrlAdapter);
        }
        if (mUrlListRecyclerView != null && urlListEmptyLayout != null) {
            // An empty list hides the RecyclerView and shows the empty layout instead; the mode
            // icons and title are refreshed in the same step.
            mUrlListRecyclerView.setVisibility(urlList.size() == 0 ? View.GONE : View.VISIBLE);
            urlListEmptyLayout.setVisibility(urlList.size() == 0 ? View.VISIBLE : View.GONE);
            refreshUrlLimitedType(type);
        }
    }

}
