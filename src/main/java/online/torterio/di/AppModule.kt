/*
 * Supplies the app's repository layer to the Dagger graph. Each provider builds one concrete
 * repository from its remote interface, some also from a cache or the SharedPrefsManager, and
 * exposes it only by its interface type. Remotes come from RemoteModule and caches from
 * CacheModule, so data flows from remote or cache, through the repository, to whatever injects the
 * interface. Every provider is @Singleton, so each repository is built at most once per scoped
 * component and all consumers share that instance and its state. The module also holds the Context
 * it was constructed with and is the graph's source for Context.
 */
package online.torterio.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import online.torterio.data.SharedPrefsManager
import online.torterio.data.auth.IAuthCache
import online.torterio.data.profile.IProfileCache
import online.torterio.data.statistic.IStatisticCache
import online.torterio.domain.achievements.AchievementsRepository
import online.torterio.domain.achievements.IAchievementsRepository
import online.torterio.domain.auth.AuthRepository
import online.torterio.domain.auth.IAuthRepository
import online.torterio.domain.challenges.ChallengesRepository
import online.torterio.domain.challenges.IChallengesRepository
import online.torterio.domain.challenges.rubrics.IRubricsRepository
import online.torterio.domain.challenges.rubrics.RubricsRepository
import online.torterio.domain.contests.ContestRepository
import online.torterio.domain.contests.IContestRepository
import online.torterio.domain.media.IMediaRepository
import online.torterio.domain.media.MediaRepository
import online.torterio.domain.news.INewsRepository
import online.torterio.domain.news.NewsRepository
import online.torterio.domain.notifications.INotificationsRepository
import online.torterio.domain.notifications.NotificationsRepository
import online.torterio.domain.profile.IProfileRepository
import online.torterio.domain.profile.ProfileRepository
import online.torterio.domain.profile.avatars.AvatarsRepository
import online.torterio.domain.profile.avatars.IAvatarsRepository
import online.torterio.domain.projects.IProjectsRepository
import online.torterio.domain.projects.ProjectsRepository
import online.torterio.domain.roundTv.IRoundTvRepository
import online.torterio.domain.roundTv.RoundTvRepository
import online.torterio.domain.skills.ISkillsRepository
import online.torterio.domain.skills.SkillsRepository
import online.torterio.domain.social.ISocialRepository
import online.torterio.domain.social.SocialRepository
import online.torterio.domain.statistic.IStatisticRepository
import online.torterio.domain.statistic.StatisticRepository
import online.torterio.domain.support.AppealsRepository
import online.torterio.domain.support.IAppealsRepository
import online.torterio.domain.users.IUsersRepository
import online.torterio.domain.users.UsersRepository
import online.torterio.remote.achievements.IAchievementsRemote
import online.torterio.remote.auth.IAuthRemote
import online.torterio.remote.challenges.IChallengesRemote
import online.torterio.remote.challenges.rubrics.IRubricsRemote
import online.torterio.remote.contests.IContestRemote
import online.torterio.remote.news.INewsRemote
import online.torterio.remote.notifications.INotificationsRemote
import online.torterio.remote.profile.IProfileRemote
import online.torterio.remote.profile.avatars.IAvatarsRemote
import online.torterio.remote.projects.IProjectsRemote
import online.torterio.remote.roundTv.IRoundTvRemote
import online.torterio.remote.skills.ISkillsRemote
import online.torterio.remote.social.ISocialRemote
import online.torterio.remote.statistic.IStatisticRemote
import online.torterio.remote.support.IAppealsRemote
import online.torterio.remote.users.IUsersRemote

/**
 * Dagger cannot create a module that takes constructor arguments, so the component must be handed
 * an AppModule instance already built with the Context; every Context binding in the graph
 * resolves to that object.
 */
@Module
class AppModule(private val context: Context) {

