/*
 * Packs many unrelated small tasks into one callable: the constructor stores a kind number and two
 * payloads, and invoke switches on kind to pick the task. Kinds whose work is a side effect go
 * through run and yield vj.q_2.a. Kinds 6 and 17 go through evaluate, kinds 7 and 8 through
 * computeOffset, and the rest compute their result inline. The tasks include text state updates, a
 * hash-set walk, semantics configuration, layout placement, view removal, accessibility scroll
 * reports, image request launch, magnifier positioning, text transformation and reflective
 * lookups. No field changes after construction, and each call casts the payloads to the types its
 * kind expects.
 */
package app.ui.tasks;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.settings.x2_2;
import app.settings.z2_2;

import j0.t2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import u0.h3_2;

/**
 * Each instance serves exactly one task, chosen at construction. run, evaluate and computeOffset
 * only handle the kinds that invoke sends to them; any other kind falls to their default branch.
 */
public final class DispatchLambda extends ik.m_2 implements hk.a_2 {
    /**
     * Selects the branch in every switch and is fixed for the life of the object.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind; the general constructor takes it as its third argument.
     */
    public final Object second;
    /**
     * Payload whose type depends on kind; the general constructor takes it as its first argument,
     * so the argument order is first, kind, second.
     */
    public final Object first;

    /**
     * Shortcut for kind 14: the layout node becomes second, and the reference that receives the
     * semantics configuration becomes first.
     */
    public DispatchLambda(f2.e0_2 layoutNode, ik.y_2 configRef) {
        super(0);
        this.kind = 14;
        this.second = layoutNode;
        this.first = configRef;
    }

