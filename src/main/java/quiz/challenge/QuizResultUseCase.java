/*
 * Fetches a quiz's result. The quizId from QuizResultParams feeds the remote mapper's
 * getQuizResult call, and the service executes it with the QUIZ_RESULT transformer.
 * ResponseMapper.QuizResult is then applied through ViewBindingAdapters.map.
 */
package quiz.challenge;


import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import retrofit2.Call;


import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;

import data.AuthRepository;
import data.BaseRepository;

import online.torterio.remote.challenges.quiz.QuizResultResponse;

import app.parcel.SourcePair;

import transform.ResultTransformer;

public final class QuizResultUseCase extends AsyncUseCase {

    public final BaseRepository repository;

    public QuizResultUseCase(BaseRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        long quizId = ((QuizResultParams) params).quizId;
        // The casts need an AuthRepository whose remoteSource is a SourcePair, and params must be
        // a QuizResultParams; any mismatch throws ClassCastException.
        SourcePair remoteSource = (SourcePair) ((AuthRepository) repository).remoteSource;
        Call<QuizResultResponse> call = remoteSource.mapper.getQuizResult(quizId);
        return ViewBindingAdapters.map(remoteSource.service.execute(call, ResultTransformer.QUIZ_RESULT), ResponseMapper.QuizResult);
    }
}
