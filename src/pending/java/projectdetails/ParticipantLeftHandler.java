/*
 * Forwards one typed argument to a method on a receiver object, choosing the receiver type and the
 * work by the integer id given at construction. The constructor derives the receiver class, method
 * name and JVM descriptor from that id and passes them to the superclass. invoke casts the
 * argument to the type that id expects and either handles it inline or forwards it to one of the
 * typed dispatch methods below. Each dispatch method switches on the same id again. Most ids end
 * in a handleFailure call on a view model. The rest toggle like state, write quiz answers, update
 * screens or open dialogs.
 */
package projectdetails;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.g0_2;

import app.settings.sync.AppComponent;

import app.common.Empty;
import app.common.ErrorMessage;

import app.compose.ComposeFragment;

import app.databinding.AppBarRecyclerBinding2;

import dialogs.ComposeFullScreenDialogFragment;

import gallery.GalleryDialog;

import gallerycompanion.GalleryDialogCompanion;

import hk.k_2;

import holders.ComposerEmptyHolder;

import ie.b_2;

import ik.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kk.a_2;

import app.messages.e_2;

import likes.LikesState;
import likes.ProjectLikesEntity;

import likeslist.LikesAdapter;
import likeslist.LikesViewModel;

import app.media.model.ImageEntity;

import model.MediaType;
import model.QuizQuestionType;

import online.torterio.R;
import online.torterio.remote.media.MediaResponse;
import online.torterio.remote.profile.ProfileResponse;
import online.torterio.remote.projects.LikedUserResponse;
import online.torterio.ui.projects.projectDetails.likes.LikesFragment;
import online.torterio.ui.quiz.QuizFragment;
import online.torterio.ui.quiz.QuizInfoFragment;

import app.model.profile.FollowerEntity;

import app.projects.model.ProjectDetailsEntity;

import quiz2.QuizEntity;
import quiz2.QuizInfoEntity;
import quiz2.QuizOptionEntity;
import quiz2.QuizQuestionEntity;
import quiz2.QuizResultEntity;

import quizscreen.QuizDialogCallback;
import app.ui.callbacks.QuizInfoViewModel;
import app.ui.callbacks.QuizViewModel;

import s4.t0_2;

import strings.StringKey;
import strings.StringResolver;

import tasks.PostedTask;

import u0.h1_2;
import u0.y2_2;

import vj.q_2;

import wj.s_2;

/**
 * Bound one-argument callback shared by the project details, likes and quiz screens;
 * the id given to the constructor selects the receiver type and the target method.
 */
public final class ParticipantLeftHandler extends j_2 implements k_2 {
    /**
     * The id picked at construction. Every switch in the class reads it, so it has to agree with
     * the runtime type of the receiver, because each branch casts that receiver without checking.
     */
    public final int $arity;

    /**
     * The receiver obj must be an instance of referenceClass(i). For example, id 17 later casts it
     * to QuizFragment, and any other type throws ClassCastException on the first invoke.
     */
    public ParticipantLeftHandler(int i, Object obj) {
        super(1, obj, referenceClass(i), referenceName(i), referenceSignature(i), 0);
        this.$arity = i;
    }

    /**
     * Maps ids to receiver classes by range: 8 to 10 LikesFragment, 11 to 14 LikesViewModel, 15 to
     * 21 QuizFragment, 22 and 23 QuizInfoFragment, 24 and 25 QuizInfoViewModel, 26 to 29
     * QuizViewModel. Ids 0 to 7 and any value outside these ranges fall to
     * ProjectDetailsViewModel.
     */
    private static Class<?> referenceClass(int value) {
        switch (value) {
            case 8:
            case 9:
            case 10:
                return LikesFragment.class;
            case 11:
            case 12:
            case 13:
            case 14:
                return LikesViewModel.class;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return QuizFragment.class;
            case 22:
            case 23:
                return QuizInfoFragment.class;
            case 24:
            case 25:
                return QuizInfoViewModel.class;
            case 26:
            case 27:
            case 28:
            case 29:
                return QuizViewModel.class;
            default:
                return ProjectDetailsViewModel.class;
        }
    }

