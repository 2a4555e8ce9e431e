/*
 * A Provider that builds a new SearchPresenter on each get(). It fetches one instance from each of
 * nine use-case providers and passes them to the constructor in its parameter order. It then sets
 * three fields inherited from BaseViewModel from the remaining three providers. Whether those
 * instances are shared depends on the providers passed in.
 */
package app.search;

import accounts.UsersUseCaseProvider;

import app.settings.sync.BaseViewModel;

import challenges.GetChallengesUseCase;

import chat.ChatFlags;

import events.ChatSettings;

import inject.Provider;

import likes.LikeProjectUseCase;

import app.notifications2.UseCaseFactory;

import prefs.InstanceProvider;
import app.prefs.PreferenceStore;

import project.DeleteProjectUseCase;
import app.projects.GetProjectComplaintReasonsUseCase;
import project.GetProjectsBySearchUseCase;
import app.projects.ProjectUseCaseProvider;
import app.projects.ReportProjectUseCase;

import users.FollowUserUseCase;
import users.GetUsersUseCase;
import users.UnfollowUserUseCase;

public final class SearchPresenterFactory implements Provider {
    public final Provider challengesUseCaseProvider;
    public final Provider projectsSearchUseCaseProvider;
    public final Provider usersUseCaseProvider;
    public final Provider followUserUseCaseProvider;
    public final Provider unfollowUseCaseProvider;
    public final Provider likeProjectUseCaseProvider;
    public final Provider reportProjectUseCaseProvider;
    public final Provider deleteProjectUseCaseProvider;
    public final Provider complaintReasonsUseCaseProvider;
    /**
     * Despite its name, this provider's value is cast to ChatFlags.
     */
    public final Provider navigatorProvider;
    /**
     * Despite its name, this provider's value is cast to ChatSettings.
     */
    public final Provider analyticsProvider;
    /**
     * Despite its name, this provider's value is cast to PreferenceStore.
     */
    public final Provider resourcesProvider;

    /**
     * Parameters are stored by position, so the constructor argument order decides which provider
     * feeds which use case.
     */
    public SearchPresenterFactory(InstanceProvider instanceProvider, Provider provider, UsersUseCaseProvider usersUseCaseProvider, UsersUseCaseProvider usersUseCaseProvider2, UsersUseCaseProvider usersUseCaseProvider3, ProjectUseCaseProvider projectUseCaseProvider, ProjectUseCaseProvider projectUseCaseProvider2, UseCaseFactory useCaseFactory, ProjectUseCaseProvider projectUseCaseProvider3, Provider provider2, Provider provider3, InstanceProvider instanceProvider2) {
        this.challengesUseCaseProvider = instanceProvider;
        this.projectsSearchUseCaseProvider = provider;
        this.usersUseCaseProvider = usersUseCaseProvider;
        this.followUserUseCaseProvider = usersUseCaseProvider2;
        this.unfollowUseCaseProvider = usersUseCaseProvider3;
        this.likeProjectUseCaseProvider = projectUseCaseProvider;
        this.reportProjectUseCaseProvider = projectUseCaseProvider2;
        this.deleteProjectUseCaseProvider = useCaseFactory;
        this.complaintReasonsUseCaseProvider = projectUseCaseProvider3;
        this.navigatorProvider = provider2;
        this.analyticsProvider = provider3;
        this.resourcesProvider = instanceProvider2;
    }

    @Override
    public final Object get() {
        GetChallengesUseCase getChallengesUseCase = (GetChallengesUseCase) this.challengesUseCaseProvider.get();
        GetProjectsBySearchUseCase getProjectsBySearchUseCase = (GetProjectsBySearchUseCase) this.projectsSearchUseCaseProvider.get();
        GetUsersUseCase getUsersUseCase = (GetUsersUseCase) this.usersUseCaseProvider.get();
        FollowUserUseCase followUserUseCase = (FollowUserUseCase) this.followUserUseCaseProvider.get();
        UnfollowUserUseCase unfollowUserUseCase = (UnfollowUserUseCase) this.unfollowUseCaseProvider.get();
        LikeProjectUseCase likeProjectUseCase = (LikeProjectUseCase) this.likeProjectUseCaseProvider.get();
        ReportProjectUseCase reportProjectUseCase = (ReportProjectUseCase) this.reportProjectUseCaseProvider.get();
        DeleteProjectUseCase deleteProjectUseCase = (DeleteProjectUseCase) this.deleteProjectUseCaseProvider.get();
        GetProjectComplaintReasonsUseCase getProjectComplaintReasonsUseCase = (GetProjectComplaintReasonsUseCase) this.complaintReasonsUseCaseProvider.get();
        // The constructor argument order must match SearchPresenter's parameter order, because
        // several of these use cases are passed side by side.
        BaseViewModel searchPresenter = new SearchPresenter(getChallengesUseCase, getProjectsBySearchUseCase, getUsersUseCase, followUserUseCase, unfollowUserUseCase, likeProjectUseCase, reportProjectUseCase, deleteProjectUseCase, getProjectComplaintReasonsUseCase);
        // These fields are set after construction, so they are not yet available while the
        // constructor runs.
        searchPresenter.chatFlags = (ChatFlags) this.navigatorProvider.get();
        searchPresenter.chatSettings = (ChatSettings) this.analyticsProvider.get();
        searchPresenter.preferenceStore = (PreferenceStore) this.resourcesProvider.get();
        return searchPresenter;
    }
}
