package app.chips;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import android.content.Context;

import app.animation.ChipAction;
import notifications.reminder.ChipComponent;
import equality.ValueChecks;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import online.torterio.R;
import quiz2.QuizOptionEntity;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import spacers.TextBindingAdapters;
import statefactory.ResourceProvider;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;

// Renders one row of option chips for a lazy list item; the case index selects the layout variant.
public final class ChipListRenderer extends Lambda implements Function4 {
    /**
     * Selects one of eight layout branches in renderItem; 0 to 6 are inline, 7 goes to
     * renderChipRow, and every other value, negative ones included, goes to renderChipColumn.
     */
    public final int $caseIndex;
    /**
     * Must hold QuizOptionEntity at every index the lazy list passes, because each branch calls
     * get(index) and casts the result without a check; an index past the end throws.
     */
    public final List $items;
    /**
     * May be shorter than items; a missing or null entry only leaves out the label, because
     * lookups go through getOrNull.
     */
    public final List $labels;
    public final Context $context;
    public final ChipAction $chipAction;
    /**
     * Container width used for the label size: half of it in most branches, a third in case 2, and
     * width / 1.5 in case 6, minus the default and very small paddings.
     */
    public final float $containerWidth;

    public ChipListRenderer(List items, List labels, Context context, ChipAction chipAction, float containerWidth,
            int caseIndex) {
        // The 4 passed up is the lambda's arity, matching the four arguments of invoke: scope,
        // index, composer and changed.
        super(4);
        this.$caseIndex = caseIndex;
        this.$items = items;
        this.$labels = labels;
        this.$context = context;
        this.$chipAction = chipAction;
        this.$containerWidth = containerWidth;
    }

