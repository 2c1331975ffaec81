/*
 * Shows the customer's orders in eight tabs, each an OrderFragment told its tab index, and opens
 * at the index passed in the Intent. The title bar's right image opens OrderSearchActivity. A
 * fragment asking for a telegraphic transfer image calls back here: the user takes or picks a
 * picture through TakePictureManager, the file is uploaded as base64, and the returned data is
 * saved against the order. An OrderUpdateEvent is posted on success. Permission and activity
 * results are forwarded to the same TakePictureManager, which is why it is kept in a field.
 */
package com.obdavex.mingxintang.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.FragmentAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.bean.BaseDataBean;
import com.obdavex.mingxintang.bean.OrderListBean;
import com.obdavex.mingxintang.event.OrderUpdateEvent;
import com.obdavex.mingxintang.fragment.OrderFragment;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.captureutils.CaptureUtils;
import com.obdavex.mingxintang.utils.captureutils.ImageFileUtils;
import com.obdavex.mingxintang.utils.captureutils.TakePictureManager;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderActivity extends TitleBarActivity implements OrderFragment.OnLoadImageListener {

    /**
     * Key for the int Intent extra that selects the first tab, and also for the String argument
     * that tells each fragment its index.
     */
    public static final String ORDERINDEX = "orderindex";
    TabLayout tabLayout;

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        setTitle("我的订单");
        setRightImageview(R.mipmap.icon_history_search);
        init();
    }

    @Override
    protected void right(View v) {
        super.right(v);
        startActivity(new Intent(this, OrderSearchActivity.class));
    }

    private void init() {
        // A missing extra opens tab 0.
        int orderindex = getIntent().getIntExtra(ORDERINDEX, 0);
        List<BaseFragment> listFragment = new ArrayList<>();
        List<String> listTitle = new ArrayList<>();
        // Fragment i receives argument i as a string, and title i is added in the same pass, so
        // tab positions and fragments stay aligned. For example, index 3 gets the 待出库 title.
        for (int i = 0; i < 8; i++) {
            OrderFragment orderFragment = new OrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString(OrderActivity.ORDERINDEX, i + "");
            orderFragment.setArguments(bundle);
            orderFragment.setOnLoadImageListener(this);
            listFragment.add(orderFragment);
            if (i == 0) {
                listTitle.add("全部");
            } else if (1 == i) {
                listTitle.add("待付款");
            } else if (2 == i) {
                listTitle.add("待处理");
            } else if (3 == i) {
                listTitle.add("待出库");
            } else if (4 == i) {
                listTitle.add("配送中");
            } else if (5 == i) {
                listTitle.add("已完成");
            } else if (6 == i) {
                listTitle.add("已取消");
            } else if (7 == i) {
                listTitle.add("退货退款");
            }
        }

        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment, listTitle);
        viewPager.setAdapter(mAdapter);
        // ViewPager clamps the index to the page range, so an extra of 9 opens the last of the
        // eight tabs.
        viewPager.setCurrentItem(orderindex);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Replaced on each camera or album choice. onRequestPermissionsResult and onActivityResult
     * forward to the latest one.
     */
    private TakePictureManager takePictureManager;
    /**
     * Dialog handed over by TakePictureManager. It is dismissed when either request fails or
     * saveOrderOtt answers.
     */
    private ProgressDialog progress;

    /**
     * Sets the image file name, then offers camera or album. Both paths set the same tailor values
     * and, on success, keep the dialog they are handed and upload the image for the given order. A
     * failed capture does nothing here.
     */
    private void showCameryDialog(final OrderListBean.DataBean.RowsBean item, final boolean isAdd) {
        ImageFileUtils.setFileName(this, "userheadurl_one");
        CaptureUtils capture = new CaptureUtils();
        capture.showCaptureDialog(this, new CaptureUtils.OnCaptureListener() {
            @Override
            public void onCapture() {
                takePictureManager = new TakePictureManager(OrderActivity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByCarema();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean flag, File imgFile, Uri imgUri, ProgressDialog dialog) {
                        progress = dialog;
                        uploadFile(imgFile, item, isAdd);
                    }

                    @Override
                    public void failed(int error, List<String> deniedPermissions) {

                    }
                });

            }

            @Override
            public void onPickTure() {
                takePictureManager = new TakePictureManager(OrderActivity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByAlbum();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean flag, File imgFile, Uri imgUri, ProgressDialog dialog) {
                        progress = dialog;
                        uploadFile(imgFile, item, isAdd);
                    }

                    @Override
                    public void failed(int error, List<String> deniedPermissions) {

                    }
                });

            }
        });
    }

    /**
     * Sends two requests in sequence. First the file is read into base64, with carriage returns
     * and newlines stripped from its path, and uploaded. Then the data from that response is saved
     * with the order's id.
     */
    private void uploadFile(final File file, final OrderListBean.DataBean.RowsBean item, final boolean isAdd) {
        String fileToBase64 = AppUtils.fileToBase64(file.getPath().replace("\r", "").replace("\n", "").trim());
        Map<String, String> head = ApiModel.loadImage(fileToBase64);
        OkHttps okHttps = new OkHttps();
        okHttps.put("order/uploadTelegraphicTransferFile", head, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                BaseDataBean baseDataBean = new Gson().fromJson(result, BaseDataBean.class);
                OkHttps okHttps = new OkHttps();
                Map<String, String> head = ApiModel.saveImage(item.getOrderId(), baseDataBean.getData());
                okHttps.put("order/saveOrderOtt", head, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String result) {
                        // Only after the second request succeeds is the dialog dismissed and
                        // OrderUpdateEvent posted so subscribers can refresh. isAdd picks the
                        // toast: first upload or update.
                        progress.dismiss();
                        EventBus.getDefault().post(new OrderUpdateEvent());
                        if (isAdd) {
                            AppUtils.toast("成功上传电汇凭证！");
                        } else {
                            AppUtils.toast("成功更新电汇凭证！");
                        }
                    }

                    @Override
                    public void error(String message) {
                        progress.dismiss();
                    }

                    @Override
                    public void failed(String message) {
                        progress.dismiss();
                    }

                    @Override
                    public void gologin() {

                    }
                });
            }

            @Override
            public void error(String message) {
                progress.dismiss();
            }

            @Override
            public void failed(String message) {
                progress.dismiss();
            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission answers go straight to the current TakePictureManager.
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // request codes used by TakePictureManager
        if ((requestCode == TakePictureManager.CAMERA || requestCode == TakePictureManager.ALBUM || requestCode == 103) && takePictureManager != null) {
            // Only results with the picture request codes reach the manager, and only once one has
            // been created.
            takePictureManager.attachToActivityForResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Each OrderFragment calls this through the listener set in init, and isAdd is passed through
     * to choose the final toast.
     */
    @Override
    public void onLoadImageClick(OrderListBean.DataBean.RowsBean item, boolean isAdd) {
        showCameryDialog(item, isAdd);
    }


}
