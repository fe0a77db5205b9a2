/*
 * The cookbook-community part of the backend stand-in (see BackendServer): the paths of
 * CookbookApiService (cookbook/...) under the base-URL setting. Users, follows, recipes and posts,
 * likes, favourites, agreements and messages live in memory, seeded from cookbook-seed.json; answers
 * use the module's envelope {error, message, data} and its pages {content, page, size, pages, total}.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

class CookbookHandlers {

    private static final Path SEED = Paths.get("stubs/server/backend/cookbook-seed.json");

    private final Store store;
    private final Map<String, Function<Request, JsonElement>> handlers = new HashMap<>();
    private JsonObject seed;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> cookbooks = new ArrayList<>();
    private final Set<String> follows = new HashSet<>();
    private final Set<String> likes = new HashSet<>();
    private final Set<String> favorites = new HashSet<>();
    private final Set<String> agreed = new HashSet<>();
    private final List<JsonObject> messages = new ArrayList<>();
    /** The last recipe or post id and reply number given, so that none is given twice after a delete. */
    private int lastCookbookId, lastReplyId;

    CookbookHandlers(Store store) {
        this.store = store;
        reset();
        // home
        on("home/getBannerAndCollection", r -> {
            JsonObject info = new JsonObject();
            info.add("cookbookBannerBottom", withUrls(seed.getAsJsonArray("banners"), "adUrl"));
            info.add("displayList", withUrls(seed.getAsJsonArray("forums"), "cover"));
            JsonArray creators = new JsonArray();
            int me = r.getInt("creatorId", 0);
            for (JsonObject u : users) {
                if (u.get("id").getAsInt() == me) continue;
                JsonObject c = person(u, me);
                JsonArray details = new JsonArray();
                for (JsonObject b : published(b -> b.get("author").getAsInt() == u.get("id").getAsInt())) details.add(detail(b, me));
                c.add("cookbookDetail", details);
                creators.add(c);
            }
            info.add("redisCreatorList", creators);
            return info;
        });
        on("home/getRedisCookbookFall", r -> {
            int me = r.getInt("userId", 0);
            JsonObject home = new JsonObject();
            home.add("index", new JsonArray());
            home.add("cookbookFall", page(items(published(b -> true), me), r.getInt("page", 1), r.getInt("size", 40)));
            return home;
        });
        // the 关注 tab: what the creators the user follows published, and the user's own
        on("home/getCreatorCookbookList", r -> {
            int me = r.getInt("id", 0);
            return page(items(published(b -> b.get("author").getAsInt() == me || follows.contains(me + ">" + b.get("author").getAsInt())), me),
                    r.getInt("page", 1), r.getInt("size", 15));
        });
        // follows, fans, creators
        on("follows/getFollowsList", r -> {
            int me = r.getInt("id", 0);
            int who = r.getInt("userId", me);
            return page(people(u -> follows.contains(who + ">" + u.get("id").getAsInt()), me), r.getInt("page", 1), r.getInt("size", 15));
        });
        on("follows/getFansList", r -> {
            int me = r.getInt("id", 0);
            int who = r.getInt("userId", me);
            return page(people(u -> follows.contains(u.get("id").getAsInt() + ">" + who), me), r.getInt("page", 1), r.getInt("size", 15));
        });
        on("follows/getCreatorList", r -> {
            int me = r.getInt("id", 0);
            JsonArray creators = people(u -> u.get("id").getAsInt() != me && u.get("role").getAsInt() > 1, me);
            for (JsonElement c : creators) {
                int id = c.getAsJsonObject().get("id").getAsInt();
                JsonArray infos = new JsonArray();
                for (JsonObject b : published(b -> b.get("author").getAsInt() == id)) {
                    JsonObject info = new JsonObject();
                    info.addProperty("id", b.get("id").getAsInt());
                    info.addProperty("cover", store.url(b.get("cover").getAsString()));
                    info.addProperty("coverFlag", 0);
                    infos.add(info);
                }
                c.getAsJsonObject().add("cookbookInfoList", infos);
                c.getAsJsonObject().addProperty("myCookbookCount", infos.size());
                c.getAsJsonObject().addProperty("fansCount", count(f -> f.endsWith(">" + id)));
            }
            return page(creators, r.getInt("page", 1), r.getInt("size", 15));
        });
        on("follows/addFollows", r -> {
            int follower = r.getInt("createdBy", 0), followed = user(r.getInt("userId", 0)).get("id").getAsInt();
            if (follows.add(follower + ">" + followed)) tell(followed, follower, 1, "关注了你", null, null);
            return JsonNull.INSTANCE;
        });
        on("follows/delFollows", r -> {
            follows.remove(r.getInt("createdBy", 0) + ">" + r.getInt("userId", 0));
            return JsonNull.INSTANCE;
        });
        // the community user of the app's logged-in customer
        on("user/getCreatorInfo", r -> {
            String guid = r.get("customerGuid");
            if (guid == null || guid.isEmpty()) throw new ApiError(-1, "请先登录");
            for (JsonObject u : users) {
                if (guid.equals(u.get("guid").getAsString())) return signIn(u);
            }
            JsonObject u = new JsonObject();
            u.addProperty("id", users.stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0) + 1);
            u.addProperty("guid", guid);
            u.addProperty("nickname", "用户" + guid.substring(0, Math.min(4, guid.length())));
            u.addProperty("headPic", "img/cb-user-new.png");
            u.addProperty("signature", "");
            u.addProperty("role", 1);
            u.addProperty("creatorType", "1");
            users.add(u);
            return signIn(u);
        });
        on("user/updateCreatorInfo", r -> {
            JsonObject u = user(r.getInt("id", 0));
            if (r.get("signature") != null) u.addProperty("signature", r.get("signature"));
            return JsonNull.INSTANCE;
        });
        on("user/getMyHome", r -> home(r.getInt("id", 0), r.getInt("id", 0)));
        on("user/getCreatorHome", r -> home(r.getInt("id", 0), r.getInt("creatorId", 0)));
        on("user/getMyHomeCookbookList", r -> {
            int me = r.getInt("createdBy", 0);
            return page(items(own(me), me), r.getInt("currentPage", 1), r.getInt("pageSize", 15));
        });
        on("user/getCreatorHomeCookbookList", r -> {
            int author = r.getInt("createdBy", 0);
            return page(items(published(b -> b.get("author").getAsInt() == author), r.getInt("customerId", 0)),
                    r.getInt("currentPage", 1), r.getInt("pageSize", 15));
        });
        on("user/getMyHomeFavoritesCookbookList", r -> {
            int me = r.getInt("customerId", 0);
            return page(items(published(b -> favorites.contains(me + ":" + b.get("id").getAsInt())), me),
                    r.getInt("currentPage", 1), r.getInt("pageSize", 15));
        });
        on("user/getCreatorHomeFavoritesCookbookList", r -> {
            int owner = r.getInt("customerId", 0);
            return page(items(published(b -> favorites.contains(owner + ":" + b.get("id").getAsInt())), r.getInt("createdBy", 0)),
                    r.getInt("currentPage", 1), r.getInt("pageSize", 15));
        });
        // recipes, posts and drafts
        on("cookbook/getCookbookDraftsList", r -> drafts(r.getInt("createdBy", 0), false));
        on("topic/getTopicDrafts", r -> drafts(r.getInt("author", 0), true));
        on("cookbook/deleteCookbook", r -> remove(r.getInt("id", 0)));
        on("topic/deleteTopic", r -> remove(r.getInt("id", 0)));
        on("cookbook/getCookbookTags", r -> seed.getAsJsonArray("tags"));
        on("topic/getTopicLabels", r -> seed.getAsJsonArray("topicLabels"));
        on("cookbook/getCookbookInfoEdit", r -> {
            JsonObject b = cookbook(r.getInt("id", 0));
            JsonObject edit = b.deepCopy();
            edit.addProperty("createStepNo", b.has("createStepNo") ? b.get("createStepNo").getAsInt() : 1);
            return edit;
        });
        // the preview (step 6) submits the recipe: it goes into review
        on("cookbook/saveCookbook", r -> {
            JsonObject saved = save(r.params, 1);
            if (saved.has("createStepNo") && saved.get("createStepNo").getAsInt() == 6) saved.addProperty("status", 1);
            JsonObject result = new JsonObject();
            result.addProperty("id", saved.get("id").getAsInt());
            result.addProperty("status", saved.get("status").getAsInt());
            return result;
        });
        on("topic/getTopicDetail", r -> cookbook(r.getInt("id", 0)));
        // the post editor has no draft path (it sends status 0 with every save): what it saves is published,
        // its content the post's synopsis in the lists, under the name of the label picked
        on("topic/saveOrUpdateTopic", r -> {
            boolean fresh = r.get("id") == null;
            JsonObject saved = save(r.params, 4);
            saved.addProperty("status", 3);
            if (saved.has("content")) saved.add("synopsis", saved.get("content"));
            for (JsonElement label : seed.getAsJsonArray("topicLabels")) {
                if (saved.has("labelId") && label.getAsJsonObject().get("id").getAsInt() == saved.get("labelId").getAsInt()) {
                    saved.add("labelName", label.getAsJsonObject().get("labelName"));
                }
            }
            int author = saved.get("author").getAsInt();
            for (String f : follows) {
                if (fresh && f.endsWith(">" + author)) tell(Integer.parseInt(f.split(">")[0]), author, 8, "发布了新内容", saved, null);
            }
            return JsonNull.INSTANCE;
        });
        on("product/searchProduct", r -> {
            JsonArray goods = new JsonArray();
            List<JsonObject> found = store.search(r.get("keyword") == null ? "" : r.get("keyword"));
            int size = r.getInt("pageSize", 15);
            int from = Math.min(Math.max(r.getInt("pageIndex", 1) - 1, 0) * size, found.size());
            for (JsonObject g : found.subList(from, Math.min(from + size, found.size()))) {
                JsonObject item = new JsonObject();
                item.add("ssuId", g.get("SsuId"));
                item.add("productName", g.get("ProductName"));
                item.add("pictureId", g.get("PictureUrl"));
                item.add("unit", g.get("Unit"));
                item.add("defaultMoney", g.get("DefaultMoney"));
                item.add("periodMoney", g.get("PeriodMoney"));
                item.add("unitPeriodMoney", g.get("UnitPeriodMoney"));
                goods.add(item);
            }
            JsonObject result = new JsonObject();
            result.addProperty("totalCount", found.size());
            result.add("sourceData", goods);
            return result;
        });
        // like, count, forward, report
        on("common/cookbookLike", r -> {
            JsonObject b = cookbook(r.getInt("cookbookId", 0));
            String key = r.getInt("userId", 0) + ":" + b.get("id").getAsInt();
            boolean liked = r.getInt("likeFlag", 0) != 0;
            if (liked && likes.add(key)) {
                b.addProperty("likeCount", b.get("likeCount").getAsInt() + 1);
                tell(b.get("author").getAsInt(), r.getInt("userId", 0), 2, "赞了你的作品", b, null);
            }
            if (!liked && likes.remove(key)) b.addProperty("likeCount", b.get("likeCount").getAsInt() - 1);
            return JsonNull.INSTANCE;
        });
        on("common/cookbookCount", r -> {
            JsonObject b = cookbook(r.getInt("cookbookId", 0));
            JsonObject count = new JsonObject();
            count.add("likeCount", b.get("likeCount"));
            count.add("replyCount", b.get("replyCount"));
            count.addProperty("forwardCount", b.has("forwardCount") ? b.get("forwardCount").getAsInt() : 0);
            return count;
        });
        on("common/cookbookForward", r -> {
            JsonObject b = cookbook(r.getInt("cookbookId", 0));
            b.addProperty("forwardCount", (b.has("forwardCount") ? b.get("forwardCount").getAsInt() : 0) + 1);
            return JsonNull.INSTANCE;
        });
        on("common/report", r -> JsonNull.INSTANCE);
        // messages
        on("message/getPersonalMessageCategory", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : seed.getAsJsonArray("messageCategories")) {
                JsonObject category = c.getAsJsonObject().deepCopy();
                category.addProperty("unReadCount", messages(category.get("id").getAsInt()).stream().filter(m -> !m.has("read")).count());
                list.add(category);
            }
            return list;
        });
        // a page of the signed-in user's messages of a category; what it answers is read from then on
        on("message/getPersonalSnsMessageByCategory", r -> {
            List<JsonObject> mine = messages(r.getInt("categoryId", 0));
            int size = r.getInt("pageSize", 15);
            int from = Math.min(Math.max(r.getInt("pageNum", 1) - 1, 0) * size, mine.size());
            JsonArray list = new JsonArray();
            for (JsonObject m : mine.subList(from, Math.min(from + size, mine.size()))) {
                list.add(m.deepCopy());
                m.addProperty("read", true);
            }
            return list;
        });
        on("message/getMessageFollowStatus", r -> {
            JsonArray list = new JsonArray();
            int follower = r.getInt("followerId", 0);
            for (String id : (r.get("messageUserIds") == null ? "" : r.get("messageUserIds")).split(",")) {
                if (id.isEmpty()) continue;
                JsonObject status = new JsonObject();
                status.addProperty("messageUserId", Integer.parseInt(id));
                status.addProperty("followed", follows.contains(follower + ">" + id) ? 1 : 0);
                status.addProperty("followedMe", follows.contains(id + ">" + follower) ? 1 : 0);
                list.add(status);
            }
            return list;
        });
        // agreements
        on("agreement/getUserAgreement", r -> agreement(r.getInt("type", 0)));
        on("agreement/getCookbookAgreement", r -> agreement(r.getInt("type", 0)));
        for (String name : new String[]{"confirmCookbookAgreement", "confirmOfficialAgreement", "saveCreatorAgreement", "saveOfficialAgreement"}) {
            on("agreement/" + name, r -> {
                agreed.add(name + ":" + signedIn);
                return JsonNull.INSTANCE;
            });
        }
        registerReplies();
        registerCreator();
    }

    synchronized void reset() {
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(SEED), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
        users.clear();
        cookbooks.clear();
        follows.clear();
        likes.clear();
        favorites.clear();
        agreed.clear();
        withdrawals.clear();
        for (JsonElement u : seed.getAsJsonArray("users")) users.add(u.getAsJsonObject().deepCopy());
        for (JsonElement b : seed.getAsJsonArray("cookbooks")) cookbooks.add(b.getAsJsonObject().deepCopy());
        lastCookbookId = cookbooks.stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(100);
        messages.clear();
        for (JsonElement m : seed.getAsJsonArray("messages")) messages.add(m.getAsJsonObject().deepCopy());
        for (JsonElement f : seed.getAsJsonArray("follows")) {
            follows.add(f.getAsJsonArray().get(0).getAsInt() + ">" + f.getAsJsonArray().get(1).getAsInt());
        }
        for (JsonElement f : seed.getAsJsonArray("favorites")) {
            favorites.add(f.getAsJsonArray().get(0).getAsInt() + ":" + f.getAsJsonArray().get(1).getAsInt());
        }
        resetReplies();
    }

    private void on(String route, Function<Request, JsonElement> handler) {
        handlers.put("cookbook/" + route, handler);
    }

    boolean handles(Request request) {
        return handlers.containsKey(request.path);
    }

    /** Whether the user follows the other one. */
    synchronized boolean follows(int follower, int followed) {
        return follows.contains(follower + ">" + followed);
    }

    synchronized String answer(Request request) {
        JsonObject envelope = new JsonObject();
        try {
            envelope.add("data", handlers.get(request.path).apply(request));
            envelope.addProperty("error", 0);
            envelope.addProperty("message", "");
        } catch (ApiError e) {
            envelope.addProperty("error", e.code);
            envelope.addProperty("message", e.getMessage());
        }
        return envelope.toString();
    }

    private JsonObject user(int id) {
        for (JsonObject u : users) {
            if (u.get("id").getAsInt() == id) return u;
        }
        throw new ApiError(404, "用户不存在");
    }

    private JsonObject cookbook(int id) {
        for (JsonObject b : cookbooks) {
            if (b.get("id").getAsInt() == id) return b;
        }
        throw new ApiError(404, "内容不存在");
    }

    /**
     * The signed-in user's messages of a category: the seed names a message's receiver by community
     * id ("receiver") or, for a shop customer, by guid ("guid", as the bonuses do).
     */
    private List<JsonObject> messages(int category) {
        String guid = users.stream().filter(u -> u.get("id").getAsInt() == signedIn).map(u -> u.get("guid").getAsString()).findFirst().orElse(null);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messages) {
            boolean mine = m.has("receiver") ? m.get("receiver").getAsInt() == signedIn : m.get("guid").getAsString().equals(guid);
            if (mine && m.get("categoryId").getAsInt() == category) list.add(m);
        }
        return list;
    }

    /**
     * A 互动消息 (category 1) to the receiver, newest first, of what the sender did (a MessageInteractEnum
     * type): followed them, liked, commented on or posted the item, or answered their comment; none for
     * what one does to oneself. The text shows on the row, an answer's comment or a post's text under it.
     */
    private void tell(int receiver, int sender, int type, String text, JsonObject book, JsonObject answered) {
        if (receiver == sender) return;
        JsonObject from = user(sender), param = new JsonObject(), m = new JsonObject();
        param.addProperty("messageType", type);
        param.addProperty("senderUserId", sender);
        param.add("senderNickname", from.get("nickname"));
        param.addProperty("senderHeadPic", store.url(from.get("headPic").getAsString()));
        param.addProperty("info", text);
        if (book != null) {
            param.add("cookbookId", book.get("id"));
            if (book.has("categoryInfoId")) param.add("categoryInfoId", book.get("categoryInfoId"));
            param.addProperty("referImage", store.url(book.get("cover").getAsString()));
        }
        if (answered != null || type == 8) {
            param.add("receiverNickname", answered != null ? user(answered.get("userId").getAsInt()).get("nickname") : from.get("nickname"));
            param.add("referInfo", answered != null ? answered.get("content") : book.get("synopsis"));
        }
        m.addProperty("categoryId", 1);
        m.addProperty("receiver", receiver);
        m.addProperty("title", from.get("nickname").getAsString() + " " + text);
        m.addProperty("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        m.add("param", param);
        messages.add(0, m);
    }

    /**
     * Statuses as the app reads them: 0 unfinished, 2 not approved and 5 taken down (the drafts box),
     * 1 in review (on the author's own page), 3 published.
     */
    private List<JsonObject> published(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : cookbooks) {
            if (b.get("status").getAsInt() == 3 && filter.test(b)) list.add(b);
        }
        return list;
    }

    /** What the author's own page lists: published and in review. */
    private List<JsonObject> own(int author) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : cookbooks) {
            int status = b.get("status").getAsInt();
            if (b.get("author").getAsInt() == author && (status == 1 || status == 3)) list.add(b);
        }
        return list;
    }

    private int count(Predicate<String> filter) {
        int n = 0;
        for (String f : follows) if (filter.test(f)) n++;
        return n;
    }

    private JsonObject person(JsonObject u, int viewer) {
        int id = u.get("id").getAsInt();
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.add("nickname", u.get("nickname"));
        p.addProperty("headPic", store.url(u.get("headPic").getAsString()));
        p.add("signature", u.get("signature"));
        p.add("role", u.get("role"));
        p.addProperty("followed", follows.contains(viewer + ">" + id) ? 1 : 0);
        p.addProperty("followedMe", follows.contains(id + ">" + viewer) ? 1 : 0);
        return p;
    }

    private JsonArray people(Predicate<JsonObject> filter, int viewer) {
        JsonArray list = new JsonArray();
        for (JsonObject u : users) if (filter.test(u)) list.add(person(u, viewer));
        return list;
    }

    private JsonObject detail(JsonObject b, int viewer) {
        JsonObject d = b.deepCopy();
        JsonObject author = user(b.get("author").getAsInt());
        d.addProperty("cover", store.url(b.get("cover").getAsString()));
        d.add("nickname", author.get("nickname"));
        d.addProperty("headPic", store.url(author.get("headPic").getAsString()));
        d.addProperty("liked", likes.contains(viewer + ":" + b.get("id").getAsInt()) ? 1 : 0);
        return d;
    }

    private JsonArray items(List<JsonObject> books, int viewer) {
        JsonArray list = new JsonArray();
        for (JsonObject b : books) {
            JsonObject item = new JsonObject();
            JsonObject d = detail(b, viewer);
            item.add("id", b.get("id"));
            item.add("cookbookDetail", d);
            item.add("likeCount", d.get("likeCount"));
            item.add("liked", d.get("liked"));
            JsonArray tags = new JsonArray();
            if (b.has("labelName")) {
                JsonObject tag = new JsonObject();
                tag.add("tagName", b.get("labelName"));
                tags.add(tag);
            }
            item.add("cookbookTag", tags);
            if (b.has("topicPicList")) item.add("topicPicList", withUrls(b.getAsJsonArray("topicPicList"), "coverUrl"));
            list.add(item);
        }
        return list;
    }

    private static JsonObject page(JsonArray all, int page, int size) {
        int from = Math.min(Math.max(page - 1, 0) * size, all.size());
        int to = Math.min(from + size, all.size());
        JsonArray content = new JsonArray();
        for (int i = from; i < to; i++) content.add(all.get(i));
        JsonObject result = new JsonObject();
        result.add("content", content);
        result.addProperty("page", page);
        result.addProperty("size", size);
        result.addProperty("pages", Math.max(1, (all.size() + size - 1) / size));
        result.addProperty("total", all.size());
        return result;
    }

    private JsonArray withUrls(JsonArray list, String key) {
        JsonArray copy = list.deepCopy();
        for (JsonElement e : copy) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty(key, store.url(o.get(key).getAsString()));
        }
        return copy;
    }

    private JsonObject creatorInfo(JsonObject u) {
        JsonObject info = u.deepCopy();
        int id = u.get("id").getAsInt();
        info.addProperty("headPic", store.url(u.get("headPic").getAsString()));
        info.addProperty("myCookbookCount", published(b -> b.get("author").getAsInt() == id).size());
        info.addProperty("peopleCount", count(f -> f.endsWith(">" + id)));
        return info;
    }

    private JsonObject home(int viewer, int owner) {
        JsonObject u = user(owner);
        JsonObject info = person(u, viewer);
        info.addProperty("creatorAgrtStatus", agreed.contains("saveCreatorAgreement:" + owner) ? 2 : 0);
        info.addProperty("followCount", count(f -> f.startsWith(owner + ">")));
        info.addProperty("fansCount", count(f -> f.endsWith(">" + owner)));
        JsonObject home = new JsonObject();
        home.add(viewer == owner ? "myInfo" : "creatorInfo", info);
        if (viewer == owner) {
            JsonObject drafts = new JsonObject();
            drafts.addProperty("draftsCount", drafts(owner, false).size() + drafts(owner, true).size());
            home.add("draftsCounts", drafts);
        }
        home.addProperty("myCookbookListCount", viewer == owner ? own(owner).size() : published(b -> b.get("author").getAsInt() == owner).size());
        home.addProperty("myFavoritesCookbookListCount", favorites.stream().filter(f -> f.startsWith(owner + ":")).count());
        return home;
    }

    private JsonArray drafts(int author, boolean topics) {
        JsonArray list = new JsonArray();
        for (JsonObject b : cookbooks) {
            boolean topic = b.get("type").getAsInt() == 4;
            int status = b.get("status").getAsInt();
            if (b.get("author").getAsInt() == author && (status == 0 || status == 2 || status == 5) && topic == topics) {
                JsonObject draft = new JsonObject();
                draft.add("id", b.get("id"));
                draft.add("title", b.get("title"));
                draft.add("synopsis", b.get("synopsis"));
                draft.addProperty("cover", store.url(b.get("cover").getAsString()));
                draft.add("status", b.get("status"));
                list.add(draft);
            }
        }
        return list;
    }

    private JsonElement remove(int id) {
        cookbooks.remove(cookbook(id));
        likes.removeIf(k -> k.endsWith(":" + id));
        favorites.removeIf(k -> k.endsWith(":" + id));
        replies.removeIf(x -> x.get("cookbookId").getAsInt() == id);
        return JsonNull.INSTANCE;
    }

    private JsonObject save(JsonObject params, int type) {
        JsonObject b;
        if (params.has("id") && !params.get("id").isJsonNull()) {
            b = cookbook(params.get("id").getAsInt());
        } else {
            b = new JsonObject();
            b.addProperty("id", ++lastCookbookId);
            b.addProperty("type", type);
            b.addProperty("likeCount", 0);
            b.addProperty("replyCount", 0);
            b.addProperty("cover", "img/cb-new.png");
            cookbooks.add(b);
        }
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) b.add(e.getKey(), e.getValue());
        }
        if (!b.has("status")) b.addProperty("status", 0);
        return b;
    }

    private JsonObject agreement(int type) {
        for (JsonElement a : seed.getAsJsonArray("agreements")) {
            if (a.getAsJsonObject().get("type").getAsInt() == type) return a.getAsJsonObject();
        }
        throw new ApiError(404, "协议不存在");
    }

    // ---- Replies and interactive messages

    private final List<JsonObject> replies = new ArrayList<>();
    private final Set<String> replyLikes = new HashSet<>();

    private void resetReplies() {
        replies.clear();
        replyLikes.clear();
        for (JsonElement r : seed.getAsJsonArray("replies")) replies.add(r.getAsJsonObject().deepCopy());
        lastReplyId = replies.stream().mapToInt(x -> Integer.parseInt(x.get("id").getAsString().substring(1))).max().orElse(0);
    }

    private void registerReplies() {
        // a page of a recipe's or post's comments (pinned first, then oldest first), each with its replies (newest first)
        on("reply/getCookbookReplyByList", r -> {
            int cookbookId = r.getInt("cookbookId", 0);
            int me = r.getInt("userId", 0);
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject reply : replies) {
                if (reply.get("cookbookId").getAsInt() == cookbookId && !reply.has("parentReplyId")) top.add(reply);
            }
            top.sort((a, b) -> topFlag(b) - topFlag(a));
            int size = r.getInt("pageSize", 15);
            int from = Math.min(Math.max(r.getInt("pageIndex", 1) - 1, 0) * size, top.size());
            JsonArray list = new JsonArray();
            for (JsonObject reply : top.subList(from, Math.min(from + size, top.size()))) {
                JsonObject shown = reply(reply, me);
                JsonArray children = new JsonArray();
                for (int i = replies.size() - 1; i >= 0; i--) {
                    if (reply.get("id").getAsString().equals(parentOf(replies.get(i)))) children.add(reply(replies.get(i), me));
                }
                shown.add("childReplyList", children);
                shown.addProperty("replyCount", children.size());
                list.add(shown);
            }
            JsonObject page = new JsonObject();
            page.addProperty("pageIndex", r.getInt("pageIndex", 1));
            page.addProperty("pageSize", size);
            page.addProperty("totalCount", top.size());
            page.add("sourceData", list);
            return page;
        });
        on("reply/cookbookReplyByAdd", r -> {
            int me = r.getInt("user_id", 0);
            if (me == 0) throw new ApiError(-1, "请先登录");
            user(me);
            String content = r.get("content") == null ? "" : r.get("content").trim();
            if (content.isEmpty()) throw new ApiError(400, "请输入评论内容");
            JsonObject book = cookbook(r.getInt("cookbook_id", 0));
            JsonObject reply = new JsonObject();
            reply.addProperty("id", "r" + ++lastReplyId);
            reply.add("cookbookId", book.get("id"));
            reply.addProperty("userId", me);
            if (r.get("parent_reply_id") != null) reply.addProperty("parentReplyId", replyById(r.get("parent_reply_id")).get("id").getAsString());
            if (r.get("refer_reply_id") != null) reply.addProperty("referReplyId", replyById(r.get("refer_reply_id")).get("id").getAsString());
            reply.addProperty("content", content);
            reply.addProperty("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            reply.addProperty("likeCount", 0);
            replies.add(reply);
            book.addProperty("replyCount", book.get("replyCount").getAsInt() + 1);
            JsonObject answered = reply.has("referReplyId") ? found(reply.get("referReplyId").getAsString()) : found(parentOf(reply));
            boolean topic = book.get("type").getAsInt() == 4;
            if (answered == null) tell(book.get("author").getAsInt(), me, topic ? 6 : 3, content, book, null);
            else tell(answered.get("userId").getAsInt(), me, topic ? 7 : 4, content, book, answered);
            return reply(reply, me);
        });
        on("reply/cookbookReplyByDelete", r -> {
            JsonObject reply = replyById(r.get("cookbook_reply_id"));
            JsonObject book = cookbook(reply.get("cookbookId").getAsInt());
            int me = r.getInt("user_id", 0);
            if (me != reply.get("userId").getAsInt() && me != book.get("author").getAsInt()) throw new ApiError(403, "只能删除自己的评论");
            String id = reply.get("id").getAsString();
            int before = replies.size();
            replies.removeIf(x -> x.get("id").getAsString().equals(id) || id.equals(parentOf(x)));
            book.addProperty("replyCount", book.get("replyCount").getAsInt() - (before - replies.size()));
            return JsonNull.INSTANCE;
        });
        on("reply/cookbookReplyByTop", r -> {
            JsonObject reply = replyById(r.get("cookbook_reply_id"));
            if (r.getInt("user_id", 0) != cookbook(reply.get("cookbookId").getAsInt()).get("author").getAsInt()) {
                throw new ApiError(403, "只有作者可以置顶评论");
            }
            boolean pin = topFlag(reply) == 0;
            for (JsonObject x : replies) {
                if (x.get("cookbookId").getAsInt() == reply.get("cookbookId").getAsInt()) x.addProperty("topFlag", 0);
            }
            reply.addProperty("topFlag", pin ? 1 : 0);
            return JsonNull.INSTANCE;
        });
        on("reply/getCookbookReplyLike", r -> {
            JsonObject reply = replyById(r.get("cookbook_reply_id"));
            String key = r.getInt("user_id", 0) + ":" + reply.get("id").getAsString();
            boolean liked = r.getInt("like_flag", 0) != 0;
            if (liked && replyLikes.add(key)) reply.addProperty("likeCount", reply.get("likeCount").getAsInt() + 1);
            if (!liked && replyLikes.remove(key)) reply.addProperty("likeCount", reply.get("likeCount").getAsInt() - 1);
            return new JsonPrimitive(String.valueOf(reply.get("likeCount").getAsInt()));
        });
        // what others did to the user's content: likes (type 1), comments and replies (2), follows (3)
        on("message/getInteractiveMessage", r -> {
            int me = r.getInt("userId", 0);
            int type = r.getInt("type", 0);
            JsonArray list = new JsonArray();
            for (JsonObject reply : replies) {
                int from = reply.get("userId").getAsInt();
                JsonObject book = cookbook(reply.get("cookbookId").getAsInt());
                String to = reply.has("referReplyId") ? reply.get("referReplyId").getAsString() : parentOf(reply);
                boolean mine = to != null ? found(to) != null && found(to).get("userId").getAsInt() == me : book.get("author").getAsInt() == me;
                if (from != me && mine) list.add(message(2, user(from), me, reply.get("content").getAsString(), book, reply.get("createTime")));
            }
            for (String like : likes) {
                int from = Integer.parseInt(like.split(":")[0]);
                JsonObject book = cookbook(Integer.parseInt(like.split(":")[1]));
                if (from != me && book.get("author").getAsInt() == me) list.add(message(1, user(from), me, "赞了你的作品", book, JsonNull.INSTANCE));
            }
            for (String follow : follows) {
                if (follow.endsWith(">" + me)) list.add(message(3, user(Integer.parseInt(follow.split(">")[0])), me, "关注了你", null, JsonNull.INSTANCE));
            }
            JsonArray typed = new JsonArray();
            for (JsonElement m : list) if (type == 0 || m.getAsJsonObject().get("type").getAsInt() == type) typed.add(m);
            return page(typed, r.getInt("page", 1), r.getInt("size", 15));
        });
    }

    private JsonObject replyById(String id) {
        JsonObject reply = found(id);
        if (reply == null) throw new ApiError(404, "评论不存在");
        return reply;
    }

    private JsonObject found(String id) {
        for (JsonObject reply : replies) {
            if (reply.get("id").getAsString().equals(id)) return reply;
        }
        return null;
    }

    private static String parentOf(JsonObject reply) {
        return reply.has("parentReplyId") ? reply.get("parentReplyId").getAsString() : null;
    }

    private static int topFlag(JsonObject reply) {
        return reply.has("topFlag") ? reply.get("topFlag").getAsInt() : 0;
    }

    /** A reply as the app's CookbookReply reads it, seen by the given user. */
    private JsonObject reply(JsonObject reply, int viewer) {
        JsonObject shown = reply.deepCopy();
        JsonObject writer = user(reply.get("userId").getAsInt());
        shown.add("nickname", writer.get("nickname"));
        shown.addProperty("headPic", store.url(writer.get("headPic").getAsString()));
        shown.addProperty("likeFlag", replyLikes.contains(viewer + ":" + reply.get("id").getAsString()) ? 1 : 0);
        shown.addProperty("topFlag", topFlag(reply));
        shown.addProperty("authorFlag", cookbook(reply.get("cookbookId").getAsInt()).get("author").getAsInt() == writer.get("id").getAsInt() ? 1 : 0);
        JsonObject refer = reply.has("referReplyId") ? found(reply.get("referReplyId").getAsString()) : null;
        if (refer != null) {
            JsonObject referred = new JsonObject();
            referred.add("id", refer.get("id"));
            referred.add("userId", refer.get("userId"));
            referred.add("nickname", user(refer.get("userId").getAsInt()).get("nickname"));
            shown.add("referReply", referred);
        }
        return shown;
    }

    private JsonObject message(int type, JsonObject from, int me, String text, JsonObject book, JsonElement time) {
        JsonObject m = person(from, me);
        m.addProperty("type", type);
        m.addProperty("message", text);
        if (book != null) m.addProperty("cover", store.url(book.get("cover").getAsString()));
        m.add("createTime", time);
        return m;
    }

    // ---- Creator agreements and bonus

    /**
     * The community user of the app's signed-in customer, as getCreatorInfo last synced it: the
     * agreement calls name no user (saveCreatorAgreement only its type), the caller's session does.
     */
    private int signedIn;
    /** Bonus moved to the shop balance: creatorId, amount, createTime. */
    private final List<JsonObject> withdrawals = new ArrayList<>();

    /** The creator info of the signed-in user, with the agreements they have made. */
    private JsonObject signIn(JsonObject u) {
        signedIn = u.get("id").getAsInt();
        JsonObject info = creatorInfo(u);
        info.addProperty("creatorAgrtStatus", agreed.contains("saveCreatorAgreement:" + signedIn) ? 2 : 0);
        info.addProperty("cookbookAgrtStatus", agreed.contains("confirmCookbookAgreement:" + signedIn) ? 1 : 0);
        for (JsonObject c : store.users.values()) {
            if (c.has("CustomerGuid") && c.get("CustomerGuid").getAsString().equals(u.get("guid").getAsString())) info.add("mobile", c.get("Phone"));
        }
        return info;
    }

    /** The creator's bonus records, oldest first: earned (type 1, bonuses seed) and moved out (type 2), each with the balance after it. */
    private JsonArray bonusRecords(int creator) {
        String guid = user(creator).get("guid").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.has("bonuses") ? seed.getAsJsonArray("bonuses") : new JsonArray()) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("guid").getAsString().equals(guid)) continue;
            JsonObject record = new JsonObject();
            record.addProperty("type", 1);
            record.add("amount", b.get("amount"));
            record.add("createTime", b.get("createTime"));
            list.add(record);
        }
        for (JsonObject w : withdrawals) {
            if (w.get("creatorId").getAsInt() != creator) continue;
            JsonObject record = new JsonObject();
            record.addProperty("type", 2);
            record.add("amount", w.get("amount"));
            record.add("createTime", w.get("createTime"));
            list.add(record);
        }
        list.sort((a, b) -> a.get("createTime").getAsString().compareTo(b.get("createTime").getAsString()));
        JsonArray records = new JsonArray();
        double balance = 0;
        for (JsonObject record : list) {
            balance += (record.get("type").getAsInt() == 1 ? 1 : -1) * record.get("amount").getAsDouble();
            record.addProperty("balance", Math.round(balance * 100) / 100.0);
            records.add(record);
        }
        return records;
    }

    private static double sum(JsonArray records, int type, String since) {
        double sum = 0;
        for (JsonElement e : records) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("type").getAsInt() == type && record.get("createTime").getAsString().compareTo(since) >= 0) {
                sum += record.get("amount").getAsDouble();
            }
        }
        return Math.round(sum * 100) / 100.0;
    }

    private void registerCreator() {
        on("bonus/getCookbookWithdraw", r -> {
            int creator = r.getInt("creatorId", 0);
            JsonArray records = bonusRecords(creator);
            java.time.YearMonth month = java.time.YearMonth.now().minusMonths(1);
            JsonObject result = new JsonObject();
            result.addProperty("bonus", records.size() == 0 ? 0 : records.get(records.size() - 1).getAsJsonObject().get("balance").getAsDouble());
            result.addProperty("creatorId", creator);
            result.addProperty("totalAmount", sum(records, 1, ""));
            result.addProperty("lastMonthAmount", Math.round((sum(records, 1, month.toString()) - sum(records, 1, month.plusMonths(1).toString())) * 100) / 100.0);
            JsonArray newest = new JsonArray();
            for (int i = records.size() - 1; i >= 0; i--) newest.add(records.get(i));
            result.add("cookbookWithdrawList", page(newest, r.getInt("page", 1), r.getInt("size", 15)));
            return result;
        });
        on("bonus/creatorWithdraw", r -> {
            int creator = r.getInt("creatorId", 0);
            String guid = r.get("customerGuid");
            JsonObject customer = null;
            for (JsonObject c : store.users.values()) {
                if (c.has("CustomerGuid") && c.get("CustomerGuid").getAsString().equals(guid)) customer = c;
            }
            if (customer == null || !guid.equals(user(creator).get("guid").getAsString())) throw new ApiError(-1, "请先登录");
            double amount;
            try {
                amount = Double.parseDouble(r.get("amount"));
            } catch (RuntimeException e) {
                throw new ApiError(400, "请输入转出金额");
            }
            JsonArray records = bonusRecords(creator);
            double bonus = records.size() == 0 ? 0 : records.get(records.size() - 1).getAsJsonObject().get("balance").getAsDouble();
            if (amount <= 0 || amount > bonus) throw new ApiError(400, "奖励金余额不足");
            JsonObject w = new JsonObject();
            w.addProperty("creatorId", creator);
            w.addProperty("amount", amount);
            w.addProperty("createTime", Store.now().replace('T', ' '));
            withdrawals.add(w);
            customer.addProperty("Balance", Math.round((customer.get("Balance").getAsDouble() + amount) * 100) / 100.0);
            store.balanceRecord(customer, 1, amount, "创作奖励转入", 0);
            return JsonNull.INSTANCE;
        });
    }
}
