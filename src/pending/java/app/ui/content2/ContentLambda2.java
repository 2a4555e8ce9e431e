/*
 * A two-argument function object whose `kind` chooses what `invoke` does. It can run a Compose
 * content body (kinds 0, 4, 5, 6, 7, 9 and any other value), measure the cross axis of a lazy grid
 * (kinds 1, 2 and 3), or forward a draw call (kind 8). `invoke` casts its two arguments to suit
 * the kind, then either works inline or calls `render` or `measureGrid`, which switch on `kind`
 * again. The untyped fields `state`, `scope` and `callback` are set once in a constructor, and
 * each branch reads them as the types it needs. Each content branch first checks `changed` and the
 * composer, and skips its body through `S()` when they allow it.
 */
package app.ui.content2;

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

import app.preview.r0_2;
import app.preview.y_2;

import s4.p1_2;

import u0.h1_2;
import u0.h3_2;

import app.ui.tasks.l1_2;
import app.ui.tasks.t1_2;

import xm.v_2;

import app.ui.content2.c_2;
import app.ui.content2.s_2;

public final class ContentLambda2 extends ik.m_2 implements hk.n_2 {
    /**
     * Chooses the branch in `invoke`, `render` and `measureGrid`; no setter exists, so one
     * instance always keeps the same behaviour.
     */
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
     * Fixes `kind` at 4 and stores the arguments in a different order from the parameters:
     * modifier in `scope`, manager in `state`, content in `callback`, which is how the kind 4
     * branch of `render` reads them back.
     */
    public ContentLambda2(h1.n_2 modifier, w0_2 manager, hk.n_2 content) {
        super(2);
        this.kind = 4;
        this.scope = modifier;
        this.state = manager;
        this.callback = content;
    }

