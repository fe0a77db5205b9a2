/*
 * State of the backend stand-in (see BackendServer): catalogue, categories, cities and stations,
 * users and sessions, SMS codes, carts, orders, favourites, addresses, messages and cookbook posts,
 * held in memory and seeded from seed.json. Payment status stays unpaid unless a test sets it.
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
    final Map<String, List<Integer>> favorites = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    /** order guid -> paid; only a test's own call marks an order paid. */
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
        paid.clear();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            users.put(user.get("Phone").getAsString(), user);
        }
    }

    public JsonArray array(String name) {
        return seed.getAsJsonArray(name);
    }

    public JsonObject object(String name) {
        return seed.getAsJsonObject(name);
    }

    /** A seed path such as "img/p1001.png" as a URL on this server. */
    public String url(String path) {
        return baseUrl + path;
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

    /** Goods under a category of any level (its own id, its children's and its parent's). */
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
            if (ids.contains(g.get("CategoryId").getAsInt())) {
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

    /** Logs in (registering a new phone) when the code is the one sent; returns the user. */
    public synchronized JsonObject loginBySms(String phone, String code) {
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

    // ---- payment (an outside service: unpaid unless a test sets it)

    public synchronized void setPaid(String orderGuid, boolean isPaid) {
        paid.put(orderGuid, isPaid);
    }

    public synchronized boolean isPaid(String orderGuid) {
        return paid.getOrDefault(orderGuid, false);
    }
}
