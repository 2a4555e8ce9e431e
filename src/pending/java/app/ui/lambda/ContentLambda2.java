/*
 * Renders one of six composable bodies chosen by kind, using four untyped arguments whose meaning
 * depends on that kind. invoke receives the composer and a changed-flags integer and forwards both
 * to render, which casts the arguments, may skip when nothing changed, and then emits its content.
 * Kinds 0, 2 and 4 emit layout nodes directly through the composer in a fixed order: start the
 * node, create or reuse it, set the measure policy, composition context, key hash and modifier,
 * run the children, then end the node group. Kinds 1, 3 and the default delegate to provider, icon
 * and surface calls.
 */
package app.ui.lambda;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.lazy.Arrangement;
import app.lazy.BoxKt;
import app.lazy.BoxMeasurePolicyKt;
import app.lazy.MeasurePolicy2;
import layout.WeightScope;

import measure.BoxMeasurePolicy;

import marker.EmptyMarker;

import app.function.Action;
import app.function.ContentFunction;
import app.function.Function0;
import app.function.Function2;

import java.util.List;

import theme.ColorSchemeHolder;
import theme.ItemState;
import theme.ThemeDefaults;

import icon.IconKt;

import graphics.Color;
import graphics.LinearGradient;

import compose.ComposeLayout;

import app.util2.ComposerEmptyHolder;

import online.torterio.R;

import material.ChipDefaults;
import material.ChipShape;
import app.preview.ComposeNodeFactory;
import material.ComposeSetter;
import material.ContentColors;
import material.FloatDefaults;
import material.SurfaceKt;

import updater.ComposeNodeUpdater;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.MutableState2;

import lang.Unit;

import motion.ConverterDefaults;
import motion.FloatTransitionState;
import motion.TransitionHolder;
import motion.TransitionSpec;
import motion.UpdateTransitionKt;
import motion.ValueConverter;

import lambda.ContentLambda;

import support.ComposableLambdaBase;
import support.ViewBindingAdapters;

import composable.ComposableLambdas;

import app.auth.ComposeNodeFunctions;

import errors.ComposeErrors;

import helpers.ComposeHelpers;

import util.Equality;
import app.messages.ImageUtils;

import app.core2.DimenResources;

import app.ui.tasks.TaskLambda;

import notifications.reminder.ChipComponent;

import app.logging2.BaseTask;

import drawing.CanvasDrawer;

import ui.BoxAlignment;
import ui.ComposeModifier;
import ui.ModifierCompanion;

import painter.ImagePainter;

import uu.ComposeConstants;

import interaction.MutableInteractionSource;

import collections.CollectionUtils;

import text.TextSpanStyle;

/**
 * A two-argument composable lambda whose fields are fixed at construction. render casts arg0 to
 * arg3 to the types each kind expects, so a mismatched argument only shows up as a
 * ClassCastException when that kind renders.
 */