    /**
     * Only ids with a distinct target get their own name. Every unlisted id, which includes all
     * the failure ids, reports handleFailure. Ids 8 and 13 share handleLikes even though their
     * receiver classes differ.
     */
    private static String referenceName(int value) {
        switch (value) {
            case 1:
                return "handleLike";
            case 3:
                return "handleComments";
            case 7:
                return "handleSubscribeEvent";
            case 8:
            case 13:
                return "handleLikes";
            case 9:
                return "handleSuccess";
            case 15:
                return "openFullScreenImage";
            case 16:
                return "onTextChanged";
            case 17:
                return "onOptionClicked";
            case 18:
                return "handleQuiz";
            case 19:
            case 28:
                return "handleQuizResult";
            case 20:
                return "showEndOfTimeDialog";
            case 22:
            case 25:
                return "handleQuizInfo";
            default:
                return "handleFailure";
        }
    }

    /**
     * Must stay in step with referenceName case by case. Each string is a JVM method descriptor:
     * for example "(J)V" for id 17 means one long parameter and a void return, and
     * "(Ljava/util/List;)V" means one List parameter.
     */
    private static String referenceSignature(int value) {
        switch (value) {
            case 1:
                return "handleLike(Lonline/torterio/domain/base/type/None;)V";
            case 3:
                return "handleComments(Ljava/util/List;)V";
            case 7:
                return "handleSubscribeEvent(Lonline/torterio/domain/base/type/None;)V";
            case 8:
            case 13:
                return "handleLikes(Ljava/util/List;)V";
            case 9:
                return "handleSuccess(Ljava/lang/Boolean;)V";
            case 15:
                return "openFullScreenImage(Lonline/torterio/data/media/ImageEntity;)V";
            case 16:
                return "onTextChanged(Ljava/lang/String;)V";
            case 17:
                return "onOptionClicked(J)V";
            case 18:
                return "handleQuiz(Lonline/torterio/data/challenges/quiz/QuizEntity;)V";
            case 19:
            case 28:
                return "handleQuizResult(Lonline/torterio/data/challenges/quiz/QuizResultEntity;)V";
            case 20:
                return "showEndOfTimeDialog(Ljava/lang/Boolean;)V";
            case 22:
            case 25:
                return "handleQuizInfo(Lonline/torterio/data/challenges/quiz/QuizInfoEntity;)V";
            default:
                return "handleFailure(Lonline/torterio/domain/base/type/Failure;)V";
        }
    }

    /**
     * Reached from invoke for ids 22 and 25. Id 22 ignores the entity and only hides the
     * fragment's progress. Every other id hands the entity to the view model's quizInfo holder
     * through k.
     */
    public final void dispatchQuizInfo(QuizInfoEntity p0) {
        switch (this.$arity) {
            case 22:
                QuizInfoFragment quizInfoFragment = (QuizInfoFragment) this.b;
                int i = QuizInfoFragment.ID;
                quizInfoFragment.hideProgress();
                return;
            default:
                e_2.x("p0", p0);
                ((QuizInfoViewModel) this.b).quizInfo.k(p0);
                return;
        }
    }

