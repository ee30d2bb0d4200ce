/*
 * Sets up the header, then finds or creates the list fragment and gives it a fresh presenter
 * holding the rule from the intent. The fragment is added only when it was not restored, so a
 * recreated activity reuses the fragment that the fragment manager brought back.
 */
package com.pelretra.pelretraRouter.activity.Anew.ParentControlUrlLimit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;

/**
 * Hosts the URL black/white list of one device's parental control rule, passed in the "rule"
 * extra.
 */
public class ParentControlUrlLimitActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;

    BlackAndWhiteListFragment listFragment;

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_control_url_limit);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.parentcontrol_url_limit_title);
        tvSave.setVisibility(View.GONE);
        btnBack.setOnClickListener(v -> onBackPressed());
        // After recreation the fragment manager restores the fragment under this tag; creating
        // another one would stack two lists in the container.
        listFragment = (BlackAndWhiteListFragment) getSupportFragmentManager().findFragmentByTag("UrlLimitFragment");
        boolean restored = listFragment != null;
        if (!restored) {
            listFragment = new BlackAndWhiteListFragment();
        }
        // Built before the fragment is added: the presenter registers itself on the fragment.
        new ParentBlackAndWhiteListPresente(listFragment,
                (UcMParentControl.parent_control_rule) getIntent().getSerializableExtra("rule"));
        if (!restored) {
            // commitAllowingStateLoss does not throw when the activity state has already been
            // saved.
            getSupportFragmentManager().beginTransaction().add(R.id.id_parent_control_url_limit_contain, listFragment, "UrlLimitFragment").commitAllowingStateLoss();
        }
    }
}
