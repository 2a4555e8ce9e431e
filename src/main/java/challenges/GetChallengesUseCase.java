/*
 * Fetches one challenge page through the network handler and turns the response into list
 * entities. doWork gets GetChallengesParams as an untyped object from the AsyncUseCase base. It
 * calls the API with the page size fixed at TAKE and returns whatever the handler makes of the
 * call and the mapping.
 */
package challenges;

import api.ApiService;
import app.coroutines.AsyncUseCase;
import app.network.NetworkCallHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import online.torterio.data.challenges.ChallengeEntity;
import online.torterio.remote.challenges.ChallengeResponse;
import online.torterio.remote.challenges.ChallengesResponse;

/**
 * Loads one page of challenges (api/v1/challenge) matching the params' search text, as the
 * challenge cards of the list show them.
 */
public final class GetChallengesUseCase extends AsyncUseCase {
    /** Challenges per page. */
    public static final int TAKE = 20;

    public final NetworkCallHandler handler;
    public final ApiService api;

    public GetChallengesUseCase(NetworkCallHandler handler, ApiService api) {
        this.handler = handler;
        this.api = api;
    }

    @Override
    public final Object doWork(Object obj) {
        // An argument of any other type fails here with a ClassCastException.
        GetChallengesParams params = (GetChallengesParams) obj;
        Function1<ChallengesResponse, List<ChallengeEntity>> toEntities = response -> {
            List<ChallengeEntity> items = new ArrayList<>();
            // A response without a challenges array maps to an empty list, never to null.
            if (response.getChallenges() != null) {
                for (ChallengeResponse challenge : response.getChallenges()) {
                    items.add(new ChallengeEntity(challenge));
                }
            }
            return items;
        };
        return handler.execute(api.getChallenges(params.skillId, params.sortingType, Collections.emptyList(), false, null,
                params.search, params.page, TAKE, ""), toEntities);
    }
}
