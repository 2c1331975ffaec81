/*
 * Base fragment that binds ButterKnife views once a view exists and offers two independent
 * blocking loaders. showWaitDialog builds a fresh dialog from a layout on every call and stores it
 * in showLoadDialog. showProgressDialog creates one LoadingDailog lazily and keeps it in dialog.
 * Both read getActivity(), so they need the fragment to be attached.
 */
package com.obdavex.mingxintang.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDailog;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.utils.DialogUtils;

public class BaseFragment extends Fragment {
    public LoadingDailog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so bound fields are ready for subclass code that follows its own
        // super.onViewCreated call; a subclass that skips that super call leaves them unbound.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    protected Dialog showLoadDialog;
    //加载dialog
    protected void showWaitDialog() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_login, null);
        showLoadDialog = DialogUtils.showProDialog(getActivity(), view);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.logindialog_view);
        // A null listener still marks the view clickable, so taps on it are consumed by it.
        layout.setOnClickListener(null);
        showLoadDialog.show();
        showLoadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//拦截返回键，不关闭对话框
                    return true;
                }
                return false;
            }
        });
    }

    public LoadingDailog showProgressDialog() {
        // Only the first call builds and shows the dialog; later calls return the same instance
        // without showing it again.
        if (dialog == null) {
            LoadingDailog.Builder builder = new LoadingDailog.Builder(getActivity())
                    .setCancelable(true)
                    .setCancelOutside(true);
            dialog = builder.create();

            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0f;
            window.setAttributes(lp);
            dialog.show();
        }

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