    /**
     * Reached for ids 19 and 28. Id 19 shows the result in a full-screen dialog and does nothing
     * for a null result. Every other id passes the result to the view model's quizResult holder.
     */
    public final void dispatchQuizResult(QuizResultEntity p0) {
        switch (this.$arity) {
            case 19:
                QuizFragment quizFragment = (QuizFragment) this.b;
                int i = QuizFragment.ID;
                quizFragment.getClass();
                if (p0 != null) {
                    ComposeFullScreenDialogFragment composeFullScreenDialogFragment = new ComposeFullScreenDialogFragment();
                    // The dismiss callback uses mode 0 of QuizDialogCallback and the result entity
                    // is stored as the dialog's viewModel. Both are set before f0 is called with
                    // the tag "dialog".
                    composeFullScreenDialogFragment.onDismissRequest = new QuizDialogCallback(quizFragment, 0);
                    composeFullScreenDialogFragment.viewModel = p0;
                    composeFullScreenDialogFragment.f0(quizFragment.h(), "dialog");
                    return;
                }
                return;
            default:
                e_2.x("p0", p0);
                ((QuizViewModel) this.b).quizResult.k(p0);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        // Every branch returns this same q_2.a value, so callers never receive a handler's own
        // result.
        q_2 unit = q_2.a;
        // Routing by id: 1 and 7 go to handleLikeEvent; 3, 8 and 13 to handleList; 9 and 20 to
        // handleBoolean; 19 and 28 to dispatchQuizResult; 22 and 25 to dispatchQuizInfo; 15 to 18
        // are handled inline. All other ids, including unknown ones, go to handleFailure6. A
        // payload of the wrong type throws ClassCastException at the cast.
        switch (this.$arity) {
            case 0:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 1:
                handleLikeEvent((Empty) p0);
                return unit;
            case 2:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 3:
                handleList((List) p0);
                return unit;
            case 4:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 5:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 6:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 7:
                handleLikeEvent((Empty) p0);
                return unit;
            case 8:
                handleList((List) p0);
                return unit;
            case 9:
                handleBoolean((Boolean) p0);
                return unit;
            case 10:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 11:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 12:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 13:
                handleList((List) p0);
                return unit;
            case 14:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 15:
                ImageEntity imageEntity = (ImageEntity) p0;
                // Id 15 opens a single image in the gallery dialog, seen from the quiz screen.
                e_2.x("p0", imageEntity);
                QuizFragment quizFragment = (QuizFragment) this.b;
                int i = QuizFragment.ID;
                AppComponent appComponent = quizFragment.mediaViewer;
                // If mediaViewer was never assigned, e_2.l1 is called and then throw null raises a
                // NullPointerException, unless l1 throws first.
                if (appComponent == null) {
                    e_2.l1("mediaViewer");
                    throw null;
                }
                t0_2 fragmentManager = quizFragment.h();
                e_2.w("getChildFragmentManager(...)", fragmentManager);
                // The gallery opens only when this settings flag is enabled. Otherwise the tap
                // does nothing, though unit is still returned.
                if (appComponent.settings.isEnabled()) {
                    GalleryDialogCompanion companion = GalleryDialog.Companion;
                    MediaResponse[] mediaResponseArr = new MediaResponse[1];
                    ComposerEmptyHolder composerEmptyHolder = MediaType.emptyHolder;
                    // Wraps the tapped image in a one-element media list with id 0, the image url
                    // and type "Image"; the remaining arguments are passed as literals.
                    mediaResponseArr[0] = new MediaResponse((Long) 0L, imageEntity.url, "Image", null, null, 24, null);
                    ArrayList mediaList = b_2.m(mediaResponseArr);
                    companion.getClass();
                    // Starts the gallery at index 0, which is the only item, and shows it under
                    // the tag "fragment_tag_gallery".
                    GalleryDialogCompanion.newInstance(mediaList, 0).f0(fragmentManager, "fragment_tag_gallery");
                }
                return unit;
            case 16:
                String str = (String) p0;
                // Id 16 receives the edited text of a free-text answer.
                e_2.x("p0", str);
                QuizFragment quizFragment2 = (QuizFragment) this.b;
                int i2 = QuizFragment.ID;
                quizFragment2.getClass();
                // Text longer than 10000 characters is not written to the question. hasAnswer
                // below is still updated from its length, so a 10001-character string leaves the
                // stored answer unchanged yet marks the question answered.
                if (str.length() <= 10000) {
                    Object obj = null;
                    QuizEntity quizEntity = (QuizEntity) quizFragment2.getViewModel().quiz.d();
                    List<QuizQuestionEntity> list = quizEntity != null ? quizEntity.questions : null;
                    if (list != null) {
                        // Uses List.get, so a currentQuestionIndex outside the questions list
                        // throws IndexOutOfBoundsException instead of skipping the write.
                        QuizQuestionEntity quizQuestionEntity = (QuizQuestionEntity) list.get(((Number) quizFragment2.getViewModel().currentQuestionIndex.getValue()).intValue());
                        if (quizQuestionEntity != null) {
                            obj = quizQuestionEntity.textAnswer;
                        }
                    }
                    // The text is stored only when the question's textAnswer is an h1_2 instance;
                    // a null or differently typed textAnswer is left as is.
                    h1_2 mutableState = obj instanceof h1_2 ? (h1_2) obj : null;
                    if (mutableState != null) {
                        mutableState.setValue(str);
                    }
                }
                // Any non-empty string counts as an answer, including a single space.
                boolean z = str.length() > 0;
                y2_2 hasAnswerState = quizFragment2.hasAnswer;
                hasAnswerState.setValue(Boolean.valueOf(z));
                // Only on the last question does canFinish copy hasAnswer; earlier questions leave
                // canFinish untouched.
                if (quizFragment2.isLastQuestion()) {
                    quizFragment2.canFinish.setValue(hasAnswerState.getValue());
                }
                return unit;
            case 17:
                // Id 17 receives the id of the option the user tapped on the current question.
                long longValue = ((Number) p0).longValue();
                QuizFragment quizFragment3 = (QuizFragment) this.b;
                int i3 = QuizFragment.ID;
                QuizViewModel viewModel = quizFragment3.getViewModel();
                QuizEntity quizEntity2 = (QuizEntity) viewModel.quiz.d();
                List<QuizQuestionEntity> list2 = quizEntity2 != null ? quizEntity2.questions : null;
                if (list2 != null) {
                    QuizQuestionEntity quizQuestionEntity2 = (QuizQuestionEntity) s_2.f2(((Number) viewModel.currentQuestionIndex.getValue()).intValue(), list2);
                    if (quizQuestionEntity2 != null) {
                        List<QuizOptionEntity> list3 = quizQuestionEntity2.options;
                        QuizQuestionType quizQuestionTypeEntity = quizQuestionEntity2.type;
                        QuizOptionEntity quizOptionEntity = null;
                        // A single-choice question keeps at most one option selected
                        if (quizQuestionTypeEntity == QuizQuestionType.SINGLE_CHOICE && list3 != null) {
                            Iterator<QuizOptionEntity> it = list3.iterator();
                            while (it.hasNext()) {
                                it.next().isSelected.setValue(Boolean.FALSE);
                            }
                        }
                        // Finds the first option whose id equals the tapped id. If none matches,
                        // nothing is toggled, but any single-choice clearing above has already
                        // happened.
                        if (list3 != null) {
                            Iterator<QuizOptionEntity> it2 = list3.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                QuizOptionEntity next = it2.next();
                                if (next.id == longValue) {
                                    quizOptionEntity = next;
                                    break;
                                }
                            }
                        }
                        QuizOptionEntity quizOptionEntity2 = quizOptionEntity instanceof QuizOptionEntity ? quizOptionEntity : null;
                        // Flips the matched option's selection. Worked example for single choice:
                        // A is selected and the user taps B; all options are cleared, then B is
                        // toggled to true. Tapping an already selected A is cleared and then
                        // toggled back to true, so it stays selected. For other question types,
                        // tapping a selected option deselects it.
                        if (quizOptionEntity2 != null) {
                            h1_2 mutableState2 = quizOptionEntity2.isSelected;
                            mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                        }
                    }
                }
                // Runs even when the quiz, its questions or the current question are missing.
                quizFragment3.refreshState();
                return unit;
            case 18:
                ((QuizFragment) this.b).refreshState();
                return unit;
            case 19:
                dispatchQuizResult((QuizResultEntity) p0);
                return unit;
            case 20:
                handleBoolean((Boolean) p0);
                return unit;
            case 21:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 22:
                dispatchQuizInfo((QuizInfoEntity) p0);
                return unit;
            case 23:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 24:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 25:
                dispatchQuizInfo((QuizInfoEntity) p0);
                return unit;
            case 26:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 27:
                handleFailure6((ErrorMessage) p0);
                return unit;
            case 28:
                dispatchQuizResult((QuizResultEntity) p0);
                return unit;
            default:
                handleFailure6((ErrorMessage) p0);
                return unit;
        }
    }

