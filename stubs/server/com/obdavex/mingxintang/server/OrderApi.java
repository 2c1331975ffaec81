// Backend stand-in: the cart, checkout, order, wire-transfer voucher, refund and parcel paths.
package com.obdavex.mingxintang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.obdavex.mingxintang.server.BackendServer.objs;
import static com.obdavex.mingxintang.server.BackendServer.str;

class OrderApi {

    private static final String[] STATUS = {"", "验证中", "待付款", "已付款", "开单中", "拣货中", "待配送", "已出库", "配送完成", "已完成", "已取消", "已取消", "提交失败"};
    /** The statuses each order/list tab (orderStatusTab 1-6) shows; 0 shows all, 7 the orders with returns. */
    private static final String[] TABS = {"", ",2,", ",1,3,", ",4,5,6,", ",7,8,", ",9,", ",10,11,12,"};
    private static final long DAY = 86400_000L;
    private static final JsonObject DEFAULTS = json("{orderSource:'2',orderSourceType:'1',isAllBack:'0',payChannel:'',carriagePrice:'0.00',"
            + "commodityDiscountsPrice:'0.00',balancePay:'0.00',remark:'',additionalRemarks:'',erpOutboundId:'',ottId:'',ottStatus:'',"
            + "failMsg:'',deliveryStatus:0,orderCommodityPackageList:[],invoiceInfoList:[]}").getAsJsonObject();

