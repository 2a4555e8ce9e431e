/*
 * Dagger builds the implementation from the abstract methods: each inject fills the annotated
 * members of one screen or service class, and each getter hands out a Provider for a binding in
 * the graph. The default methods are plain Java on top of those getters. They construct helpers
 * that the graph does not provide and fill classes it does not list. Their Providers build a new
 * object on every get call, and each one reaches the graph again for its dependencies.
 */
package online.torterio.app;

import android.content.SharedPreferences;

import androidx.databinding.ViewDataBinding;

import app.prefs.SharedPrefsManager;
import app.text.ChatsNavigator;

import dagger.Component;

import javax.inject.Provider;
import javax.inject.Singleton;

import notifications.reminder.ReminderScheduler;

import online.torterio.di.AppModule;
import online.torterio.di.CacheModule;
import online.torterio.di.RemoteModule;
import online.torterio.ui.MainActivity;
import online.torterio.ui.auth.forgotPassword.ForgotPasswordFragment;
import online.torterio.ui.auth.interceptionRegister.InterceptionConfirmEmailFragment;
import online.torterio.ui.auth.login.LoginFragment;
import online.torterio.ui.auth.register.ChooseRegisterFragment;
import online.torterio.ui.auth.register.RegisterEmailFragment;
import online.torterio.ui.auth.register.RegisterFragment;
import online.torterio.ui.auth.register.RegisterNicknameFragment;
import online.torterio.ui.auth.register.phone.RegisterPhoneFragment;
import online.torterio.ui.auth.socialNotAttached.SocialNotAttachedFragment;
import online.torterio.ui.auth.welcome.WelcomeFragment;
import online.torterio.ui.base.navigation.RouteActivity;
import online.torterio.ui.challenges.ChallengesFragment;
import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsFragment;
import online.torterio.ui.challenges.favorite.ProfileFavoriteChallengesFragment;
import online.torterio.ui.challenges.skillDetails.SkillDetailsFragment;
import online.torterio.ui.courses.CoursesFragment;
import online.torterio.ui.likes.ProfileLikesFragment;
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsFragment;
import online.torterio.ui.profile.ProfileFragment;
import online.torterio.ui.profile.aboutapp.AboutAppFragment;
import online.torterio.ui.profile.achievements.BankAchievementsFragment;
import online.torterio.ui.profile.edit.EditProfileFragment;
import online.torterio.ui.profile.support.SupportFragment;
import online.torterio.ui.projects.ProfileProjectsFragment;
import online.torterio.ui.projects.add.AddProjectFragment;
import online.torterio.ui.projects.add.videoPreview.VideoPreviewFragment;
import online.torterio.ui.projects.comments.CommentsFragment;
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment;
import online.torterio.ui.projects.projectDetails.likes.LikesFragment;
import online.torterio.ui.projects.projectsByChallenge.ProjectsByChallengeFragment;
import online.torterio.ui.roundTv.RoundTvFragment;
import online.torterio.ui.skills.ProfileSkillsFragment;
import online.torterio.ui.users.UserFragment;
import online.torterio.ui.users.followers.FollowsFragment;
import online.torterio.ui.base.BaseFragment;
import online.torterio.ui.base.BaseFragment_MembersInjector;
import online.torterio.ui.base.BaseViewModel;
import online.torterio.ui.base.MediaViewer;
import online.torterio.ui.base.PermissionManager;
import online.torterio.ui.base.ViewModelFactory;
import online.torterio.ui.base.navigation.Navigator;
import online.torterio.ui.welcomeVideo.WelcomeVideoActivity;
import online.torterio.helper.notifications.AlarmReceiver;
import online.torterio.helper.notifications.FCMService;
import online.torterio.remote.base.NetworkHandler;

/**
 * The app's one object graph (built in App.onCreate as App.appComponent, implemented by the
 * checked-in DaggerAppComponent): the screens it injects, and the members that activities and
 * screens outside its injection take from it by hand.
 */
@Singleton
@Component(modules = {AppModule.class, CacheModule.class, RemoteModule.class})
public interface AppComponent {
  // Each of these overloads fills the members of exactly the named class; Dagger chooses the
  // members by the argument's declared type, so an object passed as a superclass gets only that
  // superclass's members, and a subclass of a listed screen needs its own method to get its own.
  void inject(MainActivity mainActivity);

  void inject(RouteActivity routeActivity);

  void inject(FCMService fcmService);

