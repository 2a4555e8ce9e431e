/*
 * Turns one integer action code into one of thirty no-argument screen actions, so a single class
 * can serve as the click or back handler for rating, profile, email, reference, user information,
 * invite, add-project, bottom sheet and quiz screens. The constructor passes the superclass a
 * fragment plus an owner class, member name and JVM descriptor, looked up from the same code by
 * three parallel switches, and keeps the code in $type. When invoke is called, it runs runAction,
 * which reads the inherited receiver field b, casts it to the screen type for that code and
 * performs the action. Actions include navigation, dialogs, sharing, input validation followed by
 * a use-case request, and YandexMetrica event reports. The switches and runAction must agree on
 * the code-to-screen mapping, because each branch casts the receiver to the class that ownerClass
 * names for the same code.
 */
package app.ui.content;

import a7.x_2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.yandex.metrica.YandexMetrica;

import app.common.EmailBlankError;
import app.common.EmailPatternError;
import app.common.ErrorMessage;
import app.common.ReferencePatternError;
import app.compose.ComposeFragment;
import app.compose.ComposeFragmentCallback;
import app.coroutines.AsyncUseCase;
import app.databinding.FragmentProfileBinding;
import app.followlist.FollowsState;
import app.navigation.NavigationHelper;
import app.prefs.PreferenceStore;
import app.profile.ProfileEntity;
import app.ui.callbacks.FragmentCallback;

import calls.DeleteReferenceCall;
import calls.EditReferenceCall;

import email.AddEmailCallback;
import email.AddEmailViewModel;

import hostscreen.ViewHost;

import items.NamedItem;

import java.util.HashMap;
import java.util.Iterator;

import messages.MessageExtensions;

import model.FirstProjectDialogType;
import model.InstitutionType;
import model.RatingType;
import model.ReferenceType;
import model.UserRole;

import online.torterio.R;
import online.torterio.remote.profile.PersonalRequest;
import online.torterio.remote.profile.reference.DeleteReferenceRequest;
import online.torterio.remote.profile.reference.EditReferenceRequest;
import online.torterio.ui.events.rating.RatingFragment;
import online.torterio.ui.events.rating.ratingList.RatingListFragment;
import online.torterio.ui.profile.ProfileFragment;
import online.torterio.ui.profile.edit.addEmail.AddEmailFragment;
import online.torterio.ui.profile.edit.blockedUsers.BlockedUsersFragment;
import online.torterio.ui.profile.edit.socialReference.ReferenceFragment;
import online.torterio.ui.profile.edit.userInformation.UserInformationFragment;
import online.torterio.ui.profile.invite.InviteFriendFragment;
import online.torterio.ui.projects.add.selectAddProject.SelectAddProjectFragment;
import online.torterio.ui.quiz.QuizFragment;

import popup.MorePopupShower;

import quiz2.QuizEntity;

import reference.DeleteReferenceCallback;
import reference.EditReferenceCallback;
import reference.ReferenceViewModel;

import requests.EmailRequestWrapper;
import requests.PersonalRequestWrapper;

import s4.w_2;
import s4.y_2;

import sheets.AppBottomSheet;

import strings.StringKey;
import strings.StringResolver;

import u0.u2_2;
import u0.y2_2;

import userinfo.PersonalUpdateCallback;
import userinfo.UserInformationViewModel;

import utils.ComposeConstants;

import validation.InputValidator;

import vj.q_2;

import wj.b0_2;

/**
 * Each instance is bound to one fragment and one action code for its whole life; $type is final,
 * so a different action needs a new instance.
 */
public final class FragmentActionHandler extends ik.j_2 implements hk.a_2 {
    /**
     * Codes 0 through 29 each have their own owner, name and body. Code 0 falls to the default
     * branch of the three lookup helpers (RatingFragment, onSchoolClick). Code 29 falls to the
     * default branch of runAction (previous quiz question).
     */
    public final int $type;

    /**
     * The super call must come first and cannot use instance state, so the lookups are static and
     * take the code as an argument. The two zeros passed to super are the same for every code.
     */
    public FragmentActionHandler(int i, y_2 fragment) {
        super(0, fragment, ownerClass(i), memberName(i), memberSignature(i), 0);
        this.$type = i;
    }

