/*
 * Draws, inside a Compose column, one row per list index: an optional label taken from $labels at
 * that index, a divider styled by a remembered per-item flag, and a chip titled from the matching
 * $items entry. invoke unboxes its four arguments and hands them to renderItem, which switches on
 * $caseIndex: cases 0 to 6 build their variant inline, 7 goes to renderChipRow, and any other
 * value goes to renderChipColumn. Every variant first merges the changed bits to decide whether it
 * may skip, then opens a replace group and remembers a MutableState that starts as false. It then
 * emits a row node and closes its groups in reverse order. The variants differ only in row
 * alignment, which label component they use, the divisor applied to $containerWidth, and a few
 * extra modifiers.
 */
package app.chips;

import android.content.Context;

import alignment.ComposeConstants;
import app.animation.ChipAction;
import notifications.reminder.ChipComponent;
import collections.CollectionUtils;
import composeerrors.ComposeErrors;
import app.ui.chat.ComposeLambdas;
import composemarker.EmptyMarker;
import app.auth.ComposeNodeFunctions;
import composerslots.ComposerEmptyHolder;
import app.core2.DimenResources;
import equality.ValueChecks;
import functions.ComposableRenderer;
import kotlinunit.Unit;
import app.lazy.Arrangement;
import app.lazy.MeasurePolicy;
import app.lazy.RowKt;
import app.lazy.RowScope;
import lazylist.ColumnScope;
import materialize.ComposeLayout;
import modifier.Alignment2;
import modifier.ComposeModifier;
import modifier.ModifierCompanion;
import app.preview.BlockSetter;
import app.preview.ComposeNodeFactory;
import nodesetter.ComposeSetter;
import nodeupdate.ComposeNodeUpdater;
import online.torterio.R;
import quiz2.QuizOptionEntity;
import runtime.ComposeApplier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.MutableState;
import spacers.TextBindingAdapters;
import statefactory.ResourceProvider;
import uikit.ComposableLambdaBase;
import uikit.ViewBindingAdapters;

import java.util.List;

// Renders one row of option chips for a lazy list item; the case index selects the layout variant.
public final class ChipListRenderer extends ComposableLambdaBase implements ComposableRenderer {
    /**
     * Fixed at construction, so one instance always draws the same variant. renderItem handles 0
     * to 6 inline, sends 7 to renderChipRow, and sends any other value, negatives included, to
     * renderChipColumn.
     */
    public final int $caseIndex;
    /**
     * Holds the chip data, read with get(index). Each element is cast to QuizOptionEntity and its
     * title becomes the chip text. An index outside the list makes get throw, and an element of
     * another type makes the cast throw.
     */
    public final List $items;
    /**
     * Holds the optional labels, read with getOrNull at the same index as $items, so this list may
     * be shorter than $items. When getOrNull yields null, that row is drawn without a label but
     * still gets its divider and chip.
     */
    public final List $labels;
    /**
     * Used to resolve the chips_bg_default or chips_border_default theme attribute for the
     * divider. It is also passed to the label components and into each LoginMessageKey.
     */
    public final Context $context;
    /**
     * Handed unchanged to every renderChip call. No variant reads or alters it.
     */
    public final ChipAction $chipAction;
    /**
     * Base number for the label's size value. Most variants use half of it, case 2 a third and
     * case 6 a division by 1.5, and each then subtracts default_padding and very_small_padding.
     */
    public final float $containerWidth;

    /**
     * Only stores references. The lists are not copied here, so changes made to them afterwards
     * are seen by later calls to invoke.
     */
    public ChipListRenderer(List items, List labels, Context context, ChipAction chipAction, float containerWidth,
            int caseIndex) {
        // The 4 handed to the base class equals the number of arguments invoke accepts.
        super(4);
        this.$caseIndex = caseIndex;
        this.$items = items;
        this.$labels = labels;
        this.$context = context;
        this.$chipAction = chipAction;
        this.$containerWidth = containerWidth;
    }

