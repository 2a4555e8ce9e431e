/*
 * View model for a project form that receives thirteen use cases and loaders through its
 * constructor, stores them, and cancels them when it is cleared. It also holds twelve
 * MutableLiveData fields for results. The three video-duration getters and getUserLevel read
 * through getPreferenceStore(). ProjectViewModelFactory assigns preferenceStore, chatFlags and
 * chatSettings only after the constructor returns, so none of these are available during
 * construction.
 */
package app.media;

import androidx.lifecycle.MutableLiveData;

import app.messages.NullChecks;
import app.projects.AddProjectUseCase;
import app.projects.AddProjectWithSkillsUseCase;
import app.projects.CreateProjectUseCase;
import app.projects.GetProjectDetailsUseCase;
import app.settings.sync.BaseViewModel;
import achievements.AchievementsV1UseCase;
import achievements.BaseAchievementsUseCase;
import app.media2.UriBytesLoader;
import app.media2.UriThumbnailLoader;
import app.media2.UrlBitmapLoader;
import app.prefs.PreferenceStore;
import usecases.GetSkillUseCase;
import usecases.GetSkillsUseCase;
import social.AttachSocialUseCase;
import core.AppComponent;
import profile.GetProfileUseCase;
import app.prefs.PrefKey;

public final class ProjectFormViewModel extends BaseViewModel {

    /**
     * The thirteen dependency fields below are filled, in declaration order, from
     * ProjectViewModelFactory's first thirteen providers when its index is 0.
     */
    public final AddProjectWithSkillsUseCase addProjectUseCase;

    public final AddProjectUseCase addProjectWithoutChallengeUseCase;

    public final GetSkillsUseCase getSkillsUseCase;

    public final GetSkillUseCase getSkillUseCase;

    public final GetProfileUseCase getProfileUseCase;

    public final GetProjectDetailsUseCase getProjectDetailsUseCase;

    public final CreateProjectUseCase editProjectUseCase;

    public final AchievementsV1UseCase getNewAchievementsUseCase;

    public final BaseAchievementsUseCase setVisitedAchievementsUseCase;

    public final UriThumbnailLoader getRotatedBitmapFromUriUseCase;

    public final UrlBitmapLoader getBitmapFromUrlUseCase;

    public final AttachSocialUseCase attachSocialUseCase;

    public final UriBytesLoader getByteArrayFromUriUseCase;

    /**
     * Each MutableLiveData starts with no value, so an observer receives nothing until a value is
     * set or posted.
     */
    public final MutableLiveData addProjectResult = new MutableLiveData();

    public final MutableLiveData addProjectWithoutChallengeResult = new MutableLiveData();

    public final MutableLiveData skillsResult = new MutableLiveData();

    public final MutableLiveData skillResult = new MutableLiveData();

    public final MutableLiveData profileResult = new MutableLiveData();

    public final MutableLiveData editProjectResult = new MutableLiveData();

    public final MutableLiveData newAchievementsResult = new MutableLiveData();

    public final MutableLiveData visitedAchievementsResult = new MutableLiveData();

    public final MutableLiveData rotatedBitmapResult = new MutableLiveData();

    public final MutableLiveData bitmapFromUrlResult = new MutableLiveData();

    public final MutableLiveData socialResult = new MutableLiveData();

    public final MutableLiveData byteArrayResult = new MutableLiveData();

    public int videoLimitCache;

    public boolean isLoading;

