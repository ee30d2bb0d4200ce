/*
 * Hosts the parent-control time limit screen in a single fragment container. On each creation it
 * reuses the fragment tagged "TimeLimitFragment" if the fragment manager restored one, or builds a
 * new one. It then attaches a fresh presenter made from the "mac" and "rule" intent extras. Only a
 * newly built fragment is added, so recreating the activity does not stack a second copy.
 */
package com.pelretra.pelretraRouter.activity.Anew.ParentControlTimeLimit;

import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;

public class ParentControlTimeLimitActivity extends BaseActivity {
    ParentControlTimeLimitFragment timeLimitFragment;

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_parent_control_time_limit);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        timeLimitFragment = (ParentControlTimeLimitFragment) getSupportFragmentManager().findFragmentByTag("TimeLimitFragment");
        boolean restored = timeLimitFragment != null;
        if (!restored) {
            timeLimitFragment = new ParentControlTimeLimitFragment();
        }
        // The presenter's constructor calls setPresenter on the fragment, so constructing it is
        // enough to connect the two.
        new ParentControlTimeLimitPresente(timeLimitFragment,
                getIntent().getStringExtra("mac"),
                (UcMParentControl.parent_control_rule) getIntent().getSerializableExtra("rule"));

        if (!restored) {
            initFragment();
        }
    }

    private void initFragment() {
        getSupportFragmentManager().beginTransaction().add(R.id.id_parent_control_time_limit_contain, timeLimitFragment,"TimeLimitFragment").commitAllowingStateLoss();
    }
}
