/*
 * Task for the stats.trackVisitor method; its result is Boolean.TRUE whatever the response
 * contains.
 */
package app.stats;

import org.json.JSONObject;

public final class TrackVisitorTask extends StatsTask {
    public TrackVisitorTask() {
        super("stats.trackVisitor");
    }

    @Override // app.stats.StatsTask
    public final Object process(JSONObject jSONObject) {
        return Boolean.TRUE;
    }
}
