package app.ui.content2;

import kotlin.jvm.internal.Intrinsics;
import localization.StringResolver;
import a2.i0_2;

import android.content.Context;

import app.lazy.j1_2;

import d0.e0_2;

import d2.k0_2;

import f0.f0_2;
import f0.g0_2;

import app.auth.g1_2;

import app.settings.i1_2;

import java.util.HashMap;

import app.ui.core.a0_2;
import app.ui.core.v0_2;
import app.ui.core.w0_2;
import app.ui.core.z_2;

import o0.a1_2;
import o0.y1_2;

import ok.c0_2;

import online.torterio.R;



import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui.tasks.l1_2;
import app.ui.tasks.t1_2;

import xm.v_2;

import app.ui.content2.c_2;
import app.ui.content2.s_2;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

/**
 * One class serves several lambdas. The kind picks the branch in invoke, and the type and meaning
 * of state, scope and callback differ per kind. A kind must be paired with matching field types,
 * or the casts fail with ClassCastException.
 */
public final class ContentLambda2 extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int kind;
    public final Object state;
    public final Object scope;
    public final Object callback;

    public ContentLambda2(int kind, Object state, Object scope, Object callback) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * Builds kind 4. The modifier lands in scope and the manager in state, the reverse of the
     * parameter order, because render reads them from those fields.
     */
    public ContentLambda2(Modifier modifier, w0_2 manager, Function2 content) {
        super(2);
        this.kind = 4;
        this.scope = modifier;
        this.state = manager;
        this.callback = content;
    }

    /**
     * For kind 1 the width must be bounded and padding is taken horizontally. Any other kind
     * checks the height and uses top and bottom padding. An unbounded axis throws
     * IllegalArgumentException. Returns the size of each cell and its offset, and the arrangement
     * callback fills the offsets.
     */
    public final e0_2 measureGrid(long constraints, Density LayoutScope) {
        switch (this.kind) {
            case 1:
                if (z2.a_2.h(constraints) == Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString());
                }
                break;
            default:
                if (z2.a_2.g(constraints) == Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("LazyHorizontalGrid's height should be bound by parent.".toString());
                }
        }
        Object paddingValue = this.state;
        switch (this.kind) {
            case 1:
                j1_2 paddingValues = (j1_2) paddingValue;
                // Layout direction is fixed to left-to-right for both the padding sum and the
                // arrangement below.
                LayoutDirection layoutDirection = LayoutDirection.Ltr;
                float startPadding = androidx.compose.foundation.layout.a_2.h(paddingValues, layoutDirection);
                float horizontalPadding = androidx.compose.foundation.layout.a_2.g(paddingValues, layoutDirection) + startPadding;
                int availableWidth = z2.a_2.h(constraints) - LayoutScope.L(horizontalPadding);
                Object cells = this.scope;
                int[] sizes = wj.s_2.D2(((d0.d_2) cells).a(LayoutScope, availableWidth, LayoutScope.L(((b0.e_2) this.callback).c())));
                int[] positions = new int[sizes.length];
                ((b0.e_2) this.callback).d(LayoutScope, availableWidth, sizes, layoutDirection, positions);
                return new e0_2(sizes, positions);
            default:
                j1_2 paddingValues2 = (j1_2) paddingValue;
                float topPadding = paddingValues2.d();
                float verticalPadding = paddingValues2.b() + topPadding;
                int availableHeight = z2.a_2.g(constraints) - LayoutScope.L(verticalPadding);
                Object cells2 = this.scope;
                int[] sizes2 = wj.s_2.D2(((d0.d_2) cells2).a(LayoutScope, availableHeight, LayoutScope.L(((b0.g_2) this.callback).c())));
                int[] positions2 = new int[sizes2.length];
                ((b0.g_2) this.callback).f(LayoutScope, availableHeight, sizes2, positions2);
                return new e0_2(sizes2, positions2);
        }
    }

    public final void render(Composer composer, int changed) {
        Modifier modifier = Modifier.Companion;
        int hasSelection = 1;
        Object callbackValue = this.callback;
        Object scopeValue = this.scope;
        Object stateValue = this.state;
        switch (this.kind) {
            case 0:
                // S() replaces composition only when the masked changed bits equal 2 and D()
                // returns true. Any other combination composes the content. Kind 9 and the default
                // branch mask with 11 instead of 3.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    c_2 contentState = (c_2) stateValue;
                    s_2.a(contentState, (Modifier) scopeValue, c1.d_2.c(1156688164, new l1_2((Function1) callbackValue, 1, contentState), composer), composer, 384, 0);
                    return;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
            case 4:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier outerModifier = (Modifier) scopeValue;
                    w0_2 manager = (w0_2) stateValue;
                    z_2 gestureHandler = new z_2(manager, 3);
                    // The v0_2 pointer-input block is attached only when manager.e() is true.
                    // Otherwise the plain modifier is the base.
                    Modifier focusModifier = androidx.compose.foundation.c_2.a(null, androidx.compose.ui.focus.a_2.v(androidx.compose.ui.focus.a_2.k(androidx.compose.ui.layout.a_2.j(manager.e() ? i0_2.a(modifier, Unit.INSTANCE, new v0_2(manager, gestureHandler, null)) : modifier, new a0_2(manager, 4)), manager.h), new a0_2(manager, 5)), true);
                    a0_2 pointerHandler = new a0_2(manager, 6);
                    Modifier keyModifier = androidx.compose.ui.input.key.a_2.c(i0_2.a(focusModifier, 8675309, new n0.i0_2(pointerHandler, null)), new a0_2(manager, 7));
                    // a collapsed or missing selection disables the extra menu modifier
                    if (manager.d() != null && manager.h()) {
                        n0.r_2 selection = manager.f();
                        if (selection == null ? true : Intrinsics.areEqual(selection.a, selection.b)) {
                            hasSelection = 0;
                        }
                    } else {
                        hasSelection = 0;
                    }
                    // The extra modifier is added only when a non-collapsed selection exists and
                    // t1_2.a() returns true. Otherwise the plain modifier is used.
                    v_2.u(outerModifier.e(keyModifier.e(hasSelection != 0 && t1_2.a() ? c0_2.l(modifier, new v.g_2(4, manager)) : modifier)), c1.d_2.c(1375295262, new b0.r_2((Function2) callbackValue, 5, manager), composer), composer, 48, 0);
                    return;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
            case 5:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ne.b_2.b(o0.k_2.a.c(o1.v_2.d(((o1.v_2) ((State) stateValue).getValue()).a)), c1.d_2.c(-1699085201, new o0.f_2((j1_2) scopeValue, (Function3) callbackValue, 1), composer), composer, 56);
                    return;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
            case 6:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier borderModifier = androidx.compose.ui.layout.a_2.i("border");
                    long size = ((n1.f_2) ((MutableState) stateValue).getValue()).a;
                    j1_2 padding = (j1_2) scopeValue;
                    float defaultWidth = a1_2.a;
                    Modifier drawModifier = androidx.compose.ui.draw.a_2.f(borderModifier, new x.q_2(2, size, padding));
                    Function2 content = (Function2) callbackValue;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(uu.a_2.n, true);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, drawModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emitting this node requires an applier of type androidx.compose.runtime.Applier. Anything else ends in
                    // T() followed by a throw.
                    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The node is opened in a fixed order. First comes the start call, then the
                    // node is created when inserting (O) or the existing one is reused. After that
                    // the measure policy, locals, key hash and modifier are set. The two q calls
                    // below close the content group and then the node, so they must stay paired
                    // with X and b0.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion or when the stored value
                    // differs, so an unchanged node gets no update on recomposition.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), keyHashSetter);
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // Null and non-null content use distinct group keys, so the composer never
                    // matches slots of one branch against the other.
                    if (content == null) {
                        composerImpl.startReplaceGroup(719996434);
                    } else {
                        composerImpl.startReplaceGroup(-392416305);
                        content.invoke(composer, 0);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    return;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return;
            case 7:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    g2.t1_2.a((g2.y_2) stateValue, (i1_2) scopeValue, (Function2) callbackValue, composer, 0);
                    return;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
            case 9:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Context context = (Context) stateValue;
                    HashMap hashMap = localization.StringResolver.cache;
                    eh.a_2.d(StringResolver.resolve(context, localization.StringKey.CHALLENGES__TITLE_ALL_CHALLENGES), 0, null, false, null, true, (Function0) scopeValue, null, true, R.drawable.ic_search_default, null, (Function0) callbackValue, false, null, null, context, composer, 906166272, 262144, 29854);
                    return;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
            default:
                if ((changed & 11) == 2) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return;
                    }
                }
                State tabState = (State) stateValue;
                app.followlist.FollowsState firstValue = (app.followlist.FollowsState) tabState.getValue();
                // A null state leaves every tab unselected. Otherwise only the tab whose index
                // equals tabIndex (0, 1 or 2) is selected.
                boolean firstSelected = firstValue != null && firstValue.tabIndex == 0;
                long selectedColor = o1.v_2.b;
                Context tabContext = (Context) scopeValue;
                Modifier firstBackground = androidx.compose.foundation.a_2.e(modifier, ColorResources_androidKt.colorResource(ik.k_2.M0(tabContext, R.attr.background_default).resourceId, composer, 0));
                float firstVertical = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composer, 0);
                Modifier firstModifier = androidx.compose.foundation.layout.a_2.s(firstBackground, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composer, 0), firstVertical);
                ComposerImpl tabComposer = (ComposerImpl) composer;
                tabComposer.startReplaceGroup(549534501);
                Function1 onSelect = (Function1) callbackValue;
                boolean firstChanged = tabComposer.changed(onSelect);
                Object firstClick = tabComposer.rememberedValue();
                g0_2 empty = ol.p_2.f;
                // The click lambda is cached in the composer slot. It is rebuilt only when
                // onSelect changed or the slot still holds the empty marker, so recomposition
                // passes the same instance. The second and third tabs follow the same rule.
                if (firstChanged || firstClick == empty) {
                    firstClick = new g1_2(5, onSelect);
                    tabComposer.updateRememberedValue(firstClick);
                }
                Function0 firstOnClick = (Function0) firstClick;
                tabComposer.endReplaceGroup();
                y1_2.a(firstSelected, firstOnClick, firstModifier, false, null, selectedColor, 0L, c1.d_2.c(-1493853078, new app.ui.content.ContentLambda(6, tabContext, tabState), tabComposer), tabComposer, 12779520, 88);
                app.followlist.FollowsState secondValue = (app.followlist.FollowsState) tabState.getValue();
                boolean secondSelected = secondValue != null && secondValue.tabIndex == 1;
                Modifier secondBackground = androidx.compose.foundation.a_2.e(modifier, ColorResources_androidKt.colorResource(ik.k_2.M0(tabContext, R.attr.background_default).resourceId, tabComposer, 0));
                float secondVertical = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, tabComposer, 0);
                Modifier secondModifier = androidx.compose.foundation.layout.a_2.s(secondBackground, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, tabComposer, 0), secondVertical);
                tabComposer.startReplaceGroup(549569606);
                boolean secondChanged = tabComposer.changed(onSelect);
                Object secondClick = tabComposer.rememberedValue();
                if (secondChanged || secondClick == empty) {
                    secondClick = new g1_2(6, onSelect);
                    tabComposer.updateRememberedValue(secondClick);
                }
                Function0 secondOnClick = (Function0) secondClick;
                tabComposer.endReplaceGroup();
                y1_2.a(secondSelected, secondOnClick, secondModifier, false, null, selectedColor, 0L, c1.d_2.c(1654249875, new app.ui.content.ContentLambda(7, tabContext, tabState), tabComposer), tabComposer, 12779520, 88);
                app.followlist.FollowsState thirdValue = (app.followlist.FollowsState) tabState.getValue();
                boolean thirdSelected = thirdValue != null && thirdValue.tabIndex == 2;
                Modifier thirdBackground = androidx.compose.foundation.a_2.e(modifier, ColorResources_androidKt.colorResource(ik.k_2.M0(tabContext, R.attr.background_default).resourceId, tabComposer, 0));
                float thirdVertical = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, tabComposer, 0);
                Modifier thirdModifier = androidx.compose.foundation.layout.a_2.s(thirdBackground, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, tabComposer, 0), thirdVertical);
                tabComposer.startReplaceGroup(549605390);
                boolean thirdChanged = tabComposer.changed(onSelect);
                Object thirdClick = tabComposer.rememberedValue();
                if (thirdChanged || thirdClick == empty) {
                    thirdClick = new g1_2(7, onSelect);
                    tabComposer.updateRememberedValue(thirdClick);
                }
                Function0 thirdOnClick = (Function0) thirdClick;
                tabComposer.endReplaceGroup();
                y1_2.a(thirdSelected, thirdOnClick, thirdModifier, false, null, selectedColor, 0L, c1.d_2.c(1348615346, new app.ui.content.ContentLambda(8, tabContext, tabState), tabComposer), tabComposer, 12779520, 88);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                // Kinds 1 and 2 receive density as p1 and constraints as p2, and measureGrid takes
                // them in the opposite order.
                return measureGrid(((z2.a_2) p2).a, (Density) p1);
            case 2:
                return measureGrid(((z2.a_2) p2).a, (Density) p1);
            case 3:
                Density density = (Density) p1;
                long constraints = ((z2.a_2) p2).a;
                // The same bounded-width rule as kind 1 in measureGrid.
                if (!(z2.a_2.h(constraints) != Integer.MAX_VALUE)) {
                    throw new IllegalArgumentException("LazyVerticalStaggeredGrid's width should be bound by parent.".toString());
                }
                j1_2 paddingValues = (j1_2) this.state;
                LayoutDirection layoutDirection = LayoutDirection.Ltr;
                float startPadding = androidx.compose.foundation.layout.a_2.h(paddingValues, layoutDirection);
                float horizontalPadding = androidx.compose.foundation.layout.a_2.g(paddingValues, layoutDirection) + startPadding;
                int availableWidth = z2.a_2.h(constraints) - density.L(horizontalPadding);
                f0_2 cells = (f0_2) this.scope;
                int spacing = density.L(((b0.e_2) this.callback).c());
                ((f0.e0_2) cells).getClass();
                int gapCount = 2 - 1;
                // Two fixed columns share the width left after one gap, and the remainder goes to
                // the first column. For example, availableWidth 101 and spacing 10 give (101 - 10)
                // / 2 = 45 with remainder 1, so the sizes are 46 and 45.
                int cellSize = (availableWidth - (spacing * gapCount)) / 2;
                int remainder = (availableWidth - (spacing * gapCount)) % 2;
                int[] sizes = new int[2];
                for (int index = 0; index < 2; index++) {
                    // A negative cellSize, which happens when padding and spacing exceed the
                    // width, clamps each column to 0. Java's % keeps the sign of the dividend, so
                    // a negative remainder never adds a pixel.
                    sizes[index] = cellSize < 0 ? 0 : cellSize + (index < remainder ? 1 : 0);
                }
                int[] positions = new int[2];
                ((b0.e_2) this.callback).d(density, availableWidth, sizes, layoutDirection, positions);
                // Positions come first here, unlike the e0_2 result of measureGrid, which takes
                // sizes first.
                return new f0.y_2(positions, sizes);
            case 4:
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 5:
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 6:
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 7:
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 8:
                q1.g_2 drawScope = (q1.g_2) p1;
                long size = ((n1.f_2) p2).a;
                hk.q_2 drawAction = (hk.q_2) this.state;
                t1.c_2 painter = (t1.c_2) this.scope;
                q8.o_2 crossfade = (q8.o_2) this.callback;
                // Kind 8 draws the painter at the given size and forwards the r and s fields of
                // the crossfade.
                drawAction.i(drawScope, painter, new n1.f_2(size), crossfade.r, crossfade.s);
                return unit;
            case 9:
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
