/*
 * Collects a recipient name, phone, area and street detail and saves them as a new delivery
 * address. onCreate fetches the three-level area tree. Tapping the area field turns that tree into
 * three parallel option lists for a linked picker, and the picked leaf's id becomes areaCode while
 * the field shows the three names joined by hyphens. The default-address row toggles isDefault.
 * Saving goes through the title bar's right button, a confirmation dialog and then addAddress,
 * which closes the screen when the server reports code 0.
 */
package com.obdavex.mingxintang.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.bean.AreaBean;
import com.obdavex.mingxintang.bean.ProvinceBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddAddressActivity extends TitleBarActivity {

    /**
     * Id of the third-level area last picked in the picker; addAddress sends whatever it holds at
     * that moment.
     */
    private String areaCode = "";
    EditText etName;
    EditText etPhone;
    LinearLayout llDefault;
    ImageView imgCheck;
    EditText etAddress;

    /**
     * Built anew each time the area field opens the picker.
     */
    private OptionsPickerView pvOptions;
    private AreaBean areaBean;
    /**
     * Parallel lists: options2Items.get(i) holds the children of options1Items.get(i), and
     * options3Items.get(i).get(j) holds the children of options2Items.get(i).get(j), the nested
     * shape the linked picker reads.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items = new ArrayList<>();
    /**
     * Flipped by the default row and sent as "1" when true, "2" otherwise.
     */
    private boolean isDefault;
    EditText etAddressInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        setTitle("添加地址", "保存");
        // The area tree is requested up front so it is usually loaded by the time the area field
        // is tapped.
        getAddress();

        linstener();
    }

    @Override
    protected void right(View view) {
        super.right(view);
        showConfirmDialog();
    }

    /**
     * Sends the picked areaCode, street detail, name, phone and default flag as entered, with no
     * local checks on the fields.
     */
    private void addAddress() {
        Map<String, String> map = ApiModel.addAddress("", areaCode, etAddressInfo.getText().toString()
        , etName.getText().toString(), etPhone.getText().toString(), isDefault? "1" : "2");
        new OkHttps().put("mallIntegral/addAddress", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                // Only code 0 closes the screen; the server message is toasted either way, so a
                // rejected save leaves the form open for editing.
                if(baseBean.getCode() == 0){
                    finish();
                }
                AppUtils.toast(baseBean.getMsg());
            }

            @Override
            public void failed(String error) {

            }

            @Override
            public void error(String errorstr) {
                AppUtils.toast(errorstr);
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Shows the confirm dialog; cancel only dismisses it, while confirm dismisses it and then
     * calls addAddress.
     */
    public void showConfirmDialog() {
        final Dialog dialog = DialogUtils.showProDialog(this,
                LayoutInflater.from(this).inflate(R.layout.dialog_confirm, null));

        Button deleteButton = (Button) dialog.findViewById(R.id.dialog_cansel);
        Button sureButton = (Button) dialog.findViewById(R.id.dialog_confirm);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                addAddress();
            }
        });
    }

    /**
     * Stores the parsed area tree in areaBean for loadAreaView; error toasts the text and leaves
     * areaBean unchanged.
     */
    private void getAddress() {
        new OkHttps().put("area/list", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                areaBean = new Gson().fromJson(result, AreaBean.class);
                if (areaBean.getData() != null && areaBean.getData().size() > 0) {

                }
            }

            @Override
            public void failed(String error) {

            }

            @Override
            public void error(String errorstr) {
                AppUtils.toast(errorstr);
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Turns areaBean into the picker's three option levels and shows the picker; when the tree is
     * not loaded yet, this tap only starts a new fetch and the user has to tap again.
     */
    private void loadAreaView() {
        // area list not loaded yet: request it again
        if (areaBean == null || areaBean.getData() == null) {
            getAddress();
            return;
        }
        // rebuild the picker data from scratch on every open
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // First level: one entry per top-level area, keeping only its id and name.
        for (int i = 0; i < areaBean.getData().size(); i++) {
            ProvinceBean provinceBean = new ProvinceBean(areaBean.getData().get(i).getAreaId()
                    , areaBean.getData().get(i).getName()
                    , "", "");
            options1Items.add(provinceBean);
        }

        for (int i = 0; i < areaBean.getData().size(); i++) {
            ArrayList<ProvinceBean> secondOptions = new ArrayList<>();
            // Second level: for top-level area i, one list of its children, added in the same
            // order so index i still matches options1Items.
            for (int j = 0; j < areaBean.getData().get(i).getChildren().size(); j++) {
                ProvinceBean provinceBean = new ProvinceBean(areaBean.getData().get(i).getChildren().get(j).getAreaId()
                        , areaBean.getData().get(i).getChildren().get(j).getName()
                        , "", "");
                secondOptions.add(provinceBean);
            }
            options2Items.add(secondOptions);
        }

        for (int i = 0; i < areaBean.getData().size(); i++) {
            ArrayList<ArrayList<ProvinceBean>> secondOptions = new ArrayList<>();
            for (int j = 0; j < areaBean.getData().get(i).getChildren().size(); j++) {
                ArrayList<ProvinceBean> thirdOptions = new ArrayList<>();
                // Third level: for each child j of area i, one list of its own children, giving
                // options3Items.get(i).get(j).
                for (int k = 0; k < areaBean.getData().get(i).getChildren().get(j).getChildren().size(); k++) {
                    ProvinceBean provinceBean = new ProvinceBean(areaBean.getData().get(i).getChildren().get(j).getChildren().get(k).getAreaId()
                            , areaBean.getData().get(i).getChildren().get(j).getChildren().get(k).getName()
                            , "", "");
                    thirdOptions.add(provinceBean);
                }
                secondOptions.add(thirdOptions);
            }
            options3Items.add(secondOptions);
        }
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //选项
                ProvinceBean options1Str = options1Items.get(options1);
                ProvinceBean options2Str = options2Items.get(options1).get(option2);
                ProvinceBean options3Str = options3Items.get(options1).get(option2).get(options3);
                // Example: picking indices (0, 1, 2) reads options3Items.get(0).get(1).get(2),
                // stores that entry's id in areaCode and fills the field with the first, second
                // and third names joined as "A-B-C".
                areaCode = options3Str.getId();
                String address = options1Str.getName() + "-" + options2Str.getName() + "-" + options3Str.getName();
                etAddress.setText(address);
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
                .setContentTextSize(18)
                .setLinkage(true)
                .setCyclic(false, false, false)
                .setSelectOptions(16, 0, 0)
                .setOutSideCancelable(true)
                .build();

        // The builder sets linkage, so the second and third columns follow the selection in the
        // column before; that depends on the parallel list shape built above.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();

    }

    /**
     * Wires the area field to open the picker and the default row to flip isDefault, swapping the
     * check icon so it always matches the flag.
     */
    private void linstener() {
        etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAreaView();
            }
        });

        llDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDefault = !isDefault;
                if(isDefault){
                    imgCheck.setBackgroundResource(R.mipmap.check);
                }else{
                    imgCheck.setBackgroundResource(R.mipmap.uncheck);
                }
            }
        });
    }


}
