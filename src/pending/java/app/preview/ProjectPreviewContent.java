/*
 * Renders one of five composable UI pieces from a single lambda class. Each constructor fixes mode
 * and packs its arguments into the shared Object slots, invoke unboxes the changed flag and calls
 * content, and content switches on mode to cast the slots back and emit UI. Modes 0 and 1 only
 * forward their slots to scaffoldLayout and ratingItem, setting bit 1 in the stored flags. Modes
 * 2, 3 and 4 share one pattern: skip when the composer allows it, reset the LayoutScope, take its
 * keys in a fixed order, then tie each child to a key through alignModifier. Constraint lambdas
 * and click handlers are cached in the composer's remembered slots and rebuilt only when an input
 * changes or the slot is empty. Each startReplaceableGroup and each started node is closed by a
 * matching endNode within the same branch.
 */
package app.preview;

import android.content.Context;

import app.auth.AuthActionHandler;
import app.auth.ComposeNodeCompanion;
import app.auth.ComposeNodeFunctions;
import app.base.EmptyMarker;
import app.binding.ComposableLambdaBase;
import app.binding.TextBindingAdapters;
import app.binding.ViewBindingAdapters;
import app.common.Function2Holder;
import app.common.Unit;
import app.compose.ComposeApplier;
import app.compose.ComposeSetter;
import app.compose.Composer;
import app.compose.ComposerEmptyHolder;
import app.compose.ComposerImpl;
import app.compose.CompositionContext;
import app.compose.node.ComposeNodeUpdater;
import app.core2.DimenResources;
import app.di.AppComponent;
import app.functional.Action;
import app.functional.ContentFunction;
import app.functional.Function0;
import app.functional.Function2;
import app.image.ImagePainter;
import app.imageloader.ImagePainterHolder;
import app.layout.BoxMeasurePolicy;
import app.layout.ComposeLayout;
import app.layout.LayoutKey;
import app.layout.LayoutScope;
import app.lazy.Arrangement;
import app.lazy.BoxMeasurePolicyKt;
import app.lazy.PaddingValues;
import app.lazy.RowKt;
import app.lazy.RowMeasurePolicy;
import app.lazy.WindowInsets;
import app.media.AspectRatio;
import app.media.IconHolder;
import app.messages.Intrinsics;
import app.projects.model.ProjectEntity;
import app.ui.ComposeAndroidUtils;
import app.ui.ComposeErrors;
import app.ui.chat.ChatActionHandler;
import app.ui.chat.ChatPairHandler;
import app.ui.chat.ComposeLambdas;
import chat.DismissActions;
import app.ui.click.ProjectClickHandler;
import app.ui.constants.ComposeConstants;
import app.ui.content.ContentRenderer;
import app.ui.material.CardColors;
import app.ui.material.CardDefaults;
import app.ui.material.CardElevation;
import app.ui.material.IconKt;
import app.ui.modifier.BoxAlignment;
import app.ui.modifier.ComposeModifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.shape.RoundedCornerShapes;
import app.ui.text.ContentTextKt;
import app.ui.theme.ColorValues;
import app.ui.typography.StyledTextKt;
import app.util.ScopeHolder;
import rating.UserRatingEntity;

import online.torterio.R;
import online.torterio.remote.media.PreviewResponse;

/**
 * Composable lambda shared by several screens; {@code mode} selects which content is rendered.
 */
public final class ProjectPreviewContent extends ComposableLambdaBase implements Function2 {
    /**
     * Selects the branch of content(): 0 is the scaffold, 1 the rating item, 2 the project
     * preview, 3 the aspect-ratio picker, and any other value (4) the icon, title and subtitle
     * block. The Object fields hold different types per mode, and content() casts them to match.
     */
    public final int mode;
    /**
     * Passed as the position argument to scaffoldLayout in mode 0 and to ratingItem in mode 1; the
     * constructors for modes 2 and 4 set it to 0.
     */
    public final int count;
    /**
     * Holds the top slot in mode 0 and the header in mode 1. In modes 2 to 4 it holds the
     * LayoutScope that content() resets and takes its keys from on each pass.
     */
    public final Object first;
    /**
     * Holds the snackbar host in mode 0 and the footer in mode 1; the constructors for modes 2 to
     * 4 store their onReset function here.
     */
    public final Object state;
    /**
     * Holds the floating action in mode 0, the rating in mode 1, the project in mode 2, the
     * selected aspect ratio in mode 3 and the icon painter in mode 4.
     */
    public final Object third;
    /**
     * Holds the bottom slot in mode 0, the click action in mode 1, the project click action in
     * mode 2, the caller's composer in mode 3 and the Context in mode 4.
     */
    public final Object fifth;
    /**
     * Changed bits supplied by the caller. Modes 0 and 1 forward them with bit 1 set, while modes
     * 2 to 4 shift and mask slices of them into the flag arguments of inner calls.
     */
    public final int flags;
    /**
     * Holds the body in mode 0, the secondary click action in mode 1, the Context in mode 2, the
     * onSelect action in mode 3 and the title in mode 4.
     */
    public final Object second;
    /**
     * Holds the window insets in mode 0, the Context in modes 1 and 3, the rejected action in mode
     * 2 and the subtitle in mode 4.
     */
    public final Object fourth;

