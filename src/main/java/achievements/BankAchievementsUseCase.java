/*
 * Loads a user's bank achievements: reads userId from BankUserIdParams, builds
 * getUserBankAchievements on the repository's SourcePair client, executes it with
 * ResponseMapper.bankAchievements and maps the result with AchievementsMappers.BANK_ACHIEVEMENTS.
 */
package achievements;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.parcel.SourcePair;
import app.coroutines.AsyncUseCase;
import app.projects.ResponseMapper;
import mappers.AchievementsMappers;
import retrofit2.Call;
import online.torterio.remote.achievements.BankAchievementsResponse;

public final class BankAchievementsUseCase extends AsyncUseCase {
    public final AchievementsRepository repository;

    public BankAchievementsUseCase(AchievementsRepository repository) {
        Intrinsics.checkNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        String userId = ((BankUserIdParams) params).userId;
        AchievementsRepositoryImpl repositoryImpl = (AchievementsRepositoryImpl) this.repository;
        // BankUserIdParams accepts a null userId, so the check is made here; a null fails with
        // NullPointerException before any call is built.
        Intrinsics.checkNotNull(userId, "userId");
        SourcePair api = (SourcePair) repositoryImpl.client;
        Call<BankAchievementsResponse> call = api.mapper.getUserBankAchievements(userId);
        return ViewBindingAdapters.map(api.service.execute(call, ResponseMapper.bankAchievements), AchievementsMappers.BANK_ACHIEVEMENTS);
    }
}
