/*
 * The web API part of the backend stand-in (see BackendServer): answers the app's ApiRequests
 * calls, {base}{cityFlag}/{model}/{apiName}, in the {Error, Message, Data} envelope, computing
 * each answer from the request and the Store.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Request;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Each apiName maps to one handler, whatever city or model segment comes before it. The
 * constructor fills the map once. Some register steps read an earlier handler from the map and
 * replace it with a wrapper, so the order of calls in register() matters. answer() is the single
 * entry: it looks up the handler, runs it while holding the store's monitor, and wraps the result
 * or the ApiError in the envelope.
 */
class ApiRoutes {

    /**
     * handles() only routes a path whose middle segment is one of these names. The handler is then
     * chosen by the last segment alone, so "x/order/requestOrderDetail" and
     * "x/cart/requestOrderDetail" reach the same code. An apiName whose model is missing from this
     * set is never routed here.
     */
    static final Set<String> MODELS = new HashSet<>(Arrays.asList("account", "address", "aftersale", "app", "card",
            "cart", "category", "checkout", "coupon", "favorite", "feedback", "home", "invoice", "member", "message",
            "order", "payment", "paypassword", "pickup", "product", "promotion", "recharge", "review", "search"));

    /**
     * The one data store every handler reads and changes. answer() synchronises on it, so two
     * requests never run handlers over it at the same time.
     */
    private final Store store;
    /**
     * Turns handler results that are not already JSON (String, Boolean, Double, Lists) into trees
     * for the Data field.
     */
    private final Gson gson = new Gson();
    /**
     * Keyed by apiName only. on() overwrites, so the last registration of a name wins.
     * registerPayment and registerPayCards fetch an entry from here before replacing it, to wrap
     * the older handler.
     */
    final Map<String, Function<Request, Object>> handlers = new HashMap<>();
    /** phone -> time the last SMS code was sent (ms). */
    private final Map<String, Long> smsSentAt = new HashMap<>();
    /** customer guid (or "" when logged out) -> subscribed ssu ids. */
    /** The picture code last shown (the user reads it off the picture). */
    String imageCode;

    /**
     * All handlers are in place once construction ends. imageCode stays null until the first
     * picture code is requested.
     */
    ApiRoutes(Store store) {
        this.store = store;
        register();
    }

    /**
     * A routed path has exactly three slash-separated parts, city flag, model and apiName, with no
     * leading slash. "bj/order/x" splits into 3 parts. "/bj/order/x" splits into 4, because the
     * leading slash gives an empty first part, and is refused.
     */
    boolean handles(Request request) {
        String[] parts = request.path.split("/");
        return parts.length == 3 && MODELS.contains(parts[1]);
    }

    /**
     * Everything after the last '/' is the apiName. Only ApiError is turned into an error
     * envelope. Any other exception a handler throws leaves this method unhandled.
     */
    String answer(Request request) {
        String apiName = request.path.substring(request.path.lastIndexOf('/') + 1);
        JsonObject envelope = new JsonObject();
        try {
            Function<Request, Object> handler = handlers.get(apiName);
            if (handler == null) {
                // An unknown apiName is answered as envelope Error 404, inside a normal answer.
                throw new ApiError(404, "服务暂未开放：" + apiName);
            }
            Object data;
            // Holding the store's lock for the whole handler keeps multi-step changes atomic
            // against other requests, for example reading a balance and then writing it back.
            synchronized (store) {
                data = handler.apply(request);
            }
            envelope.addProperty("Error", 0);
            envelope.addProperty("Message", "");
            // A handler may return a ready JsonElement, which is used as is, or a plain value,
            // which Gson converts. An empty String becomes the JSON string "", and a null result
            // would become JsonNull.
            envelope.add("Data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (ApiError e) {
            envelope.addProperty("Error", e.code);
            envelope.addProperty("Message", e.getMessage());
            // On error, Data is always JSON null and Message carries the ApiError's text.
            envelope.add("Data", JsonNull.INSTANCE);
        }
        return envelope.toString();
    }

    /**
     * Replaces any earlier handler of the same name without warning.
     */
    private void on(String apiName, Function<Request, Object> handler) {
        handlers.put(apiName, handler);
    }

    /**
     * Registration order is significant. requestSubmitOrder and requestCustomerCardInfo are
     * defined here or in registerPayment and are later wrapped, so the register* calls at the end
     * must run in their current order.
     */
    private void register() {
        // Start
        on("requestPrivacyPolicy", r -> store.object("privacyPolicy"));
        // A caller without a session, or a customer with no order of any status in store.orders
        // (cancelled ones count too), is "new".
        on("requestUserType", r -> {
            JsonObject user = store.userOrNull(r.token());
            JsonObject type = new JsonObject();
            // ordersOf counts orders of every status, so one cancelled order already makes the
            // user "old".
            type.addProperty("user_type", user != null && ordersOf(user) > 0 ? "old" : "new");
            return type;
        });
        // Uses store.user, which the other handlers also use for calls that need a session.
        on("requestCartCount", r -> store.cartCount(store.user(r.token())));

        // Home
        on("requestDefaultHome", r -> home());
        // PicUrl of each icon is rewritten to a full URL on copies made by withUrls, so the seed
        // array keeps its relative paths.
        on("requestShortcutIcons", r -> {
            JsonObject icons = new JsonObject();
            icons.add("ShortcutIcons", withUrls(store.array("shortcutIcons"), "PicUrl"));
            // The centre info rows are always empty.
            icons.add("TopCenterInfos", new JsonArray());
            icons.add("BottomCenterInfos", new JsonArray());
            return icons;
        });
        // requestAdvertisement and getAdvertisementBanners answer the same banner list.
        on("requestAdvertisement", r -> withUrls(store.array("banners"), "PicUrl"));
        on("getAdvertisementBanners", r -> withUrls(store.array("banners"), "PicUrl"));
        // The discounted goods and their countdown come from seed "flashSale" (see flashSale()).
        on("requestFlashSaleProducts", r -> flashSale());
        // Both recommendation lists hold the same goods. Only the list name used in the default
        // RecommendCode differs.
        on("requestRecommendFloor", r -> recommendPage(r, "recommendFloor"));
        on("getRecommendGoods", r -> recommendPage(r, "recommendGoods"));
        // An empty object, so no popup data is given.
        on("requestNewPopupInfo", r -> new JsonObject());
        on("requestConfigFloor", r -> {
            JsonObject floors = new JsonObject();
            // Builds the whole home answer and keeps only its ConfigHomeFloors. The floor is the
            // same one requestDefaultHome shows.
            floors.add("ConfigHomeFloors", home().getAsJsonObject("FloorInfo").get("ConfigHomeFloors"));
            return floors;
        });
        on("requestHomeFixedSection", r -> {
            // FixedId picks a first-level category by index floorMod(FixedId - 1, 3). FixedId 1
            // gives 0, 3 gives 2, 4 wraps to 0, and the default 0 gives 2, because floorMod(-1, 3)
            // is 2. The seed therefore needs at least three first-level categories.
            JsonObject first = store.array("categories").get(Math.floorMod(r.getInt("FixedId", 0) - 1, 3)).getAsJsonObject();
            JsonObject section = new JsonObject();
            section.addProperty("Name", first.get("Name").getAsString());
            // The section's goods are those goodsInCategory returns for the first-level id.
            section.add("FixedSections", goodsArray(store.goodsInCategory(first.get("Id").getAsInt())));
            return section;
        });
        // Same detail as getUserInfo: balance, points, favourites and unused coupons.
        on("requestUserInfo", r -> userDetail(store.user(r.token())));
        // Picks a station of the named city nearest to the given coordinates (see nearestStation).
        on("requestLocateWorkStation", r -> nearestStation(r));

        // Categories
        on("getFirstCategoryList", r -> firstCategories());
        on("requestHomeFirstCategories", r -> firstCategories());
        on("requestBigCategories", r -> firstCategories());
        // The nested loops give one entry per second-level category, in seed order. A first
        // category with two children yields two entries.
        on("getCategoryRecommend", r -> {
            // 为你推荐: each second-level category by name, with its path (first level, second level)
            JsonArray list = new JsonArray();
            for (JsonElement first : store.array("categories")) {
                for (JsonElement second : first.getAsJsonObject().getAsJsonArray("Children")) {
                    JsonArray path = new JsonArray();
                    // The path holds the ids only, first level then second, each wrapped as
                    // {categoryId}.
                    for (JsonElement level : List.of(first, second)) {
                        JsonObject id = new JsonObject();
                        id.add("categoryId", level.getAsJsonObject().get("Id"));
                        path.add(id);
                    }
                    JsonObject item = new JsonObject();
                    item.add("name", second.getAsJsonObject().get("Name"));
                    item.add("categoryInfoList", path);
                    list.add(item);
                }
            }
            return list;
        });
        // The keyword is given under both spellings the callers read.
        on("getDefaultSearchKeyword", r -> defaultKeyword());
        // categoryDetail serves both levels. A first-level id gives its second-level children, and
        // a second-level id that has Children gives the third level.
        on("requestFirstCategoryDetail", r -> categoryDetail(r.getInt("FirstCategoryId", 0)));
        on("requestSecondCategoryDetail", r -> categoryDetail(r.getInt("SecondCategoryId", 0)));
        // Counts come from every order of every customer and status. Categories never ordered
        // count 0 and keep their seed order, because List.sort is stable.
        on("requestHotCategories", r -> {
            // The second-level categories, the ones whose goods were ordered most first.
            Map<Integer, Integer> sold = new HashMap<>();
            for (JsonObject order : store.orders) {
                for (JsonElement line : order.getAsJsonArray("OrderProductInfos")) {
                    JsonObject l = line.getAsJsonObject();
                    // Quantities are summed by the line's CategoryId. A line whose category is not
                    // a second-level one adds to a key nothing below reads.
                    sold.merge(l.get("CategoryId").getAsInt(), l.get("Quantity").getAsInt(), Integer::sum);
                }
            }
            List<JsonObject> seconds = new ArrayList<>();
            for (JsonElement c : store.array("categories")) {
                for (JsonElement child : c.getAsJsonObject().getAsJsonArray("Children")) {
                    seconds.add(child.getAsJsonObject());
                }
            }
            // Negating the count sorts descending. Equal counts keep seed order.
            seconds.sort(Comparator.comparingInt(c -> -sold.getOrDefault(c.get("Id").getAsInt(), 0)));
            JsonArray hot = new JsonArray();
            for (JsonObject c : seconds) {
                JsonObject item = new JsonObject();
                item.addProperty("Id", c.get("Id").getAsInt());
                item.addProperty("Name", c.get("Name").getAsString());
                // The picture id is the category id itself.
                item.addProperty("PictureId", c.get("Id").getAsInt());
                hot.add(item);
            }
            JsonObject categories = new JsonObject();
            categories.add("HotCategoryList", hot);
            return categories;
        });
        // The Children array of the category's detail, without the wrapping object. An unknown
        // CategoryId gives error 30.
        on("requestSubCategories", r -> categoryDetail(r.getInt("CategoryId", 0)).get("Children"));
        // The second-level category pages list by cursor: PageIndex carries the direction (1 down,
        // -1 up), SortType the Index of the goods at the cursor in ThirdCategoryId (-1: its start).
        on("requestCategoryProducts", r -> categoryProducts(r.getInt("SecondCategoryId", 0), r.getInt("ThirdCategoryId", 0),
                r.getInt("PageIndex", 1), r.getInt("SortType", -1)));
        // Keyword search, then narrowing to SubCategoryIds when any are given, then the
        // PriceRange, then sorting, then one page. PageIndex counts from 0 here.
        on("searchProducts", r -> page(sorted(priced(searchIn(r.json("SubCategoryIds"), r.get("SuggestKeyword")), r.json("PriceRange")),
                r.getInt("SortType", 0), r.getInt("SortOrder", 0)), r.getInt("PageIndex", 0), r.getInt("PageSize", 20)));
        // GoodsId may hold several ids as a comma list, and each gets a {SsuId, subscribe} entry.
        on("requestSubscribeState", r -> subscribeState(r, r.get("GoodsId")));
        // Adding to a Set makes a repeated subscription a no-op here. subscribeArrival instead
        // reports a repeat as error 27.
        on("subscribeProduct", r -> {
            subscribed(r).add(r.getInt("GoodsId", 0));
            return subscribeState(r, r.get("GoodsId"));
        });

        // Search
        on("requestHotWordsAndRank", r -> hotWords());
        // Every goods the text finds becomes a suggestion, with its stock as Qre.
        on("requestKeywordSuggest", r -> suggest(r.get("NewText")));
        // Always the first 20 hits, unsorted. The request's paging fields are not read.
        on("requestSearchProducts", r -> page(store.search(r.get("Keyword")), 0, 20));
        // CategoryId is compared as text with the goods' CategoryId, so "12" matches a goods in
        // category 12. An empty or absent CategoryId keeps all hits.
        on("searchProductsByKeyword", r -> page(sorted(inCategory(store.search(r.get("SearchKey")), r.get("CategoryId")),
                r.getInt("SortType", 0), r.getInt("OrderDirectionType", 0)), r.getInt("PageIndex", 0), r.getInt("PageSize", 20)));
        // One call serves two uses. An absent or all-digit CityId asks for the districts of that
        // city. Any other text is taken as a search keyword.
        on("requestKeywordActivity", r -> {
            // For a search keyword: one chip per category of the goods found, which narrows the
            // search (KeywordId is the category). A city id asks for its districts (seed
            // "districts", by city id).
            JsonArray chips = new JsonArray();
            String key = r.get("CityId");
            // An absent CityId, or a city id missing from seed "districts", gives an empty array.
            if (key == null || key.matches("\\d+")) {
                return key != null && store.object("districts").has(key) ? store.object("districts").getAsJsonArray(key) : chips;
            }
            Set<Integer> seen = new HashSet<>();
            // Goods are visited in search order. seen keeps only the first goods of each category,
            // so chips follow the order in which categories first appear.
            for (JsonObject g : store.search(key)) {
                int category = g.get("CategoryId").getAsInt();
                if (seen.add(category)) {
                    JsonObject chip = new JsonObject();
                    // categoryName gives "" for a category that is not a second-level one.
                    chip.addProperty("Name", categoryName(category));
                    chip.addProperty("ConditionId", "");
                    chip.addProperty("KeywordId", String.valueOf(category));
                    chips.add(chip);
                }
            }
            return chips;
        });
        // An absent or empty MinPrice means 0, and an absent or empty MaxPrice means no upper
        // bound. Both bounds are inclusive, so a goods at exactly MaxPrice is kept.
        on("searchProductsWithFilters", r -> {
            List<JsonObject> list = new ArrayList<>();
            double min = r.get("MinPrice") == null || r.get("MinPrice").isEmpty() ? 0 : Double.parseDouble(r.get("MinPrice"));
            double max = r.get("MaxPrice") == null || r.get("MaxPrice").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(r.get("MaxPrice"));
            for (JsonObject g : store.search(r.get("SearchKey"))) {
                double price = g.get("PeriodMoney").getAsDouble();
                if (price >= min && price <= max) {
                    list.add(g);
                }
            }
            return page(sorted(list, r.getInt("SortType", 0), r.getInt("OrderDirectionType", 0)),
                    r.getInt("PageIndex", 0), r.getInt("PageSize", 20));
        });

        // Goods lists and promotions
        on("requestSlipFloorProducts", r -> page(recommend(0), r.getInt("PageIndex", 0), 20));
        // All in-stock goods, cheapest first: sortType 1 is price and direction 0 is ascending.
        on("requestAddOnItems", r -> page(sorted(recommend(0), 1, 0), r.getInt("PageIndex", 0), r.getInt("PageSize", 20)));
        // Same narrowing as searchProducts, without a price range, and sorted by SortType and
        // SortMode.
        on("searchProductsWithPromotion", r -> page(sorted(searchIn(r.json("SelectedCategoryIds"), r.get("SearchKeyword")),
                r.getInt("SortType", 0), r.getInt("SortMode", 0)), r.getInt("PageIndex", 0), r.getInt("PageSize", 20)));
        // The coupon's CategoryId scopes the search. 0 means all goods the keyword finds. Any
        // other value keeps only the goods goodsInCategory lists for that id. An unknown BatchId
        // is error 60.
        on("searchCoupons", r -> {
            JsonObject coupon = store.coupon(r.getInt("BatchId", 0));
            if (coupon == null) {
                throw new ApiError(60, "优惠券不存在");
            }
            int category = coupon.get("CategoryId").getAsInt();
            // categoryIds wraps the single id in an array so that searchIn can intersect it with
            // the keyword hits.
            List<JsonObject> goods = category == 0 ? store.search(r.get("SearchKeyword")) : searchIn(categoryIds(category), r.get("SearchKeyword"));
            return page(sorted(goods, r.getInt("SortType", 0), r.getInt("SortDirection", 0)), r.getInt("PageIndex", 0), r.getInt("PageSize", 20));
        });
        // Both promotion add calls go through addOne and reuse the cart's add logic. The default
        // quantity is 1.
        on("addCartPromotionProduct", r -> addOne(r, r.getInt("ProductId", 0), r.getInt("Quantity", 1)));
        on("addPromotionProduct", r -> addOne(r, r.getInt("ProductId", 0), r.getInt("Quantity", 1)));
        // Promotion results are always empty arrays.
        on("requestCartPromotionResult", r -> new JsonArray());
        on("requestPromotionResult", r -> new JsonArray());

        // Goods detail
        on("getSimilarProducts", r -> page(similar(r.getInt("ProductId", 0)), r.getInt("PageIndex", 1) - 1, r.getInt("PageSize", 9)));
        // PageIndex counts from 1 here, hence the minus 1. The default page size is 10, against 9
        // for getSimilarProducts.
        on("requestSimilarProducts", r -> page(similar(r.getInt("ProductId", 0)), r.getInt("PageIndex", 1) - 1, r.getInt("PageSize", 10)));
        // ProductId may be a comma list, as in requestSubscribeState.
        on("getSubscribeStatus", r -> subscribeState(r, r.get("ProductId")));
        // Set.add returns false for an id already present, which becomes error 27. Callers without
        // a session share one set, keyed "".
        on("subscribeArrival", r -> {
            if (!subscribed(r).add(r.getInt("ProductId", 0))) {
                throw new ApiError(27, "用户已订阅");
            }
            return "";
        });
        // The ProductId is mapped to its goods' ProductVariantId, because favourites are stored by
        // variant id. The Boolean result becomes JSON true or false.
        on("getUserFav", r -> favorites(r).contains(goodsOf(r.getInt("ProductId", 0)).get("ProductVariantId").getAsInt()));
        // addFav and addCollect add, removeFav and deleteCollect remove. All four go through
        // favorite(), which first removes, so the list never holds an id twice.
        on("addFav", r -> favorite(r, true));
        on("addCollect", r -> favorite(r, true));
        on("removeFav", r -> favorite(r, false));
        on("deleteCollect", r -> favorite(r, false));
        // The goods' reviews of a CommentTypeIndex (Store.reviewsOf), a page from 0, as GoodsComment reads them.
        on("requestReviews", r -> {
            // CommentTypeIndex follows the numbering of Store.reviewsOf. requestReviewSummary
            // shows index 0 as the total and 1 to 4 as the other counts.
            List<JsonObject> reviews = store.reviewsOf(r.getInt("ProductId", 0), r.getInt("CommentTypeIndex", 0));
            // pageOf pages the full list first and maps only the records of the page asked for.
            return pageOf(reviews, r, review -> {
                // The reviewer's face and nickname come from their customer record, looked up by
                // guid.
                JsonObject customer = store.customer(review.get("CustomerGuid").getAsString());
                JsonObject comment = new JsonObject();
                comment.addProperty("ReviewId", review.get("Id").getAsString());
                comment.addProperty("IsMaxMember", false);
                comment.add("CreateTime", review.get("CreateTime"));
                comment.add("CustomerFace", customer.get("Face"));
                comment.add("CustomerName", customer.get("NickName"));
                comment.add("ProQuality", review.get("CommentScore"));
                comment.add("ReflexContext", review.get("CommentText"));
                comment.add("Tags", gson.toJsonTree(Store.reviewTags(review)));
                comment.add("Pics", gson.toJsonTree(Store.reviewPictures(review)));
                // The number of replies stored for the review, whatever their page.
                comment.addProperty("ReflexCount", store.reflexesOf(review.get("Id").getAsInt()).size());
                // The shop's own replies: the stand-in has no customer service that answers.
                comment.add("ServiceReflexs", new JsonArray());
                return comment;
            });
        });
        // keys[type] names the count that reviewsOf gives for type 0 to 4. For example, the NumPic
        // count is type 4.
        on("requestReviewSummary", r -> {
            JsonObject summary = new JsonObject();
            String[] keys = {"TotalCount", "NumHigh", "NumMiddle", "NumLow", "NumPic"};
            for (int type = 0; type < keys.length; type++) {
                summary.addProperty(keys[type], store.reviewsOf(r.getInt("ProductId", 0), type).size());
            }
            return summary;
        });
        // requestProductCouponInfo and getProductCoupons answer the same thing. An unknown
        // ProductId is error 20.
        on("requestProductCouponInfo", r -> productCoupons(r.getInt("ProductId", 0)));
        on("getProductCoupons", r -> productCoupons(r.getInt("ProductId", 0)));
        // A caller without a session gets "" and nothing is recorded, so an unknown ProductId is
        // only checked, as error 20, for logged-in callers.
        on("reportProductView", r -> {
            JsonObject user = store.userOrNull(r.token());
            if (user != null) {
                // History keeps the goods' ProductId, not its variant id.
                store.viewed(user.get("CustomerGuid").getAsString(), goodsOf(r.getInt("ProductId", 0)).get("ProductId").getAsInt());
            }
            return "";
        });
        // Each id in the history is turned back into goods through store.goods. The page size is
        // fixed at 20.
        on("requestBrowseHistory", r -> {
            List<JsonObject> goods = new ArrayList<>();
            for (Integer id : store.history.getOrDefault(guid(r), new ArrayList<>())) {
                goods.add(store.goods(id));
            }
            // page() puts one array under both SourceData and sourceData.
            JsonObject page = page(goods, r.getInt("PageIndex", 0), 20);
            // BrowserRecoredGood reads camel-case names (ssuId, name, pictureUrl, periodMoney...).
            JsonArray items = new JsonArray();
            // The rows are rebuilt from the ProductId of each page row, so only the goods of this
            // page are converted.
            for (JsonElement g : page.getAsJsonArray("SourceData")) {
                JsonObject item = store.camel(store.goods(g.getAsJsonObject().get("ProductId").getAsInt()));
                // The camel-case form gets its name from the row's ProductName.
                item.add("name", g.getAsJsonObject().get("ProductName"));
                items.add(item);
            }
            // Only the capitalised key is replaced. sourceData still holds the goodsJson rows.
            page.add("SourceData", items);
            return page;
        });

        // Cart
        on("addCartGoods", this::addCartGoods);
        // Both cart add calls share addCartGoods, which answers a per-product result list.
        on("addCartGoodsWithSign", this::addCartGoods);
        // The whole cart answer, the same as after any cart change.
        on("requestCartForCoupon", r -> cart(store.user(r.token())));
        // Ids may be a JSON array or a comma list (asArray). An unknown id makes similar() throw
        // error 20 and fails the whole call.
        on("requestSimilarProductsForProducts", r -> {
            // For each product of the cart's sold-out group, goods of its category still in stock.
            JsonArray list = new JsonArray();
            for (JsonElement id : asArray(r.json("Ids"))) {
                List<JsonObject> recommends = new ArrayList<>();
                for (JsonObject g : similar(id.getAsInt())) {
                    // Only goods still in stock are kept, at most 3 per product, in category
                    // order.
                    if (g.get("StockQty").getAsInt() > 0 && recommends.size() < 3) {
                        recommends.add(g);
                    }
                }
                JsonObject similar = new JsonObject();
                similar.addProperty("ProductId", id.getAsInt());
                similar.add("Recommends", goodsArray(recommends));
                list.add(similar);
            }
            return list;
        });
        // CartGoodsId is the cart key, that is the variant id. The updated cart is returned.
        on("setCartGoodsQuantity", r -> {
            JsonObject user = store.user(r.token());
            store.setQuantity(user, r.getInt("CartGoodsId", 0), r.getInt("Quantity", 0));
            return cart(user);
        });
        // CartGoods that is not an array changes nothing. Each entry names its line under one of
        // several spellings.
        on("selectCartGoods", r -> {
            JsonObject user = store.user(r.token());
            JsonElement lines = r.json("CartGoods");
            if (lines.isJsonArray()) {
                for (JsonElement e : lines.getAsJsonArray()) {
                    JsonObject line = e.getAsJsonObject();
                    // intOf gives 0 when no key is present. A line the cart doesn't hold is
                    // skipped.
                    Store.CartLine cartLine = store.cart(user).get(intOf(line, "ProductVariantId", "productVariantId", "Id", "id", "cartId"));
                    if (cartLine != null) {
                        // boolOf gives false when no Checked spelling is present, so such an entry
                        // unchecks its line.
                        cartLine.checked = boolOf(line, "Checked", "checked", "IsChecked", "isChecked");
                    }
                }
            }
            return cart(user);
        });
        // Each id is set to quantity 0 through Store.setQuantity, and the cart after all of them
        // is returned.
        on("deleteCartGoods", r -> {
            JsonObject user = store.user(r.token());
            for (JsonElement id : asArray(r.json("CartGoodsIds"))) {
                store.setQuantity(user, id.getAsInt(), 0);
            }
            return cart(user);
        });

        // Checkout, payment status, orders
        on("requestSubmitOrder", r -> submitOrder(r));
        // makeOrder stays on submitOrder. requestSubmitOrder is later replaced by the
        // balance-aware wrapper in registerPayment.
        on("makeOrder", r -> submitOrder(r));
        // Both list calls give all of the customer's orders, newest first, on one page.
        on("requestUserOrderList", r -> orderList(r));
        on("requestMUserOrderList", r -> orderList(r));
        // The order is found by OrderGuid or OrderId. This returns the stored object itself,
        // serialised while the lock is held.
        on("requestOrderDetail", r -> store.order(store.user(r.token()), r.get("OrderGuid"), r.getInt("OrderId", 0)));
        // Here the guid comes under OrderGuidId. The answer is the order after Store.cancelOrder
        // has changed it.
        on("cancelOrder", r -> {
            JsonObject order = store.order(store.user(r.token()), r.get("OrderGuidId"), r.getInt("OrderId", 0));
            store.cancelOrder(order);
            return order;
        });
        on("deleteOrder", r -> {
            JsonObject order = store.order(store.user(r.token()), r.get("OrderGuidId"), r.getInt("OrderId", 0));
            // Only an order with status 40 may be deleted. Any other status gives error 54.
            if (order.get("OrderStatusId").getAsInt() != 40) {
                throw new ApiError(54, "只能删除已取消的订单");
            }
            // Removing the order also drops it from every count built from store.orders, such as
            // requestUserType, hot categories and regular purchases.
            store.orders.remove(order);
            return "";
        });
        // Payable means status 10 and no payment yet recorded under the order's guid.
        on("requestOrderCanPay", r -> {
            JsonObject order = store.order(store.user(r.token()), r.get("OrderGuid"), 0);
            JsonObject canPay = new JsonObject();
            canPay.addProperty("CanPay", order.get("OrderStatusId").getAsInt() == 10 && !store.isPaid(r.get("OrderGuid")));
            return canPay;
        });
        // Both amounts shown are the order's NeedOnlinePay, and AccountActiveMoney is the
        // customer's balance.
        on("requestOrderPayInfo", r -> {
            JsonObject order = store.order(store.user(r.token()), r.get("OrderGuid"), 0);
            JsonObject info = new JsonObject();
            info.addProperty("OrderId", order.get("Id").getAsLong());
            info.addProperty("OrderGuid", order.get("OrderGuid").getAsString());
            info.addProperty("TotalPayMoney", order.get("NeedOnlinePay").getAsDouble());
            info.addProperty("OrderLeftPayMoney", order.get("NeedOnlinePay").getAsDouble());
            info.addProperty("AccountActiveMoney", store.user(r.token()).get("Balance").getAsDouble());
            info.addProperty("LimitPayTime", 1800);
            info.addProperty("CanPay", order.get("OrderStatusId").getAsInt() == 10);
            // WeChat 2 and Alipay 4, then the bank channels of CodeList the pay SDK stand-ins serve.
            JsonArray channels = new JsonArray();
            // Codes 2 and 4 are always offered. A code above 4 is offered only when CodeList names
            // it: CodeList "49" gives channels 2, 4 and 49, and an empty list gives 2 and 4.
            String[][] known = {{"2", "微信支付"}, {"4", "支付宝"}, {"49", "招商银行"}, {"23", "农业银行"}};
            Set<String> asked = new HashSet<>();
            for (JsonElement code : asArray(r.json("CodeList"))) {
                asked.add(code.getAsString());
            }
            for (String[] c : known) {
                if (Integer.parseInt(c[0]) > 4 && !asked.contains(c[0])) {
                    continue;
                }
                JsonObject channel = new JsonObject();
                channel.addProperty("PayTypeId", Integer.parseInt(c[0]));
                channel.addProperty("Name", c[1]);
                channels.add(channel);
            }
            info.add("PaymentChannels", channels);
            return info;
        });
        // The pay channels themselves are outside services: the trade number is the order's guid (a
        // recharge gets a new one), and it stays unpaid until a test marks it paid (Store.setPaid).
        on("payWithWechatApp", r -> {
            // prepay is an empty object, and the answer carries only the trade number.
            JsonObject wxPay = new JsonObject();
            wxPay.add("prepay", new JsonObject());
            // The guid comes under OrderGuidId. An empty one makes a recharge trade number instead
            // (see tradeNo).
            wxPay.addProperty("tradeno", tradeNo(r, r.get("OrderGuidId")));
            JsonObject answer = new JsonObject();
            answer.add("WxPay", wxPay);
            return answer;
        });
        // Status 1 once Store.isPaid knows the trade number as paid, else 0.
        on("requestOnlinePayStatus", r -> {
            JsonObject status = new JsonObject();
            // A paid order has its own guid as trade number, so polling by that guid sees the
            // payment.
            status.addProperty("Status", store.isPaid(r.get("TradeNo")) ? 1 : 0);
            return status;
        });

        // Coupons, favourites, messages
        on("receiveCoupon", r -> receiveCoupon(r, r.getInt("CouponBatchId", 0)));
        // The same receiving as receiveCoupon, with the batch id under BatchSafeId.
        on("receiveCouponByBatch", r -> receiveCoupon(r, r.getInt("BatchSafeId", 0)));
        // The customer's coupon batch ids, each answered as a deep copy of its batch so the seed
        // stays unchanged.
        on("requestCartCouponInfo", r -> {
            JsonArray list = new JsonArray();
            for (Integer id : store.coupons.getOrDefault(guid(r), new ArrayList<>())) {
                list.add(store.coupon(id).deepCopy());
            }
            JsonObject info = new JsonObject();
            info.add("UserCoupons", list);
            info.add("CouponPackageInfo", JsonNull.INSTANCE);
            return info;
        });
        // Quantities are summed per variant id over all of the customer's orders, whatever their
        // status.
        on("requestRegularPurchaseList", r -> {
            // The goods of the customer's orders, the most bought first.
            String guid = guid(r);
            // A LinkedHashMap keeps the order in which variants are first met.
            Map<Integer, Integer> bought = new LinkedHashMap<>();
            for (JsonObject order : store.orders) {
                if (order.get("CustomerGuid").getAsString().equals(guid)) {
                    for (JsonElement line : order.getAsJsonArray("OrderProductInfos")) {
                        JsonObject l = line.getAsJsonObject();
                        bought.merge(l.get("ProductVariantId").getAsInt(), l.get("Quantity").getAsInt(), Integer::sum);
                    }
                }
            }
            List<Integer> ids = new ArrayList<>(bought.keySet());
            // The sort is stable, so equal totals keep that first-met order.
            ids.sort((x, y) -> bought.get(y) - bought.get(x));
            List<JsonObject> goods = new ArrayList<>();
            for (Integer id : ids) {
                goods.add(store.goods(id));
            }
            return page(goods, r.getInt("PageIndex", 0), r.getInt("PageSize", 20));
        });
        // Favourites hold variant ids. Each row is a copy, so adding "id" never touches the stored
        // goods.
        on("requestWishListPage", r -> {
            List<JsonObject> goods = new ArrayList<>();
            for (Integer id : favorites(r)) {
                // the wish list entry's own id (Entity.id), which deleteWishLists takes back
                JsonObject entry = store.goods(id).deepCopy();
                entry.addProperty("id", id);
                goods.add(entry);
            }
            return page(goods, r.getInt("PageIndex", 0), r.getInt("PageSize", 20));
        });
        // Each CheckedId is mapped through goodsOf to its ProductVariantId. An unknown id stops
        // the loop with error 20.
        on("deleteWishLists", r -> {
            for (JsonElement id : asArray(r.json("CheckedIds"))) {
                // Integer.valueOf makes this remove(Object), not remove(index). Without it, an id
                // such as 3 would remove the fourth entry.
                favorites(r).remove(Integer.valueOf(goodsOf(id.getAsInt()).get("ProductVariantId").getAsInt()));
            }
            return "";
        });
        // There is exactly one category, id 1. Messages with Readed 0 count as unread.
        on("requestMessageCategories", r -> {
            List<JsonObject> messages = store.messages.getOrDefault(guid(r), new ArrayList<>());
            JsonObject category = new JsonObject();
            category.addProperty("CategoryId", 1);
            category.addProperty("Title", "订单消息");
            category.addProperty("UnReadCount", (int) messages.stream().filter(m -> m.get("Readed").getAsInt() == 0).count());
            if (!messages.isEmpty()) {
                // The last stored message itself is put in the answer, not a copy.
                category.add("LastestMessage", messages.get(messages.size() - 1));
            }
            // a bare array: the message center wraps it as {SourceData: ...} itself
            JsonArray categories = new JsonArray();
            categories.add(category);
            return categories;
        });
        // Each message is copied before it is marked read. This answer still shows messages as
        // unread, and the next call shows them as read.
        on("requestMessagesByCategory", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : store.messages.getOrDefault(guid(r), new ArrayList<>())) {
                list.add(m.deepCopy());
                m.addProperty("Readed", 1);
            }
            // a bare array, as the detail list wraps it itself
            return list;
        });

