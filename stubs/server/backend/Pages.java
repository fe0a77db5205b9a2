/*
 * Stand-in for the web pages the app opens in its in-app browser from links the backend gives:
 * the points rule page of the backend's H5 host (requestPointRuleUrl), which states the points
 * rules this stand-in applies, and the online customer-service chat (the app configuration's
 * CUSTOMER_SERVICE_URL), an outside service that can't be had: its page only shows, as plain HTML,
 * every query parameter the link gave it; and the review pages of the H5 host (UrlConfig): the
 * signed-in user's goods still to review (evaluation), each with a form that posts a review of it
 * back to that page, and a goods' reviews with their replies (comment{productId}).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

class Pages {

    private final Store store;
    private final ApiRoutes apiRoutes;

    Pages(Store store, ApiRoutes apiRoutes) {
        this.store = store;
        this.apiRoutes = apiRoutes;
    }

    boolean handles(BackendServer.Request request) {
        return request.path.equals(store.seed.get("pointRulePage").getAsString()) || request.path.equals(chatPage())
                || request.path.equals("evaluation") || request.path.matches("comment\\d+");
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
        synchronized (store) {
            if (request.path.equals("evaluation")) {
                String said = request.method.equals("POST") ? review(request) : "";
                return page("待评价", said + toReview(store.userOrNull(request.token())));
            }
            if (request.path.startsWith("comment")) {
                return page("商品评价", reviews(store.goods(Integer.parseInt(request.path.substring("comment".length())))));
            }
        }
        // The rules as ApiRoutes and Store apply them: the points are the account's "Points",
        // which the checkout offers in full (CanUsePoint); an order placed with points
        // (Store.makeOrder) takes them off its payment and the account; requestPointList gives the
        // records.
        return page("积分规则", "<ol>\n"
                + "<li>新注册的账户积分为0。</li>\n"
                + "<li>结算时账户的全部积分都可使用：可用积分等于账户积分。</li>\n"
                + "<li>100积分抵扣1元，单笔订单最多抵扣商品金额（减去促销和优惠券后）的50%。</li>\n"
                + "<li>下单时使用的积分从账户扣除，订单的应付金额减去抵扣的金额，支出明细记一笔“积分抵扣”；支付、取消和确认收货都不改变账户积分，取消订单不退还已用的积分。</li>\n"
                + "<li>近三月明细列出90天内的全部积分记录，收入明细和支出明细列出全部收入、支出记录；新的记录在前。</li>\n"
                + "</ol>");
    }

    /**
     * A review posted through a goods' form: the text trimmed and checked as the app's review page
     * checks it (at least 5 characters), then stored by the API's submitReview; says what came of it.
     */
    private String review(BackendServer.Request request) {
        String text = request.get("CommentText") == null ? "" : request.get("CommentText").trim();
        if (text.length() < 5) {
            return "<p>评论内容不少于5个字符</p>\n";
        }
        request.params.addProperty("CommentText", text);
        try {
            return "<p>" + escape(String.valueOf(apiRoutes.handlers.get("submitReview").apply(request))) + "</p>\n";
        } catch (BackendServer.ApiError e) {
            return "<p>" + escape(e.getMessage()) + "</p>\n";
        }
    }

    /**
     * The goods of the user's completed orders that the user has not reviewed yet, each with a form
     * (a score of 1 to 5 and a text); with no action, the form posts to the page's own address,
     * whose query carries the user's token.
     */
    private String toReview(JsonObject user) {
        if (user == null) {
            return "<p>登录已失效，请重新登录。</p>";
        }
        StringBuilder goods = new StringBuilder();
        for (JsonObject order : store.orders) {
            if (!order.get("CustomerGuid").equals(user.get("CustomerGuid")) || order.get("OrderStatusId").getAsInt() != 30) {
                continue;
            }
            for (JsonElement l : order.getAsJsonArray("OrderProductInfos")) {
                JsonObject line = l.getAsJsonObject();
                if (store.review(order, line.get("ProductVariantId").getAsInt()) == null) {
                    goods.append("<li>").append(escape(line.get("ProductName").getAsString())).append("（订单 ")
                            .append(escape(order.get("OrderNumber").getAsString())).append("）\n<form method=\"post\">")
                            .append("<input type=\"hidden\" name=\"OrderId\" value=\"").append(order.get("Id").getAsString()).append("\">")
                            .append("<input type=\"hidden\" name=\"ProductVariantId\" value=\"").append(line.get("ProductVariantId").getAsString())
                            .append("\">\n<select name=\"CommentScore\">");
                    for (int score = 5; score >= 1; score--) {
                        goods.append("<option value=\"").append(score).append(score == 5 ? "\" selected>" : "\">").append(score).append("星</option>");
                    }
                    goods.append("</select>\n<textarea name=\"CommentText\" maxlength=\"140\" placeholder=\"评论内容不少于5个字符\"></textarea>\n")
                            .append("<button type=\"submit\">提交评价</button></form></li>\n");
                }
            }
        }
        return goods.length() == 0 ? "<p>没有待评价的商品。</p>" : "<ul>\n" + goods + "</ul>";
    }

    /** A goods' reviews, newest first, with the counts of each kind and the replies to each. */
    private String reviews(JsonObject goods) {
        if (goods == null) {
            return "<p>商品不存在。</p>";
        }
        int productId = goods.get("ProductId").getAsInt();
        StringBuilder body = new StringBuilder("<h2>" + escape(goods.get("ProductName").getAsString()) + "</h2>\n<p>");
        String[] kinds = {"全部", "好评", "中评", "差评", "晒图"};
        for (int type = 0; type < kinds.length; type++) {
            body.append(kinds[type]).append(" ").append(store.reviewsOf(productId, type).size()).append(type < kinds.length - 1 ? " · " : "</p>\n");
        }
        List<JsonObject> reviews = store.reviewsOf(productId, 0);
        if (reviews.isEmpty()) {
            return body + "<p>暂时还没有评价。</p>";
        }
        body.append("<ul>\n");
        for (JsonObject review : reviews) {
            body.append("<li><p>").append(escape(store.customer(review.get("CustomerGuid").getAsString()).get("NickName").getAsString()))
                    .append(" ").append("★".repeat(review.get("CommentScore").getAsInt())).append(" ")
                    .append(escape(review.get("CreateTime").getAsString().replace('T', ' '))).append("</p>\n<p>")
                    .append(escape(review.get("CommentText").getAsString())).append("</p>\n");
            for (String tag : Store.reviewTags(review)) {
                body.append("<span>").append(escape(tag)).append("</span> ");
            }
            for (String picture : Store.reviewPictures(review)) {
                body.append("<img src=\"").append(escape(picture)).append("\" width=\"80\"> ");
            }
            List<JsonObject> reflexes = store.reflexesOf(review.get("Id").getAsInt());
            body.append("<p>").append(reflexes.size()).append("条回复</p>\n");
            for (JsonObject reflex : reflexes) {
                body.append("<blockquote>").append(escape(store.customer(reflex.get("CustomerGuid").getAsString()).get("NickName").getAsString()))
                        .append("：").append(escape(reflex.get("DiscussContext").getAsString())).append("</blockquote>\n");
            }
            body.append("</li>\n");
        }
        return body + "</ul>";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body>\n<h1>"
                + title + "</h1>\n" + body + "\n</body></html>\n";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
