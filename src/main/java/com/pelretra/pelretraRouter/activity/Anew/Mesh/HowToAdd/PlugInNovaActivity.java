/*
 * Shows a screen with an image and a next button that opens MeshMainActivity. onCreate sets the
 * layout and binds the views with ButterKnife, and only then does initValues attach the click
 * listener.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

public class PlugInNovaActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.plug_in_next)
    Button plugInNext;
    @BindView(R.id.single_nova)
    ImageView mSingleNova;

    @Override
    protected void init2() {
    }

    private void initValues() {
        plugInNext.setOnClickListener(this);
    }

    private void toNextActivity(Class clazz) {
        startActivity(new Intent(context, clazz));
    }

    @Override
    public void onClick(View v) {
        // Only plug_in_next is given this listener, so the switch has a single case and any other
        // id does nothing.
        switch (v.getId()) {
            case R.id.plug_in_next:
                toNextActivity(MeshMainActivity.class);
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_plug_in_nova);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because plugInNext is null until binding fills it and
        // setOnClickListener would then throw.
        initValues();
    }
}
