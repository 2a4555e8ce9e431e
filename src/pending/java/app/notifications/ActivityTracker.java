/*
 * Implements Android activity lifecycle callbacks to remember the latest activity and announce
 * resumes. Created, started, paused and resumed callbacks store their activity in currentActivity,
 * and resumed also emits it through resumeNotifier. Every callback first runs a null check on its
 * arguments.
 */
package app.notifications;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityTracker implements android.app.Application.ActivityLifecycleCallbacks {

    /**
     * Stop and destroy callbacks leave it unchanged, so it can still hold an activity that has
     * stopped or finished.
     */
    public Activity currentActivity;
    public final app.chat.state.SubjectList resumeNotifier = new app.chat.state.SubjectList();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        checks.NullChecks.checkParameter("activity", activity);
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        checks.NullChecks.checkParameter("activity", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        checks.NullChecks.checkParameter("activity", activity);
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        checks.NullChecks.checkParameter("activity", activity);
        currentActivity = activity;
        // The field is set before emitting, so a subscriber that reads currentActivity sees the
        // resumed activity.
        resumeNotifier.emit(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        checks.NullChecks.checkParameter("activity", activity);
        checks.NullChecks.checkParameter("outState", bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        checks.NullChecks.checkParameter("activity", activity);
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        checks.NullChecks.checkParameter("activity", activity);
    }
}
