/*
 * Shows the tips screen for adding a device, with the ISMESH extra choosing between the mesh texts
 * and the router texts. The back icon finishes the screen. The language code read at setup picks
 * the label image in showLablePop, a full-screen popup opened when a MyClickText span is tapped.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.Utils;

public class AddNewNovaActivity extends BaseActivity {

    /**
     * Filled from Utils.getLanguageForPlugin in initValues and read only by showLablePop.
     */
    private String mLan = "";
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_support)
    TextView tvSupport;
    @BindView(R.id.router_tip_layout)
    LinearLayout routerTipLayout;
    @BindView(R.id.iv_connect_help)
    ImageView ivConnectHelp;

    private boolean isMesh;
    private String tip = "";
    private String clickString = "";
    private SpannableString spannable;
    private int start = 0;
    private int end = 0;
    private int resId = 0;

    private Uri content_url;


    private void initValues() {

        mLan = Utils.getLanguageForPlugin();

        // Defaults to false when the extra is missing, which gives the router texts.
        isMesh = getIntent().getBooleanExtra("ISMESH", false);
        if (isMesh) {
            tvTitleName.setText(R.string.add_nova);
            // INVISIBLE keeps the layout's space in the mesh case, while GONE in the router case
            // removes it.
            routerTipLayout.setVisibility(View.INVISIBLE);
            tvSupport.setText(R.string.mesh_add_buy_url);
            tip = getResources().getString(R.string.mesh_add_tip2);
            tvTipTitle.setText(R.string.mesh_add_tip);

        } else {
            tvTitleName.setText(R.string.mesh_add_title);
            routerTipLayout.setVisibility(View.GONE);
            tvSupport.setText(R.string.mesh_add_buy_url2);
            tip = getResources().getString(R.string.mesh_add_tip3);
            tvTipTitle.setText(R.string.router_add_tip);

        }

        tvTips.setText(tip);


        // LinkMovementMethod lets clickable spans in tvTips receive taps, and the transparent
        // highlight stops a colored box from showing while one is pressed.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(Color.TRANSPARENT);

    }

    /**
     * Both views route here through the binding; only the back icon has an action.
     */
    @OnClick({R.id.tv_support, R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_support:
                break;
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_new_nova);
        ButterKnife.bind(this);
        initValues();
    }

    /**
     * Chooses the label image by language: "zh", "de" and "tw" each have their own image, and any
     * other code gets the default. The popup fills the screen at the center and does not close on
     * outside touches, so it closes only through its close icon.
     */
    private void showLablePop() {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_pop_lable_layout, null);
        ImageView ivLable = (ImageView) view.findViewById(R.id.iv_lable);
        ImageView ivClose = (ImageView) view.findViewById(R.id.support_close);

        if (mLan.equals("zh")) {
            ivLable.setImageResource(R.mipmap.ic_router_lable);
        } else if (mLan.equals("de")) {
            ivLable.setImageResource(R.mipmap.ic_nova_lable_de);
        } else if (mLan.equals("tw")) {
            ivLable.setImageResource(R.mipmap.ic_nova_lable_tw);
        } else {
            ivLable.setImageResource(R.mipmap.ic_nova_lable);
        }

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set on the popup along with the outside-touch setting.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.mesh_pop_anime);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * When tapped it opens the label popup, and it draws its text underlined in the app's blue.
     */
    class MyClickText extends ClickableSpan {

        private Context context;

        public MyClickText(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            showLablePop();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.text_blue));
            ds.setUnderlineText(true);
        }
    }
}