    /**
     * Ids 0, 2, 4, 5 and 6 report to ProjectDetailsViewModel; 11, 12 and 14 to LikesViewModel; 24
     * to QuizInfoViewModel; 26, 27 and any other id to QuizViewModel. Ids 10, 21 and 23 go to a
     * fragment's onEffect instead.
     */
    public final void handleFailure6(ErrorMessage p0) {
        switch (this.$arity) {
            case 0:
                e_2.x("p0", p0);
                ((ProjectDetailsViewModel) this.b).handleFailure(p0);
                return;
            case 2:
                e_2.x("p0", p0);
                ((ProjectDetailsViewModel) this.b).handleFailure(p0);
                return;
            case 4:
                e_2.x("p0", p0);
                ((ProjectDetailsViewModel) this.b).handleFailure(p0);
                return;
            case 5:
                e_2.x("p0", p0);
                ((ProjectDetailsViewModel) this.b).handleFailure(p0);
                return;
            case 6:
                e_2.x("p0", p0);
                ((ProjectDetailsViewModel) this.b).handleFailure(p0);
                return;
            case 10:
                ((LikesFragment) this.b).onEffect(p0);
                return;
            case 11:
                e_2.x("p0", p0);
                ((LikesViewModel) this.b).handleFailure(p0);
                return;
            case 12:
                e_2.x("p0", p0);
                ((LikesViewModel) this.b).handleFailure(p0);
                return;
            case 14:
                e_2.x("p0", p0);
                ((LikesViewModel) this.b).handleFailure(p0);
                return;
            case 21:
                ((QuizFragment) this.b).onEffect(p0);
                return;
            case 23:
                ((QuizInfoFragment) this.b).onEffect(p0);
                return;
            case 24:
                e_2.x("p0", p0);
                ((QuizInfoViewModel) this.b).handleFailure(p0);
                return;
            case 26:
                e_2.x("p0", p0);
                ((QuizViewModel) this.b).handleFailure(p0);
                return;
            case 27:
                e_2.x("p0", p0);
                ((QuizViewModel) this.b).handleFailure(p0);
                return;
            default:
                e_2.x("p0", p0);
                ((QuizViewModel) this.b).handleFailure(p0);
                return;
        }
    }

