/*
 * The Retrofit part of the backend stand-in (see BackendServer): the home services of
 * MainRetrofitClient ({city}/home/..., {city}/screen/..., ...) and the mvvm ApiService of
 * DynamicRetrofitClient ({city}/productcategory/..., ...). The answers carry both envelopes the
 * app's beans read, {Error, Message, Data} and {error, message, data}.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

class RetrofitRoutes {

    private final Store store;
    private final Map<String, Function<Request, JsonElement>> handlers = new HashMap<>();

    RetrofitRoutes(Store store) {
        this.store = store;
        // HomeService
        on("home/getHomeInfo", r -> homePanel());
        on("screen/getScreenInfo", r -> {
            JsonObject data = new JsonObject();
            data.add("homePagePanel", homePanel());
            JsonObject navigation = new JsonObject();
            navigation.add("configInfoList", store.array("navigationTabs").deepCopy());
            data.add("bottomNavigation", navigation);
            return data;
        });
        on("recommend/getRecommendInfo", r -> {
            int pageIndex = r.getInt("actualPageNo", 0);
            List<JsonObject> goods = store.goods();
            int from = Math.min(pageIndex * 10, goods.size());
            int to = Math.min(from + 10, goods.size());
            JsonObject data = new JsonObject();
            data.addProperty("PageIndex", pageIndex);
            data.addProperty("ActualPageNo", pageIndex + 1);
            data.addProperty("HasNextPage", to < goods.size());
            data.addProperty("RecommendCode", "home-" + pageIndex);
            // NewHomeGoods reads camel-case names: a product (type 1) with its prices and its buy button.
            JsonArray sourceData = new JsonArray();
            for (JsonElement e : goods(goods.subList(from, to))) {
                JsonObject g = e.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.addProperty("type", 1);
                out.add("productId", g.get("ProductId"));
                out.add("productName", g.get("ProductName"));
                out.add("pictureUrl", g.get("PictureUrl"));
                out.add("unit", g.get("Unit"));
                out.addProperty("soldOut", g.get("StockQty").getAsInt() <= 0);
                out.add("periodMoney", g.get("PeriodMoney"));
                out.add("unitPeriodMoney", g.get("UnitPeriodMoney"));
                JsonArray prices = new JsonArray();
                JsonObject price = new JsonObject();
                price.add("price", g.get("PeriodMoney"));
                prices.add(price);
                out.add("priceList", prices);
                JsonObject button = new JsonObject();
                button.addProperty("overWidthButton", false);
                button.addProperty("status", g.get("StockQty").getAsInt() > 0 ? 1 : 0);
                out.add("button", button);
                sourceData.add(out);
            }
            data.add("SourceData", sourceData);
            return data;
        });
        on("flash/getTodayBuyGoods", r -> {
            // HomeGoods reads camel-case names, the promotion price first, then the normal one.
            JsonArray list = new JsonArray();
            for (JsonElement e : goods(store.goodsInCategory(1))) {
                JsonObject g = e.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.add("productId", g.get("ProductId"));
                out.add("productName", g.get("ProductName"));
                out.add("pictureUrl", g.get("PictureUrl"));
                out.add("unit", g.get("Unit"));
                out.addProperty("soldOut", g.get("StockQty").getAsInt() <= 0);
                JsonArray prices = new JsonArray();
                for (String key : new String[] {"PeriodMoney", "DefaultMoney"}) {
                    JsonObject price = new JsonObject();
                    price.add("price", g.get(key));
                    prices.add(price);
                }
                out.add("priceList", prices);
                list.add(out);
            }
            return list;
        });
        // The app's configuration entries, under the keys the app reads them by; links on this server,
        // a table (the messages of the error codes) as its JSON text.
        on("appConfig/getConfigList", r -> {
            JsonArray entries = store.array("appConfig").deepCopy();
            for (JsonElement e : entries) {
                JsonElement value = e.getAsJsonObject().get("Value");
                e.getAsJsonObject().addProperty("Value", value.isJsonObject() ? value.toString() : store.url(value.getAsString()));
            }
            return entries;
        });
        on("productSearch/defaultKeywordV2", r -> {
            JsonObject keyword = new JsonObject();
            keyword.addProperty("Keyword", store.seed.get("defaultKeyword").getAsString());
            keyword.addProperty("keyword", store.seed.get("defaultKeyword").getAsString());
            return keyword;
        });
        on("newCustomer/showNewCustomerFloor", r -> JsonNull.INSTANCE);
        on("home/floatLayer", r -> JsonNull.INSTANCE);
        // mvvm ApiService
        on("productcategory/first", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : store.array("categories")) {
                JsonObject category = new JsonObject();
                category.addProperty("id", c.getAsJsonObject().get("Id").getAsInt());
                category.addProperty("name", c.getAsJsonObject().get("Name").getAsString());
                category.addProperty("icon", store.url(c.getAsJsonObject().get("Icon").getAsString()));
                list.add(category);
            }
            return list;
        });
        on("productcategory/firstdetail", r -> children(r.getInt("id", 0)));
        on("productcategory/seconddetail", r -> new JsonArray());
        // The goods of a second-level category, and of several categories (category drawer), as
        // GoodListWithThirdCategoryEntity / GoodListWithGoodEntity read them.
        on("product/category", r -> goodsPage(store.goodsInCategory(r.getInt("categoryId", 0)), r, 0));
        on("ProductRequests/ProductMultiConditionRequest", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : r.json("CategoryIds").isJsonArray() ? r.json("CategoryIds").getAsJsonArray() : new JsonArray()) {
                for (JsonObject g : store.goodsInCategory(id.getAsInt())) {
                    if (!list.contains(g)) {
                        list.add(g);
                    }
                }
            }
            return goodsPage(list, r, r.getInt("PageIndex", 0));
        });
        on("Home/AdvertisementPhotoshootRequest", r -> {
            JsonArray banners = new JsonArray();
            for (JsonElement b : store.array("banners")) {
                JsonObject banner = b.getAsJsonObject().deepCopy();
                banner.addProperty("PicUrl", store.url(banner.get("PicUrl").getAsString()));
                banners.add(banner);
            }
            return banners;
        });
        on("members/CustomerSubscribeProduct", r -> {
            // Switches the customer's arrival notice for the goods on or off.
            int id = goodsOf(r.getInt("SsuId", 0)).get("ProductId").getAsInt();
            if (!subscribed(r).remove(id)) {
                subscribed(r).add(id);
            }
            return new JsonPrimitive("");
        });
        // GOODS_API_SERVICE and STATION_SHOP_API_SERVICE (mvvm network layer)
        on("product/detail", r -> goodsDetail(r, goodsOf(r.getInt("productId", 0))));
        on("product/similar", r -> {
            JsonObject g = goodsOf(r.getInt("productId", 0));
            List<JsonObject> similar = new ArrayList<>(store.goodsInCategory(g.get("CategoryId").getAsInt()));
            similar.remove(g);
            JsonObject list = new JsonObject();
            list.add("SourceData", goods(similar));
            return list;
        });
        on("product/recommend", r -> {
            // GoodsOfRecommend reads the goods' name as Name.
            JsonArray list = goods(store.goods().subList(0, 6));
            for (JsonElement g : list) {
                g.getAsJsonObject().add("Name", g.getAsJsonObject().get("ProductName"));
            }
            return list;
        });
        on("product/guessYourWish", r -> {
            // RecommendCode names the list the goods came from (the goods page sends it back with a
            // goods put in the cart from it).
            JsonObject list = new JsonObject();
            list.add("SourceData", goods(store.goods().subList(6, 12)));
            list.addProperty("RecommendCode", "guessYourWish-" + r.getInt("productId", 0));
            return list;
        });
        on("product/sku", r -> {
            List<JsonObject> sku = new ArrayList<>();
            for (JsonObject g : store.goods()) {
                if (g.get("SpuId").getAsInt() == r.getInt("spuId", 0)) {
                    sku.add(g);
                }
            }
            JsonArray list = new JsonArray();
            // bizType 1000: a spec the sheet adds to the cart (any other goes to its buy route),
            // sold from one piece (the sheet's count starts at minQuantity), named by its standard
            sku.forEach(g -> {
                JsonObject spec = store.camel(g);
                spec.addProperty("bizType", 1000);
                spec.addProperty("minQuantity", 1);
                spec.add("specification", g.get("PvStandard"));
                spec.addProperty("price", g.get("PeriodMoney").getAsString());
                spec.addProperty("priceUnit", "/" + g.get("Unit").getAsString());
                list.add(spec);
            });
            return list;
        });
        on("members/isCustomerSubscribeProduct", r -> {
            // GoodsViewModel sends "ssuIds" as a comma list and reads {list}; the category page
            // sends "SsuIds" as an array and reads the list itself.
            JsonArray list = new JsonArray();
            String ids = r.get("ssuIds");
            for (String id : (ids == null ? "" : ids.replaceAll("[\\[\\]\\s]", "")).split(",")) {
                if (!id.trim().isEmpty()) {
                    JsonObject state = new JsonObject();
                    state.addProperty("SsuId", (int) Double.parseDouble(id.trim()));
                    state.addProperty("subscribe", subscribed(r).contains((int) Double.parseDouble(id.trim())));
                    list.add(state);
                }
            }
            if (r.json("ssuIds").isJsonArray()) {
                return list;
            }
            JsonObject states = new JsonObject();
            states.add("list", list);
            return states;
        });
        on("members/appoint", r -> {
            subscribed(r).add(goodsOf(r.getInt("productId", 0)).get("ProductId").getAsInt());
            return new JsonPrimitive("");
        });
        on("members/cancelAppoint", r -> {
            subscribed(r).remove(goodsOf(r.getInt("productId", 0)).get("ProductId").getAsInt());
            return new JsonPrimitive("");
        });
        on("product/relatedSale", r -> store.relatedSale(goodsOf(r.getInt("productId", 0))));
        on("members/addBrowseHistory", r -> {
            store.viewed(store.user(r.token()).get("CustomerGuid").getAsString(), goodsOf(r.getInt("productId", 0)).get("ProductId").getAsInt());
            return new JsonPrimitive("");
        });
        on("coupons/productCouponInfo", r -> store.productCoupons(goodsOf(r.getInt("ssuId", 0))));
        on("coupons/receiveCoupon", r -> {
            store.receiveCoupon(store.user(r.token()).get("CustomerGuid").getAsString(), r.getInt("couponBatchId", 0));
            return new JsonPrimitive(store.coupon(r.getInt("couponBatchId", 0)).get("Name").getAsString() + " 领取成功");
        });
        on("members/addFavor", r -> favor(r, true));
        on("members/removeFavor", r -> favor(r, false));
        on("workstation/shop", r -> {
            for (JsonElement s : store.array("stations")) {
                if (s.getAsJsonObject().get("Id").getAsString().equals(r.get("id"))) {
                    return s.getAsJsonObject().deepCopy();
                }
            }
            throw new ApiError(41, "站点不存在");
        });
        registerOrders();
        registerPickup();
    }

    // ---- Orders: the order list, detail, cancel, delete and confirm receipt of the mvvm pages

    private void registerOrders() {
        on("orderView/list", r -> {
            // The list of one tab: pay = unpaid, delivery = paid and on its way, else by age
            // (history = placed more than a month ago), newest first, a page of PageSize.
            String guid = store.user(r.token()).get("CustomerGuid").getAsString();
            boolean history = "true".equals(r.get("history"));
            long monthAgo = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
            List<JsonObject> mine = new ArrayList<>();
            for (int i = store.orders.size() - 1; i >= 0; i--) {
                JsonObject order = store.orders.get(i);
                int status = order.get("OrderStatusId").getAsInt();
                long placed = store.trace(order).get(0).get("Millis").getAsLong();
                if (order.get("CustomerGuid").getAsString().equals(guid) && ("true".equals(r.get("pay")) ? status == 10
                        : "true".equals(r.get("delivery")) ? status == 20 : history == (placed < monthAgo))) {
                    mine.add(order);
                }
            }
            int size = Math.max(r.getInt("PageSize", 10), 1);
            int from = Math.min(Math.max(r.getInt("page", 0), 0) * size, mine.size());
            int to = Math.min(from + size, mine.size());
            JsonArray sections = new JsonArray();
            for (JsonObject order : mine.subList(from, to)) {
                JsonObject card = section(order);
                card.add("lines", new JsonArray());
                card.getAsJsonArray("lines").add(line("number", "订单编号", order.get("OrderNumber").getAsString(), order.get("OrderStatus").getAsString()));
                card.getAsJsonArray("lines").add(products(order, false));
                sections.add(card);
            }
            JsonObject list = new JsonObject();
            list.add("sections", sections);
            list.addProperty("hasNextPage", to < mine.size());
            return list;
        });
        on("orderView/detail", r -> {
            JsonObject order = store.order(store.user(r.token()), r.get("orderGuid"), r.getInt("orderId", 0));
            JsonObject station = new JsonObject();
            for (JsonElement s : store.array("stations")) {
                if (s.getAsJsonObject().get("Id").getAsInt() == order.get("WorkStationId").getAsInt()) {
                    station = s.getAsJsonObject();
                }
            }
            JsonObject receiver = line("receiver", "自提站点", station.has("Name") ? station.get("Name").getAsString() : "", null);
            receiver.add("description", station.get("Address"));
            JsonObject number = line("number", "订单编号", order.get("OrderNumber").getAsString(), null);
            number.addProperty("canCopy", true);
            List<JsonObject> steps = store.trace(order);
            JsonObject trace = line("text", "订单跟踪", steps.get(steps.size() - 1).get("Message").getAsString(), null);
            trace.addProperty("route", "tastyfood://app.example?routerId=1044&orderId=" + order.get("Id").getAsLong());
            JsonObject pay = line("to_pay", "实付款：", "¥" + String.format("%.2f", order.get("Payment").getAsDouble()), null);
            JsonArray sections = new JsonArray();
            for (JsonObject[] lines : new JsonObject[][] {{receiver}, {number, products(order, true), trace}, {pay}}) {
                JsonObject card = section(order);
                card.add("lines", new JsonArray());
                for (JsonObject l : lines) {
                    card.getAsJsonArray("lines").add(l);
                }
                card.remove("route");
                sections.add(card);
            }
            // The bottom bar: what the order's state allows.
            JsonArray buttons = new JsonArray();
            int status = order.get("OrderStatusId").getAsInt();
            if (status == 10) {
                buttons.add(button("cancel", "取消订单"));
                JsonObject payNow = button("pay", "立即支付");
                payNow.addProperty("type", "jump");
                payNow.addProperty("value", "tastyfood://app.example?routerId=1001&orderGuid=" + order.get("OrderGuid").getAsString());
                buttons.add(payNow);
            } else if (status == 20) {
                buttons.add(button("confirmReceive", "确认收货"));
            } else if (status == 40) {
                buttons.add(button("delete", "删除订单"));
            }
            JsonObject detail = new JsonObject();
            detail.add("orderId", order.get("Id"));
            detail.add("orderGuid", order.get("OrderGuid"));
            detail.add("orderStatus", order.get("OrderStatus"));
            detail.add("sections", sections);
            detail.add("buttons", buttons);
            return detail;
        });
        on("orderView/cancel", r -> {
            store.cancelOrder(store.order(store.user(r.token()), r.get("orderGuid"), r.getInt("orderId", 0)));
            return new JsonPrimitive("");
        });
        on("orderView/confirmReceive", r -> {
            JsonObject order = store.order(store.user(r.token()), r.get("orderGuid"), r.getInt("orderId", 0));
            if (order.get("OrderStatusId").getAsInt() != 20) {
                throw new ApiError(55, "订单当前状态不能确认收货");
            }
            order.addProperty("OrderStatusId", 30);
            order.addProperty("OrderStatus", "已完成");
            store.trace(order, "您已确认收货，订单完成");
            return new JsonPrimitive("");
        });
        on("orderView/delete", r -> {
            JsonObject order = store.order(store.user(r.token()), r.get("orderGuid"), r.getInt("orderId", 0));
            if (order.get("OrderStatusId").getAsInt() != 40 && order.get("OrderStatusId").getAsInt() != 30) {
                throw new ApiError(54, "只能删除已取消或已完成的订单");
            }
            store.orders.remove(order);
            return new JsonPrimitive("");
        });
        // Pick-up: the paid orders waiting at their pick-up station, one card a station with
        // its pick-up code and a package an order, the tab counting the orders; taking the packages
        // out completes the orders.
        on("orderView/wholeToPickup", r -> {
            String guid = store.user(r.token()).get("CustomerGuid").getAsString();
            Map<Integer, JsonObject> byStation = new java.util.LinkedHashMap<>();
            int waiting = 0;
            for (JsonObject order : store.orders) {
                if (!order.get("CustomerGuid").getAsString().equals(guid) || order.get("OrderStatusId").getAsInt() != 20) {
                    continue;
                }
                waiting++;
                JsonObject pickup = byStation.computeIfAbsent(order.get("WorkStationId").getAsInt(), id -> pickupAt(id));
                pickup.getAsJsonArray("orderIds").add(order.get("Id"));
                JsonObject cabinet = new JsonObject();
                cabinet.addProperty("packNos", packageOf(order));
                cabinet.addProperty("location", "取菜冰箱");
                cabinet.addProperty("typeName", "常温");
                cabinet.add("productInfos", products(order, true).get("productInfos"));
                pickup.getAsJsonArray("cabinets").add(cabinet);
                pickup.addProperty("password", String.format("%06d", Math.floorMod(order.get("OrderGuid").getAsString().hashCode(), 1000000)));
            }
            JsonArray atStations = new JsonArray();
            byStation.values().forEach(atStations::add);
            JsonObject whole = new JsonObject();
            whole.addProperty("workStationPickupCount", waiting);
            whole.addProperty("otherPickupCount", 0);
            whole.add("workStationPickups", atStations);
            whole.add("otherPickups", new JsonArray());
            return whole;
        });
        on("orderView/takeOut", r -> {
            JsonObject user = store.user(r.token());
            List<JsonObject> taken = new ArrayList<>();
            for (JsonElement packNo : r.json("packageNos").getAsJsonArray()) {
                JsonObject order = null;
                for (JsonObject o : store.orders) {
                    if (o.get("CustomerGuid").equals(user.get("CustomerGuid")) && o.get("OrderStatusId").getAsInt() == 20
                            && packageOf(o).equals(packNo.getAsString())) {
                        order = o;
                    }
                }
                if (order == null) {
                    throw new ApiError(56, "包裹" + packNo.getAsString() + "不在待取货中");
                }
                taken.add(order);
            }
            for (JsonObject order : taken) {
                order.addProperty("OrderStatusId", 30);
                order.addProperty("OrderStatus", "已完成");
                store.trace(order, "您已从取菜冰箱取货，订单完成");
            }
            return new JsonPrimitive("");
        });
    }

    private static String packageOf(JsonObject order) {
        return "P" + order.get("Id").getAsLong();
    }

    /** The pick-up card of a station, before its orders are added. */
    private JsonObject pickupAt(int stationId) {
        JsonObject receiver = new JsonObject();
        for (JsonElement s : store.array("stations")) {
            JsonObject station = s.getAsJsonObject();
            if (station.get("Id").getAsInt() == stationId) {
                receiver.add("id", station.get("Id"));
                receiver.add("name", station.get("Name"));
                receiver.add("address", station.get("Address"));
                receiver.addProperty("city", "sz");
                receiver.add("latitude", station.get("Latitude"));
                receiver.add("longitude", station.get("Longitude"));
                receiver.addProperty("shareStation", false);
            }
        }
        JsonObject pickup = new JsonObject();
        pickup.add("orderIds", new JsonArray());
        pickup.add("cabinets", new JsonArray());
        pickup.add("orderReceiver", receiver);
        pickup.addProperty("city", "sz");
        pickup.addProperty("passwordTitle", "取货码");
        pickup.addProperty("passwordTip", "凭取货码在取菜冰箱取货");
        pickup.addProperty("remoteControl", !store.cabinets(stationId).isEmpty());
        pickup.addProperty("showConfirm", true);
        pickup.addProperty("showInvolvedOrders", true);
        pickup.addProperty("showPickByOther", !store.cabinets(stationId).isEmpty());
        pickup.addProperty("hasNext", false);
        return pickup;
    }

    /** A card of an order: it opens the order's detail (route 1034). */
    private JsonObject section(JsonObject order) {
        JsonObject card = new JsonObject();
        card.add("orderId", order.get("Id"));
        card.add("orderGuid", order.get("OrderGuid"));
        card.addProperty("route", "tastyfood://app.example?routerId=1034&orderGuid=" + order.get("OrderGuid").getAsString()
                + "&orderId=" + order.get("Id").getAsLong());
        card.addProperty("hiddenAble", false);
        card.addProperty("showOnFold", false);
        card.addProperty("delay", false);
        card.addProperty("isOne", false);
        return card;
    }

    /** A row of a card as OrderAdapter draws it by its name. */
    private static JsonObject line(String name, String title, String content, String orderStatus) {
        JsonObject line = new JsonObject();
        line.addProperty("name", name);
        line.addProperty("title", title);
        line.addProperty("content", content);
        line.addProperty("orderStatus", orderStatus);
        line.addProperty("showUnderline", false);
        line.addProperty("canCopy", false);
        line.addProperty("contentHighlight", false);
        line.addProperty("orderStatusHighlight", orderStatus != null);
        return line;
    }

    /** The goods row: pictures on a list card, the goods one by one (productInfos) on the detail. */
    private JsonObject products(JsonObject order, boolean oneByOne) {
        JsonObject line = line("product", null, null, null);
        JsonArray pictures = new JsonArray();
        JsonArray infos = new JsonArray();
        int count = 0;
        for (JsonElement l : order.getAsJsonArray("OrderProductInfos")) {
            JsonObject g = l.getAsJsonObject();
            pictures.add(store.url(g.get("PictureUrl").getAsString()));
            JsonObject info = new JsonObject();
            info.add("productId", g.get("ProductId"));
            info.add("productName", g.get("ProductName"));
            info.addProperty("pictureUrl", store.url(g.get("PictureUrl").getAsString()));
            info.add("quantity", g.get("Quantity"));
            info.add("price", line("price", "单价", "¥" + String.format("%.2f", g.get("PeriodMoney").getAsDouble()), null));
            info.addProperty("standard", true);
            infos.add(info);
            count += g.get("Quantity").getAsInt();
        }
        line.add(oneByOne ? "productInfos" : "pictures", oneByOne ? infos : pictures);
        line.add("productInfo", order.getAsJsonArray("OrderProductInfos").get(0).getAsJsonObject().get("ProductName"));
        line.addProperty("orderTotal", "¥" + String.format("%.2f", order.get("Payment").getAsDouble()));
        line.addProperty("orderMoneyTitle", order.get("OrderStatusId").getAsInt() == 10 ? "需付款" : "实付款");
        line.addProperty("quantity", "共" + count + "件");
        return line;
    }

    private static JsonObject button(String value, String title) {
        JsonObject button = new JsonObject();
        button.addProperty("key", value);
        button.addProperty("type", "action");
        button.addProperty("title", title);
        button.addProperty("value", value);
        return button;
    }

    private void on(String path, Function<Request, JsonElement> handler) {
        handlers.put(path, handler);
    }

    private String route(Request request) {
        int slash = request.path.indexOf('/');
        return slash < 0 ? request.path : request.path.substring(slash + 1);
    }

    boolean handles(Request request) {
        return handlers.containsKey(route(request));
    }

    String answer(Request request) {
        JsonObject envelope = new JsonObject();
        try {
            JsonElement data;
            synchronized (store) {
                data = handlers.get(route(request)).apply(request);
            }
            envelope.addProperty("Error", 0);
            envelope.addProperty("Message", "");
            envelope.add("Data", data);
            envelope.addProperty("error", 0);
            envelope.addProperty("message", "");
            envelope.add("data", data);
        } catch (ApiError e) {
            envelope.addProperty("Error", e.code);
            envelope.addProperty("Message", e.getMessage());
            envelope.addProperty("error", e.code);
            envelope.addProperty("message", e.getMessage());
        }
        return envelope.toString();
    }

    private JsonObject goodsOf(int productId) {
        JsonObject g = store.goods(productId);
        if (g == null) {
            throw new ApiError(20, "商品不存在");
        }
        return g;
    }

    private Set<Integer> subscribed(Request r) {
        JsonObject user = store.userOrNull(r.token());
        return store.subscriptions.computeIfAbsent(user == null ? "" : user.get("CustomerGuid").getAsString(), k -> new HashSet<>());
    }

    private JsonElement favor(Request r, boolean add) {
        JsonObject user = store.user(r.token());
        Integer id = goodsOf(r.getInt("productVariantId", 0)).get("ProductVariantId").getAsInt();
        List<Integer> favorites = store.favorites.computeIfAbsent(user.get("CustomerGuid").getAsString(), k -> new ArrayList<>());
        favorites.remove(id);
        if (add) {
            favorites.add(id);
        }
        return new JsonPrimitive("");
    }

    /**
     * The goods detail modules GoodsDetail reads: pictures, price, name, coupons and promotions
     * that apply, spu, its reviews, description and the buy button from its stock, its sale (pre-sale,
     * direct buy) and the user's arrival notices and bookings.
     */
    private JsonObject goodsDetail(Request r, JsonObject g) {
        JsonObject user = store.userOrNull(r.token());
        JsonObject banner = new JsonObject();
        banner.add("pictures", new JsonArray());
        banner.getAsJsonArray("pictures").add(store.url(g.get("PictureUrl").getAsString()));
        JsonObject price = new JsonObject();
        price.addProperty("price", g.get("PeriodMoney").getAsString());
        price.addProperty("unit", "/" + g.get("Unit").getAsString());
        price.addProperty("secondPrice", g.get("DefaultMoney").getAsString());
        price.addProperty("secondPriceDelete", g.get("DefaultMoney").getAsDouble() > g.get("PeriodMoney").getAsDouble());
        JsonObject info = new JsonObject();
        info.addProperty("productName", g.get("ProductName").getAsString());
        info.addProperty("subTitle", g.get("Description").getAsString());
        JsonObject priceAndBaseInfo = new JsonObject();
        priceAndBaseInfo.add("price", price);
        priceAndBaseInfo.add("info", info);
        priceAndBaseInfo.add("labels", new JsonArray());
        // an estimate price (预估到手价) where the goods has one
        if (g.has("PricePay")) {
            priceAndBaseInfo.add("pricePay", g.get("PricePay"));
        }
        List<Integer> received = user == null ? new ArrayList<>() : store.coupons.getOrDefault(user.get("CustomerGuid").getAsString(), new ArrayList<>());
        JsonArray coupons = new JsonArray();
        for (JsonElement e : store.productCoupons(g).getAsJsonArray("CouponList")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponBatchId", c.get("CouponBatchId").getAsInt());
            // the batch the page draws (DrawCouponBody), its scope (limitType 1 all goods, 2 a category) and days
            coupon.addProperty("couponBatch", c.get("CouponBatchId").getAsInt());
            coupon.addProperty("couponName", c.get("Name").getAsString());
            coupon.addProperty("amount", c.get("Amount").getAsString());
            coupon.addProperty("limitMinMoney", c.get("FullAmount").getAsString());
            coupon.addProperty("limitType", c.get("CategoryId").getAsInt() == 0 ? 1 : 2);
            if (c.get("CategoryId").getAsInt() != 0) {
                coupon.addProperty("categorysType", store.categoryName(c.get("CategoryId").getAsInt()) + "可用");
            }
            coupon.addProperty("useTime", "领取后" + store.seed.get("couponValidDays").getAsInt() + "天内有效");
            coupon.addProperty("received", received.contains(c.get("CouponBatchId").getAsInt()));
            coupon.addProperty("canReceive", !received.contains(c.get("CouponBatchId").getAsInt()));
            coupons.add(coupon);
        }
        JsonArray promotions = new JsonArray();
        for (JsonElement e : store.array("promotions")) {
            JsonObject promotion = e.getAsJsonObject();
            if (store.promotionGoods(promotion).contains(g)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", promotion.get("Id").getAsInt());
                item.addProperty("type", promotion.get("Label").getAsString());
                item.addProperty("typeName", promotion.get("Label").getAsString());
                item.addProperty("description", promotion.get("Name").getAsString());
                promotions.add(item);
            }
        }
        JsonObject couponAndPromotion = new JsonObject();
        couponAndPromotion.add("coupons", new JsonObject());
        couponAndPromotion.getAsJsonObject("coupons").add("couponList", coupons);
        couponAndPromotion.getAsJsonObject("coupons").addProperty("totalDescription", "共" + coupons.size() + "张优惠券");
        couponAndPromotion.add("promotions", promotions);
        JsonObject spu = new JsonObject();
        spu.addProperty("spuId", g.get("SpuId").getAsInt());
        spu.add("serviceInfos", new JsonArray());
        List<JsonObject> reviews = store.reviewsOf(g.get("ProductId").getAsInt(), 0);
        JsonArray comments = new JsonArray();
        for (JsonObject review : reviews) {
            JsonObject customer = store.customer(review.get("CustomerGuid").getAsString());
            JsonObject c = new JsonObject();
            c.add("customerName", customer.get("NickName"));
            c.add("customerFace", customer.get("Face"));
            c.add("content", review.get("CommentText"));
            c.add("star", review.get("CommentScore"));
            c.add("pictureCollection", new JsonArray());
            Store.reviewPictures(review).forEach(c.getAsJsonArray("pictureCollection")::add);
            comments.add(c);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("title", "商品评价(" + reviews.size() + ")");
        comment.addProperty("label", "好评率" + (reviews.isEmpty() ? 0 : store.reviewsOf(g.get("ProductId").getAsInt(), 1).size() * 100 / reviews.size()) + "%");
        comment.add("commentCollection", comments);
        JsonObject description = new JsonObject();
        description.addProperty("name", g.get("ProductName").getAsString());
        description.addProperty("description", g.get("Description").getAsString());
        // A pre-sale goods (seed PreSell) is not on sale yet: it is booked and the booking cancelled.
        boolean preSell = g.has("PreSell");
        boolean inStock = !preSell && g.get("StockQty").getAsInt() > 0;
        // the user's arrival notices and bookings (members/appoint)
        boolean subscribed = subscribed(r).contains(g.get("ProductId").getAsInt());
        boolean directBuy = g.has("BatchSafeId");
        JsonObject button = new JsonObject();
        button.addProperty("title", preSell ? (subscribed ? "取消预约" : "预约") : inStock ? (directBuy ? "立即购买" : "加入购物车") : subscribed ? "已订阅" : "到货提醒");
        button.addProperty("canBuy", inStock || preSell);
        button.addProperty("saleout", !inStock && !preSell);
        if (!inStock && !preSell) {
            button.addProperty("saleOutTitle", "已售罄");
        }
        button.addProperty("needSubscribe", !inStock && !preSell && !subscribed);
        // KtGoodsFragment2 acts on an active button: in stock it adds to the cart (actionType 1) or,
        // sold by direct buy (seed BatchSafeId), draws that coupon batch and follows buyRoute to the
        // checkout with the goods (0); a pre-sale goods is booked (2) and, booked, cancelled (3);
        // sold out it subscribes to the arrival (canBuy false, needSubscribe).
        button.addProperty("active", true);
        button.addProperty("actionType", preSell ? (subscribed ? 3 : 2) : directBuy ? 0 : 1);
        if (preSell) {
            button.addProperty("preSell", true);
        }
        if (directBuy) {
            button.add("batchSafeId", g.get("BatchSafeId"));
            button.addProperty("buyRoute", "tastyfood://app.example?routerId=1042&products=%5B" + g.get("ProductId").getAsInt() + "%5D");
        }
        button.addProperty("collected", user != null && store.favorites.getOrDefault(user.get("CustomerGuid").getAsString(),
                new ArrayList<>()).contains(g.get("ProductVariantId").getAsInt()));
        JsonObject detail = new JsonObject();
        detail.add("banner", banner);
        detail.add("priceAndBaseInfo", priceAndBaseInfo);
        detail.add("couponAndPromotion", couponAndPromotion);
        detail.add("serviceAndSpu", spu);
        detail.add("comment", comment);
        detail.add("description", description);
        detail.add("bottomButton", button);
        return detail;
    }

    /** One page of 20 goods (pageIndex from 0), sorted by orderFieldType/orderDirectionType. */
    private JsonObject goodsPage(List<JsonObject> goods, Request r, int pageIndex) {
        List<JsonObject> sorted = ApiRoutes.sorted(goods, r.getInt("orderFieldType", 0), r.getInt("orderDirectionType", 0));
        int from = Math.min(Math.max(pageIndex, 0) * 20, sorted.size());
        int to = Math.min(from + 20, sorted.size());
        JsonArray items = new JsonArray();
        for (JsonObject g : sorted.subList(from, to)) {
            items.add(store.camel(g));
        }
        JsonObject page = new JsonObject();
        page.add("sourceData", items);
        page.addProperty("hasNextPage", to < sorted.size());
        page.addProperty("hasPreviousPage", from > 0);
        return page;
    }

    private JsonObject homePanel() {
        JsonObject panel = new JsonObject();
        // One flash-sale floor (type 3); the app fills it with flash/getTodayBuyGoods.
        JsonObject flashSale = new JsonObject();
        flashSale.addProperty("title", store.seed.get("flashSaleTitle").getAsString());
        JsonObject floor = new JsonObject();
        floor.addProperty("type", 3);
        floor.add("configInfoList", new JsonArray());
        floor.getAsJsonArray("configInfoList").add(flashSale);
        JsonArray floors = new JsonArray();
        // The seed's banner, quick icon and flash-sale floors come first, their pictures as URLs.
        for (JsonElement e : store.array("homeFloors")) {
            JsonObject seeded = e.getAsJsonObject().deepCopy();
            for (JsonElement item : seeded.getAsJsonArray("configInfoList")) {
                item.getAsJsonObject().addProperty("pic", store.url(item.getAsJsonObject().get("pic").getAsString()));
            }
            floors.add(seeded);
        }
        floors.add(floor);
        panel.add("floorInfoList", floors);
        panel.add("configInfoList", new JsonArray());
        return panel;
    }

    private JsonArray children(int categoryId) {
        JsonArray list = new JsonArray();
        for (JsonElement c : store.array("categories")) {
            if (c.getAsJsonObject().get("Id").getAsInt() == categoryId) {
                for (JsonElement child : c.getAsJsonObject().getAsJsonArray("Children")) {
                    JsonObject out = new JsonObject();
                    out.addProperty("id", child.getAsJsonObject().get("Id").getAsInt());
                    out.addProperty("name", child.getAsJsonObject().get("Name").getAsString());
                    list.add(out);
                }
            }
        }
        return list;
    }

    private JsonArray goods(List<JsonObject> goods) {
        JsonArray list = new JsonArray();
        for (JsonObject g : new ArrayList<>(goods)) {
            JsonObject out = g.deepCopy();
            out.addProperty("PictureUrl", store.url(g.get("PictureUrl").getAsString()));
            // packed goods, sold by the piece (a list names weighed ones with "约<Weight>g")
            out.addProperty("Standard", true);
            list.add(out);
        }
        return list;
    }

    // ---- Pick-up: the orders of a pick-up card, opening its station's fridge
    // from the phone, and handing the pick-up code to another person

    private void registerPickup() {
        on("orderView/special", r -> {
            // The customer's orders among orderIds, as a list card each (as orderView/list).
            JsonObject user = store.user(r.token());
            JsonArray sections = new JsonArray();
            for (JsonElement id : r.json("orderIds").getAsJsonArray()) {
                JsonObject order = store.order(user, null, id.getAsLong());
                JsonObject card = section(order);
                card.add("lines", new JsonArray());
                card.getAsJsonArray("lines").add(line("number", "订单编号", order.get("OrderNumber").getAsString(), order.get("OrderStatus").getAsString()));
                card.getAsJsonArray("lines").add(products(order, false));
                sections.add(card);
            }
            JsonObject list = new JsonObject();
            list.add("sections", sections);
            list.addProperty("hasNextPage", false);
            return list;
        });
        on("openBoxView/openV1", r -> {
            // Remote opening is offered at a station with fridges, to a customer within 500 m of it.
            JsonObject station = null;
            for (JsonElement s : store.array("stations")) {
                if (s.getAsJsonObject().get("Id").getAsInt() == r.getInt("workstationId", 0)) {
                    station = s.getAsJsonObject();
                }
            }
            if (station == null) {
                throw new ApiError(41, "站点不存在");
            }
            double dLat = Math.toRadians(station.get("Latitude").getAsDouble() - Double.parseDouble(r.get("latitude")));
            double dLng = Math.toRadians(station.get("Longitude").getAsDouble() - Double.parseDouble(r.get("longitude")))
                    * Math.cos(Math.toRadians(station.get("Latitude").getAsDouble()));
            JsonObject open = new JsonObject();
            open.addProperty("stationSupport", !store.cabinets(station.get("Id").getAsInt()).isEmpty()
                    && 6371000 * Math.sqrt(dLat * dLat + dLng * dLng) <= 500);
            return open;
        });
        on("orderView/picByOther", r -> {
            // The text and picture the customer shares: the station and its pick-up code.
            JsonObject user = store.user(r.token());
            JsonObject last = null;
            for (JsonElement id : r.json("orderIds").getAsJsonArray()) {
                JsonObject order = store.order(user, null, id.getAsLong());
                if (order.get("OrderStatusId").getAsInt() != 20) {
                    throw new ApiError(56, "订单不在待取货中");
                }
                last = order;
            }
            if (last == null || store.cabinets(last.get("WorkStationId").getAsInt()).isEmpty()) {
                throw new ApiError(57, "该站点不支持他人代取");
            }
            JsonObject station = pickupAt(last.get("WorkStationId").getAsInt()).getAsJsonObject("orderReceiver");
            JsonObject share = new JsonObject();
            share.addProperty("pic", store.url("img/pickup-" + station.get("id").getAsInt() + ".png"));
            share.addProperty("fullText", "请帮我到" + station.get("name").getAsString() + "（" + station.get("address").getAsString()
                    + "）取菜冰箱取货，取货码：" + Store.pickupCode(last));
            return share;
        });
    }
}
