/*
 * Routes one-argument results to profile, avatar, social-link and account-settings handlers
 * through one callback class whose integer index, fixed at construction, picks both the handler
 * and the type of its receiver. The constructor derives an owner class, a handler name and a JVM
 * signature from that index through three static switch tables. invoke then switches on the index
 * again, either doing the work inline or forwarding to one of five helper methods that switch once
 * more. For indices 0 through 29 the handlers cast the receiver to the class ownerOf reports: 6–16
 * ReadMessageUseCase, 17–20 AccountSettingsFragment, 21–28 SettingsViewModel, 29 AddEmailFragment,
 * and EditProfileFragment for 0–5. A receiver or argument that does not match the index therefore
 * fails with a ClassCastException.
 */
package app.profile.callbacks;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.g0_2;

import bh.PushTokenManager;

import cp.Authenticator;

import app.settings.sync.ChipCloseListener;

import app.coroutines.ResponseMapper;

import dt.AccountSettingsCheckListener;
import dt.SettingsViewModel;

import app.core2.DimenResources;

import app.common.Failure;
import app.common.None;

import app.navigation.NavigationHelper;

import he.ChipGroupUtils;
import he.Connection;

import hk.Action;

import ht.DeleteConfirmDialog;
import ht.DeleteReasonsDialog;

import ie.LinkUtils;

import ik.FunctionReferenceBase;
import ik.ViewBindingAdapters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.messages.Intrinsics;

import m4.BindingHolder;

import mq.SocialNetwork;

import nq.StringKey;
import nq.StringResolver;

import on.AppComponent;

import online.torterio.R;
import online.torterio.helper.notifications.FCMService;
import online.torterio.remote.base.BaseResponse;
import online.torterio.remote.dropdown.DropdownResponse;
import online.torterio.remote.media.SendFileResponse;
import online.torterio.remote.profile.avatars.SendAvatarRequest;
import online.torterio.remote.profile.employee.EmployeesProfileResponse;
import online.torterio.remote.profile.reference.ReferenceResponse;
import online.torterio.ui.MainActivity;
import online.torterio.ui.profile.edit.EditProfileFragment;
import online.torterio.ui.profile.edit.accountSettings.AccountSettingsFragment;
import online.torterio.ui.profile.edit.addEmail.AddEmailFragment;

import app.profile.ProfileEntity;

import ro.CardData;

import s4.FragmentActivityRef;
import s4.FragmentManagerRef;

import u3.DrawableResolver;
import u3.ResourceHolder;

import vj.Unit;

import wj.CollectionUtils;

import wm.StringExtensions;

import app.social.SocialInfo;

import xg.ServiceLocator;

import app.prefs.PrefKey;
import app.prefs.PreferenceStore;

import app.databinding.AppBarFormBinding;
import app.databinding.EditFormBaseBinding;
import app.databinding.UserInfoBindingBase;

import app.avatar.SendAvatarParams;

// Bound function reference whose target method is chosen by the index.
public final class ProfileCallback extends FunctionReferenceBase implements Action {
    /**
     * Selects the branch in invoke and in every helper, and the metadata passed to the base
     * constructor; it is final, so one instance always runs the same handler.
     */
    public final int index;

    /**
     * The owner, name and signature are computed by static helpers from index before the base
     * constructor runs, because instance state is not yet available there. The receiver passed
     * here must be an instance of ownerOf(index), since every branch later casts this.receiver to
     * that class without checking. For example, index 18 needs an AccountSettingsFragment, and
     * index 7 needs a ReadMessageUseCase.
     */
    public ProfileCallback(int index, Object receiver) {
        super(1, receiver, ownerOf(index), nameOf(index), signatureOf(index), 0);
        this.index = index;
    }

