/*
 * Builds three kinds of modal loading dialog in the custom MyDialog style. Each has back-key
 * cancelling turned off, so the caller that shows one must also dismiss it. One shows a frame
 * animation with a caption, one a heart progress bar, and one three scaling spots driven by
 * animator sets. Each factory only creates the dialog and starts its animation, and leaves showing
 * it to the caller.
 */
package com.pelretra.pelretraRouter.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.util.animation.TendaAnimationUtils;
import com.nineoldandroids.animation.AnimatorSet;

public class LoadingDialog {
    public static Dialog CreateLoadingDialog(Context context, String string) {
        Dialog dialog = new Dialog(context, R.style.MyDialog);//创建自定义样式dialog
        dialog.setContentView(R.layout.layout_loading_dialog);//设置布局
        dialog.setCancelable(false);
        ImageView imageView = dialog.findViewById(R.id.img);
        TextView textView = dialog.findViewById(R.id.tipTextView);
        // The image's background in the layout must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        // The start is posted to the view's queue rather than called here, so the frame animation
        // begins after the view is attached instead of while the dialog is still being built.
        imageView.post(new Runnable() {

            @Override
            public void run() {
                animationDrawable.start();
            }
        });
        textView.setText(string);
        return dialog;
    }

    public static Dialog CreateLoveLodadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.MyDialog);//创建自定义样式dialog
        dialog.setContentView(R.layout.layout_heart_dialog);//设置布局
        dialog.setCancelable(false);
        // The heart bar gets the same posted start as the frame animation above.
        final HeartProgressBar heartProgressBar = dialog.findViewById(R.id.heart_progressbar);
        heartProgressBar.post(new Runnable() {

            @Override
            public void run() {
                heartProgressBar.start();
            }
        });
        return dialog;
    }

    public static Dialog CreatePluginLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.MyDialog);//创建自定义样式dialog
        dialog.setContentView(R.layout.layout_loading_plugin);//设置布局
        dialog.setCancelable(false);

        ImageView[] spots = new ImageView[3];
        for (int i = 0; i< spots.length; i++) {
            // Ids id_loading_spot_0 to id_loading_spot_2 are looked up by name in the app's own
            // package, so the layout must declare all three.
            spots[i] = dialog.findViewById(context.getResources().getIdentifier("id_loading_spot_"+i, "id", context.getPackageName()));
        }
        final AnimatorSet[] animatorSets = TendaAnimationUtils.initScale(spots);
        for (AnimatorSet animatorSet : animatorSets) {
            animatorSet.start();
        }
        // The animations are cancelled when the dialog's views leave the window and started
        // again if they are attached once more.
        spots[0].addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {
                for (AnimatorSet animatorSet : animatorSets) {
                    // Sets started at creation are still running on the first attach, so only sets
                    // cancelled by an earlier detach are started again.
                    if (!animatorSet.isStarted()) {
                        animatorSet.start();
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                for (AnimatorSet animatorSet : animatorSets) {
                    animatorSet.cancel();
                }
            }
        });
        return dialog;
    }
}
