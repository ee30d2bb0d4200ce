/*
 * Lays out app usage records as a zig-zag timeline in a RecyclerView. Each row shows a trapezoid
 * with the app's name, start and end times, a logo and a random colour. getItemViewType alternates
 * left and right layouts, with special first-right and last-left shapes, and onCreateViewHolder
 * inflates the matching layout. Rows slide up from below the screen as they are first bound.
 * lastAnimatedPosition and delayEnterAnimation carry that animation state across binds, and
 * updateDatas resets it.
 */
package com.pelretra.pelretraRouter.view.recycleviewUtils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1600Parser;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.TrapezoidView;

import java.util.ArrayList;
import java.util.Random;

public class RecyclerListTimeLineAdapter extends RecyclerView.Adapter<RecyclerListTimeLineAdapter.MyViewHolder> {
    /**
     * These values are returned by getItemViewType, and onCreateViewHolder matches them against
     * the literal cases 0 to 3.
     */
    static int viewTypeLeft = 0, viewTypeRight = 1, viewTypeRightFirst = 2, viewTypeLeftLast = 3;
    LayoutInflater inflater;
    Context context;
    ArrayList<Protocal1600Parser.AppInfo> appInfos;
    private RecyclerListTimeLineAdapter.OnItemClickLitener mOnItemClickLitener;
    String[] appLogos;
    Random random;
    /**
     * Cached by getScreenHeight. It is filled in once by the constructor and then reused as the
     * start offset for every slide-in.
     */
    int screenHeight;
    /**
     * Highest position that has already animated. It starts at 0, so row 0 does not slide in until
     * updateDatas sets this to -1.
     */
    int lastAnimatedPosition;
    // The rows of the first screen slide in one after another; once a row has slid in, rows bound
    // later by scrolling slide in at once.
    boolean delayEnterAnimation = true;

    public RecyclerListTimeLineAdapter(ArrayList<Protocal1600Parser.AppInfo> appInfos, Context context) {
        this.appInfos = appInfos;
        this.context = context;
        inflater = LayoutInflater.from(context);
        appLogos = context.getResources().getStringArray(R.array.icons_app_logo);
        random = new Random();
        screenHeight = getScreenHeight(context);
    }

    @Override
    public RecyclerListTimeLineAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new RecyclerListTimeLineAdapter.MyViewHolder(inflater.inflate(R.layout.item_time_line_left, parent, false));
            case 1:
                return new RecyclerListTimeLineAdapter.MyViewHolder(inflater.inflate(R.layout.item_time_line_right, parent, false));
            case 2:
                return new RecyclerListTimeLineAdapter.MyViewHolder(inflater.inflate(R.layout.item_time_line_right_first, parent, false));
            case 3:
                return new RecyclerListTimeLineAdapter.MyViewHolder(inflater.inflate(R.layout.item_time_line_left_last, parent, false));

        }
        // Any unknown view type falls back to the plain left layout.
        return new RecyclerListTimeLineAdapter.MyViewHolder(inflater.inflate(R.layout.item_time_line_left, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerListTimeLineAdapter.MyViewHolder holder, int position) {

        Protocal1600Parser.AppInfo appInfo = appInfos.get(position);

        holder.trapezoid.setAppName(appInfo.appName);
        holder.trapezoid.setStartTime(Utils.getAppTimeFormat(appInfo.startTime, true));
        // An endTime of 0 shows no end time, as for a record with no end.
        holder.trapezoid.setEndTime(appInfo.endTime == 0 ? "" : Utils.getAppTimeFormat(appInfo.endTime, false));
        holder.trapezoid.setTrapezoidColor(context.getResources().
                getColor(context.getResources().getIdentifier("custom_view_color_" + random.nextInt(3), "color", context.getPackageName())));
        holder.trapezoid.setLogo(getIconFrontID(appInfo.appName));
        // The spacer under the row is hidden only for the final record.
        holder.marginView.setVisibility(position == (appInfos.size() - 1) ? View.GONE : View.VISIBLE);

        // A listener registered after rows are bound reaches only rows bound later. The position
        // is read when the click happens, so it stays current if rows shift.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }

            });

        }
        runEnterAnimation(holder.itemView, position);
    }

    private void runEnterAnimation(View view, int position) {
        // Only positions beyond the highest already animated slide in. Scrolling back up to an
        // earlier row does not replay its animation.
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            // Starts the row a full screen height below its place.
            view.setTranslationY(getScreenHeight(context));
            view.animate()

                    .translationY(0)
                    .setStartDelay(delayEnterAnimation ? 100 * position : 0)
                    .setInterpolator(new DecelerateInterpolator(3.f))
                    .setDuration(700)
                    .withEndAction(() -> delayEnterAnimation = false)
                    .start();
        }
    }

    /**
     * Maps thirteen known app names to entries 0 to 12 of the icons_app_logo array. Any other name
     * falls back to entry 0, and a null name would throw on equals.
     */
    public String getIconFrontID(String appName) {

        if (appName.equals("微信")) {
            return appLogos[0];
        } else if (appName.equals("腾讯QQ")) {
            return appLogos[1];
        } else if (appName.equals("新浪微博")) {
            return appLogos[2];
        } else if (appName.equals("QQ游戏移动")) {
            return appLogos[3];
        } else if (appName.equals("QQzone")) {
            return appLogos[4];
        } else if (appName.equals("优酷视频")) {
            return appLogos[5];
        } else if (appName.equals("乐视影视")) {
            return appLogos[6];
        } else if (appName.equals("土豆视频")) {
            return appLogos[7];
        } else if (appName.equals("爱奇艺")) {
            return appLogos[8];
        } else if (appName.equals("腾讯视频移动版")) {
            return appLogos[9];
        } else if (appName.equals("搜狗搜索")) {
            return appLogos[10];
        } else if (appName.equals("手机百度")) {
            return appLogos[11];
        } else if (appName.equals("浏览器")) {
            return appLogos[12];
        } else {
            return appLogos[0];
        }
    }

    @Override
    public int getItemCount() {
        return appInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 is checked first and is always the first-right shape. After that, even
        // positions are left and odd positions are right, except that an even position two from
        // the end is left-last. For six items the types come out as 0, 2, 0, 1, 3, 1.
        if (position == 1) {
            return viewTypeRightFirst;
        }
        if ((position % 2) == 0) {
            if (position == (appInfos.size() - 2)) {
                return viewTypeLeftLast;
            }
            return viewTypeLeft;
        }
        return viewTypeRight;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TrapezoidView trapezoid;
        View marginView;

        public MyViewHolder(View view) {
            super(view);
            trapezoid = (TrapezoidView) view.findViewById(R.id.id_net_tract_trap);
            marginView = view.findViewById(R.id.id_time_line_unit_margin);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public int getScreenHeight(Context context) {

        // Computed only while the cached value is 0. display.getSize gives the usable height, in
        // pixels.
        if (screenHeight == 0) {
            //得到WindowManager
            WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            //得到屏幕的尺寸
            Display display = mWindowManager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            screenHeight = point.y;
        }
        return screenHeight;
    }

    public void setOnItemClickLitener(RecyclerListTimeLineAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void updateDatas(ArrayList<Protocal1600Parser.AppInfo> appInfos) {

        this.appInfos = appInfos;
        // The reset below still takes effect before the rows rebind, because binding happens on
        // the layout pass this notify requests. With -1, every row slides in again, including row
        // 0.
        notifyDataSetChanged();

        lastAnimatedPosition = -1;
    }

}
