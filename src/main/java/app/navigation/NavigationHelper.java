/*
 * Moves the user between screens. Most static methods put arguments into a Bundle under fixed
 * string keys and navigate a NavController to a graph destination. Others start activities from a
 * Context, open a support chat or mail chooser, or show dialog fragments on a FragmentManager. The
 * instance methods read preferences and services through the stored ChatFlags and then start the
 * welcome video activity, a login or logout flow, or the main activity. Many navigating methods
 * skip the call when the controller is null, but openWelcomeFragment,
 * openChallengeDetailsIfAbsent, openDeepLink, openAchievementReceivers, openChallenges,
 * openCropImage, openRatingList, openRegister and openSearch call it directly, so a null
 * controller throws there.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import localization.StringResolver;
import localization.StringKey;
import actions.PresentationDownloadAction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import auth.ChatFlags;
import auth.LoginFlow;
import auth.LogoutFlow;


import clipboard.Clipboard;

import app.common.Empty;



import app.dialogs.NewsDialogFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import links.WebLinkDialogFragment;

import app.text.ChatsNavigator;

import chat.ServiceLocator;
import chatpush.CarrotSdk;

import logout.LogoutCallback;

import app.media.model.FileEntity;

import models.RatingType;
import model.RegisterType;
import model.SearchType;
import model.SupportProvider;

import androidx.navigation.NavController;

import app.news.NewsDetailsEntity;

import online.torterio.R;
import online.torterio.ui.MainActivity;
import online.torterio.ui.base.BaseActivity;
import online.torterio.ui.welcomeVideo.WelcomeVideoActivity;

import app.prefs.SharedPrefsManager;

import online.torterio.ui.base.PermissionManager;

import app.compose.ComposeFragment;
import prompts.DialogCancelAction;

import session.SessionClient;

import app.social.SocialProfileData;


import welcome.WelcomeCallback;

import java.util.ArrayList;

import io.jaldafen.android.presentation.mvp.dialog.view.DialogActivity;

/**
 * Static helpers route inside the navigation graph through a NavController, or start activities from a
 * Context; the instance methods also need the ChatFlags held in authenticator.
 */
public final class NavigationHelper {
    /**
     * Supplies the preferences, session, dispatcher and launcher that the instance methods use.
     * The static methods never read it.
     */
    public final ChatFlags authenticator;

    /**
     * Each of the three arguments must be non-null, because checkNotNullParameter throws on null.
     * Only authenticator is stored.
     */
    public NavigationHelper(ChatsNavigator localeUtils, ChatFlags authenticator, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(localeUtils, "localeUtils");
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.authenticator = authenticator;
    }

    /**
     * skillId travels under "skill_id". With a null controller the navigation is dropped without
     * any error.
     */
    public static void openSkillDetails(long skillId, NavController viewState) {
        Bundle bundle = new Bundle();
        bundle.putLong("skill_id", skillId);
        if (viewState != null) {
            viewState.navigate(R.id.skill_details_frag, bundle, null);
        }
    }

