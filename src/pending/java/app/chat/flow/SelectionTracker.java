/*
 * Tracks which m5.s_2 entries match the player's current position, and keeps a map from those
 * entries to j1_2 timelines. findMatch reads the player's timeline, index and state, then tests
 * candidates with isMatch. rebuild gathers a timeline for each tracked entry (match, lastMatch,
 * matches, group) through addTimeline and replaces the stored map. The tracked entries are public
 * and set from outside; rebuild reads them.
 */
package app.chat.flow;

import ad.e1_2;
import ad.g0_2;
import ad.z0_2;

import app.runtime.i0_2;

import z4.b1_2;
import z4.h1_2;
import z4.j1_2;

public final class SelectionTracker {
    public final h1_2 tracker;
    public m5.s_2 match;
    public m5.s_2 lastMatch;
    public g0_2 matches;
    public m5.s_2 group;
    public e1_2 timeline;

    public SelectionTracker(h1_2 type) {
        this.tracker = type;
        ad.e0_2 initial = g0_2.b;
        this.matches = z0_2.e;
        this.timeline = e1_2.g;
    }

    public static m5.s_2 findMatch(b1_2 player, g0_2 queue, m5.s_2 current, h1_2 period) {
        i0_2 playerImpl = (i0_2) player;
        j1_2 timeline = playerImpl.A();
        int index = playerImpl.x();
        Object key;
        // An r() timeline gives a null key, and groupIndex is -1 whenever J() is true or the
        // timeline is r().
        if (timeline.r()) {
            key = null;
        } else {
            key = timeline.n(index);
        }
        int groupIndex;
        if (!playerImpl.J() && !timeline.r()) {
            // The period at the current index is filled in, and c is called on the player's y()
            // converted by c5.c0_2.F minus period.h().
            groupIndex = timeline.g(index, period).c(c5.c0_2.F(playerImpl.y()) - period.h());
        } else {
            groupIndex = -1;
        }
        int i = 0;
        while (i < queue.size()) {
            m5.s_2 candidate = (m5.s_2) queue.get(i);
            // Candidates are tried in queue order, and the first match wins.
            if (SelectionTracker.isMatch(candidate, key, playerImpl.J(), playerImpl.u(), playerImpl.v(), groupIndex)) {
                return candidate;
            }
            i++;
        }
        // current is considered only when the queue is empty; a non-empty queue with no match
        // gives null.
        if (queue.isEmpty() && current != null && SelectionTracker.isMatch(current, key, playerImpl.J(), playerImpl.u(), playerImpl.v(), groupIndex)) {
            return current;
        }
        return null;
    }

    /**
     * Field a must equal the key. In exact mode, b and c must equal first and second; otherwise b
     * must be -1 and e must equal groupIndex, e.g. b = -1, e = 2 and groupIndex 2 match.
     */
    public static boolean isMatch(m5.s_2 candidate, Object key, boolean exact, int first, int second, int groupIndex) {
        boolean matched;
        matched = false;
        if (!candidate.a.equals(key)) {
            return matched;
        }
        if (exact && candidate.b == first && candidate.c == second) {
            return true;
        } else {
            if (exact) {
                return matched;
            } else if (candidate.b == -1 && candidate.e == groupIndex) {
                return true;
            } else {
                return matched;
            }
        }
    }

    public final void addTimeline(ta.e0_2 builder, m5.s_2 id, j1_2 current) {
        if (id == null) {
            return;
        }
        // When id.a is absent from current, the timeline stored by the previous rebuild is reused;
        // with none stored, the id is left out.
        if (current.c(id.a) == -1) {
            j1_2 stored = (j1_2) this.timeline.get(id);
            if (stored == null) {
                return;
            }
            builder.b(id, stored);
        } else {
            builder.b(id, current);
        }
    }

    public final void rebuild(j1_2 current) {
        ta.e0_2 r = ad.i0_2.a();
        // With no matches list, match, lastMatch and group are added, and w9.a_2.Q skips repeats;
        // otherwise each match is added, plus group when it is not among them.
        if (this.matches.isEmpty()) {
            this.addTimeline(r, this.match, current);
            if (!w9.a_2.Q(this.lastMatch, this.match)) {
                this.addTimeline(r, this.lastMatch, current);
            }
            if (!w9.a_2.Q(this.group, this.match) && !w9.a_2.Q(this.group, this.lastMatch)) {
                this.addTimeline(r, this.group, current);
            }
        } else {
            int i = 0;
            while (i < this.matches.size()) {
                this.addTimeline(r, (m5.s_2) this.matches.get(i), current);
                i += 1;
            }
            if (!this.matches.contains(this.group)) {
                this.addTimeline(r, this.group, current);
            }
        }
        // The whole map is replaced, so entries not added in this pass are dropped.
        this.timeline = r.a();
    }
}
