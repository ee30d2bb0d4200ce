/*
 * Runs the automatic search-and-add flow for a new mesh node. onResume starts a status scan, and a
 * scan with no new node triggers delaySearch, which rescans every 2 seconds up to five times
 * before opening ManualAddResultActivity. A role-2 node whose serial the user has not declined is
 * offered in a dialog, and confirming sends an add request. After that, showAddSuccess polls the
 * add result every 3 seconds (up to five failures), then showRealAdd polls the node's status every
 * 5 seconds (up to eight retries) until it reports status 1. The counters circle, addNum and
 * checkCount and the flag isContinue carry this state between the timer callbacks.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.AutoAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.ManualAddResultActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.wheelView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * ================================================
 * What: 寻找新nova
 * -------------------------------------------------
 */

public class LookingForNovaActivity extends BaseActivity<LookForContract.lookPresenter> implements View.OnClickListener, LookForContract.lookView {
    /**
     * Filled by LookingForNovaActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.look_for_wheel)
    wheelView lookForWheel;
    /**
     * Four ARGB values sharing one RGB with alpha stepping down from 0xff to 0xb5, handed to the
     * wheel in initValues.
     */
    private int[] color = new int[]{0xff9aea89, 0xe89aea89, 0xd99aea89, 0xb59aea89};
    private DialogPlus newNova;
    /**
     * Serial of the node being offered; the loop in showFoundSuccess also overwrites it with every
     * role-2 serial it passes.
     */
    private String sn;
    private DialogPlus addSucc;
    /**
     * Rescans done by delaySearch since the last reset; reset to 0 in onResume and when the user
     * declines a node.
     */
    private int circle;
    /**
     * Serials the user declined in the dialog; showFoundSuccess does not offer these again while
     * this activity lives, since the list is only ever added to.
     */
    private List<String> snList;
    /**
     * Number of role-2 nodes in the latest scan, recomputed in each showFoundSuccess.
     */
    private int count;
    private Node.MxpManageList mxpList;
    private Node.MxpManage mxpManage;
    /**
     * Node chosen for adding; cleared before each rescan so an earlier choice is not offered
     * again, and later passed to querryNodeResult.
     */
    private Node.MxpInfo mxpInfo;
    /**
     * Failed add-result queries; polling stops at the fifth. It is never reset in this activity.
     */
    private int addNum;
    /**
     * Status-check retries so far. showCheckResult and showCheckError share it, so misses from
     * both count toward the limit of eight.
     */
    private int checkCount = 0;
    /**
     * True until a resume starts its scan, and true again after onPause; while it is true, empty
     * scans schedule no rescan.
     */
    private boolean isContinue = true;
    /**
     * Copied from sn when the user confirms, so later status checks keep targeting that node even
     * if sn changes.
     */
    private String mCheckSN = "";
    private String product="";
    /**
     * The pending delaySearch subscriber, kept so that a newer timer or onPause can cancel it.
     */
    private Subscriber mSubscriber;


    @Override
    protected void init2() {
        // The presenter is assigned here; setPresenter below stays empty.
        presenter = new LookForPresenter(this);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void setPresenter(LookForContract.lookPresenter presenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_looking_for_nova);
        ButterKnife.bind(this);
        initValues();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // No enter animation, and the screen slides out to the right, the same as the back button
        // in onClick.
        overridePendingTransition(0,R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_gray_back:
                finish();
                overridePendingTransition(0,R.anim.slide_out_right);
                break;
        }
    }

    private void initValues() {
        tvTitleName.setText(R.string.look_for_title2);
        ivGrayBack.setOnClickListener(this);
        lookForWheel.setColors(color);
        lookForWheel.start();
        snList=new ArrayList<>();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting isContinue again makes the next onResume run a fresh scan, and cancelling the
        // subscriber stops a pending rescan while the screen is hidden.
        isContinue = true;
        if (mSubscriber != null && !mSubscriber.isUnsubscribed())
            mSubscriber.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts the rescan budget at zero.
        circle=0;
        // Only the first resume after creation or a pause starts a scan; clearing the flag lets
        // showNotFound and showFoundSuccess schedule rescans.
        if (isContinue) {
            presenter.checkNewNova();
            isContinue = false;
        }
    }

