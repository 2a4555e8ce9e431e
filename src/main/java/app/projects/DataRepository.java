package app.projects;

import android.content.Context;
import api.ApiService;
import app.network.NetworkCallHandler;
import app.prefs.SharedPrefsManager;
import java.util.List;
import kotlin.jvm.functions.Function1;
import model.MessageDirection;
import online.torterio.domain.base.type.Either;
import online.torterio.remote.projects.ProjectsResponseV1;

/**
 * Holds the context, API and preference store passed in; none are null-checked here. Requests go
 * through a call handler on the same context.
 */
public final class DataRepository implements ProjectRepository {
    public final Context context;
    public final ApiService client;
    public final SharedPrefsManager storage;
    public final NetworkCallHandler callHandler;

    public DataRepository(Context context, ApiService apiService, SharedPrefsManager preferenceStore) {
        this.context = context;
        this.client = apiService;
        this.storage = preferenceStore;
        this.callHandler = new NetworkCallHandler(context);
    }

    /**
     * One positional page of projects (api/v2/project, media included). A null list, id, search or
     * flag leaves that filter out of the request.
     */
    public final Either getProjects(List eventIds, List challengeIds, String userId, Boolean isFollowed,
                                    Boolean recommended, ProjectOrderType orderType, boolean refresh,
                                    MessageDirection direction, int position, int take, String search,
                                    Boolean hideSecret) {
        return callHandler.execute(client.getProjectsV2(true, eventIds, challengeIds, userId, isFollowed, recommended,
                orderType.value, refresh, direction.name(), position, take, search, hideSecret),
                (Function1<ProjectsResponseV1, ProjectsResponseV1>) response -> response);
    }
}
