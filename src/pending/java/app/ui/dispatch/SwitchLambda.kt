/*
 * SwitchLambda is a two-argument function whose behaviour is fixed by the `kind` it is built with.
 * It casts `target`, `p1` and `p2` to the types that kind expects. invoke handles some kinds
 * inline and hands others to a helper chosen by kind: measureWidth for 1–3, onStateChanged for
 * 10–12, composeContent for 14, 16, 18, 20–22, 24 and 26–28, and handleClick for 23, 25 and any
 * kind outside 0–28. Both constructor values are read-only, so an instance takes the same branch
 * on every call. A target or argument of the wrong type fails with a ClassCastException at the
 * cast, not at construction. The class keeps no mutable state of its own; every branch reads or
 * writes state reached through `target` or the arguments.
 */
package app.ui.dispatch

import actions.FragmentCallback
import android.graphics.RectF
import android.view.View
import blocked.BlockedUsersCallback
import callbacks.ScreenCallback
import app.challenge.entity.ChallengeEntity
import challenges.ChallengesCallback
import chats.ChatsCallback
import com.vk.id.test.TestAuthProviderActivity
import app.compose.ComposeFragment
import compose.ComposeFragmentCallback
import email.AddEmailCallback
import handlers.FragmentHandler
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import login.LoginCallback
import app.media.model.MediaEntity
import app.navigation.NavigationHelper
import push.settings.PushNotificationEntity
import online.torterio.ui.auth.login.LoginFragment
import online.torterio.ui.challenges.ChallengesFragment
import online.torterio.ui.challenges.favorite.ProfileFavoriteChallengesFragment
import online.torterio.ui.chats.ChatsFragment
import online.torterio.ui.events.results.media.EventResultsAllMediaFragment
import online.torterio.ui.profile.ProfileFragment
import online.torterio.ui.profile.edit.addEmail.AddEmailFragment
import online.torterio.ui.profile.edit.blockedUsers.BlockedUsersFragment
import online.torterio.ui.profile.edit.pushNotifications.PushNotificationsFragment
import profile.ProfileAction
import profile.ProfileCallback
import app.push.UpdatePushSettingByIdParams
import app.push.UpdatePushSettingParams
import pushsettings.PushSettingByIdCallback
import pushsettings.PushSettingCallback
import screens.FormatParams

