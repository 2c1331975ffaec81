/*
 * Static helpers that build and show dialogs and report taps through small callback interfaces.
 * Four of them wrap a caller's view in a plain Dialog with the applyWindowStyle theme, full width
 * and an enter animation, and return it already shown; the cart-quantity helper uses a bottom
 * sheet instead. Most of the rest build AlertDialogs over inflated layouts, wire their buttons to
 * a listener and dismiss on tap without returning the dialog, while the consent dialog reuses
 * showProDialog. Two helpers also store a boolean in the "address" preferences through SPUtils.
 */
package com.obdavex.mingxintang.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.WebActivity;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class DialogUtils {

    /**
     * Gets a number or, for some dialogs, an empty string when the confirming action is tapped.
     */
    public interface OnCallPhoneListener {
        void onCall(String num);
    }

    public interface OnChangePhoneListener {
        void onSuccesce(String phone);
    }

    public interface OnLoginListener {
        void onClickLogin();
    }

    /**
     * Positive and negative outcomes of showChoiceDialog.
     */
    public interface OnChoice {
        void onChoice();

        void onCansel();
    }

    /**
     * Accept and decline outcomes of showYinSiDialog, called after the choice is stored and the
     * dialog closed.
     */
    public interface OnYinSiListener {
        void committ();
        void cancel();
    }


    /**
     * Full-width, wrap-height dialog with the menu animation; the window's y offset is set to the
     * display height, and the attributes go through onWindowAttributesChanged so the window
     * applies them. Tapping outside cancels it.
     */
    public static Dialog showCaptureDialog(Activity context, View view) {
        final Dialog captureDialog = new Dialog(context, R.style.applyWindowStyle);
        captureDialog.setContentView(view,
                new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        Window mWidow = captureDialog.getWindow();
        mWidow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = mWidow.getAttributes();
        lp.x = 0;
        lp.y = context.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        captureDialog.onWindowAttributesChanged(lp);
        captureDialog.setCanceledOnTouchOutside(true);
        captureDialog.show();

        return captureDialog;
    }


    /**
     * setContentView must come first, because the sheet behaviour is looked up on the container
     * that call places contentView in; a view inflated with a null root has no parent before then.
     */
    public static Dialog showChangCartNumDialog(Activity activity, View contentView) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.applyWindowStyle);
        dialog.setContentView(contentView);
        int peekHeight = getPeekHeight(activity, contentView);
        BottomSheetBehavior.from((View) contentView.getParent()).setPeekHeight(peekHeight);
        dialog.show();
        return dialog;
    }
    /**
     * Screen height in pixels minus the content's measured height minus a fixed 60 px, e.g. 1920 -
     * 700 - 60 = 1160.
     */
    private static int getPeekHeight(Activity activity,View contentView){
        int peekHeight = activity.getResources().getDisplayMetrics().heightPixels;
        int allHeight = 60;//非内容height
        peekHeight = peekHeight - contentView.getMeasuredHeight() - allHeight;
        return peekHeight;
    }











    /**
     * Same set-up as showCaptureDialog but full height with the search animation;
     * SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens.
     */
    public static Dialog showSearchDialog(Activity context, View view) {
        final Dialog captureDialog = new Dialog(context, R.style.applyWindowStyle);
        captureDialog.setContentView(view,
                new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        Window mWidow = captureDialog.getWindow();
        mWidow.setWindowAnimations(R.style.search_animstyle);
        WindowManager.LayoutParams lp = mWidow.getAttributes();
        lp.x = 0;
        mWidow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        lp.y = context.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        captureDialog.onWindowAttributesChanged(lp);
        captureDialog.setCanceledOnTouchOutside(true);
        captureDialog.show();

        return captureDialog;
    }

    /**
     * Full-screen dialog with the showuser animation; showYinSiDialog builds on it.
     */
    public static Dialog showProDialog(Activity context, View view) {
        final Dialog captureDialog = new Dialog(context, R.style.applyWindowStyle);
        captureDialog.setContentView(view,
                new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        Window mWidow = captureDialog.getWindow();
        mWidow.setWindowAnimations(R.style.showuser_animstyle);
        WindowManager.LayoutParams lp = mWidow.getAttributes();
        lp.x = 0;
        lp.y = context.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        captureDialog.onWindowAttributesChanged(lp);
        captureDialog.setCanceledOnTouchOutside(true);
        captureDialog.show();

        return captureDialog;
    }

    /**
     * Full-screen dialog drawn under the status bar: layout-fullscreen and stable flags, a
     * transparent status bar from API 21, and short-edges cutout mode from API 28. The cutout
     * setting is written back with setAttributes before the attributes are read again for size and
     * offset.
     */
    public static Dialog showAdvDialog(Activity context, View view) {
        final Dialog captureDialog = new Dialog(context, R.style.applyWindowStyle);
        captureDialog.setContentView(view,
                new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        Window mWidow = captureDialog.getWindow();
        mWidow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWidow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWidow.setStatusBarColor(Color.TRANSPARENT);
        }

        WindowManager.LayoutParams attributes = mWidow.getAttributes();
        if (Build.VERSION.SDK_INT >= 28) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        mWidow.setAttributes(attributes);

        mWidow.setWindowAnimations(R.style.showadv_animstyle);
        WindowManager.LayoutParams lp = mWidow.getAttributes();
        lp.x = 0;
        lp.y = context.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        captureDialog.onWindowAttributesChanged(lp);
        captureDialog.setCanceledOnTouchOutside(true);
        captureDialog.show();

        return captureDialog;
    }


    /**
     * Platform AlertDialog with an empty title and two buttons. Confirm relies on AlertDialog
     * closing itself after the click handler, while cancel calls onCansel and then dismisses
     * explicitly.
     */
    public static void showChoiceDialog(Context context, String msg, OnChoice onChoice) {

        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("").setMessage(msg).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onChoice.onChoice();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onChoice.onCansel();
                dialog.dismiss();
            }
        }).create();
        dialog.show();
        // Both this call and the button lookups come after show, because AlertDialog creates its
        // buttons when first shown and getButton returns null before then.
        dialog.setCanceledOnTouchOutside(false);

        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnPositive.setTextColor(Color.BLACK);
        btnNegative.setTextColor(Color.BLACK);
    }

    /**
     * type 1 labels the action button as a call and passes num to onCall; any other type labels it
     * as confirm and passes an empty string, e.g. type 2 with "123" calls onCall(""). num is
     * always shown as the title, and both buttons dismiss.
     */
    public static void showKfuDialog(Activity activity, int type, String num, OnCallPhoneListener onCallPhoneListener) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.MyDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_kefu, null);
        builder.setView(view);
        android.support.v7.app.AlertDialog dialog = builder.create();
        Button cancel = view.findViewById(R.id.dialog_kefu_cansel);
        Button hujiao = view.findViewById(R.id.dialog_kefu_hujiao);

        TextView title = view.findViewById(R.id.dialog_kefu_title);
        title.setText(num);
        if (1 == type) {
            hujiao.setText("呼叫");
        } else {
            hujiao.setText("确定");
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        hujiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type and num are captured from the call, so the label set above and the value
                // passed here always agree.
                if (type == 1) {
                    onCallPhoneListener.onCall(num);
                } else {
                    onCallPhoneListener.onCall("");
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Reuses the dialog_kefu ids inside the dialog_push layout; the title shows num, and the
     * action button always passes num to onCall.
     */
    public static void showPushDialog(Activity activity, String num, OnCallPhoneListener onCallPhoneListener) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.MyDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_push, null);
        builder.setView(view);
        android.support.v7.app.AlertDialog dialog = builder.create();
        Button cancel = view.findViewById(R.id.dialog_kefu_cansel);
        Button hujiao = view.findViewById(R.id.dialog_kefu_hujiao);
        cancel.setText("忽略");
        hujiao.setText("立即查看");

        TextView title = view.findViewById(R.id.dialog_kefu_title);
        title.setText(num);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        hujiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallPhoneListener.onCall(num);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same dialog_push layout with a fixed title. Cancel stores false under "is_first" in the
     * "address" preferences before closing; the action button only calls onCall with an empty
     * string, leaving what follows to the listener.
     */
    public static void showNofifyDialog(Activity activity, OnCallPhoneListener onCallPhoneListener) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.MyDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_push, null);
        builder.setView(view);
        android.support.v7.app.AlertDialog dialog = builder.create();
        Button cancel = view.findViewById(R.id.dialog_kefu_cansel);
        Button hujiao = view.findViewById(R.id.dialog_kefu_hujiao);
        cancel.setText("取消");
        hujiao.setText("去设置");

        TextView title = view.findViewById(R.id.dialog_kefu_title);
        title.setText("打开通知权限，及时收到活动优惠信息");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtils.saveBoolean(activity, "address", "is_first", false);
                dialog.dismiss();
            }
        });
        hujiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallPhoneListener.onCall("");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Uses the platform AlertDialog builder rather than the support one; tapping either number row
     * passes that row's number to onCall and closes the dialog, while cancel only closes it.
     */
    public static void showPhoneDialog(Activity activity, String num1, String num2, OnCallPhoneListener onCallPhoneListener) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity, R.style.MyDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_phone, null);
        builder.setView(view);
        android.app.AlertDialog dialog = builder.create();

        Button cansel = view.findViewById(R.id.dialog_phone_cansel);

        TextView phone1 = view.findViewById(R.id.dialog_phone1);
        TextView phone2 = view.findViewById(R.id.dialog_phone2);
        LinearLayout phone1_linear = view.findViewById(R.id.dialog_phone1_linear);
        LinearLayout phone2_linear = view.findViewById(R.id.dialog_phone2_linear);

        phone1.setText(num1);
        phone2.setText(num2);

        cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        phone1_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallPhoneListener.onCall(num1);
                dialog.dismiss();
            }
        });
        phone2_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallPhoneListener.onCall(num2);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The image loads through GlideUtils, and tapping it closes the dialog.
     */
    public static void showImageDialog(Activity activity, String uri) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.MyDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_image, null);
        builder.setView(view);
        android.support.v7.app.AlertDialog dialog = builder.create();

        ImageView imageView = view.findViewById(R.id.dialog_image);

        GlideUtils.glideLoader(activity, uri, R.mipmap.kunyi, R.mipmap.kunyi, imageView, 1, 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * showProDialog already shows the dialog; setCancelable(false) then blocks back and outside
     * taps, so only the two buttons close it. The two text links open WebActivity with a URL and a
     * title extra and leave the dialog open.
     */
    public static void showYinSiDialog(Activity activity,OnYinSiListener onYinSiListener) {
        View verssionView = activity.getLayoutInflater().inflate(R.layout.yin_si_dialog, null);
        final Dialog showVerssionDialog = DialogUtils.showProDialog(activity, verssionView);
        showVerssionDialog.setCancelable(false);
        showVerssionDialog.show();

        TextView xieyi = verssionView.findViewById(R.id.registphone_xieyi);
        TextView yinsi = verssionView.findViewById(R.id.registphone_yinsi);
        TextView cancel = verssionView.findViewById(R.id.cancel_tv);
        TextView commit = verssionView.findViewById(R.id.commit_tv);

        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, WebActivity.class)
                        .putExtra("webview_url", "https://www.shop.example/xieyi.html")
                        .putExtra("webview_name", "用户协议")
                );
            }
        });
        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, WebActivity.class)
                        .putExtra("webview_url", "https://www.shop.example/ysxieyi.html")
                        .putExtra("webview_name", "隐私协议")
                );
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decline stores false and accept stores true under "yinsidialog" in "address",
                // each before dismissing and before the optional listener runs.
                SPUtils.saveBoolean(activity,"address","yinsidialog",false);
                showVerssionDialog.dismiss();
                if (onYinSiListener!=null){
                    onYinSiListener.cancel();
                }
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.saveBoolean(activity,"address","yinsidialog",true);
                showVerssionDialog.dismiss();
                if (onYinSiListener!=null){
                    onYinSiListener.committ();
                }
            }
        });
    }

}
