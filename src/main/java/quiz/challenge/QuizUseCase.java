/*
 * Loads a quiz's questions. The quizId from QuizParams feeds the remote mapper's getQuizQuestions
 * call, which the service executes with the QUIZ transformer. The result is then mapped through
 * ResponseMapper.Quiz via ViewBindingAdapters.map.
 */
package quiz.challenge;


import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import retrofit2.Call;


import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;

import data.AuthRepository;
import data.BaseRepository;

import online.torterio.remote.challenges.quiz.QuizResponse;

import app.parcel.SourcePair;

import transform.ResultTransformer;

public final class QuizUseCase extends AsyncUseCase {

    public final BaseRepository repository;

    public QuizUseCase(BaseRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        long quizId = ((QuizParams) params).quizId;
        // Like the other quiz use cases, this needs an AuthRepository with a SourcePair remote
        // source, or the casts throw ClassCastException.
        SourcePair remoteSource = (SourcePair) ((AuthRepository) repository).remoteSource;
        Call<QuizResponse> call = remoteSource.mapper.getQuizQuestions(quizId);
        return ViewBindingAdapters.map(remoteSource.service.execute(call, ResultTransformer.QUIZ), ResponseMapper.Quiz);
    }
}
