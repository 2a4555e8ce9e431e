/*
 * Routes one-argument callbacks to UI and view-model handlers for three screens: rating lists,
 * event results and event media, and the project feed with its "more" sheet and complaint dialog.
 * One adapter class holds a receiver and an index; invoke switches on the index, casts the
 * incoming value, and either handles it inline or passes it to one of five typed helpers
 * (handleToggle, handlePair, handleFailure, handleEventResult, handlePage). Each helper switches
 * on the same index again to pick the receiver's type and behaviour, so an index must agree with
 * the receiver passed to the constructor. The three static lookups give the superclass the owner
 * class, name and signature string that go with each index.
 */
package app.compose2;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.g0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.sync.BaseAdapter;
import app.settings.sync.BaseMvvmFragment;
import app.settings.sync.BaseViewModel;

import bottomsheet.MoreBottomSheetBinding;

import collections.CollectionUtils;
import collections.EmptyAuthor;

import com.google.android.material.button.MaterialButton;

import compose.ComposeDialogAction;
import compose.ComposeDialogCancel;
import app.compose.ComposeFragment;

import complaint.ComplaintReasonCallback;

import app.databinding.EventDetailsBindingBase;
import app.databinding.ListScreenBinding;

import app.common.ErrorMessage;

import app.events.model.EventResultEntity;

import feed.ComplaintSubmitHandler;
import feed.FeedSubmitCallback;
import app.feed.FeedViewModel;
import feed.ProjectDeleteListener;
import feed.ProjectMenuListener;
import feed.SavedToggleListener;
import feed.UserFollowListener;

import feeddata.ChallengeProjectData;

import functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import media.EventMediaViewModel;

import moredialog.ProjectMoreDialog;

import app.navigation.NavigationHelper;

import online.torterio.helper.views.CircleSmallButtonWithLabel;
import online.torterio.remote.users.AuthorResponse;
import online.torterio.remote.users.PrivacyResponse;
import online.torterio.ui.events.results.EventResultsFragment;
import online.torterio.ui.events.results.media.EventResultsAllMediaFragment;
import online.torterio.ui.feed.FeedFragment;

import rating.RatingEntity;

import results.EventAuxAdapter;
import results.EventAuxClickHandler;
import results.EventButtonListener;
import results.EventResultsViewModel;

import snapshot.ProjectList;

import state.ContentTextKt;

import strings.StringKey;
import strings.StringResolver;

import text.HashUtils;

import tuples.DateRangeHolder;

import types.ContestType;
import types.RatingScope;

import util.ReasonSelection;
import util.ReferenceFunction;
import util.ViewBindingAdapters;

import vj.q_2;

/**
 * Instances are created with an index from 0 to 29 and a receiver; invoke always returns q_2.a, so
 * callers get no per-call result and all effects land on the receiver or its views and values.
 */
public final class MultiFunctionAdapter extends ReferenceFunction implements Action {
    // selects the bound target and the callback this reference stands for
    public final int index;

    /**
     * Runs the three index lookups before the super call, because the superclass takes the owner
     * class, name and signature as constructor arguments together with the receiver obj and the
     * constants 1 and 0. The same index is stored afterwards for the switches in invoke and the
     * helpers. Example: new MultiFunctionAdapter(19, feedFragment) passes FeedFragment.class,
     * "handleLiking" and "handleLiking(Ljava/lang/Integer;)V".
     */
    public MultiFunctionAdapter(int i, Object obj) {
        super(1, obj, referenceOwner(i), referenceName(i), referenceSignature(i), 0);
        this.index = i;
    }

    /**
     * Maps an index to the receiver class that the helpers cast this.receiver to. Indices 1 to 5,
     * and any value not listed (including 0), map to ComposeContent; 6 to 8 to
     * EventResultsFragment; 9 and 10 to EventResultsViewModel; 11 and 12 to
     * EventResultsAllMediaFragment; 13 and 14 to EventMediaViewModel; 15 to 24 to FeedFragment; 25
     * to 29 to FeedViewModel.
     */
    private static Class<?> referenceOwner(int i) {
        switch (i) {
            case 2:
            case 4:
            case 1:
            case 3:
            case 5:
                return ComposeContent.class;
            case 6:
            case 8:
                return EventResultsFragment.class;
            case 7:
                return EventResultsFragment.class;
            case 9:
            case 10:
                return EventResultsViewModel.class;
            case 11:
            case 12:
                return EventResultsAllMediaFragment.class;
            case 13:
            case 14:
                return EventMediaViewModel.class;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                return FeedFragment.class;
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return FeedViewModel.class;
            // Covers index 0 and any index outside 1 to 29, which the other switches also send to
            // their default branches.
            default:
                return ComposeContent.class;
        }
    }

    /**
     * Gives the receiver-side method name for an index; every index without its own case, such as
     * 0, 1, 3, 5, 8, 9, 12, 13, 15, 25 and 26, gets "handleFailure". Keep these cases in step with
     * referenceSignature so that the name and the signature string describe the same method.
     */
    private static String referenceName(int i) {
        switch (i) {
            case 2:
                return "handleEventRating";
            case 4:
                return "handleRatingNextPage";
            case 6:
                return "handleEventResult";
            case 7:
                return "handleIsFestival";
            case 10:
                return "handleEventResult";
            case 11:
                return "handleEventResult";
            case 14:
                return "handleEventResult";
            case 16:
                return "handleProjects";
            case 17:
                return "handleReport";
            case 18:
                return "handleFollowing";
            case 19:
                return "handleLiking";
            case 20:
                return "showMoreDialog";
            case 21:
                return "showComments";
            case 22:
                return "handleSuccess";
            case 23:
                return "cleanList";
            case 24:
                return "handleProjectComplaintReasons";
            case 27:
                return "onFailure";
            case 28:
                return "onFailure";
            case 29:
                return "onFailure";
            // Reached by all failure indices except 27 to 29, which have their own "onFailure"
            // entries above.
            default:
                return "handleFailure";
        }
    }

