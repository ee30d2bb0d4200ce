/*
 * Runs a timed countdown of strings in a TextSwitcher, which builds each TextView through
 * makeView. startOne, startTen and startHanderd each return a cold Observable: subscribing waits
 * an initial delay, and then delayAction shows one string per timer tick and schedules the next
 * tick from inside the previous one. It emits 1 when the last of times strings is shown or when a
 * timer fails. The shared state field is set by startOne and startTen when they are called, and it
 * changes timing and blanking in every running sequence. As digits from resources appear, the
 * listener gets a colour call for some values.
 */
package com.pelretra.pelretraRouter.view.newview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * for safe number
 */
public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private String state = "";
    private Context context;
    /**
     * Counts down from 0 through 9 to 1; delayAction wraps the index with i % 10, so step 10 shows
     * 0 again unless state is ten.
     */
    private String[] resources = new String[]{"0", "9", "8", "7", "6", "5", "4", "3", "2", "1"};
    private String[] hunderdSources = new String[]{"1", " "};

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public TextSwitchView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        setFactory(this);
    }

    /**
     * Installs the in and out animations from the in_animation and out_animation resources, whose
     * own definitions set their timing.
     */
    private void setAniamtionDuring(int during) {
        Animation animationIn = AnimationUtils.loadAnimation(context, R.anim.in_animation);
        Animation animationOut = AnimationUtils.loadAnimation(context, R.anim.out_animation);
        setInAnimation(animationIn);
        setOutAnimation(animationOut);
    }

    /**
     * Each TextView made for the switcher shows 50 sp white text centred in the frame.
     */
    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setTextSize(50);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        textView.setLayoutParams(params);
        return textView;
    }


    /**
     * Shows strings[i % 10] after a delay, then emits 1 if i + 1 equals times or else calls itself
     * for i + 1. times is therefore the number of strings shown: times 3 with resources shows 0,
     * 9, 8.
     */
    private void delayAction(int during, final int i, int times, final String[] strings, final Subscriber<? super Integer> subscriber) {
        long firstDuring = during;
        // In state one, only the second step waits half again as long, with the half rounded down:
        // during 200 gives 300.
        if (state.equals("one") && i == 1) {
            firstDuring = during + during / 2;
        }
        Observable.timer(firstDuring, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // In state ten the eleventh step blanks the text instead of wrapping round to
                    // 0.
                    if (i == 10 && state.equals("ten")) {
                        setText(" ");
                    } else {
                        setText(strings[i % 10]);
                    }
                    // Only steps 0 to 9 notify the listener: digit 4 or 5 gives a red call, 6 or 8
                    // an orange one, 9 the green one, and other digits give no call.
                    if (animationSafeLevelListener != null && i <= 9) {
                        switch (Integer.valueOf(strings[i])) {
                            case 4:
                                animationSafeLevelListener.setHRed();
                                break;
                            case 5:
                                animationSafeLevelListener.setSRed();
                                break;
                            case 6:
                                animationSafeLevelListener.setHOrange();
                                break;
                            case 8:
                                animationSafeLevelListener.setSOrange();
                                break;
                            case 9:
                                animationSafeLevelListener.setGreen();
                                break;
                        }
                    }
                    // The subscriber only ever gets onNext(1) and never onCompleted, so downstream
                    // code reacts to that value.
                    if (i + 1 == times) {
                        subscriber.onNext(1);
                    } else {
                        delayAction(during, i + 1, times, strings, subscriber);
                    }
                    // The animations are set after the i == 0 text, so that first change uses
                    // whatever in and out animations the switcher already had.
                    if (i == 0) {
                        setAniamtionDuring(200);
                    }
                }, throwable -> {
                    // A failed timer still emits 1, so whatever waits on this sequence goes on.
                    subscriber.onNext(1);
                    LogUtil.e("ccccccccccccccccccccccc", throwable.toString());
                }, () -> {

                });
    }

    /**
     * state is set when this method is called, not on subscribe; each subscription starts its own
     * run after firstDuringPlus ms.
     */
    public Observable<Integer> startOne(int firstDuringPlus, int during, int times) {
        state = "one";
        Observable<Integer> observable = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Observable.timer(firstDuringPlus, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            delayAction(during, 0, times, resources, subscriber);
                        }, throwable -> {
                            subscriber.onNext(1);
                        });
            }
        });
        return observable;
    }

    /**
     * Same as startOne but sets state to ten, which turns the eleventh step into a blank.
     */
    public Observable<Integer> startTen(int firstDuringPlus, int during, int times) {
        state = "ten";
        Observable<Integer> observable = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Observable.timer(firstDuringPlus, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            delayAction(during, 0, times, resources, subscriber);
                        }, throwable -> {
                            subscriber.onNext(1);
                        });
            }
        });
        return observable;
    }

    /**
     * Steps through hunderdSources and leaves state as the last startOne or startTen call set it.
     */
    public Observable<Integer> startHanderd(int firstDuring, int during, int times) {
        Observable<Integer> observable = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Observable.timer(firstDuring, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            delayAction(during, 0, times, hunderdSources, subscriber);
                        }, throwable -> {
                            subscriber.onNext(1);
                        });
            }
        });
        return observable;
    }

    private AnimationSafeLevelListener animationSafeLevelListener;

    public void setAnimationSafeLevelListener(AnimationSafeLevelListener animationSafeLevelListener) {
        this.animationSafeLevelListener = animationSafeLevelListener;
    }

    public interface AnimationSafeLevelListener {
        public void setHRed();

        public void setSRed();

        public void setHOrange();

        public void setSOrange();

        public void setGreen();
    }
}
