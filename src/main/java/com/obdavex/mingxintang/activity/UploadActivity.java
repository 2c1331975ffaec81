/*
 * Lets the user replace one certificate's image and details and save them to the server. init
 * reads the current values and a set of status flags from the launching Intent, fills the views,
 * and shows or hides the number, validity, address and invoice sections by those flags. A camera
 * or album pick runs through TakePictureManager, whose success callback posts the file to handler;
 * handler previews the file and uploads it as Base64, keeping the returned id in fileZhuanId. The
 * area list is fetched at start to build a three-level province, city and district picker. The
 * save button checks the visible sections, sends everything with areaCode and finishes with result
 * 1.
 */
package com.obdavex.mingxintang.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.AreaBean;
import com.obdavex.mingxintang.bean.BaseDataBean;
import com.obdavex.mingxintang.bean.BaseInfoBean;
import com.obdavex.mingxintang.bean.ProvinceBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.TimeSelectUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.obdavex.mingxintang.utils.captureutils.CaptureUtils;
import com.obdavex.mingxintang.utils.captureutils.ImageFileUtils;
import com.obdavex.mingxintang.utils.captureutils.TakePictureManager;
import com.obdavex.mingxintang.utils.image.GlideRoundTransform;
import com.obdavex.mingxintang.utils.image.GlideUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All screen state lives in the fields below; the network callbacks write fileZhuanId, areaBean
 * and the picker lists, and right reads them when saving.
 */
public class UploadActivity extends TitleBarActivity {

    ImageView img_certificates;
    EditText ed_number;

