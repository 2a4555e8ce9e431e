/*
 * Draws one of nine Compose fragments chosen by the kind field: a user rating card, a quiz
 * information block, a quiz rewards card, three skill detail list items and three follows tab
 * captions. invoke passes its three arguments to one of three render methods by kind, and each of
 * those switches on kind again. So the kind fixed in the constructor decides which scope type the
 * first argument is cast to, and which value type the shared MutableState2 must hold. Every branch
 * reads that state when it draws, and uses the Context for strings, theme attributes and
 * dimensions. Layout nodes are emitted straight into the ComposerImpl, and each optional piece of
 * content sits in a replace group that is always ended.
 */
package app.ui.content;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import base.Unit;

import binding.TextBindingAdapters;

import collections.CollectionsKt;

import column.ColumnScope;

import common.ComposableLambdaBase;
import common.ViewBindingAdapters;

import components.AppComponent;

import compose.ComposeSetter;

import constants.ComposeConstants;

import app.core2.DimenResources;

import app.entity.SkillTypeDetailsEntity;

import app.followlist.FollowsState;

import follows.FollowsCompanion;

import function.ContentFunction;

import app.settings.HtmlCompat;

import icons.IconKt;

import app.messages.Intrinsics;
import internal.ProgressIndicators;

import item.LazyItemScope;

import java.util.HashMap;
import java.util.List;

import layout.ComposeLayout;

import app.lazy.Arrangement;
import app.lazy.BoxKt;
import app.lazy.BoxMeasurePolicyKt;
import app.lazy.HorizontalArrangement;
import app.lazy.MeasurePolicy;
import app.lazy.MeasurePolicy2;
import app.lazy.RowKt;
import app.lazy.TabScope;
import lazy.VerticalArrangement;

import measure.BoxMeasurePolicy;

import app.media.model.ImageEntity;

import modifier.Alignment;
import modifier.Alignment2;
import modifier.BoxAlignment;
import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import app.auth.ComposeNodeCompanion;
import app.auth.ComposeNodeFunctions;

import online.torterio.R;

import painter.ImagePainter;

import app.preview.BlockSetter;
import app.preview.ComposeNodeFactory;

import progress.ProgressEntity;

import quiz2.QuizInfoEntity;
import quiz2.QuizRewardEntity;

import rating.UserRatingEntity;

import runtime.ComposeApplier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.MutableState2;

import shapes.RoundedCornerShapes;
import shapes.Shape;

import status.ArchiveStatus2;
import status.ExpandState;

import strings.StringKey;
import strings.StringResolver;

import notifications.reminder.ChipComponent;

import updater.ComposeNodeUpdater;

import app.ui.ComposeAndroidUtils;

import widgets.ContentTextKt;

/**
 * Composable content lambda; {@code kind} selects what is drawn: quiz items (0-2),
 * skill detail items (3-5) or follows tab labels (6 and above).
 */
public final class ContentLambda extends ComposableLambdaBase implements ContentFunction {
    /**
     * Set once by a constructor and never changed. Kinds 0 to 2 reach renderQuizItem and 3 to 5
     * reach renderSkillItem. Any other value, negatives included, reaches renderTabLabel, whose
     * default branch draws the global users caption.
     */
    public final int kind;
    /**
     * Used for string lookups, theme attribute resolution and dimension reads, and passed on to
     * the text, image, progress and badge helpers.
     */
    public final Context context;
    /**
     * Read on every draw; the type of its value must match kind: UserRatingEntity for 0,
     * QuizInfoEntity for 1 and 2, SkillTypeDetailsEntity for 3 to 5 and FollowsState otherwise.
     * Each branch casts getValue(), so a value of the wrong type throws ClassCastException. A null
     * value is passed straight to the rating card for kind 0; the other branches check for null
     * and fall back to empty text, null format arguments or the inactive caption color.
     */
    public final MutableState2 state;

    /**
     * Stores the three values as given and checks none of them. Any kind above 7 or below 0 ends
     * up drawing the global users caption.
     */
    public ContentLambda(int i, Context context, MutableState2 mutableState2) {
        super(3);
        this.kind = i;
        this.context = context;
        this.state = mutableState2;
    }