    /**
     * Variant for $caseIndex 7. The row is top-aligned (topAlignment with flags 0). An existing
     * label is aligned to center in the row and then gets largest_padding as the fourth float of
     * a_2.v. The divider modifier also starts with that largest_padding step before small_padding
     * is applied.
     */
    private final void renderChipRow(ColumnScope scope, int index, Composer composer, int changed) {
        int dirty;
        // Bits 1 and 2 of changed (mask 6) describe scope. When the caller left them zero, the
        // composer is asked whether scope differs from the last call, and 4 (changed) or 2 (same)
        // is merged in. Otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Does the same for index in bits 4 and 5 (mask 0x30): 32 is merged in when changedInt
        // reports a new value, 16 when it is unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        // 0x93 keeps bits 0x1, 0x2, 0x10 and 0x80, and 146 is 0x92. A match therefore needs bit
        // 0x1 clear, scope same, index same and 0x80 set. Example: changed = 0x80 with both
        // arguments unchanged gives 0x80 | 2 | 16 = 0x92, which matches. With changed = 0, dirty
        // can only become 0x12, 0x14, 0x22 or 0x24, none of which contain 0x80, so that call draws
        // every time.
        if ((dirty & 0x93) == 146) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // A match alone does not skip; the composer must also report skipping. The return
            // happens before this method opens any group, so skipToGroupEnd leaves nothing
            // half-open.
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The item is fetched before any group opens. An index outside $items throws here, so the
        // caller must keep index below the list's size.
        Object item = this.$items.get(index);
        // Keeps the scope bits (0xe) and the index bits (0x70). Only the scope bits reach
        // renderChip below, because that call masks with 0xe again.
        int itemDirty = dirty & 0x70 | dirty & 0xe;
        QuizOptionEntity option = (QuizOptionEntity) item;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This outer replace group is closed by the last endGroup(false). Each variant passes its
        // own key here and to the inner group, which keeps the groups and remembered values of
        // different variants apart.
        composerImpl.startReplaceGroup(1261300916);
        composerImpl.startReplaceGroup(871969277);
        // On first composition rememberedValue returns the empty marker, so a MutableState holding
        // false is created and stored. Later compositions of the same item read back that same
        // state object, which keeps the flag across recompositions.
        Object remembered = composerImpl.rememberedValue();
        if (remembered == ComposerEmptyHolder.empty) {
            remembered = ResourceProvider.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(remembered);
        }
        MutableState selectedState = (MutableState) remembered;
        // Closes the inner remember group before the node starts, keeping the nesting as outer
        // group, inner group, then node.
        composerImpl.endGroup(false);
        // The row's own modifier is this empty base, and every child modifier below is derived
        // from it as well.
        ModifierCompanion modifierBase = ModifierCompanion.empty;
        // Uses topAlignment with flags 0, the same pair as renderItem cases 1, 3 and 4. The
        // center-aligned variants pass center with 48 instead.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.horizontal, ComposeConstants.topAlignment,
                composerImpl, 0);
        // The key hash and current locals are captured before startNode, and both are written into
        // the node a few steps later.
        int keyHash = composerImpl.compositeKeyHash;
        CompositionContext locals = composerImpl.currentLocals();
        // The base modifier is materialized against this composer before the node exists, so
        // setModifier below receives the resolved modifier rather than the raw one.
        ComposeModifier materialized = ComposeLayout.materializeModifier(composerImpl, modifierBase);
        ComposeNodeFactory nodeFactory = ComposeNodeFunctions.constructor;
        // The row node is only built under a ComposeApplier. Otherwise invalidApplier is called,
        // and should it return, `throw null` raises a NullPointerException, so no node is ever
        // started with another applier.
        if (!(composerImpl.applier instanceof ComposeApplier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        // startNode opens the node group that endGroup(true) closes. While inserting, a fresh node
        // is built from ComposeNodeFunctions.constructor; otherwise the node already in place is
        // reused.
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        // Node properties are written in this order: measure policy, locals, key hash, then
        // modifier.
        ComposeSetter.set(composerImpl, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
        ComposeSetter.set(composerImpl, locals, ComposeNodeFunctions.setLocals);
        BlockSetter keyHashSetter = ComposeNodeFunctions.setKeyHash;
        // The key hash is written only for a new node or when the remembered value no longer
        // equals keyHash, so an unchanged position skips that update.
        if (composerImpl.inserting || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
            ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
        }
        ComposeSetter.set(composerImpl, materialized, ComposeNodeFunctions.setModifier);
        RowScope rowScope = RowScope.INSTANCE;
        // getOrNull lets $labels be shorter than $items. A missing index behaves like a null entry
        // and leaves this row without a label.
        QuizOptionEntity labelOption = (QuizOptionEntity) CollectionUtils.getOrNull(index, $labels);
        // This group is opened and closed whether or not a label exists, so rows with and without
        // a label keep the same group structure.
        composerImpl.startReplaceGroup(1589453351);
        Alignment2 center = ComposeConstants.centerAlignment;
        if (labelOption != null) {
            // c_2.o receives half of $containerWidth less default_padding and very_small_padding.
            // With 360, 16 and 4 that is 180 - 16 - 4 = 160, and a $containerWidth under 40 in
            // that example gives a negative value. The result is aligned to center, then a_2.v
            // adds largest_padding as its fourth float with 7 as the last argument.
            ComposeModifier labelModifier = androidx.compose.foundation.layout.a_2.v(rowScope.align(androidx.compose.foundation.layout.c_2.o(modifierBase,
                    $containerWidth / 2 - DimenResources.dimen(R.dimen.default_padding, composerImpl)
                    - DimenResources.dimen(R.dimen.very_small_padding, composerImpl)), center),
                    0.0F, 0.0F, 0.0F, DimenResources.dimen(R.dimen.largest_padding, composerImpl), 7);
            // optionCard is called with the fixed arguments 5, 32816 and 0, and with false as its
            // last argument. Case 6 and renderChipColumn call it the same way.
            ChipComponent.optionCard(5, 32816, 0, $context, composerImpl, labelModifier, labelOption, false);
        }
        composerImpl.endGroup(false);
        // a_2.v first adds largest_padding, as for the label, and c_2.o then receives
        // small_padding.
        ComposeModifier dividerModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.v(modifierBase,
                0.0F, 0.0F, 0.0F, DimenResources.dimen(R.dimen.largest_padding, composerImpl), 7),
                DimenResources.dimen(R.dimen.small_padding, composerImpl));
        // Picks chips_bg_default while the remembered flag is true and chips_border_default while
        // it is false, which is its starting value.
        int backgroundAttr = ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                : R.attr.chips_border_default;
        Context context = $context;
        // The attribute is resolved against the context to a resourceId, passed through d_2.o and
        // applied with foundation a_2.e, then the whole modifier is centered. The last step, draw
        // a_2.a, gets 0.0 when the flag is true and 1.0 when it is false.
        TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(dividerModifier,
                com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, backgroundAttr).resourceId,
                composerImpl)), center),
                ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F, composerImpl, 0, 14);
        // The chip text comes from option.title. Its content lambda is keyed -1233623259 and wraps
        // a LoginMessageKey built from option, context, selectedState and 7. The flags keep only
        // the scope bits plus 0x30000; for example, itemDirty 0x12 becomes 0x2 | 0x30000 =
        // 0x30002.
        ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                ComposeLambdas.composableLambda(-1233623259, new LoginMessageKey(option, context, selectedState, 7),
                composerImpl), composerImpl, itemDirty & 0xe | 0x30000, 12);
        // endGroup(true) closes the row node from startNode, and the following endGroup(false)
        // closes the outer replace group. After both, every group this method opened is closed.
        composerImpl.endGroup(true);
        composerImpl.endGroup(false);
    }

    /**
     * Used for every $caseIndex outside 0 to 7. It emits the same kind of row node, center-aligned
     * with flags 48, with a_2.m(modifierBase, 2) as the row's modifier. The label's sized modifier
     * also passes through c_2.c, and neither label nor divider gets the largest_padding step.
     */
    private final void renderChipColumn(ColumnScope scope, int index, Composer composer, int changed) {
        int dirty;
        // Follows the same dirty-bit and skip rules as renderChipRow: 4 or 2 for scope, 32 or 16
        // for index, and skipping only when the masked value equals 0x92 and the composer is
        // skipping.
        if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        if ((dirty & 0x93) == 146) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Fetched the same way as in renderChipRow, so an out-of-range index throws here before
        // any group opens.
        Object item = this.$items.get(index);
        int itemDirty = dirty & 0x70 | dirty & 0xe;
        QuizOptionEntity option = (QuizOptionEntity) item;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // These keys differ from every other variant's, so this variant's remembered flag lives in
        // its own groups.
        composerImpl.startReplaceGroup(960097280);
        composerImpl.startReplaceGroup(-938862412);
        Object remembered = composerImpl.rememberedValue();
        if (remembered == ComposerEmptyHolder.empty) {
            remembered = ResourceProvider.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(remembered);
        }
        MutableState selectedState = (MutableState) remembered;
        composerImpl.endGroup(false);
        Alignment2 center = ComposeConstants.centerAlignment;
        ModifierCompanion modifierBase = ModifierCompanion.empty;
        // Unlike the other variants, the row itself gets a_2.m(modifierBase, 2) instead of the
        // bare empty modifier, and that result is what gets materialized below.
        ComposeModifier rowModifier = androidx.compose.foundation.layout.a_2.m(modifierBase, 2);
        // Center alignment with flags 48, the same pair as renderItem cases 0, 2, 5 and 6.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.horizontal, center, composerImpl, 48);
        int keyHash = composerImpl.compositeKeyHash;
        CompositionContext locals = composerImpl.currentLocals();
        ComposeModifier materialized = ComposeLayout.materializeModifier(composerImpl, rowModifier);
        ComposeNodeFactory nodeFactory = ComposeNodeFunctions.constructor;
        if (!(composerImpl.applier instanceof ComposeApplier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeSetter.set(composerImpl, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
        ComposeSetter.set(composerImpl, locals, ComposeNodeFunctions.setLocals);
        BlockSetter keyHashSetter = ComposeNodeFunctions.setKeyHash;
        if (composerImpl.inserting || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
            ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
        }
        ComposeSetter.set(composerImpl, materialized, ComposeNodeFunctions.setModifier);
        RowScope rowScope = RowScope.INSTANCE;
        // A null result again means no label for this index; the divider and chip are still drawn.
        QuizOptionEntity labelOption = (QuizOptionEntity) CollectionUtils.getOrNull(index, $labels);
        composerImpl.startReplaceGroup(-94437193);
        if (labelOption != null) {
            // The sized value matches renderChipRow: with 360, 16 and 4, 360 / 2 - 16 - 4 = 160.
            // The result passes through c_2.c and then a_2.t with 0.0, strange_padding and 1. It
            // is not aligned inside the row.
            ComposeModifier labelModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.o(modifierBase,
                    $containerWidth / 2 - DimenResources.dimen(R.dimen.default_padding, composerImpl)
                    - DimenResources.dimen(R.dimen.very_small_padding, composerImpl))), 0.0F,
                    DimenResources.dimen(R.dimen.strange_padding, composerImpl), 1);
            ChipComponent.optionCard(5, 32816, 0, $context, composerImpl, labelModifier, labelOption, false);
        }
        composerImpl.endGroup(false);
        // The divider modifier here starts from the empty base with only small_padding, without
        // the largest_padding step used by renderChipRow.
        ComposeModifier dividerModifier = androidx.compose.foundation.layout.c_2.o(modifierBase,
                DimenResources.dimen(R.dimen.small_padding, composerImpl));
        // The flag choice matches the other variants: chips_bg_default when true,
        // chips_border_default when false.
        int backgroundAttr = ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                : R.attr.chips_border_default;
        Context context = $context;
        TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(dividerModifier,
                com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, backgroundAttr).resourceId,
                composerImpl)), center),
                ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F, composerImpl, 0, 14);
        // The lambda key 1252700324 and the LoginMessageKey number 8 are unique to this variant.
        // Numbers 0 to 7 go to the other cases.
        ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                ComposeLambdas.composableLambda(1252700324, new LoginMessageKey(option, context, selectedState, 8),
                composerImpl), composerImpl, itemDirty & 0xe | 0x30000, 12);
        // Closes the node, then the outer group, balancing the two starts above in reverse order.
        composerImpl.endGroup(true);
        composerImpl.endGroup(false);
    }

    /**
     * Called by invoke with the unboxed arguments. Each inline case repeats the same sequence:
     * merge dirty bits, maybe skip, read the item, remember the flag, emit the row node, draw the
     * optional label, the divider and the chip, close its groups, and return.
     */
    public final void renderItem(ColumnScope scope, int index, Composer composer, int changed) {
        RowScope rowScope = RowScope.INSTANCE;
        ModifierCompanion modifierBase = ModifierCompanion.empty;
        Alignment2 center = ComposeConstants.centerAlignment;
        // The empty marker is compared by identity with rememberedValue in every case to detect a
        // first composition.
        EmptyMarker emptyMarker = ComposerEmptyHolder.empty;
        Context context = $context;
        int caseIndex = $caseIndex;
        float containerWidth = $containerWidth;
        List labels = $labels;
        List items = this.$items;
        // Summary of the cases: 0, 2, 5 and 6 center the row (flags 48), while 1, 3 and 4
        // top-align it (flags 0). 0 to 2 use optionTile, 3 to 5 optionBadge, and 6 optionCard. The
        // width divisor is 3 in case 2, 1.5 in case 6 and 2 elsewhere.
        switch (caseIndex) {
            case 0:
                {
                    // changedBit 4 with the inverted test gives the same result as cases 4 to 6: 2
                    // when scope is unchanged and 4 when it changed.
                    int changedBit = 4;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!((ComposerImpl) composer).changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    // Same skip rule as renderChipRow: the masked value must equal 0x92 and the
                    // composer must report skipping.
                    if ((dirty & 0x93) == 146) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // get(index) throws for an index at or beyond the size of $items, before any
                    // group is opened.
                    Object item = items.get(index);
                    int itemDirty = dirty & 0x70 | dirty & 0xe;
                    QuizOptionEntity option = (QuizOptionEntity) item;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Case 0's own group keys keep its remembered flag separate from the other
                    // variants' flags.
                    composerImpl.startReplaceGroup(391735341);
                    composerImpl.startReplaceGroup(-1927027716);
                    Object remembered = composerImpl.rememberedValue();
                    // On first composition a false MutableState is created and stored; later
                    // compositions get the same object back.
                    if (remembered == emptyMarker) {
                        remembered = ResourceProvider.mutableStateOf(Boolean.FALSE);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MutableState selectedState = (MutableState) remembered;
                    composerImpl.endGroup(false);
                    // Center alignment with flags 48.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.horizontal, center, composerImpl,
                            48);
                    int keyHash = composerImpl.compositeKeyHash;
                    CompositionContext locals = composerImpl.currentLocals();
                    ComposeModifier materialized = ComposeLayout.materializeModifier(composerImpl, modifierBase);
                    ComposeNodeFactory nodeFactory = ComposeNodeFunctions.constructor;
                    // Same applier guard as the other variants: invalidApplier, then `throw null`
                    // if it returns.
                    if (!(composerImpl.applier instanceof ComposeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.set(composerImpl, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
                    ComposeSetter.set(composerImpl, locals, ComposeNodeFunctions.setLocals);
                    BlockSetter keyHashSetter = ComposeNodeFunctions.setKeyHash;
                    if (composerImpl.inserting || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    ComposeSetter.set(composerImpl, materialized, ComposeNodeFunctions.setModifier);
                    // A missing label entry yields null, and the row then has only the divider and
                    // the chip.
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionUtils.getOrNull(index, labels);
                    composerImpl.startReplaceGroup(-260378101);
                    // Both branches set hiddenAlpha to 0.0. The divider value below therefore
                    // matches the other cases: 1.0 while the flag is false and 0.0 once it is
                    // true.
                    float hiddenAlpha;
                    if (labelOption == null) {
                        hiddenAlpha = 0.0F;
                    } else {
                        // optionTile gets the label, false, a modifier sized to half of
                        // containerWidth minus the two dimens (160 for 360, 16 and 4), the
                        // context, and flags 4144 and 0. The modifier then passes through a_2.t
                        // with strange_padding. It is not center-aligned inside the row.
                        ChipComponent.optionTile(labelOption, false,
                                androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 2 - DimenResources.dimen(R.dimen.default_padding, composerImpl)
                                - DimenResources.dimen(R.dimen.very_small_padding, composerImpl)), 0.0F,
                                DimenResources.dimen(R.dimen.strange_padding, composerImpl), 1), $context, composerImpl,
                                4144, 0);
                        hiddenAlpha = 0.0F;
                    }
                    composerImpl.endGroup(false);
                    // The divider gets a small_padding-sized base, a background from the resolved
                    // attribute, center alignment, and the hiddenAlpha-based value from the flag.
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierBase,
                            DimenResources.dimen(R.dimen.small_padding, composerImpl)),
                            com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl)), center),
                            !((Boolean) selectedState.getValue()).booleanValue() ? 1.0F : hiddenAlpha), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    // Lambda key -861680724 and LoginMessageKey number 0 belong to case 0.
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposeLambdas.composableLambda(-861680724,
                            new LoginMessageKey(option, context, selectedState, 0), composerImpl), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    return;
                }
            // Case 1 is a top-aligned row (flags 0) with an unaligned optionTile label of half
            // width. Its divider and chip are built as in case 0.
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
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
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
                    composerImpl.endGroup(false);
                    // Uses topAlignment with flags 0, where case 0 uses center with 48.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.horizontal,
                            ComposeConstants.topAlignment, composerImpl, 0);
                    int keyHash = composerImpl.compositeKeyHash;
                    CompositionContext locals = composerImpl.currentLocals();
                    ComposeModifier materialized = ComposeLayout.materializeModifier(composerImpl, modifierBase);
                    ComposeNodeFactory nodeFactory = ComposeNodeFunctions.constructor;
                    if (!(composerImpl.applier instanceof ComposeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.set(composerImpl, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
                    ComposeSetter.set(composerImpl, locals, ComposeNodeFunctions.setLocals);
                    BlockSetter keyHashSetter = ComposeNodeFunctions.setKeyHash;
                    if (composerImpl.inserting || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    ComposeSetter.set(composerImpl, materialized, ComposeNodeFunctions.setModifier);
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionUtils.getOrNull(index, labels);
                    composerImpl.startReplaceGroup(-564816738);
                    if (labelOption != null) {
                        // Takes the same half-width value as case 0: with 360, 16 and 4 it is 160.
                        ChipComponent.optionTile(labelOption, false,
                                androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 2 - DimenResources.dimen(R.dimen.default_padding, composerImpl)
                                - DimenResources.dimen(R.dimen.very_small_padding, composerImpl)), 0.0F,
                                DimenResources.dimen(R.dimen.strange_padding, composerImpl), 1), $context, composerImpl,
                                4144, 0);
                    }
                    composerImpl.endGroup(false);
                    // The value here is written directly as 0.0 when the flag is true and 1.0 when
                    // false, the same outcome as case 0's hiddenAlpha form.
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierBase,
                            DimenResources.dimen(R.dimen.small_padding, composerImpl)),
                            com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl)), center),
                            ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    // Lambda key -363412577 and LoginMessageKey number 1 belong to case 1.
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposeLambdas.composableLambda(-363412577,
                            new LoginMessageKey(option, context, selectedState, 1), composerImpl), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    return;
                }
            // Case 2 is a center-aligned row (flags 48) whose optionTile label uses a third of the
            // width and is also aligned to center inside the row.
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
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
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
                    composerImpl.endGroup(false);
                    // Center alignment with flags 48, as in case 0.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.horizontal, center, composerImpl,
                            48);
                    int keyHash = composerImpl.compositeKeyHash;
                    CompositionContext locals = composerImpl.currentLocals();
                    ComposeModifier materialized = ComposeLayout.materializeModifier(composerImpl, modifierBase);
                    ComposeNodeFactory nodeFactory = ComposeNodeFunctions.constructor;
                    if (!(composerImpl.applier instanceof ComposeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.set(composerImpl, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
                    ComposeSetter.set(composerImpl, locals, ComposeNodeFunctions.setLocals);
                    BlockSetter keyHashSetter = ComposeNodeFunctions.setKeyHash;
                    if (composerImpl.inserting || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    ComposeSetter.set(composerImpl, materialized, ComposeNodeFunctions.setModifier);
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionUtils.getOrNull(index, labels);
                    composerImpl.startReplaceGroup(-1797811577);
                    if (labelOption != null) {
                        // Uses a third instead of a half: with 360, 16 and 4 that is 120 - 16 - 4
                        // = 100. A containerWidth under 60 in that example makes it negative.
                        // rowScope.align then centers the label.
                        ChipComponent.optionTile(labelOption, false,
                                rowScope.align(androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 3 - DimenResources.dimen(R.dimen.default_padding, composerImpl)
                                - DimenResources.dimen(R.dimen.very_small_padding, composerImpl)), 0.0F,
                                DimenResources.dimen(R.dimen.strange_padding, composerImpl), 1), center), $context,
                                composerImpl, 4144, 0);
                    }
                    composerImpl.endGroup(false);
                    // Built the same way as the divider in case 1.
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierBase,
                            DimenResources.dimen(R.dimen.small_padding, composerImpl)),
                            com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl)), center),
                            ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    // Lambda key 1810727658 and LoginMessageKey number 2 belong to case 2.
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposeLambdas.composableLambda(1810727658,
                            new LoginMessageKey(option, context, selectedState, 2), composerImpl), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    return;
                }
            // Case 3 is a top-aligned row (flags 0) with an unaligned optionBadge label of half
            // width.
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
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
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
                    composerImpl.endGroup(false);
                    // Top alignment with flags 0, the same as cases 1 and 4.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.horizontal,
                            ComposeConstants.topAlignment, composerImpl, 0);
                    int keyHash = composerImpl.compositeKeyHash;
                    CompositionContext locals = composerImpl.currentLocals();
                    ComposeModifier materialized = ComposeLayout.materializeModifier(composerImpl, modifierBase);
                    ComposeNodeFactory nodeFactory = ComposeNodeFunctions.constructor;
                    if (!(composerImpl.applier instanceof ComposeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.set(composerImpl, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
                    ComposeSetter.set(composerImpl, locals, ComposeNodeFunctions.setLocals);
                    BlockSetter keyHashSetter = ComposeNodeFunctions.setKeyHash;
                    if (composerImpl.inserting || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    ComposeSetter.set(composerImpl, materialized, ComposeNodeFunctions.setModifier);
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionUtils.getOrNull(index, labels);
                    composerImpl.startReplaceGroup(-1863701850);
                    if (labelOption != null) {
                        // optionBadge receives the same half-width modifier and the same flags,
                        // 4144 and 0, that optionTile gets in cases 0 and 1.
                        ChipComponent.optionBadge(labelOption, false,
                                androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 2 - DimenResources.dimen(R.dimen.default_padding, composerImpl)
                                - DimenResources.dimen(R.dimen.very_small_padding, composerImpl)), 0.0F,
                                DimenResources.dimen(R.dimen.strange_padding, composerImpl), 1), $context, composerImpl,
                                4144, 0);
                    }
                    composerImpl.endGroup(false);
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierBase,
                            DimenResources.dimen(R.dimen.small_padding, composerImpl)),
                            com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl)), center),
                            ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    // Lambda key 529745055 and LoginMessageKey number 3 belong to case 3.
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposeLambdas.composableLambda(529745055,
                            new LoginMessageKey(option, context, selectedState, 3), composerImpl), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    return;
                }
            // Case 4 lays out exactly like case 3: top-aligned row, unaligned half-width
            // optionBadge, same divider. Only its group keys, lambda key and LoginMessageKey
            // number (4) differ.
            case 4:
                {
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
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
                    // These distinct keys keep case 4's remembered flag apart from case 3's, even
                    // though the layouts match.
                    composerImpl.startReplaceGroup(1084378749);
                    composerImpl.startReplaceGroup(-1627589694);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = ResourceProvider.mutableStateOf(Boolean.FALSE);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MutableState selectedState = (MutableState) remembered;
                    composerImpl.endGroup(false);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.horizontal,
                            ComposeConstants.topAlignment, composerImpl, 0);
                    int keyHash = composerImpl.compositeKeyHash;
                    CompositionContext locals = composerImpl.currentLocals();
                    ComposeModifier materialized = ComposeLayout.materializeModifier(composerImpl, modifierBase);
                    ComposeNodeFactory nodeFactory = ComposeNodeFunctions.constructor;
                    if (!(composerImpl.applier instanceof ComposeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.set(composerImpl, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
                    ComposeSetter.set(composerImpl, locals, ComposeNodeFunctions.setLocals);
                    BlockSetter keyHashSetter = ComposeNodeFunctions.setKeyHash;
                    if (composerImpl.inserting || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    ComposeSetter.set(composerImpl, materialized, ComposeNodeFunctions.setModifier);
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionUtils.getOrNull(index, labels);
                    composerImpl.startReplaceGroup(595874841);
                    if (labelOption != null) {
                        // Same call as case 3: half of containerWidth less the two dimens, then
                        // a_2.t with strange_padding.
                        ChipComponent.optionBadge(labelOption, false,
                                androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 2 - DimenResources.dimen(R.dimen.default_padding, composerImpl)
                                - DimenResources.dimen(R.dimen.very_small_padding, composerImpl)), 0.0F,
                                DimenResources.dimen(R.dimen.strange_padding, composerImpl), 1), $context, composerImpl,
                                4144, 0);
                    }
                    composerImpl.endGroup(false);
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierBase,
                            DimenResources.dimen(R.dimen.small_padding, composerImpl)),
                            com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl)), center),
                            ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    // Lambda key -1354524270 and LoginMessageKey number 4 belong to case 4.
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposeLambdas.composableLambda(-1354524270,
                            new LoginMessageKey(option, context, selectedState, 4), composerImpl), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    return;
                }
            // Case 5 is a center-aligned row (flags 48). Its optionBadge label is centered in the
            // row, and its divider gets the largest_padding step before small_padding.
            case 5:
                {
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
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
                    composerImpl.endGroup(false);
                    // Center alignment with flags 48.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.horizontal, center, composerImpl,
                            48);
                    int keyHash = composerImpl.compositeKeyHash;
                    CompositionContext locals = composerImpl.currentLocals();
                    ComposeModifier materialized = ComposeLayout.materializeModifier(composerImpl, modifierBase);
                    ComposeNodeFactory nodeFactory = ComposeNodeFunctions.constructor;
                    if (!(composerImpl.applier instanceof ComposeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.set(composerImpl, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
                    ComposeSetter.set(composerImpl, locals, ComposeNodeFunctions.setLocals);
                    BlockSetter keyHashSetter = ComposeNodeFunctions.setKeyHash;
                    if (composerImpl.inserting || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    ComposeSetter.set(composerImpl, materialized, ComposeNodeFunctions.setModifier);
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionUtils.getOrNull(index, labels);
                    composerImpl.startReplaceGroup(-740945924);
                    if (labelOption != null) {
                        // Same half-width value as case 3 (160 for 360, 16 and 4), then wrapped in
                        // rowScope.align with center.
                        ChipComponent.optionBadge(labelOption, false,
                                rowScope.align(androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 2 - DimenResources.dimen(R.dimen.default_padding, composerImpl)
                                - DimenResources.dimen(R.dimen.very_small_padding, composerImpl)), 0.0F,
                                DimenResources.dimen(R.dimen.strange_padding, composerImpl), 1), center), $context,
                                composerImpl, 4144, 0);
                    }
                    composerImpl.endGroup(false);
                    // Only this case and renderChipRow put a_2.v with largest_padding (last
                    // argument 7) in front of the divider's small_padding step.
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.v(modifierBase,
                            0.0F, 0.0F, 0.0F, DimenResources.dimen(R.dimen.largest_padding, composerImpl), 7),
                            DimenResources.dimen(R.dimen.small_padding, composerImpl)),
                            com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl)), center),
                            ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    // Lambda key 193044375 and LoginMessageKey number 5 belong to case 5.
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposeLambdas.composableLambda(193044375,
                            new LoginMessageKey(option, context, selectedState, 5), composerImpl), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    return;
                }
            // Case 6 is a center-aligned row (flags 48) with an optionCard label sized from
            // containerWidth / 1.5 and centered in the row.
            case 6:
                {
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    if ((dirty & 0x93) == 146) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Object item = items.get(index);
                    // The two masks are written in the opposite order to the other cases, but the
                    // value is the same.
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
                    composerImpl.endGroup(false);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.horizontal, center, composerImpl,
                            48);
                    int keyHash = composerImpl.compositeKeyHash;
                    CompositionContext locals = composerImpl.currentLocals();
                    ComposeModifier materialized = ComposeLayout.materializeModifier(composerImpl, modifierBase);
                    ComposeNodeFactory nodeFactory = ComposeNodeFunctions.constructor;
                    if (!(composerImpl.applier instanceof ComposeApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.set(composerImpl, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
                    ComposeSetter.set(composerImpl, locals, ComposeNodeFunctions.setLocals);
                    BlockSetter keyHashSetter = ComposeNodeFunctions.setKeyHash;
                    if (composerImpl.inserting || !ValueChecks.equalsKey(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    ComposeSetter.set(composerImpl, materialized, ComposeNodeFunctions.setModifier);
                    QuizOptionEntity labelOption = (QuizOptionEntity) CollectionUtils.getOrNull(index, labels);
                    composerImpl.startReplaceGroup(1011881304);
                    if (labelOption != null) {
                        // Divides by 1.5: with 360, 16 and 4 that is 240 - 16 - 4 = 220. A
                        // containerWidth under 30 in that example gives a negative value. The
                        // result passes through a_2.t and is then centered.
                        ComposeModifier labelModifier = rowScope.align(androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.c_2.o(modifierBase,
                                containerWidth / 1.5F - DimenResources.dimen(R.dimen.default_padding, composerImpl)
                                - DimenResources.dimen(R.dimen.very_small_padding, composerImpl)), 0.0F,
                                DimenResources.dimen(R.dimen.strange_padding, composerImpl), 1), center);
                        // Same optionCard arguments as renderChipRow: 5, 32816, 0 and false.
                        ChipComponent.optionCard(5, 32816, 0, $context, composerImpl, labelModifier, labelOption, false);
                    }
                    composerImpl.endGroup(false);
                    TextBindingAdapters.divider(androidx.compose.ui.draw.a_2.a(rowScope.align(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierBase,
                            DimenResources.dimen(R.dimen.small_padding, composerImpl)),
                            com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context,
                            ((Boolean) selectedState.getValue()).booleanValue() ? R.attr.chips_bg_default
                            : R.attr.chips_border_default).resourceId, composerImpl)), center),
                            ((Boolean) selectedState.getValue()).booleanValue() ? 0.0F : 1.0F), 0L, 0.0F, 0.0F,
                            composerImpl, 0, 14);
                    // Lambda key -980658894 and LoginMessageKey number 6 belong to case 6.
                    ViewBindingAdapters.renderChip(scope, $chipAction, option.title, null, false,
                            ComposeLambdas.composableLambda(-980658894,
                            new LoginMessageKey(option, context, selectedState, 6), composerImpl), composerImpl,
                            itemDirty & 0xe | 0x30000, 12);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    return;
                }
            // Passes changed through untouched, because renderChipRow merges its own dirty bits.
            case 7:
                renderChipRow(scope, index, composer, changed);
                return;
            // Catches 8 and above as well as negative values, and also passes changed through as
            // received.
            default:
                renderChipColumn(scope, index, composer, changed);
                return;
        }
    }

    /**
     * Casts scope to ColumnScope and composer to Composer, and unboxes index and changed through
     * Number. A wrong type throws ClassCastException, and a null index or changed throws
     * NullPointerException. Every branch makes the same renderItem call and returns Unit.INSTANCE,
     * so the variant is chosen inside renderItem.
     */
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch ($caseIndex) {
            case 0:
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
            // Like cases 0 to 7, this branch calls renderItem, whose default branch leads to
            // renderChipColumn.
            default:
                renderItem((ColumnScope) scope, ((Number) index).intValue(), (Composer) composer,
                        ((Number) changed).intValue());
                return unit;
        }
    }
}
