/*
 * Shows the security mode names from a string-array resource as a single-choice list, marks the
 * index the caller passed in, and returns the tapped index before closing. onCreate binds the
 * views, fills dataList and calls initView, which reads the starting index into checked. It then
 * creates the adapter, marks that index and registers the click listener. A tap stores the index
 * and returns it under KEY_SAFETY with RESULT_CODE, then finishes. The back button finishes with
 * no result set.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi.safety;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDhcp.OptionAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WiFiSafetyActivity extends AppCompatActivity {

    /**
     * The same key carries the starting index in and the selected index back out.
     */
    public static final String KEY_SAFETY = "KEY_SAFETY";
    private static final String TAG = "WiFiSafetyActivity";
    /**
     * Result code sent with the chosen index; callers must match 2313 rather than RESULT_OK.
     */
    public static final int RESULT_CODE = 2313;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.mesh_setting_wifi_safety_list)
    ListView mLvSafety;

    private SafetyAdapter mAdapter;
    private List<String> dataList;
    private int checked;

    private void initView() {
        headerTitle.setText(R.string.mesh_setting_wifi_safety_mode_title);
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        // 0, the first entry of mesh_safety_mode, is used when the intent has no index.
        checked = getIntent().getIntExtra(KEY_SAFETY, 0);
        btnBack.setOnClickListener((view)->finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_safety);
        ButterKnife.bind(this);
        // load option names from resources
        String[] nameArray = getResources().getStringArray(R.array.mesh_safety_mode);
        dataList = new ArrayList<>(nameArray.length);
        dataList.addAll(Arrays.asList(nameArray));
        // Runs after ButterKnife.bind since it uses the bound views, and before setChecked so the
        // caller's index is the one marked.
        initView();
        if (mAdapter == null) {
            // The adapter receives a copy of dataList.
            mAdapter = new SafetyAdapter(this, new ArrayList<>(dataList));
        } else {
            mAdapter.notifyDataSetInvalidated();
        }
        mAdapter.setChecked(checked);
        mLvSafety.setAdapter(mAdapter);
        mLvSafety.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The returned value is the row index into mesh_safety_mode; picking the second
                // row returns 1.
                checked = position;
                mAdapter.setChecked(position);
                Intent data = new Intent();
                data.putExtra(KEY_SAFETY, checked);
                setResult(RESULT_CODE, data);
                finish();
            }
        });
    }

    static class SafetyAdapter extends OptionAdapter<String> {

        private Context context;

        SafetyAdapter(Context context, List<String> list) {
            super(context, list);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return super.getView(position, convertView, parent);
        }
    }
}
