/*
 * Lets a logged-in user change their password. The screen shows the login name, and three eye
 * icons each toggle whether one password field is masked. The title bar's right button runs
 * check(), which stops at the first rule that fails and shows a toast. When every rule passes,
 * check() builds the request with ApiModel.userUpdatePwd and PUTs it to mallCustomer/upPwd, and a
 * successful reply shows a toast and opens LoginActivity. The view fields are set by
 * ChangePassWordActivity_ViewBinding and init() reads them, so binding must be done before init()
 * runs.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.UserManager;

import java.util.Map;

/**
 * 修改密码
 */
public class ChangePassWordActivity extends TitleBarActivity {

    /**
     * Filled in by ChangePassWordActivity_ViewBinding. iv_showpwd toggles oldPwd, iv_showpwd2
     * toggles newPwd and iv_showpwd3 toggles confirmPwd.
     */
    TextView count;
    EditText oldPwd;
    EditText newPwd;
    EditText confirmPwd;
    ImageView iv_showpwd;
    ImageView iv_showpwd2;
    ImageView iv_showpwd3;

    /**
     * Each flag starts false (the field default), so the first tap on an eye icon takes the else
     * branch and unmasks the field; every later tap flips it back.
     */
    private boolean isShow ;  //旧密码眼睛
    private boolean isShow2 ; //新密码眼睛
    private boolean isShow3 ; // 确认密码眼睛

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        // The second argument is the title bar's right-hand text; the right() override below is
        // where this screen saves.
        setTitle("修改密码", "保存");
        init();
    }

    private void init() {



        // getUser().getCustomer() is only reached when isLoggedIn() is true; otherwise count keeps
        // whatever text the layout gives it.
        if (UserManager.isLoggedIn()) {
            String  loginName = UserManager.getUser().getCustomer().getLoginName();
            count.setText(loginName);
        }
        // 设置密码是否可见，根据状态不同，显示不同图片，设置不同明文密文
        // 旧密码
        iv_showpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips isShow and swaps the input type and the icon in the same branch, so the
                // icon always matches how oldPwd is masked.
                if(isShow) {
                    isShow = false;
                    // 密码不显示了
                    oldPwd.setInputType(129);
                    iv_showpwd.setImageResource(R.mipmap.yincangmima);
                } else {
                    isShow = true;
                    // 密码显示了
                    oldPwd.setInputType(144);
                    iv_showpwd.setImageResource(R.mipmap.xianshimima);
                }
                // 光标在最后显示
                oldPwd.setSelection(oldPwd.getText().toString().trim().length());

            }
        });
        // 新密码
        iv_showpwd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the old-password icon, driven by isShow2 for newPwd.
                if(isShow2) {
                    isShow2 = false;
                    // 密码不显示了
                    newPwd.setInputType(129);
                    iv_showpwd2.setImageResource(R.mipmap.yincangmima);
                } else {
                    isShow2 = true;
                    // 密码显示了
                    newPwd.setInputType(144);
                    iv_showpwd2.setImageResource(R.mipmap.xianshimima);
                }
                // 光标在最后显示
                newPwd.setSelection(newPwd.getText().toString().trim().length());
            }
        });
        // 确认密码
        iv_showpwd3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle again, driven by isShow3 for confirmPwd.
                if(isShow3) {
                    isShow3 = false;
                    // 密码不显示了
                    confirmPwd.setInputType(129);
                    iv_showpwd3.setImageResource(R.mipmap.yincangmima);
                } else {
                    isShow3 = true;
                    // 密码显示了
                    confirmPwd.setInputType(144);
                    iv_showpwd3.setImageResource(R.mipmap.xianshimima);
                }
                // 光标在最后显示
                confirmPwd.setSelection(confirmPwd.getText().toString().trim().length());
            }
        });
    }

    @Override
    protected void right(View v) {
        super.right(v);
        // super.right(v) runs first, then check(); nothing is sent unless check() passes every
        // rule.
        check();
    }

    /**
     * The rules run in this order: each field is non-empty, new equals confirm, length is at least
     * 6, then AppUtils.isLetterDigit. The first failure toasts and returns. Values are not
     * trimmed, so spaces count as characters.
     */
    private void check() {
        String oldpwds = oldPwd.getText().toString();
        String newpwds = newPwd.getText().toString();
        String confirmpwds = confirmPwd.getText().toString();
        if (TextUtils.isEmpty(oldpwds)) {
            AppUtils.toast("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newpwds)) {
            AppUtils.toast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmpwds)) {
            AppUtils.toast("请确认新密码");
            return;
        }
        if (!newpwds.equals(confirmpwds)) {
            AppUtils.toast("密码不一致");
            return;
        }
        // Example: new and confirm both "abc12" pass the equality test but stop here at length 5;
        // "abcdef" gets past this check and reaches isLetterDigit.
        if(newpwds.length()<6 || confirmpwds.length() < 6){
            AppUtils.toast("密码不能少于6位数");
            return;
        }
        if(!AppUtils.isLetterDigit(newpwds)){
            AppUtils.toast("密码至少包含字母和数字两种");
            return;
        }
        if(!AppUtils.isLetterDigit(confirmpwds)){
            AppUtils.toast("密码至少包含字母和数字两种");
            return;
        }

        // Only the old and new passwords go into the request; confirmpwds is used only for the
        // checks above.
        Map<String, String> map = ApiModel.userUpdatePwd(oldpwds, newpwds);
        new OkHttps().put("mallCustomer/upPwd", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {

                // This screen is not finished here, so it stays in the back stack under
                // LoginActivity.
                AppUtils.toast("修改成功！");
                startActivity(new Intent(ChangePassWordActivity.this, LoginActivity.class));
            }

            // A failed reply and gologin() do nothing, so the user sees no message from this
            // screen for those outcomes.
            @Override
            public void failed(String json) {

            }

            @Override
            public void error(String code) {
                // Every transport error shows the same fixed message; the code argument is not
                // displayed.
                AppUtils.toast("网络异常，请稍后重试");
            }

            @Override
            public void gologin() {

            }
        });
    }
}
