/*
 * Adds one load's measurement to per-session bandwidth totals on a metrics listener when kind is
 * nonzero; kind zero only type-checks an analytics listener. The owner key's period id and
 * timeline locate the playback session, and the stored byte total and count are added to that
 * session's running sums. The session is looked up under the session manager's lock, but the two
 * total maps are updated outside it.
 */
package app.chat.flow;

import java.util.HashMap;

import z4.MediaTimeline;

public final class UsageCounterUpdate implements c5.ListenerCallback {
    public final int kind;
    public final LoginMessageKey owner;
    public final int count;
    public final long bytes;

    public UsageCounterUpdate(LoginMessageKey owner, int count, long bytes, long estimate, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.count = count;
        this.bytes = bytes;
    }

    @Override
    public final void invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ((AnalyticsEventListener) object).getClass();
                return;
            }
            default: {
                MetricsListener listener = (MetricsListener) object;
                listener.getClass();
                LoginMessageKey key = owner;
                m5.PeriodId periodId = key.periodId;
                // Without a period id there is no session to charge, so nothing is recorded.
                if (periodId != null) {
                    PlaybackSessionManager sessionManager = listener.sessionManager;
                    MediaTimeline timeline = key.timeline;
                    String sessionId;
                    synchronized (sessionManager) {
                        // The timeline gives the period's window index, which together with the
                        // period id finds or creates the session; its id keys both total maps.
                        sessionId = sessionManager.getOrAddSession(timeline.getPeriodByUid(periodId.uid, sessionManager.period).windowIndex, periodId).sessionId;
                    }
                    // add the loaded bytes and load time to the totals of the session
                    HashMap bandwidthBytes = listener.bandwidthBytes;
                    Long previousBytes = (Long) bandwidthBytes.get(sessionId);
                    HashMap bandwidthTimeMs = listener.bandwidthTimeMs;
                    Long previousTime = (Long) bandwidthTimeMs.get(sessionId);
                    // A session with no entry starts from zero: 500 stored bytes plus 200 new
                    // gives 700, while a first load of 200 stores 200.
                    bandwidthBytes.put(sessionId, (previousBytes == null ? 0L : previousBytes.longValue()) + this.bytes);
                    // The time total grows by count in the same way, starting from zero for a new
                    // session.
                    bandwidthTimeMs.put(sessionId, (previousTime != null ? previousTime.longValue() : 0L) + this.count);
                }
                return;
            }
        }
    }
}