    /**
     * Several codes share a class: codes 4 to 12 all map to ProfileFragment and 23 to 25 to
     * SelectAddProjectFragment. Code 0 lands in default as RatingFragment.
     */
    private static Class<?> ownerClass(int i) {
        switch (i) {
            case 1:
                return RatingFragment.class;
            case 2:
                return RatingFragment.class;
            case 3:
                return RatingListFragment.class;
            case 4:
                return ProfileFragment.class;
            case 5:
                return ProfileFragment.class;
            case 6:
                return ProfileFragment.class;
            case 7:
                return ProfileFragment.class;
            case 8:
                return ProfileFragment.class;
            case 9:
                return ProfileFragment.class;
            case 10:
                return ProfileFragment.class;
            case 11:
                return ProfileFragment.class;
            case 12:
                return ProfileFragment.class;
            case 13:
                return AddEmailFragment.class;
            case 14:
                return AddEmailFragment.class;
            case 15:
                return BlockedUsersFragment.class;
            case 16:
                return ReferenceFragment.class;
            case 17:
                return ReferenceFragment.class;
            case 18:
                return UserInformationFragment.class;
            case 19:
                return UserInformationFragment.class;
            case 20:
                return InviteFriendFragment.class;
            case 21:
                return InviteFriendFragment.class;
            case 22:
                return InviteFriendFragment.class;
            case 23:
                return SelectAddProjectFragment.class;
            case 24:
                return SelectAddProjectFragment.class;
            case 25:
                return SelectAddProjectFragment.class;
            case 26:
                return AppBottomSheet.class;
            case 27:
                return AppBottomSheet.class;
            case 28:
                return QuizFragment.class;
            case 29:
                return QuizFragment.class;
            default:
                return RatingFragment.class;
        }
    }

    /**
     * Names repeat across owners; onBackPressed appears for codes 3, 6, 14, 15, 17, 19 and 20. The
     * pair of owner class and name, not the name alone, tells the actions apart.
     */
    private static String memberName(int i) {
        switch (i) {
            case 1:
                return "onCollegeClick";
            case 2:
                return "onUniversityClick";
            case 3:
                return "onBackPressed";
            case 4:
                return "showAddProjectDialog";
            case 5:
                return "openChooseChallengesBottomSheet";
            case 6:
                return "onBackPressed";
            case 7:
                return "showFirstInfoDialog";
            case 8:
                return "showAchievements";
            case 9:
                return "showMorePopup";
            case 10:
                return "shareMessage";
            case 11:
                return "showFollowers";
            case 12:
                return "showFollowings";
            case 13:
                return "onSaveBtnClicked";
            case 14:
                return "onBackPressed";
            case 15:
                return "onBackPressed";
            case 16:
                return "onButtonClick";
            case 17:
                return "onBackPressed";
            case 18:
                return "onSaveClicked";
            case 19:
                return "onBackPressed";
            case 20:
                return "onBackPressed";
            case 21:
                return "shareCode";
            case 22:
                return "copyCode";
            case 23:
                return "showChallenges";
            case 24:
                return "addProjectWithoutChallenge";
            case 25:
                return "addChallenge";
            case 26:
                return "dismiss";
            case 27:
                return "dismiss";
            case 28:
                return "onCloseClicked";
            case 29:
                return "onPrevQuestionClicked";
            default:
                return "onSchoolClick";
        }
    }

    /**
     * Mirrors memberName with the JVM descriptor suffix ()V, meaning no parameters and a void
     * return; every entry has that shape.
     */
    private static String memberSignature(int i) {
        switch (i) {
            case 1:
                return "onCollegeClick()V";
            case 2:
                return "onUniversityClick()V";
            case 3:
                return "onBackPressed()V";
            case 4:
                return "showAddProjectDialog()V";
            case 5:
                return "openChooseChallengesBottomSheet()V";
            case 6:
                return "onBackPressed()V";
            case 7:
                return "showFirstInfoDialog()V";
            case 8:
                return "showAchievements()V";
            case 9:
                return "showMorePopup()V";
            case 10:
                return "shareMessage()V";
            case 11:
                return "showFollowers()V";
            case 12:
                return "showFollowings()V";
            case 13:
                return "onSaveBtnClicked()V";
            case 14:
                return "onBackPressed()V";
            case 15:
                return "onBackPressed()V";
            case 16:
                return "onButtonClick()V";
            case 17:
                return "onBackPressed()V";
            case 18:
                return "onSaveClicked()V";
            case 19:
                return "onBackPressed()V";
            case 20:
                return "onBackPressed()V";
            case 21:
                return "shareCode()V";
            case 22:
                return "copyCode()V";
            case 23:
                return "showChallenges()V";
            case 24:
                return "addProjectWithoutChallenge()V";
            case 25:
                return "addChallenge()V";
            case 26:
                return "dismiss()V";
            case 27:
                return "dismiss()V";
            case 28:
                return "onCloseClicked()V";
            case 29:
                return "onPrevQuestionClicked()V";
            default:
                return "onSchoolClick()V";
        }
    }

