/*
 * Builds a modal dialog with an optional title, a description or caller-supplied view, an optional
 * clearable text field and zero, one or two buttons. Each constructor records its options in
 * fields, sets one of several layouts and picks a show listener. The child views are looked up and
 * filled in onCreate, which the platform runs before the dialog is first shown, so the
 * field-backed accessors only work after that. Button clicks go to listeners set through two
 * chainable setters, which are read at click time. On show, depending on the constructor, the
 * dialog either raises the soft keyboard for its field or plays an entry effect, and on window
 * focus it resizes or recenters its content area.
 */
package com.pelretra.pelretraRouter.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.dialog.dialoganiamtion.BaseEffects;
import com.pelretra.pelretraRouter.view.dialog.dialoganiamtion.Effectstype;

public class CustomDialog extends Dialog implements DialogInterface, DialogInterface.OnShowListener {

    /**
     * These index into mStrButtons. With two buttons, label 0 goes on the negative button and
     * label 1 on the positive one. With one button, label 0 goes on the positive button.
     */
    private static final int NEGATIVE = 0, POSITIVE = 1;

    private Context mContext;
    private TextView mTitle, mContentDesc;
    /**
     * When true, onCreate reveals mDialogEditText and onShow raises the keyboard. When false, the
     * edit getters return null and the edit setters do nothing.
     */
    private boolean mHasEditText;
    private CleanableEditText mDialogEditText;           //输入框增加删除键
    private Button mNegativeBtn, mPositiveBtn;
    private String mStrTitle;
    private CharSequence mStrDesc;
    /**
     * Button labels in display order. onCreate reads index 0, and also index 1 for the two-button
     * layout.
     */
    private String[] mStrButtons;
    private ScrollView mContainer;

    private OnClickListener mOnNegativeClickListener;
    private OnClickListener mOnPositiveClickListener;
    private LinearLayout mDescContainer;
    /**
     * onCreate builds buttons only for a count of 1 or 2. Any other count, including 0, leaves the
     * button area empty.
     */
    private int mBtnCount;
    /**
     * When set and no description is given, onCreate places this view in mContainer and
     * onWindowFocusChanged sizes the container to its height.
     */
    private View mCustomView;   // 自定义view
    private LinearLayout mButtonLayout;
    private CleanableEditText mUrlEditText;              //输入框增加删除键
    private boolean addUrlDialog;
    private boolean isNodeviceTips;
    private  int editCnt;
    private boolean loginDialog;
    /**
     * Only the constructor that takes titleColorInt sets this, to the color value that id resolves
     * to; otherwise it stays 0.
     */
    private int titleColor;
    /**
     * When true, onCreate shortens the title to a fixed width instead of showing it whole.
     */
    private boolean hasOmit;
    private String mMac;
    private String mName;
    /**
     * Only the rename constructor sets this. When true, onCreate skips the title view and uses
     * mName and mDrawable for the field hint and the image.
     */
    private boolean hasHint =false;
    private Drawable mDrawable;

    /**
     * Delegates with no edit field.
     */
    public CustomDialog(Context context, int titleId, int descId, int[] btnIds) {
        this(context, titleId, descId, btnIds, false);
    }

