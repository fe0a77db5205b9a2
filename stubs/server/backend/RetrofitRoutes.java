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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
            data.add("SourceData", goods(goods.subList(from, to)));
            return data;
        });
        on("flash/getTodayBuyGoods", r -> goods(store.goodsInCategory(1)));
        on("appConfig/getConfigList", r -> new JsonArray());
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
        on("product/category", r -> goods(store.goodsInCategory(r.getInt("CategoryId", r.getInt("id", 0)))));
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
            JsonElement data = handlers.get(route(request)).apply(request);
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

    private JsonObject homePanel() {
        JsonObject panel = new JsonObject();
        panel.add("floorInfoList", new JsonArray());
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
            list.add(out);
        }
        return list;
    }
}
