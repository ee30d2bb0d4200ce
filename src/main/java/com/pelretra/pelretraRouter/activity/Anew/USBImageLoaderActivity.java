/*
 * Shows the pictures of one USB-disk folder in a ViewPager, one per page, starting at the picture
 * the user tapped. The list lives in the static photoFiles field: setPhotoFiles fills it before
 * the screen opens, and onCreate, showTitle and PhotoAdapter all read it. getImageUrl joins each
 * name to currentPath from the intent to build its download URL. The adapter makes and drops
 * pages, and a page loads its picture again every time it is built.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.UsbAll.UsbAllFragment;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.model.usb.Info;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.nohttp.NoHttpRequestManager;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Swipeable viewer of the pictures of one folder on the router's USB disk. The folder's pictures
 * come through setPhotoFiles, the tapped one in the "selectFile" extra, the folder in
 * "currentPath"; each picture is fetched from the router's download address when its page is
 * built.
 */
public class USBImageLoaderActivity extends BaseActivity {

    /**
     * Static and shared by every instance of this screen, so the most recent setPhotoFiles call
     * wins.
     */
    private static ArrayList<Info> photoFiles = new ArrayList<>();

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.usb_image_loader_viewpager)
    ViewPager viewPager;

    private String currentPath;

    /**
     * Called by the USB browser before it opens this screen; the list is copied, so the browser
     * may change its own afterwards.
     */
    public static void setPhotoFiles(ArrayList<Info> files, UsbAllFragment fragment) {
        photoFiles = new ArrayList<>(files);
    }

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usb_image_loader);
        ButterKnife.bind(this);
        tvSave.setVisibility(View.GONE);
        btnBack.setOnClickListener(v -> onBackPressed());
        currentPath = getIntent().getStringExtra("currentPath");
        Info selectFile = (Info) getIntent().getSerializableExtra("selectFile");

        // The first picture whose name equals the tapped one is selected; with no extra or no
        // match the viewer opens at 0.
        int selected = 0;
        for (int i = 0; i < photoFiles.size(); i++) {
            if (selectFile != null && photoFiles.get(i).getName().equals(selectFile.getName())) {
                selected = i;
                break;
            }
        }
        viewPager.setAdapter(new PhotoAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        viewPager.setCurrentItem(selected, false);
        // Called directly because moving to the page already shown, such as 0, reports no page
        // change.
        showTitle(selected);
    }

    private void showTitle(int position) {
        // Guards the empty list, where the pager has no pages at all.
        if (position < photoFiles.size()) {
            headerTitle.setText(photoFiles.get(position).getName());
        }
    }

    /**
     * The same download address the USB browser uses for music and video, with the whole path
     * URL-encoded as one query value.
     */
    private String getImageUrl(Info info) {
        // For folder /pics and name a b.jpg, the path /pics/a b.jpg is encoded as
        // %2Fpics%2Fa+b.jpg, slashes included.
        String path = currentPath + "/" + info.getName();
        try {
            path = URLEncoder.encode(path, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?path=" + path;
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoFiles.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object instantiateItem returns is the ImageView itself, so identity decides
            // whether a view matches.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(USBImageLoaderActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The request is sent each time the page is built. ViewPager drops pages away from the
            // current one, so returning to a page loads its picture again.
            NoHttpRequestManager.requestImage(getImageUrl(photoFiles.get(position)), new OnResponseListener<Bitmap>() {
                @Override
                public void onStart(int what) {

                }

                @Override
                public void onSucceed(int what, Response<Bitmap> response) {
                    imageView.setImageBitmap(response.get());
                }

                @Override
                public void onFailed(int what, Response<Bitmap> response) {
                    // A failed load leaves the page empty and shows a toast.
                    CustomToast.ShowCustomToast(R.string.usb_image_load_failed);
                }

                @Override
                public void onFinish(int what) {

                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same ImageView that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