    @Override
    public void showNotFound() {
        // No rescan is scheduled while finishing or while paused, when isContinue is true.
        if (!isFinishing()) {
            if (!isContinue) {
                delaySearch();
            }
        }
    }

    /**
     * 添加新nova成功后延迟查询添加结果
     */
    private void delay() {
        // After 3 seconds, asks for the result of the add for mxpInfo. showRealFailed reuses this
        // for each retry, so five failed queries follow about 15 seconds of waiting in total.
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mxpInfo!=null){
                            presenter.querryNodeResult(mxpInfo);
                        }
                    }
                });
    }
    /**
     * 5秒后 检测一次当前连接情况
     */
    private void delayNodeStatus() {
        LogUtil.i("---------请求",checkCount + "");
        // The error handler also runs the check, so an error from the timer does not end the
        // polling loop.
        Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (!isFinishing()) {
                            presenter.checkNodeBySN(mCheckSN);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isFinishing()) {
                            presenter.checkNodeBySN(mCheckSN);
                        }
                    }
                });
    }

    /**
     * 延迟2秒搜索一次
     */
    private void delaySearch() {
        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed())
                            mSubscriber.unsubscribe();
                        mSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toNextActivity(ManualAddResultActivity.class);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Five rescans are allowed: with circle starting at 0, the timers that see
                        // 0 to 4 rescan, and the sixth timer, seeing 5, gives up and opens the
                        // manual add screen.
                        if (circle<5){
                            mxpInfo=null;
                            presenter.checkNewNova();
                            circle++;
                        }else {
                            toNextActivity(ManualAddResultActivity.class);
                        }
                    }
                });
    }

    @Override
    public void showFoundSuccess(List<Node.MxpInfo> nodeList) {
        if (isFinishing()) {
            return;
        }
        // Every role-2 node is counted, but mxpInfo only takes one whose serial is not in snList;
        // when there are several, the last one in the list wins. sn is set again from mxpInfo
        // below.
        count=0;
        for (Node.MxpInfo mxp : nodeList) {
            if (2==mxp.getRole()){
                 sn=mxp.getSerialNum();
                if (!snList.contains(sn)){
                    mxpInfo=mxp;
                }
                count++;
            }
        }
        if (count>0){
            // Role-2 nodes exist but the user declined all of them, so the screen moves on to
            // MeshMainActivity instead of asking again.
            if (mxpInfo==null){
                startActivity(new Intent(context, MeshMainActivity.class));
                return;
            }
            sn=mxpInfo.getSerialNum();
            product= mxpInfo.getMode();
            foundNewDialog();
        }else if (!isContinue){
            delaySearch();
        }
    }

    /**
     * 检测到新nova 弹框
     */
    private void foundNewDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_found_nova, null);
        TextView tv_nova_sn = (TextView) view.findViewById(R.id.tv_nova_sn);
        ImageView iv_dev_icon=(ImageView) view.findViewById(R.id.iv_dev_icon);
        String productType= Utils.getProductType(product,sn);
        switch (productType){
            case "nova":
                iv_dev_icon.setImageResource(R.mipmap.ic_look_for);
                break;
            case "mw3v10":
                iv_dev_icon.setImageResource(R.mipmap.ic_look_for_mw3);
                break;
            default:
                iv_dev_icon.setImageResource(R.mipmap.ic_look_for_unknow);
                break;
        }
        iv_dev_icon.setImageResource(R.mipmap.ic_look_for);
        tv_nova_sn.setText(getResources().getString(R.string.found_nova_sn, sn));
        newNova = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(context, 30), 0, Utils.dip2px(context, 30), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Confirm pins mCheckSN to the offered serial and sends the add. Cancel
                        // records the serial as declined, resets the rescan budget and resumes
                        // scanning.
                        switch (view.getId()) {
                            case R.id.dialog_tv_confirm:
                                dialog.dismiss();
                                mCheckSN=sn;
                                addNewNova();
                                break;
                            case R.id.dialog_tv_cancel:
                                circle=0;
                                snList.add(sn);
                                delaySearch();
                                dialog.dismiss();
                                break;
                        }
                    }
                }).create();
        newNova.show();
    }

    /**
     * 检测到新 nova 后对其进行添加
     */
    private void addNewNova() {
        // Builds a one-entry request with the offered serial and opt 1, plus the current time in
        // milliseconds as its timestamp.
        mxpManage=Node.MxpManage.newBuilder().setSerialNum(sn).setOpt(1).build();
        mxpList= Node.MxpManageList.newBuilder()
                .addMxp(mxpManage)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.addNova(mxpList);
    }

    @Override
    public void showAddSuccess() {
        // Shows the progress popup, which later steps update through PopUtil, then schedules the
        // first result query.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_add);
        delay();
    }

    @Override
    public void showAddFailed() {
        // A failed add request hides the popup and goes back to scanning; circle is not reset, so
        // this rescan counts against the five.
        PopUtil.hideSavePop();
        delaySearch();
        CustomToast.ShowCustomToast(R.string.mesh_toast_add_fialed);
    }

    @Override
    public void showRealAdd() {
        // Updates the popup text, then after one second switches to the reconnect popup and starts
        // status polling for mCheckSN.
        PopUtil.changPopContent(false, R.string.normal_pop_add_success);
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        PopUtil.reconncetPop(context, R.string.normal_pop_added_connecting);
                        LogUtil.i("-----------", "开始检测节点状态");
                        delayNodeStatus();
                    }
                });
    }

    @Override
    public void showRealFailed(int respCode) {
        // Each failed result query counts. When addNum reaches 5 the popup closes and
        // MeshMainActivity opens 1.3 seconds later; otherwise another query follows after 3
        // seconds.
        addNum++;
        if (addNum>=5){
            PopUtil.hideSavePop();
            Observable.timer(1300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            startActivity(new Intent(context, MeshMainActivity.class));
                        }
                    });
        }else {
            delay();
        }
    }

    @Override
    public void showCheckResult(Node.MxpInfo mxpInfo) {
        // Status 1 ends polling: the popup closes with the connected message, and MeshMainActivity
        // opens with PAGE 0 on both the timer's value path and its error path.
        if (mxpInfo.getStatus() == 1) {
            PopUtil.hideSavePop(true, R.string.normal_pop_added_connected);
            Observable.timer(1300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            Intent intent = new Intent(context, MeshMainActivity.class);
                            intent.putExtra("PAGE", 0);
                            startActivity(intent);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Intent intent = new Intent(context, MeshMainActivity.class);
                            intent.putExtra("PAGE", 0);
                            startActivity(intent);
                        }
                    });
        } else {
            // Any other status retries. checkCount values 0 to 7 each schedule another 5-second
            // check, so at most nine checks run before the popup closes and MeshMainActivity
            // opens.
            if (checkCount < 8) {
                delayNodeStatus();
                checkCount++;
            } else {
                PopUtil.hideSavePop();
                Observable.timer(1300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                startActivity(new Intent(context, MeshMainActivity.class));
                            }
                        });
            }
        }
    }

    @Override
    public void showCheckError(int errCode) {
        // A missing node or a failed request uses the same budget as an unfinished status, so a
        // mix of both still stops after eight retries.
        if (checkCount < 8) {
            delayNodeStatus();
            checkCount++;
        } else {
            PopUtil.hideSavePop();
            Observable.timer(1300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            startActivity(new Intent(context, MeshMainActivity.class));
                        }
                    });
        }
    }

    @Override
    public void toNextActivity(Class c) {
        // Skipped while finishing, so a late timer cannot start a screen from an activity that is
        // closing.
        if (!isFinishing()) {
            startActivity(new Intent(context, c));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
