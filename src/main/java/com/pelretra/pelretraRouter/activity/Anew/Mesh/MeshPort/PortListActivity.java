/*
 * Lists the port-forwarding rules fetched from the router and opens editors for them. onCreate
 * binds the views and points mRules at the app-wide list once. Every onResume re-requests the
 * rules, refills that list and redraws, so changes made in the editor screens show on return. A
 * tap passes the rule, the MODIFY op and the rule's index to PortRuleActivity; the add button
 * starts at PortDeviceListActivity.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2300Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.List;

/**
 * Port-forwarding rule list. It loads the rules into the shared list that PortRuleActivity edits
 * (app.getmRules()); a tap opens the rule for editing, the add button starts with picking a device.
 */
public class PortListActivity extends BaseActivity {
    /**
     * Sent as the "op" extra with a tapped rule; it is the only op value this screen sends.
     */
    private static final int MODIFY = 1;
    private List<Advance.PortFwdCfg> mRules;
    private ListView mRuleList;
    private LinearLayout mNoRuleWrap;
    private RuleAdapter mAdapter;

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_port_list);
        ImageButton btnBack = findViewById(R.id.btn_back);
        ImageButton btnAdd = findViewById(R.id.btn_add);
        TextView headerTitle = findViewById(R.id.header_title);
        mRuleList = findViewById(R.id.mesh_port_rule_list);
        mNoRuleWrap = findViewById(R.id.mesh_port_no_rule_wrap);
        headerTitle.setText(R.string.mesh_port_forwarding_title);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(v -> finish());
        btnAdd.setVisibility(View.VISIBLE);
        btnAdd.setOnClickListener(v -> startActivity(new Intent(context, PortDeviceListActivity.class)));
        // After this point mRules is only cleared and refilled, never reassigned, so it stays the
        // object returned here.
        mRules = app.getmRules();
        mAdapter = new RuleAdapter();
        mRuleList.setAdapter(mAdapter);
        mRuleList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(context, PortRuleActivity.class);
            // The index is valid only until the next onResume refetch replaces the list contents.
            intent.putExtra("rule", mRules.get(position));
            intent.putExtra("op", MODIFY);
            intent.putExtra("POSITION", position);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, including the first one after onCreate, so the list also
        // updates after returning from an editor.
        showLoadingDialog();
        requestService.GetPortFwdCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The callback can arrive after the activity has closed; returning early skips
                // touching the dialog and the views.
                if (isFinishing()) return;
                hideLoadingDialog();
                Advance.PortFwdList list = ((Protocal2300Parser) result).getPortFwdList();
                // The shared list is refilled in place, so PortRuleActivity edits these rules.
                mRules.clear();
                // A null list leaves mRules empty, so showRules switches to the no-rule view.
                if (list != null) mRules.addAll(list.getRuleList());
                showRules();
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) return;
                hideLoadingDialog();
                CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
                // On failure the rules loaded earlier are kept and shown again, not cleared.
                showRules();
            }
        });
    }

    /**
     * Shows either the list or the empty-state wrap, never both, then tells the adapter to redraw.
     */
    private void showRules() {
        mRuleList.setVisibility(mRules.isEmpty() ? View.GONE : View.VISIBLE);
        mNoRuleWrap.setVisibility(mRules.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * One row per rule: the device name, its IP and "external -> internal" port ranges.
     */
    class RuleAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mRules.size();
        }

        @Override
        public Object getItem(int position) {
            return mRules.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids do not stay stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given; its text views are looked up again on every
            // call.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.mesh_item_port_rule, parent, false);
            }
            Advance.PortFwdCfg rule = mRules.get(position);
            TextView name = convertView.findViewById(R.id.port_rule_item_name);
            TextView ip = convertView.findViewById(R.id.port_rule_item_ip);
            TextView ports = convertView.findViewById(R.id.port_rule_item_port);
            // An empty name falls back to the unknown-device string.
            name.setText(rule.getName().isEmpty() ? getString(R.string.connect_dev_unknow) : rule.getName());
            ip.setText(rule.getIpadr());
            // The format arguments go in the order external start, external end, internal start,
            // internal end.
            ports.setText(getString(R.string.mesh_port_rule_ports, rule.getExtPort(), rule.getExtPortEnd(),
                    rule.getInPort(), rule.getInPortEnd()));
            return convertView;
        }
    }
}
