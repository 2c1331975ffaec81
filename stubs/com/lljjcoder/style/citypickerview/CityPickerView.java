// Stand-in for citypickerview (not served by any registry): a province/city/district picker dialog over the app's assets/area.txt.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private final List<ProvinceBean> provinces = new ArrayList<>();

    public void init(Context context) {
        this.context = context;
        provinces.clear();
        // Unlike the library, which ships its own region data, this stub reads the app's
        // assets/area.txt; a missing or malformed file leaves the list empty, so each wheel then
        // shows one blank row and confirming passes null for province, city and district.
        try (InputStream in = context.getAssets().open("area.txt")) {
            JSONArray data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject p = data.getJSONObject(i);
                ProvinceBean province = new ProvinceBean(p.optString("areaId"), p.optString("name"));
                JSONArray cities = p.optJSONArray("children");
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityBean city = new CityBean(c.optString("areaId"), c.optString("name"));
                    JSONArray districts = c.optJSONArray("children");
                    for (int k = 0; districts != null && k < districts.length(); k++) {
                        JSONObject d = districts.getJSONObject(k);
                        city.getDistrictList().add(new DistrictBean(d.optString("areaId"), d.optString("name")));
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (Exception e) {
            provinces.clear();
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    private static <T> T at(List<? extends T> list, int i) {
        return list != null && i < list.size() ? list.get(i) : null;
    }

    private static int indexOf(List<?> list, String name) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).toString().equals(name)) return i;
        }
        return 0;
    }

    private static void fill(NumberPicker p, List<?> items, String selected, boolean cyclic) {
        int n = items == null ? 0 : items.size();
        String[] names = new String[Math.max(1, n)];
        names[0] = "";
        for (int i = 0; i < n; i++) names[i] = items.get(i).toString();
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(names.length - 1);
        p.setDisplayedValues(names);
        p.setValue(indexOf(items, selected));
        p.setWrapSelectorWheel(cyclic);
    }

    private TextView text(String s, int sp, String color) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(Color.parseColor(color));
        t.setGravity(Gravity.CENTER);
        t.setPadding(30, 24, 30, 24);
        return t;
    }

    private NumberPicker wheel(LinearLayout row) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        TextView cancel = text(config.cancelText, config.cancelTextSize, config.cancelTextColor);
        TextView confirm = text(config.confirmText, config.confirmTextSize, config.confirmTextColor);
        bar.addView(cancel);
        bar.addView(text(config.title, config.titleTextSize, config.titleTextColor), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        LinearLayout row = new LinearLayout(context);
        final NumberPicker p1 = wheel(row), p2 = wheel(row), p3 = wheel(row);
        fill(p1, provinces, config.province, config.provinceCyclic);
        ProvinceBean province = at(provinces, p1.getValue());
        fill(p2, province == null ? null : province.getCityList(), config.city, config.cityCyclic);
        CityBean city = province == null ? null : at(province.getCityList(), p2.getValue());
        fill(p3, city == null ? null : city.getDistrictList(), config.district, config.districtCyclic);
        NumberPicker.OnValueChangeListener link = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                ProvinceBean p = at(provinces, p1.getValue());
                if (picker == p1) fill(p2, p == null ? null : p.getCityList(), "", config.cityCyclic);
                CityBean c = p == null ? null : at(p.getCityList(), p2.getValue());
                fill(p3, c == null ? null : c.getDistrictList(), "", config.districtCyclic);
            }
        };
        p1.setOnValueChangedListener(link);
        p2.setOnValueChangedListener(link);
        root.addView(bar);
        root.addView(row);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) listener.onCancel();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProvinceBean p = at(provinces, p1.getValue());
                CityBean c = p == null ? null : at(p.getCityList(), p2.getValue());
                DistrictBean d = c == null ? null : at(c.getDistrictList(), p3.getValue());
                dialog.dismiss();
                if (listener != null) listener.onSelected(p, c, d);
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!config.showBackground) window.setDimAmount(0f);
        }
        dialog.show();
    }
}
