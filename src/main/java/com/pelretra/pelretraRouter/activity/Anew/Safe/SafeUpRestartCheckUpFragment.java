/*
 * Shows a safety re-check running inside SafeReActivity and what to do once it ends. StartProgress
 * counts a number from 1 to 100 over a given time, then asks the activity to change its background
 * to the final value. Progress text arrives through setmProgressbText, where an empty string marks
 * the end. That end reads how many automatic and manual fixes the bottom fragment's adapter holds,
 * and either offers one-tap optimisation, lists manual work, or finishes the activity with result
 * 100. The optimisation button sends guard settings through requestService and, on success, asks
 * the activity's presenter to check again.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1302Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafeUpRestartCheckUpFragment extends BaseFragment {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.id_safe_checking_tip_text)
    TextView mTipText;
    @BindView(R.id.id_safe_check_restart_progress)
    TextView idSafeCheckRestartProgress;
    @BindView(R.id.id_safe_check_restart_check_opti_text)
    TextView mOptiText;
    @BindView(R.id.id_safe_check_restart_check_opti_button)
    Button mOptiButton;
    @BindView(R.id.id_safe_check_restart_check_opti_line)
    LinearLayout mOptiLine;
    @BindView(R.id.id_safe_restart_check_add_mark_line)
    LinearLayout mAddMarkLine;
    /**
     * Found by tag only when the check ends; before that it stays null.
     */
    SafeRestartCheckBottomFragment bottomFragment;

    Protocal1300Parser protocal1300Parser;
    Protocal1302Parser protocal1302Parser;

    public SafeUpRestartCheckUpFragment() {
    }

    /**
     * A null 1302 parser is replaced by a fresh one, so protocal1302Parser is never null after
     * this constructor.
     */
    public SafeUpRestartCheckUpFragment(Protocal1300Parser protocal1300Parser, Protocal1302Parser protocal1302Parser) {
        this.protocal1300Parser = protocal1300Parser;
        if (protocal1302Parser == null) {
            protocal1302Parser = new Protocal1302Parser();
        }
        this.protocal1302Parser = protocal1302Parser;

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_safe_check_up_restart_cheing;
    }

    /**
     * Emits every duration / 100 milliseconds and stops after 100 ticks, so for 3000 ms the
     * counter steps every 30 ms from 1 to 100 over about 3 seconds. Ticks are zero-based, hence
     * the + 1 in onNext.
     */
    public void StartProgress(int duration, int end) {

        Observable.interval(duration / 100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).take(100).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                subscribers.add(this);
            }

            @Override
            public void onCompleted() {
                // The activity is checked because the fragment may be detached before the last
                // tick arrives.
                if (getActivity() != null)
                ((SafeReActivity)getActivity()).changeBg(end);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                setMark((int) (aLong + 1));
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        headerTitle.setText(R.string.tools_box_wifi_safe_check);
        tvSave.setVisibility(View.GONE);
        // Unlike SafeUpFragment, back goes up only one level.
        btnBack.setOnClickListener(v -> getActivity().onBackPressed());
        //开始智能优化
        mOptiButton.setOnClickListener(v -> {
            // Guard info comes from a newly built Protocal1302Parser rather than the one held in
            // this fragment.
            requestService.setAutoSafeStates(new Protocal1302Parser().getGuard_info(), new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {

                    // Success may arrive after the fragment has left its activity, so both the
                    // re-check and hiding the button depend on it still being attached; INVISIBLE
                    // keeps the button's layout space.
                    if (getActivity() != null) {
                        ((SafeReActivity) getActivity()).presenter3.initReSafe(true);
                        mOptiButton.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onFailure(int error_code) {

                }
            });
        });
    }

    public void setMark(int mark) {
        idSafeCheckRestartProgress.setText("" + mark);
    }

    /**
     * Returns at once when views are unbound. A non-empty text only updates the tip, while an
     * empty one ends the check and needs the bottom fragment under tag "safeRestartCheckFragment".
     * With auto 2 and hand 3 the prompt shows 5 and the button; hand 3 alone shows 3 without it;
     * zero for both sets result 100 on the activity's own intent and closes it.
     */
    public void setmProgressbText(String text) {
        if (mTipText == null) return;

        if (mTipText.getVisibility() != View.VISIBLE) mTipText.setVisibility(View.VISIBLE);
        if ("".equals(text)) {
            mTipText.setVisibility(View.GONE);
            mAddMarkLine.setVisibility(View.GONE);
            mOptiLine.setVisibility(View.VISIBLE);
            bottomFragment = (SafeRestartCheckBottomFragment) getFragmentManager().findFragmentByTag("safeRestartCheckFragment");
            int hand = bottomFragment.slideAdapter.getHandOptiItem();
            int auto = bottomFragment.slideAdapter.getAutoOptiItem();
            if (auto != 0) {
                mOptiText.setText(getString(R.string.safe_auto_opti_tip, (auto + hand) + ""));
                mOptiButton.setVisibility(View.VISIBLE);
            } else if (hand != 0) {
                mOptiText.setText(getString(R.string.safe_hand_opti_tip, hand + ""));
                mOptiButton.setVisibility(View.INVISIBLE);
            } else {
                getActivity().setResult(100, getActivity().getIntent());
                getActivity().finish();
            }
        } else {
            mTipText.setText(text);
        }
    }
}
