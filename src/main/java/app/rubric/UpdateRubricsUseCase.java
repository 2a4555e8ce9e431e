/*
 * Saves the chosen rubric ids as a background use case. doWork casts its parameter to a list of
 * ids, builds the API call and runs it through the call handler with the base-response mapper.
 */
package app.rubric;

import java.util.List;

import api.ApiService;
import app.coroutines.AsyncUseCase;
import app.network.NetworkCallHandler;
import app.projects.ResponseMapper;

/**
 * Saves the rubrics (interests) the user chose (POST api/v1/rubric with one RubricIds parameter per
 * id); the argument is the list of the chosen rubric ids.
 */
public final class UpdateRubricsUseCase extends AsyncUseCase {
    public final NetworkCallHandler callHandler;
    public final ApiService api;

    public UpdateRubricsUseCase(NetworkCallHandler callHandler, ApiService api) {
        this.callHandler = callHandler;
        this.api = api;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object doWork(Object params) {
        // params must be a List of Long ids; the cast is not checked element by element.
        return callHandler.execute(api.updateRubrics((List<Long>) params), ResponseMapper.baseResponse);
    }
}
