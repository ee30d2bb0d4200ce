/*
 * Lists the mesh nodes passed in by the caller and opens a detail screen for the tapped one.
 * onCreate binds the views and calls initValues. That method reads the node list from the
 * "MxpInfos" extra and the MAC addresses from "MACList", sets up the title bar and RecyclerView,
 * and registers the row click handler. It then hands the node list to the adapter. Tapping a row
 * starts MasterDeviceActivity with that row's node plus the whole MAC list, and the back icon
 * finishes the activity. initPresenter creates a presenter that keeps this activity as its view.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MoreNova;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.Adapter.MoreNovaListAdapter;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice.MasterDeviceActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeshMoreNovaActivity extends BaseActivity<MeshMoreNovaContract.MeshMoreNovaPresenter> implements View.OnClickListener, MeshMoreNovaContract.MeshMoreNovaView {

    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.rv_more_nova_list)
    RecyclerView rvMoreNovaList;
    private MoreNovaListAdapter moreNovaListAdapter;
    private Context context;
    private List<Node.MxpInfo> mxpInfos;
    private ArrayList<String> macList;

    @Override
    protected void initPresenter() {
        presenter = new MeshMoreNovaPresent(this);
    }

    @Override
    public void setPresenter(MeshMoreNovaContract.MeshMoreNovaPresenter presenter) {

    }

    private void initValues() {
        // Unchecked cast: the extra has to be a serializable List of Node.MxpInfo, and the result
        // is null when the extra is absent.
        mxpInfos = (List<Node.MxpInfo>) getIntent().getSerializableExtra("MxpInfos");
        macList = getIntent().getStringArrayListExtra("MACList");
        context = this;
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.mesh_title_more_nova);
        // Routes back-icon clicks to onClick, which finishes the activity.
        ivGrayBack.setOnClickListener(this);
        moreNovaListAdapter = new MoreNovaListAdapter(context);

        rvMoreNovaList.setLayoutManager(new LinearLayoutManager(context));
        rvMoreNovaList.setAdapter(moreNovaListAdapter);
        moreNovaListAdapter.setmItemClick(new MoreNovaListAdapter.RecyclerItemClick() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(mContext, MasterDeviceActivity.class);
                // position is used directly as an index into mxpInfos, the same list given to the
                // adapter by updata. The cast to Serializable throws ClassCastException at run
                // time if the element does not implement it.
                intent.putExtra("MxpInfo", (Serializable) mxpInfos.get(position));
                // The MAC list is passed on unchanged to the detail screen.
                intent.putExtra("MACList", macList);
                mContext.startActivity(intent);
            }
        });
        // Called after the click handler is registered, with the list read from the intent.
        moreNovaListAdapter.updata(mxpInfos);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_more_nova);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind because initValues reads the bound views.
        initValues();
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void onClick(View v) {
        // Only the back icon is wired to this listener, so other ids fall through with no action.
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    @Override
    public void toNextActivity(Class a) {
        startActivity(new Intent(mContext, a));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
