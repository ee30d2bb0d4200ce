/*
 * Keeps a two-page ViewPager and two radio buttons in step. Selecting a page checks the matching
 * button and shows or hides the header text. Checking a button moves the pager only when it is on
 * the other page, so the two listeners settle after one round. A header click is forwarded into
 * the form fragment's own view, and setSaveBtnEnable is the hook for switching the header text on
 * or off.
 */
package com.pelretra.pelretraRouter.activity.Anew.HelpFeedBack;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Adapter.ViewPagerFragmentAdapter;
import com.pelretra.pelretraRouter.activity.Anew.CommonQuestion.CommonQuestionFragment;
import com.pelretra.pelretraRouter.activity.Anew.FeedBack.FeedBackFragment;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;

import java.util.ArrayList;

/**
 * Help and feedback: page 0 is the FAQ, page 1 the feedback form. The header's submit button is
 * shown on the feedback page and is enabled by the form once it has text.
 */
public class HelpFeedBackActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.help_feedback_rg)
    RadioGroup radioGroup;
    @BindView(R.id.help_feedback_rb_common_question)
    RadioButton questionRb;
    @BindView(R.id.help_feedback_rb_feedback)
    RadioButton feedbackRb;
    @BindView(R.id.help_feedback_viewpager)
    ViewPager viewPager;

    /**
     * The form instance that is actually in the pager, restored or new, so onClick reaches the
     * form the user is looking at.
     */
    private FeedBackFragment feedBackFragment;

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_feedback);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.help_feedback_title);
        tvSave.setText(R.string.feedback_by_email_btn_submit);
        // Starts disabled, so a header click does nothing until setSaveBtnEnable(true) is called.
        tvSave.setEnabled(false);
        tvSave.setVisibility(View.GONE);
        tvSave.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);

        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new CommonQuestionFragment());
        FeedBackFragment feedBack = new FeedBackFragment();
        // After recreation the fragment manager already holds the old pages, and
        // FragmentPagerAdapter reuses those instead of calling getItem. This search points
        // feedBackFragment at the restored form rather than at a new instance that never gets a
        // view.
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof FeedBackFragment) {
                    feedBack = (FeedBackFragment) f;
                }
            }
        }
        fragments.add(feedBackFragment = feedBack);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    questionRb.setChecked(true);
                } else {
                    feedbackRb.setChecked(true);
                }
                tvSave.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }
        });
        // On a fresh start this fires onCheckedChanged, which leaves the pager alone because it
        // already sits on page 0.
        questionRb.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the feedback button maps to page 0, including -1 when the group is
        // cleared.
        int page = checkedId == R.id.help_feedback_rb_feedback ? 1 : 0;
        // Skips the move when onPageSelected is what checked the button, since the pager is
        // already on that page.
        if (viewPager.getCurrentItem() != page) {
            viewPager.setCurrentItem(page);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                // Goes through the form's own submit button, so its contact check still runs.
                View form = feedBackFragment.getView();
                // getView returns null while the form has no view, and the click is then ignored.
                if (form != null) {
                    form.findViewById(R.id.help_feedback_btn_submit).performClick();
                }
                break;
        }
    }

    public void setSaveBtnEnable(boolean enable) {
        tvSave.setEnabled(enable);
    }
}
