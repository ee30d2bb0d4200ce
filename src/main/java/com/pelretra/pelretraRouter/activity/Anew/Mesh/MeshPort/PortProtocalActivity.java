/*
 * Shows a list of common services and returns the tapped row's index to the caller. onCreate reads
 * two parallel string arrays, checks the first row whose port matches both extras, and on a tap
 * writes the index into a result Intent and finishes. The caller maps the index back through the
 * same arrays.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDhcp.OptionAdapter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

import java.util.Arrays;

/**
 * Picks a common service for a port rule. Rows come from R.array.protocal_list, whose ports are
 * R.array.protocal_list_val at the same index; the row whose port equals both ports passed in
 * ("inport", "outport") starts checked. The chosen index goes back as "port_position" under
 * result code 1001.
 */
public class PortProtocalActivity extends BaseActivity {
    /**
     * Set only when a row is tapped. Leaving through the back button finishes without setResult,
     * so the caller gets the default canceled result.
     */
    public static final int RESULT_CODE = 1001;

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_port_protocal);
        ImageButton btnBack = findViewById(R.id.btn_back);
        TextView headerTitle = findViewById(R.id.header_title);
        ListView protocalList = findViewById(R.id.mesh_port_protocal_list);
        headerTitle.setText(R.string.mesh_port_protocal_title);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(v -> finish());

        String[] names = getResources().getStringArray(R.array.protocal_list);
        String[] ports = getResources().getStringArray(R.array.protocal_list_val);
        String inPort = getIntent().getStringExtra("inport");
        String outPort = getIntent().getStringExtra("outport");
        OptionAdapter<String> adapter = new OptionAdapter<>(this, Arrays.asList(names));
        // No row is checked unless the loop finds a match. If an extra is missing, equals(null) is
        // false for every row, so the list opens with nothing checked.
        adapter.setChecked(-1);
        for (int i = 0; i < ports.length; i++) {
            // Both ports must equal the row's value: "80" and "80" check that row, while "80" and
            // "8080" check none. Only the first matching index is kept.
            if (ports[i].equals(inPort) && ports[i].equals(outPort)) {
                adapter.setChecked(i);
                break;
            }
        }
        protocalList.setAdapter(adapter);
        protocalList.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setChecked(position);
            Intent data = new Intent();
            data.putExtra("port_position", position);
            setResult(RESULT_CODE, data);
            finish();
        });
    }
}
