/*
 * Holds one deferred composable call for the composition runtime: kind picks a target, and four
 * argument slots plus two ints carry its inputs. invoke casts its arguments and hands off to
 * render, which switches on kind. Most kinds forward the stored values to another composable. Kind
 * 4 renders inline instead: it gets a Glide RequestManager for the current Context and remembers
 * an image request and two state holders, then wraps the holders in a listener. It then emits a
 * box layout node carrying the image modifier, runs the caller's content inside it with a
 * GlideImageScope, and installs a fresh instance of itself as the scope's restart block.
 */
package app.ui.content2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import popup.PopupHost;
import popup.PopupOptions;
import popup.PositionProvider;

import lazyitems.LazyPrefetchState;

import markers.EmptyMarker;

import app.preview.ComposeNodeFactory;
import app.preview.BlockSetter;

import updates.ComposeNodeUpdater;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.SkippableUpdater;
import runtime.CompositionContext;
import runtime.RecomposeScope;

import content.ContentTextKt;

import core.BaseFunction;
import core.Unit;

import app.function.Action;
import app.function.ContentFunction;
import app.function.Function0;
import app.function.Function2;

import support.ComposableLambdaBase;
import support.ItemCardKt;

import app.ui.core.TextSpan;

import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import common.MessageParser;

import checks.NullChecks;

import app.util2.ComposerEmptyHolder;

import glideimage.DefaultTransforms;
import glideimage.ImageModifiers;
import glideimage.ImageState;
import glideimage.ImageStateListener;
import glideimage.LoadingState;

import imagescope.GlideImageScope;

import box.BoxLayouts;
import box.BoxPolicy;

import uinodes.UiNodeSetters;

import callbacks.IndexedLambda;

import composables.ComposableLambdaImpl;
import composables.LambdaMarkers;

import errors.ComposeErrors;

import helpers.UiHelpers;

import items.ItemModel;

import failures.ErrorInfo;

public final class ContentLambdaWithState extends ComposableLambdaBase implements Function2 {
    /**
     * Kinds 0 to 5 pick their own target; 6 and every other value reach the default branch.
     */
    public final int kind;
    public final Object second;
    /**
     * Typed as BaseFunction because, depending on kind, it holds a Function0, Function2,
     * ContentFunction or Action; the other slots also change meaning per kind.
     */
    public final BaseFunction first;
    public final Object third;
    public final Object fourth;
    /**
     * Flag words for most kinds; for kind 6, changed holds the anchor int and is passed as a plain
     * argument, so only changed2 is treated as flags.
     */
    public final int changed;
    public final int changed2;

