/*
 * Inflates the backup layout, binds its header views with ButterKnife, sets the title, hides the
 * save text and sends the back button to onBackPressed.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

/**
 * Photo album backup page. The code names it only in the screens that a network change must not
 * reload; no request of the router backs it, so it shows its title and goes back.
 */
public class MobilePhotoAlbumBackupActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_photo_album_backup);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);
        headerTitle.setText(R.string.mobile_photo_album_backup_title);
        // The page has nothing to save, so the save action of the shared header is hidden.
        tvSave.setVisibility(View.GONE);
        btnBack.setOnClickListener(v -> onBackPressed());
    }
}
