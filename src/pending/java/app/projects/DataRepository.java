package app.projects;

import android.content.Context;
import api.ApiProvider;
import app.prefs.PreferenceStore;

/**
 * Holds the context, API provider and preference store passed in; none are null-checked here.
 */
public final class DataRepository implements ProjectRepository {
    public final Context context;
    public final ApiProvider client;
    public final PreferenceStore storage;

    public DataRepository(Context context, ApiProvider apiProvider, PreferenceStore preferenceStore) {
        this.context = context;
        this.client = apiProvider;
        this.storage = preferenceStore;
    }
}
