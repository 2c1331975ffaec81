/*
 * Shows, edits and saves the customer's invoice details, and in choice mode returns the chosen
 * invoice to the screen that started it. init fetches the server record into fapiaoBean, and the
 * show methods copy one of its two records into the shared EditTexts. The tab clicks in onClick
 * set index (1, 2 or 3), and commit and the confirm button branch on it. Choosing an image in
 * showCameryDialog feeds uploadFile, which stores the returned id in fileZhuanId for the next
 * type-2 save. The activity result and permission callbacks must reach takePictureManager for
 * capture to finish.
 */
package com.obdavex.mingxintang.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.BaseDataBean;
import com.obdavex.mingxintang.bean.FapiaoBean;
import com.obdavex.mingxintang.bean.SaveFapiaoBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.captureutils.CaptureUtils;
import com.obdavex.mingxintang.utils.captureutils.ImageFileUtils;
import com.obdavex.mingxintang.utils.captureutils.TakePictureManager;
import com.obdavex.mingxintang.utils.image.GlideRoundTransform;
import com.obdavex.mingxintang.utils.image.GlideUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles its own clicks; initListener registers this activity as the listener for the three tab
 * buttons, the image and the confirm button.
 */
public class FapiaoActivity extends TitleBarActivity implements View.OnClickListener {

    @BindView(R.id.fapiao_fapiao)
    LinearLayout fapiaoLinear;
    @BindView(R.id.fapiao_no)
    TextView noText;
    @BindView(R.id.fapiao_top_putong)
    Button putongButton;
    @BindView(R.id.fapiao_top_zhuanyong)
    Button zhuanyongButton;
    @BindView(R.id.fapiao_top_buxuyao)
    Button buxuyaoButton;
    @BindView(R.id.fapiao_top_buxuyao_rela)
    RelativeLayout buxuyaoRela;

    @BindView(R.id.fapiao_computername)
    TextView computerName;

    @BindView(R.id.fapiao_zhuanpiao_linear)
    LinearLayout zhuanpiaoLinear;
    @BindView(R.id.fapiao_image)
    ImageView imageView;
    @BindView(R.id.fapiao_address_tip)
    TextView addressTip;
    @BindView(R.id.fapiao_address)
    EditText address;
    @BindView(R.id.fapiao_shibiehao)
    EditText shibiehao;
    @BindView(R.id.fapiao_kaihuhang)
    EditText kaihuhang;
    @BindView(R.id.fapiao_count)
    EditText count;

    @BindView(R.id.fapiao_bitian1)
    TextView bitian1;
    @BindView(R.id.fapiao_bitian2)
    TextView bitian2;
    @BindView(R.id.fapiao_bitian3)
    TextView bitian3;
    @BindView(R.id.fapiao_bitian4)
    TextView bitian4;

    @BindView(R.id.fapiao_ok)
    Button okButton;

    private ProgressDialog progressDialog;
    private TakePictureManager takePictureManager;
    /**
     * Passed to setResult as the result code, not the request code, on both choice-mode exits, so
     * the caller must compare resultCode with it.
     */
    public static final int FAPIAOFINISH = 294;//发票管理
    /**
     * Key of the result extra that holds index as a string: "1", "2" or "3".
     */
    public static final String FILEINDEX = "fileindex";
    /**
     * Key of the result extra that holds the saved record's ciId, or "" for tab 3.
     */
    public static final String FILEID = "fileid";
    public static final String ISCHOICE = "ischoice";

    private boolean isChoice;
    /**
     * The first two start empty and take the ciId of the ordinary and special records from init.
     * commit sends one of them as the record id, chosen by index. fileZhuanId is set only by a
     * successful upload and is sent only when index is 2.
     */
    private String filePuRedisId = "", fileZhuanRedisId = "", fileZhuanId = "";
    private FapiaoBean fapiaoBean;
    private boolean isShow = false;

