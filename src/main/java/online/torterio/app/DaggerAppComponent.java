/*
 * Wires the app's dependency graph by hand from javax.inject Providers: those wrapped in
 * DoubleCheck give one shared instance per component, and the rest build a new object on each
 * get(). The constructor runs initialize and then initialize2, which assign fields in dependency
 * order, from the app context through caches, remotes and repositories to use cases and view
 * models. Lambda providers read fields only when called, so they may name fields assigned after
 * them. All view model providers meet in one class-keyed map behind ViewModelFactory. The inject
 * methods hand that factory, the navigator and other singletons to activities, fragments and
 * services.
 */
package online.torterio.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.access.UserAccessRightsUseCase;
import app.chat.ChatConnectionUseCase;
import app.data.CacheRepositoryImpl;
import app.network.NetworkCallHandler;
import app.organization.DocumentsUseCase;
import app.organization.OrganizationModuleOptionsUseCase;
import app.push.PushRepositoryImpl;
import app.push.SendFcmTokenUseCase;
import app.glossary.GetGlossaryUseCase;
import app.settings.sync.GlossaryViewModel;
import app.settings.sync.GlossaryViewModel_Factory;
import app.settings.sync.PreloadViewModel;
import app.settings.sync.PreloadViewModel_Factory;
import app.settings.sync.ErrorModel;
import app.settings.sync.ErrorModel_Factory;
import app.settings.sync.SettingsSyncer;
import app.parcel.SourcePair;
import app.news2.NewsRepositoryImpl;
import app.news2.UpdatesUseCase;
import language.LanguageModel;
import addphone.AddPhoneNumberViewModel;
import addemail.EventData;
import newpassword.PasswordForm;
import newpassword.ResetPasswordUseCase;
import notifications.PushNotificationsViewModel;
import app.push.GetPushSettingsUseCase;
import app.push.UpdatePushSettingByIdUseCase;
import app.push.UpdatePushSettingUseCase;
import blocked.BlockedUsersViewModel;
import app.ui.adapters.CalendarViewModel;
import app.calendar.GetCalendarDayUseCase;
import app.calendar.GetLocationsUseCase;
import profileheader.ProfileHeaderViewModel;
import app.feed.FeedViewModel;
import app.projects.DataRepository;
import app.projects.ProjectRepository;
import online.torterio.ui.base.BaseViewModel_MembersInjector;
import events.usecase.EventsRepositoryImpl;
import events.usecase.GetEventDetailsUseCase;
import prizes.ui.PrizesViewModel;
import prizes.ui.PrizesViewModel_Factory;
import prizes.vm.PrizesPlaceholderViewModel;
import prizes.vm.PrizesPlaceholderViewModel_Factory;
import ui.cards.CropViewModel;
import ui.cards.CropViewModel_Factory;
import app.welcome.GetWelcomeVideoUseCase;
import app.welcome.MarkWelcomeVideoViewedUseCase;
import auth.ChatFlags;
import online.torterio.ui.welcomeVideo.WelcomeVideoActivity;
import app.settings.sync.SettingsSyncer_Factory;
import notifications.reminder.PushNotificationHandler;
import online.torterio.helper.notifications.AlarmReceiver;
import online.torterio.helper.notifications.AlarmReceiver_MembersInjector;
import online.torterio.helper.notifications.FCMService;
import online.torterio.helper.notifications.FCMService_MembersInjector;
import online.torterio.remote.base.service.ServiceFactory;
import realtime.EventSender;
import repository.ChatRepositoryImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.data.SharedPrefsManager_Factory;
import online.torterio.data.auth.IAuthCache;
import online.torterio.data.profile.IProfileCache;
import online.torterio.data.statistic.IStatisticCache;
import online.torterio.di.AppModule;
import online.torterio.di.AppModule_ProvideAchievementsRepositoryFactory;
import online.torterio.di.AppModule_ProvideAppContextFactory;
import online.torterio.di.AppModule_ProvideAppealRepositoryFactory;
import online.torterio.di.AppModule_ProvideAuthRepositoryFactory;
import online.torterio.di.AppModule_ProvideAvatarRepositoryFactory;
import online.torterio.di.AppModule_ProvideChallengesRepositoryFactory;
import online.torterio.di.AppModule_ProvideContestRepositoryFactory;
import online.torterio.di.AppModule_ProvideMediaRepositoryFactory;
import online.torterio.di.AppModule_ProvideNewsRepositoryFactory;
import online.torterio.di.AppModule_ProvideNotificationsRepositoryFactory;
import online.torterio.di.AppModule_ProvideProfileRepositoryFactory;
import online.torterio.di.AppModule_ProvideProjectsRepositoryFactory;
import online.torterio.di.AppModule_ProvideRoundTvRepositoryFactory;
import online.torterio.di.AppModule_ProvideRubricsRepositoryFactory;
import online.torterio.di.AppModule_ProvideSkillRepositoryFactory;
import online.torterio.di.AppModule_ProvideSocialRepositoryFactory;
import online.torterio.di.AppModule_ProvideStatisticRepositoryFactory;
import online.torterio.di.AppModule_ProvideUsersRepositoryFactory;
import online.torterio.di.CacheModule;
import online.torterio.di.CacheModule_ProvideAuthCacheFactory;
import online.torterio.di.CacheModule_ProvideProfileCacheFactory;
import online.torterio.di.CacheModule_ProvideSharedPreferencesFactory;
import online.torterio.di.CacheModule_ProvideStatisticCacheFactory;
import online.torterio.di.RemoteModule;
import online.torterio.di.RemoteModule_ProvideAchievementsRemoteFactory;
import online.torterio.di.RemoteModule_ProvideApiServiceFactory;
import online.torterio.di.RemoteModule_ProvideAppealsRemoteFactory;
import online.torterio.di.RemoteModule_ProvideAuthRemoteFactory;
import online.torterio.di.RemoteModule_ProvideAuthServiceFactory;
import online.torterio.di.RemoteModule_ProvideAvatarsRemoteFactory;
import online.torterio.di.RemoteModule_ProvideChallengesRemoteFactory;
import online.torterio.di.RemoteModule_ProvideContestRemoteFactory;
import online.torterio.di.RemoteModule_ProvideNewsRemoteFactory;
import online.torterio.di.RemoteModule_ProvideNotificationsRemoteFactory;
import online.torterio.di.RemoteModule_ProvideProfileRemoteFactory;
import online.torterio.di.RemoteModule_ProvideProjectsRemoteFactory;
import online.torterio.di.RemoteModule_ProvideRoundTvRemoteFactory;
import online.torterio.di.RemoteModule_ProvideRubricsRemoteFactory;
import online.torterio.di.RemoteModule_ProvideSkillsRemoteFactory;
import online.torterio.di.RemoteModule_ProvideSocialRemoteFactory;
import online.torterio.di.RemoteModule_ProvideStatisticRemoteFactory;
import online.torterio.di.RemoteModule_ProvideUsersRemoteFactory;
import online.torterio.domain.achievements.GetAchievementsUseCase;
import online.torterio.domain.achievements.GetAchievementsUseCase_Factory;
import online.torterio.domain.achievements.GetBankAchievementsUseCase;
import online.torterio.domain.achievements.GetBankAchievementsUseCase_Factory;
import online.torterio.domain.achievements.GetNewAchievementsUseCase;
import online.torterio.domain.achievements.GetNewAchievementsUseCase_Factory;
import online.torterio.domain.achievements.IAchievementsRepository;
import online.torterio.domain.achievements.SetVisitedAchievementsUseCase;
import online.torterio.domain.achievements.SetVisitedAchievementsUseCase_Factory;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.auth.Authenticator_Factory;
import online.torterio.domain.auth.CheckAuthUseCase;
import online.torterio.domain.auth.CheckAuthUseCase_Factory;
import online.torterio.domain.auth.ClearAllDataUseCase;
import online.torterio.domain.auth.ClearAllDataUseCase_Factory;
import online.torterio.domain.auth.ConfirmEmailUseCase;
import online.torterio.domain.auth.ConfirmEmailUseCase_Factory;
import online.torterio.domain.auth.ConfirmSmsCodeUseCase;
import online.torterio.domain.auth.ConfirmSmsCodeUseCase_Factory;
import online.torterio.domain.auth.ForgotPasswordUseCase;
import online.torterio.domain.auth.ForgotPasswordUseCase_Factory;
import online.torterio.domain.auth.IAuthRepository;
import online.torterio.domain.auth.LoginBySocialUseCase;
import online.torterio.domain.auth.LoginBySocialUseCase_Factory;
import online.torterio.domain.auth.LoginUseCase;
import online.torterio.domain.auth.LoginUseCase_Factory;
import online.torterio.domain.auth.LogoutUseCase;
import online.torterio.domain.auth.LogoutUseCase_Factory;
import online.torterio.domain.auth.RegisterUseCase;
import online.torterio.domain.auth.RegisterUseCase_Factory;
import online.torterio.domain.auth.SendSmsCodeUseCase;
import online.torterio.domain.auth.SendSmsCodeUseCase_Factory;
import online.torterio.domain.auth.SocialRegisterUseCase;
import online.torterio.domain.auth.SocialRegisterUseCase_Factory;
import online.torterio.domain.auth.ValidateNicknameUseCase;
import online.torterio.domain.auth.ValidateNicknameUseCase_Factory;
import online.torterio.domain.challenges.GetAllFavoriteChallengesUseCase;
import online.torterio.domain.challenges.GetAllFavoriteChallengesUseCase_Factory;
import online.torterio.domain.challenges.GetChallengesBySkillIdUseCase;
import online.torterio.domain.challenges.GetChallengesBySkillIdUseCase_Factory;
import online.torterio.domain.challenges.GetChallengesUseCase;
import online.torterio.domain.challenges.GetChallengesUseCase_Factory;
import online.torterio.domain.challenges.IChallengesRepository;
import online.torterio.domain.challenges.details.ChangeFavoriteChallengeUseCase;
import online.torterio.domain.challenges.details.ChangeFavoriteChallengeUseCase_Factory;
import online.torterio.domain.challenges.details.GetChallengeDetailsUseCase;
import online.torterio.domain.challenges.details.GetChallengeDetailsUseCase_Factory;
import online.torterio.domain.challenges.details.GetChallengeInstructionsUseCase;
import online.torterio.domain.challenges.details.GetChallengeInstructionsUseCase_Factory;
import online.torterio.domain.challenges.details.GetSkillDetailsUseCase;
import online.torterio.domain.challenges.details.GetSkillDetailsUseCase_Factory;
import online.torterio.domain.challenges.rubrics.GetRubricsUseCase;
import online.torterio.domain.challenges.rubrics.GetRubricsUseCase_Factory;
import online.torterio.domain.challenges.rubrics.IRubricsRepository;
import online.torterio.domain.contests.GetAllContestsUseCase;
import online.torterio.domain.contests.GetAllContestsUseCase_Factory;
import online.torterio.domain.contests.GetContestUseCase;
import online.torterio.domain.contests.GetContestUseCase_Factory;
import online.torterio.domain.contests.IContestRepository;
import online.torterio.domain.media.CompressVideoUseCase_Factory;
import online.torterio.domain.media.CreateImageFileUseCase;
import online.torterio.domain.media.CreateImageFileUseCase_Factory;
import online.torterio.domain.media.GetPickedImageUseCase;
import online.torterio.domain.media.GetPickedImageUseCase_Factory;
import online.torterio.domain.media.IMediaRepository;
import online.torterio.domain.news.GetHotnewsUseCase;
import online.torterio.domain.news.GetHotnewsUseCase_Factory;
import online.torterio.domain.news.GetNewsDetailsUseCase;
import online.torterio.domain.news.GetNewsDetailsUseCase_Factory;
import online.torterio.domain.news.GetNewsUseCase;
import online.torterio.domain.news.GetNewsUseCase_Factory;
import online.torterio.domain.news.INewsRepository;
import online.torterio.domain.notifications.GetNotificationsStatusUseCase;
import online.torterio.domain.notifications.GetNotificationsStatusUseCase_Factory;
import online.torterio.domain.notifications.GetNotificationsUseCase;
import online.torterio.domain.notifications.GetNotificationsUseCase_Factory;
import online.torterio.domain.notifications.INotificationsRepository;
import online.torterio.domain.profile.ConfirmEmailAndPasswordUseCase;
import online.torterio.domain.profile.ConfirmEmailAndPasswordUseCase_Factory;
import online.torterio.domain.profile.EditProfileUseCase;
import online.torterio.domain.profile.EditProfileUseCase_Factory;
import online.torterio.domain.profile.GetProfileUseCase;
import online.torterio.domain.profile.GetProfileUseCase_Factory;
import online.torterio.domain.profile.IProfileRepository;
import online.torterio.domain.profile.avatars.GetAvatarsUseCase;
import online.torterio.domain.profile.avatars.GetAvatarsUseCase_Factory;
import online.torterio.domain.profile.avatars.IAvatarsRepository;
import online.torterio.domain.profile.avatars.SendAvatarUseCase;
import online.torterio.domain.profile.avatars.SendAvatarUseCase_Factory;
import online.torterio.domain.projects.AddProjectUseCase;
import online.torterio.domain.projects.AddProjectUseCase_Factory;
import online.torterio.domain.projects.DeleteProjectUseCase;
import online.torterio.domain.projects.DeleteProjectUseCase_Factory;
import online.torterio.domain.projects.EditProjectUseCase;
import online.torterio.domain.projects.EditProjectUseCase_Factory;
import online.torterio.domain.projects.GetMyProjectsByChallengeIdUseCase;
import online.torterio.domain.projects.GetMyProjectsByChallengeIdUseCase_Factory;
import online.torterio.domain.projects.GetProjectDetailsUseCase;
import online.torterio.domain.projects.GetProjectDetailsUseCase_Factory;
import online.torterio.domain.projects.GetProjectsByChallengeIdUseCase;
import online.torterio.domain.projects.GetProjectsByChallengeIdUseCase_Factory;
import online.torterio.domain.projects.GetProjectsByUserIdUseCase;
import online.torterio.domain.projects.GetProjectsByUserIdUseCase_Factory;
import online.torterio.domain.projects.IProjectsRepository;
import online.torterio.domain.projects.ReportProjectUseCase;
import online.torterio.domain.projects.ReportProjectUseCase_Factory;
import online.torterio.domain.projects.comments.AddCommentUseCase;
import online.torterio.domain.projects.comments.AddCommentUseCase_Factory;
import online.torterio.domain.projects.comments.DeleteCommentUseCase;
import online.torterio.domain.projects.comments.DeleteCommentUseCase_Factory;
import online.torterio.domain.projects.comments.GetCommentsUseCase;
import online.torterio.domain.projects.comments.GetCommentsUseCase_Factory;
import online.torterio.domain.projects.comments.GetUsersByMentionUseCase;
import online.torterio.domain.projects.comments.GetUsersByMentionUseCase_Factory;
import online.torterio.domain.projects.comments.LikeCommentUseCase;
import online.torterio.domain.projects.comments.LikeCommentUseCase_Factory;
import online.torterio.domain.projects.comments.ReportCommentUseCase;
import online.torterio.domain.projects.comments.ReportCommentUseCase_Factory;
import online.torterio.domain.projects.likes.GetLikedProjectsUseCase;
import online.torterio.domain.projects.likes.GetLikedProjectsUseCase_Factory;
import online.torterio.domain.projects.likes.GetProjectLikesUseCase;
import online.torterio.domain.projects.likes.GetProjectLikesUseCase_Factory;
import online.torterio.domain.projects.likes.LikeProjectUseCase;
import online.torterio.domain.projects.likes.LikeProjectUseCase_Factory;
import online.torterio.domain.roundTv.GetRoundTvUseCase;
import online.torterio.domain.roundTv.GetRoundTvUseCase_Factory;
import online.torterio.domain.roundTv.IRoundTvRepository;
import online.torterio.domain.skills.GetSkillTypeUseCase;
import online.torterio.domain.skills.GetSkillTypeUseCase_Factory;
import online.torterio.domain.skills.GetSkillTypesUseCase;
import online.torterio.domain.skills.GetSkillTypesUseCase_Factory;
import online.torterio.domain.skills.GetSkillsUseCase;
import online.torterio.domain.skills.GetSkillsUseCase_Factory;
import online.torterio.domain.skills.ISkillsRepository;
import online.torterio.domain.social.AttachSocialUseCase;
import online.torterio.domain.social.AttachSocialUseCase_Factory;
import online.torterio.domain.social.DetachSocialUseCase;
import online.torterio.domain.social.DetachSocialUseCase_Factory;
import online.torterio.domain.social.ISocialRepository;
import online.torterio.domain.statistic.IStatisticRepository;
import online.torterio.domain.support.AddAppealUseCase;
import online.torterio.domain.support.AddAppealUseCase_Factory;
import online.torterio.domain.support.IAppealsRepository;
import online.torterio.domain.users.FollowUserUseCase;
import online.torterio.domain.users.FollowUserUseCase_Factory;
import online.torterio.domain.users.GetUserFollowersUseCase;
import online.torterio.domain.users.GetUserFollowersUseCase_Factory;
import online.torterio.domain.users.GetUserFollowingsUseCase;
import online.torterio.domain.users.GetUserFollowingsUseCase_Factory;
import online.torterio.domain.users.GetUserUseCase;
import online.torterio.domain.users.GetUserUseCase_Factory;
import online.torterio.domain.users.GetUsersUseCase;
import online.torterio.domain.users.GetUsersUseCase_Factory;
import online.torterio.domain.users.IUsersRepository;
import online.torterio.domain.users.UnfollowUserUseCase;
import online.torterio.domain.users.UnfollowUserUseCase_Factory;
import online.torterio.remote.achievements.IAchievementsRemote;
import online.torterio.remote.auth.IAuthRemote;
import online.torterio.remote.base.NetworkHandler;
import online.torterio.remote.base.NetworkHandler_Factory;
import online.torterio.remote.base.Request;
import online.torterio.remote.base.Request_Factory;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.base.service.AuthService;
import online.torterio.remote.challenges.IChallengesRemote;
import online.torterio.remote.challenges.rubrics.IRubricsRemote;
import online.torterio.remote.contests.IContestRemote;
import online.torterio.remote.news.INewsRemote;
import online.torterio.remote.notifications.INotificationsRemote;
import online.torterio.remote.profile.IProfileRemote;
import online.torterio.remote.profile.avatars.IAvatarsRemote;
import online.torterio.remote.projects.IProjectsRemote;
import online.torterio.remote.roundTv.IRoundTvRemote;
import online.torterio.remote.skills.ISkillsRemote;
import online.torterio.remote.social.ISocialRemote;
import online.torterio.remote.statistic.IStatisticRemote;
import online.torterio.remote.support.IAppealsRemote;
import online.torterio.remote.users.IUsersRemote;
import online.torterio.ui.MainActivity;
import online.torterio.ui.MainActivity_MembersInjector;
import online.torterio.ui.auth.forgotPassword.ForgotPasswordFragment;
import online.torterio.ui.auth.forgotPassword.ForgotPasswordViewModel;
import online.torterio.ui.auth.forgotPassword.ForgotPasswordViewModel_Factory;
import online.torterio.ui.auth.interceptionRegister.InterceptionConfirmEmailFragment;
import online.torterio.ui.auth.interceptionRegister.InterceptionConfirmEmailViewModel;
import online.torterio.ui.auth.interceptionRegister.InterceptionConfirmEmailViewModel_Factory;
import online.torterio.ui.auth.login.LoginFragment;
import online.torterio.ui.auth.login.LoginViewModel;
import online.torterio.ui.auth.login.LoginViewModel_Factory;
import online.torterio.ui.auth.register.ChooseRegisterFragment;
import online.torterio.ui.auth.register.ChooseRegisterViewModel;
import online.torterio.ui.auth.register.ChooseRegisterViewModel_Factory;
import online.torterio.ui.auth.register.RegisterEmailFragment;
import online.torterio.ui.auth.register.RegisterEmailViewModel;
import online.torterio.ui.auth.register.RegisterEmailViewModel_Factory;
import online.torterio.ui.auth.register.RegisterFragment;
import online.torterio.ui.auth.register.RegisterNicknameFragment;
import online.torterio.ui.auth.register.RegisterNicknameViewModel;
import online.torterio.ui.auth.register.RegisterNicknameViewModel_Factory;
import online.torterio.ui.auth.register.RegisterViewModel;
import online.torterio.ui.auth.register.RegisterViewModel_Factory;
import online.torterio.ui.auth.register.phone.RegisterPhoneFragment;
import online.torterio.ui.auth.register.phone.RegisterPhoneViewModel;
import online.torterio.ui.auth.register.phone.RegisterPhoneViewModel_Factory;
import online.torterio.ui.auth.socialNotAttached.SocialNotAttachedFragment;
import online.torterio.ui.auth.socialNotAttached.SocialNotAttachedViewModel;
import online.torterio.ui.auth.socialNotAttached.SocialNotAttachedViewModel_Factory;
import online.torterio.ui.auth.welcome.WelcomeFragment;
import online.torterio.ui.auth.welcome.WelcomeViewModel;
import online.torterio.ui.auth.welcome.WelcomeViewModel_Factory;
import online.torterio.ui.base.BaseActivity_MembersInjector;
import online.torterio.ui.base.BaseFragment_MembersInjector;
import online.torterio.ui.base.MediaViewer;
import online.torterio.ui.base.MediaViewer_Factory;
import online.torterio.ui.base.PermissionManager;
import online.torterio.ui.base.PermissionManager_Factory;
import online.torterio.ui.base.ViewModelFactory;
import online.torterio.ui.base.ViewModelFactory_Factory;
import online.torterio.ui.base.navigation.Navigator;
import online.torterio.ui.base.navigation.Navigator_Factory;
import online.torterio.ui.base.navigation.RouteActivity;
import online.torterio.ui.base.navigation.RouteActivity_MembersInjector;
import online.torterio.ui.challenges.ChallengesFragment;
import online.torterio.ui.challenges.ChallengesViewModel;
import online.torterio.ui.challenges.ChallengesViewModel_Factory;
import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsFragment;
import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsViewModel;
import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsViewModel_Factory;
import online.torterio.ui.challenges.favorite.ProfileFavoriteChallengesFragment;
import online.torterio.ui.challenges.favorite.ProfileFavoriteChallengesViewModel;
import online.torterio.ui.challenges.favorite.ProfileFavoriteChallengesViewModel_Factory;
import online.torterio.ui.challenges.skillDetails.SkillDetailsFragment;
import online.torterio.ui.challenges.skillDetails.SkillDetailsViewModel;
import online.torterio.ui.challenges.skillDetails.SkillDetailsViewModel_Factory;
import online.torterio.ui.courses.CoursesFragment;
import online.torterio.ui.courses.CoursesViewModel;
import online.torterio.ui.courses.CoursesViewModel_Factory;
import online.torterio.ui.likes.ProfileLikesFragment;
import online.torterio.ui.likes.ProfileLikesViewModel;
import online.torterio.ui.likes.ProfileLikesViewModel_Factory;
import online.torterio.ui.media.MediaViewModel;
import online.torterio.ui.media.MediaViewModel_Factory;
import online.torterio.ui.media.VideoCompressorViewModel;
import online.torterio.ui.media.VideoCompressorViewModel_Factory;
import online.torterio.ui.notificationsAndNews.HotnewsAndStatusViewModel;
import online.torterio.ui.notificationsAndNews.HotnewsAndStatusViewModel_Factory;
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsFragment;
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsViewModel;
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsViewModel_Factory;
import online.torterio.ui.profile.ProfileFragment;
import online.torterio.ui.profile.ProfileViewModel;
import online.torterio.ui.profile.ProfileViewModel_Factory;
import online.torterio.ui.profile.aboutapp.AboutAppFragment;
import online.torterio.ui.profile.aboutapp.AboutAppViewModel;
import online.torterio.ui.profile.aboutapp.AboutAppViewModel_Factory;
import online.torterio.ui.profile.achievements.BankAchievementsFragment;
import online.torterio.ui.profile.achievements.BankAchievementsViewModel;
import online.torterio.ui.profile.achievements.BankAchievementsViewModel_Factory;
import online.torterio.ui.profile.edit.EditProfileFragment;
import online.torterio.ui.profile.edit.EditProfileViewModel;
import online.torterio.ui.profile.edit.EditProfileViewModel_Factory;
import online.torterio.ui.profile.support.SupportFragment;
import online.torterio.ui.profile.support.SupportViewModel;
import online.torterio.ui.profile.support.SupportViewModel_Factory;
import online.torterio.ui.projects.ProfileProjectsFragment;
import online.torterio.ui.projects.ProfileProjectsViewModel;
import online.torterio.ui.projects.ProfileProjectsViewModel_Factory;
import online.torterio.ui.projects.add.AddProjectFragment;
import online.torterio.ui.projects.add.AddProjectViewModel;
import online.torterio.ui.projects.add.AddProjectViewModel_Factory;
import online.torterio.ui.projects.add.videoPreview.VideoPreviewFragment;
import online.torterio.ui.projects.add.videoPreview.VideoPreviewViewModel;
import online.torterio.ui.projects.add.videoPreview.VideoPreviewViewModel_Factory;
import online.torterio.ui.projects.comments.CommentsFragment;
import online.torterio.ui.projects.comments.CommentsViewModel;
import online.torterio.ui.projects.comments.CommentsViewModel_Factory;
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment;
import online.torterio.ui.projects.projectDetails.ProjectDetailsViewModel;
import online.torterio.ui.projects.projectDetails.ProjectDetailsViewModel_Factory;
import online.torterio.ui.projects.projectDetails.likes.LikesFragment;
import online.torterio.ui.projects.projectDetails.likes.LikesViewModel;
import online.torterio.ui.projects.projectDetails.likes.LikesViewModel_Factory;
import online.torterio.ui.projects.projectsByChallenge.ProjectsByChallengeFragment;
import online.torterio.ui.projects.projectsByChallenge.ProjectsByChallengeViewModel;
import online.torterio.ui.projects.projectsByChallenge.ProjectsByChallengeViewModel_Factory;
import online.torterio.ui.roundTv.RoundTvFragment;
import online.torterio.ui.roundTv.RoundTvViewModel;
import online.torterio.ui.roundTv.RoundTvViewModel_Factory;
import online.torterio.ui.skills.ProfileSkillsFragment;
import online.torterio.ui.skills.ProfileSkillsViewModel;
import online.torterio.ui.skills.ProfileSkillsViewModel_Factory;
import online.torterio.ui.users.UserFragment;
import online.torterio.ui.users.UserViewModel;
import online.torterio.ui.users.UserViewModel_Factory;
import online.torterio.ui.users.followers.FollowsFragment;
import online.torterio.ui.users.followers.FollowsViewModel;
import online.torterio.ui.users.followers.FollowsViewModel_Factory;