    /**
     * Serves the Boolean-returning kinds. Kind 6 fires the IME action callback and reports true.
     * Any other kind, which invoke only sends here for 17, hands the key event to g2.y_2.c.
     */
    public final Boolean evaluate() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 6: {
                // The callback u comes from first and the action code e from second; the code is
                // wrapped in t2.l_2 before it is passed on.
                j0.f0_2 onImeAction = ((j0.j1_2) first).u;
                int imeAction = ((t2.m_2) second).e;
                onImeAction.invoke(new t2.l_2(imeAction));
                return Boolean.TRUE;
            }
            // Kind 17: first is the g2.y_2 instance and second the KeyEvent, and the result is
            // whatever g2.y_2.c returns.
            default:
                return g2.y_2.c((g2.y_2) first, (KeyEvent) second);
        }
    }

    /**
     * Runs the side-effect kinds that invoke maps to vj.q_2.a; kind 22 has no case of its own and
     * lands in default.
     */
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Overwrites the reference's field a with the value g2.u0_2.s computes from second and
            // d2.w0_2.a.
            case 0:
                ((ik.y_2) first).a = g2.u0_2.s((x0_2) second, d2.w0_2.a);
                return;
            // Accepts a new text value into state only when it differs from the current one in
            // selection or composition, so an equal value does not cause a write.
            case 4: {
                t2.f0_2 newValue = (t2.f0_2) first;
                long selection = newValue.b;
                u0.h1_2 state = (u0.h1_2) second;
                int ignored = j0.i_2.a;
                // The early return needs both checks to hold: n2.g0_2.a on the two selection
                // values, then lh.e_2.p on the two composition values. If either check fails, the
                // write below happens.
                if (n2.g0_2.a(selection, ((t2.f0_2) state.getValue()).b)) {
                    n2.g0_2 composition = ((t2.f0_2) state.getValue()).c;
                    if (lh.e_2.p(newValue.c, composition)) {
                        return;
                    }
                }
                // Reached when either check failed; the whole value is replaced, including its
                // text.
                state.setValue(newValue);
                return;
            }
            // Calls the static u0.p_2.b on first, with both extra arguments null.
            case 9: {
                u0.p_2 recomposer = (u0.p_2) first;
                u0.p_2.b(recomposer, null, null);
                return;
            }
            // Calls A on the composition for each element of the set whose metadata slot marks it
            // as present.
            case 10: {
                t.r0_2 set = (t.k0_2) first;
                u0.d0_2 composition = (u0.d0_2) second;
                Object[] elements = set.b;
                long[] metadata = set.a;
                // Metadata holds one long per group of eight slots, and lastGroup is the index of
                // the last word walked. An array shorter than 2 means no group is visited.
                int lastGroup = metadata.length - 2;
                // walks the packed metadata words of the hash set, eight slots per word
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // A word for which the masked test equals the mask constant is skipped
                        // whole, without reading its slots.
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            // For groups before the last, group - lastGroup is negative, its
                            // complement is non-negative and the shift gives 0, so 8 slots are
                            // read. For the last group the difference is 0, ~0 is -1 and the
                            // unsigned shift gives 1, so only 7 slots are read.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Only a low byte below 128 marks a slot whose element is passed
                                // on. The element index is group times 8 plus slot, e.g. group 2,
                                // slot 3 gives element 19.
                                if ((255 & slots) < 128) {
                                    ((u0.v_2) composition).A(elements[(group << 3) + slot]);
                                }
                                // Shifting right by 8 brings the next slot's byte into the low
                                // eight bits.
                                slots >>= 8;
                            }
                            // A group that read fewer than 8 slots is the last one, so the walk
                            // ends there.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Also ends the walk when the last group was skipped by the mask test.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return;
            }
            // Passes second to the callback held in q of first.
            case 11:
                ((l1.d_2) first).q.invoke((l1.e_2) second);
                return;
            // Stores the result of A0 on second into the reference's field a.
            case 12:
                ((ik.y_2) first).a = ((m1.p_2) second).A0();
                return;
            // Builds a layout node's semantics configuration. It visits each node in the chain
            // whose c has bit 8, including nodes reached through delegating nodes, and applies
            // each f2.a2_2 to the configuration held in configRef.a.
            case 14: {
                f2.a1_2 nodes = ((f2.e0_2) second).w_3;
                ik.y_2 configRef = (ik.y_2) first;
                // The aggregate flags in nodes.e.d let the whole walk be skipped when no node in
                // the chain has bit 8.
                if ((nodes.e.d & 8) != 0) {
                    for (h1.m_2 node = nodes.d; node != null; node = node.e) {
                        // Each matching head node starts a depth-first walk. The stack is created
                        // lazily, so a walk that never branches never allocates it.
                        if ((node.c & 8) != 0) {
                            h1.m_2 current = node;
                            w0.e_2 stack = null;
                            while (current != null) {
                                if (current instanceof f2.a2_2) {
                                    f2.a2_2 semanticsNode = (f2.a2_2) current;
                                    // When d0 is true, a fresh configuration with c set replaces
                                    // whatever configRef.a held, and later nodes write into it.
                                    // When d0 is false, configRef.a must already hold an l2.i_2
                                    // for the casts below.
                                    if (semanticsNode.d0()) {
                                        l2.i_2 configuration = new l2.i_2();
                                        configRef.a = configuration;
                                        configuration.c = true;
                                    }
                                    // When f0 holds, flag b is set on the current configuration,
                                    // whether it is new or was inherited from an earlier node.
                                    if (semanticsNode.f0()) {
                                        ((l2.i_2) configRef.a).b = true;
                                    }
                                    semanticsNode.S((l2.i_2) configRef.a);
                                } else if ((current.c & 8) != 0 && (current instanceof f2.j_2)) {
                                    // Children of a delegating node are scanned through f;
                                    // children without bit 8 are passed over.
                                    h1.m_2 child = ((f2.j_2) current).o;
                                    int matching = 0;
                                    while (child != null) {
                                        if ((child.c & 8) != 0) {
                                            matching++;
                                            // The first matching child replaces current directly.
                                            // From the second match on, current is pushed once and
                                            // every further match is pushed too, so all of them
                                            // get visited.
                                            if (matching == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new w0.e_2(new h1.m_2[16]);
                                                }
                                                if (current != null) {
                                                    stack.b(current);
                                                    current = null;
                                                }
                                                stack.b(child);
                                            }
                                        }
                                        child = child.f;
                                    }
                                    // With exactly one matching child, the loop continues on it
                                    // without touching the stack. With zero or several, the next
                                    // node comes from g2.u0_2.i on the stack, which is still null
                                    // if nothing was ever pushed.
                                    if (matching == 1) {
                                        continue;
                                    }
                                }
                                current = g2.u0_2.i(stack);
                            }
                        }
                    }
                }
                return;
            }
            // Places the owner's coordinator at the delegate's stored position and z index, with a
            // graphics layer, with a layer block, or with neither.
            case 15: {
                f2.n0_2 owner = (f2.n0_2) first;
                f2.q0_2 parent = owner.a().o;
                d2.x0_2 placementScope;
                // The placement scope is the parent's i when there is a parent and i is set;
                // otherwise it comes from the owner view through f2.h0_2.a and getPlacementScope.
                if (parent == null || (placementScope = parent.i) == null) {
                    placementScope = ((g2.y_2) f2.h0_2.a(owner.a)).getPlacementScope();
                }
                f2.k0_2 delegate = (f2.k0_2) second;
                hk.k_2 layerBlock = delegate.B;
                r1.a_2 layer = delegate.C;
                // A stored layer takes priority: i0 receives it. Only when the layer is null does
                // h0 run, receiving the layer block, which may itself be null.
                if (layer != null) {
                    f2.h1_2 coordinator = owner.a();
                    long position = delegate.D;
                    float zIndex = delegate.E;
                    // Every branch first calls d2.x0_2.c with the scope and coordinator, then
                    // offsets the stored position by the coordinator's e through z2.h_2.e.
                    d2.x0_2.c(placementScope, coordinator);
                    coordinator.i0(z2.h_2.e(position, coordinator.e), zIndex, layer);
                } else if (layerBlock == null) {
                    f2.h1_2 coordinator = owner.a();
                    long position = delegate.D;
                    float zIndex = delegate.E;
                    d2.x0_2.c(placementScope, coordinator);
                    coordinator.h0(z2.h_2.e(position, coordinator.e), zIndex, null);
                } else {
                    f2.h1_2 coordinator = owner.a();
                    long position = delegate.D;
                    float zIndex = delegate.E;
                    d2.x0_2.c(placementScope, coordinator);
                    coordinator.h0(z2.h_2.e(position, coordinator.e), zIndex, layerBlock);
                }
                return;
            }
            // Fires the positioned callback taken from f on the node's a only when one is set,
            // handing it second wrapped in f2.p0_2.
            case 16: {
                hk.k_2 onPositioned = ((f2.x1_2) first).a.f();
                if (onPositioned != null) {
                    f2.q0_2 coordinates = (f2.q0_2) second;
                    onPositioned.invoke(new f2.p0_2(coordinates));
                }
                return;
            }
            // Detaches an Android view holder from the owner's views handler and drops both
            // directions of its mapping to a layout node.
            case 18: {
                g2.y_2 ownerView = (g2.y_2) first;
                ViewGroup androidViewsHandler = ownerView.getAndroidViewsHandler$ui_release();
                View androidViewHolder = (b3.e_2) second;
                // As the Android ViewGroup API defines, removeViewInLayout removes the child
                // without requesting a new layout pass.
                androidViewsHandler.removeViewInLayout(androidViewHolder);
                HashMap<f2.e0_2, b3.e_2> layoutNodeToHolder = ownerView.getAndroidViewsHandler$ui_release()
                        .getLayoutNodeToHolder();
                // The holder-to-node entry is removed first because the node it returns is the key
                // for the node-to-holder removal. If the holder had no entry, null is used as that
                // key.
                Object layoutNode = ownerView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode()
                        .remove(androidViewHolder);
                layoutNodeToHolder.remove(layoutNode);
                // Value 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which resets whatever
                // importance the holder had been given.
                androidViewHolder.setImportantForAccessibility(0);
                return;
            }
            // Reports a scroll to accessibility when either axis value moved since the last call,
            // then stores the current values in c and d as the new baseline.
            case 19: {
                x2_2 scrollScope = (x2_2) first;
                l2.g_2 horizontal = scrollScope.e;
                l2.g_2 vertical = scrollScope.f;
                Float oldX = scrollScope.c;
                Float oldY = scrollScope.d;
                // A delta is measured only when the axis exists and a baseline is stored. On the
                // first call the baselines are null, so both deltas are 0. Example: baseline 10
                // and current value 25 give deltaX 15.
                float deltaX = horizontal != null && oldX != null
                        ? ((Number) horizontal.a.invoke()).floatValue() - oldX.floatValue() : 0.0F;
                float deltaY = vertical != null && oldY != null
                        ? ((Number) vertical.a.invoke()).floatValue() - oldY.floatValue() : 0.0F;
                if (deltaX != 0.0F || deltaY != 0.0F) {
                    g2.l0_2 accessibilityDelegate = (g2.l0_2) second;
                    t.w_2 ignored = g2.l0_2.N;
                    int virtualId = accessibilityDelegate.G(scrollScope.a);
                    // Node n, if found in the map from t, gets fresh screen bounds from k. An
                    // IllegalStateException there is swallowed so that the scroll report below
                    // still runs.
                    z2_2 focusedNode = (z2_2) accessibilityDelegate.t().g(accessibilityDelegate.n);
                    if (focusedNode != null) {
                        try {
                            d4.k_2 nodeInfo = accessibilityDelegate.o;
                            if (nodeInfo != null) {
                                Rect rect = accessibilityDelegate.k(focusedNode);
                                nodeInfo.a.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    // After view d is invalidated, the scrolled node is looked up by the virtual
                    // id that G returned.
                    accessibilityDelegate.d.invalidate();
                    z2_2 scrolledNode = (z2_2) accessibilityDelegate.t().g(virtualId);
                    if (scrolledNode != null) {
                        l2.m_2 semanticsNode = scrolledNode.a;
                        if (semanticsNode != null) {
                            f2.e0_2 layoutNode = semanticsNode.c;
                            if (layoutNode != null) {
                                // The axis values are recorded under the virtual id in q and r,
                                // and then B is called on the layout node. This happens only when
                                // the node, its semantics node and its layout node all exist.
                                if (horizontal != null) {
                                    accessibilityDelegate.q.k(virtualId, horizontal);
                                }
                                if (vertical != null) {
                                    accessibilityDelegate.r.k(virtualId, vertical);
                                }
                                accessibilityDelegate.B(layoutNode);
                            }
                        }
                    }
                }
                // Baselines are refreshed even when nothing moved, so the next call compares
                // against these values.
                if (horizontal != null) {
                    scrollScope.c = (Float) horizontal.a.invoke();
                }
                if (vertical != null) {
                    scrollScope.d = (Float) vertical.a.invoke();
                }
                return;
            }
            // Flips the Boolean held in first and sets d on second to true.
            case 20: {
                u0.h1_2 toggleState = (u0.h1_2) first;
                toggleState.setValue(!(Boolean) toggleState.getValue());
                ((e3.p_2) second).d = true;
                return;
            }
            // Starts an image request coroutine for the Glide node only when its stored request
            // builder still matches the one captured in second.
            case 21: {
                q8.o_2 glideNode = (q8.o_2) first;
                com.bumptech.glide.m_2 requestBuilder = glideNode.n;
                // A missing builder is passed to lh.e_2.l1 with the field name before any
                // comparison takes place.
                if (requestBuilder == null) {
                    lh.e_2.l1("requestBuilder");
                    throw null;
                }
                com.bumptech.glide.m_2 expectedBuilder = (com.bumptech.glide.m_2) second;
                if (lh.e_2.p(requestBuilder, expectedBuilder)) {
                    // d_2.l receives whether w is still null before this launch replaces it.
                    com.bumptech.glide.d_2.l("", glideNode.w == null);
                    xm.u_2 coroutineScope = glideNode.o0();
                    en.d_2 ignored = xm.b0_2.a;
                    ym.d_2 immediateDispatcher = ((ym.d_2) cn.m_2.a).f;
                    // The launch context is g() of the node's scope with R applied to
                    // immediateDispatcher. The returned handle is stored in w, which the call
                    // above reads on later runs.
                    glideNode.w = vc.b_2.O(
                            new cn.c_2(((cn.c_2) coroutineScope).g().R(immediateDispatcher)), null, 0,
                            new q8.l_2(glideNode, expectedBuilder, null), 3);
                }
                return;
            }
            // Kind 22: calls g on first, passing second.
            default:
                ((com.bumptech.glide.p_2) first).g((r8.c_2) second);
                return;
        }
    }

    /**
     * Computes the magnifier center, from a selection container for kind 7 and from a text field
     * for kind 8. It returns the fallback constant whenever an input is missing or the drag lies
     * too far from the text.
     */
    public final long computeOffset() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 7: the handle being dragged decides which selection anchor supplies the offset.
            case 7: {
                n0.w0_2 selectionManager = (n0.w0_2) first;
                long magnifierSize = ((z2.j_2) ((u0.h1_2) second).getValue()).a;
                n0.r_2 selection = selectionManager.f();
                if (selection != null) {
                    j0.w0_2 handle = selectionManager.d();
                    int handleIndex;
                    // A null handle maps to -1 and yields the fallback; the switch map turns every
                    // other handle into 1, 2 or 3.
                    if (handle == null) {
                        handleIndex = -1;
                    } else {
                        handleIndex = n0.x0_2.$SwitchMap$j0$w0_2[handle.ordinal()];
                    }
                    if (handleIndex != -1) {
                        n0.q_2 anchor;
                        // Value 1 uses anchor a and 2 uses anchor b. Value 3 throws because a
                        // cursor handle is not supported here, and any other value throws s4.w_2.
                        if (handleIndex != 1) {
                            if (handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw new s4.w_2(12, 0);
                                }
                                throw new IllegalStateException("SelectionContainer does not support cursor".toString());
                            }
                            anchor = selection.b;
                        } else {
                            anchor = selection.a;
                        }
                        // Continues only when the anchor resolves to a selectable, the container
                        // has coordinates k, and the selectable has coordinates from c().
                        n0.o_2 selectable = selectionManager.c(anchor);
                        if (selectable != null) {
                            d2.t_2 containerCoordinates = selectionManager.k;
                            if (containerCoordinates != null) {
                                n0.m_2 textSelectable = (n0.m_2) selectable;
                                d2.t_2 selectableCoordinates = textSelectable.c();
                                if (selectableCoordinates != null) {
                                    hk.a_2 layoutResultProvider = textSelectable.c;
                                    n2.e0_2 layoutResult = (n2.e0_2) layoutResultProvider.invoke();
                                    // With no layout result, lastOffset is 0, so only offsets up
                                    // to 0 pass the check below.
                                    int lastOffset = layoutResult == null ? 0 : textSelectable.b(layoutResult);
                                    int offset = anchor.b;
                                    if (offset <= lastOffset) {
                                        n1.c_2 dragPosition = (n1.c_2) selectionManager.q.getValue();
                                        lh.e_2.u(dragPosition);
                                        // The drag position from q is converted into selectable
                                        // coordinates, and n1.c_2.d of the result is kept as
                                        // dragX.
                                        float dragX = n1.c_2.d(selectableCoordinates.p(containerCoordinates, dragPosition.a));
                                        n2.e0_2 lineLayout = (n2.e0_2) layoutResultProvider.invoke();
                                        long lineRange;
                                        int textLength;
                                        // A line range is taken only for text of length 1 or more.
                                        // The offset first goes through w9.a_2.z with bounds 0 and
                                        // textLength - 1, and then g looks up its line.
                                        if (lineLayout != null && (textLength = textSelectable.b(lineLayout)) >= 1) {
                                            int line = lineLayout.g(w9.a_2.z(offset, 0, textLength - 1));
                                            lineRange = ab.a_2.e(lineLayout.k(line), lineLayout.f(line, true));
                                        } else {
                                            lineRange = n2.g0_2.b;
                                        }
                                        float centerX;
                                        // When n2.g0_2.b holds for the range, the x position comes
                                        // straight from d(offset); otherwise it is derived from
                                        // the edges of the line.
                                        if (n2.g0_2.b(lineRange)) {
                                            centerX = textSelectable.d(offset);
                                        } else {
                                            // The line start comes from the range's upper 32 bits.
                                            // The end edge is read by j from the line holding the
                                            // last character, and is -1 when that line index is
                                            // not below b.f.
                                            float lineStartX = textSelectable.d((int) (lineRange >> 32));
                                            int lastCharOffset = n2.g0_2.c(lineRange) - 1;
                                            n2.e0_2 endLayout = (n2.e0_2) layoutResultProvider.invoke();
                                            float lineEndX;
                                            int endLine;
                                            if (endLayout != null && (endLine = endLayout.g(lastCharOffset)) < endLayout.b.f) {
                                                lineEndX = endLayout.j(endLine);
                                            } else {
                                                lineEndX = -1.0F;
                                            }
                                            // min and max order the two edges before w9.a_2.y
                                            // combines them with dragX, so either edge may be the
                                            // larger one.
                                            centerX = w9.a_2.y(dragX, Math.min(lineStartX, lineEndX), Math.max(lineStartX, lineEndX));
                                        }
                                        // Goes on only when centerX is known and either the
                                        // magnifier size is 0 or the drag lies within half the
                                        // width (the upper 32 bits, integer-halved) of centerX.
                                        // Example: width 100 gives 50; a drag at 200 passes for
                                        // center 240 (difference 40) and fails for center 260
                                        // (difference 60).
                                        if (centerX != -1.0F
                                                && (z2.j_2.a(magnifierSize, 0L) || !(Math.abs(dragX - centerX) > (int) (magnifierSize >> 32) / 2))) {
                                            n2.e0_2 centerLayout = (n2.e0_2) layoutResultProvider.invoke();
                                            float centerY;
                                            int centerLine;
                                            if (centerLayout != null && (centerLine = centerLayout.g(offset)) < centerLayout.b.f) {
                                                float lineTop = centerLayout.l(centerLine);
                                                // centerY is the midpoint of the line's l and e
                                                // values, e.g. 10 and 30 give (30 - 10) / 2 + 10 =
                                                // 20.
                                                centerY = (centerLayout.e(centerLine) - lineTop) / 2 + lineTop;
                                            } else {
                                                centerY = -1.0F;
                                            }
                                            if (centerY != -1.0F) {
                                                // The point is mapped by p from selectable
                                                // coordinates into container coordinates.
                                                return containerCoordinates.p(selectableCoordinates, com.bumptech.glide.d_2.c(centerX, centerY));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Fallback for every path above that does not return a point.
                return 9205357640488583168L;
            }
            // Kind 8: needs a drag position from h and non-empty text, and the handle decides
            // which part of the selection feeds the offset.
            default: {
                n0.i1_2 fieldSelectionManager = (n0.i1_2) first;
                long magnifierSize = ((z2.j_2) ((u0.h1_2) second).getValue()).a;
                n1.c_2 dragPosition = fieldSelectionManager.h();
                if (dragPosition != null) {
                    j0.j1_2 fieldState = fieldSelectionManager.d;
                    j0.v1_2 textDelegate;
                    n2.e_2 text;
                    if (fieldState != null && (textDelegate = fieldState.a) != null) {
                        text = textDelegate.a;
                    } else {
                        text = null;
                    }
                    if (text != null && text.length() != 0) {
                        j0.w0_2 handle = (j0.w0_2) fieldSelectionManager.p.getValue();
                        int handleIndex;
                        if (handle == null) {
                            handleIndex = -1;
                        } else {
                            handleIndex = n0.l1_2.$SwitchMap$j0$w0_2[handle.ordinal()];
                        }
                        if (handleIndex != -1) {
                            int rawOffset;
                            // Handle values 1 and 2 take the selection's upper 32 bits, 3 takes
                            // n2.g0_2.c of the selection, and any other value throws.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw new s4.w_2(12, 0);
                                }
                                rawOffset = n2.g0_2.c(fieldSelectionManager.l().b);
                            } else {
                                long selection = fieldSelectionManager.l().b;
                                int ignored = n2.g0_2.c;
                                rawOffset = (int) (selection >> 32);
                            }
                            j0.j1_2 layoutState = fieldSelectionManager.d;
                            if (layoutState != null) {
                                j0.p2_2 layoutResult = layoutState.d();
                                if (layoutResult != null) {
                                    j0.j1_2 textState = fieldSelectionManager.d;
                                    if (textState != null) {
                                        j0.v1_2 currentDelegate = textState.a;
                                        if (currentDelegate != null) {
                                            n2.e_2 currentText = currentDelegate.a;
                                            if (currentText != null) {
                                                // The raw offset goes through s0 on b, then through
                                                // w9.a_2.z with bounds 0 and the text length; unlike
                                                // kind 7, the length itself is the upper bound here.
                                                int offset = w9.a_2.z(fieldSelectionManager.b.s0(rawOffset), 0, currentText.length());
                                                // The drag position goes through the layout result's
                                                // d before n1.c_2.d of the result is kept.
                                                float dragX = n1.c_2.d(layoutResult.d(dragPosition.a));
                                                n2.e0_2 textLayout = layoutResult.a;
                                                int line = textLayout.g(offset);
                                                float lineLeft = textLayout.i(line);
                                                float lineRight = textLayout.j(line);
                                                // Both edges are read from the same line through i
                                                // and j, so this path has no -1 case like kind 7.
                                                float centerX = w9.a_2.y(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // Applies the same width test as kind 7, using half
                                                // the integer width.
                                                if (z2.j_2.a(magnifierSize, 0L) || !(Math.abs(dragX - centerX) > (int) (magnifierSize >> 32) / 2)) {
                                                    float lineTop = textLayout.l(line);
                                                    // The vertical center is again the midpoint of the
                                                    // line's l and e values.
                                                    return com.bumptech.glide.d_2.c(centerX, (textLayout.e(line) - lineTop) / 2 + lineTop);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return 9205357640488583168L;
            }
        }
    }

    /**
     * Implements hk.a_2: dispatches on kind and returns vj.q_2.a for side-effect kinds and the
     * computed value for the others.
     */
    @Override
    public final Object invoke() {
        vj.q_2 unit = vj.q_2.a;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                run();
                return unit;
            // Builds a d0.p_2 from the current item provider read from first, the list state, and
            // a key index map over the range held in b.e.
            case 1: {
                d0.m_2 itemProvider = (d0.m_2) ((h3_2) first).getValue();
                d0.n0_2 listState = (d0.n0_2) second;
                nk.g_2 nearestRange = (nk.g_2) listState.b.e.getValue();
                e0.j1_2 keyIndexMap = new e0.j1_2(nearestRange, itemProvider);
                return new d0.p_2(listState, itemProvider, keyIndexMap);
            }
            // Same as kind 1 for the grid types, reading the range from a.h instead.
            case 2: {
                f0.e_2 itemProvider = (f0.e_2) ((h3_2) first).getValue();
                f0.d0_2 gridState = (f0.d0_2) second;
                nk.g_2 nearestRange = (nk.g_2) gridState.a.h.getValue();
                e0.j1_2 keyIndexMap = new e0.j1_2(nearestRange, itemProvider);
                return new f0.g_2(gridState, itemProvider, keyIndexMap);
            }
            // Returns the given rectangle when it is non-null. Otherwise, when the coordinates
            // pass N(), it returns a rectangle built by ab.a_2.d from 0L and ne.b_2.H of a(); if
            // they do not, it returns null.
            case 3: {
                n1.d_2 givenRect = (n1.d_2) first;
                n1.d_2 bounds = null;
                if (givenRect == null) {
                    d2.t_2 coordinates = (d2.t_2) second;
                    if (!coordinates.N()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        bounds = ab.a_2.d(0L, ne.b_2.H(coordinates.a()));
                    }
                } else {
                    bounds = givenRect;
                }
                return bounds;
            }
            case 4:
                run();
                return unit;
            // Produces the text left after each transformation in d runs on the raw text a, and
            // caches it in c. When there are no transformations, the cached c is reused.
            case 5: {
                t2_2 textState = (t2_2) first;
                n2.e_2 transformedText;
                if (textState != null) {
                    f1.s_2 transformations = textState.d;
                    if (transformations.isEmpty()) {
                        transformedText = textState.c;
                    } else {
                        // Transformations run in list order against a scope that wraps one
                        // builder, so each sees the changes made by those before it.
                        n2.c_2 builder = new n2.c_2();
                        builder.c(textState.a);
                        j0.t1_2 transformScope = new j0.t1_2(builder);
                        int size = transformations.size();
                        for (int index = 0; index < size; index++) {
                            ((hk.k_2) transformations.get(index)).invoke(transformScope);
                        }
                        transformedText = builder.g();
                    }
                    // The result is stored even when null; a null result or a null textState makes
                    // the call fall back to second.
                    textState.c = transformedText;
                    if (transformedText != null) {
                        return transformedText;
                    }
                }
                transformedText = (n2.e_2) second;
                return transformedText;
            }
            case 6:
                return evaluate();
            // Kinds 7 and 8 wrap the packed offset from computeOffset in n1.c_2.
            case 7: {
                long offset = computeOffset();
                return new n1.c_2(offset);
            }
            case 8: {
                long offset = computeOffset();
                return new n1.c_2(offset);
            }
            case 9:
                run();
                return unit;
            case 10:
                run();
                return unit;
            case 11:
                run();
                return unit;
            case 12:
                run();
                return unit;
            case 14:
                run();
                return unit;
            case 15:
                run();
                return unit;
            case 16:
                run();
                return unit;
            case 17:
                return evaluate();
            case 18:
                run();
                return unit;
            case 19:
                run();
                return unit;
            case 20:
                run();
                return unit;
            case 21:
                run();
                return unit;
            case 22:
                run();
                return unit;
            // Finds the one function or constructor of caller.c whose name and JVM signature
            // match, and throws when zero or several match.
            case 23: {
                rk.h0_2 caller = (rk.h0_2) first;
                rk.f0_2 fakeSubstitutor = caller.c;
                String presentableFunctionName = (String) second;
                String presentableSignature = caller.d;
                Collection invokeOverloadsIfAny;
                ArrayList arrayList2;
                // The name <init> selects constructors from e(); any other name is looked up
                // through f.
                if (lh.e_2.p(presentableFunctionName, "<init>")) {
                    invokeOverloadsIfAny = (Collection) wj.s_2.E2((Iterable) fakeSubstitutor.e());
                    arrayList2 = new ArrayList<>();
                    for (Object next : invokeOverloadsIfAny) {
                        xk.l_2 constructor = (xk.l_2) next;
                        String jvmSignature;
                        // A constructor for which F() holds and whose class passes yl.i_2.c gets a
                        // signature rebuilt from its descriptor. Every other candidate uses the
                        // descriptor from rk.w1_2.c unchanged.
                        if (constructor.F()) {
                            xk.k_2 containingClass = constructor.o();
                            if (yl.i_2.c(containingClass)) {
                                String descriptor = rk.w1_2.c(constructor).k();
                                // Such a descriptor must contain constructor-impl and end with )V;
                                // otherwise an IllegalArgumentException names the constructor and
                                // the descriptor.
                                if (!(wm.l_2.C1(descriptor, "constructor-impl", false) && wm.l_2.c1(descriptor, ")V"))) {
                                    String message = ("Invalid signature of " + constructor + ": " + descriptor).toString();
                                    throw new IllegalArgumentException(message);
                                }
                                // t1 with V yields withoutReturn, and the owner class name passed
                                // through ul.b_2.b is appended to it.
                                String withoutReturn = wm.l_2.t1("V", descriptor);
                                xk.k_2 ownerClass = constructor.o();
                                vl.b_2 classId = cm.c_2.f(ownerClass);
                                lh.e_2.u(classId);
                                String className = classId.c();
                                jvmSignature = withoutReturn + ul.b_2.b(className);
                            } else {
                                jvmSignature = rk.w1_2.c(constructor).k();
                            }
                        } else {
                            jvmSignature = rk.w1_2.c(constructor).k();
                        }
                        // Only candidates whose built signature matches presentableSignature under
                        // lh.e_2.p are kept.
                        if (lh.e_2.p(jvmSignature, presentableSignature)) {
                            arrayList2.add(next);
                        }
                    }
                } else {
                    invokeOverloadsIfAny = fakeSubstitutor.f(vl.f_2.e(presentableFunctionName));
                    arrayList2 = new ArrayList<>();
                    for (Object next : invokeOverloadsIfAny) {
                        if (lh.e_2.p(rk.w1_2.c((xk.w_2) next).k(), presentableSignature)) {
                            arrayList2.add(next);
                        }
                    }
                }
                // Anything other than exactly one match throws vj.i_2. The message lists every
                // candidate for the name, one per line, or says no members found when that list
                // text is empty.
                if (arrayList2.size() != 1) {
                    String membersText = wj.s_2.k2((Iterable) invokeOverloadsIfAny, "\n", null, null, rk.b_2.h, 30);
                    StringBuilder messageBuilder = new StringBuilder();
                    messageBuilder.append("Function '");
                    messageBuilder.append(presentableFunctionName);
                    messageBuilder.append("' (JVM signature: ");
                    messageBuilder.append(presentableSignature);
                    messageBuilder.append(") not resolved in ");
                    messageBuilder.append(fakeSubstitutor);
                    messageBuilder.append(':');
                    messageBuilder.append(membersText.length() == 0 ? " no members found" : '\n' + membersText);
                    throw new vj.i_2(messageBuilder.toString(), 2);
                }
                // wj.s_2.x2 picks the result out of the one-item list.
                return (xk.w_2) wj.s_2.x2(arrayList2);
            }
            // Builds the type-argument list for ownerType, with one entry per parameter from
            // a.F0(), in order.
            case 24: {
                rk.p1_2 ownerType = (rk.p1_2) first;
                List notNullTypeParameters = ownerType.a.F0();
                Object arguments;
                // No parameters gives wj.u_2.a without building the shared parameters value.
                if (notNullTypeParameters.isEmpty()) {
                    arguments = wj.u_2.a;
                } else {
                    // parameters is created once per call and shared by every rk.n1_2 built in the
                    // loop.
                    vj.g_2 parameters = eh.a_2.a1(vj.h_2.PUBLICATION, new rk.o1_2(ownerType, 0));
                    Iterable iterable = (Iterable) notNullTypeParameters;
                    hk.a_2 computeJavaType = (hk.a_2) second;
                    int capacity = kk.a_2.O1(iterable);
                    ArrayList projections = new ArrayList<>(capacity);
                    int index = 0;
                    for (Object obj : iterable) {
                        int nextIndex = index + 1;
                        // index can turn negative only through int overflow on a very long
                        // iterable; that case goes to ie.b_2.y1.
                        if (index < 0) {
                            ie.b_2.y1();
                            throw null;
                        }
                        mm.b1_2 projection = (mm.b1_2) obj;
                        ok.v_2 typeProjection;
                        // When d() holds, the entry is ok.v_2.c. Otherwise variance ordinals 0, 1
                        // and 2 map to INVARIANT, IN and OUT, and any other ordinal throws s4.w_2.
                        if (projection.d()) {
                            typeProjection = ok.v_2.c;
                        } else {
                            Object ignored = rk.p1_2.e;
                            mm.z_2 type = projection.b();
                            // A Java type is attached only when computeJavaType was supplied, and
                            // index ties it to this argument's position.
                            rk.n1_2 javaType = computeJavaType == null ? null : new rk.n1_2(ownerType, index, parameters, 0);
                            rk.p1_2 argumentType = new rk.p1_2(type, javaType);
                            int ordinal = projection.c().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new s4.w_2(12, 0);
                                    }
                                    typeProjection = new ok.v_2(ok.w_2.OUT, argumentType);
                                } else {
                                    typeProjection = new ok.v_2(ok.w_2.IN, argumentType);
                                }
                            } else {
                                typeProjection = new ok.v_2(ok.w_2.INVARIANT, argumentType);
                            }
                        }
                        projections.add(typeProjection);
                        index = nextIndex;
                    }
                    arguments = projections;
                }
                return arguments;
            }
            // Renders an annotation as @ followed by its canonical class name, then the map
            // entries joined with ", " between ( and ), each entry formatted by rk.b_2.m.
            case 25: {
                Class annotationClass = (Class) first;
                Map map = (Map) second;
                StringBuilder builder = new StringBuilder();
                builder.append('@');
                builder.append(annotationClass.getCanonicalName());
                wj.s_2.j2((Iterable) map.entrySet(), builder, ", ", "(", ")", rk.b_2.m, 48);
                String text = builder.toString();
                return text;
            }
            // Creates an abstract interface class descriptor named wk.f_2.g, placed inside the
            // declaration that factory.b returns for the module.
            case 26: {
                wk.f_2 factory = (wk.f_2) first;
                hk.k_2 computeContainingDeclaration = factory.b;
                xk.b0_2 moduleDescriptor = factory.a;
                xk.m_2 containingDeclaration = (xk.m_2) computeContainingDeclaration.invoke(moduleDescriptor);
                vl.f_2 className = wk.f_2.g;
                xk.a0_2 modality = xk.a0_2.ABSTRACT;
                xk.h_2 classKind = xk.h_2.INTERFACE;
                Collection supertypes = (Collection) ie.b_2.w0(moduleDescriptor.l().f());
                lm.t_2 storageManager = (lm.t_2) second;
                al.n_2 classDescriptor = new al.n_2(containingDeclaration, className, modality, classKind, supertypes,
                        storageManager);
                // F0 completes the descriptor with a wk.a_2 built from the same storage manager
                // and the descriptor itself, and this happens before the descriptor is returned.
                classDescriptor.F0(new wk.a_2(storageManager, classDescriptor), wj.w_2.a, null);
                return classDescriptor;
            }
            // Wraps the built-ins module and the storage manager into a wk.p_2, together with an
            // f2.m0_2 of kind 24 over the built-ins.
            case 27: {
                Object ignored = wk.p_2.i;
                uk.l_2 builtIns = (wk.i_2) first;
                al.g0_2 builtInsModule = builtIns.l();
                lm.t_2 storageManager = (lm.t_2) second;
                f2.m0_2 settingsComputation = new f2.m0_2(24, builtIns);
                return new wk.p_2(builtInsModule, storageManager, settingsComputation);
            }
            // Resolves class id wk.f_2.h in the customizer's module through vc.b_2.v, handing it a
            // vd.p_2 over the storage manager and module, and returns i() of the result.
            case 28: {
                wk.p_2 customizer = (wk.p_2) first;
                ok.s_2[] properties = wk.p_2.i;
                xk.b0_2 ownerModule = customizer.f().a;
                vl.b_2 classId = wk.f_2.h;
                lm.t_2 storageManager = (lm.t_2) second;
                xk.b0_2 module = customizer.f().a;
                return vc.b_2.v(ownerModule, classId, new vd.p_2(storageManager, module)).i();
            }
            // Creates the scope for a nested Java class. The components are copied into a new
            // context, while the type parameter resolver and the lazy qualifiers are shared with
            // the outer scope.
            default: {
                jl.j_2 outerScope = (jl.j_2) first;
                xk.g_2 javaClass = (xk.g_2) second;
                s4.g_2 context = outerScope.k;
                il.a_2 components = (il.a_2) context.a;
                // copies the resolver components into a fresh context for the nested declaration
                il.a_2 copiedComponents = new il.a_2(components.a, components.b, components.c, components.d,
                        components.e, components.f, components.h, components.i, components.j, components.k,
                        components.l, components.m, components.n, components.o, components.p, components.q,
                        components.r, components.s, components.t, components.u, components.v, components.w);
                il.g_2 typeParameterResolver = (il.g_2) context.b;
                vj.g_2 lazyQualifiers = (vj.g_2) context.c;
                s4.g_2 childContext = new s4.g_2(copiedComponents, typeParameterResolver, lazyQualifiers);
                // The new scope gets the outer scope's declaration from o_3() and its outer class
                // i, plus the nested class taken from second.
                xk.m_2 containingDeclaration = outerScope.o_3();
                ml.g_2 outerJavaClass = outerScope.i;
                return new jl.j_2(childContext, containingDeclaration, outerJavaClass, javaClass);
            }
        }
    }

    /**
     * General constructor; the argument order is first, kind, second.
     */
    public DispatchLambda(Object obj, int i, Object obj2) {
        super(0);
        this.kind = i;
        this.second = obj2;
        this.first = obj;
    }
}