    /**
     * Draws the follows tab caption for kind 6 (followers), 7 (followings) or any other kind
     * (global users). The caption uses the tab_label_active theme attribute when the state's tab
     * index equals the tab that kind stands for, and tab_label_default otherwise. The index is 0
     * for followers, 1 for followings and 2 for global users. A null FollowsState always gives the
     * default attribute.
     */
    public final void renderTabLabel(TabScope tabScope, Composer composer, int i) {
        int i2;
        // z starts true and is cleared when the state is missing or names another tab. i4 holds
        // the active attribute until z turns out false.
        boolean z = true;
        int i3 = this.kind;
        int i4 = R.attr.tab_label_active;
        Context context = this.context;
        MutableState2 mutableState2 = this.state;
        switch (i3) {
            case 6:
                Intrinsics.checkParameter("$this$Tab", tabScope);
                // Redrawing is skipped only when the change mask ANDed with 81 equals 16 and the
                // composer reports it is skipping. For example, a mask of 16 gives 16 and may
                // skip, while 17 gives 17 and always redraws. Every branch in this class opens
                // with the same test.
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                HashMap map = StringResolver.cache;
                String strC = StringResolver.getString(context, StringKey.FOLLOWS__TAB_FOLLOWERS);
                FollowsState followsState = (FollowsState) mutableState2.getValue();
                // A null state clears z, so the followers caption shows the default color until a
                // FollowsState is present.
                if (followsState != null) {
                    FollowsCompanion companion = FollowsState.companion;
                    if (followsState.tab != 0) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                if (!z) {
                    i4 = R.attr.tab_label_default;
                }
                // The theme attribute is resolved against the context, and its resourceId goes
                // with the composer to d_2.o. That long result becomes the fifth argument, so the
                // same attribute can give different values under different themes.
                ChipComponent.text(strC, R.style.fonts_headline_medium, context, null, com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, i4).resourceId, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524264);
                return;
            case 7:
                Intrinsics.checkParameter("$this$Tab", tabScope);
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                HashMap map2 = StringResolver.cache;
                String strC2 = StringResolver.getString(context, StringKey.FOLLOWS__TAB_FOLLOWINGS);
                FollowsState followsState2 = (FollowsState) mutableState2.getValue();
                if (followsState2 != null) {
                    FollowsCompanion companion2 = FollowsState.companion;
                    // Followings counts as active only while the state's tab index is exactly 1.
                    if (followsState2.tab != 1) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                if (!z) {
                    i4 = R.attr.tab_label_default;
                }
                ChipComponent.text(strC2, R.style.fonts_headline_medium, context, null, com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, i4).resourceId, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524264);
                return;
            default:
                Intrinsics.checkParameter("$this$Tab", tabScope);
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                HashMap map3 = StringResolver.cache;
                String strC3 = StringResolver.getString(context, StringKey.FOLLOWS__TAB_GLOBAL_USERS);
                FollowsState followsState3 = (FollowsState) mutableState2.getValue();
                // Unlike the other two captions, this one copies the tab index into i2 and uses 0
                // when the state is null. Since 0 is not 2, a null state still leaves this caption
                // inactive.
                if (followsState3 != null) {
                    FollowsCompanion companion3 = FollowsState.companion;
                    i2 = followsState3.tab;
                } else {
                    i2 = 0;
                }
                if (i2 != 2) {
                    z = false;
                }
                if (!z) {
                    i4 = R.attr.tab_label_default;
                }
                ChipComponent.text(strC3, R.style.fonts_headline_medium, context, null, com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, i4).resourceId, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524264);
                return;
        }
    }

    /**
     * Draws one column item for kinds 0, 1 and 2. Kind 0 is a box that holds the user rating card.
     * Kind 1 is the quiz information block, with optional duration and attempt lines and an inner
     * box. Kind 2, the default branch, is a card that lists the quiz rewards. The ColumnScope is
     * only null-checked; all layout is done by emitting nodes into the composer.
     */
    public final void renderQuizItem(ColumnScope columnScope, Composer composer, int i) {
        // These alignment constants and the modifier root are shared by all three branches below,
        // which build their modifiers from ModifierCompanion.
        Alignment start = ComposeConstants.start;
        BoxAlignment topStart = ComposeConstants.topStart;
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        Context context = this.context;
        MutableState2 mutableState2 = this.state;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkParameter("$this$item", columnScope);
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The modifier is built before the node starts, with the small_padding dimension
                // as its second float argument and 13 as the last argument.
                ComposeModifier composeModifierP = androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, DimenResources.dimen(R.dimen.small_padding, composer), 0.0f, 0.0f, 13);
                BoxMeasurePolicy boxMeasurePolicyE = BoxMeasurePolicyKt.boxMeasurePolicy(topStart, false);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The compound key hash and the local map are captured before startReusableNode,
                // so they describe the position where this node sits. Both are written into the
                // node by the setters that follow.
                int keyHash = composerImpl.compoundKeyHash;
                CompositionContext compositionContextN = composerImpl.currentLocalMap();
                // The modifier goes through ComposeLayout.materialize with the composer, and the
                // result is what setModifier stores on the node.
                ComposeModifier composeModifierA = ComposeLayout.materialize(composer, composeModifierP);
                ComposeNodeCompanion.companion.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeNodeFunctions.constructor;
                // Emitting a node requires the composer's applier to be a ComposeApplier.
                // Otherwise invalidApplier is called, and if it returns, throw null raises a
                // NullPointerException, so nothing is added to the tree.
                if (!(composerImpl.applier instanceof ComposeApplier)) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                // startReusableNode opens the node group. When the composer is inserting, a new
                // node is made from the factory; otherwise the current node is reused. Either way,
                // the setters below update it.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // Node values are set in the order measure policy, local map, key hash, modifier.
                // Every node emitted in this class follows the same order.
                ComposeSetter.set(composer, boxMeasurePolicyE, ComposeNodeFunctions.setMeasurePolicy);
                ComposeSetter.set(composer, compositionContextN, ComposeNodeFunctions.setLocalMap);
                BlockSetter blockSetter = ComposeNodeFunctions.setCompositeKeyHash;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The key hash is written only for a new node or when the remembered value
                // differs, so an unchanged position causes no update.
                if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                    ComposeNodeUpdater.updateCompositeKeyHash(keyHash, composerImpl2, keyHash, blockSetter);
                }
                ComposeSetter.set(composer, composeModifierA, ComposeNodeFunctions.setModifier);
                // The state is cast to UserRatingEntity when the card is drawn, so kind 0 needs
                // that type or null in the state.
                DimenResources.userRatingCard((UserRatingEntity) mutableState2.getValue(), context, composer, 72);
                // end(true) closes the node opened above. Each startReusableNode in this class is
                // matched by exactly one end(true).
                composerImpl.end(true);
                return;
            }
            case 1: {
                Intrinsics.checkParameter("$this$item", columnScope);
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Modifier for the full-width column, chained from ModifierCompanion. The
                // innermost call takes 1.0f, the next takes the value derived from
                // background_accent, and the outermost takes default_padding with 2 as its last
                // argument.
                ComposeModifier composeModifierS = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, R.attr.background_accent).resourceId, composer)), DimenResources.dimen(R.dimen.default_padding, composer), 0.0f, 2);
                MeasurePolicy2 measurePolicy2A = BoxKt.columnMeasurePolicy(Arrangement.top, start, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.compoundKeyHash;
                CompositionContext compositionContextN = composerImpl.currentLocalMap();
                ComposeModifier composeModifierA = ComposeLayout.materialize(composer, composeModifierS);
                ComposeNodeCompanion.companion.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeNodeFunctions.constructor;
                // The applier test is saved in a boolean, and the nested box tests that boolean
                // instead of reading the applier again.
                boolean validApplier = composerImpl.applier instanceof ComposeApplier;
                if (!validApplier) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // The setter references are kept in locals so the nested inner box can reuse them
                // with its own measure policy and modifier.
                BlockSetter setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
                ComposeSetter.set(composer, measurePolicy2A, setMeasurePolicy);
                BlockSetter setLocalMap = ComposeNodeFunctions.setLocalMap;
                ComposeSetter.set(composer, compositionContextN, setLocalMap);
                BlockSetter blockSetter = ComposeNodeFunctions.setCompositeKeyHash;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                    ComposeNodeUpdater.updateCompositeKeyHash(keyHash, composerImpl2, keyHash, blockSetter);
                }
                BlockSetter setModifier = ComposeNodeFunctions.setModifier;
                ComposeSetter.set(composer, composeModifierA, setModifier);
                HashMap map = StringResolver.cache;
                // The section header is drawn first in the brand header style, then the question
                // count. Every text in this branch takes its value from the text_default
                // attribute.
                String strC = StringResolver.getString(context, StringKey.QUIZ_INFO__TV_ABOUT_TEST);
                long jO = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, R.attr.text_default).resourceId, composer);
                ChipComponent.text(strC, R.style.fonts_brand_header2, context, androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, DimenResources.dimen(R.dimen.default_padding, composer), 0.0f, 0.0f, 13), jO, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524256);
                StringKey stringKey = StringKey.QUIZ_INFO__TV_QUESTION_COUNT;
                Object[] countArgs = new Object[1];
                QuizInfoEntity quizInfoEntity = (QuizInfoEntity) mutableState2.getValue();
                // A null QuizInfoEntity puts a null into the format arguments instead of throwing,
                // and StringResolver formats whatever it is given.
                countArgs[0] = quizInfoEntity != null ? Integer.valueOf(quizInfoEntity.questionCount) : null;
                String strC2 = StringResolver.getString(context, stringKey, countArgs);
                long jO2 = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, R.attr.text_default).resourceId, composer);
                ChipComponent.text(strC2, R.style.fonts_subhead_regular, context, androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, DimenResources.dimen(R.dimen.default_padding, composer), 0.0f, 0.0f, 13), jO2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524256);
                // This replace group wraps the optional duration line. The group is opened and
                // closed whether or not the text is drawn, so the slots after it keep their
                // position. end(false) closes the group without ending a node.
                composerImpl.startReplaceGroup(-1319417050);
                QuizInfoEntity quizInfoEntity2 = (QuizInfoEntity) mutableState2.getValue();
                // The duration is drawn only when both the state and its duration are non-null.
                // The state is read again for the argument, so each read sees the value current at
                // that moment.
                if ((quizInfoEntity2 != null ? quizInfoEntity2.duration : null) != null) {
                    StringKey timeKey = StringKey.QUIZ_INFO__TV_TIME;
                    Object[] timeArgs = new Object[1];
                    QuizInfoEntity quizInfoEntity3 = (QuizInfoEntity) mutableState2.getValue();
                    timeArgs[0] = quizInfoEntity3 != null ? quizInfoEntity3.duration : null;
                    String strC3 = StringResolver.getString(context, timeKey, timeArgs);
                    long jO3 = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, R.attr.text_default).resourceId, composer);
                    ChipComponent.text(strC3, R.style.fonts_subhead_regular, context, androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, DimenResources.dimen(R.dimen.small_padding, composer), 0.0f, 0.0f, 13), jO3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524256);
                }
                composerImpl.end(false);
                // The attempt number follows the same pattern under its own group key, so the two
                // optional lines occupy separate groups and one can appear without the other.
                composerImpl.startReplaceGroup(-1319394666);
                QuizInfoEntity quizInfoEntity4 = (QuizInfoEntity) mutableState2.getValue();
                if ((quizInfoEntity4 != null ? quizInfoEntity4.attemptNumber : null) != null) {
                    StringKey tryKey = StringKey.QUIZ_INFO__TV_TRY_NUMBER;
                    Object[] tryArgs = new Object[1];
                    QuizInfoEntity quizInfoEntity5 = (QuizInfoEntity) mutableState2.getValue();
                    tryArgs[0] = quizInfoEntity5 != null ? quizInfoEntity5.attemptNumber : null;
                    String strC4 = StringResolver.getString(context, tryKey, tryArgs);
                    long jO4 = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, R.attr.text_default).resourceId, composer);
                    ChipComponent.text(strC4, R.style.fonts_subhead_regular, context, androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, DimenResources.dimen(R.dimen.small_padding, composer), 0.0f, 0.0f, 13), jO4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524256);
                }
                composerImpl.end(false);
                // Modifier for the inner box. It is built from smaller_padding and large_padding
                // (last argument 5), a rounded shape of default_corner_radius, the value derived
                // from background_default, and default_padding with small_padding.
                ComposeModifier composeModifierPad2 = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, DimenResources.dimen(R.dimen.smaller_padding, composer), 0.0f, DimenResources.dimen(R.dimen.large_padding, composer), 5)), RoundedCornerShapes.rounded(DimenResources.dimen(R.dimen.default_corner_radius, composer))), com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, R.attr.background_default).resourceId, composer)), DimenResources.dimen(R.dimen.default_padding, composer), DimenResources.dimen(R.dimen.small_padding, composer));
                BoxMeasurePolicy boxMeasurePolicyE2 = BoxMeasurePolicyKt.boxMeasurePolicy(topStart, false);
                // A fresh key hash and local map are read for the nested node, because the
                // composer's position is now inside the column.
                int keyHash2 = composerImpl.compoundKeyHash;
                CompositionContext compositionContextN3 = composerImpl.currentLocalMap();
                ComposeModifier composeModifierA3 = ComposeLayout.materialize(composer, composeModifierPad2);
                // Tests the boolean saved for the column rather than reading the applier a second
                // time.
                if (!validApplier) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetter.set(composer, boxMeasurePolicyE2, setMeasurePolicy);
                ComposeSetter.set(composer, compositionContextN3, setLocalMap);
                if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash2)) {
                    ComposeNodeUpdater.updateCompositeKeyHash(keyHash2, composerImpl2, keyHash2, blockSetter);
                }
                ComposeSetter.set(composer, composeModifierA3, setModifier);
                QuizInfoEntity quizInfoEntity6 = (QuizInfoEntity) mutableState2.getValue();
                // Picks the open text when the quiz type is ExpandState.OPEN, and the close text
                // in every other case, including a null state or a null type.
                ChipComponent.text(StringResolver.getString(context, (quizInfoEntity6 != null ? quizInfoEntity6.type : null) == ExpandState.OPEN ? StringKey.QUIZ_INFO__TV_INFO_OPEN : StringKey.QUIZ_INFO__TV_INFO_CLOSE), R.style.fonts_subhead_regular, context, null, com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, R.attr.text_default).resourceId, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524264);
                // The first end(true) closes the inner box and the second closes the column.
                // Dropping either one, or ending before the other node's children are done, leaves
                // the composer's groups unbalanced.
                composerImpl.end(true);
                composerImpl.end(true);
                return;
            }
            default: {
                Intrinsics.checkParameter("$this$item", columnScope);
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Card modifier, built from inside out: default_padding on both axes;
                // small_elevation with a rounded default_corner_radius shape and 28 as the last
                // argument; the same shape again; the value derived from background_default; and
                // large_padding.
                ComposeModifier composeModifierPad3 = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(androidx.compose.ui.draw.a_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.s(modifierCompanion, DimenResources.dimen(R.dimen.default_padding, composer), DimenResources.dimen(R.dimen.default_padding, composer))), DimenResources.dimen(R.dimen.small_elevation, composer), RoundedCornerShapes.rounded(DimenResources.dimen(R.dimen.default_corner_radius, composer)), false, 28), RoundedCornerShapes.rounded(DimenResources.dimen(R.dimen.default_corner_radius, composer))), com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, R.attr.background_default).resourceId, composer)), DimenResources.dimen(R.dimen.large_padding, composer));
                MeasurePolicy2 measurePolicy2A2 = BoxKt.columnMeasurePolicy(Arrangement.top, start, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.compoundKeyHash;
                CompositionContext compositionContextN4 = composerImpl.currentLocalMap();
                ComposeModifier composeModifierA4 = ComposeLayout.materialize(composer, composeModifierPad3);
                ComposeNodeCompanion.companion.getClass();
                ComposeNodeFactory composeNodeFactory3 = ComposeNodeFunctions.constructor;
                if (!(composerImpl.applier instanceof ComposeApplier)) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeNodeFactory3);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetter.set(composer, measurePolicy2A2, ComposeNodeFunctions.setMeasurePolicy);
                ComposeSetter.set(composer, compositionContextN4, ComposeNodeFunctions.setLocalMap);
                BlockSetter blockSetter3 = ComposeNodeFunctions.setCompositeKeyHash;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                    ComposeNodeUpdater.updateCompositeKeyHash(keyHash, composerImpl2, keyHash, blockSetter3);
                }
                ComposeSetter.set(composer, composeModifierA4, ComposeNodeFunctions.setModifier);
                // The reward list is read once for the loop. A null state or a null list skips the
                // loop, but the replace group below is still opened and closed.
                QuizInfoEntity quizInfoEntity = (QuizInfoEntity) mutableState2.getValue();
                List list;
                if (quizInfoEntity != null) {
                    list = quizInfoEntity.rewards;
                } else {
                    list = null;
                }
                composerImpl.startReplaceGroup(-1319267078);
                if (list != null) {
                    int i5 = 0;
                    // The loop keeps an explicit index. The negative-index check can only fire
                    // after the int counter wraps past Integer.MAX_VALUE.
                    for (Object obj : list) {
                        int i15 = i5 + 1;
                        if (i5 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element is cast to QuizRewardEntity before rewardItem draws it, so
                        // the list must hold only that type; any other element throws at the cast.
                        ViewBindingAdapters.rewardItem(context, (QuizRewardEntity) obj, composer, 8);
                        // A replace group per reward holds the optional spacer. It is ended even
                        // when no spacer is drawn, so every iteration leaves the same group
                        // structure.
                        composerImpl.startReplaceGroup(-1319262853);
                        QuizInfoEntity currentQuizInfo = (QuizInfoEntity) mutableState2.getValue();
                        List rewards;
                        int size;
                        // The size comes from the current state rather than the loop's list, so
                        // the spacer test follows whatever list the state holds at this moment. A
                        // null state or null rewards list gives 0, and then no index passes the
                        // test.
                        if (currentQuizInfo != null && (rewards = currentQuizInfo.rewards) != null) {
                            size = rewards.size();
                        } else {
                            size = 0;
                        }
                        // spacer between rewards, not after the last one
                        if (i5 < size - 1) {
                            // With three rewards, size - 1 is 2, so indices 0 and 1 get a
                            // large_padding spacer and index 2 does not. With one reward, size - 1
                            // is 0 and no spacer is drawn.
                            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.g(modifierCompanion, DimenResources.dimen(R.dimen.large_padding, composer)), composer);
                        }
                        composerImpl.end(false);
                        i5 = i15;
                    }
                }
                // end(false) closes the rewards group, and end(true) then closes the card column
                // opened for this item.
                composerImpl.end(false);
                composerImpl.end(true);
                return;
            }
        }
    }

    /**
     * Draws one lazy list item of the skill details screen. Kind 3 is the skill name. Kind 4 is a
     * row with a circular progress box and a column of experience, divider, challenge count and
     * archive badge. Kind 5, the default branch, is the HTML description reduced to plain text.
     * Every branch reads a SkillTypeDetailsEntity from the state.
     */
    public final void renderSkillItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        // Passed to the HTML parsers as the description when the state is null.
        String noDescription = null;
        MutableState2 mutableState2 = this.state;
        Context context3 = this.context;
        switch (this.kind) {
            case 3: {
                Intrinsics.checkParameter("$this$item", lazyItemScope);
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A null state or a null name becomes an empty string, so the headline text is
                // still emitted with no characters.
                SkillTypeDetailsEntity skillTypeDetailsEntity = (SkillTypeDetailsEntity) mutableState2.getValue();
                String str = skillTypeDetailsEntity != null ? skillTypeDetailsEntity.name : null;
                if (str == null) {
                    str = "";
                }
                ChipComponent.text(str, R.style.fonts_brand_header1, context3, null, com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context3, R.attr.text_default).resourceId, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 560, 196608, 491496);
                return;
            }
            case 4: {
                Intrinsics.checkParameter("$this$item", lazyItemScope);
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Outer row, arranged from the start and centered vertically. It holds the
                // progress box and the text column as siblings.
                Alignment2 alignment2 = ComposeConstants.centerVertically;
                ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                ComposeModifier composeModifierP = androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, DimenResources.dimen(R.dimen.default_padding, composer), 0.0f, 0.0f, 13);
                HorizontalArrangement horizontalArrangement = Arrangement.start;
                MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(horizontalArrangement, alignment2, composer, 48);
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                int i6 = composerImpl3.compoundKeyHash;
                CompositionContext compositionContextN = composerImpl3.currentLocalMap();
                ComposeModifier composeModifierA = ComposeLayout.materialize(composer, composeModifierP);
                ComposeNodeCompanion.companion.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeNodeFunctions.constructor;
                boolean validApplier = composerImpl3.applier instanceof ComposeApplier;
                if (!validApplier) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl3.startReusableNode();
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(composeNodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                BlockSetter setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
                ComposeSetter.set(composer, measurePolicyA, setMeasurePolicy);
                BlockSetter setLocalMap = ComposeNodeFunctions.setLocalMap;
                ComposeSetter.set(composer, compositionContextN, setLocalMap);
                BlockSetter blockSetter = ComposeNodeFunctions.setCompositeKeyHash;
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                if (composerImpl4.inserting || !Intrinsics.areEqual(composerImpl4.rememberedValue(), i6)) {
                    ComposeNodeUpdater.updateCompositeKeyHash(i6, composerImpl4, i6, blockSetter);
                }
                BlockSetter setModifier = ComposeNodeFunctions.setModifier;
                ComposeSetter.set(composer, composeModifierA, setModifier);
                // One circle shape is shared by the progress box clip, the background disc and the
                // image clip.
                Shape circle = RoundedCornerShapes.circle;
                // The progress box is clipped to the circle and sized by
                // skill_details_progress_size, the same dimension passed to circularProgress
                // below.
                ComposeModifier progressModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.ui.draw.a_2.b(modifierCompanion, circle), DimenResources.dimen(R.dimen.skill_details_progress_size, composer));
                BoxAlignment boxAlignment = ComposeConstants.topStart;
                BoxMeasurePolicy boxMeasurePolicyE = BoxMeasurePolicyKt.boxMeasurePolicy(boxAlignment, false);
                // A fresh key hash and local map are read because the composer is now inside the
                // row.
                int i7 = composerImpl3.compoundKeyHash;
                CompositionContext compositionContextN2 = composerImpl3.currentLocalMap();
                ComposeModifier composeModifierA2 = ComposeLayout.materialize(composer, progressModifier);
                if (!validApplier) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl3.startReusableNode();
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(composeNodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                ComposeSetter.set(composer, boxMeasurePolicyE, setMeasurePolicy);
                ComposeSetter.set(composer, compositionContextN2, setLocalMap);
                if (composerImpl4.inserting || !Intrinsics.areEqual(composerImpl4.rememberedValue(), i7)) {
                    ComposeNodeUpdater.updateCompositeKeyHash(i7, composerImpl4, i7, blockSetter);
                }
                ComposeSetter.set(composer, composeModifierA2, setModifier);
                // Background disc: a box of skill_details_progress_background_size, clipped to the
                // circle, given the value derived from background_secondary and aligned to center.
                // It is emitted first among the progress box's children.
                BoxMeasurePolicyKt.box(androidx.compose.foundation.layout.b_2.a.c(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.l(androidx.compose.ui.draw.a_2.b(modifierCompanion, circle), DimenResources.dimen(R.dimen.skill_details_progress_background_size, composer)), com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context3, R.attr.background_secondary).resourceId, composer)), ComposeConstants.center), composer, 0);
                SkillTypeDetailsEntity skillTypeDetailsEntity = (SkillTypeDetailsEntity) mutableState2.getValue();
                // The percentage becomes a fraction because it is cast to float before the
                // division. For example, 75 gives 0.75, and a null state gives 0. A value of 150
                // would give 1.5, and it is passed on as is.
                ProgressIndicators.circularProgress((float) (skillTypeDetailsEntity != null ? skillTypeDetailsEntity.progressPercent : 0) / 100, DimenResources.dimen(R.dimen.skill_details_progress_size, composer), 0L, 0L, 0.0f, context3, composer, 262144, 28);
                SkillTypeDetailsEntity skillTypeDetailsEntity2 = (SkillTypeDetailsEntity) mutableState2.getValue();
                ImageEntity imageEntity;
                String imageUrl;
                // A null at any step (the state, its image or the url) gives an empty url. The
                // image call is still made, so the child count of the box stays the same.
                if (skillTypeDetailsEntity2 == null || (imageEntity = skillTypeDetailsEntity2.image) == null || (imageUrl = imageEntity.url) == null) {
                    imageUrl = "";
                }
                AppComponent crop = ComposeConstants.crop;
                // The image is cropped, clipped to the circle and given large_padding. It is the
                // last child of the progress box.
                ContentTextKt.asyncImage(imageUrl, ComposeLayout.stringResource(R.string.content_description, composer), androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.r(androidx.compose.ui.draw.a_2.b(modifierCompanion, circle), DimenResources.dimen(R.dimen.large_padding, composer))), null, crop, 0.0f, null, null, null, null, null, composer, 24576, 0, 2024);
                // Closes the progress box, so the column that follows becomes its sibling inside
                // the row.
                composerImpl3.end(true);
                VerticalArrangement verticalArrangement = Arrangement.top;
                Alignment alignment = ComposeConstants.start;
                // The count given to the plurals lookup if the state becomes null between the
                // positive-count check and the read.
                int challengeFallback = 0;
                MeasurePolicy2 measurePolicy2 = BoxKt.columnMeasurePolicy(verticalArrangement, alignment, composer, 0);
                int i8 = composerImpl3.compoundKeyHash;
                CompositionContext compositionContextN3 = composerImpl3.currentLocalMap();
                // The column is materialized from the bare ModifierCompanion, so it carries no
                // modifier of its own.
                ComposeModifier composeModifierA3 = ComposeLayout.materialize(composer, modifierCompanion);
                if (!validApplier) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl3.startReusableNode();
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(composeNodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                ComposeSetter.set(composer, measurePolicy2, setMeasurePolicy);
                ComposeSetter.set(composer, compositionContextN3, setLocalMap);
                if (composerImpl4.inserting || !Intrinsics.areEqual(composerImpl4.rememberedValue(), i8)) {
                    ComposeNodeUpdater.updateCompositeKeyHash(i8, composerImpl4, i8, blockSetter);
                }
                ComposeSetter.set(composer, composeModifierA3, setModifier);
                // The experience row is inset horizontally by large_padding and reuses the outer
                // row's arrangement and vertical alignment.
                ComposeModifier expRowModifier = androidx.compose.foundation.layout.a_2.t(modifierCompanion, DimenResources.dimen(R.dimen.large_padding, composer), 0.0f, 2);
                MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(horizontalArrangement, alignment2, composer, 48);
                int i9 = composerImpl3.compoundKeyHash;
                CompositionContext compositionContextN4 = composerImpl3.currentLocalMap();
                ComposeModifier composeModifierA4 = ComposeLayout.materialize(composer, expRowModifier);
                if (!validApplier) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl3.startReusableNode();
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(composeNodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                ComposeSetter.set(composer, measurePolicyB, setMeasurePolicy);
                ComposeSetter.set(composer, compositionContextN4, setLocalMap);
                if (composerImpl4.inserting || !Intrinsics.areEqual(composerImpl4.rememberedValue(), i9)) {
                    ComposeNodeUpdater.updateCompositeKeyHash(i9, composerImpl4, i9, blockSetter);
                }
                ComposeSetter.set(composer, composeModifierA4, setModifier);
                // Star icon with the text_default color, drawn before the experience text in the
                // same row.
                ImagePainter starPainter = ComposeSetter.painterResource(R.drawable.ic_star, composer, 6);
                long starTint = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context3, R.attr.text_default).resourceId, composer);
                IconKt.icon(starPainter, ComposeLayout.stringResource(R.string.content_description, composer), null, starTint, composer, 8, 4);
                SkillTypeDetailsEntity skillTypeDetailsEntity3 = (SkillTypeDetailsEntity) mutableState2.getValue();
                // Replace group around the experience text, which is drawn only while the state is
                // non-null. The group itself is always closed.
                composerImpl3.startReplaceGroup(581265481);
                if (skillTypeDetailsEntity3 != null) {
                    HashMap map = StringResolver.cache;
                    StringKey stringKey = StringKey.SKILL_DETAILS__TV_EXP;
                    Object[] expArgs = new Object[2];
                    SkillTypeDetailsEntity currentDetails = (SkillTypeDetailsEntity) mutableState2.getValue();
                    ProgressEntity progressEntity;
                    Integer current;
                    // Each format argument comes from a separate state read. A null progress
                    // entity gives null for current and total instead of throwing.
                    if (currentDetails != null && (progressEntity = currentDetails.progress) != null) {
                        current = progressEntity.current;
                    } else {
                        current = null;
                    }
                    expArgs[0] = current;
                    SkillTypeDetailsEntity totalDetails = (SkillTypeDetailsEntity) mutableState2.getValue();
                    ProgressEntity totalProgress;
                    Integer total;
                    if (totalDetails != null && (totalProgress = totalDetails.progress) != null) {
                        total = totalProgress.total;
                    } else {
                        total = null;
                    }
                    expArgs[1] = total;
                    String strExp = StringResolver.getString(context3, stringKey, expArgs);
                    long expColor = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context3, R.attr.text_default).resourceId, composer);
                    ChipComponent.text(strExp, R.style.fonts_subhead_medium, context3, androidx.compose.foundation.layout.a_2.t(modifierCompanion, DimenResources.dimen(R.dimen.smallest_padding, composer), 0.0f, 2), expColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524256);
                    challengeFallback = 0;
                }
                // end(false) closes the experience group and end(true) closes the experience row,
                // which puts the composer back inside the column.
                composerImpl3.end(false);
                composerImpl3.end(true);
                float dividerThickness = DimenResources.dimen(R.dimen.divider_small, composer);
                // Divider with a thickness of divider_small, placed in the column under the
                // experience row and inset by large_padding and default_padding.
                TextBindingAdapters.divider(androidx.compose.foundation.layout.a_2.s(modifierCompanion, DimenResources.dimen(R.dimen.large_padding, composer), DimenResources.dimen(R.dimen.default_padding, composer)), 0L, dividerThickness, 0.0f, composer, 0, 10);
                composerImpl3.startReplaceGroup(1050855393);
                SkillTypeDetailsEntity skillTypeDetailsEntity4 = (SkillTypeDetailsEntity) mutableState2.getValue();
                // The challenge text appears only for a count above zero. A null state counts as 0
                // and hides it, and so does a negative count.
                if ((skillTypeDetailsEntity4 != null ? skillTypeDetailsEntity4.challengeCount : 0) > 0) {
                    HashMap map2 = StringResolver.cache;
                    SkillTypeDetailsEntity challengeDetails = (SkillTypeDetailsEntity) mutableState2.getValue();
                    // The plural form depends on the count, so a count of 1 and a count of 5 can
                    // pick different quantity strings from challenge_count.
                    String strChallenges = StringResolver.getQuantityString(context3, R.plurals.challenge_count, challengeDetails != null ? challengeDetails.challengeCount : challengeFallback);
                    long challengeColor = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context3, R.attr.text_secondary).resourceId, composer);
                    ChipComponent.text(strChallenges, R.style.fonts_subhead_medium, context3, androidx.compose.foundation.layout.a_2.t(modifierCompanion, DimenResources.dimen(R.dimen.large_padding, composer), 0.0f, 2), challengeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524256);
                }
                composerImpl3.end(false);
                composerImpl3.startReplaceGroup(1050886252);
                SkillTypeDetailsEntity skillTypeDetailsEntity5 = (SkillTypeDetailsEntity) mutableState2.getValue();
                // The archive badge is drawn only for the IN_ARCHIVE status. Any other status, or
                // a null state, leaves only the empty group.
                if ((skillTypeDetailsEntity5 != null ? skillTypeDetailsEntity5.status : null) == ArchiveStatus2.IN_ARCHIVE) {
                    ComposeModifier archiveModifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, DimenResources.dimen(R.dimen.large_padding, composer), DimenResources.dimen(R.dimen.small_padding, composer));
                    BoxMeasurePolicy boxMeasurePolicyE2 = BoxMeasurePolicyKt.boxMeasurePolicy(boxAlignment, false);
                    int i10 = composerImpl3.compoundKeyHash;
                    CompositionContext compositionContextN5 = composerImpl3.currentLocalMap();
                    ComposeModifier composeModifierA5 = ComposeLayout.materialize(composer, archiveModifier);
                    if (!validApplier) {
                        ComposeAndroidUtils.invalidApplier();
                        throw null;
                    }
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(composeNodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeSetter.set(composer, boxMeasurePolicyE2, setMeasurePolicy);
                    ComposeSetter.set(composer, compositionContextN5, setLocalMap);
                    if (composerImpl4.inserting || !Intrinsics.areEqual(composerImpl4.rememberedValue(), i10)) {
                        ComposeNodeUpdater.updateCompositeKeyHash(i10, composerImpl4, i10, blockSetter);
                    }
                    ComposeSetter.set(composer, composeModifierA5, setModifier);
                    HashMap map3 = StringResolver.cache;
                    // The badge text comes from SKILL_DETAILS__TV_IN_ARCHIVE, inside a box inset
                    // by large_padding and small_padding.
                    ViewBindingAdapters.archiveBadge(StringResolver.getString(context3, StringKey.SKILL_DETAILS__TV_IN_ARCHIVE), 0L, context3, composer, 512, 2);
                    composerImpl3.end(true);
                }
                // Closing order: the archive group, then the column, then the outer row. This is
                // the reverse of the order in which they were started.
                composerImpl3.end(false);
                composerImpl3.end(true);
                composerImpl3.end(true);
                return;
            }
            default: {
                Intrinsics.checkParameter("$this$item", lazyItemScope);
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Spanned spanned;
                // On API level 24 and above HtmlCompat.fromHtml parses the description; older
                // levels use the one-argument Html.fromHtml. Both read the description from the
                // state when the item is drawn.
                if (Build.VERSION.SDK_INT >= 24) {
                    SkillTypeDetailsEntity skillTypeDetailsEntity = (SkillTypeDetailsEntity) mutableState2.getValue();
                    spanned = HtmlCompat.fromHtml(skillTypeDetailsEntity != null ? skillTypeDetailsEntity.description : noDescription);
                } else {
                    SkillTypeDetailsEntity skillTypeDetailsEntity = (SkillTypeDetailsEntity) mutableState2.getValue();
                    spanned = Html.fromHtml(skillTypeDetailsEntity != null ? skillTypeDetailsEntity.description : noDescription);
                }
                // toString keeps the characters of the parsed text and drops its spans, so
                // htmlText receives plain text with the HTML tags removed.
                ContentTextKt.htmlText(spanned.toString(), 0, this.context, composer, 512, 2);
                return;
            }
        }
    }

    /**
     * Entry point for the three-argument call. The first argument is cast to the scope type of the
     * chosen group, the second to Composer, and the third, a Number, is unboxed to the change
     * mask. The return value is always Unit.instance.
     */
    @Override // function.ContentFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.instance;
        // Each render method receives only its own kinds. Passing a scope of another type, for
        // example a LazyItemScope for kind 6, throws ClassCastException at the cast before
        // anything is drawn.
        switch (this.kind) {
            case 0:
                renderQuizItem((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
            case 1:
                renderQuizItem((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
            case 2:
                renderQuizItem((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
            case 3:
                renderSkillItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
            case 4:
                renderSkillItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
            case 5:
                renderSkillItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
            case 6:
                renderTabLabel((TabScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
            case 7:
                renderTabLabel((TabScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
            default:
                renderTabLabel((TabScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
        }
        return unit;
    }

    /**
     * Fixes kind at 0, so this instance always draws the user rating card and needs a
     * UserRatingEntity or null in the state. The parameter order is the reverse of the other
     * constructor's.
     */
    public ContentLambda(MutableState2 mutableState2, Context context) {
        super(3);
        this.kind = 0;
        this.state = mutableState2;
        this.context = context;
    }
}
