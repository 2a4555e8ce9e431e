package app.ui.content;

import kotlin.jvm.internal.Intrinsics;
import localization.StringResolver;
import localization.StringKey;
import adapters.ViewBindingAdapters;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import kotlin.Unit;

import binding.TextBindingAdapters;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.internal.Lambda;

import components.AppComponent;

import compose.ComposeSetter;

import constants.ComposeConstants;

import app.core2.DimenResources;

import app.entity.SkillTypeDetailsEntity;

import app.followlist.FollowsState;

import follows.FollowsCompanion;

import kotlin.jvm.functions.Function3;

import androidx.core.text.HtmlCompat;

import icons.IconKt;

import internal.ProgressIndicators;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.HashMap;
import java.util.List;

import layout.ComposeLayout;

import androidx.compose.foundation.layout.Arrangement;
import app.lazy.BoxMeasurePolicyKt;
import app.lazy.HorizontalArrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import app.lazy.TabScope;
import lazy.VerticalArrangement;


import app.media.model.ImageEntity;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.auth.ComposeNodeCompanion;

import online.torterio.R;

import painter.ImagePainter;


import progress.ProgressEntity;

import quiz2.QuizInfoEntity;
import quiz2.QuizRewardEntity;

import rating.UserRatingEntity;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import shapes.RoundedCornerShapes;
import androidx.compose.ui.graphics.Shape;

import status.ArchiveStatus2;
import status.ExpandState;


import notifications.reminder.ChipComponent;


import app.ui.ComposeAndroidUtils;

import widgets.ContentTextKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;

/**
 * Composable content lambda; {@code kind} selects what is drawn: quiz items (0-2),
 * skill detail items (3-5) or follows tab labels (6 and above).
 */
public final class ContentLambda extends Lambda implements Function3 {
    public final int kind;
    public final Context context;
    public final State state;

    public ContentLambda(int i, Context context, State mutableState2) {
        // Passes 3 to the base class, matching the three-argument invoke below.
        super(3);
        this.kind = i;
        this.context = context;
        this.state = mutableState2;
    }

