/*
 * Provider that builds one of two view models, chosen by the index fixed at construction: 0 yields
 * a ProjectFormViewModel and any other value an EventsViewModel. Both branches read the first
 * thirteen providers in order and cast each result to the matching constructor parameter type. The
 * same slots must therefore hold different use cases depending on the index. The last three
 * providers are read in both branches after construction to set chatFlags, chatSettings and
 * preferenceStore on the new BaseViewModel. Each get() call asks the providers again and returns a
 * newly constructed view model.
 */
package app.media;

import achievements.AchievementsV1UseCase;
import achievements.BaseAchievementsUseCase;
import app.media2.UriBytesLoader;
import app.media2.UriThumbnailLoader;
import app.media2.UrlBitmapLoader;
import app.onboarding.EventsViewModel;
import app.projects.AddProjectUseCase;
import app.projects.AddProjectWithSkillsUseCase;
import app.projects.CreateProjectUseCase;
import app.projects.GetProjectDetailsUseCase;
import app.settings.sync.BaseViewModel;
import app.prefs.PreferenceStore;
import app.text.ChatSettings;
import app.notifications2.NotificationsStatusUseCase;
import chat.ChatFlags;
import events.usecase.GetEventsUseCase;
import eventactions.GetEventParticipantsUseCase;
import eventactions.SaveEventUseCase;
import eventactions.UnsubscribeFromEventUseCase;
import eventactions.GetEventLocationUseCase;
import usecases.GetEventCategoriesUseCase;
import usecases.GetEventTagsUseCase;
import usecases.GetEventPhotosUseCase;
import usecases.GetEventsByStatusUseCase;
import usecases.GetSkillUseCase;
import usecases.GetSkillsUseCase;
import social.AttachSocialUseCase;
import eventdata.GetCurrentUserUseCase;
import eventdata.GetEventDetailsUseCase;
import eventdata.SubscribeToEventUseCase;
import di.Provider;
import profile.GetProfileUseCase;

public final class ProjectViewModelFactory implements Provider {

    /**
     * Chooses the branch in get(): 0 gives ProjectFormViewModel, and anything else, negatives
     * included, gives EventsViewModel.
     */
    public final int viewModelIndex;

    /**
     * Slot 1: an AddProjectWithSkillsUseCase when the index is 0, a GetEventsUseCase otherwise.
     */
    public final Provider addProjectProvider;

    /**
     * Slots 2 to 13 follow the same pattern, each holding the use case for the matching
     * constructor position of the selected view model. For example, provider6 is a
     * GetProjectDetailsUseCase for index 0 and a SubscribeToEventUseCase otherwise.
     */
    public final Provider provider2;

    public final Provider provider3;

    public final Provider provider4;

    public final Provider provider5;

    public final Provider provider6;

    public final Provider provider7;

    public final Provider provider8;

    public final Provider provider9;

    public final Provider provider10;

    public final Provider provider11;

    public final Provider provider12;

    public final Provider provider13;

    /**
     * Slots 14 and 15 are read in both branches, as ChatFlags and ChatSettings.
     */
    public final Provider provider14;

    public final Provider provider15;

    /**
     * Slot 16 is read in both branches and assigned as the view model's PreferenceStore.
     */
    public final Provider setVisitedProvider;

