/*
 * Fetches quiz info for a challenge. The challengeId from ChallengeParams goes to the remote
 * mapper's getQuizInfo call, and the service executes that call with the QUIZ_INFO transformer.
 * The result is then passed through ResponseMapper.QuizInfo.
 */
package quiz.challenge;


import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import retrofit2.Call;


import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;

import data.AuthRepository;
import data.BaseRepository;

import online.torterio.remote.challenges.quiz.QuizInfoResponse;

import app.parcel.SourcePair;

import transform.ResultTransformer;

public final class QuizInfoUseCase extends AsyncUseCase {

    public final BaseRepository repository;

    public QuizInfoUseCase(BaseRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        // params must be a ChallengeParams and the repository an AuthRepository holding a
        // SourcePair, otherwise the casts throw ClassCastException.
        long challengeId = ((ChallengeParams) params).challengeId;
        SourcePair remoteSource = (SourcePair) ((AuthRepository) repository).remoteSource;
        Call<QuizInfoResponse> call = remoteSource.mapper.getQuizInfo(challengeId);
        // Unlike the start and submit use cases, this one hands the executed result to
        // ViewBindingAdapters.map together with ResponseMapper.QuizInfo before returning it.
        return ViewBindingAdapters.map(remoteSource.service.execute(call, ResultTransformer.QUIZ_INFO), ResponseMapper.QuizInfo);
    }
}