    /**
     * Builds a JVM-style descriptor for each index: the method name, the parameter types in L...;
     * form, and V for a void return. Example: index 17 gives handleReport taking a java.lang.Long
     * and returning nothing.
     */
    private static String referenceSignature(int i) {
        switch (i) {
            case 2:
                return "handleEventRating(Lonline/torterio/data/events/rating/RatingEntity;)V";
            case 4:
                return "handleRatingNextPage(Lonline/torterio/data/events/rating/RatingEntity;)V";
            case 6:
                return "handleEventResult(Lonline/torterio/data/events/EventResultEntity;)V";
            case 7:
                return "handleIsFestival(Ljava/lang/Boolean;)V";
            case 10:
                return "handleEventResult(Lonline/torterio/data/events/EventResultEntity;)V";
            case 11:
                return "handleEventResult(Lonline/torterio/data/events/EventResultEntity;)V";
            case 14:
                return "handleEventResult(Lonline/torterio/data/events/EventResultEntity;)V";
            case 16:
                return "handleProjects(Ljava/util/List;)V";
            case 17:
                return "handleReport(Ljava/lang/Long;)V";
            case 18:
                return "handleFollowing(Ljava/lang/Boolean;)V";
            case 19:
                return "handleLiking(Ljava/lang/Integer;)V";
            case 20:
                return "showMoreDialog(Lkotlin/Pair;)V";
            case 21:
                return "showComments(Lonline/torterio/data/feed/ProjectFeedEntity;)V";
            case 22:
                return "handleSuccess(Ljava/lang/Boolean;)V";
            case 23:
                return "cleanList(Lkotlin/Unit;)V";
            case 24:
                return "handleProjectComplaintReasons(Lkotlin/Pair;)V";
            case 27:
                return "onFailure(Lonline/torterio/domain/base/type/Failure;)V";
            case 28:
                return "onFailure(Lonline/torterio/domain/base/type/Failure;)V";
            case 29:
                return "onFailure(Lonline/torterio/domain/base/type/Failure;)V";
            // Shared by the same indices that fall to the default of referenceName, so the two
            // defaults must change together.
            default:
                return "handleFailure(Lonline/torterio/domain/base/type/Failure;)V";
        }
    }

