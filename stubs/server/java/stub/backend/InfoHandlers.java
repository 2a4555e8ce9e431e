/*
 * Backend stand-in (see BackendStub): glossary, welcome video, notifications, news, events (with a
 * festival's contests) and calendar, geolocation, organisation look-ups, statistics and support.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.backend.BackendStub.Auth.NONE;
import static stub.backend.BackendStub.Auth.OPTIONAL;
import static stub.backend.BackendStub.Auth.REQUIRED;
import static stub.backend.BackendStub.arr;
import static stub.backend.BackendStub.fieldError;
import static stub.backend.BackendStub.obj;
import static stub.backend.BackendStub.ok;
import static stub.backend.BackendStub.page;
import static stub.backend.Store.s;

final class InfoHandlers {

    static void register(BackendStub b) {
        Store st = b.store;
        // A festival's contests are events of their own (seed.json "eventContests"): they join the events.
        JsonElement seedContests = st.seed.get("eventContests");
        if (seedContests != null && seedContests.isJsonArray()) {
            for (JsonElement c : seedContests.getAsJsonArray()) {
                if (st.find("events", c.getAsJsonObject().get("id").getAsString()) == null) st.list("events").add(c.getAsJsonObject());
            }
        }
        // The seed's events keep their spacing but move by whole days, so that the first begins today (the calendar lists days from today).
        String first = st.list("events").stream().map(e -> s(e, "beginDate")).min(String::compareTo).orElse(null);
        long shift = first == null ? 0 : java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(first.substring(0, 10)), java.time.LocalDate.now(java.time.ZoneOffset.UTC));
        for (JsonObject e : st.list("events")) {
            for (String k : new String[]{"beginDate", "endDate"}) e.addProperty(k, java.time.Instant.parse(s(e, k)).plus(shift, java.time.temporal.ChronoUnit.DAYS).toString());
        }

        // Glossary terms in the language asked (x-language header or Language query), else all.
        b.route("GET api/v1/glossary/term", OPTIONAL, r -> {
            String lang = AuthHandlers.first(r.q("Language"), r.ex.getRequestHeaders().getFirst("x-language"));
            List<JsonObject> terms = st.where("glossary", t -> lang == null || lang.equalsIgnoreCase(s(t, "language")));
            if (terms.isEmpty()) terms = st.list("glossary");
            return ok("total", terms.size(), "items", arr(terms));
        });
        b.route("GET api/v1/welcome/video", OPTIONAL, r -> ok("url", r.userId != null && Store.bool(st.get("users", r.userId), "welcomeVideoViewed")
                ? null : s(st.seed, "welcomeVideoUrl")));
        b.route("POST api/v1/welcome/video/view", REQUIRED, r -> { st.get("users", r.userId).addProperty("welcomeVideoViewed", true); return ok(); });

        // Notifications of the signed-in user, newest first; listing them marks them read.
        for (String path : new String[]{"api/v1/Notifications", "api/Notifications"}) {
            b.route("GET " + path, REQUIRED, r -> {
                List<JsonObject> mine = st.where("notifications", n -> r.userId.equals(s(n, "userId")));
                mine.sort(Comparator.comparing((JsonObject n) -> String.valueOf(s(n, "date"))).reversed());
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject n : BackendStub.Req.slice(mine, r)) {
                    JsonObject o = n.deepCopy();
                    o.addProperty("timeFromCreated", Store.timeFromCreated(s(n, "date")));
                    o.addProperty("hasError", false);
                    items.add(o);
                    n.addProperty("isRead", true);
                }
                return ok("total", mine.size(), "items", arr(items));
            });
        }
        for (String path : new String[]{"api/Notifications/status", "api/v1/notification/status"}) {
            b.route("GET " + path, REQUIRED, r -> ok(
                    "newNotifications", st.where("notifications", n -> r.userId.equals(s(n, "userId")) && !Store.bool(n, "isRead")).size(),
                    "newNews", st.where("news", n -> !Store.has(n, "readBy", r.userId)).size(), "newMessages", 0));
        }

        // News: lists (gen-1 api/News, gen-2 api/v1/news), hot news, details (marks read).
        for (String path : new String[]{"api/News", "api/v1/news"}) {
            b.route("GET " + path, OPTIONAL, r -> newsPage(st, r, st.list("news")));
            b.route("GET " + path + "/hot", OPTIONAL, r -> newsPage(st, r, st.where("news", n -> Store.bool(n, "hot"))));
            b.route("GET " + path + "/{id}", OPTIONAL, r -> {
                JsonObject n = st.get("news", r.pl("id"));
                if (r.userId != null) Store.add(n, "readBy", r.userId);
                return news(st, n, r.userId);
            });
        }
        b.route("GET api/Hotnews", OPTIONAL, r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject n : st.where("news", n -> Store.bool(n, "hot"))) items.add(news(st, n, r.userId));
            return arr(items);
        });

        // Events.
        b.route("GET api/v1/event", OPTIONAL, r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject e : st.list("events")) items.add(event(st, e, r.userId, Boolean.parseBoolean(r.q("Banners.Fetch"))));
            return ok("total", items.size(), "items", arr(items));
        });
        b.route("POST api/v1/event/subscribe", REQUIRED, r -> { Store.add(st.get("events", r.q("eventId")), "subscribers", r.userId); return ok(); });
        b.route("DELETE api/v1/event/subscribe", REQUIRED, r -> { Store.remove(st.get("events", r.q("eventId")), "subscribers", r.userId); return ok(); });
        // EventResultResponse: the event, the results of its contests, the media of its projects.
        b.route("GET api/v1/event/{id}/result", OPTIONAL, r -> {
            JsonObject e = st.get("events", r.pl("id"));
            List<JsonObject> medias = new ArrayList<>();
            for (JsonObject p : ProjectHandlers.filter(st, withEvent(r, s(e, "id")))) medias.addAll(st.medias(p));
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject c : contestsOf(st, e)) results.add(contestResult(c));
            return ok("id", e.get("id"), "eventId", e.get("id"), "eventType", s(e, "type"), "eventTypeName", s(e, "typeName"),
                    "eventName", s(e, "name"), "description", s(e, "description"), "period", period(e), "beginDate", s(e, "beginDate"),
                    "endDate", s(e, "endDate"), "banners", banners(e), "results", arr(results), "medias", arr(medias));
        });
        b.route("GET api/v1/event/{id}/rating", OPTIONAL, r -> rating(st, r, st.get("events", r.pl("id"))));
        // EventDetailsResponse: the event, its challenges and prizes, and its contests (ContestInFestivalResponse).
        b.route("GET api/v1/event/{id}", OPTIONAL, r -> {
            JsonObject e = st.get("events", r.pl("id"));
            JsonObject o = event(st, e, r.userId, true);
            List<JsonObject> challenges = new ArrayList<>();
            for (JsonElement c : Store.set(e, "challengeIds")) { JsonObject ch = st.find("challenges", c.getAsLong()); if (ch != null) challenges.add(st.challenge(ch, r.userId)); }
            List<JsonObject> contests = new ArrayList<>();
            for (JsonObject c : contestsOf(st, e)) contests.add(contest(c));
            o.addProperty("description", s(e, "description"));
            o.addProperty("promoVideoUrl", s(e, "promoVideoUrl"));
            o.add("prizes", e.has("prizes") ? e.get("prizes") : arr(List.of()));
            o.add("challenges", arr(challenges));
            o.add("skills", arr(List.of()));
            o.add("events", arr(contests));
            return o;
        });
        b.route("GET api/v1/calendar/day", OPTIONAL, r -> {
            String from = String.valueOf(r.q("BeginDate")), to = String.valueOf(r.q("EndDate"));
            // Days in date order; an empty EndDate (or BeginDate) leaves that end open.
            Map<String, List<JsonObject>> byDay = new java.util.TreeMap<>();
            for (JsonObject e : st.list("events")) {
                String day = String.valueOf(s(e, "beginDate")).substring(0, 10);
                if ((r.q("BeginDate") == null || from.isEmpty() || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                        && (r.q("EndDate") == null || to.isEmpty() || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)) {
                    byDay.computeIfAbsent(day, k -> new ArrayList<>()).add(event(st, e, r.userId, Boolean.parseBoolean(r.q("Banners.Fetch"))));
                }
            }
            List<JsonObject> items = new ArrayList<>();
            byDay.forEach((day, events) -> items.add(obj("date", day, "dateString", day, "events", arr(events))));
            return page(items, r);
        });


        // Geolocation (GeoApi has no "api/" prefix; both forms are served).
        for (String prefix : new String[]{"v1/geolocation/", "api/v1/geolocation/"}) {
            b.route("GET " + prefix + "country", NONE, r -> page(geo(st, r, "countries", "countryName", Map.of()), r));
            b.route("GET " + prefix + "region", NONE, r -> page(geo(st, r, "regions", "regionName", Map.of("countryCode", "CountryCode")), r));
            b.route("GET " + prefix + "locality", NONE, r -> page(geo(st, r, "localities", "localityName",
                    Map.of("countryCode", "CountryCode", "regionCode", "RegionCode")), r));
            b.route("GET " + prefix + "school", NONE, r -> page(geo(st, r, "schools", "schoolName",
                    Map.of("countryCode", "CountryCode", "regionCode", "RegionCode", "localityCode", "LocalityCode")), r));
        }
        b.route("GET api/v1/organization/location", OPTIONAL, r -> page(st.list("organizationLocations"), r));
        b.route("GET api/v1/organization/subdivision", OPTIONAL, r ->
                page(st.where("organizationSubdivisions", x -> r.q("ParentId") == null || r.q("ParentId").equals(s(x, "parentId"))), r));

        // Statistics and support.
        b.route("POST api/Device/screen", OPTIONAL, r -> { st.list("statistics").add(r.json.deepCopy()); return ok(); });
        b.route("POST api/Device/session", OPTIONAL, r -> { st.list("statistics").add(r.json.deepCopy()); return ok(); });
        b.route("POST api/Support", OPTIONAL, r -> {
            String title = AuthHandlers.first(r.f("title"), r.f("Title"));
            if (title == null || title.isBlank()) throw fieldError("Title", "title required");
            long id = st.nextId("appeals");
            st.list("appeals").add(obj("id", id, "userId", r.userId, "title", title, "description", r.f("description"), "email", r.f("email")));
            return ok("id", id);
        });
    }

    static BackendStub.Req withEvent(BackendStub.Req r, String eventId) {
        r.query.put("eventid", List.of(eventId));
        return r;
    }

    static JsonObject newsPage(Store st, BackendStub.Req r, List<JsonObject> all) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : all) items.add(news(st, n, r.userId));
        items.sort(Comparator.comparing((JsonObject n) -> String.valueOf(s(n, "createdDate"))).reversed());
        return ok("total", items.size(), "items", arr(BackendStub.Req.slice(items, r)));
    }

    static JsonObject news(Store st, JsonObject n, String viewer) {
        JsonObject ev = n.has("eventId") ? st.find("events", n.get("eventId").getAsLong()) : null;
        return ok("id", n.get("id"), "createdDate", s(n, "createdDate"), "title", s(n, "title"), "htmlText", s(n, "htmlText"),
                "isRead", Store.has(n, "readBy", viewer), "timeFromCreated", Store.timeFromCreated(s(n, "createdDate")),
                "event", ev == null ? null : obj("id", ev.get("id"), "name", s(ev, "name")));
    }

    /**
     * A festival's contests: events of their own with the festival's id as "festivalId" (seed.json
     * "eventContests", which join the store's events when the routes are registered).
     */
    static List<JsonObject> contestsOf(Store st, JsonObject festival) {
        return st.where("events", c -> String.valueOf(festival.get("id")).equals(String.valueOf(c.get("festivalId"))));
    }

    static JsonElement banners(JsonObject e) {
        return e.has("banners") ? e.get("banners") : arr(List.of());
    }

    /** ContestResultInFestivalResponse of a contest event. */
    static JsonObject contestResult(JsonObject c) {
        return ok("id", c.get("id"), "eventId", c.get("id"), "eventType", s(c, "type"), "eventTypeName", s(c, "typeName"),
                "eventName", s(c, "name"), "description", s(c, "description"), "period", period(c),
                "beginDate", s(c, "beginDate"), "endDate", s(c, "endDate"), "banners", banners(c));
    }

    /** ContestInFestivalResponse of a contest event. */
    static JsonObject contest(JsonObject c) {
        return ok("id", c.get("id"), "name", s(c, "name"), "type", s(c, "type"), "typeName", s(c, "typeName"),
                "state", s(c, "state"), "stateName", s(c, "stateName"), "period", period(c),
                "prizes", c.has("prizes") ? c.get("prizes") : arr(List.of()), "beginDate", s(c, "beginDate"),
                "endDate", s(c, "endDate"), "banners", banners(c));
    }

    static String period(JsonObject e) {
        return String.valueOf(s(e, "beginDate")).substring(0, 10) + " - " + String.valueOf(s(e, "endDate")).substring(0, 10);
    }

    static JsonObject event(Store st, JsonObject e, String viewer, boolean banners) {
        return ok("id", e.get("id"), "name", s(e, "name"), "type", s(e, "type"), "typeName", s(e, "typeName"), "state", s(e, "state"),
                "stateName", s(e, "stateName"), "period", period(e), "banners", banners && e.has("banners") ? e.get("banners") : arr(List.of()),
                "beginDate", s(e, "beginDate"), "endDate", s(e, "endDate"), "address", s(e, "address"),
                "isUserSubscribed", Store.has(e, "subscribers", viewer));
    }

    /** RatingResponse: authors of the event's projects ranked by the likes their projects got. */
    static JsonObject rating(Store st, BackendStub.Req r, JsonObject e) {
        Map<String, Integer> score = new LinkedHashMap<>();
        for (JsonObject p : ProjectHandlers.filter(st, withEvent(r, s(e, "id")))) score.merge(s(p, "authorId"), 1 + Store.set(p, "likes").size(), Integer::sum);
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(score.entrySet());
        ranked.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        List<JsonObject> rows = new ArrayList<>();
        JsonObject mine = null;
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject u = st.find("users", ranked.get(i).getKey());
            if (u == null) continue;
            JsonObject row = obj("user", st.follow(u, r.userId), "place", i + 1, "rating", ranked.get(i).getValue(),
                    "isCurrentUser", ranked.get(i).getKey().equals(r.userId));
            if (ranked.get(i).getKey().equals(r.userId)) mine = row;
            rows.add(row);
        }
        return ok("type", r.q("userRatingType"), "typeName", r.q("userRatingType"), "currentUserRating", mine,
                "generalUserRatings", arr(BackendStub.Req.slice(rows, r)), "generalUserRatingsCount", rows.size(),
                "top100UserRatings", arr(rows.subList(0, Math.min(100, rows.size()))), "top100UserRatingsCount", Math.min(100, rows.size()));
    }

    /** Geo items filtered by their parent codes (query names in parents) and by Search or SchoolName. */
    static List<JsonObject> geo(Store st, BackendStub.Req r, String name, String nameKey, Map<String, String> parents) {
        String search = String.valueOf(AuthHandlers.first(r.q("Search"), r.q("SchoolName"), "")).toLowerCase();
        return st.where(name, g -> {
            for (Map.Entry<String, String> p : parents.entrySet()) {
                String want = r.q(p.getValue());
                if (want != null && !want.isEmpty() && !want.equalsIgnoreCase(s(g, p.getKey()))) return false;
            }
            return String.valueOf(s(g, nameKey)).toLowerCase().contains(search);
        });
    }
}
