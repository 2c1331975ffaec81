/*
 * Gathers a second set of registration details from mingchengEdit, dizhiEdit, lianxirenEdit,
 * addressEdit and a region picked from a three-level picker. It combines them with the phone,
 * code, password and yaoqingma Intent extras and sends them with a PUT to login/registerTwo. Text
 * watchers and the picker callback keep the register button's background grey or normal depending
 * on whether the required inputs are filled, and registInfo() repeats the checks before sending.
 * The region picker is rebuilt from the area.txt asset on every tap, and the chosen district's id
 * is kept in areaCode for the request.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.AreaBean;
import com.obdavex.mingxintang.bean.BaseDataBean;
import com.obdavex.mingxintang.bean.ProvinceBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.AssertUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 注册信息
 */

public class RegistInfoActivity extends TitleBarActivity {
    /**
     * Intent extra keys read by registInfo(); the screen that starts this one is expected to put
     * its values under these names.
     */
    public static final String CODE = "code";
    public static final String YAOQINGMA = "yaoqingma";
    public static final String PHONE = "phone";
    public static final String DATA = "data";
    public static final String PASSWORD = "password";
    @BindView(R.id.registinfo_danweimingcheng)
    EditText mingchengEdit;
    @BindView(R.id.registinfo_danweidizhi)
    EditText dizhiEdit;
    @BindView(R.id.registinfo_lianxiren)
    EditText lianxirenEdit;
    @BindView(R.id.registinfo_quyu)
    TextView quyuText;
    @BindView(R.id.registinfo_address)
    EditText addressEdit;
    @BindView(R.id.registinfo_regist)
    Button registButton;
    @BindView(R.id.registinfo_quyu_button)
    Button quyuButton;
    /**
     * Built anew by loadAreaView() on each region tap.
     */
    private OptionsPickerView pvOptions;

