/*
 * In-memory data of the backend stand-in (see BackendStub): the collections of seed.json, the issued
 * tokens, and the JSON views the app's response classes read.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import static stub.backend.BackendStub.arr;
import static stub.backend.BackendStub.obj;

/**
 * Holds the seed's top-level arrays as mutable lists keyed by collection name, the issued access
 * and refresh tokens, and the builders of the JSON shapes the handlers return. Records are matched
 * by the string form of their id, and nextId gives one more than the largest numeric id, so an
 * empty collection starts at 1. The set helpers treat a JSON array as a set of strings, creating
 * it empty when it is missing. Levels come from the seed's levels table, and the counts of
 * followers, comments and likes are recomputed by scanning the collections on every call. An
 * access token stores its expiry in milliseconds and is rejected once that time has passed or its
 * user is gone, while a refresh token is removed when it is used.
 */
public final class Store {

    public final JsonObject seed;
    private final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    private final Map<String, String[]> accessTokens = new HashMap<>(); // token -> {userId, expiresAtMillis}
    private final Map<String, String> refreshTokens = new HashMap<>();  // token -> userId
    /** Lifetime of issued access tokens; tests may shorten it. */
    public volatile long accessTokenSeconds = 3600;

    Store(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement item : e.getValue().getAsJsonArray()) if (item.isJsonObject()) list.add(item.getAsJsonObject());
            data.put(e.getKey(), list);
        }
    }

    // ---- collections ----

    public synchronized List<JsonObject> list(String name) { return data.computeIfAbsent(name, k -> new ArrayList<>()); }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) if (test.test(o)) out.add(o);
        return out;
    }

    JsonObject find(String name, Object id) {
        for (JsonObject o : list(name)) if (o.has("id") && o.get("id").getAsString().equals(String.valueOf(id))) return o;
        return null;
    }

    JsonObject get(String name, Object id) throws BackendStub.HttpError {
        JsonObject o = find(name, id);
        if (o == null) throw new BackendStub.HttpError(404, "Not found: " + name + " " + id);
        return o;
    }

    long nextId(String name) {
        long max = 0;
        for (JsonObject o : list(name)) if (o.has("id")) try { max = Math.max(max, o.get("id").getAsLong()); } catch (NumberFormatException ignored) { }
        return max + 1;
    }

    static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static int i(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }
    static boolean bool(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }

    /** The string set held under k (created empty when missing), e.g. likes, subscribers. */
    static JsonArray set(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }
    static boolean has(JsonObject o, String k, String v) { return v != null && set(o, k).contains(new com.google.gson.JsonPrimitive(v)); }
    static void add(JsonObject o, String k, String v) { if (!has(o, k, v)) set(o, k).add(v); }
    static void remove(JsonObject o, String k, String v) { set(o, k).remove(new com.google.gson.JsonPrimitive(v)); }

    static String now() { return Instant.now().toString(); }

    static String timeFromCreated(String iso) {
        if (iso == null) return null;
        long m = Duration.between(Instant.parse(iso), Instant.now()).toMinutes();
        return m < 60 ? m + " min" : m < 1440 ? m / 60 + " h" : m / 1440 + " d";
    }

    // ---- tokens ----

    synchronized JsonObject issueTokens(String userId) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, new String[]{userId, String.valueOf(System.currentTimeMillis() + accessTokenSeconds * 1000)});
        refreshTokens.put(refresh, userId);
        return obj("access_token", access, "expires_in", accessTokenSeconds, "token_type", "Bearer",
                "refresh_token", refresh, "scope", "Krujok.Online.WebAPI offline_access", "hasError", false);
    }

    synchronized String userForAccessToken(String token) {
        String[] t = accessTokens.get(token);
        if (t == null || Long.parseLong(t[1]) < System.currentTimeMillis()) return null;
        return find("users", t[0]) != null ? t[0] : null;
    }

    /** A refresh token is used once: it is replaced by the new pair. */
    synchronized String useRefreshToken(String token) { return token == null ? null : refreshTokens.remove(token); }

    /** Makes every issued access token expire (refresh tokens stay valid), for tests of the 401 path. */
    public synchronized void expireAccessTokens() { accessTokens.values().forEach(t -> t[1] = "0"); }

    public synchronized void revokeUser(String userId) {
        accessTokens.values().removeIf(t -> t[0].equals(userId));
        refreshTokens.values().removeIf(userId::equals);
    }

    // ---- users ----

    JsonObject userByLogin(String login) {
        if (login == null) return null;
        for (JsonObject u : list("users")) {
            for (String k : new String[]{"email", "phone", "userName"}) {
                if (login.equalsIgnoreCase(s(u, k))) return u;
            }
        }
        return null;
    }

    boolean follows(String follower, String followee) {
        return follower != null && !where("follows", f -> follower.equals(s(f, "followerId")) && followee.equals(s(f, "userId"))).isEmpty();
    }

    int followersCount(String id) { return where("follows", f -> id.equals(s(f, "userId"))).size(); }
    int followingsCount(String id) { return where("follows", f -> id.equals(s(f, "followerId"))).size(); }

    /** Level number and its experience bounds from the seed's levels table: {level, levelStart, nextLevelStart}. */
    int[] level(int experience) {
        int number = 1, start = 0, next = Integer.MAX_VALUE;
        for (JsonObject l : list("levels")) {
            int e = i(l, "experience");
            if (e <= experience && e >= start) { number = i(l, "number"); start = e; }
        }
        for (JsonObject l : list("levels")) { int e = i(l, "experience"); if (e > experience && e < next) next = e; }
        return new int[]{number, start, next == Integer.MAX_VALUE ? start : next};
    }

    JsonObject image(String url) { return url == null ? null : obj("id", url, "url", url, "previewUrls", null); }

    JsonObject progress(JsonObject u) { return obj("level", level(i(u, "experience"))[0], "experience", i(u, "experience")); }

    /** ProfileResponse. */
    JsonObject profile(JsonObject u) {
        String id = s(u, "id");
        int exp = i(u, "experience");
        int[] lv = level(exp);
        JsonObject p = BackendStub.ok("id", id, "userName", s(u, "userName"), "email", s(u, "email"), "avatarUrl", s(u, "avatarUrl"),
                "about", s(u, "about"), "experience", exp, "level", lv[0], "followersCount", followersCount(id),
                "followingsCount", followingsCount(id), "levelExperience", lv[2] - lv[1], "deltaExperience", exp - lv[1],
                "krujok", false, "emailConfirmed", bool(u, "emailConfirmed"), "phoneNumber", s(u, "phone"),
                "social", obj("vk", obj("attached", social(u, "vk") != null, "displayName", null, "hasToken", social(u, "vk") != null)),
                "firstName", s(u, "firstName"), "lastName", s(u, "lastName"), "fatherName", s(u, "fatherName"),
                "hasEmployee", false, "userPrivacy", privacy(u), "registrationIsOpen", !bool(u, "registrationComplete"),
                "role", s(u, "role"), "gender", s(u, "gender"), "birthdayYear", u.get("birthdayYear"),
                "birthdayDay", u.get("birthdayDay"), "birthdayMonth", u.get("birthdayMonth"), "geo", u.get("geo"), "reference", u.get("reference"),
                // who may see the projects / the profile (account settings); the seed's users share with all
                "sharingPermissionsProject", u.has("sharingPermissionsProject") ? s(u, "sharingPermissionsProject") : "AllUsers",
                "sharingPermissionsProfile", u.has("sharingPermissionsProfile") ? s(u, "sharingPermissionsProfile") : "AllUsers");
        return p;
    }

    /** The token of the user's attached social account of provider, or null. */
    static String social(JsonObject u, String provider) {
        return u.has("socials") && u.get("socials").isJsonObject() ? s(u.getAsJsonObject("socials"), provider) : null;
    }

    JsonObject privacy(JsonObject u) { return obj("allowAll", true, "allowSharingProject", true, "allowSharingProfile", true); }

    /** UserResponse as seen by viewer. */
    JsonObject user(JsonObject u, String viewer) {
        String id = s(u, "id");
        int exp = i(u, "experience");
        int[] lv = level(exp);
        return BackendStub.ok("id", id, "userId", id, "userName", s(u, "userName"), "avatarUrl", s(u, "avatarUrl"),
                "image", image(s(u, "avatarUrl")), "about", s(u, "about"), "experience", exp, "level", lv[0],
                "followersCount", followersCount(id), "followingsCount", followingsCount(id), "subscription", follows(viewer, id),
                "levelExperience", lv[2] - lv[1], "deltaExperience", exp - lv[1], "krujok", false,
                "inBlocklist", viewer != null && has(get0safe(viewer), "blockList", id), "userPrivacy", privacy(u),
                "firstName", s(u, "firstName"), "lastName", s(u, "lastName"), "chatId", null, "reference", u.get("reference"));
    }

    JsonObject get0safe(String userId) { JsonObject u = find("users", userId); return u == null ? new JsonObject() : u; }

    /** FollowResponse / BaseUserResponse / ChallengeAuthorResponse shape. */
    JsonObject follow(JsonObject u, String viewer) {
        return obj("id", s(u, "id"), "nickname", s(u, "userName"), "avatar", image(s(u, "avatarUrl")), "progress", progress(u),
                "experience", i(u, "experience"), "isFollowed", follows(viewer, s(u, "id")), "isGuru", bool(u, "isGuru"));
    }

    /** LikerResponse. */
    JsonObject liker(JsonObject u, String viewer) {
        return obj("id", s(u, "id"), "userName", s(u, "userName"), "experience", i(u, "experience"), "avatar", s(u, "avatarUrl"),
                "isFollowed", follows(viewer, s(u, "id")), "isGuru", bool(u, "isGuru"));
    }

    /** AuthorResponse. */
    JsonObject author(JsonObject u, String viewer) {
        return obj("id", s(u, "id"), "name", s(u, "userName"), "avatar", s(u, "avatarUrl"), "experience", i(u, "experience"),
                "level", level(i(u, "experience"))[0], "isFollowed", follows(viewer, s(u, "id")), "isGuru", bool(u, "isGuru"));
    }

    List<JsonObject> users(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ids) { JsonObject u = find("users", e.getAsString()); if (u != null) out.add(u); }
        return out;
    }

    // ---- projects ----

    List<JsonObject> visibleProjects() { return where("projects", p -> !bool(p, "deleted")); }

    int commentsCount(long projectId) { return where("comments", c -> c.get("projectId").getAsLong() == projectId && !bool(c, "deleted")).size(); }

    List<JsonObject> skillsOf(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : set(o, "skillIds")) { JsonObject sk = find("skills", e.getAsLong()); if (sk != null) out.add(obj("id", sk.get("id"), "name", s(sk, "name"))); }
        return out;
    }

    List<JsonObject> medias(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : set(p, "media")) out.add(e.getAsJsonObject());
        return out;
    }

    /** ProjectResponse (gen-1 list item). */
    JsonObject projectItem(JsonObject p, String viewer) {
        long id = p.get("id").getAsLong();
        JsonObject a = get0safe(s(p, "authorId"));
        List<JsonObject> media = medias(p);
        return obj("id", id, "name", s(p, "name"), "authorId", s(a, "id"), "authorUserName", s(a, "userName"),
                "authorAvatarUrl", s(a, "avatarUrl"), "backgroundUrl", media.isEmpty() ? null : s(media.get(0), "url"),
                "authorExperience", i(a, "experience"), "authorLevel", level(i(a, "experience"))[0],
                "likesCount", set(p, "likes").size(), "commentsCount", commentsCount(id), "likedByCurrentUser", has(p, "likes", viewer),
                "createdDate", s(p, "createdDate"), "challengeId", p.get("challengeId"), "status", 1,
                "timeFromCreated", timeFromCreated(s(p, "createdDate")), "isEditable", s(a, "id") != null && s(a, "id").equals(viewer), "blockReason", s(p, "blockReason"));
    }

    /** ProjectResponseV1 (gen-2 list item). */
    JsonObject projectV1(JsonObject p, String viewer) {
        long id = p.get("id").getAsLong();
        JsonObject a = get0safe(s(p, "authorId"));
        JsonObject ch = p.has("challengeId") && !p.get("challengeId").isJsonNull() ? find("challenges", p.get("challengeId").getAsLong()) : null;
        return BackendStub.ok("id", id, "name", s(p, "name"), "description", s(p, "description"), "status", "Published",
                "isEditable", s(a, "id") != null && s(a, "id").equals(viewer),
                "challenge", ch == null ? null : obj("id", ch.get("id"), "name", s(ch, "name")),
                "commentsCount", commentsCount(id), "viewsCount", i(p, "views"), "likesCount", set(p, "likes").size(),
                "userLiked", has(p, "likes", viewer), "author", author(a, viewer), "skills", skillsOf(p), "medias", medias(p),
                "marked", false, "privacy", privacy(a), "isSecret", false, "createdDate", s(p, "createdDate"));
    }

    /** ProjectDetailsResponse. */
    JsonObject projectDetails(JsonObject p, String viewer) {
        long id = p.get("id").getAsLong();
        JsonObject a = get0safe(s(p, "authorId"));
        JsonObject ch = p.has("challengeId") && !p.get("challengeId").isJsonNull() ? find("challenges", p.get("challengeId").getAsLong()) : null;
        List<JsonObject> likers = new ArrayList<>();
        for (JsonObject u : users(set(p, "likes"))) likers.add(follow(u, viewer));
        return BackendStub.ok("projectId", id, "name", s(p, "name"), "description", s(p, "description"), "authorId", s(a, "id"),
                "authorUserName", s(a, "userName"), "authorAvatarUrl", s(a, "avatarUrl"), "authorExperience", i(a, "experience"),
                "authorLevel", level(i(a, "experience"))[0], "likesCount", set(p, "likes").size(), "likedByCurrentUser", has(p, "likes", viewer),
                "commentsCount", commentsCount(id), "isFollowed", follows(viewer, s(a, "id")), "createdDate", s(p, "createdDate"),
                "skills", skillsOf(p), "media", medias(p), "challengeId", ch == null ? null : ch.get("id"),
                "challengeName", ch == null ? null : s(ch, "name"), "challengeBackgroundUrl", ch == null ? null : s(ch, "imageUrl"),
                "challengeDifficulty", ch == null ? null : s(ch, "difficulty"), "challengeExperience", ch == null ? null : i(ch, "experience"),
                "challengeState", ch == null ? null : "Active", "challengeIsCompleted", ch != null && viewer != null && viewer.equals(s(a, "id")),
                "status", "Published", "timeFromCreated", timeFromCreated(s(p, "createdDate")),
                "isEditable", s(a, "id") != null && s(a, "id").equals(viewer), "viewsCount", i(p, "views"),
                "recentlyLikedUser", likers, "authorIsGuru", bool(a, "isGuru"), "marked", false, "authorPrivacy", privacy(a));
    }

    /** CommentResponse. */
    JsonObject comment(JsonObject c, String viewer) {
        JsonObject a = get0safe(s(c, "authorId"));
        return BackendStub.ok("id", c.get("id"), "projectId", c.get("projectId"), "parentId", c.get("parentId"), "text", s(c, "text"),
                "author", author(a, viewer), "authorId", s(a, "id"), "authorUserName", s(a, "userName"), "authorAvatarUrl", s(a, "avatarUrl"),
                "createdDate", s(c, "createdDate"), "timeFromCreated", timeFromCreated(s(c, "createdDate")),
                "likesCount", set(c, "likes").size(), "likedByCurrentUser", has(c, "likes", viewer), "isEditable", s(a, "id") != null && s(a, "id").equals(viewer),
                "mentions", mentions(s(c, "text")));
    }

    /** CommentMentionResponse of each user named as @userName in the text. */
    List<JsonObject> mentions(String text) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : list("users")) {
            if (s(u, "userName") != null && text != null && text.contains("@" + s(u, "userName"))) out.add(obj("id", s(u, "id"), "nickName", s(u, "userName"), "avatarUrl", s(u, "avatarUrl")));
        }
        return out;
    }

    // ---- challenges and skills ----

    /** ChallengeDetailsResponse (also used as list item). */
    JsonObject challenge(JsonObject c, String viewer) {
        long id = c.get("id").getAsLong();
        JsonObject a = get0safe(s(c, "authorId"));
        boolean done = viewer != null && !where("projects", p -> !bool(p, "deleted") && viewer.equals(s(p, "authorId"))
                && p.has("challengeId") && !p.get("challengeId").isJsonNull() && p.get("challengeId").getAsLong() == id).isEmpty();
        List<JsonObject> rubrics = new ArrayList<>();
        for (JsonElement e : set(c, "rubricIds")) { JsonObject r = find("rubrics", e.getAsLong()); if (r != null) rubrics.add(r); }
        return BackendStub.ok("id", id, "name", s(c, "name"), "description", s(c, "description"), "necessary", s(c, "necessary"),
                "difficulty", s(c, "difficulty"), "difficultyName", s(c, "difficulty"), "speed", s(c, "speed"), "speedName", s(c, "speed"),
                "experience", i(c, "experience"), "coins", i(c, "coins"), "liked", has(c, "likes", viewer), "likesCount", set(c, "likes").size(),
                "image", image(s(c, "imageUrl")), "imageUrl", s(c, "imageUrl"), "author", a.has("id") ? follow(a, viewer) : null,
                "attributes", List.of(), "skills", skillsOf(c), "rubrics", rubrics, "viewsCount", i(c, "views"), "challengeState", s(c, "state") == null ? "Active" : s(c, "state"),
                "actionButton", obj("state", done ? "Completed" : "AddProject", "error", null), "isCompleted", done,
                "quizId", c.get("quizId"), "instructions", c.get("instructions"),
                "projectsCount", where("projects", p -> !bool(p, "deleted") && p.has("challengeId") && !p.get("challengeId").isJsonNull() && p.get("challengeId").getAsLong() == id).size());
    }

    /** SkillTypeResponse. */
    JsonObject skill(JsonObject sk) {
        long id = sk.get("id").getAsLong();
        List<JsonObject> rubrics = new ArrayList<>();
        for (JsonElement e : set(sk, "rubricIds")) { JsonObject r = find("rubrics", e.getAsLong()); if (r != null) rubrics.add(r); }
        return BackendStub.ok("id", id, "name", s(sk, "name"), "image", image(s(sk, "imageUrl")), "imageUrl", s(sk, "imageUrl"),
                "challengeCount", where("challenges", c -> has(c, "skillIds", String.valueOf(id)) || set(c, "skillIds").contains(new com.google.gson.JsonPrimitive(id))).size(),
                "rubrics", rubrics);
    }

    /** A user's skill (SkillResponse): the skill with the experience its projects' challenges gave, its level and the experience gathered in it of the level's span. */
    List<JsonObject> userSkills(String userId) {
        Map<Long, Integer> exp = new LinkedHashMap<>();
        for (JsonObject p : where("projects", p -> !bool(p, "deleted") && userId.equals(s(p, "authorId")))) {
            for (JsonElement e : set(p, "skillIds")) exp.merge(e.getAsLong(), 10, Integer::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : exp.entrySet()) {
            JsonObject sk = find("skills", e.getKey());
            if (sk == null) continue;
            JsonObject o = skill(sk);
            int[] lv = level(e.getValue());
            o.addProperty("totalExperience", e.getValue());
            o.addProperty("currentExperience", e.getValue() - lv[1]);
            o.addProperty("skillLevel", lv[0]);
            o.addProperty("skillLevelDelta", lv[2] - lv[1]);
            out.add(o);
        }
        return out;
    }

    JsonArray arrOf(List<JsonObject> list) { return arr(list); }
}
