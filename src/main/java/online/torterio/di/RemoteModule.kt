/*
 * Builds the network layer: two service objects from ServiceFactory and one remote per feature,
 * each remote pairing the shared Request with a service. Only AuthRemote uses AuthService; every
 * other remote uses ApiService, which needs IAuthRepository from AppModule, so the auth path has
 * to resolve without ApiService. Dagger orders construction by these dependencies, not by
 * declaration order. With @Singleton, each service and remote is built once and shared by every
 * repository that injects it.
 */
package online.torterio.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import online.torterio.domain.auth.IAuthRepository
import online.torterio.remote.achievements.AchievementsRemote
import online.torterio.remote.achievements.IAchievementsRemote
import online.torterio.remote.auth.AuthRemote
import online.torterio.remote.auth.IAuthRemote
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService
import online.torterio.remote.base.service.AuthService
import online.torterio.remote.base.service.ServiceFactory
import online.torterio.remote.challenges.ChallengesRemote
import online.torterio.remote.challenges.IChallengesRemote
import online.torterio.remote.challenges.rubrics.IRubricsRemote
import online.torterio.remote.challenges.rubrics.RubricsRemote
import online.torterio.remote.contests.ContestRemote
import online.torterio.remote.contests.IContestRemote
import online.torterio.remote.levels.ILevelsRemote
import online.torterio.remote.levels.LevelsRemote
import online.torterio.remote.news.INewsRemote
import online.torterio.remote.news.NewsRemote
import online.torterio.remote.notifications.INotificationsRemote
import online.torterio.remote.notifications.NotificationsRemote
import online.torterio.remote.profile.IProfileRemote
import online.torterio.remote.profile.ProfileRemote
import online.torterio.remote.profile.avatars.AvatarsRemote
import online.torterio.remote.profile.avatars.IAvatarsRemote
import online.torterio.remote.projects.IProjectsRemote
import online.torterio.remote.projects.ProjectsRemote
import online.torterio.remote.roundTv.IRoundTvRemote
import online.torterio.remote.roundTv.RoundTvRemote
import online.torterio.remote.skills.ISkillsRemote
import online.torterio.remote.skills.SkillsRemote
import online.torterio.remote.social.ISocialRemote
import online.torterio.remote.social.SocialRemote
import online.torterio.remote.statistic.IStatisticRemote
import online.torterio.remote.statistic.StatisticRemote
import online.torterio.remote.support.AppealsRemote
import online.torterio.remote.support.IAppealsRemote
import online.torterio.remote.users.IUsersRemote
import online.torterio.remote.users.UsersRemote

@Module
class RemoteModule {

    /**
     * AuthService is made from the Context alone, with no auth repository, which lets AuthRemote
     * and AuthRepository be created before ApiService exists.
     */
    @Provides
    @Singleton
    fun provideAuthService(context: Context): AuthService {
        return ServiceFactory.getAuthService(context)
    }

    /**
     * ApiService is given IAuthRepository, so building it first builds AuthRepository, AuthRemote
     * and AuthService; any remote below therefore pulls that whole auth chain into being on first
     * request.
     */
    @Provides
    @Singleton
    fun provideApiService(context: Context, authRepository: IAuthRepository): ApiService {
        return ServiceFactory.getApiService(context, authRepository)
    }

    /**
     * Keeping AuthRemote on AuthService is what breaks the loop: on ApiService it would need
     * ApiService to build IAuthRepository, which ApiService itself requires.
     */
    @Provides
    @Singleton
    fun provideAuthRemote(request: Request, authService: AuthService): IAuthRemote {
        return AuthRemote(request, authService)
    }

    /**
     * Each feature remote follows the same pattern of the shared Request plus ApiService, so all
     * of them reach the network through the one ApiService instance created with IAuthRepository.
     */
    @Provides
    @Singleton
    fun provideProfileRemote(request: Request, apiService: ApiService): IProfileRemote {
        return ProfileRemote(request, apiService)
    }

    @Provides
    @Singleton
    fun provideAvatarsRemote(request: Request, apiService: ApiService): IAvatarsRemote {
        return AvatarsRemote(request, apiService)
    }

    @Provides
    @Singleton
    fun provideSkillsRemote(request: Request, apiService: ApiService): ISkillsRemote {
        return SkillsRemote(request, apiService)
    }

    @Provides
    @Singleton
    fun provideChallengesRemote(request: Request, apiService: ApiService): IChallengesRemote {
        return ChallengesRemote(request, apiService)
    }

    @Provides
    @Singleton
    fun provideLevelsRemote(request: Request, apiService: ApiService): ILevelsRemote {
        return LevelsRemote(request, apiService)
    }

    @Provides
    @Singleton
    fun provideProjectsRemote(request: Request, apiService: ApiService): IProjectsRemote {
        return ProjectsRemote(request, apiService)
    }

    @Provides
    @Singleton
    fun provideRubricsRemote(request: Request, apiService: ApiService): IRubricsRemote {
        return RubricsRemote(request, apiService)
    }

    /**
     * UsersRemote and ProjectsRemote feed repositories that also take SharedPrefsManager, but the
     * remotes themselves receive no local storage, only Request and ApiService.
     */
    @Provides
    @Singleton
    fun provideUsersRemote(request: Request, apiService: ApiService): IUsersRemote {
        return UsersRemote(request, apiService)
    }

    @Provides
    @Singleton
    fun provideRoundTvRemote(request: Request, apiService: ApiService): IRoundTvRemote {
        return RoundTvRemote(request, apiService)
    }

    @Provides
    @Singleton
    fun provideNotificationsRemote(request: Request, apiService: ApiService): INotificationsRemote {
        return NotificationsRemote(request, apiService)
    }

    @Provides
    @Singleton
    fun provideNewsRemote(request: Request, apiService: ApiService): INewsRemote {
        return NewsRemote(request, apiService)
    }

    @Provides
    @Singleton
    fun provideAchievementsRemote(request: Request, apiService: ApiService): IAchievementsRemote {
        return AchievementsRemote(request, apiService)
    }

    @Provides
    @Singleton
    fun provideAppealsRemote(request: Request, apiService: ApiService): IAppealsRemote {
        return AppealsRemote(request, apiService)
    }

    @Provides
    @Singleton
    fun provideContestRemote(request: Request, apiService: ApiService): IContestRemote {
        return ContestRemote(request, apiService)
    }

    @Provides
    @Singleton
    fun provideSocialRemote(request: Request, apiService: ApiService): ISocialRemote {
        return SocialRemote(request, apiService)
    }

    /**
     * A new feature follows the same two steps: bind its remote here with Request and ApiService,
     * then bind its repository in AppModule against that remote interface.
     */
    @Provides
    @Singleton
    fun provideStatisticRemote(request: Request, apiService: ApiService): IStatisticRemote {
        return StatisticRemote(request, apiService)
    }

}
