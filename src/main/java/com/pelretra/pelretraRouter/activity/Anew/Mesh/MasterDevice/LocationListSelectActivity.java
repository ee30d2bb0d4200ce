/*
 * Lets the user pick a node's location from a fixed string-array resource. It reads the serial
 * number and current location from the "SN" and "Select" intent extras and highlights the matching
 * entry. Tapping any entry but the last marks it, shows a saving popup and sends a timestamped
 * location request, closing 1.3 seconds after success. Tapping the last entry instead opens
 * LocationSettingActivity with the same serial number and closes this screen.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter.LocationListAdapter;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LocationListSelectActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.lv_location_list)
    ListView mLocationList;
    /**
     * mCheckedRoom holds the text of the last tapped row and is what submit sends.
     */
    private String sn = "", mCheckedRoom = "", location = "";
    private List<String> mNameList;
    private LocationListAdapter mListAdapter;
    private Node.NodeLocation nodeLocation;
    /**
     * Index of the highlighted entry, or -1 when the current location matches none.
     */
    private int selecte = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_location_list_select);
        ButterKnife.bind(this);

        initValues();
    }

    @Override
    protected void init2() {

    }

    /**
     * finish runs on the main thread after 1300 ms; the subscription is not kept, so it is never
     * cancelled.
     */
    private void delayFinish() {
        Observable.timer(1300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        finish();
                    }
                });
    }

    private void initValues() {
        sn = getIntent().getStringExtra("SN");
        location = getIntent().getStringExtra("Select");
        tvTitleName.setText(R.string.location_set_group_selecte_title);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        mLocationList.setOnItemClickListener(this);

        mNameList = new ArrayList<>();

        mNameList.addAll(Arrays.asList(getResources().getStringArray(R.array.mesh_location_list)));

        // Leaves selecte at the index of the first entry equal to the extra, or -1 when none
        // matches; e.g. a location equal to the third entry gives 2, and a null location matches
        // nothing.
        for (String list : mNameList) {
            if (list.equals(location)) {
                selecte = mNameList.indexOf(location);
                break;
            }
            selecte = -1;
        }

        mListAdapter = new LocationListAdapter(mNameList, context);
        mLocationList.setAdapter(mListAdapter);
        mListAdapter.setSelected(selecte);
    }

    private void submit() {
        nodeLocation = Node.NodeLocation
                .newBuilder()
                .setSerialNum(sn)
                .setLocation(mCheckedRoom)
                .setTimestamp(System.currentTimeMillis())
                .build();

        requestService.SetNodeLocation(nodeLocation, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
                delayFinish();
            }

            @Override
            public void onFailure(int errorHeader) {
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The name is read from the tapped row's view rather than from mNameList. It is also read
        // for the last entry, though only the save path uses it.
        mCheckedRoom = ((TextView) view.findViewById(R.id.location_list_item_name)).getText().toString();
        // The last array entry stands for a custom location, which is typed on the next screen
        // instead of saved here.
        if (position == mNameList.size() - 1) {
            Intent it = new Intent(context, LocationSettingActivity.class);
            it.putExtra("SN", sn);
            startActivity(it);
            finish();
        } else {
            mListAdapter.setSelected(position);
            // The tapped row is marked before the request is sent, so a failure leaves it marked.
            mListAdapter.notifyDataSetInvalidated();
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
            submit();
        }
    }
}
