/*
 * Submits a quiz. It unpacks quizId and quizSubmitRequest from QuizSubmitParams and has the remote
 * mapper build the submitQuiz call with both. It returns what the service's execute yields with
 * the QUIZ_SUBMIT transformer, without a ResponseMapper step.
 */
package quiz.challenge;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;


import app.coroutines.AsyncUseCase;

import data.AuthRepository;
import data.BaseRepository;

import online.torterio.remote.challenges.quiz.QuizSubmitRequest;
import online.torterio.remote.challenges.quiz.QuizSubmitResponse;

import app.parcel.SourcePair;

import transform.ResultTransformer;

public final class QuizSubmitUseCase extends AsyncUseCase {

    public final BaseRepository repository;

    public QuizSubmitUseCase(BaseRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        QuizSubmitParams submitParams = (QuizSubmitParams) params;
        long quizId = submitParams.quizId;
        AuthRepository authRepository = (AuthRepository) repository;
        QuizSubmitRequest quizSubmitRequest = submitParams.quizSubmitRequest;
        // A null request fails here with an exception before the call is built, since
        // QuizSubmitParams accepts null in its constructor.
        Intrinsics.checkNotNullParameter(quizSubmitRequest, "quizSubmitRequest");
        SourcePair remoteSource = (SourcePair) authRepository.remoteSource;
        Call<QuizSubmitResponse> call = remoteSource.mapper.submitQuiz(quizId, quizSubmitRequest);
        return remoteSource.service.execute(call, ResultTransformer.QUIZ_SUBMIT);
    }
}
