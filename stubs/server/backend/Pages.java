/*
 * Stand-in for the web pages the app opens in its in-app browser from links the backend gives:
 * the points rule page of the backend's H5 host (requestPointRuleUrl), which states the points
 * rules this stand-in applies, and the online customer-service chat (the app configuration's
 * CUSTOMER_SERVICE_URL), an outside service that can't be had: its page only shows, as plain HTML,
 * every query parameter the link gave it.
 */
package backend;

import com.google.gson.JsonElement;

import java.util.Map;

class Pages {

    private final Store store;

    Pages(Store store) {
        this.store = store;
    }

    boolean handles(BackendServer.Request request) {
        return request.path.equals(store.seed.get("pointRulePage").getAsString()) || request.path.equals(chatPage());
    }

    /** The path of the customer-service link the app configuration names. */
    private String chatPage() {
        for (JsonElement e : store.array("appConfig")) {
            if (e.getAsJsonObject().get("Key").getAsString().equals("CUSTOMER_SERVICE_URL")) {
                return e.getAsJsonObject().get("Value").getAsString().split("\\?")[0];
            }
        }
        return null;
    }

    String answer(BackendServer.Request request) {
        if (request.path.equals(chatPage())) {
            StringBuilder given = new StringBuilder();
            for (Map.Entry<String, String> e : request.query.entrySet()) {
                given.append("<dt>").append(escape(e.getKey())).append("</dt><dd>").append(escape(e.getValue())).append("</dd>\n");
            }
            return page("在线客服", "<p>在线客服是外部服务，这里是它的替身：本页只列出链接带来的参数。</p>\n<dl>\n" + given + "</dl>");
        }
        // The rules as ApiRoutes and Store apply them: the points are the account's "Points",
        // which the checkout offers in full (CanUsePoint) and no order changes; requestPointList
        // gives the records.
        return page("积分规则", "<ol>\n"
                + "<li>新注册的账户积分为0。</li>\n"
                + "<li>结算时账户的全部积分都可使用：可用积分等于账户积分。</li>\n"
                + "<li>积分不随订单增减：下单、支付、取消和确认收货都不改变账户积分，订单的应付金额也不因积分减少。</li>\n"
                + "<li>近三月明细列出90天内的全部积分记录，收入明细和支出明细列出全部收入、支出记录；新的记录在前。</li>\n"
                + "</ol>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body>\n<h1>"
                + title + "</h1>\n" + body + "\n</body></html>\n";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
