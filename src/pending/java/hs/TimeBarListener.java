/*
 * Forwards scrub events from a time bar to one of three owners, picked by the type fixed at
 * construction. Only onScrubStart acts. Type 0 notifies a page holder, type 1 pauses a project
 * media fragment, and any other type calls resumePlayback on project detail controls. Move and
 * stop events only check that the time bar is non-null.
 */
package hs;

import app.messages.Intrinsics;

import vs.ProjectMediaFragment;

import y6.ScrubListener;
import y6.TimeBar;

import app.projects.details.ProjectDetailsControls;

public final class TimeBarListener implements ScrubListener {
    public final int type;
    /**
     * Cast on each scrub start to the class the type expects; a mismatched owner throws
     * ClassCastException there.
     */
    public final Object owner;

    public TimeBarListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onScrubMove(TimeBar timeBar, long position) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter("timeBar", timeBar);
                return;
            case 1:
                Intrinsics.checkNotNullParameter("timeBar", timeBar);
                return;
            default:
                Intrinsics.checkNotNullParameter("timeBar", timeBar);
                return;
        }
    }

    @Override
    public final void onScrubStart(TimeBar timeBar, long position) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter("timeBar", timeBar);
                ((ChallengePageHolder) this.owner).onScrubStarted();
                return;
            case 1:
                Intrinsics.checkNotNullParameter("timeBar", timeBar);
                ProjectMediaFragment projectMediaFragment = (ProjectMediaFragment) this.owner;
                int stability = ProjectMediaFragment.STABILITY;
                projectMediaFragment.pauseForScrub();
                return;
            default:
                Intrinsics.checkNotNullParameter("timeBar", timeBar);
                ((ProjectDetailsControls) this.owner).resumePlayback();
                return;
        }
    }

    @Override
    public final void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter("timeBar", timeBar);
                return;
            case 1:
                Intrinsics.checkNotNullParameter("timeBar", timeBar);
                return;
            default:
                Intrinsics.checkNotNullParameter("timeBar", timeBar);
                return;
        }
    }
}
