/*
 * Fragment for a feedback form with a content box, a contact box, a log-upload checkbox and up to
 * four attached pictures. The presenter comes in through setPresenter. onActivityCreated calls
 * getIp, sets up the text watcher, and schedules the first picture slot once the picture row has
 * been measured. Tapping the last empty slot opens a sheet to choose the gallery or the camera.
 * onActivityResult compresses the result to a JPEG under PATH/image, records its path in the
 * static fileImage list, adds the next empty slot and redraws every filled slot. Submit validates
 * the contact and hands content, contact and fileImage to the presenter.
 */
package com.pelretra.pelretraRouter.activity.Anew.FeedBack;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.ImageCompress;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.ActionSheet;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.LoadingDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 用户反馈界面
 */
public class FeedBackFragment extends BaseFragment implements FeedBackContract.View, View.OnClickListener {

    @BindView(R.id.help_feedback_et_content)
    EditText fbContentEt;
    @BindView(R.id.help_feedback_et_contact)
    EditText fbContactEt;
    @BindView(R.id.help_feedback_btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.picture_layout)
    LinearLayout pictureLayout;
    /**
     * Evaluated when the fragment is constructed, from the application's external "download" files
     * directory; picture files go in its "image" subfolder.
     */
    private final String PATH = TenApplication.getApplication().getExternalFilesDir("download").getAbsolutePath();
    /**
     * layoutList, pictureViewList and deleteList run in parallel, so index i in each is the same
     * slot. Every slot's tag is also its index, and the delete handlers rely on that.
     */
    private List<View> layoutList = new ArrayList<>();
    private List<ImageView> pictureViewList = new ArrayList<>();
    private List<View> deleteList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment. Entry i is the saved JPEG path
     * shown in slot i. initPictureLayout and feedbackSuccess clear it.
     */
    private static ArrayList<String> fileImage = new ArrayList<>();
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_left_num)
    TextView tvLeftNum;

    private Dialog mFbDialog;
    private static String TAG = "com.pelretra.pelretraRouter.activity.FeedbackActivity";
    private String ID;
    private TextView textImageDescView;
    private FeedBackContract.Presenter presenter;
    /**
     * Created on the constructing thread's looper. It receives the measured row width in dp as
     * arg1 and builds the first, empty slot with tag 0.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            addPictureLayout(msg.arg1, 0);
        }

    };
    /**
     * Width of pictureLayout in dp, measured once in initPictureLayout and reused for every slot
     * added later.
     */
    private int pictureLayoutWidth = 0;
    /**
     * Static so the camera target path set in showActionSheet is still there when showCameraBitmap
     * reads it.
     */
    private static String temCameraFileName = "";
    /**
     * In the shown code this is only used to compute the remaining-characters counter.
     */
    private final int maxNum = 500;

    /**
     * App language code; "zh" and "tw" choose the local contact hint and skip email validation.
     */
    private String mLan = "";

    /**
     * The presenter field is only assigned through setPresenter. The constructor keeps no
     * reference to the FeedBackPresenter it creates with this view.
     */
    public FeedBackFragment() {
        new FeedBackPresenter(this);
    }

    /**
     * Appends one picture slot to the row: a square container holding an add/preview image and a
     * hidden delete icon. width is the row width in dp, and tag is the slot's index in the three
     * view lists.
     */
    private void addPictureLayout(int width, int tag) {
        // Example: a 360dp row gives 350, which is capped to 332, which gives 83dp per slot, since
        // four slots share the capped width.
        width -= 10;
        width = width > 332 ? 332 : width;
        width = width / 4;

        RelativeLayout layout = new RelativeLayout(activity);

        // With 83dp per slot, the container is 73dp square with a 10dp right gap, and the image is
        // 64dp aligned bottom-left, leaving room for the delete icon at top-right.
        int px = (int) (width - 10);
        LinearLayout.LayoutParams space = new LinearLayout.LayoutParams(Utils.dip2px(activity, px), Utils.dip2px(activity, px));
        space.setMargins(0, 0, Utils.dip2px(activity, 10), 0);
        layout.setLayoutParams(space);

        ImageView temImageView = new ImageView(activity);
        int px1 = (int) (width - 19);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(Utils.dip2px(activity, px1),
                Utils.dip2px(activity, px1));
        param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        temImageView.setLayoutParams(param);
        temImageView.setImageResource(R.mipmap.feedback_icon_add_picture);
        temImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pictureViewList.add(temImageView);
        layout.addView(temImageView);
        // The hint text is built only once and then moved around the row, so it keeps the left
        // margin computed from the first slot's width.
        if (textImageDescView == null) {

            textImageDescView = new TextView(activity);
            RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            param1.setMargins(Utils.dip2px(activity, width), 0, 0, 0);
            textImageDescView.setLayoutParams(param1);
            textImageDescView.setGravity(Gravity.CENTER_VERTICAL);
            textImageDescView.setTextSize(14);
            textImageDescView.setTextColor(getResources().getColor(R.color.mesh_hint_color));
            textImageDescView.setText(R.string.feedback_question_screenshot);
        }

        ImageView deleteImageView = new ImageView(activity);
        RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(
                Utils.dip2px(activity, 17), Utils.dip2px(activity, 17));
        param2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        deleteImageView.setLayoutParams(param2);
        deleteImageView.setImageResource(R.mipmap.feedback_icon_delete);
        deleteImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Stays hidden while the slot is the empty add slot; onActivityResult makes it visible
        // once the slot holds a picture.
        deleteImageView.setVisibility(View.GONE);
        deleteImageView.setTag(tag);
        deleteImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Removes slot tag from the row, from the three view lists and from fileImage
                // together, so their indices stay aligned.
                int tag = (Integer) v.getTag();
                pictureLayout.removeView(layoutList.get(tag));
                pictureViewList.remove(tag);
                layoutList.remove(tag);
                deleteList.remove(tag);
                fileImage.remove(tag);
                // Renumbers the remaining delete icons and containers so each tag again equals its
                // list index.
                for (int i = 0; i < deleteList.size(); i++) {
                    deleteList.get(i).setTag(i);
                }
                for (int i = 0; i < layoutList.size(); i++) {
                    layoutList.get(i).setTag(i);
                }
                // With four pictures there is no empty slot, because onActivityResult only adds
                // one while there are fewer than four. Dropping to three pictures therefore
                // restores an add slot at index 3.
                if (FeedBackFragment.fileImage.size() == 3)
                    addPictureLayout(pictureLayoutWidth, 3);

                // With no pictures left, the hint text goes back into the row.
                if (FeedBackFragment.fileImage.size() == 0) {
                    pictureLayout.addView(textImageDescView);

                }
            }
        });
        deleteList.add(deleteImageView);

        layout.addView(deleteImageView);
        layout.setTag(tag);
        layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int tag = (Integer) v.getTag();
                // Only the last slot, while fewer than four pictures exist, opens the picker; taps
                // on filled slots are ignored.
                if (tag == layoutList.size() - 1 && fileImage.size() < 4) {

                    boolean isSucess = true;
                    // The image folder must exist before a picker is offered. If storage is
                    // missing, or the folders cannot be made, a toast is shown instead of the
                    // sheet.
                    if (Utils.isHasSD()) {
                        File file = new File(PATH + "/image");
                        if (!file.exists()) {
                            isSucess = file.mkdirs();
                        }
                    } else {
                        CustomToast.ShowCustomToast(R.string.no_sd);
                        return;
                    }
                    if (isSucess) {
                        showActionSheet();
                    } else {
                        CustomToast.ShowCustomToast(R.string.creat_file_failed);
                    }

                }

            }
        });

        layout.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                int tag = (Integer) v.getTag();
                // A long press on the empty add slot, whose index is at or past the picture count,
                // is consumed but does nothing. A long press on a filled slot removes it exactly
                // as its delete icon does.
                if (tag >= fileImage.size()) {
                    return true;
                }

                pictureLayout.removeView(layoutList.get(tag));
                pictureViewList.remove(tag);
                layoutList.remove(tag);
                deleteList.remove(tag);
                fileImage.remove(tag);

                for (int i = 0; i < deleteList.size(); i++) {
                    deleteList.get(i).setTag(i);
                }
                for (int i = 0; i < layoutList.size(); i++) {
                    layoutList.get(i).setTag(i);
                }
                if (FeedBackFragment.fileImage.size() == 3)
                    addPictureLayout(pictureLayoutWidth, 3);
                return true;
            }
        });
        // Appended last, so the new slot's tag matches its list index only if the caller passes
        // the current layoutList size.
        layoutList.add(layout);
        pictureLayout.addView(layout);

        // Detached and then re-attached only for slot 0, so the hint appears beside the sole empty
        // slot and disappears once a second slot exists.
        pictureLayout.removeView(textImageDescView);
        if (tag == 0) {
            pictureLayout.addView(textImageDescView);
        }

    }

    private void initPictureLayout() {

        // Clears paths left in the static list by an earlier instance, so a new form starts with
        // no pictures.
        if (FeedBackFragment.fileImage != null) {
            fileImage.clear();
        }
        WindowManager window = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        Log.e("layout",
                "width" + window.getDefaultDisplay().getWidth() + "height:"
                        + window.getDefaultDisplay().getHeight());
        // Posted so it runs after layout, when pictureLayout has a real width. The pixel width is
        // converted to dp, kept for later slots, and sent to the handler to build slot 0.
        pictureLayout.post(new Runnable() {

            @Override
            public void run() {
                Log.e("layout1", "width" + pictureLayout.getWidth()
                        + "height:" + pictureLayout.getHeight());
                pictureLayoutWidth = Utils.px2dip(activity, pictureLayout.getWidth());
                Message msg = new Message();
                msg.arg1 = pictureLayoutWidth;
                handler.sendMessage(msg);
            }
        });

        mBtnSubmit.setOnClickListener(this);
    }

    /**
     * Chooses the contact hint by language and wires the content watcher; mLan must already be
     * set.
     */
    private void initView() {
        // contact hint depends on the app language
        if(mLan.equals("zh") || mLan.equals("tw")){
            fbContactEt.setHint(R.string.feedback_hint_contact);
        }else {
            fbContactEt.setHint(R.string.feedback_hint_contact_en);
        }

        fbContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtil.e(charSequence.toString(), i + "-" + i1 + "-" + i2 );
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtil.e(charSequence.toString(), i + "-" + i1 + "-" + "count");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit is enabled only when the trimmed content is non-empty, so whitespace
                // alone keeps it disabled.
                String s = editable.toString().trim();
                Boolean stringIsNotEmpty = s.length() > 0;
                if (stringIsNotEmpty) {
                    mBtnSubmit.setEnabled(true);
                } else {
                    mBtnSubmit.setEnabled(false);
                }

                // The counter shows maxNum minus the untrimmed length, so 120 typed characters
                // show 380. The host activity's save button is enabled whenever the untrimmed text
                // is non-empty, which needs the host to be a HelpFeedBackActivity.
                int len2 = maxNum - editable.length();
                tvLeftNum.setText(len2+"");
                ((HelpFeedBackActivity)getActivity()).setSaveBtnEnable(editable.toString().length() != 0);
                LogUtil.e("editable", editable.toString());
            }
        });
    }


    @Override
    public int getLayoutID() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The language is read before initView because the contact hint and the later submit
        // validation both depend on mLan.
        mLan = Utils.getLanguageForPlugin();
        presenter.getIp();
        initView();
        initPictureLayout();
    }

    @Override
    public void setPresenter(FeedBackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPictureBitmap(Intent data) {
        // Handles the gallery pick; a result without a URI adds no path.
        Uri uri = data.getData();
        Log.d("uri", "" + data.getData());
        if (uri == null)
            return;
        ImageCompress imageCompress = new ImageCompress();
        ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
        options.uri = uri;
        // The decoded picture is bounded by the screen size before being saved.
        options.maxWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        options.maxHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        Bitmap bitmap = imageCompress.compressFromUri(activity, options);
        if (bitmap != null) {

            // File names are year-month-day plus the current milliseconds, with the month shifted
            // to 1-based, so picks in different milliseconds get different names.
            Calendar c = Calendar.getInstance();
            String str = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE) + "-"
                    + System.currentTimeMillis();
            String fileName = str + ".jpg";
            String fileDir = PATH + "/image/" + fileName;
            LogUtil.e("fileName", fileDir);
            // The path is recorded before the file is written. It stays in fileImage even if
            // opening the stream throws, because the exceptions are only printed.
            fileImage.add(fileDir);
            FileOutputStream b = null;
            try {
                b = new FileOutputStream(fileDir);
                // JPEG at quality 50; the stream is flushed only when compress reports success,
                // and it is always closed in finally.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 50, b)) {
                    try {
                        b.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (b != null) {
                        b.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            CustomToast.ShowCustomToast(app.getString(R.string.feed_back_error_tip));
        }
    }


    @Override
    public void showCameraBitmap(Intent data) {
        // Handles the camera result by reading the file the camera was told to write at
        // temCameraFileName; the intent data is not used.
        ImageCompress imageCompress = new ImageCompress();

        ImageCompress.CompressOptions options2 = new ImageCompress.CompressOptions();
        options2.maxWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        options2.maxHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        options2.url = temCameraFileName;

        Bitmap bitmap = imageCompress.compressFromUrl(activity, options2);
        // As with gallery picks, the path enters fileImage before the JPEG is written, and write
        // failures are only printed.
        if (bitmap != null) {
            Calendar c = Calendar.getInstance();
            String str = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE) + "-"
                    + System.currentTimeMillis();
            String fileName = str + ".jpg";
            String fileDir = PATH + "/image" + fileName;
            fileImage.add(fileDir);
            FileOutputStream b = null;
            try {
                b = new FileOutputStream(fileDir);
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 50, b)) {
                    try {
                        b.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (b != null) {
                        b.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else {
            CustomToast.ShowCustomToast(R.string.feed_back_error_tip);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i("FeedbackActivity", requestCode + " " + resultCode + " " + data);
        // Cancelled results change nothing. Request code 0 is the gallery pick and 1 is the
        // camera, matching showActionSheet.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 0x00:
                    showPictureBitmap(data);
                    break;
                case 0x01:
                    showCameraBitmap(data);
                    break;
                default:
                    break;
            }

            ImageCompress imageCompress = new ImageCompress();
            // Adds the next empty slot with tag equal to the current slot count, until four slots
            // exist. Example: after the first picture there are two slots, and after the third
            // there are four, so the fourth picture fills the last slot without adding another.
            if (layoutList.size() < 4) {
                addPictureLayout(pictureLayoutWidth, layoutList.size());
            }

            // Every saved path is decoded again into its matching slot and that slot's delete icon
            // is shown. This relies on fileImage never holding more entries than pictureViewList.
            for (int i = 0; i < fileImage.size(); i++) {

                ImageCompress.CompressOptions options2 = new ImageCompress.CompressOptions();
                options2.maxWidth = getActivity().getWindowManager()
                        .getDefaultDisplay().getWidth();
                options2.maxHeight = getActivity().getWindowManager()
                        .getDefaultDisplay().getHeight();
                options2.url = fileImage.get(i);

                LogUtil.i("fileImage" + i, fileImage.get(i));

                ImageView temImageView = pictureViewList.get(i);
                ImageView deleteImageView = (ImageView) deleteList
                        .get(i);
                deleteImageView.setVisibility(View.VISIBLE);
                temImageView.setImageBitmap(imageCompress.compressFromUrl(activity, options2));
            }

        }

    }


    @Override
    public void toNextActivity(Class activity) {
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void showActionSheet() {
        // Button 0 opens the gallery picker and button 1 the camera; button 2 and cancelling the
        // sheet start nothing.
        ActionSheet.showSheet(activity, new ActionSheet.OnActionSheetSelected() {

            @Override
            public void onClick(int whichButton) {
                switch (whichButton) {
                    case 0:
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 0);
                        break;
                    case 1:
                        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Calendar c = Calendar.getInstance();
                        String str = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE) + "-"
                                + System.currentTimeMillis();
                        String fileName = str + ".jpg";
                        String fileDir = PATH + "/image/" + fileName;
                        // Stored before launching the camera so showCameraBitmap can find the
                        // output file, which is passed to the camera as a file URI.
                        temCameraFileName = fileDir;
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(fileDir)));
                        startActivityForResult(intent1, 1);
                        break;
                    case 2:
                        CustomToast.ShowCustomToast(R.string.cancel);
                        break;
                }
            }
        }, new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

    }

    @Override
    public void showFbDialog() {
        // The loading dialog is created on first use and reused. It is shown or dismissed only
        // while the host activity is not finishing.
        if (mFbDialog == null)
            mFbDialog = LoadingDialog.CreateLoadingDialog(activity,
                    getString(R.string.submit_wait));
        if (!getActivity().isFinishing()) {
            mFbDialog.show();
        }
    }

    @Override
    public void dismissFbDialog() {
        if (mFbDialog != null && mFbDialog.isShowing()) {
            if (!getActivity().isFinishing()) {
                mFbDialog.dismiss();
            }
        }
    }

    @Override
    public void saveFeedback() {
        // Sends the shared fileImage list itself along with both texts. The log upload is
        // requested only when the checkbox is ticked.
        if (fbContentEt != null) {
            presenter.feedback(fbContentEt.getEditableText().toString(), fbContactEt.getEditableText().toString(), fileImage);
            if (checkBox.isChecked()) {
                presenter.upLoadLog();
            }
        }
    }


    @Override
    public void feedbackSuccess() {

        // Resets the form after a successful send. Clearing the content text triggers the watcher,
        // which disables submit and resets the counter, and slot 0 is rebuilt from the stored
        // width.
        fileImage.clear();
        if (pictureLayout != null) {
            pictureLayout.removeAllViews();
            pictureViewList.clear();
            layoutList.clear();
            deleteList.clear();
            fileImage.clear();
            fbContentEt.setText("");
            fbContactEt.setText("");
            addPictureLayout(pictureLayoutWidth, 0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.help_feedback_btn_submit:

                String temEmail = fbContactEt.getText().toString();

                // For "zh" or "tw", or an empty contact, the contact is not checked. Otherwise it
                // must pass email validation, or a toast is shown and nothing is sent.
                if (mLan.equals("zh") || mLan.equals("tw") || TextUtils.isEmpty(fbContactEt.getText().toString()) || DetectedDataValidation.VerifyEmail(temEmail)) {
                    saveFeedback();
                } else {
                    CustomToast.ShowCustomToast(R.string.cloud_account_tip_email_invalid);
                }

                break;
            default:
                break;
        }
    }

}
