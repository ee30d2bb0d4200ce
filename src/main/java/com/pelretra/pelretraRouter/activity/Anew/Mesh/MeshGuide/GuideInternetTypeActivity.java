/*
 * Reuses the access type list unchanged but removes the way back. The back arrow is hidden after
 * the parent's onCreate has found it, and the back key only shows a toast.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * The access type list as a wizard step of its own: a line with Russian access types cannot be
 * detected, so the no-WAN page leads here once the line is up, and back does not leave it.
 */
public class GuideInternetTypeActivity extends GuideChooseNetActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which assigns btnBack.
        btnBack.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
    }
}
