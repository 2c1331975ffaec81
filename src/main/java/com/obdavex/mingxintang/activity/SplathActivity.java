/*
 * Runs the app's launch screen. After a network check it fetches a customer-service phone number,
 * passes through a privacy dialog and a storage permission request, then asks the server for the
 * latest version. A newer version either opens an update dialog or, if storage access is still
 * missing, triggers a second permission request whose result starts the download. When no update
 * applies, or the check fails, startApp waits two seconds and then opens the login screen. For a
 * logged-in user it instead runs an advertisement check that picks AdvActivity or MainActivity.
 */
package com.obdavex.mingxintang.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseActivity;
import com.obdavex.mingxintang.bean.AdverBean;
import com.obdavex.mingxintang.bean.PhoneBean;
import com.obdavex.mingxintang.bean.VerssionBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.DownAppUtils;
import com.obdavex.mingxintang.utils.EMClientUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class SplathActivity extends BaseActivity {
    /**
     * Request code for the storage request made at startup. Like any code other than 3, its result
     * leads to the version check whether or not access was granted.
     */
    private static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 2;
    /**
     * Request code for the storage request made only after a newer version was found; its result
     * decides between downloading and skipping the update.
     */
    private static final int WRITE_COARSE_WITER_REQUEST_CODE = 3;
    /**
     * These three views are assigned by SplathActivity_ViewBinding. They are used only on the
     * update path that follows the second permission request, where jindu shows download progress.
     */
    LinearLayout linearLayout;
    TextView verssion;
    TextView jindu;

    /**
     * Version name and APK address saved by runApp just before the second permission request, and
     * read back when its result arrives.
     */
    private String verssionUpdate;
    private String verssionUrl;
    /**
     * Set to false only when onCreate finds no network; it decides whether back is swallowed and
     * whether leaving ends the process.
     */
    private boolean isConnect = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An activity that is not the root of its task, for example because the app is already
        // running, closes at once and skips the whole launch flow.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splath);
        //请求初始网络
        if (!AppUtils.judgeNetConnected(this)) {

            // With no network the flow stops here, with no permission request and no version
            // check; back then reaches onBackPressed, which exits.
            isConnect = false;
            AppUtils.makeText(this, "请检查网络");
            return;
        }
        // The phone lookup runs alongside the rest of the flow, and nothing waits for its result.
        initPhone();
        transparentStatusBar();

        // The dialog appears only while the yinsidialog flag in the address preferences is false;
        // cancelling closes the activity and agreeing moves on to the permission step.
        if (!SPUtils.getBoolean(this, "address", "yinsidialog", false)) {
            DialogUtils.showYinSiDialog(this, new DialogUtils.OnYinSiListener() {
                @Override
                public void cancel() {
                    //退出程序
                    finish();
                }

                @Override
                public void committ() {
                    //初始化请求权限
                    initPermission();

                }
            });
        } else {
            initPermission();
        }

    }
    /**
     * Saves the returned value under kefuphone in the phone preferences. An empty value leaves any
     * saved number as it is, and a failed call saves nothing.
     */
    private void initPhone() {
        OkHttps okHttps = new OkHttps();
        HashMap<String, String> map = new HashMap<>();
        okHttps.get("https://www.pharmacy-shop.example/api-b2b-platform/login/queryKefu", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                PhoneBean phoneBean = new Gson().fromJson(json, PhoneBean.class);
                if (!TextUtils.isEmpty(phoneBean.getValue())) {

                    SPUtils.saveString(SplathActivity.this, "phone", "kefuphone", phoneBean.getValue());
                }
            }

            @Override
            public void failed(String json) {

            }

            @Override
            public void error(String msg) {
                AppUtils.toast("请检查网络");
            }

            @Override
            public void gologin() {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Key presses of back only get here when isConnect is false, because onKeyDown swallows
        // them otherwise; the process is ended after the normal finish.
        super.onBackPressed();
        if (!isConnect) {
            System.exit(0);
        }

    }

    private void initPermission() {
        // Below API 23 permissions are granted at install time, so the version check starts
        // straight away.
        if (Build.VERSION.SDK_INT < 23) {
            //6.0以下直接运行app
            runApp();
        } else {
            //需要判断权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        WRITE_COARSE_LOCATION_REQUEST_CODE);
            } else {
                //读写手机的权限打开后
                runApp();

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 3 means an update is waiting. A denial skips it and starts the app, while a grant
        // shows the progress area and the saved version name, then downloads from the saved
        // address.
        if (requestCode == WRITE_COARSE_WITER_REQUEST_CODE) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                startApp();
            } else {
                //打开读写手机权限后
                linearLayout.setVisibility(View.VISIBLE);
                verssion.setText(verssionUpdate);
                downApp(verssionUrl);


            }
        } else {
            // Any other code, including the startup code 2, goes on to the version check
            // regardless of the user's answer.
            runApp();
        }
    }

    /**
     * Compares the server's versionNum with the installed version code. For example, 12 against 11
     * takes the update path, while 11 against 11, missing data, a failed call or an error all lead
     * to startApp.
     */
    private void runApp() {
        //请求服务器更换版本
        //初始参数
        Map<String, String> map = ApiModel.verssionUpdate();
        OkHttps okHttps = new OkHttps();
        String url = "mallCustomer/version";
        okHttps.verssion(url, map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                //进行版本判断
                VerssionBean verssionBean = new Gson().fromJson(json, VerssionBean.class);
                if (verssionBean.getData() != null) {

                    if (verssionBean.getData().getVersionNum() > AppUtils.getAppVersionCode(SplathActivity.this)) {
                        // Without storage access the download cannot start yet, so the update data
                        // is parked in fields and a request with code 3 is made instead of showing
                        // the dialog.
                        if (ContextCompat.checkSelfPermission(SplathActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            // 授权后按这里记下的版本和地址下载
                            verssionUpdate = verssionBean.getData().getVersionCode();
                            verssionUrl = verssionBean.getData().getAndroidApkUrl();
                            ActivityCompat.requestPermissions(SplathActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    WRITE_COARSE_WITER_REQUEST_CODE);
                        } else {
                            //判断是否强制更新
                            boolean isComple = false;
                            // An isCompel value of "1", in any letter case, makes the update
                            // forced, which hides the dialog's close button.
                            if ("1".equalsIgnoreCase(verssionBean.getData().getIsCompel())) {

                                isComple = true;
                            }

                            showVerssion(verssionBean.getData(), verssionBean.getData().getVersionCode(), verssionBean.getData().getAndroidApkUrl(), isComple);
                        }


                    } else {

                        startApp();
                    }
                } else {
                    startApp();
                }

            }

            @Override
            public void failed(String json) {
                startApp();
            }

            @Override
            public void error(String msg) {
                startApp();
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Downloads into the splash layout with progress shown in jindu, and starts the app once
     * DownAppUtils reports completion.
     */
    private void downApp(String url) {
        DownAppUtils.loadAppOnNet(this, url, jindu, new DownAppUtils.OnLoadAppListener() {
            @Override
            public void onLoadApp() {
                //下载完成之后
                startApp();
            }
        });
    }


    /**
     * Waits 2000 ms before routing. For a logged-in user, EMClientUtils.LoginEm gets the customer
     * id with two suffixes (id 57 gives "57-yyh" and "57-FYYK") before the advertisement check;
     * anyone else goes to LoginActivity.
     */
    private void startApp() {
        //开始启动app
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserManager.isLoggedIn()) {
                    EMClientUtils.LoginEm(UserManager.getUser().getCustomer().getCustomerId() + "-yyh", UserManager.getUser().getCustomer().getCustomerId() + "-FYYK");
                    initBaseInfo();

                } else {
                    startActivity(new Intent(SplathActivity.this, LoginActivity.class));
                    finish();
                }
            }
        }, 2000);
    }

    private void initBaseInfo() {
        getAd();
    }

    /**
     * 获取默认广告
     */
    public void getAd() {

        // Asks for a 1080*1920 advertisement with a PUT call. Non-null data opens AdvActivity;
        // empty data, a failed call or an error opens MainActivity, and each of these outcomes
        // finishes the splash.
        Map<String, String> map = ApiModel.getAdv("1080*1920");
        OkHttps okHttps = new OkHttps();
        okHttps.put("advertisement/getAdvertisement", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                AdverBean adverBean = new Gson().fromJson(json, AdverBean.class);
                if (adverBean != null && adverBean.getData() != null) {
                    startActivity(new Intent(SplathActivity.this, AdvActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(SplathActivity.this, MainActivity.class));
                    finish();
                }
            }

            @Override
            public void failed(String json) {
                Intent intent = new Intent(SplathActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void error(String msg) {

                Intent intent = new Intent(SplathActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void gologin() {

            }
        });

    }

    /**
     * The dialog ignores back and outside touches, so only its own controls close it. Size and
     * remark are filled only when updateBean is non-null, and Verssion is shown as the version
     * name.
     */
    protected void showVerssion(VerssionBean.DataBean updateBean, String Verssion, final String url, boolean isComple) {
        View view = getLayoutInflater().inflate(R.layout.update_dialog, null);
        final Dialog showVerssionDialog = DialogUtils.showProDialog(this, view);
        showVerssionDialog.setCanceledOnTouchOutside(false);
        showVerssionDialog.setCancelable(false);
        showVerssionDialog.show();
        TextView dialog_verssion_code = (TextView) view.findViewById(R.id.dialog_verssion_code);
        final TextView dialog_verssion_jindu = (TextView) view.findViewById(R.id.dialog_verssion_jindu);
        final TextView dialog_verssion_size = (TextView) view.findViewById(R.id.dialog_verssion_size);
        TextView content = (TextView) view.findViewById(R.id.tv_update_content);
        if (updateBean != null) {
            dialog_verssion_size.setText("新版本大小：" + updateBean.getPacketSize());
            content.setText(updateBean.getRemark() + "");
        }
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb);
        TextView close = (TextView) view.findViewById(R.id.tv_update_close);
        final TextView tv_update_update = (TextView) view.findViewById(R.id.tv_update_update);
        // 强制更新时隐藏关闭按钮
        if (isComple) {

            // With a forced update the close button is removed, so the dialog only closes when the
            // download finishes.
            close.setVisibility(View.GONE);
        } else {
            close.setVisibility(View.VISIBLE);
        }
        tv_update_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防快速点击
                tv_update_update.setEnabled(false);
                // Progress goes to the dialog's own jindu view, and the dialog is dismissed when
                // DownAppUtils reports the download complete.
                DownAppUtils.loadAppOnNet(SplathActivity.this, url, dialog_verssion_jindu, new DownAppUtils.OnLoadAppListener() {
                    @Override
                    public void onLoadApp() {
                        ///下载完成之后的回调
                        showVerssionDialog.dismiss();
                    }
                });
            }
        });
        // Closing skips this update and continues the normal launch.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接关闭版本检测
                startApp();
                showVerssionDialog.dismiss();
            }
        });
        dialog_verssion_code.setText(Verssion);
        // The checkbox is saved as update_is_checked on any dismissal, whether from the close
        // button or a finished download; an unchecked box writes nothing.
        showVerssionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (checkBox.isChecked()) {
                    SPUtils.saveBoolean(SplathActivity.this, "address", "update_is_checked", true);


                }

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //加载时屏蔽点击事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While isConnect is true, back returns true without calling super, which swallows it
            // during loading. With no network it falls through to normal handling. Every other key
            // returns false.
            return isConnect || super.onKeyDown(keyCode, event);
        } else {

            return false;
        }
    }
}