    /**
     * Id 1 toggles the current user's like on the project. Any other id, which is 7 from invoke,
     * passes the receiver to the static handleSubscribeEvent.
     */
    public final void handleLikeEvent(Empty p0) {
        boolean z = false;
        switch (this.$arity) {
            case 1:
                e_2.x("p0", p0);
                ProjectDetailsViewModel projectDetailsViewModel = (ProjectDetailsViewModel) this.b;
                g0_2 likesLiveData = projectDetailsViewModel.likesState;
                LikesState likesState = (LikesState) likesLiveData.d();
                if (likesState != null) {
                    // The flag is flipped first, and the branch below follows the new value: true
                    // means a like was just added.
                    boolean z2 = !likesState.isLiked;
                    likesState.isLiked = z2;
                    List<LikedUserResponse> like = likesState.likedUsers;
                    ProfileResponse p = likesState.profile;
                    if (z2) {
                        likesState.likesCount++;
                        // The current user goes first; at most three liked users are kept
                        int size = like.size();
                        // Worked shifts: [] becomes [me]; [A] becomes [me, A]; [A, B] becomes [me,
                        // A, B]; [A, B, C] becomes [me, A, B] with C dropped. A list of more than
                        // three entries is left unchanged, though the count still rises.
                        if (size != 0) {
                            if (size != 1) {
                                if (size != 2) {
                                    if (size == 3) {
                                        like.set(2, like.get(1));
                                        like.set(1, like.get(0));
                                        like.set(0, new LikedUserResponse(p.getId(), p.getUserName(), p.getAvatarUrl()));
                                    }
                                } else {
                                    like.add(like.get(1));
                                    like.set(1, like.get(0));
                                    like.set(0, new LikedUserResponse(p.getId(), p.getUserName(), p.getAvatarUrl()));
                                }
                            } else {
                                like.add(like.get(0));
                                like.set(0, new LikedUserResponse(p.getId(), p.getUserName(), p.getAvatarUrl()));
                            }
                        } else {
                            like.add(new LikedUserResponse(p.getId(), p.getUserName(), p.getAvatarUrl()));
                        }
                    } else {
                        // On unlike, a single-entry list is cleared whoever it holds. Otherwise
                        // List.remove deletes an entry only if it is equal to a fresh
                        // LikedUserResponse built from the profile, so this depends on how that
                        // class defines equality.
                        likesState.likesCount--;
                        if (like.size() == 1) {
                            like.clear();
                        } else {
                            like.remove(new LikedUserResponse(p.getId(), p.getUserName(), p.getAvatarUrl()));
                        }
                    }
                }
                // The state object has been changed in place and is handed back to likesState
                // through k. This runs even when the state is null.
                likesLiveData.k(likesLiveData.d());
                g0_2 projectDetailsLiveData = projectDetailsViewModel.projectDetails;
                ProjectDetailsEntity projectDetailsEntity = (ProjectDetailsEntity) projectDetailsLiveData.d();
                // projectDetails is toggled separately from likesState, based on its own isLiked
                // flag, and is only changed in place without a k call. A null entity skips the
                // liked branch and leaves the state unchanged.
                if (projectDetailsEntity != null && !projectDetailsEntity.isLiked) {
                    z = true;
                }
                if (z) {
                    ProjectDetailsEntity projectDetailsEntity2 = (ProjectDetailsEntity) projectDetailsLiveData.d();
                    if (projectDetailsEntity2 != null) {
                        projectDetailsEntity2.isLiked = true;
                    }
                    ProjectDetailsEntity projectDetailsEntity3 = (ProjectDetailsEntity) projectDetailsLiveData.d();
                    if (projectDetailsEntity3 != null) {
                        ProjectDetailsEntity projectDetailsEntity4 = (ProjectDetailsEntity) projectDetailsLiveData.d();
                        projectDetailsEntity3.likesCount = projectDetailsEntity4 != null ? projectDetailsEntity4.likesCount + 1 : 1;
                        return;
                    }
                    return;
                }
                ProjectDetailsEntity projectDetailsEntity5 = (ProjectDetailsEntity) projectDetailsLiveData.d();
                if (projectDetailsEntity5 != null) {
                    projectDetailsEntity5.isLiked = false;
                }
                ProjectDetailsEntity projectDetailsEntity6 = (ProjectDetailsEntity) projectDetailsLiveData.d();
                if (projectDetailsEntity6 != null) {
                    ProjectDetailsEntity projectDetailsEntity7 = (ProjectDetailsEntity) projectDetailsLiveData.d();
                    // There is no clamp here, so a likesCount of 0 becomes -1.
                    projectDetailsEntity6.likesCount = projectDetailsEntity7 != null ? projectDetailsEntity7.likesCount - 1 : 0;
                    return;
                }
                return;
            default:
                e_2.x("p0", p0);
                ProjectDetailsViewModel.handleSubscribeEvent((ProjectDetailsViewModel) this.b);
                return;
        }
    }

