// Backend stand-in: the home page, catalogue, search, follows, flash sales, coupons and the advert.
package com.obdavex.mingxintang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.obdavex.mingxintang.server.BackendServer.objs;
import static com.obdavex.mingxintang.server.BackendServer.str;

class CatalogApi {

    static void register(BackendServer s) {
        s.route("appCms/getCurTemplate", c -> {
            JsonObject t = s.db.getAsJsonObject("template").deepCopy();
            for (JsonElement block : t.getAsJsonArray("list")) {
                for (JsonElement d : block.getAsJsonObject().getAsJsonArray("data")) {
                    JsonObject o = d.getAsJsonObject();
                    if (!o.has("goods")) continue;
                    JsonArray rows = new JsonArray();
                    for (JsonElement id : o.remove("goods").getAsJsonArray()) rows.add(row(s, c, s.find("products", "commodityId", id.getAsString())));
                    o.add("list", rows);
                }
            }
            return top("template", t);
        });
        s.route("headline/list", c -> top("page", s.page(s.list("headlines"), c)));
        s.route("headline/detail", c -> {
            JsonObject h = s.find("headlines", "id", c.need("id", "请选择头条"));
            if (h == null) throw new BackendServer.ApiError(500, "头条不存在");
            return h;
        });
        s.route("commodity/getHotSearch", c -> s.db.get("hotSearch"));
        s.route("commodity/getAssociate", c -> {
            Set<String> names = new LinkedHashSet<>();
            String v = c.get("value").trim();
            for (JsonObject p : objs(s.db, "products")) {
                for (String k : new String[]{"drugCommonName", "drugName"}) if (!v.isEmpty() && str(p, k).contains(v)) names.add(str(p, k));
            }
            return s.gson.toJsonTree(names);
        });
        s.route("commodity/getOneTypeCode", c -> types(s, ""));
        s.route("commodity/getTwoTypeCode", c -> types(s, c.need("typeCode", "请选择分类")));
        s.route("commodity/search", c -> search(s, c));
        s.route("commodity/getInfo", c -> {
            JsonObject r = row(s, c, product(s, c));
            JsonArray coupons = new JsonArray();
            double price = r.get("price").getAsDouble(), off = 0;
            r.addProperty("couponListmsg", "");
            for (JsonObject k : objs(s.db, "coupons")) {
                if (!applies(k, r)) continue;
                coupons.add(k);
                double rule = num(k, "useRule"), d = str(k, "discountType").equals("1") ? rule : price * (10 - rule) / 10;
                if (!str(k, "useMaxAmount").isEmpty()) d = Math.min(d, num(k, "useMaxAmount"));
                if (num(k, "useNeedAmount") <= price && d > off) {
                    off = d;
                    r.addProperty("couponListmsg", str(k, "couponName"));
                }
            }
            r.add("couponList", coupons);
            r.addProperty("discountAmount", String.format("%.2f", price - off));
            JsonArray imgs = new JsonArray();
            imgs.add(r.get("drugImg"));
            r.add("imgArr", imgs);
            return r;
        });
        s.route("commodity/otherCommodity", c -> {
            JsonArray a = new JsonArray();
            String drug = str(product(s, c), "drugId");
            for (JsonObject p : objs(s.db, "products")) if (drug.equals(str(p, "drugId"))) a.add(row(s, c, p));
            return a;
        });
        s.route("commodity/concern", c -> {
            String id = str(product(s, c), "commodityId");
            if (concern(s, c, id) == null) {
                JsonObject o = new JsonObject();
                o.addProperty("concernId", s.newId());
                o.addProperty("customerId", c.customerId());
                o.addProperty("commodityId", id);
                o.addProperty("createTime", time(0));
                s.list("concerns").add(o);
            }
            return msg("关注成功");
        });
        s.route("commodity/delConcern", c -> {
            for (String id : c.need("commodityId", "请选择商品").split(",")) s.list("concerns").remove(concern(s, c, id.trim()));
            return msg("取消关注成功");
        });
        s.route("commodity/commodityConcernList", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject f : objs(s.db, "concerns")) {
                if (!f.get("customerId").getAsString().equals(c.customerId())) continue;
                JsonObject r = row(s, c, s.find("products", "commodityId", str(f, "commodityId")));
                for (String k : f.keySet()) r.add(k, f.get(k));
                a.add(r);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = a.size() - 1; i >= 0; i--) newestFirst.add(a.get(i));
            return s.page(newestFirst, c);
        });
        s.route("commodity/currentActivityCommodity", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject sale : objs(s.db, "flashSales")) if (sale.get("startHours").getAsInt() <= 0) a.addAll(saleRows(s, c, sale));
            return s.page(a, c);
        });
        s.route("commodity/noticeActivity", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject sale : objs(s.db, "flashSales")) {
                if (sale.get("startHours").getAsInt() <= 0) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"activityId", "activityName"}) o.add(k, sale.get(k));
                o.addProperty("activityStartTime", time(sale.get("startHours").getAsInt()));
                o.addProperty("activityStartTimeStr", time(sale.get("startHours").getAsInt()));
                o.addProperty("activityEndTime", time(sale.get("endHours").getAsInt()));
                o.add("list", saleRows(s, c, sale));
                a.add(o);
            }
            return a;
        });
        s.route("commodity/historyBuy", c -> {
            JsonArray a = new JsonArray();
            for (Map.Entry<String, int[]> e : bought(s, c).entrySet()) {
                JsonObject r = row(s, c, s.find("products", "commodityId", e.getKey()));
                r.addProperty("sumNum", String.valueOf(e.getValue()[0]));
                r.addProperty("purchaseTimes", String.valueOf(e.getValue()[1]));
                a.add(r);
            }
            return s.page(a, c);
        });
        s.route("commodity/commodityRecommended", c -> {
            List<JsonObject> ps = objs(s.db, "products");
            ps.sort(Comparator.comparingDouble(p -> -num(p, "salesVolume")));
            JsonObject o = new JsonObject();
            JsonArray rows = new JsonArray();
            for (JsonObject p : ps) if (!str(p, "commodityStatus").equals("3")) rows.add(row(s, c, p));
            o.add("rows", rows);
            return o;
        });
        s.route("coupon/getCommodityAllCoupon", c -> {
            JsonObject p = row(s, c, product(s, c)), o = new JsonObject();
            JsonArray get = new JsonArray(), show = new JsonArray();
            for (JsonObject k : objs(s.db, "coupons")) {
                if (!applies(k, p)) continue;
                JsonObject v = coupon(s, c, k), claim = claim(s, c, str(k, "couponId"));
                if (claim == null) get.add(v);
                else {
                    v.add("couponStoreId", claim.get("couponStoreId"));
                    v.add("couponStatus", claim.get("couponStatus"));
                    show.add(v);
                }
            }
            o.add("getList", get);
            o.add("showList", show);
            return o;
        });
        s.route("coupon/receive", c -> {
            JsonObject k = s.find("coupons", "couponId", c.need("couponId", "请选择优惠券"));
            if (k == null) throw new BackendServer.ApiError(500, "优惠券不存在");
            if (claim(s, c, str(k, "couponId")) != null) throw new BackendServer.ApiError(500, "您已领取过该优惠券");
            if (coupon(s, c, k).get("surplusNum").getAsInt() <= 0) throw new BackendServer.ApiError(500, "优惠券已领完");
            JsonObject o = new JsonObject();
            o.addProperty("couponStoreId", s.newId());
            o.add("couponId", k.get("couponId"));
            o.addProperty("customerId", c.customerId());
            o.addProperty("couponStatus", "0");
            o.addProperty("createTime", time(0));
            s.list("couponStore").add(o);
            return msg("领取成功");
        });
        s.route("coupon/receiveList", c -> {
            JsonArray a = new JsonArray();
            for (String type : new String[]{"0", "1"}) {
                JsonObject g = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject k : objs(s.db, "coupons")) if (str(k, "couponType").equals(type)) list.add(coupon(s, c, k));
                g.addProperty("couponType", type.equals("0") ? "平台券" : "品牌券");
                g.add("list", list);
                a.add(g);
            }
            return a;
        });
        s.route("coupon/myReceive", c -> {
            JsonArray a = new JsonArray();
            String today = time(0).substring(0, 10);
            for (JsonObject o : objs(s.db, "couponStore")) {
                JsonObject v = s.find("coupons", "couponId", str(o, "couponId")).deepCopy();
                if (str(v, "validateRule").equals("2")) {
                    LocalDate from = LocalDate.parse(str(o, "createTime").substring(0, 10));
                    v.addProperty("validateStartDateStr", from.toString());
                    v.addProperty("validateEndDateStr", from.plusDays((long) num(v, "validateDayNum") - 1).toString());
                }
                String status = str(o, "couponStatus").equals("0") && str(v, "validateEndDateStr").compareTo(today) < 0 ? "2" : str(o, "couponStatus");
                if (!str(o, "customerId").equals(c.customerId()) || !status.equals(c.get("couponStatus"))) continue;
                v.add("couponStoreId", o.get("couponStoreId"));
                v.addProperty("couponStatus", status);
                v.addProperty("getNum", "1");
                a.add(v);
            }
            return a;
        });
        s.route("advertisement/getAdvertisement", c -> {
            JsonObject a = s.db.getAsJsonObject("advert").deepCopy();
            a.addProperty("picUrl", s.url() + a.get("picUrl").getAsString());
            return a;
        });
    }

    /** A product as the app's beans read it: its record over productDefaults, with this customer's cart count and follow. */
    static JsonObject row(BackendServer s, BackendServer.Call c, JsonObject p) {
        JsonObject r = s.db.getAsJsonObject("productDefaults").deepCopy();
        for (String k : p.keySet()) r.add(k, p.get(k));
        String id = str(p, "commodityId");
        int stock = p.get("repertory").getAsInt(), n = 0;
        String status = p.has("commodityStatus") ? str(p, "commodityStatus") : stock > 0 ? "0" : "2";
        r.addProperty("commodityStatus", status);
        r.addProperty("commodityStatusVal", status.equals("0") ? "在售" : status.equals("2") ? "已售罄" : "已下架");
        r.addProperty("lsj", str(p, "price"));
        r.addProperty("drugImg", "http://127.0.0.1/img/" + id + ".jpg");
        r.addProperty("drugSkuId", id);
        r.addProperty("commodityCode", "6930" + id);
        r.addProperty("repertoryStr", "库存:" + stock);
        r.addProperty("percentSold", (int) (100 * num(p, "salesVolume") / (num(p, "salesVolume") + stock)));
        for (JsonObject o : s.db.has("carts") ? objs(s.db, "carts") : new ArrayList<JsonObject>()) {
            if (c.customerId().equals(str(o, "customerId")) && id.equals(str(o, "commodityId"))) n = o.get("commodityNumber").getAsInt();
        }
        for (String k : new String[]{"commodityShoppingNumber", "shopCarCommodityNum", "shoppingCartNum"}) r.addProperty(k, n);
        r.addProperty("isConcern", concern(s, c, id) == null ? "0" : "1");
        int start = -24, end = 24 * 30;
        for (JsonObject sale : objs(s.db, "flashSales")) {
            for (JsonElement g : sale.getAsJsonArray("goods")) {
                if (g.getAsString().equals(id)) {
                    start = sale.get("startHours").getAsInt();
                    end = sale.get("endHours").getAsInt();
                }
            }
        }
        r.addProperty("activityStartTime", time(start));
        r.addProperty("activityEndTime", time(end));
        return r;
    }

    private static JsonArray saleRows(BackendServer s, BackendServer.Call c, JsonObject sale) {
        JsonArray a = new JsonArray();
        for (JsonElement id : sale.getAsJsonArray("goods")) {
            JsonObject r = row(s, c, s.find("products", "commodityId", id.getAsString()));
            r.addProperty("activityType", "1");
            if (str(r, "commodityStatus").equals("2")) r.addProperty("commodityStatus", "0");
            a.add(r);
        }
        return a;
    }

    private static JsonObject search(BackendServer s, BackendServer.Call c) {
        String v = c.get("value").trim(), type = c.get("typeCode");
        JsonObject coupon = s.find("coupons", "couponId", c.get("couponId"));
        Set<String> bought = c.get("isHistoryBuy").equals("1") ? bought(s, c).keySet() : null;
        List<JsonObject> rows = new ArrayList<>();
        Map<String, Set<String>> options = new LinkedHashMap<>();
        for (String k : new String[]{"manufacturer", "supplierName", "specifications", "typeCode"}) options.put(k, new LinkedHashSet<>());
        for (JsonObject p : objs(s.db, "products")) {
            JsonObject r = row(s, c, p);
            if (!(str(r, "drugName").contains(v) || str(r, "drugCommonName").contains(v) || str(r, "manufacturer").contains(v))
                    || !str(r, "typeCode").startsWith(type) || coupon != null && !applies(coupon, r)
                    || bought != null && !bought.contains(str(r, "commodityId"))
                    || c.get("isActivity").equals("1") && r.get("activityType").getAsInt() == 0) continue;
            for (String k : options.keySet()) options.get(k).add(str(r, k));
            if (in(c.get("manufacturer"), r, "manufacturer") && in(c.get("supplierName"), r, "supplierName")
                    && in(c.get("specifications"), r, "specifications")
                    && !(c.get("isStock").equals("1") && p.get("repertory").getAsInt() <= 0)) rows.add(r);
        }
        String sort = c.get("sort");
        if (!sort.isEmpty()) {
            int dir = c.get("order").equals("asc") ? 1 : -1;
            rows.sort(Comparator.comparingDouble(r -> dir * num(r, sort)));
        }
        JsonObject o = s.page(s.gson.toJsonTree(rows).getAsJsonArray(), c);
        JsonArray types = new JsonArray();
        for (String code : options.remove("typeCode")) types.add(s.find("types", "typeCode", code));
        o.add("oneTypeCode", types);
        for (String k : options.keySet()) o.add(k, s.gson.toJsonTree(options.get(k)));
        return o;
    }

    /** Goods this customer bought, by commodityId: {total number, times}; from db.orders when present, else db.boughtHistory. */
    private static Map<String, int[]> bought(BackendServer s, BackendServer.Call c) {
        Map<String, int[]> m = new LinkedHashMap<>();
        boolean orders = s.db.has("orders");
        String from = c.get("beginTime").replace('/', '-'), to = c.get("endTime").replace('/', '-');
        if (c.num("dayNum", 0) > 0) from = LocalDate.now().minusDays(c.num("dayNum", 0) - 1).toString();
        for (JsonObject o : objs(s.db, orders ? "orders" : "boughtHistory")) {
            String day = (str(o, "orderTime") + str(o, "createTime") + "          ").substring(0, 10);
            if (orders && (!c.customerId().equals(str(o, "customerId")) || num(o, "orderStatus") >= 10)
                    || c.get("type").equals("2") && (day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0)) continue;
            List<JsonElement> lines = new ArrayList<>(Arrays.asList(o));
            for (String k : o.keySet()) if (o.get(k).isJsonArray()) o.getAsJsonArray(k).forEach(lines::add);
            for (JsonElement e : lines) {
                JsonObject l = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                if (!l.has("commodityId") || s.find("products", "commodityId", str(l, "commodityId")) == null) continue;
                int[] n = m.computeIfAbsent(str(l, "commodityId"), k -> new int[2]);
                n[0] += (int) num(l, l.has("commodityNumber") ? "commodityNumber" : "sumNum");
                n[1]++;
            }
        }
        return m;
    }

    private static JsonObject coupon(BackendServer s, BackendServer.Call c, JsonObject k) {
        JsonObject v = k.deepCopy();
        int claimed = 0;
        for (JsonObject o : objs(s.db, "couponStore")) if (str(o, "couponId").equals(str(k, "couponId"))) claimed++;
        v.addProperty("surplusNum", k.get("provideNum").getAsInt() - claimed);
        v.addProperty("maxGetNum", 1);
        v.addProperty("getNum", claim(s, c, str(k, "couponId")) == null ? 0 : 1);
        return v;
    }

    private static JsonObject claim(BackendServer s, BackendServer.Call c, String couponId) {
        for (JsonObject o : objs(s.db, "couponStore")) {
            if (str(o, "couponId").equals(couponId) && str(o, "customerId").equals(c.customerId())) return o;
        }
        return null;
    }

    private static boolean applies(JsonObject coupon, JsonObject product) {
        return !coupon.has("commodityIds") || coupon.getAsJsonArray("commodityIds").contains(product.get("commodityId"));
    }

    private static JsonObject concern(BackendServer s, BackendServer.Call c, String id) {
        for (JsonObject f : objs(s.db, "concerns")) {
            if (str(f, "commodityId").equals(id) && str(f, "customerId").equals(c.customerId())) return f;
        }
        return null;
    }

    private static JsonObject product(BackendServer s, BackendServer.Call c) {
        JsonObject p = s.find("products", "commodityId", c.need("commodityId", "请选择商品"));
        if (p == null) throw new BackendServer.ApiError(500, "商品不存在");
        return p;
    }

    private static JsonArray types(BackendServer s, String parent) {
        JsonArray a = new JsonArray();
        for (JsonObject t : objs(s.db, "types")) {
            String code = str(t, "typeCode");
            if (code.startsWith(parent) && code.length() == parent.length() + 2) a.add(t);
        }
        return a;
    }

    /** True when the comma-separated choices are empty or one of them is the row's value under one of the keys. */
    private static boolean in(String choices, JsonObject r, String... keys) {
        if (choices.replace(",", "").trim().isEmpty()) return true;
        for (String choice : choices.split(",")) for (String k : keys) if (!choice.trim().isEmpty() && str(r, k).equals(choice.trim())) return true;
        return false;
    }

    private static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Now (0), or this many hours from the current hour, as yyyy-MM-dd HH:mm:ss. */
    private static String time(int hours) {
        long h = 3600_000L, now = System.currentTimeMillis();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(hours == 0 ? now : now / h * h + hours * h));
    }

    private static BackendServer.Top top(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return new BackendServer.Top(o);
    }

    private static BackendServer.Top msg(String msg) {
        return top("msg", new com.google.gson.JsonPrimitive(msg));
    }
}