    TextView tv_1;
    TextView tv_2;
    RadioButton rb_zp, rb_pu;
    LinearLayout llOther, ll_address;
    LinearLayout llFapiao;
    LinearLayout rbFapiao;
    EditText etAddress;
    EditText etPhone;
    EditText etKhh;
    EditText etYhzh;
    LinearLayout ll_zzhm;
    LinearLayout ll_yxq, ll_cqyx;
    TextView bitian;
    CheckBox check_time;
    TextView tv_start, tv_end, tv_name;
    EditText et_check_address;
    private TakePictureManager takePictureManager;
    /**
     * Id returned by file/uploadToRedis for the newest uploaded image; it stays empty until an
     * upload succeeds and is the image reference sent on save.
     */
    private String fileZhuanId = "";
    /**
     * Existing image value from the Intent; it is used for the first preview and lets save pass
     * the image check without a new upload.
     */
    private String img;
    /**
     * Dialog handed over by the picture callback; uploadFile dismisses it once the upload ends.
     */
    private ProgressDialog progressDialog;
    private String customerTypeId;
    private String certificateTypeId;
    private String name;
    private String isRequired;
    private String certificateCode;
    private String validityStart;
    private String validityEnd;
    /**
     * "2" while the long-term checkbox is ticked and "1" after it is unticked; the checkbox
     * listener keeps it in step and it is sent as is on save.
     */
    private String validityType;
    private String certificateAddress;
    private String invoiceAddress;
    private String invoicePhone;
    private String invoiceBank;
    private String invoiceAccount;
    private String invoiceCertificate;
    /**
     * For the four status ints, init shows the matching section when the value is 0 and hides it
     * otherwise; right applies the same test before it requires that section's input.
     */
    private int addressStatus; // 地区状态
    private int certificateEffectiveStatus; //有效期限状态
    private int foreverEffectiveStatus; //是否长期有效
    private int certificateNumStatus; //证书号码状态
    private String inputLable;
    private String dateLable;
    private OptionsPickerView pvOptions;
    private AreaBean areaBean;
    /**
     * Ids of the picked province, city and district joined by "/"; only the picker sets it, so it
     * stays empty if the user never picks.
     */
    private String areaCode = "";
    /**
     * The three lists run in parallel: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the districts of city c in that province; the picker
     * indexes depend on this alignment.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items = new ArrayList<>();
    /**
     * Preselected picker indexes. They start as 16, 0 and 0, are replaced by matches from
     * certificateAddress in loadAreaView, and then by each pick the user makes.
     */
    private int one = 16;
    private int two = 0;
    private int three = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        setTitle("上传资质", "保存");
        init();
        // The area list loads asynchronously, and its callback reads certificateAddress, which
        // init has already set.
        getAddress();
    }

    private void init() {
        // Every value below comes from the launching Intent; missing string extras come back null,
        // and missing int extras default to 0, which shows that section.
        invoiceCertificate = getIntent().getStringExtra("invoiceCertificate");
        addressStatus = getIntent().getIntExtra("addressStatus", 0);
        name = getIntent().getStringExtra("name");
        tv_name.setText(name);
        isRequired = getIntent().getStringExtra("isRequired");
        certificateCode = getIntent().getStringExtra("code");
        ed_number.setText(certificateCode);
        validityStart = getIntent().getStringExtra("start");
        tv_start.setText(validityStart);
        validityEnd = getIntent().getStringExtra("end");
        tv_end.setText(validityEnd);
        certificateTypeId = getIntent().getStringExtra("certificateTypeId");
        customerTypeId = getIntent().getStringExtra("customerTypeId");
        img = getIntent().getStringExtra("img");
        // Previews the existing image, with img_null passed for both fallback image slots.
        GlideUtils.glideLoader(this,
                img,
                R.mipmap.img_null,
                R.mipmap.img_null,
                img_certificates,
                1,
                0);
        validityType = getIntent().getStringExtra("validityType");
        // The required marker shows only when isRequired is exactly "1".
        if ("1".equals(isRequired)) {
            bitian.setVisibility(View.VISIBLE);
        } else {
            bitian.setVisibility(View.GONE);
        }
        // The checkbox listener is attached further down, so ticking the box here does not fire
        // it; the dates are therefore cleared by hand to match the long-term state.
        if (validityType.equals("2")) {
            check_time.setChecked(true);
            tv_start.setText("");
            tv_end.setText("");
        } else {
            check_time.setChecked(false);
        }
        certificateAddress = getIntent().getStringExtra("certificateAddress");
        invoiceAddress = getIntent().getStringExtra("invoiceAddress");
        invoicePhone = getIntent().getStringExtra("invoicePhone");
        invoiceBank = getIntent().getStringExtra("invoiceBank");
        invoiceAccount = getIntent().getStringExtra("invoiceAccount");
        certificateNumStatus = getIntent().getIntExtra("certificateNumStatus", 0);
        certificateEffectiveStatus = getIntent().getIntExtra("certificateEffectiveStatus", 0);
        foreverEffectiveStatus = getIntent().getIntExtra("foreverEffectiveStatus", 0);
        dateLable = getIntent().getStringExtra("dateLable");
        inputLable = getIntent().getStringExtra("inputLable");
        tv_1.setText(inputLable);
        tv_2.setText(dateLable);
        // A non-zero count means characters were inserted, so picking an end date unticks
        // long-term. Clearing the text has a count of 0, so the checkbox listener's own clearing
        // does not untick the box again.
        tv_end.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count != 0) {
                    check_time.setChecked(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The same rule applies to the start date.
        tv_start.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count != 0) {
                    check_time.setChecked(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Ticking clears both dates and sets validityType to "2"; unticking only sets "1" and
        // leaves the dates empty until the user picks them.
        check_time.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tv_start.setText("");
                    tv_end.setText("");
                    validityType = "2";
                } else {
                    validityType = "1";
                }
            }
        });
        // The keyboard is hidden before the date picker opens; the chosen string goes into
        // tv_start, and the watcher above then unticks long-term.
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 隐藏输入法
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                TimeSelectUtils.getSelectTime(UploadActivity.this, new TimeSelectUtils.OnTimeListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        tv_start.setText(time);
                    }
                });
            }
        });
        // Works the same way for the end date.
        tv_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 隐藏输入法
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                TimeSelectUtils.getSelectTime(UploadActivity.this, new TimeSelectUtils.OnTimeListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        tv_end.setText(time);
                    }
                });
            }
        });
        // Tapping the preview opens the camera or album choice.
        img_certificates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCameryDialog();
            }
        });
        // The address field opens the three-level picker instead of taking typed input; until the
        // area list has loaded, the picker's lists are empty.
        et_check_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideInputMethod(UploadActivity.this);
                showAddress();
            }
        });
        // The value "0" selects the invoice layout: the general section is hidden and the four
        // invoice fields are shown, filled from the Intent.
        if (invoiceCertificate.equals("0")) {
            llOther.setVisibility(View.GONE);
            llFapiao.setVisibility(View.VISIBLE);
            rbFapiao.setVisibility(View.VISIBLE);
            etAddress.setText(invoiceAddress);
            etPhone.setText(invoicePhone);
            etKhh.setText(invoiceBank);
            etYhzh.setText(invoiceAccount);
        } else {
            llOther.setVisibility(View.VISIBLE);
            llFapiao.setVisibility(View.GONE);
            rbFapiao.setVisibility(View.GONE);
        }
        if (certificateNumStatus == 0) {
            ll_zzhm.setVisibility(View.VISIBLE);
        } else {
            ll_zzhm.setVisibility(View.GONE);
        }
        if (certificateEffectiveStatus == 0) {
            ll_yxq.setVisibility(View.VISIBLE);
            if (foreverEffectiveStatus == 0) {
                ll_cqyx.setVisibility(View.VISIBLE);
            } else {
                ll_cqyx.setVisibility(View.GONE);
            }
        } else {
            ll_yxq.setVisibility(View.GONE);
        }
        if (addressStatus == 0) {
            ll_address.setVisibility(View.VISIBLE);
            et_check_address.setText(certificateAddress);
        } else {
            ll_address.setVisibility(View.GONE);
        }
    }

    /**
     * Save button handler. Each check returns early with a toast, so only the first missing input
     * is reported and nothing is sent.
     */
    @Override
    protected void right(View view) {
        super.right(view);
        // In the invoice layout, the four invoice fields are required only while rb_zp is checked;
        // the number and validity checks are skipped in this branch.
        if (invoiceCertificate.equals("0")) {
            if (rb_zp.isChecked()) {
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    AppUtils.toast("请填写地址");
                    return;
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    AppUtils.toast("请填写手机号");
                    return;
                } else if (TextUtils.isEmpty(etKhh.getText().toString())) {
                    AppUtils.toast("请填写开户行");
                    return;
                } else if (TextUtils.isEmpty(etYhzh.getText().toString())) {
                    AppUtils.toast("请填写银行账号");
                    return;
                }
            }
        } else {
            // These visibility calls repeat what init already set; the checks inside them are what
            // matter here.
            if (certificateNumStatus == 0) {
                ll_zzhm.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(ed_number.getText().toString())) {
                    AppUtils.toast("请填写证件号码");
                    return;
                }
            } else {
                ll_zzhm.setVisibility(View.GONE);
            }
            if (certificateEffectiveStatus == 0) {
                ll_yxq.setVisibility(View.VISIBLE);
                if (foreverEffectiveStatus == 0) {
                    ll_cqyx.setVisibility(View.VISIBLE);
                    // When the long-term option is shown, any one of a start date, an end date or
                    // the ticked box is enough; for example, a start date alone passes.
                    if (TextUtils.isEmpty(tv_start.getText().toString()) && TextUtils.isEmpty(tv_end.getText().toString()) && !check_time.isChecked()) {
                        AppUtils.toast("请选择证件效期");
                        return;
                    }
                } else {
                    ll_cqyx.setVisibility(View.GONE);
                    // When the long-term option is hidden, both dates are required.
                    if (TextUtils.isEmpty(tv_start.getText().toString()) || TextUtils.isEmpty(tv_end.getText().toString())) {
                        AppUtils.toast("请选择证件效期");
                        return;
                    }
                }
            } else {
                ll_yxq.setVisibility(View.GONE);
            }
        }
        // The address check applies to both layouts.
        if (addressStatus == 0) {
            if (TextUtils.isEmpty(et_check_address.getText().toString())) {
                AppUtils.toast("请选择地址");
                return;
            }
        }
        // The image passes if either the Intent supplied one or a new upload returned an id.
        if (TextUtils.isEmpty(img) && TextUtils.isEmpty(fileZhuanId)) {
            AppUtils.toast("请上传图片");
            return;
        }
        // A checked rb_pu is sent as "1", otherwise "2". Every field is sent whether or not its
        // section is visible, so hidden fields go out with their current text, and fileZhuanId
        // goes out empty when only the existing image is kept.
        Map<String, String> map = ApiModel.upload(customerTypeId, certificateTypeId, fileZhuanId, ed_number.getText().toString(), validityType, tv_start.getText().toString(),
                tv_end.getText().toString(), rb_pu.isChecked() ? "1" : "2", etAddress.getText().toString(), etPhone.getText().toString(), etKhh.getText().toString(), etYhzh.getText().toString(),
                et_check_address.getText().toString(), areaCode);
        // After a successful save, the customer info refresh starts, and the activity finishes
        // with result 1 straight away without waiting for that refresh.
        new OkHttps().put("mallCustomer/upCertificate", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String responseStr) {
                AppUtils.toast("保存成功");
                // The getInfo response replaces the cached customer in UserManager; every other
                // outcome of this refresh is ignored.
                new OkHttps().put("mallCustomer/getInfo", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String responseStr) {
                        BaseInfoBean baseInfoBean = new Gson().fromJson(responseStr, BaseInfoBean.class);
                        UserManager.getUser().setCustomer(baseInfoBean.getData());
                    }

                    @Override
                    public void error(String errorStr) {

                    }

                    @Override
                    public void failed(String failedStr) {

                    }

                    @Override
                    public void gologin() {

                    }
                });
                // Result code 1 tells the caller that the save went through.
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }

            // A failed save shows the message and leaves the activity open.
            @Override
            public void error(String errorStr) {
                Toast.makeText(UploadActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failed(String failedStr) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Both choices create a new TakePictureManager and store it in the field, so later permission
     * and activity results go to the latest one; both use the same crop settings and the same
     * success handling.
     */
    private void showCameryDialog() {
        // The image file name is set before the capture dialog opens.
        ImageFileUtils.setFileName(this, "userheadurl_one");
        CaptureUtils captureUtils = new CaptureUtils();
        captureUtils.showCaptureDialog(this, new CaptureUtils.OnCaptureListener() {
            @Override
            public void onCapture() {
                takePictureManager = new TakePictureManager(UploadActivity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByCarema();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isTailor, File file, Uri imageUri, ProgressDialog progressDialog) {
                        // The dialog is kept so that uploadFile can dismiss it, and the file
                        // travels through handler so the preview and the upload run on the thread
                        // that owns handler.
                        UploadActivity.this.progressDialog = progressDialog;
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = file;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void failed(int errorMsg, List<String> failedList) {

                    }
                });
            }

            @Override
            public void onPickTure() {
                takePictureManager = new TakePictureManager(UploadActivity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByAlbum();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isTailor, File file, Uri imageUri, ProgressDialog progressDialog) {
                        UploadActivity.this.progressDialog = progressDialog;
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = file;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void failed(int errorMsg, List<String> failedList) {

                    }
                });
            }
        });
    }

    /**
     * Only what 1 is ever sent, and handleMessage does not check it; msg.obj is cast straight to
     * File. Disk caching is off, so the same path is reloaded from the file each time. The preview
     * is drawn before uploadFile starts.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            File file = (File) msg.obj;
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.img_null) //占位符
                    .error(R.mipmap.img_null)
                    .transform(new GlideRoundTransform(UploadActivity.this))
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide
                    .with(UploadActivity.this)
                    .load(file)
                    .apply(myOptions)
                    .into(img_certificates);
            uploadFile(file);
        }
    };

    private void uploadFile(File file) {
        // Line breaks and surrounding spaces are removed from the path before the file is read and
        // encoded as Base64 for the request map.
        Map<String, String> map = ApiModel.loadImage(AppUtils.fileToBase64(file.getPath().replace("\r", "").replace("\n", "").trim()));
        new OkHttps().put("file/uploadToRedis", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String responseStr) {
                // The returned data string becomes the image id used on save; a later upload
                // overwrites it.
                BaseDataBean baseDataBean = new Gson().fromJson(responseStr, BaseDataBean.class);
                fileZhuanId = baseDataBean.getData();
                progressDialog.dismiss();
            }

            @Override
            public void error(String errorStr) {
                // On error and on failure the dialog closes and the message is shown, and any
                // earlier fileZhuanId is kept.
                progressDialog.dismiss();
                Toast.makeText(UploadActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failed(String failedStr) {
                progressDialog.dismiss();
                Toast.makeText(UploadActivity.this, failedStr, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * The area tree is fetched once per screen; error, failure and login callbacks do nothing,
     * which leaves the picker lists empty.
     */
    private void getAddress() {
        new OkHttps().put("area/list", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String responseStr) {
                areaBean = new Gson().fromJson(responseStr, AreaBean.class);
                next();
            }

            @Override
            public void error(String errorStr) {

            }

            @Override
            public void failed(String failedStr) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void next() {
        // The lists are built only when the response has at least one province.
        if (areaBean.getData() != null && areaBean.getData().size() > 0) {
            loadAreaView(areaBean.getData());
        }
    }

    /**
     * Three passes over the same province list fill the three parallel levels in the same order,
     * so province i, city c and district d line up across the lists.
     */
    private void loadAreaView(List<AreaBean.DataBean> areaData) {
        //  选项1
        for (int i = 0; i < areaData.size(); i++) {//遍历省份
            options1Items.add(new ProvinceBean(areaData.get(i).getAreaId(), areaData.get(i).getName(), "", ""));
        }
        //  选项2
        for (int i = 0; i < areaData.size(); i++) {//遍历省份
            ArrayList<ProvinceBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            for (int c = 0; c < areaData.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                CityList.add(new ProvinceBean(areaData.get(i).getChildren().get(c).getAreaId(), areaData.get(i).getChildren().get(c).getName(), "", ""));
            }
            options2Items.add(CityList);
        }
        //  选项3
        for (int i = 0; i < areaData.size(); i++) {//遍历省份
            ArrayList<ArrayList<ProvinceBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < areaData.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                ArrayList<ProvinceBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                for (int d = 0; d < areaData.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                    City_AreaList.add(new ProvinceBean(areaData.get(i).getChildren().get(c).getChildren().get(d).getAreaId(), areaData.get(i).getChildren().get(c).getChildren().get(d).getName(), "", ""));
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options3Items.add(Province_AreaList);
        }
        // The saved address is split on "/" into province, city and district names, and each name
        // is searched only within the level picked above it. A later match overwrites an earlier
        // one, and an unmatched name leaves that index as it was. For example, for "A/B/C" with A
        // at index 3, one becomes 3, and B is then searched in options2Items.get(3).
        if (!TextUtils.isEmpty(certificateAddress)) {
            String[] split = certificateAddress.split("/");
            for (int i = 0; i < options1Items.size(); i++) {
                if (split[0].equals(options1Items.get(i).getName())) {
                    one = i;
                }
            }
            for (int i = 0; i < options2Items.get(one).size(); i++) {
                if (split[1].equals(options2Items.get(one).get(i).getName())) {
                    two = i;
                }
            }
            for (int i = 0; i < options3Items.get(one).get(two).size(); i++) {
                if (split[2].equals(options3Items.get(one).get(two).get(i).getName())) {
                    three = i;
                }
            }
        }
    }

    private void showAddress() {
        // The picker is rebuilt on every tap so that it opens at the current one, two and three,
        // either the prefilled position or the last pick.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The pick is stored so that the next opening starts from it.
                one = options1;
                two = options2;
                three = options3;
                //返回的分别是三个级别的选中位置
                ProvinceBean opt1 = options1Items.get(options1);
                ProvinceBean opt2 = options2Items.get(options1).get(options2);
                ProvinceBean opt3 = options3Items.get(options1).get(options2).get(options3);
                // Ids 11, 1101 and 110101, for example, give "11/1101/110101"; the names are
                // joined the same way into the field, which is the format loadAreaView splits.
                areaCode = opt1.getId() + "/" + opt2.getId() + "/" + opt3.getId();
                et_check_address.setText(opt1.getName() + "/" + opt2.getName() + "/" + opt3.getName());
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("城市选择")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setContentTextSize(18)//滚轮文字大小
                .setLinkage(true)//设置是否联动，默认true
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(one, two, three)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .build();

        // The lists are handed over when the picker is shown, so it offers whatever has loaded by
        // then.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to the manager created by the last capture choice.
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照、裁剪、相册的请求码
        if ((requestCode == TakePictureManager.CAMERA || requestCode == TakePictureManager.ALBUM || requestCode == 103) && takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }
}
