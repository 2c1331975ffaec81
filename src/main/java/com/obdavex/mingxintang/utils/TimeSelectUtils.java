/*
 * Opens a picker widget and reports the user's choice to a callback as a string. getSelectTime
 * shows a time picker and returns the chosen date as year/month/day text. getSelectAddress shows
 * linked province, city and district wheels and returns the three parts joined by hyphens. Each
 * call builds a new picker, so nothing is shared between calls.
 */
package com.obdavex.mingxintang.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeSelectUtils {
    public static void getSelectTime(Context mContext, final OnTimeListener onTimeListener) {
        // setType turns on the first three of the six wheels and turns off the rest.
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the date is kept: the pattern zero-pads month and day to two digits and
                // puts slashes between the parts. A new SimpleDateFormat is made for each
                // selection.
                String time = new SimpleDateFormat("yyyy/MM/dd").format(date);
                onTimeListener.onTimeSelect(time);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("\u53d6\u6d88")
                .setSubmitText("\u786e\u5b9a")
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    public static void getSelectAddress(Context mContext, final OnAddressListener onAddressListener) {
        CityPickerView cityPickerView = new CityPickerView();
        cityPickerView.init(mContext);

        // Sets up three linked, looping wheels with a preset starting province and city, an empty
        // district, and the confirm and cancel texts.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("\u9009\u62e9\u57ce\u5e02")
                .titleTextSize(18)
                .titleTextColor("#333333")
                .titleBackgroundColor("#f3f3f3")
                .confirTextColor("#333333")
                .confirmText("\u786e\u8ba4")
                .confirmTextSize(16)
                .cancelTextColor("#333333")
                .cancelText("\u53d6\u6d88")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(6)
                .province("\u6e56\u5317\u7701")
                .city("\u6b66\u6c49\u5e02")
                .district("")
                .provinceCyclic(true)//滚轮循环
                .cityCyclic(true)
                .districtCyclic(true)
                .drawShadows(false)
                .setLineColor("#333333")
                .setLineHeigh(1)
                .setShowGAT(true)
                .build();

        cityPickerView.setConfig(cityConfig);
        cityPickerView.showCityPicker();
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // String concatenation turns each bean into text with its toString, so the result
                // depends on the beans, and the three pieces are joined with "-".
                onAddressListener.onAddressSelect(province + "-" + city + "-" + district);
            }

            @Override
            public void onCancel() {
                // Cancel only runs the default handling. onAddressListener is not called, so the
                // caller gets no result.
                super.onCancel();
            }
        });
    }

    public interface OnTimeListener {
        public void onTimeSelect(String time);
    }

    public interface OnAddressListener {
        public void onAddressSelect(String address);
    }
}
