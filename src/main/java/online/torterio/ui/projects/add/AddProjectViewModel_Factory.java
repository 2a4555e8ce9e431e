/*
 * Builds an AddProjectViewModel from eleven providers. Ten supply the constructor arguments:
 * project creation, editing and lookup, skill and skill-type queries, profile lookup, achievements
 * and the shared-preferences manager. The eleventh supplies an Authenticator, applied after
 * construction through BaseViewModel_MembersInjector. The factory keeps the providers unresolved
 * and resolves all of them inside each get() call, so every call produces a fresh view model wired
 * with whatever the providers return at that moment. create is a static wrapper around the
 * constructor, and newInstance runs only the constructor step, leaving the authenticator to the
 * caller.
 */
package online.torterio.ui.projects.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.achievements.GetNewAchievementsUseCase;
import online.torterio.domain.achievements.SetVisitedAchievementsUseCase;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.profile.GetProfileUseCase;
import online.torterio.domain.projects.AddProjectUseCase;
import online.torterio.domain.projects.EditProjectUseCase;
import online.torterio.domain.projects.GetProjectDetailsUseCase;
import online.torterio.domain.skills.GetSkillTypeUseCase;
import online.torterio.domain.skills.GetSkillTypesUseCase;
import online.torterio.domain.skills.GetSkillsUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings("unchecked")
public final class AddProjectViewModel_Factory implements Factory<AddProjectViewModel> {
    /**
     * Every field here is a provider rather than a value, so nothing is resolved until get() runs,
     * and each provider is asked once per view model built.
     */
    private final Provider<AddProjectUseCase> addProjectUseCaseProvider;

    private final Provider<GetSkillsUseCase> getSkillsUseCaseProvider;

    private final Provider<GetSkillTypesUseCase> getSkillTypesUseCaseProvider;

    /**
     * This holds a GetSkillTypeUseCase provider, distinct from the GetSkillTypesUseCase one above,
     * and its value goes in as the fourth constructor argument.
     */
    private final Provider<GetSkillTypeUseCase> getSkillUseCaseProvider;

    private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

    private final Provider<GetProjectDetailsUseCase> getProjectDetailsUseCaseProvider;

    private final Provider<EditProjectUseCase> editProjectUseCaseProvider;

    private final Provider<GetNewAchievementsUseCase> getNewAchievementsUseCaseProvider;

    private final Provider<SetVisitedAchievementsUseCase> setVisitedAchievementsUseCaseProvider;

    private final Provider<SharedPrefsManager> prefsManagerProvider;

    private final Provider<Authenticator> authenticatorProvider;