    /**
     * Starts at 1 to match the tab that showPutong highlights after the first load.
     */
    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fapiao);

        // Without the extra the screen opens in management mode. That mode hides the buxuyao tab,
        // so index 3 is reachable only when choosing.
        isChoice = getIntent().getBooleanExtra(ISCHOICE,false);
        if(isChoice) {
            setTitle("选择发票");
            okButton.setVisibility(View.VISIBLE);
            okButton.setText("确认");
        } else {
            setTitle("发票管理");
            buxuyaoRela.setVisibility(View.GONE);
            okButton.setVisibility(View.VISIBLE);
            okButton.setText("确认");
        }

        init();
    }

    /**
     * Listeners are attached before the request is sent, so the tabs work while it is pending. The
     * error, failed and gologin callbacks do nothing, so on those paths the form keeps its layout
     * defaults.
     */
    private void init() {
        initListener();
        new OkHttps().put("customerInvoice/getInvoiceInfo", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String success) {
                // The parsed bean is kept in a field because showPutong and showZhuan read it
                // again on every tab switch.
                fapiaoBean = new Gson().fromJson(success, FapiaoBean.class);
                // Once data is present, each record's id is read when that record
                // exists. The show methods check them again before filling fields.
                if(fapiaoBean.getData() != null) {
                    if (fapiaoBean.getData().getOrdinaryInvoice() != null)
                        filePuRedisId = fapiaoBean.getData().getOrdinaryInvoice().getCiId();
                    if (fapiaoBean.getData().getSpecialInvoice() != null)
                        fileZhuanRedisId = fapiaoBean.getData().getSpecialInvoice().getCiId();
                    // Fills the form from the ordinary record, the tab that index 1 stands for.
                    showPutong();
                }
            }

            @Override
            public void error(String error) {

            }

            @Override
            public void failed(String failed) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void initListener() {
        putongButton.setOnClickListener(this);
        zhuanyongButton.setOnClickListener(this);
        buxuyaoButton.setOnClickListener(this);
        imageView.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Each tab sets index and redraws the form. Tab 1 shows one bitian marker and tab 2 shows
        // all four, matching commit, which checks one field for index 1 and four otherwise.
        switch (view.getId()) {
            case R.id.fapiao_top_putong:
                index = 1;
                addressTip.setText("地址");
                bitian1.setVisibility(View.GONE);
                bitian2.setVisibility(View.VISIBLE);
                bitian3.setVisibility(View.GONE);
                bitian4.setVisibility(View.GONE);
                showPutong();
                break;
            case R.id.fapiao_top_zhuanyong:
                addressTip.setText("地址（专票要求的公司地址）：");
                bitian1.setVisibility(View.VISIBLE);
                bitian2.setVisibility(View.VISIBLE);
                bitian3.setVisibility(View.VISIBLE);
                bitian4.setVisibility(View.VISIBLE);
                index = 2;
                showZhuan();
                break;
            case R.id.fapiao_top_buxuyao:
                index = 3;
                showNo();
                break;
            // Index 3 returns an empty id. The other tabs save the fields first (commit), which
            // returns the saved record's id when choosing.
            case R.id.fapiao_ok:
                if (3 == index) {
                    Intent intent = new Intent();
                    intent.putExtra(FILEINDEX, "" + index);
                    intent.putExtra(FILEID, "");
                    setResult(FAPIAOFINISH,intent);
                    finish();
                } else {
                    commit();
                }
                break;
            // Tapping the image starts the capture flow, which ends in uploadFile.
            case R.id.fapiao_image:
                showCameryDialog();
                break;
        }
    }

    /**
     * Hides the form and shows noText. The tab styling is the same pattern as the other show
     * methods, but here the third button is highlighted.
     */
    private void showNo() {
        fapiaoLinear.setVisibility(View.GONE);
        noText.setVisibility(View.VISIBLE);
        if(isChoice){
            okButton.setText("确定");
        }else {
            okButton.setText("确认");
        }

        putongButton.setBackgroundResource(R.drawable.fapiao_gray);
        zhuanyongButton.setBackgroundResource(R.drawable.fapiao_gray);
        buxuyaoButton.setBackgroundResource(R.drawable.fapiao_light);
        putongButton.setTextColor(Color.parseColor("#FF333333"));
        zhuanyongButton.setTextColor(Color.parseColor("#FF333333"));
        buxuyaoButton.setTextColor(Color.parseColor("#FF23D49F"));
    }

    /**
     * Shows the extra zhuanpiaoLinear section, highlights the second button and copies the special
     * record into the shared fields. The fields are written only when the special record exists;
     * otherwise they keep the text the last tab left. isShow is set from whether invoiceInfo is
     * empty, and invoiceInfo is then passed to GlideUtils for the image.
     */
    private void showZhuan() {
        zhuanpiaoLinear.setVisibility(View.VISIBLE);
        fapiaoLinear.setVisibility(View.VISIBLE);
        noText.setVisibility(View.GONE);

        if(isChoice){
            okButton.setText("确定");
        }else {
            okButton.setText("确认");
        }

        putongButton.setBackgroundResource(R.drawable.fapiao_gray);
        zhuanyongButton.setBackgroundResource(R.drawable.fapiao_light);
        buxuyaoButton.setBackgroundResource(R.drawable.fapiao_gray);
        putongButton.setTextColor(Color.parseColor("#FF333333"));
        zhuanyongButton.setTextColor(Color.parseColor("#FF23D49F"));
        buxuyaoButton.setTextColor(Color.parseColor("#FF333333"));
        if (null != fapiaoBean && fapiaoBean.getData() != null && fapiaoBean.getData().getSpecialInvoice() != null) {
            computerName.setText(fapiaoBean.getData().getSpecialInvoice().getCompany());
            address.setText(fapiaoBean.getData().getSpecialInvoice().getAddress());
            shibiehao.setText(fapiaoBean.getData().getSpecialInvoice().getDutyNumber());
            kaihuhang.setText(fapiaoBean.getData().getSpecialInvoice().getDepositBank());
            count.setText(fapiaoBean.getData().getSpecialInvoice().getBankAccount());
            if (TextUtils.isEmpty(fapiaoBean.getData().getSpecialInvoice().getInvoiceInfo())) {
                isShow = false;
            } else {
                isShow = true;
            }
            GlideUtils.glideLoader(this,
                    fapiaoBean.getData().getSpecialInvoice().getInvoiceInfo(), 0, 0, imageView, 1, 0);
        }
    }

    /**
     * Hides zhuanpiaoLinear and fills the shared fields from the ordinary record. As in showZhuan,
     * nothing is written when that record is absent, so text typed on another tab stays.
     */
    private void showPutong() {
        zhuanpiaoLinear.setVisibility(View.GONE);
        fapiaoLinear.setVisibility(View.VISIBLE);
        noText.setVisibility(View.GONE);

        if(isChoice){
            okButton.setText("确定");
        }else {
            okButton.setText("确认");
        }

        putongButton.setBackgroundResource(R.drawable.fapiao_light);
        zhuanyongButton.setBackgroundResource(R.drawable.fapiao_gray);
        buxuyaoButton.setBackgroundResource(R.drawable.fapiao_gray);
        putongButton.setTextColor(Color.parseColor("#FF23D49F"));
        zhuanyongButton.setTextColor(Color.parseColor("#FF333333"));
        buxuyaoButton.setTextColor(Color.parseColor("#FF333333"));
        if (null != fapiaoBean && fapiaoBean.getData() != null && fapiaoBean.getData().getOrdinaryInvoice() != null) {
            computerName.setText(fapiaoBean.getData().getOrdinaryInvoice().getCompany());
            address.setText(fapiaoBean.getData().getOrdinaryInvoice().getAddress());
            shibiehao.setText(fapiaoBean.getData().getOrdinaryInvoice().getDutyNumber());
            kaihuhang.setText(fapiaoBean.getData().getOrdinaryInvoice().getDepositBank());
            count.setText(fapiaoBean.getData().getOrdinaryInvoice().getBankAccount());
        }
    }

    /**
     * Reached only with index 1 or 2, because onClick handles 3 itself. For index 1 only the
     * shibiehao text must be non-empty. Otherwise all four fields are checked in order, and the
     * first empty one shows a toast and returns before any request. For example, with index 2 and
     * an empty kaihuhang, the address and shibiehao checks pass, the kaihuhang check returns, and
     * nothing is sent.
     */
    private void commit() {
        String addressS = address.getText().toString();
        String shibS = shibiehao.getText().toString();
        String kaiS = kaihuhang.getText().toString();
        String countS = count.getText().toString();
        if (index == 1) {
            if (TextUtils.isEmpty(shibS)) {
                AppUtils.toast("请输入纳税人识别号");
                return;
            }
        } else {
            if (TextUtils.isEmpty(addressS)) {
                AppUtils.toast("请输入公司地址");
                return;
            }
            if (TextUtils.isEmpty(shibS)) {
                AppUtils.toast("请输入纳税人识别号");
                return;
            }
            if (TextUtils.isEmpty(kaiS)) {
                AppUtils.toast("请输入开户银行");
                return;
            }
            if (TextUtils.isEmpty(countS)) {
                AppUtils.toast("请输入银行账户");
                return;
            }
        }

        // The type is "1" or "2" from index, and the record id is the matching ciId from init. The
        // uploaded image id goes only with type 2; type 1 sends "".
        Map<String, String> map = ApiModel.saveFapiao((index == 1 ? "1" : "2"),
                (index == 1 ? filePuRedisId : fileZhuanRedisId), addressS, shibS, kaiS, countS,(index == 2 ? fileZhuanId : ""));

        new OkHttps().put("customerInvoice/updateInvoiceInfo", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String success) {
                // In choice mode the ciId of the first element of the response data is returned
                // with the index. In management mode the screen closes after a toast without
                // setting a result.
                SaveFapiaoBean saveFapiaoBean = new Gson().fromJson(success, SaveFapiaoBean.class);
                if(isChoice){
                    Intent intent = new Intent();
                    if (3 == index) {
                        intent.putExtra(FILEID, "");
                    } else if (1 == index) {
                        intent.putExtra(FILEID,""+ saveFapiaoBean.getData().get(0).getCiId());
                    } else if (2 == index) {
                        intent.putExtra(FILEID,""+ saveFapiaoBean.getData().get(0).getCiId());
                    }
                    intent.putExtra(FILEINDEX, "" + index);
                    setResult(FAPIAOFINISH,intent);
                    finish();
                }else {
                    AppUtils.toast("保存成功");
                    finish();
                }
            }

            @Override
            public void error(String error) {

            }

            @Override
            public void failed(String failed) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * The file name is set before the dialog opens, so both the camera and the album path save
     * under it. Each path makes a new TakePictureManager with a 1:1 crop at 500×500 and keeps it
     * in the field that the result and permission callbacks forward to.
     */
    private void showCameryDialog() {
        //设置图片文件名
        ImageFileUtils.setFileName(this, "userheadurl_one");
        new CaptureUtils().showCaptureDialog(FapiaoActivity.this, new CaptureUtils.OnCaptureListener() {
            @Override
            public void onCapture() {
                takePictureManager = new TakePictureManager(FapiaoActivity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByCarema();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isTailor, File outFile, Uri outUri, ProgressDialog progressDialog) {
                        // The manager's dialog is stored before uploadFile runs, because each
                        // response callback of the upload dismisses it.
                        FapiaoActivity.this.progressDialog = progressDialog;
                        uploadFile(outFile);
                    }

                    @Override
                    public void failed(int errorCode, List<String> deniedPermissions) {

                    }

                });
            }

            @Override
            public void onPickTure() {
                takePictureManager = new TakePictureManager(FapiaoActivity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByAlbum();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isTailor, File outFile, Uri outUri, ProgressDialog progressDialog) {
                        FapiaoActivity.this.progressDialog = progressDialog;
                        uploadFile(outFile);
                    }

                    @Override
                    public void failed(int errorCode, List<String> deniedPermissions) {

                    }

                });
            }
        });
    }

    /**
     * Line breaks are removed from the path and it is trimmed, then the file is sent as Base64. On
     * success the local file, not a server copy, is shown rounded with the disk cache off. The
     * returned data string becomes fileZhuanId, which commit sends only for index 2. error and
     * failed also dismiss the dialog; gologin does not.
     */
    private void uploadFile(final File outFile) {
        Map<String, String> headMap;
        headMap = ApiModel.loadImage(AppUtils.fileToBase64(outFile.getPath().replace("\r","").replace("\n","").trim()));
        new OkHttps().put("file/uploadToRedis", headMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String success) {
                progressDialog.dismiss();
                BaseDataBean baseDataBean = new Gson().fromJson(success, BaseDataBean.class);

                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.kunyi)
                        .error(R.mipmap.kunyi)
                        .transform(new GlideRoundTransform(FapiaoActivity.this))
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                Glide.with(FapiaoActivity.this)
                        .load(outFile)
                        .apply(requestOptions)
                        .into(imageView);
                fileZhuanId = baseDataBean.getData();
            }

            @Override
            public void error(String error) {
                progressDialog.dismiss();
            }

            @Override
            public void failed(String failed) {
                progressDialog.dismiss();
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Forwarded so the manager created in showCameryDialog can continue after the user answers a
     * permission prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Camera, album and request code 103 results are passed to the current manager, which is null
     * until a capture option has been picked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TakePictureManager.CAMERA:
            case TakePictureManager.ALBUM:
            case 103:
                if (takePictureManager != null)
                    takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
                break;
        }
    }

    private void saveFapiao() {
    }
}
