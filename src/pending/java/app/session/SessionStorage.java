/*
 * Keeps session data in the SharedPreferences held by a PreferenceStore. clearSettings deletes
 * every PrefKey-named entry except a fixed keep-list, and saveTokens writes the access and refresh
 * tokens under literal key names. Both methods reach the same SharedPreferences object through
 * storage.prefs and commit with apply. That makes each change visible in memory at once while the
 * disk write runs in the background. Each method returns a Right wrapping Empty, with no path that
 * returns anything else, and neither has to be called before the other.
 */
package app.session;

import android.content.SharedPreferences;

import app.common.Empty;
import app.common.Right;
import app.messages.ParamChecks;
import app.prefkeys.PrefKeyCompanion;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Iterator;

import online.torterio.remote.auth.TokensResponse;

/**
 * Holds no state beyond the injected store, so two instances built over the same PreferenceStore
 * read and write the same preferences.
 */
public final class SessionStorage implements SessionRepository {
    /**
     * Final and never reassigned; both methods go straight to its prefs field instead of through
     * any PreferenceStore method.
     */
    public final PreferenceStore storage;

    /**
     * Stores the reference as given with no check, so a null store only fails later, when a method
     * dereferences it.
     */
    public SessionStorage(PreferenceStore storage) {
        this.storage = storage;
    }