/**
 * The casts to function types (Function3, Function2, (Any?) -> Unit) cannot be checked at run
 * time, which is why the unchecked-cast warning is suppressed for the whole class; Lambda is given
 * arity 2 to match Function2.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(val kind: Int, val target: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The meaning of p1 and p2 and the result type depend on kind. Kind 0 returns true, kinds 1–3
     * return a wrapped Long, kind 4 returns a Long or null, kinds 8, 13, 17 and 19 return computed
     * values, and the rest return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Casting to Number accepts any boxed numeric type before conversion, so Int and
                // Double arguments both work here; a non-number argument throws.
                val f1 = (p1 as Number).toFloat()
                val f2 = (p2 as Number).toFloat()
                val mc = this.target as GestureTarget
                val coroutineScope = mc.scope()
                // A new GestureTask carrying both floats goes to vc.b_2.O together with the
                // target's scope. The branch returns true whatever that call produces.
                vc.b_2.O(coroutineScope, null, 0, GestureTask(mc, f1, f2, null), 3)
                return true
            }
            // Kinds 1, 2 and 3 share the unpacking of the arguments. measureWidth then picks the
            // computation by kind, taking s1.a as its Long input, and the Long it returns is
            // wrapped in z2.h_2.
            1, 2, 3 -> {
                val s1 = p1 as z2.j_2
                val constraints = p2 as z2.k_2
                val width = this.measureWidth(s1.a, constraints)
                return z2.h_2(width)
            }
            4 -> {
                // p1 is ignored. p2 is returned unchanged when n0.d1.a accepts it together with
                // the target, otherwise the result is null.
                val prevKey = (p2 as Number).toLong()
                return if (n0.d1.a(this.target as n0.a1_2, prevKey)) prevKey else null
            }
            5 -> {
                val c = p1 as u0.p_2
                // X is called before ok.c0_2.E and q(false) after it. Any edit must keep E
                // bracketed between these two calls on the same object.
                c.X(-1451087197)
                val itemKey = this.target as j0.u1_2
                val res = ok.c0_2.E(itemKey.a, c)
                c.q(false)
                return res
            }
            6 -> {
                // Only p2 is used here; its `a` value is passed to the target's e and p1 is
                // ignored.
                val dp = p2 as n1.c_2
                val scale = this.target as j0.w1_2
                scale.e(dp.a)
                return Unit
            }
            7 -> {
                // p1 is the Boolean later handed to manager.m, and p2 is the id of the selectable
                // whose selection is rebuilt.
                val expanded = p1 as Boolean
                val selectableId = (p2 as Number).toLong()
                val manager = this.target as n0.w0_2
                val previous = manager.f()
                // This map collects the selection of every entry whose id matches; it is published
                // to registrar.l only if the merged result changes.
                val subselections = t.a0_2(6)
                val layout = manager.k()
                val registrar = manager.a
                val list = registrar.c(layout)
                val size = list.size
                var merged: n0.r_2? = null
                for (i1 in 0 until size) {
                    val selectable = list[i1] as n0.m_2
                    // Only entries whose id equals selectableId produce a selection. The merge
                    // below therefore runs only when a second entry with the same id also yields a
                    // selection.
                    var selection: n0.r_2? = if (selectable.a == selectableId) selectable.e() else null
                    if (selection != null) {
                        subselections.i(selectable.a, selection)
                    }
                    if (merged != null) {
                        if (selection != null) {
                            var start = selection.b
                            val handlesCrossed = selection.c
                            val mergedCrossed = merged.c
                            // When either selection has its crossed flag `c` set, a new crossed
                            // selection is built. Its start is selection.a if the new one is
                            // crossed, else selection.b, and its end is merged.b if the merged one
                            // is crossed, else merged.a. For example, merged (a=2, b=5, c=false)
                            // and selection (a=7, b=9, c=true) give r_2(7, 2, true).
                            if (mergedCrossed || handlesCrossed) {
                                if (handlesCrossed) {
                                    start = selection.a
                                }
                                val end = if (mergedCrossed) merged.b else merged.a
                                merged = n0.r_2(start, end, true)
                                // continue skips the two assignments below, so the newly built
                                // crossed selection stays in merged.
                                continue
                            }
                            // With neither selection crossed, merged is rebuilt through n0.r_2.a
                            // with the new selection's b passed as the start.
                            merged = n0.r_2.a(merged, null, start, false, 5)
                        }
                        // When merged exists but this entry has no selection, this line and the
                        // next leave merged unchanged. When merged is still null, merged simply
                        // takes this entry's selection, which may be null.
                        selection = merged
                    }
                    merged = selection
                }
                // The haptic call runs only when manager.h() is true and the result differs from
                // the selection read before the loop. The comparison uses equals, not identity.
                if (manager.h() && merged != previous) {
                    val haptic = manager.e
                    if (haptic != null) {
                        (haptic as w1.b_2).a()
                    }
                }
                // The comparison is against a fresh manager.f(), not `previous`. Only a change
                // stores the subselection map and passes the merged selection to manager.d.
                if (merged != manager.f()) {
                    registrar.l.value = subselections
                    (manager.d as (Any?) -> Unit).invoke(merged)
                }
                // These three calls run whether or not the selection changed.
                manager.m(expanded)
                manager.h.b()
                manager.o(false)
                return Unit
            }
            8 -> {
                // c() may return null for either entry; a null is replaced by 0L instead of being
                // converted through the target's p.
                val num = (p1 as n0.m_2).c()
                val num2 = (p2 as n0.m_2).c()
                val left = if (num != null) (this.target as d2.t_2).p(num, 0L) else 0L
                val right = if (num2 != null) (this.target as d2.t_2).p(num2, 0L) else 0L
                val width: Float
                val height: Float
                // When the e values of both packed results are equal, the d values are used
                // instead. Either way, left supplies the first argument and right the second.
                if (n1.c_2.e(left) == n1.c_2.e(right)) {
                    width = n1.c_2.d(left)
                    height = n1.c_2.d(right)
                } else {
                    width = n1.c_2.e(left)
                    height = n1.c_2.e(right)
                }
                return ab.a_2.B(width, height)
            }
            9 -> {
                // p2 is ignored; the float from p1 is written through rangeS.e.j.
                val value = (p1 as Number).toFloat()
                val rangeS = this.target as p0.m_2
                rangeS.e.j(value)
                return Unit
            }
            10 -> {
                // Kinds 10, 11 and 12 pass only p1, which must be a Set, and ignore p2;
                // onStateChanged picks the behaviour.
                this.onStateChanged(p1 as Set<*>)
                return Unit
            }
            11 -> {
                this.onStateChanged(p1 as Set<*>)
                return Unit
            }
            12 -> {
                this.onStateChanged(p1 as Set<*>)
                return Unit
            }
            13 -> {
                // An inner value of type h1.j_2 is first expanded by calling its stored content
                // function with h1.k_2.b, the composer held in target and 0. The result goes
                // through ok.c0_2.z. Any other inner value is combined with the outer one through
                // e as it is.
                val outerWrapper = p1 as h1.n_2
                var inner: h1.n_2 = p2 as h1.l_2
                if (inner is h1.j_2) {
                    val innerContent = inner.c as Function3<h1.n_2, u0.l_2, Int, h1.n_2>
                    val current = h1.k_2.b
                    val composer = target as u0.l_2
                    inner = ok.c0_2.z(composer, innerContent.invoke(current, composer, 0))
                }
                return outerWrapper.e(inner)
            }
            14 -> {
                // The Int from p2 is the change bitmask that composeContent tests before emitting
                // anything.
                this.composeContent(p1 as u0.l_2, (p2 as Number).toInt())
                return Unit
            }
            15 -> {
                val current = p1 as o1.s_2
                val adapter = p2 as r1.a_2
                // When node.l.G() is true, the observer runs the x.r_2 task built from the node
                // and both arguments, and D is set to false. Otherwise nothing runs and D is set
                // to true.
                val node = this.target as f2.h1_2
                val skipped: Boolean
                if (node.l.G()) {
                    val snapshotObserver = (f2.h0_2.a(node.l) as g2.y_2).snapshotObserver
                    snapshotObserver.a(node, e1.p_2.y, x.r_2(5, node, current, adapter))
                    skipped = false
                } else {
                    skipped = true
                }
                node.D = skipped
                return Unit
            }
            16 -> {
                this.composeContent(p1 as u0.l_2, (p2 as Number).toInt())
                return Unit
            }
            17 -> {
                // Both rectangles are converted through a_2.z before use. The target must be both
                // an n2.c0_2 and a g5.q_2, because of the second cast below.
                val select = p1 as RectF
                val selectionEnd = p2 as RectF
                val line = this.target as n2.c0_2
                val arg0 = androidx.compose.ui.graphics.a_2.z(select)
                val selectionEnd2 = androidx.compose.ui.graphics.a_2.z(selectionEnd)
                // A target whose `a` equals 3 combines the rectangles through f; any other value
                // calls a on the second rectangle with c() of the first.
                return when ((line as g5.q_2).a) {
                    3 -> arg0.f(selectionEnd2)
                    else -> selectionEnd2.a(arg0.c())
                }
            }
            18 -> {
                this.composeContent(p1 as u0.l_2, (p2 as Number).toInt())
                return Unit
            }
            19 -> {
                // p1 is the running count and p2 one context element. The element is checked
                // against the value target's e map holds for the same key, and the next count is
                // returned.
                val prevKeyIndex = (p1 as Number).toInt()
                val keyItem = p2 as CoroutineContext.Element
                val key = keyItem.key
                val currentChild = (this.target as bn.t_2).e[key]
                // For the key nb.o_2.k, the parent chain starting at the element is followed past
                // every cn.q_2 node. The walk stops at the stored element, at the first other node
                // type, or at null.
                val nextKey = if (key === nb.o_2.k) {
                    val prev = currentChild as xm.s0_2?
                    var node: xm.s0_2? = keyItem as xm.s0_2
                    var result: Any? = null
                    // Walk up past scoped coroutines until the collector's own job or a foreign job is reached
                    while (node != null) {
                        if (node === prev || node !is cn.q_2) {
                            result = node
                            break
                        }
                        node = node.parent
                    }
                    // The count rises by one only when the walk stops at a non-null stored
                    // element. If both the stopping point and the stored value are null, the count
                    // is returned unchanged. For example, count 2 with a matching chain gives 3.
                    if (result === prev) {
                        if (prev != null) prevKeyIndex + 1 else prevKeyIndex
                    } else {
                        // This message is thrown when the walk stops at a node other than the
                        // stored element, including the case where the stored value is null and
                        // the walk found a non-null node.
                        val material3Tokens = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $result, expected child of $prev.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        throw IllegalStateException(material3Tokens)
                    }
                } else if (keyItem !== currentChild) {
                    // For any other key, an element not identical to the stored one yields
                    // Int.MIN_VALUE. A later +1 on it still leaves a large negative number, so the
                    // mismatch stays visible in the result.
                    Int.MIN_VALUE
                } else {
                    prevKeyIndex + 1
                }
                return nextKey
            }
            20 -> {
                this.composeContent(p1 as u0.l_2, (p2 as Number).toInt())
                return Unit
            }
            21 -> {
                this.composeContent(p1 as u0.l_2, (p2 as Number).toInt())
                return Unit
            }
            22 -> {
                this.composeContent(p1 as u0.l_2, (p2 as Number).toInt())
                return Unit
            }
            23 -> {
                // handleClick takes the view first, so p2 is passed before p1 here and in the
                // other click branches.
                this.handleClick(p2 as View, p1)
                return Unit
            }
            24 -> {
                this.composeContent(p1 as u0.l_2, (p2 as Number).toInt())
                return Unit
            }
            25 -> {
                this.handleClick(p2 as View, p1)
                return Unit
            }
            26 -> {
                this.composeContent(p1 as u0.l_2, (p2 as Number).toInt())
                return Unit
            }
            27 -> {
                this.composeContent(p1 as u0.l_2, (p2 as Number).toInt())
                return Unit
            }
            28 -> {
                this.composeContent(p1 as u0.l_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                // Any kind outside 0–28, including negatives, ends here. handleClick's own
                // fallback then treats the target as a PushNotificationsFragment.
                this.handleClick(p2 as View, p1)
                return Unit
            }
        }
    }

    /**
     * Every branch first tests the change bitmask, using `and 3` for kinds 14 and 16 and `and 11`
     * for the rest. When the masked value is 2 and composer.D() is true, only S() is called and
     * nothing is emitted. Kind 28 and any kind without its own branch use the final else.
     */
    fun composeContent(composer: u0.l_2, changed: Int) {
        when (this.kind) {
            14 -> {
                if ((changed and 3) == 2 && (composer as u0.p_2).D()) {
                    (composer as u0.p_2).S()
                } else {
                    // Each function in the target list is emitted in its own group, in list order.
                    // The group runs b0, then m or k0, an optional update, the child invocation,
                    // and finally q(true). Reordering these steps would unbalance the open and
                    // close calls.
                    val contents = target as List<*>
                    val size = contents.size
                    for (index in 0 until size) {
                        val composable = contents[index] as Function2<u0.l_2, Int, Any?>
                        val impl = composer as u0.p_2
                        // The value of P is taken before the group opens, so it can be compared
                        // with N() after the node step to decide whether the update must run.
                        val slotsStart = impl.P
                        val constructor = f2.f_2.c
                        if (impl.a !is u0.e_2) {
                            // ab.a_2.T is called whenever the composer's `a` is not a u0.e_2,
                            // before the group opens.
                            ab.a_2.T()
                        }
                        impl.b0()
                        if (impl.O) {
                            // When O is true, m receives the node constructor f2.f_2.c; otherwise
                            // k0 is called instead.
                            impl.m(constructor)
                        } else {
                            impl.k0()
                        }
                        val update = f2.f_2.g
                        // The update through s4.p1_2.u runs when O is true or when N() no longer
                        // equals the value recorded before the group opened.
                        if (impl.O || impl.N() != slotsStart) {
                            s4.p1_2.u(slotsStart, impl, slotsStart, update)
                        }
                        composable.invoke(composer, 0)
                        impl.q(true)
                    }
                }
            }
            16 -> {
                if ((changed and 3) == 2 && (composer as u0.p_2).D()) {
                    (composer as u0.p_2).S()
                } else {
                    (this.target as g2.a_2).a(composer, 0)
                }
            }
            18 -> {
                if ((changed and 11) == 2 && (composer as u0.p_2).D()) {
                    (composer as u0.p_2).S()
                } else {
                    // The click handler is stored between Y and q(false). It is rebuilt as
                    // f2.m0_2(14, act) only when g(act) reports a difference or the stored value
                    // equals ol.p_2.f; otherwise the stored handler is reused.
                    val res = androidx.compose.ui.platform.a_2.j()
                    val impl = composer as u0.p_2
                    impl.Y(-577125282)
                    val act = this.target as TestAuthProviderActivity
                    val b = impl.g(act)
                    var current = impl.N()
                    if (b || current === ol.p_2.f) {
                        current = f2.m0_2(14, act)
                        impl.h0(current)
                    }
                    val onClick = current as () -> Unit
                    impl.q(false)
                    ok.c0_2.a(onClick, res, false, null, null, null, null, null, null, of.a_2.a, impl, 805306416, 508)
                }
            }
            20 -> {
                if ((changed and 11) == 2 && (composer as u0.p_2).D()) {
                    (composer as u0.p_2).S()
                } else {
                    // Every field of the fragment is read fresh on each pass, so the screen
                    // reflects whatever values the fragment holds at that moment.
                    val fragment = this.target as LoginFragment
                    val res = fragment.loginValue
                    val res1 = fragment.viewModel.loginState
                    val cur = fragment.viewModel.passwordState
                    val flag = fragment.loginErrorState
                    val flag2 = fragment.passwordErrorState
                    val flag3 = fragment.passwordVisibleState
                    val flag4 = fragment.agreementState
                    val res2 = fragment.progressState
                    // The preference is read only when isVkRegistrationEnabled() is true. A
                    // missing key counts as false.
                    val u = if (fragment.isVkRegistrationEnabled()) {
                        val simpleDataStore = fragment.viewModel.preferences()
                        simpleDataStore.prefs.getBoolean("option_registration_with_vk_enable_code", false)
                    } else {
                        false
                    }
                    // The enabled argument is the negation of viewModel.isLoading. The two
                    // LoginCallbacks and the FragmentCallbacks numbered 9 through 14 are passed in
                    // a fixed order, so swapping them changes which handler receives which event.
                    FormatParams.loginScreen(res, res1, cur, flag, flag2, flag3, flag4, res2, u, !fragment.viewModel.isLoading, LoginCallback(fragment, 0), LoginCallback(fragment, 1), FragmentCallback(9, fragment), FragmentCallback(10, fragment), FragmentCallback(11, fragment), FragmentCallback(12, fragment), FragmentCallback(13, fragment), FragmentCallback(14, fragment), fragment.V(), composer, 0, 134217728)
                }
            }
            21 -> {
                if ((changed and 11) == 2 && (composer as u0.p_2).D()) {
                    (composer as u0.p_2).S()
                } else {
                    // The values are read in one order but passed in another: isChecked goes
                    // before searchQuery, and lifecycleRegistry comes after badgeCount.
                    val fragment = this.target as ComposeFragment
                    val msgId = fragment.titleText
                    val fullResult = fragment.subtitleText
                    val dt = fragment.isContentVisible
                    val res = fragment.labelText
                    val s = fragment.actionText
                    val isLoading = fragment.isLoading
                    val isEnabled = fragment.isEnabled
                    val isExpanded = fragment.isExpanded
                    val lifecycleFragment = fragment.lifecycleRegistry
                    val b = fragment.searchQuery
                    val it = fragment.isChecked
                    val str = fragment.badgeCount
                    val onConfirm = fragment.onConfirm
                    val onPositive = fragment.onPositive
                    val onNegative = fragment.onNegative
                    val res1 = fragment.V()
                    FormatParams.contentScreen(msgId, fullResult, dt, res, s, isLoading, isEnabled, isExpanded, it, b, str, lifecycleFragment, ComposeFragmentCallback(fragment, 0), ComposeFragmentCallback(fragment, 1), onConfirm, onPositive, onNegative, res1, composer, 0, 16777280, 0)
                }
            }
            22 -> {
                if ((changed and 11) == 2 && (composer as u0.p_2).D()) {
                    (composer as u0.p_2).S()
                } else {
                    // The callback objects are created anew on every pass, each numbered so that
                    // one class can serve several events.
                    val fragment = this.target as ChallengesFragment
                    eh.a_2.e(fragment.screenState, FragmentCallback(15, fragment), FragmentCallback(16, fragment), ChallengesCallback(fragment, 0), ChallengesCallback(fragment, 1), ChallengesCallback(fragment, 2), fragment.viewModel, fragment.V(), composer, 18874368)
                }
            }
            24 -> {
                if ((changed and 11) == 2 && (composer as u0.p_2).D()) {
                    (composer as u0.p_2).S()
                } else {
                    // FragmentCallback indices 17–19 and ChatsCallback indices 0–2 are passed in
                    // parameter order to lh.f_2.g.
                    val chats = this.target as ChatsFragment
                    lh.f_2.g(chats.viewModel, FragmentCallback(17, chats), FragmentCallback(18, chats), FragmentCallback(19, chats), ChatsCallback(chats, 0), ChatsCallback(chats, 1), ChatsCallback(chats, 2), chats.V(), composer, 16777224)
                }
            }
            26 -> {
                if ((changed and 11) == 2 && (composer as u0.p_2).D()) {
                    (composer as u0.p_2).S()
                } else {
                    val fragment = this.target as ProfileFragment
                    val standardRules = fragment.viewModel
                    val messages = fragment.V()
                    // Each flag comes from its own preferences() call and key, and a missing key
                    // counts as false. The literal false is passed as the third argument.
                    val simpleDataStore = fragment.viewModel.preferences()
                    val u = simpleDataStore.prefs.getBoolean("option_coins_enable_code", false)
                    val simpleDataStore2 = fragment.viewModel.preferences()
                    val u2 = simpleDataStore2.prefs.getBoolean("option_user_profile_social", false)
                    val simpleDataStore3 = fragment.viewModel.preferences()
                    val u3 = simpleDataStore3.prefs.getBoolean("option_project_challengeless", false)
                    FormatParams.profileScreen(standardRules, messages, false, ProfileCallback(3, fragment), ProfileCallback(4, fragment), u, u2, u3, FragmentHandler(23, fragment), ScreenCallback(7, fragment), ProfileAction(fragment, 0), ScreenCallback(8, fragment), ScreenCallback(10, fragment), ScreenCallback(9, fragment), ScreenCallback(11, fragment), ScreenCallback(12, fragment), ProfileCallback(5, fragment), ScreenCallback(4, fragment), ScreenCallback(5, fragment), ProfileCallback(2, fragment), ProfileAction(fragment, 1), ProfileAction(fragment, 2), ScreenCallback(6, fragment), composer, 456, 0, 0)
                }
            }
            27 -> {
                if ((changed and 11) == 2 && (composer as u0.p_2).D()) {
                    (composer as u0.p_2).S()
                } else {
                    // The UI state, the email, error and loading states and the fragment's V()
                    // value go straight to lh.f_2.e with one AddEmailCallback and two
                    // ScreenCallbacks.
                    val fragment = this.target as AddEmailFragment
                    lh.f_2.e(fragment.viewModel.uiState, fragment.emailState, fragment.errorState, fragment.loadingState, AddEmailCallback(fragment, 1), ScreenCallback(13, fragment), ScreenCallback(14, fragment), fragment.V(), composer, 16777216)
                }
            }
            else -> {
                if ((changed and 11) == 2 && (composer as u0.p_2).D()) {
                    (composer as u0.p_2).S()
                } else {
                    // Kind 28 reaches this branch from invoke, as does any kind not listed above
                    // when composeContent is called directly.
                    val fragment = this.target as BlockedUsersFragment
                    val factory = fragment.viewModel
                    ik.k_2.c(factory, ScreenCallback(15, fragment), BlockedUsersCallback(fragment, 0), BlockedUsersCallback(fragment, 1), fragment.V(), composer, 32776)
                }
            }
        }
    }

    /**
     * Each branch casts the item with as? and returns silently when the item has another type, so
     * clicks on unrelated items do nothing.
     */
    fun handleClick(view: View, item: Any?) {
        when (this.kind) {
            23 -> {
                val challenge = item as? ChallengeEntity ?: return
                val fragment = this.target as ProfileFavoriteChallengesFragment
                // b0() runs before navigation. When fragment.H is null, rootView is null and is
                // passed on as null.
                fragment.b0()
                val rootView = fragment.H?.let { eh.a_2.t0(it) }
                NavigationHelper.openChallengeDetails(challenge.id, rootView)
                return
            }
            25 -> {
                val label = item as? MediaEntity ?: return
                val fragment = this.target as EventResultsAllMediaFragment
                // indexOf returns -1 when the item is not in the adapter's list, and that -1
                // reaches openMedia unchanged.
                val index = fragment.adapter.m().indexOf(label)
                fragment.openMedia(index, view)
                return
            }
            else -> {
                val pushEntity = item as? PushNotificationEntity ?: return
                val viewModel = (this.target as PushNotificationsFragment).viewModel
                // The request asks for the opposite of the current enabled flag. An entry marked
                // isAllPushSettings updates every setting; any other entry updates only its
                // settingId. Each callback receives the same enable value.
                if (!pushEntity.isAllPushSettings) {
                    val id = pushEntity.settingId
                    val enable = !pushEntity.enabled
                    viewModel.updateSettingById.execute(UpdatePushSettingByIdParams(id, enable), PushSettingByIdCallback(viewModel, id, enable, 1))
                } else {
                    val enable = !pushEntity.enabled
                    viewModel.updateAllSettings.execute(UpdatePushSettingParams(enable), PushSettingCallback(viewModel, enable, 1))
                }
            }
        }
    }

    /**
     * time is a packed Long; the kind decides whether it is passed whole or decoded.
     */
    fun measureWidth(time: Long, constraints: z2.k_2): Long {
        return when (this.kind) {
            2 -> {
                val placeable = this.target as h1.c_2
                // Kind 2 returns the target's result directly, with 0L as the first argument.
                placeable.a(0L, time, constraints)
            }
            1 -> {
                val alignment = this.target as h1.b_2
                // Kind 1 derives a maximum through z2.j_2.b and places the aligned result in the
                // second slot of d_2.b, with 0 in the first.
                val maxWidth = z2.j_2.b(time)
                com.bumptech.glide.d_2.b(0, (alignment as h1.g_2).a(0, maxWidth))
            }
            else -> {
                val placeable = this.target as h1.a_2
                // time shr 32 keeps the upper 32 bits. For example, 0x0000006400000032 gives 100.
                // The result goes in the first slot, with 0 in the second.
                com.bumptech.glide.d_2.b(placeable.a(0, (time shr 32).toInt(), constraints), 0)
            }
        }
    }

    /**
     * The Set holds the changed objects. The three kinds enqueue them, test them, or merge them
     * into pending state.
     */
    fun onStateChanged(itemRef: Set<*>) {
        when (this.kind) {
            10 -> {
                val item = this.target as u0.f2_2
                // The check and the additions run under the lock on item.b. Whatever item.z()
                // returns is resumed with Unit only after the lock is released; when the state is
                // below Idle, the block yields null and nothing is resumed.
                synchronized(item.b) {
                    if ((item.r.value as u0.z1_2).compareTo(u0.z1_2.Idle) >= 0) {
                        val items = item.g
                        if (itemRef is w0.g_2) {
                            // Walk the scatter set's metadata groups directly; a slot is full when its control byte is below 0x80
                            val scatterSet = itemRef.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // A metadata array of size 1 or less gives a negative lastIndex, and
                            // the scan is skipped.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // A group that fails this test is skipped whole, without
                                    // looking at its slots.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        // count is 8 for every group before lastIndex and 7 at
                                        // lastIndex. For example, with i equal to lastIndex,
                                        // 0.inv() ushr 31 is 1.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot j of group i maps to element index i*8+j, so
                                                // group 2, slot 3 reads element 19.
                                                val challenge = elements[(i shl 3) + j]
                                                // Elements of type f1.z_2 are added only when f(1)
                                                // is true; every other element is added.
                                                if (challenge !is f1.z_2 || challenge.f(1)) {
                                                    items.d(challenge)
                                                }
                                            }
                                            // The shift moves the next slot's byte into the low 8
                                            // bits tested above.
                                            slot = slot shr 8
                                        }
                                        // Only the final, shorter group has count below 8, so this
                                        // ends the scan after that group.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (cur in itemRef) {
                                if (cur is f1.z_2 && !cur.f(1)) {
                                    continue
                                }
                                items.d(cur)
                            }
                        }
                        item.z()
                    } else {
                        null
                    }
                }?.resume(Unit)
            }
            11 -> {
                val activeChallengeIds = this.target as zm.g_2
                var hasNew = false
                if (itemRef is w0.g_2) {
                    // Same metadata walk as above, stopping at the first relevant element
                    val scatterSet = itemRef.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        scan@ while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val challengeIdNum = elements[(i shl 3) + j]
                                        // The first element that is not an f1.z_2, or is one with
                                        // f(4) true, sets the flag. The labelled break then leaves
                                        // both loops.
                                        if (challengeIdNum !is f1.z_2 || challengeIdNum.f(4)) {
                                            hasNew = true
                                            break@scan
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else {
                    for (challengeId in itemRef) {
                        val challengeIdNum = challengeId
                        if (challengeIdNum !is f1.z_2 || challengeIdNum.f(4)) {
                            hasNew = true
                            break
                        }
                    }
                }
                // When any element matches, the whole set, not just the matching elements, is
                // passed to k. An empty set makes no call.
                if (hasNew) activeChallengeIds.k(itemRef)
            }
            else -> {
                val fragment = this.target as f1.v_2
                while (true) {
                    val state = fragment.b
                    val oldValue = state.get()
                    // The stored value is replaced as follows: null takes the new set as it is, a
                    // stored Set and the new set are passed together to ie.b_2.x0, and a stored
                    // List is combined with the new set through wj.s_2.s2. Any other type throws.
                    val newValueRaw = when (oldValue) {
                        null -> itemRef
                        is Set<*> -> {
                            val otherSet = itemRef
                            ie.b_2.x0(arrayOf(oldValue, otherSet))
                        }
                        is List<*> -> {
                            val otherList = ie.b_2.w0(itemRef)
                            wj.s_2.s2(otherList, oldValue)
                        }
                        else -> {
                            he.h_2.q("Unexpected notification")
                            throw IllegalStateException()
                        }
                    }
                    val newValue = newValueRaw
                    // Retry the swap while the stored value is unchanged; recompute if another writer got in first
                    while (true) {
                        if (state.compareAndSet(oldValue, newValue)) {
                            // The notification through fragment.a runs only after a successful
                            // swap and only when f1.v_2.a approves it. It then returns without
                            // retrying.
                            if (f1.v_2.a(fragment)) {
                                fragment.a.invoke(w.l0_2(21, fragment))
                            }
                            return
                        }
                        // When another writer has replaced the value, the loop breaks out so the
                        // outer loop recomputes from the new value. The same oldValue is only
                        // retried while it is still in place.
                        if (state.get() !== oldValue) {
                            break
                        }
                    }
                }
            }
        }
    }
}
