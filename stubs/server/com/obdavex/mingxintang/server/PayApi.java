// Backend stand-in: an order's online payment (billing: it is recorded unpaid) and the balance history.
package com.obdavex.mingxintang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdavex.mingxintang.server.BackendServer.ApiError;
import com.obdavex.mingxintang.server.BackendServer.Call;

import java.time.LocalDate;

import static com.obdavex.mingxintang.server.MineApi.obj;
import static com.obdavex.mingxintang.server.BackendServer.now;
import static com.obdavex.mingxintang.server.BackendServer.str;

class PayApi {

    static void register(BackendServer s) {
        s.route("pay/info/order", c -> {
            JsonObject o = (JsonObject) s.routes.get("order/detail").handle(c);
            if (o.get("orderStatus").getAsInt() != 2 || o.get("payType").getAsInt() != 1) throw new ApiError(500, "该订单无需在线支付");
            String id = s.newId();
            JsonObject p = obj("customerId", c.customerId(), "orderId", str(o, "orderCode"), "transactionId", "", "total", str(o, "payPrice"),
                    "payType", c.need("payType", "请选择支付方式"), "payTime", now());
            p.addProperty("payCategory", 1);
            p.addProperty("payStatus", 0);
            s.list("payments").add(p);
            return obj("prepayId", "prepay-" + id);
        });
        s.route("balance/list", c -> {
            String from = c.get("startTime"), to = c.get("endTime");
            if (c.num("dayNum", 0) > 0) from = LocalDate.now().minusDays(c.num("dayNum", 0) - 1).toString();
            JsonArray out = new JsonArray();
            for (JsonElement e : MineApi.sort(MineApi.where(s, "balanceLogs", c.customerId()), "createTime", true)) {
                String day = str(e.getAsJsonObject(), "createTime").substring(0, 10);
                if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) out.add(e);
            }
            return s.page(out, c);
        });
    }

    /** Adds a line to the customer's balance history (1 refund, 2 order deduction). */
    static void log(BackendServer s, Call c, JsonObject order, String price, int kind) {
        JsonObject l = obj("customerId", c.customerId(), "orderId", str(order, "orderId"), "orderCode", str(order, "orderCode"),
                "price", price, "remark", "", "createTime", now());
        l.addProperty("incomeExpenses", kind);
        s.list("balanceLogs").add(l);
    }
}
