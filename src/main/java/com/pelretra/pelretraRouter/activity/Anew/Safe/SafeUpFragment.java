/*
 * Shows the result of a Wi-Fi safety check as a three-digit score, a ring icon and a colour theme
 * inside SafeActivity. startSafeAnimation either rolls the hundred, ten and one digit views
 * together, then draws the ring and shows the mark label, or hands straight off to reFreshSafeView
 * to redraw without animation. Green, orange or red is picked from the score, or from the
 * ten-digit view's level callbacks while it rolls. The activity's action button is disabled while
 * the animation runs and re-enabled when the icon's animation ends. The last shown score is kept
 * in safeScore for the tips, for skipping repeat refreshes and for the restart screen.
 */
package com.pelretra.pelretraRouter.activity.Anew.Safe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.view.newview.SafeView;
import com.pelretra.pelretraRouter.view.newview.TextSwitchView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafeUpFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.id_safe_icon)
    SafeView idSafeIcon;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.id_safe_textswitch_hundred)
    TextSwitchView idSafeTextswitchHundred;
    @BindView(R.id.id_safe_textswitch_ten)
    TextSwitchView idSafeTextswitchTen;
    @BindView(R.id.id_safe_textswitch_one)
    TextSwitchView idSafeTextswitchOne;
    @BindView(R.id.id_safe_check_tips)
    TextView idSafeCheckTips;
    @BindView(R.id.id_safe_mark)
    TextView idSafeMark;
    @BindView(R.id.id_safe_restart_check)
    Button mRestartCheck;
    @BindView(R.id.safe_mask_hunderd_up)
    ImageView safeMaskHunderdUp;
    @BindView(R.id.safe_mask_hunderd_down)
    ImageView safeMaskHunderdDown;
    @BindView(R.id.safe_mask_ten_up)
    ImageView safeMaskTenUp;
    @BindView(R.id.safe_mask_ten_down)
    ImageView safeMaskTenDown;
    @BindView(R.id.safe_mask_one_up)
    ImageView safeMaskOneUp;
    @BindView(R.id.safe_mask_one_down)
    ImageView safeMaskOneDown;

    /**
     * Delay in milliseconds used for the digit rolls; set to 1000 each time the animated path
     * runs, and 800 ms is added to it for the mark label timer.
     */
    int animationDuration;
    /**
     * Score last applied to the view; starts at 0, so a first reFreshSafeView with 0 returns
     * without drawing anything.
     */
    int safeScore;
    public SafeUpFragment() {
    }

    public static SafeUpFragment newInstence() {
        SafeUpFragment fragment = new SafeUpFragment();
        return fragment;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_safe_check;
    }

    /**
     * Applies one drawable as background of the lower mask behind each of the three digit slots;
     * does nothing once views are unbound and the fields are null.
     */
    private void setDownViewMask(int id) {
        if (safeMaskHunderdUp != null) {
            safeMaskHunderdDown.setBackgroundResource(id);
            safeMaskTenDown.setBackgroundResource(id);
            safeMaskOneDown.setBackgroundResource(id);
        }
    }

    /**
     * Upper counterpart of setDownViewMask, always paired with it so the upper and lower halves of
     * each digit share one colour.
     */
    private void setUpViewMask(int id) {
        if (safeMaskHunderdUp != null) {
            safeMaskHunderdUp.setBackgroundResource(id);
            safeMaskTenUp.setBackgroundResource(id);
            safeMaskOneUp.setBackgroundResource(id);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        idSafeIcon.startAnimation();
        // Runs once the icon's animation finishes: only a perfect 100 hides the restart button and
        // shows the success tip, and the activity's action button is re-enabled, undoing
        // noClickActionButton from startSafeAnimation.
        idSafeIcon.setAnimationEndListener(new SafeView.AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                if (safeScore == 100) {
                    mRestartCheck.setVisibility(View.GONE);
                    idSafeCheckTips.setText(R.string.safe_check_success_tip);
                } else {
                    mRestartCheck.setVisibility(View.VISIBLE);
                    idSafeCheckTips.setText(R.string.safe_check_tip);
                }
                ((SafeActivity)getActivity()).canClickActionButton();
            }
        });

        headerTitle.setText(R.string.tools_box_wifi_safe_check);
        tvSave.setVisibility(View.GONE);
        btnBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
            getActivity().onBackPressed();
        });
        SafeActivity safeActivity  = ((SafeActivity)getActivity());
        // Green is the starting theme until a level callback or refresh changes it.
        safeActivity.setUpBgColorId(getResources().getColor(R.color.safe_check_green));
        // While the ten digit rolls it reports a level, and each callback recolours the activity
        // background and all six masks; the two red callbacks are handled alike, as are the two
        // orange ones.
        idSafeTextswitchTen.setAnimationSafeLevelListener(new TextSwitchView.AnimationSafeLevelListener() {
            @Override
            public void setSRed() {
                safeActivity.setUpBgColorId(getResources().getColor(R.color.safe_check_red));
                setUpViewMask(R.drawable.safe_mask_red_up);
                setDownViewMask(R.drawable.safe_mask_red_down);
            }

            @Override
            public void setSOrange() {
                safeActivity.setUpBgColorId(getResources().getColor(R.color.safe_check_orange));
                setUpViewMask(R.drawable.safe_mask_orange_up);
                setDownViewMask(R.drawable.safe_mask_orange_down);
            }

            @Override
            public void setHOrange() {
                safeActivity.setUpBgColorId(getResources().getColor(R.color.safe_check_orange));
                setUpViewMask(R.drawable.safe_mask_orange_up);
                setDownViewMask(R.drawable.safe_mask_orange_down);
            }

            @Override
            public void setHRed() {
                safeActivity.setUpBgColorId(getResources().getColor(R.color.safe_check_red));
                setUpViewMask(R.drawable.safe_mask_red_up);
                setDownViewMask(R.drawable.safe_mask_red_down);
            }

            @Override
            public void setGreen() {
                safeActivity.setUpBgColorId(getResources().getColor(R.color.safe_check_green));
                setUpViewMask(R.drawable.safe_mask_green_up);
                setDownViewMask(R.drawable.safe_mask_green_down);
            }
        });
        mRestartCheck.setOnClickListener(this);
    }

    /**
     * The restart button opens SafeReActivity with the current score under the extra "mark" and
     * request code 100.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_safe_restart_check) {
            Intent intent = new Intent(activity, SafeReActivity.class);
            intent.putExtra("mark", safeScore);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Splits the score into digits: for 75, ten is 5 at first, then (75 - 5) / 10 = 7, so the
     * views read "", "7", "5". For 100, ten becomes 10 and is shown as "0" under a "1", giving
     * "100". Any score under 10 leaves the ten slot blank. Colour thresholds are 90 and above
     * green, 60 to 89 orange, else red. The call returns early if the score equals the stored one.
     */
    public void reFreshSafeView(int score) {
        if (safeScore == score) {
            return;
        }
        int ten = score % 10;
        int hundered = score;
        ten = ((hundered - ten) / 10);
        idSafeTextswitchHundred.setText((score == 100 ? "1" : ""));
        String tentext = "";
        if (ten == 0) {
            tentext = "";
        } else if (ten == 10 ){
            tentext = "0";
        } else {
            tentext = tentext + ten;
        }
        idSafeTextswitchTen.setText(tentext);
        idSafeTextswitchOne.setText(score % 10 + "");
        ((SafeActivity)getActivity()).setUpBgColorId(getResources().getColor(score >= 90 ? R.color.safe_check_green : (score >= 60 ? R.color.safe_check_orange : R.color.safe_check_red)));
        if (score >= 90) {
            setUpViewMask(R.drawable.safe_mask_green_up);
            setDownViewMask(R.drawable.safe_mask_green_down);
        } else if (score >= 60){
            setUpViewMask(R.drawable.safe_mask_orange_up);
            setDownViewMask(R.drawable.safe_mask_orange_down);
        } else {
            setUpViewMask(R.drawable.safe_mask_red_up);
            setDownViewMask(R.drawable.safe_mask_red_down);
        }
        mRestartCheck.setVisibility((score == 100 ? View.GONE : View.VISIBLE));
        idSafeCheckTips.setText((score == 100 ? R.string.safe_check_success_tip : R.string.safe_check_tip));
        idSafeIcon.showPercent(score);
        safeScore = score;
    }
    /**
     * A call from another page skips all animation and goes through reFreshSafeView. Otherwise the
     * score is stored first, because the icon's end listener reads it to choose the tips.
     */
    public void startSafeAnimation(int score, boolean fromOtherPage) {
        if (fromOtherPage) {
            reFreshSafeView(score);
            return;
        }
        safeScore = score;
        ((SafeActivity)getActivity()).noClickActionButton();
        animationDuration = 1000;
        int ten = score % 10;
        // The three rolls are combined, and each digit view gets a count derived from the score:
        // for 75 the ten and one views get 11 - 7 = 4 and 11 - 5 = 6, the hundred view 2. For 100
        // all three get 1.
        Observable.combineLatest(idSafeTextswitchHundred.startHanderd(1000, 800, (score == 100 ? 1 : 2)),
                idSafeTextswitchTen.startTen(animationDuration , 800, 11 - ((score - ten) / 10)),
                idSafeTextswitchOne.startOne(animationDuration, 800, (score == 100 ? 1 : 11 - ten)),
                (boolean1, boolean2, boolean3) -> 1
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                //显示外围圆动画
                idSafeIcon.disPlayProgress(1000, score);

            }

            @Override
            public void onError(Throwable e) {
                idSafeIcon.disPlayProgress(1000, score);
                idSafeMark.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Integer integer) {
                // Each combined emission goes to onCompleted, so the ring's progress is started on
                // every emission and again when the stream completes.
                onCompleted();
            }
            @Override
            public void onStart() {
                super.onStart();
                // Registers this subscriber in the base fragment's subscribers collection.
                subscribers.add(this);
            }
        });
        // Shows the mark label after 1000 + 800 = 1800 ms, separate from the digit stream; a timer
        // error is swallowed and leaves the label as it was.
        Observable.timer(animationDuration+800,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong-> idSafeMark.setVisibility(View.VISIBLE),
                        throwable -> {

                        });

    }
}
