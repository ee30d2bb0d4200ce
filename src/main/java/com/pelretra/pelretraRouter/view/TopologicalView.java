/*
 * Lays out up to six mesh nodes as icons spaced evenly on a circle inside a square view. It draws
 * a line between every pair of icons: solid green when the first node's associated list names the
 * second node's serial, dashed grey otherwise. setMeshNodeList stores the node list and the
 * per-node online-device counts, then addItems inflates one item per node with an icon, a caption
 * and a count badge. With more than six nodes, the fourth item becomes a summary that adds the
 * counts of node 3 and of every node from index 6 on. onMeasure and onLayout size each item to a
 * quarter of the side and place item 0 at the top, going clockwise; onDraw relies on child i
 * showing meshNodeList entry i.
 */
package com.pelretra.pelretraRouter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 环形菜单布局
 *
 */
public class TopologicalView extends ViewGroup {

    private static final String TAG = "TopologyView";

    /**
     * 默认item大小
     */
    private static final float RADIO_DEFAULT_CHILD_DIMENSION = 1 / 4f;
    /**
     * 默认内边距
     */
    private static final float RADIO_PADDING_LAYOUT = 1 / 12f;

    /**
     * Side length of the measured square, set in onMeasure; onLayout takes half of it as the
     * centre coordinate and a quarter of it as the item size.
     */
    private int mRadius;
    /**
     * Angle in degrees, clockwise from straight up, at which onLayout places the next child. It
     * persists between layouts but comes back to a multiple of 360 after each pass, because the
     * step times the child count is exactly 360 for two to six children.
     */
    private double mStartAngle = 0;
    /**
     * Inset of the ring from the outer edge, a twelfth of the side, computed in onMeasure and
     * subtracted from the ring radius in onLayout.
     */
    private float mPadding;


    /**
     * Each inflated item must contain mesh_item_image, mesh_item_text, tv_num and the
     * mesh_item_layout RelativeLayout used for line anchors.
     */
    private int mMenuItemLayoutId = R.layout.mesh_note_item;
    /**
     * onDraw reads this list by child index, so it must hold at least as many entries as there are
     * children.
     */
    public List<Node.MxpInfo> meshNodeList;

    private Context mContext;