    /**
     * Every dependency is passed to NullChecks.checkParameterNotNull, in parameter order, before
     * any of them is stored.
     */
    public ProjectFormViewModel(AddProjectWithSkillsUseCase addProjectUseCase, AddProjectUseCase addProjectWithoutChallengeUseCase, GetSkillsUseCase getSkillsUseCase, GetSkillUseCase getSkillUseCase, GetProfileUseCase getProfileUseCase, GetProjectDetailsUseCase getProjectDetailsUseCase, CreateProjectUseCase editProjectUseCase, AchievementsV1UseCase getNewAchievementsUseCase, BaseAchievementsUseCase setVisitedAchievementsUseCase, UriThumbnailLoader getRotatedBitmapFromUriUseCase, UrlBitmapLoader getBitmapFromUrlUseCase, AttachSocialUseCase attachSocialUseCase, UriBytesLoader getByteArrayFromUriUseCase) {

        NullChecks.checkParameterNotNull("addProjectUseCase", addProjectUseCase);
        NullChecks.checkParameterNotNull("addProjectWithoutChallengeUseCase", addProjectWithoutChallengeUseCase);
        NullChecks.checkParameterNotNull("getSkillsUseCase", getSkillsUseCase);
        NullChecks.checkParameterNotNull("getSkillUseCase", getSkillUseCase);
        NullChecks.checkParameterNotNull("getProfileUseCase", getProfileUseCase);
        NullChecks.checkParameterNotNull("getProjectDetailsUseCase", getProjectDetailsUseCase);
        NullChecks.checkParameterNotNull("editProjectUseCase", editProjectUseCase);
        NullChecks.checkParameterNotNull("getNewAchievementsUseCase", getNewAchievementsUseCase);
        NullChecks.checkParameterNotNull("setVisitedAchievementsUseCase", setVisitedAchievementsUseCase);
        NullChecks.checkParameterNotNull("getRotatedBitmapFromUriUseCase", getRotatedBitmapFromUriUseCase);
        NullChecks.checkParameterNotNull("getBitmapFromUrlUseCase", getBitmapFromUrlUseCase);
        NullChecks.checkParameterNotNull("attachSocialUseCase", attachSocialUseCase);
        NullChecks.checkParameterNotNull("getByteArrayFromUriUseCase", getByteArrayFromUriUseCase);
        this.addProjectUseCase = addProjectUseCase;
        this.addProjectWithoutChallengeUseCase = addProjectWithoutChallengeUseCase;
        this.getSkillsUseCase = getSkillsUseCase;
        this.getSkillUseCase = getSkillUseCase;
        this.getProfileUseCase = getProfileUseCase;
        this.getProjectDetailsUseCase = getProjectDetailsUseCase;
        this.editProjectUseCase = editProjectUseCase;
        this.getNewAchievementsUseCase = getNewAchievementsUseCase;
        this.setVisitedAchievementsUseCase = setVisitedAchievementsUseCase;
        this.getRotatedBitmapFromUriUseCase = getRotatedBitmapFromUriUseCase;
        this.getBitmapFromUrlUseCase = getBitmapFromUrlUseCase;
        this.attachSocialUseCase = attachSocialUseCase;
        this.getByteArrayFromUriUseCase = getByteArrayFromUriUseCase;
    }

    /**
     * cancel() is called on the stored use cases one after another; an exception thrown by one
     * cancel skips the calls after it.
     */
    @Override
    public final void onCleared() {

        this.addProjectUseCase.cancel();
        this.addProjectWithoutChallengeUseCase.cancel();
        this.getSkillsUseCase.cancel();
        this.getSkillUseCase.cancel();
        this.getProfileUseCase.cancel();
        this.getProjectDetailsUseCase.cancel();
        this.editProjectUseCase.cancel();
        this.getNewAchievementsUseCase.cancel();
        this.setVisitedAchievementsUseCase.cancel();
        this.getRotatedBitmapFromUriUseCase.cancel();
        this.attachSocialUseCase.cancel();
        this.getByteArrayFromUriUseCase.cancel();
    }

    /**
     * The default passed to getInt is 0, so a duration that was never stored reads as 0.
     */
    public final int getHighUserLevelVideoDuration() {
        PreferenceStore preferenceStore = getPreferenceStore();
        AppComponent keys = PrefKey.value;
        return preferenceStore.preferences.getInt("option_video_high_user_level_video_duration", 0);
    }

    /**
     * Same lookup as the high-level getter, using the low-level key and the same 0 default.
     */
    public final int getLowUserLevelVideoDuration() {
        PreferenceStore preferenceStore = getPreferenceStore();
        AppComponent keys = PrefKey.value;
        return preferenceStore.preferences.getInt("option_video_low_user_level_video_duration", 0);
    }

    /**
     * Same lookup again with the medium-level key, also 0 when the value is unset.
     */
    public final int getMediumUserLevelVideoDuration() {
        PreferenceStore preferenceStore = getPreferenceStore();
        AppComponent keys = PrefKey.value;
        return preferenceStore.preferences.getInt("option_video_medium_user_level_video_duration", 0);
    }

    /**
     * Chains three calls; a null store or null profile along the way throws NullPointerException
     * here.
     */
    public final Integer getUserLevel() {

        return getPreferenceStore().getProfile().getLevel();
    }
}
