/*
 * Test screen with three stacked grids of identical placeholder items: one row of three, then two
 * blocks of three by two. A button slides a panel and fades the middle grid in or out. The field
 * expanded decides whether the next click runs pull or push, and each of those methods sets it
 * when its animation starts. Both methods also resize the outer layout "all", pull when its slide
 * begins and push when its slide ends, so the container grows before content moves into it and
 * shrinks only after it has moved out.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.view.MyGridView;

import java.util.ArrayList;
import java.util.TimerTask;

public class TestNewView extends BaseActivity
{
    @BindView(R.id.id_mygrid_view_0)
    MyGridView idMygridView;
    @BindView(R.id.id_mygrid_view_1)
    MyGridView idMygridView1;
    @BindView(R.id.id_mygrid_view_2)
    MyGridView idMygridView2;
    @BindView(R.id.id_test_button_expand)
    Button idTestButtonExpand;
    @BindView(R.id.id_test_move_view)
    LinearLayout idTestMoveView;
    @BindView(R.id.id_all_test)
    LinearLayout all;

    /**
     * Set when an animation starts, not when it ends. A click during the 250 ms run therefore
     * starts the opposite animation at once.
     */
    boolean expanded = false;


    @Override
    protected void init2() {

    }

    private void pull()
    {
        // Slides idTestMoveView down by animating its translationY from the middle grid's top to
        // its bottom. For example, with the grid at top 200 px and bottom 500 px, translationY
        // runs from 200 to 500.
        ObjectAnimator pull = ObjectAnimator.ofFloat(idTestMoveView, "translationY", idMygridView1.getTop(), idMygridView1.getBottom());
        pull.setDuration(250);
        pull.setInterpolator(new AccelerateDecelerateInterpolator());
        pull.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animator) {
                // TimerTask serves only as a Runnable here. The animator was started on the UI
                // thread, so this callback already runs there and runOnUiThread executes the task
                // right away.
                runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) all.getLayoutParams();
                        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        // Enlarges the container by the middle grid's bottom coordinate: a bottom
                        // of 800 with a grid bottom of 500 gives a height of 1300.
                        params.height = all.getBottom() + idMygridView1.getBottom();
                        all.setLayoutParams(params);
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        pull.start();

        // The fade has the same 250 ms duration and interpolator as the slide, so the two
        // animations run together.
        ObjectAnimator pullAlpha = ObjectAnimator.ofFloat(idMygridView1, "alpha", 0.0f, 1.0f);
        pullAlpha.setDuration(250);
        pullAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        expanded = true;
        pullAlpha.start();
    }

    private void push()
    {
        // The reverse of pull: translationY goes from the grid's bottom back to its top.
        ObjectAnimator push = ObjectAnimator.ofFloat(idTestMoveView, "translationY", idMygridView1.getBottom(), idMygridView1.getTop());
        push.setDuration(250);
        push.setInterpolator(new AccelerateDecelerateInterpolator());
        push.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) all.getLayoutParams();
                        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        // Shrinks the container by the same amount pull added, but only after the
                        // slide ends, so the panel is not clipped while it moves.
                        params.height = all.getBottom() - idMygridView1.getBottom();
                        all.setLayoutParams(params);
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        push.start();

        ObjectAnimator pushAlpha = ObjectAnimator.ofFloat(idMygridView1, "alpha", 1.0f, 0.0f);
        pushAlpha.setDuration(250);
        pushAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        expanded = false;
        pushAlpha.start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding must come after setContentView; the grid and button fields are used right below.
        ButterKnife.bind(this);

        ArrayList<MyGridView.MyGridPlugin> plugins0 = new ArrayList<>();
        for(int i = 0; i < 3; i ++)     //  第一排3个
        {
            // Three identical placeholder items, one for each cell of the 3×1 first grid.
            plugins0.add(MyGridView.MyGridPlugin.getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // Each cell is a third of the display width; on a display 1080 px wide that is 360 px. The
        // setters are chained and Create() comes last.
        idMygridView.setHorizontalCount(3).setVerticalCount(1).setDatas(plugins0).setPluginLength(wm.getDefaultDisplay().getWidth() / 3).Create();

        // 第二排中数据量
        ArrayList<MyGridView.MyGridPlugin> plugins1 = new ArrayList<>();
        for(int i = 0; i < 6; i ++)     // 6个是同样的属性
        {
            plugins1.add(MyGridView.MyGridPlugin.getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }
        // Six items fill this 3×2 grid. It is the only grid that calls
        // setHeaderDividerLine(false), and it is the one that pull and push fade.
        idMygridView1.setHorizontalCount(3).setVerticalCount(2).setDatas(plugins1).setHeaderDividerLine(false).setPluginLength(wm.getDefaultDisplay().getWidth() / 3).Create();

        // 第三排数据量
        ArrayList<MyGridView.MyGridPlugin> plugins2 = new ArrayList<>();
        for(int i = 0; i < 6; i ++)     // 6个是同样的属性
        {
            plugins2.add(MyGridView.MyGridPlugin.getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }
        // Same 3×2 layout as the middle grid, but it keeps the header divider setting that
        // Create() uses by default.
        idMygridView2.setHorizontalCount(3).setVerticalCount(2).setDatas(plugins2).setPluginLength(wm.getDefaultDisplay().getWidth() / 3).Create();

        idTestButtonExpand.setOnClickListener(v ->
        {
            if(expanded) push();
            else pull();
        });
    }
}
