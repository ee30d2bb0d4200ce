/*
 * Shows one directory of a USB partition on the router as a list, with breadcrumb navigation,
 * pull-to-refresh and a multi-select mode, and acts as the view half of UsbAllContract. A tap,
 * breadcrumb, back key or refresh asks the presenter for a path. The result comes back through
 * showDirectory, which sorts the entries into mTmpList and collects the viewable pictures.
 * dataChange then snapshots that list into contentsList and hands it to the adapter.
 * navigationPathList and the child views of usbNavigationLayout are kept index-aligned, and
 * header, selection and bottom-bar changes are shared with the parent UsbFragment and the hosting
 * MainActivity.
 */
package com.pelretra.pelretraRouter.activity.Anew.UsbAll;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.USBImageLoaderActivity;
import com.pelretra.pelretraRouter.activity.Anew.Usb.UsbFragment;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.model.usb.Info;
import com.pelretra.pelretraRouter.model.usb.UsbDirectory;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.nohttp.model.FileSortHelper;
import com.pelretra.pelretraRouter.util.FileTypeUtils;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.util.permission.PermissionHelper;
import com.pelretra.pelretraRouter.util.permission.PermissionInterface;
import com.pelretra.pelretraRouter.util.permission.PermissionUtil;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.recycleviewUtils.DividerItemListDecoration;
import com.pelretra.pelretraRouter.view.recycleviewUtils.EmptyRecyclerView.EmptyRecyclerView;
import com.pelretra.pelretraRouter.view.recycleviewUtils.RecyclerUsbDirectoryAdapter;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public class UsbAllFragment extends BaseFragment implements UsbAllContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.usb_all_lv)
    EmptyRecyclerView allInfoListView;
    @BindView(R.id.no_usb_device_layout)
    RelativeLayout noUsbDeviceLayout;
    /**
     * 显示当前所在目录名称
     */
    @BindView(R.id.usb_all_file_name_tx)
    TextView usbPartName;
    @BindView(R.id.usb_all_btn_download)
    Button downloadBtn;
    @BindView(R.id.usb_all_btn_copy)
    Button copyBtn;
    @BindView(R.id.usb_all_btn_move)
    Button moveBtn;
    @BindView(R.id.usb_all_btn_rename)
    Button renameBtn;
    /**
     * usb底部布局控制
     */
    @BindView(R.id.usb_all_bottom_layout)
    RelativeLayout usbAllBottomLayout;
    @BindView(R.id.usb_all_btn_delete)
    Button deleteBtn;
    /**
     * SwipeRefreshLayout 下拉刷新
     */
    @BindView(R.id.usb_all_swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.btn_back)
    ImageButton browserBackBtn;
    @BindView(R.id.header_title)
    TextView browserTitle; //浏览器页面header名
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header)
    RelativeLayout usbAllHeaderTitleLayout;
    @BindView(R.id.usb_all_header_layout)
    LinearLayout usbAllHeaderLayout;
    @BindView(R.id.usb_empty_view)
    View emptyView;//列表的空View
    @BindView(R.id.path_scrollview)
    HorizontalScrollView mScrollView;
    @BindView(R.id.scroll_layout)
    LinearLayout usbNavigationLayout; // USB目录一层目录用一个布局显示，添加到该LinearLayout中

    /**
     * Presenter
     */
    private UsbAllContract.Presenter presenter;


    /**
     * Host activity's bottom-bar switch, looked up again on every setUsbBottomViewVisibility call
     * rather than cached at attach time.
     */
    private setVisibility visibilityListener;

    /**
     * Gate for breadcrumb taps: barBtnListener clears it before asking for a directory so repeated
     * taps are ignored, and it is set again by setBrowserCanClick or by a tap on the current
     * crumb.
     */
    private boolean canClickBrowser = true;

    private barBtnListener barListener; // 浏览器头部点击监听

    private UsbFragment parentFragment;

    private RecyclerUsbDirectoryAdapter contentsAdapter;
    /**
     * Snapshot of mTmpList used for clicks, counts and selection; dataChange and
     * ContentsAdapter.notifyDataSetChanged replace it with a fresh clone, so later changes to
     * mTmpList don't show here until then.
     */
    private ArrayList<Info> contentsList = new ArrayList<>();
    /**
     * Entries of the directory last delivered by showDirectory, sorted by name; the list object
     * itself is replaced on every load.
     */
    private ArrayList<Info> mTmpList = new ArrayList<>();
    /**
     * Pictures of the current directory under the size limit, handed to USBImageLoaderActivity so
     * it can page through them.
     */
    private ArrayList<Info> photoFiles = new ArrayList<>();
    /**
     * Full path for each breadcrumb; entry i belongs to child view i of usbNavigationLayout, whose
     * tag is also i, so both must always be added and removed together.
     */
    private ArrayList<String> navigationPathList = new ArrayList<>();
    /**
     * Selected entries keyed by their list position as a string, e.g. "0", "3"; its size drives
     * the bottom buttons and the header count.
     */
    private HashMap<String, Info> checkMesssageMap = new HashMap<>();

    /**
     * Path of the directory on screen, set only by showDirectory; child paths are built as
     * currentPath + "/" + name.
     */
    private String currentPath;
    /**
     * Root of the selected partition; requestPartDir replaces it, and showDirectory treats a match
     * as being at the root, so no breadcrumb is added.
     */
    private String defaultPath = "/usb/sda1";
    private TextView footerTv;
    private View footerView;
    /**
     * True while multi-select mode is on: taps toggle check boxes instead of opening entries, and
     * breadcrumbs and back navigation are ignored.
     */
    private boolean isLongClick = false;
    private boolean checkAll = false;
    /**
     * Kept as a field so onRequestPermissionsResult can forward the system's answer to the helper
     * that asked.
     */
    private PermissionHelper permissionHelper;

    /**
     * States for the bottom action bar: the ALL pair switches all five buttons, the RENAME pair
     * touches only the rename button.
     */
    public enum bottomBtnEnable {
        ALL_BTN_ENABLE,
        ALL_BTN_UNABLE,
        RENAME_ENABLE,
        RENAME_UNABLE
    }

    @Override
    public void setPresenter(UsbAllContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter is built here with this view; the presenter field is filled only once
     * setPresenter is called, so it stays null until then.
     */
    public UsbAllFragment() {
        new UsbAllPresenter(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_usb_all;
    }

    @Override
    public void toNextActivity(Class cls) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.e("UsbAllFragment", "onActivityCreated");
        // initView runs before barListener is created below, so any listener it reads from that
        // field is taken before the assignment.
        initView();
        barListener = new barBtnListener();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Null unless a document open asked for storage permission, in which case the result goes
        // to that helper's callbacks.
        if (permissionHelper != null) {
            permissionHelper.requestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        browserBackBtn.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        downloadBtn.setOnClickListener(this);
        copyBtn.setOnClickListener(this);
        moveBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
        renameBtn.setOnClickListener(this);
        // The empty view is shown by the list when the adapter has no entries.
        allInfoListView.setEmptyView(emptyView);
        //usb 所有文件的列表
        allInfoListView.setLayoutManager(new LinearLayoutManager(activity));
        allInfoListView.addItemDecoration(new DividerItemListDecoration(activity, 1, 62, true));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        refreshLayout.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        //创建底部显示文件个数的View
        footerView = LayoutInflater.from(activity).inflate(R.layout.layout_usb_directory_footer, null);
        footerTv = (TextView) footerView.findViewById(R.id.usb_directory_footer_tv);
        // The adapter starts on the current mTmpList and a footer with folder and file counts;
        // later loads go through updateDatas in dataChange.
        contentsAdapter = new RecyclerUsbDirectoryAdapter(mTmpList, activity);
        contentsAdapter.addFooterView(footerView); // 底部文件总个数
        allInfoListView.setAdapter(contentsAdapter);
        contentsAdapter.setOnLongItemClickListener(new RecyclerUsbDirectoryAdapter.OnLongItemClickListener() {
            @Override
            public boolean OnLongItemClick(RecyclerUsbDirectoryAdapter.ContentsHolder holder, View view, int position) {
                return false;
            }
        });
        contentsAdapter.setmItemClickListener(new RecyclerUsbDirectoryAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(RecyclerUsbDirectoryAdapter.ContentsHolder holder, View view, int position) {
                //如果在多选状态
                if (isLongClick || contentsList.size() <= 0) {
                    ContentsAdapter.ContentsHolder holderTem = (ContentsAdapter.ContentsHolder) view.getTag();
                    boolean isSelected = holderTem.checkBox.isChecked();
                    CheckBox checkBox = holderTem.checkBox;
                    if (isSelected) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                } else { // 单击事件
                    //根据文件类型点击打开文件
                    final Info info = contentsList.get(position);
                    switch (info.extaType) {
                        //文件夹
                        case R.mipmap.usb_type_icon_folder:
                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).showLoadingDialog();
                            }
                            // Code 0 asks for a directory listing; the result arrives through
                            // showDirectory, which also adds the breadcrumb, while the title is
                            // set here from the folder name.
                            presenter.request(0, currentPath + "/" + info.getName());
                            browserTitle.setText(info.getName());
                            break;
                        case R.mipmap.usb_type_icon_picture:// 图片
                            // Sizes are compared in whole megabytes by integer division, e.g.
                            // 5,500,000 bytes / 1,048,576 = 5; with a limit of 4 the picture is
                            // refused with a toast and nothing opens.
                            if ((info.getSize() / (1024 * 1024)) > app.getLimitCache()){
                                CustomToast.ShowCustomToast("\u56fe\u7247\u5c3a\u5bf8\u8fc7\u5927\uff0cApp\u4e0d\u652f\u6301\uff01\uff01");
                                return;
                            }
                            LogUtil.v("Fresco",info.getSize()/(1024*1024)+ "================" +app.getLimitCache());
                            Intent intent = new Intent(activity, USBImageLoaderActivity.class);
                            // The viewer gets the tapped entry, the folder path, and, through a
                            // static setter, the whole photoFiles list plus this fragment.
                            intent.putExtra("selectFile",(Serializable)contentsList.get(position));
                            USBImageLoaderActivity.setPhotoFiles(photoFiles, UsbAllFragment.this);
                            intent.putExtra("currentPath", currentPath);
                            startActivity(intent);
                            break;
                        case R.mipmap.usb_type_icon_music: // 音频
                            // Streams the file straight from the router download address. The path
                            // goes in as a URL-encoded query value, e.g. "/usb/sda1/a b.mp3"
                            // becomes "%2Fusb%2Fsda1%2Fa+b.mp3".
                            String musicUrl = Constants.USB_IP + Constants.USB_CGI_STOK
                                    + "/admin/datamanager/download?path=";
                            String tempMusicUrl = null;
                            //路径需要URL编码
                            try {
                                tempMusicUrl = URLEncoder.encode(currentPath + "/" + info.getName(), "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            musicUrl = musicUrl + tempMusicUrl;
                            Intent intentMusic = new Intent(Intent.ACTION_VIEW);
                            Uri uriMusic = Uri.parse(musicUrl);
                            intentMusic.setDataAndType(uriMusic, "audio/*");
                            try {
                                startActivity(intentMusic);
                            } catch (Exception e) {
                                CustomToast.ShowCustomToast(R.string.usb_tip_nofind_player);
                            }
                            break;

                        case R.mipmap.usb_type_icon_video: // 视频
                            String videoUrl = Constants.USB_IP + Constants.USB_CGI_STOK
                                    + "/admin/datamanager/download?path=";

                            String tempVideoUrl = null;
                            //路径需要URL编码
                            try {
                                tempVideoUrl = URLEncoder.encode(currentPath + "/" + info.getName(), "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            videoUrl = videoUrl + tempVideoUrl;
                            Intent intentVideo = new Intent(Intent.ACTION_VIEW);
                            Uri uriVideo = Uri.parse(videoUrl);
                            intentVideo.setDataAndType(uriVideo, "video/*");
                            try {
                                startActivity(intentVideo);
                            } catch (Exception e) {
                                CustomToast.ShowCustomToast(R.string.usb_tip_nofind_player);
                            }
                            break;
                        case R.mipmap.usb_type_icon_text:// 文本
                        case R.mipmap.usb_type_icon_ppt:// ppt
                        case R.mipmap.usb_type_icon_doc:// word
                        case R.mipmap.usb_type_icon_txt:// txt
                        case R.mipmap.usb_type_icon_pdf:// pdf
                        case R.mipmap.usb_type_icon_html: // html
                        case R.mipmap.usb_type_icon_xls: // execl
                            // Documents are fetched to local storage before opening, so the action
                            // stops with a toast when Utils.isHasSD reports no SD card.
                            if (!Utils.isHasSD()) {
                                CustomToast.ShowCustomToast(R.string.usb_no_sd);
                                return;
                            }
                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).showLoadingDialog();
                            }
                            // The permission prompt is asynchronous. Without the permission,
                            // request 6 is sent once on success; with it, request 6 is sent
                            // straight away.
                            if (!PermissionUtil.hasPermission(getActivity(),
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                // Request code 0 is used for the prompt; on failure the loading
                                // dialog shown above is closed before the toast, since no request
                                // will arrive to close it.
                                permissionHelper = new PermissionHelper(getActivity(), new PermissionInterface() {
                                    @Override
                                    public int getPermissionsRequestCode() {
                                        return 0;
                                    }

                                    @Override
                                    public String[] getPermissions() {

                                        return new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                    }

                                    @Override
                                    public void requestPermissionsSuccess() {
                                        presenter.request(6, currentPath, info.getName());
                                    }

                                    @Override
                                    public void requestPermissionsFail() {
                                        hideLoaddialog();
                                        CustomToast.ShowCustomToast(getString(R.string.usb_error_tip_unsupported_file_open_temporarily));
                                    }
                                });
                                permissionHelper.requestPermissions();
                            } else {
                                presenter.request(6, currentPath, info.getName());
                            }
                            break;
                        default:
                            // Any type not listed above, including unknown files, is refused with
                            // a toast.
                            CustomToast.ShowCustomToast(getString(R.string.usb_error_tip_unsupported_file_open_temporarily));
                            break;

                    }
                }
            }
        });
        //-1 表示根目录
        usbPartName.setTag(-1);
        usbPartName.setOnClickListener(barListener);
        // parentFragment stays null when this fragment isn't hosted in a UsbFragment; many later
        // calls use it without a check.
        if (getParentFragment() instanceof UsbFragment) {
            parentFragment = (UsbFragment) getParentFragment();
        }
    }

    @Override
    public void ErrorHandle(int type) {

    }

    /**
     * Called after each load: snapshots mTmpList into contentsList and updates the footer on the
     * calling thread, then posts the adapter update to the UI thread.
     */
    @Override
    public void dataChange() {
        contentsList = (ArrayList<Info>) mTmpList.clone();
        showFooterTv(contentsList);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                contentsAdapter.updateDatas(mTmpList);
            }

        });
    }

    /**
     * Back key order: first leave selection mode through the parent, then go up one folder while
     * the navigation header shows; false lets the caller handle the key.
     */
    @Override
    public boolean onBackKeyDown() {
        if (isLongClick()) {
            parentFragment.clickChooseCancel();
            return true;
        }
        if (usbAllHeaderLayout.getVisibility() == View.VISIBLE) {
            backLastBrowser();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                backLastBrowser();
                break;
            default:
                break;
        }
    }

    /**
     * 显示文件总个数和目录总个数
     *
     * @param datas
     */
    public void showFooterTv(ArrayList<Info> datas) {
        // Only entries of type "reg" count as files and every other type counts as a folder; e.g.
        // three "reg" and two "dir" entries give 2 folders and 3 files.
        int folderCount = 0;
        int fileCount = 0;
        for (Info info : datas) {
            if (info.getType().equals("reg")) {
                fileCount++;
            } else {
                folderCount++;
            }
        }
        footerTv.setText(getString(R.string.usb_text_show_filder_number, folderCount, fileCount));
    }

    /**
     * 返回上一级浏览的文件夹
     */
    @Override
    public void backLastBrowser() {
        // Ignored in selection mode so the selection isn't lost while the listing changes.
        if (isLongClick()) {
            return;
        }
        // The breadcrumb count decides the step: 1 returns to the partition root and brings back
        // the parent header and radio group, more than 1 drops the last crumb, 0 does nothing.
        int controller = usbNavigationLayout.getChildCount();
        if (controller == 1) {
            usbNavigationLayout.removeAllViews();
            navigationPathList.clear();
            parentFragment.setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
            presenter.request(0, defaultPath);

        } else if (controller > 0) {
            // E.g. crumbs for /usb/sda1/a and /usb/sda1/a/b: the second is removed from view and
            // list, the title becomes "a", and /usb/sda1/a is requested again.
            usbNavigationLayout.removeViewAt(controller - 1);
            navigationPathList.remove(controller - 1);
            for (int i = 0; i < navigationPathList.size(); i++) {
                LogUtil.d("filePathList" + i, navigationPathList.get(i));
            }
            parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
            if (navigationPathList.size() < 0) {
                return;
            }

            //设置头部文件名
            String[] path = navigationPathList.get(navigationPathList.size() - 1).split("/");
            browserTitle.setText(path[path.length - 1]);
            presenter.request(0, navigationPathList.get(navigationPathList.size() - 1));
        } else {
            return;
        }

    }

    /**
     * @param bottomBtnEnable 需要设置的按钮枚举
     */
    @Override
    public void setBottomBtnEnable(bottomBtnEnable bottomBtnEnable) {
        switch (bottomBtnEnable) {
            case ALL_BTN_ENABLE:
            case ALL_BTN_UNABLE:
                // One flag serves both cases of the pair, so ALL_BTN_UNABLE disables the same five
                // buttons that ALL_BTN_ENABLE enables.
                boolean isEnable = bottomBtnEnable == UsbAllFragment.bottomBtnEnable.ALL_BTN_ENABLE;
                downloadBtn.setEnabled(isEnable);
                copyBtn.setEnabled(isEnable);
                moveBtn.setEnabled(isEnable);
                renameBtn.setEnabled(isEnable);
                deleteBtn.setEnabled(isEnable);
                break;
            case RENAME_ENABLE:
            case RENAME_UNABLE:
                boolean renameEnable = bottomBtnEnable == UsbAllFragment.bottomBtnEnable.RENAME_ENABLE;
                renameBtn.setEnabled(renameEnable);
                break;

        }

    }

    @Override
    public void setBrowserCanClick(boolean canClickBrowser) {
        this.canClickBrowser = canClickBrowser;
    }

    public boolean isLongClick() {
        return isLongClick;
    }

    @Override
    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
        String mes;
        if (this.checkAll) {
            // Keys are list positions, so select-all marks positions 0 to size-1 of the current
            // snapshot.
            for (int i = 0; i < contentsList.size(); i++) {
                checkMesssageMap.put(String.valueOf(i), contentsList.get(i));
            }
            mes = getString(R.string.usb_text_select_number, contentsList.size());
        } else {
            checkMesssageMap.clear();
            mes = getString(R.string.usb_tip_choose_one);
        }
        parentFragment.setChooseHeader(mes);
        // Setting the adapter again forces every row to rebind so the check boxes match the new
        // state.
        allInfoListView.setAdapter(contentsAdapter);

    }

    /**
     * 主页底部按钮栏控制
     *
     * @param visibility
     */
    @Override
    public void setUsbBottomViewVisibility(int visibility) {
        // Does nothing outside MainActivity; otherwise the fragment's action bar and the
        // activity's bottom bar are swapped so only one shows.
        if (getActivity() instanceof MainActivity) {
            visibilityListener = (MainActivity) getActivity();
            if (visibility == View.VISIBLE) {
                usbAllBottomLayout.setVisibility(View.VISIBLE);
                visibilityListener.setMainBottomLayoutVisibility(View.GONE);
            } else {
                visibilityListener.setMainBottomLayoutVisibility(View.VISIBLE);
                usbAllBottomLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Header布局控制
     *
     * @param visibility
     */
    @Override
    public void setUsbHeaderVisibility(int visibility) {
        if (usbAllHeaderLayout != null) {
            usbAllHeaderLayout.setVisibility(visibility);
        }
    }

    /**
     * 主页头部选择框布局控制(多选时候显示)
     *
     * @param visibility
     */
    @Override
    public void setUscChooseHeaderViewVisibility(int visibility) {
        // Re-reads the parent each time and does nothing when the parent isn't a UsbFragment.
        if (getParentFragment() instanceof UsbFragment) {
            parentFragment = (UsbFragment) getParentFragment();
            if (visibility == View.VISIBLE) {
                parentFragment.showChooseHeaderView();
            } else {
                parentFragment.hideChooseHeaderView();
            }
        }
    }

    /**
     * 添加当前目录按钮
     *
     * @param pathName 按钮文本
     */
    @Override
    public void addPathToNavigation(String pathName) {
        // The crumb's tag is the child count before insertion, i.e. its own index, which
        // barBtnListener uses as an index into navigationPathList.
        View childView = LayoutInflater.from(activity).inflate(R.layout.new_layout_usb_navigtion_header, null);
        childView.setOnClickListener(barListener); //添加点击监听器
        childView.setTag(usbNavigationLayout.getChildCount()); //设置标志
        ((TextView) childView.findViewById(R.id.id_layout_usb_file_name)).setText(pathName);
        usbNavigationLayout.addView(childView); // 添加到 LinearLayout
        // Posted so the scroll happens after layout, when the width already includes the new
        // crumb, keeping the newest crumb in view.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.scrollTo(usbNavigationLayout.getWidth(), 0);
            }
        });

    }

    /**
     * 设置当前目录
     *
     * @param directory   目录信息
     * @param currentPath 当前目录路径
     */
    @Override
    public void showDirectory(UsbDirectory directory, String currentPath) {
        this.currentPath = currentPath;
        // Both loading indicators are closed here, so every successful load ends the parent's USB
        // loading and the activity dialog.
        parentFragment.hideUsbLoading();
        hideLoaddialog();
        LogUtil.e("currentPath", currentPath);
        allInfoListView.setVisibility(View.VISIBLE);
        noUsbDeviceLayout.setVisibility(View.GONE);
        //显示当前目录
        String[] path = currentPath.split("/");
        // At the partition root only the label is set to the last path segment, e.g. "sda1";
        // deeper paths hide the parent header, show this one and add a crumb.
        if (currentPath.equals(defaultPath)) {
            usbPartName.setOnClickListener(barListener);
            usbPartName.setText(path[path.length - 1]);
        } else {
            LogUtil.e("defaultPath+currentPath", defaultPath + "--" + currentPath);
            parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
            usbAllHeaderLayout.setVisibility(View.VISIBLE);
            // The contains check stops a crumb from being added twice when a directory already in
            // the trail is reloaded, as on back or breadcrumb taps.
            if (!navigationPathList.contains(currentPath)) {
                navigationPathList.add(currentPath);
                addPathToNavigation(path[path.length - 1]);
            }
        }

        if (mTmpList != null) {
            mTmpList.clear();
        }
        // The list from the response becomes mTmpList; contentsList is a separate clone, so
        // clearing the old list above doesn't empty the snapshot.
        mTmpList = (ArrayList<Info>) directory.getInfo();
        LogUtil.d("size", "" + mTmpList.size());
        //sort
        FileSortHelper sortHelper = new FileSortHelper();
        sortHelper.setSortMethog(FileSortHelper.SortMethod.name);
        Collections.sort(mTmpList, sortHelper.getComparator());
        photoFiles.clear();
        for (Info info : mTmpList) {
            int type = FileTypeUtils.getFileType(info.getName(), info.getType());
            // Pictures need a whole-MB size strictly below the limit to join photoFiles, while the
            // tap handler refuses only sizes above it.
            if (type == R.mipmap.usb_type_icon_picture && (info.getSize() / (1024 * 1024)) < app.getLimitCache()) {
                photoFiles.add(info);
            }
        }
        // 关闭SwipeRefreshLayout.
        refreshLayout.setRefreshing(false);
        dataChange();

    }

    @Override
    public void showNoUsbDevices() {
        noUsbDeviceLayout.setVisibility(View.VISIBLE);
        allInfoListView.setVisibility(View.GONE);

    }

    @Override
    public void showUnLoginDialog() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showNoLoginTips(app.getmSsid());
        }
    }

    /**
     * 请求分区根目录
     *
     * @param usbPart
     */
    @Override
    public void requestPartDir(String usbPart) {
        // Switching partition drops the whole breadcrumb trail and makes the new root the
        // reference for showDirectory's root check.
        defaultPath = usbPart;
        navigationPathList.clear();
        usbNavigationLayout.removeAllViews();
        presenter.request(0, defaultPath);
    }

    @Override
    public void onRefresh() {
        // Reloads the directory on screen; the spinner is stopped in showDirectory once the
        // listing arrives.
        presenter.requestDir(currentPath);
    }

    /**
     * 文件列表适配器
     */
    private class ContentsAdapter extends BaseAdapter {

        public class ContentsHolder {
            public TextView fileNametv;
            public TextView updateTimeSizetv;
            public ImageView fileIcon;
            public CheckBox checkBox;
            public ImageView arrowIcon;

        }

        @Override
        public int getCount() {
            return contentsList.size();
        }

        @Override
        public Info getItem(int i) {
            return contentsList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_usb_content, null);
                ContentsHolder holder = new ContentsHolder();
                holder.fileNametv = (TextView) view.findViewById(R.id.filename_tv);
                holder.updateTimeSizetv = (TextView) view.findViewById(R.id.update_time_tv);
                holder.fileIcon = (ImageView) view.findViewById(R.id.file_icon);
                holder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                holder.arrowIcon = (ImageView) view.findViewById(R.id.arrow_icon);
                view.setTag(holder);
            }
            final ContentsHolder tag = (ContentsHolder) view.getTag();
            final Info info = contentsList.get(i);
            // The listener is detached first so the setChecked calls below, made while binding,
            // don't add to or remove from checkMesssageMap.
            tag.checkBox.setOnCheckedChangeListener(null);
            if (checkAll) {
                tag.checkBox.setChecked(true);
            } else {
                tag.checkBox.setChecked(false);
            }
            final int position = i;
            tag.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkMesssageMap.put(String.valueOf(position), info);
                        // Button rules by selection count: going to one enables all, going above
                        // one disables rename, dropping to zero disables all, and dropping back to
                        // one enables rename again.
                        if (checkMesssageMap.size() == 1) {// 已经选择了一个
                            setBottomBtnEnable(bottomBtnEnable.ALL_BTN_ENABLE);
                        } else if (checkMesssageMap.size() > 1) { // 选择了多个文件
                            setBottomBtnEnable(bottomBtnEnable.RENAME_UNABLE);
                        }

                    } else {
                        checkMesssageMap.remove(String.valueOf(position));
                        if (checkMesssageMap.size() == 0) {
                            setBottomBtnEnable(bottomBtnEnable.ALL_BTN_UNABLE);
                        } else if (checkMesssageMap.size() == 1) {
                            setBottomBtnEnable(bottomBtnEnable.RENAME_ENABLE);
                        }
                    }
                    int checkSize = checkMesssageMap.size();
                    UsbFragment usbFragment = (UsbFragment) getParentFragment();
                    if (checkSize > 0) {
                        String mes = getString(R.string.usb_text_select_number, checkSize);
                        usbFragment.setChooseHeader(mes);
                        // The first selection enters selection mode: choose header and action bar
                        // appear, and the title header hides if the navigation header is showing.
                        if (!isLongClick) {
                            isLongClick = true;
                            //显示选择头部
                            setUscChooseHeaderViewVisibility(View.VISIBLE);
                            //显示底部
                            setUsbBottomViewVisibility(View.VISIBLE);
                            //隐藏导航头部
                            if (usbAllHeaderLayout.getVisibility() == View.VISIBLE) {
                                usbAllHeaderTitleLayout.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        String mes = getString(R.string.usb_tip_choose_one);
                        usbFragment.setChooseHeader(mes);
                    }
                    //Header 全选图片显示
                    if (checkSize == contentsAdapter.getContentCount()) {
                        parentFragment.setCheckStatus(true);
                    } else if (checkSize >= 0) {
                        parentFragment.setCheckStatus(false);
                    }
                }
            });

            // A row is shown checked only while selection mode is on and its position is in the
            // map, so a reused row doesn't keep an old check.
            if (checkMesssageMap.containsKey(String.valueOf(i)) && isLongClick) {
                tag.checkBox.setChecked(true);
            } else {
                tag.checkBox.setChecked(false);
            }
            info.extaType = FileTypeUtils.getFileType(info.getName(), info.getType());
            tag.fileNametv.setText(info.getName());
            tag.fileIcon.setImageResource(info.extaType);

            //显示文件及时间信息
            LogUtil.d("getview", info.getName() + info.getModifyTime() + info.getSize() + info.getType());
            if (info.getType().equals("reg")) {
                tag.updateTimeSizetv.setVisibility(View.VISIBLE);
                // Modify time is in seconds; it is narrowed to int and multiplied by 1000L to get
                // milliseconds for Date.
                Date updateDate = new Date(info.getModifyTime().intValue() * 1000L);
                DateFormat len = new SimpleDateFormat("yyyy-MM-dd");
                // Files show date and formatted size; all other types show the date only.
                tag.updateTimeSizetv.setText(len.format(updateDate) + " | " + Utils.formatSize(info.getSize()));
            } else {
                tag.updateTimeSizetv.setVisibility(View.VISIBLE);
                Date updateDate = new Date(info.getModifyTime().intValue() * 1000L);
                DateFormat len = new SimpleDateFormat("yyyy-MM-dd");
                tag.updateTimeSizetv.setText(len.format(updateDate));
            }
            tag.arrowIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //隐藏箭头，显示checkBox,设置 checkBox 勾选
                    tag.arrowIcon.setVisibility(View.GONE);
                    tag.checkBox.setVisibility(View.VISIBLE);
                    tag.checkBox.setChecked(true);
                }
            });
            //不显示箭头
            tag.arrowIcon.setVisibility(View.GONE);
            return view;
        }

        @Override
        public void notifyDataSetChanged() {
            // Re-snapshots mTmpList before notifying, so the row count and items match the latest
            // load.
            contentsList = (ArrayList<Info>) mTmpList.clone();
            super.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoaddialog() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).hideLoadingDialog();
        }
    }

    @Override
    public void hideUsbLoading() {
        if (parentFragment != null) {
            parentFragment.hideUsbLoading();
        }
    }

    @Override
    public void stopCheck() {
        // Leaving selection mode clears the map, brings back the title header if selection hid it,
        // and rebinds the list so no box stays checked.
        isLongClick = false;
        checkMesssageMap.clear();
        if (usbAllHeaderTitleLayout.getVisibility() == View.GONE) {
            usbAllHeaderTitleLayout.setVisibility(View.VISIBLE);
            parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
            LogUtil.e("stopCheck", "stopCheck");
        }
        allInfoListView.setAdapter(contentsAdapter);

    }

    /**
     * Implemented by MainActivity, as the cast in setUsbBottomViewVisibility shows, to show or
     * hide its bottom bar.
     */
    public interface setVisibility {
        void setMainBottomLayoutVisibility(int visible);
    }


    /**
     * 处理导航栏目录点击
     */
    private class barBtnListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (isLongClick) { // 多选状态
                return;
            }
            if (!canClickBrowser) {
                return;
            }
            canClickBrowser = false;
            int controller = (int) v.getTag();
            int headerCount = usbNavigationLayout.getChildCount();
            if (controller == -1) {
                usbNavigationLayout.removeAllViews();
                navigationPathList.clear();
                parentFragment.setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                presenter.requestDir(defaultPath);
            } else {
                parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
                // Keeps crumbs 0 to controller; e.g. with three crumbs and a tap on crumb 0,
                // removeViews(1, 2) leaves one view, and the path list is cut to size 1 to match.
                usbNavigationLayout.removeViews(controller + 1, headerCount - controller - 1);
                while (navigationPathList.size() > (controller + 1)) {
                    navigationPathList.remove(controller + 1);
                }
                for (int i = 0; i < navigationPathList.size(); i++) {
                    LogUtil.d("filePathList" + i, navigationPathList.get(i));
                }
                // Only an earlier crumb triggers a request; a tap on the last crumb changes
                // nothing, so clicks are re-enabled at once instead of waiting for a reply.
                if (controller < headerCount - 1) { // 点击的不是当前目录
                    //设置头部文件名
                    String[] path = navigationPathList.get(controller).split("/");
                    browserTitle.setText(path[path.length - 1]);
                    presenter.requestDir(navigationPathList.get(controller));
                } else {
                    canClickBrowser = true;
                }


            }

        }
    }

}