    /**
     * General constructor; callers must supply slot values that match the casts the chosen kind
     * makes in render, or render throws ClassCastException.
     */
    public ContentLambdaWithState(Object third, Function0 function0, Object second, Object fourth, int changed, int changed2, int kind) {
        super(2);
        this.kind = kind;
        this.third = third;
        this.first = function0;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * The i parameter is not read; every branch works from the flags stored at construction, with
     * bit 0 set on the one passed as flags.
     */
    public final void render(Composer composer, int i) {
        int changed = this.changed;
        Object third = this.third;
        int kind = this.kind;
        Object fourth = this.fourth;
        Object second = this.second;
        BaseFunction first = this.first;
        switch (kind) {
            case 0:
                ContentSection.showPopup((PositionProvider) third, (Function0) first, (ComposeModifier) second, (Action) fourth, composer, MessageParser.updateChangedFlags(changed | 1), this.changed2);
                break;
            case 1:
                androidx.compose.foundation.lazy.layout.a_2.a((Function0) first, (ComposeModifier) second, (LazyPrefetchState) third, (Function2) fourth, composer, MessageParser.updateChangedFlags(changed | 1), this.changed2);
                break;
            case 2:
                // For kind 2 the Function2 sits in first but is passed last, after the modifier,
                // span and action.
                UiHelpers.TextSpanContent((ComposeModifier) second, (TextSpan) third, (Action) fourth, (Function2) first, composer, MessageParser.updateChangedFlags(changed | 1), this.changed2);
                break;
            case 3:
                PopupHost.open((PositionProvider) third, (Function0) first, (PopupOptions) second, (Function2) fourth, composer, MessageParser.updateChangedFlags(changed | 1), this.changed2);
                break;
            case 4: {
                // Loads the model with Glide and shows the content inside a box carrying the image modifier.
                ComposeModifier composeModifier = (ComposeModifier) second;
                Action action = (Action) fourth;
                ContentFunction contentFunction = (ContentFunction) first;
                // Bit 0 is set once here; the same value is stored in the restart block below, so
                // a replay sees the same flags.
                int tmpChanged = changed | 1;
                int tmpChanged2 = this.changed2;
                // content must be non-null; requireParam checks it under the parameter name before
                // any group is opened.
                NullChecks.requireParam("content", contentFunction);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(289486858);
                // Bit 2 of changed2 marks the modifier as not supplied, so the empty
                // ModifierCompanion.INSTANCE is used; bit 4 does the same for the request
                // transform, using DefaultTransforms.identity. For example, changed2 = 6 replaces
                // both.
                if ((tmpChanged2 & 2) != 0) {
                    composeModifier = ModifierCompanion.INSTANCE;
                }
                if ((tmpChanged2 & 4) != 0) {
                    action = DefaultTransforms.identity;
                }
                composerImpl.startGroup(1096724336);
                // The current Context is read from composition locals; it is the only key for the
                // remembered RequestManager.
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                composerImpl.startGroup(1157296644);
                boolean changedContext = composerImpl.changed(context);
                Object rememberedContext = composerImpl.rememberedValue();
                EmptyMarker composerEmptyHolder = ComposerEmptyHolder.defaultSizeHolder;
                // A RequestManager is created only on first composition or when the Context
                // changes; otherwise the remembered one is reused.
                if (changedContext || rememberedContext == composerEmptyHolder) {
                    rememberedContext = Glide.getRetriever(context).get(context);
                    NullChecks.requireValue("with(it)", rememberedContext);
                    composerImpl.updateRememberedValue(rememberedContext);
                }
                composerImpl.endGroup(false);
                RequestManager glide = (RequestManager) rememberedContext;
                composerImpl.endGroup(false);
                NullChecks.requireValue("LocalContext.current.let\u2026(it) { Glide.with(it) } }", glide);
                composerImpl.startGroup(1618982084);
                boolean changedGlideModel = composerImpl.changed(third);
                boolean changedGlide = composerImpl.changed(glide);
                boolean changedAction = composerImpl.changed(action);
                Object rememberedRequestBuilder = composerImpl.rememberedValue();
                // The request is rebuilt when the model in third, the RequestManager or the
                // transform changes. action receives the plain load(model) builder, and its return
                // value is what gets remembered, so the transform decides the final request.
                if ((changedGlideModel | changedGlide | changedAction) || rememberedRequestBuilder == composerEmptyHolder) {
                    RequestBuilder requestBuilder = glide.load(third);
                    NullChecks.requireValue("requestManager.load(model)", requestBuilder);
                    rememberedRequestBuilder = (RequestBuilder) action.invoke(requestBuilder);
                    composerImpl.updateRememberedValue(rememberedRequestBuilder);
                }
                composerImpl.endGroup(false);
                RequestBuilder loadedRequest = (RequestBuilder) rememberedRequestBuilder;
                composerImpl.startGroup(1618982084);
                boolean changedStateHolder = composerImpl.changed(third);
                boolean changedGlideState = composerImpl.changed(glide);
                boolean changedActionState = composerImpl.changed(action);
                Object rememberedStateHolder = composerImpl.rememberedValue();
                // Keyed on the same three inputs, so a new model, manager or transform resets the
                // load state to LoadingState.INSTANCE instead of keeping the previous load's
                // state.
                if ((changedStateHolder | changedGlideState | changedActionState) || rememberedStateHolder == composerEmptyHolder) {
                    rememberedStateHolder = ContentTextKt.mutableStateOf(LoadingState.INSTANCE);
                    composerImpl.updateRememberedValue(rememberedStateHolder);
                }
                composerImpl.endGroup(false);
                MutableState imageState = (MutableState) rememberedStateHolder;
                composerImpl.startGroup(1618982084);
                boolean changedDrawableHolder = composerImpl.changed(third);
                boolean changedGlideDrawable = composerImpl.changed(glide);
                boolean changedActionDrawable = composerImpl.changed(action);
                Object rememberedDrawableHolder = composerImpl.rememberedValue();
                // Holds the loaded Drawable, starting at null, and resets under the same three
                // keys as the request and the load state.
                if ((changedDrawableHolder | changedGlideDrawable | changedActionDrawable) || rememberedDrawableHolder == composerEmptyHolder) {
                    rememberedDrawableHolder = ContentTextKt.mutableStateOf(null);
                    composerImpl.updateRememberedValue(rememberedDrawableHolder);
                }
                composerImpl.endGroup(false);
                MutableState drawableState = (MutableState) rememberedDrawableHolder;
                composerImpl.startGroup(1618982084);
                boolean changedListener = composerImpl.changed(third);
                boolean changedGlideListener = composerImpl.changed(glide);
                boolean changedActionListener = composerImpl.changed(action);
                Object rememberedListener = composerImpl.rememberedValue();
                if ((changedListener | changedGlideListener | changedActionListener) || rememberedListener == composerEmptyHolder) {
                    // Built over both state holders and keyed the same way, so it always refers to
                    // the current pair; it is handed to imageModifier as the request listener.
                    rememberedListener = new ImageStateListener(imageState, drawableState);
                    composerImpl.updateRememberedValue(rememberedListener);
                }
                composerImpl.endGroup(false);
                ImageStateListener requestListener = (ImageStateListener) rememberedListener;
                // Captures the current drawable and load state at this point of composition and
                // hands them to the content as its scope.
                GlideImageScope imageScope = new GlideImageScope((Drawable) drawableState.getValue(), (ImageState) imageState.getValue());
                // Wraps the caller's modifier with the remembered request and the listener; the
                // other arguments pass through as null, Boolean.FALSE and 126.
                ComposeModifier imageModifier = ImageModifiers.imageModifier(composeModifier, loadedRequest, null, null, null, null, null, null, requestListener, Boolean.FALSE, 126);
                composerImpl.startGroup(733328855);
                // The measure policy, composite key hash and locals are obtained before startNode,
                // so they describe this position and can be written into the node below.
                BoxPolicy measurePolicy = BoxLayouts.rememberPolicy(composerImpl);
                composerImpl.startGroup(-1323940314);
                int keyHash = composerImpl.compositeKeyHash;
                CompositionContext locals = composerImpl.currentLocals();
                ComposeNodeFactory factory = UiNodeSetters.factory;
                // The image modifier is applied to the node through this lambda, which runs with a
                // SkippableUpdater once the node's policy, locals and key are set.
                IndexedLambda modifierLambda = new IndexedLambda(7, imageModifier);
                Object lambdaMarker = LambdaMarkers.MARKER;
                ComposableLambdaImpl skippableContent = new ComposableLambdaImpl(modifierLambda, true, -1586257396);
                // A composer whose applier is not an Applier cannot hold these nodes;
                // invalidApplier reports this, and throw null ends the method if it returns.
                if (!(composerImpl.applier instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                // On first composition a new node is made from the factory; on recomposition the
                // existing node is reused and only the setters below write values.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                UiHelpers.setValue(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
                UiHelpers.setValue(composerImpl, locals, UiNodeSetters.setLocals);
                BlockSetter keyHashSetter = UiNodeSetters.setKeyHash;
                // The key hash is written when the node is new or the remembered value differs
                // from the current hash.
                if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeNodeUpdater.updateCompositeKey(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                skippableContent.invoke(new SkippableUpdater(composerImpl), composerImpl, 0);
                composerImpl.startGroup(2058660585);
                // Content flags take bits 10 to 12 of tmpChanged, move them to bits 4 to 6 and OR
                // in 8. Example: tmpChanged = 1025 gives 1025 >> 6 = 16, 16 & 0x70 = 16, 16 | 8 =
                // 24.
                contentFunction.invoke(imageScope, composerImpl, ((tmpChanged >> 6) & 0x70) | 8);
                composerImpl.endGroup(false);
                // The first call closes the content group; this one, with true, closes the node.
                composerImpl.endGroup(true);
                // Closes two more groups and the restart group, and returns the scope to update,
                // or null if there is none.
                RecomposeScope scopeUpdate = DensityUtils.updateFlagsAndGet(composerImpl, false, false);
                if (scopeUpdate != null) {
                    // The restart block replays kind 4 with the resolved modifier and transform
                    // and the flags with bit 0 set, so recomposition re-enters this branch with
                    // the same model and content.
                    scopeUpdate.updateBlock = new ContentLambdaWithState(third, composeModifier, action, contentFunction, tmpChanged, tmpChanged2);
                }
                break;
            }
            case 5:
                ItemCardKt.ItemCard((ItemModel) third, (Function0) first, (Function0) second, (Context) fourth, composer, MessageParser.updateChangedFlags(changed | 1), this.changed2);
                break;
            default:
                // The default branch: changed goes as a plain int after the error, changed2 with
                // bit 0 set is the flags word, and the Context comes from second.
                com.bumptech.glide.c_2.q((ErrorInfo) third, changed, (Action) fourth, (Action) first, (Context) second, composer, MessageParser.updateChangedFlags(this.changed2 | 1));
                break;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
            case 1:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
            case 2:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
            case 3:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
            case 4:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
            case 5:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
        }
    }

    public ContentLambdaWithState(ComposeModifier modifier, TextSpan textSpan, Action intData, Function2 function2, int changed, int changed2) {
        super(2);
        this.kind = 2;
        this.second = modifier;
        this.third = textSpan;
        this.fourth = intData;
        this.first = function2;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public ContentLambdaWithState(Function0 intData, ComposeModifier modifier, LazyPrefetchState prefetchState, Function2 function2, int changed, int changed2) {
        super(2);
        this.kind = 1;
        this.first = intData;
        this.second = modifier;
        this.third = prefetchState;
        this.fourth = function2;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Used by kind 4's restart block; it keeps the model in third, the modifier in second, the
     * transform in fourth and the content in first.
     */
    public ContentLambdaWithState(Object third, ComposeModifier modifier, Action intData, ContentFunction contentFunction, int changed, int changed2) {
        super(2);
        this.kind = 4;
        this.third = third;
        this.second = modifier;
        this.fourth = intData;
        this.first = contentFunction;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixes kind 6, storing the anchor int in changed so that render passes it as an argument, not
     * as flags.
     */
    public ContentLambdaWithState(ErrorInfo error, int anchor, Action intData, Action intData2, Context context, int changed2) {
        super(2);
        this.kind = 6;
        this.third = error;
        this.changed = anchor;
        this.fourth = intData;
        this.first = intData2;
        this.second = context;
        this.changed2 = changed2;
    }
}
