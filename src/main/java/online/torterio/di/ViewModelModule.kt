/*
 * Registers view-model classes with Dagger so they can be obtained by class. Each @Binds @IntoMap
 * method adds one entry to a multibound map: the key is the class named in ViewModelKey, and the
 * value is that concrete view model upcast to ViewModel. A separate binding makes ViewModelFactory
 * the implementation served for ViewModelProvider.Factory. No method here has a body, because
 * Dagger generates the wiring at compile time, so every parameter type needs its own binding
 * elsewhere, such as an @Inject constructor. Adding a view model takes one more three-annotation
 * method, and declaration order plays no part.
 */
package online.torterio.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import app.settings.sync.ErrorModel
import app.settings.sync.GlossaryViewModel
import app.settings.sync.PreloadViewModel
import app.settings.sync.SettingsSyncer
import prizes.ui.PrizesViewModel
import main.LoginViewModel as UpdatesViewModel
import language.LanguageModel
import addphone.AddPhoneNumberViewModel
import addemail.EventData
import newpassword.PasswordForm
import notifications.PushNotificationsViewModel
import blocked.BlockedUsersViewModel
import app.ui.adapters.CalendarViewModel
import profileheader.ProfileHeaderViewModel
import app.feed.FeedViewModel
import prizes.vm.PrizesPlaceholderViewModel
import ui.cards.CropViewModel

import online.torterio.ui.auth.forgotPassword.ForgotPasswordViewModel
import online.torterio.ui.auth.interceptionRegister.InterceptionConfirmEmailViewModel
import online.torterio.ui.auth.login.LoginViewModel
import online.torterio.ui.auth.register.ChooseRegisterViewModel
import online.torterio.ui.auth.register.RegisterEmailViewModel
import online.torterio.ui.auth.register.RegisterNicknameViewModel
import online.torterio.ui.auth.register.RegisterViewModel
import online.torterio.ui.auth.register.phone.RegisterPhoneViewModel
import online.torterio.ui.auth.socialNotAttached.SocialNotAttachedViewModel
import online.torterio.ui.auth.welcome.WelcomeViewModel
import online.torterio.ui.base.ViewModelFactory
import online.torterio.ui.challenges.ChallengesViewModel
import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsViewModel
import online.torterio.ui.challenges.favorite.ProfileFavoriteChallengesViewModel
import online.torterio.ui.challenges.skillDetails.SkillDetailsViewModel
import online.torterio.ui.courses.CoursesViewModel
import online.torterio.ui.likes.ProfileLikesViewModel
import online.torterio.ui.media.MediaViewModel
import online.torterio.ui.media.VideoCompressorViewModel
import online.torterio.ui.notificationsAndNews.HotnewsAndStatusViewModel
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsViewModel
import online.torterio.ui.profile.ProfileViewModel
import online.torterio.ui.profile.aboutapp.AboutAppViewModel
import online.torterio.ui.profile.achievements.BankAchievementsViewModel
import online.torterio.ui.profile.edit.EditProfileViewModel
import online.torterio.ui.profile.support.SupportViewModel
import online.torterio.ui.projects.ProfileProjectsViewModel
import online.torterio.ui.projects.add.AddProjectViewModel
import online.torterio.ui.projects.add.videoPreview.VideoPreviewViewModel
import online.torterio.ui.projects.comments.CommentsViewModel
import online.torterio.ui.projects.projectDetails.ProjectDetailsViewModel
import online.torterio.ui.projects.projectDetails.likes.LikesViewModel
import online.torterio.ui.projects.projectsByChallenge.ProjectsByChallengeViewModel
import online.torterio.ui.roundTv.RoundTvViewModel
import online.torterio.ui.skills.ProfileSkillsViewModel
import online.torterio.ui.users.UserViewModel
import online.torterio.ui.users.followers.FollowsViewModel

