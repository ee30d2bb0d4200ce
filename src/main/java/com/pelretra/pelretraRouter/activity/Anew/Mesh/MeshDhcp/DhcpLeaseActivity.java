/*
 * Shows the lease rows with the caller's current index checked. A tap returns that index and its
 * seconds from DHCP_LEASE, then finishes.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDhcp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

import java.util.Arrays;

/**
 * Picks the DHCP lease time. Rows come from R.array.mesh_dhcp_lease, which lines up with
 * DHCP_LEASE; the chosen index and its seconds go back under result code 2003.
 */
public class DhcpLeaseActivity extends BaseActivity {
    /**
     * Lease times in seconds, in the order of R.array.mesh_dhcp_lease; index 2 is one day.
     */
    public static final int[] DHCP_LEASE = {3600, 43200, 86400, 259200, 604800};
    public static final String KEY_DHCP_LEASE_INDEX = "KEY_DHCP_LEASE_INDEX";
    public static final String KEY_DHCP_LEASE_VALUE = "KEY_DHCP_LEASE_VALUE";
    public static final int RESULT_CODE = 2003;

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_dhcp_lease);
        ImageButton btnBack = findViewById(R.id.btn_back);
        TextView headerTitle = findViewById(R.id.header_title);
        ListView leaseList = findViewById(R.id.mesh_dhcp_lease_list);
        headerTitle.setText(R.string.mesh_dhcp_lease_title);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(v -> finish());

        OptionAdapter<String> adapter = new OptionAdapter<>(this,
                Arrays.asList(getResources().getStringArray(R.array.mesh_dhcp_lease)));
        // With no index passed, the default is 2, the one-day entry of 86400 seconds.
        adapter.setChecked(getIntent().getIntExtra(KEY_DHCP_LEASE_INDEX, 2));
        leaseList.setAdapter(adapter);
        leaseList.setOnItemClickListener((parent, view, position, id) -> {
            // Moves the check mark to the tapped row before the screen closes.
            adapter.setChecked(position);
            Intent data = new Intent();
            data.putExtra(KEY_DHCP_LEASE_INDEX, position);
            // The position indexes DHCP_LEASE directly, so the string array must not list more
            // rows than the five values. For example, tapping row 3 returns index 3 and 259200
            // seconds.
            data.putExtra(KEY_DHCP_LEASE_VALUE, DHCP_LEASE[position]);
            // Uses 2003 rather than RESULT_OK, so the caller has to compare the result code with
            // RESULT_CODE; Back returns no data.
            setResult(RESULT_CODE, data);
            finish();
        });
    }
}
