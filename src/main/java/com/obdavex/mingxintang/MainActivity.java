/*
 * Hosts the four bottom tabs in one container. onCreate re-finds fragments the manager kept under
 * tags "tab0" to "tab3", wires each RadioButton to showTab and picks the start tab from the
 * intent. showTab is the one path that changes tabs: it hides the others, adds the chosen fragment
 * on first use, commits at once and then syncs the buttons. `current` records the shown index for
 * the home re-tap rule.
 */
package com.obdavex.mingxintang;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import com.obdavex.mingxintang.base.BaseActivity;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.fragment.AllGoodsFragment;
import com.obdavex.mingxintang.fragment.HomeFragment;
import com.obdavex.mingxintang.fragment.MineFragment;
import com.obdavex.mingxintang.fragment.ShoppingCarFragment;

/**
 * Main screen: four tabs (home, categories, cart, mine) whose fragments are added on first use and
 * then shown or hidden. The "is_back" extra (DrugDetailsActivity's "我的" entry) opens the mine tab;
 * any other start opens home.
 */
public class MainActivity extends BaseActivity {

    /**
     * Boolean extra read in onCreate and onNewIntent; true selects MINE, absent or false selects
     * tab 0.
     */
    private static final String IS_BACK = "is_back";
    /**
     * Index of the mine tab in tabs and fragments.
     */
    private static final int MINE = 3;

    RadioButton homeTab;
    RadioButton goodsTab;
    RadioButton carTab;
    RadioButton mineTab;

    private RadioButton[] tabs;
    /**
     * One slot per tab, in button order; null until that tab is first shown or re-found by tag.
     */
    private final BaseFragment[] fragments = new BaseFragment[4];
    /**
     * -1 until the first showTab, so no tab counts as current before then.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This order fixes the indexes used by fragments, newTab and the "tab" + index tags.
        tabs = new RadioButton[]{homeTab, goodsTab, carTab, mineTab};
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            // After a recreation the manager may still hold fragments added earlier; re-finding
            // them by tag keeps showTab from adding a second copy to the container.
            fragments[i] = (BaseFragment) manager.findFragmentByTag("tab" + i);
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping home while home is already shown scrolls it to the top instead of
                    // running showTab again.
                    if (index == 0 && current == 0) {
                        ((HomeFragment) fragments[0]).scrollToTop();
                    } else {
                        showTab(index);
                    }
                }
            });
        }
        showTab(getIntent().getBooleanExtra(IS_BACK, false) ? MINE : 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Storing the new intent keeps getIntent current when the activity is reused, and the tab
        // is chosen again from its extra.
        showTab(intent.getBooleanExtra(IS_BACK, false) ? MINE : 0);
    }

    /**
     * Any index other than 0, 1 or 2 builds the mine fragment.
     */
    private BaseFragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new AllGoodsFragment();
            case 2:
                return new ShoppingCarFragment();
            default:
                return new MineFragment();
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Hides every other tab that already exists, so only the chosen one stays visible.
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // The first visit adds the fragment under tag "tab" + index, the tag onCreate searches
        // for.
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.main_container, fragments[index], "tab" + index);
        }
        // Runs the transaction synchronously, so the fragment is attached before current and the
        // buttons change, and it does not throw when state is already saved.
        transaction.show(fragments[index]).commitNowAllowingStateLoss();
        current = index;
        // Example: index 2 checks carTab and gives it the theme colour, while the other three are
        // unchecked and get the fixed colour.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setChecked(i == index);
            tabs[i].setTextColor(i == index ? getResources().getColor(R.color.themecolor) : Color.parseColor("#333333"));
        }
    }

    /**
     * The home fragment asks for the camera with this activity as host, so results go on to every
     * fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each fragment the manager holds gets the result, whether shown or hidden.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // Back calls the base class's finishThisActivity instead of the default back handling.
        finishThisActivity();
    }
}