    /**
     * Parameters map one to one onto the fields; provider16 is stored as setVisitedProvider and
     * the index comes last.
     */
    public ProjectViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16, int i) {

        this.viewModelIndex = i;
        this.addProjectProvider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider14 = provider14;
        this.provider15 = provider15;
        this.setVisitedProvider = provider16;
    }

    /**
     * If a provider yields an object of the wrong type for the chosen branch, its cast throws
     * ClassCastException before any view model is created.
     */
    @Override
    public final Object get() {

        int viewModelIndex = this.viewModelIndex;
        // There is no third case; any index other than 0 takes the events branch.
        if (viewModelIndex == 0) {
            AddProjectWithSkillsUseCase addProjectUseCase = (AddProjectWithSkillsUseCase) addProjectProvider.get();
            AddProjectUseCase addProjectWithoutChallengeUseCase = (AddProjectUseCase) provider2.get();
            GetSkillsUseCase getSkillsUseCase = (GetSkillsUseCase) provider3.get();
            GetSkillUseCase getSkillUseCase = (GetSkillUseCase) provider4.get();
            GetProfileUseCase getProfileUseCase = (GetProfileUseCase) provider5.get();
            GetProjectDetailsUseCase getProjectDetailsUseCase = (GetProjectDetailsUseCase) provider6.get();
            CreateProjectUseCase editProjectUseCase = (CreateProjectUseCase) provider7.get();
            AchievementsV1UseCase getNewAchievementsUseCase = (AchievementsV1UseCase) provider8.get();
            BaseAchievementsUseCase setVisitedAchievementsUseCase = (BaseAchievementsUseCase) provider9.get();
            UriThumbnailLoader getRotatedBitmapFromUriUseCase = (UriThumbnailLoader) provider10.get();
            UrlBitmapLoader getBitmapFromUrlUseCase = (UrlBitmapLoader) provider11.get();
            AttachSocialUseCase attachSocialUseCase = (AttachSocialUseCase) provider12.get();
            UriBytesLoader getByteArrayFromUriUseCase = (UriBytesLoader) provider13.get();

            // The thirteen values are passed in the order they were fetched, which is the
            // ProjectFormViewModel constructor's parameter order.
            BaseViewModel viewModel = new ProjectFormViewModel(addProjectUseCase, addProjectWithoutChallengeUseCase, getSkillsUseCase,
                    getSkillUseCase, getProfileUseCase, getProjectDetailsUseCase, editProjectUseCase, getNewAchievementsUseCase,
                    setVisitedAchievementsUseCase, getRotatedBitmapFromUriUseCase, getBitmapFromUrlUseCase, attachSocialUseCase, getByteArrayFromUriUseCase);

            // Assigned only after the constructor returns, so the constructor cannot use these
            // three; they are fetched after the thirteen use cases.
            viewModel.chatFlags = (ChatFlags) provider14.get();
            viewModel.chatSettings = (ChatSettings) provider15.get();
            viewModel.preferenceStore = (PreferenceStore) setVisitedProvider.get();
            return viewModel;
        }
        else {

            // The same slots are read as event use cases here; for example provider9 is a
            // SaveEventUseCase in this branch but a BaseAchievementsUseCase in the other.
            GetEventsUseCase getEventsUseCase = (GetEventsUseCase) addProjectProvider.get();
            GetEventDetailsUseCase getEventDetailsUseCase = (GetEventDetailsUseCase) provider2.get();
            GetEventParticipantsUseCase getEventParticipantsUseCase = (GetEventParticipantsUseCase) provider3.get();
            GetEventsByStatusUseCase getEventsByStatusUseCase = (GetEventsByStatusUseCase) provider4.get();
            GetCurrentUserUseCase getCurrentUserUseCase = (GetCurrentUserUseCase) provider5.get();
            SubscribeToEventUseCase subscribeToEventUseCase = (SubscribeToEventUseCase) provider6.get();
            UnsubscribeFromEventUseCase unsubscribeFromEventUseCase = (UnsubscribeFromEventUseCase) provider7.get();
            GetEventCategoriesUseCase getEventCategoriesUseCase = (GetEventCategoriesUseCase) provider8.get();
            SaveEventUseCase saveEventUseCase = (SaveEventUseCase) provider9.get();
            GetEventTagsUseCase getEventTagsUseCase = (GetEventTagsUseCase) provider10.get();
            GetEventLocationUseCase getEventLocationUseCase = (GetEventLocationUseCase) provider11.get();
            GetEventPhotosUseCase getEventPhotosUseCase = (GetEventPhotosUseCase) provider12.get();
            NotificationsStatusUseCase notificationsStatusUseCase = (NotificationsStatusUseCase) provider13.get();

            // The EventsViewModel constructor takes its thirteen use cases in this fetch order.
            BaseViewModel viewModel = new EventsViewModel(getEventsUseCase, getEventDetailsUseCase, getEventParticipantsUseCase, getEventsByStatusUseCase,
                    getCurrentUserUseCase, subscribeToEventUseCase, unsubscribeFromEventUseCase, getEventCategoriesUseCase,
                    saveEventUseCase, getEventTagsUseCase, getEventLocationUseCase, getEventPhotosUseCase, notificationsStatusUseCase);

            // The tail is the same as in the first branch, so both view models take these three
            // dependencies from slots 14 to 16.
            viewModel.chatFlags = (ChatFlags) provider14.get();
            viewModel.chatSettings = (ChatSettings) provider15.get();
            viewModel.preferenceStore = (PreferenceStore) setVisitedProvider.get();
            return viewModel;
        }
    }
}