@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    abstract fun bindRegisterViewModel(viewModel: RegisterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProjectDetailsViewModel::class)
    abstract fun bindProjectDetailsViewModel(viewModel: ProjectDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileProjectsViewModel::class)
    abstract fun bindProfileProjectViewModel(viewModel: ProfileProjectsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileFavoriteChallengesViewModel::class)
    abstract fun bindProfileFavoriteChallengesViewModel(viewModel: ProfileFavoriteChallengesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileLikesViewModel::class)
    abstract fun bindProfileLikesViewModel(viewModel: ProfileLikesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileSkillsViewModel::class)
    abstract fun bindProfileSkillsViewModel(viewModel: ProfileSkillsViewModel): ViewModel

    /**
     * LikesViewModel here comes from the projectDetails.likes package and has its own key,
     * separate from ProfileLikesViewModel above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LikesViewModel::class)
    abstract fun bindLikesViewModel(viewModel: LikesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel::class)
    abstract fun bindUserViewModel(viewModel: UserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MediaViewModel::class)
    abstract fun bindMediaViewModel(viewModel: MediaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommentsViewModel::class)
    abstract fun bindCommentsViewModel(viewModel: CommentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    abstract fun bindEditProfileViewModel(viewModel: EditProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddProjectViewModel::class)
    abstract fun bindAddProjectViewModel(viewModel: AddProjectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChallengesViewModel::class)
    abstract fun bindChallengesViewModel(viewModel: ChallengesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChallengeDetailsViewModel::class)
    abstract fun bindChallengeDetailsViewModel(viewModel: ChallengeDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProjectsByChallengeViewModel::class)
    abstract fun bindProjectsByChallengeViewModel(viewModel: ProjectsByChallengeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsAndNewsViewModel::class)
    abstract fun bindNotificationsAndNewsViewModel(viewModel: NotificationsAndNewsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HotnewsAndStatusViewModel::class)
    abstract fun bindHotnewsAndStatusViewModel(viewModel: HotnewsAndStatusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SupportViewModel::class)
    abstract fun bindSupportViewModel(viewModel: SupportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FollowsViewModel::class)
    abstract fun bindFollowsViewModel(viewModel: FollowsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegisterPhoneViewModel::class)
    abstract fun bindRegisterPhoneViewModel(viewModel: RegisterPhoneViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AboutAppViewModel::class)
    abstract fun bindAboutAppViewModel(viewModel: AboutAppViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CoursesViewModel::class)
    abstract fun bindCoursesViewModel(viewModel: CoursesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RoundTvViewModel::class)
    abstract fun bindRoundTvViewModel(viewModel: RoundTvViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SkillDetailsViewModel::class)
    abstract fun bindSkillDetailsViewModel(viewModel: SkillDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SocialNotAttachedViewModel::class)
    abstract fun bindSocialNotAttachedViewModel(viewModel: SocialNotAttachedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InterceptionConfirmEmailViewModel::class)
    abstract fun bindInterceptionAfterRegistrationConfirmViewModel(viewModel: InterceptionConfirmEmailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChooseRegisterViewModel::class)
    abstract fun bindChooseRegisterViewModel(viewModel: ChooseRegisterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoCompressorViewModel::class)
    abstract fun bindVideoCompressorViewModel(viewModel: VideoCompressorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BankAchievementsViewModel::class)
    abstract fun bindBankAchievementsViewModel(viewModel: BankAchievementsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoPreviewViewModel::class)
    abstract fun bindVideoPreviewViewModel(viewModel: VideoPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    abstract fun bindWelcomeViewModel(viewModel: WelcomeViewModel): ViewModel

    /**
     * This is the register package's RegisterEmailViewModel, the one the simple-name import refers
     * to. The dialog package's class with the same simple name is registered at the end of the
     * module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegisterEmailViewModel::class)
    abstract fun bindRegisterEmailViewModel(viewModel: RegisterEmailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegisterNicknameViewModel::class)
    abstract fun bindRegisterNicknameViewModel(viewModel: RegisterNicknameViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsSyncer::class)
    abstract fun bindSettingsSyncer(viewModel: SettingsSyncer): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlossaryViewModel::class)
    abstract fun bindGlossaryViewModel(viewModel: GlossaryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreloadViewModel::class)
    abstract fun bindPreloadViewModel(viewModel: PreloadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ErrorModel::class)
    abstract fun bindErrorModel(viewModel: ErrorModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CropViewModel::class)
    abstract fun bindCropViewModel(viewModel: CropViewModel): ViewModel

    /**
     * PrizesPlaceholderViewModel and PrizesViewModel come from different packages, prizes.vm and
     * prizes.ui, and are registered independently. A caller gets whichever class it requests.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrizesPlaceholderViewModel::class)
    abstract fun bindPrizesPlaceholderViewModel(viewModel: PrizesPlaceholderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrizesViewModel::class)
    abstract fun bindPrizesViewModel(viewModel: PrizesViewModel): ViewModel

    /**
     * UpdatesViewModel is an import alias of main.LoginViewModel, needed because the simple name
     * LoginViewModel already refers to the auth login class. The two keys are different classes,
     * so this entry does not collide with bindLoginViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UpdatesViewModel::class)
    abstract fun bindUpdatesViewModel(viewModel: UpdatesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LanguageModel::class)
    abstract fun bindLanguageModel(viewModel: LanguageModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedViewModel::class)
    abstract fun bindFeedViewModel(viewModel: FeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddPhoneNumberViewModel::class)
    abstract fun bindAddPhoneNumberViewModel(viewModel: AddPhoneNumberViewModel): ViewModel

    /**
     * The key is EventData itself, so code must ask for EventData to get this instance. The method
     * name does not affect the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EventData::class)
    abstract fun bindAddEmailViewModel(viewModel: EventData): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PasswordForm::class)
    abstract fun bindPasswordForm(viewModel: PasswordForm): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PushNotificationsViewModel::class)
    abstract fun bindPushNotificationsViewModel(viewModel: PushNotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlockedUsersViewModel::class)
    abstract fun bindBlockedUsersViewModel(viewModel: BlockedUsersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalendarViewModel::class)
    abstract fun bindCalendarViewModel(viewModel: CalendarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileHeaderViewModel::class)
    abstract fun bindProfileHeaderViewModel(viewModel: ProfileHeaderViewModel): ViewModel

    /**
     * Written fully qualified because RegisterEmailViewModel is already imported from the register
     * package. This key, dialog.RegisterEmailViewModel, is a different class from
     * bindRegisterEmailViewModel's key, so both entries coexist.
     */
    @Binds
    @IntoMap
    @ViewModelKey(dialog.RegisterEmailViewModel::class)
    abstract fun bindContactRegisterEmailViewModel(viewModel: dialog.RegisterEmailViewModel): ViewModel

    /**
     * Also referenced by its fully qualified name, with no import. As elsewhere, the key and the
     * bound class must match, and the method name plays no part in lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(registration.ChatViewModel::class)
    abstract fun bindEmployeeRegisterViewModel(viewModel: registration.ChatViewModel): ViewModel

}
