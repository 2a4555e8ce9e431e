/*
 * Several Function1 bodies share one class: the kind field picks the body in invoke, and the five
 * Object slots hold whatever that body needs, cast back on use. Kind 0 computes a clamped vertical
 * segment at the selection start, kind 1 copies value, options and callbacks into a target, and
 * kinds 2 and 8 go to createEffect. Kind 3 dispatches entries up to a found one, kinds 4, 5 and 7
 * fill a lazy list, kind 6 routes a click offset, and the rest go to onPress. The helper methods
 * repeat the kind switch, so a slot's meaning depends on the kind the instance was built with.
 */
package app.coroutines2;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.List;

import androidx.compose.ui.text.input.OffsetMapping;
import emptylist.EmptyListContent;
import app.coroutines2.f0_2;
import app.coroutines2.j1_2;
import app.coroutines2.p2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import listheader.ListHeaderContent;
import listitems.ListItemContent;
import listrows.ListRowContent;
import press.EmitPressTask;
import press.InteractionCleanup;
import press.PressTracker;
import press.ReleaseTask;
import app.projects.model.ProjectEntity;
import strings.StringKey;
import strings.StringResolver;
import u0.h3_2;

public final class TextFieldLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * A slot read under the wrong kind fails with ClassCastException at its cast.
     */
    public final Object first, second, third, fourth, fifth;

    public TextFieldLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 2 adds the popup to popup.n with its params o, calls l with the remaining slots and
     * returns a d.b_2 holding the popup. Every other kind, including 8, passes effectScope to
     * lh.e_2.x and returns an InteractionCleanup built from all five slots.
     */
    public final u0.m0_2 createEffect(u0.n0_2 effectScope) {
        switch (this.kind) {
            case 2:
                c3.r_2 popup = (c3.r_2) this.first;
                WindowManager.LayoutParams params = popup.o;
                popup.n.addView(popup, params);
                popup.l((hk.a_2) this.second, (c3.u_2) this.third, (String) this.fourth, (z2.k_2) this.fifth);
                return new d.b_2(8, popup);
            default:
                lh.e_2.x("$this$DisposableEffect", effectScope);
                return new InteractionCleanup((hk.a_2) this.first, (u0.h1_2) this.second, (u0.h1_2) this.third, (xm.u_2) this.fourth, (a0.l_2) this.fifth);
        }
    }

    /**
     * Kinds 4 and 5 add one item per element of the list in first's state, with a count of 0 when
     * the list is null; they differ in slot order and in the constant given to c1.c_2. Any other
     * kind, in practice 7 from invoke, adds a header item and then either one row per element or a
     * single empty-list item.
     */
    public final void buildLazyList(c0.y_2 listScope) {
        switch (this.kind) {
            case 4: {
                lh.e_2.x("$this$LazyColumn", listScope);
                h3_2 itemsState = (h3_2) this.first;
                f1.s_2 items = (f1.s_2) itemsState.getValue();
                int count = items != null ? items.size() : 0;
                ListItemContent content = new ListItemContent(itemsState, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, (Context) this.fifth);
                Object composableHolder = c1.d_2.a;
                a2.b_2.n(listScope, count, new c1.c_2(content, true, -1968099876));
                return;
            }
            case 5: {
                lh.e_2.x("$this$LazyColumn", listScope);
                h3_2 itemsState = (h3_2) this.first;
                f1.s_2 items = (f1.s_2) itemsState.getValue();
                int count = items != null ? items.size() : 0;
                ListItemContent content = new ListItemContent((Context) this.second, itemsState, (Function1) this.third, (Function1) this.fourth, (hk.n_2) this.fifth);
                Object composableHolder = c1.d_2.a;
                a2.b_2.n(listScope, count, new c1.c_2(content, true, 627546962));
                return;
            }
            default: {
                lh.e_2.x("$this$LazyColumn", listScope);
                Context context = (Context) this.first;
                ListHeaderContent header = new ListHeaderContent(context, (hk.a_2) this.second, 0);
                Object composableHolder = c1.d_2.a;
                a2.b_2.l(listScope, new c1.c_2(header, true, 257944777));
                h3_2 itemsState = (h3_2) this.third;
                f1.s_2 items = (f1.s_2) itemsState.getValue();
                if ((items != null ? items.size() : 0) > 0) {
                    f1.s_2 currentItems = (f1.s_2) itemsState.getValue();
                    int count = currentItems != null ? currentItems.size() : 0;
                    ListRowContent rows = new ListRowContent(itemsState, (Function1) this.fourth, (Function1) this.fifth, context, 2);
                    a2.b_2.n(listScope, count, new c1.c_2(rows, true, 1655313637));
                } else {
                    EmptyListContent emptyContent = new EmptyListContent(context, 1);
                    a2.b_2.l(listScope, new c1.c_2(emptyContent, true, 567113893));
                }
                return;
            }
        }
    }

    /**
     * Kind 9 sets second to true, hands EmitPressTask with a new a0.b_2 to vc.b_2.O with the scope
     * in third, stores that same a0.b_2 in fifth, and then passes the position to first. Any other
     * kind hands ReleaseTask to vc.b_2.O with the scope in first and passes the position to
     * second.
     */
    public final void onPress(long position) {
        switch (this.kind) {
            case 9:
                ((u0.h1_2) this.second).setValue(Boolean.TRUE);
                u0.h1_2 pressState = (u0.h1_2) this.fifth;
                a0.b_2 pressInteraction = new a0.b_2();
                xm.u_2 coroutineScope = (xm.u_2) this.third;
                a0.l_2 interactionSource = (a0.l_2) this.fourth;
                vc.b_2.O(coroutineScope, null, 0, new EmitPressTask(interactionSource, pressInteraction, null), 3);
                pressState.setValue(pressInteraction);
                ((Function1) this.first).invoke(new n1.c_2(position));
                return;
            default:
                vc.b_2.O((xm.u_2) this.first, null, 0, new ReleaseTask((PressTracker) this.third, (u0.h1_2) this.fourth, (u0.h1_2) this.fifth, null), 3);
                ((Function1) this.second).invoke(new n1.c_2(position));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                f2.g0_2 drawScope = (f2.g0_2) obj;
                drawScope.a();
                l0.n_2 cursorState = (l0.n_2) this.first;
                float alpha = cursorState.b.h();
                // A zero alpha skips everything, and drawScope.d is not called.
                if (alpha != 0.0f) {
                    OffsetMapping offsetMapping = (OffsetMapping) this.second;
                    t2.f0_2 value = (t2.f0_2) this.third;
                    long selection = value.b;
                    int rangeDefault = n2.g0_2.c;
                    // The high 32 bits of the packed selection are taken as the start offset and
                    // mapped into transformed-text coordinates.
                    int transformedOffset = offsetMapping.originalToTransformed((int) (selection >> 32));
                    p2_2 layoutHolder = ((j1_2) this.fourth).d();
                    n2.e0_2 layoutResult;
                    // With no layout holder or no layout result, a zero rectangle is used, which
                    // puts the segment at x = halfWidth.
                    n1.d_2 cursorRect = (layoutHolder == null || (layoutResult = layoutHolder.a) == null) ? new n1.d_2(0.0f, 0.0f, 0.0f, 0.0f) : layoutResult.c(transformedOffset);
                    float cursorWidth = drawScope.w(TextFieldLayout.spacing);
                    float halfWidth = cursorWidth / 2;
                    float cursorX = cursorRect.a + halfWidth;
                    float maxX = n1.f_2.d(drawScope.e()) - halfWidth;
                    // Example: a width of 2 gives a halfWidth of 1, so a rectangle left edge of
                    // 99.5 gives 100.5, and an upper limit of 100 gives a maxX of 99, so x becomes
                    // 99. The lower clamp runs second, so when maxX is below halfWidth, halfWidth
                    // wins.
                    if (cursorX > maxX) {
                        cursorX = maxX;
                    }
                    if (cursorX < halfWidth) {
                        cursorX = halfWidth;
                    }
                    long start = com.bumptech.glide.d_2.c(cursorX, cursorRect.b);
                    long end = com.bumptech.glide.d_2.c(cursorX, cursorRect.d);
                    o1.q_2 brush = (o1.q_2) this.fifth;
                    int strokeDefault = q1.f_2.a;
                    drawScope.d(brush, start, end, cursorWidth, 0, alpha, null, 3);
                    return unit;
                }
                return unit;
            }
            case 1: {
                l0.f0_2 target = (l0.f0_2) obj;
                t2.f0_2 value = (t2.f0_2) this.third;
                l0.a0_2 selectionState = ((l0.f_2) this.first).a;
                t2.m_2 options = (t2.m_2) this.second;
                Function1 valueCallback = (Function1) this.fourth;
                Function1 actionCallback = (Function1) this.fifth;
                // Kind 1 overwrites all seven target fields on every call; the three fields
                // derived from the selection become null when first's a is null.
                target.h = value;
                target.i = options;
                target.c = valueCallback;
                target.d = actionCallback;
                target.e = selectionState != null ? ((l0.y_2) selectionState).o : null;
                target.f = selectionState != null ? ((l0.y_2) selectionState).p : null;
                target.g = selectionState != null ? (g2.h3_2) g2.u0_2.s((l0.y_2) selectionState, g2.t1_2.q) : null;
                return unit;
            }
            case 2:
                return createEffect((u0.n0_2) obj);
            case 3: {
                a7.g_2 entry = (a7.g_2) obj;
                lh.e_2.x("entry", entry);
                ((ik.u_2) this.first).a = true;
                List list = (List) this.second;
                // Example: for the list [a, b, c, d] with position.a at 1 and entry c, this takes
                // subList(1, 3) = [b, c] and moves position.a to 3. A start past indexOf + 1
                // throws IndexOutOfBoundsException, and the subList is a view backed by list.
                int indexOf = list.indexOf(entry);
                List entries;
                if (indexOf != -1) {
                    ik.w_2 position = (ik.w_2) this.third;
                    int start = position.a;
                    int end = indexOf + 1;
                    entries = list.subList(start, end);
                    position.a = end;
                } else {
                    // An entry not in the list gets wj.u_2.a instead and leaves position
                    // unchanged.
                    entries = wj.u_2.a;
                }
                ((a7.x_2) this.fourth).a(entry.b, (Bundle) this.fifth, entry, entries);
                return unit;
            }
            case 4:
                buildLazyList((c0.y_2) obj);
                return unit;
            case 5:
                buildLazyList((c0.y_2) obj);
                return unit;
            case 6: {
                int offset = ((Number) obj).intValue();
                String text = ((n2.e_2) this.first).a;
                HashMap hashMap = StringResolver.map;
                // Offsets at or past the value i1 returns for the resolved link string send the
                // project id to third; earlier offsets send the whole entity to fifth.
                if (offset >= wm.l_2.i1(text, StringResolver.getString((Context) this.second, StringKey.PROFILE__TV_BLOCKED_PROJECT_REASON_LINK), 0, false, 6)) {
                    ((Function1) this.third).invoke(((ProjectEntity) this.fourth).projectId);
                } else {
                    ((Function1) this.fifth).invoke((ProjectEntity) this.fourth);
                }
                return unit;
            }
            case 7:
                buildLazyList((c0.y_2) obj);
                return unit;
            case 8:
                return createEffect((u0.n0_2) obj);
            case 9:
                onPress(((n1.c_2) obj).a);
                return unit;
            // Every kind not listed above, such as 10, takes onPress's default branch.
            default:
                onPress(((n1.c_2) obj).a);
                return unit;
        }
    }

    /**
     * Builds a kind 1 instance. The arguments land in slots in a different order from the
     * parameters, with value in third and selectionHolder in first, to match what case 1 reads.
     */
    public TextFieldLambda(t2.f0_2 value, l0.f_2 selectionHolder, t2.m_2 options, d.c_2 valueCallback, f0_2 actionCallback) {
        super(1);
        this.kind = 1;
        this.third = value;
        this.first = selectionHolder;
        this.second = options;
        this.fourth = valueCallback;
        this.fifth = actionCallback;
    }
}
