/*
 * Base screen that the app's activities extend. setContentView with a layout id binds views
 * through ButterKnife, makes the status bar transparent and registers the activity with EventBus,
 * so version events reach updateVerssion; onDestroy undoes the registration. onCreate records
 * every instance in a static list that finishAll empties, and also adds it to AppManager. Text
 * scaling is pinned to the screen density on create and restart. The class also offers two wait
 * dialogs, two update dialogs that download a new package, and a splash ad dialog whose countdown,
 * skip button or load failure leads to MainActivity.
 */
package com.obdavex.mingxintang.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.CollarRollActivity;
import com.obdavex.mingxintang.activity.DrugDetailsActivity;
import com.obdavex.mingxintang.activity.OrderDetailsActivity;
import com.obdavex.mingxintang.activity.QualificationManagerActivity;
import com.obdavex.mingxintang.activity.WebActivity;
import com.obdavex.mingxintang.bean.AdverBean;
import com.obdavex.mingxintang.bean.VerssionBean;
import com.obdavex.mingxintang.event.VerssionEvent;
import com.obdavex.mingxintang.internet.AppManager;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.DownAppUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends FragmentActivity {

    private static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 2;
    private static final int WRITE_COARSE_WITER_REQUEST_CODE = 3;

    /**
     * Holds the dialog from the most recent showWaitDialog call; each call replaces it with a new
     * one.
     */
    protected Dialog showLoadDialog;
    private boolean isUpdate=false;

    /**
     * Only the latest dialog from showProgressDialog is kept here, so dismissProgressDialog can
     * close just that one.
     */
    public LoadingDailog dialog;


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must come after super.setContentView, because the views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        transparentStatusBar();

        // The check matters because setContentView can run more than once, and EventBus throws if
        // the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void setContentView(View view) {
        // Unlike the layout-id overload, this one neither changes the status bar nor registers
        // with EventBus, so an activity using it gets no updateVerssion calls.
        super.setContentView(view);
        ButterKnife.bind(this);
    }


    /**
     * isUpdate limits the prompt to once per activity instance, and it stays true even after the
     * user cancels. Confirming opens the update dialog with the event's version, its code and
     * download address, and the close button shown.
     */
    @Subscribe
    public void updateVerssion(VerssionEvent verssionEvent){
       if(!isUpdate){
           isUpdate=true;
           DialogUtils.showChoiceDialog(this, "是否更新至最新版?", new DialogUtils.OnChoice() {
               @Override
               public void onChoice() {
                   showVerssionDialog(verssionEvent.getData(), verssionEvent.getData().getVersionCode(), verssionEvent.getData().getAndroidApkUrl(), false);
               }

               @Override
               public void onCansel() {

               }
           });
       }
    }

    /**
     * Protected so a subclass can replace the status-bar style; init applies the settings to this
     * activity's window.
     */
    protected void transparentStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Entries leave this list on destroy or through finishAll.
        activityStack.add(this);
        // Making scaledDensity equal density makes sp behave like dp, so text ignores the system
        // font size. For example, density 3.0 with font scale 1.3 would give 3.9, but it stays at
        // 3.0.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        dm.scaledDensity = dm.density;
        AppManager.getAppManager().addActivity(this);
    }


    @Override

    protected void onRestart() {

        super.onRestart();

        // The same override is applied again when the activity comes back from the stopped state,
        // so the pinned text scale holds there too.
        DisplayMetrics dm = getResources().getDisplayMetrics();

        dm.scaledDensity = dm.density;

    }

    /**
     * 跳转到桌面，不退出
     */

    protected void finishThisActivity() {
        // Starts the launcher as a new task; this activity is not finished and stays in its task
        // behind the home screen.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        i.addCategory(Intent.CATEGORY_HOME);

        startActivity(i);

    }







    /**
     * Static and shared by all instances; it keeps strong references until onDestroy removes an
     * entry or finishAll clears the list.
     */
    private static final List<BaseActivity> activityStack = new ArrayList<BaseActivity>();

    /**
     * Returns how many activities were asked to finish; for example, three open screens give 3.
     * finish only schedules destruction, so the list is not changed during the loop. The later
     * onDestroy removals then find nothing in the cleared list.
     */
    public static int finishAll() {
        int len = activityStack.size();
        for (int i = 0; i < len; ++i)
            activityStack.get(i).finish();
        activityStack.clear();
        return len;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session statistics need onResume and onPause to be reported in pairs, one for each
        // visible period of the screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Guarded because an activity that only used setContentView(View) was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        activityStack.remove(this);
        super.onDestroy();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * 页面等待框
     */
    protected void showWaitDialog() {
        // A new dialog is built on every call, so calling this twice without dismissing leaves the
        // first dialog showing with no field pointing to it.
        View view = getLayoutInflater().inflate(R.layout.dialog_login, null);
        showLoadDialog = DialogUtils.showProDialog(BaseActivity.this, view);
        LinearLayout ll_view = (LinearLayout) view.findViewById(R.id.logindialog_view);
        ll_view.setOnClickListener(null);//点击框中的view，没用，但可以屏蔽点击事件
        showLoadDialog.show();
        showLoadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                //屏蔽实体键
                return (i == KeyEvent.KEYCODE_BACK);//响应实体返回键，正在加载中，不允许返回
            }
        });
    }

    /**
     * 页面等待对话框
     */

    public LoadingDailog showProgressDialog() {

        //等待Dialog具有屏蔽其他控件的交互能力
        dialog = new LoadingDailog.Builder(this)
                .setCancelable(true)
                .setCancelOutside(true)
                .create();

        // This runs after create and overrides the builder's setCancelOutside(true), so taps
        // outside no longer close the dialog, while setCancelable(true) still lets the back key
        // cancel it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        params.dimAmount = 0;
        window.setAttributes(params);

        dialog.show();
        return dialog;

    }


    public void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Shows the update dialog with the given version text and download address. Pressing update
     * starts DownAppUtils, which writes progress into the dialog_verssion_jindu view and dismisses
     * the dialog when its callback fires. Passing true for isClose hides the close button, so the
     * update button is the only choice. However the dialog is dismissed, a ticked checkbox stores
     * update_is_checked as true in the address preferences.
     */
    protected void showVerssionDialog(VerssionBean.DataBean verssionBean, String code, final String downloadUrl,boolean isClose) {

        View view = getLayoutInflater().inflate(R.layout.update_dialog, null);
        final Dialog showVerssionDialog = DialogUtils.showProDialog(BaseActivity.this, view);


        showVerssionDialog.show();

        final TextView dialog_verssion_code = (TextView) view.findViewById(R.id.dialog_verssion_code);
        final TextView dialog_verssion_jindu = (TextView) view.findViewById(R.id.dialog_verssion_jindu);
        TextView dialog_verssion_size = (TextView) view.findViewById(R.id.dialog_verssion_size);
        TextView dialog_verssion_update = (TextView) view.findViewById(R.id.tv_update_content);

        // With a null bean, the size and remark views keep the text from the layout, but the code
        // and the download still work.
        if(verssionBean!=null){
            dialog_verssion_size.setText("新版本大小："+verssionBean.getPacketSize());
            dialog_verssion_update.setText(verssionBean.getRemark()+"");
        }
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb);

        TextView tv_update_close = (TextView) view.findViewById(R.id.tv_update_close);
        TextView tv_update_update = (TextView) view.findViewById(R.id.tv_update_update);
        if(isClose){
            tv_update_close.setVisibility(View.GONE);
        }else {
            tv_update_close.setVisibility(View.VISIBLE);
        }

        tv_update_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownAppUtils.loadAppOnNet(BaseActivity.this, downloadUrl, dialog_verssion_jindu, new DownAppUtils.OnLoadAppListener() {
                    @Override
                    public void onLoadApp() {
                            showVerssionDialog.dismiss();
                    }
                });
            }
        });

        tv_update_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVerssionDialog.dismiss();
            }
        });

        dialog_verssion_code.setText(code);

        showVerssionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
                if(checkBox.isChecked()==true){
                   SPUtils.saveBoolean(BaseActivity.this,"address","update_is_checked",true);
                }
            }
        });
    }

    /**
     * Works like showVerssionDialog, but it always shows the close button and hides the ll
     * container. The bean must not be null, because getRemark is called on it directly, and the
     * size text is set only when the remark is not null.
     */
    protected void showVerssionDialog2(VerssionBean.DataBean verssionBean, String code, final String downloadUrl) {

        View view = getLayoutInflater().inflate(R.layout.update_dialog, null);
        final Dialog showVerssionDialog = DialogUtils.showProDialog(BaseActivity.this, view);


        showVerssionDialog.show();

        final TextView dialog_verssion_code = (TextView) view.findViewById(R.id.dialog_verssion_code);
        final TextView dialog_verssion_jindu = (TextView) view.findViewById(R.id.dialog_verssion_jindu);
        TextView dialog_verssion_size = (TextView) view.findViewById(R.id.dialog_verssion_size);
        TextView dialog_verssion_update = (TextView) view.findViewById(R.id.tv_update_content);

        if(verssionBean.getRemark()!=null){
            dialog_verssion_size.setText("新版本大小："+verssionBean.getPacketSize());
            dialog_verssion_update.setText(verssionBean.getRemark()+"");
        }
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        ll.setVisibility(View.GONE);

        TextView tv_update_close = (TextView) view.findViewById(R.id.tv_update_close);
        TextView tv_update_update = (TextView) view.findViewById(R.id.tv_update_update);
        tv_update_close.setVisibility(View.VISIBLE);

        tv_update_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownAppUtils.loadAppOnNet(BaseActivity.this, downloadUrl, dialog_verssion_jindu, new DownAppUtils.OnLoadAppListener() {
                    @Override
                    public void onLoadApp() {
                        showVerssionDialog.dismiss();
                    }
                });
            }
        });

        tv_update_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVerssionDialog.dismiss();

            }
        });

        dialog_verssion_code.setText(code);

        showVerssionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
                // The checkbox is still read on dismiss, so its state is saved even though ll is
                // hidden.
                if(checkBox.isChecked()==true){
                    SPUtils.saveBoolean(BaseActivity.this,"address","update_is_checked",true);
                }

            }
        });

    }


    /**
     * Shows the splash ad. adverBean.getData() must not be null, since its business type, target,
     * picture address and display time are all read from it. Once the picture loads, a countdown
     * runs for the display time and then opens MainActivity. Tapping the picture opens a page
     * chosen by the business type instead.
     */
    protected void showAdvDialog(AdverBean adverBean) {

        View view = getLayoutInflater().inflate(R.layout.activity_adv, null);
        final Dialog showAdvDialog = DialogUtils.showAdvDialog(this, view);


        showAdvDialog.show();

        ImageView ad_iv = (ImageView) view.findViewById(R.id.ad_iv);
        final TextView ad_time_tv = (TextView) view.findViewById(R.id.ad_time_tv);
        ad_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterToMain();
            }
        });
        // The skip text does nothing until the first countdown tick makes it clickable, so it
        // cannot be used before the image has loaded.
        ad_time_tv.setClickable(false);

        String mBusinessType = adverBean.getData().getBusinessType();
        AdverBean.DataBean mData = adverBean.getData();
        // 数组包装，便于在匿名类中赋值
        final CountDownTimer[] mCountDownTimer = {null};
        ad_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The business type selects the target screen; for example, "2001" opens
                // DrugDetailsActivity with businessUrl as the commodity id. Any type not listed
                // opens CollarRollActivity, the same as "2003".
                if ("2003".equals(mBusinessType)){
                    intent = new Intent(BaseActivity.this, CollarRollActivity.class);
                }else if ("1001".equals(mBusinessType)){
                    intent = new Intent(BaseActivity.this, OrderDetailsActivity.class).putExtra("orderid",mData.getBusinessUrl().toString());
                }else if ("2002".equals(mBusinessType)){
                    // %s is filled with the current user's customer id, so a user with a customer
                    // record is needed before the ad is tapped.
                    intent = new Intent(BaseActivity.this, WebActivity.class).putExtra("webview_url",String.format("https://topic.example/appTopic/#/?activityId=42&customerId=%s", UserManager.getUser().getCustomer().getCustomerId())).putExtra("webview_name","专题页");
                }else if ("3001".equals(mBusinessType)){
                    intent = new Intent(BaseActivity.this, QualificationManagerActivity.class);
                }else if ("3002".equals(mBusinessType)){
                    intent = new Intent(BaseActivity.this, WebActivity.class).putExtra("webview_url",mData.getBusinessUrl().toString()).putExtra("webview_name","详情").putExtra("webview_isshare",true);
                }else if ("2001".equals(mBusinessType)){
                    intent = new Intent(BaseActivity.this, DrugDetailsActivity.class).putExtra("commodityid",mData.getBusinessUrl().toString());
                }else if ("3003".equals(mBusinessType)){
                    String url = String.format("https://prize.example/prize/#/?customerId=%s", UserManager.getUser().getCustomer().getCustomerId());
                    intent = new Intent(BaseActivity.this, WebActivity.class).putExtra("webview_url",url).putExtra("webview_name","抽奖中心1").putExtra("webview_isshare",true);
                }else{
                    intent = new Intent(BaseActivity.this, CollarRollActivity.class);
                }

                // The timer is cancelled first so that its onFinish cannot also start MainActivity
                // after the user has been sent to the ad's target.
                if (mCountDownTimer[0] != null) {
                    mCountDownTimer[0].cancel();
                }
                startActivity(intent);
                finish();
            }
        });

        WeakReference<ImageView> mWeakReference = new WeakReference<ImageView>(ad_iv);
        ImageView imageView = mWeakReference.get();
        if (imageView != null) {

            Glide
                    .with(this)
                    .load(adverBean.getData().getPicUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure no timer starts, so the ad is left for the main screen
                            // at once.
                            enterToMain();
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {


                            // The null check keeps a single timer even if this callback runs more
                            // than once; start then restarts that same timer from the full time.
                            if (mCountDownTimer[0] == null) {
                                // The display time is in seconds and the timer works in
                                // milliseconds, ticking once a second. For example, 5 gives 5000
                                // ms, and the first tick shows 跳过5S, then the number counts down.
                                mCountDownTimer[0] = new CountDownTimer(adverBean.getData().getResidenceTime()*1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Once the activity is finishing, the timer is stopped so
                                        // that no more ticks update the view and onFinish never
                                        // runs.
                                        if (!isFinishing()) {
                                            ad_time_tv.setClickable(true);
                                            ad_time_tv.setText("跳过" + millisUntilFinished / 1000+"S");
                                        } else {
                                            mCountDownTimer[0].cancel();
                                        }

                                    }

                                    @Override
                                    public void onFinish() {
                                        enterToMain();
                                    }
                                };
                            }


                            mCountDownTimer[0].start();
                            // Returning false lets Glide still put the loaded drawable into the
                            // ImageView.
                            return false;
                        }
                    })
                    .into(imageView);
        } else {
            enterToMain();
        }

    }


    /**
     * 跳转主界面
     */
    private void enterToMain() {
        // Called from the skip text, at the end of the countdown and when the picture fails to
        // load; it finishes this activity so that back does not return to the ad.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
