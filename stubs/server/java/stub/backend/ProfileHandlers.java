/*
 * Backend stand-in (see BackendStub): profile, users, following, block list, achievements, avatars,
 * push settings and the other per-user endpoints.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.backend.BackendStub.Auth.OPTIONAL;
import static stub.backend.BackendStub.Auth.REQUIRED;
import static stub.backend.BackendStub.arr;
import static stub.backend.BackendStub.fieldError;
import static stub.backend.BackendStub.obj;
import static stub.backend.BackendStub.ok;
import static stub.backend.BackendStub.page;
import static stub.backend.Store.s;

final class ProfileHandlers {

    static void register(BackendStub b) {
        Store st = b.store;

        b.route("GET api/v1/Profile", REQUIRED, r -> st.profile(st.get("users", r.userId)));
        // EditProfileRequest: userName, about, avatarId (gen-1) and the profile fields of gen-2; returns the profile.
        b.route("PUT api/v1/Profile", REQUIRED, r -> {
            JsonObject u = st.get("users", r.userId);
            String name = AuthHandlers.first(r.any("userName"), r.any("nickname"), r.any("username"));
            if (name != null && !name.equals(s(u, "userName"))) AuthHandlers.validate(st, r, u);
            for (String k : new String[]{"userName", "about", "firstName", "lastName", "fatherName", "gender", "sharingPermissionsProject", "sharingPermissionsProfile"}) {
                if (r.json.has(k)) u.add(k, r.json.get(k));
            }
            if (name != null) { u.addProperty("userName", name); u.addProperty("registrationComplete", true); }
            for (String k : new String[]{"birthdayYear", "birthdayDay", "birthdayMonth", "geo"}) if (r.json.has(k)) u.add(k, r.json.get(k));
            String avatar = AuthHandlers.first(r.any("avatarId"), r.any("avatarUrl"));
            if (avatar != null) {
                JsonObject a = st.find("avatars", avatar);
                u.addProperty("avatarUrl", a != null ? s(a, "url") : avatar);
            }
            return st.profile(u);
        });
        b.route("GET api/v1/profile/personal", REQUIRED, r -> {
            JsonObject u = st.get("users", r.userId);
            return ok("firstName", s(u, "firstName"), "lastName", s(u, "lastName"), "fatherName", s(u, "fatherName"),
                    "gender", s(u, "gender"), "birthdayYear", u.get("birthdayYear"), "birthdayDay", u.get("birthdayDay"),
                    "birthdayMonth", u.get("birthdayMonth"), "email", s(u, "email"), "phone", s(u, "phone"));
        });
        b.route("PUT api/v1/profile/personal", REQUIRED, r -> {
            JsonObject u = st.get("users", r.userId);
            for (var e : r.json.entrySet()) if (!e.getKey().equals("id") && !e.getKey().equals("password")) u.add(e.getKey(), e.getValue());
            // The profile reads the middle name as fatherName and the birth date (yyyy-MM-dd...) as its parts.
            if (r.json.has("middleName")) u.add("fatherName", r.json.get("middleName"));
            String birth = r.any("birthDate");
            if (birth != null && birth.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                u.addProperty("birthdayYear", Integer.parseInt(birth.substring(0, 4)));
                u.addProperty("birthdayMonth", Integer.parseInt(birth.substring(5, 7)));
                u.addProperty("birthdayDay", Integer.parseInt(birth.substring(8, 10)));
            }
            return ok();
        });
        b.route("GET api/v1/employees/profile", REQUIRED, r -> {
            JsonObject u = st.get("users", r.userId);
            JsonObject e = u.has("employeeProfile") ? u.getAsJsonObject("employeeProfile").deepCopy() : new JsonObject();
            e.addProperty("hasError", false);
            return e;
        });
        b.route("PUT api/v1/employees/profile", REQUIRED, r -> {
            JsonObject u = st.get("users", r.userId);
            u.add("employeeProfile", r.json.deepCopy());
            u.addProperty("registrationComplete", true);
            JsonObject e = r.json.deepCopy();
            e.addProperty("hasError", false);
            return e;
        });
        b.route("POST api/v1/profile/reference", REQUIRED, r -> { st.get("users", r.userId).add("reference", r.json.deepCopy()); return ok(); });
        b.route("POST api/v1/profile/reference/clear", REQUIRED, r -> { st.get("users", r.userId).remove("reference"); return ok(); });
        b.route("GET api/v1/session", REQUIRED, r -> ok("userId", r.userId, "isActive", true));
        b.route("GET api/v1/user/access-rights", REQUIRED, r -> {
            JsonObject u = st.get("users", r.userId);
            return ok("permissions", u.has("permissions") ? u.get("permissions") : arr(List.of()));
        });
        b.route("GET api/v1/user/referral-code", REQUIRED, r -> ok("referralCode", "REF-" + r.userId.substring(0, Math.min(8, r.userId.length())).toUpperCase()));

        // Users.
        b.route("GET api/v1/user/mention", OPTIONAL, r -> {
            String q = String.valueOf(r.q("Search") == null ? "" : r.q("Search")).toLowerCase();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject u : searchUsers(st, q)) items.add(obj("id", s(u, "id"), "nickName", s(u, "userName"), "userName", s(u, "userName"), "avatarUrl", s(u, "avatarUrl")));
            return ok("items", arr(items));
        });
        b.route("GET api/v1/user/updates", REQUIRED, r -> {
            JsonObject u = st.get("users", r.userId);
            return ok("userAchievements", arr(List.of()), "level", st.level(Store.i(u, "experience"))[0], "levelCapabilities", null);
        });
        b.route("POST api/v1/user/updates", REQUIRED, r -> ok());
        b.route("GET api/v1/user/push-setting", REQUIRED, r -> {
            JsonObject u = st.get("users", r.userId);
            // Groups of settings, as PushSettingGroupResponse reads them.
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject p : st.list("pushSettings")) {
                JsonObject g = groups.computeIfAbsent(s(p, "groupId"), k -> obj("groupId", p.get("groupId"), "groupName", s(p, "groupName"), "settings", new JsonArray()));
                JsonElement enabled = u.has("pushSettings") && u.getAsJsonObject("pushSettings").has(s(p, "id")) ? u.getAsJsonObject("pushSettings").get(s(p, "id")) : p.get("enabled");
                g.getAsJsonArray("settings").add(obj("settingId", p.get("id"), "settingName", s(p, "name"), "enabled", enabled));
            }
            return ok("total", groups.size(), "items", arr(new ArrayList<>(groups.values())));
        });
        b.route("PUT api/v1/user/push-setting/{id}", REQUIRED, r -> setPush(st, r.userId, r.p("id"), r.json.get("enabled")));
        b.route("PUT api/v1/user/push-setting", REQUIRED, r -> {
            for (JsonObject p : st.list("pushSettings")) setPush(st, r.userId, s(p, "id"), r.json.get("enabled"));
            return ok();
        });
        b.route("POST api/v1/user/push-token", REQUIRED, r -> { st.get("users", r.userId).addProperty("pushToken", r.any("token")); return ok(); });
        b.route("GET api/v1/user/avatar", OPTIONAL, r -> page(st.list("avatars"), r));
        b.route("POST api/v1/user/avatar", REQUIRED, r -> {
            String url = AuthHandlers.first(r.any("url"), r.any("avatarUrl"));
            if (url == null) throw fieldError("Url", "url required");
            st.get("users", r.userId).addProperty("avatarUrl", url);
            return ok("data", obj("id", url, "url", url));
        });
        b.route("GET api/Avatars", OPTIONAL, r -> arr(st.list("avatars")));
        b.route("POST api/Avatars", REQUIRED, r -> {
            String url = "http://127.0.0.1/files/" + String.valueOf(r.fs("photo").isEmpty() ? "avatar" : r.fs("photo").get(0)).replace("file:", "");
            JsonObject a = obj("id", String.valueOf(st.nextId("avatars")), "url", url, "createdDate", java.time.Instant.now().toString(), "modifiedDate", java.time.Instant.now().toString(), "isAdmin", false);
            st.list("avatars").add(a);
            st.get("users", r.userId).addProperty("avatarUrl", url);
            return ok("id", a.get("id"), "url", url);
        });
        b.route("GET api/v1/user/complaint/reason", OPTIONAL, r -> page(st.list("userComplaintReasons"), r));
        b.route("GET api/v1/user/delete/reason", OPTIONAL, r -> page(st.list("deleteReasons"), r));
        b.route("GET api/v1/profile/blocklist", REQUIRED, r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject u : st.users(Store.set(st.get("users", r.userId), "blockList")))
                items.add(obj("id", s(u, "id"), "nickName", s(u, "userName"), "avatarUrl", s(u, "avatarUrl"), "isGuru", Store.bool(u, "isGuru")));
            return page(items, r);
        });
        b.route("GET api/v1/user/@{nickname}", OPTIONAL, r -> {
            for (JsonObject u : st.list("users")) if (r.p("nickname").equalsIgnoreCase(s(u, "userName")) && !Store.bool(u, "deleted")) return st.user(u, r.userId);
            throw new BackendStub.HttpError(404, "user_not_found");
        });
        b.route("POST api/v1/user/{userId}/blocklist", REQUIRED, r -> {
            st.get("users", r.p("userId"));
            Store.add(st.get("users", r.userId), "blockList", r.p("userId"));
            st.list("follows").removeIf(f -> r.userId.equals(s(f, "followerId")) && r.p("userId").equals(s(f, "userId")));
            return ok();
        });
        b.route("DELETE api/v1/user/{userId}/blocklist", REQUIRED, r -> { Store.remove(st.get("users", r.userId), "blockList", r.p("userId")); return ok(); });
        b.route("POST api/v1/user/{userId}/following", REQUIRED, r -> follow(st, r.userId, r.p("userId")));
        b.route("DELETE api/v1/user/{userId}/following", REQUIRED, r -> unfollow(st, r.userId, r.p("userId")));
        b.route("GET api/v1/user/{userId}/following", OPTIONAL, r -> page(follows(st, r, r.p("userId"), false), r));
        b.route("GET api/v1/user/{userId}/follower", OPTIONAL, r -> page(follows(st, r, r.p("userId"), true), r));
        b.route("POST api/v1/user/{userId}/complaint", REQUIRED, r -> {
            st.get("users", r.p("userId"));
            st.list("complaints").add(obj("id", st.nextId("complaints"), "userId", r.p("userId"), "by", r.userId, "reason", r.any("reason")));
            return ok();
        });
        b.route("GET api/v1/user/{userId}/skill/achievement", OPTIONAL, r -> bankAchievements(st, r.p("userId")));
        b.route("GET api/v1/user/{userId}/achievement", OPTIONAL, r -> achievements(st, r, r.p("userId")));
        b.route("GET api/v1/user/{userId}/skill", OPTIONAL, r -> page(st.userSkills(st.get("users", r.p("userId")).get("id").getAsString()), r));
        b.route("GET api/v1/user/{id}", OPTIONAL, r -> st.user(user(st, r.p("id")), r.userId));
        b.route("GET api/v1/user", OPTIONAL, r -> usersPage(st, r, r.q("Search")));
        b.route("GET api/v1/Users/{id}", OPTIONAL, r -> st.user(user(st, r.p("id")), r.userId));
        b.route("GET api/v1/Users", OPTIONAL, r -> usersPage(st, r, r.q("Nickname")));
        b.route("GET api/Users/{id}/Followers", OPTIONAL, r -> arr(follows(st, r, r.p("id"), true)));
        b.route("GET api/Users/{id}/Following", OPTIONAL, r -> arr(follows(st, r, r.p("id"), false)));
        b.route("GET api/Users/{id}/Skills", OPTIONAL, r -> arr(st.userSkills(user(st, r.p("id")).get("id").getAsString())));
        b.route("POST api/Following", REQUIRED, r -> follow(st, r.userId, r.q("id")));
        b.route("DELETE api/Following", REQUIRED, r -> unfollow(st, r.userId, r.q("id")));

        // Achievements.
        b.route("GET api/v1/achievements/new", REQUIRED, r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : st.list("achievements")) {
                if (Store.has(a, "receivers", r.userId) && !Store.has(a, "visitedBy", r.userId)) {
                    items.add(obj("skillId", null, "skillName", null, "skillLevel", "", "skillLevelDelta", "", "skillLevelExperience", "",
                            "achievementId", a.get("id"), "achievementName", s(a, "name"), "achievementIcon", s(a, "icon")));
                }
            }
            return ok("total", items.size(), "achievements", arr(items));
        });
        b.route("POST api/v1/achievements/visit", REQUIRED, r -> {
            for (JsonObject a : st.list("achievements")) if (Store.has(a, "receivers", r.userId)) Store.add(a, "visitedBy", r.userId);
            return ok();
        });
        b.route("GET api/v1/achievement/{id}/user", OPTIONAL, r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject u : st.users(Store.set(st.get("achievements", r.pl("id")), "receivers"))) items.add(receiver(st, u, r.userId));
            return page(items, r);
        });
        b.route("GET api/Levels", OPTIONAL, r -> arr(st.list("levels")));
    }

    static JsonObject user(Store st, String id) throws BackendStub.HttpError {
        JsonObject u = st.find("users", id);
        if (u == null || Store.bool(u, "deleted")) throw new BackendStub.HttpError(404, "user_not_found");
        return u;
    }

    static List<JsonObject> searchUsers(Store st, String q) {
        String needle = q == null ? "" : q.toLowerCase();
        return st.where("users", u -> !Store.bool(u, "deleted") && String.valueOf(s(u, "userName")).toLowerCase().contains(needle));
    }

    static JsonObject usersPage(Store st, BackendStub.Req r, String q) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject u : searchUsers(st, q)) items.add(st.user(u, r.userId));
        return page(items, r);
    }

    static JsonObject setPush(Store st, String userId, String id, JsonElement enabled) throws BackendStub.HttpError {
        JsonObject u = st.get("users", userId);
        if (!u.has("pushSettings")) u.add("pushSettings", new JsonObject());
        u.getAsJsonObject("pushSettings").add(id, enabled);
        return ok();
    }

    static JsonObject follow(Store st, String me, String other) throws BackendStub.HttpError {
        user(st, other);
        if (me.equals(other)) throw new BackendStub.HttpError(400, "unable_follow_user");
        if (Store.has(st.get("users", other), "blockList", me)) throw new BackendStub.HttpError(400, "blocked_user");
        if (!st.follows(me, other)) st.list("follows").add(obj("followerId", me, "userId", other));
        return ok();
    }

    static JsonObject unfollow(Store st, String me, String other) throws BackendStub.HttpError {
        user(st, other);
        st.list("follows").removeIf(f -> me.equals(s(f, "followerId")) && other.equals(s(f, "userId")));
        return ok();
    }

    /** FollowsResponse items: the user's followers (or whom the user follows), filtered by Search. */
    static List<JsonObject> follows(Store st, BackendStub.Req r, String id, boolean followers) throws BackendStub.HttpError {
        user(st, id);
        String q = r.q("Search") == null ? "" : r.q("Search").toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : st.list("follows")) {
            String other = followers ? (id.equals(s(f, "userId")) ? s(f, "followerId") : null) : (id.equals(s(f, "followerId")) ? s(f, "userId") : null);
            JsonObject u = other == null ? null : st.find("users", other);
            if (u != null && String.valueOf(s(u, "userName")).toLowerCase().contains(q)) out.add(st.follow(u, r.userId));
        }
        return out;
    }

    static JsonObject achievements(Store st, BackendStub.Req r, String userId) throws BackendStub.HttpError {
        user(st, userId);
        String objective = r.q("IsObjective");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : st.list("achievements")) {
            if (objective != null && Boolean.parseBoolean(objective) != Store.bool(a, "isObjective") || !Store.has(a, "receivers", userId)) continue;
            List<JsonObject> receivers = new ArrayList<>();
            for (JsonObject u : st.users(Store.set(a, "receivers"))) receivers.add(receiver(st, u, r.userId));
            items.add(obj("id", a.get("id"), "name", s(a, "name"), "description", s(a, "description"), "icon", s(a, "icon"),
                    "image", st.image(s(a, "icon")), "imageUrl", s(a, "icon"), "isObjective", Store.bool(a, "isObjective"),
                    "receiversCount", Store.set(a, "receivers").size(), "receivers", receivers));
        }
        return ok("total", items.size(), "achievements", arr(items));
    }

    /** ReceiverInListResponse: a holder of an achievement as the viewer sees it. */
    static JsonObject receiver(Store st, JsonObject u, String viewer) {
        return obj("id", s(u, "id"), "name", s(u, "userName"), "avatarUrl", s(u, "avatarUrl"), "isFollowed", st.follows(viewer, s(u, "id")), "isGuru", Store.bool(u, "isGuru"));
    }

    static JsonObject bankAchievements(Store st, String userId) throws BackendStub.HttpError {
        user(st, userId);
        List<JsonObject> items = new ArrayList<>();
        // One achievement per level of each of the user's skills, received up to the level reached.
        for (JsonObject sk : st.userSkills(userId)) {
            int reached = Store.i(sk, "skillLevel");
            List<JsonObject> levels = new ArrayList<>();
            for (JsonObject l : st.list("levels")) levels.add(obj("name", s(sk, "name") + " " + Store.i(l, "number"), "icon", s(sk, "imageUrl"),
                    "level", Store.i(l, "number"), "isReceived", Store.i(l, "number") <= reached, "title", s(sk, "name"), "isOpen", Store.i(l, "number") <= reached + 1));
            items.add(obj("skillId", sk.get("id"), "skillName", sk.get("name"), "achievements", arr(levels)));
        }
        return ok("total", items.size(), "skills", arr(items));
    }
}