    /**
     * Handles nullable Boolean updates for indices 7 and 18, and for any other index that reaches
     * it, which from invoke is only 22. Index 7 relabels the event results screen, 18 switches the
     * subscribe buttons in the feed's more sheet, and the default branch reacts to a successful
     * feed action.
     */
    public final void handleToggle(Boolean bool) {
        int i = this.index;
        int i2 = 0;
        Object obj = this.receiver;
        switch (i) {
            // Index 7: the Boolean says whether the event is a festival, and the same value drives
            // both the jump button and the app bar title.
            case 7:
                EventResultsFragment eventResultsFragment = (EventResultsFragment) obj;
                int i3 = EventResultsFragment.defaultCode;
                // getClass() is called only for its side effect of failing on a null receiver
                // before any field is read.
                eventResultsFragment.getClass();
                // A null value leaves the toEventButton listener and text unchanged; the title is
                // still set further down.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    EventDetailsBindingBase eventDetailsBindingBase = (EventDetailsBindingBase) eventResultsFragment.getBinding();
                    EventButtonListener eventButtonListener = new EventButtonListener(eventResultsFragment, 0);
                    MaterialButton materialButton = eventDetailsBindingBase.toEventButton;
                    materialButton.setOnClickListener(eventButtonListener);
                    EventDetailsBindingBase eventDetailsBindingBase2 = (EventDetailsBindingBase) eventResultsFragment.getBinding();
                    HashMap hashMap = StringResolver.cache;
                    StringKey stringKey = StringKey.EVENT_RESULTS__BTN_TO_CONTEST;
                    // true selects the festival label and false keeps the contest label; a new
                    // EventButtonListener is attached on each update, replacing the previous one.
                    if (booleanValue) {
                        stringKey = StringKey.EVENT_RESULTS__BTN_TO_FESTIVAL;
                    }
                    eventDetailsBindingBase2.toEventButton.setText(StringResolver.resolve(eventResultsFragment.V(), stringKey));
                }
                // The title depends on the view model's eventId, so a null viewModel ends the call
                // with an exception before the title is set.
                EventResultsViewModel eventResultsViewModel = eventResultsFragment.viewModel;
                if (eventResultsViewModel == null) {
                    lh.e_2.l1("viewModel");
                    throw null;
                }
                // The literal 159 is compared with eventId as it stands; when it matches, the
                // welcome-tour title wins whatever the Boolean says.
                boolean z = eventResultsViewModel.eventId == 159;
                HashMap hashMap2 = StringResolver.cache;
                StringKey stringKey2 = StringKey.EVENT_RESULTS__TITLE_WELCOME_TOUR;
                if (!z) {
                    stringKey2 = StringKey.EVENT_RESULTS__TITLE_CONTEST;
                    // The p(bool, TRUE) test treats null like false. Example: eventId 42 with bool
                    // null gives the contest title, and eventId 42 with TRUE gives the festival
                    // title.
                    if (lh.e_2.p(bool, Boolean.TRUE)) {
                        stringKey2 = StringKey.EVENT_RESULTS__TITLE_FESTIVAL;
                    }
                }
                ((EventDetailsBindingBase) eventResultsFragment.getBinding()).appBar.setTitle(StringResolver.resolve(eventResultsFragment.V(), stringKey2));
                return;
            // Index 18: the Boolean is the follow state of the author whose project the more sheet
            // shows.
            case 18:
                FeedFragment feedFragment = (FeedFragment) obj;
                int i4 = FeedFragment.requestCode;
                feedFragment.getClass();
                if (bool != null) {
                    bool.booleanValue();
                    // Changes visibility only while moreBottomSheetDialog exists; with no dialog
                    // the update is dropped, and handlePair sets the state again the next time the
                    // sheet is opened.
                    if (feedFragment.moreBottomSheetDialog != null) {
                        MoreBottomSheetBinding moreBottomSheetBinding = feedFragment.moreBottomSheetBinding;
                        if (moreBottomSheetBinding == null) {
                            lh.e_2.l1("moreBottomSheetViewDataBinding");
                            throw null;
                        }
                        MaterialButton materialButton2 = (MaterialButton) moreBottomSheetBinding.subscribeButton;
                        // Visibility values are Android's 0 (VISIBLE) and 8 (GONE). Example: bool
                        // true hides subscribe and, because i2 stays 0, shows unsubscribe; bool
                        // false does the opposite.
                        materialButton2.setVisibility(bool.booleanValue() ? 8 : 0);
                        MoreBottomSheetBinding moreBottomSheetBinding2 = feedFragment.moreBottomSheetBinding;
                        if (moreBottomSheetBinding2 == null) {
                            lh.e_2.l1("moreBottomSheetViewDataBinding");
                            throw null;
                        }
                        MaterialButton materialButton3 = (MaterialButton) moreBottomSheetBinding2.unsubscribeButton;
                        if (!bool.booleanValue()) {
                            i2 = 8;
                        }
                        materialButton3.setVisibility(i2);
                        return;
                    }
                    return;
                }
                return;
            // Default, reached from invoke for index 22: only an explicit TRUE plays the success
            // animation; null and false do nothing.
            default:
                FeedFragment feedFragment2 = (FeedFragment) obj;
                int i5 = FeedFragment.requestCode;
                feedFragment2.getClass();
                if (lh.e_2.p(bool, Boolean.TRUE)) {
                    feedFragment2.playSuccessAnimation();
                    // After the animation the view model's isProjectCommentsNeedToRefresh is set
                    // back to FALSE through k, so a repeated TRUE is needed for the next
                    // animation.
                    feedFragment2.getViewModel().isProjectCommentsNeedToRefresh.k(Boolean.FALSE);
                    return;
                }
                return;
        }
    }

    /**
     * Takes a two-slot holder whose slots a and b mean different things per index. Index 20 reads
     * (position Integer, project) and fills and shows the project's more sheet. The default
     * branch, reached from invoke for index 24, reads (list of complaint reasons, project id Long)
     * and opens a reason-picker dialog.
     */
    public final void handlePair(DateRangeHolder dateRangeHolder) {
        int i = this.index;
        Object obj = this.receiver;
        Long l = null;
        switch (i) {
            // Index 20 rebuilds every button of the sheet on each call, so visibility, labels and
            // listeners always match the project passed in, not a project shown earlier.
            case 20:
                FeedFragment feedFragment = (FeedFragment) obj;
                int i2 = FeedFragment.requestCode;
                feedFragment.getClass();
                // A null holder is ignored; a holder whose slots hold other types fails at the
                // casts below.
                if (dateRangeHolder == null) {
                    return;
                }
                // intValue is the item position; it is handed to the delete and follow listeners
                // so they can refer back to that row.
                int intValue = ((Number) dateRangeHolder.a).intValue();
                ChallengeProjectData challengeProjectData = (ChallengeProjectData) dateRangeHolder.b;
                ProjectMoreDialog projectMoreDialog = feedFragment.moreBottomSheetDialog;
                // The sheet is configured only if moreBottomSheetDialog was already created;
                // otherwise the call returns without showing anything.
                if (projectMoreDialog != null) {
                    BaseViewModel viewModel = feedFragment.getViewModel();
                    lh.e_2.x("project", challengeProjectData);
                    AuthorResponse authorResponse = challengeProjectData.author;
                    // areEqual compares author id and current-user id with p, and it decides
                    // ownership for the rest of this branch. Example: author 5 and user 5 mean own
                    // project, so delete is shown, report is hidden, and the follow and save
                    // buttons are hidden.
                    boolean areEqual = lh.e_2.p(authorResponse.getId(), viewModel.getCurrentUser().getId());
                    MoreBottomSheetBinding moreBottomSheetBinding = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    MaterialButton materialButton = (MaterialButton) moreBottomSheetBinding.editButton;
                    boolean z = true;
                    // The nested conditional reduces to "visible only when the user owns the
                    // project and isEditable is true"; any other combination gives 8 (GONE).
                    materialButton.setVisibility(((areEqual && challengeProjectData.isEditable) ? 1 : 0) != 0 ? 0 : 8);
                    MoreBottomSheetBinding moreBottomSheetBinding2 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding2 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    CircleSmallButtonWithLabel circleSmallButtonWithLabel = (CircleSmallButtonWithLabel) moreBottomSheetBinding2.reportButton;
                    // Report stays visible only for someone else's project that has not already
                    // been reported.
                    if (areEqual || challengeProjectData.isReported) {
                        z = false;
                    }
                    circleSmallButtonWithLabel.setVisibility(z ? 0 : 8);
                    MoreBottomSheetBinding moreBottomSheetBinding3 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding3 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((CircleSmallButtonWithLabel) moreBottomSheetBinding3.deleteProjectButton).setVisibility(areEqual ? 0 : 8);
                    // In the owner branch, following oneself and saving have no meaning here, so
                    // subscribe, unsubscribe, save and unsave are all hidden.
                    if (areEqual) {
                        MoreBottomSheetBinding moreBottomSheetBinding4 = feedFragment.moreBottomSheetBinding;
                        if (moreBottomSheetBinding4 == null) {
                            lh.e_2.l1("moreBottomSheetViewDataBinding");
                            throw null;
                        }
                        ((MaterialButton) moreBottomSheetBinding4.subscribeButton).setVisibility(8);
                        MoreBottomSheetBinding moreBottomSheetBinding5 = feedFragment.moreBottomSheetBinding;
                        if (moreBottomSheetBinding5 == null) {
                            lh.e_2.l1("moreBottomSheetViewDataBinding");
                            throw null;
                        }
                        ((MaterialButton) moreBottomSheetBinding5.unsubscribeButton).setVisibility(8);
                        MoreBottomSheetBinding moreBottomSheetBinding6 = feedFragment.moreBottomSheetBinding;
                        if (moreBottomSheetBinding6 == null) {
                            lh.e_2.l1("moreBottomSheetViewDataBinding");
                            throw null;
                        }
                        ((MaterialButton) moreBottomSheetBinding6.saveButton).setVisibility(8);
                        MoreBottomSheetBinding moreBottomSheetBinding7 = feedFragment.moreBottomSheetBinding;
                        if (moreBottomSheetBinding7 == null) {
                            lh.e_2.l1("moreBottomSheetViewDataBinding");
                            throw null;
                        }
                        ((MaterialButton) moreBottomSheetBinding7.unsaveButton).setVisibility(8);
                    } else {
                        MoreBottomSheetBinding moreBottomSheetBinding8 = feedFragment.moreBottomSheetBinding;
                        if (moreBottomSheetBinding8 == null) {
                            lh.e_2.l1("moreBottomSheetViewDataBinding");
                            throw null;
                        }
                        MaterialButton materialButton2 = (MaterialButton) moreBottomSheetBinding8.subscribeButton;
                        Boolean isFollowed = authorResponse.getIsFollowed();
                        // For another author, subscribe shows only when isFollowed is a non-null
                        // false, and unsubscribe, a few lines below, shows only when it is true. A
                        // null isFollowed therefore hides both buttons.
                        materialButton2.setVisibility(isFollowed != null && !isFollowed.booleanValue() ? 0 : 8);
                        MoreBottomSheetBinding moreBottomSheetBinding9 = feedFragment.moreBottomSheetBinding;
                        if (moreBottomSheetBinding9 == null) {
                            lh.e_2.l1("moreBottomSheetViewDataBinding");
                            throw null;
                        }
                        MaterialButton materialButton3 = (MaterialButton) moreBottomSheetBinding9.subscribeButton;
                        HashMap hashMap = StringResolver.cache;
                        // The author name is given to HashUtils.withPrefix with "@" and the result
                        // is filled into the FEED__BS_BTN_SUBSCRIBE text; the unsubscribe label is
                        // built the same way.
                        materialButton3.setText(StringResolver.resolve(feedFragment.V(), StringKey.FEED__BS_BTN_SUBSCRIBE, HashUtils.withPrefix("@", authorResponse.getName())));
                        MoreBottomSheetBinding moreBottomSheetBinding10 = feedFragment.moreBottomSheetBinding;
                        if (moreBottomSheetBinding10 == null) {
                            lh.e_2.l1("moreBottomSheetViewDataBinding");
                            throw null;
                        }
                        MaterialButton materialButton4 = (MaterialButton) moreBottomSheetBinding10.unsubscribeButton;
                        Boolean isFollowed2 = authorResponse.getIsFollowed();
                        materialButton4.setVisibility((isFollowed2 != null ? isFollowed2.booleanValue() : false) ? 0 : 8);
                        MoreBottomSheetBinding moreBottomSheetBinding11 = feedFragment.moreBottomSheetBinding;
                        if (moreBottomSheetBinding11 == null) {
                            lh.e_2.l1("moreBottomSheetViewDataBinding");
                            throw null;
                        }
                        ((MaterialButton) moreBottomSheetBinding11.unsubscribeButton).setText(StringResolver.resolve(feedFragment.V(), StringKey.FEED__BS_BTN_UNSUBSCRIBE, HashUtils.withPrefix("@", authorResponse.getName())));
                        MoreBottomSheetBinding moreBottomSheetBinding12 = feedFragment.moreBottomSheetBinding;
                        if (moreBottomSheetBinding12 == null) {
                            lh.e_2.l1("moreBottomSheetViewDataBinding");
                            throw null;
                        }
                        ((MaterialButton) moreBottomSheetBinding12.saveButton).setVisibility(8);
                        MoreBottomSheetBinding moreBottomSheetBinding13 = feedFragment.moreBottomSheetBinding;
                        if (moreBottomSheetBinding13 == null) {
                            lh.e_2.l1("moreBottomSheetViewDataBinding");
                            throw null;
                        }
                        ((MaterialButton) moreBottomSheetBinding13.unsaveButton).setVisibility(8);
                    }
                    MoreBottomSheetBinding moreBottomSheetBinding14 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding14 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    CircleSmallButtonWithLabel circleSmallButtonWithLabel2 = (CircleSmallButtonWithLabel) moreBottomSheetBinding14.shareButton;
                    PrivacyResponse privacyResponse = challengeProjectData.privacy;
                    // Share and copy-link need a non-null privacy object whose allowSharingProject
                    // is exactly TRUE; a null privacy or a null flag hides both.
                    ViewBindingAdapters.setVisibleIf(circleSmallButtonWithLabel2, privacyResponse != null ? lh.e_2.p(privacyResponse.getAllowSharingProject(), Boolean.TRUE) : false);
                    MoreBottomSheetBinding moreBottomSheetBinding15 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding15 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    CircleSmallButtonWithLabel circleSmallButtonWithLabel3 = (CircleSmallButtonWithLabel) moreBottomSheetBinding15.shareButton;
                    HashMap hashMap2 = StringResolver.cache;
                    circleSmallButtonWithLabel3.setText(StringResolver.resolve(feedFragment.V(), StringKey.FEED__BS_BTN_SHARE));
                    MoreBottomSheetBinding moreBottomSheetBinding16 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding16 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((CircleSmallButtonWithLabel) moreBottomSheetBinding16.shareButton).setOnClickListener(new ProjectMenuListener(projectMoreDialog, feedFragment, challengeProjectData, 0));
                    MoreBottomSheetBinding moreBottomSheetBinding17 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding17 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ViewBindingAdapters.setVisibleIf((CircleSmallButtonWithLabel) moreBottomSheetBinding17.copyLinkButton, privacyResponse != null ? lh.e_2.p(privacyResponse.getAllowSharingProject(), Boolean.TRUE) : false);
                    MoreBottomSheetBinding moreBottomSheetBinding18 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding18 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((CircleSmallButtonWithLabel) moreBottomSheetBinding18.copyLinkButton).setText(StringResolver.resolve(feedFragment.V(), StringKey.FEED__BS_BTN_COPY_LINK));
                    MoreBottomSheetBinding moreBottomSheetBinding19 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding19 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((CircleSmallButtonWithLabel) moreBottomSheetBinding19.copyLinkButton).setOnClickListener(new ProjectMenuListener(projectMoreDialog, feedFragment, challengeProjectData, 1));
                    MoreBottomSheetBinding moreBottomSheetBinding20 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding20 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((CircleSmallButtonWithLabel) moreBottomSheetBinding20.deleteProjectButton).setText(StringResolver.resolve(feedFragment.V(), StringKey.FEED__BS_BTN_DELETE));
                    MoreBottomSheetBinding moreBottomSheetBinding21 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding21 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((CircleSmallButtonWithLabel) moreBottomSheetBinding21.deleteProjectButton).setOnClickListener(new ProjectDeleteListener(projectMoreDialog, feedFragment, challengeProjectData, intValue, 0));
                    MoreBottomSheetBinding moreBottomSheetBinding22 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding22 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    CircleSmallButtonWithLabel circleSmallButtonWithLabel4 = (CircleSmallButtonWithLabel) moreBottomSheetBinding22.reportButton;
                    HashMap hashMap3 = StringResolver.cache;
                    circleSmallButtonWithLabel4.setText(StringResolver.resolve(feedFragment.V(), StringKey.FEED__BS_BTN_REPORT));
                    MoreBottomSheetBinding moreBottomSheetBinding23 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding23 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((CircleSmallButtonWithLabel) moreBottomSheetBinding23.reportButton).setOnClickListener(new ProjectMenuListener(projectMoreDialog, feedFragment, challengeProjectData, 2));
                    MoreBottomSheetBinding moreBottomSheetBinding24 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding24 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((MaterialButton) moreBottomSheetBinding24.editButton).setText(StringResolver.resolve(feedFragment.V(), StringKey.FEED__BS_BTN_EDIT));
                    MoreBottomSheetBinding moreBottomSheetBinding25 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding25 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((MaterialButton) moreBottomSheetBinding25.editButton).setOnClickListener(new ProjectMenuListener(projectMoreDialog, feedFragment, challengeProjectData, 3));
                    MoreBottomSheetBinding moreBottomSheetBinding26 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding26 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((MaterialButton) moreBottomSheetBinding26.saveButton).setText(StringResolver.resolve(feedFragment.V(), StringKey.FEED__BS_BTN_ADD_TO_SAVED));
                    MoreBottomSheetBinding moreBottomSheetBinding27 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding27 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((MaterialButton) moreBottomSheetBinding27.saveButton).setOnClickListener(new SavedToggleListener(0));
                    MoreBottomSheetBinding moreBottomSheetBinding28 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding28 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((MaterialButton) moreBottomSheetBinding28.unsaveButton).setText(StringResolver.resolve(feedFragment.V(), StringKey.FEED__BS_BTN_REMOVE_FROM_SAVED));
                    MoreBottomSheetBinding moreBottomSheetBinding29 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding29 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((MaterialButton) moreBottomSheetBinding29.unsaveButton).setOnClickListener(new SavedToggleListener(1));
                    MoreBottomSheetBinding moreBottomSheetBinding30 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding30 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((MaterialButton) moreBottomSheetBinding30.subscribeButton).setOnClickListener(new UserFollowListener(challengeProjectData, feedFragment, intValue));
                    MoreBottomSheetBinding moreBottomSheetBinding31 = feedFragment.moreBottomSheetBinding;
                    if (moreBottomSheetBinding31 == null) {
                        lh.e_2.l1("moreBottomSheetViewDataBinding");
                        throw null;
                    }
                    ((MaterialButton) moreBottomSheetBinding31.unsubscribeButton).setOnClickListener(new UserFollowListener(feedFragment, challengeProjectData, intValue));
                    // show() comes last, after all visibility, text and listener updates, so the
                    // sheet appears already matching this project.
                    projectMoreDialog.show();
                    return;
                }
                return;
            // Default branch: hideProgress runs first, even when the holder or either slot is null
            // and no dialog follows.
            default:
                FeedFragment feedFragment2 = (FeedFragment) obj;
                int i3 = FeedFragment.requestCode;
                feedFragment2.hideProgress();
                // Both the reason list and the project id must be non-null; otherwise the progress
                // is hidden and nothing else happens.
                List list = dateRangeHolder != null ? (List) dateRangeHolder.a : null;
                Long l2 = dateRangeHolder != null ? (Long) dateRangeHolder.b : l;
                if (list != null && l2 != null) {
                    l2.longValue();
                    ComposeFragment composeFragment = new ComposeFragment();
                    // The same ReasonSelection instance goes to both the onNegative callback and
                    // the onConfirm handler, so they share whatever reason is selected in this
                    // dialog.
                    ReasonSelection reasonSelection = new ReasonSelection();
                    HashMap hashMap4 = StringResolver.cache;
                    composeFragment.titleText = StringResolver.resolve(feedFragment2.V(), StringKey.COMPLAINT_PROJECT_REASON_DIALOG__TITLE);
                    composeFragment.labelText = StringResolver.resolve(feedFragment2.V(), StringKey.COMPLAINT_PROJECT_REASON_DIALOG__BTN_CANCEL);
                    composeFragment.actionText = StringResolver.resolve(feedFragment2.V(), StringKey.COMPLAINT_PROJECT_REASON_DIALOG__BTN_COMPLAINT);
                    // The dialog starts with isVisible false and isEnabled set to FALSE, and the
                    // reasons are wrapped with toStateList into a new g0_2 kept in
                    // lifecycleRegistry.
                    composeFragment.isVisible = false;
                    composeFragment.lifecycleRegistry = new g0_2(ContentTextKt.toStateList(list));
                    composeFragment.isEnabled.setValue(Boolean.FALSE);
                    composeFragment.onPositive = new ComposeDialogAction(composeFragment, 2);
                    composeFragment.onDismiss = new ComposeDialogAction(composeFragment, 3);
                    // ComplaintReasonCallback also receives the fragment and the project id l2, so
                    // it has the selection, the dialog and the target project available together;
                    // 6 is passed as given.
                    composeFragment.onNegative = new ComplaintReasonCallback(reasonSelection, composeFragment, feedFragment2, l2, 6);
                    composeFragment.onConfirm = new ComplaintSubmitHandler(composeFragment, reasonSelection);
                    composeFragment.onCancel = new ComposeDialogCancel(composeFragment, 2);
                    // The configured fragment is passed to f0 with the fragment's h() and the tag
                    // "dialog", after every field and callback above has been set.
                    composeFragment.f0(feedFragment2.h(), "dialog");
                    return;
                }
                return;
        }
    }

    /**
     * Routes an ErrorMessage by index. Fragments (8, 12, 15) get it through onEffect. The
     * ComposeContent and view-model receivers (0, 1, 3, 5, 9, 13, 25 to 29) get it through
     * handleFailure, after the value is checked with lh.e_2.x under the name "p0".
     */
    public final void handleFailure(ErrorMessage errorMessage) {
        int i = this.index;
        Object obj = this.receiver;
        switch (i) {
            // Indices 0, 1, 3 and 5 all run the same call on ComposeContent; they differ only in
            // the name and signature handed to the superclass.
            case 0:
                lh.e_2.x("p0", errorMessage);
                ((ComposeContent) obj).handleFailure(errorMessage);
                return;
            case 1:
                lh.e_2.x("p0", errorMessage);
                ((ComposeContent) obj).handleFailure(errorMessage);
                return;
            case 3:
                lh.e_2.x("p0", errorMessage);
                ((ComposeContent) obj).handleFailure(errorMessage);
                return;
            case 5:
                lh.e_2.x("p0", errorMessage);
                ((ComposeContent) obj).handleFailure(errorMessage);
                return;
            // The fragment branches skip the "p0" check and hand the message to onEffect as
            // received.
            case 8:
                ((EventResultsFragment) obj).onEffect(errorMessage);
                return;
            case 9:
                lh.e_2.x("p0", errorMessage);
                ((EventResultsViewModel) obj).handleFailure(errorMessage);
                return;
            case 12:
                ((EventResultsAllMediaFragment) obj).onEffect(errorMessage);
                return;
            case 13:
                lh.e_2.x("p0", errorMessage);
                ((EventMediaViewModel) obj).handleFailure(errorMessage);
                return;
            case 15:
                ((FeedFragment) obj).onEffect(errorMessage);
                return;
            case 25:
                lh.e_2.x("p0", errorMessage);
                ((FeedViewModel) obj).handleFailure(errorMessage);
                return;
            case 26:
                lh.e_2.x("p0", errorMessage);
                ((FeedViewModel) obj).handleFailure(errorMessage);
                return;
            // Indices 27, 28 and the default (29) clear FeedViewModel.isLoading before
            // handleFailure; 25 and 26 leave isLoading as it was.
            case 27:
                lh.e_2.x("p0", errorMessage);
                FeedViewModel feedViewModel = (FeedViewModel) obj;
                feedViewModel.isLoading = false;
                feedViewModel.handleFailure(errorMessage);
                return;
            case 28:
                lh.e_2.x("p0", errorMessage);
                FeedViewModel feedViewModel2 = (FeedViewModel) obj;
                feedViewModel2.isLoading = false;
                feedViewModel2.handleFailure(errorMessage);
                return;
            default:
                lh.e_2.x("p0", errorMessage);
                FeedViewModel feedViewModel3 = (FeedViewModel) obj;
                feedViewModel3.isLoading = false;
                feedViewModel3.handleFailure(errorMessage);
                return;
        }
    }

    /**
     * Delivers an event result for indices 6, 10 and 11, and for 14 through the default branch:
     * fragments fill their adapters, and view models store the entity and derived flags.
     */
    public final void handleEventResult(EventResultEntity eventResultEntity) {
        int i = this.index;
        Object obj = this.receiver;
        boolean z = false;
        List list = null;
        switch (i) {
            case 6:
                EventResultsFragment eventResultsFragment = (EventResultsFragment) obj;
                int i2 = EventResultsFragment.defaultCode;
                eventResultsFragment.getClass();
                // Index 6: the festival test is null-safe; a null entity counts as not a festival
                // and is still passed on as null media below.
                if (eventResultEntity != null && eventResultEntity.type == ContestType.FESTIVAL) {
                    z = true;
                }
                // Only festival results attach auxAdapter to mediaList, fill it with results, and
                // attach an EventAuxClickHandler; other contest types leave mediaList unchanged.
                if (z) {
                    EventDetailsBindingBase eventDetailsBindingBase = (EventDetailsBindingBase) eventResultsFragment.getBinding();
                    EventAuxAdapter eventAuxAdapter = eventResultsFragment.auxAdapter;
                    eventDetailsBindingBase.mediaList.setAdapter(eventAuxAdapter);
                    eventAuxAdapter.r(eventResultEntity.results);
                    BaseAdapter.attachListener(eventAuxAdapter, new EventAuxClickHandler(eventResultsFragment, 0));
                }
                // resultsAdapter is updated on every call, with the medias list or with null when
                // the entity is null.
                List list2 = eventResultEntity != null ? eventResultEntity.medias : null;
                eventResultsFragment.resultsAdapter.r(list2);
                return;
            // Index 10: the entity is checked with lh.e_2.x, then stored in eventResult, and
            // isFestival receives true only for ContestType.FESTIVAL, false for any other type.
            case 10:
                lh.e_2.x("p0", eventResultEntity);
                EventResultsViewModel eventResultsViewModel = (EventResultsViewModel) obj;
                eventResultsViewModel.eventResult.k(eventResultEntity);
                g0_2 g0Var = eventResultsViewModel.isFestival;
                if (eventResultEntity.type == ContestType.FESTIVAL) {
                    z = true;
                }
                g0Var.k(Boolean.valueOf(z));
                return;
            // Index 11: hideProgress runs before the adapter update, and a null entity gives
            // mediaAdapter a null list.
            case 11:
                EventResultsAllMediaFragment eventResultsAllMediaFragment = (EventResultsAllMediaFragment) obj;
                int i3 = EventResultsAllMediaFragment.defaultIndex;
                eventResultsAllMediaFragment.hideProgress();
                if (eventResultEntity != null) {
                    list = eventResultEntity.medias;
                }
                eventResultsAllMediaFragment.mediaAdapter.r(list);
                return;
            // Default, reached from invoke for index 14: EventMediaViewModel only stores the
            // checked entity in eventResult.
            default:
                lh.e_2.x("p0", eventResultEntity);
                ((EventMediaViewModel) obj).eventResult.k(eventResultEntity);
                return;
        }
    }

    /**
     * Entry point for every index: casts obj to the type that index expects, so a value of another
     * type ends in a ClassCastException. It then runs the handler and returns q_2.a. Indices 16,
     * 17, 19, 21 and 23 are handled inline; the rest go to the typed helpers.
     */
    @Override // functions.Action
    public final Object invoke(Object obj) {
        q_2 unit = q_2.a;
        int i = this.index;
        Object obj2 = this.receiver;
        ArrayList arrayList = null;
        switch (i) {
            case 0:
                handleFailure((ErrorMessage) obj);
                return unit;
            case 1:
                handleFailure((ErrorMessage) obj);
                return unit;
            case 2:
                handlePage((RatingEntity) obj);
                return unit;
            case 3:
                handleFailure((ErrorMessage) obj);
                return unit;
            case 4:
                handlePage((RatingEntity) obj);
                return unit;
            case 5:
                handleFailure((ErrorMessage) obj);
                return unit;
            case 6:
                handleEventResult((EventResultEntity) obj);
                return unit;
            case 7:
                handleToggle((Boolean) obj);
                return unit;
            case 8:
                handleFailure((ErrorMessage) obj);
                return unit;
            case 9:
                handleFailure((ErrorMessage) obj);
                return unit;
            case 10:
                handleEventResult((EventResultEntity) obj);
                return unit;
            case 11:
                handleEventResult((EventResultEntity) obj);
                return unit;
            case 12:
                handleFailure((ErrorMessage) obj);
                return unit;
            case 13:
                handleFailure((ErrorMessage) obj);
                return unit;
            case 14:
                handleEventResult((EventResultEntity) obj);
                return unit;
            case 15:
                handleFailure((ErrorMessage) obj);
                return unit;
            // Index 16 receives the feed's project list; a null list reaches the adapter as null
            // because arrayList is still null here.
            case 16:
                List list = (List) obj;
                FeedFragment feedFragment = (FeedFragment) obj2;
                int i2 = FeedFragment.requestCode;
                feedFragment.hideProgress();
                // The adapter gets the result of CollectionUtils.copyList along with a
                // FeedSubmitCallback for this fragment, and updateEmptyState is called right after
                // s returns.
                feedFragment.getAdapter().s(list != null ? CollectionUtils.copyList(list) : arrayList, new FeedSubmitCallback(feedFragment, 0));
                feedFragment.updateEmptyState();
                LinearLayoutCompat linearLayoutCompat = ((ListScreenBinding) feedFragment.getBinding()).container;
                lh.e_2.w("emptySubscriptionsView", linearLayoutCompat);
                boolean z = false;
                // The empty-subscriptions container needs both an empty or null list and tab
                // position 1. Example: an empty list on tab 0 hides both the container and the
                // list view, while on tab 1 it shows the container.
                ViewBindingAdapters.setVisibleIf(linearLayoutCompat, (list == null || list.isEmpty()) && ((ListScreenBinding) feedFragment.getBinding()).tabLayout.getSelectedTabPosition() == 1);
                RecyclerView recyclerView = ((ListScreenBinding) feedFragment.getBinding()).recyclerView;
                lh.e_2.w("projects", recyclerView);
                // The RecyclerView is visible exactly when the list has at least one item, the
                // opposite of the empty condition above.
                if (list != null && !list.isEmpty()) {
                    z = true;
                }
                ViewBindingAdapters.setVisibleIf(recyclerView, z);
                return unit;
            // Index 17: a non-null Long confirms a report and shows the COMMON__MSG_REPORT_PROJECT
            // message through showDialog$default; a null value only hides the progress.
            case 17:
                Long l = (Long) obj;
                FeedFragment feedFragment2 = (FeedFragment) obj2;
                int i3 = FeedFragment.requestCode;
                feedFragment2.hideProgress();
                if (l != null) {
                    l.longValue();
                    HashMap hashMap = StringResolver.cache;
                    // The final 253 is passed as given, next to the null and zero arguments of
                    // showDialog$default.
                    BaseMvvmFragment.showDialog$default(feedFragment2, null, StringResolver.resolve(feedFragment2.V(), StringKey.COMMON__MSG_REPORT_PROJECT), null, null, null, 0, 0, 253);
                }
                return unit;
            case 18:
                handleToggle((Boolean) obj);
                return unit;
            // Index 19: the Integer is an adapter position; num, 1 and the "payload_like" payload
            // are passed to adapter.a.d, and a null value changes nothing.
            case 19:
                Integer num = (Integer) obj;
                FeedFragment feedFragment3 = (FeedFragment) obj2;
                int i4 = FeedFragment.requestCode;
                feedFragment3.getClass();
                if (num != null) {
                    num.intValue();
                    androidx.recyclerview.widget.r0_2 adapter = feedFragment3.getAdapter();
                    adapter.a.d(num.intValue(), 1, "payload_like");
                }
                return unit;
            case 20:
                handlePair((DateRangeHolder) obj);
                return unit;
            // Index 21: a non-null project opens its details with comments, using the project id
            // and the fragment's view state; null is ignored.
            case 21:
                ChallengeProjectData challengeProjectData = (ChallengeProjectData) obj;
                BaseMvvmFragment baseMvvmFragment = (FeedFragment) obj2;
                int i5 = FeedFragment.requestCode;
                if (challengeProjectData != null) {
                    baseMvvmFragment.getNavigator();
                    NavigationHelper.openProjectDetailsWithComments(challengeProjectData.id, ViewBindingAdapters.getViewState(baseMvvmFragment));
                }
                return unit;
            // Index 22 goes to the default branch of handleToggle, not to the index-18 branch, so
            // it plays the success animation instead of switching the follow buttons.
            case 22:
                handleToggle((Boolean) obj);
                return unit;
            // Index 23 ignores the value it receives and clears the feed adapter by passing null
            // to r.
            case 23:
                q_2 unit2 = (q_2) obj;
                FeedFragment feedFragment4 = (FeedFragment) obj2;
                int i6 = FeedFragment.requestCode;
                feedFragment4.getAdapter().r(null);
                return unit;
            // Index 24 goes to the default branch of handlePair, which builds the complaint-reason
            // dialog.
            case 24:
                handlePair((DateRangeHolder) obj);
                return unit;
            case 25:
                handleFailure((ErrorMessage) obj);
                return unit;
            case 26:
                handleFailure((ErrorMessage) obj);
                return unit;
            case 27:
                handleFailure((ErrorMessage) obj);
                return unit;
            case 28:
                handleFailure((ErrorMessage) obj);
                return unit;
            // Index 29 and any value outside 0 to 29 end up in the default branch of
            // handleFailure, which treats the receiver as a FeedViewModel.
            default:
                handleFailure((ErrorMessage) obj);
                return unit;
        }
    }

    /**
     * Loads rating pages into ComposeContent.ratings. Index 2 replaces the list with the first
     * page; the default branch, used for index 4, appends the next page. In both, a page with
     * fewer than 20 entries marks the end of paging.
     */
    public final void handlePage(RatingEntity ratingEntity) {
        List list;
        // EmptyAuthor.EMPTY is the fallback when a scope's list is null, and in the append branch
        // also when ratings has no value yet.
        List list2 = EmptyAuthor.EMPTY;
        int i = this.index;
        // -1 stands for a null ratingScope; it matches no case and falls to default, which picks
        // top100UserRatings.
        int i2 = -1;
        Object obj = this.receiver;
        switch (i) {
            case 2:
                lh.e_2.x("p0", ratingEntity);
                ComposeContent composeContent = (ComposeContent) obj;
                composeContent.ratingType.k(ratingEntity.type);
                composeContent.currentUserRating.k(ratingEntity.currentUserRating);
                g0_2 g0Var = composeContent.ratings;
                RatingScope ratingScope = composeContent.ratingScope;
                // The scope's ordinal is translated through WhenMappings, and the result, 1 to 7,
                // picks which field of ratingEntity supplies the page.
                if (ratingScope != null) {
                    i2 = WhenMappings.$EnumSwitchMapping$0[ratingScope.ordinal()];
                }
                // Each scope case keeps EMPTY when its field is null; cases 4 and default read
                // top100UserRatings directly, without that null check.
                switch (i2) {
                    case 1:
                        list = ratingEntity.subdivisionUserRatings;
                        if (list != null) {
                            list2 = list;
                            break;
                        } else {
                            break;
                        }
                    case 2:
                        list = ratingEntity.subdivision1UserRatings;
                        if (list != null) {
                            list2 = list;
                            break;
                        } else {
                            break;
                        }
                    case 3:
                        list = ratingEntity.locationUserRatings;
                        if (list != null) {
                            list2 = list;
                            break;
                        } else {
                            break;
                        }
                    case 4:
                    default:
                        list2 = ratingEntity.top100UserRatings;
                        break;
                    case 5:
                        list = ratingEntity.schoolUserRatings;
                        if (list != null) {
                            list2 = list;
                            break;
                        } else {
                            break;
                        }
                    case 6:
                        list = ratingEntity.collegeUserRatings;
                        if (list != null) {
                            list2 = list;
                            break;
                        } else {
                            break;
                        }
                    case 7:
                        list = ratingEntity.universityUserRatings;
                        if (list != null) {
                            list2 = list;
                            break;
                        } else {
                            break;
                        }
                }
                // The chosen page is wrapped with toStateList and set on ratings. It is then read
                // back with d(), so the size check uses the stored list.
                g0Var.k(ContentTextKt.toStateList(list2));
                Object d = g0Var.d();
                lh.e_2.u(d);
                // Fewer than 20 entries set isLastPage to true; a full page of 20 leaves it
                // unchanged. Example: 12 entries end paging, 20 entries allow another request.
                if (((ProjectList) d).size() < 20) {
                    composeContent.isLastPage = true;
                    return;
                }
                return;
            // Default (index 4): isLoading is cleared first, then the next page is picked with the
            // same scope mapping as index 2.
            default:
                lh.e_2.x("p0", ratingEntity);
                ComposeContent composeContent2 = (ComposeContent) obj;
                composeContent2.isLoading = false;
                RatingScope ratingScope2 = composeContent2.ratingScope;
                if (ratingScope2 != null) {
                    i2 = WhenMappings.$EnumSwitchMapping$0[ratingScope2.ordinal()];
                }
                switch (i2) {
                    case 1:
                        list = ratingEntity.subdivisionUserRatings;
                        if (list == null) {
                            list = list2;
                        }
                        break;
                    case 2:
                        list = ratingEntity.subdivision1UserRatings;
                        if (list == null) {
                            list = list2;
                        }
                        break;
                    case 3:
                        list = ratingEntity.locationUserRatings;
                        if (list == null) {
                            list = list2;
                        }
                        break;
                    case 4:
                    default:
                        list = ratingEntity.top100UserRatings;
                        break;
                    case 5:
                        list = ratingEntity.schoolUserRatings;
                        if (list == null) {
                            list = list2;
                        }
                        break;
                    case 6:
                        list = ratingEntity.collegeUserRatings;
                        if (list == null) {
                            list = list2;
                        }
                        break;
                    case 7:
                        list = ratingEntity.universityUserRatings;
                        if (list == null) {
                            list = list2;
                        }
                        break;
                }
                // The end-of-paging test uses the new page's size, not the merged total. Example:
                // 18 new entries after 40 loaded set isLastPage, even though the merged list has
                // 58 entries.
                if (list.size() < 20) {
                    composeContent2.isLastPage = true;
                }
                // With no current value in ratings, EMPTY is merged instead, so the first append
                // behaves like a load onto an empty list.
                g0_2 g0Var2 = composeContent2.ratings;
                List list4 = (ProjectList) g0Var2.d();
                if (list4 != null) {
                    list2 = list4;
                }
                // CollectionUtils.merge receives the new page first and the existing list second,
                // and the result replaces ratings' value through toStateList.
                g0Var2.k(ContentTextKt.toStateList(CollectionUtils.merge(list, list2)));
                return;
        }
    }
}
