/*
 * Shows upgrade details for a firmware version in one of two modes, chosen by the boolean extra
 * isOld. In the isOld mode, the version text comes from the new_ver extra and the description
 * lines come from the desc string list, which the inner adapter renders in lvDescription.
 * Otherwise the list is hidden, and the version comes from the serialized version_info_t stored
 * under the upgrade_info key, along with its update date when that date is not empty. onCreate
 * must bind the views before iniValues runs, because iniValues writes to them.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.pelretra.pelretraRouter.util.LogUtil;

import java.util.List;

public class UpdateInfoActivity extends BaseActivity {
    /**
     * Intent extra key for the serialized version_info_t that is read only in the non-isOld mode.
     */
    private final String DATA = "upgrade_info";
    private String mLastVersion = "";
    private String date = "";
    private boolean isOld = false;
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.tv_new_version)
    TextView tvNewVersion;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.ll_description)
    LinearLayout llDescription;
    @BindView(R.id.lv_description)
    ListView lvDescription;
    private UcMOlUpgrade.version_info_t mVersionInfo;
    private List<String> mDesc;
    private MyListAdapter mAdapter;

    /**
     * Reads the intent and fills the views. The adapter is attached in both modes, but only the
     * isOld mode sets mDesc, so in the other mode the list reports zero rows.
     */
    private void iniValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.ms_upgrade_version_info);
        Intent intent = getIntent();
        isOld = intent.getBooleanExtra("isOld", false);
        if (isOld) {
            mLastVersion = getIntent().getStringExtra("new_ver");
            mDesc = intent.getStringArrayListExtra("desc");
        } else {
            lvDescription.setVisibility(View.GONE);
            mVersionInfo = (UcMOlUpgrade.version_info_t) intent.getSerializableExtra(DATA);
            LogUtil.i("skyHuang", "description=" + mVersionInfo.getUpdateDate());
            //判断date是否需要显示？
            if(!TextUtils.isEmpty(mVersionInfo.getUpdateDate())){
                // The date block is made visible here only when the date string is non-empty;
                // otherwise it keeps the visibility set by the layout.
                llDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(mVersionInfo.getUpdateDate());
            }
            mLastVersion = mVersionInfo.getNewestFwVer();
        }
        tvNewVersion.setText(mLastVersion);
        mAdapter = new MyListAdapter();
        lvDescription.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_updata_info);
        // Binding has to come before iniValues, which reads the bound view fields.
        ButterKnife.bind(this);
        iniValues();
    }

    @Override
    protected void init2() {
    }

    class MyListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null mDesc, as in the non-isOld mode, yields an empty list rather than an
            // exception.
            return mDesc == null ? 0 : mDesc.size();
        }

        @Override
        public Object getItem(int position) {
            return mDesc.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_upgrade_description, parent, false);
                holder = new MyViewHolder(convertView);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }

            // A blank or whitespace-only line hides the bullet image and sets no text. Any other
            // line shows the bullet and the untrimmed text.
            if (TextUtils.isEmpty(mDesc.get(position).trim())) {
                holder.img.setVisibility(View.GONE);
            } else {
                holder.img.setVisibility(View.VISIBLE);

                holder.tv.setText(mDesc.get(position));
            }

            return convertView;
        }

        class MyViewHolder {
            private TextView tv;
            private ImageView img;

            public MyViewHolder(View item) {
                // The holder is stored as the row view's tag so that getView can recover it from a
                // recycled convertView.
                item.setTag(this);
                tv = item.findViewById(R.id.tv_descrip);
                img = item.findViewById(R.id.updata_info_point);
            }
        }
    }

    @OnClick({R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back://返回上一页面
                onBackPressed();
                break;
        }
    }
}