  void inject(AlarmReceiver alarmReceiver);

  void inject(WelcomeFragment welcomeFragment);

  void inject(InterceptionConfirmEmailFragment interceptionConfirmEmailFragment);

  void inject(RegisterFragment registerFragment);

  void inject(LoginFragment loginFragment);

  void inject(ForgotPasswordFragment forgotPasswordFragment);

  void inject(ProfileFragment profileFragment);

  void inject(ChallengesFragment challengesFragment);

  void inject(ChallengeDetailsFragment challengeDetailsFragment);

  void inject(SkillDetailsFragment skillDetailsFragment);

  void inject(EditProfileFragment editProfileFragment);

  void inject(AddProjectFragment addProjectFragment);

  void inject(RoundTvFragment roundTvFragment);

  void inject(ProfileProjectsFragment profileProjectsFragment);

  void inject(ProfileSkillsFragment profileSkillsFragment);

  void inject(ProfileLikesFragment profileLikesFragment);

  void inject(ProjectDetailsFragment projectDetailsFragment);

  void inject(ProjectsByChallengeFragment projectsByChallengeFragment);

  void inject(FollowsFragment followsFragment);

  void inject(CoursesFragment coursesFragment);

  void inject(NotificationsAndNewsFragment notificationsAndNewsFragment);

  void inject(CommentsFragment commentsFragment);

  void inject(UserFragment userFragment);

  void inject(ProfileFavoriteChallengesFragment profileFavoriteChallengesFragment);

  void inject(SupportFragment supportFragment);

  void inject(AboutAppFragment aboutAppFragment);

  void inject(VideoPreviewFragment videoPreviewFragment);

  void inject(BankAchievementsFragment bankAchievementsFragment);

  void inject(SocialNotAttachedFragment socialNotAttachedFragment);

  void inject(RegisterEmailFragment registerEmailFragment);

  void inject(RegisterNicknameFragment registerNicknameFragment);

  void inject(ChooseRegisterFragment chooseRegisterFragment);

  void inject(RegisterPhoneFragment registerPhoneFragment);

  void inject(LikesFragment likesFragment);

  // Each get asks the graph again; whether it returns the same object every time depends on how
  // the binding is scoped.
  Provider<ViewModelFactory> getViewModelFactoryProvider();

  Provider<Navigator> getNavigatorProvider();

  Provider<PermissionManager> getPermissionManagerProvider();

  Provider<MediaViewer> getMediaViewerProvider();

  // These preferences feed both helper providers below, through the locale helper.
  Provider<SharedPreferences> getSharedPreferencesProvider();

  // This is the provider the welcome video injection below reads.
  Provider<NetworkHandler> getNetworkHandlerProvider();

  /** The locale helper of the newer screens, on the graph's preferences. */
  default Provider<ChatsNavigator> getLocaleUtilsProvider() {
    // Each get builds a new ChatsNavigator over a new SharedPrefsManager, both wrapping the
    // SharedPreferences the graph provides.
    return () -> new ChatsNavigator(new SharedPrefsManager(getSharedPreferencesProvider().get()));
  }

  /** MainActivity's reminder scheduler, on the graph's locale helper. */
  default Provider<ReminderScheduler> getNotificationSchedulerProvider() {
    // A new ReminderScheduler each time, built on a fresh ChatsNavigator from the provider above,
    // so two calls never share an instance.
    return () -> new ReminderScheduler(getLocaleUtilsProvider().get());
  }

  /** The welcome video's network state (its base activity takes the rest from the graph in onCreate). */
  default void inject(WelcomeVideoActivity activity) {
    // The field is assigned directly, so it stays null until this method runs.
    activity.networkHandler = getNetworkHandlerProvider().get();
  }

  /** Screens on the fragment base that the graph does not list get the base's three members. */
  default <VDB extends ViewDataBinding, VM extends BaseViewModel> void inject(BaseFragment<VDB, VM> fragment) {
    // Java picks the most specific overload, so a screen whose declared type has its own inject
    // above goes there instead; e.g. an object declared as LoginFragment goes to
    // inject(LoginFragment), while the same object held as a BaseFragment comes here. This one
    // sets only the navigator, media viewer and view model factory, each from a fresh get call.
    BaseFragment_MembersInjector.injectNavigator(fragment, getNavigatorProvider().get());
    BaseFragment_MembersInjector.injectMediaViewer(fragment, getMediaViewerProvider().get());
    BaseFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactoryProvider().get());
  }
}
