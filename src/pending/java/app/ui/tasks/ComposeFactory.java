/*
 * One composable-lambda class of arity three serving many unrelated call sites, chosen by index:
 * first and second carry each site's captured values, and invoke casts its three arguments and
 * those captures to the types that index expects. Indices 0, 2 and 3 build modifiers through
 * buildModifier; 1 renders tab content; 4 applies a typeface span to a Spannable; 5 and 7 draw row
 * labels through drawLabel; 8 lays out attribute chips; 6 and every other index draw list items
 * through drawItem. With a mismatched index and capture pair, the first cast of a non-null value
 * throws ClassCastException.
 */
package app.ui.tasks;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import java.util.HashMap;
import java.util.Locale;

import animation.Animatable;
import animation.AnimationSpec;
import animation.AnimationState;
import animation.ValueConverter;
import checks.Checks;
import notifications.reminder.ChipComponent;
import constants.ComposeConstants;
import core.Unit;
import effects.Effects;
import errors.Errors;
import fonts.FontFamily;
import fonts.FontStyle;
import fonts.FontSynthesis;
import fonts.FontWeight;
import functions.ComposableRenderer;
import functions.ContentFunction;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import geometry.Offset;
import holders.ComposerEmptyHolder;
import icons.IconKt;
import interaction.InteractionSource;
import interaction.MutableInteractionSource;
import app.lazy.Arrangement;
import layouts.FlowRowScope;
import app.lazy.MeasurePolicy;
import app.lazy.RowKt;
import layouts.RowScope;
import app.lazy.TabScope;
import lists.ItemScope;
import lists.StateReader;
import markers.EmptyMarker;
import model.AttributeKind;
import model.ContentState;
import modifier.Modifier;
import modifier.ModifierCompanion;
import nodefunctions.NodeConstructor;
import nodefunctions.NodeUpdater;
import nodes.NodeFactory;
import nodes.NodeSetters;
import online.torterio.R;
import online.torterio.remote.challenges.attributes.AttributePart;
import online.torterio.remote.profile.organization.OrganizationSubdivisionResponse;
import pointer.PointerInput;
import props.ComposeLayout;
import app.core2.DimenResources;
import results.DataHolder;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.ScopeHolder;
import runtime.State;
import scopes.Scope;
import app.compose2.ComposeContent;
import selection.AnimationDefaults;
import selection.PositionAnimator;
import setters.ComposeSetter;
import spans.CustomTypefaceSpan;
import states.States;
import states.TaskScope;
import strings.StringKey;
import strings.StringResolver;
import styles.SpanStyle;
import support.ComposableLambdaBase;
import support.ViewBindingAdapters;
import tabs.TabContentBuilder;
import tabs.TabStyle;
import text.PointerHandler;
import text.StateToggle;
import textstyle.TextAlign;
import updaters.ComposeNodeUpdater;

public final class ComposeFactory extends ComposableLambdaBase implements ContentFunction {
    /**
     * Selects the branch in invoke and the helper methods; first and second are that branch's
     * captures, and their types differ per index.
     */
    public final int index;
    public final Object first;
    public final Object second;