    /**
     * Branches on enum position, not on name. Ordinal 0 opens DialogActivity on the conversation
     * "last_conversation". Ordinal 1 builds a mail chooser whose failure message is resolved with
     * the email address. Any later constant returns without doing anything. Reordering
     * SupportProvider's constants therefore changes this mapping.
     */
    public static void openSupportByType(SupportProvider supportType, String email, String subject, String body, Context context) {
        int ordinal = supportType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            sendSupportEmail(context, StringResolver.resolve(context, StringKey.COMMON__MSG_SUPPORT_EMAIL_SOFTWARE_OPEN_ANDROID, email), email, subject, body);
        } else {
            Intent intent = new Intent(context, DialogActivity.class);
            intent.putExtra("CONVERSATION_ID_ARG", "last_conversation");
            context.startActivity(intent);
        }
    }

    /**
     * userId must be non-null, or checkNotNullParameter throws before anything is navigated.
     */
    public static void openUserProfile(String userId, NavController viewState) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        if (viewState != null) {
            viewState.navigate(R.id.user_frag, bundle, null);
        }
    }

    public static void openWelcomeFragment(NavController viewState) {
        viewState.navigate(R.id.welcome_frag, null, null);
    }

    public static void navigateUp(NavController viewState) {
        if (viewState != null) {
            viewState.navigateUp();
        }
    }

    public static void openChallengeDetailsIfAbsent(long challengeId, NavController viewState) {
        // popBackStack(id, false) returns true when challenge_details_frag is already on the back
        // stack and pops down to it, keeping that entry with its earlier arguments, so challengeId
        // is ignored in that case. A new entry is pushed only when nothing was popped.
        if (!viewState.popBackStack(R.id.challenge_details_frag, false)) {
            Bundle bundle = new Bundle();
            bundle.putLong("challenge_id", challengeId);
            viewState.navigate(R.id.challenge_details_frag, bundle, null);
        }
    }

    /**
     * A url the graph can handle is navigated in place. Any other url is shown in a
     * WebLinkDialogFragment with the raw string under "KEY_URL". url must be non-null.
     */
    public static void openDeepLink(FragmentManager fragmentHost, NavController viewState, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Uri uri = Uri.parse(url);
        // Look for any destination in the graph that can handle the link
        if (viewState.getGraph().hasDeepLink(uri)) {
            viewState.navigate(uri);
            return;
        }
        WebLinkDialogFragment webLinkDialogFragment = new WebLinkDialogFragment();
        Bundle bundle = new Bundle(0);
        bundle.putString("KEY_URL", url);
        webLinkDialogFragment.setArguments(bundle);
        webLinkDialogFragment.show(fragmentHost, "dialogFragment");
    }

    /**
     * errorMessage is shown only when starting the chooser throws and context is a BaseActivity.
     * For any other context the failure is swallowed silently.
     */
    public static void sendSupportEmail(Context context, String errorMessage, String email, String subject, String body) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{email});
        sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
        sendIntent.putExtra("android.intent.extra.TEXT", body);
        // The SENDTO intent with a bare mailto: URI acts as the selector, so only apps that handle
        // mailto: are offered for the SEND intent that carries the recipient, subject and body.
        sendIntent.setSelector(intent);
        try {
            // The chooser has an empty title. Any exception from startActivity, such as no app
            // being able to handle the intent, lands in the catch block.
            context.startActivity(Intent.createChooser(sendIntent, ""));
        } catch (Exception e) {
            BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
            if (baseActivity != null) {
                baseActivity.showMessage(errorMessage);
            }
        }
    }

    public static void openAchievementReceivers(long achievementId, NavController viewState) {
        Bundle bundle = new Bundle();
        bundle.putLong("achievement_id", achievementId);
        viewState.navigate(R.id.receivers_frag, bundle, null);
    }

    /**
     * Each set bit in mask replaces the matching argument with a default: 1 name to null, 2
     * challenge to 0, 4 skills to null, 16 edit flag to false, 32 project id to null, 64 exp to
     * 0, 128 coins to 0. Bit 8 is not read. For example mask 66 (2 + 64) sends challenge 0 and
     * exp 0.
     */
    public static void openAddProject(NavigationHelper navigationHelper, String projectName, Long challengeId, ArrayList skills, NavController viewState, boolean isEditProject, Long projectId, Integer exp, Integer coins, int mask) {
        String name;
        Long resolvedChallengeId;
        ArrayList resolvedSkills;
        boolean resolvedIsEditProject;
        Long resolvedProjectId;
        Integer resolvedExp;
        Integer resolvedCoins;
        String resolvedName = (mask & 1) != 0 ? null : projectName;
        if ((mask & 2) != 0) {
            resolvedChallengeId = 0L;
        } else {
            resolvedChallengeId = challengeId;
        }
        if ((mask & 4) != 0) {
            resolvedSkills = null;
        } else {
            resolvedSkills = skills;
        }
        if ((mask & 16) != 0) {
            resolvedIsEditProject = false;
        } else {
            resolvedIsEditProject = isEditProject;
        }
        if ((mask & 32) != 0) {
            resolvedProjectId = null;
        } else {
            resolvedProjectId = projectId;
        }
        if ((mask & 64) != 0) {
            resolvedExp = 0;
        } else {
            resolvedExp = exp;
        }
        if ((mask & 128) != 0) {
            resolvedCoins = 0;
        } else {
            resolvedCoins = coins;
        }
        Bundle bundle = new Bundle();
        // project_name, project_id, challenge_exp_key and challenge_coins_key are left out of the
        // bundle entirely when null. challenge_skills_key is always put, possibly as null.
        if (resolvedName != null) {
            name = resolvedName;
            bundle.putString("project_name", name);
        }
        // A null challenge id is stored as -1, while bit 2 forces 0. For example, mask 0 with
        // challengeId null gives challenge_id -1, and mask 2 gives 0 whatever challengeId was.
        bundle.putLong("challenge_id", resolvedChallengeId != null ? resolvedChallengeId.longValue() : -1);
        bundle.putParcelableArrayList("challenge_skills_key", resolvedSkills);
        bundle.putBoolean("is_edit_project_key", resolvedIsEditProject);
        if (resolvedProjectId != null) {
            bundle.putLong("project_id", resolvedProjectId.longValue());
        }
        if (resolvedExp != null) {
            bundle.putInt("challenge_exp_key", resolvedExp.intValue());
        }
        if (resolvedCoins != null) {
            bundle.putInt("challenge_coins_key", resolvedCoins.intValue());
        }
        if (viewState != null) {
            viewState.navigate(R.id.add_project_frag, bundle, null);
        }
    }

    public static void openChallengeDetails(long challengeId, NavController viewState) {
        Bundle bundle = new Bundle();
        bundle.putLong("challenge_id", challengeId);
        if (viewState != null) {
            viewState.navigate(R.id.challenge_details_frag, bundle, null);
        }
    }

    public static void openChallenges(NavController viewState) {
        viewState.navigate(R.id.challenges_frag, null, null);
    }

    /**
     * Uses the same destination as openProjectMedia, but sends only the project id plus
     * show_comments set to true.
     */
    public static void openProjectDetailsWithComments(long projectId, NavController viewState) {
        Bundle bundle = new Bundle();
        bundle.putLong("project_id", projectId);
        bundle.putBoolean("show_comments", true);
        if (viewState != null) {
            viewState.navigate(R.id.project_details_frag, bundle, null);
        }
    }

    /**
     * uri must be non-null because toString is called on it. bitmap is passed through as a plain
     * string.
     */
    public static void openCropImage(Uri uri, String bitmap, boolean cropExistingImage, NavController viewState) {
        Bundle bundle = new Bundle();
        bundle.putString("uri", uri.toString());
        bundle.putString("bitmap", bitmap);
        bundle.putBoolean("crop_existing_image", cropExistingImage);
        viewState.navigate(R.id.crop_image_frag, bundle, null);
    }

    /**
     * All four values go into the bundle even when they are null.
     */
    public static void openEditProfile(String userName, String userAbout, String userEmail, NavController viewState, boolean isEmailConfirmed) {
        Bundle bundle = new Bundle();
        bundle.putString("user_name", userName);
        bundle.putString("user_about", userAbout);
        bundle.putString("user_email", userEmail);
        bundle.putBoolean("is_email_confirmed", isEmailConfirmed);
        if (viewState != null) {
            viewState.navigate(R.id.edit_profile_frag, bundle, null);
        }
    }

    public static void openEvent(long eventId, NavController viewState) {
        Bundle bundle = new Bundle();
        bundle.putLong("event_id", eventId);
        if (viewState != null) {
            viewState.navigate(R.id.event_frag, bundle, null);
        }
    }

    public static void openEventResults(long eventId, NavController viewState) {
        Bundle bundle = new Bundle();
        bundle.putLong("event_id", eventId);
        if (viewState != null) {
            viewState.navigate(R.id.event_results_frag, bundle, null);
        }
    }

    /**
     * userId must be non-null. tabId is stored unchanged under tab_id_key.
     */
    public static void openFollows(String userId, int tabId, NavController viewState) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putInt("tab_id_key", tabId);
        if (viewState != null) {
            viewState.navigate(R.id.follows_frag, bundle, null);
        }
    }

    /**
     * Starts MainActivity as the root of a fresh task, clearing any existing task so Back cannot
     * return to earlier screens. If context is an Activity, that activity is also finished. The
     * "args" extra is put explicitly as a null Bundle.
     */
    public static void openMain(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("args", (Bundle) null);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * mediaIndex and videoTimeFrame are stored beside the two ids. openProjectMediaAtStart passes
     * 0 for both.
     */
    public static void openProjectMedia(long projectId, String userId, NavController viewState, int mediaIndex, long videoTimeFrame) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Bundle bundle = new Bundle();
        bundle.putLong("project_id", projectId);
        bundle.putString("user_id", userId);
        bundle.putInt("media_index", mediaIndex);
        bundle.putLong("video_time_frame", videoTimeFrame);
        if (viewState != null) {
            viewState.navigate(R.id.project_details_frag, bundle, null);
        }
    }

    public static void openProjectMediaAtStart(long projectId, String userId, NavController viewState) {
        openProjectMedia(projectId, userId, viewState, 0, 0L);
    }

    /**
     * Follows the same ordinal mapping as openSupportByType. For ordinal 0, it first copies a text
     * built from id to the clipboard and shows a long toast, then opens the conversation. id is
     * not read for ordinal 1.
     */
    public static void openSupportByTypeWithCopy(long id, SupportProvider supportCopyType, String email, String subject, String body, Context context) {
        int ordinal = supportCopyType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            sendSupportEmail(context, StringResolver.resolve(context, StringKey.COMMON__MSG_SUPPORT_EMAIL_SOFTWARE_OPEN_ANDROID, email), email, subject, body);
            return;
        }
        Clipboard.copyToClipboard(context, StringResolver.resolve(context, StringKey.COMMON__MSG_CARROT_SUPPORT_COPIED_TEXT, Long.valueOf(id)));
        Toast.makeText(context, StringResolver.resolve(context, StringKey.COMMON__MSG_CARROT_SUPPORT), Toast.LENGTH_LONG).show();
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("CONVERSATION_ID_ARG", "last_conversation");
        context.startActivity(intent);
    }

    public static void openRatingList(long eventId, RatingType eventRatingType, NavController viewState) {
        Bundle bundle = new Bundle();
        bundle.putLong("event_id", eventId);
        // The rating type travels as its toString() text, not as the enum itself.
        bundle.putString("event_rating_type", eventRatingType.toString());
        viewState.navigate(R.id.rating_list_frag, bundle, null);
    }

    public static void openRegister(RegisterType registerType, SocialProfileData socialProfileData, NavController viewState) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("social_profile_data", socialProfileData);
        // Only registerType.value is stored. socialProfileData may be null, since putParcelable
        // accepts null.
        bundle.putString("register_type", registerType.value);
        viewState.navigate(R.id.register_frag, bundle, null);
    }

    public static void openSearch(SearchType searchType, NavController viewState) {
        Bundle bundle = new Bundle();
        bundle.putString("search_type", searchType.getValue());
        viewState.navigate(R.id.search_frag, bundle, null);
    }

    /**
     * Starts WelcomeVideoActivity only when the guest-code option flag is true and the
     * welcome_video preference is non-empty. Otherwise it queues LoginFlow on the dispatcher with
     * a WelcomeCallback bound to this helper and context.
     */
    public final void showWelcomeVideoOrMain(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ChatFlags chatFlags = this.authenticator;
        SharedPrefsManager preferences = chatFlags.preferences;
        String welcomeVideo = preferences.getPref("welcome_video");
        // Example: with the flag false and a stored video, control still goes to the login flow.
        // With the flag true and an empty string, it does too.
        if (chatFlags.preferences.prefs.getBoolean("option_guest_enable_code", false) && welcomeVideo.length() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("welcome_video", welcomeVideo);
            Intent intent = new Intent(context, WelcomeVideoActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent, null);
            return;
        }
        WelcomeCallback welcomeCallback = new WelcomeCallback(this, context);
        Empty params = new Empty();
        LoginFlow loginFlow = new LoginFlow(chatFlags, welcomeCallback, 2);
        chatFlags.dispatcher.execute(params, loginFlow);
    }

    /**
     * Resets the service locator, logs out of the push SDK and clears the session client's
     * callback. Only after that is LogoutFlow queued on the launcher, so the old callback is
     * already removed when the flow runs.
     */
    public final void clearSessionAndNotifications(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LogoutCallback logoutCallback = new LogoutCallback(this, 11, context);
        ChatFlags chatFlags = this.authenticator;
        ServiceLocator.reset();
        CarrotSdk.getInstance().logout();
        SessionClient sessionClient = chatFlags.session.client;
        // The session client may be absent. In that case only the callback clearing is skipped,
        // and the logout flow still runs.
        if (sessionClient != null) {
            sessionClient.setCallback(null);
        }
        Empty params = new Empty();
        LogoutFlow logoutFlow = new LogoutFlow(logoutCallback, chatFlags, 1);
        chatFlags.launcher.execute(params, logoutFlow);
    }

    /**
     * Unlike showWelcomeVideoOrMain, ignores the guest-code flag. When no video is stored it goes
     * straight to openMain instead of a login flow, which also finishes context if it is an
     * Activity.
     */
    public final void showWelcomeOrMain(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsManager preferences = this.authenticator.preferences;
        String welcomeVideo = preferences.getPref("welcome_video");
        if (welcomeVideo.length() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("welcome_video", welcomeVideo);
            Intent intent = new Intent(context, WelcomeVideoActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent, null);
            return;
        }
        openMain(context);
    }

    /**
     * With a null localPath nothing is shown. Otherwise the positive button runs
     * PresentationDownloadAction with this helper, the file, the activity and the dialog itself.
     * The negative button runs DialogCancelAction on the dialog.
     */
    public final void showPresentationDownloadDialog(FileEntity fileEntity, Context context, FragmentActivity fragmentActivityRef, FragmentManager fragmentHost) {
        Intrinsics.checkNotNullParameter(fileEntity, "presentationEntity");
        if (fileEntity.localPath == null) {
            return;
        }
        ComposeFragment composeFragment = new ComposeFragment();
        composeFragment.titleText = StringResolver.resolve(context, StringKey.PRESENTATION_DOWNLOAD_DIALOG__TITLE);
        composeFragment.subtitleText = StringResolver.resolve(context, StringKey.PRESENTATION_DOWNLOAD_DIALOG__TEXT_MOBILE);
        composeFragment.actionText = StringResolver.resolve(context, StringKey.PRESENTATION_DOWNLOAD_DIALOG__BTN_CANCEL_DOWNLOAD);
        composeFragment.labelText = StringResolver.resolve(context, StringKey.PRESENTATION_DOWNLOAD_DIALOG__BTN_DOWNLOAD);
        composeFragment.onPositive = new PresentationDownloadAction(this, fileEntity, fragmentActivityRef, composeFragment, 5);
        composeFragment.onNegative = new DialogCancelAction(composeFragment, 1);
        composeFragment.show(fragmentHost, "dialog");
    }

    /**
     * The dismiss listener is a FragmentCallback that receives this helper and viewState. The news
     * item is set on the fragment before it is shown.
     */
    public final void showNewsDialog(NewsDetailsEntity newsDetailsEntity, FragmentManager fragmentHost, NavController viewState) {
        Intrinsics.checkNotNullParameter(newsDetailsEntity, "news");
        NewsDialogFragment newsDialogFragment = new NewsDialogFragment();
        newsDialogFragment.onDismissListener = new FragmentCallback(this, 0, viewState);
        newsDialogFragment.newsItem = newsDetailsEntity;
        newsDialogFragment.show(fragmentHost, "dialogFragment");
    }
}