    /**
     * Each case casts the receiver itself, so a receiver of another type fails at that cast with
     * ClassCastException. No case produces a value. Results reach the user through navigation,
     * dialogs, view-model state or asynchronous use-case callbacks.
     */
    public final void runAction() {
        int i = this.$type;
        // The inherited value is read on every run. Each branch below casts it to the class that
        // ownerClass gives for the same code.
        Object receiver = this.b;
        switch (i) {
            // Codes 0 to 2 differ only in the RatingType passed. Signed-in users open the ranking
            // list for this fragment's eventId; anyone else is sent to the welcome screen instead.
            case 0: {
                RatingFragment fragment = (RatingFragment) receiver;
                boolean authorized = fragment.getViewModel().isAuthorized();
                fragment.getNavigator();
                if (authorized) {
                    NavigationHelper.openRatingList(fragment.eventId, RatingType.SCHOOL, ik.k_2.F0(fragment));
                } else {
                    NavigationHelper.openWelcomeFragment(ik.k_2.F0(fragment));
                }
                return;
            }
            case 1: {
                RatingFragment fragment = (RatingFragment) receiver;
                boolean authorized = fragment.getViewModel().isAuthorized();
                fragment.getNavigator();
                if (authorized) {
                    NavigationHelper.openRatingList(fragment.eventId, RatingType.COLLEGE, ik.k_2.F0(fragment));
                } else {
                    NavigationHelper.openWelcomeFragment(ik.k_2.F0(fragment));
                }
                return;
            }
            case 2: {
                RatingFragment fragment = (RatingFragment) receiver;
                boolean authorized = fragment.getViewModel().isAuthorized();
                fragment.getNavigator();
                if (authorized) {
                    NavigationHelper.openRatingList(fragment.eventId, RatingType.UNIVERSITY, ik.k_2.F0(fragment));
                } else {
                    NavigationHelper.openWelcomeFragment(ik.k_2.F0(fragment));
                }
                return;
            }
            // Codes 3, 6, 14, 15, 17, 19 and 20 only forward to the screen's own onBackPressed.
            case 3:
                ((RatingListFragment) receiver).onBackPressed();
                return;
            // The bottom sheet has to be assigned before this runs; while the field is still null,
            // the action ends with an exception instead of showing anything.
            case 4: {
                ProfileFragment profileFragment = (ProfileFragment) receiver;
                Dialog dialog = profileFragment.addProjectBottomSheet;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                lh.e_2.l1("addProjectBottomSheet");
                throw null;
            }
            case 5:
                ((ProfileFragment) receiver).showChooseChallengesDialog();
                return;
            case 6:
                ((ProfileFragment) receiver).onBackPressed();
                return;
            // Nothing is shown unless fragment.o0() returns true.
            case 7: {
                ProfileFragment fragment = (ProfileFragment) receiver;
                if (fragment.o0()) {
                    PreferenceStore preferenceStore = fragment.getViewModel().getPreferenceStore();
                    // The option_coins_enable_code preference reads as false when absent, which
                    // selects NO_PROJECTS_FIRST_DIALOG; only a stored true selects the market
                    // variant.
                    FirstProjectDialogType dialogType = preferenceStore.prefs.getBoolean("option_coins_enable_code", false)
                            ? FirstProjectDialogType.NO_PROJECTS_WITH_MARKET_FIRST_DIALOG : FirstProjectDialogType.NO_PROJECTS_FIRST_DIALOG;
                    new ViewHost(dialogType).f0(fragment.h(), "dialog");
                }
                return;
            }
            // The stored user id goes into the bundle under the key user_id for the achievements
            // destination.
            case 8: {
                ProfileFragment fragment = (ProfileFragment) receiver;
                fragment.getNavigator();
                String userId = fragment.getViewModel().getPreferenceStore().getUserId();
                View view = fragment.mView;
                // When mView is null, navController stays null and the navigation call below is
                // skipped without any message.
                x_2 navController = view != null ? eh.a_2.t0(view) : null;
                Bundle bundle = new Bundle();
                bundle.putString("user_id", userId);
                if (navController != null) {
                    navController.k(R.id.bank_achievements_frag, bundle, null);
                }
                return;
            }
            // A null morePopupShower ends the action with an exception; otherwise the popup is
            // anchored to the settings button taken from the profile binding.
            case 9: {
                ProfileFragment fragment = (ProfileFragment) receiver;
                MorePopupShower morePopupShower = fragment.morePopupShower;
                if (morePopupShower == null) {
                    lh.e_2.l1("morePopupShower");
                    throw null;
                }
                Button settingsBtn = ((FragmentProfileBinding) fragment.getBinding()).settingsBtn;
                PopupWindow popupWindow = morePopupShower.popupWindow;
                // The popup appears as a drop-down attached to settingsBtn with zero horizontal
                // and vertical offsets.
                popupWindow.showAsDropDown(settingsBtn, 0, 0, 17);
                i4.l_2.d(popupWindow, 1024);
                return;
            }
            // Sharing needs loaded profile data. When profileData.d() yields null, nothing is
            // shared and no event is reported.
            case 10: {
                ProfileFragment fragment = (ProfileFragment) receiver;
                ProfileEntity profileEntity = (ProfileEntity) fragment.getViewModel().profileData.d();
                if (profileEntity != null) {
                    Context context = fragment.V();
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = StringResolver.resolve(fragment.V(), StringKey.SHARE__PROFILE);
                    // The second format argument is a profile link built by formatting a base
                    // address together with the profile's userName.
                    formatArgs[1] = fragment.getString(R.string.profile_or_user_link_for_share, "https://app.example/", profileEntity.userName);
                    // The final text places the resolved share caption and the link into the
                    // text_and_link_for_share template, then goes to the system share helper.
                    String text = fragment.getString(R.string.text_and_link_for_share, formatArgs);
                    ComposeConstants.shareText(context, text);
                    vj.j_2[] params = new vj.j_2[1];
                    String id = profileEntity.id;
                    // A profile without an id is reported with an empty string, so the event
                    // parameter never holds null.
                    params[0] = new vj.j_2("profile id", id == null ? "" : id);
                    YandexMetrica.reportEvent("Button share - user or profile", b0_2.P0(params));
                }
                return;
            }
            case 11:
                ((ProfileFragment) receiver).showFollows(FollowsState.FOLLOWERS);
                return;
            case 12:
                ((ProfileFragment) receiver).showFollows(FollowsState.FOLLOWINGS);
                return;
            // The email is validated before any request is made. R.string.none is the validator's
            // code for no error, and only then is the add-email use case started.
            case 13: {
                AddEmailFragment fragment = (AddEmailFragment) receiver;
                AddEmailViewModel viewModel = fragment.getViewModel();
                y2_2 email = viewModel.email;
                // validateEmail gets the current value as is, and the same state is read again
                // when building the request, so both see one value.
                int errorRes = InputValidator.validateEmail((String) email.getValue());
                if (errorRes == R.string.none) {
                    String value = (String) email.getValue();
                    EmailRequestWrapper request = new EmailRequestWrapper(value);
                    AddEmailCallback callback = new AddEmailCallback(viewModel, 2);
                    viewModel.addEmailUseCase.execute(request, callback);
                } else {
                    ErrorMessage error;
                    // Only the blank and pattern error codes lead to a shown error; any other code
                    // returns with no feedback. For example, a blank result passes EmailBlankError
                    // to viewModel.showError.
                    if (errorRes != R.string.common__msg_error_email_blank) {
                        if (errorRes != R.string.common__msg_error_email_pattern) {
                            return;
                        }
                        error = EmailPatternError.INSTANCE;
                    } else {
                        error = EmailBlankError.INSTANCE;
                    }
                    viewModel.showError(error);
                }
                return;
            }
            case 14:
                ((AddEmailFragment) receiver).onBackPressed();
                return;
            case 15:
                ((BlockedUsersFragment) receiver).onBackPressed();
                return;
            // Saves or removes the user's link for the fragment's ReferenceType. The type must be
            // set first; a null type ends the action with an exception.
            case 16: {
                ReferenceFragment fragment = (ReferenceFragment) receiver;
                ReferenceViewModel viewModel = fragment.getViewModel();
                ReferenceType type = fragment.type;
                if (type == null) {
                    lh.e_2.l1("type");
                    throw null;
                }
                // The link is read once from fragment.link, and the local copy may be shortened
                // below before it is sent.
                String link = (String) fragment.link.getValue();
                Object request;
                hk.k_2 callback;
                AsyncUseCase useCase;
                // When wm.l_2.k1(link) is true, the link is not validated at all, and the
                // reference of this type is deleted by its apiName. Otherwise the link is checked
                // and saved.
                if (!wm.l_2.k1(link)) {
                    boolean hasQuery = false;
                    // A linear scan only decides whether any '?' is present, so the substring call
                    // below runs only when one exists.
                    for (int index = 0; index < link.length(); index++) {
                        if (link.charAt(index) == '?') {
                            hasQuery = true;
                            break;
                        }
                    }
                    // drop the query part of the link
                    if (hasQuery) {
                        link = link.substring(0, wm.l_2.h1(link, '?', 0, false, 6));
                    }
                    int errorRes;
                    // When InputValidator.isEmptyValue(link) is true, the prefix check is skipped
                    // and errorRes is set to none, so the value goes on to the edit request.
                    if (!InputValidator.isEmptyValue(link)) {
                        // the link must start with one of the known prefixes and the rest must match the pattern
                        Iterator iterator = ((Iterable) type.getPrefixes()).iterator();
                        boolean matches;
                        while (true) {
                            if (!iterator.hasNext()) {
                                matches = false;
                                break;
                            }
                            String prefix = (String) iterator.next();
                            // Only the first prefix for which wm.l_2.i1 returns 0 is tested
                            // against the pattern; if that remainder fails, later prefixes are not
                            // tried. If no prefix gives 0, the loop ends with matches false.
                            if (wm.l_2.i1(link, prefix, 0, false, 2) != 0) {
                                continue;
                            }
                            // The remainder starts right after the prefix. For a prefix of length
                            // 8 and a link of length 20, the pattern sees the last 12 characters.
                            String rest = link.substring(prefix.length(), link.length());
                            String pattern = type.getPattern();
                            // The pattern object is built anew from type.getPattern() on every
                            // save, and the remainder is passed to its b method.
                            matches = new wm.g_2(pattern).b(rest);
                            break;
                        }
                        if (!matches) {
                            errorRes = R.string.common__msg_error_reference_pattern;
                        } else {
                            errorRes = R.string.none;
                        }
                    } else {
                        errorRes = R.string.none;
                    }
                    // Any validation failure shows ReferencePatternError and sends no request.
                    if (errorRes != R.string.none) {
                        viewModel.showError(ReferencePatternError.INSTANCE);
                        return;
                    }
                    // The request and the callback both use the result of ie.b_2.c0, not the raw
                    // link text.
                    String normalizedLink = ie.b_2.c0(link);
                    // Only the first two ReferenceType constants are handled. Ordinal 0 puts the
                    // link in the first request argument with the constant 62, ordinal 1 puts it
                    // in the second with 61, and any other ordinal throws w_2.
                    int ordinal = type.ordinal();
                    EditReferenceRequest editRequest;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new w_2(12, 0);
                        }
                        editRequest = new EditReferenceRequest(null, normalizedLink, null, null, null, null, 61, null);
                    } else {
                        editRequest = new EditReferenceRequest(normalizedLink, null, null, null, null, null, 62, null);
                    }
                    // Both branches fill useCase, request and callback, so one execute call at the
                    // end starts whichever of the edit or delete requests applies.
                    EditReferenceCall editCall = new EditReferenceCall(editRequest);
                    EditReferenceCallback editCallback = new EditReferenceCallback(viewModel, type, normalizedLink, 1);
                    useCase = viewModel.editReferenceUseCase;
                    request = editCall;
                    callback = editCallback;
                } else {
                    // Deletion needs only the type's apiName and never looks at the link text.
                    String apiName = type.apiName;
                    DeleteReferenceRequest deleteRequest = new DeleteReferenceRequest(apiName);
                    request = new DeleteReferenceCall(deleteRequest);
                    callback = new DeleteReferenceCallback(viewModel, type, 1);
                    useCase = viewModel.deleteReferenceUseCase;
                }
                useCase.execute(request, callback);
                return;
            }
            case 17:
                ((ReferenceFragment) receiver).onBackPressed();
                return;
            // Required-field checks run only for the STUDENT and PUPIL roles; every other role
            // skips straight to building the request.
            case 18: {
                UserInformationFragment fragment = (UserInformationFragment) receiver;
                UserInformationViewModel viewModel = fragment.getViewModel();
                UserRole role = viewModel.getRole();
                y2_2 groupNumber = viewModel.groupNumber;
                y2_2 speciality = viewModel.speciality;
                y2_2 educationalInstitution = viewModel.educationalInstitution;
                y2_2 schoolClass = viewModel.schoolClass;
                y2_2 firstName = viewModel.firstName;
                y2_2 lastName = viewModel.lastName;
                y2_2 middleName = viewModel.middleName;
                y2_2 school = viewModel.school;
                if (role == UserRole.STUDENT || viewModel.getRole() == UserRole.PUPIL) {
                    int ordinal = viewModel.getRole().ordinal();
                    y2_2 groupNumberError = viewModel.groupNumberError;
                    y2_2 specialityError = viewModel.specialityError;
                    y2_2 educationalInstitutionError = viewModel.educationalInstitutionError;
                    y2_2 schoolClassError = viewModel.schoolClassError;
                    y2_2 schoolError = viewModel.schoolError;
                    y2_2 middleNameError = viewModel.middleNameError;
                    y2_2 lastNameError = viewModel.lastNameError;
                    y2_2 firstNameError = viewModel.firstNameError;
                    // Ordinal 4 uses the pupil option keys and checks names, school and class.
                    // Ordinal 5 uses the student keys and checks names, institution, speciality
                    // and group number.
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            PreferenceStore preferenceStore = viewModel.getPreferenceStore();
                            // Each option reads as false when absent. When an option is true, its
                            // error flag is set to whether the field is empty; for example, an
                            // empty first name with the option on sets firstNameError to true.
                            if (preferenceStore.prefs.getBoolean("option_user_profile_student_first_name_required", false)) {
                                firstNameError.setValue(((CharSequence) firstName.getValue()).length() == 0);
                            }
                            if (viewModel.getPreferenceStore().prefs.getBoolean("option_user_profile_student_last_name_required", false)) {
                                lastNameError.setValue(((CharSequence) lastName.getValue()).length() == 0);
                            }
                            if (viewModel.getPreferenceStore().prefs.getBoolean("option_user_profile_student_middle_name_required", false)) {
                                middleNameError.setValue(((CharSequence) middleName.getValue()).length() == 0);
                            }
                            if (viewModel.getPreferenceStore().prefs
                                    .getBoolean("option_user_profile_student_educational_institution_required", false)) {
                                educationalInstitutionError.setValue(((CharSequence) educationalInstitution.getValue()).length() == 0);
                            }
                            if (viewModel.getPreferenceStore().prefs.getBoolean("option_user_profile_student_speciality_required", false)) {
                                specialityError.setValue(((CharSequence) speciality.getValue()).length() == 0);
                            }
                            if (viewModel.getPreferenceStore().prefs.getBoolean("option_user_profile_student_group_number_required", false)) {
                                groupNumberError.setValue(((CharSequence) groupNumber.getValue()).length() == 0);
                            }
                        }
                    } else {
                        PreferenceStore preferenceStore = viewModel.getPreferenceStore();
                        if (preferenceStore.prefs.getBoolean("option_user_profile_pupil_first_name_required", false)) {
                            firstNameError.setValue(((CharSequence) firstName.getValue()).length() == 0);
                        }
                        if (viewModel.getPreferenceStore().prefs.getBoolean("option_user_profile_pupil_last_name_required", false)) {
                            lastNameError.setValue(((CharSequence) lastName.getValue()).length() == 0);
                        }
                        if (viewModel.getPreferenceStore().prefs.getBoolean("option_user_profile_pupil_middle_name_required", false)) {
                            middleNameError.setValue(((CharSequence) middleName.getValue()).length() == 0);
                        }
                        if (viewModel.getPreferenceStore().prefs
                                .getBoolean("option_user_profile_pupil_educational_institution_school_required", false)) {
                            // School and class are NamedItem values, so emptiness is judged on the
                            // item's name.
                            schoolError.setValue(((NamedItem) school.getValue()).name.length() == 0);
                        }
                        if (viewModel.getPreferenceStore().prefs.getBoolean("option_user_profile_pupil_class_required", false)) {
                            schoolClassError.setValue(((NamedItem) schoolClass.getValue()).name.length() == 0);
                        }
                    }
                    // Flags for fields whose option is off are not reset here, so they keep
                    // whatever value they already held and still count. Any true flag stops the
                    // save with no request sent.
                    if (((Boolean) firstNameError.getValue()).booleanValue()
                            || ((Boolean) lastNameError.getValue()).booleanValue()
                            || ((Boolean) middleNameError.getValue()).booleanValue()
                            || ((Boolean) schoolError.getValue()).booleanValue()
                            || ((Boolean) schoolClassError.getValue()).booleanValue()
                            || ((Boolean) educationalInstitutionError.getValue()).booleanValue()
                            || ((Boolean) specialityError.getValue()).booleanValue()
                            || ((Boolean) groupNumberError.getValue()).booleanValue()) {
                        return;
                    }
                }
                String firstNameValue = (String) firstName.getValue();
                String lastNameValue = (String) lastName.getValue();
                String middleNameValue = (String) middleName.getValue();
                String institutionType;
                // The institution type is chosen in order: college flag, then university flag,
                // then the school code for PUPIL, PARENT, TEACHER and DIRECTOR. A STUDENT with
                // both flags false sends null.
                if ((Boolean) viewModel.isCollege.getValue()) {
                    institutionType = InstitutionType.COLLEGE.code;
                } else if ((Boolean) viewModel.isUniversity.getValue()) {
                    institutionType = InstitutionType.UNIVERSITY.code;
                } else if (viewModel.getRole() != UserRole.PUPIL && viewModel.getRole() != UserRole.PARENT
                        && viewModel.getRole() != UserRole.TEACHER && viewModel.getRole() != UserRole.DIRECTOR) {
                    institutionType = null;
                } else {
                    institutionType = InstitutionType.SCHOOL.code;
                }
                String educationalInstitutionValue = (String) educationalInstitution.getValue();
                String specialityValue = (String) speciality.getValue();
                String groupNumberValue = (String) groupNumber.getValue();
                // Class, country, region, city and school are NamedItem values. The request takes
                // the class name only, but both the id and the name for country, region, city and
                // school.
                String schoolClassName = ((NamedItem) schoolClass.getValue()).name;
                String birthDateValue = (String) viewModel.birthDate.getValue();
                y2_2 country = viewModel.country;
                String countryId = ((NamedItem) country.getValue()).id;
                String countryName = ((NamedItem) country.getValue()).name;
                y2_2 region = viewModel.region;
                String regionId = ((NamedItem) region.getValue()).id;
                String regionName = ((NamedItem) region.getValue()).name;
                y2_2 city = viewModel.city;
                String cityId = ((NamedItem) city.getValue()).id;
                String cityName = ((NamedItem) city.getValue()).name;
                String schoolId = ((NamedItem) school.getValue()).id;
                String schoolName = ((NamedItem) school.getValue()).name;
                // Every field is sent in one request, including fields the role's checks above did
                // not cover.
                PersonalRequest request = new PersonalRequest(firstNameValue, lastNameValue, middleNameValue, institutionType,
                        educationalInstitutionValue, specialityValue, groupNumberValue, schoolClassName, birthDateValue,
                        countryId, countryName, regionId, regionName, cityId, cityName, schoolId, schoolName);
                PersonalRequestWrapper requestWrapper = new PersonalRequestWrapper(request);
                // The update runs through updatePersonalUseCase, with its result handled by a
                // callback that holds the view model.
                PersonalUpdateCallback callback = new PersonalUpdateCallback(viewModel, 0);
                viewModel.updatePersonalUseCase.execute(requestWrapper, callback);
                return;
            }
            case 19:
                ((UserInformationFragment) receiver).onBackPressed();
                return;
            case 20:
                ((InviteFriendFragment) receiver).onBackPressed();
                return;
            // Sharing and copying both use inviteSource unchanged as the text.
            case 21: {
                InviteFriendFragment inviteFriendFragment = (InviteFriendFragment) receiver;
                ComposeConstants.shareText(inviteFriendFragment.V(), inviteFriendFragment.inviteSource);
                return;
            }
            case 22: {
                InviteFriendFragment inviteFriendFragment = (InviteFriendFragment) receiver;
                ComposeConstants.copyText(inviteFriendFragment.V(), inviteFriendFragment.inviteSource);
                // Only copying confirms with a message, resolved from COMMON__MSG_CODE_COPIED;
                // sharing shows none.
                MessageExtensions.showMessage$default(inviteFriendFragment, null,
                        StringResolver.resolve(inviteFriendFragment.V(), StringKey.COMMON__MSG_CODE_COPIED), null, null, null,
                        0, 0, 253);
                return;
            }
            // Navigation happens for guests and signed-in users alike. Only the event parameter
            // differs: the user name (or the word user when it is null), or the guest pair.
            case 23: {
                SelectAddProjectFragment fragment = (SelectAddProjectFragment) receiver;
                fragment.getNavigator();
                NavigationHelper.openChallenges(ik.k_2.F0(fragment));
                vj.j_2[] params = new vj.j_2[1];
                vj.j_2 param;
                if (fragment.getViewModel().isAuthorized()) {
                    String userName = fragment.getViewModel().getUserName();
                    param = new vj.j_2("user", userName == null ? "user" : userName);
                } else {
                    param = new vj.j_2("guest", "guest");
                }
                params[0] = param;
                YandexMetrica.reportEvent("Button select add project - choose challenge", b0_2.P0(params));
                return;
            }
            // Unlike code 23, guests are sent to the welcome screen instead of adding a project,
            // but an event is still reported for both cases.
            case 24: {
                SelectAddProjectFragment fragment = (SelectAddProjectFragment) receiver;
                HashMap map;
                if (fragment.getViewModel().isAuthorized()) {
                    NavigationHelper navigator = fragment.getNavigator();
                    View view = fragment.mView;
                    // The navigation argument derived from mView is null when the fragment has no
                    // view.
                    NavigationHelper.openAddProject$default(navigator, null, null, null, view != null ? eh.a_2.t0(view) : null,
                            false, null, null, null, 247);
                    vj.j_2[] params = new vj.j_2[1];
                    String userName = fragment.getViewModel().getUserName();
                    params[0] = new vj.j_2("user", userName == null ? "user" : userName);
                    map = b0_2.P0(params);
                } else {
                    fragment.getNavigator();
                    NavigationHelper.openWelcomeFragment(ik.k_2.F0(fragment));
                    map = b0_2.P0(new vj.j_2("guest", "guest"));
                }
                YandexMetrica.reportEvent("Button select add project - add project without challenge", map);
                return;
            }
            // Opens challenge details with the constant 411 regardless of sign-in, then reports
            // the same user or guest parameter as code 23.
            case 25: {
                SelectAddProjectFragment fragment = (SelectAddProjectFragment) receiver;
                fragment.getNavigator();
                NavigationHelper.openChallengeDetails(411L, ik.k_2.F0(fragment));
                vj.j_2[] params = new vj.j_2[1];
                vj.j_2 param;
                if (fragment.getViewModel().isAuthorized()) {
                    String userName = fragment.getViewModel().getUserName();
                    param = new vj.j_2("user", userName == null ? "user" : userName);
                } else {
                    param = new vj.j_2("guest", "guest");
                }
                params[0] = param;
                YandexMetrica.reportEvent("Button select add project - add challenge", b0_2.P0(params));
                return;
            }
            // Codes 26 and 27 make the same call on the bottom sheet, and both map to the member
            // name dismiss.
            case 26:
                ((AppBottomSheet) receiver).a0(false, false);
                return;
            case 27:
                ((AppBottomSheet) receiver).a0(false, false);
                return;
            // Builds a confirmation dialog only when quiz data is loaded; with no QuizEntity, the
            // close click does nothing.
            case 28: {
                QuizFragment quizFragment = (QuizFragment) receiver;
                QuizEntity quizEntity = (QuizEntity) quizFragment.getViewModel().quizLiveData.d();
                if (quizEntity != null) {
                    ComposeFragment composeFragment = new ComposeFragment();
                    composeFragment.titleText = StringResolver.resolve(quizFragment.V(), StringKey.QUIZ_CLOSE_DIALOG__TITLE);
                    boolean firstAttemptPriority = quizEntity.isFirstAttemptPriority;
                    int questionsCount = quizEntity.questionsCount;
                    // With isFirstAttemptPriority, the subtitle also includes attemptNumber. Both
                    // variants include the plural form for totalQuestions and the quiz's
                    // questionsCount; for example, totalQuestions 5 picks the plural form for 5
                    // from questions_count_genitive_case_plurals.
                    composeFragment.subtitleText = firstAttemptPriority
                            ? StringResolver.resolve(quizFragment.V(), StringKey.QUIZ_CLOSE_DIALOG__SUBTITLE_WITH_TRY_COUNT,
                            quizEntity.attemptNumber,
                            StringResolver.resolvePlural(quizFragment.V(), R.plurals.questions_count_genitive_case_plurals,
                            ((Number) quizFragment.getViewModel().totalQuestions.getValue()).intValue()),
                            Integer.valueOf(questionsCount))
                            : StringResolver.resolve(quizFragment.V(), StringKey.QUIZ_CLOSE_DIALOG__SUBTITLE_WITHOUT_TRY_COUNT,
                            StringResolver.resolvePlural(quizFragment.V(), R.plurals.questions_count_genitive_case_plurals,
                            ((Number) quizFragment.getViewModel().totalQuestions.getValue()).intValue()),
                            Integer.valueOf(questionsCount));
                    composeFragment.labelText = StringResolver.resolve(quizFragment.V(), StringKey.QUIZ_CLOSE_DIALOG__BTN_CLOSE);
                    composeFragment.actionText = StringResolver.resolve(quizFragment.V(), StringKey.QUIZ_CLOSE_DIALOG__BTN_CONTINUE);
                    // The close and continue labels come from the quiz string keys, with a red
                    // accent. The positive handler holds the quiz fragment, while the negative and
                    // dismiss handlers are bound to the dialog itself with codes 6 and 7.
                    composeFragment.accentColor = R.color.red;
                    composeFragment.onPositive = new FragmentCallback(quizFragment, 1);
                    composeFragment.onNegative = new ComposeFragmentCallback(composeFragment, 6);
                    composeFragment.onDismiss = new ComposeFragmentCallback(composeFragment, 7);
                    composeFragment.f0(quizFragment.h(), "dialog");
                }
                return;
            }
            // Handles code 29. It steps back one question only when canGoBack is true, for example
            // index 3 becomes 2, and then calls updateNavigationState.
            default: {
                QuizFragment quizFragment = (QuizFragment) receiver;
                if ((Boolean) quizFragment.canGoBack.getValue()) {
                    u2_2 questionIndex = quizFragment.getViewModel().questionIndex;
                    questionIndex.setValue(((Number) questionIndex.getValue()).intValue() - 1);
                    quizFragment.updateNavigationState();
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        runAction();
        return q_2.a;
    }
}