        // The answer is always the string "0".
        on("requestAppDownloadData", r -> "0");
        // The same detail as requestUserInfo.
        on("getUserInfo", r -> userDetail(store.user(r.token())));
        // Among the customer's orders, status 10 counts as to pay and status 20 as waiting for
        // pick-up.
        on("requestOrderNumber", r -> {
            JsonObject counts = new JsonObject();
            int unpaid = 0;
            int toPickUp = 0;
            for (JsonObject order : store.orders) {
                if (order.get("CustomerGuid").getAsString().equals(guid(r))) {
                    unpaid += order.get("OrderStatusId").getAsInt() == 10 ? 1 : 0;
                    toPickUp += order.get("OrderStatusId").getAsInt() == 20 ? 1 : 0;
                }
            }
            counts.addProperty("ToPay", unpaid);
            counts.addProperty("OrderUnZiTi", toPickUp);
            return counts;
        });

        // Login
        on("requestImageCode", r -> imageCode());
        // Both picture-code calls make a new code, which replaces the one checked next.
        on("getVerificationGraph", r -> imageCode());
        // The picture code is checked first. On error 15 no SMS is sent and no countdown starts.
        on("requestSmsCodeV2", r -> {
            String phone = r.get("Phone");
            // checkImageCode lets a null VerifyMessage pass.
            checkImageCode(r.get("VerifyMessage"));
            sendSmsCode(phone);
            return "";
        });
        // The countdown is 60 minus the whole seconds since the last send, never below 0. A code
        // sent 12.5 s ago gives 12500 / 1000 = 12, so 48 remain. A phone never sent a code gives
        // 0.
        on("requestCountdown", r -> {
            Long sentAt = smsSentAt.get(r.get("Phone"));
            long left = sentAt == null ? 0 : Math.max(0, 60 - (System.currentTimeMillis() - sentAt) / 1000);
            JsonObject countdown = new JsonObject();
            countdown.addProperty("countdown", left);
            return countdown;
        });
        // The SMS code signs the phone in, registering it with the given password when needed,
        // through Store.loginBySms.
        on("signUpBySmsCode", r -> store.loginBySms(r.get("Phone"), r.get("Code"), r.get("Password")));
        // The same sign-in, with the phone, code and password under other names.
        on("registerPromotionSmsFull", r -> store.loginBySms(r.get("PhoneNum"), r.get("Captcha"), r.get("Password")));
        on("signInByPassword", r -> store.loginByPassword(r.get("Phone"), r.get("Password")));
        // The users map is looked up by UserName, and the Boolean answers true or false.
        on("checkUserExists", r -> store.users.containsKey(r.get("UserName")));
        // An absent code becomes "", which never passes. imageCode is null before any picture is
        // shown and four digits after, unlike a null code in requestSmsCodeV2.
        on("verifyGraphCode", r -> {
            checkImageCode(r.get("VerificationCode") == null ? "" : r.get("VerificationCode"));
            // a good picture code sends the phone its SMS code, which the next step reads
            sendSmsCode(r.get("UserName"));
            return "";
        });
        // The phone must already be a user, else error 16. The SMS code then sets the new password
        // through loginBySms.
        on("resetPassword", r -> {
            String phone = r.get("PhoneNum");
            if (!store.users.containsKey(phone)) {
                throw new ApiError(16, "账号不存在");
            }
            store.loginBySms(phone, r.get("Captcha"), r.get("Pwd"));
            return "";
        });
        // The token's session ends through Store.logout.
        on("signOut", r -> {
            store.logout(r.token());
            return "";
        });
        // The call is acknowledged with "" and nothing is stored.
        on("cancelBaiduPushChannel", r -> "");
        // The answer is the customer's live bindings array, as bindings() returns it.
        on("requestUserBindList", r -> bindings(r));
        // An absent or empty Openid is error 16. Each RequestTypeBind may be bound once, and a
        // second one is error 17.
        on("bindThirdPartyAccount", r -> {
            if (r.get("Openid") == null || r.get("Openid").isEmpty()) {
                throw new ApiError(16, "授权信息无效");
            }
            int type = r.getInt("RequestTypeBind", 0);
            JsonArray bindings = bindings(r);
            for (JsonElement b : bindings) {
                if (b.getAsJsonObject().get("Type").getAsInt() == type) {
                    throw new ApiError(17, "该账号已绑定");
                }
            }
            JsonObject binding = new JsonObject();
            binding.addProperty("Type", type);
            binding.addProperty("Name", r.get("Openid"));
            // bindings() returns the stored array itself, so adding to it stores the binding.
            bindings.add(binding);
            return "";
        });
        // Every binding of the given type is removed. Nothing is reported when there is none.
        on("cancelThirdPartyBind", r -> {
            JsonArray bindings = bindings(r);
            // Walking backwards keeps the later indices valid while entries are removed.
            for (int i = bindings.size() - 1; i >= 0; i--) {
                if (bindings.get(i).getAsJsonObject().get("Type").getAsInt() == r.getInt("RequestTypeUnbind", 0)) {
                    bindings.remove(i);
                }
            }
            return "";
        });
        // These three reports are acknowledged with "" and nothing is kept.
        on("reportLoginDevice", r -> "");
        on("sendLogV2", r -> "");
        on("uploadDeviceInfo", r -> "");
        // WeChat and operator one-click sign-in are outside services: the stand-in has none, so
        // these calls are refused and the user signs in by SMS code or password.
        for (String signIn : new String[]{"requestWechatAccessToken", "getWeChatAccessToken", "signInByWechatUnionId",
                "bindWechatUnionId", "oneClickLogin"}) {
            // Each of these names answers error 18. The lambda only throws, so it never returns a
            // value.
            on(signIn, r -> {
                throw new ApiError(18, "暂不支持该登录方式，请使用手机号登录");
            });
        }

