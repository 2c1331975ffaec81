/*
 * Shows the logged-in customer's qualification review status, company details and uploaded
 * certificates. onCreate sets the layout and calls init(). init() first fills the status and
 * profile views at once from the user held by UserManager, then starts a request whose callback
 * fills the certificate list. auditStatus is read once in showBaseInfo and then decides what the
 * title bar's right-hand action does. That action either refuses changes while review is pending
 * or opens NoQualificationActivity with the status and remark.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.QualificationManagerAdapter;
import com.obdavex.mingxintang.bean.LoginUserBean;
import com.obdavex.mingxintang.bean.QualificationBean;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.UserManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class QualificationManagerActivity extends TitleBarActivity {
    ImageView statueImage;
    TextView statusText;
    TextView statusResult1Text;
    TextView statusResult2Text;
    TextView usernameText;
    TextView danweimingchengText;
    TextView addreesText;
    TextView locationText;
    TextView suoshudanweiText;
    TextView typeText;
    TextView linkmanText;
    TextView zuojiText;

    RecyclerView recyclerView;

    private int auditStatus;    //申请状态（1：已认证，2：已驳回，3、4：审核中）

    /**
     * Set in showBaseInfo; right() reads its remark, so showBaseInfo must run before the title
     * action can fire.
     */
    private LoginUserBean.CustomerBean customer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualificationmanager);
        setTitle("资质管理");
        init();
    }

    private void init() {
        showBaseInfo();
        initQualification();
    }

    private void showBaseInfo() {
        // The customer comes from UserManager rather than a fresh request, so the status shown is
        // whatever that stored user holds.
        customer = UserManager.getUser().getCustomer();
        auditStatus = customer.getAuditStatus();
        // Only statuses 1 to 4 are handled. Any other value leaves the image, status texts and
        // right-hand action as they were, while the profile fields below are still filled.
        if (1 == auditStatus) {
            statueImage.setBackgroundResource(R.mipmap.zizhi_finish);
            statusText.setText("已认证");
            setTitle("资质管理", "变更");
            statusResult1Text.setText("你的资质已审核通过，你可以在平台上进行药品采购。");
            statusResult2Text.setVisibility(View.GONE);
            // For a verified customer the right-hand text is set but then hidden, so of the four
            // statuses only a rejection (2) leaves the change action visible.
            textViewRight.setVisibility(View.GONE);
        } else if (2 == auditStatus) {
            statueImage.setBackgroundResource(R.mipmap.zizhi_bohui);
            statusText.setText("已驳回");
            setTitle("资质管理", "变更");
            statusResult1Text.setText("你的资质信息被驳回，请重新提交！");
            statusResult2Text.setVisibility(View.VISIBLE);
            // The remark is joined as-is, so a null remark shows as the text "null" after the
            // prefix.
            statusResult2Text.setText("驳回原因：" + customer.getRemark());
            textViewRight.setVisibility(View.VISIBLE);
        } else if (3 == auditStatus) {
            statueImage.setBackgroundResource(R.mipmap.zizhi_shenhehzong);
            statusText.setText("审核中");
            setTitle("资质管理");
            statusResult1Text.setText("你的资质信息已提交审核，请耐心等待审核结果。");
            statusResult2Text.setVisibility(View.GONE);
            textViewRight.setVisibility(View.GONE);
        } else if (4 == auditStatus) {
            statueImage.setBackgroundResource(R.mipmap.zizhi_shenhehzong);
            statusText.setText("审核中");
            setTitle("资质管理");
            statusResult1Text.setText("你的资质信息已上传，请耐心等待审核结果。");
            statusResult2Text.setVisibility(View.GONE);
            textViewRight.setVisibility(View.GONE);
        }
        usernameText.setText(customer.getLoginName());
        danweimingchengText.setText(customer.getCompanyName());
        addreesText.setText(customer.getCompanyAddress());
        locationText.setText(customer.getAddress());
        suoshudanweiText.setText(customer.getAreaToString());
        typeText.setText(customer.getCustomerTypeName());
        linkmanText.setText(customer.getLinkName());
        zuojiText.setText(customer.getCompanyLandline());
    }

    @Override
    protected void right(View view) {
        super.right(view);
        // Statuses 3 and 4 only get a toast; every other status, including 1 and 2, opens the
        // change form.
        if (3 == auditStatus || 4 == auditStatus) {//审核中
            Toast.makeText(this, "你的资料正在审核中，不可进行变更！", Toast.LENGTH_SHORT).show();
        } else {
            // The status is sent as a string extra, so auditStatus 2 becomes "2", together with
            // the rejection remark.
            startActivity(new Intent(this, NoQualificationActivity.class)
                    .putExtra("state", "" + auditStatus)
                    .putExtra("reason", customer.getRemark()));
        }
    }

    private void initQualification() {
        // Requests the certificate list with an empty parameter map. Only succeed() and error()
        // change the page; failed() and gologin() leave it as it is.
        new OkHttps().put("mallCustomer/getCertificate", new HashMap(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String s) {
                QualificationBean qualificationBean = new Gson().fromJson(s, QualificationBean.class);
                // getData() must be non-null here. A null or empty list hides the recycler instead
                // of showing an empty list.
                if (qualificationBean.getData().getCertificatesList() != null &&
                        qualificationBean.getData().getCertificatesList().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    showView(qualificationBean.getData().getCertificatesList());
                }else {
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String s) {
                Toast.makeText(QualificationManagerActivity.this, "获取资质信息失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failed(String s) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void showView(List<QualificationBean.DataBean.CertificatesListBean> list) {
        // Each call builds a new adapter and a vertical, non-reversed layout manager, replacing
        // any set before.
        QualificationManagerAdapter managerAdapter = new QualificationManagerAdapter(this);
        managerAdapter.setData(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(managerAdapter);
    }
}