    /**
     * Case 7 layout. The row uses top alignment, and both the label card and the divider get the
     * largest padding on the bottom edge through the trailing mask 7, so the divider lines up
     * below the label.
     */
    private final void renderChipRow(ColumnScope scope, int index, Composer composer, int changed) {
        int dirty;
        // The low bits of changed describe the scope argument. If they are 0 the caller gave no
        // stability information, so the composer is asked; 4 means changed and 2 means the same.
        if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 0x30 do the same job for index: 32 means the index changed and 16 means it is the
        // same.
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // 0x93 masks both argument fields plus bit 0x80. 146 is 0x92, meaning both arguments are
        // unchanged, so recomposition can be skipped, but only while the composer is in skipping
        // mode.
        if ((dirty & 0x93) == 146) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Object item = this.$items.get(index);
        // Keeps only the scope and index fields; the scope part is forwarded to renderChip below.
        int itemDirty = dirty & 0x70 | dirty & 0xe;
        QuizOptionEntity option = (QuizOptionEntity) item;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Group keys here and in the other branches must stay distinct per branch; reusing one
        // would let the composer match slots from a different layout.
        composerImpl.startReplaceGroup(1261300916);
        composerImpl.startReplaceGroup(871969277);
        // The selection flag is remembered once per item slot and starts false. It persists across
        // recompositions only while this group structure stays the same.
        Object remembered = composerImpl.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = ResourceProvider.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(remembered);
        }
        MutableState selectedState = (MutableState) remembered;
        composerImpl.endReplaceGroup();
        Modifier.Companion modifierBase = Modifier.Companion;
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(),
                composerImpl, 0);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierBase);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The row node can only attach under the expected applier type; any other applier makes
        // invalidApplier throw, and the throw null is never reached.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // startNode, then createNode when inserting or useNode when reusing, then the setters.
        // This order must stay as it is, because the setters write to the node that was just
        // created or reused.
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insert or when it differs from the stored value, which
        // avoids redundant node updates on every recomposition.
        if (composerImpl.getInserting() || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), keyHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
        RowScope rowScope = RowScopeInstance.INSTANCE;
        QuizOptionEntity labelOption = (QuizOptionEntity) CollectionsKt.getOrNull($labels, index);
        // The optional label sits in its own replaceable group, so switching between label and no
        // label does not shift the slots of the divider and chip that follow.
        composerImpl.startReplaceGroup(1589453351);
        Alignment.Vertical center = Alignment.Companion.getCenterVertically();
        if (labelOption != null) {
            // Label width = containerWidth / 2 - default_padding - very_small_padding. For
            // example, 360 / 2 - 16 - 4 = 160 when those dimens resolve to 16 and 4.
            Modifier labelModifier = androidx.compose.foundation.layout.a_2.v(rowScope.align(androidx.compose.foundation.layout.c_2.o(modifierBase,
                    $containerWidth / 2 - PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0)
                    - PrimitiveResources_androidKt.dimensionResource(R.dimen.very_small_padding, composerImpl, 0)), center),
                    0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.largest_padding, composerImpl, 0), 7);
            ChipComponent.optionCard(5, 32816, 0, $context, composerImpl, labelModifier, labelOption, false);
        }
        composerImpl.endReplaceGroup();
        Modifier dividerModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.v(modifierBase,
                0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.largest_padding, composerImpl, 0), 7),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0));
        // A selected item resolves the chips_bg_default theme attribute; an unselected item
        // resolves chips_border_default.
        int backgroundAttr = ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                : R.attr.chips_border_default;
        Context context = $context;
        TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(dividerModifier,
                ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, backgroundAttr).resourceId, composerImpl, 0)), center),
                ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F, composerImpl, 0, 14);
        // The last argument of LoginMessageKey (7 here) picks which chip content the lambda
        // renders; it is distinct for each branch, 0 to 8. The 0x30000 flag is ORed into the
        // forwarded scope bits.
        ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                ComposableLambdaKt.composableLambda(composerImpl, -1233623259, true, new LoginMessageKey(option, context, selectedState, 7)), composerImpl, itemDirty & 0xe | 0x30000, 12);
        // Closes the row node and then the outer replace group. The end calls must mirror the
        // start calls, or the slot table becomes corrupt.
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
    }

    /**
     * Default layout, used for any case index other than 0 to 7. The row is built with center
     * alignment and the a_2.m modifier, and the divider carries no bottom padding.
     */
    private final void renderChipColumn(ColumnScope scope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        if ((dirty & 0x93) == 146) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Object item = this.$items.get(index);
        int itemDirty = dirty & 0x70 | dirty & 0xe;
        QuizOptionEntity option = (QuizOptionEntity) item;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(960097280);
        composerImpl.startReplaceGroup(-938862412);
        Object remembered = composerImpl.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = ResourceProvider.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(remembered);
        }
        MutableState selectedState = (MutableState) remembered;
        composerImpl.endReplaceGroup();
        Alignment.Vertical center = Alignment.Companion.getCenterVertically();
        Modifier.Companion modifierBase = Modifier.Companion;
        Modifier rowModifier = androidx.compose.foundation.layout.a_2.m(modifierBase, 2);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), center, composerImpl, 48);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), keyHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
        RowScope rowScope = RowScopeInstance.INSTANCE;
        QuizOptionEntity labelOption = (QuizOptionEntity) CollectionsKt.getOrNull($labels, index);
        composerImpl.startReplaceGroup(-94437193);
        if (labelOption != null) {
            // The label uses half the width with the same paddings as in case 7, plus the
            // strange_padding offset, instead of a bottom padding.
            Modifier labelModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.o(modifierBase,
                    $containerWidth / 2 - PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0)
                    - PrimitiveResources_androidKt.dimensionResource(R.dimen.very_small_padding, composerImpl, 0))), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.strange_padding, composerImpl, 0), 1);
            ChipComponent.optionCard(5, 32816, 0, $context, composerImpl, labelModifier, labelOption, false);
        }
        composerImpl.endReplaceGroup();
        Modifier dividerModifier = androidx.compose.foundation.layout.c_2.o(modifierBase,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0));
        int backgroundAttr = ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                : R.attr.chips_border_default;
        Context context = $context;
        TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(dividerModifier,
                ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context, backgroundAttr).resourceId, composerImpl, 0)), center),
                ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F, composerImpl, 0, 14);
        ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                ComposableLambdaKt.composableLambda(composerImpl, 1252700324, true, new LoginMessageKey(option, context, selectedState, 8)), composerImpl, itemDirty & 0xe | 0x30000, 12);
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
    }

    /**
     * Same skip protocol as the helpers in every branch. Branches 0 to 6 are inlined; they differ
     * in row alignment, label component, label width and lambda key.
     */
    public final void renderItem(ColumnScope scope, int index, Composer composer, int changed) {
        RowScope rowScope = RowScopeInstance.INSTANCE;
        Modifier.Companion modifierBase = Modifier.Companion;
        Alignment.Vertical center = Alignment.Companion.getCenterVertically();
        Object emptyMarker = Composer.Companion.getEmpty();
        Context context = $context;
        int caseIndex = $caseIndex;
        float containerWidth = $containerWidth;
        List labels = $labels;
        List items = this.$items;
        switch (caseIndex) {
            case 0:
                {
                    int changedBit = 4;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!((ComposerImpl) composer).changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    if ((dirty & 0x93) == 146) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Object item = items.get(index);
                    int itemDirty = dirty & 0x70 | dirty & 0xe;
                    QuizOptionEntity option = (QuizOptionEntity) item;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(391735341);
                    composerImpl.startReplaceGroup(-1927027716);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = ResourceProvider.mutableStateOf(Boolean.FALSE);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MutableState selectedState = (MutableState) remembered;
                    composerImpl.endReplaceGroup();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), center, composerImpl,
                            48);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierBase);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionsKt.getOrNull(labels, index);
                    composerImpl.startReplaceGroup(-260378101);
                    // Case 0 sets hiddenAlpha to 0 on both paths, so the divider alpha works out
                    // the same as in the other branches: 1 when unselected and 0 when selected.
                    float hiddenAlpha;
                    if (labelOption == null) {
                        hiddenAlpha = 0.0F;
                    } else {
                        // Case 0 draws the label with optionTile rather than optionCard.
                        ChipComponent.optionTile(labelOption, false,
                                androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 2 - PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0)
                                - PrimitiveResources_androidKt.dimensionResource(R.dimen.very_small_padding, composerImpl, 0)), 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.strange_padding, composerImpl, 0), 1), $context, composerImpl,
                                4144, 0);
                        hiddenAlpha = 0.0F;
                    }
                    composerImpl.endReplaceGroup();
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierBase,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0)),
                            ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl, 0)), center),
                            !((Boolean) selectedState.getValue()).booleanValue() ? 1.0F : hiddenAlpha), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposableLambdaKt.composableLambda(composerImpl, -861680724, true, new LoginMessageKey(option, context, selectedState, 0)), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    return;
                }
            case 1:
                {
                    int changedBit = 4;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!((ComposerImpl) composer).changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    if ((dirty & 0x93) == 146) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Object item = items.get(index);
                    int itemDirty = dirty & 0x70 | dirty & 0xe;
                    QuizOptionEntity option = (QuizOptionEntity) item;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(679797528);
                    composerImpl.startReplaceGroup(-1502093361);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = ResourceProvider.mutableStateOf(Boolean.FALSE);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MutableState selectedState = (MutableState) remembered;
                    composerImpl.endReplaceGroup();
                    // Cases 1, 3 and 4 use top alignment for the row; cases 0, 2, 5 and 6 use
                    // center alignment.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                            Alignment.Companion.getTop(), composerImpl, 0);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierBase);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionsKt.getOrNull(labels, index);
                    composerImpl.startReplaceGroup(-564816738);
                    if (labelOption != null) {
                        ChipComponent.optionTile(labelOption, false,
                                androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 2 - PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0)
                                - PrimitiveResources_androidKt.dimensionResource(R.dimen.very_small_padding, composerImpl, 0)), 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.strange_padding, composerImpl, 0), 1), $context, composerImpl,
                                4144, 0);
                    }
                    composerImpl.endReplaceGroup();
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierBase,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0)),
                            ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl, 0)), center),
                            ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposableLambdaKt.composableLambda(composerImpl, -363412577, true, new LoginMessageKey(option, context, selectedState, 1)), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    return;
                }
            case 2:
                {
                    int changedBit = 4;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!((ComposerImpl) composer).changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    if ((dirty & 0x93) == 146) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Object item = items.get(index);
                    int itemDirty = dirty & 0x70 | dirty & 0xe;
                    QuizOptionEntity option = (QuizOptionEntity) item;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-64593174);
                    composerImpl.startReplaceGroup(-140632766);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = ResourceProvider.mutableStateOf(Boolean.FALSE);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MutableState selectedState = (MutableState) remembered;
                    composerImpl.endReplaceGroup();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), center, composerImpl,
                            48);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierBase);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionsKt.getOrNull(labels, index);
                    composerImpl.startReplaceGroup(-1797811577);
                    if (labelOption != null) {
                        // Case 2 sizes the label to a third of the width: for example, 360 / 3 -
                        // 16 - 4 = 100 when those dimens resolve to 16 and 4.
                        ChipComponent.optionTile(labelOption, false,
                                rowScope.align(androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 3 - PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0)
                                - PrimitiveResources_androidKt.dimensionResource(R.dimen.very_small_padding, composerImpl, 0)), 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.strange_padding, composerImpl, 0), 1), center), $context,
                                composerImpl, 4144, 0);
                    }
                    composerImpl.endReplaceGroup();
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierBase,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0)),
                            ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl, 0)), center),
                            ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposableLambdaKt.composableLambda(composerImpl, 1810727658, true, new LoginMessageKey(option, context, selectedState, 2)), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    return;
                }
            case 3:
                {
                    int changedBit = 4;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!((ComposerImpl) composer).changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    if ((dirty & 0x93) == 146) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Object item = items.get(index);
                    int itemDirty = dirty & 0x70 | dirty & 0xe;
                    QuizOptionEntity option = (QuizOptionEntity) item;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(871992600);
                    composerImpl.startReplaceGroup(1690695119);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = ResourceProvider.mutableStateOf(Boolean.FALSE);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MutableState selectedState = (MutableState) remembered;
                    composerImpl.endReplaceGroup();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                            Alignment.Companion.getTop(), composerImpl, 0);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierBase);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionsKt.getOrNull(labels, index);
                    composerImpl.startReplaceGroup(-1863701850);
                    if (labelOption != null) {
                        // Cases 3 to 5 draw the label with optionBadge.
                        ChipComponent.optionBadge(labelOption, false,
                                androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 2 - PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0)
                                - PrimitiveResources_androidKt.dimensionResource(R.dimen.very_small_padding, composerImpl, 0)), 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.strange_padding, composerImpl, 0), 1), $context, composerImpl,
                                4144, 0);
                    }
                    composerImpl.endReplaceGroup();
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierBase,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0)),
                            ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl, 0)), center),
                            ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposableLambdaKt.composableLambda(composerImpl, 529745055, true, new LoginMessageKey(option, context, selectedState, 3)), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    return;
                }
            case 4:
                {
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    if ((dirty & 0x93) == 146) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Object item = items.get(index);
                    int itemDirty = dirty & 0x70 | dirty & 0xe;
                    QuizOptionEntity option = (QuizOptionEntity) item;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1084378749);
                    composerImpl.startReplaceGroup(-1627589694);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = ResourceProvider.mutableStateOf(Boolean.FALSE);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MutableState selectedState = (MutableState) remembered;
                    composerImpl.endReplaceGroup();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                            Alignment.Companion.getTop(), composerImpl, 0);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierBase);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionsKt.getOrNull(labels, index);
                    composerImpl.startReplaceGroup(595874841);
                    if (labelOption != null) {
                        ChipComponent.optionBadge(labelOption, false,
                                androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 2 - PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0)
                                - PrimitiveResources_androidKt.dimensionResource(R.dimen.very_small_padding, composerImpl, 0)), 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.strange_padding, composerImpl, 0), 1), $context, composerImpl,
                                4144, 0);
                    }
                    composerImpl.endReplaceGroup();
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierBase,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0)),
                            ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl, 0)), center),
                            ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposableLambdaKt.composableLambda(composerImpl, -1354524270, true, new LoginMessageKey(option, context, selectedState, 4)), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    return;
                }
            case 5:
                {
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    if ((dirty & 0x93) == 146) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Object item = items.get(index);
                    int itemDirty = dirty & 0x70 | dirty & 0xe;
                    QuizOptionEntity option = (QuizOptionEntity) item;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-735412453);
                    composerImpl.startReplaceGroup(-1686292945);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = ResourceProvider.mutableStateOf(Boolean.FALSE);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MutableState selectedState = (MutableState) remembered;
                    composerImpl.endReplaceGroup();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), center, composerImpl,
                            48);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierBase);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionsKt.getOrNull(labels, index);
                    composerImpl.startReplaceGroup(-740945924);
                    if (labelOption != null) {
                        ChipComponent.optionBadge(labelOption, false,
                                rowScope.align(androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 2 - PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0)
                                - PrimitiveResources_androidKt.dimensionResource(R.dimen.very_small_padding, composerImpl, 0)), 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.strange_padding, composerImpl, 0), 1), center), $context,
                                composerImpl, 4144, 0);
                    }
                    composerImpl.endReplaceGroup();
                    // Only case 5 adds the largest bottom padding to the divider, as renderChipRow
                    // does.
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.v(modifierBase,
                            0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.largest_padding, composerImpl, 0), 7),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0)),
                            ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl, 0)), center),
                            ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposableLambdaKt.composableLambda(composerImpl, 193044375, true, new LoginMessageKey(option, context, selectedState, 5)), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    return;
                }
            case 6:
                {
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    if ((dirty & 0x93) == 146) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Object item = items.get(index);
                    // The operands are swapped compared with the other branches, but the result is
                    // the same: the scope and index fields.
                    int itemDirty = dirty & 0xe | dirty & 0x70;
                    QuizOptionEntity option = (QuizOptionEntity) item;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1974302336);
                    composerImpl.startReplaceGroup(-894972950);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = ResourceProvider.mutableStateOf(Boolean.FALSE);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MutableState selectedState = (MutableState) remembered;
                    composerImpl.endReplaceGroup();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), center, composerImpl,
                            48);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierBase);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionsKt.getOrNull(labels, index);
                    composerImpl.startReplaceGroup(1011881304);
                    if (labelOption != null) {
                        Modifier labelModifier = rowScope.align(androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 1.5F - PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0)
                                - PrimitiveResources_androidKt.dimensionResource(R.dimen.very_small_padding, composerImpl, 0)), 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.strange_padding, composerImpl, 0), 1), center);
                        ChipComponent.optionCard(5, 32816, 0, $context, composerImpl, labelModifier, labelOption, false);
                    }
                    composerImpl.endReplaceGroup();
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierBase,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0)),
                            ColorResources_androidKt.colorResource(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl, 0)), center),
                            ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposableLambdaKt.composableLambda(composerImpl, -980658894, true, new LoginMessageKey(option, context, selectedState, 6)), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    return;
                }
            case 7:
                renderChipRow(scope, index, composer, changed);
                return;
            default:
                renderChipColumn(scope, index, composer, changed);
                return;
        }
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Every case makes the same call. The real dispatch on the case index happens inside
        // renderItem, and the result is always Unit.
        switch ($caseIndex) {
            case 0:
                // The boxed index and changed values must be Numbers; any other type throws
                // ClassCastException.
                renderItem((ColumnScope) scope, ((Number) index).intValue(), (Composer) composer,
                        ((Number) changed).intValue());
                return unit;
            case 1:
                renderItem((ColumnScope) scope, ((Number) index).intValue(), (Composer) composer,
                        ((Number) changed).intValue());
                return unit;
            case 2:
                renderItem((ColumnScope) scope, ((Number) index).intValue(), (Composer) composer,
                        ((Number) changed).intValue());
                return unit;
            case 3:
                renderItem((ColumnScope) scope, ((Number) index).intValue(), (Composer) composer,
                        ((Number) changed).intValue());
                return unit;
            case 4:
                renderItem((ColumnScope) scope, ((Number) index).intValue(), (Composer) composer,
                        ((Number) changed).intValue());
                return unit;
            case 5:
                renderItem((ColumnScope) scope, ((Number) index).intValue(), (Composer) composer,
                        ((Number) changed).intValue());
                return unit;
            case 6:
                renderItem((ColumnScope) scope, ((Number) index).intValue(), (Composer) composer,
                        ((Number) changed).intValue());
                return unit;
            case 7:
                renderItem((ColumnScope) scope, ((Number) index).intValue(), (Composer) composer,
                        ((Number) changed).intValue());
                return unit;
            default:
                renderItem((ColumnScope) scope, ((Number) index).intValue(), (Composer) composer,
                        ((Number) changed).intValue());
                return unit;
        }
    }
}