    /**
     * Reached only from `invoke` kinds 1 and 2, which pass the constraints and the density in the
     * opposite order from `invoke`'s arguments. Kind 1 splits the width, and kind 2 (the default)
     * splits the height. The first switch rejects an unbounded main-axis maximum with
     * `IllegalArgumentException` before any cast of the fields happens.
     */
    public final e0_2 measureGrid(long constraints, z2.b_2 LayoutScope) {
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
                // Start and end padding are resolved with a fixed left-to-right direction, and
                // that same direction goes to the arrangement's `d`, so both sides agree.
                z2.k_2 layoutDirection = z2.k_2.Ltr;
                float startPadding = androidx.compose.foundation.layout.a_2.h(paddingValues, layoutDirection);
                float horizontalPadding = androidx.compose.foundation.layout.a_2.g(paddingValues, layoutDirection) + startPadding;
                // Example: a maximum width of 1080 and padding that `L` turns into 32 leaves 1048
                // to share between the cells.
                int availableWidth = z2.a_2.h(constraints) - LayoutScope.L(horizontalPadding);
                Object cells = this.scope;
                // `scope` supplies the cell sizes from the available extent and the spacing that
                // `callback`'s `c()` returns once it has been passed through `L`.
                int[] sizes = wj.s_2.D2(((d0.d_2) cells).a(LayoutScope, availableWidth, LayoutScope.L(((b0.e_2) this.callback).c())));
                // Starts as one zero slot per cell; the arrangement writes each cell's offset into
                // it, and the array then goes into the result next to `sizes`.
                int[] positions = new int[sizes.length];
                ((b0.e_2) this.callback).d(LayoutScope, availableWidth, sizes, layoutDirection, positions);
                return new e0_2(sizes, positions);
            default:
                j1_2 paddingValues2 = (j1_2) paddingValue;
                float topPadding = paddingValues2.d();
                // Adds the values read by `d()` and `b()`, and this sum is taken from the bound
                // maximum height.
                float verticalPadding = paddingValues2.b() + topPadding;
                int availableHeight = z2.a_2.g(constraints) - LayoutScope.L(verticalPadding);
                Object cells2 = this.scope;
                int[] sizes2 = wj.s_2.D2(((d0.d_2) cells2).a(LayoutScope, availableHeight, LayoutScope.L(((b0.g_2) this.callback).c())));
                int[] positions2 = new int[sizes2.length];
                ((b0.g_2) this.callback).f(LayoutScope, availableHeight, sizes2, positions2);
                return new e0_2(sizes2, positions2);
        }
    }

    public final void render(u0.l_2 composer, int changed) {
        // The base modifier that the case 4 chain and the tab backgrounds start from.
        h1.n_2 modifier = h1.k_2.b;
        // Only the case 4 branch uses this; it starts at 1 and is cleared when the selection is
        // missing or collapsed.
        int hasSelection = 1;
        Object callbackValue = this.callback;
        Object scopeValue = this.scope;
        Object stateValue = this.state;
        switch (this.kind) {
            case 0:
                // The body is skipped only when the low two bits of `changed` equal 2 and `D()`
                // returns true. Any other combination recomposes.
                if ((changed & 3) != 2 || !((u0.p_2) composer).D()) {
                    c_2 contentState = (c_2) stateValue;
                    // The trailing lambda wraps `callback` and the same `contentState`, so the
                    // content the caller gives gets the state that is also passed directly.
                    s_2.a(contentState, (h1.n_2) scopeValue, c1.d_2.c(1156688164, new l1_2((hk.k_2) callbackValue, 1, contentState), composer), composer, 384, 0);
                    return;
                } else {
                    ((u0.p_2) composer).S();
                    return;
                }
            case 4:
                if ((changed & 3) != 2 || !((u0.p_2) composer).D()) {
                    h1.n_2 outerModifier = (h1.n_2) scopeValue;
                    w0_2 manager = (w0_2) stateValue;
                    // One `z_2` for this manager, used only inside the pointer modifier that is
                    // added when `manager.e()` is true.
                    z_2 gestureHandler = new z_2(manager, 3);
                    // Built from the inside out. The base modifier, with the pointer modifier when
                    // `e()` allows it, gets `a0_2` variant 4, then `manager.h`, then variant 5,
                    // and the result is wrapped by `c_2.a` with `true`.
                    h1.n_2 focusModifier = androidx.compose.foundation.c_2.a(null, androidx.compose.ui.focus.a_2.v(androidx.compose.ui.focus.a_2.k(androidx.compose.ui.layout.a_2.j(manager.e() ? i0_2.a(modifier, vj.q_2.a, new v0_2(manager, gestureHandler, null)) : modifier, new a0_2(manager, 4)), manager.h), new a0_2(manager, 5)), true);
                    a0_2 pointerHandler = new a0_2(manager, 6);
                    // Adds the variant 6 handler through `i0_2` under a fixed key, then the
                    // variant 7 handler through the key modifier.
                    h1.n_2 keyModifier = androidx.compose.ui.input.key.a_2.c(i0_2.a(focusModifier, 8675309, new n0.i0_2(pointerHandler, null)), new a0_2(manager, 7));
                    // a collapsed or missing selection disables the extra menu modifier
                    if (manager.d() != null && manager.h()) {
                        n0.r_2 selection = manager.f();
                        // A null selection, or one whose `a` and `b` are equal under `lh.e_2.p`,
                        // counts as empty. For example, a selection of 5 to 5 clears the flag.
                        if (selection == null ? true : lh.e_2.p(selection.a, selection.b)) {
                            hasSelection = 0;
                        }
                    } else {
                        hasSelection = 0;
                    }
                    // Order of the chain: the caller's modifier, then the key and focus chain,
                    // then the `v.g_2` modifier, which is added only when a real selection exists
                    // and `t1_2.a()` is true.
                    v_2.u(outerModifier.e(keyModifier.e(hasSelection != 0 && t1_2.a() ? c0_2.l(modifier, new v.g_2(4, manager)) : modifier)), c1.d_2.c(1375295262, new b0.r_2((hk.n_2) callbackValue, 5, manager), composer), composer, 48, 0);
                    return;
                } else {
                    ((u0.p_2) composer).S();
                    return;
                }
            case 5:
                if ((changed & 3) != 2 || !((u0.p_2) composer).D()) {
                    // Reads the current value of the `h3_2` held in `state` as an `o1.v_2` colour,
                    // and passes the padding and callback from `scope` and `callback` into the
                    // nested content.
                    ne.b_2.b(o0.k_2.a.c(o1.v_2.d(((o1.v_2) ((h3_2) stateValue).getValue()).a)), c1.d_2.c(-1699085201, new o0.f_2((j1_2) scopeValue, (hk.o_2) callbackValue, 1), composer), composer, 56);
                    return;
                } else {
                    ((u0.p_2) composer).S();
                    return;
                }
            case 6:
                if ((changed & 3) != 2 || !((u0.p_2) composer).D()) {
                    h1.n_2 borderModifier = androidx.compose.ui.layout.a_2.i("border");
                    long size = ((n1.f_2) ((h1_2) stateValue).getValue()).a;
                    j1_2 padding = (j1_2) scopeValue;
                    float defaultWidth = a1_2.a;
                    // The border is drawn from the current size held in `state` and the padding in
                    // `scope`, on a modifier tagged "border".
                    h1.n_2 drawModifier = androidx.compose.ui.draw.a_2.f(borderModifier, new x.q_2(2, size, padding));
                    hk.n_2 content = (hk.n_2) callbackValue;
                    k0_2 measurePolicy = b0.n_2.e(uu.a_2.n, true);
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    int compositeKeyHash = composerImpl.P;
                    u0.t1_2 localMap = composerImpl.n();
                    h1.n_2 materialized = c0_2.A(composer, drawModifier);
                    r0_2 nodeFactory = f2.f_2.b;
                    // A composer whose `a` is not a `u0.e_2` cannot take this node: `ab.a_2.T()`
                    // is called and the branch ends by throwing.
                    if (!(composerImpl.a instanceof u0.e_2)) {
                        ab.a_2.T();
                        throw null;
                    }
                    composerImpl.b0();
                    // While inserting, a new node comes from `f2.f_2.b`; otherwise `k0()` is
                    // called instead, and the existing node at this slot is updated.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.k0();
                    }
                    // The measure policy, local map and modifier are set on the node through the
                    // setters in `f2.f_2`.
                    ne.b_2.E(composer, measurePolicy, f2.f_2.f);
                    ne.b_2.E(composer, localMap, f2.f_2.e);
                    y_2 keyHashSetter = f2.f_2.g;
                    // The composite key hash is written only on insert or when it differs from the
                    // stored value, which avoids redundant writes on recomposition.
                    if (composerImpl.O || !lh.e_2.p(composerImpl.N(), compositeKeyHash)) {
                        p1_2.u(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter);
                    }
                    ne.b_2.E(composer, materialized, f2.f_2.d);
                    // A null `content` still opens a group under its own key, so the group
                    // structure stays the same whether or not children are emitted.
                    if (content == null) {
                        composerImpl.X(719996434);
                    } else {
                        composerImpl.X(-392416305);
                        content.invoke(composer, 0);
                    }
                    // `q(false)` closes the group opened by `X`, and `q(true)` then closes the
                    // node begun after `b0()`, in that order.
                    composerImpl.q(false);
                    composerImpl.q(true);
                    return;
                }
                ((u0.p_2) composer).S();
                return;
            case 7:
                if ((changed & 3) != 2 || !((u0.p_2) composer).D()) {
                    g2.t1_2.a((g2.y_2) stateValue, (i1_2) scopeValue, (hk.n_2) callbackValue, composer, 0);
                    return;
                } else {
                    ((u0.p_2) composer).S();
                    return;
                }
            case 9:
                // This branch and the default test `changed` with mask 11, not 3, but skip on the
                // same value 2.
                if ((changed & 11) != 2 || !((u0.p_2) composer).D()) {
                    Context context = (Context) stateValue;
                    HashMap hashMap = localization.StringResolver.cache;
                    // The title comes from `StringResolver` for the given context. `scope` and
                    // `callback` are passed as two separate `hk.a_2` actions.
                    eh.a_2.d(localization.StringResolver.getString(context, localization.StringKey.CHALLENGES__TITLE_ALL_CHALLENGES), 0, null, false, null, true, (hk.a_2) scopeValue, null, true, R.drawable.ic_search_default, null, (hk.a_2) callbackValue, false, null, null, context, composer, 906166272, 262144, 29854);
                    return;
                } else {
                    ((u0.p_2) composer).S();
                    return;
                }
            default:
                // Kinds with no case of their own land here and draw a row of three tabs from a
                // `FollowsState` held in `state`.
                if ((changed & 11) == 2) {
                    u0.p_2 skipComposer = (u0.p_2) composer;
                    if (skipComposer.D()) {
                        skipComposer.S();
                        return;
                    }
                }
                h3_2 tabState = (h3_2) stateValue;
                app.followlist.FollowsState firstValue = (app.followlist.FollowsState) tabState.getValue();
                // A null state selects no tab. Otherwise the tab whose index matches `tabIndex`
                // (0, 1 or 2) is marked selected.
                boolean firstSelected = firstValue != null && firstValue.tabIndex == 0;
                long selectedColor = o1.v_2.b;
                Context tabContext = (Context) scopeValue;
                // The background colour is resolved from the theme attribute `background_default`
                // of `tabContext` on each composition.
                h1.n_2 firstBackground = androidx.compose.foundation.a_2.e(modifier, com.bumptech.glide.d_2.o(ik.k_2.M0(tabContext, R.attr.background_default).resourceId, composer));
                float firstVertical = eh.a_2.q0(R.dimen.small_padding, composer);
                h1.n_2 firstModifier = androidx.compose.foundation.layout.a_2.s(firstBackground, eh.a_2.q0(R.dimen.default_padding, composer), firstVertical);
                u0.p_2 tabComposer = (u0.p_2) composer;
                tabComposer.X(549534501);
                hk.k_2 onSelect = (hk.k_2) callbackValue;
                // The click lambda is kept in the composer slot and rebuilt only when `onSelect`
                // changed or the slot still holds the empty marker `ol.p_2.f`, so a stable
                // callback keeps the same lambda.
                boolean firstChanged = tabComposer.g(onSelect);
                Object firstClick = tabComposer.N();
                g0_2 empty = ol.p_2.f;
                if (firstChanged || firstClick == empty) {
                    // Variant 5 of `g1_2` is used for the first tab, 6 for the second and 7 for
                    // the third, each wrapping the same `onSelect`.
                    firstClick = new g1_2(5, onSelect);
                    tabComposer.h0(firstClick);
                }
                hk.a_2 firstOnClick = (hk.a_2) firstClick;
                // Closes the group opened by `X(549534501)` around the remembered click lambda.
                tabComposer.q(false);
                // The tab label comes from a `ContentLambda` of kind 6 (7 and 8 for the later
                // tabs) that shares this context and state.
                y1_2.a(firstSelected, firstOnClick, firstModifier, false, null, selectedColor, 0L, c1.d_2.c(-1493853078, new app.ui.content.ContentLambda(6, tabContext, tabState), tabComposer), tabComposer, 12779520, 88);
                // The state is read again for each tab instead of reusing `firstValue`.
                app.followlist.FollowsState secondValue = (app.followlist.FollowsState) tabState.getValue();
                boolean secondSelected = secondValue != null && secondValue.tabIndex == 1;
                h1.n_2 secondBackground = androidx.compose.foundation.a_2.e(modifier, com.bumptech.glide.d_2.o(ik.k_2.M0(tabContext, R.attr.background_default).resourceId, tabComposer));
                float secondVertical = eh.a_2.q0(R.dimen.small_padding, tabComposer);
                h1.n_2 secondModifier = androidx.compose.foundation.layout.a_2.s(secondBackground, eh.a_2.q0(R.dimen.default_padding, tabComposer), secondVertical);
                tabComposer.X(549569606);
                boolean secondChanged = tabComposer.g(onSelect);
                Object secondClick = tabComposer.N();
                if (secondChanged || secondClick == empty) {
                    secondClick = new g1_2(6, onSelect);
                    tabComposer.h0(secondClick);
                }
                hk.a_2 secondOnClick = (hk.a_2) secondClick;
                tabComposer.q(false);
                y1_2.a(secondSelected, secondOnClick, secondModifier, false, null, selectedColor, 0L, c1.d_2.c(1654249875, new app.ui.content.ContentLambda(7, tabContext, tabState), tabComposer), tabComposer, 12779520, 88);
                app.followlist.FollowsState thirdValue = (app.followlist.FollowsState) tabState.getValue();
                boolean thirdSelected = thirdValue != null && thirdValue.tabIndex == 2;
                h1.n_2 thirdBackground = androidx.compose.foundation.a_2.e(modifier, com.bumptech.glide.d_2.o(ik.k_2.M0(tabContext, R.attr.background_default).resourceId, tabComposer));
                float thirdVertical = eh.a_2.q0(R.dimen.small_padding, tabComposer);
                h1.n_2 thirdModifier = androidx.compose.foundation.layout.a_2.s(thirdBackground, eh.a_2.q0(R.dimen.default_padding, tabComposer), thirdVertical);
                tabComposer.X(549605390);
                boolean thirdChanged = tabComposer.g(onSelect);
                Object thirdClick = tabComposer.N();
                if (thirdChanged || thirdClick == empty) {
                    thirdClick = new g1_2(7, onSelect);
                    tabComposer.h0(thirdClick);
                }
                hk.a_2 thirdOnClick = (hk.a_2) thirdClick;
                tabComposer.q(false);
                y1_2.a(thirdSelected, thirdOnClick, thirdModifier, false, null, selectedColor, 0L, c1.d_2.c(1348615346, new app.ui.content.ContentLambda(8, tabContext, tabState), tabComposer), tabComposer, 12779520, 88);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Returned by every content kind and by kind 8, whose result is only a side effect.
        vj.q_2 unit = vj.q_2.a;
        switch (this.kind) {
            case 0:
                render((u0.l_2) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                // `p1` is the density and `p2` wraps the constraints in `a`, so the arguments are
                // swapped when they are passed to `measureGrid`.
                return measureGrid(((z2.a_2) p2).a, (z2.b_2) p1);
            case 2:
                return measureGrid(((z2.a_2) p2).a, (z2.b_2) p1);
            case 3:
                z2.b_2 density = (z2.b_2) p1;
                long constraints = ((z2.a_2) p2).a;
                // Fails when the width maximum is unbounded, as the vertical grid check in
                // `measureGrid` does.
                if (!(z2.a_2.h(constraints) != Integer.MAX_VALUE)) {
                    throw new IllegalArgumentException("LazyVerticalStaggeredGrid's width should be bound by parent.".toString());
                }
                j1_2 paddingValues = (j1_2) this.state;
                z2.k_2 layoutDirection = z2.k_2.Ltr;
                float startPadding = androidx.compose.foundation.layout.a_2.h(paddingValues, layoutDirection);
                float horizontalPadding = androidx.compose.foundation.layout.a_2.g(paddingValues, layoutDirection) + startPadding;
                int availableWidth = z2.a_2.h(constraints) - density.L(horizontalPadding);
                f0_2 cells = (f0_2) this.scope;
                int spacing = density.L(((b0.e_2) this.callback).c());
                ((f0.e0_2) cells).getClass();
                // The lane count here is always 2, so there is one gap of `spacing` between them.
                int gapCount = 2 - 1;
                // Example: width 1001 and spacing 10 leave 991, giving a cell size of 495 with
                // remainder 1, so the sizes are 496 and 495. The lowest-indexed lanes take the
                // extra pixels.
                int cellSize = (availableWidth - (spacing * gapCount)) / 2;
                int remainder = (availableWidth - (spacing * gapCount)) % 2;
                int[] sizes = new int[2];
                for (int index = 0; index < 2; index++) {
                    // A negative share gives lanes of size 0; a negative remainder never adds a
                    // pixel, because no index is below it.
                    sizes[index] = cellSize < 0 ? 0 : cellSize + (index < remainder ? 1 : 0);
                }
                int[] positions = new int[2];
                ((b0.e_2) this.callback).d(density, availableWidth, sizes, layoutDirection, positions);
                // The arguments go in as positions then sizes, the reverse of the `e0_2` results
                // from `measureGrid`.
                return new f0.y_2(positions, sizes);
            case 4:
                render((u0.l_2) p1, ((Number) p2).intValue());
                return unit;
            case 5:
                render((u0.l_2) p1, ((Number) p2).intValue());
                return unit;
            case 6:
                render((u0.l_2) p1, ((Number) p2).intValue());
                return unit;
            case 7:
                render((u0.l_2) p1, ((Number) p2).intValue());
                return unit;
            case 8:
                q1.g_2 drawScope = (q1.g_2) p1;
                long size = ((n1.f_2) p2).a;
                hk.q_2 drawAction = (hk.q_2) this.state;
                t1.c_2 painter = (t1.c_2) this.scope;
                q8.o_2 crossfade = (q8.o_2) this.callback;
                // Forwards the draw scope, the painter and the size as an `n1.f_2` to the action
                // in `state`, with the `r` and `s` values of the `q8.o_2` in `callback`.
                drawAction.i(drawScope, painter, new n1.f_2(size), crossfade.r, crossfade.s);
                return unit;
            case 9:
                render((u0.l_2) p1, ((Number) p2).intValue());
                return unit;
            default:
                // Kinds above 9 render through the default branch of `render`, the three-tab row.
                render((u0.l_2) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