/**
 * Callers get an instance only through builder() and Builder.build(), because the constructor is
 * private. The scoped singletons live in this instance's fields, so two components built from
 * separate builds share none of them, not even the auth repository or the chat repository.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Scoped to one Context from AppModule. Every provider that needs a context reads it through
   * this field, from SharedPreferences and the network handler to the gen-2 API and
   * DataRepository.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * One SharedPreferences per component. The gen-1 SharedPrefsManager factory and every hand-built
   * app.prefs.SharedPrefsManager wrap this same object, and getSharedPreferencesProvider exposes
   * it outside the graph.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Unscoped: each get() builds a new SharedPrefsManager, but all of them sit on the single
   * SharedPreferences above and so see the same stored values. Scoped consumers such as the auth,
   * profile and statistic caches keep the instance they received first.
   */
  private Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private Provider<IAuthCache> provideAuthCacheProvider;

  /**
   * Scoped network handler on the app context. Besides Request, it reaches MediaViewer,
   * WelcomeVideoActivity, the skills view model and getNetworkHandlerProvider, and all of them
   * receive the same instance.
   */
  private Provider<NetworkHandler> networkHandlerProvider;

  /**
   * Scoped Request on the network handler. Every gen-1 remote, the auth remote included, takes
   * this one Request together with its service.
   */
  private Provider<Request> requestProvider;

  /**
   * Service used only by the auth remote. Unlike ApiService it is made from the context alone,
   * which keeps the auth chain free of the auth repository it feeds.
   */
  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<IAuthRemote> provideAuthRemoteProvider;

  /**
   * The scoped auth repository is the hub of the graph. The auth use cases, the gen-1 ApiService,
   * the gen-2 API and the chat client's OkHttp authenticator and interceptor all receive this one
   * instance.
   */
  private Provider<IAuthRepository> provideAuthRepositoryProvider;

  /**
   * Unscoped social-login use case over the auth repository; only the welcome view model takes it.
   */
  private Provider<LoginBySocialUseCase> loginBySocialUseCaseProvider;

  /**
   * Gen-1 API service shared by every gen-1 remote except the auth remote. It is built with the
   * auth repository as well as the context.
   */
  private Provider<ApiService> provideApiServiceProvider;
  // The call handler and the gen-2 API that the hand-added providers below share, built once.
  private Provider<NetworkCallHandler> networkCallHandlerProvider;
  private Provider<api.ApiService> apiProvider;

  /**
   * Users remote and repository, both scoped. Follow, unfollow, user, followers, followings and
   * user search all sit on the repository.
   */
  private Provider<IUsersRemote> provideUsersRemoteProvider;

  private Provider<IUsersRepository> provideUsersRepositoryProvider;

  private Provider<IProfileRemote> provideProfileRemoteProvider;

  /**
   * Profile cache over a SharedPrefsManager; the profile repository combines it with the profile
   * remote.
   */
  private Provider<IProfileCache> provideProfileCacheProvider;

  private Provider<IProfileRepository> provideProfileRepositoryProvider;

  /**
   * GetProfileUseCase provider. Many view models take it, each receiving its own use case over the
   * one profile repository.
   */
  private Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private Provider<CheckAuthUseCase> checkAuthUseCaseProvider;

  private Provider<ClearAllDataUseCase> clearAllDataUseCaseProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Scoped Authenticator. Nearly every view model, MainActivity and the Navigator get the same
   * instance, either through their factories or through BaseViewModel_MembersInjector after
   * construction.
   */
  private Provider<Authenticator> authenticatorProvider;

  /**
   * Welcome screen view model provider; unscoped, so every get() builds a new view model.
   */
  private Provider<WelcomeViewModel> welcomeViewModelProvider;

  private Provider<RegisterViewModel> registerViewModelProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<ISocialRemote> provideSocialRemoteProvider;

  private Provider<ISocialRepository> provideSocialRepositoryProvider;

  private Provider<AttachSocialUseCase> attachSocialUseCaseProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private Provider<SocialNotAttachedViewModel> socialNotAttachedViewModelProvider;

  private Provider<ISkillsRemote> provideSkillsRemoteProvider;

  private Provider<ISkillsRepository> provideSkillRepositoryProvider;

  private Provider<GetSkillsUseCase> getSkillsUseCaseProvider;

  private Provider<IProjectsRemote> provideProjectsRemoteProvider;

  private Provider<IProjectsRepository> provideProjectsRepositoryProvider;

  private Provider<GetProjectsByUserIdUseCase> getProjectsByUserIdUseCaseProvider;

  private Provider<GetLikedProjectsUseCase> getLikedProjectsUseCaseProvider;

  private Provider<LikeProjectUseCase> likeProjectUseCaseProvider;

  private Provider<IAchievementsRemote> provideAchievementsRemoteProvider;

  private Provider<IAchievementsRepository> provideAchievementsRepositoryProvider;

  private Provider<GetAchievementsUseCase> getAchievementsUseCaseProvider;

  private Provider<IChallengesRemote> provideChallengesRemoteProvider;

  private Provider<IChallengesRepository> provideChallengesRepositoryProvider;

  private Provider<GetAllFavoriteChallengesUseCase> getAllFavoriteChallengesUseCaseProvider;

  private Provider<IContestRemote> provideContestRemoteProvider;

  private Provider<IContestRepository> provideContestRepositoryProvider;

  private Provider<GetAllContestsUseCase> getAllContestsUseCaseProvider;

  private Provider<GetContestUseCase> getContestUseCaseProvider;

  /**
   * Profile tab view model provider, fed by eleven other providers set in initialize.
   */
  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<IRubricsRemote> provideRubricsRemoteProvider;

  private Provider<IRubricsRepository> provideRubricsRepositoryProvider;

  private Provider<GetRubricsUseCase> getRubricsUseCaseProvider;

  private Provider<GetChallengesUseCase> getChallengesUseCaseProvider;

  private Provider<GetSkillTypesUseCase> getSkillTypesUseCaseProvider;

  /**
   * Challenges list view model provider: rubrics, challenges, skill types and the authenticator.
   */
  private Provider<ChallengesViewModel> challengesViewModelProvider;

  private Provider<GetChallengeDetailsUseCase> getChallengeDetailsUseCaseProvider;

  private Provider<GetChallengeInstructionsUseCase> getChallengeInstructionsUseCaseProvider;

  private Provider<GetProjectsByChallengeIdUseCase> getProjectsByChallengeIdUseCaseProvider;

  private Provider<GetMyProjectsByChallengeIdUseCase> getMyProjectsByChallengeIdUseCaseProvider;

  private Provider<ChangeFavoriteChallengeUseCase> changeFavoriteChallengeUseCaseProvider;

  /**
   * Challenge details view model provider over eight providers, two of them shared widely:
   * like-project and the prefs manager.
   */
  private Provider<ChallengeDetailsViewModel> challengeDetailsViewModelProvider;

  private Provider<ProfileFavoriteChallengesViewModel> profileFavoriteChallengesViewModelProvider;

  private Provider<ReportProjectUseCase> reportProjectUseCaseProvider;

  private Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider;

  private Provider<ProjectsByChallengeViewModel> projectsByChallengeViewModelProvider;

  private Provider<GetSkillDetailsUseCase> getSkillDetailsUseCaseProvider;

  private Provider<GetChallengesBySkillIdUseCase> getChallengesBySkillIdUseCaseProvider;

  private Provider<SkillDetailsViewModel> skillDetailsViewModelProvider;

  private Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private Provider<IAvatarsRemote> provideAvatarsRemoteProvider;

  private Provider<IAvatarsRepository> provideAvatarRepositoryProvider;

  private Provider<GetAvatarsUseCase> getAvatarsUseCaseProvider;

  private Provider<SendAvatarUseCase> sendAvatarUseCaseProvider;

  private Provider<ConfirmEmailAndPasswordUseCase> confirmEmailAndPasswordUseCaseProvider;

  private Provider<DetachSocialUseCase> detachSocialUseCaseProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<AddProjectUseCase> addProjectUseCaseProvider;

  private Provider<GetSkillTypeUseCase> getSkillTypeUseCaseProvider;

  private Provider<GetProjectDetailsUseCase> getProjectDetailsUseCaseProvider;

  private Provider<EditProjectUseCase> editProjectUseCaseProvider;

  private Provider<GetNewAchievementsUseCase> getNewAchievementsUseCaseProvider;

  private Provider<SetVisitedAchievementsUseCase> setVisitedAchievementsUseCaseProvider;

  /**
   * Add-project view model provider, which holds both the add and the edit project use cases.
   */
  private Provider<AddProjectViewModel> addProjectViewModelProvider;

  private Provider<IRoundTvRemote> provideRoundTvRemoteProvider;

  private Provider<IRoundTvRepository> provideRoundTvRepositoryProvider;

  private Provider<GetRoundTvUseCase> getRoundTvUseCaseProvider;

  private Provider<RoundTvViewModel> roundTvViewModelProvider;

  private Provider<ProfileProjectsViewModel> profileProjectsViewModelProvider;

  private Provider<ProfileSkillsViewModel> profileSkillsViewModelProvider;

  private Provider<ProfileLikesViewModel> profileLikesViewModelProvider;

  private Provider<FollowUserUseCase> followUserUseCaseProvider;

  private Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Not the plain factory: a lambda that builds the view model and then sets its gen-2 project use
   * case and four gen-1 comment use cases.
   */
  private Provider<ProjectDetailsViewModel> projectDetailsViewModelProvider;

  private Provider<GetUserFollowersUseCase> getUserFollowersUseCaseProvider;

  private Provider<GetUserFollowingsUseCase> getUserFollowingsUseCaseProvider;

  private Provider<GetUsersUseCase> getUsersUseCaseProvider;

  /**
   * Follows view model provider: followers, followings, follow, unfollow, user search, prefs and
   * authenticator.
   */
  private Provider<FollowsViewModel> followsViewModelProvider;

  private Provider<CoursesViewModel> coursesViewModelProvider;

  private Provider<INewsRemote> provideNewsRemoteProvider;

  private Provider<INewsRepository> provideNewsRepositoryProvider;

  private Provider<GetNewsUseCase> getNewsUseCaseProvider;

  private Provider<GetNewsDetailsUseCase> getNewsDetailsUseCaseProvider;

  private Provider<INotificationsRemote> provideNotificationsRemoteProvider;

  private Provider<INotificationsRepository> provideNotificationsRepositoryProvider;

  private Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  /**
   * News and notifications view model provider over two repositories, the news one and the
   * notifications one.
   */
  private Provider<NotificationsAndNewsViewModel> notificationsAndNewsViewModelProvider;

  private Provider<GetCommentsUseCase> getCommentsUseCaseProvider;

  private Provider<AddCommentUseCase> addCommentUseCaseProvider;

  private Provider<LikeCommentUseCase> likeCommentUseCaseProvider;

  private Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  private Provider<ReportCommentUseCase> reportCommentUseCaseProvider;

  private Provider<GetUsersByMentionUseCase> getUsersByMentionUseCaseProvider;

  /**
   * Comments view model provider: six comment use cases plus the authenticator.
   */
  private Provider<CommentsViewModel> commentsViewModelProvider;

  /**
   * A lambda around the plain factory that adds the gen-2 API and the call handler to each new
   * view model.
   */
  private Provider<UserViewModel> userViewModelProvider;

  private Provider<ConfirmEmailUseCase> confirmEmailUseCaseProvider;

  private Provider<InterceptionConfirmEmailViewModel> interceptionConfirmEmailViewModelProvider;

  private Provider<GetHotnewsUseCase> getHotnewsUseCaseProvider;

  private Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider;

  private Provider<HotnewsAndStatusViewModel> hotnewsAndStatusViewModelProvider;

  private Provider<IAppealsRemote> provideAppealsRemoteProvider;

  private Provider<IAppealsRepository> provideAppealRepositoryProvider;

  private Provider<AddAppealUseCase> addAppealUseCaseProvider;

  private Provider<SupportViewModel> supportViewModelProvider;

  private Provider<IMediaRepository> provideMediaRepositoryProvider;

  private Provider<CreateImageFileUseCase> createImageFileUseCaseProvider;

  private Provider<GetPickedImageUseCase> getPickedImageUseCaseProvider;

  private Provider<MediaViewModel> mediaViewModelProvider;

  private Provider<VideoCompressorViewModel> videoCompressorViewModelProvider;

  private Provider<AboutAppViewModel> aboutAppViewModelProvider;

  private Provider<VideoPreviewViewModel> videoPreviewViewModelProvider;

  private Provider<GetBankAchievementsUseCase> getBankAchievementsUseCaseProvider;

  private Provider<BankAchievementsViewModel> bankAchievementsViewModelProvider;

  private Provider<RegisterUseCase> registerUseCaseProvider;

  private Provider<RegisterEmailViewModel> registerEmailViewModelProvider;

  private Provider<ValidateNicknameUseCase> validateNicknameUseCaseProvider;

  /**
   * Social registration use case, read by the nickname view model and by
   * registration.RegisterViewModel in the map.
   */
  private Provider<SocialRegisterUseCase> socialRegisterUseCaseProvider;

  private Provider<RegisterNicknameViewModel> registerNicknameViewModelProvider;

  private Provider<ChooseRegisterViewModel> chooseRegisterViewModelProvider;

  private Provider<ConfirmSmsCodeUseCase> confirmSmsCodeUseCaseProvider;

  private Provider<SendSmsCodeUseCase> sendSmsCodeUseCaseProvider;

  /**
   * Phone registration view model provider: register, SMS confirm and send, profile, prefs and
   * authenticator.
   */
  private Provider<RegisterPhoneViewModel> registerPhoneViewModelProvider;

  private Provider<GetProjectLikesUseCase> getProjectLikesUseCaseProvider;

  /**
   * Project likes list view model provider.
   */
  private Provider<LikesViewModel> likesViewModelProvider;

  /**
   * Builds the FCM token use case on a new push repository and cache repository at each get().
   * FCMService and SettingsSyncer receive it.
   */
  private Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider;

  /**
   * Holds the chat connection use case that SettingsSyncer and the skills view model receive. Each
   * get() wraps the single chat repository.
   */
  private Provider<ChatConnectionUseCase> chatConnectionUseCaseProvider;

  private Provider<OrganizationModuleOptionsUseCase> organizationModuleOptionsUseCaseProvider;

  /**
   * Documents use case provider on the call handler and the ServiceFactory auth API.
   */
  private Provider<DocumentsUseCase> documentsUseCaseProvider;

  /**
   * Access-rights use case provider on the call handler and the gen-2 API.
   */
  private Provider<UserAccessRightsUseCase> userAccessRightsUseCaseProvider;

  /**
   * Unscoped SettingsSyncer provider, also registered in the view model map under
   * SettingsSyncer.class.
   */
  private Provider<SettingsSyncer> settingsSyncerProvider;

  /**
   * Glossary use case provider; each get() builds a new use case on the shared call handler and
   * gen-2 API.
   */
  private Provider<GetGlossaryUseCase> getGlossaryUseCaseProvider;

  private Provider<GlossaryViewModel> glossaryViewModelProvider;

  /**
   * Welcome video use case provider feeding PreloadViewModel.
   */
  private Provider<GetWelcomeVideoUseCase> getWelcomeVideoUseCaseProvider;

  private Provider<PreloadViewModel> preloadViewModelProvider;

  /**
   * Event details use case provider. Each get() builds a new EventsRepositoryImpl over a new
   * SourcePair.
   */
  private Provider<GetEventDetailsUseCase> getEventDetailsUseCaseProvider;

  private Provider<PrizesViewModel> prizesViewModelProvider;

  /**
   * Updates use case provider on a fresh NewsRepositoryImpl per get().
   */
  private Provider<UpdatesUseCase> updatesUseCaseProvider;

  /**
   * Provider of main.LoginViewModel built on the updates use case. Its map key,
   * main.LoginViewModel.class, differs from the gen-1 LoginViewModel.class key, so the two resolve
   * separately.
   */
  private Provider<main.LoginViewModel> updatesViewModelProvider;

  /**
   * Scoped gen-2 project repository, a DataRepository, shared by the feed, the search presenter
   * and the project details view model.
   */
  private Provider<ProjectRepository> projectRepositoryProvider;

  private Provider<FeedViewModel> feedViewModelProvider;
  /**
   * Scoped chat repository. chat.ChatViewModel and every ChatConnectionUseCase from
   * chatConnectionUseCaseProvider use this one instance and its event sender.
   */
  private Provider<repository.ChatRepositoryImpl> chatRepositoryProvider;
  /**
   * Search presenter provider, registered in the view model map under
   * app.search.SearchPresenter.class.
   */
  private Provider<app.search.SearchPresenter> searchPresenterProvider;

  /**
   * Add-phone view model provider on the shared call handler and gen-2 API.
   */
  private Provider<AddPhoneNumberViewModel> addPhoneNumberViewModelProvider;

  /**
   * Provides EventData instances, registered under EventData.class. Each get() builds a new one on
   * the shared call handler and gen-2 API.
   */
  private Provider<EventData> addEmailViewModelProvider;

  /**
   * PasswordForm provider with a reset-password use case on the ServiceFactory auth API.
   */
  private Provider<PasswordForm> passwordFormProvider;

  /**
   * Push settings view model provider. Each get() builds one push repository shared by three use
   * cases.
   */
  private Provider<PushNotificationsViewModel> pushNotificationsViewModelProvider;

  /**
   * Blocked users view model provider on the call handler and gen-2 API.
   */
  private Provider<BlockedUsersViewModel> blockedUsersViewModelProvider;

  /**
   * Calendar view model provider with its locations and day use cases.
   */
  private Provider<CalendarViewModel> calendarViewModelProvider;

  /**
   * Profile header view model provider; the authenticator is set after construction.
   */
  private Provider<ProfileHeaderViewModel> profileHeaderViewModelProvider;

  /**
   * Class-to-provider map, built once at the end of initialize2. Its values are providers, not
   * view models, so each lookup creates an object as that entry's provider decides.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Scoped ViewModelFactory on the map above; every activity and fragment injected here receives
   * the same factory.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Scoped PermissionManager with no dependencies, shared by the Navigator, MainActivity and
   * getPermissionManagerProvider.
   */
  private Provider<PermissionManager> permissionManagerProvider;

  /**
   * Scoped Navigator on the authenticator and permission manager. RouteActivity, MainActivity and
   * every fragment helper receive it.
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * Statistic remote on the shared Request and ApiService.
   */
  private Provider<IStatisticRemote> provideStatisticRemoteProvider;

  private Provider<IStatisticCache> provideStatisticCacheProvider;

  /**
   * Statistic repository, read only when a MainActivity is injected. Its first get() also builds
   * the statistic remote and cache.
   */
  private Provider<IStatisticRepository> provideStatisticRepositoryProvider;

  /**
   * Scoped MediaViewer on the network handler, injected into every fragment.
   */
  private Provider<MediaViewer> mediaViewerProvider;

  /**
   * Runs the two initialization halves in order. initialize2 passes providers that initialize
   * assigned, such as the auth, skills and projects repositories, to its factories. Reversing the
   * two calls would hand those factories null references.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point that returns an empty Builder; AppModule must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the first half of the graph, from the app context to the projects-by-challenge view
   * model. Each factory stores the Provider references it is given, so every field passed as an
   * argument must already be assigned above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wrapping in DoubleCheck means the module method runs on the first get() only; later calls
    // return the same Context.
    this.provideAppContextProvider =
        DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));
    // SharedPreferences comes from CacheModule with the context, again once per component.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            CacheModule_ProvideSharedPreferencesFactory.create(
                builder.cacheModule, provideAppContextProvider));
    // No DoubleCheck here: two get() calls yield two SharedPrefsManager objects over the same
    // preferences.
    this.sharedPrefsManagerProvider =
        SharedPrefsManager_Factory.create(provideSharedPreferencesProvider);
    // Scoped auth cache. It captures one SharedPrefsManager at its first get() and keeps it for
    // the component's life.
    this.provideAuthCacheProvider =
        DoubleCheck.provider(
            CacheModule_ProvideAuthCacheFactory.create(
                builder.cacheModule, sharedPrefsManagerProvider));
    // The network handler needs only the context and is built once.
    this.networkHandlerProvider =
        DoubleCheck.provider(NetworkHandler_Factory.create(provideAppContextProvider));
    // Request depends on the network handler. Because it is scoped, every remote below shares one
    // Request.
    this.requestProvider = DoubleCheck.provider(Request_Factory.create(networkHandlerProvider));
    // The auth service takes no auth repository: the repository below is built from this service's
    // remote, so depending on it here would form a loop.
    this.provideAuthServiceProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideAuthServiceFactory.create(
                builder.remoteModule, provideAppContextProvider));
    // The auth remote pairs the shared Request with the auth service.
    this.provideAuthRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideAuthRemoteFactory.create(
                builder.remoteModule, requestProvider, provideAuthServiceProvider));
    // Auth repository from AppModule over the auth remote and auth cache. Its first get() builds
    // the whole chain beneath it, from the context through the prefs manager.
    this.provideAuthRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideAuthRepositoryFactory.create(
                builder.appModule, provideAuthRemoteProvider, provideAuthCacheProvider));
    // One NetworkCallHandler per component, on the app context. Every hand-built gen-2 use case
    // and view model below takes this instance.
    this.networkCallHandlerProvider = DoubleCheck.provider(() -> new NetworkCallHandler(provideAppContextProvider.get()));
    // ServiceFactory builds the gen-2 API once, with the context and the auth repository. The
    // lambda reads both providers at its first get(), which therefore also builds the auth
    // repository if nothing has done so yet.
    this.apiProvider = DoubleCheck.provider(() -> ServiceFactory.INSTANCE.getApi(provideAppContextProvider.get(), provideAuthRepositoryProvider.get()));
    // Unscoped: each get() yields a new use case over the shared auth repository.
    this.loginBySocialUseCaseProvider =
        LoginBySocialUseCase_Factory.create(provideAuthRepositoryProvider);
    // Gen-1 ApiService from RemoteModule, built with the context and the auth repository. Every
    // remote below except the auth remote takes it together with the shared Request.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideApiServiceFactory.create(
                builder.remoteModule, provideAppContextProvider, provideAuthRepositoryProvider));
    // Users remote on the shared Request and ApiService.
    this.provideUsersRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideUsersRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // The users repository also gets the prefs manager provider, from which it receives its own
    // manager instance.
    this.provideUsersRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideUsersRepositoryFactory.create(
                builder.appModule, provideUsersRemoteProvider, sharedPrefsManagerProvider));
    // Profile remote on the shared Request and ApiService.
    this.provideProfileRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideProfileRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // The profile cache, like the auth cache, is scoped and built on a SharedPrefsManager.
    this.provideProfileCacheProvider =
        DoubleCheck.provider(
            CacheModule_ProvideProfileCacheFactory.create(
                builder.cacheModule, sharedPrefsManagerProvider));
    // The profile repository joins remote and cache. GetProfileUseCase below and the edit-profile
    // and confirm-email-and-password use cases in initialize2 share it.
    this.provideProfileRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideProfileRepositoryFactory.create(
                builder.appModule, provideProfileRemoteProvider, provideProfileCacheProvider));
    // GetProfileUseCase is unscoped. Welcome, login, profile, registration and several hand-built
    // view models each receive a new one over the same repository.
    this.getProfileUseCaseProvider =
        GetProfileUseCase_Factory.create(provideProfileRepositoryProvider);
    // These three auth use cases feed only the Authenticator here. A separately packaged
    // auth.CheckAuthUseCase is built by hand for WelcomeVideoActivity.
    this.checkAuthUseCaseProvider = CheckAuthUseCase_Factory.create(provideAuthRepositoryProvider);
    this.clearAllDataUseCaseProvider =
        ClearAllDataUseCase_Factory.create(provideAuthRepositoryProvider);
    this.logoutUseCaseProvider = LogoutUseCase_Factory.create(provideAuthRepositoryProvider);
    // Scoped Authenticator over a prefs manager and the check-auth, clear-data and logout use
    // cases. Because it is scoped, every consumer shares this one object.
    this.authenticatorProvider =
        DoubleCheck.provider(
            Authenticator_Factory.create(
                sharedPrefsManagerProvider,
                checkAuthUseCaseProvider,
                clearAllDataUseCaseProvider,
                logoutUseCaseProvider));
    // Welcome screen: social login, profile fetch and the shared authenticator, with a new view
    // model at each get().
    this.welcomeViewModelProvider =
        WelcomeViewModel_Factory.create(
            loginBySocialUseCaseProvider, getProfileUseCaseProvider, authenticatorProvider);
    // The register view model takes only the authenticator.
    this.registerViewModelProvider = RegisterViewModel_Factory.create(authenticatorProvider);
    // Password login use case on the auth repository.
    this.loginUseCaseProvider = LoginUseCase_Factory.create(provideAuthRepositoryProvider);
    // Social remote on the shared Request and ApiService.
    this.provideSocialRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideSocialRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // Scoped social repository. The attach and detach social use cases both sit on it.
    this.provideSocialRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideSocialRepositoryFactory.create(
                builder.appModule, provideSocialRemoteProvider));
    // Attach-social use case, used by both the login and the edit-profile view models.
    this.attachSocialUseCaseProvider =
        AttachSocialUseCase_Factory.create(provideSocialRepositoryProvider);
    // Login view model: password login, profile fetch, attaching a social account, and the
    // authenticator.
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(
            loginUseCaseProvider,
            getProfileUseCaseProvider,
            attachSocialUseCaseProvider,
            authenticatorProvider);
    // Forgot-password use case on the auth repository, read only by its view model.
    this.forgotPasswordUseCaseProvider =
        ForgotPasswordUseCase_Factory.create(provideAuthRepositoryProvider);
    this.forgotPasswordViewModelProvider =
        ForgotPasswordViewModel_Factory.create(forgotPasswordUseCaseProvider, authenticatorProvider);
    // The social-not-attached view model takes only the authenticator.
    this.socialNotAttachedViewModelProvider =
        SocialNotAttachedViewModel_Factory.create(authenticatorProvider);
    // Skills remote on the shared Request and ApiService.
    this.provideSkillsRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideSkillsRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // The skills repository backs the skills, skill types, skill type and skill details use cases.
    this.provideSkillRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideSkillRepositoryFactory.create(
                builder.appModule, provideSkillsRemoteProvider));
    this.getSkillsUseCaseProvider = GetSkillsUseCase_Factory.create(provideSkillRepositoryProvider);
    // Projects remote on the shared Request and ApiService.
    this.provideProjectsRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideProjectsRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // The projects repository also gets the prefs manager. The project, comment, like and report
    // use cases all sit on it.
    this.provideProjectsRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideProjectsRepositoryFactory.create(
                builder.appModule, provideProjectsRemoteProvider, sharedPrefsManagerProvider));
    // Projects-by-user use case, shared by the profile, profile projects and user view models.
    this.getProjectsByUserIdUseCaseProvider =
        GetProjectsByUserIdUseCase_Factory.create(provideProjectsRepositoryProvider);
    this.getLikedProjectsUseCaseProvider =
        GetLikedProjectsUseCase_Factory.create(provideProjectsRepositoryProvider);
    // Like-project use case taken by profile, challenge details, projects-by-challenge, profile
    // projects, project details, user, feed and search; each get() returns a new object.
    this.likeProjectUseCaseProvider = LikeProjectUseCase_Factory.create(provideProjectsRepositoryProvider);
    this.provideAchievementsRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideAchievementsRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // The achievements repository serves the achievement list, bank, new and visited use cases.
    this.provideAchievementsRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideAchievementsRepositoryFactory.create(
                builder.appModule, provideAchievementsRemoteProvider));
    this.getAchievementsUseCaseProvider =
        GetAchievementsUseCase_Factory.create(provideAchievementsRepositoryProvider);
    this.provideChallengesRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideChallengesRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // The challenges repository serves the challenge list, details, instructions, favourites and
    // challenges-by-skill use cases.
    this.provideChallengesRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideChallengesRepositoryFactory.create(
                builder.appModule, provideChallengesRemoteProvider));
    this.getAllFavoriteChallengesUseCaseProvider =
        GetAllFavoriteChallengesUseCase_Factory.create(provideChallengesRepositoryProvider);
    this.provideContestRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideContestRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // The contest repository backs the all-contests and single-contest use cases, which only
    // ProfileViewModel reads.
    this.provideContestRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideContestRepositoryFactory.create(
                builder.appModule, provideContestRemoteProvider));
    this.getAllContestsUseCaseProvider =
        GetAllContestsUseCase_Factory.create(provideContestRepositoryProvider);
    this.getContestUseCaseProvider =
        GetContestUseCase_Factory.create(provideContestRepositoryProvider);
    // The profile view model gathers eleven providers covering profile, skills, projects, likes,
    // achievements, favourites and contests. Each get() builds a new view model whose dependencies
    // come from these providers at that moment.
    this.profileViewModelProvider =
        ProfileViewModel_Factory.create(
            getProfileUseCaseProvider,
            getSkillsUseCaseProvider,
            getProjectsByUserIdUseCaseProvider,
            getLikedProjectsUseCaseProvider,
            likeProjectUseCaseProvider,
            getAchievementsUseCaseProvider,
            sharedPrefsManagerProvider,
            getAllFavoriteChallengesUseCaseProvider,
            getAllContestsUseCaseProvider,
            getContestUseCaseProvider,
            authenticatorProvider);
    this.provideRubricsRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideRubricsRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // Rubrics repository, scoped, over the rubrics remote.
    this.provideRubricsRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideRubricsRepositoryFactory.create(
                builder.appModule, provideRubricsRemoteProvider));
    // Rubrics use case, also passed to skills.SkillsViewModel in the map.
    this.getRubricsUseCaseProvider = GetRubricsUseCase_Factory.create(provideRubricsRepositoryProvider);
    this.getChallengesUseCaseProvider =
        GetChallengesUseCase_Factory.create(provideChallengesRepositoryProvider);
    // Skill types use case, shared by the challenges, add-project and skills tab view models.
    this.getSkillTypesUseCaseProvider = GetSkillTypesUseCase_Factory.create(provideSkillRepositoryProvider);
    // Challenges screen: rubrics, challenges, skill types and the authenticator.
    this.challengesViewModelProvider =
        ChallengesViewModel_Factory.create(
            getRubricsUseCaseProvider,
            getChallengesUseCaseProvider,
            getSkillTypesUseCaseProvider,
            authenticatorProvider);
    this.getChallengeDetailsUseCaseProvider =
        GetChallengeDetailsUseCase_Factory.create(provideChallengesRepositoryProvider);
    this.getChallengeInstructionsUseCaseProvider =
        GetChallengeInstructionsUseCase_Factory.create(provideChallengesRepositoryProvider);
    // Projects-by-challenge use case, read by both challenge details and projects-by-challenge.
    this.getProjectsByChallengeIdUseCaseProvider =
        GetProjectsByChallengeIdUseCase_Factory.create(provideProjectsRepositoryProvider);
    this.getMyProjectsByChallengeIdUseCaseProvider =
        GetMyProjectsByChallengeIdUseCase_Factory.create(provideProjectsRepositoryProvider);
    this.changeFavoriteChallengeUseCaseProvider =
        ChangeFavoriteChallengeUseCase_Factory.create(provideChallengesRepositoryProvider);
    // Challenge details combines challenge, instruction, project, favourite and like use cases
    // with the prefs manager and the authenticator.
    this.challengeDetailsViewModelProvider =
        ChallengeDetailsViewModel_Factory.create(
            getChallengeDetailsUseCaseProvider,
            getChallengeInstructionsUseCaseProvider,
            getProjectsByChallengeIdUseCaseProvider,
            getMyProjectsByChallengeIdUseCaseProvider,
            likeProjectUseCaseProvider,
            changeFavoriteChallengeUseCaseProvider,
            sharedPrefsManagerProvider,
            authenticatorProvider);
    // The favourite challenges tab reuses the favourites use case that the profile view model also
    // takes.
    this.profileFavoriteChallengesViewModelProvider =
        ProfileFavoriteChallengesViewModel_Factory.create(
            getAllFavoriteChallengesUseCaseProvider, authenticatorProvider);
    // The report and delete project use cases are reused by projects-by-challenge, profile
    // projects and project details.
    this.reportProjectUseCaseProvider = ReportProjectUseCase_Factory.create(provideProjectsRepositoryProvider);
    this.deleteProjectUseCaseProvider = DeleteProjectUseCase_Factory.create(provideProjectsRepositoryProvider);
    // Projects of one challenge, with report, like and delete actions.
    this.projectsByChallengeViewModelProvider =
        ProjectsByChallengeViewModel_Factory.create(
            getProjectsByChallengeIdUseCaseProvider,
            reportProjectUseCaseProvider,
            likeProjectUseCaseProvider,
            deleteProjectUseCaseProvider,
            sharedPrefsManagerProvider,
            authenticatorProvider);
  }

  /**
   * Second half of the graph. Outside lambdas it reads only fields assigned in initialize or
   * earlier here. Lambda bodies read fields when their get() runs, which is after the constructor
   * has finished.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Skill details use case on the skills repository from initialize.
    this.getSkillDetailsUseCaseProvider = GetSkillDetailsUseCase_Factory.create(provideSkillRepositoryProvider);
    this.getChallengesBySkillIdUseCaseProvider =
        GetChallengesBySkillIdUseCase_Factory.create(provideChallengesRepositoryProvider);
    // Skill details: skill details, challenges by skill, and the authenticator.
    this.skillDetailsViewModelProvider =
        SkillDetailsViewModel_Factory.create(
            getSkillDetailsUseCaseProvider,
            getChallengesBySkillIdUseCaseProvider,
            authenticatorProvider);
    // Edit-profile use case on the profile repository from initialize.
    this.editProfileUseCaseProvider = EditProfileUseCase_Factory.create(provideProfileRepositoryProvider);
    this.provideAvatarsRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideAvatarsRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // The avatar repository serves both listing and sending avatars.
    this.provideAvatarRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideAvatarRepositoryFactory.create(
                builder.appModule, provideAvatarsRemoteProvider));
    this.getAvatarsUseCaseProvider = GetAvatarsUseCase_Factory.create(provideAvatarRepositoryProvider);
    this.sendAvatarUseCaseProvider = SendAvatarUseCase_Factory.create(provideAvatarRepositoryProvider);
    this.confirmEmailAndPasswordUseCaseProvider =
        ConfirmEmailAndPasswordUseCase_Factory.create(provideProfileRepositoryProvider);
    // Detach-social use case on the same social repository as attach.
    this.detachSocialUseCaseProvider = DetachSocialUseCase_Factory.create(provideSocialRepositoryProvider);
    // Edit profile takes eight providers; it reuses attachSocial from the login flow alongside
    // detachSocial.
    this.editProfileViewModelProvider =
        EditProfileViewModel_Factory.create(
            editProfileUseCaseProvider,
            getAvatarsUseCaseProvider,
            sendAvatarUseCaseProvider,
            confirmEmailAndPasswordUseCaseProvider,
            attachSocialUseCaseProvider,
            detachSocialUseCaseProvider,
            sharedPrefsManagerProvider,
            authenticatorProvider);
    // The add, edit and details project use cases are new per get() over the gen-1 projects
    // repository.
    this.addProjectUseCaseProvider = AddProjectUseCase_Factory.create(provideProjectsRepositoryProvider);
    this.getSkillTypeUseCaseProvider = GetSkillTypeUseCase_Factory.create(provideSkillRepositoryProvider);
    this.getProjectDetailsUseCaseProvider = GetProjectDetailsUseCase_Factory.create(provideProjectsRepositoryProvider);
    this.editProjectUseCaseProvider = EditProjectUseCase_Factory.create(provideProjectsRepositoryProvider);
    // The new and visited achievements use cases, read only by the add-project view model.
    this.getNewAchievementsUseCaseProvider =
        GetNewAchievementsUseCase_Factory.create(provideAchievementsRepositoryProvider);
    this.setVisitedAchievementsUseCaseProvider =
        SetVisitedAchievementsUseCase_Factory.create(provideAchievementsRepositoryProvider);
    // The add-project view model draws on three repositories (projects, skills, achievements) plus
    // profile, prefs and the authenticator.
    this.addProjectViewModelProvider =
        AddProjectViewModel_Factory.create(
            addProjectUseCaseProvider,
            getSkillsUseCaseProvider,
            getSkillTypesUseCaseProvider,
            getSkillTypeUseCaseProvider,
            getProfileUseCaseProvider,
            getProjectDetailsUseCaseProvider,
            editProjectUseCaseProvider,
            getNewAchievementsUseCaseProvider,
            setVisitedAchievementsUseCaseProvider,
            sharedPrefsManagerProvider,
            authenticatorProvider);
    this.provideRoundTvRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideRoundTvRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // Round TV repository, scoped, over its remote.
    this.provideRoundTvRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideRoundTvRepositoryFactory.create(
                builder.appModule, provideRoundTvRemoteProvider));
    this.getRoundTvUseCaseProvider = GetRoundTvUseCase_Factory.create(provideRoundTvRepositoryProvider);
    // Round TV view model: its use case, the prefs manager and the authenticator.
    this.roundTvViewModelProvider =
        RoundTvViewModel_Factory.create(
            getRoundTvUseCaseProvider, sharedPrefsManagerProvider, authenticatorProvider);
    // Profile projects reuse the gen-1 project use cases from initialize.
    this.profileProjectsViewModelProvider =
        ProfileProjectsViewModel_Factory.create(
            getProjectsByUserIdUseCaseProvider,
            deleteProjectUseCaseProvider,
            likeProjectUseCaseProvider,
            reportProjectUseCaseProvider,
            sharedPrefsManagerProvider,
            authenticatorProvider);
    // The profile skills and likes tabs each need one use case and the authenticator.
    this.profileSkillsViewModelProvider =
        ProfileSkillsViewModel_Factory.create(getSkillsUseCaseProvider, authenticatorProvider);
    this.profileLikesViewModelProvider =
        ProfileLikesViewModel_Factory.create(getLikedProjectsUseCaseProvider, authenticatorProvider);
    // Follow and unfollow use cases, shared by the project details, follows, user, likes, feed and
    // search view models.
    this.followUserUseCaseProvider = FollowUserUseCase_Factory.create(provideUsersRepositoryProvider);
    this.unfollowUserUseCaseProvider = UnfollowUserUseCase_Factory.create(provideUsersRepositoryProvider);
    this.getUserUseCaseProvider = GetUserUseCase_Factory.create(provideUsersRepositoryProvider);
    // The plain factory stays a local: only the wrapper lambda below calls it, so callers never
    // receive a details view model without its extra use cases.
    Provider<ProjectDetailsViewModel> projectDetailsViewModelFactory =
        ProjectDetailsViewModel_Factory.create(
            getProjectDetailsUseCaseProvider,
            likeProjectUseCaseProvider,
            followUserUseCaseProvider,
            unfollowUserUseCaseProvider,
            getUserUseCaseProvider,
            reportProjectUseCaseProvider,
            deleteProjectUseCaseProvider,
            sharedPrefsManagerProvider,
            authenticatorProvider);
    // The details screen asks for its base (app.projects.details.ProfileStateHolder), whose
    // use cases are set on the built view model: the gen-2 project details on the feed's project
    // repository (assigned further down, read when the first view model is built) and the graph's
    // gen-1 comment use cases.
    this.projectDetailsViewModelProvider = () -> {
      // Built first with its nine constructor providers. The setters then run before the instance
      // is returned, so the view model lacks these use cases inside its constructor but has them
      // when the lambda returns it.
      ProjectDetailsViewModel instance = projectDetailsViewModelFactory.get();
      // A new gen-2 GetProjectDetailsUseCase per view model, over the one DataRepository. The
      // first call builds that repository from the context, the gen-2 API and the prefs.
      instance.setGetProjectUseCase(new app.projects.GetProjectDetailsUseCase(projectRepositoryProvider.get()));
      // The four comment use cases are new gen-1 objects per view model over the gen-1 projects
      // repository. Their fields are assigned later in this method, which works because the lambda
      // reads them only when called.
      instance.setGetCommentsUseCase(getCommentsUseCaseProvider.get());
      instance.setAddCommentUseCase(addCommentUseCaseProvider.get());
      instance.setDeleteCommentUseCase(deleteCommentUseCaseProvider.get());
      instance.setReportCommentUseCase(reportCommentUseCaseProvider.get());
      return instance;
    };
    // The followers, followings and user search use cases all sit on the users repository.
    this.getUserFollowersUseCaseProvider = GetUserFollowersUseCase_Factory.create(provideUsersRepositoryProvider);
    this.getUserFollowingsUseCaseProvider = GetUserFollowingsUseCase_Factory.create(provideUsersRepositoryProvider);
    this.getUsersUseCaseProvider = GetUsersUseCase_Factory.create(provideUsersRepositoryProvider);
    // Follows view model with seven providers: three list use cases, follow, unfollow, prefs and
    // the authenticator.
    this.followsViewModelProvider =
        FollowsViewModel_Factory.create(
            getUserFollowersUseCaseProvider,
            getUserFollowingsUseCaseProvider,
            followUserUseCaseProvider,
            unfollowUserUseCaseProvider,
            getUsersUseCaseProvider,
            sharedPrefsManagerProvider,
            authenticatorProvider);
    // The courses view model needs only the authenticator.
    this.coursesViewModelProvider = CoursesViewModel_Factory.create(authenticatorProvider);
    this.provideNewsRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideNewsRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // The news repository serves the news, news details and hot news use cases.
    this.provideNewsRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideNewsRepositoryFactory.create(
                builder.appModule, provideNewsRemoteProvider));
    this.getNewsUseCaseProvider = GetNewsUseCase_Factory.create(provideNewsRepositoryProvider);
    this.getNewsDetailsUseCaseProvider =
        GetNewsDetailsUseCase_Factory.create(provideNewsRepositoryProvider);
    this.provideNotificationsRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideNotificationsRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // The notifications repository serves the notification list and status use cases.
    this.provideNotificationsRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideNotificationsRepositoryFactory.create(
                builder.appModule, provideNotificationsRemoteProvider));
    this.getNotificationsUseCaseProvider =
        GetNotificationsUseCase_Factory.create(provideNotificationsRepositoryProvider);
    // News and notifications screen: news, news details and notifications use cases, the prefs
    // manager and the authenticator.
    this.notificationsAndNewsViewModelProvider =
        NotificationsAndNewsViewModel_Factory.create(
            getNewsUseCaseProvider,
            getNewsDetailsUseCaseProvider,
            getNotificationsUseCaseProvider,
            sharedPrefsManagerProvider,
            authenticatorProvider);
    // These comment use cases all sit on the projects repository. The project details lambda above
    // reads four of them when it runs.
    this.getCommentsUseCaseProvider = GetCommentsUseCase_Factory.create(provideProjectsRepositoryProvider);
    this.addCommentUseCaseProvider = AddCommentUseCase_Factory.create(provideProjectsRepositoryProvider);
    this.likeCommentUseCaseProvider = LikeCommentUseCase_Factory.create(provideProjectsRepositoryProvider);
    this.deleteCommentUseCaseProvider = DeleteCommentUseCase_Factory.create(provideProjectsRepositoryProvider);
    this.reportCommentUseCaseProvider = ReportCommentUseCase_Factory.create(provideProjectsRepositoryProvider);
    this.getUsersByMentionUseCaseProvider = GetUsersByMentionUseCase_Factory.create(provideProjectsRepositoryProvider);
    // The comments view model takes six comment use cases plus the authenticator.
    this.commentsViewModelProvider =
        CommentsViewModel_Factory.create(
            getCommentsUseCaseProvider,
            addCommentUseCaseProvider,
            likeCommentUseCaseProvider,
            deleteCommentUseCaseProvider,
            reportCommentUseCaseProvider,
            getUsersByMentionUseCaseProvider,
            authenticatorProvider);
    // Plain user view model factory, again kept local and reached only through the wrapper below.
    Provider<UserViewModel> userViewModelFactory =
        UserViewModel_Factory.create(
            getUserUseCaseProvider,
            getSkillsUseCaseProvider,
            getProjectsByUserIdUseCaseProvider,
            likeProjectUseCaseProvider,
            followUserUseCaseProvider,
            unfollowUserUseCaseProvider,
            getAchievementsUseCaseProvider,
            getProfileUseCaseProvider,
            sharedPrefsManagerProvider,
            authenticatorProvider);
    // UserViewModel loads, blocks and reports users on the newer API as well.
    this.userViewModelProvider = () -> {
      // The factory builds the view model with its ten gen-1 dependencies; the two setters then
      // attach the shared gen-2 API and call handler.
      UserViewModel viewModel = userViewModelFactory.get();
      viewModel.setApi(apiProvider.get());
      viewModel.setCallHandler(networkCallHandlerProvider.get());
      return viewModel;
    };
    // Email confirmation use case on the auth repository.
    this.confirmEmailUseCaseProvider = ConfirmEmailUseCase_Factory.create(provideAuthRepositoryProvider);
    this.interceptionConfirmEmailViewModelProvider =
        InterceptionConfirmEmailViewModel_Factory.create(
            confirmEmailUseCaseProvider, getProfileUseCaseProvider, authenticatorProvider);
    this.getHotnewsUseCaseProvider = GetHotnewsUseCase_Factory.create(provideNewsRepositoryProvider);
    this.getNotificationsStatusUseCaseProvider =
        GetNotificationsStatusUseCase_Factory.create(provideNotificationsRepositoryProvider);
    // Hot news and status view model: two use cases, the prefs manager and the authenticator.
    this.hotnewsAndStatusViewModelProvider =
        HotnewsAndStatusViewModel_Factory.create(
            getHotnewsUseCaseProvider,
            getNotificationsStatusUseCaseProvider,
            sharedPrefsManagerProvider,
            authenticatorProvider);
    this.provideAppealsRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideAppealsRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    // Appeals repository, scoped; only the support screen's add-appeal use case uses it.
    this.provideAppealRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppealRepositoryFactory.create(
                builder.appModule, provideAppealsRemoteProvider));
    this.addAppealUseCaseProvider = AddAppealUseCase_Factory.create(provideAppealRepositoryProvider);
    this.supportViewModelProvider =
        SupportViewModel_Factory.create(addAppealUseCaseProvider, authenticatorProvider);
    // The media repository needs only the context; the camera-file creation and picked-image use
    // cases sit on it.
    this.provideMediaRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideMediaRepositoryFactory.create(
                builder.appModule, provideAppContextProvider));
    this.createImageFileUseCaseProvider =
        CreateImageFileUseCase_Factory.create(provideMediaRepositoryProvider);
    this.getPickedImageUseCaseProvider = GetPickedImageUseCase_Factory.create(provideMediaRepositoryProvider);
    // Media view model: create-image-file and picked-image use cases plus the authenticator.
    this.mediaViewModelProvider =
        MediaViewModel_Factory.create(
            createImageFileUseCaseProvider, getPickedImageUseCaseProvider, authenticatorProvider);
    // The compress-video use case factory has no dependencies, so it is created inline rather than
    // kept in a field.
    this.videoCompressorViewModelProvider =
        VideoCompressorViewModel_Factory.create(
            CompressVideoUseCase_Factory.create(), authenticatorProvider);
    // The about-app and video preview view models take only the authenticator.
    this.aboutAppViewModelProvider = AboutAppViewModel_Factory.create(authenticatorProvider);
    this.videoPreviewViewModelProvider =
        VideoPreviewViewModel_Factory.create(authenticatorProvider);
    this.getBankAchievementsUseCaseProvider =
        GetBankAchievementsUseCase_Factory.create(provideAchievementsRepositoryProvider);
    // The bank achievements view model combines the bank list with the regular achievements use
    // case.
    this.bankAchievementsViewModelProvider =
        BankAchievementsViewModel_Factory.create(
            getBankAchievementsUseCaseProvider, getAchievementsUseCaseProvider, authenticatorProvider);
    // Register use case, also used by phone registration and by dialog.RegisterEmailViewModel in
    // the map.
    this.registerUseCaseProvider = RegisterUseCase_Factory.create(provideAuthRepositoryProvider);
    this.registerEmailViewModelProvider =
        RegisterEmailViewModel_Factory.create(registerUseCaseProvider, authenticatorProvider);
    // Nickname validation, also read by registration.RegisterViewModel in the map.
    this.validateNicknameUseCaseProvider =
        ValidateNicknameUseCase_Factory.create(provideAuthRepositoryProvider);
    this.socialRegisterUseCaseProvider =
        SocialRegisterUseCase_Factory.create(provideAuthRepositoryProvider);
    // Nickname step: validation, social registration, profile fetch, prefs and the authenticator.
    this.registerNicknameViewModelProvider =
        RegisterNicknameViewModel_Factory.create(
            validateNicknameUseCaseProvider,
            socialRegisterUseCaseProvider,
            getProfileUseCaseProvider,
            sharedPrefsManagerProvider,
            authenticatorProvider);
    // The choose-register view model takes only the authenticator.
    this.chooseRegisterViewModelProvider =
        ChooseRegisterViewModel_Factory.create(authenticatorProvider);
    // The SMS confirm and send use cases are shared by phone registration and by two hand-built
    // registration view models in the map.
    this.confirmSmsCodeUseCaseProvider =
        ConfirmSmsCodeUseCase_Factory.create(provideAuthRepositoryProvider);
    this.sendSmsCodeUseCaseProvider = SendSmsCodeUseCase_Factory.create(provideAuthRepositoryProvider);
    this.registerPhoneViewModelProvider =
        RegisterPhoneViewModel_Factory.create(
            registerUseCaseProvider,
            confirmSmsCodeUseCaseProvider,
            sendSmsCodeUseCaseProvider,
            getProfileUseCaseProvider,
            sharedPrefsManagerProvider,
            authenticatorProvider);
    // Project likes use case on the gen-1 projects repository.
    this.getProjectLikesUseCaseProvider = GetProjectLikesUseCase_Factory.create(provideProjectsRepositoryProvider);
    // Likes list view model: follow, unfollow, project likes, prefs and the authenticator.
    this.likesViewModelProvider =
        LikesViewModel_Factory.create(
            followUserUseCaseProvider,
            unfollowUserUseCaseProvider,
            getProjectLikesUseCaseProvider,
            sharedPrefsManagerProvider,
            authenticatorProvider);
    // The newer screens' use cases have no @Inject constructors: each is built on the app context,
    // the newer API (with the graph's auth repository) and the shared Gson.
    this.sendFcmTokenUseCaseProvider =
        () -> new SendFcmTokenUseCase(new PushRepositoryImpl(new CacheRepositoryImpl(
            networkCallHandlerProvider.get(),
            apiProvider.get())));
    this.chatConnectionUseCaseProvider =
        () -> new ChatConnectionUseCase(new ChatRepositoryImpl(new EventSender(ServiceFactory.INSTANCE.getGson())));
    // The chats (chat.ChatViewModel) and the realtime connection share one chat repository; its event
    // sender receives the realtime events that the hub client gets (answers to its operations and,
    // once connected, the other participants' doings).
    this.chatRepositoryProvider = DoubleCheck.provider(() -> {
      // A single EventSender is created and handed both to the repository and to the ChatClient
      // below. Events the client receives therefore arrive at the sender the repository holds; two
      // separate senders would keep them apart.
      realtime.EventSender chatEvents = new realtime.EventSender(ServiceFactory.INSTANCE.getGson());
      // The repository pairs that sender with a SourcePair for gen-2 requests and a ChatClient.
      // The client gets its own OkHttpClient, whose authenticator and interceptor both wrap the
      // auth repository, plus the shared Gson. Its base URL is the
      // ServiceFactory.BASE_URL_PROPERTY system property, or BuildConfig.BASE_URL when that is
      // unset. DoubleCheck makes this client and repository exist once per component.
      return new repository.ChatRepositoryImpl(chatEvents,
          new SourcePair(networkCallHandlerProvider.get(),
              apiProvider.get()),
          new chatclient.ChatClient(new okhttp3.OkHttpClient.Builder()
                  .authenticator(new online.torterio.remote.base.service.AccessTokenAuthenticator(provideAuthRepositoryProvider.get()))
                  .addInterceptor(new online.torterio.remote.base.service.AccessTokenInterceptor(provideAuthRepositoryProvider.get()))
                  .build(),
              System.getProperty(ServiceFactory.BASE_URL_PROPERTY, online.torterio.BuildConfig.BASE_URL),
              ServiceFactory.INSTANCE.getGson(), chatEvents));
    });
    // From here on, each get() wraps the shared chat repository, so every connection use case
    // drives the same client, including those SettingsSyncer and the skills view model receive.
    this.chatConnectionUseCaseProvider = () -> new ChatConnectionUseCase(chatRepositoryProvider.get());
    // The organization options use case reads through an auth API that ServiceFactory is asked for
    // with the context on each get(), not through the gen-2 API.
    this.organizationModuleOptionsUseCaseProvider =
        () -> new OrganizationModuleOptionsUseCase(networkCallHandlerProvider.get(),
            ServiceFactory.INSTANCE.getAuthApi(provideAppContextProvider.get()));
    // The documents use case takes the same auth API path.
    this.documentsUseCaseProvider =
        () -> new DocumentsUseCase(networkCallHandlerProvider.get(),
            ServiceFactory.INSTANCE.getAuthApi(provideAppContextProvider.get()));
    // The access-rights use case, in contrast, uses the gen-2 API built with the auth repository.
    this.userAccessRightsUseCaseProvider =
        () -> new UserAccessRightsUseCase(networkCallHandlerProvider.get(),
            apiProvider.get());
    // SettingsSyncer_Factory keeps the five provider references as they stand now, so it gets the
    // chat-connection provider assigned just above. Each get() builds a new syncer from these
    // providers.
    this.settingsSyncerProvider =
        SettingsSyncer_Factory.create(
            sendFcmTokenUseCaseProvider,
            chatConnectionUseCaseProvider,
            organizationModuleOptionsUseCaseProvider,
            documentsUseCaseProvider,
            userAccessRightsUseCaseProvider);
    // The glossary use case is new at each get(); GlossaryViewModel's factory draws on this
    // provider.
    this.getGlossaryUseCaseProvider =
        () -> new GetGlossaryUseCase(networkCallHandlerProvider.get(),
            apiProvider.get());
    this.glossaryViewModelProvider = GlossaryViewModel_Factory.create(getGlossaryUseCaseProvider);
    // The welcome video use case feeds PreloadViewModel.
    this.getWelcomeVideoUseCaseProvider =
        () -> new GetWelcomeVideoUseCase(networkCallHandlerProvider.get(),
            apiProvider.get());
    this.preloadViewModelProvider = PreloadViewModel_Factory.create(getWelcomeVideoUseCaseProvider);
    // Event details use case on a new EventsRepositoryImpl and SourcePair per get(). The prizes
    // and event screen view models receive it.
    this.getEventDetailsUseCaseProvider =
        () -> new GetEventDetailsUseCase(new EventsRepositoryImpl(new SourcePair(
            networkCallHandlerProvider.get(),
            apiProvider.get())));
    // The prizes view model's factory reads the event details provider above.
    this.prizesViewModelProvider = PrizesViewModel_Factory.create(getEventDetailsUseCaseProvider);
    // Updates use case on a fresh news repository per get().
    this.updatesUseCaseProvider =
        () -> new UpdatesUseCase(new NewsRepositoryImpl(new SourcePair(
            networkCallHandlerProvider.get(),
            apiProvider.get())));
    // Each get() builds a new main.LoginViewModel with its own updates use case.
    this.updatesViewModelProvider = () -> new main.LoginViewModel(updatesUseCaseProvider.get());
    // The feed's gen-2 project use cases share one repository; like/follow/unfollow are the graph's
    // gen-1 use cases, and the view model gets its authenticator as the gen-1 view models do.
    this.projectRepositoryProvider =
        DoubleCheck.provider(() -> new DataRepository(provideAppContextProvider.get(),
            apiProvider.get(),
            new app.prefs.SharedPrefsManager(provideSharedPreferencesProvider.get())));
    // Each feed view model is new, yet all of them share the one DataRepository fetched here.
    this.feedViewModelProvider = () -> {
      ProjectRepository repository = projectRepositoryProvider.get();
      // The constructor arguments mix generations: seven gen-2 use cases made here on the shared
      // repository, and three gen-1 ones (like, follow, unfollow) from the graph.
      FeedViewModel instance = new FeedViewModel(
          new app.projects.GetRecommendedProjectsUseCase(repository),
          new app.projects.GetChallengeProjectsUseCase(repository),
          new app.projects.GetEventProjectsUseCase(repository),
          new app.projects.GetProjectsUseCase(repository),
          likeProjectUseCaseProvider.get(),
          new app.projects.ReportProjectUseCase(repository),
          followUserUseCaseProvider.get(),
          unfollowUserUseCaseProvider.get(),
          new app.projects.GetByIdUseCase(repository),
          new app.projects.GetProjectComplaintReasonsUseCase(repository));
      // The constructor does not take the authenticator, so it is set afterwards through
      // BaseViewModel's members injector, before the instance leaves the lambda.
      BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
      return instance;
    };
    // The search screen's presenter: challenge and project search on the gen-2 use cases, users,
    // like and follow on the graph's gen-1 use cases (as the feed's).
    this.searchPresenterProvider = () -> {
      // Search shares the feed's DataRepository.
      ProjectRepository repository = projectRepositoryProvider.get();
      // Challenge search is challenges.GetChallengesUseCase on the gen-2 API, and project search
      // sits on the repository. The user, follow, unfollow and like use cases come from the graph,
      // while the report, by-id and complaint-reason use cases repeat the feed's gen-2 set.
      app.search.SearchPresenter instance = new app.search.SearchPresenter(
          new challenges.GetChallengesUseCase(networkCallHandlerProvider.get(),
              apiProvider.get()),
          new project.GetProjectsBySearchUseCase(repository),
          getUsersUseCaseProvider.get(),
          followUserUseCaseProvider.get(),
          unfollowUserUseCaseProvider.get(),
          likeProjectUseCaseProvider.get(),
          new app.projects.ReportProjectUseCase(repository),
          new app.projects.GetByIdUseCase(repository),
          new app.projects.GetProjectComplaintReasonsUseCase(repository));
      // As with the feed, the authenticator goes in after construction.
      BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
      return instance;
    };
    // The add-phone view model talks to the gen-2 API directly through the call handler.
    this.addPhoneNumberViewModelProvider =
        () -> new AddPhoneNumberViewModel(networkCallHandlerProvider.get(),
            apiProvider.get());
    // EventData is likewise built straight on the call handler and the gen-2 API.
    this.addEmailViewModelProvider =
        () -> new EventData(networkCallHandlerProvider.get(),
            apiProvider.get());
    // The password form's reset use case uses the auth API that ServiceFactory returns for the
    // context.
    this.passwordFormProvider =
        () -> new PasswordForm(new ResetPasswordUseCase(networkCallHandlerProvider.get(),
            ServiceFactory.INSTANCE.getAuthApi(provideAppContextProvider.get())));
    // The push settings screen's three use cases share one repository, built as for SendFcmTokenUseCase.
    this.pushNotificationsViewModelProvider = () -> {
      // One push repository per view model, shared by its get, update-by-id and update use cases;
      // separate view models get separate repositories.
      PushRepositoryImpl repository = new PushRepositoryImpl(new CacheRepositoryImpl(
          networkCallHandlerProvider.get(),
          apiProvider.get()));
      return new PushNotificationsViewModel(new GetPushSettingsUseCase(repository),
          new UpdatePushSettingByIdUseCase(repository), new UpdatePushSettingUseCase(repository));
    };
    // The blocked users view model uses the gen-2 API directly.
    this.blockedUsersViewModelProvider =
        () -> new BlockedUsersViewModel(networkCallHandlerProvider.get(),
            apiProvider.get());
    // Calendar view model: locations and day use cases, both on the shared call handler and gen-2
    // API.
    this.calendarViewModelProvider =
        () -> new CalendarViewModel(
            new GetLocationsUseCase(networkCallHandlerProvider.get(),
                apiProvider.get()),
            new GetCalendarDayUseCase(networkCallHandlerProvider.get(),
                apiProvider.get()));
    // Each get() returns a new profile header view model.
    this.profileHeaderViewModelProvider = () -> {
      // No-argument constructor; as with the feed, the authenticator is injected after
      // construction.
      ProfileHeaderViewModel instance = new ProfileHeaderViewModel();
      BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
      return instance;
    };
    // The builder is sized to 53, the exact number of put() calls that follow. Adding or removing
    // a ViewModel means changing this count to match. Each key must be unique, and every value
    // provider must already be assigned, because the map captures the references as they stand
    // now. The raw Provider casts are why the method suppresses unchecked warnings.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(53)
            .put(WelcomeViewModel.class, (Provider) welcomeViewModelProvider)
            .put(RegisterViewModel.class, (Provider) registerViewModelProvider)
            .put(LoginViewModel.class, (Provider) loginViewModelProvider)
            .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
            .put(SocialNotAttachedViewModel.class, (Provider) socialNotAttachedViewModelProvider)
            .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
            .put(ChallengesViewModel.class, (Provider) challengesViewModelProvider)
            .put(ChallengeDetailsViewModel.class, (Provider) challengeDetailsViewModelProvider)
            .put(
                ProfileFavoriteChallengesViewModel.class,
                (Provider) profileFavoriteChallengesViewModelProvider)
            .put(
                ProjectsByChallengeViewModel.class, (Provider) projectsByChallengeViewModelProvider)
            .put(SkillDetailsViewModel.class, (Provider) skillDetailsViewModelProvider)
            .put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider)
            .put(AddProjectViewModel.class, (Provider) addProjectViewModelProvider)
            .put(RoundTvViewModel.class, (Provider) roundTvViewModelProvider)
            .put(ProfileProjectsViewModel.class, (Provider) profileProjectsViewModelProvider)
            .put(ProfileSkillsViewModel.class, (Provider) profileSkillsViewModelProvider)
            .put(ProfileLikesViewModel.class, (Provider) profileLikesViewModelProvider)
            .put(ProjectDetailsViewModel.class, (Provider) projectDetailsViewModelProvider)
            .put(FollowsViewModel.class, (Provider) followsViewModelProvider)
            .put(CoursesViewModel.class, (Provider) coursesViewModelProvider)
            .put(NotificationsAndNewsViewModel.class, (Provider) notificationsAndNewsViewModelProvider)
            .put(CommentsViewModel.class, (Provider) commentsViewModelProvider)
            .put(UserViewModel.class, (Provider) userViewModelProvider)
            .put(
                InterceptionConfirmEmailViewModel.class,
                (Provider) interceptionConfirmEmailViewModelProvider)
            .put(HotnewsAndStatusViewModel.class, (Provider) hotnewsAndStatusViewModelProvider)
            .put(SupportViewModel.class, (Provider) supportViewModelProvider)
            .put(MediaViewModel.class, (Provider) mediaViewModelProvider)
            .put(VideoCompressorViewModel.class, (Provider) videoCompressorViewModelProvider)
            .put(AboutAppViewModel.class, (Provider) aboutAppViewModelProvider)
            .put(VideoPreviewViewModel.class, (Provider) videoPreviewViewModelProvider)
            .put(BankAchievementsViewModel.class, (Provider) bankAchievementsViewModelProvider)
            .put(RegisterEmailViewModel.class, (Provider) registerEmailViewModelProvider)
            .put(RegisterNicknameViewModel.class, (Provider) registerNicknameViewModelProvider)
            .put(ChooseRegisterViewModel.class, (Provider) chooseRegisterViewModelProvider)
            .put(RegisterPhoneViewModel.class, (Provider) registerPhoneViewModelProvider)
            .put(LikesViewModel.class, (Provider) likesViewModelProvider)
            .put(SettingsSyncer.class, (Provider) settingsSyncerProvider)
            .put(GlossaryViewModel.class, (Provider) glossaryViewModelProvider)
            .put(PreloadViewModel.class, (Provider) preloadViewModelProvider)
            .put(ErrorModel.class, (Provider) ErrorModel_Factory.create())
            .put(CropViewModel.class, (Provider) CropViewModel_Factory.create())
            .put(PrizesPlaceholderViewModel.class, (Provider) PrizesPlaceholderViewModel_Factory.create())
            .put(PrizesViewModel.class, (Provider) prizesViewModelProvider)
            .put(main.LoginViewModel.class, (Provider) updatesViewModelProvider)
            .put(LanguageModel.class, (Provider) (Provider<LanguageModel>) LanguageModel::new)
            .put(FeedViewModel.class, (Provider) feedViewModelProvider)
            .put(app.search.SearchPresenter.class, (Provider) searchPresenterProvider)
            .put(AddPhoneNumberViewModel.class, (Provider) addPhoneNumberViewModelProvider)
            .put(EventData.class, (Provider) addEmailViewModelProvider)
            .put(PasswordForm.class, (Provider) passwordFormProvider)
            .put(PushNotificationsViewModel.class, (Provider) pushNotificationsViewModelProvider)
            .put(BlockedUsersViewModel.class, (Provider) blockedUsersViewModelProvider)
            .put(CalendarViewModel.class, (Provider) calendarViewModelProvider)
            .put(app.compose2.ComposeContent.class, (Provider) (Provider<app.compose2.ComposeContent>) () ->
                new app.compose2.ComposeContent(new ratings.GetEventRatingUseCase(networkCallHandlerProvider.get(),
                    apiProvider.get())))
            .put(rating.RatingViewModel.class, (Provider) (Provider<rating.RatingViewModel>) () ->
                new rating.RatingViewModel(new ratings.GetEventRatingUseCase(networkCallHandlerProvider.get(),
                    apiProvider.get())))
            .put(results.ResultsViewModel.class, (Provider) (Provider<results.ResultsViewModel>) () ->
                new results.ResultsViewModel(new events.usecase.GetEventResultUseCase(new EventsRepositoryImpl(new SourcePair(
                    networkCallHandlerProvider.get(),
                    apiProvider.get())))))
            .put(qs.ChatViewModel.class, (Provider) (Provider<qs.ChatViewModel>) () ->
                new qs.ChatViewModel(new events.usecase.GetEventResultUseCase(new EventsRepositoryImpl(new SourcePair(
                    networkCallHandlerProvider.get(),
                    apiProvider.get())))))
            .put(eventscreen.ScreenViewModel.class, (Provider) (Provider<eventscreen.ScreenViewModel>) () ->
                new eventscreen.ScreenViewModel(getEventDetailsUseCaseProvider.get(), getEventDetailsUseCaseProvider.get(),
                    getEventDetailsUseCaseProvider.get(),
                    new events.usecase.GetEventResultUseCase(new EventsRepositoryImpl(new SourcePair(
                        networkCallHandlerProvider.get(),
                        apiProvider.get()))),
                    new events.usecase.RegisterEventUseCase(new EventsRepositoryImpl(new SourcePair(
                        networkCallHandlerProvider.get(),
                        apiProvider.get()))),
                    new events.usecase.UpdateEventUseCase(new EventsRepositoryImpl(new SourcePair(
                        networkCallHandlerProvider.get(),
                        apiProvider.get())))))
            .put(ProfileHeaderViewModel.class, (Provider) profileHeaderViewModelProvider)
            // The achievement receivers screen: the receivers use case on the newer API, follow and unfollow on it too.
            .put(bt.ReceiversViewModel.class, (Provider) (Provider<bt.ReceiversViewModel>) () ->
                new bt.ReceiversViewModel(
                    new achievements.ReceiversUseCase(new achievements.AchievementsRepositoryImpl(new app.parcel.SourcePair(
                        networkCallHandlerProvider.get(),
                        apiProvider.get()))),
                    networkCallHandlerProvider.get(),
                    apiProvider.get()))
            .put(userinfo.UserInformationViewModel.class, (Provider) (Provider<userinfo.UserInformationViewModel>) () ->
                new userinfo.UserInformationViewModel(networkCallHandlerProvider.get(),
                    apiProvider.get()))
            // The account settings screen: the visibility levels and the profile save, the account deletion.
            .put(settings.AccountSettingsViewModel.class, (Provider) (Provider<settings.AccountSettingsViewModel>) () ->
                new settings.AccountSettingsViewModel(networkCallHandlerProvider.get(),
                    apiProvider.get()))
            .put(invitation.InviteFriendViewModel.class, (Provider) (Provider<invitation.InviteFriendViewModel>) () ->
                new invitation.InviteFriendViewModel(networkCallHandlerProvider.get(),
                    apiProvider.get()))
            // The skills tab: the graph's rubrics and skill types use cases, the events of the gen-2 API and the
            // chat connection; the view model gets its authenticator as the gen-1 view models do.
            .put(skills.SkillsViewModel.class, (Provider) (Provider<skills.SkillsViewModel>) () -> {
                // The skills tab mixes the graph's rubric and skill-type use cases, a gen-2 events
                // use case on a fresh repository, a chat connection read from its field at call
                // time, the shared network handler and a gen-2 rubric update use case.
                skills.SkillsViewModel viewModel = new skills.SkillsViewModel(getRubricsUseCaseProvider.get(),
                    getSkillTypesUseCaseProvider.get(),
                    new events.usecase.GetEventsUseCase(new EventsRepositoryImpl(new SourcePair(
                        networkCallHandlerProvider.get(),
                        apiProvider.get()))),
                    chatConnectionUseCaseProvider.get(), networkHandlerProvider.get(),
                    new app.rubric.UpdateRubricsUseCase(networkCallHandlerProvider.get(),
                        apiProvider.get()));
                // Authenticator injected after construction, as for the feed.
                BaseViewModel_MembersInjector.injectAuthenticator(viewModel, authenticatorProvider.get());
                return viewModel;
            })
            .put(dialog.RegisterEmailViewModel.class, (Provider) (Provider<dialog.RegisterEmailViewModel>) () ->
                new dialog.RegisterEmailViewModel(registerUseCaseProvider.get(), sendSmsCodeUseCaseProvider.get(), confirmSmsCodeUseCaseProvider.get(), getProfileUseCaseProvider.get()))
            .put(chat.ChatViewModel.class, (Provider) (Provider<chat.ChatViewModel>) () -> {
              // The shared chat repository is fetched once and passed to all thirty collaborators,
              // so the view model's event handlers and actions work through one repository.
              repository.ChatRepositoryImpl chats = chatRepositoryProvider.get();
              // Arguments come in groups: fourteen realtime event handlers (thirteen from
              // app.realtime.events plus realtime.ParticipantTypingHandler), two request use cases
              // from app.chat.request, then fourteen action use cases from app.usecase.
              chat.ChatViewModel instance = new chat.ChatViewModel(
                  new app.realtime.events.ChatCreatedUseCase(chats), new app.realtime.events.ChatEditedUseCase(chats),
                  new app.realtime.events.ChatDeletedUseCase(chats), new app.realtime.events.ChatArchivedUseCase(chats),
                  new app.realtime.events.MessageSentUseCase(chats), new app.realtime.events.MessageReadUseCase(chats),
                  new app.realtime.events.MessageEditedUseCase(chats), new app.realtime.events.MessageDeletedUseCase(chats),
                  new realtime.ParticipantTypingHandler(chats), new app.realtime.events.ParticipantLeftUseCase(chats),
                  new app.realtime.events.ParticipantExcludedUseCase(chats), new app.realtime.events.ParticipantJoinedUseCase(chats),
                  new app.realtime.events.ParticipantInvitedUseCase(chats), new app.realtime.events.SignalErrorUseCase(chats),
                  new app.chat.request.GetChatsUseCase(chats), new app.chat.request.GetChatMessagesUseCase(chats),
                  new app.usecase.CreateChatUseCase(chats), new app.usecase.CreateGroupChatUseCase(chats),
                  new app.usecase.EditChatUseCase(chats), new app.usecase.DeleteChatUseCase(chats),
                  new app.usecase.ArchiveChatUseCase(chats), new app.usecase.SendMessageUseCase(chats),
                  new app.usecase.ReadMessageUseCase(chats), new app.usecase.EditMessageUseCase(chats),
                  new app.usecase.DeleteMessageUseCase(chats), new app.usecase.TypingParticipantUseCase(chats),
                  new app.usecase.LeaveParticipantUseCase(chats), new app.usecase.ExcludeParticipantUseCase(chats),
                  new app.usecase.JoinParticipantUseCase(chats), new app.usecase.InviteParticipantUseCase(chats));
              // As for the other hand-built base view models, the authenticator is set last.
              BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
              return instance;
            })
            .put(register.RegisterPasswordViewModel.class, (Provider) (Provider<register.RegisterPasswordViewModel>) register.RegisterPasswordViewModel::new)
            .put(registration.RegisterViewModel.class, (Provider) (Provider<registration.RegisterViewModel>) () ->
                new registration.RegisterViewModel(validateNicknameUseCaseProvider.get(), socialRegisterUseCaseProvider.get(), getProfileUseCaseProvider.get()))
            .put(employee.WelcomeViewModel.class, (Provider) (Provider<employee.WelcomeViewModel>) () ->
                new employee.WelcomeViewModel(new usecase.RegisterRequestUseCase(networkCallHandlerProvider.get(),
                    ServiceFactory.INSTANCE.getAuthApi(provideAppContextProvider.get())), getProfileUseCaseProvider.get()))
            .put(app.register.RegisterEmployeeViewModel.class, (Provider) (Provider<app.register.RegisterEmployeeViewModel>) () ->
                new app.register.RegisterEmployeeViewModel(networkCallHandlerProvider.get(),
                    apiProvider.get()))
            .put(registration.ChatViewModel.class, (Provider) (Provider<registration.ChatViewModel>) () ->
                new registration.ChatViewModel(new usecase.RegisterRequestUseCase(networkCallHandlerProvider.get(),
                    ServiceFactory.INSTANCE.getAuthApi(provideAppContextProvider.get())),
                    sendSmsCodeUseCaseProvider.get(), confirmSmsCodeUseCaseProvider.get()))
            .put(projects.ComposeBundle.class, (Provider) (Provider<projects.ComposeBundle>) () -> {
                // ComposeBundle has a no-argument constructor; its authenticator is set
                // afterwards, like the other base view models built here.
                projects.ComposeBundle instance = new projects.ComposeBundle();
                BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
                return instance;
            })
            .build();
    // Scoped factory over the map provider; being wrapped in DoubleCheck, the ViewModelFactory is
    // created once.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Scoped PermissionManager; its factory takes no inputs.
    this.permissionManagerProvider =
        DoubleCheck.provider(PermissionManager_Factory.create());
    // The Navigator reads the authenticator and the permission manager, both singletons.
    this.navigatorProvider =
        DoubleCheck.provider(Navigator_Factory.create(authenticatorProvider, permissionManagerProvider));
    // Statistic remote, cache and repository; only MainActivity's injection reads the repository.
    this.provideStatisticRemoteProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideStatisticRemoteFactory.create(
                builder.remoteModule, requestProvider, provideApiServiceProvider));
    this.provideStatisticCacheProvider =
        DoubleCheck.provider(
            CacheModule_ProvideStatisticCacheFactory.create(
                builder.cacheModule, sharedPrefsManagerProvider));
    this.provideStatisticRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideStatisticRepositoryFactory.create(
                builder.appModule, provideStatisticRemoteProvider, provideStatisticCacheProvider));
    // Scoped MediaViewer on the network handler.
    this.mediaViewerProvider = DoubleCheck.provider(MediaViewer_Factory.create(networkHandlerProvider));
  }

  /**
   * Each inject override forwards to a private helper that sets the instance's members from the
   * singletons; the instance the helper returns is discarded.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * RouteActivity receives only the Navigator.
   */
  @Override
  public void inject(RouteActivity routeActivity) {
    injectRouteActivity(routeActivity);
  }

  /**
   * FCMService gets a notification handler, the FCM token use case and a prefs manager.
   */
  @Override
  public void inject(FCMService fcmService) {
    injectFCMService(fcmService);
  }

  /**
   * AlarmReceiver receives a notification scheduler.
   */
  @Override
  public void inject(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver(alarmReceiver);
  }

  /**
   * WelcomeVideoActivity has no members injector; its two fields are assigned directly.
   */
  @Override
  public void inject(WelcomeVideoActivity activity) {
    // The shared network handler.
    activity.networkHandler = networkHandlerProvider.get();
    // A new ChatFlags per injection, stored in the activity's authenticator field. It is built on
    // a fresh app.prefs.SharedPrefsManager over the shared preferences, the gen-2 mark-viewed use
    // case, auth.CheckAuthUseCase and auth.LogoutUseCase on the shared auth repository, and a new
    // session.Session.
    activity.authenticator = new ChatFlags(
        new app.prefs.SharedPrefsManager(provideSharedPreferencesProvider.get()),
        new MarkWelcomeVideoViewedUseCase(networkCallHandlerProvider.get(),
            apiProvider.get()),
        new auth.CheckAuthUseCase(provideAuthRepositoryProvider.get()),
        new auth.LogoutUseCase(provideAuthRepositoryProvider.get()),
        new session.Session());
  }

  /**
   * Every fragment override from here on delegates to a helper that injects the same three
   * singletons.
   */
  @Override
  public void inject(WelcomeFragment welcomeFragment) {
    injectWelcomeFragment(welcomeFragment);
  }

  @Override
  public void inject(InterceptionConfirmEmailFragment interceptionConfirmEmailFragment) {
    injectInterceptionConfirmEmailFragment(interceptionConfirmEmailFragment);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    injectRegisterFragment(registerFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(ChallengesFragment challengesFragment) {
    injectChallengesFragment(challengesFragment);
  }

  @Override
  public void inject(ChallengeDetailsFragment challengeDetailsFragment) {
    injectChallengeDetailsFragment(challengeDetailsFragment);
  }

  @Override
  public void inject(SkillDetailsFragment skillDetailsFragment) {
    injectSkillDetailsFragment(skillDetailsFragment);
  }

  @Override
  public void inject(EditProfileFragment editProfileFragment) {
    injectEditProfileFragment(editProfileFragment);
  }

  @Override
  public void inject(AddProjectFragment addProjectFragment) {
    injectAddProjectFragment(addProjectFragment);
  }

  @Override
  public void inject(RoundTvFragment roundTvFragment) {
    injectRoundTvFragment(roundTvFragment);
  }

  @Override
  public void inject(ProfileProjectsFragment profileProjectsFragment) {
    injectProfileProjectsFragment(profileProjectsFragment);
  }

  @Override
  public void inject(ProfileSkillsFragment profileSkillsFragment) {
    injectProfileSkillsFragment(profileSkillsFragment);
  }

  @Override
  public void inject(ProfileLikesFragment profileLikesFragment) {
    injectProfileLikesFragment(profileLikesFragment);
  }

  @Override
  public void inject(ProjectDetailsFragment projectDetailsFragment) {
    injectProjectDetailsFragment(projectDetailsFragment);
  }

  @Override
  public void inject(ProjectsByChallengeFragment projectsByChallengeFragment) {
    injectProjectsByChallengeFragment(projectsByChallengeFragment);
  }

  @Override
  public void inject(FollowsFragment followsFragment) {
    injectFollowsFragment(followsFragment);
  }

  @Override
  public void inject(CoursesFragment coursesFragment) {
    injectCoursesFragment(coursesFragment);
  }

  @Override
  public void inject(NotificationsAndNewsFragment notificationsAndNewsFragment) {
    injectNotificationsAndNewsFragment(notificationsAndNewsFragment);
  }

  @Override
  public void inject(CommentsFragment commentsFragment) {
    injectCommentsFragment(commentsFragment);
  }

  @Override
  public void inject(UserFragment userFragment) {
    injectUserFragment(userFragment);
  }

  @Override
  public void inject(ProfileFavoriteChallengesFragment profileFavoriteChallengesFragment) {
    injectProfileFavoriteChallengesFragment(profileFavoriteChallengesFragment);
  }

  @Override
  public void inject(SupportFragment supportFragment) {
    injectSupportFragment(supportFragment);
  }

  @Override
  public void inject(AboutAppFragment aboutAppFragment) {
    injectAboutAppFragment(aboutAppFragment);
  }

  @Override
  public void inject(VideoPreviewFragment videoPreviewFragment) {
    injectVideoPreviewFragment(videoPreviewFragment);
  }

  @Override
  public void inject(BankAchievementsFragment bankAchievementsFragment) {
    injectBankAchievementsFragment(bankAchievementsFragment);
  }

  @Override
  public void inject(SocialNotAttachedFragment socialNotAttachedFragment) {
    injectSocialNotAttachedFragment(socialNotAttachedFragment);
  }

  @Override
  public void inject(RegisterEmailFragment registerEmailFragment) {
    injectRegisterEmailFragment(registerEmailFragment);
  }

  @Override
  public void inject(RegisterNicknameFragment registerNicknameFragment) {
    injectRegisterNicknameFragment(registerNicknameFragment);
  }

  @Override
  public void inject(ChooseRegisterFragment chooseRegisterFragment) {
    injectChooseRegisterFragment(chooseRegisterFragment);
  }

  @Override
  public void inject(RegisterPhoneFragment registerPhoneFragment) {
    injectRegisterPhoneFragment(registerPhoneFragment);
  }

  @Override
  public void inject(LikesFragment likesFragment) {
    injectLikesFragment(likesFragment);
  }

  /**
   * Returns the scoped provider itself, so every get() by a caller yields the one
   * ViewModelFactory.
   */
  @Override
  public Provider<ViewModelFactory> getViewModelFactoryProvider() {
    return viewModelFactoryProvider;
  }

  /**
   * Scoped: every get() returns the same Navigator.
   */
  @Override
  public Provider<Navigator> getNavigatorProvider() {
    return navigatorProvider;
  }

  /**
   * Scoped: every get() returns the same PermissionManager.
   */
  @Override
  public Provider<PermissionManager> getPermissionManagerProvider() {
    return permissionManagerProvider;
  }

  /**
   * Scoped: every get() returns the same MediaViewer.
   */
  @Override
  public Provider<MediaViewer> getMediaViewerProvider() {
    return mediaViewerProvider;
  }

  /**
   * Exposes the component's single SharedPreferences.
   */
  @Override
  public Provider<SharedPreferences> getSharedPreferencesProvider() {
    return provideSharedPreferencesProvider;
  }

  /**
   * Exposes the component's single NetworkHandler.
   */
  @Override
  public Provider<NetworkHandler> getNetworkHandlerProvider() {
    return networkHandlerProvider;
  }

  /**
   * MainActivity gets the four BaseActivity members and then its own authenticator; the statistic
   * repository's first get() here builds the statistic chain.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectStatisticRepository(
        instance, provideStatisticRepositoryProvider.get());
    MainActivity_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  /**
   * Only the Navigator is injected.
   */
  private RouteActivity injectRouteActivity(RouteActivity instance) {
    RouteActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private FCMService injectFCMService(FCMService instance) {
    // A new PushNotificationHandler on the app context for each injected service.
    FCMService_MembersInjector.injectCustomNotificationManager(
        instance, new PushNotificationHandler(provideAppContextProvider.get()));
    // A new token use case with its own push and cache repositories, on the shared call handler
    // and gen-2 API.
    FCMService_MembersInjector.injectSendFcmTokenUseCase(instance, sendFcmTokenUseCaseProvider.get());
    // A new app.prefs.SharedPrefsManager over the shared preferences.
    FCMService_MembersInjector.injectPrefsManager(
        instance, new app.prefs.SharedPrefsManager(provideSharedPreferencesProvider.get()));
    return instance;
  }

  private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
    AlarmReceiver_MembersInjector.injectNotificationScheduler(
        instance, getNotificationSchedulerProvider().get());
    return instance;
  }

  /**
   * Fragment helpers set the navigator, media viewer and view model factory through BaseFragment's
   * injector. All three are scoped, so every fragment shares them; the helpers below follow the
   * same pattern.
   */
  private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private InterceptionConfirmEmailFragment injectInterceptionConfirmEmailFragment(
      InterceptionConfirmEmailFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ChallengesFragment injectChallengesFragment(ChallengesFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ChallengeDetailsFragment injectChallengeDetailsFragment(
      ChallengeDetailsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SkillDetailsFragment injectSkillDetailsFragment(SkillDetailsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AddProjectFragment injectAddProjectFragment(AddProjectFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private RoundTvFragment injectRoundTvFragment(RoundTvFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProfileProjectsFragment injectProfileProjectsFragment(
      ProfileProjectsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProfileSkillsFragment injectProfileSkillsFragment(ProfileSkillsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProfileLikesFragment injectProfileLikesFragment(ProfileLikesFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProjectDetailsFragment injectProjectDetailsFragment(ProjectDetailsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProjectsByChallengeFragment injectProjectsByChallengeFragment(
      ProjectsByChallengeFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private FollowsFragment injectFollowsFragment(FollowsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CoursesFragment injectCoursesFragment(CoursesFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private NotificationsAndNewsFragment injectNotificationsAndNewsFragment(
      NotificationsAndNewsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private UserFragment injectUserFragment(UserFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProfileFavoriteChallengesFragment injectProfileFavoriteChallengesFragment(
      ProfileFavoriteChallengesFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SupportFragment injectSupportFragment(SupportFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AboutAppFragment injectAboutAppFragment(AboutAppFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private VideoPreviewFragment injectVideoPreviewFragment(VideoPreviewFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BankAchievementsFragment injectBankAchievementsFragment(
      BankAchievementsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SocialNotAttachedFragment injectSocialNotAttachedFragment(
      SocialNotAttachedFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private RegisterEmailFragment injectRegisterEmailFragment(RegisterEmailFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private RegisterNicknameFragment injectRegisterNicknameFragment(
      RegisterNicknameFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ChooseRegisterFragment injectChooseRegisterFragment(ChooseRegisterFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private RegisterPhoneFragment injectRegisterPhoneFragment(RegisterPhoneFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private LikesFragment injectLikesFragment(LikesFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMediaViewer(instance, mediaViewerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Collects the three modules; only AppModule is required.
   */
  public static final class Builder {
    /**
     * Source of the app context and the repositories.
     */
    private AppModule appModule;

    /**
     * Source of SharedPreferences and the auth, profile and statistic caches.
     */
    private CacheModule cacheModule;

    /**
     * Source of the services and the gen-1 remotes.
     */
    private RemoteModule remoteModule;

    /**
     * Private: a Builder is obtained through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks the required module, fills in defaults, then builds a component. Calling it again on
     * the same builder builds a second, independent component with its own singletons.
     */
    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set, since the context and all
      // repositories come from it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A missing CacheModule or RemoteModule is replaced by a default instance. For example,
      // builder().appModule(m).build() runs with new CacheModule() and new RemoteModule().
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      // The private constructor runs both initialization halves before the component is returned.
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with a NullPointerException rather than at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      // Optional override of the default cache module; null is rejected.
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder remoteModule(RemoteModule remoteModule) {
      // Optional override of the default remote module; null is rejected.
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      return this;
    }
  }
}
