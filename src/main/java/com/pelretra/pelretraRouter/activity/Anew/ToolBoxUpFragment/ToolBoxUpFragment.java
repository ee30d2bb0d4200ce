/*
 * Header-and-tips fragment whose title, tip text, icon, background color and save listener are set
 * through chained setters, before or after its views exist. Each setter stores its value in a
 * field and also updates the matching view when that view is bound. onActivityCreated then applies
 * every stored value to the freshly bound views, so values set before the view exists are not
 * lost. The back button passes control to the host activity's back handling.
 */
package com.pelretra.pelretraRouter.activity.Anew.ToolBoxUpFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;

public class ToolBoxUpFragment extends BaseFragment {


    @Override
    public int getLayoutID() {
        return R.layout.fragment_toolbox_up_view;
    }

    String title;
    String upTips;
    int backgroundColor;
    int upIcon;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.id_toolbox_up_icon)
    ImageView idToolboxUpIcon;
    @BindView(R.id.id_toolbox_up_tips_text)
    TextView idToolboxUpTipsText;
    @BindView(R.id.id_toolbox_up)
    LinearLayout idToolboxUp;
    View.OnClickListener saveListener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnBack.setOnClickListener((View v) -> {
            getActivity().onBackPressed();
        });
        headerTitle.setText(title);
        idToolboxUpTipsText.setText(upTips);
        // Zero counts as no color and leaves the layout's own background, so a fully transparent
        // color (int 0) cannot be applied this way.
        if (backgroundColor != 0) {
            idToolboxUp.setBackgroundColor(backgroundColor);
        }
        idToolboxUpIcon.setImageResource(upIcon);
        tvSave.setOnClickListener(saveListener);
    }

    public ToolBoxUpFragment setBackground(int color) {
        this.backgroundColor = color;
        if (this.idToolboxUp != null)
            this.idToolboxUp.setBackgroundColor(getResources().getColor(R.color.guest_net_red));
        return this;
    }

    public ToolBoxUpFragment setSave(View.OnClickListener li) {
        this.saveListener = li;
        if (this.tvSave != null) {
            this.tvSave.setOnClickListener(li);
        }
        return this;
    }

    /**
     * Unlike the setters, this has no null check, so it may be called only while the views are
     * bound.
     */
    public void setSaveButtonEnable(boolean enable) {
        tvSave.setEnabled(enable);
    }

    public ToolBoxUpFragment setTitle(String title) {
        this.title = title;
        if (headerTitle != null) {
            this.headerTitle.setText(title);
        }
        return this;
    }

    public ToolBoxUpFragment setUpIcon(int upIcon) {
        this.upIcon = upIcon;
        if (this.idToolboxUpIcon != null)
            this.idToolboxUpIcon.setImageResource(upIcon);
        return this;
    }

    public ToolBoxUpFragment setUpTips(String tips) {
        this.upTips = tips;
        if (this.idToolboxUpTipsText != null)
            this.idToolboxUpTipsText.setText(tips);
        return this;
    }
}