    static void register(BackendServer s) {
        Map<String, String> checkouts = new HashMap<>();
        s.files.put("invoice.pdf", ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>> endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>> endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]>> endobj\nxref\n0 4\n0000000000 65535 f \n0000000009 00000 n \n"
                + "0000000053 00000 n \n0000000103 00000 n \ntrailer<</Size 4/Root 1 0 R>>\nstartxref\n167\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        s.files.put("invoice.png", Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGP4DwABAQEAsTj2FAAAAABJRU5ErkJggg=="));
        for (JsonObject o : objs(s.db, "orders")) {
            if (num(o, "orderStatus") == 2 && !o.has("payDeadline")) o.addProperty("payDeadline", System.currentTimeMillis() + DAY);
        }
        s.route("shoppingTrolley/getDeliveryLimit", c -> s.db.get("deliveryLimit"));
        s.route("shoppingTrolley/list", c -> {
            JsonArray ok = new JsonArray(), bad = new JsonArray();
            for (JsonObject l : mine(s, c, "carts")) {
                JsonObject g = goods(s, c, l);
                (valid(g) ? ok : bad).add(g);
            }
            JsonObject d = new JsonObject();
            d.add("shoppingTrolleyList", ok);
            d.add("invalidShoppingTrolleyList", bad);
            return d;
        });
        s.route("shoppingTrolley/count", c -> {
            List<JsonObject> all = mine(s, c, "carts");
            int n = 0;
            for (JsonObject l : all) if (valid(goods(s, c, l))) n++;
            JsonObject d = new JsonObject();
            d.addProperty("validCommodityCount", String.valueOf(n));
            d.addProperty("commodityCount", String.valueOf(all.size()));
            return d;
        });
        BackendServer.Api put = c -> {
            int n = c.num("commodityNumber", -1);
            if (n < 0) throw err("请输入正确的数量");
            return put(s, c, c.need("commodityId", "请选择商品"), n, c.path.endsWith("add"));
        };
        s.route("shoppingTrolley/add", put);
        s.route("shoppingTrolley/updateCommodityNumber", put);
        s.route("shoppingTrolley/del", c -> {
            for (JsonObject l : mine(s, c, "carts")) if (in(c.get("mallShoppingCommodity"), l)) s.list("carts").remove(l);
            return null;
        });
        BackendServer.Api check = c -> {
            for (JsonObject l : mine(s, c, "carts")) if (in(c.get("shoppingTrolleyId") + "," + c.get("shoppingTrolleys"), l)) l.addProperty("check", "0".equals(c.get("isCheck")));
            return null;
        };
        s.route("shoppingTrolley/updateCommodityIsCheck", check);
        s.route("shoppingTrolley/updateCommodityIsChecks", check);

        s.route("order/affirm", c -> {
            String ids = c.get("shoppingCommodity"), key = "oc" + s.newId();
            JsonObject d = checkout(s, c, ids, "");
            checkouts.put(key, ids);
            d.addProperty("orderCacheId", key);
            return d;
        });
        s.route("order/getCouponList", c -> checkout(s, c, c.get("shoppingTrolleyIdList"), ""));
        s.route("order/upCoupon", c -> {
            JsonObject d = checkout(s, c, cached(checkouts, c), c.get("couponStoreId"));
            d.addProperty("orderCacheId", c.get("orderCacheId"));
            return d;
        });
        s.route("order/create", c -> {
            String ids = cached(checkouts, c), pt = c.get("payType"), id = s.newId();
            if (!pt.matches("[12]")) throw err("请选择支付方式");
            JsonObject d = checkout(s, c, ids, c.get("couponStoreId")), o = new JsonObject();
            if (dec(d, "commodityPrice").compareTo(dec(s.db.getAsJsonObject("deliveryLimit"), "orderThresholdPrice")) < 0) throw err("未达到起送金额");
            BigDecimal bal = pt.equals("1") ? dec(c.params, "balancePrice").max(BigDecimal.ZERO).min(dec(d, "maxBalance")) : BigDecimal.ZERO;
            o.addProperty("orderId", id);
            o.addProperty("orderCode", "DD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id.substring(3));
            o.addProperty("customerId", c.customerId());
            o.addProperty("orderStatus", bal.compareTo(dec(d, "payPrice")) < 0 ? 2 : 3);
            o.addProperty("payType", Integer.parseInt(pt));
            o.addProperty("orderTime", BackendServer.now());
            o.addProperty("payDeadline", System.currentTimeMillis() + DAY);
            for (String k : new String[]{"ciId", "remark", "couponStoreId"}) o.addProperty(k, c.get(k));
            o.add("carriagePrice", d.get("carriagePrice"));
            o.add("commodityDiscountsPrice", d.get("couponAmount"));
            o.addProperty("balancePay", money(bal));
            JsonArray lines = new JsonArray();
            for (JsonObject g : objs(d, "list")) {
                JsonObject l = new JsonObject(), p = s.find("products", "commodityId", str(g, "commodityId"));
                for (String k : new String[]{"commodityId", "commodityNumber", "price"}) l.add(k.equals("price") ? "actualPrice" : k, g.get(k));
                lines.add(l);
                p.addProperty("repertory", p.get("repertory").getAsInt() - g.get("commodityNumber").getAsInt());
                s.list("carts").remove(s.find("carts", "shoppingTrolleyId", str(g, "shoppingTrolleyId")));
            }
            o.add("orderCommodityList", lines);
            if (dec(d, "couponAmount").signum() > 0) s.find("couponStore", "couponStoreId", c.get("couponStoreId")).addProperty("couponStatus", "1");
            c.customer.addProperty("balance", money(dec(c.customer, "balance").subtract(bal)));
            if (bal.signum() > 0) PayApi.log(s, c, o, "-" + money(bal), 2);
            checkouts.remove(c.get("orderCacheId"));
            s.list("orders").add(o);
            return id;
        });

        s.route("order/list", c -> {
            int tab = c.num("orderStatusTab", 0);
            String q = c.get("queryText").trim(), from = c.get("startTime"), to = c.get("endTime"), src = c.get("orderSourceType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders(s, c)) {
                JsonObject v = view(s, c, o);
                String t = str(v, "orderTime");
                StringBuilder text = new StringBuilder(str(v, "orderCode"));
                for (JsonObject g : objs(v, "orderCommodityList")) text.append(str(g, "drugName")).append(str(g, "drugCommonName")).append(str(g, "manufacturer"));
                if ((tab < 1 || tab > 7 || (tab == 7 ? !str(v, "isAllBack").equals("0") : TABS[tab].contains("," + str(v, "orderStatus") + ",")))
                        && text.indexOf(q) >= 0 && (src.isEmpty() || src.equals(str(v, "orderSourceType")))
                        && t.compareTo(from) >= 0 && (to.isEmpty() || t.substring(0, 10).compareTo(to) <= 0)) rows.add(v);
            }
            rows.sort((a, b) -> str(b, "orderTime").compareTo(str(a, "orderTime")));
            return s.page(s.gson.toJsonTree(rows).getAsJsonArray(), c);
        });
        s.route("order/detail", c -> view(s, c, order(s, c)));
        s.route("order/statusInfo", c -> {
            JsonObject v = view(s, c, order(s, c));
            v.add("status", v.get("orderStatus"));
            return v;
        });
        s.route("order/orderExpressDetail", c -> {
            JsonObject o = order(s, c);
            if (!c.get("phone").equals(str(c.customer, "phone"))) throw err("收件人手机号有误,无法查询物流");
            return merge(DEFAULTS, o).get("orderCommodityPackageList");
        });
        s.route("order/refundDetail", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject g : objs(view(s, c, order(s, c)), "orderCommodityList")) {
                if (num(g, "backNumber") <= 0) continue;
                g.addProperty("backPrice", money(dec(g, "actualPrice").multiply(dec(g, "backNumber"))));
                rows.add(g);
            }
            JsonObject d = new JsonObject();
            d.add("commodity", rows);
            return d;
        });
        s.route("order/cancel", c -> {
            JsonObject o = order(s, c);
            if (num(o, "orderStatus") > 2) throw err("当前订单状态不可取消");
            cancel(s, c, o, "用户取消订单");
            return null;
        });
        s.route("order/confirm", c -> {
            JsonObject o = order(s, c);
            if (num(o, "orderStatus") != 7 && num(o, "orderStatus") != 8) throw err("当前订单状态不可确认收货");
            o.addProperty("orderStatus", 9);
            return null;
        });
        s.route("order/again", c -> {
            int added = 0;
            for (JsonObject l : objs(order(s, c), "orderCommodityList")) {
                JsonObject p = s.find("products", "commodityId", str(l, "commodityId"));
                if (p == null || !valid(CatalogApi.row(s, c, p))) continue;
                int n = (int) num(l, "commodityNumber");
                for (JsonObject x : mine(s, c, "carts")) if (str(x, "commodityId").equals(str(p, "commodityId"))) n += (int) num(x, "commodityNumber");
                put(s, c, str(p, "commodityId"), Math.min(n, p.get("repertory").getAsInt()), false);
                added++;
            }
            if (added == 0) throw err("商品已失效,无法再次购买");
            return null;
        });
        s.route("order/uploadTelegraphicTransferFile", c -> {
            String name = "ott" + s.newId() + ".jpg", b64 = c.need("fileBase64", "请选择电汇凭证图片");
            byte[] b;
            try {
                b = Base64.getMimeDecoder().decode(b64);
            } catch (IllegalArgumentException e) {
                b = new byte[0];
            }
            if (b.length == 0) throw err("图片格式有误");
            s.files.put(name, b);
            return name;
        });
        s.route("order/saveOrderOtt", c -> {
            JsonObject o = order(s, c);
            String ott = c.need("ottId", "请先上传电汇凭证");
            if (num(o, "orderStatus") != 2 || num(o, "payType") == 1) throw err("该订单无需上传电汇凭证");
            if (!s.files.containsKey(ott)) throw err("请先上传电汇凭证");
            o.addProperty("ottId", ott);
            o.addProperty("ottStatus", "0");
            o.addProperty("failMsg", "");
            return null;
        });
    }

    /** Sets (or, with add, raises) the customer's cart quantity of a product; 0 removes the line. Answers the new quantity. */
    private static int put(BackendServer s, BackendServer.Call c, String id, int n, boolean add) {
        JsonObject p = s.find("products", "commodityId", id), l = null;
        if (p == null) throw err("商品不存在");
        for (JsonObject x : mine(s, c, "carts")) if (id.equals(str(x, "commodityId"))) l = x;
        if (add && l != null) n += (int) num(l, "commodityNumber");
        if (n <= 0) {
            if (l != null) s.list("carts").remove(l);
            return 0;
        }
        if (!valid(CatalogApi.row(s, c, p))) throw err("该商品已下架或售罄,无法购买");
        if (n > p.get("repertory").getAsInt()) throw err("库存不足,最多可购买" + p.get("repertory").getAsInt() + "件");
        if (l == null) {
            l = new JsonObject();
            l.addProperty("shoppingTrolleyId", s.newId());
            l.addProperty("customerId", c.customerId());
            l.addProperty("commodityId", id);
            l.addProperty("check", true);
            s.list("carts").add(l);
        }
        l.addProperty("commodityNumber", n);
        return n;
    }

    /** A cart line as the cart beans read it: the product's row under the line. */
    private static JsonObject goods(BackendServer s, BackendServer.Call c, JsonObject l) {
        JsonObject p = s.find("products", "commodityId", str(l, "commodityId"));
        JsonObject g = p == null ? json("{commodityStatus:'3'}").getAsJsonObject() : CatalogApi.row(s, c, p);
        return merge(g, l);
    }

    private static boolean valid(JsonObject g) {
        return str(g, "commodityStatus").equals("0");
    }

    /** The checkout of the given cart lines with the chosen coupon (when usable), in OrderFinishBean's shape. */
    private static JsonObject checkout(BackendServer s, BackendServer.Call c, String ids, String couponStoreId) {
        JsonArray list = new JsonArray(), ok = new JsonArray(), no = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO, off = BigDecimal.ZERO;
        int n = 0;
        for (JsonObject l : mine(s, c, "carts")) {
            if (!in(ids, l)) continue;
            JsonObject g = goods(s, c, l);
            int k = (int) num(g, "commodityNumber");
            if (!valid(g)) throw err(str(g, "drugCommonName") + "已失效,请重新选择商品");
            if (k > num(g, "repertory")) throw err(str(g, "drugCommonName") + "库存不足");
            BigDecimal t = dec(g, "price").multiply(BigDecimal.valueOf(k));
            g.addProperty("totalPrice", money(t));
            g.addProperty("priceShow", str(g, "price"));
            sum = sum.add(t);
            n += k;
            list.add(g);
        }
        if (list.size() == 0) throw err("请选择商品");
        for (JsonObject store : mine(s, c, "couponStore")) {
            JsonObject k = s.find("coupons", "couponId", str(store, "couponId"));
            if (k == null || !str(store, "couponStatus").equals("0")) continue;
            JsonObject v = merge(k, store);
            BigDecimal base = BigDecimal.ZERO, need = dec(k, "useNeedAmount"), rule = dec(k, "useRule"), cut;
            for (JsonElement g : list) {
                if (!k.has("commodityIds") || k.getAsJsonArray("commodityIds").contains(g.getAsJsonObject().get("commodityId"))) base = base.add(dec(g.getAsJsonObject(), "totalPrice"));
            }
            cut = str(k, "discountType").equals("2") ? base.multiply(BigDecimal.TEN.subtract(rule)).divide(BigDecimal.TEN) : rule;
            if (!str(k, "useMaxAmount").isEmpty()) cut = cut.min(dec(k, "useMaxAmount"));
            v.addProperty("couponAmount", money(cut.min(base)));
            if (base.signum() > 0 && base.compareTo(need) >= 0) {
                ok.add(v);
                if (str(v, "couponStoreId").equals(couponStoreId)) off = cut.min(base).setScale(2, RoundingMode.HALF_UP);
            } else {
                v.addProperty("notUseMemo", base.signum() == 0 ? "订单中没有可用此券的商品" : "还差" + money(need.subtract(base)) + "元可用");
                no.add(v);
            }
        }
        JsonObject lim = s.db.getAsJsonObject("deliveryLimit"), d = new JsonObject(), u = c.customer;
        BigDecimal carriage = sum.compareTo(dec(lim, "exemptionPostagePrice")) >= 0 ? BigDecimal.ZERO : dec(lim, "freight");
        BigDecimal pay = sum.subtract(off).add(carriage), bal = dec(u, "balance");
        d.add("list", list);
        d.add("validCouponList", ok);
        d.add("notValidCouponList", no);
        d.add("newCouponList", new JsonArray());
        d.add("payTypeList", json("[{type:'1',nameStr:'在线支付'},{type:'2',nameStr:'线下电汇'}]"));
        d.addProperty("payType", "1");
        d.addProperty("commodityNumber", n);
        d.addProperty("commodityKindNumber", list.size());
        String[][] money = {{"commodityPrice", money(sum)}, {"carriagePrice", money(carriage)}, {"couponAmount", money(off)},
                {"couponAfterAmount", money(sum.subtract(off))}, {"totalPrice", money(pay)}, {"payPrice", money(pay)}, {"balance", money(bal)},
                {"maxBalance", money(bal.min(pay).max(BigDecimal.ZERO))}, {"orderThresholdPrice", str(lim, "orderThresholdPrice")},
                {"companyName", str(u, "companyName")}, {"linkName", str(u, "linkName")}, {"phone", str(u, "phone")}, {"address", str(u, "companyAddress")}};
        for (String[] kv : money) d.addProperty(kv[0], kv[1]);
        return d;
    }

    private static String cached(Map<String, String> checkouts, BackendServer.Call c) {
        String ids = checkouts.get(c.get("orderCacheId"));
        if (ids == null) throw err("订单已失效,请返回购物车重新结算");
        return ids;
    }

    /** The customer's orders, after unpaid ones without a voucher past their deadline were cancelled. */
    private static List<JsonObject> orders(BackendServer s, BackendServer.Call c) {
        List<JsonObject> l = mine(s, c, "orders");
        for (JsonObject o : l) {
            if (num(o, "orderStatus") == 2 && str(o, "ottId").isEmpty() && num(o, "payDeadline") < System.currentTimeMillis()) cancel(s, c, o, "超时未支付,订单已自动取消");
        }
        return l;
    }

    private static JsonObject order(BackendServer s, BackendServer.Call c) {
        String id = c.need("orderId", "订单不存在");
        for (JsonObject o : orders(s, c)) if (str(o, "orderId").equals(id)) return o;
        throw err("订单不存在");
    }

    /** Cancels an order: its goods go back to stock and its balance payment back to the customer. */
    private static void cancel(BackendServer s, BackendServer.Call c, JsonObject o, String why) {
        o.addProperty("orderStatus", 10);
        o.addProperty("failMsg", why);
        for (JsonObject l : objs(o, "orderCommodityList")) {
            JsonObject p = s.find("products", "commodityId", str(l, "commodityId"));
            if (p != null) p.addProperty("repertory", p.get("repertory").getAsInt() + (int) num(l, "commodityNumber"));
        }
        c.customer.addProperty("balance", money(dec(c.customer, "balance").add(dec(o, "balancePay"))));
        if (dec(o, "balancePay").signum() > 0) PayApi.log(s, c, o, "+" + money(dec(o, "balancePay")), 1);
    }

    /** An order as OrderListBean, OrderDetailsBean and CommitOrderBean read it. */
    private static JsonObject view(BackendServer s, BackendServer.Call c, JsonObject o) {
        JsonObject v = merge(DEFAULTS, o);
        JsonArray lines = new JsonArray(), invoices = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        StringBuilder images = new StringBuilder();
        long n = 0, st = num(o, "orderStatus");
        for (JsonObject l : objs(o, "orderCommodityList")) {
            JsonObject p = s.find("products", "commodityId", str(l, "commodityId"));
            JsonObject g = merge(p == null ? new JsonObject() : CatalogApi.row(s, c, p), l);
            BigDecimal t = dec(l, "actualPrice").multiply(BigDecimal.valueOf(num(l, "commodityNumber")));
            g.add("commodityPrice", l.get(l.has("commodityPrice") ? "commodityPrice" : "actualPrice"));
            g.addProperty("actualTotalPrice", money(t));
            g.add("batchCode", g.get("productionBatch"));
            sum = sum.add(t);
            n += num(l, "commodityNumber");
            images.append(str(g, "drugImg")).append(',');
            lines.add(g);
        }
        for (JsonObject i : objs(v, "invoiceInfoList")) {
            JsonObject j = new JsonObject();
            for (String k : i.keySet()) j.addProperty(k, s.url() + "/" + str(i, k));
            invoices.add(j);
        }
        v.add("orderCommodityList", lines);
        v.add("invoiceInfoList", invoices);
        v.addProperty("invoiceStatus", invoices.size() > 0 ? 1 : 0);
        v.addProperty("commodityKindNumber", lines.size());
        v.addProperty("commodityNumber", n);
        v.addProperty("orderImages", images.toString());
        v.addProperty("commodityPrice", money(sum));
        v.addProperty("payPrice", money(sum.add(dec(v, "carriagePrice")).subtract(dec(v, "commodityDiscountsPrice")).subtract(dec(v, "balancePay"))));
        v.addProperty("orderStatusVal", st >= 0 && st < STATUS.length ? STATUS[(int) st] : "");
        v.addProperty("payEndTime", st == 2 ? Math.max(0, num(o, "payDeadline") - System.currentTimeMillis()) : 0);
        v.addProperty("orderHistoryTime", str(o, "orderTime"));
        v.addProperty("webPath", str(v, "ottId").isEmpty() ? "" : s.url() + "/files/" + str(v, "ottId"));
        String[] from = {"createUser", "companyName", "linkName", "linkName", "consignee", "linkName", "consigneePhone", "phone", "consigneeAddress", "companyAddress"};
        for (int i = 0; i < from.length; i += 2) v.addProperty(from[i], str(c.customer, from[i + 1]));
        return v;
    }

    // ---- small helpers over JsonObjects ----

    private static List<JsonObject> mine(BackendServer s, BackendServer.Call c, String list) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : objs(s.db, list)) if (str(o, "customerId").equals(c.customerId())) l.add(o);
        return l;
    }

    /** Whether the line's shoppingTrolleyId is among the comma-separated ids. */
    private static boolean in(String ids, JsonObject line) {
        return ("," + ids.replace(" ", "") + ",").contains("," + str(line, "shoppingTrolleyId") + ",");
    }

    private static JsonObject merge(JsonObject under, JsonObject over) {
        JsonObject r = under.deepCopy();
        for (String k : over.keySet()) r.add(k, over.get(k));
        return r;
    }

    private static JsonElement json(String lenient) {
        return new JsonParser().parse(lenient);
    }

    private static long num(JsonObject o, String k) {
        return dec(o, k).longValue();
    }

    private static BigDecimal dec(JsonObject o, String k) {
        return dec(str(o, k));
    }

    private static BigDecimal dec(Map<String, String> m, String k) {
        return dec(String.valueOf(m.get(k)));
    }

    private static BigDecimal dec(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BackendServer.ApiError err(String msg) {
        return new BackendServer.ApiError(500, msg);
    }
}