        // Promotions and activities (seed "promotions"): the goods of a promotion are those of
        // its first-level category (0: all), and what it asks for is an amount of them checked in
        // the cart.
        on("requestWxActivityDetail", r -> {
            // Store.promotion looks up the promotion by its Id.
            JsonObject promotion = store.promotion(r.getInt("ActivityId", 0));
            JsonObject title = new JsonObject();
            title.addProperty("Id", promotion.get("Id").getAsInt());
            title.addProperty("Name", promotion.get("Name").getAsString());
            title.addProperty("Description", promotionTip(r, promotion));
            // EndTime is now plus the seed's EndInSeconds, with nanoseconds dropped, so each call
            // moves the end time forward. With EndInSeconds 3600, the end is one hour from the
            // call.
            title.addProperty("EndTime", java.time.LocalDateTime.now().plusSeconds(promotion.get("EndInSeconds").getAsInt())
                    .withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            // Goods are grouped by category in the order the categories first appear among the
            // promotion's goods.
            Map<Integer, List<JsonObject>> byCategory = new LinkedHashMap<>();
            for (JsonObject g : store.promotionGoods(promotion)) {
                byCategory.computeIfAbsent(g.get("CategoryId").getAsInt(), k -> new ArrayList<>()).add(g);
            }
            JsonArray groups = new JsonArray();
            for (Map.Entry<Integer, List<JsonObject>> e : byCategory.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("Type", 1);
                group.addProperty("Name", categoryName(e.getKey()));
                // The same goods rows are sent under both keys the callers read.
                group.add("Product", goodsArray(e.getValue()));
                group.add("WxActivityProducts", goodsArray(e.getValue()));
                groups.add(group);
            }
            JsonObject detail = new JsonObject();
            detail.add("WxActivity", title);
            detail.add("Categorys", groups);
            return detail;
        });
        // The promotion's tip and its label. The tip is computed for this caller's checked cart.
        on("requestCartActivityDetail", r -> {
            JsonObject promotion = store.promotion(r.getInt("PromotionId", 0));
            JsonObject detail = new JsonObject();
            detail.addProperty("activityDescription", promotionTip(r, promotion));
            detail.addProperty("label", promotion.get("Label").getAsString());
            return detail;
        });
        // A first-level category is listed when any of its goods is among the promotion's goods.
        // Its Children are always empty.
        on("requestCartCategories", r -> {
            // The first-level categories that hold goods of the promotion.
            List<JsonObject> covered = store.promotionGoods(store.promotion(r.getInt("PromotionId", 0)));
            JsonArray list = new JsonArray();
            for (JsonElement c : store.array("categories")) {
                JsonObject first = c.getAsJsonObject();
                // anyMatch stops at the first covered goods of the category.
                if (store.goodsInCategory(first.get("Id").getAsInt()).stream().anyMatch(covered::contains)) {
                    JsonObject category = new JsonObject();
                    category.addProperty("Id", first.get("Id").getAsInt());
                    category.addProperty("Name", first.get("Name").getAsString());
                    category.add("Children", new JsonArray());
                    list.add(category);
                }
            }
            return list;
        });
        // categoryDetail serves only as a check here: an unknown id gives error 30.
        on("requestCategoryPurchaseDesc", r -> {
            // Only a known category; the seed gives none a purchase note, so none is shown.
            categoryDetail(r.getInt("CategoryId", 0));
            return "";
        });
        // An unknown CouponId is error 60.
        on("requestCouponUseInfo", r -> {
            // The coupon's amount and threshold, and how much of the checked cart it covers.
            JsonObject coupon = store.coupon(r.getInt("CouponId", 0));
            if (coupon == null) {
                throw new ApiError(60, "优惠券不存在");
            }
            // A stand-alone object with only CategoryId is passed where promotionAmount expects a
            // promotion, to reuse its category scope.
            JsonObject scope = new JsonObject();
            scope.add("CategoryId", coupon.get("CategoryId"));
            JsonObject info = new JsonObject();
            info.addProperty("Amout", coupon.get("Amount").getAsDouble());
            info.addProperty("LimitMoney", coupon.get("FullAmount").getAsDouble());
            // The checked cart amount the coupon's category covers. A caller without a session
            // passes null to promotionAmount.
            info.addProperty("CanUseMoney", store.promotionAmount(store.userOrNull(r.token()), scope));
            // The time left of the customer's coupon, from the day it was received.
            JsonObject user = store.userOrNull(r.token());
            // The customer's receive record for the batch is looked up by CouponBatchId. It is
            // null for a caller without a session or a batch never received.
            JsonObject record = user == null ? null : store.couponRecords.getOrDefault(user.get("CustomerGuid").getAsString(), new HashMap<>()).get(coupon.get("CouponBatchId").getAsInt());
            // Without a record, the full validity is given: seed couponValidDays days in
            // milliseconds, so 7 days is 604800000. With one, the time left until couponEnd, never
            // below 0.
            info.addProperty("LessTime", record == null ? store.seed.get("couponValidDays").getAsLong() * 24 * 3600 * 1000
                    : Math.max(0, java.time.Duration.between(java.time.LocalDateTime.now(), store.couponEnd(record)).toMillis()));
            return info;
        });
        // Both calls share selectPromotionGoods.
        on("selectPromotionGoods", this::selectPromotionGoods);
        on("selectPromotionGoodsWithOption", this::selectPromotionGoods);

        // Cart: gift promotions (a gift goods for a checked amount) and the promotion of a line
        on("requestGiftPromotions", r -> {
            // Every gift promotion is listed, reached or not. giftPromotion marks whether it is
            // reached.
            JsonObject user = store.user(r.token());
            JsonArray list = new JsonArray();
            // A gift promotion is one with a GiftProductId.
            for (JsonElement e : store.array("promotions")) {
                if (e.getAsJsonObject().has("GiftProductId")) {
                    list.add(giftPromotion(user, e.getAsJsonObject()));
                }
            }
            return list;
        });
        // A promotion without a gift gives an empty list. An unknown gift goods is error 20.
        on("requestGiftProducts", r -> {
            JsonObject promotion = store.promotion(r.getInt("PromotionId", 0));
            JsonArray list = new JsonArray();
            if (promotion.has("GiftProductId")) {
                JsonObject g = goodsOf(promotion.get("GiftProductId").getAsInt());
                JsonObject gift = new JsonObject();
                gift.addProperty("ssuId", g.get("SsuId").getAsInt());
                gift.addProperty("name", g.get("ProductName").getAsString());
                gift.addProperty("unit", g.get("Unit").getAsString());
                gift.addProperty("pvStandard", g.get("PvStandard").getAsString());
                gift.addProperty("pictureUrl", store.url(g.get("PictureUrl").getAsString()));
                // The gift is shown at price 0, with its list price as defaultMoney.
                gift.addProperty("periodMoney", 0.0);
                gift.addProperty("defaultMoney", g.get("DefaultMoney").getAsDouble());
                // Sold out means that stock cannot cover the promotion's GiftQuantity: stock 1
                // against quantity 2 is sold out.
                gift.addProperty("soldOut", g.get("StockQty").getAsInt() < promotion.get("GiftQuantity").getAsInt());
                gift.addProperty("upperShelves", true);
                list.add(gift);
            }
            return list;
        });
        // SelectGift must be an object whose "gift" is true to take the gift. Anything else
        // removes it.
        on("selectGiftGoods", r -> {
            JsonObject user = store.user(r.token());
            JsonObject promotion = store.promotion(r.getInt("PromotionId", 0));
            JsonElement select = r.json("SelectGift");
            boolean take = select.isJsonObject() && boolOf(select.getAsJsonObject(), "gift");
            // Only taking is checked against the cutoff. Removing is always allowed.
            if (take && !reached(user, promotion)) {
                throw new ApiError(71, "未满足赠品条件：" + promotionTip(r, promotion));
            }
            if (take) {
                // gifts holds promotion ids per customer. giftPromotion reads it for "checked".
                giftsOf(user).add(promotion.get("Id").getAsInt());
            } else {
                // Set.remove takes an Object, so the int is boxed and removed by value.
                giftsOf(user).remove(promotion.get("Id").getAsInt());
            }
            return cart(user);
        });
        // CartGoodsId is resolved through goodsOf to goods, and the cart line is keyed by that
        // goods' variant id.
        on("selectActivity", r -> {
            JsonObject user = store.user(r.token());
            JsonObject g = goodsOf(r.getInt("CartGoodsId", 0));
            int line = g.get("ProductVariantId").getAsInt();
            // The line must be in the cart (error 22) and its goods among the promotion's (error
            // 72).
            if (!store.cart(user).containsKey(line)) {
                throw new ApiError(22, "购物车中没有该商品");
            }
            JsonObject promotion = store.promotion(r.getInt("PromotionId", 0));
            if (!store.promotionGoods(promotion).contains(g)) {
                throw new ApiError(72, "该商品不参加此活动");
            }
            // The choice is kept per customer and line. Store.linePromotion presumably reads it
            // when grouping the cart.
            store.lineActivities.computeIfAbsent(user.get("CustomerGuid").getAsString(), k -> new HashMap<>())
                    .put(line, promotion.get("Id").getAsInt());
            return cart(user);
        });
        on("selectRewardGoods", r -> {
            // The reward goods chosen for a promotion the checked cart reaches go in at no price.
            JsonObject user = store.user(r.token());
            // Reaching the cutoff is checked with the same promotionAmount as gifts. Otherwise the
            // call fails with error 71.
            JsonObject promotion = store.promotion(r.getInt("PromotionId", 0));
            if (!reached(user, promotion)) {
                throw new ApiError(71, "未满足活动条件：" + promotionTip(r, promotion));
            }
            // The reward goes into the same gifts set as selectGiftGoods.
            giftsOf(user).add(promotion.get("Id").getAsInt());
            return cart(user);
        });

        // Goods detail (the older detail page, GoodViewVerticalFragment)
        on("getGoodsView", r -> {
            // An unknown ProductId is error 20.
            JsonObject g = goodsOf(r.getInt("ProductId", 0));
            JsonObject info = store.camel(g);
            JsonObject user = store.userOrNull(r.token());
            // count is the quantity of the goods' variant in the caller's cart, and 0 without a
            // session or line.
            Store.CartLine inCart = user == null ? null : store.cart(user).get(g.get("ProductVariantId").getAsInt());
            info.addProperty("count", inCart == null ? 0 : inCart.quantity);
            JsonObject banner = new JsonObject();
            banner.addProperty("image", store.url(g.get("PictureUrl").getAsString()));
            banner.addProperty("type", 1);
            JsonArray activities = new JsonArray();
            // Every promotion whose goods include this one is listed, gift promotions too, unlike
            // the cart's activity list.
            for (JsonElement e : store.array("promotions")) {
                JsonObject promotion = e.getAsJsonObject();
                if (store.promotionGoods(promotion).contains(g)) {
                    JsonObject activity = new JsonObject();
                    activity.addProperty("Id", promotion.get("Id").getAsInt());
                    activity.addProperty("Type", promotion.get("Label").getAsString());
                    activity.addProperty("TypeName", promotion.get("Label").getAsString());
                    activity.addProperty("Description", promotion.get("Name").getAsString());
                    activities.add(activity);
                }
            }
            JsonObject view = new JsonObject();
            view.add("ProductInfo", info);
            // The raw goods fields with URL and stock flags (goodsJson) sit next to the camel-case
            // ProductInfo.
            view.add("Product", goodsJson(g));
            view.add("Banner", new JsonArray());
            // The banner holds a single picture, the goods' own.
            view.getAsJsonArray("Banner").add(banner);
            view.add("ProductActivityList", activities);
            view.add("PromotionalActivities", activities);
            view.add("ProductInfoServiceList", new JsonArray());
            view.add("Productserives", new JsonArray());
            return view;
        });
        // Every goods sharing the SpuId, in camel-case form. An unknown SpuId gives an empty
        // array.
        on("getSpuGoods", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : store.goods()) {
                if (g.get("SpuId").getAsInt() == r.getInt("SpuId", 0)) {
                    list.add(store.camel(g));
                }
            }
            return list;
        });
        // The ProductId is checked through goodsOf (error 20) before Store.relatedSale builds the
        // answer.
        on("getRelateSale", r -> store.relatedSale(goodsOf(r.getInt("ProductId", 0))));
        // The seed lists no services or group buys for any goods.
        on("getProductServices", r -> new JsonArray());
        // The request's ProductId is first resolved to goods, and reviews are read by that goods'
        // ProductId. All reviews are sent, with no paging.
        on("getProductComments", r -> {
            int productId = goodsOf(r.getInt("ProductId", 0)).get("ProductId").getAsInt();
            List<JsonObject> reviews = store.reviewsOf(productId, 0);
            JsonArray collection = new JsonArray();
            for (JsonObject review : reviews) {
                JsonObject customer = store.customer(review.get("CustomerGuid").getAsString());
                JsonObject comment = new JsonObject();
                comment.addProperty("Id", review.get("Id").getAsString());
                comment.add("CustomerName", customer.get("NickName"));
                comment.add("CustomerFace", customer.get("Face"));
                comment.add("Content", review.get("CommentText"));
                comment.add("Star", review.get("CommentScore"));
                comment.addProperty("IsMaxMember", false);
                comment.add("PictureCollection", gson.toJsonTree(Store.reviewPictures(review)));
                collection.add(comment);
            }
            JsonObject comments = new JsonObject();
            comments.addProperty("commentCount", reviews.size());
            comments.addProperty("commentCountForShow", String.valueOf(reviews.size()));
            // The rate is the percentage of reviews with type 1 among type 0. Three of four gives
            // 75.0, and no reviews gives 0.
            comments.addProperty("praiseRate", reviews.isEmpty() ? 0 : store.reviewsOf(productId, 1).size() * 100.0 / reviews.size());
            comments.add("commentCollection", collection);
            return comments;
        });
        // goodsOf still checks the goods (error 20). Any known goods then gets error 73.
        on("getGrouponInfo", r -> {
            goodsOf(r.getInt("ProductId", 0));
            throw new ApiError(73, "该商品暂无拼团");
        });
        // The replies to a review, newest first, a page from 0, as GoodsCommentReflex reads them.
        on("requestReflexes", r -> {
            // reviewOf gives error 74 for an unknown ReviewId.
            List<JsonObject> reflexes = store.reflexesOf(reviewOf(r).get("Id").getAsInt());
            return pageOf(reflexes, r, reflex -> {
                JsonObject customer = store.customer(reflex.get("CustomerGuid").getAsString());
                JsonObject item = new JsonObject();
                item.add("FId", reflex.get("Id"));
                item.addProperty("CodeId", "0");
                item.add("CustomerFace", customer.get("Face"));
                item.add("CustomerName", customer.get("NickName"));
                item.add("DiscussContext", reflex.get("DiscussContext"));
                item.add("CreateTime", reflex.get("CreateTime"));
                // ReFlexAllNum is the total count, not the page size.
                item.addProperty("ReFlexAllNum", reflexes.size());
                return item;
            });
        });
        // The review must exist, else error 74. The reply text comes from the Ss field.
        on("submitReflex", r -> {
            JsonObject user = store.user(r.token());
            JsonObject reflex = new JsonObject();
            // Ids are the list size plus one: with 4 stored replies, the new one is 5.
            reflex.addProperty("Id", store.reflexes.size() + 1);
            reflex.add("ReviewId", reviewOf(r).get("Id"));
            reflex.add("CustomerGuid", user.get("CustomerGuid"));
            reflex.addProperty("DiscussContext", r.get("Ss"));
            reflex.addProperty("CreateTime", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date()));
            store.reflexes.add(reflex);
            return "回复成功";
        });
        // The share card's title, description, page link and picture. The link path is built from
        // the ProductId.
        on("requestProductPic", r -> {
            JsonObject g = goodsOf(r.getInt("ProductId", 0));
            JsonObject share = new JsonObject();
            share.addProperty("title", g.get("ProductName").getAsString());
            share.addProperty("description", g.get("Description").getAsString());
            share.addProperty("webPageUrl", store.url("goods/" + g.get("ProductId").getAsInt()));
            share.addProperty("picUrl", store.url(g.get("PictureUrl").getAsString()));
            return share;
        });
        // Only a URL built from the ProductId is answered. Nothing here writes the picture.
        on("requestProductPicWithQr", r -> store.url("img/share-" + goodsOf(r.getInt("ProductId", 0)).get("ProductId").getAsInt() + ".png"));
        // The sections below register the rest of the API. Their order matters only where a
        // section wraps an earlier handler.
        registerAddresses();
        registerProfile();
        registerService();
        // registerPayment reads requestSubmitOrder from the map, so it must follow the line above
        // that registered it.
        registerPayment();
        registerOrders();
        registerCheckout();
        registerAfterSale();
        registerMeTab();
        // registerPayCards wraps the requestCustomerCardInfo defined in registerPayment, so it
        // must run after registerPayment.
        registerPayCards();
        registerPayOrder();
        registerCitiesAndFlashSale();
        registerPickupCouponsQualifications();
    }

    // ---- Orders

    private void registerOrders() {
        // The order's trace, newest first, as OrderTrackList reads it
        on("requestOrderTrace", r -> {
            // The order is found by OrderId among the caller's orders, with no guid given.
            JsonObject order = store.order(store.user(r.token()), null, r.getInt("OrderId", 0));
            JsonArray list = new JsonArray();
            for (JsonObject step : store.trace(order)) {
                JsonObject track = new JsonObject();
                // Every step carries the order's current status as its Message. The step's own
                // text goes under Description.
                track.add("Message", order.get("OrderStatus"));
                track.add("Description", step.get("Message"));
                track.add("Time", step.get("Time"));
                list.add(track);
            }
            // Store.trace gives the steps oldest first, and this reversal puts the newest first.
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                newestFirst.add(list.get(i));
            }
            return newestFirst;
        });
        // Evaluate goods: the goods of the customer's completed orders, not yet reviewed or
        // reviewed (UserEvaluateGoods), the review itself and the tags others gave the goods
        on("requestUnReviewProducts", r -> reviewGoods(r, false, 0));
        // The same list, limited to one order. OrderId 0 or less means all completed orders.
        on("requestOrderUnReviewProducts", r -> reviewGoods(r, false, r.getInt("OrderId", 0)));
        // reviewed=true keeps only lines that already have a review, and each row then carries
        // that review's Id.
        on("requestReviewedProducts", r -> reviewGoods(r, true, 0));
        // The checks run in order: the order's status, an existing review, then the variant's
        // presence in the order.
        on("submitReview", r -> {
            JsonObject user = store.user(r.token());
            // The order must be one of the caller's.
            JsonObject order = store.order(user, null, r.getInt("OrderId", 0));
            // Only completed orders, status 30, take reviews.
            if (order.get("OrderStatusId").getAsInt() != 30) {
                throw new ApiError(75, "订单完成后才能评价");
            }
            // One review per order and variant. A second one is error 76.
            if (store.review(order, r.getInt("ProductVariantId", 0)) != null) {
                throw new ApiError(76, "该商品已评价");
            }
            for (JsonElement l : order.getAsJsonArray("OrderProductInfos")) {
                if (l.getAsJsonObject().get("ProductVariantId").getAsInt() == r.getInt("ProductVariantId", 0)) {
                    JsonObject review = new JsonObject();
                    // The new Id is the count plus one: the fifth review gets 5.
                    review.addProperty("Id", store.reviews.size() + 1);
                    review.add("OrderId", order.get("Id"));
                    review.add("ProductId", l.getAsJsonObject().get("ProductId"));
                    review.add("ProductVariantId", l.getAsJsonObject().get("ProductVariantId"));
                    review.add("CustomerGuid", user.get("CustomerGuid"));
                    // The score is held to 1..5: 7 becomes 5, 0 becomes 1. An absent score means
                    // 5.
                    review.addProperty("CommentScore", Math.max(1, Math.min(5, r.getInt("CommentScore", 5))));
                    review.addProperty("CommentText", r.get("CommentText"));
                    // The pictures and tags are kept as the JSON the request carried.
                    review.add("Pics", r.json("Pics"));
                    review.add("SelectedTags", r.json("SelectedTags"));
                    review.addProperty("CreateTime", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date()));
                    store.reviews.add(review);
                    return "评价成功，感谢您的分享";
                }
            }
            // Reached only when the order has no line of that variant.
            throw new ApiError(20, "商品不存在");
        });
        // Tags are counted over every review of the ProductId, by every customer.
        on("requestReviewTagAggregates", r -> {
            // The tags given to the goods, the most given first.
            Map<String, Integer> counts = new HashMap<>();
            for (JsonObject review : store.reviews) {
                // Reviews whose SelectedTags is not an array add nothing.
                if (review.get("ProductId").getAsInt() == r.getInt("ProductId", 0) && review.get("SelectedTags").isJsonArray()) {
                    for (JsonElement t : review.getAsJsonArray("SelectedTags")) {
                        // A tag may be a plain string or an object with a Tag field.
                        String tag = t.isJsonObject() ? t.getAsJsonObject().get("Tag").getAsString() : t.getAsString();
                        counts.merge(tag, 1, Integer::sum);
                    }
                }
            }
            JsonArray tags = new JsonArray();
            // Highest count first. The order among equal counts follows the HashMap.
            counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                JsonObject tag = new JsonObject();
                tag.addProperty("Tag", e.getKey());
                tag.addProperty("Count", e.getValue());
                tags.add(tag);
            });
            JsonObject aggregates = new JsonObject();
            aggregates.add("Tags", tags);
            return aggregates;
        });
    }

    // ---- AfterSale

    /**
     * After-sale (easy return / change): a line of a completed order (SosPvId = order id * 100
     * + its place + 1) can be applied for up to its quantity less what earlier applications hold;
     * the reasons and the replies to expect come from the seed; applications are kept in
     * Store.returns, waiting for review.
     */
    private void registerAfterSale() {
        // OrderId defaults to -1, which lists every completed order of the caller. A positive
        // OrderId keeps only that order.
        on("requestUnReturnChangeProducts", r -> {
            JsonObject user = store.user(r.token());
            long orderId = r.getInt("OrderId", -1);
            JsonArray list = new JsonArray();
            for (JsonObject order : store.orders) {
                // JsonElement.equals compares values, so guids match as strings.
                if (!order.get("CustomerGuid").equals(user.get("CustomerGuid")) || order.get("OrderStatusId").getAsInt() != 30
                        || orderId > 0 && order.get("Id").getAsLong() != orderId) {
                    continue;
                }
                JsonArray goods = new JsonArray();
                JsonArray lines = order.getAsJsonArray("OrderProductInfos");
                for (int i = 0; i < lines.size(); i++) {
                    JsonObject l = lines.get(i).getAsJsonObject();
                    // SosPvId is order id × 100 plus the line's place from 1: line index 1 of
                    // order 57 gives 5702. Places stay distinct only up to 99 lines, and the int
                    // cast holds only while order id × 100 fits in an int.
                    int sosPvId = (int) (order.get("Id").getAsLong() * 100 + i + 1);
                    // What earlier applications of this SosPvId already hold is subtracted. A line
                    // fully applied for is left out.
                    int left = l.get("Quantity").getAsInt() - store.returnedQuantity(sosPvId);
                    if (left > 0) {
                        JsonObject g = new JsonObject();
                        g.addProperty("SosPvId", sosPvId);
                        g.add("OrderId", order.get("Id"));
                        g.add("OrderNumber", order.get("OrderNumber"));
                        g.add("ProductId", l.get("ProductId"));
                        g.add("ProductVariantId", l.get("ProductVariantId"));
                        g.add("ProductName", l.get("ProductName"));
                        g.add("PictureId", l.get("ProductId"));
                        g.addProperty("Quantity", left);
                        g.add("Price", l.get("PeriodMoney"));
                        g.add("RealCalcPrice", l.get("PeriodMoney"));
                        g.addProperty("Standard", true);
                        goods.add(g);
                    }
                }
                if (goods.size() > 0) {
                    // The group carries the order's pick-up station, which station() resolves,
                    // failing with error 41.
                    JsonObject station = station(order.get("WorkStationId").getAsInt());
                    JsonObject group = new JsonObject();
                    group.add("OrderId", order.get("Id"));
                    group.add("OrderNumber", order.get("OrderNumber"));
                    group.add("WorkstationId", station.get("Id"));
                    group.add("WorkstationName", station.get("Name"));
                    group.add("ReturnChangeProducts", goods);
                    list.add(group);
                }
            }
            return list;
        });
        // Value is a SosPvId. returnLine checks it (error 90) before the seed's reasons are given.
        on("requestReturnReasonTypes", r -> {
            returnLine(r, r.getInt("Value", 0));
            return store.array("returnReasons");
        });
        // store.user is called only to require a session.
        on("requestExpectReply", r -> {
            store.user(r.token());
            return store.array("expectReplies");
        });
        // A change is delivered to the order's station: the next three days, morning or afternoon.
        on("requestChangeGoodsShippingTime", r -> {
            // The session and the station (error 41) are checked, and their values are not used.
            store.user(r.token());
            station(r.getInt("WorkstationId", 0));
            JsonArray days = new JsonArray();
            // Days 1 to 3 after today, two slots each.
            for (int d = 1; d <= 3; d++) {
                java.time.LocalDate date = java.time.LocalDate.now().plusDays(d);
                JsonObject day = new JsonObject();
                // The day is written as month then day, with no zero padding.
                day.addProperty("Date", date.getMonthValue() + "月" + date.getDayOfMonth() + "日");
                day.addProperty("FullDate", date.toString());
                // getDayOfWeek is 1 for Monday to 7 for Sunday, so value - 1 indexes the seven
                // characters: Monday takes the first, Sunday the last.
                day.addProperty("Week", "周" + "一二三四五六日".charAt(date.getDayOfWeek().getValue() - 1));
                JsonArray periods = new JsonArray();
                for (String[] p : new String[][]{{"08:00", "12:00"}, {"14:00", "18:00"}}) {
                    JsonObject period = new JsonObject();
                    period.addProperty("Period", p[0] + "-" + p[1]);
                    // The slot's start as an ISO date-time, the date then "T08:00:00" for the
                    // morning slot.
                    period.addProperty("Shippingtime", date + "T" + p[0] + ":00");
                    period.addProperty("Canshipping", 1);
                    periods.add(period);
                }
                day.add("PeriodList", periods);
                days.add(day);
            }
            JsonObject times = new JsonObject();
            times.add("time", days);
            return times;
        });
        on("applyReturnChangeV2", r -> {
            int sosPvId = r.getInt("SosPvId", 0);
            // returnLine checks that the SosPvId names a line of a completed order of the caller.
            JsonObject line = returnLine(r, sosPvId);
            JsonObject order = store.order(store.user(r.token()), null, sosPvId / 100);
            int quantity = r.getInt("CurrentNum", 0);
            // Applications range from 1 up to what is left. A line of 3 with 1 already applied
            // takes 1 or 2.
            if (quantity < 1 || quantity > line.get("Quantity").getAsInt() - store.returnedQuantity(sosPvId)) {
                throw new ApiError(91, "超出可申请售后的数量");
            }
            JsonObject reason = null;
            // Reasons are found by sub-reason Id across all categories. If ids repeat, the last
            // match wins.
            for (JsonElement c : store.array("returnReasons")) {
                for (JsonElement sub : c.getAsJsonObject().getAsJsonArray("RcGoodsReasonTypeInfos")) {
                    if (sub.getAsJsonObject().get("Id").getAsInt() == r.getInt("Id", 0)) {
                        // A copy, so adding Category never changes the seed.
                        reason = sub.getAsJsonObject().deepCopy();
                        reason.add("Category", c.getAsJsonObject().get("ReasonCategoryTypeName"));
                    }
                }
            }
            int type = r.getInt("Type", 0);
            // Type must be 1, 2 or 3, and a reason must have been found. Otherwise the call fails
            // with error 92.
            if (reason == null || type < 1 || type > 3) {
                throw new ApiError(92, "请选择售后类型和原因");
            }
            // Type 2 needs a delivery time, else error 93.
            if (type == 2 && (r.get("ShippingTime") == null || r.get("ShippingTime").isEmpty())) {
                throw new ApiError(93, "请选择配送时间");
            }
            JsonObject application = new JsonObject();
            // Id and Number are computed before the add: the first application gets Id 1 and
            // Number "RC100001".
            application.addProperty("Id", store.returns.size() + 1);
            application.addProperty("id", store.returns.size() + 1); // the list rows (Goods) read it as Entity.id
            application.addProperty("Number", "RC" + (100000 + store.returns.size() + 1));
            application.addProperty("SosPvId", sosPvId);
            application.addProperty("Quantity", quantity);
            application.addProperty("ApplyType", type);
            // The type name is picked by type - 1 from the three names.
            application.addProperty("ApplyTypeName", new String[]{"退货", "换货", "补偿"}[type - 1]);
            application.addProperty("Status", 0);
            application.addProperty("StatusName", "待审核");
            application.add("ProductId", line.get("ProductId"));
            application.add("PictureId", line.get("ProductId"));
            application.add("ProductVariantId", line.get("ProductVariantId"));
            application.add("ProductName", line.get("ProductName"));
            application.addProperty("ReasonTypeName", reason.get("Category").getAsString() + "-" + reason.get("Name").getAsString());
            application.addProperty("Desctiption", r.get("Comment"));
            // An absent Pics field is stored as "".
            application.addProperty("PictureUrl", r.get("Pics") == null ? "" : r.get("Pics"));
            application.addProperty("ShippingTime", r.get("ShippingTime"));
            application.add("SourceOrderId", order.get("Id"));
            application.add("SourceOrderGuid", order.get("OrderGuid"));
            application.add("SourceOrderNumber", order.get("OrderNumber"));
            application.add("CustomerGuid", order.get("CustomerGuid"));
            application.addProperty("CreateTime", Store.now());
            JsonArray records = new JsonArray();
            JsonObject record = new JsonObject();
            record.addProperty("RecordContent", "售后申请已提交，等待审核");
            record.add("CreateTime", application.get("CreateTime"));
            records.add(record);
            application.add("RecordInfos", records);
            // Inserting at the front keeps store.returns newest first, which returnsOf and the
            // lists rely on.
            store.returns.add(0, application);
            return "申请已提交";
        });
        // The caller's applications, paged by PageIndex from 0 and PageSize (default 10).
        on("requestReturnChangeGoods", r -> pageOf(returnsOf(r), r));
        // TypeId names the application Id. Only the caller's own applications are searched, and
        // any other id gives error 94.
        on("requestReturnChangeGoodsDetail", r -> {
            for (JsonObject application : returnsOf(r)) {
                if (application.get("Id").getAsInt() == r.getInt("TypeId", 0)) {
                    return application;
                }
            }
            throw new ApiError(94, "售后申请不存在");
        });
    }

    /** The customer's applications, newest first. */
    private List<JsonObject> returnsOf(Request r) {
        // Keeps the store's newest-first order.
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject application : store.returns) {
            // guid(r) is looked up for each application, through the session.
            if (application.get("CustomerGuid").getAsString().equals(guid(r))) {
                mine.add(application);
            }
        }
        return mine;
    }

    /** The line of the customer's completed order the SosPvId names. */
    private JsonObject returnLine(Request r, int sosPvId) {
        // The order id is sosPvId / 100 and the line place sosPvId % 100: 5702 is order 57, place
        // 2, index 1.
        JsonObject order = store.order(store.user(r.token()), null, sosPvId / 100);
        JsonArray lines = order.getAsJsonArray("OrderProductInfos");
        // The order must be completed and the place between 1 and the line count. Otherwise the
        // call fails with error 90.
        if (order.get("OrderStatusId").getAsInt() != 30 || sosPvId % 100 < 1 || sosPvId % 100 > lines.size()) {
            throw new ApiError(90, "该商品不可申请售后");
        }
        return lines.get(sosPvId % 100 - 1).getAsJsonObject();
    }

    /** The review a request's ReviewId names; error 74 when there is none. */
    private JsonObject reviewOf(Request r) {
        // A linear search by Id.
        for (JsonObject review : store.reviews) {
            if (review.get("Id").getAsInt() == r.getInt("ReviewId", 0)) {
                return review;
            }
        }
        throw new ApiError(74, "评价不存在");
    }

    /** The goods of the customer's completed orders (of one order when orderId > 0), reviewed or not yet. */
    private JsonArray reviewGoods(Request r, boolean reviewed, int orderId) {
        // Only the caller's completed orders, status 30, are searched.
        String guid = store.user(r.token()).get("CustomerGuid").getAsString();
        JsonArray list = new JsonArray();
        for (JsonObject order : store.orders) {
            if (!order.get("CustomerGuid").getAsString().equals(guid) || order.get("OrderStatusId").getAsInt() != 30
                    || orderId > 0 && order.get("Id").getAsLong() != orderId) {
                continue;
            }
            for (JsonElement l : order.getAsJsonArray("OrderProductInfos")) {
                JsonObject g = l.getAsJsonObject();
                JsonObject review = store.review(order, g.get("ProductVariantId").getAsInt());
                // A line is kept when whether it has a review matches the reviewed flag asked for.
                if ((review != null) == reviewed) {
                    JsonObject goods = new JsonObject();
                    // Id is the review's Id, or 0 when there is none.
                    goods.addProperty("Id", review == null ? 0 : review.get("Id").getAsInt());
                    goods.add("OrderId", order.get("Id"));
                    goods.add("OrderNumber", order.get("OrderNumber"));
                    goods.add("ProductId", g.get("ProductId"));
                    goods.add("ProductVariantId", g.get("ProductVariantId"));
                    goods.add("ProductName", g.get("ProductName"));
                    goods.addProperty("PictureUrl", store.url(g.get("PictureUrl").getAsString()));
                    goods.add("Price", g.get("PeriodMoney"));
                    goods.addProperty("Standard", true);
                    goods.addProperty("Status", reviewed ? 1 : 0);
                    list.add(goods);
                }
            }
        }
        return list;
    }

    /**
     * Invoices (what the paid orders still allow, applying, records), feedback (types,
     * pictures, sending, the list with replies), version check against Store.latestApp.
     */
    private void registerService() {
        // requestInvoiceInfo and requestInvoiceInfoByDate share this function. The dates sent in
        // the request are not read.
        Function<Request, Object> invoiceInfo = r -> {
            String guid = guid(r);
            // Applications are accepted from day 1 up to invoiceLastDay. With invoiceLastDay 10, a
            // call on the 11th is error 95.
            if (java.time.LocalDate.now().getDayOfMonth() > store.invoiceLastDay) {
                throw new ApiError(95, "申请发票的日期为每月1日至" + store.invoiceLastDay + "日，请在此期间申请");
            }
            double can = 0;
            // The invoiceable total is the sum over all of the customer's finance categories.
            for (double amount : store.invoiceable(guid).values()) {
                can += amount;
            }
            java.time.LocalDate today = java.time.LocalDate.now();
            double applied = 0;
            for (JsonObject invoice : store.invoices.getOrDefault(guid, new ArrayList<>())) {
                // This month's, the page's dates (the seed's issued invoice is older).
                if (invoice.get("CreateTime").getAsString().compareTo(today.withDayOfMonth(1).toString()) >= 0) {
                    applied += invoice.get("InvoicePrice").getAsDouble();
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("HasQualification", false);
            info.addProperty("IsSupportEInvoice", true);
            // The earliest date offered is the first of the month six months back.
            info.addProperty("MinSelectDate", today.minusMonths(6).withDayOfMonth(1) + "T00:00:00");
            info.addProperty("DefautStartDate", today.withDayOfMonth(1) + "T00:00:00");
            info.addProperty("DefautEndDate", today + "T00:00:00");
            info.addProperty("currentSelectStartDate", today.withDayOfMonth(1) + "T00:00:00");
            info.addProperty("currentSelectEndDate", today + "T00:00:00");
            info.addProperty("CanAppliyInvoiceAmt", Store.round(can));
            info.addProperty("AppliedInvoiceAmt", Store.round(applied));
            info.addProperty("DisabledAmt", 0);
            // The month's spending is taken as what can still be invoiced plus what was applied.
            info.addProperty("LastMonthConsume", Store.round(can + applied));
            info.addProperty("DayDiff", store.invoiceLastDay);
            return info;
        };
        on("requestInvoiceInfo", invoiceInfo);
        on("requestInvoiceInfoByDate", invoiceInfo);
        // One row per finance category Store.invoiceable gives, named by Store.categoryName.
        on("requestInvoiceContent", r -> {
            JsonArray contents = new JsonArray();
            for (Map.Entry<Integer, Double> e : store.invoiceable(guid(r)).entrySet()) {
                JsonObject content = new JsonObject();
                content.addProperty("FinanceCSysNo", e.getKey());
                content.addProperty("FinanceCName", store.categoryName(e.getKey()));
                content.addProperty("Price", e.getValue());
                content.addProperty("CanApply", true);
                contents.add(content);
            }
            return contents;
        });
        // Ids naming no invoiceable category are skipped. If none remains, the call fails with
        // error 80.
        on("applyInvoice", r -> {
            String guid = guid(r);
            Map<Integer, Double> invoiceable = store.invoiceable(guid);
            JsonObject items = new JsonObject();
            List<String> names = new ArrayList<>();
            double price = 0;
            for (JsonElement id : asArray(r.json("Ids"))) {
                Double amount = invoiceable.get(id.getAsInt());
                if (amount != null) {
                    items.addProperty(String.valueOf(id.getAsInt()), amount);
                    names.add(store.categoryName(id.getAsInt()));
                    price += amount;
                }
            }
            if (names.isEmpty()) {
                throw new ApiError(80, "没有可开票的内容");
            }
            // A positive QualificationId is passed to Store.passedQualification.
            if (r.getInt("QualificationId", -1) > 0) {
                store.passedQualification(guid, r.getInt("QualificationId", -1));
            }
            List<JsonObject> invoices = store.invoices.computeIfAbsent(guid, k -> new ArrayList<>());
            JsonObject invoice = new JsonObject();
            // Ids count the invoices of all customers: with 3 stored anywhere, the new one is 4.
            invoice.addProperty("Id", 1 + store.invoices.values().stream().mapToInt(List::size).sum());
            invoice.addProperty("InvoiceType", r.getInt("InvoiceType", 0));
            invoice.addProperty("InvoiceTitle", r.get("InvoiceTitle"));
            invoice.addProperty("InvoicePrice", Store.round(price));
            invoice.addProperty("InvoiceConentStr", String.join("、", names));
            invoice.addProperty("TaxNumber", r.get("TextNum"));
            invoice.addProperty("CompanyAddress", r.get("CompanyAddress"));
            invoice.addProperty("CompanyPhone", r.get("CompanyPhone"));
            invoice.addProperty("BankName", r.get("BankOfDeposit"));
            invoice.addProperty("BankAccount", r.get("BankAccount"));
            // LastEmail wins over ReceiverName when both are present.
            invoice.addProperty("Receiver", r.get("LastEmail") != null ? r.get("LastEmail") : r.get("ReceiverName"));
            invoice.addProperty("Phone", r.get("ReceiverPhone"));
            invoice.addProperty("ReceiverAddress", r.get("Address"));
            invoice.addProperty("ApplyStatus", 0);
            invoice.addProperty("ApplyStatusName", "待开票");
            invoice.addProperty("CreateTime", Store.now());
            invoice.add("Items", items);
            invoice.addProperty("QualificationId", r.getInt("QualificationId", -1));
            // Newest first, which requestLastInvoiceInfo relies on to find the latest invoice.
            invoices.add(0, invoice);
            return "发票申请已提交";
        });
        // Paged newest first by pageOf.
        on("requestInvoiceRecords", r -> {
            List<JsonObject> invoices = store.invoices.getOrDefault(guid(r), new ArrayList<>());
            return pageOf(invoices, r);
        });
        // A copy is answered, so the absolute PDF URL is never written back into the stored
        // invoice.
        on("requestInvoiceDetail", r -> {
            for (JsonObject invoice : store.invoices.getOrDefault(guid(r), new ArrayList<>())) {
                if (invoice.get("Id").getAsInt() == r.getInt("InvoiceId", 0)) {
                    JsonObject answer = invoice.deepCopy();
                    if (invoice.has("EInvociePdfUrl")) {
                        answer.addProperty("EInvociePdfUrl", store.url(invoice.get("EInvociePdfUrl").getAsString()));
                    }
                    return answer;
                }
            }
            throw new ApiError(81, "发票不存在");
        });
        // The list is newest first, so the first invoice matching both the kind and the title type
        // is the latest.
        on("requestLastInvoiceInfo", r -> {
            // CompanyInvoiceType: 4 electronic, 3 paper; Value: 0 a personal title, 1 a company's.
            for (JsonObject invoice : store.invoices.getOrDefault(guid(r), new ArrayList<>())) {
                // addProperty with a null String stores JsonNull, so an invoice applied for
                // without TextNum counts as personal.
                boolean company = invoice.get("TaxNumber") != null && !invoice.get("TaxNumber").isJsonNull();
                if (invoice.get("InvoiceType").getAsInt() == r.getInt("CompanyInvoiceType", 0)
                        && company == (r.getInt("Value", 0) == 1)) {
                    return invoice;
                }
            }
            // An empty object when nothing matches.
            return new JsonObject();
        });
        // Only an invoice that has its PDF can be sent. Any other id gives error 81.
        on("sendEInvoiceLink", r -> {
            // InvoiceType is the record's id (its detail page's 发送至邮箱); an issued e-invoice has its PDF.
            for (JsonObject invoice : store.invoices.getOrDefault(guid(r), new ArrayList<>())) {
                if (invoice.get("Id").getAsInt() == r.getInt("InvoiceType", 0) && invoice.has("EInvociePdfUrl")) {
                    return mail(r.get("LastEmail"), store.url(invoice.get("EInvociePdfUrl").getAsString()));
                }
            }
            throw new ApiError(81, "发票不存在");
        });

        // Both calls answer the seed's feedback types.
        on("getFeedBackTypes", r -> store.array("feedbackTypes"));
        on("requestSuggestionTypes", r -> store.array("feedbackTypes"));
        // Paths are numbered by upload count, so the third upload is img/upload/3.jpg. The MIME
        // decoder accepts Base64 text with line breaks.
        on("uploadImage", r -> {
            store.user(r.token());
            String path = "img/upload/" + (store.uploads.size() + 1) + ".jpg";
            store.uploads.put(path, Base64.getMimeDecoder().decode(r.get("EncodedImage")));
            return store.url(path);
        });
        // The content is trimmed first, so text of spaces only counts as empty.
        on("submitFeedBack", r -> {
            JsonObject user = store.user(r.token());
            String content = r.get("Content") == null ? "" : r.get("Content").trim();
            JsonObject type = null;
            for (JsonElement t : store.array("feedbackTypes")) {
                if (t.getAsJsonObject().get("Id").getAsInt() == r.getInt("Id", 0)) {
                    type = t.getAsJsonObject();
                }
            }
            // Both a known type Id and some content are required, else error 82.
            if (type == null || content.isEmpty()) {
                throw new ApiError(82, "请选择反馈类型并填写内容");
            }
            JsonArray pictures = new JsonArray();
            // Value is a comma list of picture URLs, and empty parts are dropped: "a,,b" gives two
            // pictures.
            for (String url : (r.get("Value") == null ? "" : r.get("Value")).split(",")) {
                if (!url.isEmpty()) {
                    pictures.add(url);
                }
            }
            List<JsonObject> sent = store.feedback.computeIfAbsent(user.get("CustomerGuid").getAsString(), k -> new ArrayList<>());
            JsonObject feedback = new JsonObject();
            // Ids count the feedback of all customers.
            feedback.addProperty("Id", 1 + store.feedback.values().stream().mapToInt(List::size).sum());
            feedback.addProperty("CustomerId", user.get("CustomerId").getAsInt());
            feedback.addProperty("ComplaintTypeId", type.get("Id").getAsInt());
            feedback.addProperty("ComplaitTypeName", type.get("ComplaintTypeName").getAsString());
            feedback.addProperty("ComplaintContent", content);
            feedback.add("PicUrls", pictures);
            feedback.addProperty("CreateTime", Store.now());
            // Newest first.
            sent.add(0, feedback);
            return "";
        });
        // The caller's feedback, paged by pageOf.
        on("requestCustomerSuggestions", r -> pageOf(store.feedback.getOrDefault(guid(r), new ArrayList<>()), r));

        // The version check: newer is what Store.latestApp offers above the Version the app sends.
        on("requestVersionCheckInfo", r -> {
            JsonObject check = new JsonObject();
            check.addProperty("isEnabled", true);
            // newerApp is evaluated again for each field. It compares only the version strings.
            check.addProperty("isUpdate", newerApp(r) != null);
            check.addProperty("versionNum", newerApp(r) != null ? newerApp(r).get("VersionNum").getAsString() : r.get("Version"));
            return check;
        });
        // The answer is a copy of Store.latestApp plus IsUpdate. When there is no newer version,
        // only IsUpdate and the caller's own version are sent.
        on("checkAppVersion", r -> {
            JsonObject update = newerApp(r) != null ? newerApp(r).deepCopy() : new JsonObject();
            update.addProperty("IsUpdate", newerApp(r) != null);
            if (!update.has("VersionNum")) {
                update.addProperty("VersionNum", r.get("Version"));
            }
            return update;
        });
    }

    /** Store.latestApp when its version is above the one the request comes from, else null. */
    private JsonObject newerApp(Request r) {
        // No published version means no update.
        if (store.latestApp == null) {
            return null;
        }
        String[] latest = store.latestApp.get("VersionNum").getAsString().split("\\.");
        String[] own = (r.get("Version") == null ? "" : r.get("Version")).split("\\.");
        // Parts are compared as numbers from the left, and a missing or non-numeric part counts as
        // 0. "2.10.1" against "2.9" differs at 10 > 9, so it is newer. "2.0" against "2" is equal
        // and gives null.
        for (int i = 0; i < Math.max(latest.length, own.length); i++) {
            int a = i < latest.length && latest[i].matches("\\d+") ? Integer.parseInt(latest[i]) : 0;
            int b = i < own.length && own[i].matches("\\d+") ? Integer.parseInt(own[i]) : 0;
            if (a != b) {
                return a > b ? store.latestApp : null;
            }
        }
        // Equal versions are not newer.
        return null;
    }

    /** One page (PageIndex from 0, PageSize) of a customer's records, in the SourceData envelope. */
    private JsonObject pageOf(List<JsonObject> items, Request r) {
        // Records are sent as they are stored.
        return pageOf(items, r, item -> item);
    }

    /** The same page, each record of it as the app reads it. */
    private JsonObject pageOf(List<JsonObject> items, Request r, Function<JsonObject, JsonObject> shown) {
        // An absent, zero or negative PageSize means 10.
        int size = r.getInt("PageSize", 10) <= 0 ? 10 : r.getInt("PageSize", 10);
        // A negative PageIndex counts as 0, and a page past the end starts at the list's end, so
        // it is empty.
        int from = Math.min(Math.max(r.getInt("PageIndex", 0), 0) * size, items.size());
        JsonArray list = new JsonArray();
        for (JsonObject item : items.subList(from, Math.min(from + size, items.size()))) {
            list.add(shown.apply(item));
        }
        // With 23 items and size 10, PageIndex 2 gives items 20..22, 3 pages and no next page.
        return page(list, items.size(), (items.size() + size - 1) / size, from + size < items.size());
    }

    /**
     * Pick-up stations and addresses, coupons and points. A customer's address is a pick-up
     * station of theirs ({AddressId, WorkStationId, IsDefault, DetailAddress} in Store.addresses),
     * answered with the station's data; the city a call is made for is the first part of its path.
     */
    private void registerAddresses() {
        // A station is kept when the keyword is absent or found in its name or address, and the
        // city code is absent, empty, its city's flag or its CityId as text.
        on("requestWorkStationsPage", r -> {
            List<JsonObject> stations = new ArrayList<>();
            for (JsonElement s : store.array("stations")) {
                JsonObject station = s.getAsJsonObject();
                String keyword = r.get("Keyword");
                String city = r.get("CityCode");
                if ((keyword == null || station.get("Name").getAsString().contains(keyword) || station.get("Address").getAsString().contains(keyword))
                        && (city == null || city.isEmpty() || city.equals(cityOf(station).get("CityFlag").getAsString())
                        || city.equals(station.get("CityId").getAsString()))) {
                    stations.add(stationRow(r, station));
                }
            }
            // Nearest first, by distance from the request's position.
            stations.sort(Comparator.comparingLong(s -> s.get("Distance").getAsLong()));
            int size = r.getInt("PageSize", 20);
            int from = Math.min(Math.max(r.getInt("PageIndex", 0), 0) * size, stations.size());
            int to = Math.min(from + size, stations.size());
            JsonArray rows = new JsonArray();
            stations.subList(from, to).forEach(rows::add);
            // The page count is rounded up: 41 stations in pages of 20 make 3.
            return page(rows, stations.size(), (stations.size() + size - 1) / size, to < stations.size());
        });
        on("requestWorkStationInfo", r -> {
            // An unknown station is error 41.
            JsonObject station = station(r.getInt("WorkstationId", 0));
            JsonObject city = cityOf(station);
            // The caller's address at this station. It is null without a session.
            JsonObject address = addressOf(r, station.get("Id").getAsInt());
            JsonObject view = new JsonObject();
            view.addProperty("id", station.get("Id").getAsInt());
            view.addProperty("name", station.get("Name").getAsString());
            view.addProperty("address", station.get("Address").getAsString());
            view.addProperty("latitude", station.get("Latitude").getAsDouble());
            view.addProperty("longitude", station.get("Longitude").getAsDouble());
            view.addProperty("distance", distance(r, station));
            view.addProperty("city", city.get("CityFlag").getAsString());
            view.addProperty("cityName", city.get("CityName").getAsString());
            view.addProperty("enable", true);
            view.addProperty("allowVisitor", true);
            // an inner station (seed "Inner") is added by scanning its code, as its tip says
            view.addProperty("Inner", station.has("Inner") && station.get("Inner").getAsBoolean());
            view.add("bindingTip", station.get("BindingTip"));
            view.addProperty("isSave", address != null);
            view.addProperty("addressId", address == null ? 0 : address.get("AddressId").getAsInt());
            view.addProperty("isDefault", address != null && address.get("IsDefault").getAsBoolean());
            JsonObject detail = new JsonObject();
            detail.addProperty("showDetailAddress", address != null);
            detail.addProperty("detailAddress", address == null ? "" : address.get("DetailAddress").getAsString());
            view.add("DetailAddressInfo", detail);
            JsonArray near = new JsonArray();
            for (JsonElement s : store.array("stations")) {
                // station() returns the seed's own object, so the identity test drops exactly the
                // station shown.
                if (s != station && s.getAsJsonObject().get("CityId").getAsInt() == station.get("CityId").getAsInt()) {
                    near.add(stationRow(r, s.getAsJsonObject()));
                }
            }
            // The city's other stations, in seed order.
            view.add("nearWorkStationInfos", near);
            return view;
        });
        // Every address of the caller, as addressRow forms it.
        on("requestAddressList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject a : store.addresses.getOrDefault(guid(r), new ArrayList<>())) {
                rows.add(addressRow(a));
            }
            return rows;
        });
        // The split compares each address's city flag with CityFlag. Without a CityFlag, all go to
        // OtherCities.
        on("requestWorkStationsV2", r -> {
            // The customer's stations of the city asked for, then those of other cities.
            JsonArray here = new JsonArray();
            JsonArray others = new JsonArray();
            for (JsonObject a : store.addresses.getOrDefault(guid(r), new ArrayList<>())) {
                JsonObject row = addressRow(a);
                (row.get("City").getAsString().equals(r.get("CityFlag")) ? here : others).add(row);
            }
            JsonObject list = new JsonObject();
            list.add("Addresses", here);
            list.add("OtherCities", others);
            return list;
        });
        // The city is the path's first segment, the city flag the call was made for.
        on("requestUserAddressesByType", r -> {
            // For an order: the customer's stations of the order's city, then a titled group of the rest.
            String city = r.path.substring(0, r.path.indexOf('/'));
            JsonArray here = new JsonArray();
            JsonArray others = new JsonArray();
            for (JsonObject a : store.addresses.getOrDefault(guid(r), new ArrayList<>())) {
                JsonObject row = addressRow(a);
                (row.get("City").getAsString().equals(city) ? here : others).add(row);
            }
            JsonArray groups = new JsonArray();
            // The first group is always present, even when empty.
            groups.add(addressGroup("", "", here));
            // The second group is added only when some address lies in another city.
            if (others.size() > 0) {
                groups.add(addressGroup("以下取菜冰箱不可用", "(不在当前城市)", others));
            }
            return groups;
        });
        // An unknown WorkStationId is error 41.
        on("saveAddress", r -> {
            // Adds the station to the customer's (the first one is the default) or, for one of
            // theirs, sets whether it is the default.
            List<JsonObject> addresses = store.addresses.computeIfAbsent(guid(r), k -> new ArrayList<>());
            JsonObject station = station(r.getInt("WorkStationId", 0));
            JsonObject address = addressOf(r, station.get("Id").getAsInt());
            // IsDefault is true only for text that Boolean.parseBoolean reads as true. The
            // customer's first address is always the default.
            boolean isDefault = Boolean.parseBoolean(r.get("IsDefault")) || addresses.isEmpty();
            if (address == null) {
                address = new JsonObject();
                // A new AddressId is one above the highest so far, or 1 for the first.
                int id = 1;
                for (JsonObject a : addresses) {
                    id = Math.max(id, a.get("AddressId").getAsInt() + 1);
                }
                address.addProperty("AddressId", id);
                address.addProperty("WorkStationId", station.get("Id").getAsInt());
                address.addProperty("DetailAddress", "");
                addresses.add(address);
            }
            // Other addresses lose their default flag only when this one becomes the default.
            for (JsonObject a : addresses) {
                if (isDefault) {
                    a.addProperty("IsDefault", false);
                }
            }
            address.addProperty("IsDefault", isDefault);
            return "保存成功";
        });
        // Only the caller's own addresses are searched. An unknown AddressId is error 42.
        on("deleteAddress", r -> {
            if (!store.addresses.getOrDefault(guid(r), new ArrayList<>()).removeIf(a -> a.get("AddressId").getAsInt() == r.getInt("AddressId", 0))) {
                throw new ApiError(42, "地址不存在");
            }
            return "删除成功";
        });
        // StationDetailAddress is a JSON object. Without a WorkStationId, the lookup uses 0, which
        // matches no address, so the call fails with error 42.
        on("updateStationDetailAddress", r -> {
            JsonElement detail = r.json("StationDetailAddress");
            JsonObject d = detail != null && detail.isJsonObject() ? detail.getAsJsonObject() : new JsonObject();
            JsonObject address = addressOf(r, d.has("WorkStationId") ? d.get("WorkStationId").getAsInt() : 0);
            if (address == null) {
                throw new ApiError(42, "地址不存在");
            }
            // A missing DetailAddress clears the stored text.
            address.addProperty("DetailAddress", d.has("DetailAddress") ? d.get("DetailAddress").getAsString() : "");
            return "更新成功";
        });

        // CatalogType defaults to 1, the coupons still usable.
        on("requestDiscountCoupons", r -> {
            // Catalog 1 lists the coupons received and neither used nor expired, 2 the used ones,
            // 3 the expired ones (Store.couponRecords), valid from the day they were received.
            JsonArray list = new JsonArray();
            int catalog = r.getInt("CatalogType", 1);
            for (JsonObject record : store.couponRecords(guid(r), catalog)) {
                int id = record.get("BatchId").getAsInt();
                JsonObject batch = store.coupon(id);
                JsonObject coupon = new JsonObject();
                coupon.addProperty("Id", id);
                coupon.addProperty("BatchId", id);
                coupon.addProperty("CouponName", batch.get("Name").getAsString());
                // store.user is looked up for each coupon, for couponCode.
                coupon.addProperty("Code", couponCode(store.user(r.token()), id));
                coupon.addProperty("Amount", batch.get("Amount").getAsDouble());
                coupon.addProperty("LimitMinMoney", batch.get("FullAmount").getAsDouble());
                // what 去使用 opens: LimitType 1 all goods (Home), 2 the goods of the LimitIds categories
                JsonArray limitIds = new JsonArray();
                // A batch of CategoryId 0 is valid for all goods and sends LimitType 1 with no
                // LimitIds.
                if (batch.get("CategoryId").getAsInt() != 0) {
                    limitIds.add(batch.get("CategoryId").getAsInt());
                }
                coupon.addProperty("LimitType", limitIds.size() == 0 ? 1 : 2);
                coupon.add("LimitIds", limitIds);
                // Validity starts at midnight of the receive day, the first ten characters of
                // ReceiveTime.
                coupon.addProperty("BeginTime", record.get("ReceiveTime").getAsString().substring(0, 10) + "T00:00:00");
                coupon.addProperty("EndTime", store.couponEnd(record).toString());
                coupon.addProperty("Status", catalog);
                coupon.addProperty("CanUse", catalog == 1);
                list.add(coupon);
            }
            // The whole list as one page.
            return page(list, list.size(), 1, false);
        });
        // Community-store (offline) coupons: the stand-in has no community stores.
        on("requestOtherDiscountCoupons", r -> page(new JsonArray(), 0, 0, false));
        // Codes are removed from the seed object once used, so each works a single time for all
        // customers.
        on("activateCoupon", r -> {
            // A redeem code (couponCodes in the seed) gives its batch once.
            JsonObject codes = store.object("couponCodes");
            // The typed code is upper-cased, so it matches only seed keys written in capitals.
            String code = r.get("Code") == null ? "" : r.get("Code").toUpperCase();
            // An unknown or used code is error 62.
            if (!codes.has(code)) {
                throw new ApiError(62, "兑换码无效或已使用");
            }
            store.receiveCoupon(guid(r), codes.get(code).getAsInt());
            codes.remove(code);
            return "兑换成功";
        });
        // RequestCatalog defaults to 3.
        on("requestPointList", r -> {
            // Catalog 1 income, 2 spending, 3 everything of the last three months; the newest first.
            JsonObject user = store.user(r.token());
            // Catalog 3 keeps records up to 90 days old whatever their type. Catalogs 1 and 2 keep
            // records of that Type, however old.
            int catalog = r.getInt("RequestCatalog", 3);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.array("pointRecords")) {
                JsonObject p = e.getAsJsonObject();
                int days = p.get("DaysAgo").getAsInt();
                // Point records are matched to the customer by phone.
                if (p.get("Phone").getAsString().equals(user.get("Phone").getAsString())
                        && (catalog == 3 ? days <= 90 : p.get("Type").getAsInt() == catalog)) {
                    JsonObject row = p.deepCopy();
                    // The shown time is today minus DaysAgo, at 10:00.
                    row.addProperty("CreateTime", java.time.LocalDate.now().minusDays(days) + "T10:00:00");
                    rows.add(0, row);
                }
            }
            // Fewest days ago first, that is newest first.
            rows.sort(Comparator.comparingInt(p -> p.get("DaysAgo").getAsInt()));
            // PageSize is used as given here, without the default that pageOf applies.
            int size = r.getInt("PageSize", 20);
            int from = Math.min(Math.max(r.getInt("PageIndex", 0), 0) * size, rows.size());
            JsonArray list = new JsonArray();
            rows.subList(from, Math.min(from + size, rows.size())).forEach(list::add);
            return page(list, rows.size(), (rows.size() + size - 1) / size, from + size < rows.size());
        });
        // The cities whose members see the points and balance pages' city extras: every city served.
        on("requestMemberCities", r -> store.array("cities"));
    }

    /** A station as the station lists read it (SHStation), with its distance and whether it is the customer's. */
    private JsonObject stationRow(Request r, JsonObject station) {
        // The city comes from cityOf, which falls back to the first city.
        JsonObject city = cityOf(station);
        JsonObject row = new JsonObject();
        row.addProperty("WorkStationId", station.get("Id").getAsInt());
        row.addProperty("Name", station.get("Name").getAsString());
        row.addProperty("WorkStationName", station.get("Name").getAsString());
        row.addProperty("Address", station.get("Address").getAsString());
        row.addProperty("WorkStationAddress", station.get("Address").getAsString());
        row.addProperty("ShippingAddress", station.get("Address").getAsString());
        row.addProperty("City", city.get("CityFlag").getAsString());
        row.addProperty("CityID", city.get("CityId").getAsInt());
        row.addProperty("CityName", city.get("CityName").getAsString());
        row.addProperty("Latitude", station.get("Latitude").getAsDouble());
        row.addProperty("Longitude", station.get("Longitude").getAsDouble());
        // The distance is in whole metres from the request's position.
        row.addProperty("Distance", distance(r, station));
        row.addProperty("DistanceStr", distanceText(distance(r, station)));
        // True only for a caller with a session who has an address at this station.
        row.addProperty("IsHad", store.userOrNull(r.token()) != null && addressOf(r, station.get("Id").getAsInt()) != null);
        return row;
    }

    /** Metres from the point the request gives (Lat/Lng or Latitude/Longitude) to the station. */
    private long distance(Request r, JsonObject station) {
        // A missing Lat falls back to Latitude, and then to 0. Lng falls back to Longitude the
        // same way.
        double lat = Double.parseDouble(r.get("Lat") != null ? r.get("Lat") : r.get("Latitude") != null ? r.get("Latitude") : "0");
        double lng = Double.parseDouble(r.get("Lng") != null ? r.get("Lng") : r.get("Longitude") != null ? r.get("Longitude") : "0");
        double dLat = Math.toRadians(station.get("Latitude").getAsDouble() - lat);
        double dLng = Math.toRadians(station.get("Longitude").getAsDouble() - lng);
        // The haversine formula on a sphere of 6371 km: 0.01° of latitude gives 6371000 ×
        // 0.000174533, about 1112 m.
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(station.get("Latitude").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** Metres as the app's station pages write a distance (formatDistance): "350.00m", "1.20km". */
    private static String distanceText(long metres) {
        // "#.00" always writes two decimals. 350 gives "350.00m", and 1234 rounds to 12 tenths,
        // 1.2, giving "1.20km". 0 gives ".00m", because "#" prints no leading zero.
        java.text.DecimalFormat format = new java.text.DecimalFormat("#.00");
        return metres < 1000 ? format.format(metres) + "m" : format.format(Math.round(metres / 100.0) / 10.0) + "km";
    }

    /** The customer's address at the station, or null (also when logged out). */
    private JsonObject addressOf(Request r, int stationId) {
        // Without a session, the answer is null.
        JsonObject user = store.userOrNull(r.token());
        if (user != null) {
            // Addresses are matched by WorkStationId, so a station counts once per customer.
            for (JsonObject a : store.addresses.getOrDefault(user.get("CustomerGuid").getAsString(), new ArrayList<>())) {
                if (a.get("WorkStationId").getAsInt() == stationId) {
                    return a;
                }
            }
        }
        return null;
    }

    /** An address as the address lists read it (UserAddress). */
    private JsonObject addressRow(JsonObject address) {
        // A deep copy of the stored address, with its station's and city's fields added.
        JsonObject station = station(address.get("WorkStationId").getAsInt());
        JsonObject city = cityOf(station);
        JsonObject row = address.deepCopy();
        row.addProperty("WorkStationName", station.get("Name").getAsString());
        row.addProperty("WorkStationAddress", station.get("Address").getAsString());
        row.addProperty("ShippingAddress", station.get("Address").getAsString());
        row.addProperty("City", city.get("CityFlag").getAsString());
        row.addProperty("CityId", city.get("CityId").getAsInt());
        row.addProperty("CityName", city.get("CityName").getAsString());
        row.addProperty("AreaName", "");
        row.addProperty("Latitude", station.get("Latitude").getAsDouble());
        row.addProperty("Longitude", station.get("Longitude").getAsDouble());
        row.addProperty("Enable", true);
        return row;
    }

    /**
     * One titled group of address rows, as requestUserAddressesByType returns them.
     */
    private JsonObject addressGroup(String title, String subTitle, JsonArray items) {
        JsonObject group = new JsonObject();
        group.addProperty("Title", title);
        group.addProperty("SubTitle", subTitle);
        group.add("Items", items);
        return group;
    }

    /** Browse history, the profile (MyInformationDetailActivity and its edit pages). */
    private void registerProfile() {
        // Removing the map entry empties the whole history.
        on("clearBrowseHistory", r -> {
            store.history.remove(guid(r));
            return "";
        });
        // profile() sends missing fields as null.
        on("requestProfileInfo", r -> profile(store.user(r.token())));
        // After trimming, the nickname must be 2 to 10 chars long, else error 80.
        on("updateProfileNickName", r -> {
            String nickName = r.get("NickName") == null ? "" : r.get("NickName").trim();
            if (nickName.length() < 2 || nickName.length() > 10) {
                throw new ApiError(80, "请输入2-10个字符");
            }
            JsonObject user = store.user(r.token());
            user.addProperty("NickName", nickName);
            return profile(user);
        });
        // Only "0" or "1" is accepted, and it is kept as text.
        on("updateProfileSex", r -> {
            if (!"0".equals(r.get("Value")) && !"1".equals(r.get("Value"))) {
                throw new ApiError(81, "性别无效");
            }
            JsonObject user = store.user(r.token());
            user.addProperty("Sex", r.get("Value"));
            // the sex and occupation pages toast the answer
            return "修改成功";
        });
        // Only the shape is checked, four-two-two digits, so a month of 13 passes.
        on("updateProfileBirthday", r -> {
            String date = r.get("Date") == null ? "" : r.get("Date");
            if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw new ApiError(83, "生日无效");
            }
            store.user(r.token()).addProperty("Birthday", date);
            return "修改成功";
        });
        on("requestOccupations", r -> store.array("occupations"));
        // Occupations are matched by Id. The profile keeps the seed's NAME.
        on("updateProfileOccupation", r -> {
            for (JsonElement o : store.array("occupations")) {
                if (o.getAsJsonObject().get("Id").getAsInt() == r.getInt("WorkBeanId", 0)) {
                    JsonObject user = store.user(r.token());
                    user.add("OccupationName", o.getAsJsonObject().get("NAME"));
                    return "修改成功";
                }
            }
            throw new ApiError(82, "职业无效");
        });
        // FamilyBeanId carries either a family size or a picture URL.
        on("updateProfileFace", r -> {
            JsonObject user = store.user(r.token());
            // the family size page sends its size (1-6, 6 for 5人以上) the same way, and toasts the answer
            if (r.get("FamilyBeanId") != null && r.get("FamilyBeanId").matches("[1-6]")) {
                user.addProperty("PeopleCount", Integer.parseInt(r.get("FamilyBeanId")));
                return "修改成功";
            }
            // the profile page sends the address its picture was uploaded to
            if (!store.uploaded().contains(r.get("FamilyBeanId"))) {
                throw new ApiError(84, "头像无效");
            }
            user.addProperty("Face", r.get("FamilyBeanId"));
            return "";
        });
        // A user with no stored password cannot change it, and the call fails with error 19.
        on("changePassword", r -> {
            JsonObject user = store.user(r.token());
            if (!user.has("Password") || !user.get("Password").getAsString().equals(r.get("OldPassword"))) {
                throw new ApiError(19, "原密码错误");
            }
            user.addProperty("Password", r.get("NewPassword"));
            return "";
        });
    }

    /** The profile as CustomerInfo reads it: Sex "1" male, "0" female. */
    private JsonObject profile(JsonObject user) {
        // Fields the user lacks are sent as JSON null, and PeopleCount as 0.
        JsonObject profile = new JsonObject();
        for (String key : new String[]{"NickName", "Face", "Sex", "Birthday", "OccupationName"}) {
            profile.add(key, user.has(key) ? user.get(key) : JsonNull.INSTANCE);
        }
        profile.addProperty("PeopleCount", user.has("PeopleCount") ? user.get("PeopleCount").getAsInt() : 0);
        return profile;
    }

    /**
     * Payment (order payment, recharge and balance, member card and in-store pay code,
     * pay password). The app's own money (balance) is kept here; the pay SDKs and the store's
     * cashier are outside services, so what goes through them stays unpaid.
     */
    private void registerPayment() {
        // Pay password: the picture code sends an SMS code, the SMS code sets the password.
        on("requestPayPasswordInfo", r -> payPasswordInfo(store.user(r.token())));
        // The code goes to the phone of the session's own user. A missing InputCode becomes "",
        // which no picture code matches.
        on("requestAuthSmsCode", r -> {
            JsonObject user = store.user(r.token());
            checkImageCode(r.get("InputCode") == null ? "" : r.get("InputCode"));
            String phone = user.get("Phone").getAsString();
            sendSmsCode(phone);
            return "";
        });
        // This only checks the code. It stays in Store.smsCodes, so setPayPassword can still match
        // it.
        on("checkSmsCode", r -> {
            String sent = store.lastSmsCode(r.get("Phone"));
            if (sent == null || !sent.equals(r.get("InputCode"))) {
                throw new ApiError(13, "验证码错误");
            }
            return "";
        });
        // The SMS code is checked against the session user's phone, not a phone in the request.
        on("setPayPassword", r -> {
            JsonObject user = store.user(r.token());
            String phone = user.get("Phone").getAsString();
            String sent = store.lastSmsCode(phone);
            if (sent == null || !sent.equals(r.get("VerifyCode"))) {
                throw new ApiError(13, "验证码错误");
            }
            String pwd = r.get("FirstPassword");
            // The password must be exactly six digits.
            if (pwd == null || !pwd.matches("\\d{6}")) {
                throw new ApiError(22, "支付密码须为6位数字");
            }
            // Removing the code makes it single-use for setting.
            store.smsCodes.remove(phone);
            JsonObject p = store.payPassword(user);
            p.addProperty("Pwd", pwd);
            // Status 10 means on, and the error count starts at 0.
            p.addProperty("Status", 10);
            p.addProperty("ErrorFrequency", 0);
            return "";
        });
        // checkPayPassword is called with always=true, so the password is checked even when it is
        // switched off.
        on("checkPayPassword", r -> {
            // PayPwdResetFlow hands the typed password over under the name Phone.
            JsonObject user = store.user(r.token());
            // The call fails with error 23 while no password was ever set.
            if (!store.payPassword(user).has("Pwd")) {
                throw new ApiError(23, "您还未设置支付密码");
            }
            checkPayPassword(user, r.get("Phone"), true);
            return "";
        });
        // The old password is checked with always=true. Five wrong tries lock it.
        on("setNewPayPassword", r -> {
            JsonObject user = store.user(r.token());
            if (!store.payPassword(user).has("Pwd")) {
                throw new ApiError(23, "您还未设置支付密码");
            }
            checkPayPassword(user, r.get("OldPwd"), true);
            String pwd = r.get("NewPwd");
            if (pwd == null || !pwd.matches("\\d{6}")) {
                throw new ApiError(22, "支付密码须为6位数字");
            }
            store.payPassword(user).addProperty("Pwd", pwd);
            return "";
        });
        // With no password set, checkPayPassword returns at once, and the status still becomes 20.
        on("closePayPassword", r -> {
            JsonObject user = store.user(r.token());
            checkPayPassword(user, r.get("Pwd"), true);
            store.payPassword(user).addProperty("Status", 20);
            return "";
        });

        // Balance: an order placed with the balance (BalanceAmount -1: as much as it covers,
        // else that amount) asks for the pay password when it is on, and is paid when covered.
        Function<Request, Object> placeOrder = handlers.get("requestSubmitOrder");
        // This replaces requestSubmitOrder and keeps the earlier handler as placeOrder. An absent
        // BalanceAmount, or 0, places the order unchanged.
        on("requestSubmitOrder", r -> {
            double wanted = r.get("BalanceAmount") == null ? 0 : Double.parseDouble(r.get("BalanceAmount"));
            if (wanted == 0) {
                return placeOrder.apply(r);
            }
            JsonObject user = store.user(r.token());
            // always=false: the password is checked only while it is on. A wrong one fails before
            // any order is placed.
            checkPayPassword(user, r.get("Password"), false);
            // The balance is read before placing, because submitOrder already pays with -1.
            double before = user.get("Balance").getAsDouble();
            // The earlier requestSubmitOrder handler returns the JsonObject built by submitOrder.
            JsonObject success = (JsonObject) placeOrder.apply(r);
            JsonObject order = store.order(user, success.get("OrderGuid").getAsString(), 0);
            // What the order placing itself has not taken from the balance yet.
            double need = order.get("NeedOnlinePay").getAsDouble();
            // pay is the least of what is still due, the balance left, and for a positive amount
            // what that amount still allows. Balance 100, order 30, BalanceAmount 20: submitOrder
            // took nothing, so pay is 20 and 10 stays due. With -1, submitOrder took 30, so pay is
            // 0.
            double pay = Store.round(Math.min(Math.min(need, user.get("Balance").getAsDouble()),
                    wanted < 0 ? need : wanted - (before - user.get("Balance").getAsDouble())));
            if (pay > 0) {
                user.addProperty("Balance", Store.round(user.get("Balance").getAsDouble() - pay));
                order.addProperty("NeedOnlinePay", Store.round(need - pay));
            }
            // One balance record covers all the money taken, by submitOrder and by this step.
            if (before > user.get("Balance").getAsDouble()) {
                store.balanceRecord(user, 2, Store.round(before - user.get("Balance").getAsDouble()), "订单支付", order.get("Id").getAsLong());
            }
            if (order.get("NeedOnlinePay").getAsDouble() == 0) {
                store.setPaid(order.get("OrderGuid").getAsString(), true);
            }
            // NeedPay is computed again after the balance part.
            success.addProperty("NeedPay", order.get("NeedOnlinePay").getAsDouble() > 0);
            return success;
        });
        // CMB: the bank's H5 page (an outside service) gets the order; the callers hand the
        // order's guid as OrderId and its id as OrderGuid.
        on("payCmb", r -> {
            // An unknown order fails through Store.order.
            JsonObject order = store.order(store.user(r.token()), r.get("OrderId"), r.getInt("OrderGuid", 0));
            JsonObject url = new JsonObject();
            url.addProperty("App", "cmbmobilebank://pay");
            url.addProperty("H5", store.url("cmb/h5pay"));
            JsonObject reqData = new JsonObject();
            reqData.addProperty("orderNo", order.get("OrderGuid").getAsString());
            reqData.addProperty("amount", order.get("NeedOnlinePay").getAsDouble());
            JsonObject respData = new JsonObject();
            respData.addProperty("Appid", "cmb-stand-in");
            respData.addProperty("Method", "pay");
            respData.add("Url", url);
            respData.add("ReqData", reqData);
            JsonObject answer = new JsonObject();
            answer.addProperty("TradeNo", order.get("OrderGuid").getAsString());
            answer.add("RespData", respData);
            return answer;
        });
        // An empty OrderGuid makes a new recharge trade number. PayAmount is copied into the
        // string as it was sent.
        on("payWithAlipayApp", r -> {
            String tradeNo = tradeNo(r, r.get("OrderGuid"));
            JsonObject answer = new JsonObject();
            answer.addProperty("PreSignStr", "out_trade_no=\"" + tradeNo + "\"&total_fee=\"" + r.get("PayAmount") + "\"");
            return answer;
        });

        // Balance records and recharge (the top-up itself goes to a pay SDK).
        on("requestAccountRecords", r -> {
            // Catalogs 1 and 2 keep records of that Type, and any other catalog keeps all.
            int catalog = r.getInt("RequestCatalog", 3);
            int year = r.getInt("SelectedYear", -1);
            int month = r.getInt("SelectedMonth", -1);
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject record : store.balanceRecords.getOrDefault(guid(r), new ArrayList<>())) {
                String time = record.get("CreateTime").getAsString();
                // A positive year and month keep records whose CreateTime starts with "YYYY-MM",
                // month zero-padded: month 5 becomes "05".
                if ((catalog == 1 || catalog == 2) && record.get("Type").getAsInt() != catalog
                        || year > 0 && month > 0 && !time.startsWith(String.format("%04d-%02d", year, month))) {
                    continue;
                }
                // Inserting at the front reverses the stored order.
                records.add(0, record);
            }
            // An absent, zero or negative PageSize means 20.
            int size = r.getInt("PageSize", 20) <= 0 ? 20 : r.getInt("PageSize", 20);
            int from = Math.min(Math.max(r.getInt("PageIndex", 0), 0) * size, records.size());
            JsonArray list = new JsonArray();
            for (JsonObject record : records.subList(from, Math.min(from + size, records.size()))) {
                list.add(record.deepCopy());
            }
            JsonObject page = new JsonObject();
            page.add("SourceData", list);
            // Time is today's date.
            page.addProperty("Time", java.time.LocalDate.now().toString());
            return page;
        });
        // Fixed amounts, with a recharge limit of 5000.
        on("requestRechargeIndex", r -> {
            JsonArray amounts = new JsonArray();
            for (int amount : new int[]{50, 100, 200, 500}) {
                JsonObject a = new JsonObject();
                a.addProperty("Amount", amount);
                amounts.add(a);
            }
            JsonObject index = new JsonObject();
            index.add("RechargeAmtInfos", amounts);
            index.addProperty("RechargeLimit", 5000);
            return index;
        });
        on("requestPayChannelNew", r -> {
            // Of the pay types the page supports, those the stand-in's pay SDKs stand in for.
            JsonArray channels = new JsonArray();
            // Value lists the pay types the page supports. Only 2 and 4 are answered, others are
            // left out.
            for (JsonElement id : asArray(r.json("Value"))) {
                String name = id.getAsInt() == 2 ? "微信支付" : id.getAsInt() == 4 ? "支付宝" : null;
                if (name != null) {
                    JsonObject channel = new JsonObject();
                    channel.addProperty("name", name);
                    channel.addProperty("payTypeId", id.getAsInt());
                    channel.addProperty("id", id.getAsInt());
                    channels.add(channel);
                }
            }
            return channels;
        });

        // Member card and the in-store pay code (the store's cashier, which charges a code, is
        // an outside service: a shown code waits, error 32, until it is charged there).
        on("requestCustomerCardInfo", r -> {
            // store.user requires a session.
            JsonObject user = store.user(r.token());
            JsonObject card = store.memberCards.get(user.get("CustomerGuid").getAsString());
            // A copy, so HasCard and the sums never reach the stored card.
            JsonObject info = card == null ? new JsonObject() : card.deepCopy();
            info.addProperty("HasCard", card != null);
            // what the customer recharged (the balance records of money paid in as 充值); the card
            // page's rule: a first application after 累计充值¥50
            double recharged = 0;
            // Only money paid in, Type 1, whose remark contains 充值 counts. Quick pay and
            // recharge-card records both do.
            for (JsonObject record : store.balanceRecords(user)) {
                if (record.get("Type").getAsInt() == 1 && record.get("Remark").getAsString().contains("充值")) {
                    recharged += record.get("Money").getAsDouble();
                }
            }
            info.addProperty("SumAmount", Store.round(recharged));
            // Applying needs no card yet and at least 50 recharged.
            info.addProperty("CanApply", card == null && recharged >= 50);
            return info;
        });
        // Reporting a loss checks PwdText while the pay password is on, then sets every card's
        // state to 1.
        on("reportLostCard", r -> memberCardState(r, r.get("PwdText"), 1));
        // Cancelling needs no password and sets the state back to 0.
        on("cancelReportLostCard", r -> memberCardState(r, null, 0));
        on("requestPayCode", r -> {
            JsonObject user = store.user(r.token());
            // The pay password is checked only while it is on.
            checkPayPassword(user, r.get("UserPwd"), false);
            String code;
            do {
                // The code is "28" followed by 16 digits, zero-padded, and the loop draws again
                // until it is unused.
                code = String.format("28%016d", Math.abs(new java.util.Random().nextLong()) % 10000000000000000L);
            } while (store.payCodes.containsKey(code));
            // Each new code is stored only after the customer's previous one is removed, so a
            // customer never holds more than one.
            store.payCodes.values().remove(user.get("CustomerGuid").getAsString());
            store.payCodes.put(code, user.get("CustomerGuid").getAsString());
            JsonObject payCode = new JsonObject();
            payCode.addProperty("PayCode", code);
            // The code's lifetime is sent as 60000 ms.
            payCode.addProperty("Milliseconds", 60000);
            return payCode;
        });
        // A code that is not the caller's current one is error 33. The current one always answers
        // error 32, since nothing here charges it.
        on("requestPayCodeResult", r -> {
            if (!guid(r).equals(store.payCodes.get(r.get("PayCodeValue")))) {
                throw new ApiError(33, "付款码已失效，请刷新");
            }
            throw new ApiError(32, "等待收银台扣款");
        });
    }

    /**
     * The safety options are read from the user and from the pay-password record.
     */
    private JsonObject payPasswordInfo(JsonObject user) {
        JsonObject p = store.payPassword(user);
        int status = p.get("Status").getAsInt();
        JsonObject info = new JsonObject();
        info.addProperty("Status", status);
        // 10 on, 20 off, 30 locked, anything else not set.
        info.addProperty("StatusName", status == 10 ? "已开启" : status == 20 ? "已关闭" : status == 30 ? "已锁定" : "未设置");
        info.addProperty("ErrorFrequency", p.get("ErrorFrequency").getAsInt());
        info.addProperty("IsSetSafeQuestion", user.has("IsSetSafeQuestion"));
        info.add("SafeQuestionOne", user.get("SafeQuestionOne"));
        info.add("SafeQuestionTwo", user.get("SafeQuestionTwo"));
        info.addProperty("IsSetCertificate", p.has("CertificateNum"));
        info.add("CertificateType", p.get("CertificateType"));
        info.addProperty("IsSetEmail", user.has("Email"));
        info.add("Email", user.get("Email"));
        return info;
    }

    /**
     * Checks a pay password: with the password on (or always, when asked), a wrong one counts; the
     * fifth wrong one in a row locks it (error 21), before that error 20.
     */
    private void checkPayPassword(JsonObject user, String pwd, boolean always) {
        // Each call reads and updates the one record Store.payPassword gives for the user.
        JsonObject p = store.payPassword(user);
        int status = p.get("Status").getAsInt();
        // A locked password is error 21, whatever is typed.
        if (status == 30) {
            throw new ApiError(21, "您的支付密码已错误多次，请点击解除锁定，或2小时后重试");
        }
        // A password that is off passes unless always is set, and a password never set always
        // passes.
        if (status != 10 && !always || !p.has("Pwd")) {
            return;
        }
        if (!p.get("Pwd").getAsString().equals(pwd)) {
            // Each wrong try adds one. After the first, the message says 4 tries are left, and the
            // fifth locks the password with Status 30.
            int errors = p.get("ErrorFrequency").getAsInt() + 1;
            p.addProperty("ErrorFrequency", errors);
            if (errors >= 5) {
                p.addProperty("Status", 30);
                throw new ApiError(21, "您的支付密码已错误多次，请点击解除锁定，或2小时后重试");
            }
            throw new ApiError(20, "支付密码错误，您还可以输入" + (5 - errors) + "次");
        }
        // A right password resets the count.
        p.addProperty("ErrorFrequency", 0);
    }

    /** The trade number of a payment: the order's guid, or for a recharge (no order) a new one. */
    private String tradeNo(Request r, String orderGuid) {
        // A given guid must be one of the caller's orders, and its own guid is returned.
        JsonObject user = store.user(r.token());
        if (orderGuid != null && !orderGuid.isEmpty()) {
            return store.order(user, orderGuid, 0).get("OrderGuid").getAsString();
        }
        // A recharge number is "R", the current milliseconds and the customer id: customer 42
        // gives "R" followed by the milliseconds and then 42.
        return "R" + System.currentTimeMillis() + user.get("CustomerId").getAsInt();
    }

    /**
     * Without a card, the call fails with error 34. pwd is checked only when given, and only while
     * the password is on.
     */
    private Object memberCardState(Request r, String pwd, int state) {
        JsonObject user = store.user(r.token());
        JsonObject card = store.memberCards.get(user.get("CustomerGuid").getAsString());
        if (card == null) {
            throw new ApiError(34, "您还没有会员卡");
        }
        if (pwd != null) {
            checkPayPassword(user, pwd, false);
        }
        // Main and second card share the state. Only the cards present change.
        for (String which : new String[]{"ParentCard", "ChildCard"}) {
            if (card.has(which)) {
                card.getAsJsonObject(which).addProperty("CardState", state);
            }
        }
        return "";
    }

    /**
     * Checkout (the submit-order page the cart opens): the order's defaults for the checked
     * cart lines, freight, the customer's coupons and account cards (seed "accountCards") for it,
     * delivery times, other stations near the chosen one, and the service rule (seed
     * "serviceRule") the customer agrees to once per rule number.
     */
    private void registerCheckout() {
        // Any earlier direct-buy checkout of the customer is dropped first, so the checked cart
        // lines apply unless this request brings its own goods.
        on("requestDefaultOrderV2", r -> {
            JsonObject user = store.user(r.token());
            // A checkout opened with its own goods (route 1042's products, a direct buy) orders
            // one of each of them; else the checked cart lines.
            store.checkouts.remove(user.get("CustomerGuid").getAsString());
            // Products is read as a JSON array of goods ids, one line each with quantity 1, keyed
            // by variant id.
            if (r.get("Products") != null && r.get("Products").startsWith("[")) {
                Map<Integer, Store.CartLine> lines = new LinkedHashMap<>();
                for (JsonElement id : JsonParser.parseString(r.get("Products")).getAsJsonArray()) {
                    lines.put(store.goods(id.getAsInt()).get("ProductVariantId").getAsInt(), new Store.CartLine(1));
                }
                store.checkouts.put(user.get("CustomerGuid").getAsString(), lines);
            }
            JsonObject info = new JsonObject();
            JsonArray items = new JsonArray();
            // Store.checkout gives either the direct-buy lines or the cart. Only checked lines are
            // shown.
            for (Map.Entry<Integer, Store.CartLine> e : store.checkout(user).entrySet()) {
                if (!e.getValue().checked) {
                    continue;
                }
                JsonObject g = store.goods(e.getKey());
                JsonObject product = new JsonObject();
                product.addProperty("Name", g.get("ProductName").getAsString());
                product.addProperty("PeriodMoney", g.get("PeriodMoney").getAsDouble());
                product.addProperty("DefaultMoney", g.get("DefaultMoney").getAsDouble());
                product.addProperty("UnitPeriodMoney", g.get("UnitPeriodMoney").getAsDouble());
                product.addProperty("Unit", g.get("Unit").getAsString());
                product.addProperty("PictureId", g.get("ProductId").getAsInt());
                product.addProperty("Frozen", false);
                JsonObject item = new JsonObject();
                item.addProperty("Id", e.getKey());
                item.addProperty("ProductId", g.get("ProductId").getAsInt());
                item.addProperty("Quantity", e.getValue().quantity);
                // The line price is unit price times quantity, rounded.
                item.addProperty("Price", Store.round(g.get("PeriodMoney").getAsDouble() * e.getValue().quantity));
                item.add("ProductInfo", product);
                items.add(item);
            }
            // No checked line is error 50.
            if (items.size() == 0) {
                throw new ApiError(50, "请选择要结算的商品");
            }
            double goods = checkedAmount(user);
            info.add("CartItems", items);
            // CartMoney is the goods amount less the reductions of reached promotions.
            info.addProperty("CartMoney", Store.round(goods - store.promotionReduction(user, store.checkout(user))));
            info.addProperty("TotalMoney", goods);
            info.addProperty("ReduceMoney", store.promotionReduction(user, store.checkout(user)));
            // The whole balance is offered, and all points may be used.
            info.addProperty("ActiveMoney", user.get("Balance").getAsDouble());
            info.addProperty("TotalPoint", user.get("Points").getAsInt());
            info.addProperty("CanUsePoint", user.get("Points").getAsInt());
            info.add("PaymentChannels", payChannels());
            // The pick-up station: the customer's default address, else the first one, else the
            // station of the last order; none when the customer has neither.
            JsonObject address = null;
            // The last address marked default wins. Without one, the first address is used.
            for (JsonObject a : store.addresses.getOrDefault(user.get("CustomerGuid").getAsString(), new ArrayList<>())) {
                if (address == null || a.get("IsDefault").getAsBoolean()) {
                    address = a;
                }
            }
            int stationId = address != null ? address.get("WorkStationId").getAsInt() : 0;
            // Without any address, the station of the customer's last order in store.orders is
            // used.
            for (JsonObject o : store.orders) {
                if (address == null && o.get("CustomerGuid").equals(user.get("CustomerGuid"))) {
                    stationId = o.get("WorkStationId").getAsInt();
                }
            }
            // Station id 0 means no address and no order, and AddressInfo is left out.
            if (stationId > 0) {
                JsonObject st = station(stationId);
                JsonObject pickUp = new JsonObject();
                // Without an address, the station id stands in the AddressId field.
                pickUp.addProperty("AddressId", address != null ? address.get("AddressId").getAsInt() : stationId);
                pickUp.addProperty("WorkStationId", stationId);
                pickUp.addProperty("WorkStationName", st.get("Name").getAsString());
                pickUp.addProperty("ShippingAddress", st.get("Address").getAsString());
                pickUp.addProperty("CityId", st.get("CityId").getAsInt());
                pickUp.addProperty("Enable", true);
                pickUp.addProperty("HasFreezeBox", true);
                info.add("AddressInfo", pickUp);
            }
            return info;
        });
        // The station is checked (error 41). Freight depends only on the checked amount.
        on("requestMinFreight", r -> {
            station(r.getInt("WorkStationId", 0));
            double goods = checkedAmount(store.user(r.token()));
            JsonObject freight = new JsonObject();
            freight.addProperty("IsSatisfyMinOrderLimit", true);
            freight.addProperty("MinOrderAmount", 0);
            // Free from 39. At 30.5 the difference is 8.5 and the freight 5.
            freight.addProperty("IsFreeShipping", goods >= 39);
            freight.addProperty("FreeShippingAmount", 39);
            freight.addProperty("FreeShippingAmountDiff", Math.max(0, Store.round(39 - goods)));
            freight.addProperty("OrderFright", goods >= 39 ? 0 : 5);
            // The rule number the customer must agree to, from seed serviceRule.
            freight.addProperty("ServiceRuleNo", store.object("serviceRule").get("ServiceNo").getAsString());
            return freight;
        });
        // The customer's drawn coupons neither used nor expired (Store.couponRecords), the usable
        // ones first and the larger of them first (the page recommends the first).
        on("requestOrderCoupons", r -> {
            // The usable check is against the checkout's checked goods amount.
            JsonObject user = store.user(r.token());
            double goods = checkedAmount(user);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject record : store.couponRecords(user.get("CustomerGuid").getAsString(), 1)) {
                int batchId = record.get("BatchId").getAsInt();
                JsonObject c = store.coupon(batchId);
                JsonObject coupon = new JsonObject();
                coupon.addProperty("Id", batchId);
                coupon.addProperty("BatchId", batchId);
                coupon.addProperty("Name", c.get("Name").getAsString());
                coupon.addProperty("CouponName", c.get("Name").getAsString());
                coupon.addProperty("Code", couponCode(user, batchId));
                coupon.addProperty("BeginTime", record.get("ReceiveTime").getAsString().substring(0, 10) + "T00:00:00");
                coupon.addProperty("EndTime", store.couponEnd(record).toString());
                coupon.addProperty("Amount", c.get("Amount").getAsDouble());
                coupon.addProperty("LimitMinMoney", c.get("FullAmount").getAsDouble());
                // A coupon is usable when the amount reaches its threshold. LackMoney says how
                // much is missing.
                coupon.addProperty("CanUse", goods >= c.get("FullAmount").getAsDouble());
                coupon.addProperty("CanMessage", goods >= c.get("FullAmount").getAsDouble() ? "" : "商品金额未满足使用门槛");
                coupon.addProperty("LackMoney", Math.max(0, Store.round(c.get("FullAmount").getAsDouble() - goods)));
                list.add(coupon);
            }
            // Usable coupons come first, larger amounts first among them: usable 10, usable 5,
            // then unusable 20.
            list.sort(Comparator.comparing((JsonObject c) -> !c.get("CanUse").getAsBoolean())
                    .thenComparing(c -> -c.get("Amount").getAsDouble()));
            JsonArray coupons = new JsonArray();
            list.forEach(coupons::add);
            return coupons;
        });
        on("requestOrderAccountCards", r -> {
            // Account cards are kept in the seed under the user's phone. A phone missing there
            // gives an empty list.
            JsonElement cards = store.object("accountCards").get(store.user(r.token()).get("Phone").getAsString());
            JsonArray list = new JsonArray();
            for (JsonElement e : asArray(cards)) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                // A card with no money left is sent as not usable.
                card.addProperty("CanUse", card.get("ActiveMoney").getAsDouble() > 0);
                list.add(card);
            }
            return list;
        });
        // The other stations of the chosen station's city, nearest to it first.
        on("requestNearbyWorkStations", r -> {
            // An unknown station is error 41.
            JsonObject from = station(r.getInt("WorkStationId", 0));
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement s : store.array("stations")) {
                JsonObject st = s.getAsJsonObject();
                // JsonElement.equals compares the values of CityId and Id.
                if (st.get("CityId").equals(from.get("CityId")) && !st.get("Id").equals(from.get("Id"))) {
                    near.add(st);
                }
            }
            // about 111 km a degree
            Function<JsonObject, Long> metresOf = st -> Math.round(111_000 * Math.hypot(st.get("Latitude").getAsDouble()
                    - from.get("Latitude").getAsDouble(), st.get("Longitude").getAsDouble() - from.get("Longitude").getAsDouble()));
            // The distance treats degrees as a flat plane: 0.003° and 0.004° give a hypot of
            // 0.005, about 555 m.
            near.sort(Comparator.comparing(metresOf));
            JsonArray stations = new JsonArray();
            for (JsonObject st : near) {
                long metres = metresOf.apply(st);
                JsonObject station = new JsonObject();
                station.addProperty("WorkStationId", st.get("Id").getAsInt());
                station.addProperty("WorkStationName", st.get("Name").getAsString());
                station.addProperty("Name", st.get("Name").getAsString());
                station.addProperty("Address", st.get("Address").getAsString());
                station.addProperty("Latitude", st.get("Latitude").getAsDouble());
                station.addProperty("Longitude", st.get("Longitude").getAsDouble());
                station.addProperty("Distance", metres);
                station.addProperty("DistanceStr", distanceText(metres));
                station.addProperty("HasFreezeBox", true);
                // the near-station page (NearStationInfo) reads the same rows under camel-case names
                station.addProperty("id", st.get("Id").getAsInt());
                station.addProperty("name", st.get("Name").getAsString());
                station.addProperty("address", st.get("Address").getAsString());
                station.addProperty("distance", distanceText(metres));
                station.addProperty("distanceValue", metres);
                station.addProperty("hasFreezeBox", true);
                station.addProperty("city", cityOf(st).get("CityFlag").getAsString());
                // had tells whether the caller already has an address at that station.
                station.addProperty("had", addressOf(r, st.get("Id").getAsInt()) != null);
                stations.add(station);
            }
            return stations;
        });
        // Delivery to a station: the next two days, a morning and an afternoon slot each.
        on("requestOrderShippingTime", r -> {
            // The station is checked only (error 41).
            station(r.getInt("WorkstationId", 0));
            String[] weeks = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
            JsonArray days = new JsonArray();
            // Tomorrow and the day after.
            for (int i = 1; i <= 2; i++) {
                java.time.LocalDate day = java.time.LocalDate.now().plusDays(i);
                JsonArray periods = new JsonArray();
                for (String[] slot : new String[][]{{"上午", "09:00-12:00"}, {"下午", "14:00-18:00"}}) {
                    JsonObject period = new JsonObject();
                    period.addProperty("Period", slot[0]);
                    period.addProperty("ArrivedTime", slot[1]);
                    // Shippingtime is the date, a space and the slot's start, such as "09:00".
                    period.addProperty("Shippingtime", day + " " + slot[1].substring(0, 5));
                    period.addProperty("Canshipping", 1);
                    periods.add(period);
                }
                JsonObject section = new JsonObject();
                // The date is written month-day, zero-padded.
                section.addProperty("Date", String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth()));
                section.addProperty("FullDate", day.toString());
                section.addProperty("Week", weeks[day.getDayOfWeek().getValue() - 1]);
                section.addProperty("RelativeToday", i == 1 ? "明天" : "后天");
                section.add("PeriodList", periods);
                days.add(section);
            }
            JsonObject times = new JsonObject();
            times.add("time", days);
            return times;
        });
        // Only the current rule number is known. Any other is error 70.
        on("requestServiceRuleDetail", r -> {
            JsonObject rule = store.object("serviceRule");
            if (!rule.get("ServiceNo").getAsString().equals(r.get("ServiceNo"))) {
                throw new ApiError(70, "服务规则不存在");
            }
            return rule;
        });
        // Agreement is kept as the last rule number recorded on the user.
        on("requestServiceRuleAgreed", r -> {
            JsonObject agreed = new JsonObject();
            JsonElement no = store.user(r.token()).get("AgreedServiceRuleNo");
            agreed.addProperty("IsAgree", no != null && no.getAsString().equals(r.get("ServiceRuleNo")));
            return agreed;
        });
        // The number must be the current rule's, else error 70.
        on("recordServiceRuleAgreement", r -> {
            if (!store.object("serviceRule").get("ServiceNo").getAsString().equals(r.get("ServiceNo"))) {
                throw new ApiError(70, "服务规则不存在");
            }
            store.user(r.token()).addProperty("AgreedServiceRuleNo", r.get("ServiceNo"));
            return "";
        });
        // TimeGuideKey is the order's guid. The lookup only checks it, and the tip is always
        // empty.
        on("requestOrderTip", r -> {
            store.order(store.user(r.token()), r.get("TimeGuideKey"), 0);
            JsonObject tip = new JsonObject();
            tip.addProperty("CannotCancelOrderTip", "");
            return tip;
        });
        // Reported locations are acknowledged and not kept.
        on("requestReportLocation", r -> "");
    }

    /** The goods amount of the customer's checkout (Store.checkout: its own goods, else the checked cart lines). */
    private double checkedAmount(JsonObject user) {
        // Unit price times quantity over checked lines, rounded once at the end.
        double amount = 0;
        for (Map.Entry<Integer, Store.CartLine> e : store.checkout(user).entrySet()) {
            if (e.getValue().checked) {
                amount += store.goods(e.getKey()).get("PeriodMoney").getAsDouble() * e.getValue().quantity;
            }
        }
        return Store.round(amount);
    }

    /** What is still missing for a promotion, or that it is reached. */
    private String promotionTip(Request r, JsonObject promotion) {
        // Without a session, promotionAmount gets null.
        return promotionTip(promotion, store.promotionAmount(store.userOrNull(r.token()), promotion));
    }

    private static String promotionTip(JsonObject promotion, double amount) {
        // left is the cutoff less the amount: cutoff 99 and amount 80.5 leave 18.5. At 0 or below,
        // the promotion counts as reached.
        double left = Store.round(promotion.get("Cutoff").getAsDouble() - amount);
        return left > 0 ? "再买" + left + "元可享" + promotion.get("Name").getAsString() : "已满足" + promotion.get("Name").getAsString();
    }

    /**
     * A gift promotion (a gift goods for a checked amount) as the cart's gift row and its dialog
     * show it: the gift goods at no price, picked (checked) once selectGiftGoods took it.
     */
    private JsonObject giftPromotion(JsonObject user, JsonObject promotion) {
        // reached and the tip use the same amount from promotionAmount.
        boolean reached = reached(user, promotion);
        String tip = promotionTip(promotion, store.promotionAmount(user, promotion));
        JsonObject reward = new JsonObject();
        reward.addProperty("activityId", promotion.get("Id").getAsInt());
        reward.addProperty("productId", promotion.get("GiftProductId").getAsInt());
        reward.addProperty("quantity", promotion.get("GiftQuantity").getAsInt());
        reward.addProperty("canBuy", reached);
        JsonObject rule = new JsonObject();
        rule.addProperty("id", promotion.get("Id").getAsInt());
        rule.addProperty("fullRule", promotion.get("Cutoff").getAsDouble());
        rule.addProperty("satisfied", reached);
        rule.add("rewards", new JsonArray());
        rule.getAsJsonArray("rewards").add(reward);
        JsonObject g = goodsOf(promotion.get("GiftProductId").getAsInt());
        JsonObject result = new JsonObject();
        result.addProperty("satisfied", reached);
        result.addProperty("tip", tip);
        JsonObject gift = new JsonObject();
        gift.addProperty("id", promotion.get("Id").getAsInt());
        gift.addProperty("activityName", promotion.get("Name").getAsString());
        gift.addProperty("title", promotion.get("Name").getAsString());
        gift.addProperty("description", tip);
        gift.addProperty("tip", tip);
        gift.addProperty("activityDescription", g.get("ProductName").getAsString() + " ×" + promotion.get("GiftQuantity").getAsInt());
        gift.addProperty("activityImage", store.url(g.get("PictureUrl").getAsString()));
        // The crossed-out price is the list price times the gift quantity.
        gift.addProperty("deletePrices", Store.round(g.get("DefaultMoney").getAsDouble() * promotion.get("GiftQuantity").getAsInt()));
        gift.addProperty("cutoffTip", promotion.get("Label").getAsString());
        gift.add("referIds", new JsonArray());
        gift.getAsJsonArray("referIds").add(g.get("ProductId").getAsInt());
        gift.addProperty("reachCutoff", reached);
        gift.addProperty("isSatisfied", reached);
        // endInSeconds is the seed's number, sent as text.
        gift.addProperty("endInSeconds", String.valueOf(promotion.get("EndInSeconds").getAsInt()));
        // checked follows the gifts set that selectGiftGoods and selectRewardGoods fill.
        gift.addProperty("checked", giftsOf(user).contains(promotion.get("Id").getAsInt()));
        gift.add("rules", new JsonArray());
        gift.getAsJsonArray("rules").add(rule);
        gift.add("result", result);
        return gift;
    }

    /**
     * A promotion as the cart shows it: the header and result of the group of lines under it
     * (the amount of its group, or for a gift the checked amount it covers) and a line's choice.
     */
    private JsonObject cartActivity(JsonObject user, JsonObject promotion) {
        // A gift promotion counts the checked amount it covers. Other promotions count only their
        // own group of cart lines.
        boolean gift = promotion.has("GiftProductId");
        double amount = gift ? store.promotionAmount(user, promotion) : store.groupAmount(user, promotion, store.cart(user));
        boolean reached = amount >= promotion.get("Cutoff").getAsDouble();
        String tip = promotionTip(promotion, amount);
        JsonObject activity = new JsonObject();
        activity.addProperty("id", promotion.get("Id").getAsInt());
        activity.addProperty("activityName", promotion.get("Name").getAsString());
        activity.addProperty("activityDescription", promotion.get("Name").getAsString());
        activity.addProperty("activityType", gift ? 2 : 1);
        activity.addProperty("fullTypeName", promotion.get("Label").getAsString());
        activity.addProperty("title", tip);
        activity.addProperty("tip", tip);
        activity.addProperty("reachCutoff", reached);
        activity.addProperty("satisfied", reached);
        // checked is always true.
        activity.addProperty("checked", true);
        activity.addProperty("zengSong", gift);
        activity.addProperty("buttonTitle", reached ? "再逛逛" : "去凑单");
        activity.add("rules", new JsonArray());
        activity.add("activities", new JsonArray());
        JsonObject result = new JsonObject();
        result.addProperty("satisfied", reached);
        // Discount is shown only when reached and the promotion has one. Otherwise 0.
        result.addProperty("index", reached && promotion.has("Discount") ? promotion.get("Discount").getAsInt() : 0);
        result.addProperty("reduceAmt", reached && promotion.has("Discount") ? promotion.get("Discount").getAsDouble() : 0);
        result.addProperty("tip", tip);
        result.addProperty("priceSmallTotal", amount);
        result.addProperty("priceSmallTotalIncludeAddon", amount);
        result.add("additionItems", new JsonArray());
        activity.add("result", result);
        return activity;
    }

    /**
     * Reached means the checked amount the promotion covers is at least its Cutoff.
     */
    private boolean reached(JsonObject user, JsonObject promotion) {
        return store.promotionAmount(user, promotion) >= promotion.get("Cutoff").getAsDouble();
    }

    /**
     * The set is created on first use and stored, so changes to it persist.
     */
    private Set<Integer> giftsOf(JsonObject user) {
        return store.gifts.computeIfAbsent(user.get("CustomerGuid").getAsString(), k -> new HashSet<>());
    }

    /** Puts the chosen goods of a promotion in the cart (one each when absent) under that promotion. */
    private Object selectPromotionGoods(Request r) {
        // Ids are handled one by one. Lines added before a rejected id (error 72) remain, because
        // nothing is undone.
        JsonObject user = store.user(r.token());
        JsonObject promotion = store.promotion(r.getInt("PromotionId", 0));
        for (JsonElement id : asArray(r.json("SelectedVariantIds"))) {
            JsonObject g = goodsOf(id.getAsInt());
            if (!store.promotionGoods(promotion).contains(g)) {
                throw new ApiError(72, g.get("ProductName").getAsString() + "不参加此活动");
            }
            int line = g.get("ProductVariantId").getAsInt();
            if (!store.cart(user).containsKey(line)) {
                // A line already in the cart keeps its quantity. An absent one is added with 1.
                store.addToCart(user, line, 1);
            }
            // Each chosen line is put under the promotion, replacing any earlier choice.
            store.lineActivities.computeIfAbsent(user.get("CustomerGuid").getAsString(), k -> new HashMap<>())
                    .put(line, promotion.get("Id").getAsInt());
        }
        return cart(user);
    }

    // ---- answers

    private String guid(Request r) {
        // The session's customer guid. Store.user handles the case of no session.
        return store.user(r.token()).get("CustomerGuid").getAsString();
    }

    /**
     * The seed's own station object is returned, not a copy.
     */
    private JsonObject station(int id) {
        for (JsonElement s : store.array("stations")) {
            if (s.getAsJsonObject().get("Id").getAsInt() == id) {
                return s.getAsJsonObject();
            }
        }
        throw new ApiError(41, "站点不存在");
    }

    private JsonObject submitOrder(Request r) {
        // The station is checked (error 41). The coupon is taken from CouponId, or from
        // UserCouponId when CouponId is absent.
        JsonObject order = store.makeOrder(store.user(r.token()), station(r.getInt("WorkStationId", 0)).get("Id").getAsInt(),
                r.getInt("CouponId", r.getInt("UserCouponId", 0)), r.getInt("Points", 0));
        // The request's Shippingtime is stored on the order under ShippingTime.
        if (r.get("Shippingtime") != null) {
            order.addProperty("ShippingTime", r.get("Shippingtime"));
        }
        // BalanceAmount -1: the checkout pays from the balance what it covers.
        JsonObject user = store.user(r.token());
        // Only a negative BalanceAmount pays here, and only from a positive balance. Positive
        // amounts are handled by the wrapper in registerPayment.
        if (r.get("BalanceAmount") != null && Double.parseDouble(r.get("BalanceAmount")) < 0 && user.get("Balance").getAsDouble() > 0) {
            // The balance taken is the smaller of balance and payment: balance 20 on a payment of
            // 35 leaves 15 due.
            double fromBalance = Math.min(user.get("Balance").getAsDouble(), order.get("Payment").getAsDouble());
            user.addProperty("Balance", Store.round(user.get("Balance").getAsDouble() - fromBalance));
            // No balance record is written here. The wrapper records the whole drop in balance
            // afterwards.
            order.addProperty("NeedOnlinePay", Store.round(order.get("Payment").getAsDouble() - fromBalance));
            // A fully covered order is marked paid under its guid.
            if (order.get("NeedOnlinePay").getAsDouble() == 0) {
                store.setPaid(order.get("OrderGuid").getAsString(), true);
            }
        }
        JsonObject success = new JsonObject();
        success.addProperty("OrderId", order.get("Id").getAsLong());
        success.addProperty("OrderGuid", order.get("OrderGuid").getAsString());
        success.addProperty("NeedPay", order.get("NeedOnlinePay").getAsDouble() > 0);
        success.addProperty("Message", "下单成功");
        return success;
    }

    /**
     * Walking store.orders backwards lists the customer's orders newest first. Copies are sent,
     * all on one page.
     */
    private JsonObject orderList(Request r) {
        String guid = guid(r);
        JsonArray list = new JsonArray();
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            if (store.orders.get(i).get("CustomerGuid").getAsString().equals(guid)) {
                list.add(store.orders.get(i).deepCopy());
            }
        }
        JsonObject orders = new JsonObject();
        orders.add("SourceData", list);
        orders.addProperty("HasNextPage", false);
        return orders;
    }

    /**
     * Store.receiveCoupon gives the batch to the caller.
     */
    private Object receiveCoupon(Request r, int batchId) {
        store.receiveCoupon(guid(r), batchId);
        return "";
    }

    private JsonObject goodsJson(JsonObject g) {
        // A copy, so the URL and the flags never reach the stored goods.
        JsonObject out = g.deepCopy();
        out.addProperty("PictureUrl", store.url(g.get("PictureUrl").getAsString()));
        // Both spellings turn true only at stock 0.
        out.addProperty("SellOut", g.get("StockQty").getAsInt() == 0);
        out.addProperty("SoldOut", g.get("StockQty").getAsInt() == 0);
        out.addProperty("Published", true);
        // packed goods, sold by the piece as Store.camel says (a list shows "约0g" on weighed ones)
        out.addProperty("Standard", true);
        // the list's cart button: status 1 adds to the cart, 0 (sold out) does nothing
        JsonObject button = new JsonObject();
        // Status 1 while stock remains, 0 when sold out.
        button.addProperty("status", g.get("StockQty").getAsInt() > 0 ? 1 : 0);
        out.add("Button", button);
        return out;
    }

    /**
     * Each goods as goodsJson shapes it, in list order.
     */
    private JsonArray goodsArray(List<JsonObject> goods) {
        JsonArray array = new JsonArray();
        for (JsonObject g : goods) {
            array.add(goodsJson(g));
        }
        return array;
    }

    private JsonObject goodsOf(int productId) {
        JsonObject g = store.goods(productId);
        // An unknown id is error 20.
        if (g == null) {
            throw new ApiError(20, "商品不存在");
        }
        return g;
    }

    /**
     * One page of goods (pageIndex from 0), under both spellings the app's list beans read
     * (GoodsList: SourceData, TotalCount...; GoodsListNew: sourceData, totalCount...).
     */
    private JsonObject page(List<JsonObject> goods, int pageIndex, int pageSize) {
        // An absent, zero or negative size means 20. With 45 goods, pageIndex 2 gives from 40 to
        // 45, 3 pages and no next page.
        int size = pageSize <= 0 ? 20 : pageSize;
        // A negative index counts as 0, and a page past the end is empty.
        int from = Math.min(Math.max(pageIndex, 0) * size, goods.size());
        int to = Math.min(from + size, goods.size());
        int pages = (goods.size() + size - 1) / size;
        return page(goodsArray(goods.subList(from, to)), goods.size(), pages, to < goods.size());
    }

    /**
     * The same JsonArray goes under both spellings, so replacing one key later leaves the other as
     * it was.
     */
    private JsonObject page(JsonArray items, int totalCount, int pages, boolean hasNextPage) {
        JsonObject page = new JsonObject();
        page.add("SourceData", items);
        page.add("sourceData", items);
        page.addProperty("TotalCount", totalCount);
        page.addProperty("totalCount", totalCount);
        page.addProperty("TotalPages", pages);
        page.addProperty("totalPages", pages);
        page.addProperty("HasNextPage", hasNextPage);
        page.addProperty("hasNextPage", hasNextPage);
        return page;
    }

    /**
     * The goods of a second-level category as one list, its third categories in order, each goods
     * with its ThirdCategory, ThirdCategoryName and Index (its place in its third category); of
     * them the 10 after the cursor (direction 1; from the third category's first goods when the
     * index is -1) or the 10 before it (direction -1). HasNextPage: more lie that way.
     */
    private JsonObject categoryProducts(int secondCategoryId, int thirdCategoryId, int direction, int index) {
        // Every goods of every third category is listed first, so Index and the cursor's place are
        // known before paging.
        JsonArray goods = new JsonArray();
        int cursor = -1;
        for (JsonElement t : categoryDetail(secondCategoryId).getAsJsonArray("Children")) {
            JsonObject third = t.getAsJsonObject();
            int id = third.get("Id").getAsInt();
            // With index -1, the cursor is the place where this third category's goods begin.
            if (id == thirdCategoryId && index < 0) {
                cursor = goods.size();
            }
            int i = 0;
            for (JsonObject g : store.goodsInCategory(id)) {
                // Otherwise, the cursor is the goods whose place in this third category equals
                // index.
                if (id == thirdCategoryId && i == index) {
                    cursor = goods.size();
                }
                JsonObject out = goodsJson(g);
                out.addProperty("ThirdCategory", id);
                out.addProperty("ThirdCategoryName", third.get("Name").getAsString());
                out.addProperty("Index", i++);
                goods.add(out);
            }
        }
        // Take third categories A with 3 goods and B with 5. B with index -1, direction 1 gives
        // cursor 3 and items 3..7. A with index 2, direction 1 starts after the cursor, at 3. B
        // with index 1, direction -1 gives cursor 4 and items 0..3.
        int from = cursor < 0 ? goods.size() : direction < 0 ? Math.max(cursor - 10, 0) : index < 0 ? cursor : cursor + 1;
        // No cursor found gives from = to = size, an empty page.
        int to = cursor < 0 ? goods.size() : direction < 0 ? cursor : Math.min(from + 10, goods.size());
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) {
            items.add(goods.get(i));
        }
        // HasNextPage looks the way the cursor moved: earlier goods for -1, later goods for 1.
        // Pages are counted by 10.
        return page(items, goods.size(), (goods.size() + 9) / 10, direction < 0 ? from > 0 : to < goods.size());
    }

    /** sortType 1 = price, 2 = stock (sales); direction 1 = descending. */
    static List<JsonObject> sorted(List<JsonObject> goods, int sortType, int direction) {
        // A copy, so the caller's list keeps its order. The sort is stable, so equal keys keep
        // their order.
        List<JsonObject> list = new ArrayList<>(goods);
        Comparator<JsonObject> order = null;
        // Any other sortType leaves the list unsorted.
        if (sortType == 1) {
            order = Comparator.comparingDouble(g -> g.get("PeriodMoney").getAsDouble());
        } else if (sortType == 2) {
            order = Comparator.comparingInt(g -> g.get("StockQty").getAsInt());
        }
        if (order != null) {
            // Only direction 1 reverses, and any other value sorts ascending.
            list.sort(direction == 1 ? order.reversed() : order);
        }
        return list;
    }

    /**
     * Without category ids, all keyword hits are kept.
     */
    private List<JsonObject> searchIn(JsonElement categoryIds, String keyword) {
        List<JsonObject> found = store.search(keyword);
        if (categoryIds == null || !categoryIds.isJsonArray() || categoryIds.getAsJsonArray().size() == 0) {
            return found;
        }
        List<JsonObject> list = new ArrayList<>();
        // Goods come in category-id order, each at most once, and only the keyword hits.
        for (JsonElement id : categoryIds.getAsJsonArray()) {
            for (JsonObject g : store.goodsInCategory(id.getAsInt())) {
                if (found.contains(g) && !list.contains(g)) {
                    list.add(g);
                }
            }
        }
        return list;
    }

    /** The goods within a price range {low, high} (its first two numbers), all when there is none. */
    private List<JsonObject> priced(List<JsonObject> goods, JsonElement range) {
        // A range that is not an object leaves the goods unfiltered.
        if (range == null || !range.isJsonObject()) {
            return goods;
        }
        List<Double> bounds = new ArrayList<>();
        // The first two numeric fields are taken in the object's order, whatever their names.
        // {"Low":10,"High":30} keeps prices 10 to 30, while {"High":30,"Low":10} keeps none.
        for (Map.Entry<String, JsonElement> e : range.getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) {
                bounds.add(e.getValue().getAsDouble());
            }
        }
        // Fewer than two numbers also leave the goods unfiltered.
        if (bounds.size() < 2) {
            return goods;
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) {
            double price = g.get("PeriodMoney").getAsDouble();
            if (price >= bounds.get(0) && price <= bounds.get(1)) {
                list.add(g);
            }
        }
        return list;
    }

    /**
     * One page of recommendations with the RecommendCode that names their list: the one the request
     * gives back (a later page of the same list), else the list's own.
     */
    private JsonObject recommendPage(Request r, String list) {
        // The page is taken from in-stock goods other than the ProductId.
        JsonObject page = page(recommend(r.getInt("ProductId", 0)), r.getInt("PageIndex", 0), r.getInt("PageSize", 20));
        String code = r.get("RecommendCode");
        // Without a RecommendCode, one is made from the list and the product: "recommendFloor-0".
        page.addProperty("RecommendCode", code == null || code.isEmpty() ? list + "-" + r.getInt("ProductId", 0) : code);
        return page;
    }

    private List<JsonObject> recommend(int productId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : store.goods()) {
            // Sold-out goods and the product itself are left out.
            if (g.get("StockQty").getAsInt() > 0 && g.get("ProductId").getAsInt() != productId) {
                list.add(g);
            }
        }
        return list;
    }

    /** The goods of the second-level category given, or all of them when none is given. */
    private List<JsonObject> inCategory(List<JsonObject> goods, String categoryId) {
        // Compared as text, so "12" matches category 12.
        if (categoryId == null || categoryId.isEmpty()) {
            return goods;
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) {
            if (g.get("CategoryId").getAsString().equals(categoryId)) {
                list.add(g);
            }
        }
        return list;
    }

    /**
     * Only second-level categories have names here. Any other id gives "".
     */
    private String categoryName(int categoryId) {
        for (JsonElement c : store.array("categories")) {
            for (JsonElement child : c.getAsJsonObject().getAsJsonArray("Children")) {
                if (child.getAsJsonObject().get("Id").getAsInt() == categoryId) {
                    return child.getAsJsonObject().get("Name").getAsString();
                }
            }
        }
        return "";
    }

    private List<JsonObject> similar(int productId) {
        // An unknown id is error 20.
        JsonObject g = goodsOf(productId);
        List<JsonObject> list = new ArrayList<>(store.goodsInCategory(g.get("CategoryId").getAsInt()));
        // remove drops the goods itself, so it never recommends itself.
        list.remove(g);
        return list;
    }

    private JsonObject home() {
        JsonObject floor = new JsonObject();
        floor.addProperty("Id", 1);
        floor.addProperty("FloorType", 1);
        floor.addProperty("FatherTitle", "今日推荐");
        floor.addProperty("FatherShow", true);
        // The floor shows the first six in-stock goods, so at least six must be in stock.
        floor.add("ProductItems", goodsArray(recommend(0).subList(0, 6)));
        JsonArray configFloors = new JsonArray();
        configFloors.add(floor);
        JsonObject floorInfo = new JsonObject();
        floorInfo.add("FixedHomeFloors", new JsonArray());
        floorInfo.add("ConfigHomeFloors", configFloors);
        JsonObject home = new JsonObject();
        home.add("FloorInfo", floorInfo);
        home.add("HomeTabInfos", new JsonArray());
        return home;
    }

    private JsonObject flashSale() {
        JsonObject sale = store.object("flashSale");
        // Discount is a factor: 0.75 for 25 % off.
        double discount = sale.get("Discount").getAsDouble();
        JsonArray products = new JsonArray();
        for (JsonElement id : sale.getAsJsonArray("ProductIds")) {
            JsonObject g = goodsJson(goodsOf(id.getAsInt()));
            // The sale price is rounded to cents: 12.8 × 0.75 gives 9.6.
            double price = Math.round(g.get("PeriodMoney").getAsDouble() * discount * 100) / 100.0;
            g.addProperty("PeriodMoney", price);
            g.addProperty("UnitPeriodMoney", price);
            // Image repeats the full PictureUrl goodsJson already made.
            g.addProperty("Image", g.get("PictureUrl").getAsString());
            // The label is the factor times ten, cut to a whole number: 0.75 gives 7, so "7折".
            g.addProperty("Discount", (int) (discount * 10) + "折");
            products.add(g);
        }
        JsonObject list = new JsonObject();
        list.add("Products", products);
        // LeftTime comes from the seed as it is.
        list.addProperty("LeftTime", sale.get("LeftTime").getAsInt());
        return list;
    }

    private JsonArray firstCategories() {
        JsonArray list = new JsonArray();
        for (JsonElement c : store.array("categories")) {
            JsonObject first = c.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("Id", first.get("Id").getAsInt());
            out.addProperty("Name", first.get("Name").getAsString());
            out.addProperty("Icon", store.url(first.get("Icon").getAsString()));
            out.addProperty("PictureUrl", store.url(first.get("Icon").getAsString()));
            out.addProperty("Leaf", false);
            // The first child's id is the default second-level category, so every first-level
            // category needs at least one child.
            out.addProperty("defaultSecondProductId", first.getAsJsonArray("Children").get(0).getAsJsonObject().get("Id").getAsInt());
            list.add(out);
        }
        return list;
    }

    /** The children of a category (second level under a first, third level under a second that has one). */
    private JsonObject categoryDetail(int categoryId) {
        // The whole tree is searched. The children of every parent whose id matches are collected.
        JsonArray children = new JsonArray();
        boolean known = false;
        for (JsonElement c : store.array("categories")) {
            JsonObject first = c.getAsJsonObject();
            // Only first- and second-level ids count as known, so a third-level id gives error 30.
            known |= first.get("Id").getAsInt() == categoryId;
            for (JsonElement child : first.getAsJsonArray("Children")) {
                known |= child.getAsJsonObject().get("Id").getAsInt() == categoryId;
            }
            // Parents are the first-level category and those of its children that have their own
            // Children.
            List<JsonObject> parents = new ArrayList<>();
            parents.add(first);
            for (JsonElement child : first.getAsJsonArray("Children")) {
                if (child.getAsJsonObject().has("Children")) {
                    parents.add(child.getAsJsonObject());
                }
            }
            for (JsonObject parent : parents) {
                if (parent.get("Id").getAsInt() == categoryId) {
                    for (JsonElement child : parent.getAsJsonArray("Children")) {
                        // Copies without their own Children, with the parent id and the number of
                        // goods added.
                        JsonObject out = child.getAsJsonObject().deepCopy();
                        out.remove("Children");
                        out.addProperty("ParentCategoryId", categoryId);
                        out.addProperty("ProductCount", store.goodsInCategory(out.get("Id").getAsInt()).size());
                        children.add(out);
                    }
                }
            }
        }
        // An id found at neither level is error 30.
        if (!known) {
            throw new ApiError(30, "分类不存在");
        }
        JsonObject detail = new JsonObject();
        detail.add("Children", children);
        return detail;
    }

    private JsonObject defaultKeyword() {
        JsonObject keyword = new JsonObject();
        // Both spellings of the seed's defaultKeyword.
        keyword.addProperty("Keyword", store.seed.get("defaultKeyword").getAsString());
        keyword.addProperty("keyword", store.seed.get("defaultKeyword").getAsString());
        return keyword;
    }

    private JsonObject hotWords() {
        JsonArray words = new JsonArray();
        JsonArray rank = new JsonArray();
        // A word that finds no goods adds no rank row, so the rank may be shorter than the word
        // list.
        for (JsonElement w : store.array("hotWords")) {
            JsonObject word = new JsonObject();
            word.addProperty("word", w.getAsString());
            words.add(word);
            List<JsonObject> found = store.search(w.getAsString());
            if (!found.isEmpty()) {
                rank.add(goodsJson(found.get(0)));
            }
        }
        JsonObject hotRank = new JsonObject();
        hotRank.add("item", rank);
        JsonObject data = new JsonObject();
        data.add("searchHotWords", words);
        data.add("hotRank", hotRank);
        data.addProperty("word", store.seed.get("defaultKeyword").getAsString());
        return data;
    }

    private JsonArray suggest(String text) {
        JsonArray list = new JsonArray();
        // Every hit is a suggestion, with its stock as Qre.
        for (JsonObject g : store.search(text)) {
            JsonObject item = new JsonObject();
            item.addProperty("Key", g.get("ProductName").getAsString());
            item.addProperty("Qre", g.get("StockQty").getAsInt());
            list.add(item);
        }
        return list;
    }

    /** The third-party accounts bound to the customer: [{Type, Name}]. */
    private JsonArray bindings(Request r) {
        // The stored array itself, created on first use, so additions persist.
        return store.bindings.computeIfAbsent(guid(r), k -> new JsonArray());
    }

    private Set<Integer> subscribed(Request r) {
        // Callers without a session share the set under "".
        JsonObject user = store.userOrNull(r.token());
        return store.subscriptions.computeIfAbsent(user == null ? "" : user.get("CustomerGuid").getAsString(), k -> new HashSet<>());
    }

    /** [{SsuId, subscribe}] for each id of a comma list. */
    private JsonArray subscribeState(Request r, String ids) {
        JsonArray list = new JsonArray();
        if (ids == null) {
            return list;
        }
        // Brackets and spaces are stripped before splitting: "[12, 13.0]" gives 12 and 13.
        for (String id : ids.replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (!id.isEmpty()) {
                JsonObject state = new JsonObject();
                // Parsing as double, then casting, accepts "13.0" and cuts "13.9" to 13.
                state.addProperty("SsuId", (int) Double.parseDouble(id));
                state.addProperty("subscribe", subscribed(r).contains((int) Double.parseDouble(id)));
                list.add(state);
            }
        }
        return list;
    }

    private List<Integer> favorites(Request r) {
        // Favourites hold variant ids, in the order they were added.
        return store.favorites.computeIfAbsent(store.user(r.token()).get("CustomerGuid").getAsString(), k -> new ArrayList<>());
    }

    private Object favorite(Request r, boolean add) {
        // ProductVariantId is resolved through goodsOf (error 20). The boxed Integer makes the
        // remove below remove(Object).
        Integer id = goodsOf(r.getInt("ProductVariantId", 0)).get("ProductVariantId").getAsInt();
        List<Integer> favorites = favorites(r);
        // Removing first stops duplicates, and adding again moves the id to the end.
        favorites.remove(id);
        if (add) {
            favorites.add(id);
        }
        return "";
    }

    private JsonObject productCoupons(int productId) {
        // The coupons Store.productCoupons gives for the goods.
        return store.productCoupons(goodsOf(productId));
    }

    private JsonObject userDetail(JsonObject user) {
        JsonObject detail = new JsonObject();
        // The first fields serve one spelling, the camel-case ones below serve the other.
        detail.addProperty("Nickname", user.get("NickName").getAsString());
        detail.addProperty("ActiveMoney", user.get("Balance").getAsDouble());
        detail.addProperty("TotalPoint", user.get("Points").getAsInt());
        // Collect is the number of favourites.
        detail.addProperty("Collect", store.favorites.getOrDefault(user.get("CustomerGuid").getAsString(), new ArrayList<>()).size());
        // the customer's coupons neither used nor expired, as the coupon page's 未使用 tab counts them
        int coupons = store.couponRecords(user.get("CustomerGuid").getAsString(), 1).size();
        detail.addProperty("CouponCount", coupons);
        // The Me page's header reads the same answer under camel-case names, MAX membership included.
        detail.addProperty("nickname", user.get("NickName").getAsString());
        detail.addProperty("activeMoney", user.get("Balance").getAsDouble());
        detail.addProperty("totalPoint", user.get("Points").getAsInt());
        detail.addProperty("couponCount", coupons);
        detail.add("avatar", user.get("Face"));
        JsonObject max = new JsonObject();
        max.addProperty("maxFlag", false);
        detail.add("maxInfo", max);
        return detail;
    }

    private int ordersOf(JsonObject user) {
        // Orders of every status count.
        int count = 0;
        for (JsonObject order : store.orders) {
            if (order.get("CustomerGuid").getAsString().equals(user.get("CustomerGuid").getAsString())) {
                count++;
            }
        }
        return count;
    }

    /** The station of the city nearest to the given point. */
    /**
     * The station nearest to the given point in the given city (LocateWorkStationInfo): the picked
     * one, the city's stations nearest first, and the stations of the customer's own addresses.
     */
    private JsonObject nearestStation(Request r) {
        // Missing coordinates count as 0.
        double lat = r.get("Latitude") == null ? 0 : Double.parseDouble(r.get("Latitude"));
        double lng = r.get("Longitude") == null ? 0 : Double.parseDouble(r.get("Longitude"));
        // The first city is the default. If names repeat, the last city of the given name wins.
        JsonObject city = store.array("cities").get(0).getAsJsonObject();
        for (JsonElement c : store.array("cities")) {
            if (c.getAsJsonObject().get("CityName").getAsString().equals(r.get("CityName"))) {
                city = c.getAsJsonObject();
            }
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement s : store.array("stations")) {
            if (s.getAsJsonObject().get("CityId").getAsInt() == city.get("CityId").getAsInt()) {
                near.add(s.getAsJsonObject());
            }
        }
        // A city without stations is error 40.
        if (near.isEmpty()) {
            throw new ApiError(40, "当前城市暂无站点");
        }
        // Distance is taken in plain degrees. This only ranks the stations.
        near.sort(Comparator.comparingDouble(st -> Math.hypot(st.get("Latitude").getAsDouble() - lat,
                st.get("Longitude").getAsDouble() - lng)));
        JsonArray nearby = new JsonArray();
        for (JsonObject st : near) {
            // The nearby list includes the picked station, first.
            nearby.add(workStation(st, city));
        }
        JsonArray mine = new JsonArray();
        JsonObject user = store.userOrNull(r.token());
        if (user != null) {
            // One row per address, each with its own station's city.
            for (JsonObject a : store.addresses.getOrDefault(user.get("CustomerGuid").getAsString(), new ArrayList<>())) {
                JsonObject st = station(a.get("WorkStationId").getAsInt());
                mine.add(workStation(st, cityOf(st)));
            }
        }
        JsonObject info = new JsonObject();
        info.add("selectedWorkStation", workStation(near.get(0), city));
        info.add("myWorkStationList", mine);
        info.add("nearbyWorkStationList", nearby);
        return info;
    }

    /**
     * A station whose CityId matches no city gets the first city.
     */
    private JsonObject cityOf(JsonObject station) {
        for (JsonElement c : store.array("cities")) {
            if (c.getAsJsonObject().get("CityId").getAsInt() == station.get("CityId").getAsInt()) {
                return c.getAsJsonObject();
            }
        }
        return store.array("cities").get(0).getAsJsonObject();
    }

    private JsonObject workStation(JsonObject station, JsonObject city) {
        JsonObject ws = new JsonObject();
        ws.addProperty("id", station.get("Id").getAsInt());
        ws.addProperty("name", station.get("Name").getAsString());
        ws.addProperty("cityId", city.get("CityId").getAsInt());
        ws.addProperty("city", city.get("CityFlag").getAsString());
        ws.addProperty("cityName", city.get("CityName").getAsString());
        ws.addProperty("enable", true);
        return ws;
    }

    /**
     * Wraps one category id as a JSON array, for searchIn.
     */
    private JsonArray categoryIds(int firstCategoryId) {
        JsonArray ids = new JsonArray();
        ids.add(firstCategoryId);
        return ids;
    }

    /**
     * The request's Products is overwritten with this single product, so addCartGoods reads it.
     */
    private JsonArray addOne(Request r, int productId, int quantity) {
        JsonObject product = new JsonObject();
        product.addProperty("productId", productId);
        product.addProperty("quantity", quantity);
        JsonArray products = new JsonArray();
        products.add(product);
        r.params.add("Products", products);
        return (JsonArray) addCartGoods(r);
    }

    /**
     * Each product is added on its own. An ApiError for one becomes its result, and the others
     * still go in.
     */
    private Object addCartGoods(Request r) {
        JsonObject user = store.user(r.token());
        JsonArray results = new JsonArray();
        for (JsonElement e : asArray(r.json("Products"))) {
            JsonObject product = e.getAsJsonObject();
            // A product without an id gives 0, which goodsOf refuses per product.
            int id = intOf(product, "productId", "ProductId");
            JsonObject result = new JsonObject();
            result.addProperty("ProductId", id);
            try {
                JsonObject g = goodsOf(id);
                result.addProperty("ProductName", g.get("ProductName").getAsString());
                // The quantity is at least 1. The result's Quantity is what Store.addToCart
                // returns.
                result.addProperty("Quantity", store.addToCart(user, id, Math.max(1, intOf(product, "quantity", "Quantity"))));
                result.addProperty("Success", true);
            } catch (ApiError error) {
                result.addProperty("Success", false);
                result.addProperty("Message", error.getMessage());
            }
            results.add(result);
        }
        return results;
    }

    /**
     * The cart with its lines, quantities and totals over the checked lines: the cart items (id =
     * variant id, each with its goods as productInfo and the promotions without a gift that cover
     * it) grouped under their promotion (Store.linePromotion), those of none in a plain group, and
     * no group for an empty cart; a reached 满减 is taken off the totals, and the gift promotions
     * show as the cart's gift row.
     */
    private JsonObject cart(JsonObject user) {
        // Groups are keyed by promotion, with null for lines under none. LinkedHashMap accepts the
        // null key and keeps groups in the order their first line appears.
        Map<JsonObject, JsonArray> grouped = new LinkedHashMap<>();
        // Only checked lines add to the group amounts and totals.
        Map<JsonObject, Double> amounts = new HashMap<>();
        double total = 0;
        double listTotal = 0;
        int quantity = 0;
        for (Map.Entry<Integer, Store.CartLine> e : store.cart(user).entrySet()) {
            // goodsJson turns the picture into a full URL.
            JsonObject g = goodsJson(store.goods(e.getKey()));
            JsonObject info = new JsonObject();
            info.addProperty("id", g.get("ProductVariantId").getAsInt());
            info.addProperty("name", g.get("ProductName").getAsString());
            info.addProperty("unit", g.get("Unit").getAsString());
            info.addProperty("mood", g.get("PvStandard").getAsString());
            info.addProperty("standard", true);
            info.addProperty("pictureUrl", g.get("PictureUrl").getAsString());
            info.addProperty("periodMoney", g.get("PeriodMoney").getAsDouble());
            info.addProperty("defaultMoney", g.get("DefaultMoney").getAsDouble());
            info.addProperty("unitPeriodMoney", g.get("UnitPeriodMoney").getAsDouble());
            info.addProperty("description", g.get("Description").getAsString());
            JsonObject line = new JsonObject();
            line.addProperty("id", e.getKey());
            line.addProperty("productId", g.get("ProductId").getAsInt());
            line.addProperty("quantity", e.getValue().quantity);
            line.addProperty("checked", e.getValue().checked);
            line.addProperty("stockQty", g.get("StockQty").getAsInt());
            // canBuy is false when stock is below the line's quantity: stock 2 against quantity 3.
            line.addProperty("canBuy", g.get("StockQty").getAsInt() >= e.getValue().quantity);
            line.addProperty("canBuyAmount", g.get("StockQty").getAsInt());
            line.addProperty("price", Store.round(g.get("PeriodMoney").getAsDouble() * e.getValue().quantity));
            line.addProperty("description", g.get("Description").getAsString());
            line.add("productInfo", info);
            line.add("activitys", new JsonArray());
            // A line lists every promotion without a gift that covers its goods.
            for (JsonElement p : store.array("promotions")) {
                if (!p.getAsJsonObject().has("GiftProductId") && store.promotionGoods(p.getAsJsonObject()).contains(store.goods(e.getKey()))) {
                    line.getAsJsonArray("activitys").add(cartActivity(user, p.getAsJsonObject()));
                }
            }
            // Store.linePromotion puts the line under its promotion, or gives null.
            JsonObject promotion = store.linePromotion(user, e.getKey());
            grouped.computeIfAbsent(promotion, k -> new JsonArray()).add(line);
            if (e.getValue().checked) {
                amounts.merge(promotion, g.get("PeriodMoney").getAsDouble() * e.getValue().quantity, Double::sum);
                total += g.get("PeriodMoney").getAsDouble() * e.getValue().quantity;
                listTotal += g.get("DefaultMoney").getAsDouble() * e.getValue().quantity;
                quantity += e.getValue().quantity;
            }
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<JsonObject, JsonArray> e : grouped.entrySet()) {
            // A group under a promotion gets cartActivity's header. The plain group gets only a
            // subtotal.
            JsonObject group = e.getKey() == null ? new JsonObject() : cartActivity(user, e.getKey());
            if (e.getKey() == null) {
                group.add("rules", new JsonArray());
                group.add("activities", new JsonArray());
                JsonObject result = new JsonObject();
                // HashMap accepts the null key, so the plain group's amount is read by null.
                result.addProperty("priceSmallTotal", Store.round(amounts.getOrDefault(null, 0.0)));
                result.add("additionItems", new JsonArray());
                group.add("result", result);
            }
            group.add("cartItems", e.getValue());
            groups.add(group);
        }
        // promotionReduction covers the whole cart's reached promotions.
        double reduction = store.promotionReduction(user, store.cart(user));
        JsonObject cart = new JsonObject();
        cart.addProperty("customerGuid", user.get("CustomerGuid").getAsString());
        cart.addProperty("totalQuantity", quantity);
        cart.addProperty("totalAmt", Math.round(total * 100) / 100.0);
        cart.addProperty("cartMoney", Math.round((total - reduction) * 100) / 100.0);
        // The discount is list price less sale price, plus the reduction: list 50, sale 42 and
        // reduction 5 give 13 off and a cartMoney of 37.
        double discount = Math.round((listTotal - total + reduction) * 100) / 100.0;
        cart.addProperty("discountAmt", discount);
        // the price detail: the reduction, with the coupon (none is chosen in the cart) added
        cart.addProperty("reduceAmt", discount);
        cart.addProperty("reduceAndCoupon", discount);
        // The same 39 threshold as requestMinFreight.
        cart.addProperty("freeShipping", total >= 39);
        cart.addProperty("freeShippingNeedAmt", Math.max(0, Math.round((39 - total) * 100) / 100.0));
        cart.add("groupedActivitys", groups);
        JsonArray gifts = new JsonArray();
        for (JsonElement p : store.array("promotions")) {
            // Gift rows are built only when the cart has at least one group, that is at least one
            // line.
            if (p.getAsJsonObject().has("GiftProductId") && groups.size() > 0) {
                gifts.add(giftPromotion(user, p.getAsJsonObject()));
            }
        }
        if (gifts.size() > 0) {
            JsonObject all = new JsonObject();
            all.addProperty("title", "赠品");
            all.add("items", gifts);
            JsonObject giftRow = new JsonObject();
            // current shows the first gift promotion. gifts holds them all in one titled entry.
            giftRow.add("current", gifts.get(0));
            giftRow.add("gifts", new JsonArray());
            giftRow.getAsJsonArray("gifts").add(all);
            cart.add("gifts", giftRow);
        }
        return cart;
    }

    /** Sends the phone its SMS code and notes when, for the resend countdown. */
    private void sendSmsCode(String phone) {
        // The send time is taken after Store.sendSmsCode returns. requestCountdown reads it.
        store.sendSmsCode(phone);
        smsSentAt.put(phone, System.currentTimeMillis());
    }

    /** A typed picture code must be the one last shown; none typed passes. */
    private void checkImageCode(String typed) {
        // Before any picture is shown, imageCode is null, so any typed code is refused.
        if (typed != null && !typed.equals(imageCode)) {
            throw new ApiError(15, "图形验证码错误");
        }
    }

    private JsonObject imageCode() {
        // Four digits, zero-padded: 7 gives "0007".
        imageCode = String.format("%04d", new java.util.Random().nextInt(10000));
        JsonObject graph = new JsonObject();
        // The picture's bytes from Pictures.code, as Base64.
        graph.addProperty("ImageCodeBytesEc", Base64.getEncoder().encodeToString(Pictures.code(imageCode)));
        graph.addProperty("ImageMimeType", "image/png");
        return graph;
    }

    /**
     * Works on copies, so the seed keeps relative paths.
     */
    private JsonArray withUrls(JsonArray items, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty(key, store.url(item.get(key).getAsString()));
            out.add(item);
        }
        return out;
    }

    /**
     * An array is returned as it is, not copied.
     */
    private static JsonArray asArray(JsonElement e) {
        if (e != null && e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray array = new JsonArray();
        if (e != null && e.isJsonPrimitive()) {
            // A string is read as a comma list, with brackets and spaces stripped and decimals
            // cut: "1.9, 2" gives 1 and 2.
            for (String id : e.getAsString().replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (!id.isEmpty()) {
                    array.add((int) Double.parseDouble(id));
                }
            }
        }
        // Anything else, null included, gives an empty array.
        return array;
    }

    /**
     * The first key present and not null wins. None gives 0.
     */
    private static int intOf(JsonObject o, String... keys) {
        for (String key : keys) {
            if (o.has(key) && !o.get(key).isJsonNull()) {
                return o.get(key).getAsInt();
            }
        }
        return 0;
    }

    /**
     * The first key present and not null wins. None gives false.
     */
    private static boolean boolOf(JsonObject o, String... keys) {
        for (String key : keys) {
            if (o.has(key) && !o.get(key).isJsonNull()) {
                return o.get(key).getAsBoolean();
            }
        }
        return false;
    }

    // ---- Me tab: its function grid and skins, adverts and MAX guide, pictures on this server

    private void registerMeTab() {
        on("requestPersonalInfo", r -> {
            JsonObject info = new JsonObject();
            // Two passes, so both the top and the personal picture become full URLs. Each pass
            // copies.
            info.add("skinInfoList", withUrls(withUrls(store.array("userCenterSkins"), "topPic"), "personalPic"));
            info.add("iconInfoList", withUrls(store.array("userCenterIcons"), "iconUrl"));
            return info;
        });
        // Adverts and the membership guide come from the seed, the adverts with full picture URLs.
        on("requestUserCenterAdv", r -> withUrls(store.array("userCenterAdverts"), "picture"));
        on("requestMaxMemberGuide", r -> store.object("maxMemberGuide"));
    }

    /**
     * The cashier desk's pay types and activities and the recharges it hands to
     * the pay channels (outside services: each is a trade that stays unpaid); quick pay with a signed
     * bank card, which this server charges itself after the SMS code it sent (signing and quick pay);
     * member card applying and binding, account cards and recharge cards, from the card pools.
     */
    private void registerPayCards() {
        // A copy of the seed's pay types.
        on("requestPayTypes", r -> store.payCardsSeed.getAsJsonObject("payTypes").deepCopy());
        on("requestRechargeActivity", r -> {
            // Store.now() with its T replaced by a space. The text comparison below works only
            // when the seed times use the same layout.
            String now = Store.now().replace('T', ' ');
            JsonArray activities = new JsonArray();
            for (JsonElement a : store.payCardsSeed.getAsJsonArray("rechargeActivities")) {
                JsonObject activity = a.getAsJsonObject();
                // An activity is shown while it has uses left and now lies within its begin and
                // end times, both inclusive.
                if (activity.get("LeftNum").getAsInt() > 0 && activity.get("BeginTime").getAsString().compareTo(now) <= 0
                        && activity.get("EndTime").getAsString().compareTo(now) >= 0) {
                    activities.add(activity.deepCopy());
                }
            }
            return activities;
        });
        on("requestClientIp", r -> {
            JsonObject ip = new JsonObject();
            // The address the request came from, as BackendServer recorded it.
            ip.addProperty("ip", r.remote);
            JsonObject answer = new JsonObject();
            answer.add("data", ip);
            return answer;
        });
        // These recharge calls differ only in the amount key, the pay type id and the answer's
        // shape. amountOf refuses a missing or non-positive amount (error 80).
        on("payWithAbcApp", r -> {
            String tradeNo = rechargeTrade(r, "Amount", 23);
            JsonObject answer = new JsonObject();
            answer.addProperty("OutTradeNo", tradeNo);
            answer.addProperty("PreSignStr", "TOKEN=" + tradeNo + "&AMOUNT=" + r.get("Amount"));
            return answer;
        });
        // payBocWap1 and payBocWap2 share this function, with pay type 14.
        Function<Request, Object> boc = r -> {
            String tradeNo = rechargeTrade(r, "PayAmount", 14);
            JsonObject answer = new JsonObject();
            answer.addProperty("OutTradeNo", tradeNo);
            answer.addProperty("PreSignStr", store.url("boc/wap?orderNo=" + tradeNo + "&amount=" + r.get("PayAmount")));
            return answer;
        };
        on("payBocWap1", boc);
        on("payBocWap2", boc);
        // Both calls with pay type 7 share this function. The client address comes from the Ip
        // field.
        Function<Request, Object> ccb = r -> {
            String tradeNo = rechargeTrade(r, "PayAmount", 7);
            JsonObject answer = new JsonObject();
            answer.addProperty("OutTradeNo", tradeNo);
            answer.addProperty("PreSignStr", store.url("ccb/pay?ORDERID=" + tradeNo + "&PAYMENT=" + r.get("PayAmount") + "&CLIENTIP=" + r.get("Ip")));
            return answer;
        };
        on("payWithCcbApp", ccb);
        on("payWithCcbWechat", ccb);
        // Pay type 9, the amount read from PayAmount.
        on("payWithBestApp", r -> {
            String tradeNo = rechargeTrade(r, "PayAmount", 9);
            JsonObject payData = new JsonObject();
            payData.addProperty("ORDERSEQ", tradeNo);
            payData.addProperty("ORDERAMOUNT", r.get("PayAmount"));
            JsonObject bestPay = new JsonObject();
            bestPay.addProperty("OutTradeNo", tradeNo);
            bestPay.add("PayData", payData);
            JsonObject answer = new JsonObject();
            answer.add("BestPayData", bestPay);
            return answer;
        });
        // Pay type 12, the amount read from Amount.
        on("payWithUnionPayApp", r -> {
            String tradeNo = rechargeTrade(r, "Amount", 12);
            JsonObject union = new JsonObject();
            union.addProperty("OutTradeNo", tradeNo);
            union.addProperty("PreSignStr", "tn=" + tradeNo);
            JsonObject answer = new JsonObject();
            answer.add("UnionAppPay", union);
            return answer;
        });

        // Bank cards: pre-signing sends an SMS code to the card's phone, signing checks it.
        on("requestBankCards", r -> {
            // Copies of the signed cards.
            JsonArray cards = new JsonArray();
            for (JsonObject card : store.bankCards(guid(r))) {
                cards.add(card.deepCopy());
            }
            JsonObject answer = new JsonObject();
            answer.add("BankCards", cards);
            return answer;
        });
        on("preSignAgreement", r -> {
            // bankCardOf checks the bank, number, phone and name (errors 84 to 86) before any code
            // is sent.
            JsonObject card = bankCardOf(r);
            store.sendSmsCode(card.get("MobileNo").getAsString());
            // A random UUID without dashes, 32 hex characters, names the pending signing.
            String uniqueCode = java.util.UUID.randomUUID().toString().replace("-", "");
            card.addProperty("CustomerGuid", guid(r));
            // Any earlier pending signing of the same card number is dropped, whoever began it.
            store.preSigns.values().removeIf(c -> c.get("CardNo").equals(card.get("CardNo")));
            store.preSigns.put(uniqueCode, card);
            JsonObject answer = new JsonObject();
            answer.addProperty("UniqueCode", uniqueCode);
            return answer;
        });
        // A pending signing must belong to the caller and name the same card. Its SMS code is then
        // checked and used up.
        on("signAgreement", r -> {
            String guid = guid(r);
            JsonObject card = store.preSigns.get(r.get("UniqueCode"));
            if (card != null) {
                if (!card.get("CustomerGuid").getAsString().equals(guid) || !card.get("CardNo").getAsString().equals(r.get("CardNo"))) {
                    throw new ApiError(81, "签约信息不符，请重新获取验证码");
                }
                checkSmsCode(card.get("MobileNo").getAsString(), r.get("Captcha"));
                store.preSigns.remove(r.get("UniqueCode"));
                // The guid tag is removed before the card is stored as signed.
                card.remove("CustomerGuid");
            } else if (r.getInt("BankId", 0) == 4) {
                // The Bank of Shanghai signs in one step (the app sends no code of ours).
                card = bankCardOf(r);
            } else {
                // Any other bank without a pending signing is error 81.
                throw new ApiError(81, "签约信息不符，请重新获取验证码");
            }
            // Signing the same card number twice is error 82.
            for (JsonObject signed : store.bankCards(guid)) {
                if (signed.get("CardNo").equals(card.get("CardNo"))) {
                    throw new ApiError(82, "该银行卡已签约");
                }
            }
            store.signBankCard(guid, card);
            return "";
        });
        on("cancelAgreement", r -> {
            // signedCard gives error 87 for an unknown Id.
            store.bankCards(guid(r)).remove(signedCard(r));
            return "";
        });
        on("requestPaySmsCode", r -> {
            String phone = signedCard(r).get("MobileNo").getAsString();
            store.sendSmsCode(phone);
            JsonObject answer = new JsonObject();
            // Only the first 3 and the last digits from index 7 are shown. An 11-digit phone keeps
            // its last 4.
            answer.addProperty("Info", phone.substring(0, 3) + "****" + phone.substring(7));
            return answer;
        });
        on("quickPay", r -> {
            JsonObject user = store.user(r.token());
            JsonObject card = signedCard(r);
            // The amount is checked before the SMS code, so a bad amount leaves the code unused.
            double amount = amountOf(r, "Amount");
            checkSmsCode(card.get("MobileNo").getAsString(), r.get("Captcha"));
            user.addProperty("Balance", Store.round(user.get("Balance").getAsDouble() + amount));
            String number = card.get("CardNo").getAsString();
            // The record is a top-up, Type 1, naming the bank and the card's last four digits.
            store.balanceRecord(user, 1, amount, card.get("BankName").getAsString() + "快捷支付充值(" + number.substring(number.length() - 4) + ")", 0);
            return "";
        });

        // Member cards: an application (the card is sent to a station), then the card from the
        // pool bound with its code.
        Function<Request, Object> cardInfo = handlers.get("requestCustomerCardInfo");
        // Wraps the handler from registerPayment and adds the application flags.
        on("requestCustomerCardInfo", r -> {
            JsonObject info = (JsonObject) cardInfo.apply(r);
            JsonObject application = store.cardApplications.get(guid(r));
            info.addProperty("HadOpenCardApply", application != null);
            info.addProperty("HadReapplyCard", application != null && application.get("Reapply").getAsBoolean());
            return info;
        });
        on("requestApplyCardInfo", r -> {
            JsonObject goods = store.payCardsSeed.getAsJsonObject("memberCardGoods");
            JsonObject info = goods.deepCopy();
            // The customer is taken from the request's CustomerGuid, not the session. Without a
            // card, the price is 0.
            JsonObject card = r.get("CustomerGuid") == null ? null : store.memberCards.get(r.get("CustomerGuid"));
            info.addProperty("Price", card == null ? 0 : goods.get("ReapplyPrice").getAsDouble());
            // ReapplyPrice is removed from the copy only.
            info.remove("ReapplyPrice");
            return info;
        });
        on("requestApplyCardShippingTime", r -> {
            store.user(r.token());
            station(r.getInt("WorkstationId", 0));
            String[] weeks = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
            JsonArray days = new JsonArray();
            // The card is made first: it can be picked up from the third day on.
            for (int i = 3; i <= 5; i++) {
                java.time.LocalDate day = java.time.LocalDate.now().plusDays(i);
                JsonObject period = new JsonObject();
                period.addProperty("Period", "全天");
                period.addProperty("ArrivedTime", "09:00-18:00");
                period.addProperty("Shippingtime", day + " 09:00");
                period.addProperty("Canshipping", 1);
                JsonArray periods = new JsonArray();
                periods.add(period);
                JsonObject section = new JsonObject();
                section.addProperty("Date", String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth()));
                section.addProperty("FullDate", day.toString());
                section.addProperty("Week", weeks[day.getDayOfWeek().getValue() - 1]);
                section.addProperty("RelativeToday", "");
                section.add("PeriodList", periods);
                days.add(section);
            }
            JsonObject times = new JsonObject();
            times.add("time", days);
            return times;
        });
        on("applyCard", r -> {
            // handlers.get runs at call time, so it reaches the wrapped handler that sets
            // HadOpenCardApply.
            JsonObject info = (JsonObject) handlers.get("requestCustomerCardInfo").apply(r);
            if (info.get("HadOpenCardApply").getAsBoolean()) {
                throw new ApiError(35, "您已申请过会员卡，请等待取卡");
            }
            // CanApply needs no card and at least 50 recharged.
            if (!info.get("CanApply").getAsBoolean()) {
                throw new ApiError(36, "您暂不符合申领条件");
            }
            return cardApplication(r, false);
        });
        on("reapplyCard", r -> {
            JsonObject user = store.user(r.token());
            JsonObject card = store.memberCards.get(guid(r));
            // A reapplication needs a main card reported lost, CardState 1, else error 37.
            if (card == null || !card.has("ParentCard") || card.getAsJsonObject("ParentCard").get("CardState").getAsInt() != 1) {
                throw new ApiError(37, "挂失后才能补办会员卡");
            }
            if (store.cardApplications.containsKey(guid(r))) {
                throw new ApiError(35, "您已申请过会员卡，请等待取卡");
            }
            double price = store.payCardsSeed.getAsJsonObject("memberCardGoods").get("ReapplyPrice").getAsDouble();
            // The price comes from the balance. Too little is error 38.
            if (user.get("Balance").getAsDouble() < price) {
                throw new ApiError(38, "余额不足，请先充值");
            }
            cardApplication(r, true);
            user.addProperty("Balance", Store.round(user.get("Balance").getAsDouble() - price));
            // The charge is recorded as spending, Type 2.
            store.balanceRecord(user, 2, price, "会员卡补办", 0);
            return "";
        });
        // Main and second cards bind the same way, each requiring a pool card of its own type.
        on("bindParentCard", r -> bindMemberCard(r, "ParentCard", "主卡"));
        on("bindChildCard", r -> bindMemberCard(r, "ChildCard", "副卡"));

        // Account cards (added with their number and password) and recharge cards.
        on("addAccountCard", r -> {
            JsonObject user = store.user(r.token());
            // fromPool takes the card out of the pool, so each card can be added once.
            JsonObject card = fromPool(store.accountCardPool, "CardNo", r.get("CardNum"), "Password", r.get("Password"));
            card.remove("Password");
            // A new card's usable money is its full face value.
            card.addProperty("ActiveMoney", card.get("CardMoney").getAsDouble());
            store.accountCards(user).add(card);
            store.accountCardRecord(card, 1, card.get("CardMoney").getAsDouble(), "绑定粮票");
            return "粮票绑定成功";
        });
        on("requestAccountCardTransactions", r -> {
            // Only the caller's own card ids are accepted, else error 83.
            int cardId = r.getInt("CardId", 0);
            boolean own = false;
            for (JsonElement c : store.accountCards(store.user(r.token()))) {
                own |= c.getAsJsonObject().get("CardId").getAsInt() == cardId;
            }
            if (!own) {
                throw new ApiError(83, "粮票不存在");
            }
            List<JsonObject> records = new ArrayList<>(store.accountCardRecords.getOrDefault(cardId, new ArrayList<>()));
            // A reversed copy, so newest first without touching the store.
            java.util.Collections.reverse(records);
            int size = r.getInt("PageSize", 20) <= 0 ? 20 : r.getInt("PageSize", 20);
            // The start is computed in long, so a huge PageIndex cannot overflow, then held to the
            // list size.
            int from = (int) Math.min((long) Math.max(r.getInt("PageIndex", 0), 0) * size, records.size());
            // The size is cut to what remains: 25 records, size 20 and PageIndex 1 give 5.
            size = Math.min(size, records.size() - from);
            JsonArray list = new JsonArray();
            for (JsonObject record : records.subList(from, from + size)) {
                list.add(record.deepCopy());
            }
            JsonObject page = new JsonObject();
            page.add("SourceData", list);
            return page;
        });
        // The caller needs a session, but the money goes to the account of Phone, which may be
        // another user.
        on("rechargeCard", r -> {
            store.user(r.token());
            String phone = r.get("Phone") == null ? "" : r.get("Phone").replace(" ", "");
            // Users are keyed by phone. Spaces are stripped first.
            JsonObject to = store.users.get(phone);
            if (to == null) {
                throw new ApiError(16, "充值账号不存在");
            }
            JsonObject card = fromPool(store.rechargeCardPool, "CardNum", r.get("CardNum") == null ? null : r.get("CardNum").replace(" ", ""),
                    "ActivationCode", r.get("ActivationCode"));
            double money = card.get("Money").getAsDouble();
            to.addProperty("Balance", Store.round(to.get("Balance").getAsDouble() + money));
            store.balanceRecord(to, 1, money, "充值卡充值", 0);
            // The Double becomes a JSON number.
            return money;
        });
    }

    private String rechargeTrade(Request r, String amountKey, int payTypeId) {
        // Store.rechargeTrade gets the checked amount and the pay type.
        return store.rechargeTrade(store.user(r.token()), amountOf(r, amountKey), payTypeId);
    }

    private static double amountOf(Request r, String key) {
        double amount;
        try {
            // A missing field throws NullPointerException and text that is not a number throws
            // NumberFormatException. Both are caught, read as 0, and refused below.
            amount = Double.parseDouble(r.get(key));
        } catch (RuntimeException e) {
            amount = 0;
        }
        if (amount <= 0) {
            throw new ApiError(80, "请输入正确的金额");
        }
        // The amount is rounded by Store.round.
        return Store.round(amount);
    }

    private void checkSmsCode(String phone, String code) {
        String sent = store.lastSmsCode(phone);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError(13, "验证码错误");
        }
        // Removing the code makes it single-use.
        store.smsCodes.remove(phone);
    }

    /** The bank card a signing request names, checked as the bank would. */
    private JsonObject bankCardOf(Request r) {
        // Banks are looked up by BankId as text in the seed's "banks". An unknown one is error 84.
        String name = store.payCardsSeed.getAsJsonObject("banks").has(r.get("BankId"))
                ? store.payCardsSeed.getAsJsonObject("banks").get(r.get("BankId")).getAsString() : null;
        if (name == null) {
            throw new ApiError(84, "暂不支持该银行");
        }
        // The card number must be 12 to 19 digits.
        if (r.get("CardNo") == null || !r.get("CardNo").matches("\\d{12,19}")) {
            throw new ApiError(85, "请输入正确的银行卡号");
        }
        // The phone must be 1 followed by 10 digits, and a name is required.
        if (r.get("MobileNo") == null || !r.get("MobileNo").matches("1\\d{10}") || r.get("CustName") == null || r.get("CustName").isEmpty()) {
            throw new ApiError(86, "请填写持卡人姓名和银行预留手机号");
        }
        // CardType 1, the default, is a debit card. Any other value is a credit card.
        int type = r.getInt("CardType", 1);
        JsonObject card = new JsonObject();
        card.addProperty("BankId", r.getInt("BankId", 0));
        card.addProperty("BankName", name);
        card.addProperty("BankCardType", type);
        card.addProperty("BankCardTypeName", type == 1 ? "储蓄卡" : "信用卡");
        card.addProperty("CardNo", r.get("CardNo"));
        card.addProperty("MobileNo", r.get("MobileNo"));
        return card;
    }

    /** The customer's signed card of the request's Id. */
    private JsonObject signedCard(Request r) {
        // Only the caller's signed cards are searched.
        for (JsonObject card : store.bankCards(guid(r))) {
            if (card.get("Id").getAsInt() == r.getInt("Id", 0)) {
                return card;
            }
        }
        throw new ApiError(87, "银行卡不存在或已解约");
    }

    private Object cardApplication(Request r, boolean reapply) {
        // The station is checked (error 41), and a pick-up time is required (error 39).
        JsonObject station = station(r.getInt("WorkStationId", 0));
        if (r.get("ShippingTime") == null || r.get("ShippingTime").isEmpty()) {
            throw new ApiError(39, "请选择取卡时间");
        }
        JsonObject application = new JsonObject();
        application.addProperty("WorkStationId", station.get("Id").getAsInt());
        application.addProperty("ShippingTime", r.get("ShippingTime"));
        application.addProperty("FullAddress", r.get("FullAddress"));
        application.addProperty("Phone", r.get("Phone"));
        application.addProperty("Reapply", reapply);
        // A new application replaces any earlier one of the customer.
        store.cardApplications.put(guid(r), application);
        return "";
    }

    /** Binds a card of the pool with its code as the customer's main or second card. */
    private Object bindMemberCard(Request r, String which, String type) {
        String guid = guid(r);
        JsonObject pooled = null;
        // If card numbers repeat in the pool, the last one wins.
        for (JsonObject c : store.memberCardPool) {
            if (c.get("CardNum").getAsString().equals(r.get("CardNum"))) {
                pooled = c;
            }
        }
        // The code is compared ignoring case: "ab12" matches "AB12".
        if (pooled == null || !pooled.get("Code").getAsString().equalsIgnoreCase(r.get("Pwd"))) {
            throw new ApiError(88, "卡号或激活码错误");
        }
        // The pool card's type must equal the label passed in, else error 89.
        if (!pooled.get("CardType").getAsString().equals(type)) {
            throw new ApiError(89, "该卡不是" + type);
        }
        store.memberCardPool.remove(pooled);
        JsonObject card = new JsonObject();
        card.addProperty("CardNum", pooled.get("CardNum").getAsString());
        card.addProperty("CardState", 0);
        card.addProperty("CardType", type);
        card.addProperty("OpenDate", java.time.LocalDate.now().toString());
        // The customer's card object is created on first binding. Binding again replaces that
        // slot.
        store.memberCards.computeIfAbsent(guid, k -> new JsonObject()).add(which, card);
        if (which.equals("ParentCard")) {
            // Binding a main card ends the pending application.
            store.cardApplications.remove(guid);
        }
        return "";
    }

    /** Takes the card whose number and secret match out of the pool. */
    private static JsonObject fromPool(List<JsonObject> pool, String numberKey, String number, String secretKey, String secret) {
        // The first card with that number decides. A wrong secret leaves it in the pool.
        for (JsonObject card : pool) {
            if (card.get(numberKey).getAsString().equals(number)) {
                if (!card.get(secretKey).getAsString().equals(secret)) {
                    throw new ApiError(88, "卡号或密码错误");
                }
                // The method returns right after removing, so the loop never goes on over the
                // changed list.
                pool.remove(card);
                return card;
            }
        }
        throw new ApiError(88, "卡号或密码错误");
    }

    // ---- PayOrder: the pay channels of a checkout, coupon numbers, and the pay
    // password's safety options (questions, ID, e-mail) that set it again or unlock it

    /** The pay channels the pay SDK stand-ins serve: WeChat 2, Alipay 4, the banks CMB 49 and ABC 23. */
    private JsonArray payChannels() {
        // All four channels, always. requestOrderPayInfo instead filters by CodeList.
        JsonArray channels = new JsonArray();
        String[][] known = {{"2", "微信支付"}, {"4", "支付宝"}, {"49", "招商银行"}, {"23", "农业银行"}};
        for (String[] c : known) {
            JsonObject channel = new JsonObject();
            channel.addProperty("PayTypeId", Integer.parseInt(c[0]));
            channel.addProperty("Name", c[1]);
            channel.add("Ads", new JsonArray());
            channels.add(channel);
        }
        return channels;
    }

    /** A received coupon's number: its batch and the customer's id. */
    private static String couponCode(JsonObject user, int batchId) {
        // The batch number, then the customer id padded to 8 digits: batch 3 and customer 42 give
        // "300000042".
        return String.format("%d%08d", batchId, user.get("CustomerId").getAsInt());
    }

    /**
     * The safety options are set with the SMS code of the phone step (VerifyCode); the
     * questions and the bound e-mail are kept on the user (the session carries them), the answers,
     * the ID and the e-mail code with the pay password. Each option then checks the user, sets a
     * new password (getBack...) or unlocks a locked one (clearLock...).
     */
    private void registerPayOrder() {
        // The SMS code is checked but not used up, so the same code can set the other options.
        on("setPayPasswordSafeQuestion", r -> {
            JsonObject user = store.user(r.token());
            checkSmsCodeOf(user, r.get("VerifyCode"));
            for (String answer : new String[]{r.get("AnswerOne"), r.get("AnswerTwo")}) {
                // Each answer must be 2 to 20 chars after trimming, else error 24.
                if (answer == null || answer.trim().length() < 2 || answer.trim().length() > 20) {
                    throw new ApiError(24, "答案须为2-20个字");
                }
            }
            user.addProperty("IsSetSafeQuestion", true);
            user.addProperty("SafeQuestionOne", r.get("Name"));
            user.addProperty("SafeQuestionTwo", r.get("Name2"));
            store.payPassword(user).addProperty("AnswerOne", r.get("AnswerOne").trim());
            store.payPassword(user).addProperty("AnswerTwo", r.get("AnswerTwo").trim());
            return "";
        });
        // Here the SMS code comes under VerifyCodeType and the ID number under VerifyCode.
        on("setPayPasswordCertificate", r -> {
            JsonObject user = store.user(r.token());
            checkSmsCodeOf(user, r.get("VerifyCodeType"));
            if (r.get("Des") == null || r.get("VerifyCode") == null || r.get("VerifyCode").isEmpty()) {
                throw new ApiError(25, "请填写证件类型和号码");
            }
            store.payPassword(user).addProperty("CertificateType", r.get("Des"));
            store.payPassword(user).addProperty("CertificateNum", r.get("VerifyCode"));
            return "";
        });
        on("requestEmailCode", r -> {
            // The mail itself is an outside service: the code waits in the Store for the user.
            String email = r.get("Email");
            // Only the shape is checked: one @ and a dot after it.
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(26, "邮箱格式不正确");
            }
            JsonObject p = store.payPassword(store.user(r.token()));
            p.addProperty("EmailTo", email);
            // Six digits, zero-padded. Each request replaces the code and the address it was sent
            // to.
            p.addProperty("EmailCode", String.format("%06d", new java.util.Random().nextInt(1000000)));
            return "";
        });
        // Both codes are checked, and the e-mail must be the one the code was sent to.
        on("setPayPasswordEmail", r -> {
            JsonObject user = store.user(r.token());
            checkSmsCodeOf(user, r.get("VerifyCode"));
            checkEmailCode(user, r.get("Email"), r.get("Captcha"));
            user.addProperty("Email", r.get("Email"));
            return "";
        });
        // The check-only calls neither unlock nor set a password. The clearLock calls unlock. The
        // getBack calls unlock and set a new one.
        on("checkPayPasswordSafeInfo", r -> checkSafety(r, "AnswerOne", "AnswerTwo", false, false));
        on("checkPayPasswordByCertificate", r -> checkSafety(r, "CertificateNum", null, false, false));
        on("checkPayPasswordByEmail", r -> checkSafety(r, "EmailCode", null, false, false));
        on("clearLockPayPassword", r -> checkSafety(r, "AnswerOne", "AnswerTwo", true, false));
        on("clearLockPayPasswordByCertificate", r -> checkSafety(r, "CertificateNum", null, true, false));
        on("clearLockPayPasswordByEmail", r -> checkSafety(r, "EmailCode", null, true, false));
        on("getBackPayPasswordBySafeInfo", r -> checkSafety(r, "SafeQuestionOneAnswer", "SafeQuestionTwoAnswer", true, true));
        on("getBackPayPasswordByCertificate", r -> checkSafety(r, "CertificateTypeNum", null, true, true));
        on("getBackPayPasswordByEmail", r -> checkSafety(r, "EmailCode", null, true, true));
    }

    /**
     * Unlike checkSmsCode, this leaves the code in Store.smsCodes.
     */
    private void checkSmsCodeOf(JsonObject user, String code) {
        String sent = store.lastSmsCode(user.get("Phone").getAsString());
        if (sent == null || !sent.equals(code)) {
            throw new ApiError(13, "验证码错误");
        }
    }

    /**
     * With a null address, only the code is checked. The code is removed only by an unlock in
     * checkSafety.
     */
    private void checkEmailCode(JsonObject user, String email, String code) {
        JsonObject p = store.payPassword(user);
        if (!p.has("EmailCode") || !p.get("EmailCode").getAsString().equals(code)
                || email != null && !p.get("EmailTo").getAsString().equals(email)) {
            throw new ApiError(26, "邮箱验证码错误");
        }
    }

    /**
     * Checks the user by one safety option (the answers, the ID number or the e-mail code named
     * by the request's keys); then unlocks the pay password, and with a FirstPassword sets it.
     */
    private Object checkSafety(Request r, String key, String key2, boolean unlock, boolean setNew) {
        // Which check runs depends on the keys: a second key means answers, a key starting with
        // "Certificate" means the ID number, and anything else means the e-mail code.
        JsonObject user = store.user(r.token());
        JsonObject p = store.payPassword(user);
        if (key2 != null) {
            // String.valueOf turns a missing answer into the text "null", so it fails unless the
            // stored answer is that text.
            if (!p.has("AnswerOne") || !p.get("AnswerOne").getAsString().equals(String.valueOf(r.get(key)).trim())
                    || !p.get("AnswerTwo").getAsString().equals(String.valueOf(r.get(key2)).trim())) {
                throw new ApiError(24, "答案错误");
            }
        } else if (key.startsWith("Certificate")) {
            if (!p.has("CertificateNum") || !p.get("CertificateNum").getAsString().equals(r.get(key))) {
                throw new ApiError(25, "证件号码错误");
            }
        } else {
            if (!user.has("Email")) {
                throw new ApiError(26, "您还未绑定邮箱");
            }
            // The code must have been sent to the e-mail bound on the user.
            checkEmailCode(user, user.get("Email").getAsString(), r.get(key));
        }
        if (setNew) {
            String pwd = r.get("FirstPassword");
            // A new password must be six digits, and it turns the password on.
            if (pwd == null || !pwd.matches("\\d{6}")) {
                throw new ApiError(22, "支付密码须为6位数字");
            }
            p.addProperty("Pwd", pwd);
            p.addProperty("Status", 10);
        }
        if (unlock) {
            // A locked password, Status 30, is turned back on. The error count restarts and the
            // e-mail code is used up.
            if (p.get("Status").getAsInt() == 30) {
                p.addProperty("Status", 10);
            }
            p.addProperty("ErrorFrequency", 0);
            p.remove("EmailCode");
        }
        return "";
    }

    // ---- Cities and the flash sale page

    private void registerCitiesAndFlashSale() {
        // The cities served (seed cities), for the city and district pickers.
        on("requestServiceCities", r -> store.array("cities").deepCopy());
        // The flash sale page (FlashSaleDetial): the day's one batch, from the start of the day to
        // the sale's end (LeftTime from now, as the home strip counts it), with its goods at the
        // sale's price; a batch asked for by another start time is over.
        on("requestFlashSaleTab", r -> {
            // Nanoseconds are dropped so that the times print without fractions.
            java.time.LocalDateTime now = java.time.LocalDateTime.now().withNano(0);
            // The batch starts at today's midnight, written with "T00:00:00".
            String start = now.toLocalDate().atStartOfDay().format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            String asked = r.get("SelectedBatchTime");
            // Any other start time is error 40. An absent or empty one means today's batch.
            if (asked != null && !asked.isEmpty() && !asked.equals(start)) {
                throw new ApiError(40, "本场抢购已结束");
            }
            JsonObject sale = flashSale();
            JsonObject batch = new JsonObject();
            batch.addProperty("BatchName", store.seed.get("flashSaleTitle").getAsString());
            batch.addProperty("StartTime", start);
            // The end is now plus the sale's LeftTime, so it moves with each call.
            batch.addProperty("EndTime", now.plusSeconds(sale.get("LeftTime").getAsInt()).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            JsonObject info = batch.deepCopy();
            info.add("FlashSaleProducts", sale.get("Products"));
            // Status is always 2.
            info.addProperty("Status", 2);
            info.addProperty("Time", sale.get("LeftTime").getAsInt());
            JsonArray batches = new JsonArray();
            batches.add(batch);
            JsonObject detail = new JsonObject();
            detail.add("FlashSaleInfo", info);
            detail.add("FlashSaleBatchs", batches);
            return detail;
        });
    }

    // ---- Pick-up boxes, pictures of after-sale and reviews, coupon and points
    // pages, company qualifications for special-VAT invoices

    private void registerPickupCouponsQualifications() {
        // The boxes of the paid orders waiting at their station, in its fridges (seed "cabinets"),
        // opened with the station's pick-up code.
        on("requestRemoteOpenInfo", r -> {
            // Each OrderId must be one of the caller's orders.
            List<JsonObject> waiting = new ArrayList<>();
            for (JsonElement id : asArray(r.json("OrderIds"))) {
                JsonObject order = store.order(store.user(r.token()), null, id.getAsLong());
                // Only orders with status 20 are waiting.
                if (order.get("OrderStatusId").getAsInt() == 20) {
                    waiting.add(order);
                }
            }
            if (waiting.isEmpty()) {
                // No waiting order is error 103.
                throw new ApiError(103, "目前还没有待取货的包裹");
            }
            // The station is that of the first waiting order given.
            int stationId = waiting.get(0).get("WorkStationId").getAsInt();
            JsonObject info = new JsonObject();
            info.addProperty("workStationId", stationId);
            info.addProperty("city", cityOf(station(stationId)).get("CityFlag").getAsString());
            // The code is that of the last of the caller's waiting orders at that station, so it
            // changes when a newer order arrives.
            info.addProperty("password", Store.pickupCode(waitingAt(r, stationId).get(waitingAt(r, stationId).size() - 1)));
            // The boxes shown are only those of the orders given.
            info.add("cabinetBoxes", cabinetBoxes(stationId, waiting));
            return info;
        });
        on("openBoxV1", r -> {
            int stationId = r.getInt("WorkStationId", 0);
            List<JsonObject> waiting = waitingAt(r, stationId);
            // The password must be the code of the caller's newest waiting order at the station,
            // else error 100.
            if (waiting.isEmpty() || !Store.pickupCode(waiting.get(waiting.size() - 1)).equals(r.get("Password"))) {
                throw new ApiError(100, "开箱密码错误");
            }
            JsonArray boxes = new JsonArray();
            // The cabinet's boxes are worked out from every waiting order of the caller at the
            // station.
            for (JsonElement c : cabinetBoxes(stationId, waiting)) {
                if (c.getAsJsonObject().get("cabinetId").getAsString().equals(r.get("CabinetId"))) {
                    boxes = c.getAsJsonObject().getAsJsonArray("boxIds");
                }
            }
            for (JsonElement box : asArray(r.json("BoxIds"))) {
                // Boxes are compared as JsonElements, so a box sent as the string "3" does not
                // equal the number 3.
                if (!boxes.contains(box)) {
                    throw new ApiError(101, "格口不属于您的订单");
                }
            }
            JsonObject command = new JsonObject();
            command.addProperty("CommandGuid", java.util.UUID.randomUUID().toString());
            command.addProperty("CustomerGuid", guid(r));
            command.addProperty("WorkStationId", stationId);
            command.addProperty("CabinetId", r.get("CabinetId"));
            command.add("BoxIds", asArray(r.json("BoxIds")));
            // The command is kept so that requestOpenResponse can find it by guid.
            store.openCommands.put(command.get("CommandGuid").getAsString(), command);
            JsonObject sent = new JsonObject();
            sent.add("commandGuid", command.get("CommandGuid"));
            sent.addProperty("taskTimes", 3);
            sent.addProperty("taskInterval", 1);
            return sent;
        });
        // The fridge carried the command out when it was sent: its boxes are open.
        on("requestOpenResponse", r -> {
            // Only the command's own customer may ask, else error 102.
            JsonObject command = store.openCommands.get(r.get("CommandGuid"));
            if (command == null || !command.get("CustomerGuid").getAsString().equals(guid(r))) {
                throw new ApiError(102, "开箱指令不存在");
            }
            JsonArray opened = new JsonArray();
            // The boxes are worked out again from the orders waiting now.
            for (JsonElement c : cabinetBoxes(command.get("WorkStationId").getAsInt(), waitingAt(r, command.get("WorkStationId").getAsInt()))) {
                if (c.getAsJsonObject().get("cabinetId").equals(command.get("CabinetId"))) {
                    opened.add(c);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", 1);
            // The message joins the cabinet name and its box labels. Without a match, a general
            // text is used.
            result.addProperty("message", opened.size() == 0 ? "箱门已打开"
                    : opened.get(0).getAsJsonObject().get("cabinetName").getAsString() + " "
                    + String.join("、", gson.fromJson(opened.get(0).getAsJsonObject().get("locations"), String[].class)) + " 已打开，请取走您的商品");
            result.add("cabinetBoxes", opened);
            return result;
        });
        // The same upload handling as uploadImage.
        on("uploadPicture", r -> {
            store.user(r.token());
            String path = "img/upload/" + (store.uploads.size() + 1) + ".jpg";
            store.uploads.put(path, Base64.getMimeDecoder().decode(r.get("EncodedImage")));
            return store.url(path);
        });
        // The seed's page path as a full URL.
        on("requestPointRuleUrl", r -> store.url(store.seed.get("pointRulePage").getAsString()));
        on("requestInvoiceConfiguration", r -> store.object("invoiceConfiguration"));

        // The caller's qualification records, in stored order, newest first.
        on("requestQualificationRecords", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject q : store.qualifications) {
                if (q.get("CustomerGuid").getAsString().equals(guid(r))) {
                    list.add(q);
                }
            }
            JsonObject records = new JsonObject();
            records.add("InvoiceQualifications", list);
            return records;
        });
        on("checkCompanyName", r -> {
            // Whether the customer applied for this company already, with its record (or another
            // customer's, whose details then fill the form).
            JsonObject check = new JsonObject();
            // The answer is the caller's own last record for the company if there is one, else the
            // first record of another customer.
            check.addProperty("IsApplied", false);
            for (JsonObject q : store.qualifications) {
                // A later match replaces the first only when it is the caller's own.
                if (q.get("CompanyName").getAsString().equals(r.get("CompanyName"))
                        && (!check.has("QualificationInfo") || q.get("CustomerGuid").getAsString().equals(guid(r)))) {
                    check.addProperty("IsApplied", q.get("CustomerGuid").getAsString().equals(guid(r)));
                    check.add("QualificationInfo", q);
                }
            }
            return check;
        });
        on("applyQualification", r -> {
            JsonObject user = store.user(r.token());
            // Every one of these fields must be present and non-empty, else error 83.
            for (String key : new String[] {"CompanyName", "TaxNumber", "BusinessLicenseImage", "PowerOfAttorneyImage", "TaxRegistrationCertificateImage"}) {
                if (r.get(key) == null || r.get(key).isEmpty()) {
                    throw new ApiError(83, "请填写完整的单位资质信息");
                }
            }
            // The three pictures must be uploads on this server, else error 84.
            for (String key : new String[] {"BusinessLicenseImage", "PowerOfAttorneyImage", "TaxRegistrationCertificateImage"}) {
                if (!store.uploaded().contains(r.get(key))) {
                    throw new ApiError(84, "请上传资质图片");
                }
            }
            JsonObject q = new JsonObject();
            // Ids are one above the highest so far, or 1 for the first.
            q.addProperty("Id", 1 + store.qualifications.stream().mapToInt(e -> e.get("Id").getAsInt()).max().orElse(0));
            for (String key : new String[] {"CompanyName", "CompanyAddress", "CompanyPhone", "BankAccount", "BankOfDeposit", "TaxNumber",
                    "BusinessLicenseImage", "PowerOfAttorneyImage", "TaxRegistrationCertificateImage"}) {
                q.addProperty(key, r.get(key));
            }
            q.addProperty("ApplyName", r.get("UserName"));
            q.addProperty("ContactPhone", r.get("UserPhone"));
            q.add("CustomerId", user.get("CustomerId"));
            q.add("CustomerGuid", user.get("CustomerGuid"));
            q.addProperty("AuditStatus", 0);
            q.addProperty("AuditDiscription", "审核中");
            q.addProperty("CreateTime", Store.now());
            // Newest first.
            store.qualifications.add(0, q);
            return "提交成功";
        });
        on("deleteQualification", r -> {
            // Only the caller's own record of that Id is removed. Otherwise error 85.
            if (!store.qualifications.removeIf(q -> q.get("Id").getAsInt() == r.getInt("Id", 0) && q.get("CustomerGuid").getAsString().equals(guid(r)))) {
                throw new ApiError(85, "资质不存在");
            }
            return "删除成功";
        });
        on("sendPowerOfAttorneyLink", r -> {
            // A session is required. The link is always the same picture.
            store.user(r.token());
            return mail(r.get("Email"), store.url("img/power-of-attorney.png"));
        });
    }

    /** A link sent to a well-formed e-mail address, kept in {@code Store.mails}. */
    private String mail(String address, String link) {
        // The address is trimmed before the shape check.
        String email = address == null ? "" : address.trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(86, "邮箱格式不正确");
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("Email", email);
        mail.addProperty("Link", link);
        // The sent mail is stored as an {Email, Link} entry in Store.mails.
        store.mails.add(mail);
        return "已发送至" + email;
    }

    /** The customer's paid orders waiting at a station, oldest first. */
    private List<JsonObject> waitingAt(Request r, int stationId) {
        // Store order is kept, oldest first, so the last entry is the newest.
        List<JsonObject> waiting = new ArrayList<>();
        for (JsonObject order : store.orders) {
            if (order.get("CustomerGuid").getAsString().equals(guid(r)) && order.get("OrderStatusId").getAsInt() == 20
                    && order.get("WorkStationId").getAsInt() == stationId) {
                waiting.add(order);
            }
        }
        return waiting;
    }

    /** The fridge boxes holding the orders' packages (a box an order, by its id), a cabinet a row. */
    private JsonArray cabinetBoxes(int stationId, List<JsonObject> orders) {
        // Each order picks a cabinet by its id modulo the cabinet count. Its box is (id / count) %
        // Boxes + 1. With 2 cabinets of 10 boxes, order 57 goes to the second cabinet, box 28 % 10
        // + 1 = 9.
        List<JsonObject> cabinets = store.cabinets(stationId);
        JsonArray list = new JsonArray();
        for (int c = 0; c < cabinets.size(); c++) {
            JsonObject cabinet = cabinets.get(c);
            JsonObject row = new JsonObject();
            row.add("cabinetId", cabinet.get("CabinetId"));
            row.add("cabinetName", cabinet.get("CabinetName"));
            row.add("typeName", cabinet.get("TypeName"));
            row.add("locations", new JsonArray());
            row.add("boxIds", new JsonArray());
            for (JsonObject order : orders) {
                if (Math.floorMod(order.get("Id").getAsLong(), cabinets.size()) == c) {
                    int box = (int) (order.get("Id").getAsLong() / cabinets.size() % cabinet.get("Boxes").getAsInt()) + 1;
                    row.getAsJsonArray("locations").add("第" + box + "格");
                    row.getAsJsonArray("boxIds").add(box);
                }
            }
            // Cabinets holding none of the orders are left out.
            if (row.getAsJsonArray("boxIds").size() > 0) {
                list.add(row);
            }
        }
        return list;
    }
}
