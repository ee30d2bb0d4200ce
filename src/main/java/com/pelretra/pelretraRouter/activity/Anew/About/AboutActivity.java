/*
 * Shows the About screen: the installed and newest app version, an update check, the official
 * website and social entries whose set depends on whether the plugin language is "zh". onCreate
 * binds the views, sets the language flag and then runs initView, which wires the click handlers
 * and loads the resource arrays. Each click either opens a browser directly or goes to the
 * presenter, which calls back into showOpenAppDialog, showUpdateDialog or showAppNewVersion. The
 * update result is cached on the app object and mirrored in mResult, so a tap on the update row
 * either starts a request or shows the cached result.
 */
package com.pelretra.pelretraRouter.activity.Anew.About;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppNewVerAResult;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.RotateImageView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AboutActivity extends BaseActivity<AboutContract.Presenter> implements AboutContract.View, View.OnClickListener {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.about_tv_app_old_version)
    TextView aboutTvAppOldVersion;
    @BindView(R.id.about_tv_app_new_version)
    TextView aboutTvAppNewVersion;
    @BindView(R.id.about_layout_app_version_update)
    RelativeLayout aboutLayoutAppVersionUpdate;
    @BindView(R.id.about_layout_official_websitee)
    LinearLayout aboutLayoutOfficialWebsitee;
    @BindView(R.id.about_layout_weibo)
    LinearLayout aboutLayoutWeibo;
    @BindView(R.id.about_layout_weixing)
    LinearLayout aboutLayoutWeixing;
    @BindView(R.id.about_layout_qq)
    LinearLayout aboutLayoutQq;
    @BindView(R.id.about_tv_has_new_version)
    ImageView hasNewVersionTv;

    @BindView(R.id.about_rotate_imageview)
    RotateImageView roateImageView;
    @BindView(R.id.line_qq)
    View mQQline;
    @BindView(R.id.tv_rightt)
    TextView tvRight;
    /**
     * True only when Utils.getLanguageForPlugin() returns exactly "zh"; it decides which entries
     * are visible and whether a social entry opens a web page or checks for an installed app.
     */
    private boolean isZhOrEn;

    private DialogPlus mAttentionDialog;
    private DialogPlus mAppUpdateDialog;

    private TextView attentionDialogContent;
    private Button atttentionOkBtn;
    private String[] contentArrays;
    private String[] okArrays;
    private String[] pkgArrays;
    private String[] attentionNames;

    /**
     * Null means no update result is cached yet; showAppNewVersion refreshes it from the app
     * object, and onClick uses it to choose between requesting and showing the dialog.
     */
    private CmdAppNewVerAResult mResult;

    @Override
    public void ErrorHandle(int errcode) {

    }

    @Override
    public void setPresenter(AboutContract.Presenter presenter) {
    }

    /**
     * The inherited presenter field must be set here, before any click reaches presenter.checkApp
     * or presenter.requestUpdate.
     */
    @Override
    protected void init2() {
        presenter = new AboutPresenter(this);
    }

    /**
     * Must run after ButterKnife.bind and after isZhOrEn is set, because it touches the bound
     * views and reads the language flag.
     */
    private void initView() {
        btnBack.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        headerTitle.setText(R.string.about_headertitle_aboutus);
        aboutLayoutAppVersionUpdate.setOnClickListener(this);
        aboutLayoutOfficialWebsitee.setOnClickListener(this);
        // Outside "zh" the QQ entry, its divider line and the Weixing entry are hidden; their
        // listeners are still attached but cannot be tapped while gone.
        if (!isZhOrEn){
            aboutLayoutQq.setVisibility(View.GONE);
            mQQline.setVisibility(View.GONE);
            aboutLayoutWeixing.setVisibility(View.GONE);
        }
        aboutLayoutQq.setOnClickListener(this);
        aboutLayoutWeibo.setOnClickListener(this);
        aboutLayoutWeixing.setOnClickListener(this);

        aboutTvAppOldVersion.setText(Utils.getPackageVersionName().substring(0,5));
        showAppNewVersion();

        // These four arrays are indexed by the same position (0, 1 or 2) that onClick passes to
        // checkApp, so each needs at least three entries in the same order.
        contentArrays = getResources().getStringArray(R.array.about_attention_content);
        okArrays = getResources().getStringArray(R.array.about_attention_ok);
        pkgArrays = getResources().getStringArray(R.array.app_pkg);
        attentionNames = getResources().getStringArray(R.array.attention_name);

        // Only the current year is formatted, and it is inserted into the footer text.
        DateFormat sdf=new SimpleDateFormat("yyyy");
        tvRight.setText(getString(R.string.about_buttom_tips,sdf.format(new Date())));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.about_layout_app_version_update:
                // With nothing cached, the version text is swapped for the spinner until the
                // presenter calls showAppNewVersion, which swaps them back.
                if (mResult == null && null != roateImageView) {
                    aboutTvAppNewVersion.setVisibility(View.GONE);
                    roateImageView.setVisibility(View.VISIBLE);
                    presenter.requestUpdate();
                } else {
                    showUpdateDialog(mResult);
                }
                break;
            case R.id.about_layout_official_websitee:
                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://"+getString(R.string.offcial_website)));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }catch (ActivityNotFoundException e){
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
            case R.id.about_layout_weibo:
                // Outside "zh" this entry opens a fixed web page; in "zh" it asks the presenter
                // whether the app at pkgArrays[0] is installed.
                if (!isZhOrEn) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://social-one.example/vendorpage"));
                        intent.putExtra(Intent.EXTRA_SUBJECT, "关注");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                    }
                }else {
                    presenter.checkApp(0,pkgArrays[0]);
                }
                break;
            case R.id.about_layout_weixing:
                // In "zh" this checks for the app at pkgArrays[1]; the web branch runs only when
                // the entry is visible, and initView hides it outside "zh".
                if (isZhOrEn) {
                    presenter.checkApp(1,pkgArrays[1]);
                }else{
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://social-two.example/vendorpage"));
                        intent.putExtra(Intent.EXTRA_SUBJECT, "关注");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                    }
                }
                break;
            case R.id.about_layout_qq:
                // Only reachable in "zh", since initView hides this entry otherwise.
                presenter.checkApp(2,pkgArrays[2]);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_about);
        ButterKnife.bind(this);
        // getLanguageForPlugin() must not return null here, or equals throws before initView runs.
        isZhOrEn = Utils.getLanguageForPlugin().equals("zh");
        initView();
    }

    @Override
    public void showAppNewVersion() {
        // The spinner is checked for null as a guard, since this is also called back from the
        // presenter after a network reply.
        if (null != roateImageView) {
            roateImageView.setVisibility(View.GONE);
            aboutTvAppNewVersion.setVisibility(View.VISIBLE);
            mResult = app.getCmdAppNewVerAResult();
            // With no cached result, the "new version" field repeats the installed version, cut to
            // five characters, and the badge is left unchanged.
            if (mResult == null) {
                aboutTvAppNewVersion.setText(Utils.getPackageVersionName().substring(0, 5));
            } else {
                hasNewVersionTv.setVisibility(View.VISIBLE);
                // newest_ver must also have at least five characters for the same substring cut.
                aboutTvAppNewVersion.setText(mResult.newest_ver.substring(0, 5));
            }
        }
    }
    @Override
    public void showOpenAppDialog(final int position, final String clzz) {
        // A new dialog view is inflated on every call, and the dialog and its two views are stored
        // in fields that the listener and the code below reuse.
        View mView = getLayoutInflater().inflate(R.layout.layout_dialog_plus_attention, null);
        attentionDialogContent = (TextView) mView.findViewById(R.id.dialog_plus_attention_content);
        atttentionOkBtn = (Button) mView.findViewById(R.id.dialog_plus_attention_ok);
        mAttentionDialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(mView)).
                setCancelable(true)
                .setGravity(Gravity.BOTTOM).setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Cancel and OK both fall through to the dismiss below; any other view id
                        // returns early, so the dialog stays open.
                        switch (view.getId()) {
                            case R.id.dialog_plus_attention_cancel:
                                break;
                            case R.id.dialog_plus_attention_ok:

                                // The entry's name from attentionNames is copied to the clipboard
                                // before the app is launched, so it is available to paste there.
                                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                ClipData myClip = ClipData.newPlainText("Vendor", attentionNames[position]);
                                myClipboard.setPrimaryClip(myClip);

                                // An empty clzz means no launcher activity of pkgArrays[position]
                                // was found, so nothing is launched and the button only closes the
                                // dialog.
                                if (!TextUtils.isEmpty(clzz)) {
                                    LogUtil.e("pkg_cls","pkg-"+pkgArrays[position]+"ckl_"+clzz);
                                    ComponentName cn = new ComponentName(pkgArrays[position],clzz);
                                    Intent intent = new Intent();
                                    intent.setComponent(cn);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            default:
                                return;
                        }
                        mAttentionDialog.dismiss();
                    }
                }).
                create();


        attentionDialogContent.setText(contentArrays[position]);
        // Without a launchable activity, the OK button gets a fixed label instead of
        // okArrays[position].
        if (TextUtils.isEmpty(clzz)) {
            atttentionOkBtn.setText("我知道了");
        } else {
            atttentionOkBtn.setText(okArrays[position]);
        }

        // For position 0 with no app found, a web page opens instead of the dialog, which is built
        // but never shown; every other case shows the dialog.
        if (TextUtils.isEmpty(clzz) && position == 0) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://social-three.example/u/0000000000"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "关注");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
            }
        } else {
            mAttentionDialog.show();
        }
    }

    @Override
    public void showUpdateDialog(CmdAppNewVerAResult result) {
        // All three callbacks are empty, so what each button does is left to
        // CustomDialogPlus.showAppUpdateDialog.
        CustomDialogPlus.showAppUpdateDialog(context, result, new CustomDialogPlus.OnClickListener() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onNegativeClick() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void toNextActivity(Class clzz) {

    }
}