    //选项1
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    //选项2
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<>();
    //选项3
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items = new
            ArrayList<>();
    /**
     * Id of the district chosen in the picker; it stays empty until a selection is made and is
     * then passed to ApiModel.register2.
     */
    private String areaCode="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registinfo);
        setTitle("注册","客服热线");
        init();
    }

    private void init() {
        registButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registInfo();
            }
        });
        quyuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before the picker opens so the keyboard does not stay
                // over the picker.
                AppUtils.hideInputMethod(RegistInfoActivity.this);
                next();
            }
        });
        // Recomputes the button background from the inputs on every edit of mingchengEdit: grey
        // while mingchengEdit, dizhiEdit or lianxirenEdit is empty or quyuText still reads 所属区域,
        // normal otherwise. The rule only changes appearance; the button stays clickable, and
        // addressEdit does not take part in it.
        mingchengEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String mingcheng = mingchengEdit.getText().toString();
                String dizhi = dizhiEdit.getText().toString();
                String lianxiren = lianxirenEdit.getText().toString();
                String quyu = quyuText.getText().toString();
                String address = addressEdit.getText().toString();
                if(TextUtils.isEmpty(mingcheng)||TextUtils.isEmpty(dizhi)||TextUtils.isEmpty(lianxiren)||"所属区域".equals(quyu)){
                    registButton.setBackgroundResource(R.drawable.graylogin);
                }else{
                    registButton.setBackgroundResource(R.drawable.login);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        // Same background rule as the watcher above, run when dizhiEdit changes.
        dizhiEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String mingcheng = mingchengEdit.getText().toString();
                String dizhi = dizhiEdit.getText().toString();
                String lianxiren = lianxirenEdit.getText().toString();
                String quyu = quyuText.getText().toString();
                String address = addressEdit.getText().toString();
                if(TextUtils.isEmpty(mingcheng)||TextUtils.isEmpty(dizhi)||TextUtils.isEmpty(lianxiren)||"所属区域".equals(quyu)){
                    registButton.setBackgroundResource(R.drawable.graylogin);
                }else{
                    registButton.setBackgroundResource(R.drawable.login);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        // Same rule again for lianxirenEdit; quyuText has no watcher, so the picker callback
        // applies the rule itself.
        lianxirenEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String mingcheng = mingchengEdit.getText().toString();
                String dizhi = dizhiEdit.getText().toString();
                String lianxiren = lianxirenEdit.getText().toString();
                String quyu = quyuText.getText().toString();
                String address = addressEdit.getText().toString();
                if(TextUtils.isEmpty(mingcheng)||TextUtils.isEmpty(dizhi)||TextUtils.isEmpty(lianxiren)||"所属区域".equals(quyu)){
                    registButton.setBackgroundResource(R.drawable.graylogin);
                }else{
                    registButton.setBackgroundResource(R.drawable.login);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

    }

    /**
     * Reads the earlier step's values from the Intent, then validates the form in a fixed order
     * and stops at the first problem with a toast, so with lianxirenEdit and addressEdit both
     * empty only the lianxiren toast appears.
     */
    private void registInfo() {
        String yaoqingma = getIntent().getStringExtra(YAOQINGMA);
        String phone = getIntent().getStringExtra(PHONE);
        String code = getIntent().getStringExtra(CODE);
        String password = getIntent().getStringExtra(PASSWORD);
        String data = getIntent().getStringExtra(DATA);
        // A final copy of the phone extra, so the anonymous network callback below can capture it.
        final String phone1 = getIntent().getStringExtra(PHONE);
        String mingcheng = mingchengEdit.getText().toString();
        String dizhi = dizhiEdit.getText().toString();
        String lianxiren = lianxirenEdit.getText().toString();
        String quyu = quyuText.getText().toString();
        String address = addressEdit.getText().toString();
        if(TextUtils.isEmpty(mingcheng)){
            AppUtils.toast("请输入单位名称");
            return;
        }
        if(TextUtils.isEmpty(dizhi)){
            AppUtils.toast("请输入单位地址");
            return;
        }
        if(TextUtils.isEmpty(lianxiren)){
            AppUtils.toast("请输入联系人");
            return;
        }
        // The region counts as unchosen while quyuText still reads 所属区域; areaCode itself is not
        // checked here.
        if("所属区域".equals(quyu)){
            AppUtils.toast("请选择所属区域");
            return;
        }
        if(TextUtils.isEmpty(address)){
            AppUtils.toast("请选择收货地址");
            return;
        }
        // areaCode carries whatever the last picker selection stored.
        Map<String, String> map = ApiModel.register2(phone, code, password, mingcheng, dizhi, lianxiren,
                areaCode, yaoqingma, address);
        // Sends the map with a PUT to login/registerTwo through OkHttps; the outcome arrives in
        // one of the four callbacks.
        new OkHttps().put("login/registerTwo", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String message) {
                // The reply's data field becomes the loginID extra for RegistSuccessActivity.
                BaseDataBean baseDataBean = new Gson().fromJson(message, BaseDataBean.class);
                // Stores is_checked as true and the phone under the address preference name via
                // SPUtils before opening the success screen.
                SPUtils.saveBoolean(RegistInfoActivity.this, "address", "is_checked", true);
                SPUtils.saveString(RegistInfoActivity.this, "address", "phone", phone1);
                startActivity(new Intent(RegistInfoActivity.this, RegistSuccessActivity.class)
                        .putExtra("phone",phone1)
                        .putExtra("loginID",baseDataBean.getData()));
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
     * 获取省市区列表
     */
    private void next() {
        // Reads the area.txt asset as text and parses it into AreaBean; the picker opens only when
        // the parsed data list is non-empty, otherwise the tap has no visible effect.
        String str = AssertUtils.getFromAssets(RegistInfoActivity.this, "area.txt");
        Gson gson = new Gson();
        AreaBean areaBean = gson.fromJson(str, AreaBean.class);
        if (areaBean.getData() != null && areaBean.getData().size() > 0) {
            List<AreaBean.DataBean> data = areaBean.getData();
            loadAreaView(data);
        }

    }

    /**
     * Flattens the province, city and district tree into three lists aligned by index so the
     * picker's selection can be mapped back: options1Items[i] is province i, options2Items[i]
     * holds its cities, and options3Items[i][j] holds the districts of city j. A selection of (2,
     * 1, 3) therefore resolves to options3Items.get(2).get(1).get(3).
     */
    private void loadAreaView(List<AreaBean.DataBean> data) {
        // Cleared first because every tap rebuilds the lists; without this a second tap would
        // append a second copy of each level.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        for (int i = 0; i < data.size(); i++) {//遍历省份
            options1Items.add(new ProvinceBean(data.get(i).getAreaId(),
                    data.get(i).getName(), "", ""));
        }

        for (int i = 0; i < data.size(); i++) {//遍历省份
            ArrayList<ProvinceBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            for (int j = 0; j < data.get(i).getChildren().size(); j++) {//遍历该省份的所有城市
                cityList.add(new ProvinceBean(data.get(i).getChildren().get(j).getAreaId(),
                        data.get(i).getChildren().get(j).getName(), "", ""));
            }
            options2Items.add(cityList);
        }

        // Third level: one list per province, holding one district list per city, in the same
        // order as options2Items.
        for (int i = 0; i < data.size(); i++) {
            ArrayList<ArrayList<ProvinceBean>> provinceAreaList = new ArrayList<>();
            for (int j = 0; j < data.get(i).getChildren().size(); j++) {
                ArrayList<ProvinceBean> cityAreaList = new ArrayList<>();
                for (int k = 0; k < data.get(i).getChildren().get(j).getChildren().size(); k++) {
                    cityAreaList.add(new ProvinceBean(data.get(i).getChildren().get(j).getChildren().get(k)
                            .getAreaId(), data.get(i).getChildren().get(j).getChildren().get(k).getName(), "", ""));
                }
                provinceAreaList.add(cityAreaList);
            }
            options3Items.add(provinceAreaList);
        }

       // The listener maps the three indices back through the aligned lists, keeps the district id
       // in areaCode and writes the three names, joined without separators, into quyuText.
       pvOptions = new OptionsPickerView.Builder(this, new
                OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int
                            options2, int options3, View v) {
                        ProvinceBean provinceBean = options1Items.get
                                (options1);
                        final ProvinceBean cityBean = options2Items
                                .get(options1).get(options2);
                        ProvinceBean areaBean = options3Items.get(options1).get
                                (options2).get(options3);
                        areaCode = areaBean.getId();
                        // Once set, quyuText no longer reads 所属区域, so both the background rule
                        // below and registInfo() treat the region as chosen.
                        quyuText.setText(provinceBean.getName()+cityBean.getName()+areaBean.getName());
                        quyuText.setTextColor(Color.parseColor("#333333"));
                        String mingcheng = mingchengEdit.getText().toString();
                        String dizhi = dizhiEdit.getText().toString();
                        String lianxiren = lianxirenEdit.getText().toString();
                        String quyu = quyuText.getText().toString();
                        // Same background rule as the text watchers, rerun here because no watcher
                        // is attached to quyuText.
                        if (TextUtils.isEmpty(mingcheng) || TextUtils.isEmpty(dizhi) || TextUtils.isEmpty(lianxiren) || "所属区域".equals(quyu)) {
                            registButton.setBackgroundResource(R.drawable.graylogin);
                        } else {
                            registButton.setBackgroundResource(R.drawable.login);
                        }
                    }
                }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("城市选择")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(18).setLinkage(true)//设置是否联动
                .setCyclic(false, false, false)
                .setSelectOptions(16, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .build();

        // Hands the three aligned lists to the picker; with linkage on, the second and third
        // wheels follow the current first and second choices.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Title bar right action: reads kefuphone from the phone preferences via SPUtils, null if
     * absent, and shows the DialogUtils dialog with it.
     */
    @Override
    protected void right(View view) {
        super.right(view);
        DialogUtils.showKfuDialog(RegistInfoActivity.this, 1, SPUtils
                .getString(RegistInfoActivity.this, "phone", "kefuphone", null), new
                DialogUtils.OnCallPhoneListener() {
                    @Override
                    public void onCall(String phone) {
                        // ACTION_DIAL only opens the dialer with the number filled in from the
                        // tel: URI; the user still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:"
                                + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
    }
}
