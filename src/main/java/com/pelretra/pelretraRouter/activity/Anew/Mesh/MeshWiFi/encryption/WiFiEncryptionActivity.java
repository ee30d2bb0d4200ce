/*
 * Shows the encryption mode names from a string-array resource as a single-choice list, marks the
 * index the caller passed in, and hands the tapped index back before closing. onCreate binds the
 * views and fills dataList. It then runs initView to read the starting index, builds the adapter,
 * marks that index and installs the row click listener. A tap stores the index in checked and
 * returns it under KEY_ENCRYPTION with RESULT_CODE, then finishes. The back button finishes
 * without setting any result.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi.encryption;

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

public class WiFiEncryptionActivity extends AppCompatActivity {

    /**
     * Result code passed to setResult when a mode is picked, so the caller has to test for 2311
     * rather than RESULT_OK.
     */
    public static final int RESULT_CODE = 2311;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.mesh_setting_wifi_encryption_list)
    ListView mLvEncryption;

    private EncryptionAdapter mAdapter;
    private List<String> dataList;
    private int checked;

    /**
     * One key serves both directions: the starting index read from the launching intent and the
     * picked index in the returned intent.
     */
    public static final String KEY_ENCRYPTION = "KEY_ENCRYPTION";

    private void initView() {
        headerTitle.setText(R.string.mesh_setting_wifi_encryption_mode_title);
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        // Falls back to 0, the first array entry, when the caller supplies no index.
        checked = getIntent().getIntExtra(KEY_ENCRYPTION, 0);
        btnBack.setOnClickListener((view) -> finish())
        ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_encryp);
        ButterKnife.bind(this);
        // load option names from resources
        String[] nameArray = getResources().getStringArray(R.array.mesh_encryption_mode);
        dataList = new ArrayList<>(nameArray.length);
        dataList.addAll(Arrays.asList(nameArray));
        // Must come after ButterKnife.bind because initView touches the bound views, and before
        // setChecked so checked already holds the caller's index.
        initView();
        if (mAdapter == null) {
            // The adapter is given its own copy of dataList, not the field itself.
            mAdapter = new EncryptionAdapter(this, new ArrayList<>(dataList));
        } else {
            mAdapter.notifyDataSetInvalidated();
        }
        mAdapter.setChecked(checked);
        mLvEncryption.setAdapter(mAdapter);
        mLvEncryption.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index and lines up with the index in the
                // mesh_encryption_mode array; tapping the third row returns 2.
                checked = position;
                mAdapter.setChecked(checked);
                Intent data = new Intent();
                data.putExtra(KEY_ENCRYPTION, checked);
                setResult(RESULT_CODE, data);
                finish();
            }
        });
    }

    static class EncryptionAdapter extends OptionAdapter<String> {

        private Context context;

        EncryptionAdapter(Context context, List<String> list) {
            super(context, list);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return super.getView(position, convertView, parent);
        }
    }

}