    public ComposeFactory(Object obj, int i, Object obj2) {
        // Declares arity three, matching invoke's three arguments.
        super(3);
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Called from invoke for indices 0, 2 and 3, with index 3 handled by the default branch.
     * Within each branch's group every rememberedValue and changed call reads the next slot, so
     * the order of these calls has to stay the same in every composition.
     */
    public final Modifier buildModifier(Modifier modifier, Composer composer) {
        // A slot still holding EMPTY has never been written, which marks the first composition of
        // that slot.
        EmptyMarker empty = ComposerEmptyHolder.EMPTY;
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startGroup(-353972293);
                // For index 0, first is an IndicationFactory and second the InteractionSource it
                // draws for.
                Drawable2 drawable = ((IndicationFactory) first).rememberInstance((InteractionSource) second, composerImpl);
                boolean changed = composerImpl.changed(drawable);
                Object remembered = composerImpl.rememberedValue();
                // A new adapter is built on first composition or when the drawable differs from
                // the one recorded last time; otherwise the stored adapter is returned.
                if (changed || remembered == empty) {
                    remembered = new DrawerAdapter(drawable);
                    composerImpl.updateRememberedValue(remembered);
                }
                DrawerAdapter adapter = (DrawerAdapter) remembered;
                composerImpl.endGroup(false);
                return adapter;
            }
            case 2: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Index 2: first is a Function1 callback and second the MutableInteractionSource
                // that the pointer handler works with.
                composerImpl.startGroup(-102778667);
                Object remembered = composerImpl.rememberedValue();
                // The coroutine scope is created once and kept in a ScopeHolder, so recompositions
                // reuse the same scope.
                if (remembered == empty) {
                    Scope scope = Effects.createScope(composerImpl);
                    ScopeHolder scopeHolder = new ScopeHolder(scope);
                    composerImpl.updateRememberedValue(scopeHolder);
                    remembered = scopeHolder;
                }
                TaskScope taskScope = ((ScopeHolder) remembered).scope;
                Object remembered2 = composerImpl.rememberedValue();
                if (remembered2 == empty) {
                    // A state starting at null, created once and shared by the subscription
                    // callback and the pointer handler below.
                    remembered2 = States.mutableStateOf(null);
                    composerImpl.updateRememberedValue(remembered2);
                }
                MutableState mutableState = (MutableState) remembered2;
                // The handler receives the callback wrapped in this state rather than the callback
                // itself.
                MutableState updatedState = States.rememberUpdated((Function1) first, composerImpl);
                MutableInteractionSource source = (MutableInteractionSource) second;
                boolean changed = composerImpl.changed(source);
                Object remembered3 = composerImpl.rememberedValue();
                // The subscription callback is rebuilt when the interaction source changes.
                if (changed || remembered3 == empty) {
                    remembered3 = new SubscribeToParticipantJoinedUseCase(mutableState, 13, source);
                    composerImpl.updateRememberedValue(remembered3);
                }
                // Disposable effect keyed on the source, running the remembered callback.
                Effects.disposableEffect(source, (Function1) remembered3, composerImpl);
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // Uses | instead of || so all three checks run; each takes a slot, and
                // short-circuiting would skip slots and shift the ones read later.
                boolean changedAny = composerImpl.changedInstance(taskScope) | composerImpl.changed(source) | composerImpl.changed(updatedState);
                Object remembered4 = composerImpl.rememberedValue();
                if (changedAny || remembered4 == empty) {
                    // The handler gets the scope, the shared state, the source and the callback
                    // state, plus a null final argument.
                    remembered4 = new PointerHandler(taskScope, mutableState, source, updatedState, null);
                    composerImpl.updateRememberedValue(remembered4);
                }
                // The handler is installed keyed on the source.
                Modifier result = PointerInput.pointerInput(companion, source, (Function2) remembered4);
                composerImpl.endGroup(false);
                return result;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Index 3: first is a Function0 yielding an Offset and second a Function1 that
                // turns a value reader into a Modifier.
                composerImpl.startGroup(759876635);
                Function0 function0 = (Function0) first;
                AnimationSpec animationSpec = AnimationDefaults.animationSpec;
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    // The derived state is built once from function0.
                    remembered = States.derivedStateOf(function0);
                    composerImpl.updateRememberedValue(remembered);
                }
                State state = (State) remembered;
                Object remembered2 = composerImpl.rememberedValue();
                if (remembered2 == empty) {
                    // The state's Offset is read here only when the Animatable is first created,
                    // giving its starting value; its packed long is wrapped in a new Offset.
                    long packed = ((Offset) state.getValue()).packed;
                    Offset initial = new Offset(packed);
                    ValueConverter converter = AnimationDefaults.converter;
                    long threshold = AnimationDefaults.threshold;
                    Offset thresholdOffset = new Offset(threshold);
                    remembered2 = new Animatable(initial, converter, thresholdOffset, 8);
                    composerImpl.updateRememberedValue(remembered2);
                }
                Animatable animatable = (Animatable) remembered2;
                Unit unit = Unit.INSTANCE;
                boolean changed = composerImpl.changedInstance(animatable);
                Object remembered3 = composerImpl.rememberedValue();
                if (changed || remembered3 == empty) {
                    remembered3 = new PositionAnimator(state, animatable, null);
                    composerImpl.updateRememberedValue(remembered3);
                }
                // Launched effect keyed on the constant Unit, running the remembered
                // PositionAnimator built from the derived state and the Animatable.
                Effects.launchedEffect(unit, (Function2) remembered3, composerImpl);
                AnimationState animationState = animatable.state;
                Function1 modifierFactory = (Function1) second;
                boolean changed2 = composerImpl.changed(animationState);
                Object remembered4 = composerImpl.rememberedValue();
                if (changed2 || remembered4 == empty) {
                    // The reader over the Animatable's state is rebuilt when that AnimationState
                    // instance changes.
                    remembered4 = new StateReader(animationState, 5);
                    composerImpl.updateRememberedValue(remembered4);
                }
                // The factory gets a reader function rather than a current Offset, and its result
                // is the modifier returned.
                Modifier result = (Modifier) modifierFactory.invoke((Function0) remembered4);
                composerImpl.endGroup(false);
                return result;
            }
        }
    }

    /**
     * Serves indices 5 and 7. Each branch first checks the row scope receiver for null, naming it
     * in the error message.
     */
    public final void drawLabel(RowScope rowScope, Composer composer, int changed) {
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 5: {
                Checks.checkNotNullParameter("$this$DropdownMenuItem", rowScope);
                // The body is skipped when the changed flags masked with 0x51 equal 16 and the
                // composer reports it may skip; drawItem and invoke case 8 use the same test.
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Index 5: first is an OrganizationSubdivisionResponse and second a Context.
                OrganizationSubdivisionResponse response = (OrganizationSubdivisionResponse) first;
                // A null name draws nothing for this item.
                if (response.getName() != null) {
                    Context context = (Context) second;
                    String name = response.getName();
                    // Text colour comes from the text_default attribute resolved against the
                    // captured context.
                    long color = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context, R.attr.text_default).resourceId, composer);
                    ChipComponent.text(name, R.style.fonts_caption_medium, context,
                            androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0F), color, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3632, 0, 524256);
                }
                return;
            }
            default: {
                Checks.checkNotNullParameter("$this$Button", rowScope);
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Index 7: first is the Context and second the label String; colour comes from the
                // text_secondary attribute.
                Context context;
                long color = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context = (Context) first, R.attr.text_secondary).resourceId,
                        composer);
                ChipComponent.text((String) second, R.style.fonts_headline_medium, context, null, color, 0L, null, null, null, 0L,
                        null, new TextAlign(6), 0L, 0, false, 0, 0, null, null, composer, 560, 0, 522216);
                return;
            }
        }
    }

    /**
     * Serves index 6 and, through invoke's default, every index not otherwise handled.
     */
    public final void drawItem(ItemScope itemScope, Composer composer, int changed) {
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 6: {
                Checks.checkNotNullParameter("$this$item", itemScope);
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This group wraps only the remembered click handler.
                composerImpl.startGroup(-2083542341);
                MutableState mutableState = (MutableState) first;
                Object remembered = composerImpl.rememberedValue();
                if (remembered == ComposerEmptyHolder.EMPTY) {
                    // Remembered without a key, so the toggle is built on first composition and
                    // reused afterwards.
                    remembered = new StateToggle(mutableState, 3);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endGroup(false);
                // The row modifier combines onClick with the default_padding dimension.
                Modifier modifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.a_2.j(modifierCompanion, false,
                        null, onClick, 7), DimenResources.dimension(R.dimen.default_padding, composerImpl));
                Context context = (Context) second;
                // RowKt measure policy with the default arrangement and the constant vertical
                // alignment; key hash, locals and materialized modifier are gathered before the
                // node starts.
                MeasurePolicy measurePolicy = RowKt.measurePolicy(Arrangement.DEFAULT, ComposeConstants.VERTICAL_ALIGNMENT, composerImpl, 0);
                int keyHash = composerImpl.compoundKeyHash;
                LocalMap localMap = composerImpl.currentLocals();
                Modifier materialized = ComposeLayout.materialize(composerImpl, modifier);
                NodeFactory.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                // A non-Applier applier raises the error; should invalidApplier return, throw null
                // raises a NullPointerException.
                if (!(composerImpl.applier instanceof Applier)) {
                    Errors.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                // A new node is created while inserting; otherwise the existing node at this
                // position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // Node properties are set after the node exists and before its children are
                // emitted.
                ComposeSetter.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                ComposeSetter.set(composerImpl, localMap, NodeSetters.SET_LOCALS);
                NodeUpdater setKeyHash = NodeSetters.SET_KEY_HASH;
                // The key hash is written on insertion or when the stored value differs from the
                // current hash.
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                ComposeSetter.set(composerImpl, materialized, NodeSetters.SET_MODIFIER);
                HashMap cache = StringResolver.cache;
                // Children in order: the resolved "more" text, then the down-arrow icon.
                ChipComponent.text(StringResolver.resolve(context, StringKey.COMPLAINT_PROJECT_REASON_DIALOG__TEXT_MORE),
                        R.style.fonts_subhead_regular, context, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composerImpl, 560, 0, 524280);
                IconKt.icon(ComposeSetter.painter(R.drawable.ic_down_arrow, composerImpl, 6), ComposeLayout.stringResource(R.string.content_description, composerImpl),
                        null, 0L, composerImpl, 8, 12);
                // Ends the node group opened by startNode.
                composerImpl.endGroup(true);
                return;
            }
            default:
                Checks.checkNotNullParameter("$this$item", itemScope);
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Other indices: first is a ComposeContent whose current ContentState is drawn
                // with the Context in second.
                DimenResources.drawContent((ContentState) ((ComposeContent) first).state.getValue(), (Context) second, composer, 64);
                return;
        }
    }

    /**
     * Dispatches on index. For composable cases the arguments are receiver, Composer and changed
     * flags; for index 4 they are a SpanStyle and start and end offsets.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        int defaultStyle = 0;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 0: {
                Modifier composed = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                return buildModifier(composed, composer);
            }
            case 1: {
                TabScope tabScope = (TabScope) obj;
                Composer composer = (Composer) obj2;
                // This case masks with 0x11 rather than 0x51 before testing for 16.
                if ((((Number) obj3).intValue() & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The builder is remembered once and reused by later compositions.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == ComposerEmptyHolder.EMPTY) {
                    remembered = new TabContentBuilder();
                    composerImpl.updateRememberedValue(remembered);
                }
                TabContentBuilder builder = (TabContentBuilder) remembered;
                Function1 block = (Function1) first;
                TabStyle style = (TabStyle) second;
                // Clearing before block runs keeps items from the previous composition from piling
                // up in the reused builder.
                builder.items.clear();
                block.invoke(builder);
                // Renders with the captured TabStyle.
                builder.render(style, composerImpl, 0);
                return unit;
            }
            case 2: {
                Modifier composed = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                return buildModifier(composed, composer);
            }
            case 3: {
                Modifier composed = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                return buildModifier(composed, composer);
            }
            case 4: {
                SpanStyle spanStyle = (SpanStyle) obj;
                int start = ((Number) obj2).intValue();
                int end = ((Number) obj3).intValue();
                // Index 4: first is the Spannable to style and second the resolver returning a
                // Typeface.
                Spannable spannable = (Spannable) first;
                ComposableRenderer fontFamilyResolver = (ComposableRenderer) second;
                FontFamily fontFamily = spanStyle.fontFamily;
                FontWeight weight = spanStyle.fontWeight;
                // Missing attributes fall back: a SpanStyle with only fontFamily set resolves with
                // FontWeight.NORMAL, style value 0 and synthesis value 1.
                FontWeight fontWeight = weight == null ? FontWeight.NORMAL : weight;
                FontStyle style = spanStyle.fontStyle;
                int styleValue = style != null ? style.value : defaultStyle;
                FontStyle fontStyle = new FontStyle(styleValue);
                FontSynthesis synthesis = spanStyle.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 1;
                // fontFamily is passed as is, null included.
                Typeface typeface = (Typeface) fontFamilyResolver.invoke(fontFamily, fontWeight, fontStyle, new FontSynthesis(synthesisValue));
                // The span covers start to end of the captured Spannable.
                spannable.setSpan(new CustomTypefaceSpan(typeface), start, end, 33);
                return unit;
            }
            // Indices 5 and 7 both go to drawLabel, which branches on index again.
            case 5:
                drawLabel((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 6:
                drawItem((ItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 7:
                drawLabel((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 8: {
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Checks.checkNotNullParameter("$this$FlowRow", flowRowScope);
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Index 8: first is a DataHolder whose data is an Iterable of AttributePart, and
                // second the Context.
                Iterable attributes = (Iterable) ((DataHolder) first).data;
                Context context = (Context) second;
                for (AttributePart attributePart : (Iterable<AttributePart>) attributes) {
                    ComposerEmptyHolder companion = AttributeKind.COMPANION;
                    String code = attributePart.getCode();
                    companion.getClass();
                    // fromCode may return null, which is checked below.
                    AttributeKind kind = ComposerEmptyHolder.fromCode(code);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The group opens for each attribute and closes after it whether or not a chip
                    // is drawn, keeping start and end calls paired.
                    composerImpl.startGroup(-589989757);
                    if (kind != null) {
                        // Locale.ROOT makes the lowercasing independent of the device locale.
                        String name = attributePart.getName().toLowerCase(Locale.ROOT);
                        Checks.checkNotNullExpressionValue("toLowerCase(...)", name);
                        // The kind is looked up again from its own code; checkNotNull throws if
                        // that second lookup fails.
                        AttributeKind resolved = ComposerEmptyHolder.fromCode(kind.code);
                        Checks.checkNotNull(resolved);
                        // Chip colour comes from the kind's colour resource.
                        ViewBindingAdapters.attributeChip(name, com.bumptech.glide.d_2.o(resolved.colorRes(), composerImpl), context, composerImpl, 512, 0);
                    }
                    composerImpl.endGroup(false);
                }
                return unit;
            }
            default:
                drawItem((ItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
