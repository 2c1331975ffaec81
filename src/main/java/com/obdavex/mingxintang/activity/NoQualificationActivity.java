/*
 * Runs the customer's qualification screen. The "state" intent extra picks which status views show
 * and whether the customer type can be changed, then three requests start. The type comes from
 * UserManager, the server's type list fills two parallel lists for the picker, and the certificate
 * list for the current CustomerTypeId is shown through a CertificateAdapter. Picking a type, or
 * returning from UploadActivity with request code 1000, reloads the certificate list. Tapping a
 * certificate opens UploadActivity with its fields, and the save button submits the audit and
 * returns to MainActivity on success.
 */
package com.obdavex.mingxintang.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.CertificateAdapter;
import com.obdavex.mingxintang.bean.CertificateBean;
import com.obdavex.mingxintang.bean.CustomerTypeBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NoQualificationActivity extends TitleBarActivity implements CertificateAdapter.OnCertificateClickListener {

    RelativeLayout relativeLayout;
    ImageView img_more;
    RecyclerView recyclerView;

    TextView textView;
    Button btn_keep;
    ImageView statueImage;
    TextView statusText;
    TextView statusResult1Text;
    TextView statusResult2Text;
    LinearLayout ll_1;
    /**
     * Customer type names for the picker. They are filled in the same order as typelist, so one
     * picker index selects the matching bean in both lists.
     */
    private List<String> list = new ArrayList<>();
    private List<CustomerTypeBean.DataBean> typelist = new ArrayList<>();
    private CustomerTypeBean customerTypeBean;
    private OptionsPickerView pvOptions;
    /**
     * Type id sent with each certificate request. It starts at "3" with the matching default name,
     * and initBaseInfo and picker choices overwrite it.
     */
    private String CustomerTypeId = "3";
    private String CustomerTypeName = "单体药店";
    private CertificateAdapter certificateAdapter;
    /**
     * Last certificate response, stored only by the initMainList branch that requests type "0".
     */
    private CertificateBean certificateBean;
    /**
     * Status from the launching Intent. "2" and "0" allow changing the type and any other value
     * locks it. init calls equals on it, so the extra must be present.
     */
    private String state;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noqualification);
        setTitle("资质管理");
        state = getIntent().getStringExtra("state");
        init();

    }

    private void initBaseInfo() {
        // A type id of 0 counts as unset and becomes "3", and any other id, such as "5", is kept
        // as the getter returns it. An empty or null type name falls back to the default name.
        CustomerTypeId = "" + UserManager.getUser().getCustomer().getCustomerTypeId();
        CustomerTypeId = CustomerTypeId.equals("0") ? "3" : UserManager.getUser().getCustomer().getCustomerTypeId();
        CustomerTypeName = UserManager.getUser().getCustomer().getCustomerTypeName();
        CustomerTypeName = TextUtils.isEmpty(CustomerTypeName) ? "单体药店" : UserManager.getUser().getCustomer().getCustomerTypeName();
        textView.setText(CustomerTypeName);
    }

    @Override
    public void startActivityForResult(Intent intent, int i, Bundle bundle) {
        super.startActivityForResult(intent, i, bundle);

    }

    private void init() {
        // State "2" shows the uncertified image and prompt and hides ll_1 and the second result
        // line. State "0" shows ll_1. Both keep the arrow visible, because only these states let
        // the type be picked, and any other state hides the arrow and ll_1.
        if (state.equals("2")) {
            img_more.setVisibility(View.VISIBLE);
            ll_1.setVisibility(View.GONE);
            statueImage.setBackgroundResource(R.mipmap.noqualification);
            statusText.setText("未认证");
            statusResult1Text.setText("请尽快完善以下信息");
            statusResult2Text.setVisibility(View.GONE);
        } else if (state.equals("0")) {
            ll_1.setVisibility(View.VISIBLE);
            img_more.setVisibility(View.VISIBLE);
        } else {
            img_more.setVisibility(View.INVISIBLE);
            ll_1.setVisibility(View.GONE);
        }
        // initBaseInfo must run first because initMainList reads CustomerTypeId. The two requests
        // answer asynchronously, so the picker lists can still be empty right after start.
        initBaseInfo();
        initTypeList();
        initMainList();
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type can be changed only in the states that show the arrow.
                if (state.equals("2") || state.equals("0")) {
                    loadtypeView();
                }
            }
        });
        btn_keep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submits the audit with the same parameter map as the type-list request. On
                // success the app goes to MainActivity and closes this screen. Failures show the
                // returned message.
                Map<String, String> map = ApiModel.get_type_list();
                OkHttps okHttps = new OkHttps();
                okHttps.put("mallCustomer//submitAudit", map, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String result) {
                        AppUtils.toast("上传成功");
                        NoQualificationActivity.this.startActivity(new Intent(NoQualificationActivity.this, MainActivity.class));
                        NoQualificationActivity.this.finish();
                    }

                    @Override
                    public void error(String message) {
                        AppUtils.toast(message);
                    }

                    // A failed callback shows no message and leaves the screen open.
                    @Override
                    public void failed(String message) {

                    }

                    @Override
                    public void gologin() {

                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests the certificate list for the current type with a spinner dialog that tapping
     * outside cannot dismiss. The dialog is dismissed on success, failure or error, but not on
     * gologin.
     */
    private void initTypeText() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("loading...");
        //点击空白区域不dissmiss
        progressDialog.setCancelable(false);
        Map<String, String> map = ApiModel.get_zhengjian_list(CustomerTypeId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("mallCustomer/getCertificateList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                progressDialog.dismiss();
                CertificateBean certificateBean = new Gson().fromJson(result, CertificateBean.class);
                if (certificateBean.getData() != null) {
                    certificateAdapter = null;
                }
            }

            @Override
            public void failed(String message) {
                progressDialog.dismiss();
            }

            @Override
            public void error(String message) {
                progressDialog.dismiss();
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Loads the certificates for CustomerTypeId and passes a non-null data list to showList. A
     * null data list or a failed request leaves the current list on screen. Both branches send the
     * same request, and only the "0" branch keeps the parsed response in the certificateBean
     * field.
     */
    private void initMainList() {
        if (CustomerTypeId.equals("0")) {
            Map<String, String> map = ApiModel.get_zhengjian_list("0");
            OkHttps okHttps = new OkHttps();
            okHttps.put("mallCustomer/getCertificateList", map, new OkHttps.OnNetCallBack() {
                @Override
                public void succeed(String result) {
                    certificateBean = new Gson().fromJson(result, CertificateBean.class);
                    if (certificateBean.getData() != null) {
                        showList(certificateBean.getData());
                    }

                }

                @Override
                public void failed(String message) {
                }

                @Override
                public void error(String message) {
                }

                @Override
                public void gologin() {

                }
            });
        } else {
            Map<String, String> map = ApiModel.get_zhengjian_list(CustomerTypeId);
            OkHttps okHttps = new OkHttps();
            okHttps.put("mallCustomer/getCertificateList", map, new OkHttps.OnNetCallBack() {
                @Override
                public void succeed(String result) {
                    CertificateBean certificateBean = new Gson().fromJson(result, CertificateBean.class);
                    if (certificateBean.getData() != null) {
                        showList(certificateBean.getData());
                    }
                }

                @Override
                public void failed(String message) {
                }

                @Override
                public void error(String message) {
                }

                @Override
                public void gologin() {

                }
            });
        }
    }

    /**
     * Fetches the customer types and appends each name to list and each bean to typelist in the
     * same order, without clearing either list first.
     */
    private void initTypeList() {
        Map<String, String> map = ApiModel.get_type_list();
        OkHttps okHttps = new OkHttps();
        okHttps.put("mallCustomer/getCustomerType", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                customerTypeBean = new Gson().fromJson(result, CustomerTypeBean.class);
                for (int i = 0; i < customerTypeBean.getData().size(); i++) {
                    list.add(customerTypeBean.getData().get(i).getCustomerTypeName());
                }
                typelist.addAll(customerTypeBean.getData());
            }

            @Override
            public void failed(String message) {
            }

            @Override
            public void error(String message) {
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Builds a fresh adapter and layout manager on each call, so a new response fully replaces the
     * list shown. Certificate taps come back to this activity through the listener.
     */
    private void showList(List<CertificateBean.DataBean> list) {
        certificateAdapter = new CertificateAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        certificateAdapter.setData(list);
        certificateAdapter.setOnCertificateClickListener(this);
        recyclerView.setAdapter(certificateAdapter);
    }

    /**
     * 弹出类型
     */
    private void loadtypeView() {
        // A new picker is built on each tap over the current names in list. It shows one column
        // because only list is passed to setPicker.
        pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Ignores the selection when the type list has not arrived yet or the
                        // index lies past either list, so an empty picker cannot index out of
                        // range.
                        if (options1 < 0 || options1 >= list.size() || options1 >= typelist.size()) {
                            return;
                        }
                        textView.setText(list.get(options1));
                        // The chosen type's id is stored as text, as the certificate request takes
                        // it, and the certificates are then reloaded for that type.
                        CustomerTypeId = "" + typelist.get(options1).getCustomerTypeId();
                        initMainList();
                    }
                })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("单位类型")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setContentTextSize(18)//滚轮文字大小
                .setLinkage(true)//设置是否联动
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(16, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1000 comes from onCertificateClick. The list reloads whatever result
        // UploadActivity returns, including a cancel, so uploaded changes show up.
        if (requestCode == 1000) {
            initMainList();
        }
    }

    /**
     * Forwards the tapped certificate's fields to UploadActivity. Request code 1000 ties the
     * return to onActivityResult.
     */
    @Override
    public void onCertificateClick(String certificateName, String img, String certificateCode, String effectiveDateStart, String effectiveDateEnd, String validityType, String certificateTypeId, int certificateNumStatus, int certificateEffectiveStatus, int foreverStatus, String inputLable, String dateLable, String invoiceCertificate, int addressStatus, String certificateAddress, String invoiceAddress, String invoicePhone, String invoiceBank, String invoiceAccount, String isRequired) {
        // Some extra keys differ from the parameter names: certificateName goes as "name",
        // certificateCode as "code", the dates as "start" and "end", and foreverStatus as
        // "foreverEffectiveStatus". "customerTypeId" is the current CustomerTypeId field, not a
        // parameter.
        startActivityForResult(new Intent(this, UploadActivity.class).putExtra("name", certificateName).putExtra("img", img)
                .putExtra("code", certificateCode).putExtra("start", effectiveDateStart).putExtra("end", effectiveDateEnd).putExtra("validityType", validityType)
                .putExtra("certificateTypeId", certificateTypeId).putExtra("customerTypeId", CustomerTypeId)
                .putExtra("certificateNumStatus", certificateNumStatus).putExtra("certificateEffectiveStatus", certificateEffectiveStatus).putExtra("foreverEffectiveStatus", foreverStatus)
                .putExtra("inputLable", inputLable).putExtra("dateLable", dateLable).putExtra("invoiceCertificate", invoiceCertificate)
                .putExtra("addressStatus", addressStatus).putExtra("certificateAddress", certificateAddress).putExtra("invoiceAddress", invoiceAddress)
                .putExtra("invoicePhone", invoicePhone).putExtra("invoiceBank", invoiceBank).putExtra("invoiceAccount", invoiceAccount)
                .putExtra("isRequired", isRequired), 1000);

    }

}
