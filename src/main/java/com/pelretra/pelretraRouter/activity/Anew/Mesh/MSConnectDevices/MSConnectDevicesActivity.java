/*
 * Shows the devices connected to the mesh router in a pull-to-refresh list and lets the user
 * filter that list, open one device's details or go to the blacklist page. Each onResume that
 * follows onCreate or a pause asks the presenter for the host list. The presenter answers through
 * showHostList, and if no remarks are cached that call requests them, which come back through
 * showRemarks or showRemarksFailed. The filter is picked on MeshFilterDeviceActivity, opened for a
 * result from the top-right popup menu. The flag it returns drives both the adapter's filtering
 * and the title. isCanClick blocks item taps from the time a fetch starts until it succeeds or
 * fails.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSConnectDevices;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter.ConnectDeviceListAdapter;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MSDevBlackNames.DevBlackNamesActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MSConnectDevicesActivity extends BaseActivity<MSConnectDevContract.msConnectDevPresenter>
        implements View.OnClickListener
        , SwipeRefreshLayout.OnRefreshListener
        , MSConnectDevContract.msConnectDevView {
    private static final String TAG = "MSConnectDevicesActivity";
    /**
     * The filter flags must match the values MeshFilterDeviceActivity returns. FILTER_ALL is 0 so
     * that it also matches the default used when the result carries no flag.
     */
    public static final int FILTER_2G = 1;
    public static final int FILTER_5G = 2;
    public static final int FILTER_WIRED = 3;
    public static final int FILTER_OFFLINE = 4;
    public static final int FILTER_ALL = 0;
    public static final int REQUEST_CODE = 100;


    @BindView(R.id.dev_tv_equipment_count)
    TextView devTvEquipmentCount;
    // 设备列表
    @BindView(R.id.dev_connect_list)
    RecyclerView devConnectList;
    // 下拉刷新
    @BindView(R.id.dev_refresh)
    SwipeRefreshLayout devRefresh;
    // 跳转黑名单
    @BindView(R.id.dev_black_name)
    ImageView devBlackName;
    // 返回
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    // 标题
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_bar_menu)
    ImageView ivBarMenu;

    // 所有设备的标题
    private String allDevTitle;
    /**
     * These two fields are only declared here; the view's getters below return null rather than
     * read them.
     */
    private String checkNodeSn;
    private String checkNodeName;

    // 备注信息
    private List<Onhosts.DevicMarks> remarks;

    // 设备列表的适配器
    private ConnectDeviceListAdapter mDevListAdapter;

    private List<Onhosts.hostInfo> mHostInfos;
    /**
     * Gates the fetch in onResume. It starts true and onPause resets it, so each resume after
     * creation or a pause loads the list once.
     */
    private boolean isContinue = true;

    // 当前设备过滤方式
    private int curFilterFlag = FILTER_ALL;
    // 标记是否可点击，默认可点击
    private boolean isCanClick = true;

    @Override
    protected void init2() {
        presenter = new MSConnectDevPresenter(this);
    }

    /**
     * Builds a fresh popup on each menu tap and shows it at the top-right of the window, just
     * under the status bar. Its one button opens the filter page for REQUEST_CODE and then closes
     * the popup.
     */
    private void initMenuPop(ImageView view) {
        View popView = LayoutInflater.from(context).inflate(R.layout.mesh_dev_list_popup_menu, null, false);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        final PopupWindow popupWindow = new PopupWindow(popView, -2, -2);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // On older Android versions, a popup without a background drawable ignores outside
        // touches, so this background is what makes setOutsideTouchable work.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        Button moreback = (Button) popView.findViewById(R.id.header_delete);
        moreback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 启动设备过滤页面，过滤页面返回时会带回 filterFlag 参数
                Intent intent = new Intent(MSConnectDevicesActivity.this, MeshFilterDeviceActivity.class);
                MSConnectDevicesActivity.this.startActivityForResult(intent, REQUEST_CODE);
                popupWindow.dismiss();
            }
        });
        // Looks up the platform's status bar height resource. If it is not found, the id is 0 and
        // the offset stays 0.
        int resultId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resultId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resultId);
        }
        // 状态栏高度会影响弹出窗口在y轴上的位置， 这里设置 y 为包含状态栏高度的位置
        popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, statusBarHeight);
    }

    /**
     * Called from onCreate after ButterKnife.bind, because it uses the bound views. It wires the
     * click listeners, the refresh spinner and the list adapter, and seeds the adapter with
     * remarks cached on the app object, which may still be null.
     */
    private void initValues() {
        remarks = app.getMarksList();

        // 设置 ActionBar 上右上角的菜单
        ivBarMenu.setVisibility(View.VISIBLE);
        ivBarMenu.setOnClickListener(this);

        // 设置 ActionBar 的标题
        tvTitleName.setText(R.string.connect_dev_title);
        ivGrayBack.setOnClickListener(this);
        // 跳转黑名单页面
        devBlackName.setOnClickListener(this);

        // 设置下拉刷新监听器
        devRefresh.setOnRefreshListener(this);
        // 设置下拉进度的主题颜色
        devRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The user must drag this many pixels before onRefresh fires.
        devRefresh.setDistanceToTriggerSync(300);
        mDevListAdapter = new ConnectDeviceListAdapter(context);
        devConnectList.setLayoutManager(new LinearLayoutManager(context));
        devConnectList.setAdapter(mDevListAdapter);
        mDevListAdapter.upMarks(remarks);
        mDevListAdapter.setItemClick(new ConnectDeviceListAdapter.RecyclerItemClick() {
            @Override
            public void onClick(View view, Onhosts.hostInfo info) {
                // Taps are ignored while a host-list fetch is in flight, so the details page is
                // not opened with a stale entry.
                if (!isCanClick) {//不可点击
                    return;
                }
                Intent intent = new Intent(context, OneDeviceInfoActivity.class);
                intent.putExtra("INFO", info);

                startActivity(intent);
            }
        });
    }

    /**
     * 通过当前设备过滤方式更新标题
     */
    private void setTvTitleName() {
        // With no filter, the title is the online-count text from showOnlineNum. With a filter, it
        // is the filter name plus the adapter's current item count; for example, FILTER_5G with 7
        // items gives the 5G label followed by "(7)". An unknown flag leaves the title unchanged.
        if (curFilterFlag == FILTER_ALL) {
            tvTitleName.setText(allDevTitle);
        } else {
            String filterTitle;
            switch (curFilterFlag) {
                case FILTER_2G:
                    filterTitle = getString(R.string.mesh_connected_dev_filter_2g);
                    break;
                case FILTER_5G:
                    filterTitle = getString(R.string.mesh_connected_dev_filter_5g);
                    break;
                case FILTER_WIRED:
                    filterTitle = getString(R.string.mesh_connected_dev_filter_wired);
                    break;
                case FILTER_OFFLINE:
                    filterTitle = getString(R.string.mesh_connected_dev_filter_offline);
                    break;
                default:
                    return;
            }
            filterTitle += ("(" + mDevListAdapter.getItemCount() + ")");
            tvTitleName.setText(filterTitle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the filter page finishes it without setResult, so the result is not
        // RESULT_OK and data may be null; this check skips that case.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            curFilterFlag = data.getIntExtra(MeshFilterDeviceActivity.FILTER_FLAG, 0);
            // The adapter is given the new flag before the title is rebuilt, so the count in the
            // title is read after the new filter has been applied.
            mDevListAdapter.refreshFilterDev(curFilterFlag);
            setTvTitleName();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.dev_black_name:
                toNextActivity(DevBlackNamesActivity.class);
                break;
            case R.id.iv_bar_menu:
                initMenuPop(ivBarMenu);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_connect_devices);
        ButterKnife.bind(this);

        initValues();
        showLoadingDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Makes the next onResume fetch the list again, so changes made on pages opened from here
        // show up on return.
        isContinue = true;
    }

    @Override
    public void onRefresh() {
        // 重新获取设备列表
        presenter.getHostList();

        // 3秒后设置为没有刷新
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aVoid) {
                        devRefresh.setRefreshing(false);
                    }
                }, new Action1<Throwable>() {
                    // Timer errors are swallowed, so a failed timer cannot crash the activity.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isContinue == true) {
            isCanClick = false;
            presenter.getHostList();
            isContinue = false;
        }
    }

    /**
     * MSConnectDevContract.msConnectDevView
     **/

    @Override
    public String getCheckNodeName() {
        return null;
    }

    @Override
    public String getCheckNodeSn() {
        return null;
    }

    @Override
    public void setPresenter(MSConnectDevContract.msConnectDevPresenter presenter) {

    }

    @Override
    public void showError(int errorCode) {
        // On failure, the loading dialog is hidden and taps are allowed again, just as on success.
        hideLoadingDialog();
        isCanClick = true;
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    /**
     * Stores the all-devices title so setTvTitleName can reuse it later. A null bound view means
     * the views are not bound, so the title is left alone then.
     */
    @Override
    public void showOnlineNum(String deviceNum) {
        allDevTitle = deviceNum;
        if (devTvEquipmentCount != null) {
            setTvTitleName();
        }
    }

    @Override
    public void showHostList(List<Onhosts.hostInfo> hostList) {
        // The list is stored before the isFinishing check, so it is kept even when the screen is
        // closing.
        mHostInfos = hostList;
        if (isFinishing()) {
            return;
        }
        mDevListAdapter.update(hostList);

        // Null remarks means none were ever loaded, so the presenter is asked for them once.
        // Otherwise the app's cached copy is re-read, since another page may have changed it.
        if (remarks == null) {
            presenter.getRemarks();
        } else {
            remarks = app.getMarksList();
            mDevListAdapter.upMarks(remarks);
        }
        hideLoadingDialog();
        isCanClick = true;
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> markList) {
        if (isFinishing()) {
            return;
        }
        // The marks are copied into a new list, which is handed to both the adapter and the app
        // cache, so later showHostList calls reuse it without another request.
        remarks = new ArrayList<>();
        remarks.addAll(markList);
        mDevListAdapter.upMarks(remarks);
        app.setMarksList(remarks);
    }

    @Override
    public void showRemarksFailed(int ret) {
        // An empty, non-null list marks remarks as attempted, so showHostList will not request
        // them again after a failure.
        remarks = new ArrayList<>();
        app.setMarksList(remarks);
    }

    @Override
    public void showNodeList(List<Node.MxpInfo> mMxpInfoList) {
        // A null node list is ignored, leaving the adapter's current nodes in place.
        if (isFinishing() || mMxpInfoList == null) {
            return;
        }
        mDevListAdapter.upNodeList(mMxpInfoList);
    }

    @Override
    public void toNextActivity(Class activity) {
        startActivity(new Intent(context, activity));
    }

}
