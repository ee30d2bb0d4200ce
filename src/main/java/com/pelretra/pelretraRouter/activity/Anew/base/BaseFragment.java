/*
 * Base fragment that takes the application, the request service and the host activity on attach,
 * then inflates and ButterKnife-binds the subclass layout. When the view is destroyed, it unbinds,
 * unsubscribes every RxJava subscriber still active in subscribers, and removes its child
 * fragments.
 */
package com.pelretra.pelretraRouter.activity.Anew.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.socket.IRequestService;

import java.util.ArrayList;

import rx.Subscriber;

public abstract class BaseFragment extends Fragment implements View.OnTouchListener {
    /**
     * Subclasses add their subscriptions here so onDestroyView can cancel the ones still running.
     */
    public ArrayList<Subscriber> subscribers = new ArrayList<>();
    protected TenApplication app, mApplication;
    protected FragmentActivity activity;
    protected IRequestService requestService;
    protected Context context, mContext;
    View rootView;
    private Unbinder bind;

    protected View getRootView() {
        return rootView;
    }

    public abstract int getLayoutID();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The application comes from the TenApplication singleton, not from the activity argument.
        app = mApplication = TenApplication.getApplication();
        this.activity = getActivity();
        requestService = app.getRequestService();
        context = mContext = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the fragment framework
        // adds the returned view itself.
        rootView = inflater.inflate(getLayoutID(), container, false);
        bind = ButterKnife.bind(this, rootView);
        // The root view consumes every touch, through onTouch returning true, so taps do not fall
        // through to views underneath this fragment.
        rootView.setOnTouchListener(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        bind.unbind();
        for (Subscriber subscriber : subscribers) {
            if (subscriber != null && !subscriber.isUnsubscribed()) {
                subscriber.unsubscribe();
            }
        }
        try {
            // Child fragments are removed with commitAllowingStateLoss so the removal still works
            // after state has been saved. Any exception here is swallowed, so view teardown always
            // reaches super.onDestroyView.
            if (getChildFragmentManager() != null && getChildFragmentManager().getFragments() != null) {
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    if (fragment != null)
                        getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }


        } catch (Exception e) {

        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }


}
