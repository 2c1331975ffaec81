/*
 * Opens a topic page from the home banner and drives its JavaScript bridge. The page URL carries
 * the topic and customer ids and the cart badge is shown. A submitFromWeb message adds goods to
 * the cart and reports back to the page, and a message with linkDetail opens the goods details
 * screen.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.obdavex.mingxintang.CatalogTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class WebActivityTest extends CatalogTest {

    @Test
    public void topicPageLoadsAndItsBridgeFillsTheCartAndOpensGoods() throws Exception {
        MainActivity main = start();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.banner_ad1)).getChildAt(0)).getChildAt(0).performClick();
        WebActivity a = next(main, WebActivity.class);
        WebView page = a.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(page);
        assertEquals("http://127.0.0.1/topic/1.html?topicId=1&customerId=1001", web.getLastLoadedUrl());
        assertEquals("专题页", text(a, R.id.textViewTitle));
        waitFor("badge", () -> text(a, R.id.gouwuche_number).equals("3"));
        // The bridge is taken from the shadow WebView's interfaces registered under
        // JsBridgeNative, so messages can be sent as if the page sent them.
        BridgeWebView.Bridge bridge = (BridgeWebView.Bridge) web.getJavascriptInterface("JsBridgeNative");
        bridge.send("submitFromWeb", "{\"commodityId\":\"3006\",\"commodityNumber\":6,\"index\":2}", "");
        waitFor("in cart", () -> cart("3006") == 6 && text(a, R.id.gouwuche_number).equals("4"));
        // The call back to the page joins the message's index and quantity: index 2 with 6 goods
        // gives addCart("2,6").
        waitFor("page told", () -> "javascript:addCart(\"2,6\")".equals(web.getLastEvaluatedJavascript()));
        bridge.send("submitFromWeb", "{\"commodityId\":\"3010\",\"linkDetail\":true}", "");
        assertEquals("3010", next(a, DrugDetailsActivity.class).getIntent().getStringExtra("commodityid"));
    }
}