    /**
     * Resolves the title, the optional description (a descId of 0 means none) and every button
     * label from string resources here, so a bad id fails at construction rather than at show
     * time.
     */
    public CustomDialog(Context context, int titleId, int descId, int[] btnIds,
            boolean hasEditText) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mStrTitle = mContext.getString(titleId);
        if (descId != 0) {
            this.mStrDesc = mContext.getString(descId);
        }
        mBtnCount = btnIds.length;
        String[] mStrButtons = new String[mBtnCount];
        for (int i = 0; i < btnIds.length; i++) {
            mStrButtons[i] = mContext.getString(btnIds[i]);
        }
        this.mStrButtons = mStrButtons;
        this.mHasEditText = hasEditText;

        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        // Registers this dialog as its own show listener, so onShow can raise the keyboard for the
        // edit field.
        this.setOnShowListener(this);
        //  单选-多选-弹框
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }


    /**
     * Same setup as the constructor above, but the show listener plays the given effect. This
     * class's onShow is therefore not registered, and the keyboard is not raised automatically
     * even with an edit field.
     */
    public CustomDialog(Context context, int titleId, int descId, int[] btnIds,
                        boolean hasEditText, Effectstype effects) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mStrTitle = mContext.getString(titleId);
        if (descId != 0) {
            this.mStrDesc = mContext.getString(descId);
        }
        mBtnCount = btnIds.length;
        String[] mStrButtons = new String[mBtnCount];
        for (int i = 0; i < btnIds.length; i++) {
            mStrButtons[i] = mContext.getString(btnIds[i]);
        }
        this.mStrButtons = mStrButtons;
        this.mHasEditText = hasEditText;

        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        //专用 输入  动画
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_custom);
        // Each time the dialog is shown, the effect animates the outer layout_custom container
        // with a duration of 700.
        setOnShowListener(new OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {
                BaseEffects animator = effects.getAnimator();
                animator.setDuration(Math.abs(700));
                animator.start(layout);
            }
        });
        //  单选-多选-弹框
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * @param isAddUrlDialog 是否为url地址
     */
    public CustomDialog(Context context, int titleId, int descId, int[] btnIds,
                        boolean hasEditText, boolean isAddUrlDialog) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mStrTitle = mContext.getString(titleId);
        if (descId != 0) {
            this.mStrDesc = mContext.getString(descId);
        }
        mBtnCount = btnIds.length;
        String[] mStrButtons = new String[mBtnCount];
        for (int i = 0; i < btnIds.length; i++) {
            mStrButtons[i] = mContext.getString(btnIds[i]);
        }
        this.mStrButtons = mStrButtons;
        this.mHasEditText = hasEditText;
        // This only changes the field's hint in onCreate; the input is still read through
        // mDialogEditText.
        this.addUrlDialog = isAddUrlDialog;

        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        this.setOnShowListener(this);
        //  单选-多选-弹框
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * @param isLoginDialog 是否为登录密码
     */
    public CustomDialog(Context context, int titleId, int descId,
                        int[] btnIds, boolean hasEditText, boolean isLoginDialog,
                        int titleColorInt) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mStrTitle = mContext.getString(titleId);
        if (descId != 0) {
            this.mStrDesc = mContext.getString(descId);
        }
        mBtnCount = btnIds.length;
        String[] mStrButtons = new String[mBtnCount];
        for (int i = 0; i < btnIds.length; i++) {
            mStrButtons[i] = mContext.getString(btnIds[i]);
        }
        this.mStrButtons = mStrButtons;
        this.mHasEditText = hasEditText;
        this.loginDialog = isLoginDialog;
        // Resolves the resource to its color value. The id itself is used just below to choose the
        // layout.
        this.titleColor = mContext.getResources().getColor(titleColorInt);
        int layoutId = R.layout.layout_network_customdialog;
        // 标题变色
        switch (titleColorInt) {
            case R.color.reboot_red:
                layoutId = R.layout.layout_customdialog_orange_title;
                break;

            default:
                break;
        }
        setContentView(layoutId);
        setCancelable(true);
        this.setOnShowListener(this);
        //  单选-多选-弹框
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, int titleId, View customView,
                        int btnCount, boolean isNodeviceTips) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        // titleId is not read here. A null title makes onCreate hide the title view.
        this.mStrTitle = null;
        this.mCustomView = customView;
        // No labels are given here, so the buttons that onCreate builds for a count of 1 or 2 stay
        // without text.
        this.mBtnCount = btnCount;
        this.mStrButtons = new String[btnCount];
        this.mHasEditText = false;
        this.isNodeviceTips = isNodeviceTips;

        setContentView(R.layout.layout_network_customdialog);
        // Applied right after setContentView, so this rounded background replaces the one
        // layout_custom declares.
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_custom);
        Drawable drawable = getContext().getResources().getDrawable(
                R.drawable.bg_nodevice_radius);
        layout.setBackgroundDrawable(drawable);
        setCancelable(true);
        this.setOnShowListener(this);
        //  单选-多选-弹框
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    //自定义dialog view
    public CustomDialog(Context context, int titleId, View customView,
                        int[] btnIds) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mStrTitle = mContext.getString(titleId);
        // With no description, onCreate shows this view inside mContainer.
        this.mCustomView = customView;
        mBtnCount = btnIds.length;
        String[] mStrButtons = new String[mBtnCount];
        for (int i = 0; i < btnIds.length; i++) {
            mStrButtons[i] = mContext.getString(btnIds[i]);
        }
        this.mStrButtons = mStrButtons;
        this.mHasEditText = false;

        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        this.setOnShowListener(this);
        //  单选-多选-弹框
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, int titleId, int[] btnIds,
                        boolean hasEditText) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mStrTitle = mContext.getString(titleId);
        mBtnCount = btnIds.length;
        String[] mStrButtons = new String[mBtnCount];
        for (int i = 0; i < btnIds.length; i++) {
            mStrButtons[i] = mContext.getString(btnIds[i]);
        }
        this.mStrButtons = mStrButtons;
        this.mHasEditText = hasEditText;

        setContentView(R.layout.layout_network_customdialog);
        // setCancelable is not called here, so cancelability stays at the Dialog default.
        this.setOnShowListener(this);
        //  单选-多选-弹框
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, String title, int descId, int[] btnIds,
                        boolean hasEditText, boolean isAmount) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mStrTitle = title;
        // isAmount is stored as hasOmit, which makes onCreate shorten a long title with an
        // ellipsis.
        this.hasOmit = isAmount;
        if (descId != 0) {
            this.mStrDesc = mContext.getString(descId);
        }
        mBtnCount = btnIds.length;
        String[] mStrButtons = new String[mBtnCount];
        for (int i = 0; i < btnIds.length; i++) {
            mStrButtons[i] = mContext.getString(btnIds[i]);
        }
        this.mStrButtons = mStrButtons;
        this.mHasEditText = hasEditText;

        // This constructor always uses the orange-title layout, whatever the title.
        int layoutId = R.layout.layout_customdialog_orange_title;
        setContentView(layoutId);
        setCancelable(true);
        this.setOnShowListener(this);
        //  单选-多选-弹框
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, String title, View customView,
                        String[] btnIds) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mStrTitle = title;
        this.mCustomView = customView;
        mBtnCount = btnIds.length;
        // The caller's array is kept as it is, not copied, so its order maps straight to NEGATIVE
        // and POSITIVE.
        this.mStrButtons = btnIds;
        this.mHasEditText = false;

        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        this.setOnShowListener(this);
        //  单选-多选-弹框
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * Delegates with no edit field.
     */
    public CustomDialog(Context context, String title,
                        CharSequence desc, String[] btnIds) {
        this(context, title, desc, btnIds, false);
    }

    public CustomDialog(Context context, String title, CharSequence desc, String[] btnIds,
                        boolean hasEditText) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mStrTitle = title;
        this.mStrDesc = desc;
        mBtnCount = btnIds.length;
        this.mStrButtons = btnIds;
        this.mHasEditText = hasEditText;

        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        //专用 输入  动画
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_custom);
        // Replaces this dialog as the show listener with a fixed fade-in effect, so no keyboard is
        // raised even when hasEditText is true.
        this.setOnShowListener(new OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {
                BaseEffects animator = Effectstype.Fadein.getAnimator();
                animator.setDuration(Math.abs(700));
                animator.start(layout);
            }
        });
        //  单选-多选-弹框
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, String name, String mac, int[] btnIds, Drawable drawable,
                        boolean hasEditText, boolean mHasHint) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mMac = mac;
        this.mName = name;
        // mHasHint skips the title lookup in onCreate in every case. It sets the hint and the
        // image only when hasEditText is also true.
        this.hasHint = mHasHint;
        this.mDrawable = drawable;
        mBtnCount = btnIds.length;
        String[] mStrButtons = new String[mBtnCount];
        for (int i = 0; i < btnIds.length; i++) {
            mStrButtons[i] = mContext.getString(btnIds[i]);
        }
        this.mStrButtons = mStrButtons;
        this.mHasEditText = hasEditText;

        // The rename layout is used here. With hasHint set, onCreate looks up both
        // dialog_edit_text and dialog_image in it.
        setContentView(R.layout.layout_customdialog_rename);
        setCancelable(true);
        this.setOnShowListener(this);
        //  单选-多选-弹框
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * mDialogEditText is assigned in onCreate, so this needs the dialog to have been created
     * first. It returns null when no edit field was requested.
     */
    public String getEditContent() {
        return mHasEditText ? mDialogEditText.getText().toString() : null;
    }

    /**
     * This has the same precondition as getEditContent: the dialog must have been created, and it
     * returns null without an edit field.
     */
    public EditText getEditTextView() {
        return mHasEditText ? mDialogEditText : null;
    }

    public String getUrlEditContent() {
        return mHasEditText ? mUrlEditText.getText().toString() : null;
    }


    /**
     * Fills the views from the fields the constructor recorded, in this order: title, content
     * area, edit field, then buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!hasHint) {
            mTitle = (TextView) findViewById(R.id.dialog_title);
            // An empty or null title hides the view. The constructors that pass no title rely on
            // this.
            if (TextUtils.isEmpty(mStrTitle)) {
                mTitle.setVisibility(View.GONE);
            } else {
                if (titleColor == R.color.reboot_red) {
                    mTitle.setTextColor(Color.RED);
                }
                if (hasOmit) {
                    // A title wider than 170 dp, converted to pixels by Utils.dip2px, is cut and
                    // ends with an ellipsis. A shorter title is shown whole.
                    CharSequence ellipsize = TextUtils.ellipsize(mStrTitle, mTitle.getPaint(),
                            Utils.dip2px(mContext, 170), TextUtils.TruncateAt.END);
                    mTitle.setText(ellipsize);
                } else {
                    mTitle.setText(mStrTitle);
                }
            }

        }

        mContentDesc = (TextView) findViewById(R.id.dialog_desc);
        mContainer = (ScrollView) findViewById(R.id.container);
        mDescContainer = (LinearLayout) findViewById(R.id.desc_container);
        // A description takes precedence over a custom view. With neither, the scroll container is
        // hidden.
        if (!TextUtils.isEmpty(mStrDesc)) {
            mContentDesc.setText(mStrDesc);
        } else if (mCustomView != null) {
            // The layout's own children are removed first because a ScrollView may hold only one
            // direct child; adding a second throws.
            mContainer.removeAllViews();
            mContainer.addView(mCustomView);
        } else {
            mContainer.setVisibility(View.GONE);
        }

        if (mHasEditText) {
            mDialogEditText = (CleanableEditText) findViewById(R.id.dialog_edit_text);
            mDialogEditText.setVisibility(View.VISIBLE);
            // The flags are checked in the order login, URL, hint. If more than one is set, the
            // later one's hint overwrites the earlier one.
            if (loginDialog) {
                mDialogEditText.setHint(R.string.main_login_dialog_hint);        //设置提示内容
                // Sets the text class together with the password variation.
                mDialogEditText.setInputType(EditorInfo.TYPE_CLASS_TEXT
                        | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);// 隐藏输入内容
            }
            if (addUrlDialog) {
                mDialogEditText.setHint(R.string.hint_dialog);        //设置提示内容
            }
            if(hasHint){
                mDialogEditText.setHint(mName);        //设置提示内容
                ImageView imageView = (ImageView) findViewById(R.id.dialog_image);
                imageView.setImageDrawable(mDrawable);
            }
        }

        // init buttons by its count
        if (mBtnCount == 2) {
            // The row is inflated with a null parent, so its width and height are given explicitly
            // when it is added below.
            LinearLayout two_buttons = (LinearLayout) LayoutInflater.from(mContext).inflate(
                    R.layout.layout_network_customdialog_two_button, null);
            ViewGroup.LayoutParams twoButtonParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mNegativeBtn = (Button) two_buttons.findViewById(R.id.dialog_negative);
            mPositiveBtn = (Button) two_buttons.findViewById(R.id.dialog_positive);

            // The positive button is hidden whenever a non-empty value is stored under
            // CloudInfoIcon in CloudInfoDir, leaving only the negative one visible.
            String local = SharedPreferencesUtils.getSharedPrefrences
                    (CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon);
            if (!TextUtils.isEmpty(local)) {
                mPositiveBtn.setVisibility(View.GONE);
            } else {
                mPositiveBtn.setVisibility(View.VISIBLE);
            }

            //  单选-多选-弹框
            mButtonLayout.addView(two_buttons, twoButtonParams);

            mNegativeBtn.setText(mStrButtons[NEGATIVE]);
            mNegativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null listener is tolerated: the click is ignored, and nothing here
                    // dismisses the dialog.
                    if (mOnNegativeClickListener != null) {
                        mOnNegativeClickListener.onClick(CustomDialog.this, BUTTON_NEGATIVE);
                    }
                }
            });

            mPositiveBtn.setText(mStrButtons[POSITIVE]);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnPositiveClickListener != null) {
                        mOnPositiveClickListener.onClick(CustomDialog.this, BUTTON_POSITIVE);
                    }
                }
            });

        } else if (mBtnCount == 1) {
            // In the one-button case, the single label goes on the positive button and
            // mNegativeBtn stays null.
            LinearLayout double_buttons = (LinearLayout) LayoutInflater.from(mContext).inflate(
                    R.layout.layout_network_customdialog_one_button, null);
            ViewGroup.LayoutParams twoButtonParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            //  单选-多选-弹框
            mButtonLayout.addView(double_buttons, twoButtonParams);
            mPositiveBtn = (Button) double_buttons.findViewById(R.id.dialog_positive);
            mPositiveBtn.setText(mStrButtons[0]);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnPositiveClickListener != null) {
                        mOnPositiveClickListener.onClick(CustomDialog.this, BUTTON_POSITIVE);
                    }
                }
            });

        }
    }

    /**
     * Returns this for chaining. The click handler reads the field at click time, so the listener
     * may be set before or after show.
     */
    public CustomDialog setOnPositiveClickListener(OnClickListener onClickListener) {
        this.mOnPositiveClickListener = onClickListener;
        return this;
    }

    /**
     * Chainable like the positive setter. It only affects the two-button layout, because a single
     * button is always the positive one.
     */
    public CustomDialog setOnNegtiveClickListener(OnClickListener onClickListener) {
        this.mOnNegativeClickListener = onClickListener;
        return this;
    }

    /**
     * This runs only for constructors that pass this to setOnShowListener. The toggle is posted to
     * the field's queue so it runs after the current show pass completes.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        if (mHasEditText) {
            mDialogEditText.post(new Runnable() {
                @Override
                public void run() {
                    Utils.toggleInputMehtod(mContext);
                }
            });
        }
    }

    /**
     * Uses measured heights, which are only known once the views have been laid out.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (mCustomView != null) {
            ViewGroup.LayoutParams params = mContainer.getLayoutParams();
            // Pins the container to the custom view's current height; a 240 px view makes the
            // container 240 px tall.
            params.height = mCustomView.getHeight();
            mContainer.setLayoutParams(params);
        } else {
            // center the description when the container is taller
            if (mContainer.getHeight() > mDescContainer.getHeight()) {
                // For example, a 300 px container with a 120 px description block centers it; an
                // equal or shorter container keeps the layout's gravity. The cast relies on the
                // parent giving mDescContainer FrameLayout params.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mDescContainer
                        .getLayoutParams();
                params.gravity = Gravity.CENTER;
                mDescContainer.setLayoutParams(params);
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Does nothing without an edit field. Otherwise it needs onCreate to have run so that
     * mDialogEditText exists.
     */
    public void setEditContent(String mac) {
        if (mHasEditText) {
            mDialogEditText.setText(mac);
        }
    }

    /**
     * This has the same conditions as setEditContent. A hint set here replaces any hint that
     * onCreate chose.
     */
    public void setEditHintContent(String hint) {
        if (mHasEditText) {
            mDialogEditText.setHint(hint);
        }
    }

    public void setUrlEditContent(String mac) {
        if (mHasEditText) {
            mUrlEditText.setText(mac);
        }
    }

    /**
     * mContentDesc is assigned in onCreate, so this must be called after the dialog has been
     * created.
     */
    public void setmContentDesc(String content) {
        mContentDesc.setText(content);
    }

}
