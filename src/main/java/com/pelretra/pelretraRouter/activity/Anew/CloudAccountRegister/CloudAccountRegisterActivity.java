/*
 * Hosts cloud-account registration as a single fragment in a ViewPager: the phone form when the
 * plugin language is "zh", the mail form otherwise. onCreate sets the layout, binds views with
 * ButterKnife and then builds the header and pager, in that order, because initView reads the
 * bound fields. The header's right-hand text is labelled as login and, like the back button, just
 * leaves the screen through onBackPressed, which first cancels the phone fragment's running
 * subscription. The radio group is wired to switch pages but hidden, and the presenter does no
 * work.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegister;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Adapter.ViewPagerFragmentAdapter;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegisterMail.CloudAccountRegisterMailFragment;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegisterPhone.CloudAccountRegisterPhoneFragment;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.ArrayList;

public class CloudAccountRegisterActivity extends BaseActivity<CloudAccountRegisterContract.Presenter> implements CloudAccountRegisterContract.View, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.tv_save)
    TextView saveBtn;
    @BindView(R.id.btn_back)
    ImageButton backBtn;
    @BindView(R.id.cloud_account_rb_phone_register)
    RadioButton phoneRegisterRb;
    @BindView(R.id.cloud_account_rb_mail_register)
    RadioButton mailRegisterRb;
    @BindView(R.id.cloud_account_register_rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.cloud_account_register_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.cloud_register_content)
    FrameLayout mRegisterContent;

    /**
     * Pages for the pager; after initView it holds exactly one fragment, chosen by language, so
     * index 0 is the only valid position.
     */
    private ArrayList<BaseFragment> mViewList;

    private void initView() {
        headerTitle.setText(R.string.cloudregist_headertitle_newregist);
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setText(R.string.cloud_account_login_login);
        saveBtn.setTypeface(Typeface.DEFAULT_BOLD);
        saveBtn.setTextColor(getResources().getColor(R.color.second_title_font_color));
        saveBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);

        mViewList = new ArrayList<>();
        CloudAccountRegisterPhoneFragment phoneRegisterFragment = new CloudAccountRegisterPhoneFragment();
        CloudAccountRegisterMailFragment mailRegisterFragment = new CloudAccountRegisterMailFragment();
        // The same "zh" test in onBackPressed decides whether to look for the phone fragment at
        // index 0.
        if (Utils.getLanguageForPlugin().equals("zh")) {
            mViewList.add(phoneRegisterFragment);
        } else {
            mViewList.add(mailRegisterFragment);
        }
        // Hidden since only one page is added; its listener and the page listener both stay
        // registered.
        mRadioGroup.setVisibility(View.GONE);
        initViewPager(mViewList);

    }

    private void initViewPager(ArrayList<BaseFragment> list) {
        ViewPagerFragmentAdapter mViewPagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the radio buttons in step with the page: 0 checks phone, 1 checks mail,
                // and any other index changes nothing. With the single page built in initView,
                // only index 0 exists.
                switch (i) {
                    case 0:
                        phoneRegisterRb.setChecked(true);
                        mailRegisterRb.setChecked(false);
                        break;
                    case 1:
                        phoneRegisterRb.setChecked(false);
                        mailRegisterRb.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Left empty: the presenter is assigned in init2 instead, and the presenter's constructor call
     * to this method has no effect here.
     */
    @Override
    public void setPresenter(CloudAccountRegisterContract.Presenter presenter) {

    }

    /**
     * Assigns the inherited presenter field; when this runs is decided in BaseActivity.
     */
    @Override
    protected void init2() {
        presenter = new CloudAccountRegisterPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_cloud_account_register);
        // Binding has to come after setContentView, because it searches the decor view, and before
        // initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    @Override
    public void onBackPressed() {
        if (Utils.getLanguageForPlugin().equals("zh")) {
            // The instanceof check skips the cast when index 0 holds the mail fragment. An active
            // subscription is cancelled before the activity is popped, while a null or already
            // finished one is left alone.
            if (mViewList.get(0) instanceof CloudAccountRegisterPhoneFragment) {
                CloudAccountRegisterPhoneFragment fragment = (CloudAccountRegisterPhoneFragment) mViewList.get(0);
                if (fragment.subscription != null && !fragment.subscription.isUnsubscribed()) {
                    fragment.subscription.unsubscribe();
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The phone id selects page 0; any other checked id, including -1 when the group is
        // cleared, selects page 1.
        if (i == R.id.cloud_account_rb_phone_register) {
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onClick(View v) {
        // Both the login-labelled text and the back arrow only leave the screen; routing them
        // through onBackPressed runs the subscription cleanup as well.
        switch (v.getId()) {
            case R.id.tv_save:
                onBackPressed();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void toNextActivity(Class T) {

    }

}
