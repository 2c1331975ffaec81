/*
 * Shows a two-page pager that is switched by two tab rows; tapping a row reveals that row's marker
 * view and hides the other one. onCreate sets the layout, and then initView builds the fragment
 * list, attaches it through FragmentAdapter and wires the tab and back clicks. The view fields are
 * filled by SeckillActivity_ViewBinding. initView uses every one of them, so they must already
 * hold their views when it runs.
 */
package com.obdavex.mingxintang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.FragmentAdapter;
import com.obdavex.mingxintang.base.BaseActivity;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.fragment.SeckillOneFragment;
import com.obdavex.mingxintang.fragment.SeckillTowFragment;
import com.obdavex.mingxintang.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class SeckillActivity extends BaseActivity {
    LinearLayout ll1;
    View ll1Vv;
    LinearLayout ll2;
    View ll2Vv;
    MyViewPager viewpage;
    ImageView backIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seckill_layout);
        initView();
    }

    private void initView() {
        // List order fixes the page index: SeckillOneFragment is page 0 and SeckillTowFragment is
        // page 1, which matches the indices the two tab listeners pass to setCurrentItem.
        List<BaseFragment> fragmentList = new ArrayList<>();
        SeckillOneFragment seckillOneFragment = new SeckillOneFragment();
        SeckillTowFragment seckillTowFragment =new SeckillTowFragment();
        fragmentList.add(seckillOneFragment);
        fragmentList.add(seckillTowFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpage.setAdapter(fragmentAdapter);
        // Starts on page 0. The two marker views keep the visibility the layout gives them until a
        // tab row is tapped.
        viewpage.setCurrentItem(0);
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll1Vv.setVisibility(View.VISIBLE);
                ll2Vv.setVisibility(View.INVISIBLE);
                viewpage.setCurrentItem(0);
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll1Vv.setVisibility(View.INVISIBLE);
                ll2Vv.setVisibility(View.VISIBLE);
                viewpage.setCurrentItem(1);
            }
        });
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