    /**
     * The constructor only stores the eleven providers and calls none of them, so a provider that
     * fails shows up only later, when get() resolves it.
     */
    public AddProjectViewModel_Factory(Provider<AddProjectUseCase> addProjectUseCaseProvider,
                                       Provider<GetSkillsUseCase> getSkillsUseCaseProvider,
                                       Provider<GetSkillTypesUseCase> getSkillTypesUseCaseProvider,
                                       Provider<GetSkillTypeUseCase> getSkillUseCaseProvider,
                                       Provider<GetProfileUseCase> getProfileUseCaseProvider,
                                       Provider<GetProjectDetailsUseCase> getProjectDetailsUseCaseProvider,
                                       Provider<EditProjectUseCase> editProjectUseCaseProvider,
                                       Provider<GetNewAchievementsUseCase> getNewAchievementsUseCaseProvider,
                                       Provider<SetVisitedAchievementsUseCase> setVisitedAchievementsUseCaseProvider,
                                       Provider<SharedPrefsManager> prefsManagerProvider,
                                       Provider<Authenticator> authenticatorProvider) {
        this.addProjectUseCaseProvider = addProjectUseCaseProvider;
        this.getSkillsUseCaseProvider = getSkillsUseCaseProvider;
        this.getSkillTypesUseCaseProvider = getSkillTypesUseCaseProvider;
        this.getSkillUseCaseProvider = getSkillUseCaseProvider;
        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
        this.getProjectDetailsUseCaseProvider = getProjectDetailsUseCaseProvider;
        this.editProjectUseCaseProvider = editProjectUseCaseProvider;
        this.getNewAchievementsUseCaseProvider = getNewAchievementsUseCaseProvider;
        this.setVisitedAchievementsUseCaseProvider = setVisitedAchievementsUseCaseProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public AddProjectViewModel get() {
        // The ten constructor values are resolved left to right, one get() per provider. This
        // order must match newInstance's parameter list, which mirrors the AddProjectViewModel
        // constructor, so adding a dependency means updating this call, newInstance, the
        // constructor and create together.
        AddProjectViewModel instance = newInstance(
                addProjectUseCaseProvider.get(), getSkillsUseCaseProvider.get(),
                getSkillTypesUseCaseProvider.get(), getSkillUseCaseProvider.get(),
                getProfileUseCaseProvider.get(), getProjectDetailsUseCaseProvider.get(),
                editProjectUseCaseProvider.get(), getNewAchievementsUseCaseProvider.get(),
                setVisitedAchievementsUseCaseProvider.get(), prefsManagerProvider.get());
        // This happens only after the instance exists. The authenticator is not a constructor
        // argument, so without this step the returned view model would lack it.
        BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
        return instance;
    }

    /**
     * This is a static entry point that forwards the eleven providers unchanged to the
     * constructor, in the same order.
     */
    public static AddProjectViewModel_Factory create(
            Provider<AddProjectUseCase> addProjectUseCaseProvider,
            Provider<GetSkillsUseCase> getSkillsUseCaseProvider,
            Provider<GetSkillTypesUseCase> getSkillTypesUseCaseProvider,
            Provider<GetSkillTypeUseCase> getSkillUseCaseProvider,
            Provider<GetProfileUseCase> getProfileUseCaseProvider,
            Provider<GetProjectDetailsUseCase> getProjectDetailsUseCaseProvider,
            Provider<EditProjectUseCase> editProjectUseCaseProvider,
            Provider<GetNewAchievementsUseCase> getNewAchievementsUseCaseProvider,
            Provider<SetVisitedAchievementsUseCase> setVisitedAchievementsUseCaseProvider,
            Provider<SharedPrefsManager> prefsManagerProvider,
            Provider<Authenticator> authenticatorProvider) {
        return new AddProjectViewModel_Factory(
                addProjectUseCaseProvider, getSkillsUseCaseProvider, getSkillTypesUseCaseProvider,
                getSkillUseCaseProvider, getProfileUseCaseProvider, getProjectDetailsUseCaseProvider,
                editProjectUseCaseProvider, getNewAchievementsUseCaseProvider,
                setVisitedAchievementsUseCaseProvider, prefsManagerProvider, authenticatorProvider);
    }

    /**
     * This constructs the view model from values that are already resolved and performs no
     * authenticator injection. Callers that bypass get() must follow it with
     * AddProjectViewModel_MembersInjector or an equivalent call.
     */
    public static AddProjectViewModel newInstance(
            AddProjectUseCase addProjectUseCase,
            GetSkillsUseCase getSkillsUseCase,
            GetSkillTypesUseCase getSkillTypesUseCase,
            GetSkillTypeUseCase getSkillUseCase,
            GetProfileUseCase getProfileUseCase,
            GetProjectDetailsUseCase getProjectDetailsUseCase,
            EditProjectUseCase editProjectUseCase,
            GetNewAchievementsUseCase getNewAchievementsUseCase,
            SetVisitedAchievementsUseCase setVisitedAchievementsUseCase,
            SharedPrefsManager prefsManager) {
        return new AddProjectViewModel(addProjectUseCase, getSkillsUseCase, getSkillTypesUseCase,
                getSkillUseCase, getProfileUseCase, getProjectDetailsUseCase, editProjectUseCase,
                getNewAchievementsUseCase, setVisitedAchievementsUseCase, prefsManager);
    }
}
