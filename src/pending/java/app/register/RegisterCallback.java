/*
 * A one-argument callback object bound to a receiver, which is a registration fragment or view
 * model, with index choosing the handler. The constructor turns the index into owner-class,
 * method-name and JVM-signature metadata for FunctionReferenceBase. invoke casts its argument by
 * index and passes it to a helper such as onFailure, onRegisterResponse or onEmployeesProfile.
 * Each helper switches on index again and casts the shared receiver. The receiver must belong to
 * the class ownerClass gives for that index; otherwise a cast throws ClassCastException. Indices 0
 * to 29 each have a dedicated route.
 */
package app.register;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;

import com.yandex.metrica.YandexMetrica;

import app.params.SocialRegisterParams;

import app.settings.sync.BaseMvvmFragment;
import app.settings.sync.BaseViewModel;

import app.common.ChosenRegisterError;
import app.common.ErrorMessage;
import app.common.Empty;

import app.snapshots.SnapshotStateList;

import app.functions.Action;

import app.internal.FunctionReferenceBase;
import app.internal.ViewBindingAdapters;

import java.util.List;

import app.registration.RegistrationType;

import online.torterio.R;
import online.torterio.helper.views.TextInputLayoutView;
import online.torterio.remote.auth.RegisterResponse;
import online.torterio.remote.auth.TokensResponse;
import online.torterio.remote.profile.employee.EmployeesProfileResponse;
import online.torterio.remote.profile.organization.OrganizationLocationResponse;
import online.torterio.remote.profile.organization.OrganizationLocationsResponse;
import online.torterio.remote.profile.organization.OrganizationSubdivisionInProfileResponse;
import online.torterio.remote.profile.organization.OrganizationSubdivisionResponse;
import online.torterio.remote.social.SocialRegisterRequest;
import online.torterio.ui.auth.register.employee.step2.RegisterEmployeePersonalFragment;
import online.torterio.ui.auth.register.employee.step3.RegisterEmployeeNicknameFragment;
import online.torterio.ui.auth.register.nickname.RegisterNicknameFragment;

import app.lang.Unit;

import app.subscribe.SubscribeToMessageReadUseCase;

import app.databinding.RegistrationFormBinding;
import app.databinding.ChangePasswordBinding;

import app.messages.NullChecks;
import app.collections.CollectionUtils;

import app.navigation.ScreenNavigator;
import app.auth.RegisterNavigation;
import app.social.SocialProfileData;
import app.model.WelcomeVideoEntity;
import app.prefs.PrefKey;
import app.di.AppComponent;

import app.welcome.WelcomeViewModel;
import app.welcome.WelcomeResultCallback;
import app.nickname.RegisterViewModel;
import app.nickname.RegisterResultCallback;
import app.nickname.RegisterTypeMapping;

/**
 * Each instance stands for one handler reference; receiver and index are fixed when it is built
 * and never change.
 */
public final class RegisterCallback extends FunctionReferenceBase implements Action {
    /**
     * The same value drives ownerClass, methodName, methodSignature and every switch below, so
     * each index must agree across all of them.
     */
    public final int index;

