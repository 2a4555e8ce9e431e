/*
 * Backend stand-in (see BackendStub): projects (feed, details, add, edit, delete, likes, reports),
 * comments, uploaded files and round TV.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stub.backend.BackendStub.Auth.OPTIONAL;
import static stub.backend.BackendStub.Auth.REQUIRED;
import static stub.backend.BackendStub.HttpError;
import static stub.backend.BackendStub.arr;
import static stub.backend.BackendStub.fieldError;
import static stub.backend.BackendStub.obj;
import static stub.backend.BackendStub.ok;
import static stub.backend.BackendStub.page;
import static stub.backend.Store.s;

/**
 * Registers route handlers on a BackendStub for project lists, details, create, edit and delete,
 * likes, complaints, comments, file uploads and the round-TV feed, all reading and changing the
 * shared Store. The list routes run through filter, which keeps non-deleted projects matching the
 * query filters (challenges, including those of the given events, author, liked, followed authors,
 * block list, name search), sorts them by like count or newest createdDate, and then slices them
 * for paging. project and comment answer 404 for missing or deleted records, since deletion only
 * sets a deleted flag. Creating a project is capped at 50 live projects per author and adds the
 * challenge's experience, or 10 without one, to the user. Likes toggle on and off, and a like or
 * comment from someone other than the author appends a notification.
 */
final class ProjectHandlers {