    /**
     * Id 9 reacts to the likes success event. Any other id, which is 20 from invoke, shows the
     * quiz end-of-time dialog. Both act only when p0 matches Boolean.TRUE through e_2.p.
     */
    public final void handleBoolean(Boolean p0) {
        switch (this.$arity) {
            case 9:
                LikesFragment likesFragment = (LikesFragment) this.b;
                int i = LikesFragment.ID;
                likesFragment.getClass();
                if (e_2.p(p0, Boolean.TRUE)) {
                    likesFragment.reloadLikes();
                    // After reloading, successEvent is set back to FALSE, so the same success
                    // value does not trigger another reload.
                    likesFragment.getViewModel().successEvent.k(Boolean.FALSE);
                    return;
                }
                return;
            default:
                QuizFragment quizFragment = (QuizFragment) this.b;
                int i2 = QuizFragment.ID;
                quizFragment.getClass();
                if (e_2.p(p0, Boolean.TRUE)) {
                    QuizEntity quizEntity = (QuizEntity) quizFragment.getViewModel().quiz.d();
                    // The dialog is built only once a quiz is loaded; a TRUE value that arrives
                    // earlier is dropped.
                    if (quizEntity != null) {
                        ComposeFragment composeFragment = new ComposeFragment();
                        HashMap hashMap = StringResolver.cache;
                        composeFragment.title = StringResolver.getString(quizFragment.V(), StringKey.QUIZ_END_OF_TIME_DIALOG__TITLE);
                        // With hasTryCount, the subtitle gets tryCount, the pluralised question
                        // count and timeLimit. Without it, the subtitle gets only the question
                        // count and timeLimit. The count comes from questionsCount, not from the
                        // quiz's own question list.
                        composeFragment.subtitle = quizEntity.hasTryCount ? StringResolver.getString(quizFragment.V(), StringKey.QUIZ_END_OF_TIME_DIALOG__SUBTITLE_WITH_TRY_COUNT, quizEntity.tryCount, StringResolver.getPlural(quizFragment.V(), R.plurals.questions_count_genitive_case_plurals, ((Number) quizFragment.getViewModel().questionsCount.getValue()).intValue()), Integer.valueOf(quizEntity.timeLimit)) : StringResolver.getString(quizFragment.V(), StringKey.QUIZ_END_OF_TIME_DIALOG__SUBTITLE_WITHOUT_TRY_COUNT, StringResolver.getPlural(quizFragment.V(), R.plurals.questions_count_genitive_case_plurals, ((Number) quizFragment.getViewModel().questionsCount.getValue()).intValue()), Integer.valueOf(quizEntity.timeLimit));
                        composeFragment.firstButtonText = StringResolver.getString(quizFragment.V(), StringKey.QUIZ_END_OF_TIME_DIALOG__BTN_CLOSE);
                        composeFragment.secondButtonText = StringResolver.getString(quizFragment.V(), StringKey.QUIZ_END_OF_TIME_DIALOG__BTN_AGAIN);
                        // The close button, the again button and dismissal map to
                        // QuizDialogCallback modes 2, 3 and 4 on the same fragment.
                        composeFragment.onFirstButtonClick = new QuizDialogCallback(quizFragment, 2);
                        composeFragment.onSecondButtonClick = new QuizDialogCallback(quizFragment, 3);
                        composeFragment.onDismiss = new QuizDialogCallback(quizFragment, 4);
                        composeFragment.f0(quizFragment.h(), "dialog");
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Id 3 forwards comments to ProjectDetailsViewModel.handleComments. Id 8 renders the likes
     * screen. Any other id, which is 13 from invoke, hands the list to LikesViewModel.likes.
     */
    public final void handleList(List p0) {
        switch (this.$arity) {
            case 3:
                e_2.x("p0", p0);
                ProjectDetailsViewModel.handleComments((ProjectDetailsViewModel) this.b, p0);
                return;
            case 8:
                LikesFragment likesFragment = (LikesFragment) this.b;
                // A null list skips the likes field and the title, but still resets the adapter to
                // an empty list and replays the pending positions.
                if (p0 != null) {
                    likesFragment.likes = p0;
                    AppBarRecyclerBinding2 binding = (AppBarRecyclerBinding2) likesFragment.getBinding();
                    HashMap hashMap = StringResolver.cache;
                    // The toolbar title is formatted with the list size, so three likes pass 3 to
                    // the LIKES__TITLE string.
                    String title = StringResolver.getString(likesFragment.V(), StringKey.LIKES__TITLE, p0.size());
                    binding.toolbar.setTitle(title);
                } else {
                    int i = LikesFragment.ID;
                    likesFragment.getClass();
                }
                ArrayList arrayList = new ArrayList();
                if (p0 != null) {
                    Iterable iterable = (Iterable) p0;
                    ArrayList arrayList2 = new ArrayList(a_2.O1(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ProjectLikesEntity projectLikesEntity = (ProjectLikesEntity) it.next();
                        // The session user id is read again for each item and stored as the owner
                        // id of every entry.
                        String ownerId = likesFragment.getViewModel().getSession().getUserId();
                        e_2.x("projectLikesEntity", projectLikesEntity);
                        String str = projectLikesEntity.userId;
                        String str2 = projectLikesEntity.userName;
                        String str3 = projectLikesEntity.avatarUrl;
                        // A missing avatar becomes an empty string, so the image entity always
                        // gets a non-null url. The user id fills both of the first two
                        // FollowerEntity arguments.
                        if (str3 == null) {
                            str3 = "";
                        }
                        arrayList2.add(Boolean.valueOf(arrayList.add(new FollowerEntity(str, str, str2, new ImageEntity(0, 0, "", str3, null), projectLikesEntity.rating, projectLikesEntity.isFollowed, ownerId, projectLikesEntity.isConfirmed))));
                    }
                }
                LikesAdapter adapter = likesFragment.adapter;
                adapter.setItems(arrayList);
                // Each pending position is passed to adapter.e, and a PostedTask in mode 5 is
                // scheduled on the main looper 300 ms later. The list is then cleared, so each
                // position is replayed once: pending [2, 5] gives two e calls and two delayed
                // tasks, then becomes empty.
                ArrayList arrayList3 = likesFragment.pendingPositions;
                if (arrayList3.size() > 0) {
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        int intValue = ((Number) it2.next()).intValue();
                        adapter.e(intValue);
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new PostedTask(intValue, 5, likesFragment), 300L);
                    }
                    arrayList3.clear();
                    return;
                }
                return;
            default:
                e_2.x("p0", p0);
                ((LikesViewModel) this.b).likes.k(p0);
                return;
        }
    }
}