    // Owner class of the referenced handler for each callback kind.
    private static Class ownerClass(int index) {
        switch (index) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return RegisterEmployeePersonalFragment.class;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return EmployeesProfileViewModel.class;
            case 13:
            case 14:
            case 15:
                return RegisterEmployeeNicknameFragment.class;
            case 16:
            case 17:
            case 18:
            case 19:
                return WelcomeViewModel.class;
            case 20:
            case 21:
            case 22:
            case 23:
                return RegisterNicknameFragment.class;
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return RegisterViewModel.class;
            // Index 0 reaches this default, which matches invoke's case 0: it routes to
            // onOrganizationLocations on a RegisterEmployeePersonalFragment.
            default:
                return RegisterEmployeePersonalFragment.class;
        }
    }

    /**
     * Gives the reported handler name; index 0 falls to the default and shares
     * handleOrganizationLocations with index 11.
     */
    private static String methodName(int index) {
        switch (index) {
            case 1:
                return "handleOrganizationSubdivisions0";
            case 2:
                return "handleOrganizationSubdivisions1";
            case 3:
                return "handleOrganizationSubdivisions2";
            case 4:
                return "handleOrganizationSubdivisions3";
            case 5:
            case 6:
            case 8:
            case 10:
            case 12:
            case 15:
            case 16:
            case 18:
            case 23:
            case 24:
            case 25:
            case 27:
            case 29:
                // These thirteen indices all share handleFailure, and invoke routes every one of
                // them to onFailure, with index 29 reaching it through the default.
                return "handleFailure";
            case 7:
                return "handleEditEmployeesProfile";
            case 9:
                return "handleEmployeesProfile";
            case 11:
                return "handleOrganizationLocations";
            case 13:
            case 19:
            case 26:
            case 28:
                return "handleRegister";
            case 14:
            case 22:
                return "handleReferralCode";
            case 17:
                return "handleWelcomeVideo";
            case 20:
                return "handleRegisterInfoValidData";
            case 21:
                return "handleRegisterSocial";
            default:
                return "handleOrganizationLocations";
        }
    }

    /**
     * Gives the JVM descriptor for each handler: the name, then the parameter type in L...; form,
     * then V for a void return. Index 14, for example, yields a handler that takes a
     * java.lang.String.
     */
    private static String methodSignature(int index) {
        switch (index) {
            case 1:
                return "handleOrganizationSubdivisions0(Landroidx/compose/runtime/snapshots/SnapshotStateList;)V";
            case 2:
                return "handleOrganizationSubdivisions1(Landroidx/compose/runtime/snapshots/SnapshotStateList;)V";
            case 3:
                return "handleOrganizationSubdivisions2(Landroidx/compose/runtime/snapshots/SnapshotStateList;)V";
            case 4:
                return "handleOrganizationSubdivisions3(Landroidx/compose/runtime/snapshots/SnapshotStateList;)V";
            case 5:
            case 6:
            case 8:
            case 10:
            case 12:
            case 15:
            case 16:
            case 18:
            case 23:
            case 24:
            case 25:
            case 27:
            case 29:
                return "handleFailure(Lonline/torterio/domain/base/type/Failure;)V";
            case 7:
                return "handleEditEmployeesProfile(Lonline/torterio/remote/profile/employee/EmployeesProfileResponse;)V";
            case 9:
                return "handleEmployeesProfile(Lonline/torterio/remote/profile/employee/EmployeesProfileResponse;)V";
            case 11:
                return "handleOrganizationLocations(Lonline/torterio/remote/profile/organization/OrganizationLocationsResponse;)V";
            case 13:
                // Indices 13 and 19 take RegisterResponse and go to onRegisterResponse. Indices 26
                // and 28 reuse the name handleRegister but take TokensResponse, matching their
                // route to onTokensResponse.
                return "handleRegister(Lonline/torterio/remote/auth/RegisterResponse;)V";
            case 14:
            case 22:
                return "handleReferralCode(Ljava/lang/String;)V";
            case 17:
                return "handleWelcomeVideo(Lonline/torterio/data/systemFeature/WelcomeVideoEntity;)V";
            case 19:
                return "handleRegister(Lonline/torterio/remote/auth/RegisterResponse;)V";
            case 20:
                return "handleRegisterInfoValidData(Lkotlin/Unit;)V";
            case 21:
                return "handleRegisterSocial(Lonline/torterio/remote/auth/TokensResponse;)V";
            case 26:
                return "handleRegister(Lonline/torterio/remote/auth/TokensResponse;)V";
            case 28:
                return "handleRegister(Lonline/torterio/remote/auth/TokensResponse;)V";
            default:
                return "handleOrganizationLocations(Lonline/torterio/remote/profile/organization/OrganizationLocationsResponse;)V";
        }
    }

    /**
     * Forwards the error to the receiver's handleFailure. The view-model branches first reject a
     * null p0 through NullChecks.checkParameter. The fragment branches for 5, 15 and 23 pass it on
     * unchecked.
     */
    public final void onFailure(ErrorMessage p0) {
        int index = this.index;
        Object receiver = this.receiver;
        switch (index) {
            case 5:
                ((RegisterEmployeePersonalFragment) receiver).handleFailure(p0);
                return;
            case 6:
                NullChecks.checkParameter("p0", p0);
                ((EmployeesProfileViewModel) receiver).handleFailure(p0);
                return;
            case 8:
                NullChecks.checkParameter("p0", p0);
                ((EmployeesProfileViewModel) receiver).handleFailure(p0);
                return;
            case 10:
                NullChecks.checkParameter("p0", p0);
                ((EmployeesProfileViewModel) receiver).handleFailure(p0);
                return;
            case 12:
                NullChecks.checkParameter("p0", p0);
                ((EmployeesProfileViewModel) receiver).handleFailure(p0);
                return;
            case 15:
                ((RegisterEmployeeNicknameFragment) receiver).handleFailure(p0);
                return;
            case 16:
                NullChecks.checkParameter("p0", p0);
                ((WelcomeViewModel) receiver).handleFailure(p0);
                return;
            case 18:
                NullChecks.checkParameter("p0", p0);
                ((WelcomeViewModel) receiver).handleFailure(p0);
                return;
            case 23:
                ((RegisterNicknameFragment) receiver).handleFailure(p0);
                return;
            case 24:
                NullChecks.checkParameter("p0", p0);
                ((RegisterViewModel) receiver).handleFailure(p0);
                return;
            case 25:
                NullChecks.checkParameter("p0", p0);
                ((RegisterViewModel) receiver).handleFailure(p0);
                return;
            case 27:
                NullChecks.checkParameter("p0", p0);
                ((RegisterViewModel) receiver).handleFailure(p0);
                return;
            // Index 29 lands here, with a RegisterViewModel as the receiver.
            default:
                NullChecks.checkParameter("p0", p0);
                ((RegisterViewModel) receiver).handleFailure(p0);
                return;
        }
    }

    /**
     * Index 14 always writes into referralCodeInput. Index 22 takes the default branch and acts
     * only on a non-empty code.
     */
    public final void onReferralCode(String code) {
        int index = this.index;
        Object receiver = this.receiver;
        switch (index) {
            case 14:
                {
                    BaseMvvmFragment fragment = (RegisterEmployeeNicknameFragment) receiver;
                    int stable = RegisterEmployeeNicknameFragment.STABLE;
                    ChangePasswordBinding binding = (ChangePasswordBinding) fragment.getBinding();
                    // A null code is written as an empty string, so the input is cleared rather
                    // than left with its old text.
                    String text = code == null ? "" : code;
                    binding.referralCodeInput.setText(text);
                    return;
                }
            default:
                {
                    BaseMvvmFragment fragment = (RegisterNicknameFragment) receiver;
                    int stable = RegisterNicknameFragment.STABLE;
                    // A null or empty code skips all three updates, so the field's text, check box
                    // and visibility stay as they were.
                    if (code != null && code.length() != 0) {
                        ((RegistrationFormBinding) fragment.getBinding()).refCodeTil.setText(code);
                        ((RegistrationFormBinding) fragment.getBinding()).refCodeCheck.setChecked(true);
                        TextInputLayoutView refCodeTil = ((RegistrationFormBinding) fragment.getBinding()).refCodeTil;
                        // Confirms the bound view is non-null before it is handed to setVisible.
                        NullChecks.checkValue("refCodeTil", refCodeTil);
                        ViewBindingAdapters.setVisible(refCodeTil, true);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object receiver = this.receiver;
        switch (index) {
            case 0:
                this.onOrganizationLocations((OrganizationLocationsResponse) p0);
                return unit;
            case 1:
                {
                    // Cases 1 to 4 cast the list but do not pass it on; onOrganizationSubdivisions
                    // works only from the receiver.
                    SnapshotStateList snapshotStateList0 = (SnapshotStateList) p0;
                    this.onOrganizationSubdivisions();
                    return unit;
                }
            case 2:
                {
                    SnapshotStateList snapshotStateList1 = (SnapshotStateList) p0;
                    this.onOrganizationSubdivisions();
                    return unit;
                }
            case 3:
                {
                    SnapshotStateList snapshotStateList2 = (SnapshotStateList) p0;
                    this.onOrganizationSubdivisions();
                    return unit;
                }
            case 4:
                {
                    SnapshotStateList snapshotStateList3 = (SnapshotStateList) p0;
                    this.onOrganizationSubdivisions();
                    return unit;
                }
            case 5:
                this.onFailure((ErrorMessage) p0);
                return unit;
            case 6:
                this.onFailure((ErrorMessage) p0);
                return unit;
            case 7:
                this.onEmployeesProfile((EmployeesProfileResponse) p0);
                return unit;
            case 8:
                this.onFailure((ErrorMessage) p0);
                return unit;
            case 9:
                this.onEmployeesProfile((EmployeesProfileResponse) p0);
                return unit;
            case 10:
                this.onFailure((ErrorMessage) p0);
                return unit;
            case 11:
                this.onOrganizationLocations((OrganizationLocationsResponse) p0);
                return unit;
            case 12:
                this.onFailure((ErrorMessage) p0);
                return unit;
            case 13:
                this.onRegisterResponse((RegisterResponse) p0);
                return unit;
            case 14:
                this.onReferralCode((String) p0);
                return unit;
            case 15:
                this.onFailure((ErrorMessage) p0);
                return unit;
            case 16:
                this.onFailure((ErrorMessage) p0);
                return unit;
            case 17:
                {
                    WelcomeVideoEntity entity = (WelcomeVideoEntity) p0;
                    // The video URL is saved to preferences only when present, but it is emitted
                    // to welcomeVideo even when null, so observers can receive null.
                    NullChecks.checkParameter("p0", entity);
                    WelcomeViewModel viewModel = (WelcomeViewModel) receiver;
                    String url = entity.url;
                    if (url != null) {
                        viewModel.getPreferences().saveWelcomeVideo(url);
                    }
                    viewModel.welcomeVideo.emit(url);
                    return unit;
                }
            case 18:
                this.onFailure((ErrorMessage) p0);
                return unit;
            case 19:
                this.onRegisterResponse((RegisterResponse) p0);
                return unit;
            case 20:
                {
                    Unit result = (Unit) p0;
                    RegisterNicknameFragment fragment = (RegisterNicknameFragment) receiver;
                    int stable = RegisterNicknameFragment.STABLE;
                    // Progress is hidden and any name error cleared first, so every later branch
                    // starts from a form with no stale error.
                    fragment.hideProgress();
                    TextInputLayoutView nameRegisterTil = ((RegistrationFormBinding) fragment.getBinding()).nameRegisterTil;
                    NullChecks.checkValue("nameRegisterTil", nameRegisterTil);
                    int inputStable = TextInputLayoutView.STABLE;
                    String missingToken = null;
                    nameRegisterTil.setError(null, false);
                    ((RegistrationFormBinding) fragment.getBinding()).nameRegisterTil.clearError();
                    RegistrationType registerType = fragment.registerType;
                    int mappedType;
                    // A null registerType maps to -1, which, like any value other than 1 to 4,
                    // ends in handleFailure with ChosenRegisterError.
                    if (registerType == null) {
                        mappedType = -1;
                    } else {
                        // The enum ordinal is the index into
                        // RegisterTypeMapping.byRegistrationType, so the table must have an entry
                        // for every RegistrationType constant.
                        mappedType = RegisterTypeMapping.byRegistrationType[registerType.ordinal()];
                    }
                    if (mappedType != 1) {
                        if (mappedType != 2) {
                            if (mappedType != 3 && mappedType != 4) {
                                fragment.handleFailure(ChosenRegisterError.INSTANCE);
                            } else {
                                // Mapped values 3 and 4 move on to the password step without any
                                // request. The register type, year and name are passed as bundle
                                // arguments, and no navigation options are given.
                                fragment.hideKeyboard();
                                int userYear = fragment.userYear;
                                RegistrationType type = fragment.registerType;
                                // registerType is read again here; the branch is reached only for
                                // mapped values 3 or 4, which a null type cannot produce.
                                NullChecks.checkNotNull(type);
                                String userName = String.valueOf(((RegistrationFormBinding) fragment.getBinding()).nameRegisterTil.getText());
                                ScreenNavigator navigator = ViewBindingAdapters.findNavController(fragment);
                                Bundle bundle = new Bundle();
                                bundle.putString("register_type", type.value);
                                bundle.putInt("user_year", userYear);
                                bundle.putString("user_name", userName);
                                navigator.navigate(R.id.register_password_frag, bundle, null);
                            }
                        } else {
                            RegisterViewModel viewModel = fragment.getViewModel();
                            BaseBundle arguments = fragment.arguments;
                            // The token comes from the fragment's arguments under token_data.
                            // Without arguments or that key it is null, and then no request is
                            // sent and no progress is shown.
                            String token = arguments != null ? arguments.getString("token_data") : missingToken;
                            String name = String.valueOf(((RegistrationFormBinding) fragment.getBinding()).nameRegisterTil.getText());
                            String refCode = String.valueOf(((RegistrationFormBinding) fragment.getBinding()).refCodeTil.getText());
                            if (token != null) {
                                // This path sends a fixed provider string, the form's name and
                                // referral text, and a null year, and the callback is built with
                                // mode 1.
                                SocialRegisterParams params = new SocialRegisterParams(new SocialRegisterRequest("Eljur", token, name, null, refCode));
                                RegisterResultCallback callback = new RegisterResultCallback(viewModel, 1);
                                viewModel.socialRegisterUseCase.execute(params, callback);
                            }
                        }
                    } else {
                        // Mapped value 1 proceeds only when a socialProfile was stored on the
                        // fragment; otherwise nothing happens beyond the cleared error.
                        SocialProfileData profile = fragment.socialProfile;
                        if (profile != null) {
                            RegisterViewModel viewModel = fragment.getViewModel();
                            String name = String.valueOf(((RegistrationFormBinding) fragment.getBinding()).nameRegisterTil.getText());
                            int userYear = fragment.userYear;
                            String refCode = String.valueOf(((RegistrationFormBinding) fragment.getBinding()).refCodeTil.getText());
                            String userInfo = profile.userInfo;
                            NullChecks.checkParameter("userInfo", userInfo);
                            // An analytics event named Register is reported with the profile's
                            // userInfo, which must be non-null, before the request starts.
                            YandexMetrica.reportEvent("Register", userInfo);
                            // Provider and token come from the stored profile, and the year from
                            // the fragment; the callback uses mode 2.
                            SocialRegisterParams params = new SocialRegisterParams(new SocialRegisterRequest(profile.provider, profile.token, name, userYear, refCode));
                            RegisterResultCallback callback = new RegisterResultCallback(viewModel, 2);
                            viewModel.socialRegisterUseCase.execute(params, callback);
                            // Progress is shown only after the use case has been started, and only
                            // on this path; the token path never shows it.
                            fragment.showProgress();
                        }
                    }
                    return unit;
                }
            case 21:
                this.onTokensResponse((TokensResponse) p0);
                return unit;
            case 22:
                this.onReferralCode((String) p0);
                return unit;
            case 23:
                this.onFailure((ErrorMessage) p0);
                return unit;
            case 24:
                this.onFailure((ErrorMessage) p0);
                return unit;
            case 25:
                this.onFailure((ErrorMessage) p0);
                return unit;
            case 26:
                this.onTokensResponse((TokensResponse) p0);
                return unit;
            case 27:
                this.onFailure((ErrorMessage) p0);
                return unit;
            case 28:
                this.onTokensResponse((TokensResponse) p0);
                return unit;
            default:
                this.onFailure((ErrorMessage) p0);
                return unit;
        }
    }

    /**
     * Index 13 ignores the response and opens the success screen from the fragment's own state.
     * Index 19 takes the default branch and hands the response to the welcome view model.
     */
    public final void onRegisterResponse(RegisterResponse response) {
        int index = this.index;
        Object receiver = this.receiver;
        switch (index) {
            case 13:
                {
                    RegisterEmployeeNicknameFragment fragment = (RegisterEmployeeNicknameFragment) receiver;
                    String name = fragment.displayName;
                    if (name == null) {
                        // A missing display name is passed on as an empty string.
                        name = "";
                    }
                    String nickname = fragment.nickname;
                    if (nickname == null) {
                        // The nickname must already be set. This branch ends in throw null, so
                        // execution never continues past it with a null nickname.
                        NullChecks.throwUninitialized("nickname");
                        throw null;
                    }
                    fragment.openRegistrationSuccess(name, nickname, fragment.registrationData);
                    return;
                }
            default:
                {
                    NullChecks.checkParameter("p0", response);
                    WelcomeViewModel viewModel = (WelcomeViewModel) receiver;
                    // The response is emitted first, then nextUseCase starts with Empty parameters
                    // and a WelcomeResultCallback in mode 0.
                    viewModel.registerResult.emit(response);
                    Empty params = new Empty();
                    WelcomeResultCallback callback = new WelcomeResultCallback(viewModel, 0);
                    viewModel.nextUseCase.execute(params, callback);
                    return;
                }
        }
    }

    /**
     * Index 21 finishes social registration on the fragment. Index 26 and the default, which
     * covers 28, do the same on a RegisterViewModel.
     */
    public final void onTokensResponse(TokensResponse response) {
        int index = this.index;
        Object receiver = this.receiver;
        switch (index) {
            case 21:
                {
                    RegisterNicknameFragment fragment = (RegisterNicknameFragment) receiver;
                    int stable = RegisterNicknameFragment.STABLE;
                    BaseViewModel viewModel = fragment.getViewModel();
                    SocialProfileData profile = fragment.socialProfile;
                    String email;
                    if (profile != null) {
                        // The email comes from the stored social profile; no profile or a null
                        // email gives null.
                        email = profile.email;
                    } else {
                        email = null;
                    }
                    SharedPreferences.Editor editor = viewModel.getPreferences().prefs.edit();
                    AppComponent component = PrefKey.component;
                    // The email is stored under social_email_for_confirming, with null saved as an
                    // empty string. apply writes asynchronously and reports no failure.
                    editor.putString("social_email_for_confirming", email == null ? "" : email).apply();
                    fragment.hideProgress();
                    String nickname = fragment.nickname;
                    // Same rule as the employee path: the nickname must be set, and the branch
                    // ends in throw null.
                    if (nickname == null) {
                        NullChecks.throwUninitialized("nickname");
                        throw null;
                    }
                    RegisterNavigation.openRegistrationSuccess(fragment, nickname, fragment.registrationData);
                    return;
                }
            case 26:
                {
                    NullChecks.checkParameter("p0", response);
                    RegisterViewModel viewModel = (RegisterViewModel) receiver;
                    // The tokens are emitted before subscribeUseCase starts, with
                    // SubscribeToMessageReadUseCase(true) and callback mode 0.
                    viewModel.tokensResult.emit(response);
                    SubscribeToMessageReadUseCase params = new SubscribeToMessageReadUseCase(true);
                    RegisterResultCallback callback = new RegisterResultCallback(viewModel, 0);
                    viewModel.subscribeUseCase.execute(params, callback);
                    return;
                }
            default:
                {
                    NullChecks.checkParameter("p0", response);
                    RegisterViewModel viewModel = (RegisterViewModel) receiver;
                    viewModel.tokensResult.emit(response);
                    SubscribeToMessageReadUseCase params = new SubscribeToMessageReadUseCase(true);
                    RegisterResultCallback callback = new RegisterResultCallback(viewModel, 0);
                    viewModel.subscribeUseCase.execute(params, callback);
                    return;
                }
        }
    }

    /**
     * Index 7 only emits the edited profile. Index 9 takes the default branch and also restores
     * the saved location and subdivision choices from the response.
     */
    public final void onEmployeesProfile(EmployeesProfileResponse response) {
        int index = this.index;
        Object receiver = this.receiver;
        switch (index) {
            case 7:
                // Only editedProfile changes here; no location or subdivision state is touched.
                NullChecks.checkParameter("p0", response);
                ((EmployeesProfileViewModel) receiver).editedProfile.emit(response);
                return;
            default:
                {
                    NullChecks.checkParameter("p0", response);
                    EmployeesProfileViewModel viewModel = (EmployeesProfileViewModel) receiver;
                    // The profile is emitted before any derived selection, so later steps can read
                    // it through employeesProfile.
                    viewModel.employeesProfile.emit(response);
                    Number locationId = response.getLocationId();
                    if (locationId != null) {
                        // Any Number id is widened to a long, so an Integer 5 becomes Long 5. The
                        // emitted location carries only that id, with its other two fields null.
                        long longValue = locationId.longValue();
                        viewModel.selectedLocation.emit(new OrganizationLocationResponse(Long.valueOf(longValue), null, null));
                    }
                    // The top-level subdivision load is requested before any saved levels are
                    // selected.
                    viewModel.loadOrganizationSubdivisions(0, 0L);
                    List subdivisions = response.getSubdivisions();
                    if (subdivisions != null) {
                        // Up to four levels, 0 to 3, are restored in order, each only when
                        // getOrNull yields a non-null entry. A null subdivisions list skips all of
                        // them.
                        OrganizationSubdivisionInProfileResponse level0 = (OrganizationSubdivisionInProfileResponse) CollectionUtils.getOrNull(0,
                                subdivisions);
                        if (level0 != null) {
                            // Each profile entry is wrapped as an OrganizationSubdivisionResponse
                            // and selected at its own level, with false as the third argument.
                            viewModel.selectSubdivision(new OrganizationSubdivisionResponse(level0), 0, false);
                        }
                        OrganizationSubdivisionInProfileResponse level1 = (OrganizationSubdivisionInProfileResponse) CollectionUtils.getOrNull(1,
                                subdivisions);
                        if (level1 != null) {
                            viewModel.selectSubdivision(new OrganizationSubdivisionResponse(level1), 1, false);
                        }
                        OrganizationSubdivisionInProfileResponse level2 = (OrganizationSubdivisionInProfileResponse) CollectionUtils.getOrNull(2,
                                subdivisions);
                        if (level2 != null) {
                            viewModel.selectSubdivision(new OrganizationSubdivisionResponse(level2), 2, false);
                        }
                        OrganizationSubdivisionInProfileResponse level3 = (OrganizationSubdivisionInProfileResponse) CollectionUtils.getOrNull(3,
                                subdivisions);
                        if (level3 != null) {
                            viewModel.selectSubdivision(new OrganizationSubdivisionResponse(level3), 3, false);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Index 0 ignores the response and refreshes the fragment. Index 11 takes the default branch
     * and adjusts the list before emitting it on the view model.
     */
    public final void onOrganizationLocations(OrganizationLocationsResponse response) {
        int index = this.index;
        Object receiver = this.receiver;
        switch (index) {
            case 0:
                {
                    RegisterEmployeePersonalFragment fragment = (RegisterEmployeePersonalFragment) receiver;
                    int stable = RegisterEmployeePersonalFragment.STABLE;
                    // Progress is hidden first, then the locations are rendered, then the form.
                    fragment.hideProgress();
                    fragment.renderLocations();
                    fragment.renderForm();
                    return;
                }
            default:
                {
                    NullChecks.checkParameter("p0", response);
                    EmployeesProfileViewModel viewModel = (EmployeesProfileViewModel) receiver;
                    // current() reads the latest emitted profile, which can be null if none has
                    // been emitted yet.
                    EmployeesProfileResponse profile = (EmployeesProfileResponse) viewModel.employeesProfile.current();
                    // Without a saved location, an empty entry is offered first.
                    if ((profile != null ? profile.getLocationId() : null) == null) {
                        // The entry is inserted at position 0 of the response's own list, so that
                        // list must be mutable, and the response emitted next already contains it.
                        response.getLocations().add(0, new OrganizationLocationResponse(null, "", null, 4, null));
                    }
                    viewModel.organizationLocations.emit(response);
                    return;
                }
        }
    }

    /**
     * Indices 1 to 4 are the four handleOrganizationSubdivisions references. Every branch does the
     * same thing: it hides progress on the RegisterEmployeePersonalFragment receiver.
     */
    public final void onOrganizationSubdivisions() {
        int index = this.index;
        Object receiver = this.receiver;
        switch (index) {
            case 1:
                {
                    BaseMvvmFragment fragment = (RegisterEmployeePersonalFragment) receiver;
                    int stable = RegisterEmployeePersonalFragment.STABLE;
                    fragment.hideProgress();
                    return;
                }
            case 2:
                {
                    BaseMvvmFragment fragment = (RegisterEmployeePersonalFragment) receiver;
                    int stable = RegisterEmployeePersonalFragment.STABLE;
                    fragment.hideProgress();
                    return;
                }
            case 3:
                {
                    BaseMvvmFragment fragment = (RegisterEmployeePersonalFragment) receiver;
                    int stable = RegisterEmployeePersonalFragment.STABLE;
                    fragment.hideProgress();
                    return;
                }
            default:
                {
                    BaseMvvmFragment fragment = (RegisterEmployeePersonalFragment) receiver;
                    int stable = RegisterEmployeePersonalFragment.STABLE;
                    fragment.hideProgress();
                    return;
                }
        }
    }

    /**
     * The metadata is computed from the index parameter before the field is set. The arity 1
     * matches invoke's single argument.
     */
    public RegisterCallback(int index, Object receiver) {
        super(1, receiver, ownerClass(index), methodName(index), methodSignature(index), 0);
        this.index = index;
    }
}