    static void register(BackendStub b) {
        Store st = b.store;

        // Lists. Filters: challenge, author, event, liked by me, followed authors, recommended; newest first.
        b.route("GET api/Projects", OPTIONAL, r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject p : filter(st, r)) items.add(st.projectItem(p, r.userId));
            return ok("total", items.size(), "items", arr(BackendStub.Req.slice(items, r)));
        });
        // The projects the user liked, as LikedProjectResponse: the project's id, its like count and its image.
        b.route("GET api/Projects/Likes", REQUIRED, r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject p : st.visibleProjects()) if (Store.has(p, "likes", r.userId)) {
                JsonObject item = st.projectItem(p, r.userId);
                items.add(obj("projectId", item.get("id"), "count", item.get("likesCount"), "projectAvatarUrl", item.get("backgroundUrl")));
            }
            return arr(items);
        });
        for (String path : new String[]{"api/v1/project", "api/v2/project"}) {
            b.route("GET " + path, OPTIONAL, r -> {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject p : filter(st, r)) items.add(st.projectV1(p, r.userId));
                return ok("total", items.size(), "items", arr(BackendStub.Req.slice(items, r)));
            });
        }
        b.route("GET api/v1/project/complaint/reason", OPTIONAL, r -> page(st.list("projectComplaintReasons"), r));
        b.route("GET api/v1/project/{projectId}/comment", OPTIONAL, r -> {
            long id = project(st, r.pl("projectId")).get("id").getAsLong();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : st.where("comments", c -> c.get("projectId").getAsLong() == id && !Store.bool(c, "deleted"))) items.add(st.comment(c, r.userId));
            return page(items, r);
        });
        b.route("POST api/v1/project/{projectId}/comment", REQUIRED, r -> {
            JsonObject p = project(st, r.pl("projectId"));
            String text = r.any("text");
            if (text == null || text.isBlank()) throw fieldError("Text", "comment is empty");
            JsonObject c = obj("id", st.nextId("comments"), "projectId", p.get("id"), "authorId", r.userId, "text", text,
                    "parentId", r.json.get("parentId"), "createdDate", Store.now());
            st.list("comments").add(c);
            if (!r.userId.equals(s(p, "authorId"))) notify(st, s(p, "authorId"), r.userId, "New comment on " + s(p, "name"), 2, p);
            return st.comment(c, r.userId);
        });
        b.route("GET api/v1/project/{projectId}", OPTIONAL, r -> {
            JsonObject p = project(st, r.pl("projectId"));
            p.addProperty("views", Store.i(p, "views") + 1);
            return st.projectDetails(p, r.userId);
        });

        // Create (gen-1 api/Projects, gen-2 api/Projects/v2 and api/v1/project), edit, delete.
        for (String path : new String[]{"api/Projects", "api/Projects/v2", "api/v1/project"}) {
            b.route("POST " + path, REQUIRED, r -> {
                String name = AuthHandlers.first(r.f("projectName"), r.f("name"));
                if (name == null || name.isBlank()) throw fieldError("ProjectName", "project name required");
                if (st.where("projects", p -> r.userId.equals(s(p, "authorId")) && !Store.bool(p, "deleted")).size() >= 50) throw new HttpError(400, "more_than_50_projects");
                long id = st.nextId("projects");
                JsonObject p = obj("id", id, "name", name, "description", r.f("description"), "authorId", r.userId,
                        "challengeId", r.f("challengeId") == null || r.f("challengeId").isBlank() || Long.parseLong(r.f("challengeId")) <= 0 ? null : Long.parseLong(r.f("challengeId")),
                        "createdDate", Store.now(), "views", 0, "likes", new JsonArray(), "skillIds", ids(r.fs("skillTypesIds")), "media", media(r, id));
                st.list("projects").add(p);
                JsonObject ch = p.get("challengeId").isJsonNull() ? null : st.find("challenges", p.get("challengeId").getAsLong());
                JsonObject u = st.get("users", r.userId);
                u.addProperty("experience", Store.i(u, "experience") + (ch == null ? 10 : Store.i(ch, "experience")));
                return ok("id", id, "projectId", id, "experience", ch == null ? 10 : Store.i(ch, "experience"));
            });
        }
        b.route("PUT api/Projects", REQUIRED, r -> {
            JsonObject p = project(st, Long.parseLong(String.valueOf(r.f("id"))));
            if (!r.userId.equals(s(p, "authorId"))) throw new HttpError(400, "not_the_author");
            if (r.f("projectName") != null) p.addProperty("name", r.f("projectName"));
            if (r.f("description") != null) p.addProperty("description", r.f("description"));
            if (!r.fs("skillTypesIds").isEmpty()) p.add("skillIds", ids(r.fs("skillTypesIds")));
            JsonArray added = media(r, p.get("id").getAsLong());
            if (!added.isEmpty()) p.add("media", added);
            return ok();
        });
        b.route("DELETE api/Projects/{id}", REQUIRED, r -> {
            JsonObject p = project(st, r.pl("id"));
            if (!r.userId.equals(s(p, "authorId"))) throw new HttpError(400, "not_the_author");
            p.addProperty("deleted", true);
            p.addProperty("deleteReason", r.q("reason"));
            return ok();
        });
        b.route("POST api/Projects/{id}/likes", REQUIRED, r -> {
            JsonObject p = project(st, r.pl("id"));
            if (Store.has(p, "likes", r.userId)) Store.remove(p, "likes", r.userId);
            else {
                Store.add(p, "likes", r.userId);
                if (!r.userId.equals(s(p, "authorId"))) notify(st, s(p, "authorId"), r.userId, "Your project " + s(p, "name") + " got a like", 1, p);
            }
            return ok("likesCount", Store.set(p, "likes").size(), "liked", Store.has(p, "likes", r.userId));
        });
        b.route("GET api/Projects/{id}/Likes", OPTIONAL, r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject u : st.users(Store.set(project(st, r.pl("id")), "likes"))) items.add(st.liker(u, r.userId));
            return arr(items);
        });
        b.route("POST api/Projects/{id}/Complaints", REQUIRED, r -> {
            JsonObject p = project(st, r.pl("id"));
            if (!st.where("complaints", c -> p.get("id").equals(c.get("projectId")) && r.userId.equals(s(c, "by"))).isEmpty()) throw new HttpError(400, "already_report_project_error");
            long id = st.nextId("complaints");
            st.list("complaints").add(obj("id", id, "projectId", p.get("id"), "by", r.userId, "reason", r.f("reason"), "details", r.f("reasonDetails")));
            return ok("reportId", id);
        });

        // Comments.
        for (String prefix : new String[]{"api/Comments/{id}", "api/v1/comment/{id}"}) {
            b.route("DELETE " + prefix, REQUIRED, r -> {
                JsonObject c = comment(st, r.pl("id"));
                JsonObject p = st.find("projects", c.get("projectId").getAsLong());
                if (!r.userId.equals(s(c, "authorId")) && (p == null || !r.userId.equals(s(p, "authorId")))) throw new HttpError(400, "not_the_author");
                c.addProperty("deleted", true);
                return ok();
            });
            b.route("POST " + prefix + (prefix.startsWith("api/v1") ? "/complaint" : "/Complaints"), REQUIRED, r -> {
                JsonObject c = comment(st, r.pl("id"));
                if (Store.has(c, "reportedBy", r.userId)) throw new HttpError(400, "already_report_comment_error");
                Store.add(c, "reportedBy", r.userId);
                return ok();
            });
            b.route("POST " + prefix + (prefix.startsWith("api/v1") ? "/like" : "/likes"), REQUIRED, r -> {
                JsonObject c = comment(st, r.pl("id"));
                if (Store.has(c, "likes", r.userId)) Store.remove(c, "likes", r.userId); else Store.add(c, "likes", r.userId);
                return ok("likesCount", Store.set(c, "likes").size());
            });
        }

        b.route("POST api/v1/file", REQUIRED, r -> {
            String name = r.form.values().stream().flatMap(List::stream).filter(v -> v.startsWith("file:")).findFirst().orElse("file:upload").substring(5);
            String id = String.valueOf(st.nextId("files"));
            String url = "http://127.0.0.1/files/" + id + "/" + name;
            st.list("files").add(obj("id", id, "url", url, "by", r.userId));
            return ok("id", id, "url", url);
        });

        b.route("GET api/RoundTv", OPTIONAL, r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject p : filter(st, r)) {
                if ("Subscriptions".equalsIgnoreCase(r.q("FilterType")) && !st.follows(r.userId, s(p, "authorId"))) continue;
                JsonObject a = st.find("users", s(p, "authorId"));
                List<JsonObject> m = st.medias(p);
                items.add(obj("projectId", p.get("id"), "projectName", s(p, "name"), "userId", s(p, "authorId"), "userName", a == null ? null : s(a, "userName"),
                        "userAvatarUrl", a == null ? null : s(a, "avatarUrl"), "projectImageUrl", m.isEmpty() ? null : s(m.get(0), "url"), "isLiked", Store.has(p, "likes", r.userId)));
            }
            return ok("total", items.size(), "list", arr(BackendStub.Req.slice(items, r)));
        });
    }


    static List<JsonObject> filter(Store st, BackendStub.Req r) {
        List<String> challenges = new ArrayList<>(r.qs("ChallengeId"));
        List<String> events = r.qs("EventId");
        String author = AuthHandlers.first(r.q("UserId"), r.q("Author.Id"));
        String search = r.q("Search") == null ? "" : r.q("Search").toLowerCase();
        for (String e : events) {
            JsonObject ev = st.find("events", e);
            if (ev != null) for (var c : Store.set(ev, "challengeIds")) challenges.add(c.getAsString());
        }
        if (!events.isEmpty() && challenges.isEmpty()) return List.of();
        Predicate<JsonObject> test = p -> {
            String ch = p.has("challengeId") && !p.get("challengeId").isJsonNull() ? p.get("challengeId").getAsString() : null;
            if (!challenges.isEmpty() && !challenges.contains(ch)) return false;
            if (author != null && !author.isEmpty() && !author.equals(s(p, "authorId"))) return false;
            if (Boolean.parseBoolean(r.q("UserLiked")) && !Store.has(p, "likes", r.userId)) return false;
            if (Boolean.parseBoolean(r.q("Author.IsFollowed")) || "Subscriptions".equalsIgnoreCase(r.q("ProjectFilterType"))) {
                if (!st.follows(r.userId, s(p, "authorId"))) return false;
            }
            if (r.userId != null && Store.has(st.get0safe(r.userId), "blockList", s(p, "authorId"))) return false;
            return String.valueOf(s(p, "name")).toLowerCase().contains(search);
        };
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.visibleProjects()) if (test.test(p)) out.add(p);
        Comparator<JsonObject> order = "Popular".equalsIgnoreCase(AuthHandlers.first(r.q("SortingOrder"), r.q("ProjectFilterType"), ""))
                ? Comparator.comparingInt(p -> -Store.set(p, "likes").size())
                : Comparator.comparing((JsonObject p) -> String.valueOf(s(p, "createdDate"))).reversed();
        out.sort(order);
        return out;
    }

    static JsonObject project(Store st, long id) throws HttpError {
        JsonObject p = st.find("projects", id);
        if (p == null || Store.bool(p, "deleted")) throw new HttpError(404, "project not found");
        return p;
    }

    static JsonObject comment(Store st, long id) throws HttpError {
        JsonObject c = st.find("comments", id);
        if (c == null || Store.bool(c, "deleted")) throw new HttpError(404, "comment not found");
        return c;
    }

    static JsonArray ids(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) for (String part : v.split(",")) if (!part.isBlank()) a.add(Long.parseLong(part.trim()));
        return a;
    }

    /** Media of the uploaded file parts (video, images), each given a local URL. */
    static JsonArray media(BackendStub.Req r, long projectId) {
        JsonArray a = new JsonArray();
        long n = 1;
        for (String part : new String[]{"video", "images"}) {
            for (String v : r.fs(part)) {
                if (!v.startsWith("file:")) continue;
                a.add(obj("id", projectId * 100 + n++, "url", "http://127.0.0.1/files/projects/" + projectId + "/" + v.substring(5), "type", part.equals("video") ? "Video" : "Image"));
            }
        }
        return a;
    }

    static void notify(Store st, String to, String from, String title, int type, JsonObject project) {
        JsonObject u = st.find("users", from);
        st.list("notifications").add(obj("id", st.nextId("notifications"), "userId", to, "date", Store.now(), "title", title, "type", type,
                "projectId", project.get("id"), "creatorId", from, "creator", u == null ? null : s(u, "userName"), "isRead", false));
    }
}
