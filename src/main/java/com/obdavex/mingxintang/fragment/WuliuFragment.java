/*
 * Shows one parcel's data taken wholly from the fragment arguments: two header lines built from
 * the name and number strings, and a list whose rows come from the JSON array string under
 * baseinfo. onCreateView only inflates fragment_wuliu; onViewCreated fills the views and relies on
 * tvCompany, tvCode and rvData having been set, as WuliuFragment_ViewBinding does.
 */
package com.obdavex.mingxintang.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.WuliuAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One parcel of WuliuActivity: carrier ("name"), number ("number") and the tracking records of
 * the JSON array "baseinfo", one row each.
 */
public class WuliuFragment extends BaseFragment {
    /**
     * Package-private so WuliuFragment_ViewBinding can assign it.
     */
    TextView tvCompany;
    TextView tvCode;
    RecyclerView rvData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wuliu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // A missing key gives null, which string concatenation shows as the word null after the
        // label.
        tvCompany.setText("物流公司：" + bundle.getString("name"));
        tvCode.setText("物流单号：" + bundle.getString("number"));
        List<BaseRowsBean> list = new ArrayList<>();
        // A null string gives a null array, which the loop's test turns into an empty list.
        JSONArray array = JSONArray.parseArray(bundle.getString("baseinfo"));
        for (int i = 0; array != null && i < array.size(); i++) {
            BaseRowsBean bean = new BaseRowsBean();
            // Each record object is turned back into its JSON text and stored as the row's name,
            // so WuliuAdapter gets raw JSON per row; an array of three objects yields three rows
            // in the same order.
            bean.setName(array.getJSONObject(i).toJSONString());
            list.add(bean);
        }
        WuliuAdapter adapter = new WuliuAdapter(getActivity());
        adapter.setData(list);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setAdapter(adapter);
    }
}