    public TopologicalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroup skips onDraw by default; turning that off lets onDraw paint the connection
        // lines, which end up beneath the items because children are drawn after the group's own
        // content.
        setWillNotDraw(false);
        setPadding(0, 0, 0, 0);
        mContext = context;
    }

    /**
     * 添加多个item
     */
    private void addItems() {

        LayoutInflater mInflater = LayoutInflater.from(getContext());

        /**
         * 根据用户设置的参数，初始化view
         */

        removeAllViews();
        // Old items are removed before the null check, so a null list leaves the view empty
        // instead of showing stale nodes.
        if (meshNodeList == null) {
            return;
        }
        for (int i = 0; i < meshNodeList.size(); i++) {
            // pos is captured by the click listener; it is the child index, which for item 3 may
            // stand for several nodes.
            final int pos = i;


            Node.MxpInfo meshNodeSingle = meshNodeList.get(i);

            // Inflated against this view so its layout params resolve, but not attached; addView
            // attaches it below.
            View view = mInflater.inflate(mMenuItemLayoutId, this, false);

            ImageView cv = view.findViewById(R.id.mesh_item_image);
            TextView tithli = (TextView) view.findViewById(R.id.mesh_item_text);
            TextView number = (TextView) view.findViewById(R.id.tv_num);
            if (cv != null) {
                cv.setVisibility(View.VISIBLE);
                // With more than six nodes, only six items are shown, and index 3 gets the generic
                // more icon instead of node 3's status icon.
                if (pos == 3 && meshNodeList.size() > 6) {
                    cv.setImageResource(R.mipmap.ic_more_dev);
                } else {
                    setNovaImageView(cv, meshNodeSingle);

                }

                cv.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.itemClick(v, pos);
                        }
                    }
                });
            }

            if (tithli != null) {

                if (pos == 3 && meshNodeList.size() > 6) {
                    tithli.setText(R.string.mesh_more);
                    // Summary count is node 3's online devices plus those of every node from the
                    // last index down to 6, the nodes that get no item of their own; with 8 nodes
                    // it adds nodes 3, 7 and 6.
                    int num = getConnectNodeDevNum(meshNodeSingle.getSerialNum());
                    for (int j = meshNodeList.size() - 1; j > 5; j--) {
                        num += getConnectNodeDevNum(meshNodeList.get(j).getSerialNum());
                    }


                    number.setText(String.valueOf(num));
                    // The badge is hidden when the count is 0.
                    number.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                } else {

                    int num = getConnectNodeDevNum(meshNodeSingle.getSerialNum());
                    number.setText(String.valueOf(num));
                    number.setVisibility(num > 0 ? View.VISIBLE : View.GONE);

                    // The caption falls back from the node's location to a label built from the
                    // serial number.
                    String location = meshNodeSingle.getLocation();
                    tithli.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(location)) {
                        tithli.setText(location);
                    } else {


                        String sn = meshNodeSingle.getSerialNum();

                        // Serials of six or more characters become a fixed prefix plus their last
                        // four characters, so ABC123456 ends in 3456; shorter or empty serials
                        // show N/A.
                        if (!TextUtils.isEmpty(sn) && sn.length() >= 6) {
                            sn = "Twibi_" + sn.substring(sn.length() - 4, sn.length());
                        } else {
                            sn = "N/A";
                        }
                        tithli.setText(sn);
                    }
                }

            }

            /**
             * 添加view到容器中
             */
            addView(view);
            // Stops after the item at index 5, so at most six children exist whatever the list
            // size.
            if (i >= 5) {
                break;
            }

        }

    }

    /**
     * Receives taps on an item's icon, together with that item's child index.
     */
    public interface OnItemClickListener {
        void itemClick(View view, int pos);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Online-device counts matched by serial number, read by getConnectNodeDevNum; when null,
     * every count is 0.
     */
    private List<MeshNodeNumBean> meshNodeBeanList;


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Makes the view square. If both sizes are exact, the side is the smaller one. Otherwise it is
     * the smaller of the minimum width (or the screen's shorter side) and the minimum height (or
     * five sixths of that). Each visible child is then measured exactly to a quarter of the side.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int wierdmode = MeasureSpec.getMode(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int hierdmode = MeasureSpec.getMode(heightMeasureSpec);

        int size = 0;
        if (wierdmode == MeasureSpec.EXACTLY && hierdmode == MeasureSpec.EXACTLY) {

            /**
             * 如果宽和高的模式都为MATCH_PARENT或则具体的值，直接去最小值
             */
            size = Math.min(w, h);

        } else {
            /**
             * 如果宽或者高的模式为wrap_content ，设置默认为屏幕宽度
             */
            int width = getSuggestedMinimumWidth();
            //如果未设置背景图片，则设置为屏幕宽高的默认值
            if (width == 0) {
                width = getDefaultWidth();
            }
            int height = getSuggestedMinimumHeight();
            if (height == 0) {
                // With no background and a 1080 x 2340 screen, the width is 1080 and the height
                // 900, so the side is 900.
                height = getDefaultWidth() * 5 / 6;
            }
            /**
             * 取宽与高中的最小值为布局大小
             */
            size = Math.min(width, height);
        }

        setMeasuredDimension(size, size);
        /**
         * 获得半径
         */
        mRadius = Math.max(getMeasuredWidth(), getMeasuredHeight());
        Log.d(TAG, "mRadius = " + mRadius);

        /**
         * menu item数量
         */
        final int count = getChildCount();
        Log.d(TAG, "count = " + count);
        /**
         * menu item尺寸
         */
        int childSize = (int) (mRadius * RADIO_DEFAULT_CHILD_DIMENSION);
        /**
         * menu item测量模式
         */
        int childMode = MeasureSpec.EXACTLY;

        // 迭代测量
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            // 计算menu item的尺寸；以及和设置好的模式，去对item进行测量
            int makeMeasureSpec = -1;

            // For a side of 1080, items are measured 270 x 270, and mPadding below becomes 90.
            makeMeasureSpec = MeasureSpec.makeMeasureSpec(childSize,
                    childMode);


            child.measure(makeMeasureSpec, makeMeasureSpec);
        }

        //计算menu布局的padding值
        mPadding = RADIO_PADDING_LAYOUT * mRadius;


    }

    /**
     * MENUITEM的布局
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Positions come from mRadius set in onMeasure, not from l, t, r and b, so they are
        // relative to this view's own square.
        int layoutRadius = mRadius;

        // 获得总的item数量
        final int childCount = getChildCount();

        if (childCount < 1) {
            return;
        }

        // 测量按钮的大小
        final int childSize = (int) (layoutRadius * RADIO_DEFAULT_CHILD_DIMENSION);
        // A single item is centred: for a side of 1080 and item size 270, it spans 405 to 675 on
        // both axes.
        if (childCount == 1) {
            View childView = this.getChildAt(0);

            int left = (int) (layoutRadius / 2 - childSize * 0.5f);
            int right = left + childSize;
            childView.layout(left, left, right, right);
            return;
        }
        // 计算，每个itme需要旋转的角度
        float angleDelay = 360 / (getChildCount());

        // angleDelay uses integer division before widening to float; this is exact for two to six
        // children, giving 180, 120, 90, 72 or 60 degrees.
        for (int i = 0; i < childCount; i++) {

            final View child = getChildAt(i);

            // Keeps the stored angle within 0 to 359 across repeated layout passes.
            mStartAngle %= 360;

            // 计算，中心点到menu item中心的距离
            float tmp = layoutRadius / 2f - childSize / 2 - mPadding;

            // With three items, the whole triangle is shifted down by the ring inset.
            float deltaPadding = 0;
            if (childCount == 3) {
                deltaPadding = mPadding;
            }
            // tmp sina 即menu item的横坐标
            int childLeft = layoutRadius / 2
                    + (int) Math.round(tmp
                    * Math.sin(Math.toRadians(mStartAngle))
                    - childSize * 0.5f);
            // tmp cosa 即menu item的纵坐标
            int childTop = layoutRadius / 2
                    + (int) Math.round(tmp
                    * Math.cos(Math.toRadians(mStartAngle)) * -1
                    - childSize * 0.5f)
                    + (int) deltaPadding;

            // For side 1080, item 270 and inset 90, tmp is 540 - 135 - 90 = 315. At 0 degrees the
            // item's top-left is (405, 90) and at 90 degrees it is (720, 405): sin gives x and
            // minus cos gives y, running clockwise from the top in screen coordinates.
            child.layout(childLeft, childTop, childLeft + childSize, childTop + childSize);

            // 叠加尺寸
            mStartAngle += angleDelay;

        }

    }

    /**
     * 获得默认该layout的直径
     *
     * @return
     */
    private int getDefaultWidth() {

        // Shorter side of the default display in pixels, used as the fallback size when there is
        // no minimum from a background.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);


        return Math.min(dm.widthPixels, dm.heightPixels);
    }


    /**
     * Looks up a mipmap drawable in this app's package by its concatenated name;
     * Resources.getIdentifier returns 0 when no such resource exists.
     */
    private int getResId(String typePrefix, String typeName) {
        return mContext.getResources().getIdentifier(typePrefix + typeName,
                "mipmap", mContext.getPackageName());

    }


    /**
     * A status other than 1 gives the trouble icon; status 1 with role 1 gives the normal icon;
     * any other role is graded by signal. Each icon name is a state prefix followed by the type
     * string from Utils.getProductType.
     */
    private void setNovaImageView(ImageView novaImage, Node.MxpInfo meshNodeSingle) {
        String sn = meshNodeSingle.getSerialNum();
        String product = meshNodeSingle.getMode();

        LogUtil.i("kamisama", "nodeList product = " + product);

        String typeName = Utils.getProductType(product, sn);

        String typePrefix = null;
        if (meshNodeSingle.getStatus() != 1) {
            typePrefix = "ic_node_trouble_";
            novaImage.setImageResource(getResId(typePrefix, typeName));
        } else {

            if (meshNodeSingle.getRole() == 1) {
                typePrefix = "ic_node_normal_";
                novaImage.setImageResource(getResId(typePrefix, typeName));
            } else {

                /**
                 * 统计 2.4G 和 5g 信号的强度
                 */
                List<Node.AssocNodeInfo> assocListList = meshNodeSingle.getAssocListList();
                setImageViewBySignal(novaImage, assocListList, typeName);
            }
        }
    }

    /**
     * Any associated entry whose wired flag is present and true makes the icon normal at once,
     * ignoring signal. Otherwise the strongest 2.4G and 5G RSSI across all entries are graded. A
     * null or empty list also yields normal.
     */
    private void setImageViewBySignal(ImageView novaImage, List<Node.AssocNodeInfo> assocListList, String typeName) {
        List<Integer> level_5g = new ArrayList<>();
        List<Integer> level_2g = new ArrayList<>();

        if (assocListList != null && assocListList.size() > 0) {
            for (Node.AssocNodeInfo assocNodeInfo : assocListList) {


                if (assocNodeInfo.hasWiredEn()) {

                    boolean wiredEn = assocNodeInfo.getWiredEn();
                    if (wiredEn) {
                        novaImage.setImageResource(getResId("ic_node_normal_", typeName));
                        return;
                    }
                }

                if (assocNodeInfo.hasWl2GRssi()) {

                    int wl_2g_rssi = assocNodeInfo.getWl2GRssi();
                    level_2g.add(wl_2g_rssi);
                }

                if (assocNodeInfo.hasWl5GRssi()) {

                    int wl_5g_rssi = assocNodeInfo.getWl5GRssi();
                    level_5g.add(wl_5g_rssi);
                }

            }

            // Ascending sort puts the strongest (least negative) reading last, so [-82, -60, -75]
            // becomes [-82, -75, -60] and -60 is taken.
            Collections.sort(level_5g);
            Collections.sort(level_2g);

            // This default applies when a band has no readings; -100 lies below both the -70 and
            // -80 thresholds in setSignalLevel, so that band counts as weak.
            Integer maxLevel5 = -100;

            Integer maxLevel2 = -100;

            if (level_5g.size() > 0) {

                maxLevel5 = level_5g.get(level_5g.size() - 1);
            }


            if (level_2g.size() > 0) {

                maxLevel2 = level_2g.get(level_2g.size() - 1);
            }

            // 正常模式下，优先使用 5g 信号，
            setSignalLevel(novaImage, maxLevel5, maxLevel2, typeName);
        } else {
            novaImage.setImageResource(getResId("ic_node_normal_", typeName));
        }
    }

    /**
     * 5G is checked first: 5G at or above -70 gives normal. Otherwise the result is moderate,
     * lowered to trouble only when the application's high mode is off and 2.4G is below -80. For
     * example, 5G -75 with 2.4G -85 gives trouble with the mode off and moderate with it on.
     */
    private void setSignalLevel(ImageView novaImage, int lv_5g, int lv_2g, String typeName) {


        LogUtil.d("jiang", "lv_5g =" + lv_5g + " lv_2g=" + lv_2g);

        boolean highModeOpen = TenApplication.getApplication().isHighModeOpen();

        LogUtil.i(TAG, "isHighModeOpen" + highModeOpen + "lv_5g =" + lv_5g + " lv_2g=" + lv_2g);

        String typePrefix = "";

        if (lv_5g >= -70) {
            typePrefix = "ic_node_normal_";
        } else {
            typePrefix = "ic_node_moderate_";
            if (!highModeOpen) {
                // 没开启高级模式，2.4G 的信号强度
                if (lv_2g < -80) {
                    typePrefix = "ic_node_trouble_";
                }
            }
        }


        novaImage.setImageResource(getResId(typePrefix, typeName));

    }


    /**
     * Visits every unordered pair of children once, since j starts after i, so six items draw
     * fifteen lines; getLinePoint gives each line's ends and isAssoc its style.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 在这里绘制需要被先绘制的内容


        for (int i = 0; i < getChildCount(); i++) {

            for (int j = i + 1; j < getChildCount(); j++) {

                float[][] linePoint = getLinePoint(getChildAt(i), getChildAt(j), i, j,
                        Utils.getProductType(meshNodeList.get(i).getMode(), meshNodeList.get(i).getSerialNum()),
                        Utils.getProductType(meshNodeList.get(j).getMode(), meshNodeList.get(j).getSerialNum()));

                // Only node i's associated list is searched for node j's serial, so the link is
                // checked in one direction.
                boolean assoc = isAssoc(meshNodeList.get(i), meshNodeList.get(j));

                if (assoc) {

                    Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

                    mLinePaint.setAntiAlias(true);
                    mLinePaint.setStrokeWidth(1);
                    mLinePaint.setColor(0xff78c544);

                    canvas.drawLine(linePoint[0][0], linePoint[0][1], linePoint[1][0], linePoint[1][1], mLinePaint);



                } else {

                    paintDottedLine(canvas, linePoint[0][0], linePoint[0][1], linePoint[1][0], linePoint[1][1]);


                }
            }
        }


    }

    /**
     * True when any entry in the first node's associated list carries a serial equal to the second
     * node's serial; false for a null or empty list.
     */
    private boolean isAssoc(Node.MxpInfo meshNodeSingle, Node.MxpInfo meshNodeSingle1) {

        List<Node.AssocNodeInfo> assocListList = meshNodeSingle.getAssocListList();

        if (assocListList == null || assocListList.size() < 1) {

            return false;
        }

        for (Node.AssocNodeInfo assocNodeInfo : assocListList) {

            String assocSn = assocNodeInfo.getAssocSn();
            if (assocSn.equals(meshNodeSingle1.getSerialNum())) {
                return true;
            }

        }

        return false;
    }

    /**
     * Returns the start point on view1 and the end point on view2 in this view's coordinates. Each
     * is an edge point from getViewRotePoint, where 1 is the top, 2 the bottom, 3 the left and 4
     * the right of the icon area. Diagonal pairs pick edges by whether each index lies on the
     * vertical axis, is a ring neighbour of the other, or sits at the bottom.
     */
    public float[][] getLinePoint(View view1, View view2, int i, int j, String productType1, String productType2) {
        float[][] points = new float[2][2];

        int top1 = view1.getTop();
        int top2 = view2.getTop();

        int left1 = view1.getLeft();
        int left2 = view2.getLeft();
        /**
         * 先判断是否在一条竖直线上
         */
        if (Math.abs(left1 - left2) < 3) {
            // Lefts within 3 pixels count as one column, absorbing rounding in onLayout; the lower
            // view then uses its top edge and the upper view its bottom edge, as for items 0 and 3
            // of six.
            points[0] = getViewRotePoint(view1, top1 > top2 ? 1 : 2, productType1);
            points[1] = getViewRotePoint(view2, top1 < top2 ? 1 : 2, productType2);
            return points;
        }

        /**
         * 判断是否在一条水平线上
         */
        if (Math.abs(top1 - top2) < 3) {

            // Tops within 3 pixels count as one row; the right-hand view then uses its left edge
            // and the left-hand view its right edge.
            points[0] = getViewRotePoint(view1, left1 > left2 ? 3 : 4, productType1);
            points[1] = getViewRotePoint(view2, left1 < left2 ? 3 : 4, productType2);

            return points;

        }

        // view1 is above view2. For items 0 and 1 of six, index 0 is on the axis and adjacent,
        // with item 1 to its right, so the line leaves 0's right edge; 1 is adjacent but not on
        // the axis, so the line enters its top.
        if (top1 < top2) {

            if (isToplogViewCenter(i)) {

                if (isViewAdjacent(i, j)) {
                    if (left1 > left2) {
                        points[0] = getViewRotePoint(view1, 3, productType1);
                    } else {
                        points[0] = getViewRotePoint(view1, 4, productType1);
                    }
                } else {
                    points[0] = getViewRotePoint(view1, 2, productType1);
                }
            } else {

                if (isViewAdjacent(i, j)) {
                    points[0] = getViewRotePoint(view1, 2, productType1);
                } else {
                    if (left1 > left2) {
                        points[0] = getViewRotePoint(view1, 3, productType1);
                    } else {
                        points[0] = getViewRotePoint(view1, 4, productType1);
                    }
                }
            }

            if (isToplogViewCenter(j)) {

                if (isViewAdjacent(i, j)) {
                    if (left2 > left1) {
                        points[1] = getViewRotePoint(view2, 3, productType2);
                    } else {
                        points[1] = getViewRotePoint(view2, 4, productType2);
                    }
                } else {
                    points[1] = getViewRotePoint(view2, 1, productType2);
                }
            } else {
                if (isViewInbotton(j)) {
                    points[1] = getViewRotePoint(view2, 1, productType2);
                } else if (isViewAdjacent(i, j)) {
                    points[1] = getViewRotePoint(view2, 1, productType2);
                } else {
                    if (left1 < left2) {
                        points[1] = getViewRotePoint(view2, 3, productType2);
                    } else {
                        points[1] = getViewRotePoint(view2, 4, productType2);
                    }
                }
            }

        } else if (top1 > top2) {

            // Mirror of the case above with view1 lower: top and bottom swap, while an axis index
            // adjacent to the other still uses a side edge facing it.
            if (isToplogViewCenter(i)) {
                if (isViewAdjacent(i, j)) {
                    if (left1 > left2) {
                        points[0] = getViewRotePoint(view1, 3, productType1);
                    } else {
                        points[0] = getViewRotePoint(view1, 4, productType1);
                    }
                } else {
                    points[0] = getViewRotePoint(view1, 1, productType1);
                }
            } else {
                if (isViewAdjacent(i, j) || isViewInbotton(i)) {
                    points[0] = getViewRotePoint(view1, 1, productType1);
                } else {
                    if (left1 > left2) {
                        points[0] = getViewRotePoint(view1, 3, productType1);
                    } else {
                        points[0] = getViewRotePoint(view1, 4, productType1);

                    }
                }
            }

            if (isToplogViewCenter(j)) {
                if (isViewAdjacent(i, j)) {
                    if (left2 > left1) {
                        points[1] = getViewRotePoint(view2, 3, productType2);
                    } else {
                        points[1] = getViewRotePoint(view2, 4, productType2);
                    }
                } else {
                    points[1] = getViewRotePoint(view2, 2, productType2);
                }
            } else {
                if (isViewAdjacent(i, j)) {
                    points[1] = getViewRotePoint(view2, 2, productType2);
                } else {
                    if (left1 < left2) {
                        points[1] = getViewRotePoint(view2, 3, productType2);
                    } else {
                        points[1] = getViewRotePoint(view2, 4, productType2);
                    }
                }
            }

        } else if (left1 < left2) {
            points[0] = getViewRotePoint(view1, 4, productType1);
            points[1] = getViewRotePoint(view2, 3, productType2);

        } else {
            points[0] = getViewRotePoint(view1, 3, productType1);
            points[1] = getViewRotePoint(view2, 4, productType2);
        }

        return points;
    }

    /**
     * 是否是中心节点
     *
     * @param i
     * @return
     */
    private boolean isToplogViewCenter(int i) {
        // Index 0 is the top of the ring; with an even count, index count/2 sits at 180 degrees
        // directly below it, such as 3 of six or 2 of four. Odd counts have no item at the bottom
        // centre.
        if (i == 0) {
            return true;
        }
        if (getChildCount() % 2 == 0) {

            if (i == getChildCount() / 2) {
                return true;
            } else {
                return false;
            }

        }
        return false;
    }

    /**
     * View i和View j是否相邻
     *
     * @param i
     * @param j
     * @return
     */
    private boolean isViewAdjacent(int i, int j) {
        int abs = Math.abs(j - i);

        // Ring neighbours by index, including the wrap between first and last, such as 0 and 5 of
        // six.
        if (abs == 1 || abs == getChildCount() - 1) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * 处于最底部的view
     *
     * @return
     */
    private boolean isViewInbotton(int i) {

        // Even count: the single item at 180 degrees. Odd count: the two items straddling the
        // bottom, such as 2 and 3 of five at 144 and 216 degrees, or 1 and 2 of three.
        if (getChildCount() % 2 == 0) {
            if (i == getChildCount() / 2) {
                return true;
            } else {
                return false;
            }
        } else {
            if (i == getChildCount() / 2 || i == getChildCount() / 2 + 1) {
                return true;
            } else {
                return false;
            }
        }

    }

    /**
     * 获取menu item的位置
     */
    private float[] getViewRotePoint(View view1, int n, String productType1) {
        float[] pointAfter = new float[2];

        // Points are taken from the inner mesh_item_layout, offset by the item's own position, so
        // they land in this view's coordinates.
        RelativeLayout viewById = (RelativeLayout) view1.findViewById(R.id.mesh_item_layout);


        // For MW5V10, the ends sit a quarter of the height inside the top and bottom, 3/10 of the
        // width inside the left and 2/7 inside the right. MW5V20_ORDER uses a ninth vertically and
        // a quarter horizontally; other types use a ninth on every side. With the inner layout at
        // left 20 and width 180 and the item at 405, edge 3 is 479 for MW5V10 and 445 by default.
        // An n outside 1 to 4 leaves (0, 0).
        if (productType1.equals(MW5V10)) {
            switch (n) {
                case 1:
                    pointAfter[0] = view1.getLeft() + viewById.getLeft() + viewById.getMeasuredWidth() / 2;
                    pointAfter[1] = view1.getTop() + viewById.getTop() + viewById.getHeight() / 4;

                    break;
                case 2:

                    pointAfter[0] = view1.getLeft() + viewById.getLeft() + viewById.getMeasuredWidth() / 2;
                    pointAfter[1] = view1.getTop() + viewById.getBottom() - viewById.getHeight() / 4;

                    break;
                case 3:

                    pointAfter[0] = view1.getLeft() + viewById.getLeft() + viewById.getWidth() * 3 / 10;
                    pointAfter[1] = view1.getTop() + viewById.getTop() + viewById.getMeasuredHeight() / 2;
                    break;
                case 4:
                    pointAfter[0] = view1.getLeft() + viewById.getRight() - viewById.getWidth() * 2 / 7;
                    pointAfter[1] = view1.getTop() + viewById.getTop() + viewById.getMeasuredHeight() / 2;
                    break;
                default:
                    break;
            }
            return pointAfter;
        }

        if (productType1.equals(MW5V20_ORDER)) {
            switch (n) {
                case 1:
                    pointAfter[0] = view1.getLeft() + viewById.getLeft() + viewById.getMeasuredWidth() / 2;
                    pointAfter[1] = view1.getTop() + viewById.getTop() + viewById.getHeight() / 9;

                    break;
                case 2:

                    pointAfter[0] = view1.getLeft() + viewById.getLeft() + viewById.getMeasuredWidth() / 2;
                    pointAfter[1] = view1.getTop() + viewById.getBottom() - viewById.getHeight() / 9;

                    break;
                case 3:

                    pointAfter[0] = view1.getLeft() + viewById.getLeft() + viewById.getWidth() / 4;
                    pointAfter[1] = view1.getTop() + viewById.getTop() + viewById.getMeasuredHeight() / 2;
                    break;
                case 4:
                    pointAfter[0] = view1.getLeft() + viewById.getRight() - viewById.getWidth() / 4;
                    pointAfter[1] = view1.getTop() + viewById.getTop() + viewById.getMeasuredHeight() / 2;
                    break;
                default:
                    break;
            }
        } else {
            switch (n) {
                case 1:
                    pointAfter[0] = view1.getLeft() + viewById.getLeft() + viewById.getMeasuredWidth() / 2;
                    pointAfter[1] = view1.getTop() + viewById.getTop() + viewById.getHeight() / 9;
                    break;
                case 2:

                    pointAfter[0] = view1.getLeft() + viewById.getLeft() + viewById.getMeasuredWidth() / 2;
                    pointAfter[1] = view1.getTop() + viewById.getBottom() - viewById.getHeight() / 9;
                    break;
                case 3:

                    pointAfter[0] = view1.getLeft() + viewById.getLeft() + viewById.getWidth() / 9;
                    pointAfter[1] = view1.getTop() + viewById.getTop() + viewById.getMeasuredHeight() / 2;
                    break;
                case 4:

                    pointAfter[0] = view1.getLeft() + viewById.getRight() - viewById.getWidth() / 9;
                    pointAfter[1] = view1.getTop() + viewById.getTop() + viewById.getMeasuredHeight() / 2;
                    break;
                default:
                    break;
            }
        }

        return pointAfter;
    }

    /**
     * 绘制虚线（实际上是一个线条，每线条长度5，间隔5）
     *
     * @param canvas
     * @param startX
     * @param startY
     * @param endX
     * @param endY
     */
    private void paintDottedLine(Canvas canvas, float startX, float startY, float endX, float endY) {
        /***
         * 绘制虚线,线条长度5,空格5
         */
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5f, 5f}, 1);
        // Stroke style is needed because a two-point path has no area to fill; the dash effect
        // splits the segment into 5-pixel dashes and gaps, starting 1 pixel into the pattern.
        Paint p2 = new Paint();
        p2.reset();
        p2.setStyle(Paint.Style.STROKE);
        p2.setStrokeWidth(1);
        p2.setColor(0xffC2C2C2);

        p2.setAntiAlias(true);
        p2.setPathEffect(dashPathEffect);
        Path path2 = new Path();
        path2.moveTo(startX, startY);
        path2.lineTo(endX, endY);
        canvas.drawPath(path2, p2);
    }


    /**
     * 设置节点列表
     */
    public void setMeshNodeList(List<Node.MxpInfo> meshNodeList, List<MeshNodeNumBean> meshNodeBeanList) {

        // Both lists are stored before addItems runs, because item badges read counts through
        // getConnectNodeDevNum.
        this.meshNodeList = meshNodeList;
        this.meshNodeBeanList = meshNodeBeanList;

        addItems();


    }


    /**
     * Returns the online count of the first bean whose serial equals sn; returns 0 when the list
     * is null or nothing matches.
     */
    private int getConnectNodeDevNum(String sn) {


        int num = 0;
        if (meshNodeBeanList == null) {
            return num;
        }

        for (int i = 0; i < meshNodeBeanList.size(); i++) {

            if (sn.equals(meshNodeBeanList.get(i).getSn())) {
                num = meshNodeBeanList.get(i).getOnlineNum();
                break;
            }
        }


        return num;
    }

    private final String NOVA = "nova";
    /**
     * Compared with the Utils.getProductType result in getViewRotePoint to choose anchor insets.
     */
    private final String MW5V10 = "mw5v10";
    private final String MW3V10 = "mw3v10";
    private final String MW5V20_MAIN = "mw5v20";
    private final String MW5V20_ORDER = "mw5sv20";
    private final String UNKNOWN = "unknown";
}
