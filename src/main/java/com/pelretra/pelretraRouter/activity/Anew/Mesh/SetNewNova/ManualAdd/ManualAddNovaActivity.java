/*
 * Shows the serial number from the "sn" extra with a connecting state and sends it to the router
 * as a manual node entry through requestService. On either answer it opens ManualAddResultActivity
 * and closes itself. Only the outcome is passed on: success or failure becomes the "addSuccess"
 * extra, and "isManualAdd" is always true.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.ManualAdd;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.ManualAddResultActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;

/**
 * Adds the node whose serial number was typed in (extra "sn"): the router is asked to take it into
 * the mesh, and the result page shows whether it did.
 */
public class ManualAddNovaActivity extends BaseActivity {

    @Override
    protected void init2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_manual_add_nova);
        ImageView ivGrayBack = findViewById(R.id.iv_gray_back);
        TextView tvTitleName = findViewById(R.id.tv_title_name);
        TextView tvSn = findViewById(R.id.tv_manual_add_sn);
        TextView tvState = findViewById(R.id.tv_manual_add_state);
        ivGrayBack.setOnClickListener(v -> finish());
        String sn = getIntent().getStringExtra("sn");
        tvTitleName.setText(R.string.manual_add_nova_title);
        // The serial number goes into the formatted text, so the user sees which node is being
        // added while the request runs.
        tvSn.setText(getString(R.string.manual_add_nova_text, sn));
        tvState.setText(R.string.manual_add_nova_connect);
        // The request starts as soon as the page is created, and this screen has no way to send it
        // again.
        requestService.AddNote(Node.ManualNodeInfo.newBuilder().setSerialNum(sn).build(), new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                showResult(true);
            }

            @Override
            public void onFailure(int errorCode) {
                showResult(false);
            }
        });
    }

    private void showResult(boolean success) {
        // The answer may arrive after the user has left with the back button; starting the result
        // page then would reopen the flow.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(context, ManualAddResultActivity.class);
        intent.putExtra("isManualAdd", true);
        intent.putExtra("addSuccess", success);
        startActivity(intent);
        // Finishing takes this page out of the back stack, so leaving the result page does not
        // return to a request that has already ended.
        finish();
    }
}