    /**
     * Draws one follows-screen tab label, picking its text by kind: 6 is followers, 7 is
     * followings, and any other kind that reaches here is global users. The label uses the active
     * color only when the state's tab matches that label; otherwise it uses the default color.
     */
    public final void renderTabLabel(TabScope tabScope, Composer composer, int i) {
        int i2;
        boolean z = true;
        int i3 = this.kind;
        int i4 = R.attr.tab_label_active;
        Context context = this.context;
        State mutableState2 = this.state;
        switch (i3) {
            case 6:
                Intrinsics.checkNotNullParameter(tabScope, "$this$Tab");
                // When the masked change bits equal 16 and the composer reports skipping, the
                // whole group is skipped and nothing is redrawn. The same guard opens every branch
                // in this class.
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                HashMap map = StringResolver.cache;
                String strC = StringResolver.resolve(context, StringKey.FOLLOWS__TAB_FOLLOWERS);
                FollowsState followsState = (FollowsState) mutableState2.getValue();
                // A null state counts as "not selected", so before any state arrives the followers
                // label is drawn in the default color.
                if (followsState != null) {
                    FollowsCompanion companion = FollowsState.companion;
                    // Tab index 0 marks followers as active.
                    if (followsState.tab != 0) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                if (!z) {
                    i4 = R.attr.tab_label_default;
                }
                ChipComponent.text(strC, R.style.fonts_headline_medium, context, null, ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, i4).resourceId, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524264);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(tabScope, "$this$Tab");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                HashMap map2 = StringResolver.cache;
                String strC2 = StringResolver.resolve(context, StringKey.FOLLOWS__TAB_FOLLOWINGS);
                FollowsState followsState2 = (FollowsState) mutableState2.getValue();
                if (followsState2 != null) {
                    FollowsCompanion companion2 = FollowsState.companion;
                    // Tab index 1 marks followings as active.
                    if (followsState2.tab != 1) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                if (!z) {
                    i4 = R.attr.tab_label_default;
                }
                ChipComponent.text(strC2, R.style.fonts_headline_medium, context, null, ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, i4).resourceId, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524264);
                return;
            default:
                Intrinsics.checkNotNullParameter(tabScope, "$this$Tab");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                HashMap map3 = StringResolver.cache;
                String strC3 = StringResolver.resolve(context, StringKey.FOLLOWS__TAB_GLOBAL_USERS);
                FollowsState followsState3 = (FollowsState) mutableState2.getValue();
                // Here a null state falls back to index 0, not 2. So with no state, the
                // global-users label is also drawn in the default color.
                if (followsState3 != null) {
                    FollowsCompanion companion3 = FollowsState.companion;
                    i2 = followsState3.tab;
                } else {
                    i2 = 0;
                }
                // Tab index 2 marks global users as active. Any other index, including an
                // unexpected one such as 3, leaves all three labels in the default color.
                if (i2 != 2) {
                    z = false;
                }
                if (!z) {
                    i4 = R.attr.tab_label_default;
                }
                ChipComponent.text(strC3, R.style.fonts_headline_medium, context, null, ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, i4).resourceId, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524264);
                return;
        }
    }

    /**
     * Draws one quiz-info column item by kind: 0 is the rating card, 1 is the test description
     * block, and any other kind is the rewards card. Every layout node opened here must be closed
     * by a matching end(true) before return. Every replace group must be closed by end(false).
     * Otherwise the composer's group stack is left unbalanced.
     */
    public final void renderQuizItem(ColumnScope columnScope, Composer composer, int i) {
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Alignment topStart = ComposeConstants.topStart;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Context context = this.context;
        State mutableState2 = this.state;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(columnScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier composeModifierP = androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composer, 0), 0.0f, 0.0f, 13);
                MeasurePolicy boxMeasurePolicyE = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap compositionContextN = composerImpl.getCurrentCompositionLocalMap();
                Modifier composeModifierA = ComposedModifierKt.materializeModifier(composer, composeModifierP);
                ComposeNodeCompanion.companion.getClass();
                Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                // Nodes can only be emitted into a composer whose applier is a Applier. In
                // any other case invalidApplier is expected to throw, and the following throw only
                // keeps the compiler satisfied.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                // The node is created on first insertion and reused on recomposition. The setters
                // below then update its measure policy, locals, key hash and modifier in that
                // order.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMeasurePolicyE)) { composer.updateRememberedValue(boxMeasurePolicyE); composer.apply(boxMeasurePolicyE, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionContextN)) { composer.updateRememberedValue(compositionContextN); composer.apply(compositionContextN, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                Function2 blockSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The composite key hash is written only on insertion or when the remembered value
                // differs. This avoids rewriting an unchanged node.
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                    composerImpl2.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl2.apply(Integer.valueOf(keyHash), blockSetter);
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composeModifierA)) { composer.updateRememberedValue(composeModifierA); composer.apply(composeModifierA, ComposeUiNode.Companion.getSetModifier()); }
                // The rating card receives the raw state value, so a null rating is passed through
                // as is.
                DimenResources.userRatingCard((UserRatingEntity) mutableState2.getValue(), context, composer, 72);
                // Closes the box node opened above.
                composerImpl.endNode();
                return;
            }
            // Builds a full-width accented column with a title, the question count, optional time
            // and attempt lines, and an info box.
            case 1: {
                Intrinsics.checkNotNullParameter(columnScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier composeModifierS = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, R.attr.background_accent).resourceId, composer, 0)), PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composer, 0), 0.0f, 2);
                MeasurePolicy measurePolicy2A = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap compositionContextN = composerImpl.getCurrentCompositionLocalMap();
                Modifier composeModifierA = ComposedModifierKt.materializeModifier(composer, composeModifierS);
                ComposeNodeCompanion.companion.getClass();
                Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                // The applier check is done once and reused for the nested box below, because
                // every node here goes through the same composer.
                boolean validApplier = composerImpl.getApplier() instanceof Applier;
                if (!validApplier) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy2A)) { composer.updateRememberedValue(measurePolicy2A); composer.apply(measurePolicy2A, setMeasurePolicy); }
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionContextN)) { composer.updateRememberedValue(compositionContextN); composer.apply(compositionContextN, setLocalMap); }
                Function2 blockSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                    composerImpl2.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl2.apply(Integer.valueOf(keyHash), blockSetter);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composeModifierA)) { composer.updateRememberedValue(composeModifierA); composer.apply(composeModifierA, setModifier); }
                HashMap map = StringResolver.cache;
                String strC = StringResolver.resolve(context, StringKey.QUIZ_INFO__TV_ABOUT_TEST);
                long jO = ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, R.attr.text_default).resourceId, composer, 0);
                ChipComponent.text(strC, R.style.fonts_brand_header2, context, androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composer, 0), 0.0f, 0.0f, 13), jO, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524256);
                StringKey stringKey = StringKey.QUIZ_INFO__TV_QUESTION_COUNT;
                Object[] countArgs = new Object[1];
                QuizInfoEntity quizInfoEntity = (QuizInfoEntity) mutableState2.getValue();
                // With a null state the question-count argument is null, and it is still formatted
                // rather than hidden.
                countArgs[0] = quizInfoEntity != null ? Integer.valueOf(quizInfoEntity.questionCount) : null;
                String strC2 = StringResolver.resolve(context, stringKey, countArgs);
                long jO2 = ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, R.attr.text_default).resourceId, composer, 0);
                ChipComponent.text(strC2, R.style.fonts_subhead_regular, context, androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composer, 0), 0.0f, 0.0f, 13), jO2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524256);
                // The time line is wrapped in its own replace group. Appearing or disappearing
                // therefore changes only this group, and the siblings after it keep their slots.
                composerImpl.startReplaceGroup(-1319417050);
                QuizInfoEntity quizInfoEntity2 = (QuizInfoEntity) mutableState2.getValue();
                // The time line is drawn only when a duration is present. The state is read again
                // for the argument, so both reads must see the same value.
                if ((quizInfoEntity2 != null ? quizInfoEntity2.duration : null) != null) {
                    StringKey timeKey = StringKey.QUIZ_INFO__TV_TIME;
                    Object[] timeArgs = new Object[1];
                    QuizInfoEntity quizInfoEntity3 = (QuizInfoEntity) mutableState2.getValue();
                    timeArgs[0] = quizInfoEntity3 != null ? quizInfoEntity3.duration : null;
                    String strC3 = StringResolver.resolve(context, timeKey, timeArgs);
                    long jO3 = ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, R.attr.text_default).resourceId, composer, 0);
                    ChipComponent.text(strC3, R.style.fonts_subhead_regular, context, androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composer, 0), 0.0f, 0.0f, 13), jO3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524256);
                }
                composerImpl.endReplaceGroup();
                // Same pattern for the attempt line: it is drawn only when attemptNumber is
                // non-null, inside its own replace group.
                composerImpl.startReplaceGroup(-1319394666);
                QuizInfoEntity quizInfoEntity4 = (QuizInfoEntity) mutableState2.getValue();
                if ((quizInfoEntity4 != null ? quizInfoEntity4.attemptNumber : null) != null) {
                    StringKey tryKey = StringKey.QUIZ_INFO__TV_TRY_NUMBER;
                    Object[] tryArgs = new Object[1];
                    QuizInfoEntity quizInfoEntity5 = (QuizInfoEntity) mutableState2.getValue();
                    tryArgs[0] = quizInfoEntity5 != null ? quizInfoEntity5.attemptNumber : null;
                    String strC4 = StringResolver.resolve(context, tryKey, tryArgs);
                    long jO4 = ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, R.attr.text_default).resourceId, composer, 0);
                    ChipComponent.text(strC4, R.style.fonts_subhead_regular, context, androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composer, 0), 0.0f, 0.0f, 13), jO4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524256);
                }
                composerImpl.endReplaceGroup();
                // Rounded box on the default background, with a smaller top margin and a large
                // bottom margin, that holds the open or closed info text.
                Modifier composeModifierPad2 = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.smaller_padding, composer, 0), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.large_padding, composer, 0), 5)), RoundedCornerShapes.rounded(PrimitiveResources_androidKt.dimensionResource(R.dimen.default_corner_radius, composer, 0))), ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, R.attr.background_default).resourceId, composer, 0)), PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composer, 0));
                MeasurePolicy boxMeasurePolicyE2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int keyHash2 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap compositionContextN3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier composeModifierA3 = ComposedModifierKt.materializeModifier(composer, composeModifierPad2);
                // Reuses the applier check made for the outer column.
                if (!validApplier) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMeasurePolicyE2)) { composer.updateRememberedValue(boxMeasurePolicyE2); composer.apply(boxMeasurePolicyE2, setMeasurePolicy); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionContextN3)) { composer.updateRememberedValue(compositionContextN3); composer.apply(compositionContextN3, setLocalMap); }
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash2)) {
                    composerImpl2.updateRememberedValue(Integer.valueOf(keyHash2)); composerImpl2.apply(Integer.valueOf(keyHash2), blockSetter);
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composeModifierA3)) { composer.updateRememberedValue(composeModifierA3); composer.apply(composeModifierA3, setModifier); }
                QuizInfoEntity quizInfoEntity6 = (QuizInfoEntity) mutableState2.getValue();
                // Any type other than OPEN, including a null state, selects the closed-info text.
                ChipComponent.text(StringResolver.resolve(context, (quizInfoEntity6 != null ? quizInfoEntity6.type : null) == ExpandState.OPEN ? StringKey.QUIZ_INFO__TV_INFO_OPEN : StringKey.QUIZ_INFO__TV_INFO_CLOSE), R.style.fonts_subhead_regular, context, null, ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, R.attr.text_default).resourceId, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524264);
                // The first end closes the info box and the second closes the outer column. The
                // order must mirror how the nodes were opened.
                composerImpl.endNode();
                composerImpl.endNode();
                return;
            }
            // Rewards card: a padded, elevated, rounded column that lists each reward of the
            // current quiz.
            default: {
                Intrinsics.checkNotNullParameter(columnScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier composeModifierPad3 = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(androidx.compose.ui.draw.a_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.s(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composer, 0))), PrimitiveResources_androidKt.dimensionResource(R.dimen.small_elevation, composer, 0), RoundedCornerShapes.rounded(PrimitiveResources_androidKt.dimensionResource(R.dimen.default_corner_radius, composer, 0)), false, 28), RoundedCornerShapes.rounded(PrimitiveResources_androidKt.dimensionResource(R.dimen.default_corner_radius, composer, 0))), ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, R.attr.background_default).resourceId, composer, 0)), PrimitiveResources_androidKt.dimensionResource(R.dimen.large_padding, composer, 0));
                MeasurePolicy measurePolicy2A2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap compositionContextN4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier composeModifierA4 = ComposedModifierKt.materializeModifier(composer, composeModifierPad3);
                ComposeNodeCompanion.companion.getClass();
                Function0 composeNodeFactory3 = ComposeUiNode.Companion.getConstructor();
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeNodeFactory3);
                } else {
                    composerImpl.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy2A2)) { composer.updateRememberedValue(measurePolicy2A2); composer.apply(measurePolicy2A2, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionContextN4)) { composer.updateRememberedValue(compositionContextN4); composer.apply(compositionContextN4, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                Function2 blockSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                    composerImpl2.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl2.apply(Integer.valueOf(keyHash), blockSetter3);
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composeModifierA4)) { composer.updateRememberedValue(composeModifierA4); composer.apply(composeModifierA4, ComposeUiNode.Companion.getSetModifier()); }
                QuizInfoEntity quizInfoEntity = (QuizInfoEntity) mutableState2.getValue();
                List list;
                // A null state or a null reward list draws an empty card, with no items and no
                // spacers.
                if (quizInfoEntity != null) {
                    list = quizInfoEntity.rewards;
                } else {
                    list = null;
                }
                // The replace group covers the whole reward loop, so a change in the number of
                // rewards only replaces this group.
                composerImpl.startReplaceGroup(-1319267078);
                if (list != null) {
                    int i5 = 0;
                    for (Object obj : list) {
                        int i15 = i5 + 1;
                        // Guards the running index against int overflow before it is used for the
                        // spacer check.
                        if (i5 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ViewBindingAdapters.rewardItem(context, (QuizRewardEntity) obj, composer, 8);
                        composerImpl.startReplaceGroup(-1319262853);
                        // The size is re-read from the state on every pass, not taken from the
                        // list being iterated. With 3 rewards, spacers appear after indexes 0 and
                        // 1 only. If the state shrinks during composition, trailing spacers may be
                        // dropped.
                        QuizInfoEntity currentQuizInfo = (QuizInfoEntity) mutableState2.getValue();
                        List rewards;
                        int size;
                        if (currentQuizInfo != null && (rewards = currentQuizInfo.rewards) != null) {
                            size = rewards.size();
                        } else {
                            size = 0;
                        }
                        // spacer between rewards, not after the last one
                        if (i5 < size - 1) {
                            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.g(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.large_padding, composer, 0)), composer);
                        }
                        composerImpl.endReplaceGroup();
                        i5 = i15;
                    }
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                return;
            }
        }
    }

    /**
     * Draws one skill-details list item by kind: 3 is the title, 4 is the progress header with
     * experience, challenges and archive badge, and any other kind is the HTML description.
     */
    public final void renderSkillItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        String noDescription = null;
        State mutableState2 = this.state;
        Context context3 = this.context;
        switch (this.kind) {
            case 3: {
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                SkillTypeDetailsEntity skillTypeDetailsEntity = (SkillTypeDetailsEntity) mutableState2.getValue();
                String str = skillTypeDetailsEntity != null ? skillTypeDetailsEntity.name : null;
                // A missing entity or name shows an empty title rather than failing.
                if (str == null) {
                    str = "";
                }
                ChipComponent.text(str, R.style.fonts_brand_header1, context3, null, ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context3, R.attr.text_default).resourceId, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 560, 196608, 491496);
                return;
            }
            // Layout is a row holding a circular progress box with an image, then a column with
            // the experience row, a divider, the challenge count and an optional archive badge.
            case 4: {
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Alignment.Vertical alignment2 = ComposeConstants.centerVertically;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier composeModifierP = androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composer, 0), 0.0f, 0.0f, 13);
                HorizontalArrangement horizontalArrangement = Arrangement.INSTANCE.getStart();
                MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(horizontalArrangement, alignment2, composer, 48);
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                int i6 = composerImpl3.getCompoundKeyHash();
                CompositionLocalMap compositionContextN = composerImpl3.getCurrentCompositionLocalMap();
                Modifier composeModifierA = ComposedModifierKt.materializeModifier(composer, composeModifierP);
                ComposeNodeCompanion.companion.getClass();
                Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                boolean validApplier = composerImpl3.getApplier() instanceof Applier;
                if (!validApplier) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl3.startReusableNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(composeNodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicyA)) { composer.updateRememberedValue(measurePolicyA); composer.apply(measurePolicyA, setMeasurePolicy); }
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionContextN)) { composer.updateRememberedValue(compositionContextN); composer.apply(compositionContextN, setLocalMap); }
                Function2 blockSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), i6)) {
                    composerImpl4.updateRememberedValue(Integer.valueOf(i6)); composerImpl4.apply(Integer.valueOf(i6), blockSetter);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composeModifierA)) { composer.updateRememberedValue(composeModifierA); composer.apply(composeModifierA, setModifier); }
                Shape circle = RoundedCornerShapes.circle;
                // Circle-clipped box sized to the progress indicator. The background circle,
                // progress ring and image are stacked inside it.
                Modifier progressModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.ui.draw.a_2.b(modifierCompanion, circle), PrimitiveResources_androidKt.dimensionResource(R.dimen.skill_details_progress_size, composer, 0));
                Alignment boxAlignment = ComposeConstants.topStart;
                MeasurePolicy boxMeasurePolicyE = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int i7 = composerImpl3.getCompoundKeyHash();
                CompositionLocalMap compositionContextN2 = composerImpl3.getCurrentCompositionLocalMap();
                Modifier composeModifierA2 = ComposedModifierKt.materializeModifier(composer, progressModifier);
                if (!validApplier) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl3.startReusableNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(composeNodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMeasurePolicyE)) { composer.updateRememberedValue(boxMeasurePolicyE); composer.apply(boxMeasurePolicyE, setMeasurePolicy); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionContextN2)) { composer.updateRememberedValue(compositionContextN2); composer.apply(compositionContextN2, setLocalMap); }
                if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), i7)) {
                    composerImpl4.updateRememberedValue(Integer.valueOf(i7)); composerImpl4.apply(Integer.valueOf(i7), blockSetter);
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composeModifierA2)) { composer.updateRememberedValue(composeModifierA2); composer.apply(composeModifierA2, setModifier); }
                BoxMeasurePolicyKt.box(androidx.compose.foundation.layout.b_2.a.c(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.l(androidx.compose.ui.draw.a_2.b(modifierCompanion, circle), PrimitiveResources_androidKt.dimensionResource(R.dimen.skill_details_progress_background_size, composer, 0)), ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context3, R.attr.background_secondary).resourceId, composer, 0)), ComposeConstants.center), composer, 0);
                SkillTypeDetailsEntity skillTypeDetailsEntity = (SkillTypeDetailsEntity) mutableState2.getValue();
                // The percent is scaled to a 0..1 fraction; for example, 75 becomes 0.75. A null
                // entity draws 0. Values outside 0..100 are passed on unchanged.
                ProgressIndicators.circularProgress((float) (skillTypeDetailsEntity != null ? skillTypeDetailsEntity.progressPercent : 0) / 100, PrimitiveResources_androidKt.dimensionResource(R.dimen.skill_details_progress_size, composer, 0), 0L, 0L, 0.0f, context3, composer, 262144, 28);
                SkillTypeDetailsEntity skillTypeDetailsEntity2 = (SkillTypeDetailsEntity) mutableState2.getValue();
                ImageEntity imageEntity;
                String imageUrl;
                // A missing entity, image or URL gives an empty URL string.
                if (skillTypeDetailsEntity2 == null || (imageEntity = skillTypeDetailsEntity2.image) == null || (imageUrl = imageEntity.url) == null) {
                    imageUrl = "";
                }
                AppComponent crop = ComposeConstants.crop;
                ContentTextKt.asyncImage(imageUrl, ComposeLayout.stringResource(R.string.content_description, composer), androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.r(androidx.compose.ui.draw.a_2.b(modifierCompanion, circle), PrimitiveResources_androidKt.dimensionResource(R.dimen.large_padding, composer, 0))), null, crop, 0.0f, null, null, null, null, null, composer, 24576, 0, 2024);
                // Closes the progress box. The column that follows is the second child of the
                // outer row.
                composerImpl3.endNode();
                VerticalArrangement verticalArrangement = Arrangement.INSTANCE.getTop();
                Alignment alignment = ComposeConstants.start;
                int challengeFallback = 0;
                MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment, composer, 0);
                int i8 = composerImpl3.getCompoundKeyHash();
                CompositionLocalMap compositionContextN3 = composerImpl3.getCurrentCompositionLocalMap();
                Modifier composeModifierA3 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                if (!validApplier) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl3.startReusableNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(composeNodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy2)) { composer.updateRememberedValue(measurePolicy2); composer.apply(measurePolicy2, setMeasurePolicy); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionContextN3)) { composer.updateRememberedValue(compositionContextN3); composer.apply(compositionContextN3, setLocalMap); }
                if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), i8)) {
                    composerImpl4.updateRememberedValue(Integer.valueOf(i8)); composerImpl4.apply(Integer.valueOf(i8), blockSetter);
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composeModifierA3)) { composer.updateRememberedValue(composeModifierA3); composer.apply(composeModifierA3, setModifier); }
                Modifier expRowModifier = androidx.compose.foundation.layout.a_2.t(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.large_padding, composer, 0), 0.0f, 2);
                MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(horizontalArrangement, alignment2, composer, 48);
                int i9 = composerImpl3.getCompoundKeyHash();
                CompositionLocalMap compositionContextN4 = composerImpl3.getCurrentCompositionLocalMap();
                Modifier composeModifierA4 = ComposedModifierKt.materializeModifier(composer, expRowModifier);
                if (!validApplier) {
                    ComposeAndroidUtils.invalidApplier();
                    throw null;
                }
                composerImpl3.startReusableNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(composeNodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicyB)) { composer.updateRememberedValue(measurePolicyB); composer.apply(measurePolicyB, setMeasurePolicy); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionContextN4)) { composer.updateRememberedValue(compositionContextN4); composer.apply(compositionContextN4, setLocalMap); }
                if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), i9)) {
                    composerImpl4.updateRememberedValue(Integer.valueOf(i9)); composerImpl4.apply(Integer.valueOf(i9), blockSetter);
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composeModifierA4)) { composer.updateRememberedValue(composeModifierA4); composer.apply(composeModifierA4, setModifier); }
                ImagePainter starPainter = ComposeSetter.painterResource(R.drawable.ic_star, composer, 6);
                long starTint = ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context3, R.attr.text_default).resourceId, composer, 0);
                IconKt.icon(starPainter, ComposeLayout.stringResource(R.string.content_description, composer), null, starTint, composer, 8, 4);
                SkillTypeDetailsEntity skillTypeDetailsEntity3 = (SkillTypeDetailsEntity) mutableState2.getValue();
                composerImpl3.startReplaceGroup(581265481);
                // The experience text appears only when the entity exists. Its current and total
                // values may still be null and are then formatted as such.
                if (skillTypeDetailsEntity3 != null) {
                    HashMap map = StringResolver.cache;
                    StringKey stringKey = StringKey.SKILL_DETAILS__TV_EXP;
                    Object[] expArgs = new Object[2];
                    SkillTypeDetailsEntity currentDetails = (SkillTypeDetailsEntity) mutableState2.getValue();
                    ProgressEntity progressEntity;
                    Integer current;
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
                    String strExp = StringResolver.resolve(context3, stringKey, expArgs);
                    long expColor = ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context3, R.attr.text_default).resourceId, composer, 0);
                    ChipComponent.text(strExp, R.style.fonts_subhead_medium, context3, androidx.compose.foundation.layout.a_2.t(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.smallest_padding, composer, 0), 0.0f, 2), expColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524256);
                    // This value is only the fallback count when the entity is null. That case
                    // cannot reach the branch below, because the branch requires a positive count.
                    challengeFallback = 0;
                }
                composerImpl3.endReplaceGroup();
                // Closes the experience row. The divider and the lines that follow belong to the
                // column.
                composerImpl3.endNode();
                float dividerThickness = PrimitiveResources_androidKt.dimensionResource(R.dimen.divider_small, composer, 0);
                TextBindingAdapters.divider(androidx.compose.foundation.layout.a_2.s(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.large_padding, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composer, 0)), 0L, dividerThickness, 0.0f, composer, 0, 10);
                composerImpl3.startReplaceGroup(1050855393);
                SkillTypeDetailsEntity skillTypeDetailsEntity4 = (SkillTypeDetailsEntity) mutableState2.getValue();
                // The challenge count is shown only when it is greater than zero. A null entity
                // counts as zero.
                if ((skillTypeDetailsEntity4 != null ? skillTypeDetailsEntity4.challengeCount : 0) > 0) {
                    HashMap map2 = StringResolver.cache;
                    SkillTypeDetailsEntity challengeDetails = (SkillTypeDetailsEntity) mutableState2.getValue();
                    // Uses a plurals resource, so the wording follows the count's quantity rules.
                    String strChallenges = StringResolver.getPlural(context3, R.plurals.challenge_count, challengeDetails != null ? challengeDetails.challengeCount : challengeFallback);
                    long challengeColor = ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context3, R.attr.text_secondary).resourceId, composer, 0);
                    ChipComponent.text(strChallenges, R.style.fonts_subhead_medium, context3, androidx.compose.foundation.layout.a_2.t(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.large_padding, composer, 0), 0.0f, 2), challengeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 560, 0, 524256);
                }
                composerImpl3.endReplaceGroup();
                composerImpl3.startReplaceGroup(1050886252);
                SkillTypeDetailsEntity skillTypeDetailsEntity5 = (SkillTypeDetailsEntity) mutableState2.getValue();
                // The archive badge appears only for IN_ARCHIVE. Any other status, or null, omits
                // it.
                if ((skillTypeDetailsEntity5 != null ? skillTypeDetailsEntity5.status : null) == ArchiveStatus2.IN_ARCHIVE) {
                    Modifier archiveModifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.large_padding, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composer, 0));
                    MeasurePolicy boxMeasurePolicyE2 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int i10 = composerImpl3.getCompoundKeyHash();
                    CompositionLocalMap compositionContextN5 = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier composeModifierA5 = ComposedModifierKt.materializeModifier(composer, archiveModifier);
                    if (!validApplier) {
                        ComposeAndroidUtils.invalidApplier();
                        throw null;
                    }
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(composeNodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMeasurePolicyE2)) { composer.updateRememberedValue(boxMeasurePolicyE2); composer.apply(boxMeasurePolicyE2, setMeasurePolicy); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionContextN5)) { composer.updateRememberedValue(compositionContextN5); composer.apply(compositionContextN5, setLocalMap); }
                    if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), i10)) {
                        composerImpl4.updateRememberedValue(Integer.valueOf(i10)); composerImpl4.apply(Integer.valueOf(i10), blockSetter);
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composeModifierA5)) { composer.updateRememberedValue(composeModifierA5); composer.apply(composeModifierA5, setModifier); }
                    HashMap map3 = StringResolver.cache;
                    ViewBindingAdapters.archiveBadge(StringResolver.resolve(context3, StringKey.SKILL_DETAILS__TV_IN_ARCHIVE), 0L, context3, composer, 512, 2);
                    composerImpl3.endNode();
                }
                // Closes the archive replace group, then the column, then the outer row, in
                // reverse order of opening.
                composerImpl3.endReplaceGroup();
                composerImpl3.endNode();
                composerImpl3.endNode();
                return;
            }
            // Description item: the description is parsed as HTML and shown as plain text.
            default: {
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Spanned spanned;
                // API 24 and above use HtmlCompat. Older versions use the single-argument
                // Html.fromHtml, which is deprecated on newer releases.
                if (Build.VERSION.SDK_INT >= 24) {
                    SkillTypeDetailsEntity skillTypeDetailsEntity = (SkillTypeDetailsEntity) mutableState2.getValue();
                    spanned = HtmlCompat.fromHtml(skillTypeDetailsEntity != null ? skillTypeDetailsEntity.description : noDescription);
                } else {
                    SkillTypeDetailsEntity skillTypeDetailsEntity = (SkillTypeDetailsEntity) mutableState2.getValue();
                    spanned = Html.fromHtml(skillTypeDetailsEntity != null ? skillTypeDetailsEntity.description : noDescription);
                }
                // toString on the Spanned keeps only the characters, so links and styling from the
                // HTML are not carried into the text.
                ContentTextKt.htmlText(spanned.toString(), 0, this.context, composer, 512, 2);
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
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
            // Any kind above 7, as well as negative kinds, is drawn as the global-users tab.
            default:
                renderTabLabel((TabScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
        }
        return unit;
    }

    /**
     * Shorthand constructor that always uses kind 0, so the instance draws the rating card.
     */
    public ContentLambda(State mutableState2, Context context) {
        super(3);
        this.kind = 0;
        this.state = mutableState2;
        this.context = context;
    }
}
