/*
 * Starts a quiz: doWork takes the quizId from a BaseParams and has the remote source's mapper
 * build the startQuiz call. It runs that call through the service with the QUIZ_BASE transformer
 * and returns the result without any ResponseMapper step.
 */
package quiz.challenge;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;


import app.coroutines.AsyncUseCase;

import data.AuthRepository;
import data.BaseRepository;

import online.torterio.remote.base.BaseResponse;

import app.parcel.SourcePair;

import transform.ResultTransformer;

public final class BaseUseCase extends AsyncUseCase {

    public final BaseRepository repository;

    public BaseUseCase(BaseRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        long quizId = ((BaseParams) params).quizId;
        // Requires the repository to be an AuthRepository whose remoteSource is a SourcePair, and
        // params to be a BaseParams; otherwise the casts throw ClassCastException.
        SourcePair remoteSource = (SourcePair) ((AuthRepository) repository).remoteSource;
        Call<BaseResponse> call = remoteSource.mapper.startQuiz(quizId);
        return remoteSource.service.execute(call, ResultTransformer.QUIZ_BASE);
    }
}