    /**
     * This binding is what feeds Context to MediaRepository below, to CacheModule's
     * SharedPreferences provider and to RemoteModule's ServiceFactory calls; a second unqualified
     * Context binding in the same component would be a duplicate-binding error.
     */
    @Provides
    @Singleton
    fun provideAppContext(): Context = context

    /**
     * AuthRepository links the two network stacks: RemoteModule's ApiService provider takes
     * IAuthRepository, while this repository takes IAuthRemote, which is built on the separate
     * AuthService. IAuthRemote must therefore never depend on ApiService, or the bindings form a
     * cycle that Dagger rejects at build time.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(remote: IAuthRemote,
                              cache: IAuthCache
    ): IAuthRepository {
        return AuthRepository(remote, cache)
    }

    /**
     * Profile, like statistic further down, pairs its remote with its own cache interface from
     * CacheModule, and those caches are each handed the same singleton SharedPrefsManager.
     */
    @Provides
    @Singleton
    fun provideProfileRepository(remote: IProfileRemote,
                                 cache: IProfileCache
    ): IProfileRepository {
        return ProfileRepository(remote, cache)
    }

    /**
     * Projects and users take SharedPrefsManager directly instead of through a cache interface, so
     * they share that one instance with AuthCache, ProfileCache and StatisticCache.
     */
    @Provides
    @Singleton
    fun provideProjectsRepository(remote: IProjectsRemote,
                                  prefsManager: SharedPrefsManager
    ): IProjectsRepository {
        return ProjectsRepository(remote, prefsManager)
    }

    /**
     * The repositories that wrap only their remote each bind exactly one implementation per
     * interface, so swapping an implementation means changing only the constructor call in its
     * provider.
     */
    @Provides
    @Singleton
    fun provideAvatarRepository(remote: IAvatarsRemote): IAvatarsRepository {
        return AvatarsRepository(remote)
    }

    @Provides
    @Singleton
    fun provideSkillRepository(remote: ISkillsRemote): ISkillsRepository {
        return SkillsRepository(remote)
    }

    @Provides
    @Singleton
    fun provideUsersRepository(remote: IUsersRemote,
                               prefsManager: SharedPrefsManager
    ): IUsersRepository {
        return UsersRepository(remote, prefsManager)
    }

    @Provides
    @Singleton
    fun provideChallengesRepository(remote: IChallengesRemote): IChallengesRepository {
        return ChallengesRepository(remote)
    }

    @Provides
    @Singleton
    fun provideRubricsRepository(remote: IRubricsRemote): IRubricsRepository {
        return RubricsRepository(remote)
    }

    @Provides
    @Singleton
    fun provideRoundTvRepository(remote: IRoundTvRemote): IRoundTvRepository {
        return RoundTvRepository(remote)
    }

    @Provides
    @Singleton
    fun provideNotificationsRepository(remote: INotificationsRemote): INotificationsRepository {
        return NotificationsRepository(remote)
    }

    @Provides
    @Singleton
    fun provideNewsRepository(remote: INewsRemote): INewsRepository {
        return NewsRepository(remote)
    }

    @Provides
    @Singleton
    fun provideMediaRepository(context: Context): IMediaRepository {
        return MediaRepository(context)
    }

    @Provides
    @Singleton
    fun provideAchievementsRepository(remote: IAchievementsRemote): IAchievementsRepository {
        return AchievementsRepository(remote)
    }

    @Provides
    @Singleton
    fun provideAppealRepository(remote: IAppealsRemote): IAppealsRepository {
        return AppealsRepository(remote)
    }

    @Provides
    @Singleton
    fun provideContestRepository(remote: IContestRemote): IContestRepository {
        return ContestRepository(remote)
    }

    @Provides
    @Singleton
    fun provideSocialRepository(remote: ISocialRemote): ISocialRepository {
        return SocialRepository(remote)
    }

    @Provides
    @Singleton
    fun provideStatisticRepository(remote: IStatisticRemote, cache: IStatisticCache): IStatisticRepository {
        return StatisticRepository(remote, cache)
    }

}
