/*
 * Deprecated screen that only shows its fixed layout; init2 does nothing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.ConnectDevGroup;

import android.os.Bundle;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

@Deprecated
public class SelectDevEmptyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_select_dev_empty);
    }

    @Override
    protected void init2() {

    }
}