    // Removes every stored preference except the keys that must survive a session reset.
    public final Right clearSettings() {
        int i;
        // One editor gathers all the removals, so the single apply at the end commits them as one
        // batch.
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        PrefKey.Companion.getClass();
        // Starts from every PrefKey constant in declaration order. The passes below only drop
        // constants, so the final list keeps that order; for values() holding A,
        // HOTNEWS_ALREADY_READ, B, the first pass yields A, B.
        PrefKey[] values = PrefKey.values();
        ArrayList withoutHotNews = new ArrayList();
        for (PrefKey next : values) {
            // i acts as a keep flag: it is 1 for any key other than HOTNEWS_ALREADY_READ and 0 for
            // it, and only keys flagged 1 move on. This is the same test the later passes write as
            // a plain if.
            if (next != PrefKey.HOTNEWS_ALREADY_READ) {
                i = 1;
            } else {
                i = 0;
            }

            if (i != 0) {
                withoutHotNews.add(next);
            }
        }

        // Each pass copies the previous list minus one named constant. Enum constants are
        // singletons, so != is an identity test that can never drop a different key. The chain
        // works as a keep-list: deleting a pass makes that key get wiped on reset, and a newly
        // added PrefKey is wiped unless it gets a pass of its own.
        ArrayList withoutRetrofitLog = new ArrayList();
        for (Object next : withoutHotNews) {
            if (next != PrefKey.IS_LOG_RETROFIT_ENABLED) {
                withoutRetrofitLog.add(next);
            }
        }

        ArrayList withoutReferralCode = new ArrayList();
        for (Object next : withoutRetrofitLog) {
            if (next != PrefKey.REFERRAL_CODE) {
                withoutReferralCode.add(next);
            }
        }

        ArrayList withoutOnBoardingSteps = new ArrayList();
        for (Object next : withoutReferralCode) {
            if (next != PrefKey.ON_BOARDING_STEPS) {
                withoutOnBoardingSteps.add(next);
            }
        }

        ArrayList withoutLanguage = new ArrayList();
        for (Object next : withoutOnBoardingSteps) {
            if (next != PrefKey.LANGUAGE) {
                withoutLanguage.add(next);
            }
        }

        // The FCM token and its sent-to-server flag are both kept, so after a reset the stored
        // token and the record of having sent it still describe the same token.
        ArrayList withoutFcmTokenSent = new ArrayList();
        for (Object next : withoutLanguage) {
            if (next != PrefKey.IS_FCM_TOKEN_SENT_TO_SERVER) {
                withoutFcmTokenSent.add(next);
            }
        }

        ArrayList withoutFcmToken = new ArrayList();
        for (Object next : withoutFcmTokenSent) {
            if (next != PrefKey.FCM_TOKEN) {
                withoutFcmToken.add(next);
            }
        }

        ArrayList withoutWelcomeVideo = new ArrayList();
        for (Object next : withoutFcmToken) {
            if (next != PrefKey.WELCOME_VIDEO) {
                withoutWelcomeVideo.add(next);
            }
        }

        ArrayList withoutDocuments = new ArrayList();
        for (Object next : withoutWelcomeVideo) {
            if (next != PrefKey.DOCUMENTS) {
                withoutDocuments.add(next);
            }
        }

        // From here on the kept keys are OPTION_ entries named one at a time. An OPTION_ key that
        // no pass names is still removed, so a prefix match is not enough to keep it.
        ArrayList withoutRegistrationType = new ArrayList();
        for (Object next : withoutDocuments) {
            if (next != PrefKey.OPTION_REGISTRATION_TYPE_CODE) {
                withoutRegistrationType.add(next);
            }
        }

        ArrayList withoutRegistrationEmail = new ArrayList();
        for (Object next : withoutRegistrationType) {
            if (next != PrefKey.OPTION_REGISTRATION_WITH_EMAIL_ENABLE_CODE) {
                withoutRegistrationEmail.add(next);
            }
        }

        ArrayList withoutRegistrationPhone = new ArrayList();
        for (Object next : withoutRegistrationEmail) {
            if (next != PrefKey.OPTION_REGISTRATION_WITH_PHONE_ENABLE_CODE) {
                withoutRegistrationPhone.add(next);
            }
        }

        ArrayList withoutRegistrationVk = new ArrayList();
        for (Object next : withoutRegistrationPhone) {
            if (next != PrefKey.OPTION_REGISTRATION_WITH_VK_ENABLE_CODE) {
                withoutRegistrationVk.add(next);
            }
        }

        ArrayList withoutRegistrationReferral = new ArrayList();
        for (Object next : withoutRegistrationVk) {
            if (next != PrefKey.OPTION_REGISTRATION_REFERRAL) {
                withoutRegistrationReferral.add(next);
            }
        }

        ArrayList withoutReferralType = new ArrayList();
        for (Object next : withoutRegistrationReferral) {
            if (next != PrefKey.OPTION_REGISTRATION_REFERRAL_TYPE) {
                withoutReferralType.add(next);
            }
        }

        ArrayList withoutReferralPoints = new ArrayList();
        for (Object next : withoutReferralType) {
            if (next != PrefKey.OPTION_REGISTRATION_REFERRAL_POINTS) {
                withoutReferralPoints.add(next);
            }
        }

        ArrayList withoutReferralCoins = new ArrayList();
        for (Object next : withoutReferralPoints) {
            if (next != PrefKey.OPTION_REGISTRATION_REFERRAL_COINS) {
                withoutReferralCoins.add(next);
            }
        }

        ArrayList withoutGuest = new ArrayList();
        for (Object next : withoutReferralCoins) {
            if (next != PrefKey.OPTION_GUEST_ENABLE_CODE) {
                withoutGuest.add(next);
            }
        }

        ArrayList withoutResetPasswordEmail = new ArrayList();
        for (Object next : withoutGuest) {
            if (next != PrefKey.OPTION_AUTHORIZATION_RESET_PASSWORD_EMAIL) {
                withoutResetPasswordEmail.add(next);
            }
        }

        ArrayList withoutResetPasswordPhone = new ArrayList();
        for (Object next : withoutResetPasswordEmail) {
            if (next != PrefKey.OPTION_AUTHORIZATION_RESET_PASSWORD_PHONE) {
                withoutResetPasswordPhone.add(next);
            }
        }

        ArrayList withoutCoins = new ArrayList();
        for (Object next : withoutResetPasswordPhone) {
            if (next != PrefKey.OPTION_COINS_ENABLE_CODE) {
                withoutCoins.add(next);
            }
        }

        ArrayList withoutMarketId = new ArrayList();
        for (Object next : withoutCoins) {
            if (next != PrefKey.OPTION_MARKET_ID_CODE) {
                withoutMarketId.add(next);
            }
        }

        ArrayList withoutRatingTop = new ArrayList();
        for (Object next : withoutMarketId) {
            if (next != PrefKey.OPTION_RATING_TOP) {
                withoutRatingTop.add(next);
            }
        }

        ArrayList withoutRatingLocation = new ArrayList();
        for (Object next : withoutRatingTop) {
            if (next != PrefKey.OPTION_RATING_LOCATION) {
                withoutRatingLocation.add(next);
            }
        }

        ArrayList withoutRatingSubdivision = new ArrayList();
        for (Object next : withoutRatingLocation) {
            if (next != PrefKey.OPTION_RATING_SUBDIVISION) {
                withoutRatingSubdivision.add(next);
            }
        }

        ArrayList withoutRatingSchool = new ArrayList();
        for (Object next : withoutRatingSubdivision) {
            if (next != PrefKey.OPTION_RATING_SCHOOL) {
                withoutRatingSchool.add(next);
            }
        }

        ArrayList withoutRatingCollege = new ArrayList();
        for (Object next : withoutRatingSchool) {
            if (next != PrefKey.OPTION_RATING_COLLEGE) {
                withoutRatingCollege.add(next);
            }
        }

        ArrayList withoutRatingUniversity = new ArrayList();
        for (Object next : withoutRatingCollege) {
            if (next != PrefKey.OPTION_RATING_UNIVERSITY) {
                withoutRatingUniversity.add(next);
            }
        }

        ArrayList withoutChallengeRepetition = new ArrayList();
        for (Object next : withoutRatingUniversity) {
            if (next != PrefKey.OPTION_CHALLENGE_REPETITION) {
                withoutChallengeRepetition.add(next);
            }
        }

        ArrayList withoutChallengeRepetitionExp = new ArrayList();
        for (Object next : withoutChallengeRepetition) {
            if (next != PrefKey.OPTION_CHALLENGE_REPETITION_EXP) {
                withoutChallengeRepetitionExp.add(next);
            }
        }

        ArrayList withoutChallengeless = new ArrayList();
        for (Object next : withoutChallengeRepetitionExp) {
            if (next != PrefKey.OPTION_PROJECT_CHALLENGELESS) {
                withoutChallengeless.add(next);
            }
        }

        ArrayList withoutChallengelessExp = new ArrayList();
        for (Object next : withoutChallengeless) {
            if (next != PrefKey.OPTION_PROJECT_CHALLENGELESS_EXP) {
                withoutChallengelessExp.add(next);
            }
        }

        ArrayList withoutChallengelessCoins = new ArrayList();
        for (Object next : withoutChallengelessExp) {
            if (next != PrefKey.OPTION_PROJECT_CHALLENGELESS_COINS) {
                withoutChallengelessCoins.add(next);
            }
        }

        ArrayList withoutCalendarEvent = new ArrayList();
        for (Object next : withoutChallengelessCoins) {
            if (next != PrefKey.OPTION_CALENDAR_EVENT) {
                withoutCalendarEvent.add(next);
            }
        }

        ArrayList withoutProfileEmail = new ArrayList();
        for (Object next : withoutCalendarEvent) {
            if (next != PrefKey.OPTION_USER_PROFILE_EMAIL) {
                withoutProfileEmail.add(next);
            }
        }

        ArrayList withoutProfilePhone = new ArrayList();
        for (Object next : withoutProfileEmail) {
            if (next != PrefKey.OPTION_USER_PROFILE_PHONE) {
                withoutProfilePhone.add(next);
            }
        }

        ArrayList withoutProfileSocial = new ArrayList();
        for (Object next : withoutProfilePhone) {
            if (next != PrefKey.OPTION_USER_PROFILE_SOCIAL) {
                withoutProfileSocial.add(next);
            }
        }

        ArrayList withoutPersonalData = new ArrayList();
        for (Object next : withoutProfileSocial) {
            if (next != PrefKey.OPTION_USER_PROFILE_PERSONAL_DATA) {
                withoutPersonalData.add(next);
            }
        }

        ArrayList withoutFestivalNews = new ArrayList();
        for (Object next : withoutPersonalData) {
            if (next != PrefKey.OPTION_PUBLICATION_FESTIVAL_NEWS) {
                withoutFestivalNews.add(next);
            }
        }

        ArrayList withoutProjectFile = new ArrayList();
        for (Object next : withoutFestivalNews) {
            if (next != PrefKey.OPTION_PUBLICATION_PROJECT_FILE) {
                withoutProjectFile.add(next);
            }
        }

        ArrayList withoutCrosspostingVk = new ArrayList();
        for (Object next : withoutProjectFile) {
            if (next != PrefKey.OPTION_CROSSPOSTING_PROJECT_VK) {
                withoutCrosspostingVk.add(next);
            }
        }

        ArrayList withoutLowLevelVideo = new ArrayList();
        for (Object next : withoutCrosspostingVk) {
            if (next != PrefKey.OPTION_VIDEO_LOW_USER_LEVEL_VIDEO_DURATION) {
                withoutLowLevelVideo.add(next);
            }
        }

        ArrayList withoutMediumLevelVideo = new ArrayList();
        for (Object next : withoutLowLevelVideo) {
            if (next != PrefKey.OPTION_VIDEO_MEDIUM_USER_LEVEL_VIDEO_DURATION) {
                withoutMediumLevelVideo.add(next);
            }
        }

        ArrayList withoutHighLevelVideo = new ArrayList();
        for (Object next : withoutMediumLevelVideo) {
            if (next != PrefKey.OPTION_VIDEO_HIGH_USER_LEVEL_VIDEO_DURATION) {
                withoutHighLevelVideo.add(next);
            }
        }

        ArrayList withoutDirectionField = new ArrayList();
        for (Object next : withoutHighLevelVideo) {
            if (next != PrefKey.OPTION_USER_PROFILE_ADDITION_FIELD_DIRECTION) {
                withoutDirectionField.add(next);
            }
        }

        ArrayList withoutPlaceOfStudyField = new ArrayList();
        for (Object next : withoutDirectionField) {
            if (next != PrefKey.OPTION_USER_PROFILE_ADDITION_FIELD_PLACE_OF_STUDY) {
                withoutPlaceOfStudyField.add(next);
            }
        }

        ArrayList withoutLocationField = new ArrayList();
        for (Object next : withoutPlaceOfStudyField) {
            if (next != PrefKey.OPTION_USER_PROFILE_ADDITION_FIELD_LOCATION) {
                withoutLocationField.add(next);
            }
        }

        ArrayList withoutSubdivisionField = new ArrayList();
        for (Object next : withoutLocationField) {
            if (next != PrefKey.OPTION_USER_PROFILE_ADDITION_FIELD_SUBDIVISION) {
                withoutSubdivisionField.add(next);
            }
        }

        ArrayList withoutSupportProvider = new ArrayList();
        for (Object next : withoutSubdivisionField) {
            if (next != PrefKey.OPTION_SUPPORT_PROVIDER) {
                withoutSupportProvider.add(next);
            }
        }

        ArrayList withoutSupportValue = new ArrayList();
        for (Object next : withoutSupportProvider) {
            if (next != PrefKey.OPTION_SUPPORT_VALUE) {
                withoutSupportValue.add(next);
            }
        }

        ArrayList withoutProjectSupportProvider = new ArrayList();
        for (Object next : withoutSupportValue) {
            if (next != PrefKey.OPTION_SUPPORT_PROJECT_PROVIDER) {
                withoutProjectSupportProvider.add(next);
            }
        }

        ArrayList withoutProjectSupportValue = new ArrayList();
        for (Object next : withoutProjectSupportProvider) {
            if (next != PrefKey.OPTION_SUPPORT_PROJECT_VALUE) {
                withoutProjectSupportValue.add(next);
            }
        }

        ArrayList withoutChatEnabled = new ArrayList();
        for (Object next : withoutProjectSupportValue) {
            if (next != PrefKey.OPTION_CHAT_ENABLED) {
                withoutChatEnabled.add(next);
            }
        }

        // This is the last filter, and what it leaves is exactly the set of keys to delete. That
        // set is empty only when every PrefKey constant appears in the keep-list.
        ArrayList keysToRemove = new ArrayList();
        for (Object next : withoutChatEnabled) {
            if (next != PrefKey.OPTION_CHAT_WARNING_BUTTON_ENABLED) {
                keysToRemove.add(next);
            }
        }

        // remove takes each constant's prefName, the string the value is stored under, and
        // removing a name with no stored value does nothing. Entries saved under names that no
        // PrefKey carries, such as plain string keys, are left in place.
        Iterator iterator = keysToRemove.iterator();
        while (iterator.hasNext()) {
            edit.remove(((PrefKey) iterator.next()).prefName);
        }

        // apply updates the in-memory preferences immediately and writes to disk asynchronously
        // without reporting failure. So the success value below is returned whether or not the
        // disk write later succeeds.
        edit.apply();
        return new Right(new Empty());
    }

    @Override
    public final Right saveTokens(TokensResponse tokensResponse) {
        // Runs before any editor is opened, so whatever this check does with a bad argument
        // happens before either token is written.
        ParamChecks.requireParameter("tokensResponse", tokensResponse);
        PreferenceStore preferenceStore = storage;
        preferenceStore.getClass();
        SharedPreferences prefs = preferenceStore.prefs;
        // This editor carries only the access token; the refresh token goes through a second
        // editor taken from prefs.edit().
        SharedPreferences.Editor edit = prefs.edit();
        PrefKeyCompanion companion = PrefKey.Companion;
        // Committed by its own apply, so for a moment readers of prefs can see the new access
        // token beside the old refresh token. If getAccessToken returns null, putString with a
        // null value behaves as removal of the key under the SharedPreferences contract.
        edit.putString("access_token", tokensResponse.getAccessToken()).apply();
        // A second, separate commit. These tokens live under the literal names access_token and
        // refresh_token, not under any PrefKey constant, so code reading them must use the same
        // strings.
        prefs.edit().putString("refresh_token", tokensResponse.getRefreshToken()).apply();
        // Same success value as clearSettings; no result from either apply reaches the caller.
        return new Right(new Empty());
    }
}
