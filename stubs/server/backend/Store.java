/*
 * State of the backend stand-in (see BackendServer): catalogue, categories, cities and stations,
 * users and sessions, SMS codes, carts, orders, favourites, addresses, messages and cookbook posts,
 * held in memory and seeded from seed.json. An order is paid by the balance
 * (payment-seed.json); through a pay service it stays unpaid unless a test sets it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    static final Path SEED = Paths.get("stubs", "server", "backend", "seed.json");

    private final SecureRandom random = new SecureRandom();
    JsonObject seed;
    /** Where the server listens; pictures in the seed are paths under it. */
    String baseUrl = "";
    /** phone -> user record (PascalCase keys as the app's User bean reads them). */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** access token -> phone. */
    final Map<String, String> sessions = new HashMap<>();
    /** phone -> SMS code last sent. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** customer guid -> cart lines by product variant id. */
    final Map<String, Map<Integer, CartLine>> carts = new HashMap<>();
    /** customer guid -> the lines of a checkout opened with its own goods (a direct buy), one each. */
    final Map<String, Map<Integer, CartLine>> checkouts = new HashMap<>();
    final Map<String, List<Integer>> favorites = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    /** The last order id given; a deleted order's id and the ids the seed's points records name are not given again. */
    long lastOrderId;
    /** customer guid -> pick-up station addresses; -> received coupon batch ids; -> messages. */
    final Map<String, List<JsonObject>> addresses = new HashMap<>();
    final Map<String, List<Integer>> coupons = new HashMap<>();
    final Map<String, List<JsonObject>> messages = new HashMap<>();
    /** customer guid ("" before login) -> product ids whose arrival the customer asked to be told of, or booked on pre-sale. */
    final Map<String, Set<Integer>> subscriptions = new HashMap<>();
    /** customer guid -> bound third-party accounts. */
    final Map<String, JsonArray> bindings = new HashMap<>();
    /** customer guid -> product ids viewed, the latest first. */
    final Map<String, List<Integer>> history = new HashMap<>();
    /** customer guid -> gift promotions whose gift the customer took; -> cart line -> promotion chosen. */
    final Map<String, Set<Integer>> gifts = new HashMap<>();
    final Map<String, Map<Integer, Integer>> lineActivities = new HashMap<>();
    /** order guid -> paid: by the balance, or by a test's own call (the pay services never pay). */
    final Map<String, Boolean> paid = new HashMap<>();

    static class CartLine {
        int quantity;
        boolean checked = true;

        CartLine(int quantity) {
            this.quantity = quantity;
        }
    }

    public synchronized void reset() {
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(SEED), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data missing: " + SEED.toAbsolutePath(), e);
        }
        users.clear();
        sessions.clear();
        smsCodes.clear();
        carts.clear();
        favorites.clear();
        orders.clear();
        lastOrderId = 100000;
        for (JsonElement r : seed.getAsJsonArray("pointRecords")) {
            lastOrderId = Math.max(lastOrderId, r.getAsJsonObject().get("OrderId").getAsLong());
        }
        paid.clear();
        addresses.clear();
        coupons.clear();
        messages.clear();
        subscriptions.clear();
        checkouts.clear();
        bindings.clear();
        history.clear();
        gifts.clear();
        lineActivities.clear();
        resetService();
        resetPayment();
        resetPayCards();
        traces.clear();
        reviews.clear();
        reflexes.clear();
        returns.clear();
        resetPickupAndCoupons();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            users.put(user.get("Phone").getAsString(), user);
        }
        // Carts held for registered phones, by product variant id.
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("carts").entrySet()) {
            for (JsonElement l : e.getValue().getAsJsonArray()) {
                JsonObject line = l.getAsJsonObject();
                cart(users.get(e.getKey())).put(line.get("ProductVariantId").getAsInt(), new CartLine(line.get("Quantity").getAsInt()));
            }
        }
        // Invoices issued before the stand-in's orders (their Items hold none of them), by phone.
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("invoices").entrySet()) {
            for (JsonElement i : e.getValue().getAsJsonArray()) {
                invoices.computeIfAbsent(users.get(e.getKey()).get("CustomerGuid").getAsString(), k -> new ArrayList<>()).add(i.getAsJsonObject().deepCopy());
            }
        }
    }

    public JsonArray array(String name) {
        return seed.getAsJsonArray(name);
    }

    public JsonObject object(String name) {
        return seed.getAsJsonObject(name);
    }

    /** A seed path such as "img/p1001.png" as a URL on this server; a whole URL (an uploaded picture's) as it is. */
    public String url(String path) {
        return path.contains("://") ? path : baseUrl + path;
    }

    // ---- catalogue

    public List<JsonObject> goods() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement g : array("goods")) {
            list.add(g.getAsJsonObject());
        }
        return list;
    }

    public JsonObject goods(int productId) {
        for (JsonObject g : goods()) {
            if (g.get("ProductId").getAsInt() == productId || g.get("ProductVariantId").getAsInt() == productId) {
                return g;
            }
        }
        return null;
    }

    /** Goods under a category of any level (its own id, its children's, a third level's own). */
    public List<JsonObject> goodsInCategory(int categoryId) {
        List<Integer> ids = new ArrayList<>();
        ids.add(categoryId);
        for (JsonElement first : array("categories")) {
            JsonObject f = first.getAsJsonObject();
            if (f.get("Id").getAsInt() == categoryId) {
                for (JsonElement child : f.getAsJsonArray("Children")) {
                    ids.add(child.getAsJsonObject().get("Id").getAsInt());
                }
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods()) {
            if (ids.contains(g.get("CategoryId").getAsInt())
                    || g.has("ThirdCategoryId") && ids.contains(g.get("ThirdCategoryId").getAsInt())) {
                list.add(g);
            }
        }
        return list;
    }

    public List<JsonObject> search(String keyword) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods()) {
            if (keyword == null || keyword.isEmpty() || g.get("ProductName").getAsString().contains(keyword)
                    || g.get("Keywords").getAsString().contains(keyword)) {
                list.add(g);
            }
        }
        return list;
    }

    // ---- users and sessions

    public synchronized String sendSmsCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new BackendServer.ApiError(10, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The code last sent to a phone, as the user would read it off the SMS. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * Logs in (registering a new phone) when the code is the one sent; returns the user. A password
     * given with the code becomes the account's password for later password logins.
     */
    public synchronized JsonObject loginBySms(String phone, String code, String password) {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new BackendServer.ApiError(13, "验证码错误");
        }
        smsCodes.remove(phone);
        JsonObject user = users.get(phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("Phone", phone);
            user.addProperty("NickName", phone.substring(0, 3) + "****" + phone.substring(7));
            user.addProperty("CustomerId", 1000 + users.size());
            user.addProperty("Balance", 0);
            user.addProperty("Points", 0);
            users.put(phone, user);
        }
        if (password != null && !password.isEmpty()) {
            user.addProperty("Password", password);
        }
        return newSession(user);
    }

    public synchronized JsonObject loginByPassword(String phone, String password) {
        JsonObject user = users.get(phone);
        if (user == null || !user.has("Password") || !user.get("Password").getAsString().equals(password)) {
            throw new BackendServer.ApiError(14, "账号或密码错误");
        }
        return newSession(user);
    }

    private JsonObject newSession(JsonObject user) {
        if (!user.has("CustomerGuid")) {
            user.addProperty("CustomerGuid", UUID.randomUUID().toString());
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("AccessToken", token);
        sessions.put(token, user.get("Phone").getAsString());
        JsonObject answer = user.deepCopy();
        answer.remove("Password");
        return answer;
    }

    public synchronized void logout(String token) {
        sessions.remove(token);
    }

    /** The logged-in user of a token; error -1 (login gone) when it is missing or stale. */
    public synchronized JsonObject user(String token) {
        String phone = token == null ? null : sessions.get(token);
        if (phone == null) {
            throw new BackendServer.ApiError(-1, "登录已失效，请重新登录");
        }
        return users.get(phone);
    }

    public synchronized JsonObject userOrNull(String token) {
        String phone = token == null ? null : sessions.get(token);
        return phone == null ? null : users.get(phone);
    }

    // ---- cart

    public synchronized Map<Integer, CartLine> cart(JsonObject user) {
        return carts.computeIfAbsent(user.get("CustomerGuid").getAsString(), k -> new LinkedHashMap<>());
    }

    /** The lines the user's checkout orders: its own goods when it was opened with them, else the cart's. */
    public synchronized Map<Integer, CartLine> checkout(JsonObject user) {
        return checkouts.getOrDefault(user.get("CustomerGuid").getAsString(), cart(user));
    }

    /** Adds to the cart within stock; returns the quantity now in the cart. */
    public synchronized int addToCart(JsonObject user, int variantId, int quantity) {
        JsonObject g = goods(variantId);
        if (g == null) {
            throw new BackendServer.ApiError(20, "商品不存在");
        }
        int id = g.get("ProductVariantId").getAsInt();
        CartLine line = cart(user).computeIfAbsent(id, k -> new CartLine(0));
        int wanted = line.quantity + quantity;
        if (wanted > g.get("StockQty").getAsInt()) {
            throw new BackendServer.ApiError(21, "库存不足");
        }
        line.quantity = wanted;
        return wanted;
    }

    public synchronized void setQuantity(JsonObject user, int variantId, int quantity) {
        JsonObject g = goods(variantId);
        if (g == null || !cart(user).containsKey(g.get("ProductVariantId").getAsInt())) {
            throw new BackendServer.ApiError(22, "购物车中没有该商品");
        }
        if (quantity > g.get("StockQty").getAsInt()) {
            throw new BackendServer.ApiError(21, "库存不足");
        }
        if (quantity <= 0) {
            cart(user).remove(g.get("ProductVariantId").getAsInt());
        } else {
            cart(user).get(g.get("ProductVariantId").getAsInt()).quantity = quantity;
        }
    }

    public synchronized int cartCount(JsonObject user) {
        int count = 0;
        for (CartLine line : cart(user).values()) {
            count += line.quantity;
        }
        return count;
    }

    // ---- promotions

    public JsonObject promotion(int id) {
        for (JsonElement p : array("promotions")) {
            if (p.getAsJsonObject().get("Id").getAsInt() == id) {
                return p.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(70, "活动不存在");
    }

    /** The goods a promotion covers: those of its first-level category, or all for category 0. */
    public List<JsonObject> promotionGoods(JsonObject promotion) {
        int category = promotion.get("CategoryId").getAsInt();
        return category == 0 ? goods() : goodsInCategory(category);
    }

    /** The amount of the checked cart lines a promotion covers (0 before login). */
    public synchronized double promotionAmount(JsonObject user, JsonObject promotion) {
        double amount = 0;
        if (user != null) {
            List<JsonObject> covered = promotionGoods(promotion);
            for (Map.Entry<Integer, CartLine> e : cart(user).entrySet()) {
                JsonObject g = goods(e.getKey());
                if (e.getValue().checked && covered.contains(g)) {
                    amount += g.get("PeriodMoney").getAsDouble() * e.getValue().quantity;
                }
            }
        }
        return round(amount);
    }

    /**
     * The promotion a cart line is grouped under: the one chosen for it (selectActivity), else the
     * first promotion without a gift that covers its goods; null for none.
     */
    public synchronized JsonObject linePromotion(JsonObject user, int variantId) {
        Integer chosen = lineActivities.getOrDefault(user.get("CustomerGuid").getAsString(), new HashMap<>()).get(variantId);
        if (chosen != null) {
            return promotion(chosen);
        }
        for (JsonElement p : array("promotions")) {
            if (!p.getAsJsonObject().has("GiftProductId") && promotionGoods(p.getAsJsonObject()).contains(goods(variantId))) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The amount of the checked lines (of the cart, or of a checkout) grouped under a promotion. */
    public synchronized double groupAmount(JsonObject user, JsonObject promotion, Map<Integer, CartLine> lines) {
        double amount = 0;
        for (Map.Entry<Integer, CartLine> e : lines.entrySet()) {
            if (e.getValue().checked && linePromotion(user, e.getKey()) == promotion) {
                amount += goods(e.getKey()).get("PeriodMoney").getAsDouble() * e.getValue().quantity;
            }
        }
        return round(amount);
    }

    /** What the amount-off promotions (满减) whose group reaches their cutoff take off the lines. */
    public synchronized double promotionReduction(JsonObject user, Map<Integer, CartLine> lines) {
        double off = 0;
        for (JsonElement p : array("promotions")) {
            JsonObject promotion = p.getAsJsonObject();
            if (promotion.has("Discount") && groupAmount(user, promotion, lines) >= promotion.get("Cutoff").getAsDouble()) {
                off += promotion.get("Discount").getAsDouble();
            }
        }
        return round(off);
    }

    /** The time now as the stand-in stores it: ISO, to the second, the seconds always written. */
    static String now() {
        return java.time.LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    /** Goods of the same category that sell with this one (ProductRelateSaleInfo). */
    public JsonObject relatedSale(JsonObject product) {
        JsonArray list = new JsonArray();
        for (JsonObject g : goodsInCategory(product.get("CategoryId").getAsInt())) {
            if (g != product) {
                JsonObject item = new JsonObject();
                item.addProperty("productId", g.get("ProductId").getAsInt());
                item.addProperty("ssuId", g.get("SsuId").getAsInt());
                item.addProperty("name", g.get("ProductName").getAsString());
                item.addProperty("pvStandard", g.get("PvStandard").getAsString());
                item.addProperty("unit", g.get("Unit").getAsString());
                item.addProperty("periodMoney", g.get("PeriodMoney").getAsDouble());
                item.addProperty("defaultMoney", g.get("DefaultMoney").getAsDouble());
                item.addProperty("unitPeriodMoney", g.get("UnitPeriodMoney").getAsDouble());
                item.addProperty("pictureUrl", url(g.get("PictureUrl").getAsString()));
                item.addProperty("firstPicture", url(g.get("PictureUrl").getAsString()));
                item.addProperty("soldOut", g.get("StockQty").getAsInt() == 0);
                item.addProperty("upperShelves", true);
                list.add(item);
            }
        }
        JsonObject info = new JsonObject();
        info.add("productRecommendList", list);
        return info;
    }

    /** A goods record under the camel-case names of the mvvm and detail beans, picture as a URL. */
    public JsonObject camel(JsonObject g) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : g.entrySet()) {
            out.add(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
        }
        out.addProperty("pictureUrl", url(g.get("PictureUrl").getAsString()));
        out.addProperty("thirdCategory", g.get("CategoryId").getAsInt());
        out.addProperty("published", true);
        out.addProperty("standard", true);
        return out;
    }

    // ---- orders

    /**
     * Makes an order of the checked cart lines: takes them out of stock and the cart, adds the
     * freight under 39 and takes off a received coupon whose threshold the goods reach.
     */
    /** The coupons that apply to the goods: those of its first-level category and those of all. */
    public synchronized JsonObject productCoupons(JsonObject goods) {
        int category = goods.get("CategoryId").getAsInt() / 10;
        JsonArray list = new JsonArray();
        for (JsonElement c : array("coupons")) {
            JsonObject coupon = c.getAsJsonObject();
            if (coupon.get("CategoryId").getAsInt() == 0 || coupon.get("CategoryId").getAsInt() == category) {
                list.add(coupon.deepCopy());
            }
        }
        JsonObject info = new JsonObject();
        info.add("CouponList", list);
        info.addProperty("CanUseUnlimitedCoupon", true);
        return info;
    }

    /** The customer draws one coupon of the batch; each batch once. */
    public synchronized void receiveCoupon(String guid, int batchId) {
        if (coupon(batchId) == null) {
            throw new BackendServer.ApiError(60, "优惠券不存在");
        }
        List<Integer> received = coupons.computeIfAbsent(guid, k -> new ArrayList<>());
        if (received.contains(batchId)) {
            throw new BackendServer.ApiError(61, "已经领过了");
        }
        received.add(batchId);
        couponReceived(guid, batchId);
    }

    /** Records that the customer viewed the goods; a viewed again goes back to the top. */
    public synchronized void viewed(String guid, int productId) {
        List<Integer> viewed = history.computeIfAbsent(guid, k -> new ArrayList<>());
        viewed.remove(Integer.valueOf(productId));
        viewed.add(0, productId);
    }

    /**
     * The order of the checked lines; points (the checkout's "Points", 100 to the yuan) are taken
     * off its payment and the account, at most the account's and half of the goods after the
     * promotions and the coupon, as the checkout reckons them.
     */
    public synchronized JsonObject makeOrder(JsonObject user, int stationId, int couponBatchId, int points) {
        String guid = user.get("CustomerGuid").getAsString();
        JsonArray lines = new JsonArray();
        double goodsAmount = 0;
        Map<Integer, CartLine> bought = checkout(user);
        for (Map.Entry<Integer, CartLine> e : new ArrayList<>(bought.entrySet())) {
            if (!e.getValue().checked) {
                continue;
            }
            JsonObject g = goods(e.getKey());
            if (g.get("StockQty").getAsInt() < e.getValue().quantity) {
                throw new BackendServer.ApiError(21, g.get("ProductName").getAsString() + "库存不足");
            }
            JsonObject line = g.deepCopy();
            line.addProperty("Quantity", e.getValue().quantity);
            lines.add(line);
            goodsAmount += g.get("PeriodMoney").getAsDouble() * e.getValue().quantity;
        }
        if (lines.size() == 0) {
            throw new BackendServer.ApiError(50, "请选择要结算的商品");
        }
        double discount = 0;
        if (couponBatchId > 0) {
            JsonObject coupon = coupon(couponBatchId);
            if (coupon == null || !coupons.getOrDefault(guid, new ArrayList<>()).contains(couponBatchId)
                    || goodsAmount < coupon.get("FullAmount").getAsDouble()) {
                throw new BackendServer.ApiError(51, "优惠券不可用");
            }
            discount = coupon.get("Amount").getAsDouble();
        }
        discount = round(discount + promotionReduction(user, bought));
        if (points > 0 && points > Math.min(user.get("Points").getAsInt(), (int) (100 * (goodsAmount - discount + 0.0001) / 2))) {
            throw new BackendServer.ApiError(58, "积分不可用");
        }
        for (JsonElement l : lines) {
            JsonObject g = goods(l.getAsJsonObject().get("ProductVariantId").getAsInt());
            g.addProperty("StockQty", g.get("StockQty").getAsInt() - l.getAsJsonObject().get("Quantity").getAsInt());
            bought.remove(g.get("ProductVariantId").getAsInt());
        }
        checkouts.remove(guid);
        double freight = goodsAmount >= 39 ? 0 : 5;
        JsonObject order = new JsonObject();
        long id = ++lastOrderId;
        order.addProperty("Id", id);
        order.addProperty("OrderId", id);
        order.addProperty("OrderGuid", UUID.randomUUID().toString());
        order.addProperty("OrderNumber", "SO" + id);
        order.addProperty("CustomerGuid", guid);
        order.addProperty("WorkStationId", stationId);
        order.addProperty("GoodsAmount", round(goodsAmount));
        order.addProperty("Freight", freight);
        order.addProperty("Discount", discount);
        order.addProperty("PointDeduction", points / 100.0);
        order.addProperty("Payment", round(goodsAmount + freight - discount - points / 100.0));
        order.addProperty("NeedOnlinePay", round(goodsAmount + freight - discount - points / 100.0));
        order.addProperty("OrderStatusId", 10);
        order.addProperty("OrderStatus", "待支付");
        order.add("OrderProductInfos", lines);
        orders.add(order);
        if (couponBatchId > 0) {
            coupons.get(guid).remove(Integer.valueOf(couponBatchId));
            couponUsed(guid, couponBatchId, order);
        }
        if (points > 0) {
            user.addProperty("Points", user.get("Points").getAsInt() - points);
            JsonObject record = new JsonObject();
            record.add("Phone", user.get("Phone"));
            record.addProperty("Type", 2);
            record.addProperty("Num", points);
            record.addProperty("Remark", "积分抵扣");
            record.add("OrderNumber", order.get("OrderNumber"));
            record.add("OrderId", order.get("Id"));
            record.addProperty("DaysAgo", 0);
            array("pointRecords").add(record);
        }
        trace(order, "订单已提交，等待付款");
        message(guid, "订单已提交", "订单" + order.get("OrderNumber").getAsString() + "待支付");
        return order;
    }

    public synchronized JsonObject order(JsonObject user, String orderGuid, long orderId) {
        for (JsonObject order : orders) {
            if (order.get("CustomerGuid").getAsString().equals(user.get("CustomerGuid").getAsString())
                    && (order.get("OrderGuid").getAsString().equals(orderGuid) || order.get("Id").getAsLong() == orderId)) {
                return order;
            }
        }
        throw new BackendServer.ApiError(52, "订单不存在");
    }

    /** Cancels an unpaid order and puts its goods back in stock. */
    public synchronized void cancelOrder(JsonObject order) {
        if (isPaid(order.get("OrderGuid").getAsString()) || order.get("OrderStatusId").getAsInt() != 10) {
            throw new BackendServer.ApiError(53, "订单当前状态不能取消");
        }
        for (JsonElement l : order.getAsJsonArray("OrderProductInfos")) {
            JsonObject g = goods(l.getAsJsonObject().get("ProductVariantId").getAsInt());
            g.addProperty("StockQty", g.get("StockQty").getAsInt() + l.getAsJsonObject().get("Quantity").getAsInt());
        }
        order.addProperty("OrderStatusId", 40);
        order.addProperty("OrderStatus", "已取消");
        trace(order, "订单已取消");
    }

    public JsonObject coupon(int batchId) {
        for (JsonElement c : array("coupons")) {
            if (c.getAsJsonObject().get("CouponBatchId").getAsInt() == batchId) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized void message(String guid, String title, String description) {
        JsonObject message = new JsonObject();
        message.addProperty("MessageGuid", UUID.randomUUID().toString());
        message.addProperty("Title", title);
        message.addProperty("Description", description);
        message.addProperty("Readed", 0);
        message.addProperty("CreateTime", java.time.LocalDateTime.now().withNano(0)
                .format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        messages.computeIfAbsent(guid, k -> new ArrayList<>()).add(message);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    // ---- payment (pay services are outside: unpaid unless the balance or a test pays)

    public synchronized void setPaid(String orderGuid, boolean isPaid) {
        paid.put(orderGuid, isPaid);
        for (JsonObject order : orders) {
            if (isPaid && order.get("OrderGuid").getAsString().equals(orderGuid)) {
                order.addProperty("OrderStatusId", 20);
                order.addProperty("OrderStatus", "待提货");
                order.addProperty("NeedOnlinePay", 0);
                trace(order, "订单已支付，等待送达自提站点");
            }
        }
    }

    public synchronized boolean isPaid(String orderGuid) {
        return paid.getOrDefault(orderGuid, false);
    }

    // ---- Addresses

    /** The pick-up stations kept for a registered phone ({AddressId, WorkStationId, IsDefault, DetailAddress}). */
    public synchronized List<JsonObject> addresses(String phone) {
        return new ArrayList<>(addresses.getOrDefault(users.get(phone).get("CustomerGuid").getAsString(), new ArrayList<>()));
    }

    // ---- Service: invoices, feedback, app update and maintenance

    /** Invoices applied for, by customer guid, the latest first; "Items" holds category id -> amount. */
    final Map<String, List<JsonObject>> invoices = new HashMap<>();
    /** Feedback sent, by customer guid, the latest first. */
    final Map<String, List<JsonObject>> feedback = new HashMap<>();
    /** Pictures uploaded (and the cloud store's objects), by their path on this server. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /**
     * The newest version the app's download site offers (VersionNum, AppUrl, VersionDes, IsForce);
     * null while none is newer than the app. A test sets it.
     */
    public JsonObject latestApp;
    /** The maintenance schedule the static host serves (beginTime, picture); null: none. A test sets it. */
    public JsonObject maintenance;
    /** Invoices are applied for from the 1st to this day of each month (31: every day). A test sets it. */
    public int invoiceLastDay = 31;

    void resetService() {
        invoices.clear();
        feedback.clear();
        uploads.clear();
        latestApp = null;
        maintenance = null;
        invoiceLastDay = 31;
    }

    /**
     * What a customer may still invoice, by the second-level category of the goods of the paid
     * orders (those neither unpaid nor cancelled), less what invoices already hold of it.
     */
    public synchronized Map<Integer, Double> invoiceable(String guid) {
        Map<Integer, Double> amounts = new LinkedHashMap<>();
        for (JsonObject order : orders) {
            int status = order.get("OrderStatusId").getAsInt();
            if (order.get("CustomerGuid").getAsString().equals(guid) && status != 10 && status != 40) {
                for (JsonElement l : order.getAsJsonArray("OrderProductInfos")) {
                    JsonObject line = l.getAsJsonObject();
                    amounts.merge(line.get("CategoryId").getAsInt(),
                            line.get("PeriodMoney").getAsDouble() * line.get("Quantity").getAsInt(), Double::sum);
                }
            }
        }
        for (JsonObject invoice : invoices.getOrDefault(guid, new ArrayList<>())) {
            for (Map.Entry<String, JsonElement> e : invoice.getAsJsonObject("Items").entrySet()) {
                amounts.merge(Integer.parseInt(e.getKey()), -e.getValue().getAsDouble(), Double::sum);
            }
        }
        amounts.replaceAll((id, amount) -> round(amount));
        amounts.values().removeIf(amount -> amount <= 0);
        return amounts;
    }

    /** The URLs of the pictures uploaded, in order. */
    public synchronized List<String> uploaded() {
        List<String> urls = new ArrayList<>();
        for (String path : uploads.keySet()) {
            urls.add(url(path));
        }
        return urls;
    }

    /** The name of a category of any level. */
    public String categoryName(int id) {
        for (JsonElement first : array("categories")) {
            JsonObject f = first.getAsJsonObject();
            if (f.get("Id").getAsInt() == id) {
                return f.get("Name").getAsString();
            }
            for (JsonElement child : f.getAsJsonArray("Children")) {
                if (child.getAsJsonObject().get("Id").getAsInt() == id) {
                    return child.getAsJsonObject().get("Name").getAsString();
                }
            }
        }
        return "商品";
    }

    // ---- Payment: pay passwords, balance records, member cards, in-store pay codes

    /** customer guid -> pay password: Pwd, Status (10 on, 20 off, 30 locked, 40 not set), ErrorFrequency. */
    final Map<String, JsonObject> payPasswords = new HashMap<>();
    /** customer guid -> balance records (Type 1 in, 2 out), the oldest first. */
    final Map<String, List<JsonObject>> balanceRecords = new HashMap<>();
    /** customer guid -> member card (ParentCard and ChildCard, each CardNum and CardState 0 usable / 1 lost). */
    final Map<String, JsonObject> memberCards = new HashMap<>();
    /** in-store pay code -> customer guid. */
    final Map<String, String> payCodes = new HashMap<>();
    static final Path PAYMENT_SEED = Paths.get("stubs", "server", "backend", "payment-seed.json");

    private void resetPayment() {
        payPasswords.clear();
        balanceRecords.clear();
        memberCards.clear();
        payCodes.clear();
        JsonObject payment;
        try {
            payment = JsonParser.parseString(new String(Files.readAllBytes(PAYMENT_SEED), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data missing: " + PAYMENT_SEED.toAbsolutePath(), e);
        }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            String phone = user.get("Phone").getAsString();
            String guid = user.has("CustomerGuid") ? user.get("CustomerGuid").getAsString() : null;
            if (guid == null) {
                continue;
            }
            if (payment.has("balanceRecords") && payment.getAsJsonObject("balanceRecords").has(phone)) {
                List<JsonObject> records = new ArrayList<>();
                for (JsonElement r : payment.getAsJsonObject("balanceRecords").getAsJsonArray(phone)) {
                    records.add(r.getAsJsonObject().deepCopy());
                }
                balanceRecords.put(guid, records);
            }
            if (payment.has("memberCards") && payment.getAsJsonObject("memberCards").has(phone)) {
                memberCards.put(guid, payment.getAsJsonObject("memberCards").getAsJsonObject(phone).deepCopy());
            }
        }
    }

    /** The user's pay password record (Status 40 until one is set). */
    public synchronized JsonObject payPassword(JsonObject user) {
        return payPasswords.computeIfAbsent(user.get("CustomerGuid").getAsString(), k -> {
            JsonObject p = new JsonObject();
            p.addProperty("Status", 40);
            p.addProperty("ErrorFrequency", 0);
            return p;
        });
    }

    /** The in-store pay code a customer holds now (what the store's scanner reads), or null. */
    public synchronized String payCodeOf(String customerGuid) {
        for (Map.Entry<String, String> e : payCodes.entrySet()) {
            if (e.getValue().equals(customerGuid)) {
                return e.getKey();
            }
        }
        return null;
    }

    /** Records money that went into (Type 1) or out of (Type 2) the user's balance. */
    public synchronized void balanceRecord(JsonObject user, int type, double money, String remark, long orderId) {
        double remain = user.get("Balance").getAsDouble();
        JsonObject record = new JsonObject();
        record.addProperty("Type", type);
        record.addProperty("Money", money);
        record.addProperty("RemainMoney", remain);
        record.addProperty("Remark", remark);
        record.addProperty("CreateTime", now());
        record.addProperty("OrderId", orderId);
        balanceRecords.computeIfAbsent(user.get("CustomerGuid").getAsString(), k -> new ArrayList<>()).add(record);
    }

    // ---- Orders: each order's trace, what happened to it and when, oldest first

    final Map<String, List<JsonObject>> traces = new HashMap<>();

    public synchronized void trace(JsonObject order, String message) {
        JsonObject step = new JsonObject();
        step.addProperty("Message", message);
        step.addProperty("Time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        step.addProperty("Millis", System.currentTimeMillis());
        traces.computeIfAbsent(order.get("OrderGuid").getAsString(), k -> new ArrayList<>()).add(step);
    }

    /** The reviews customers wrote of the goods of their completed orders, oldest first. */
    public final List<JsonObject> reviews = new ArrayList<>();
    /** The replies customers wrote to the reviews (ReviewId, CustomerGuid, DiscussContext), oldest first. */
    public final List<JsonObject> reflexes = new ArrayList<>();

    /** The customer's review of the goods in the order, or null. */
    public synchronized JsonObject review(JsonObject order, int variantId) {
        for (JsonObject review : reviews) {
            if (review.get("OrderId").getAsLong() == order.get("Id").getAsLong() && review.get("ProductVariantId").getAsInt() == variantId) {
                return review;
            }
        }
        return null;
    }

    /**
     * The reviews of the goods of a type, newest first: 0 all, 1 good (4-5 stars), 2 middle (3),
     * 3 bad (1-2), 4 with pictures.
     */
    public synchronized List<JsonObject> reviewsOf(int productId, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject review : reviews) {
            int score = review.get("CommentScore").getAsInt();
            if (review.get("ProductId").getAsInt() == productId && (type == 0 || type == 1 && score >= 4
                    || type == 2 && score == 3 || type == 3 && score <= 2 || type == 4 && !reviewPictures(review).isEmpty())) {
                list.add(0, review);
            }
        }
        return list;
    }

    /** The replies to the review, newest first. */
    public synchronized List<JsonObject> reflexesOf(int reviewId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject reflex : reflexes) {
            if (reflex.get("ReviewId").getAsInt() == reviewId) {
                list.add(0, reflex);
            }
        }
        return list;
    }

    /** The picture URLs of a review (the evaluate page sends them as {PictureUrl, DisplayOrder}). */
    public static List<String> reviewPictures(JsonObject review) {
        List<String> pictures = new ArrayList<>();
        if (review.get("Pics").isJsonArray()) {
            for (JsonElement p : review.getAsJsonArray("Pics")) {
                pictures.add(p.isJsonObject() ? p.getAsJsonObject().get("PictureUrl").getAsString() : p.getAsString());
            }
        }
        return pictures;
    }

    /** The tags a review gave. */
    public static List<String> reviewTags(JsonObject review) {
        List<String> tags = new ArrayList<>();
        if (review.get("SelectedTags").isJsonArray()) {
            for (JsonElement t : review.getAsJsonArray("SelectedTags")) {
                tags.add(t.isJsonObject() ? t.getAsJsonObject().get("Tag").getAsString() : t.getAsString());
            }
        }
        return tags;
    }

    /** The customer with the guid (whose name and face a review or reply shows). */
    public synchronized JsonObject customer(String guid) {
        for (JsonObject user : users.values()) {
            if (user.has("CustomerGuid") && user.get("CustomerGuid").getAsString().equals(guid)) {
                return user;
            }
        }
        throw new BackendServer.ApiError(10, "用户不存在");
    }

    public synchronized List<JsonObject> trace(JsonObject order) {
        return traces.getOrDefault(order.get("OrderGuid").getAsString(), new ArrayList<>());
    }

    // ---- AfterSale: the customers' return / change applications, newest first

    public final List<JsonObject> returns = new ArrayList<>();

    /** How many of the order line (SosPvId) its applications hold. */
    public synchronized int returnedQuantity(int sosPvId) {
        int quantity = 0;
        for (JsonObject application : returns) {
            if (application.get("SosPvId").getAsInt() == sosPvId) {
                quantity += application.get("Quantity").getAsInt();
            }
        }
        return quantity;
    }

    // ---- PayCards: recharges handed to the pay channels, signed bank cards, member card
    // applications, and the cards not handed out yet (payment-seed.json "memberCardPool",
    // "accountCardPool", "rechargeCardPool")

    /** trade number -> {CustomerGuid, Amount, PayTypeId}: a recharge given to a pay channel (never paid there). */
    public final Map<String, JsonObject> rechargeTrades = new LinkedHashMap<>();
    /** customer guid -> signed bank cards {Id, BankId, BankName, BankCardType, BankCardTypeName, CardNo, MobileNo}. */
    final Map<String, List<JsonObject>> bankCards = new HashMap<>();
    /** unique code of a pre-signing -> the card it signs, with the customer's guid. */
    final Map<String, JsonObject> preSigns = new HashMap<>();
    /** customer guid -> open member card application {WorkStationId, ShippingTime, FullAddress, Reapply}. */
    final Map<String, JsonObject> cardApplications = new HashMap<>();
    /** Member cards not bound {CardNum, Code, CardType}, account cards not added, recharge cards not used. */
    final List<JsonObject> memberCardPool = new ArrayList<>();
    final List<JsonObject> accountCardPool = new ArrayList<>();
    final List<JsonObject> rechargeCardPool = new ArrayList<>();
    /** account card id -> its transactions, the oldest first. */
    final Map<Integer, List<JsonObject>> accountCardRecords = new HashMap<>();
    JsonObject payCardsSeed;
    private int nextBankCardId;

    private void resetPayCards() {
        rechargeTrades.clear();
        bankCards.clear();
        preSigns.clear();
        cardApplications.clear();
        accountCardRecords.clear();
        nextBankCardId = 1;
        try {
            payCardsSeed = JsonParser.parseString(new String(Files.readAllBytes(PAYMENT_SEED), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data missing: " + PAYMENT_SEED.toAbsolutePath(), e);
        }
        pool("memberCardPool", memberCardPool);
        pool("accountCardPool", accountCardPool);
        pool("rechargeCardPool", rechargeCardPool);
    }

    private void pool(String key, List<JsonObject> cards) {
        cards.clear();
        for (JsonElement c : payCardsSeed.getAsJsonArray(key)) {
            cards.add(c.getAsJsonObject().deepCopy());
        }
    }

    /** A recharge of the amount given to a pay channel: its new trade number (unpaid until a test pays it). */
    public synchronized String rechargeTrade(JsonObject user, double amount, int payTypeId) {
        String tradeNo = "R" + System.currentTimeMillis() + user.get("CustomerId").getAsInt() + rechargeTrades.size();
        JsonObject trade = new JsonObject();
        trade.addProperty("CustomerGuid", user.get("CustomerGuid").getAsString());
        trade.addProperty("Amount", amount);
        trade.addProperty("PayTypeId", payTypeId);
        rechargeTrades.put(tradeNo, trade);
        return tradeNo;
    }

    /** The customer's balance records, the oldest first. */
    public synchronized List<JsonObject> balanceRecords(JsonObject user) {
        return new ArrayList<>(balanceRecords.getOrDefault(user.get("CustomerGuid").getAsString(), new ArrayList<>()));
    }

    /** The customer's signed bank cards (kept, not copied). */
    public synchronized List<JsonObject> bankCards(String guid) {
        return bankCards.computeIfAbsent(guid, k -> new ArrayList<>());
    }

    synchronized JsonObject signBankCard(String guid, JsonObject card) {
        JsonObject signed = card.deepCopy();
        signed.addProperty("Id", nextBankCardId++);
        bankCards(guid).add(signed);
        return signed;
    }

    /** The account cards the customer holds (seed "accountCards" by phone, which checkout reads too). */
    public synchronized JsonArray accountCards(JsonObject user) {
        JsonObject all = seed.getAsJsonObject("accountCards");
        String phone = user.get("Phone").getAsString();
        if (!all.has(phone)) {
            all.add(phone, new JsonArray());
        }
        return all.getAsJsonArray(phone);
    }

    /** Records an account card transaction (Type 1 in, 2 out) with what the card holds after it. */
    public synchronized void accountCardRecord(JsonObject card, int type, double amount, String message) {
        JsonObject record = new JsonObject();
        record.addProperty("Type", type);
        record.addProperty("Amount", (type == 1 ? "+" : "-") + String.format("%.2f", amount));
        record.addProperty("Message", message);
        record.addProperty("CardNo", card.get("CardNo").getAsString());
        record.addProperty("RemainActiveMoney", card.get("ActiveMoney").getAsDouble());
        record.addProperty("CreateTime", now().replace('T', ' '));
        accountCardRecords.computeIfAbsent(card.get("CardId").getAsInt(), k -> new ArrayList<>()).add(record);
    }

    // ---- Pick-up boxes, coupon records, company qualifications

    /** customer guid -> coupon batch id -> {BatchId, ReceiveTime, UseTime, OrderNumber}. */
    final Map<String, Map<Integer, JsonObject>> couponRecords = new HashMap<>();
    /** remote box-opening commands by their guid: {CommandGuid, WorkStationId, CabinetId, BoxIds, Status}. */
    final Map<String, JsonObject> openCommands = new LinkedHashMap<>();
    /** Company qualifications for special-VAT invoices, the latest first; AuditStatus 0 waits, 1 passed. */
    public final List<JsonObject> qualifications = new ArrayList<>();
    /** E-mails sent: the power-of-attorney template links and the e-invoices' PDFs ({Email, Link}). */
    public final List<JsonObject> mails = new ArrayList<>();

    void resetPickupAndCoupons() {
        couponRecords.clear();
        openCommands.clear();
        qualifications.clear();
        mails.clear();
    }

    void couponReceived(String guid, int batchId) {
        JsonObject record = new JsonObject();
        record.addProperty("BatchId", batchId);
        record.addProperty("ReceiveTime", now());
        couponRecords.computeIfAbsent(guid, k -> new LinkedHashMap<>()).put(batchId, record);
    }

    void couponUsed(String guid, int batchId, JsonObject order) {
        JsonObject record = couponRecords.computeIfAbsent(guid, k -> new LinkedHashMap<>()).get(batchId);
        if (record != null) {
            record.addProperty("UseTime", now());
            record.add("OrderNumber", order.get("OrderNumber"));
        }
    }

    /** The customer's coupon records of a catalog: 1 unused and valid, 2 used, 3 expired unused. */
    public synchronized List<JsonObject> couponRecords(String guid, int catalog) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : couponRecords.getOrDefault(guid, new HashMap<>()).values()) {
            boolean expired = !couponEnd(record).isAfter(java.time.LocalDateTime.now());
            if (catalog == (record.has("UseTime") ? 2 : expired ? 3 : 1)) {
                list.add(record);
            }
        }
        return list;
    }

    /** A received coupon is valid for couponValidDays (seed) from the day it was received. */
    public java.time.LocalDateTime couponEnd(JsonObject record) {
        return java.time.LocalDateTime.parse(record.get("ReceiveTime").getAsString()).toLocalDate()
                .plusDays(seed.get("couponValidDays").getAsLong()).atTime(23, 59, 59);
    }

    /** The cabinets of a station (seed "cabinets"): where its packages can be opened remotely. */
    public List<JsonObject> cabinets(int stationId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement c : array("cabinets")) {
            if (c.getAsJsonObject().get("WorkStationId").getAsInt() == stationId) {
                list.add(c.getAsJsonObject());
            }
        }
        return list;
    }

    /** The pick-up code of the packages of a station, as orderView/wholeToPickup shows it: from its latest order. */
    public static String pickupCode(JsonObject order) {
        return String.format("%06d", Math.floorMod(order.get("OrderGuid").getAsString().hashCode(), 1000000));
    }

    /** The customer's qualification of the id once it passed review; a special-VAT invoice needs one. */
    public synchronized JsonObject passedQualification(String guid, int id) {
        for (JsonObject q : qualifications) {
            if (q.get("Id").getAsInt() == id && q.get("CustomerGuid").getAsString().equals(guid) && q.get("AuditStatus").getAsInt() == 1) {
                return q;
            }
        }
        throw new BackendServer.ApiError(87, "单位资质未通过审核");
    }

    /** The invoices a customer applied for, the latest first. */
    public synchronized List<JsonObject> invoiceRecords(String guid) {
        return new ArrayList<>(invoices.getOrDefault(guid, new ArrayList<>()));
    }

    /** The back office's review of a qualification (0 waiting, 1 passed, 3 refused); a test sets it. */
    public synchronized void auditQualification(int id, int auditStatus) {
        for (JsonObject q : qualifications) {
            if (q.get("Id").getAsInt() == id) {
                q.addProperty("AuditStatus", auditStatus);
            }
        }
    }
}