    /**
     * Mode 0 constructor. The slots are filled in the order that scaffoldLayout expects when
     * content() casts them back.
     */
    public ProjectPreviewContent(int position, Function2 top, ContentFunction body, Function2 snackbarHost,
            Function2 floatingAction, WindowInsets insets, Function2 bottom, int flags) {
        // Passes 2 to the base class, the same count as the two arguments invoke receives; every
        // constructor here passes this same value.
        super(2);
        this.mode = 0;
        // The position is kept in count and passed to scaffoldLayout as its first argument.
        this.count = position;
        this.first = top;
        this.second = body;
        this.state = snackbarHost;
        this.third = floatingAction;
        this.fourth = insets;
        this.fifth = bottom;
        this.flags = flags;
    }

    /**
     * Each case casts the generic fields back to the types stored by the matching constructor.
     * Building an instance with one constructor and a different mode would fail with a
     * ClassCastException.
     */
    public final void content(Composer composer, int changed) {
        // Taken once so every branch can start its modifier chains from the same companion
        // instance.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Marker compared by identity with rememberedValue(). A match means the slot holds nothing
        // yet, so the branch builds and stores a fresh value instead of casting the marker.
        EmptyMarker empty = ComposerEmptyHolder.EMPTY;
        // The fields are copied into locals once, and every branch reads the locals rather than
        // the fields.
        Object state = this.state;
        int mode = this.mode;
        int flags = this.flags;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                // The bit 1 is OR-ed into the stored flags before they are passed on to the
                // delegated composable.
                ScaffoldKt.scaffoldLayout(count, (Function2) first, (ContentFunction) second, (Function2) state,
                        (Function2) third, (WindowInsets) fourth, (Function2) fifth, composer,
                        ComposeAndroidUtils.updateChangedFlags(flags | 1));
                return;
            case 1:
                // As in mode 0, the stored flags get bit 1 set before updateChangedFlags. The
                // slots are not read in constructor order: the rating comes from third, the
                // Context from fourth and the secondary action from second.
                DimenResources.ratingItem((UserRatingEntity) third, (Function2) first, (Function2) state,
                        (Action) fifth, count, (Action) second, (Context) fourth, composer,
                        ComposeAndroidUtils.updateChangedFlags(flags | 1));
                return;
            case 2:
                {
                    // Java binds & tighter than ^, so this tests (changed & 0xb) == 2. Only then,
                    // and only if the composer reports it is skipping, is the whole body skipped.
                    if ((changed & 0xb ^ 2) == 0) {
                        // isSkipping is called on ComposerImpl, so a Composer of another class
                        // would throw ClassCastException at this cast.
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.isSkipping()) {
                            // The return comes before the scope is reset or any key is taken, so
                            // on a skipped pass nothing below runs, the scope reset included.
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    LayoutScope scope = (LayoutScope) first;
                    // Dereferences the scope, so a null scope throws here before any group is
                    // opened.
                    scope.getClass();
                    // The scope is reset before any key is taken, so keys are handed out fresh on
                    // every pass.
                    scope.reset();
                    // Cast again after the skip check, since the earlier variable is scoped to the
                    // if block.
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Outer group of the preview. The branch's only return after this point sits
                    // at its very end, so this group is closed before content() returns.
                    impl.startReplaceableGroup(156294688);
                    // The holder yields the first key itself and exposes the scope through its
                    // second field, which creates the remaining keys.
                    ScopeHolder holder = scope.holder();
                    // Keys are created in a fixed order: views, rejected, pending, status icon.
                    // Reordering them would change which constraint each child gets.
                    LayoutKey viewsKey = holder.firstKey();
                    LayoutKey rejectedKey = ((LayoutScope) holder.second).newKey();
                    LayoutKey pendingKey = ((LayoutScope) holder.second).newKey();
                    LayoutKey statusIconKey = ((LayoutScope) holder.second).newKey();
                    ProjectEntity project = (ProjectEntity) third;
                    // previews may be null. In that case every getter below is skipped and the
                    // choice falls straight to backgroundUrl.
                    PreviewResponse previews = project.previews;
                    String previewUrl;
                    // Take the first available preview, falling back to the background image
                    if (previews == null || (previewUrl = previews.getPreview5()) == null) {
                        // The same field is read again here. For example, if preview5 through
                        // preview3 return null and preview2 is set, previewUrl ends as preview2,
                        // and preview1 and backgroundUrl are never read.
                        PreviewResponse fallback = project.previews;
                        if (fallback != null) {
                            previewUrl = fallback.getPreview4();
                        } else {
                            previewUrl = null;
                        }
                        if (previewUrl == null) {
                            if (fallback != null) {
                                previewUrl = fallback.getPreview3();
                            } else {
                                previewUrl = null;
                            }
                            if (previewUrl == null) {
                                if (fallback != null) {
                                    previewUrl = fallback.getPreview2();
                                } else {
                                    previewUrl = null;
                                }
                                if (previewUrl == null) {
                                    if (fallback != null) {
                                        previewUrl = fallback.getPreview1();
                                    } else {
                                        previewUrl = null;
                                    }
                                    if (previewUrl == null) {
                                        // Reached only when previews is null or all five getters
                                        // returned null. backgroundUrl can be null too, and
                                        // remoteImage then receives a null URL.
                                        previewUrl = project.backgroundUrl;
                                    }
                                }
                            }
                        }
                    }
                    // A placeholder drawable is passed alongside the possibly null URL.
                    AppComponent contentScale = ComposeConstants.imageScale;
                    // The content_description string is looked up through the composer and is
                    // reused for the eye icon and the status icon in this branch.
                    String contentDescription = ComposeLayout.stringResource(R.string.content_description, impl);
                    ImagePainterHolder placeholder = new ImagePainterHolder(R.drawable.images_placeholder);
                    // The same action also goes to the rejected badge below, so both the image and
                    // that badge receive onProjectClick.
                    Action onProjectClick = (Action) fifth;
                    // The image's click handler is built from onProjectClick, the code 23 and this
                    // project. Unlike the other children, the image gets no alignModifier, so it
                    // is not tied to any key of the scope.
                    ContentTextKt.remoteImage(previewUrl, contentDescription,
                            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.j(modifier, false, null,
                            new ProjectClickHandler(onProjectClick, 23, project), 7)), null, contentScale, 0.0F, null,
                            placeholder, null, null, null, impl, 24576, 0, 1896);
                    // The views row is bound to viewsKey with the fixed viewsRowConstraints rather
                    // than a remembered lambda, so nothing is cached for its constraints.
                    ComposeModifier rowModifier = LayoutScope.alignModifier(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.c),
                            DimenResources.dimenResource(R.dimen.small_padding, impl)), viewsKey,
                            DismissActions.viewsRowConstraints);
                    // The row lays its children out from Arrangement.start and aligns them with
                    // centerVertically.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start,
                            ComposeConstants.centerVertically, impl, 54);
                    // The key hash and the composition context are read before the row node
                    // starts, and are written into it through the setters below.
                    int rowKeyHash = impl.compoundKeyHash;
                    CompositionContext rowContext = impl.currentCompositionContext();
                    // The row's modifier, already tied to viewsKey, is materialized through impl
                    // before the node starts.
                    ComposeModifier rowMaterialized = ComposeLayout.materializeModifier(impl, rowModifier);
                    // Dereferences INSTANCE and discards the result, so a null companion throws a
                    // NullPointerException here.
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory factory = ComposeNodeFunctions.nodeConstructor;
                    // Checked once and reused by every node this branch emits. A composer without
                    // a ComposeApplier ends composition through invalidApplier().
                    boolean validApplier = impl.applier instanceof ComposeApplier;
                    if (!validApplier) {
                        ComposeErrors.invalidApplier();
                        // If invalidApplier() ever returned, throw null would raise a
                        // NullPointerException, so nothing below runs against a wrong applier.
                        throw null;
                    }
                    // Creates the row node on first insertion and reuses the existing node on
                    // recomposition.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // Each node in this branch runs the setters in one sequence: measure policy,
                    // local map, key hash, then modifier. The pending and rejected boxes repeat
                    // the same sequence.
                    NodeSetter setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
                    ComposeSetter.set(impl, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeNodeFunctions.setLocalMap;
                    ComposeSetter.set(impl, rowContext, setLocalMap);
                    NodeSetter setKeyHash = ComposeNodeFunctions.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so unchanged nodes are not updated.
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                        // rowKeyHash is passed both as the first and the third argument. The box
                        // nodes below call applyKeyHash with their own hash in the same way.
                        ComposeNodeUpdater.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeFunctions.setModifier;
                    ComposeSetter.set(impl, rowMaterialized, setModifier);
                    // Eye icon built from the ic_view drawable and sized from project_views_size.
                    // It is passed R.color.stableTextDefault, the same color resource used for the
                    // count beside it.
                    IconKt.icon(ComposeSetter.painterResource(R.drawable.ic_view, impl, 6),
                            ComposeLayout.stringResource(R.string.content_description, impl),
                            androidx.compose.foundation.layout.c_2.l(modifier,
                            DimenResources.dimenResource(R.dimen.project_views_size, impl)),
                            com.bumptech.glide.d_2.o(R.color.stableTextDefault, impl), impl, 8, 0);
                    // The count is shown through String.valueOf, with no formatting applied here.
                    String viewsCount = String.valueOf(project.viewsCount);
                    long textColor = com.bumptech.glide.d_2.o(R.color.stableTextDefault, impl);
                    ComposeModifier textModifier = androidx.compose.foundation.layout.a_2.v(modifier,
                            DimenResources.dimenResource(R.dimen.very_small_padding, impl), 0.0F, 0.0F, 0.0F, 14);
                    // The Context stored in second is used for the count's text style and for
                    // whichever status badge is drawn.
                    Context context = (Context) second;
                    StyledTextKt.styledText(viewsCount, R.style.fonts_caption3_medium, context, textModifier, textColor,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 560, 0, 524256);
                    // Closes the views row, which holds the eye icon and the views count.
                    impl.endNode(true);
                    ComposerEmptyHolder iconHolder = IconHolder.holder;
                    // One alignment value serves both the pending box and the rejected box.
                    BoxAlignment alignment = ComposeConstants.boxAlignment;
                    // Status 2 shows the rejected badge and a sad icon. Status 1 shows neither a
                    // badge nor an icon. Any other value, null included, shows the pending badge
                    // and a clock icon.
                    Integer status = project.status;
                    // status is unboxed only after its null check, so a null status reaches the
                    // pending path instead of throwing.
                    if (status == null || status.intValue() != 2) {
                        if (status == null || status.intValue() != 1) {
                            // Pending group. Inside it, endNode(true) closes the box node and the
                            // following endNode(false) closes this group.
                            impl.startReplaceableGroup(158884985);
                            // pendingKey is taken on every pass, but only this path binds a node
                            // to it; the rejected path uses rejectedKey instead.
                            ComposeModifier pendingModifier = LayoutScope.alignModifier(modifier, pendingKey,
                                    DismissActions.pendingConstraints);
                            // The box policy is built from the shared alignment with false as its
                            // second argument, exactly as for the rejected box.
                            BoxMeasurePolicy boxPolicy = BoxMeasurePolicyKt.boxMeasurePolicy(alignment, false);
                            int boxKeyHash = impl.compoundKeyHash;
                            CompositionContext boxContext = impl.currentCompositionContext();
                            ComposeModifier boxMaterialized = ComposeLayout.materializeModifier(impl, pendingModifier);
                            if (!validApplier) {
                                ComposeErrors.invalidApplier();
                                throw null;
                            }
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(factory);
                            } else {
                                impl.useNode();
                            }
                            ComposeSetter.set(impl, boxPolicy, setMeasurePolicy);
                            ComposeSetter.set(impl, boxContext, setLocalMap);
                            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), boxKeyHash)) {
                                ComposeNodeUpdater.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash);
                            }
                            ComposeSetter.set(impl, boxMaterialized, setModifier);
                            // The pending badge gets only the Context and the fixed flag 8, while
                            // the rejected badge below also receives the project and both actions.
                            ViewBindingAdapters.pendingStatusBadge(context, impl, 8);
                            // endNode(true) pairs with startReusableNode and closes the pending
                            // box node; the next call closes the pending group.
                            impl.endNode(true);
                            impl.endNode(false);
                        } else {
                            // An empty group is still opened for status 1, so every status keeps
                            // the same group structure.
                            impl.startReplaceableGroup(158842980);
                            // Closed at once, so status 1 places no node under pendingKey or
                            // rejectedKey.
                            impl.endNode(false);
                        }
                    } else {
                        // Each status path opens a group with its own key number, so the pending,
                        // empty and rejected paths are told apart by key.
                        impl.startReplaceableGroup(158181998);
                        ComposeModifier rejectedModifier = LayoutScope.alignModifier(modifier, rejectedKey,
                                DismissActions.rejectedConstraints);
                        BoxMeasurePolicy boxPolicy = BoxMeasurePolicyKt.boxMeasurePolicy(alignment, false);
                        int boxKeyHash = impl.compoundKeyHash;
                        CompositionContext boxContext = impl.currentCompositionContext();
                        ComposeModifier boxMaterialized = ComposeLayout.materializeModifier(impl, rejectedModifier);
                        if (!validApplier) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeSetter.set(impl, boxPolicy, setMeasurePolicy);
                        ComposeSetter.set(impl, boxContext, setLocalMap);
                        if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), boxKeyHash)) {
                            ComposeNodeUpdater.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash);
                        }
                        ComposeSetter.set(impl, boxMaterialized, setModifier);
                        // This is the only place the action stored in fourth is read.
                        Action onRejectedAction = (Action) fourth;
                        // Moves the caller's flag bits into the positions rejectedStatusBadge
                        // expects, then masks them and adds 0x48. For example, flags 0x10000 >> 6
                        // gives 0x400, which masks to 0x400 | 0x48 = 0x448.
                        int shiftedFlags = flags >> 6;
                        ViewBindingAdapters.rejectedStatusBadge(context, project, onProjectClick, onRejectedAction, impl,
                                shiftedFlags & 0x1c00 | (shiftedFlags & 0x380 | 0x48));
                        // Closes the rejected box node, and the following call closes the rejected
                        // group.
                        impl.endNode(true);
                        impl.endNode(false);
                    }
                    // Opens the status-icon group. It is closed by the first of the two
                    // endNode(false) calls below.
                    impl.startReplaceableGroup(-1103237507);
                    // The status icon is drawn for every status except 1, null included.
                    if (status == null || status.intValue() != 1) {
                        // At this point status is not 1. A value of 2 picks the sad icon, and
                        // anything else picks the clock.
                        IconKt.icon(ComposeSetter.painterResource(status == null || status.intValue() != 2
                                ? R.drawable.ic_clock_emoji : R.drawable.ic_sad_emoji, impl, 0),
                                ComposeLayout.stringResource(R.string.content_description, impl),
                                androidx.compose.foundation.layout.a_2.r(LayoutScope.alignModifier(modifier, statusIconKey,
                                DismissActions.statusIconConstraints),
                                DimenResources.dimenResource(R.dimen.small_padding, impl)),
                                com.bumptech.glide.d_2.o(R.color.stableTextDefault, impl), impl, 8, 0);
                    }
                    // The first call closes the status-icon group. The second closes the group
                    // opened at the start of this branch.
                    impl.endNode(false);
                    impl.endNode(false);
                    return;
                }
            case 3:
                {
                    // Same skip test as mode 2. For example, changed = 2 masks to 2, and 2 ^ 2 is
                    // 0, so a skipping composer skips the body. changed = 3 gives 3 ^ 2 = 1 and
                    // always composes, as does changed = 0.
                    if ((changed & 0xb ^ 2) == 0) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.isSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    LayoutScope scope = (LayoutScope) first;
                    scope.getClass();
                    scope.reset();
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-916087618);
                    ScopeHolder holder = scope.holder();
                    // The square key comes from firstKey, and the portrait and tall keys are
                    // created after it in that order.
                    holder.secondKey();
                    LayoutKey squareKey = holder.firstKey();
                    LayoutKey portraitKey = ((LayoutScope) holder.second).newKey();
                    LayoutKey tallKey = ((LayoutScope) holder.second).newKey();
                    PaddingValues defaultPadding = CardDefaults.contentPadding;
                    // Wraps only the color choice for the square card and is closed right after
                    // it; the portrait and tall cards repeat this pattern.
                    impl.startReplaceableGroup(-1553512392);
                    AspectRatio aspectRatio = (AspectRatio) third;
                    // The selected aspect ratio's button gets a highlighted background
                    long squareColor = aspectRatio == AspectRatio.ASPECT_RATIO_1_1
                            ? com.bumptech.glide.d_2.o(R.color.stable_default_bg, impl) : ColorValues.UNSPECIFIED;
                    impl.endNode(false);
                    // Only the container color differs between the cards. For example, with
                    // ASPECT_RATIO_3_4 selected, square and tall both get ColorValues.UNSPECIFIED,
                    // and only the portrait card gets the R.color.stable_default_bg value.
                    CardColors squareColors = CardDefaults.cardColors(squareColor, 0L, impl, 0, 14);
                    // All three cards share zero elevation.
                    float noElevation = 0;
                    CardElevation squareElevation = CardDefaults.cardElevation(noElevation, impl, 6, 30);
                    // The same small_padding value is applied to all four sides of the card's
                    // content.
                    float squarePadding = DimenResources.dimenResource(R.dimen.small_padding, impl);
                    PaddingValues squareContentPadding = new PaddingValues(squarePadding, squarePadding, squarePadding,
                            squarePadding);
                    // Each card's modifier is built the same way, from smaller_padding, the crop
                    // button width and height, and a rounded corner of very_small_corner_radius.
                    // Only the key and the constraints differ between cards.
                    ComposeModifier squareModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.v(modifier,
                            0.0F, DimenResources.dimenResource(R.dimen.smaller_padding, impl), 0.0F, 0.0F, 13),
                            DimenResources.dimenResource(R.dimen.crop_image_button_width, impl),
                            DimenResources.dimenResource(R.dimen.crop_image_button_height, impl)),
                            RoundedCornerShapes.roundedCorner(DimenResources.dimenResource(R.dimen.very_small_corner_radius, impl)));
                    impl.startReplaceableGroup(-1553485169);
                    // The square card's constraints depend on the portrait key. The lambda is
                    // rebuilt only when that key changes or nothing is remembered yet.
                    boolean portraitChanged = impl.changed(portraitKey);
                    Object squareConstraints = impl.rememberedValue();
                    // On the first pass the slot holds the empty marker, so the lambda is always
                    // built then. On a later pass with an unchanged portraitKey, the stored
                    // ChatActionHandler is reused as is.
                    if (portraitChanged || squareConstraints == empty) {
                        // Code 3 goes with the key here. The tall card uses 4 with the same key,
                        // and the title, subtitle and divider chain of the default branch uses 5,
                        // 6 and 7.
                        squareConstraints = new ChatActionHandler(portraitKey, 3);
                        impl.updateRememberedValue(squareConstraints);
                    }
                    Action squareConstrain = (Action) squareConstraints;
                    // The remember group is closed before the modifier is built, so alignModifier
                    // runs outside it.
                    impl.endNode(false);
                    // This card is placed with squareKey, while its constraint lambda refers to
                    // portraitKey.
                    ComposeModifier squareAligned = LayoutScope.alignModifier(squareModifier, squareKey, squareConstrain);
                    impl.startReplaceableGroup(-1553517340);
                    // Evaluates to (flags & 0xe) ^ 6. For example, flags & 0xe == 0 gives 6 > 4,
                    // so the outer composer is asked whether onSelect changed. A value of 6 gives
                    // 0, so only the flag bits below decide.
                    int changedBits = flags & 0xe ^ 6;
                    int squareClickChanged;
                    checkSquare: {
                        // If flags & 0xe is 2, 4 or 6, changedBits is 4, 2 or 0, so the outer
                        // composer is not asked. Values of 0, 8, 10, 12 or 14 give 6 or more, and
                        // it is asked.
                        if (changedBits > 4) {
                            // The check is made on the caller's composer from fifth, not on impl,
                            // and that composer is cast to ComposerImpl for it.
                            Composer outerComposer = (Composer) fifth;
                            Action onSelect = (Action) second;
                            if (((ComposerImpl) outerComposer).changed(onSelect)) {
                                squareClickChanged = 1;
                                break checkSquare;
                            }
                        }
                        // When (flags & 6) == 4, the caller has already marked onSelect as
                        // changed, so the click handler is rebuilt without asking the composer.
                        if ((flags & 6) != 4) {
                            squareClickChanged = 0;
                        } else {
                            squareClickChanged = 1;
                        }
                    }
                    Object squareClick = impl.rememberedValue();
                    // Either a changed onSelect or an empty slot rebuilds the handler. Otherwise
                    // the remembered handler from an earlier pass is kept, together with the
                    // onSelect it was built with.
                    if (squareClickChanged != 0 || squareClick == empty) {
                        // The first argument, 2, 3 or 4 per card, tells the shared handler class
                        // which ratio was picked.
                        squareClick = new AuthActionHandler(2, (Action) second);
                        impl.updateRememberedValue(squareClick);
                    }
                    Function0 onSquareClick = (Function0) squareClick;
                    impl.endNode(false);
                    Context context = (Context) fourth;
                    // false is passed as the third argument for every card. Each card's content
                    // comes from a ContentRenderer built with the same code as its click handler,
                    // here 2.
                    TextBindingAdapters.card(onSquareClick, squareAligned, false, null, squareElevation, null, null,
                            squareColors, squareContentPadding,
                            ComposeLambdas.composableLambda(44840802, new ContentRenderer(context, 2), impl), impl,
                            805306368, 108);
                    impl.startReplaceableGroup(-1553439272);
                    // The portrait card is highlighted only for ASPECT_RATIO_3_4.
                    long portraitColor = aspectRatio == AspectRatio.ASPECT_RATIO_3_4
                            ? com.bumptech.glide.d_2.o(R.color.stable_default_bg, impl) : ColorValues.UNSPECIFIED;
                    impl.endNode(false);
                    CardColors portraitColors = CardDefaults.cardColors(portraitColor, 0L, impl, 0, 14);
                    CardElevation portraitElevation = CardDefaults.cardElevation(noElevation, impl, 6, 30);
                    float portraitPadding = DimenResources.dimenResource(R.dimen.small_padding, impl);
                    PaddingValues portraitContentPadding = new PaddingValues(portraitPadding, portraitPadding,
                            portraitPadding, portraitPadding);
                    ComposeModifier portraitModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.v(modifier,
                            0.0F, DimenResources.dimenResource(R.dimen.smaller_padding, impl), 0.0F, 0.0F, 13),
                            DimenResources.dimenResource(R.dimen.crop_image_button_width, impl),
                            DimenResources.dimenResource(R.dimen.crop_image_button_height, impl)),
                            RoundedCornerShapes.roundedCorner(DimenResources.dimenResource(R.dimen.very_small_corner_radius, impl)));
                    impl.startReplaceableGroup(-1553412041);
                    // The portrait card sits between the square and tall cards, so its constraints
                    // are rebuilt when either neighbour key changes.
                    boolean neighboursChanged = impl.changed(squareKey) | impl.changed(tallKey);
                    Object portraitConstraints = impl.rememberedValue();
                    if (neighboursChanged || portraitConstraints == empty) {
                        // ChatPairHandler receives both neighbour keys and the code 1.
                        portraitConstraints = new ChatPairHandler(squareKey, tallKey, 1);
                        impl.updateRememberedValue(portraitConstraints);
                    }
                    Action portraitConstrain = (Action) portraitConstraints;
                    impl.endNode(false);
                    // The portrait card is placed with portraitKey and constrained against both
                    // neighbours.
                    ComposeModifier portraitAligned = LayoutScope.alignModifier(portraitModifier, portraitKey,
                            portraitConstrain);
                    impl.startReplaceableGroup(-1553444220);
                    int portraitClickChanged;
                    // Same decision as for the square card, from the same changedBits. When flags
                    // & 6 == 4, all three click handlers are rebuilt on the pass.
                    checkPortrait: {
                        if (changedBits > 4) {
                            Composer outerComposer = (Composer) fifth;
                            Action onSelect = (Action) second;
                            if (((ComposerImpl) outerComposer).changed(onSelect)) {
                                portraitClickChanged = 1;
                                break checkPortrait;
                            }
                        }
                        if ((flags & 6) != 4) {
                            portraitClickChanged = 0;
                        } else {
                            portraitClickChanged = 1;
                        }
                    }
                    Object portraitClick = impl.rememberedValue();
                    if (portraitClickChanged != 0 || portraitClick == empty) {
                        portraitClick = new AuthActionHandler(3, (Action) second);
                        impl.updateRememberedValue(portraitClick);
                    }
                    Function0 onPortraitClick = (Function0) portraitClick;
                    impl.endNode(false);
                    // The portrait card's content uses ContentRenderer code 3, matching its click
                    // handler.
                    TextBindingAdapters.card(onPortraitClick, portraitAligned, false, null, portraitElevation, null, null,
                            portraitColors, portraitContentPadding,
                            ComposeLambdas.composableLambda(1915897881, new ContentRenderer(context, 3), impl), impl,
                            805306368, 108);
                    impl.startReplaceableGroup(-1553365863);
                    // The tall card is highlighted only for ASPECT_RATIO_9_16.
                    long tallColor = aspectRatio == AspectRatio.ASPECT_RATIO_9_16
                            ? com.bumptech.glide.d_2.o(R.color.stable_default_bg, impl) : ColorValues.UNSPECIFIED;
                    impl.endNode(false);
                    CardColors tallColors = CardDefaults.cardColors(tallColor, 0L, impl, 0, 14);
                    CardElevation tallElevation = CardDefaults.cardElevation(noElevation, impl, 6, 30);
                    float tallPadding = DimenResources.dimenResource(R.dimen.small_padding, impl);
                    PaddingValues tallContentPadding = new PaddingValues(tallPadding, tallPadding, tallPadding,
                            tallPadding);
                    ComposeModifier tallModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.v(modifier,
                            0.0F, DimenResources.dimenResource(R.dimen.smaller_padding, impl), 0.0F, 0.0F, 13),
                            DimenResources.dimenResource(R.dimen.crop_image_button_width, impl),
                            DimenResources.dimenResource(R.dimen.crop_image_button_height, impl)),
                            RoundedCornerShapes.roundedCorner(DimenResources.dimenResource(R.dimen.very_small_corner_radius, impl)));
                    // The tall card's constraints depend only on the portrait key.
                    impl.startReplaceableGroup(-1553338581);
                    boolean portraitKeyChanged = impl.changed(portraitKey);
                    Object tallConstraints = impl.rememberedValue();
                    if (portraitKeyChanged || tallConstraints == empty) {
                        // Only the code differs from the square card's lambda. Both are built from
                        // portraitKey, so a change to that key rebuilds both.
                        tallConstraints = new ChatActionHandler(portraitKey, 4);
                        impl.updateRememberedValue(tallConstraints);
                    }
                    Action tallConstrain = (Action) tallConstraints;
                    impl.endNode(false);
                    // The tall card is placed with tallKey and constrained against portraitKey.
                    ComposeModifier tallAligned = LayoutScope.alignModifier(tallModifier, tallKey, tallConstrain);
                    impl.startReplaceableGroup(-1553370843);
                    int tallClickChanged;
                    checkTall: {
                        if (changedBits > 4) {
                            Composer outerComposer = (Composer) fifth;
                            Action onSelect = (Action) second;
                            if (((ComposerImpl) outerComposer).changed(onSelect)) {
                                tallClickChanged = 1;
                                break checkTall;
                            }
                        }
                        if ((flags & 6) != 4) {
                            tallClickChanged = 0;
                        } else {
                            tallClickChanged = 1;
                        }
                    }
                    Object tallClick = impl.rememberedValue();
                    if (tallClickChanged != 0 || tallClick == empty) {
                        tallClick = new AuthActionHandler(4, (Action) second);
                        impl.updateRememberedValue(tallClick);
                    }
                    Function0 onTallClick = (Function0) tallClick;
                    impl.endNode(false);
                    // Last of the three cards. squareKey, portraitKey and tallKey are each bound
                    // to one card.
                    TextBindingAdapters.card(onTallClick, tallAligned, false, null, tallElevation, null, null,
                            tallColors, tallContentPadding,
                            ComposeLambdas.composableLambda(2018374874, new ContentRenderer(context, 4), impl), impl,
                            805306368, 108);
                    // Closes the group opened at the start of this branch.
                    impl.endNode(false);
                    return;
                }
            default:
                {
                    // Same skip test as modes 2 and 3, run before the scope is touched.
                    if ((changed & 0xb ^ 2) == 0) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.isSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    LayoutScope scope = (LayoutScope) first;
                    scope.getClass();
                    scope.reset();
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Keys are taken as icon (secondKey), title (firstKey), subtitle and divider.
                    // Each later element is chained to the one before it.
                    impl.startReplaceableGroup(1989471453);
                    ScopeHolder holder = scope.holder();
                    LayoutKey iconKey = holder.secondKey();
                    LayoutKey titleKey = holder.firstKey();
                    LayoutKey subtitleKey = ((LayoutScope) holder.second).newKey();
                    LayoutKey dividerKey = ((LayoutScope) holder.second).newKey();
                    // In this branch the description string goes only to the icon.
                    String contentDescription = ComposeLayout.stringResource(R.string.content_description, impl);
                    // The icon's tint comes from the R.color.colorPrimary resource, unlike the
                    // text and divider colors below, which come from theme attributes.
                    long iconTint = com.bumptech.glide.d_2.o(R.color.colorPrimary, impl);
                    // The icon is the only child here bound with fixed iconConstraints. Each later
                    // child is tied to the previous key through a remembered lambda.
                    ComposeModifier iconModifier = androidx.compose.foundation.layout.a_2.v(LayoutScope.alignModifier(androidx.compose.foundation.layout.c_2.l(modifier,
                            DimenResources.dimenResource(R.dimen.button_with_icon_and_subtitle_icon_size, impl)), iconKey,
                            DismissActions.iconConstraints), 0.0F,
                            DimenResources.dimenResource(R.dimen.small_padding, impl), 0.0F, 0.0F, 13);
                    IconKt.icon((ImagePainter) third, contentDescription, iconModifier, iconTint, impl, 8, 0);
                    // The Context from fifth resolves the theme attributes for the title, subtitle
                    // and divider colors.
                    Context context = (Context) fifth;
                    // The title color follows text_default in the Context's theme rather than a
                    // fixed color resource.
                    long titleColor = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context,
                            R.attr.text_default).resourceId, impl);
                    // The title is constrained against the icon key, so the lambda is rebuilt only
                    // when that key changes.
                    impl.startReplaceableGroup(-351441124);
                    // changed(iconKey) is asked before rememberedValue(), the same order used for
                    // every remembered slot in this file.
                    boolean iconChanged = impl.changed(iconKey);
                    Object titleConstraints = impl.rememberedValue();
                    // Code 5 goes with the icon key; the subtitle and divider lambdas use 6 and 7.
                    if (iconChanged || titleConstraints == empty) {
                        titleConstraints = new ChatActionHandler(iconKey, 5);
                        impl.updateRememberedValue(titleConstraints);
                    }
                    Action titleConstrain = (Action) titleConstraints;
                    impl.endNode(false);
                    ComposeModifier titleModifier = androidx.compose.foundation.layout.a_2.v(LayoutScope.alignModifier(modifier,
                            titleKey, titleConstrain),
                            DimenResources.dimenResource(R.dimen.default_padding, impl), 0.0F, 0.0F, 0.0F, 14);
                    // Bits 7 to 9 of the caller's flags become bits 1 to 3, with 0x230 added. For
                    // example, flags 0x80 >> 6 = 2, so the result is 0x232.
                    StyledTextKt.styledText((String) second, R.style.fonts_headline_regular, context, titleModifier,
                            titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                            flags >> 6 & 0xe | 0x230, 0, 524256);
                    // The subtitle color follows the text_secondary theme attribute.
                    long subtitleColor = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context,
                            R.attr.text_secondary).resourceId, impl);
                    // The subtitle is chained to the title key.
                    impl.startReplaceableGroup(-351425618);
                    // The subtitle lambda is rebuilt only when titleKey changes or the slot is
                    // empty.
                    boolean titleChanged = impl.changed(titleKey);
                    Object subtitleConstraints = impl.rememberedValue();
                    if (titleChanged || subtitleConstraints == empty) {
                        subtitleConstraints = new ChatActionHandler(titleKey, 6);
                        impl.updateRememberedValue(subtitleConstraints);
                    }
                    Action subtitleConstrain = (Action) subtitleConstraints;
                    impl.endNode(false);
                    ComposeModifier subtitleModifier = androidx.compose.foundation.layout.a_2.v(LayoutScope.alignModifier(modifier,
                            subtitleKey, subtitleConstrain),
                            DimenResources.dimenResource(R.dimen.default_padding, impl), 0.0F,
                            DimenResources.dimenResource(R.dimen.default_padding, impl), 0.0F, 10);
                    // Uses the same scheme as the title, shifted by 9 for the subtitle's slot. For
                    // example, flags 0x400 >> 9 = 2, giving 0x232.
                    StyledTextKt.styledText((String) fourth, R.style.fonts_subhead_regular, context, subtitleModifier,
                            subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                            flags >> 9 & 0xe | 0x230, 0, 524256);
                    // The divider color follows the divider_default theme attribute, and its
                    // thickness comes from default_stroke_width.
                    long dividerColor = com.bumptech.glide.d_2.o(ViewBindingAdapters.resolveAttribute(context,
                            R.attr.divider_default).resourceId, impl);
                    float strokeWidth = DimenResources.dimenResource(R.dimen.default_stroke_width, impl);
                    ComposeModifier dividerModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0.0F,
                            DimenResources.dimenResource(R.dimen.smaller_padding, impl), 0.0F, 0.0F, 13);
                    // The divider is chained to the subtitle key.
                    impl.startReplaceableGroup(-351403167);
                    // As for the subtitle, an unchanged subtitleKey keeps the stored divider
                    // lambda.
                    boolean subtitleChanged = impl.changed(subtitleKey);
                    Object dividerConstraints = impl.rememberedValue();
                    if (subtitleChanged || dividerConstraints == empty) {
                        dividerConstraints = new ChatActionHandler(subtitleKey, 7);
                        impl.updateRememberedValue(dividerConstraints);
                    }
                    Action dividerConstrain = (Action) dividerConstraints;
                    impl.endNode(false);
                    // The divider is the last child. Its key is taken with the others at the start
                    // but bound only here.
                    TextBindingAdapters.divider(LayoutScope.alignModifier(dividerModifier, dividerKey, dividerConstrain),
                            dividerColor, strokeWidth, 0.0F, impl, 0, 8);
                    // Closes the outer group opened before the keys were taken.
                    impl.endNode(false);
                    return;
                }
        }
    }

    /**
     * Every mode is handled the same way: the changed argument is unboxed as a Number, content()
     * is called, and Unit is returned.
     */
    @Override
    public final Object invoke(Object p_composer, Object p_changed) {
        // Unit is returned on every path, so the lambda yields no value of its own.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // A changed argument that is not a Number throws ClassCastException, and a null
                // one throws NullPointerException on unboxing; the composer argument is cast the
                // same way.
                content((Composer) p_composer, ((Number) p_changed).intValue());
                return unit;
            case 1:
                content((Composer) p_composer, ((Number) p_changed).intValue());
                return unit;
            case 2:
                content((Composer) p_composer, ((Number) p_changed).intValue());
                return unit;
            case 3:
                content((Composer) p_composer, ((Number) p_changed).intValue());
                return unit;
            default:
                content((Composer) p_composer, ((Number) p_changed).intValue());
                return unit;
        }
    }

    /**
     * Mode 3 constructor. count is set to 6, but the mode 3 branch never reads it.
     */
    public ProjectPreviewContent(LayoutScope scope, Function0 onReset, AspectRatio aspectRatio, int flags,
            Composer outerComposer, Action onSelect, Context context) {
        super(2);
        this.mode = 3;
        this.first = scope;
        this.state = onReset;
        this.third = aspectRatio;
        this.flags = flags;
        // The caller's composer is kept so content() can ask it whether onSelect changed.
        this.fifth = outerComposer;
        this.second = onSelect;
        this.fourth = context;
        this.count = 6;
    }

    /**
     * Mode 2 constructor. The context goes into second and the rejected action into fourth, which
     * is where content() reads them.
     */
    public ProjectPreviewContent(LayoutScope scope, Function0 onReset, ProjectEntity project, Action onProjectClick,
            Context context, Action onRejectedAction, int flags) {
        super(2);
        this.mode = 2;
        this.first = scope;
        this.state = onReset;
        this.third = project;
        // Stored in fifth; content() uses it for both the image click and the rejected badge.
        this.fifth = onProjectClick;
        this.second = context;
        this.fourth = onRejectedAction;
        this.flags = flags;
        this.count = 0;
    }

    /**
     * Mode 4 constructor. It has no case of its own and runs the default branch.
     */
    public ProjectPreviewContent(LayoutScope scope, Function0 onReset, ImagePainter icon, Context context, String title,
            int flags, String subtitle) {
        super(2);
        this.mode = 4;
        this.first = scope;
        this.state = onReset;
        this.third = icon;
        // The Context goes in fifth here, unlike mode 2, where it sits in second.
        this.fifth = context;
        this.second = title;
        this.flags = flags;
        this.fourth = subtitle;
        this.count = 0;
    }

    /**
     * Mode 1 constructor. The slots are filled in the order that ratingItem expects when content()
     * casts them back.
     */
    public ProjectPreviewContent(UserRatingEntity rating, Function2 header, Function2 footer, Action onClick,
            int position, Action onSecondaryClick, Context context, int flags) {
        super(2);
        this.mode = 1;
        // The rating is placed in third and the header in first, the slots content() reads for
        // ratingItem.
        this.third = rating;
        this.first = header;
        this.state = footer;
        this.fifth = onClick;
        // The position is kept in count and passed straight to ratingItem.
        this.count = position;
        this.second = onSecondaryClick;
        this.fourth = context;
        this.flags = flags;
    }
}