    /**
     * Maps the index to the class that owns its handler. Indices 6–16 share one owner, 17–20
     * another, 21–28 a third and 29 a fourth. The default covers 0–5 and any index not listed, so
     * a negative or out-of-range value still yields EditProfileFragment here, even though invoke
     * would treat the receiver differently.
     */
    private static Class<?> ownerOf(int index) {
        switch (index) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return ReadMessageUseCase.class;
            case 17:
            case 18:
            case 19:
            case 20:
                return AccountSettingsFragment.class;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return SettingsViewModel.class;
            case 29:
                return AddEmailFragment.class;
            default:
                return EditProfileFragment.class;
        }
    }

    /**
     * Gives the handler name reported for each index; several indices share a name, with thirteen
     * of them (5, 6, 8, 9, 10, 12, 13, 15, 20, 21, 23, 25, 27) all named handleFailure. The
     * default, "handleProfile", covers 0, 24 and anything unlisted. These strings are only passed
     * to the base constructor; dispatch inside this class is done by the switches on index, not by
     * name, so index 2 is reported as handleAvatars while invoke sends it to
     * handleDropdownOptions.
     */
    private static String nameOf(int index) {
        switch (index) {
            case 1:
                return "handleEmployeeProfile";
            case 2:
            case 11:
                return "handleAvatars";
            case 3:
            case 14:
                return "handleAvatar";
            case 4:
                return "handleReferences";
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 15:
            case 20:
            case 21:
            case 23:
            case 25:
            case 27:
                return "handleFailure";
            case 7:
                return "handleDetach";
            case 16:
                return "handleSendFile";
            case 17:
            case 28:
                return "handleSharingPermissions";
            case 18:
            case 26:
                return "handleDeleteUserReasons";
            case 19:
            case 22:
                return "handleDeleteUser";
            case 29:
                return "handleShowConfirmCodeDialog";
            default:
                return "handleProfile";
        }
    }

    /**
     * Returns the JVM method descriptor for each index: parameter types as L-prefixed,
     * slash-separated class names ending in a semicolon, and V for a void return. The case groups
     * here match nameOf exactly, so a new index has to be added to nameOf, signatureOf and ownerOf
     * together, or the name and descriptor reported for it will disagree.
     */
    private static String signatureOf(int index) {
        switch (index) {
            case 1:
                return "handleEmployeeProfile(Lonline/torterio/remote/profile/employee/EmployeesProfileResponse;)V";
            case 2:
            case 11:
                return "handleAvatars(Ljava/util/List;)V";
            case 3:
            case 14:
                return "handleAvatar(Lonline/torterio/data/profile/avatars/AvatarEntity;)V";
            case 4:
                return "handleReferences(Lonline/torterio/remote/profile/reference/ReferenceResponse;)V";
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 15:
            case 20:
            case 21:
            case 23:
            case 25:
            case 27:
                return "handleFailure(Lonline/torterio/domain/base/type/Failure;)V";
            case 7:
                return "handleDetach(Lonline/torterio/domain/base/type/None;)V";
            case 16:
                return "handleSendFile(Lonline/torterio/remote/media/SendFileResponse;)V";
            case 17:
            case 28:
                return "handleSharingPermissions(Ljava/util/List;)V";
            case 18:
            case 26:
                return "handleDeleteUserReasons(Ljava/util/List;)V";
            case 19:
            case 22:
                return "handleDeleteUser(Lonline/torterio/remote/base/BaseResponse;)V";
            case 29:
                return "handleShowConfirmCodeDialog(Lkotlin/Unit;)V";
            default:
                return "handleProfile(Lonline/torterio/data/profile/ProfileEntity;)V";
        }
    }

    /**
     * Takes the single argument, casts it to the type its index expects, and runs that index's
     * handler. Indices 0–28 have explicit cases, and 29 and any other value fall to the default,
     * which treats the receiver as an AddEmailFragment. Every path returns Unit.INSTANCE, so
     * callers get no result beyond the side effects.
     */
    @Override // hk.Action
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Index 0 shares handleNavigateBack with index 24; the helper switches again to
                // tell them apart.
                handleNavigateBack((ProfileEntity) obj);
                return Unit.INSTANCE;
            case 1: {
                // Fills the edit form from an employee profile. A null response, or any null name
                // or place field, becomes "", so the form never shows the text "null". For
                // example, a response with firstName "x" and a null lastName sets initialFirstName
                // to "x" and initialLastName to "".
                EmployeesProfileResponse employeesProfileResponse = (EmployeesProfileResponse) obj;
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.receiver;
                int i = EditProfileFragment.NO_REQUEST_CODE;
                // The progress indicator is hidden first, so it is cleared even if reading the
                // response fields throws later.
                editProfileFragment.hideProgress();
                String firstName = employeesProfileResponse == null ? null : employeesProfileResponse.getFirstName();
                if (firstName == null) {
                    firstName = "";
                }
                // The initial values are kept on the fragment as well as shown, presumably for
                // later comparison with edited text; setText below reads these fields back, so
                // they must be assigned first.
                editProfileFragment.initialFirstName = firstName;
                String lastName = employeesProfileResponse == null ? null : employeesProfileResponse.getLastName();
                if (lastName == null) {
                    lastName = "";
                }
                editProfileFragment.initialLastName = lastName;
                // Unlike the two names, the place of study defaults to "" up front and is replaced
                // only when the response exists and its value is non-null, which gives the same
                // result by a different route.
                String placeOfStudy = "";
                if (employeesProfileResponse != null) {
                    placeOfStudy = employeesProfileResponse.getPlaceOfStudy();
                    if (placeOfStudy == null) {
                        placeOfStudy = "";
                    }
                }
                editProfileFragment.initialPlaceOfStudy = placeOfStudy;
                ((EditFormBaseBinding) editProfileFragment.getBinding()).firstNameEt.setText(editProfileFragment.initialFirstName);
                ((EditFormBaseBinding) editProfileFragment.getBinding()).lastNameEt.setText(editProfileFragment.initialLastName);
                ((EditFormBaseBinding) editProfileFragment.getBinding()).placeOfStudyEt.setText(editProfileFragment.initialPlaceOfStudy);
                return Unit.INSTANCE;
            }
            case 2:
                // At index 2, handleDropdownOptions rebuilds the avatar picker list on
                // EditProfileFragment.
                handleDropdownOptions((List) obj);
                return Unit.INSTANCE;
            case 3:
                // At index 3, handleAvatar inserts a new avatar at the front of the picker.
                handleAvatar((CardData) obj);
                return Unit.INSTANCE;
            case 4: {
                // Builds the social-link rows of the profile form from the reference response,
                // which may be null.
                ReferenceResponse referenceResponse = (ReferenceResponse) obj;
                EditProfileFragment editProfileFragment2 = (EditProfileFragment) this.receiver;
                int i2 = EditProfileFragment.NO_REQUEST_CODE;
                PreferenceStore preferenceStore = editProfileFragment2.getViewModel().getPreferenceStore();
                AppComponent appComponent = PrefKey.component;
                // The whole references section is shown only if at least one of three boolean
                // preferences is true, each defaulting to false. When all are false, no rows are
                // added and the title, container and divider are left exactly as the layout had
                // them.
                if (preferenceStore.prefs.getBoolean("option_registration_with_vk_enable_code", false)
                        || editProfileFragment2.getViewModel().getPreferenceStore().prefs.getBoolean("option_crossposting_project_vk", false)
                        || editProfileFragment2.getViewModel().getPreferenceStore().prefs.getBoolean("option_user_profile_social", false)) {
                    TextView textView = ((EditFormBaseBinding) editProfileFragment2.getBinding()).referencesTv;
                    Intrinsics.w("referencesTv", textView);
                    ViewBindingAdapters.setVisible(textView, true);
                    LinearLayoutCompat linearLayoutCompat = ((EditFormBaseBinding) editProfileFragment2.getBinding()).referenceButtonsContainer;
                    Intrinsics.w("referenceButtonsContainer", linearLayoutCompat);
                    ViewBindingAdapters.setVisible(linearLayoutCompat, true);
                    View divider = ((EditFormBaseBinding) editProfileFragment2.getBinding()).divider;
                    Intrinsics.w("divider", divider);
                    ViewBindingAdapters.setVisible(divider, true);
                    EditFormBaseBinding editFormBinding = (EditFormBaseBinding) editProfileFragment2.getBinding();
                    HashMap strings = StringResolver.strings;
                    String referencesTitle = StringResolver.resolve(editProfileFragment2.requireContext(), StringKey.EDIT_PROFILE__TV_REFERENCES);
                    editFormBinding.referencesTv.setText(referencesTitle);
                    // Walks every SocialNetwork constant in declaration order. VK always gets a
                    // row; OK gets a row only when option_user_profile_social is true; every other
                    // constant is skipped by the first continue.
                    for (SocialNetwork socialNetwork : SocialNetwork.values()) {
                        SocialNetwork vk = SocialNetwork.VK;
                        if (socialNetwork != vk) {
                            if (socialNetwork != SocialNetwork.OK) {
                                continue;
                            }
                            PreferenceStore preferenceStore2 = editProfileFragment2.getViewModel().getPreferenceStore();
                            AppComponent appComponent2 = PrefKey.component;
                            if (!preferenceStore2.prefs.getBoolean("option_user_profile_social", false)) {
                                continue;
                            }
                        }
                        // Inflated with attachToRoot false so the row can be configured first and
                        // then appended to referenceButtonsContainer at the end of the loop body.
                        UserInfoBindingBase userInfoBindingBase = (UserInfoBindingBase) BindingHolder.inflate(editProfileFragment2.getLayoutInflater(), R.layout.item_action_line, ((EditFormBaseBinding) editProfileFragment2.getBinding()).content, false);
                        Resources resources = editProfileFragment2.getResources();
                        int iconResId = socialNetwork.getIconResId();
                        ThreadLocal tempValue = ResourceHolder.tempValue;
                        // The icon comes from the network's own drawable resource, resolved
                        // without a theme.
                        userInfoBindingBase.setValue(7, DrawableResolver.getDrawable(resources, iconResId, null));
                        // Clearing the tint list lets the network icon keep its own colours
                        // instead of a tint the row layout may apply.
                        userInfoBindingBase.avatarImage.setImageTintList(null);
                        // bindText is left as soon as the row's text has been chosen. Breaking out
                        // of checkVk skips the prompt and falls through to the link-building code
                        // below it.
                        bindText: {
                            String networkTitle;
                            checkVk: {
                                // With no reference response, only a VK row whose view-model
                                // social info has a non-empty link goes on to build a link. Every
                                // other row gets the EDIT_PROFILE__BTN_SOCIAL_LINK prompt,
                                // formatted with the network's title.
                                if (referenceResponse == null) {
                                    if (socialNetwork == vk) {
                                        SocialInfo socialInfo = (SocialInfo) editProfileFragment2.getViewModel().socialInfo.d();
                                        String vkLink;
                                        if (socialInfo != null) {
                                            vkLink = socialInfo.link;
                                        } else {
                                            vkLink = null;
                                        }
                                        if (vkLink != null && vkLink.length() != 0) {
                                            break checkVk;
                                        }
                                    }
                                    HashMap titleStrings = StringResolver.strings;
                                    networkTitle = StringResolver.resolve(editProfileFragment2.requireContext(), socialNetwork.getTitleKey());
                                    userInfoBindingBase.setValue(11, StringResolver.resolve(editProfileFragment2.requireContext(), StringKey.EDIT_PROFILE__BTN_SOCIAL_LINK, networkTitle));
                                    break bindText;
                                }
                            }
                            // The code treats ordinal 0 as VK, handled by the else branch, and
                            // ordinal 1 as OK. Reordering the enum would change which link each
                            // row reads, and any other ordinal would leave the row with no text at
                            // all.
                            int ordinal = socialNetwork.ordinal();
                            String url;
                            String link;
                            StringBuilder builder;
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    String okLink;
                                    if (referenceResponse != null) {
                                        okLink = referenceResponse.getOkLink();
                                    } else {
                                        okLink = null;
                                    }
                                    // A missing or blank OK link shows the prompt text. Otherwise
                                    // the value is the network's base URL followed by the
                                    // formatted link; for example, a base of "u/" and a formatted
                                    // link "abc" give "u/abc".
                                    if (okLink == null || StringExtensions.isBlank(okLink)) {
                                        HashMap titleStrings = StringResolver.strings;
                                        networkTitle = StringResolver.resolve(editProfileFragment2.requireContext(), socialNetwork.getTitleKey());
                                        userInfoBindingBase.setValue(11, StringResolver.resolve(editProfileFragment2.requireContext(), StringKey.EDIT_PROFILE__BTN_SOCIAL_LINK, networkTitle));
                                    } else {
                                        url = socialNetwork.getUrl();
                                        String rawLink;
                                        if (referenceResponse != null && (rawLink = referenceResponse.getOkLink()) != null) {
                                            link = LinkUtils.formatLink(rawLink);
                                        } else {
                                            link = null;
                                        }
                                        builder = new StringBuilder();
                                        userInfoBindingBase.setValue(13, builder.append(url).append(link).toString());
                                    }
                                }
                            } else {
                                // For VK, the response's own link wins when it is non-blank.
                                // Otherwise the link stored in the view model's social info is
                                // used, so an account linked on this device still shows even if
                                // the server returned no VK link.
                                String vkLink;
                                if (referenceResponse != null) {
                                    vkLink = referenceResponse.getVkLink();
                                } else {
                                    vkLink = null;
                                }
                                String rawLink;
                                if (vkLink != null && !StringExtensions.isBlank(vkLink)) {
                                    if (referenceResponse == null) {
                                        link = null;
                                    } else {
                                        rawLink = referenceResponse.getVkLink();
                                        if (rawLink == null) {
                                            link = null;
                                        } else {
                                            link = LinkUtils.formatLink(rawLink);
                                        }
                                    }
                                } else {
                                    SocialInfo socialInfo = (SocialInfo) editProfileFragment2.getViewModel().socialInfo.d();
                                    if (socialInfo == null) {
                                        link = null;
                                    } else {
                                        rawLink = socialInfo.link;
                                        if (rawLink == null) {
                                            link = null;
                                        } else {
                                            link = LinkUtils.formatLink(rawLink);
                                        }
                                    }
                                }
                                // Formatting can still produce a blank string, so the result is
                                // checked again before the URL is built; blank or null falls back
                                // to the same prompt text used for unlinked networks.
                                if (link == null || StringExtensions.isBlank(link)) {
                                    HashMap titleStrings = StringResolver.strings;
                                    networkTitle = StringResolver.resolve(editProfileFragment2.requireContext(), socialNetwork.getTitleKey());
                                    userInfoBindingBase.setValue(11, StringResolver.resolve(editProfileFragment2.requireContext(), StringKey.EDIT_PROFILE__BTN_SOCIAL_LINK, networkTitle));
                                } else {
                                    url = socialNetwork.getUrl();
                                    builder = new StringBuilder();
                                    userInfoBindingBase.setValue(13, builder.append(url).append(link).toString());
                                }
                            }
                        }
                        // Each row gets a click listener that carries its SocialNetwork value, so
                        // one listener class can serve both VK and OK. The row is appended to the
                        // container in enum order.
                        View root = userInfoBindingBase.root;
                        Intrinsics.w("getRoot(...)", root);
                        root.setOnClickListener(new ChipCloseListener(editProfileFragment2, 4, socialNetwork));
                        ((EditFormBaseBinding) editProfileFragment2.getBinding()).referenceButtonsContainer.addView(root);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5:
                // Indices 5 and 6 reach the same helper but with different receivers:
                // EditProfileFragment for 5 and ReadMessageUseCase for 6.
                handleFailure((Failure) obj);
                return Unit.INSTANCE;
            case 6:
                handleFailure((Failure) obj);
                return Unit.INSTANCE;
            case 7: {
                // Detaching clears the stored social account with an empty link and both flags
                // false. The current SocialInfo, if any, is then changed in place to unlinked with
                // an empty link, and that same object, null when there was none, is handed back to
                // socialInfoData.
                Intrinsics.x("p0", (None) obj);
                ReadMessageUseCase readMessageUseCase = (ReadMessageUseCase) this.receiver;
                readMessageUseCase.getPreferenceStore().setSocialAccount("", false, false);
                g0_2 socialInfoData = readMessageUseCase.socialInfo;
                SocialInfo socialInfo2 = (SocialInfo) socialInfoData.d();
                if (socialInfo2 != null) {
                    socialInfo2.linked = false;
                    socialInfo2.link = "";
                }
                socialInfoData.k(socialInfo2);
                return Unit.INSTANCE;
            }
            case 8:
                handleFailure((Failure) obj);
                return Unit.INSTANCE;
            case 9:
                handleFailure((Failure) obj);
                return Unit.INSTANCE;
            case 10:
                handleFailure((Failure) obj);
                return Unit.INSTANCE;
            case 11:
                handleDropdownOptions((List) obj);
                return Unit.INSTANCE;
            case 12:
                handleFailure((Failure) obj);
                return Unit.INSTANCE;
            case 13:
                handleFailure((Failure) obj);
                return Unit.INSTANCE;
            case 14:
                handleAvatar((CardData) obj);
                return Unit.INSTANCE;
            case 15:
                handleFailure((Failure) obj);
                return Unit.INSTANCE;
            case 16: {
                // After a file upload, a non-null URL is sent on as the new avatar through
                // sendAvatarUseCase, with AvatarSendCallback receiving the outcome. A null URL
                // ends the chain silently.
                SendFileResponse sendFileResponse = (SendFileResponse) obj;
                Intrinsics.x("p0", sendFileResponse);
                ReadMessageUseCase readMessageUseCase2 = (ReadMessageUseCase) this.receiver;
                // Calling getClass() on the receiver throws a NullPointerException if it is null,
                // before any other work.
                readMessageUseCase2.getClass();
                String url = sendFileResponse.getUrl();
                if (url != null) {
                    readMessageUseCase2.sendAvatarUseCase.execute(new SendAvatarParams(new SendAvatarRequest(url)), new AvatarSendCallback(readMessageUseCase2, 6));
                }
                return Unit.INSTANCE;
            }
            case 17:
                handleDropdownOptions((List) obj);
                return Unit.INSTANCE;
            case 18:
                handleDropdownOptions((List) obj);
                return Unit.INSTANCE;
            case 19:
                // Indices 19 and 22 both go to handleLogout: 19 on AccountSettingsFragment only
                // opens a confirmation dialog, while 22 on SettingsViewModel performs the logout.
                handleLogout((BaseResponse) obj);
                return Unit.INSTANCE;
            case 20:
                handleFailure((Failure) obj);
                return Unit.INSTANCE;
            case 21:
                handleFailure((Failure) obj);
                return Unit.INSTANCE;
            case 22:
                handleLogout((BaseResponse) obj);
                return Unit.INSTANCE;
            case 23:
                handleFailure((Failure) obj);
                return Unit.INSTANCE;
            case 24:
                // Index 24 reaches the default branch of handleNavigateBack, which does nothing
                // with the profile beyond the checks there.
                handleNavigateBack((ProfileEntity) obj);
                return Unit.INSTANCE;
            case 25:
                handleFailure((Failure) obj);
                return Unit.INSTANCE;
            case 26:
                handleDropdownOptions((List) obj);
                return Unit.INSTANCE;
            case 27:
                handleFailure((Failure) obj);
                return Unit.INSTANCE;
            case 28:
                handleDropdownOptions((List) obj);
                return Unit.INSTANCE;
            default: {
                // The Unit argument carries no data and is unused. The fragment's emailValidState
                // is shown through its child fragment manager under the tag "dialogFragment", the
                // same tag used for the other dialogs in this class.
                Unit unit = (Unit) obj;
                AddEmailFragment addEmailFragment = (AddEmailFragment) this.receiver;
                int i3 = AddEmailFragment.DEFAULT_CODE;
                FragmentManagerRef manager = addEmailFragment.getChildFragmentManager();
                addEmailFragment.emailValidState.show(manager, "dialogFragment");
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Handles a newly chosen avatar card. Index 3 updates EditProfileFragment's picker, and every
     * other index, 14 in practice, updates ReadMessageUseCase state. A null card skips the list
     * and preference work in both branches.
     */
    public final void handleAvatar(CardData p0) {
        switch (this.index) {
            case 3: {
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.receiver;
                int i = EditProfileFragment.NO_REQUEST_CODE;
                // A new list is built from the adapter's current one instead of changing it in
                // place, and the card goes to position 1, right after the placeholder that
                // handleDropdownOptions puts at 0. For example, [placeholder, A, B] becomes
                // [placeholder, new, A, B] with selectedIndex 1. The current list must be
                // non-empty, or add(1, ...) throws IndexOutOfBoundsException.
                if (p0 != null) {
                    editProfileFragment.getClass();
                    ArrayList arrayList = new ArrayList();
                    AvatarAdapter adapter = editProfileFragment.adapter;
                    List currentList = adapter.getCurrentList();
                    Intrinsics.w("getCurrentList(...)", currentList);
                    arrayList.addAll((Collection) currentList);
                    arrayList.add(1, p0);
                    adapter.submitList(arrayList);
                    adapter.selectedIndex = 1;
                }
                // The host activity reloads the user avatar even when the card was null, and only
                // when the host is a MainActivity; any other host is skipped.
                FragmentActivityRef activity = editProfileFragment.getActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.loadUserAvatar();
                }
                return;
            }
            default: {
                // Saves the card's URL under the "user_avatar" preference with apply(), which
                // writes asynchronously. It then records the card's id, hands the card to avatar,
                // and appends it to the avatar list if that list exists. If avatars holds no list
                // yet, nothing is appended.
                ReadMessageUseCase readMessageUseCase = (ReadMessageUseCase) this.receiver;
                readMessageUseCase.getClass();
                if (p0 != null) {
                    PreferenceStore preferenceStore = readMessageUseCase.getPreferenceStore();
                    String avatar = p0.url;
                    Intrinsics.x("avatar", avatar);
                    SharedPreferences.Editor editor = preferenceStore.prefs.edit();
                    AppComponent appComponent = PrefKey.component;
                    editor.putString("user_avatar", avatar).apply();
                    readMessageUseCase.setAvatarId(p0.id);
                    readMessageUseCase.avatar.k(p0);
                    List list = (List) readMessageUseCase.avatars.d();
                    if (list != null) {
                        // Adds the card to a list built from the current one and posts that list
                        // back, so observers of avatars see the addition.
                        List avatarList = CollectionUtils.toMutableList((Collection) list);
                        avatarList.add(p0);
                        readMessageUseCase.avatars.k(avatarList);
                    }
                }
                return;
            }
        }
    }

    /**
     * Handles list results. The lists hold CardData for indices 2 and 11 and DropdownResponse for
     * 17, are ignored for 18, and are passed on unchanged for 26 and the default. The variable str
     * is shared by all ten radio-button lookups of index 17 and is overwritten before each use.
     */
    public final void handleDropdownOptions(List list) {
        String str = null;
        switch (this.index) {
            // Builds the picker list: a placeholder CardData with empty strings and id -1 at
            // position 0, then every loaded card. The first card whose id equals the fragment's
            // avatarId is moved to position 1. For example, avatarId 7 and cards [3, 7] give
            // [placeholder, 3, 7], then [placeholder, 3], then [placeholder, 7, 3]. A null list
            // leaves only the placeholder.
            case 2: {
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.receiver;
                int i = EditProfileFragment.NO_REQUEST_CODE;
                // The fragment is told the avatars arrived before the list is submitted, whether
                // the list is null or not.
                editProfileFragment.onAvatarsLoaded();
                ArrayList arrayList = new ArrayList();
                arrayList.add(0, new CardData("", "", -1L));
                if (list != null) {
                    arrayList.addAll((Collection) list);
                    Iterator iterator = list.iterator();
                    CardData cardData;
                    while (true) {
                        if (!iterator.hasNext()) {
                            cardData = null;
                            break;
                        }
                        cardData = (CardData) iterator.next();
                        if (cardData.id == editProfileFragment.avatarId) {
                            break;
                        }
                    }
                    if (cardData != null) {
                        arrayList.remove(cardData);
                        arrayList.add(1, cardData);
                    }
                }
                editProfileFragment.adapter.submitList(arrayList);
                return;
            }
            // Looks for the first card whose URL equals the stored "user_avatar" preference,
            // reading the preference again on every iteration. On a match it records that card's
            // id and writes the same URL back to the preference. The full list is handed to
            // avatars either way, so a list with no match still replaces the previous one.
            case 11: {
                Intrinsics.x("p0", list);
                ReadMessageUseCase readMessageUseCase = (ReadMessageUseCase) this.receiver;
                readMessageUseCase.getClass();
                Iterator iterator = list.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    String avatarUrl = ((CardData) found).url;
                    PreferenceStore preferenceStore = readMessageUseCase.getPreferenceStore();
                    AppComponent appComponent = PrefKey.component;
                    if (Intrinsics.areEqual(avatarUrl, preferenceStore.getPref("user_avatar"))) {
                        break;
                    }
                }
                CardData cardData2 = (CardData) found;
                if (cardData2 != null) {
                    readMessageUseCase.setAvatarId(cardData2.id);
                    PreferenceStore preferenceStore2 = readMessageUseCase.getPreferenceStore();
                    String avatar = cardData2.url;
                    Intrinsics.x("avatar", avatar);
                    SharedPreferences.Editor editor = preferenceStore2.prefs.edit();
                    AppComponent appComponent2 = PrefKey.component;
                    editor.putString("user_avatar", avatar).apply();
                }
                readMessageUseCase.avatars.k(list);
                return;
            }
            // Fills two radio groups, project visibility first and then profile visibility, with
            // labels from the dropdown list, then wires their listeners, selects the stored values
            // and hides progress.
            case 17: {
                AccountSettingsFragment accountSettingsFragment = (AccountSettingsFragment) this.receiver;
                int i2 = AccountSettingsFragment.DEFAULT_CODE;
                AppBarFormBinding projectBinding = (AppBarFormBinding) accountSettingsFragment.getBinding();
                HashMap strings = StringResolver.strings;
                projectBinding.subtitleProjectTv.setText(StringResolver.resolve(accountSettingsFragment.requireContext(), StringKey.ACCOUNT_SETTINGS__SUBTITLE_PROJECT));
                // Every child's view id is reset to its position, 0, 1, 2 and so on. This is
                // required because RadioGroup.check at the end takes a view id, so the value
                // parseVisibility returns is used directly as a child position.
                int childCount = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProjectRg.getChildCount();
                for (int i3 = 0; i3 < childCount; i3++) {
                    RadioGroup radioGroup = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProjectRg;
                    Intrinsics.w("confidentialityProjectRg", radioGroup);
                    ChipGroupUtils.childAt(radioGroup, i3).setId(i3);
                }
                RadioGroup projectGroup = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProjectRg;
                Intrinsics.w("confidentialityProjectRg", projectGroup);
                RadioButton radioButton = (RadioButton) ChipGroupUtils.childAt(projectGroup, 0);
                // optionCodes maps a button position to an option code. Button k is labelled with
                // the name of the first DropdownResponse whose id, narrowed to int, equals
                // optionCodes.get(k). For example, optionCodes {0→5} and an entry with id 5 and
                // name "N" label button 0 "N". No match, a null id or a null list leaves the
                // button with null text.
                LinkedHashMap linkedHashMap = accountSettingsFragment.optionCodes;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        Long id = ((DropdownResponse) found).getId();
                        if (Intrinsics.areEqual(id == null ? null : Integer.valueOf((int) id.longValue()), linkedHashMap.get(0))) {
                            break;
                        }
                    }
                    DropdownResponse dropdownResponse = (DropdownResponse) found;
                    str = dropdownResponse != null ? dropdownResponse.getName() : null;
                } else {
                    str = null;
                }
                // The same lookup repeats for positions 1 to 4 below, always against the same
                // optionCodes map, so both groups use identical labels.
                radioButton.setText(str);
                RadioGroup projectGroup2 = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProjectRg;
                Intrinsics.w("confidentialityProjectRg", projectGroup2);
                RadioButton radioButton2 = (RadioButton) ChipGroupUtils.childAt(projectGroup2, 1);
                if (list != null) {
                    Iterator iterator = list.iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        Long id = ((DropdownResponse) found).getId();
                        if (Intrinsics.areEqual(id == null ? null : Integer.valueOf((int) id.longValue()), linkedHashMap.get(1))) {
                            break;
                        }
                    }
                    DropdownResponse dropdownResponse2 = (DropdownResponse) found;
                    str = dropdownResponse2 != null ? dropdownResponse2.getName() : null;
                } else {
                    str = null;
                }
                radioButton2.setText(str);
                RadioGroup projectGroup3 = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProjectRg;
                Intrinsics.w("confidentialityProjectRg", projectGroup3);
                RadioButton radioButton3 = (RadioButton) ChipGroupUtils.childAt(projectGroup3, 2);
                if (list != null) {
                    Iterator iterator = list.iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        Long id = ((DropdownResponse) found).getId();
                        if (Intrinsics.areEqual(id == null ? null : Integer.valueOf((int) id.longValue()), linkedHashMap.get(2))) {
                            break;
                        }
                    }
                    DropdownResponse dropdownResponse3 = (DropdownResponse) found;
                    str = dropdownResponse3 != null ? dropdownResponse3.getName() : null;
                } else {
                    str = null;
                }
                radioButton3.setText(str);
                RadioGroup projectGroup4 = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProjectRg;
                Intrinsics.w("confidentialityProjectRg", projectGroup4);
                RadioButton radioButton4 = (RadioButton) ChipGroupUtils.childAt(projectGroup4, 3);
                if (list != null) {
                    Iterator iterator = list.iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        Long id = ((DropdownResponse) found).getId();
                        if (Intrinsics.areEqual(id == null ? null : Integer.valueOf((int) id.longValue()), linkedHashMap.get(3))) {
                            break;
                        }
                    }
                    DropdownResponse dropdownResponse4 = (DropdownResponse) found;
                    str = dropdownResponse4 != null ? dropdownResponse4.getName() : null;
                } else {
                    str = null;
                }
                radioButton4.setText(str);
                RadioGroup projectGroup5 = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProjectRg;
                Intrinsics.w("confidentialityProjectRg", projectGroup5);
                RadioButton radioButton5 = (RadioButton) ChipGroupUtils.childAt(projectGroup5, 4);
                if (list != null) {
                    Iterator iterator = list.iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        Long id = ((DropdownResponse) found).getId();
                        if (Intrinsics.areEqual(id == null ? null : Integer.valueOf((int) id.longValue()), linkedHashMap.get(4))) {
                            break;
                        }
                    }
                    DropdownResponse dropdownResponse5 = (DropdownResponse) found;
                    str = dropdownResponse5 != null ? dropdownResponse5.getName() : null;
                } else {
                    str = null;
                }
                radioButton5.setText(str);
                ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProjectRg.setOnCheckedChangeListener(new AccountSettingsCheckListener(accountSettingsFragment, 1));
                // The profile group repeats the project group's steps with its own subtitle, its
                // own renumbering and a listener built with a different code, but with the same
                // list and optionCodes.
                AppBarFormBinding profileBinding = (AppBarFormBinding) accountSettingsFragment.getBinding();
                HashMap strings2 = StringResolver.strings;
                profileBinding.subtitleProfileTv.setText(StringResolver.resolve(accountSettingsFragment.requireContext(), StringKey.ACCOUNT_SETTINGS__SUBTITLE_PROFILE));
                int childCount2 = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProfileRg.getChildCount();
                for (int i4 = 0; i4 < childCount2; i4++) {
                    RadioGroup radioGroup2 = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProfileRg;
                    Intrinsics.w("confidentialityProfileRg", radioGroup2);
                    ChipGroupUtils.childAt(radioGroup2, i4).setId(i4);
                }
                RadioGroup profileGroup = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProfileRg;
                Intrinsics.w("confidentialityProfileRg", profileGroup);
                RadioButton radioButton6 = (RadioButton) ChipGroupUtils.childAt(profileGroup, 0);
                if (list != null) {
                    Iterator iterator = list.iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        Long id = ((DropdownResponse) found).getId();
                        if (Intrinsics.areEqual(id == null ? null : Integer.valueOf((int) id.longValue()), linkedHashMap.get(0))) {
                            break;
                        }
                    }
                    DropdownResponse dropdownResponse6 = (DropdownResponse) found;
                    str = dropdownResponse6 != null ? dropdownResponse6.getName() : null;
                } else {
                    str = null;
                }
                radioButton6.setText(str);
                RadioGroup profileGroup2 = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProfileRg;
                Intrinsics.w("confidentialityProfileRg", profileGroup2);
                RadioButton radioButton7 = (RadioButton) ChipGroupUtils.childAt(profileGroup2, 1);
                if (list != null) {
                    Iterator iterator = list.iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        Long id = ((DropdownResponse) found).getId();
                        if (Intrinsics.areEqual(id == null ? null : Integer.valueOf((int) id.longValue()), linkedHashMap.get(1))) {
                            break;
                        }
                    }
                    DropdownResponse dropdownResponse7 = (DropdownResponse) found;
                    str = dropdownResponse7 != null ? dropdownResponse7.getName() : null;
                } else {
                    str = null;
                }
                radioButton7.setText(str);
                RadioGroup profileGroup3 = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProfileRg;
                Intrinsics.w("confidentialityProfileRg", profileGroup3);
                RadioButton radioButton8 = (RadioButton) ChipGroupUtils.childAt(profileGroup3, 2);
                if (list != null) {
                    Iterator iterator = list.iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        Long id = ((DropdownResponse) found).getId();
                        if (Intrinsics.areEqual(id == null ? null : Integer.valueOf((int) id.longValue()), linkedHashMap.get(2))) {
                            break;
                        }
                    }
                    DropdownResponse dropdownResponse8 = (DropdownResponse) found;
                    str = dropdownResponse8 != null ? dropdownResponse8.getName() : null;
                } else {
                    str = null;
                }
                radioButton8.setText(str);
                RadioGroup profileGroup4 = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProfileRg;
                Intrinsics.w("confidentialityProfileRg", profileGroup4);
                RadioButton radioButton9 = (RadioButton) ChipGroupUtils.childAt(profileGroup4, 3);
                if (list != null) {
                    Iterator iterator = list.iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        Long id = ((DropdownResponse) found).getId();
                        if (Intrinsics.areEqual(id == null ? null : Integer.valueOf((int) id.longValue()), linkedHashMap.get(3))) {
                            break;
                        }
                    }
                    DropdownResponse dropdownResponse9 = (DropdownResponse) found;
                    str = dropdownResponse9 != null ? dropdownResponse9.getName() : null;
                } else {
                    str = null;
                }
                radioButton9.setText(str);
                RadioGroup profileGroup5 = ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProfileRg;
                Intrinsics.w("confidentialityProfileRg", profileGroup5);
                RadioButton radioButton10 = (RadioButton) ChipGroupUtils.childAt(profileGroup5, 4);
                if (list != null) {
                    Iterator iterator = list.iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        Long id = ((DropdownResponse) found).getId();
                        if (Intrinsics.areEqual(id == null ? null : Integer.valueOf((int) id.longValue()), linkedHashMap.get(4))) {
                            break;
                        }
                    }
                    DropdownResponse dropdownResponse10 = (DropdownResponse) found;
                    str = dropdownResponse10 != null ? dropdownResponse10.getName() : null;
                } else {
                    str = null;
                }
                radioButton10.setText(str);
                ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProfileRg.setOnCheckedChangeListener(new AccountSettingsCheckListener(accountSettingsFragment, 0));
                ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProjectRg.check(AccountSettingsFragment.parseVisibility(accountSettingsFragment.getViewModel().getPreferenceStore().getProfile().getProjectVisibility()));
                ((AppBarFormBinding) accountSettingsFragment.getBinding()).confidentialityProfileRg.check(AccountSettingsFragment.parseVisibility(accountSettingsFragment.getViewModel().getPreferenceStore().getProfile().getProfileVisibility()));
                // Progress is hidden only after both groups have been labelled and checked, so the
                // form is not revealed half-filled.
                accountSettingsFragment.hideProgress();
                return;
            }
            // Index 18 ignores the list and opens DeleteReasonsDialog from the fragment's child
            // fragment manager; the reasons themselves arrive at the view model through index 26.
            case 18: {
                AccountSettingsFragment accountSettingsFragment2 = (AccountSettingsFragment) this.receiver;
                int i5 = AccountSettingsFragment.DEFAULT_CODE;
                accountSettingsFragment2.getClass();
                new DeleteReasonsDialog().show(accountSettingsFragment2.getChildFragmentManager(), "dialogFragment");
                return;
            }
            // Index 26 hands the list to deleteReasons, and the default, index 28, hands it to
            // sharingPermissions; both pass the list on without copying or checking it.
            case 26:
                ((SettingsViewModel) this.receiver).deleteReasons.k(list);
                return;
            default:
                ((SettingsViewModel) this.receiver).sharingPermissions.k(list);
                return;
        }
    }

    /**
     * Each index forwards the failure to its receiver's own handleFailure, so the error handling
     * itself lives in those classes. Indices 5 and 20, the two fragment receivers, skip the
     * argument check that the view-model and use-case receivers get. The default serves index 27.
     */
    public final void handleFailure(Failure p0) {
        switch (this.index) {
            case 5:
                ((EditProfileFragment) this.receiver).handleFailure(p0);
                return;
            case 6:
                Intrinsics.x("p0", p0);
                ((ReadMessageUseCase) this.receiver).handleFailure(p0);
                return;
            case 8:
                Intrinsics.x("p0", p0);
                ((ReadMessageUseCase) this.receiver).handleFailure(p0);
                return;
            case 9:
                Intrinsics.x("p0", p0);
                ((ReadMessageUseCase) this.receiver).handleFailure(p0);
                return;
            case 10:
                Intrinsics.x("p0", p0);
                ((ReadMessageUseCase) this.receiver).handleFailure(p0);
                return;
            case 12:
                Intrinsics.x("p0", p0);
                ((ReadMessageUseCase) this.receiver).handleFailure(p0);
                return;
            case 13:
                Intrinsics.x("p0", p0);
                ((ReadMessageUseCase) this.receiver).handleFailure(p0);
                return;
            case 15:
                Intrinsics.x("p0", p0);
                ((ReadMessageUseCase) this.receiver).handleFailure(p0);
                return;
            case 20:
                ((AccountSettingsFragment) this.receiver).handleFailure(p0);
                return;
            case 21:
                Intrinsics.x("p0", p0);
                ((SettingsViewModel) this.receiver).handleFailure(p0);
                return;
            case 23:
                Intrinsics.x("p0", p0);
                ((SettingsViewModel) this.receiver).handleFailure(p0);
                return;
            case 25:
                Intrinsics.x("p0", p0);
                ((SettingsViewModel) this.receiver).handleFailure(p0);
                return;
            default:
                Intrinsics.x("p0", p0);
                ((SettingsViewModel) this.receiver).handleFailure(p0);
                return;
        }
    }

    /**
     * Index 19 only opens DeleteConfirmDialog on AccountSettingsFragment and ignores the response.
     * The default, index 22, finishes deleting the account on SettingsViewModel.
     */
    public final void handleLogout(BaseResponse p0) {
        switch (this.index) {
            case 19: {
                AccountSettingsFragment accountSettingsFragment = (AccountSettingsFragment) this.receiver;
                int i = AccountSettingsFragment.DEFAULT_CODE;
                accountSettingsFragment.getClass();
                new DeleteConfirmDialog().show(accountSettingsFragment.getChildFragmentManager(), "dialogFragment");
                return;
            }
            default: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                // The response goes to deleteUserResult before the authenticator check, so it is
                // published even when that check then throws.
                settingsViewModel.deleteUserResult.k(p0);
                Authenticator authenticator = settingsViewModel.authenticator;
                // An authenticator that was never set raises the uninitialized-property exception;
                // the throw null after it only satisfies the compiler and is never reached.
                if (authenticator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authenticator");
                    throw null;
                }
                // The service locator is reset and the push token cleared before the logout
                // request is sent. Any open connection is cancelled, and a missing connection is
                // skipped.
                ServiceLocator.reset();
                int notificationId = FCMService.notificationId;
                PushTokenManager.clearToken();
                Connection connection = authenticator.connectionManager.connection;
                if (connection != null) {
                    connection.cancel(null);
                }
                // Logout takes no parameters, so an empty None is passed, and
                // ResponseMapper.Ignored is given as the result handler.
                authenticator.logoutUseCase.execute(new None(), ResponseMapper.Ignored);
                return;
            }
        }
    }

    /**
     * Index 0 runs after the profile is saved on EditProfileFragment, and every other index, 24 in
     * practice, runs on SettingsViewModel. The profile argument is not read in either branch.
     */
    public final void handleNavigateBack(ProfileEntity p0) {
        switch (this.index) {
            case 0: {
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.receiver;
                int i = EditProfileFragment.NO_REQUEST_CODE;
                editProfileFragment.hideProgress();
                editProfileFragment.getNavigator();
                View view = editProfileFragment.rootView;
                // When rootView is null, navigateUp receives null instead of a controller, so the
                // null case is left to NavigationHelper.
                NavigationHelper.navigateUp(view != null ? DimenResources.findNavController(view) : null);
                // After navigating up, a MainActivity host reloads the avatar so the newly saved
                // profile picture shows; any other host is skipped.
                FragmentActivityRef activity = editProfileFragment.getActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.loadUserAvatar();
                }
                return;
            }
            default:
                // For index 24 nothing is updated: the argument is checked and getClass() throws
                // only if the receiver is null.
                Intrinsics.x("p0", p0);
                ((SettingsViewModel) this.receiver).getClass();
                return;
        }
    }
}
