/*
 * Shows an invoice PDF from a URL passed in the intent and shares a web link to it. onCreate reads
 * the URL, invoice code and order id extras, creates a RemotePDFViewPager for the URL with this
 * activity as its DownloadFile.Listener, and also loads the same URL into a WebView through
 * WebViewHelper. When the download succeeds, onSuccess keeps the file, builds a PDFPagerAdapter
 * and adds the pager to the root layout. The title bar's right button opens a share dialog that
 * sends the link to Alipay or WeChat through Umeng, or copies it to the clipboard.
 */
package com.obdavex.mingxintang.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.pdf.PDFPagerAdapter;
import com.obdavex.mingxintang.activity.pdf.RemotePDFViewPager;
import com.obdavex.mingxintang.activity.pdf.WebViewHelper;
import com.obdavex.mingxintang.activity.pdf.remote.DownloadFile;
import com.obdavex.mingxintang.activity.pdf.util.FileUtil;
import com.obdavex.mingxintang.activity.pdf.view.ProgressListener;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.captureutils.CaptureUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class PDFActivity extends TitleBarActivity implements DownloadFile.Listener {
    /**
     * Intent extra keys that callers use to pass the PDF URL, the order id and the invoice code.
     */
    public static final String INVOICE_URL = "invoice_url";
    public static final String ORDER_ID = "order_id";
    public static final String INVOICE_CODE = "invoice_code";
    private LinearLayout mmRoot;
    private String mUrl;
    private String mCode;
    /**
     * Not in the layout at first; it is added to mmRoot only after the download succeeds.
     */
    private RemotePDFViewPager remotePDFViewPager;

    private PDFPagerAdapter adapter;
    private File mFile;
    private String mDestinationPath;
    private String order_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        setTitle("发票");
        mmRoot = (LinearLayout) findViewById(R.id.ll_root);
        mUrl = getIntent().getStringExtra(INVOICE_URL);
        mCode = getIntent().getStringExtra(INVOICE_CODE);
        order_id = getIntent().getStringExtra(ORDER_ID);
        Log.e("fileWebPath", mUrl + "");
        remotePDFViewPager =
                new RemotePDFViewPager(PDFActivity.this, mUrl, this);
        WebView textView = (WebView) findViewById(R.id.webview);
        WebViewHelper.WebViewSetting(textView, new ProgressListener() {
            @Override
            public void LoadProgress(int progress) {

            }
        });
        WebViewHelper.WebViewLoadPDF(textView, mUrl);
    }

    @Override
    public void onSuccess(String url, String destinationPath, File file) {
        // When the PDF is loaded initialize the adapter and pass it to the
        // View
        this.mFile = file;
        this.mDestinationPath = destinationPath;
        adapter = new PDFPagerAdapter(this,
                FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        mmRoot.addView(remotePDFViewPager, -1, -2);
        FileProvider.getUriForFile(PDFActivity.this, "com.obdavex.mingxintang.fileprovider", file);


    }

    /**
     * Failure and progress are ignored, so on failure the pager is never added and only the
     * WebView shows the PDF.
     */
    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void right(View view) {
        super.right(view);
        shareInfo();
    }

    public void shareInfo() {
        // The share link carries the order id, while the invoice code appears only in the
        // description.
        String url = String.format("https://www.shop.example/share/fapiao.html?orderId=%s", order_id);
        final UMWeb web = new UMWeb(url);
        UMImage image = new UMImage(this, R.mipmap.icon_logo);
        web.setTitle("示例药房-电子发票");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("订单编号：" + mCode);//描述
        new CaptureUtils().showShareDialog(this, new CaptureUtils.OnShareListener() {
            @Override
            public void onShareAli() {
                // A null callback means the share result is not reported back to this activity.
                new ShareAction(PDFActivity.this).setPlatform(SHARE_MEDIA.ALIPAY)
                        .withMedia(web)
                        .setCallback(null).share();
            }

            @Override
            public void onShareWechat() {
                new ShareAction(PDFActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(null).share();
            }

            @Override
            public void onShareLink() {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 将链接放到系统剪贴板里。
                cm.setText(url);
                // The same link that is shared is what gets copied, so the clipboard text matches
                // the shared page.
                AppUtils.toast("复制成功!");
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