public final class ContentLambda2 extends ComposableLambdaBase implements Function2 {
    /**
     * Selects the render branch: 0 to 4 pick their own case, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ContentLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        // Arity 2 matches the composer and flags pair that invoke accepts.
        super(2);
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    /**
     * The shared locals below are the default box alignment, the empty-slot marker that signals
     * nothing is remembered yet, and the empty modifier every branch builds on. zero is passed as
     * the changed flags to child content.
     */
    public final void render(Composer composer, int i) {
        BoxAlignment boxAlignment = ComposeConstants.contentAlignment;
        EmptyMarker emptyMarker = ComposerEmptyHolder.defaultSizeHolder;
        ComposeModifier composeModifier = ModifierCompanion.instance;
        Integer zero = 0;
        switch (this.kind) {
            case 0:
                {
                    float full = 1.0F;
                    // The low bits of i are the caller's changed flags. When they equal 2 under
                    // mask 3 and the composer reports skipping, the whole group is skipped and the
                    // last emitted content stays in place. Kinds 3, 4 and the default test mask 11
                    // instead, so the bit of value 8 must also be clear.
                    if ((i & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // For kind 0, arg0 is the transition, arg1 its spec, arg2 the state value this
                    // content represents, and arg3 the content, which is called with that value.
                    TransitionHolder transitionHolder = (TransitionHolder) arg0;
                    // MultiLambda kind 0 holds the spec from arg1. When it is invoked with the
                    // transition's segment in the animateFloat call, it yields the spec actually
                    // used.
                    MultiLambda multiLambda = new MultiLambda(0, (TransitionSpec) arg1);
                    ValueConverter converter = ConverterDefaults.floatConverter;
                    Object currentState = transitionHolder.currentState();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each alpha computation sits in its own replaceable group that is opened and
                    // closed at once, so the composer's slot layout has the same shape on every
                    // pass.
                    composerImpl.startReplaceableGroup(-438678252);
                    // Fully visible only while this content is the transition's current state.
                    float initialAlpha = Equality.areEqual(currentState, arg2) ? 1.0F : 0.0F;
                    composerImpl.endGroup(false);
                    Float initial = initialAlpha;
                    Object targetState = transitionHolder.targetState();
                    composerImpl.startReplaceableGroup(-438678252);
                    // Target alpha uses the target state. If the current state equals arg2 but the
                    // target does not, the float animates from 1 to 0 and the content fades out;
                    // the reverse pair fades it in.
                    float targetAlpha = !Equality.areEqual(targetState, arg2) ? 0.0F : full;
                    composerImpl.endGroup(false);
                    FloatTransitionState floatTransitionState = UpdateTransitionKt.animateFloat(transitionHolder, initial, targetAlpha,
                            (TransitionSpec) multiLambda.invoke(transitionHolder.segment(), composerImpl, zero), converter, composerImpl, 0);
                    // The layer block is cached and rebuilt only when animateFloat returns a
                    // different state object.
                    boolean changed = composerImpl.changed(floatTransitionState);
                    Object layerBlock = composerImpl.rememberedValue();
                    if (changed || layerBlock == emptyMarker) {
                        layerBlock = new StateLambda(floatTransitionState, 0);
                        composerImpl.updateRememberedValue(layerBlock);
                    }
                    ComposeModifier layerModifier = androidx.compose.ui.graphics.a_2.m(composeModifier, (Action) layerBlock);
                    ContentFunction contentFunction = (ContentFunction) arg3;
                    BoxMeasurePolicy boxMeasurePolicy = BoxMeasurePolicyKt.boxMeasurePolicy(boxAlignment, false);
                    // The key hash and local map are read before the node starts; the setters
                    // below then write them into the node.
                    int keyHash = composerImpl.compoundKeyHash;
                    CompositionContext compositionContext = composerImpl.currentLocalMap();
                    ComposeModifier materialized = ComposeLayout.materialize(composerImpl, layerModifier);
                    ComposeNodeFactory nodeFactory = ComposeNodeFunctions.constructor;
                    // Nodes can only be emitted into an Applier. Any other applier makes
                    // invalidApplier run, and the branch aborts with an exception before it starts
                    // a node.
                    if (!(composerImpl.applier instanceof Applier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // On first composition a new node is created from the factory; on later passes
                    // the existing node is reused. The setters below update the node in both
                    // cases, so they must come after this step.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(composerImpl, boxMeasurePolicy, ComposeNodeFunctions.setMeasurePolicy);
                    ComposeHelpers.set(composerImpl, compositionContext, ComposeNodeFunctions.setCompositionContext);
                    ComposeSetter composeSetter = ComposeNodeFunctions.setCompositeKeyHash;
                    // The key hash is written on insertion or when the remembered hash differs,
                    // which avoids a redundant update on unchanged recompositions.
                    if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, composeSetter);
                    }
                    ComposeHelpers.set(composerImpl, materialized, ComposeNodeFunctions.setModifier);
                    // Content runs inside the node, so it becomes the box's child. endGroup(true)
                    // then closes the node group opened by startReusableNode.
                    contentFunction.invoke(arg2, composerImpl, zero);
                    composerImpl.endGroup(true);
                    return;
                }
            case 1:
                {
                    if ((i & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Kind 1 provides arg0 as the ThemeDefaults value to the wrapped content.
                    // ContentLambda receives modifier arg1, item state arg2 and content arg3.
                    ComposeHelpers.provide(ThemeDefaults.defaults.provides((ColorSchemeHolder) arg0),
                            ComposableLambdas.composableLambda(935424596,
                                    new ContentLambda((ComposeModifier) arg1, (ItemState) arg2, (Function2) arg3), composer),
                            composer, 56);
                    return;
                }
            case 2:
                {
                    if ((i & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Horizontal padding is only applied on the sides that have an icon.
                    ComposeModifier paddedModifier = androidx.compose.foundation.layout.a_2.v(((WeightScope) arg0).weight(composeModifier, 1.0F, true),
                            arg1 != null ? FloatDefaults.padding : 0, 0.0F, arg2 != null ? FloatDefaults.padding : 0, 0.0F, 10);
                    Function2 function2 = (Function2) arg3;
                    BoxMeasurePolicy boxMeasurePolicy = BoxMeasurePolicyKt.boxMeasurePolicy(boxAlignment, false);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = composerImpl.compoundKeyHash;
                    CompositionContext compositionContext = composerImpl.currentLocalMap();
                    // This branch passes the Composer itself to materialize and the setters, while
                    // the checks use composerImpl; both refer to the same object.
                    ComposeModifier materialized = ComposeLayout.materialize(composer, paddedModifier);
                    ComposeNodeFactory nodeFactory = ComposeNodeFunctions.constructor;
                    if (!(composerImpl.applier instanceof Applier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(composer, boxMeasurePolicy, ComposeNodeFunctions.setMeasurePolicy);
                    ComposeHelpers.set(composer, compositionContext, ComposeNodeFunctions.setCompositionContext);
                    ComposeSetter composeSetter = ComposeNodeFunctions.setCompositeKeyHash;
                    if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, composeSetter);
                    }
                    ComposeHelpers.set(composer, materialized, ComposeNodeFunctions.setModifier);
                    // The content gets only the composer and zero flags, because kind 2 has no
                    // state value to pass.
                    function2.invoke(composer, zero);
                    composerImpl.endGroup(true);
                    return;
                }
            case 3:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Kind 3: arg0 is the Context used to resolve the icons_accent1 theme
                    // attribute for the tint, arg1 is the send action, arg2 is a state, and arg3
                    // is an action run after sending.
                    ImagePainter imagePainter = ComposeHelpers.painterResource(R.drawable.ic_send_comment, composer, 6);
                    long tint = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveThemeAttr((Context) arg0, R.attr.icons_accent1).resourceId, composer);
                    String description = ComposeLayout.stringResource(R.string.content_description, composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1921065258);
                    Action sendAction = (Action) arg1;
                    boolean changed = composerImpl.changed(sendAction);
                    MutableState2 state = (MutableState2) arg2;
                    // The non-short-circuit | makes each changed call run on every pass. changed
                    // reads a slot, so skipping one with || would shift the slots read after it.
                    boolean changedState = changed | composerImpl.changed(state);
                    Action afterSendAction = (Action) arg3;
                    boolean changedAny = changedState | composerImpl.changed(afterSendAction);
                    Object onClick = composerImpl.rememberedValue();
                    if (changedAny || onClick == emptyMarker) {
                        // The click handler is rebuilt whenever any of the three captured values
                        // changes, so it never keeps a stale action or state.
                        onClick = new TaskLambda(12, sendAction, state, afterSendAction);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Function0 clickAction = (Function0) onClick;
                    composerImpl.endGroup(false);
                    IconKt.Icon(imagePainter, description, androidx.compose.foundation.a_2.j(composeModifier, false, null, clickAction, 7), tint, composerImpl, 8, 0);
                    return;
                }
            case 4:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-732941416);
                    // Kind 4: the interaction source is remembered with no key, so one instance is
                    // created on the first pass and reused afterwards.
                    Object rememberedSource = composerImpl.rememberedValue();
                    MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) (rememberedSource == emptyMarker
                            ? ComposeNodeUpdater.rememberInteractionSource(composerImpl) : rememberedSource);
                    composerImpl.endGroup(false);
                    // arg0 is the row's base modifier, arg1 the click callback, arg2 the title
                    // text and arg3 the Context used for the text and the drawing.
                    ComposeModifier baseModifier = (ComposeModifier) arg0;
                    composerImpl.startReplaceableGroup(-732940102);
                    Function0 onClick = (Function0) arg1;
                    boolean changed = composerImpl.changed(onClick);
                    Object rememberedClick = composerImpl.rememberedValue();
                    // The wrapped click is rebuilt only when the callback changes. The 20 is
                    // passed through unchanged to rememberThrottledClick.
                    Function0 throttledClick = (Function0) (changed || rememberedClick == emptyMarker
                            ? ComposeNodeUpdater.rememberThrottledClick(onClick, 20, composerImpl) : rememberedClick);
                    composerImpl.endGroup(false);
                    ComposeModifier clickableModifier = androidx.compose.foundation.a_2.i(baseModifier, mutableInteractionSource, null, false, throttledClick, 28);
                    String title = (String) arg2;
                    Context context = (Context) arg3;
                    // The outer node uses a row layout with horizontal start arrangement and start
                    // alignment. It stays open until the final endGroup, so everything emitted
                    // before that becomes its children.
                    MeasurePolicy2 measurePolicy2 = BoxKt.rowLayout(Arrangement.horizontalStart, ComposeConstants.startAlignment, composerImpl, 0);
                    int keyHash = composerImpl.compoundKeyHash;
                    CompositionContext compositionContext = composerImpl.currentLocalMap();
                    ComposeModifier materialized = ComposeLayout.materialize(composerImpl, clickableModifier);
                    ComposeNodeFactory nodeFactory = ComposeNodeFunctions.constructor;
                    // The result is reused at the inner box's own check rather than reading the
                    // applier again.
                    boolean validApplier = composerImpl.applier instanceof Applier;
                    if (!validApplier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
                    ComposeHelpers.set(composerImpl, measurePolicy2, setMeasurePolicy);
                    ComposeSetter setCompositionContext = ComposeNodeFunctions.setCompositionContext;
                    ComposeHelpers.set(composerImpl, compositionContext, setCompositionContext);
                    ComposeSetter setCompositeKeyHash = ComposeNodeFunctions.setCompositeKeyHash;
                    if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                    }
                    ComposeSetter setModifier = ComposeNodeFunctions.setModifier;
                    ComposeHelpers.set(composerImpl, materialized, setModifier);
                    ComposeModifier sizedModifier = ComposeNodeUpdater.withDimen(R.dimen.default_padding, composerImpl, androidx.compose.foundation.layout.c_2.r());
                    // Two brand colors, start then end, form the list for the linear gradient
                    // given to the inner box's modifier.
                    Color[] gradientColors = new Color[2];
                    long startColor = com.bumptech.glide.d_2.o(R.color.brand_gradient_start_color, composerImpl);
                    gradientColors[0] = new Color(startColor);
                    long endColor = com.bumptech.glide.d_2.o(R.color.brand_gradient_end_color, composerImpl);
                    gradientColors[1] = new Color(endColor);
                    List colorList = CollectionUtils.listOf(gradientColors);
                    ComposeModifier gradientModifier = androidx.compose.foundation.a_2.c(sizedModifier, new LinearGradient(colorList, 0L, 9187343241974906880L, 0));
                    // The inner box repeats the node sequence with its own key hash and context,
                    // reusing the setters fetched for the row.
                    BoxMeasurePolicy boxMeasurePolicy = BoxMeasurePolicyKt.boxMeasurePolicy(boxAlignment, false);
                    int boxKeyHash = composerImpl.compoundKeyHash;
                    CompositionContext boxCompositionContext = composerImpl.currentLocalMap();
                    ComposeModifier boxMaterialized = ComposeLayout.materialize(composerImpl, gradientModifier);
                    if (!validApplier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(composerImpl, boxMeasurePolicy, setMeasurePolicy);
                    ComposeHelpers.set(composerImpl, boxCompositionContext, setCompositionContext);
                    if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                        ComposeNodeUpdater.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
                    }
                    ComposeHelpers.set(composerImpl, boxMaterialized, setModifier);
                    long textColor = com.bumptech.glide.d_2.o(R.color.stableTextDefault, composerImpl);
                    // The title is shown inside the gradient box using context arg3, the
                    // fonts_subhead_medium style and the stableTextDefault color.
                    ChipComponent.showText(title, R.style.fonts_subhead_medium, context,
                            androidx.compose.foundation.layout.a_2.r(composeModifier, DimenResources.dimenDp(R.dimen.default_padding, composerImpl)), textColor, 0L,
                            null, null, null, 0L, null, new TextSpanStyle(5), 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0,
                            522208);
                    // Closes the gradient box. The drawing call below therefore lands in the row
                    // after the box, and the next endGroup closes the row.
                    composerImpl.endGroup(true);
                    // Draws with a CanvasDrawer built from the same context, taking the
                    // big_padding and smaller_padding dimens and an end padding of
                    // default_padding.
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.v(composeModifier,
                            0.0F, 0.0F, DimenResources.dimenDp(R.dimen.default_padding, composerImpl), 0.0F, 11),
                            DimenResources.dimenDp(R.dimen.big_padding, composerImpl), DimenResources.dimenDp(R.dimen.smaller_padding, composerImpl))
                            .then(new HorizontalAlignElement()), new CanvasDrawer(context, 0), composerImpl, 0);
                    composerImpl.endGroup(true);
                    return;
                }
            default:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Default kind: arg0 is the Context, arg1 the chip shape, and arg2 and arg3
                    // the two callbacks handed to the surface content.
                    float defaultSize = ChipDefaults.defaultSize;
                    Context context = (Context) arg0;
                    // Background resolves the background_default theme attribute, while foreground
                    // and the three other slots start as Color.unspecified.
                    long background = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveThemeAttr(context, R.attr.background_default).resourceId, composer);
                    long foreground = Color.unspecified;
                    long unspecified = Color.unspecified;
                    ContentColors themeColors = ChipDefaults.colors(BaseTask.currentTheme(composer));
                    // 16L marks an unspecified color; those fall back to the theme's colors.
                    long bg = (background != 16L ? 1 : 0) == 0 ? themeColors.bg : background;
                    long fg = (foreground != 16L ? 1 : 0) == 0 ? themeColors.fg : foreground;
                    // This is the same test as above with the branch order reversed: a value other
                    // than 16L is kept, and 16L takes the theme's accent, border or disabled
                    // color. Example: a background that resolves to 16L gives themeColors.bg.
                    long accent = (unspecified != 16L ? 1 : 0) != 0 ? unspecified : themeColors.accent;
                    long border = (unspecified != 16L ? 1 : 0) != 0 ? unspecified : themeColors.border;
                    long disabled = (unspecified != 16L ? 1 : 0) != 0 ? unspecified : themeColors.disabled;
                    ContentColors contentColors = new ContentColors(bg, fg, accent, border, disabled);
                    ComposeModifier paddedModifier = androidx.compose.foundation.layout.a_2.v(ImageUtils.withPadding(composeModifier,
                            DimenResources.dimenDp(R.dimen.default_padding, composer)), 0.0F, 0.0F, DimenResources.dimenDp(R.dimen.default_padding, composer),
                            0.0F, 11);
                    // The surface content is a ContentLambda of kind 9 built from the context and
                    // both callbacks. The colors assembled above and shape arg1 style the surface.
                    SurfaceKt.Surface(ComposableLambdas.composableLambda(-115695904, new ContentLambda(9, context, (Function0) arg2, (Function0) arg3), composer),
                            paddedModifier, null, null, 0.0F, null, contentColors, (ChipShape) arg1, composer, 6, 60);
                    return;
                }
        }
    }

    /**
     * Every branch does the same thing: it casts obj to Composer and obj2 to Number for the
     * changed flags, calls render and returns Unit. A non-Number obj2 fails with a
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
