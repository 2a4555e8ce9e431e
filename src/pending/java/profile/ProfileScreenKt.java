/*
 * Renders a user profile header with Jetpack Compose, taking its data from a ProfileUser, a
 * ProfileViewModel and an Android Context. ProfileHeader builds one outer column and nests rows,
 * boxes and columns inside it. Each layout node is opened by the same guard, node-creation and
 * setter sequence on the composer, and later matched by an s() call. ProfileHeader calls
 * GuruSection for the badge over the avatar and SocialLinkIcon once per usable social link. Click
 * handlers are the callbacks passed in, wrapped in lambdas that are only rebuilt when a change
 * test or a sentinel check says so. Both top-level composables end by handing the scope returned
 * by u() an object that captures every argument they were called with.
 */
package profile;

import achievements.AchievementRowContent;

import android.content.Context;

import app.lazy.o1_2;
import app.lazy.q1_2;
import app.lazy.s1_2;

import callbacks.BoundCallback;

import composables.ContextRestartLambda;

import d2.k0_2;

import f0.g0_2;

import java.util.HashMap;
import java.util.List;

import localization.Localization;
import localization.LocalizationKey;

import o0.q0_2;

import ok.c0_2;

import online.torterio.R;
import online.torterio.remote.profile.InstitutionResponse;
import online.torterio.remote.profile.ProfileResponse;
import online.torterio.remote.profile.PurseResponse;
import online.torterio.remote.profile.employee.EmployeesProfileResponse;
import online.torterio.remote.profile.geo.locality.LocalityResponse;

import app.preview.r0_2;

import s4.p1_2;

import settings.AppSettings;
import settings.Settings;

import skills.SkillRowContent;

import social.SocialNetwork;

import typography.AppText;

import u0.h1_2;
import u0.h3_2;
import u0.t1_2;
import u0.x1_2;

import uikit.UiKit;

import user.ProfileUser;

import widgets.Widgets;

/**
 * Holds only static composables and has no instance state; being abstract, it is not instantiated
 * directly.
 */
public abstract class ProfileScreenKt {

    /**
     * Draws the guru badge as one row: the localized PROFILE__TV_GURU caption followed by the
     * ic_guru icon, both colored with R.color.stableTextDefault. The row's color comes from the
     * icons_accent1 theme attribute resolved against the given context. ProfileHeader calls it
     * only when user.isGuru() is true, inside a box placed within the avatar box.
     */
    public static final void GuruSection(Context context, u0.l_2 composer, int changed) {
        lh.e_2.x("context", context);
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.Z(1437359555);
        b0.d_2 centerArrangement = b0.h_2.e;
        h1.g_2 centerVertically = uu.a_2.x;
        h1.k_2 modifierRoot = h1.k_2.b;
        // The row modifier is built inside-out from modifierRoot: first the shape from i0.f_2.a
        // with R.dimen.large_corner_radius, then the color resolved from the icons_accent1
        // attribute, then R.dimen.blob_horizontal_padding as the first padding value with 0 as the
        // second.
        h1.n_2 rowModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(modifierRoot,
                i0.f_2.a(eh.a_2.q0(R.dimen.large_corner_radius, composerImpl))),
                com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.icons_accent1).resourceId, composerImpl)),
                eh.a_2.q0(R.dimen.blob_horizontal_padding, composerImpl), 0.0F, 2);
        // rowPolicy pairs arrangement b0.h_2.e with alignment uu.a_2.x and is handed to the node
        // later through the f2.f_2.f setter.
        q1_2 rowPolicy = o1_2.a(centerArrangement, centerVertically, composerImpl, 54);
        // keyHash is read from P before the node is created, so the value compared in the hash
        // check below is the one current when this row started.
        int keyHash = composerImpl.P;
        t1_2 localMap = composerImpl.n();
        h1.n_2 materializedModifier = c0_2.A(composerImpl, rowModifier);
        f2.g_2.n0.getClass();
        r0_2 nodeFactory = f2.f_2.b;
        // The guard repeated before every layout node in this file: if field a does not hold a
        // u0.e_2, ab.a_2.T() runs and throw null ends the method, so no node is created and
        // nothing after it executes.
        if (!(composerImpl.a instanceof u0.e_2)) {
            ab.a_2.T();
            throw null;
        }
        composerImpl.b0();
        // Field O picks the path: when set, m() creates a node from nodeFactory; otherwise k0() is
        // called and the factory goes unused.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.k0();
        }
        // Values reach the node through ne.b_2.E, each paired with its own f2.f_2 setter, in a
        // fixed order: the row policy, the local map from n(), the hash step, and last the
        // materialized modifier.
        ne.b_2.E(composerImpl, rowPolicy, f2.f_2.f);
        ne.b_2.E(composerImpl, localMap, f2.f_2.e);
        r0.y_2 keyHashSetter = f2.f_2.g;
        // p1_2.u receives keyHash only when O is set or when lh.e_2.p finds that the object from
        // N() differs from keyHash; on a pass where N() already equals keyHash and O is clear, the
        // hash setter is skipped.
        if (composerImpl.O || !lh.e_2.p(composerImpl.N(), keyHash)) {
            p1_2.u(keyHash, composerImpl, keyHash, keyHashSetter);
        }
        ne.b_2.E(composerImpl, materializedModifier, f2.f_2.d);
        HashMap translations = Localization.translations;
        // Caption text is looked up from Localization by key with this context; it is drawn with
        // style fonts_caption3_medium and the color resolved just below.
        String guruLabel = Localization.getString(context, LocalizationKey.PROFILE__TV_GURU);
        long textColor = com.bumptech.glide.d_2.o(R.color.stableTextDefault, composerImpl);
        AppText.text(guruLabel, R.style.fonts_caption3_medium, context, null, textColor, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composerImpl, 560, 0, 524264);
        // The icon uses the same stableTextDefault color as the caption, and its modifier applies
        // R.dimen.smallest_padding through a_2.r.
        q0_2.a(ne.b_2.C(R.drawable.ic_guru, composerImpl, 6), c0_2.E(R.string.content_description, composerImpl),
                androidx.compose.foundation.layout.a_2.r(modifierRoot, eh.a_2.q0(R.dimen.smallest_padding, composerImpl)),
                com.bumptech.glide.d_2.o(R.color.stableTextDefault, composerImpl), composerImpl, 8, 0);
        composerImpl.q(true);
        // u() may return null, and then no restart object is attached. Otherwise field d receives
        // a ContextRestartLambda holding context, the incoming changed value and the constant 2,
        // so that object carries this call's arguments.
        x1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ContextRestartLambda(context, changed, 2);
        }
    }

    /**
     * Lays out the header top-down: the avatar (with guru badge) beside a column of counters and
     * action buttons, then name and social icons, optional location and institution, the about
     * text, a level/exp/purse row, skills and achievements strips, and a projects title. Bit n of
     * defaults matches parameter n counting from 0. So 0x4 is isSubscribed (index 2), and 0x1000,
     * 0x2000 and 0x4000 are the subscribe, unsubscribe and chat callbacks (indexes 12 to 14). The
     * change masks below give each parameter three bits, in changed from index 0 and in changed1
     * from index 10.
     */
    public static final void ProfileHeader(ProfileUser user, Integer projectsCount, h3_2 isSubscribed,
            hk.a_2 onProjectsClicked, hk.a_2 onFollowersClicked, hk.a_2 onFollowingsClicked,
            hk.a_2 onAllAchievementsTvClicked, hk.a_2 onExpTvClicked, hk.k_2 onReferenceClicked,
            hk.k_2 onSkillClicked, hk.k_2 shouldLoadSkillsNextPage, hk.k_2 onAchievementClicked,
            hk.a_2 onSubscribeClicked, hk.a_2 onUnsubscribeClicked, hk.a_2 onChatClicked, hk.k_2 onLinkClicked,
            boolean showPurse, boolean showReferences, ProfileViewModel viewModel, Context context, u0.l_2 composer,
            int changed, int changed1, int defaults) {
        // isSubscribed, projectsCount and the three action callbacks that have fallbacks through
        // defaults are the parameters not passed to lh.e_2.x here.
        lh.e_2.x("user", user);
        lh.e_2.x("onProjectsClicked", onProjectsClicked);
        lh.e_2.x("onFollowersClicked", onFollowersClicked);
        lh.e_2.x("onFollowingsClicked", onFollowingsClicked);
        lh.e_2.x("onAllAchievementsTvClicked", onAllAchievementsTvClicked);
        lh.e_2.x("onExpTvClicked", onExpTvClicked);
        lh.e_2.x("onReferenceClicked", onReferenceClicked);
        lh.e_2.x("onSkillClicked", onSkillClicked);
        lh.e_2.x("shouldLoadSkillsNextPage", shouldLoadSkillsNextPage);
        lh.e_2.x("onAchievementClicked", onAchievementClicked);
        lh.e_2.x("onLinkClicked", onLinkClicked);
        lh.e_2.x("viewModel", viewModel);
        lh.e_2.x("context", context);
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.Z(1844870681);
        h3_2 subscribedState;
        // Bit 0x4 (1 << 2) of defaults belongs to isSubscribed at index 2. When it is set, the
        // incoming argument is ignored and the value from xm.v_2.o0(Boolean.FALSE) is used
        // instead, so on another user's profile the subscribe button is the one shown.
        if ((defaults & 4) != 0) {
            subscribedState = xm.v_2.o0(Boolean.FALSE);
        } else {
            subscribedState = isSubscribed;
        }
        hk.a_2 subscribeAction;
        // Bits 0x1000, 0x2000 and 0x4000 are 1 << 12, 1 << 13 and 1 << 14, matching
        // onSubscribeClicked, onUnsubscribeClicked and onChatClicked. Each set bit swaps in the
        // INSTANCE of the matching NoOp class. The resolved values, not the raw arguments, reach
        // the buttons and the restart object.
        if ((defaults & 0x1000) != 0) {
            subscribeAction = NoOpSubscribe.INSTANCE;
        } else {
            subscribeAction = onSubscribeClicked;
        }
        hk.a_2 unsubscribeAction;
        if ((defaults & 0x2000) != 0) {
            unsubscribeAction = NoOpUnsubscribe.INSTANCE;
        } else {
            unsubscribeAction = onUnsubscribeClicked;
        }
        hk.a_2 chatAction;
        if ((defaults & 0x4000) != 0) {
            chatAction = NoOpChat.INSTANCE;
        } else {
            chatAction = onChatClicked;
        }
        // Both view-model sources go through com.bumptech.glide.c_2.h0. Their current values
        // decide near the end whether the skills and achievements strips appear, while the state
        // objects themselves are handed to SkillRowContent and AchievementRowContent.
        h1_2 skillsState = com.bumptech.glide.c_2.h0(viewModel.getSkills(), composerImpl);
        h3_2 achievementsState = com.bumptech.glide.c_2.h0(viewModel.getAchievements(), composerImpl);
        h1.k_2 modifierRoot = h1.k_2.b;
        // Outer column, with topArrangement and startAlignment. Every later section is emitted
        // between this setup and the s() just before the restart block at the end of the method.
        h1.n_2 columnModifier = androidx.compose.foundation.layout.c_2.f(modifierRoot);
        b0.b_2 startArrangement = b0.h_2.a;
        b0.c_2 topArrangement = b0.h_2.c;
        h1.f_2 startAlignment = uu.a_2.z;
        b0.u_2 columnPolicy = b0.t_2.a(topArrangement, startAlignment, composerImpl, 0);
        int columnHash = ab.a_2.K(composerImpl);
        t1_2 columnLocals = composerImpl.z();
        h1.n_2 columnMaterialized = c0_2.A(composerImpl, columnModifier);
        f2.g_2.n0.getClass();
        r0_2 columnFactory = f2.f_2.a();
        // Same guard as in GuruSection, but reading y() instead of field a; it recurs before every
        // row, column and box below.
        if (!(composerImpl.y() instanceof u0.e_2)) {
            ab.a_2.T();
            throw null;
        }
        composerImpl.b0();
        // When C() is true, m(columnFactory) creates the node; otherwise k0() runs. The same
        // branch repeats for every later node.
        if (composerImpl.C()) {
            composerImpl.m(columnFactory);
        } else {
            composerImpl.k0();
        }
        // The setter order matches GuruSection: policy, locals from z(), the hash check against
        // K(), then the materialized modifier.
        ne.b_2.E(composerImpl, columnPolicy, f2.f_2.c());
        ne.b_2.E(composerImpl, columnLocals, f2.f_2.e());
        r0.y_2 columnHashSetter = f2.f_2.b();
        if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), columnHash)) {
            p1_2.u(columnHash, composerImpl, columnHash, columnHashSetter);
        }
        ne.b_2.E(composerImpl, columnMaterialized, f2.f_2.d());
        // Header row whose first child is the avatar box and second the info column, aligned with
        // centerVertically.
        h1.n_2 headerRowModifier = androidx.compose.foundation.layout.c_2.f(modifierRoot);
        h1.g_2 centerVertically = uu.a_2.x;
        b0.b_2 rowStart = b0.h_2.a;
        q1_2 headerRowPolicy = o1_2.a(rowStart, centerVertically, composerImpl, 48);
        int headerRowHash = ab.a_2.K(composerImpl);
        t1_2 headerRowLocals = composerImpl.z();
        h1.n_2 headerRowMaterialized = c0_2.A(composerImpl, headerRowModifier);
        r0_2 headerRowFactory = f2.f_2.a();
        if (!(composerImpl.y() instanceof u0.e_2)) {
            ab.a_2.T();
            throw null;
        }
        composerImpl.b0();
        if (composerImpl.C()) {
            composerImpl.m(headerRowFactory);
        } else {
            composerImpl.k0();
        }
        ne.b_2.E(composerImpl, headerRowPolicy, f2.f_2.c());
        ne.b_2.E(composerImpl, headerRowLocals, f2.f_2.e());
        r0.y_2 headerRowHashSetter = f2.f_2.b();
        if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), headerRowHash)) {
            p1_2.u(headerRowHash, composerImpl, headerRowHash, headerRowHashSetter);
        }
        ne.b_2.E(composerImpl, headerRowMaterialized, f2.f_2.d());
        // Avatar box, with a policy from b0.n_2.e(topStart, false) and the plain modifierRoot. It
        // holds the avatar image and, for guru users, the badge box.
        h1.h_2 topStart = uu.a_2.n;
        k0_2 avatarBoxPolicy = b0.n_2.e(topStart, false);
        int avatarBoxHash = ab.a_2.K(composerImpl);
        t1_2 avatarBoxLocals = composerImpl.z();
        h1.n_2 avatarBoxMaterialized = c0_2.A(composerImpl, modifierRoot);
        r0_2 avatarBoxFactory = f2.f_2.a();
        if (!(composerImpl.y() instanceof u0.e_2)) {
            ab.a_2.T();
            throw null;
        }
        composerImpl.b0();
        if (composerImpl.C()) {
            composerImpl.m(avatarBoxFactory);
        } else {
            composerImpl.k0();
        }
        ne.b_2.E(composerImpl, avatarBoxPolicy, f2.f_2.c());
        ne.b_2.E(composerImpl, avatarBoxLocals, f2.f_2.e());
        r0.y_2 avatarBoxHashSetter = f2.f_2.b();
        if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), avatarBoxHash)) {
            p1_2.u(avatarBoxHash, composerImpl, avatarBoxHash, avatarBoxHashSetter);
        }
        ne.b_2.E(composerImpl, avatarBoxMaterialized, f2.f_2.d());
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // The avatar image is drawn by xm.v_2.j from user.getAvatarUrl(), with
        // avatar_placeholder_circle wrapped in q8.p_2 and contentScale uu.a_2.d_3.
        String avatarUrl = user.getAvatarUrl();
        on.a_2 contentScale = uu.a_2.d_3;
        String avatarDescription = c0_2.E(R.string.content_description, composerImpl);
        q8.p_2 placeholder = new q8.p_2(R.drawable.avatar_placeholder_circle);
        composerImpl.X(1828135386);
        // Leaves room under the avatar for the guru badge
        float avatarBottomPadding = user.isGuru() ? eh.a_2.q0(R.dimen.small_padding, composerImpl) : 0;
        composerImpl.t();
        // Avatar modifier, innermost first: avatarBottomPadding as the fourth padding value, the
        // size R.dimen.profile_avatar_frame_size via c_2.l, then the shape i0.f_2.c() through
        // draw.a_2.b, the same wrapper GuruSection uses with its corner radius.
        xm.v_2.j(avatarUrl, avatarDescription,
                androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.v(modifierRoot,
                0.0F, 0.0F, 0.0F, avatarBottomPadding, 7), eh.a_2.q0(R.dimen.profile_avatar_frame_size, composerImpl)), i0.f_2.c()), null, contentScale,
                0.0F, null, placeholder, null, null, null, composerImpl, 24576, 0, 1896);
        composerImpl.X(1828143135);
        // The badge box exists only for guru users. boxScope.c places it inside the avatar box
        // with alignment uu.a_2.u.
        if (user.isGuru()) {
            h1.n_2 guruBoxModifier = boxScope.c(modifierRoot, uu.a_2.u);
            k0_2 guruBoxPolicy = b0.n_2.e(topStart, false);
            int guruBoxHash = ab.a_2.K(composerImpl);
            t1_2 guruBoxLocals = composerImpl.z();
            h1.n_2 guruBoxMaterialized = c0_2.A(composerImpl, guruBoxModifier);
            r0_2 guruBoxFactory = f2.f_2.a();
            if (!(composerImpl.y() instanceof u0.e_2)) {
                ab.a_2.T();
                throw null;
            }
            composerImpl.b0();
            if (composerImpl.C()) {
                composerImpl.m(guruBoxFactory);
            } else {
                composerImpl.k0();
            }
            ne.b_2.E(composerImpl, guruBoxPolicy, f2.f_2.c());
            ne.b_2.E(composerImpl, guruBoxLocals, f2.f_2.e());
            r0.y_2 guruBoxHashSetter = f2.f_2.b();
            if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), guruBoxHash)) {
                p1_2.u(guruBoxHash, composerImpl, guruBoxHash, guruBoxHashSetter);
            }
            ne.b_2.E(composerImpl, guruBoxMaterialized, f2.f_2.d());
            // GuruSection receives the same context and the constant 8 as its changed value.
            GuruSection(context, composerImpl, 8);
            composerImpl.s();
        }
        composerImpl.t();
        composerImpl.s();
        // The info column gets R.dimen.profile_avatar_frame_size through c_2.g, the same dimension
        // as the avatar, and then default_padding and small_padding as its two padding values.
        h1.n_2 infoColumnModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.c_2.g(modifierRoot,
                eh.a_2.q0(R.dimen.profile_avatar_frame_size, composerImpl)), eh.a_2.q0(R.dimen.default_padding, composerImpl),
                eh.a_2.q0(R.dimen.small_padding, composerImpl));
        String userId = user.id;
        String viewerId = user.viewerId;
        // The column's arrangement depends on whose profile this is. It is b0.h_2.a() when
        // lh.e_2.p finds user.id equal to user.viewerId, and b0.h_2.b() otherwise; the second case
        // is also the one that adds the button row under the counters.
        b0.u_2 infoColumnPolicy = b0.t_2.a(!lh.e_2.p(userId, viewerId) ? b0.h_2.b() : b0.h_2.a(), startAlignment, composerImpl, 0);
        int infoColumnHash = ab.a_2.K(composerImpl);
        t1_2 infoColumnLocals = composerImpl.z();
        h1.n_2 infoColumnMaterialized = c0_2.A(composerImpl, infoColumnModifier);
        r0_2 infoColumnFactory = f2.f_2.a();
        if (!(composerImpl.y() instanceof u0.e_2)) {
            ab.a_2.T();
            throw null;
        }
        composerImpl.b0();
        if (composerImpl.C()) {
            composerImpl.m(infoColumnFactory);
        } else {
            composerImpl.k0();
        }
        ne.b_2.E(composerImpl, infoColumnPolicy, f2.f_2.c());
        ne.b_2.E(composerImpl, infoColumnLocals, f2.f_2.e());
        r0.y_2 infoColumnHashSetter = f2.f_2.b();
        if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), infoColumnHash)) {
            p1_2.u(infoColumnHash, composerImpl, infoColumnHash, infoColumnHashSetter);
        }
        ne.b_2.E(composerImpl, infoColumnMaterialized, f2.f_2.d());
        // Counters row holding three sub-columns for projects, followers and followings, arranged
        // with b0.h_2.b() and aligned with uu.a_2.w_3.
        h1.n_2 countersRowModifier = androidx.compose.foundation.layout.c_2.f(modifierRoot);
        b0.d_2 countersArrangement = b0.h_2.b();
        h1.g_2 rowAlignment = uu.a_2.w_3;
        q1_2 countersRowPolicy = o1_2.a(countersArrangement, rowAlignment, composerImpl, 6);
        int countersRowHash = ab.a_2.K(composerImpl);
        t1_2 countersRowLocals = composerImpl.z();
        h1.n_2 countersRowMaterialized = c0_2.A(composerImpl, countersRowModifier);
        r0_2 countersRowFactory = f2.f_2.a();
        if (!(composerImpl.y() instanceof u0.e_2)) {
            ab.a_2.T();
            throw null;
        }
        composerImpl.b0();
        if (composerImpl.C()) {
            composerImpl.m(countersRowFactory);
        } else {
            composerImpl.k0();
        }
        ne.b_2.E(composerImpl, countersRowPolicy, f2.f_2.c());
        ne.b_2.E(composerImpl, countersRowLocals, f2.f_2.e());
        r0.y_2 countersRowHashSetter = f2.f_2.b();
        if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), countersRowHash)) {
            p1_2.u(countersRowHash, composerImpl, countersRowHash, countersRowHashSetter);
        }
        ne.b_2.E(composerImpl, countersRowMaterialized, f2.f_2.d());
        h1.f_2 centerHorizontally = uu.a_2.A;
        // Each counter column centers two clickable texts horizontally: the number in
        // fonts_subhead_medium with the text_default color, and the localized label in
        // fonts_caption2_regular with text_secondary. Both texts call the same callback.
        b0.u_2 projectsColumnPolicy = b0.t_2.a(topArrangement, centerHorizontally, composerImpl, 48);
        int projectsColumnHash = ab.a_2.K(composerImpl);
        t1_2 projectsColumnLocals = composerImpl.z();
        h1.n_2 projectsColumnMaterialized = c0_2.A(composerImpl, modifierRoot);
        r0_2 projectsColumnFactory = f2.f_2.a();
        if (!(composerImpl.y() instanceof u0.e_2)) {
            ab.a_2.T();
            throw null;
        }
        composerImpl.b0();
        if (composerImpl.C()) {
            composerImpl.m(projectsColumnFactory);
        } else {
            composerImpl.k0();
        }
        ne.b_2.E(composerImpl, projectsColumnPolicy, f2.f_2.c());
        ne.b_2.E(composerImpl, projectsColumnLocals, f2.f_2.e());
        r0.y_2 projectsColumnHashSetter = f2.f_2.b();
        if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), projectsColumnHash)) {
            p1_2.u(projectsColumnHash, composerImpl, projectsColumnHash, projectsColumnHashSetter);
        }
        ne.b_2.E(composerImpl, projectsColumnMaterialized, f2.f_2.d());
        // A null projectsCount shows as "0"; projectsCount = 7 gives "7".
        String projectsText = String.valueOf(projectsCount != null ? projectsCount.intValue() : 0);
        long projectsColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
        composerImpl.X(-59264093);
        // projectsChanged isolates bits 10-12 of changed (0x1c00), the onProjectsClicked slot at
        // index 3 (1 + 3 × 3 = 10), and flips them with 0xc00. Bits 0x000 give 3072 and 0x1000
        // gives 7168; both are above 2048, so g(onProjectsClicked) decides. Bits 0x800 give 0x400,
        // but then (changed & 0xc00) == 2048 forces a rebuild. Bits 0x400 give exactly 2048 and
        // trigger neither test.
        int projectsChanged = changed & 0x1c00 ^ 0xc00;
        int projectsCountInvalid = projectsChanged > 2048 && composerImpl.g(onProjectsClicked) || (changed & 0xc00) == 2048 ? 1 : 0;
        Object projectsCountRemembered = composerImpl.N();
        g0_2 empty = ol.p_2.f;
        // The click lambda is rebuilt with p1_2.s when the flag is set or when N() returns the
        // sentinel ol.p_2.f held in empty; otherwise the object from N() is cast to hk.a_2 and
        // reused. Every site passes p1_2.s its own number, 22 to 29, and gives X its own key
        // before the read.
        hk.a_2 projectsCountClick = (hk.a_2) (projectsCountInvalid != 0 || projectsCountRemembered == empty
                ? p1_2.s(onProjectsClicked, 22, composerImpl) : projectsCountRemembered);
        composerImpl.t();
        AppText.text(projectsText, R.style.fonts_subhead_medium, context,
                androidx.compose.foundation.a_2.j(modifierRoot, false, null, projectsCountClick, 7), projectsColor, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        HashMap projectsTranslations = Localization.translations;
        String projectsLabel = Localization.getString(context, LocalizationKey.PROFILE__TV_PROJECTS);
        long projectsLabelColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_secondary).resourceId, composerImpl);
        composerImpl.X(-59243197);
        // The label reuses projectsChanged from the number above, so both clickable texts rebuild
        // under the same condition, but each gets its own lambda from its own N() read.
        int projectsLabelInvalid = projectsChanged > 2048 && composerImpl.g(onProjectsClicked) || (changed & 0xc00) == 2048 ? 1 : 0;
        Object projectsLabelRemembered = composerImpl.N();
        hk.a_2 projectsLabelClick = (hk.a_2) (projectsLabelInvalid != 0 || projectsLabelRemembered == empty
                ? p1_2.s(onProjectsClicked, 23, composerImpl) : projectsLabelRemembered);
        composerImpl.t();
        AppText.text(projectsLabel, R.style.fonts_caption2_regular, context,
                androidx.compose.foundation.a_2.j(modifierRoot, false, null, projectsLabelClick, 7), projectsLabelColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        composerImpl.s();
        b0.u_2 followersColumnPolicy = b0.t_2.a(topArrangement, centerHorizontally, composerImpl, 48);
        int followersColumnHash = ab.a_2.K(composerImpl);
        t1_2 followersColumnLocals = composerImpl.z();
        h1.n_2 followersColumnMaterialized = c0_2.A(composerImpl, modifierRoot);
        r0_2 followersColumnFactory = f2.f_2.a();
        if (!(composerImpl.y() instanceof u0.e_2)) {
            ab.a_2.T();
            throw null;
        }
        composerImpl.b0();
        if (composerImpl.C()) {
            composerImpl.m(followersColumnFactory);
        } else {
            composerImpl.k0();
        }
        ne.b_2.E(composerImpl, followersColumnPolicy, f2.f_2.c());
        ne.b_2.E(composerImpl, followersColumnLocals, f2.f_2.e());
        r0.y_2 followersColumnHashSetter = f2.f_2.b();
        if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), followersColumnHash)) {
            p1_2.u(followersColumnHash, composerImpl, followersColumnHash, followersColumnHashSetter);
        }
        ne.b_2.E(composerImpl, followersColumnMaterialized, f2.f_2.d());
        // The followers count goes through String.valueOf as returned; unlike projectsCount, it
        // has no null fallback here.
        String followersText = String.valueOf(user.getFollowersCount());
        long followersColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
        composerImpl.X(-59221880);
        // Bits 13-15 (0xe000) belong to onFollowersClicked at index 4 (1 + 3 × 4 = 13). The xor
        // with 0x6000 and the threshold 16384 are the projects test shifted three bits left. For
        // example, bits 0x4000 become 0x2000 = 8192 after the xor, which is not above 16384, but
        // (changed & 0x6000) == 16384 holds, so the lambda is rebuilt.
        int followersChanged = 0xe000 & changed ^ 0x6000;
        int followersCountInvalid = followersChanged > 16384 && composerImpl.g(onFollowersClicked) || (changed & 0x6000) == 16384 ? 1 : 0;
        Object followersCountRemembered = composerImpl.N();
        hk.a_2 followersCountClick = (hk.a_2) (followersCountInvalid != 0 || followersCountRemembered == empty
                ? p1_2.s(onFollowersClicked, 24, composerImpl) : followersCountRemembered);
        composerImpl.t();
        AppText.text(followersText, R.style.fonts_subhead_medium, context,
                androidx.compose.foundation.a_2.j(modifierRoot, false, null, followersCountClick, 7), followersColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        String followersLabel = Localization.getString(context, LocalizationKey.PROFILE__TV_FOLLOWERS);
        long followersLabelColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_secondary).resourceId, composerImpl);
        composerImpl.X(-59202840);
        int followersLabelInvalid = followersChanged > 16384 && composerImpl.g(onFollowersClicked) || (changed & 0x6000) == 16384 ? 1 : 0;
        Object followersLabelRemembered = composerImpl.N();
        hk.a_2 followersLabelClick = (hk.a_2) (followersLabelInvalid != 0 || followersLabelRemembered == empty
                ? p1_2.s(onFollowersClicked, 25, composerImpl) : followersLabelRemembered);
        composerImpl.t();
        AppText.text(followersLabel, R.style.fonts_caption2_regular, context,
                androidx.compose.foundation.a_2.j(modifierRoot, false, null, followersLabelClick, 7), followersLabelColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        composerImpl.s();
        b0.u_2 followingsColumnPolicy = b0.t_2.a(topArrangement, centerHorizontally, composerImpl, 48);
        int followingsColumnHash = ab.a_2.K(composerImpl);
        t1_2 followingsColumnLocals = composerImpl.z();
        h1.n_2 followingsColumnMaterialized = c0_2.A(composerImpl, modifierRoot);
        r0_2 followingsColumnFactory = f2.f_2.a();
        if (!(composerImpl.y() instanceof u0.e_2)) {
            ab.a_2.T();
            throw null;
        }
        composerImpl.b0();
        if (composerImpl.C()) {
            composerImpl.m(followingsColumnFactory);
        } else {
            composerImpl.k0();
        }
        ne.b_2.E(composerImpl, followingsColumnPolicy, f2.f_2.c());
        ne.b_2.E(composerImpl, followingsColumnLocals, f2.f_2.e());
        r0.y_2 followingsColumnHashSetter = f2.f_2.b();
        if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), followingsColumnHash)) {
            p1_2.u(followingsColumnHash, composerImpl, followingsColumnHash, followingsColumnHashSetter);
        }
        ne.b_2.E(composerImpl, followingsColumnMaterialized, f2.f_2.d());
        String followingsText = String.valueOf(user.getFollowingsCount());
        long followingsColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
        composerImpl.X(-59183319);
        // Followings use the same pattern three bits further on: 0x70000 covers bits 16-18 for
        // onFollowingsClicked at index 5, xored with 0x30000 and tested against 131072 (0x20000).
        int followingsChanged = 0x70000 & changed ^ 0x30000;
        int followingsCountInvalid = followingsChanged > 131072 && composerImpl.g(onFollowingsClicked) || (0x30000 & changed) == 131072 ? 1 : 0;
        Object followingsCountRemembered = composerImpl.N();
        hk.a_2 followingsCountClick = (hk.a_2) (followingsCountInvalid != 0 || followingsCountRemembered == empty
                ? p1_2.s(onFollowingsClicked, 26, composerImpl) : followingsCountRemembered);
        composerImpl.t();
        AppText.text(followingsText, R.style.fonts_subhead_medium, context,
                androidx.compose.foundation.a_2.j(modifierRoot, false, null, followingsCountClick, 7), followingsColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        String followingsLabel = Localization.getString(context, LocalizationKey.PROFILE__TV_FOLLOWINGS);
        long followingsLabelColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_secondary).resourceId, composerImpl);
        composerImpl.X(-59164215);
        int followingsLabelInvalid = followingsChanged > 131072 && composerImpl.g(onFollowingsClicked) || (0x30000 & changed) == 131072 ? 1 : 0;
        Object followingsLabelRemembered = composerImpl.N();
        hk.a_2 followingsLabelClick = (hk.a_2) (followingsLabelInvalid != 0 || followingsLabelRemembered == empty
                ? p1_2.s(onFollowingsClicked, 27, composerImpl) : followingsLabelRemembered);
        composerImpl.t();
        AppText.text(followingsLabel, R.style.fonts_caption2_regular, context,
                androidx.compose.foundation.a_2.j(modifierRoot, false, null, followingsLabelClick, 7), followingsLabelColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        // These two s() calls end the followings column and then the counters row; the optional
        // button row comes next in the info column.
        composerImpl.s();
        composerImpl.s();
        composerImpl.X(1828292787);
        // This repeats the lh.e_2.p(userId, viewerId) test used for the info column arrangement.
        // The action button row is emitted only when it is false, so someone viewing their own
        // profile gets no subscribe, unsubscribe or chat button.
        boolean isOwnProfile = lh.e_2.p(userId, viewerId);
        s1_2 rowScope = s1_2.a;
        if (!isOwnProfile) {
            h1.n_2 buttonsRowModifier = androidx.compose.foundation.layout.c_2.f(modifierRoot);
            q1_2 buttonsRowPolicy = o1_2.a(rowStart, rowAlignment, composerImpl, 0);
            int buttonsRowHash = ab.a_2.K(composerImpl);
            t1_2 buttonsRowLocals = composerImpl.z();
            h1.n_2 buttonsRowMaterialized = c0_2.A(composerImpl, buttonsRowModifier);
            r0_2 buttonsRowFactory = f2.f_2.a();
            if (!(composerImpl.y() instanceof u0.e_2)) {
                ab.a_2.T();
                throw null;
            }
            composerImpl.b0();
            if (composerImpl.C()) {
                composerImpl.m(buttonsRowFactory);
            } else {
                composerImpl.k0();
            }
            ne.b_2.E(composerImpl, buttonsRowPolicy, f2.f_2.c());
            ne.b_2.E(composerImpl, buttonsRowLocals, f2.f_2.e());
            r0.y_2 buttonsRowHashSetter = f2.f_2.b();
            if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), buttonsRowHash)) {
                p1_2.u(buttonsRowHash, composerImpl, buttonsRowHash, buttonsRowHashSetter);
            }
            ne.b_2.E(composerImpl, buttonsRowMaterialized, f2.f_2.d());
            // The state value is cast to Boolean and unboxed, so it must hold a non-null Boolean.
            // False shows the primary subscribe button and true the secondary unsubscribe button
            // with ic_subscribed. Both take a2.b_2.M(rowScope, modifierRoot, 1.0F) as their
            // modifier.
            if (!(Boolean) subscribedState.getValue()) {
                composerImpl.X(1252775219);
                // changed1 << 3 & 0x1c00 moves bits 7-9 of changed1 up to bits 10-12 before
                // 0x40000 is ORed in. Bits 7-9 are the onSubscribeClicked slot: index 12 is 2
                // slots into changed1, and 1 + 3 × 2 = 7. For example, 0x100 becomes 0x800.
                UiKit.primaryButton(null, Localization.getString(context, LocalizationKey.USER__BTN_SUBSCRIBE), null,
                        subscribeAction, a2.b_2.M(rowScope, modifierRoot, 1.0F), context, composerImpl,
                        changed1 << 3 & 0x1c00 | 0x40000, 5);
            } else {
                composerImpl.X(1253504680);
                // Unsubscribe passes changed1 & 0x1c00 without a shift. Bits 10-12 are the
                // onUnsubscribeClicked slot at index 13, 3 slots into changed1 (1 + 3 × 3 = 10).
                // 0x40006 is then ORed in.
                UiKit.secondaryButton(R.drawable.ic_subscribed, Localization.getString(context, LocalizationKey.USER__BTN_UNSUBSCRIBE),
                        null, unsubscribeAction, a2.b_2.M(rowScope, modifierRoot, 1.0F), context, composerImpl,
                        changed1 & 0x1c00 | 0x40006, 4);
            }
            composerImpl.t();
            composerImpl.X(-790828724);
            // The chat button appears only when viewModel.isChatAvailable() returns true. It is
            // preceded by an element from a_2.e whose modifier uses small_padding through c_2.o.
            if (viewModel.isChatAvailable()) {
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierRoot,
                        eh.a_2.q0(R.dimen.small_padding, composerImpl)), composerImpl);
                // changed1 >> 3 & 0x1c00 brings bits 13-15 of changed1, the onChatClicked slot at
                // index 14, down to bits 10-12; 0x4000 becomes 0x800.
                UiKit.secondaryButton(null, Localization.getString(context, LocalizationKey.USER__BTN_CHAT), null, chatAction,
                        null, context, composerImpl, changed1 >> 3 & 0x1c00 | 0x40000, 21);
            }
            composerImpl.t();
            composerImpl.s();
        }
        // t() matches the X call made before isOwnProfile. The two s() calls then end the info
        // column and the header row, so the name row below sits directly in the outer column.
        composerImpl.t();
        composerImpl.s();
        composerImpl.s();
        // Name row, with smaller_padding as its second padding value. It holds the optional full
        // name followed by the social icons.
        h1.n_2 nameRowModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F,
                eh.a_2.q0(R.dimen.smaller_padding, composerImpl), 0.0F, 0.0F, 13);
        q1_2 nameRowPolicy = o1_2.a(rowStart, centerVertically, composerImpl, 48);
        int nameRowHash = ab.a_2.K(composerImpl);
        t1_2 nameRowLocals = composerImpl.z();
        h1.n_2 nameRowMaterialized = c0_2.A(composerImpl, nameRowModifier);
        r0_2 nameRowFactory = f2.f_2.a();
        if (!(composerImpl.y() instanceof u0.e_2)) {
            ab.a_2.T();
            throw null;
        }
        composerImpl.b0();
        if (composerImpl.C()) {
            composerImpl.m(nameRowFactory);
        } else {
            composerImpl.k0();
        }
        ne.b_2.E(composerImpl, nameRowPolicy, f2.f_2.c());
        ne.b_2.E(composerImpl, nameRowLocals, f2.f_2.e());
        r0.y_2 nameRowHashSetter = f2.f_2.b();
        if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), nameRowHash)) {
            p1_2.u(nameRowHash, composerImpl, nameRowHash, nameRowHashSetter);
        }
        ne.b_2.E(composerImpl, nameRowMaterialized, f2.f_2.d());
        composerImpl.X(-2053320796);
        AppSettings settings = viewModel.getSettings();
        on.a_2 settingsDefaults = Settings.DEFAULTS;
        fullName: {
            // The full name needs the stored preference option_user_profile_personal_data, read
            // with a default of false. The location and institution block below reads the same key
            // again, so turning it off hides all three.
            if (settings.preferences.getBoolean("option_user_profile_personal_data", false)) {
                EmployeesProfileResponse employee = user.getEmployee();
                employeeCheck: {
                    // Decides whether the name line can be skipped. An employee with a non-null id
                    // other than 0 always gets a name line, via break employeeCheck. With no
                    // employee, a null id or an id of 0, the line is dropped only when the user's
                    // first and last names are both null or flagged by wm.l_2.k1.
                    if ((employee != null ? employee.getId() : null) != null) {
                        Long employeeId = user.getEmployee().getId();
                        if (employeeId == null || employeeId.longValue() != 0L) {
                            break employeeCheck;
                        }
                    }
                    // Example: no employee, firstName "Ann", lastName null. The first name fails
                    // the skip test, so the line is drawn with arguments ["Ann", ""].
                    String firstName = user.getFirstName();
                    if ((firstName != null && !wm.l_2.k1(firstName) ? 0 : 1) != 0) {
                        String lastName = user.getLastName();
                        if ((lastName != null && !wm.l_2.k1(lastName) ? 0 : 1) != 0) {
                            break fullName;
                        }
                    }
                }
                EmployeesProfileResponse employeeForName = user.getEmployee();
                String fullNameText;
                nameResolved: {
                    // The name source uses the same employee-id test as the skip check: the
                    // employee's first and last names when the id is non-null and not 0, otherwise
                    // the user's. Null parts become "" before they fill the two arguments of
                    // PROFILE__TV_FULL_NAME.
                    if ((employeeForName != null ? employeeForName.getId() : null) != null) {
                        Long employeeForNameId = user.getEmployee().getId();
                        if (employeeForNameId == null || employeeForNameId.longValue() != 0L) {
                            LocalizationKey employeeNameKey = LocalizationKey.PROFILE__TV_FULL_NAME;
                            Object[] employeeNameArgs = new Object[2];
                            String employeeFirstName = user.getEmployee().getFirstName();
                            employeeNameArgs[0] = employeeFirstName == null ? "" : employeeFirstName;
                            String employeeLastName = user.getEmployee().getLastName();
                            employeeNameArgs[1] = employeeLastName == null ? "" : employeeLastName;
                            fullNameText = Localization.getString(context, employeeNameKey, employeeNameArgs);
                            break nameResolved;
                        }
                    }
                    LocalizationKey userNameKey = LocalizationKey.PROFILE__TV_FULL_NAME;
                    Object[] userNameArgs = new Object[2];
                    String userFirstName = user.getFirstName();
                    userNameArgs[0] = userFirstName == null ? "" : userFirstName;
                    String userLastName = user.getLastName();
                    userNameArgs[1] = userLastName == null ? "" : userLastName;
                    fullNameText = Localization.getString(context, userNameKey, userNameArgs);
                }
                long fullNameColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
                // The name is drawn in fonts_text_medium with default_padding as the third of its
                // four padding values, ahead of the icons in the same row.
                AppText.text(fullNameText, R.style.fonts_text_medium, context,
                        androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F, 0.0F, eh.a_2.q0(R.dimen.default_padding, composerImpl),
                        0.0F, 11), fullNameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 560, 0, 524256);
            }
        }
        composerImpl.t();
        composerImpl.X(-2053271799);
        // Social icons need showReferences to be true and getSocialLinks() to be non-null.
        // SocialNetwork values are visited in declaration order.
        if (showReferences && user.getSocialLinks() != null) {
            for (SocialNetwork network : SocialNetwork.values()) {
                int ordinal = network.ordinal();
                String link;
                // Ordinal 0 reads getFirstLink() and ordinal 1 reads getSecondLink(). Any other
                // ordinal only makes an empty X/t pair and continues. Every path through the loop
                // body makes exactly one X call and one t call.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composerImpl.X(847779952);
                        composerImpl.t();
                        continue;
                    }
                    composerImpl.X(847567850);
                    String secondLink = user.getSocialLinks().getSecondLink();
                    // An icon is drawn only when the link is non-null and wm.l_2.k1 returns false
                    // for it. The link is read again from getSocialLinks() before it is passed to
                    // SocialLinkIcon with onReferenceClicked.
                    if ((secondLink != null && !wm.l_2.k1(secondLink) ? 0 : 1) == 0) {
                        link = user.getSocialLinks().getSecondLink();
                        lh.e_2.u(link);
                        SocialLinkIcon(onReferenceClicked, network, link, composerImpl);
                    }
                } else {
                    composerImpl.X(847333490);
                    String firstLink = user.getSocialLinks().getFirstLink();
                    if ((firstLink != null && !wm.l_2.k1(firstLink) ? 0 : 1) == 0) {
                        link = user.getSocialLinks().getFirstLink();
                        lh.e_2.u(link);
                        SocialLinkIcon(onReferenceClicked, network, link, composerImpl);
                    }
                }
                composerImpl.t();
            }
        }
        composerImpl.t();
        // This s() ends the name row; the location and institution rows that follow are placed
        // directly in the outer column.
        composerImpl.s();
        composerImpl.X(-51424693);
        AppSettings personalSettings = viewModel.getSettings();
        on.a_2 personalDefaults = Settings.DEFAULTS;
        personalData: {
            // The personal-details block is guarded by the same option_user_profile_personal_data
            // flag as the full name. When the flag is false, neither location nor institution
            // appears.
            if (personalSettings.preferences.getBoolean("option_user_profile_personal_data", false)) {
                composerImpl.X(-51423778);
                location: {
                    locationPresent: {
                        // The location row appears when the employee's locality name is non-empty,
                        // or failing that when user.getGeo().getLocality().getName() is non-empty;
                        // any null along the geo chain counts as empty. Unlike the name checks,
                        // these use length() != 0, so whitespace alone counts as present.
                        if (user.getEmployee() != null) {
                            String employeeLocality = user.getEmployee().getLocalityName();
                            if ((employeeLocality != null && employeeLocality.length() != 0 ? 0 : 1) == 0) {
                                break locationPresent;
                            }
                        }
                        ProfileResponse.Geo geo = user.getGeo();
                        LocalityResponse locality;
                        String geoLocality;
                        if (geo != null && (locality = geo.getLocality()) != null) {
                            geoLocality = locality.getName();
                        } else {
                            geoLocality = null;
                        }
                        if ((geoLocality != null && geoLocality.length() != 0 ? 0 : 1) != 0) {
                            break location;
                        }
                    }
                    h1.n_2 locationRowModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F,
                            eh.a_2.q0(R.dimen.small_padding, composerImpl), 0.0F, 0.0F, 13);
                    q1_2 locationRowPolicy = o1_2.a(b0.h_2.a, centerVertically, composerImpl, 48);
                    int locationRowHash = ab.a_2.K(composerImpl);
                    t1_2 locationRowLocals = composerImpl.z();
                    h1.n_2 locationRowMaterialized = c0_2.A(composerImpl, locationRowModifier);
                    f2.g_2.n0.getClass();
                    r0_2 locationRowFactory = f2.f_2.a();
                    if (!(composerImpl.y() instanceof u0.e_2)) {
                        ab.a_2.T();
                        throw null;
                    }
                    composerImpl.b0();
                    if (composerImpl.C()) {
                        composerImpl.m(locationRowFactory);
                    } else {
                        composerImpl.k0();
                    }
                    ne.b_2.E(composerImpl, locationRowPolicy, f2.f_2.c());
                    ne.b_2.E(composerImpl, locationRowLocals, f2.f_2.e());
                    r0.y_2 locationRowHashSetter = f2.f_2.b();
                    if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), locationRowHash)) {
                        p1_2.u(locationRowHash, composerImpl, locationRowHash, locationRowHashSetter);
                    }
                    ne.b_2.E(composerImpl, locationRowMaterialized, f2.f_2.d());
                    // ic_location is tinted with the icons_secondary theme color; passing null as
                    // the modifier leaves it unsized here.
                    q0_2.a(ne.b_2.C(R.drawable.ic_location, composerImpl, 6), c0_2.E(R.string.content_description, composerImpl), null,
                            com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.icons_secondary).resourceId, composerImpl),
                            composerImpl, 8, 4);
                    // The text follows the same priority as the visibility test: the employee
                    // locality when non-empty, else the geo locality name, and "" when both are
                    // null. For example, an employee locality of "" and a geo locality of "Riga"
                    // shows "Riga".
                    EmployeesProfileResponse employeeForLocality = user.getEmployee();
                    String employeeLocalityName;
                    if (employeeForLocality != null) {
                        employeeLocalityName = employeeForLocality.getLocalityName();
                    } else {
                        employeeLocalityName = null;
                    }
                    String localityName;
                    if ((employeeLocalityName != null && employeeLocalityName.length() != 0 ? 0 : 1) == 0) {
                        EmployeesProfileResponse employeeForText = user.getEmployee();
                        if (employeeForText != null) {
                            localityName = employeeForText.getLocalityName();
                        } else {
                            localityName = null;
                        }
                    } else {
                        ProfileResponse.Geo geoForText = user.getGeo();
                        if (geoForText != null) {
                            LocalityResponse localityForText = geoForText.getLocality();
                            if (localityForText != null) {
                                localityName = localityForText.getName();
                            } else {
                                localityName = null;
                            }
                        } else {
                            localityName = null;
                        }
                    }
                    String localityText = localityName == null ? "" : localityName;
                    long localityColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_secondary).resourceId, composerImpl);
                    AppText.text(localityText, R.style.fonts_subhead_regular, context,
                            androidx.compose.foundation.layout.a_2.v(modifierRoot, eh.a_2.q0(R.dimen.small_padding, composerImpl), 0.0F,
                            0.0F, 0.0F, 14), localityColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 560, 0, 524256);
                    composerImpl.s();
                }
                composerImpl.t();
                // The institution row appears if getShortName() or getName() is non-empty by
                // length. With both empty or null, break personalData skips the rest of the block.
                InstitutionResponse institution = user.getInstitution();
                String shortName;
                if (institution != null) {
                    shortName = institution.getShortName();
                } else {
                    shortName = null;
                }
                if ((shortName != null && shortName.length() != 0 ? 0 : 1) != 0) {
                    InstitutionResponse institutionForName = user.getInstitution();
                    String name;
                    if (institutionForName != null) {
                        name = institutionForName.getName();
                    } else {
                        name = null;
                    }
                    if ((name != null && name.length() != 0 ? 0 : 1) != 0) {
                        break personalData;
                    }
                }
                h1.n_2 institutionRowModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F,
                        eh.a_2.q0(R.dimen.small_padding, composerImpl), 0.0F, 0.0F, 13);
                q1_2 institutionRowPolicy = o1_2.a(b0.h_2.a, centerVertically, composerImpl, 48);
                int institutionRowHash = ab.a_2.K(composerImpl);
                t1_2 institutionRowLocals = composerImpl.z();
                h1.n_2 institutionRowMaterialized = c0_2.A(composerImpl, institutionRowModifier);
                f2.g_2.n0.getClass();
                r0_2 institutionRowFactory = f2.f_2.a();
                if (!(composerImpl.y() instanceof u0.e_2)) {
                    ab.a_2.T();
                    throw null;
                }
                composerImpl.b0();
                if (composerImpl.C()) {
                    composerImpl.m(institutionRowFactory);
                } else {
                    composerImpl.k0();
                }
                ne.b_2.E(composerImpl, institutionRowPolicy, f2.f_2.c());
                ne.b_2.E(composerImpl, institutionRowLocals, f2.f_2.e());
                r0.y_2 institutionRowHashSetter = f2.f_2.b();
                if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), institutionRowHash)) {
                    p1_2.u(institutionRowHash, composerImpl, institutionRowHash, institutionRowHashSetter);
                }
                ne.b_2.E(composerImpl, institutionRowMaterialized, f2.f_2.d());
                t1.c_2 bankIcon = ne.b_2.C(R.drawable.ic_bank, composerImpl, 6);
                String bankDescription = c0_2.E(R.string.content_description, composerImpl);
                long bankColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.icons_secondary).resourceId, composerImpl);
                // The ic_bank icon is placed in the row by rowScope.b with uu.a_2.w_3 and tinted
                // with icons_secondary.
                q0_2.a(bankIcon, bankDescription, rowScope.b(modifierRoot, uu.a_2.w_3), bankColor, composerImpl, 8, 0);
                InstitutionResponse institutionForText = user.getInstitution();
                String institutionName;
                if (institutionForText != null) {
                    institutionName = institutionForText.getShortName();
                } else {
                    institutionName = null;
                }
                // The text prefers the short name but falls back to getName() when the short name
                // is null or flagged by wm.l_2.k1, which is a different test from the length check
                // above. A short name of "   " passes visibility with length 3; if k1 flags it,
                // the name is used, and a null name shows "".
                if ((institutionName != null && !wm.l_2.k1(institutionName) ? 0 : 1) != 0) {
                    InstitutionResponse institutionFallback = user.getInstitution();
                    if (institutionFallback != null) {
                        institutionName = institutionFallback.getName();
                    } else {
                        institutionName = null;
                    }
                }
                String institutionText = institutionName == null ? "" : institutionName;
                long institutionColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_secondary).resourceId, composerImpl);
                AppText.text(institutionText, R.style.fonts_subhead_regular, context,
                        androidx.compose.foundation.layout.a_2.v(modifierRoot, eh.a_2.q0(R.dimen.small_padding, composerImpl), 0.0F, 0.0F,
                        0.0F, 14), institutionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 560, 0, 524256);
                composerImpl.s();
            }
        }
        composerImpl.t();
        composerImpl.X(-51333022);
        // The about text is read with getAbout().length() and no null check, so getAbout() must
        // return non-null. An empty string skips the box; non-empty text goes to
        // Widgets.linkifiedText with onLinkClicked.
        if ((user.getAbout().length() > 0 ? 1 : 0) != 0) {
            h1.n_2 aboutBoxModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F,
                    eh.a_2.q0(R.dimen.very_small_padding, composerImpl), 0.0F, 0.0F, 13);
            k0_2 aboutBoxPolicy = b0.n_2.e(topStart, false);
            int aboutBoxHash = ab.a_2.K(composerImpl);
            t1_2 aboutBoxLocals = composerImpl.z();
            h1.n_2 aboutBoxMaterialized = c0_2.A(composerImpl, aboutBoxModifier);
            f2.g_2.n0.getClass();
            r0_2 aboutBoxFactory = f2.f_2.a();
            if (!(composerImpl.y() instanceof u0.e_2)) {
                ab.a_2.T();
                throw null;
            }
            composerImpl.b0();
            if (composerImpl.C()) {
                composerImpl.m(aboutBoxFactory);
            } else {
                composerImpl.k0();
            }
            ne.b_2.E(composerImpl, aboutBoxPolicy, f2.f_2.c());
            ne.b_2.E(composerImpl, aboutBoxLocals, f2.f_2.e());
            r0.y_2 aboutBoxHashSetter = f2.f_2.b();
            if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), aboutBoxHash)) {
                p1_2.u(aboutBoxHash, composerImpl, aboutBoxHash, aboutBoxHashSetter);
            }
            ne.b_2.E(composerImpl, aboutBoxMaterialized, f2.f_2.d());
            // changed1 >> 9 & 0x380 brings bits 16-18 of changed1 down to bits 7-9 before 0x1000
            // is ORed in. Those are the onLinkClicked slot: index 15 is 5 slots into changed1, and
            // 1 + 3 × 5 = 16. For example, 0x20000 becomes 0x100.
            Widgets.linkifiedText(user.getAbout(), 0L, onLinkClicked, context, composerImpl, changed1 >> 9 & 0x380 | 0x1000, 2);
            composerImpl.s();
        }
        composerImpl.t();
        // Level row: a box with circular progress and the level number, then the level label, the
        // star, the exp text and, on the viewer's own profile with showPurse, the coin and
        // balance.
        h1.n_2 levelRowModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F,
                eh.a_2.q0(R.dimen.default_padding, composerImpl), 0.0F, 0.0F, 13);
        b0.b_2 levelRowStart = b0.h_2.a;
        q1_2 levelRowPolicy = o1_2.a(levelRowStart, centerVertically, composerImpl, 48);
        int levelRowHash = ab.a_2.K(composerImpl);
        t1_2 levelRowLocals = composerImpl.z();
        h1.n_2 levelRowMaterialized = c0_2.A(composerImpl, levelRowModifier);
        f2.g_2.n0.getClass();
        r0_2 levelRowFactory = f2.f_2.a();
        if (!(composerImpl.y() instanceof u0.e_2)) {
            ab.a_2.T();
            throw null;
        }
        composerImpl.b0();
        if (composerImpl.C()) {
            composerImpl.m(levelRowFactory);
        } else {
            composerImpl.k0();
        }
        ne.b_2.E(composerImpl, levelRowPolicy, f2.f_2.c());
        ne.b_2.E(composerImpl, levelRowLocals, f2.f_2.e());
        r0.y_2 levelRowHashSetter = f2.f_2.b();
        if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), levelRowHash)) {
            p1_2.u(levelRowHash, composerImpl, levelRowHash, levelRowHashSetter);
        }
        ne.b_2.E(composerImpl, levelRowMaterialized, f2.f_2.d());
        k0_2 progressBoxPolicy = b0.n_2.e(topStart, false);
        int progressBoxHash = ab.a_2.K(composerImpl);
        t1_2 progressBoxLocals = composerImpl.z();
        h1.n_2 progressBoxMaterialized = c0_2.A(composerImpl, modifierRoot);
        r0_2 progressBoxFactory = f2.f_2.a();
        if (!(composerImpl.y() instanceof u0.e_2)) {
            ab.a_2.T();
            throw null;
        }
        composerImpl.b0();
        if (composerImpl.C()) {
            composerImpl.m(progressBoxFactory);
        } else {
            composerImpl.k0();
        }
        ne.b_2.E(composerImpl, progressBoxPolicy, f2.f_2.c());
        ne.b_2.E(composerImpl, progressBoxLocals, f2.f_2.e());
        r0.y_2 progressBoxHashSetter = f2.f_2.b();
        if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), progressBoxHash)) {
            p1_2.u(progressBoxHash, composerImpl, progressBoxHash, progressBoxHashSetter);
        }
        ne.b_2.E(composerImpl, progressBoxMaterialized, f2.f_2.d());
        androidx.compose.foundation.layout.b_2 progressBoxScope = androidx.compose.foundation.layout.b_2.a;
        // Progress is user.getLevelExp() divided by user.getLevelExpTotal() with the numerator
        // cast to float first, so the division is floating-point: 30 of 120 gives 0.25. Both color
        // arguments are R.color.colorPrimary and the size is profile_level_progress_size.
        Widgets.circularProgress((float) user.getLevelExp() / user.getLevelExpTotal(), eh.a_2.q0(R.dimen.profile_level_progress_size, composerImpl),
                com.bumptech.glide.d_2.o(R.color.colorPrimary, composerImpl), com.bumptech.glide.d_2.o(R.color.colorPrimary, composerImpl),
                eh.a_2.q0(R.dimen.medium_stroke_width, composerImpl), null, composerImpl, 0, 32);
        HashMap levelTranslations = Localization.translations;
        // The level number is formatted into PROFILE__TV_LEVEL and placed in the progress box by
        // progressBoxScope.c with uu.a_2.r, in the same box as the progress drawing.
        String levelText = Localization.getString(context, LocalizationKey.PROFILE__TV_LEVEL, user.getLevel());
        long levelColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
        AppText.text(levelText, R.style.fonts_caption_medium, context, progressBoxScope.c(modifierRoot, uu.a_2.r), levelColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        composerImpl.s();
        String levelLabel = Localization.getString(context, LocalizationKey.PROFILE__TV_LEVEL_TEXT);
        long levelLabelColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
        AppText.text(levelLabel, R.style.fonts_caption_medium, context,
                androidx.compose.foundation.layout.a_2.v(modifierRoot, eh.a_2.q0(R.dimen.small_padding, composerImpl), 0.0F, 0.0F, 0.0F, 14),
                levelLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        t1.c_2 starIcon = ne.b_2.C(R.drawable.ic_star, composerImpl, 6);
        String starDescription = c0_2.E(R.string.content_description, composerImpl);
        h1.n_2 starModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, eh.a_2.q0(R.dimen.default_padding, composerImpl),
                0.0F, 0.0F, 0.0F, 14);
        composerImpl.X(-2053055769);
        // expChanged takes bits 22-24 (0x1c00000), the onExpTvClicked slot at index 7 (1 + 3 × 7 =
        // 22), xored with 0xc00000 and tested against 8388608 (0x800000). The star, the exp text,
        // the coin and the balance all share it, and each forwards to onExpTvClicked.
        int expChanged = 0x1c00000 & changed ^ 0xc00000;
        int starInvalid = expChanged > 8388608 && composerImpl.g(onExpTvClicked) || (0xc00000 & changed) == 8388608 ? 1 : 0;
        Object starRemembered = composerImpl.N();
        hk.a_2 starClick = (hk.a_2) (starInvalid != 0 || starRemembered == empty
                ? p1_2.s(onExpTvClicked, 28, composerImpl) : starRemembered);
        composerImpl.t();
        q0_2.a(starIcon, starDescription, androidx.compose.foundation.a_2.j(starModifier, false, null, starClick, 7),
                com.bumptech.glide.d_2.o(R.color.yellowBase, composerImpl), composerImpl, 8, 0);
        // The exp value is formatted into PROFILE__TV_EXP and drawn clickable with
        // very_small_padding as its first padding value.
        String expText = Localization.getString(context, LocalizationKey.PROFILE__TV_EXP, user.getExp());
        long expColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
        h1.n_2 expModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, eh.a_2.q0(R.dimen.very_small_padding, composerImpl),
                0.0F, 0.0F, 0.0F, 14);
        composerImpl.X(-2053034233);
        int expInvalid = expChanged > 8388608 && composerImpl.g(onExpTvClicked) || (0xc00000 & changed) == 8388608 ? 1 : 0;
        Object expRemembered = composerImpl.N();
        hk.a_2 expClick = (hk.a_2) (expInvalid != 0 || expRemembered == empty
                ? p1_2.s(onExpTvClicked, 29, composerImpl) : expRemembered);
        composerImpl.t();
        AppText.text(expText, R.style.fonts_caption_medium, context,
                androidx.compose.foundation.a_2.j(expModifier, false, null, expClick, 7), expColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        composerImpl.X(-2053031677);
        // The coin and balance appear only on the viewer's own profile and only when showPurse is
        // true; showPurse has no effect on other profiles.
        if (lh.e_2.p(userId, viewerId) && showPurse) {
            t1.c_2 coinIcon = ne.b_2.C(R.drawable.ic_coin, composerImpl, 6);
            String coinDescription = c0_2.E(R.string.content_description, composerImpl);
            h1.n_2 coinModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, eh.a_2.q0(R.dimen.default_padding, composerImpl),
                    0.0F, 0.0F, 0.0F, 14);
            composerImpl.X(-2053019801);
            int coinInvalid = expChanged > 8388608 && composerImpl.g(onExpTvClicked) || (0xc00000 & changed) == 8388608 ? 1 : 0;
            Object coinRemembered = composerImpl.N();
            // Here the lambda comes from k8.a_2.p rather than p1_2.s, with 0 for the coin and 1
            // for the balance; the wrapped callback is still onExpTvClicked.
            hk.a_2 coinClick = (hk.a_2) (coinInvalid != 0 || coinRemembered == empty
                    ? k8.a_2.p(onExpTvClicked, 0, composerImpl) : coinRemembered);
            composerImpl.t();
            q0_2.a(coinIcon, coinDescription, androidx.compose.foundation.a_2.j(coinModifier, false, null, coinClick, 7),
                    com.bumptech.glide.d_2.o(R.color.yellowBase, composerImpl), composerImpl, 8, 0);
            PurseResponse purse = user.getPurse();
            // With no purse, String.valueOf receives a null object and the text becomes the four
            // characters "null"; otherwise it is the balance as a string.
            String balanceText = String.valueOf(purse != null ? purse.getBalance() : null);
            long balanceColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
            h1.n_2 balanceModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot,
                    eh.a_2.q0(R.dimen.very_small_padding, composerImpl), 0.0F, 0.0F, 0.0F, 14);
            composerImpl.X(-2053001081);
            int balanceInvalid = expChanged > 8388608 && composerImpl.g(onExpTvClicked) || (0xc00000 & changed) == 8388608 ? 1 : 0;
            Object balanceRemembered = composerImpl.N();
            hk.a_2 balanceClick = (hk.a_2) (balanceInvalid != 0 || balanceRemembered == empty
                    ? k8.a_2.p(onExpTvClicked, 1, composerImpl) : balanceRemembered);
            composerImpl.t();
            AppText.text(balanceText, R.style.fonts_caption_medium, context,
                    androidx.compose.foundation.a_2.j(balanceModifier, false, null, balanceClick, 7), balanceColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        }
        composerImpl.t();
        // This s() ends the level row; the skills and achievements sections follow directly in the
        // outer column.
        composerImpl.s();
        composerImpl.X(-51197326);
        // The skills strip appears when the current value is non-null with a size above 0; null
        // and empty behave the same.
        f1.s_2 skills = (f1.s_2) skillsState.getValue();
        if ((skills != null ? skills.size() : 0) > 0) {
            // Strip modifier, innermost first: default_padding as the second padding value,
            // Widgets.fadingEdge with default_padding, then c_2.f.
            h1.n_2 skillsBoxModifier = androidx.compose.foundation.layout.c_2.f(Widgets.fadingEdge(androidx.compose.foundation.layout.a_2.v(modifierRoot,
                    0.0F, eh.a_2.q0(R.dimen.default_padding, composerImpl), 0.0F, 0.0F, 13),
                    eh.a_2.q0(R.dimen.default_padding, composerImpl)));
            k0_2 skillsBoxPolicy = b0.n_2.e(topStart, false);
            int skillsBoxHash = ab.a_2.K(composerImpl);
            t1_2 skillsBoxLocals = composerImpl.z();
            h1.n_2 skillsBoxMaterialized = c0_2.A(composerImpl, skillsBoxModifier);
            r0_2 skillsBoxFactory = f2.f_2.a();
            if (!(composerImpl.y() instanceof u0.e_2)) {
                ab.a_2.T();
                throw null;
            }
            composerImpl.b0();
            if (composerImpl.C()) {
                composerImpl.m(skillsBoxFactory);
            } else {
                composerImpl.k0();
            }
            ne.b_2.E(composerImpl, skillsBoxPolicy, f2.f_2.c());
            ne.b_2.E(composerImpl, skillsBoxLocals, f2.f_2.e());
            r0.y_2 skillsBoxHashSetter = f2.f_2.b();
            if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), skillsBoxHash)) {
                p1_2.u(skillsBoxHash, composerImpl, skillsBoxHash, skillsBoxHashSetter);
            }
            ne.b_2.E(composerImpl, skillsBoxMaterialized, f2.f_2.d());
            // Item height and strip height both come from R.dimen.skill_in_project_height: one is
            // wrapped in d0.b_2 and passed to eh.a_2.i, the other is applied through c_2.g on the
            // strip modifier.
            d0.b_2 skillsRowHeight = new d0.b_2(eh.a_2.q0(R.dimen.skill_in_project_height, composerImpl));
            // eh.a_2.i receives default_padding through a_2.b and a SkillRowContent built from the
            // skills state, onSkillClicked, shouldLoadSkillsNextPage and context.
            eh.a_2.i(0, 500, null, null, null,
                    androidx.compose.foundation.layout.a_2.b(eh.a_2.q0(R.dimen.default_padding, composerImpl), 0.0F, 2), skillsRowHeight,
                    null, composerImpl,
                    androidx.compose.foundation.layout.c_2.g(modifierRoot, eh.a_2.q0(R.dimen.skill_in_project_height, composerImpl)),
                    new SkillRowContent(skillsState, onSkillClicked, shouldLoadSkillsNextPage, context), false, false);
            composerImpl.s();
        }
        composerImpl.t();
        composerImpl.X(-51154343);
        // The achievements section needs a non-null, non-empty list. It adds a header row (title,
        // a filler element, the show-all text and an arrow) and then a strip built like the skills
        // one but sized by item_achievement_xs_size.
        List achievements = (List) achievementsState.getValue();
        if ((achievements != null ? achievements.size() : 0) > 0) {
            h1.n_2 achievementsRowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F,
                    eh.a_2.q0(R.dimen.large_padding, composerImpl), 0.0F, 0.0F, 13));
            q1_2 achievementsRowPolicy = o1_2.a(levelRowStart, centerVertically, composerImpl, 48);
            int achievementsRowHash = ab.a_2.K(composerImpl);
            t1_2 achievementsRowLocals = composerImpl.z();
            h1.n_2 achievementsRowMaterialized = c0_2.A(composerImpl, achievementsRowModifier);
            r0_2 achievementsRowFactory = f2.f_2.a();
            if (!(composerImpl.y() instanceof u0.e_2)) {
                ab.a_2.T();
                throw null;
            }
            composerImpl.b0();
            if (composerImpl.C()) {
                composerImpl.m(achievementsRowFactory);
            } else {
                composerImpl.k0();
            }
            ne.b_2.E(composerImpl, achievementsRowPolicy, f2.f_2.c());
            ne.b_2.E(composerImpl, achievementsRowLocals, f2.f_2.e());
            r0.y_2 achievementsRowHashSetter = f2.f_2.b();
            if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), achievementsRowHash)) {
                p1_2.u(achievementsRowHash, composerImpl, achievementsRowHash, achievementsRowHashSetter);
            }
            ne.b_2.E(composerImpl, achievementsRowMaterialized, f2.f_2.d());
            AppText.text(Localization.getString(context, LocalizationKey.PROFILE__TV_ACHIEVEMENTS), R.style.fonts_brand_header2, context, null,
                    com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524264);
            // The element between the title and the show-all text takes a2.b_2.M(rowScope,
            // modifierRoot, 1.0F), the same call the subscribe buttons use.
            androidx.compose.foundation.layout.a_2.e(a2.b_2.M(rowScope, modifierRoot, 1.0F), composerImpl);
            String showAllText = Localization.getString(context, LocalizationKey.PROFILE__TV_SHOW_ALL);
            long showAllColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_secondary).resourceId, composerImpl);
            composerImpl.X(-2052916621);
            // Bits 19-21 (0x380000) belong to onAllAchievementsTvClicked at index 6 (1 + 3 × 6 =
            // 19). The show-all text and the arrow both use this test, and their lambdas come from
            // k8.a_2.p with 2 and 3.
            int allAchievementsChanged = 0x380000 & changed ^ 0x180000;
            int showAllInvalid = allAchievementsChanged > 1048576 && composerImpl.g(onAllAchievementsTvClicked) || (0x180000 & changed) == 1048576 ? 1 : 0;
            Object showAllRemembered = composerImpl.N();
            hk.a_2 showAllClick = (hk.a_2) (showAllInvalid != 0 || showAllRemembered == empty
                    ? k8.a_2.p(onAllAchievementsTvClicked, 2, composerImpl) : showAllRemembered);
            composerImpl.t();
            AppText.text(showAllText, R.style.fonts_caption_medium, context,
                    androidx.compose.foundation.a_2.j(modifierRoot, false, null, showAllClick, 7), showAllColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
            t1.c_2 arrowIcon = ne.b_2.C(R.drawable.ic_arrow_next, composerImpl, 6);
            String arrowDescription = c0_2.E(R.string.content_description, composerImpl);
            h1.n_2 arrowModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, eh.a_2.q0(R.dimen.smallest_padding, composerImpl),
                    0.0F, 0.0F, 0.0F, 14);
            composerImpl.X(-2052903693);
            int arrowInvalid = allAchievementsChanged > 1048576 && composerImpl.g(onAllAchievementsTvClicked) || (0x180000 & changed) == 1048576 ? 1 : 0;
            Object arrowRemembered = composerImpl.N();
            hk.a_2 arrowClick = (hk.a_2) (arrowInvalid != 0 || arrowRemembered == empty
                    ? k8.a_2.p(onAllAchievementsTvClicked, 3, composerImpl) : arrowRemembered);
            composerImpl.t();
            q0_2.a(arrowIcon, arrowDescription, androidx.compose.foundation.a_2.j(arrowModifier, false, null, arrowClick, 7),
                    com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_secondary).resourceId, composerImpl), composerImpl, 8, 0);
            composerImpl.s();
            // Same modifier chain as the skills strip: default_padding as the second padding
            // value, fadingEdge with default_padding, then c_2.f.
            h1.n_2 achievementsBoxModifier = androidx.compose.foundation.layout.c_2.f(Widgets.fadingEdge(androidx.compose.foundation.layout.a_2.v(modifierRoot,
                    0.0F, eh.a_2.q0(R.dimen.default_padding, composerImpl), 0.0F, 0.0F, 13),
                    eh.a_2.q0(R.dimen.default_padding, composerImpl)));
            k0_2 achievementsBoxPolicy = b0.n_2.e(topStart, false);
            int achievementsBoxHash = ab.a_2.K(composerImpl);
            t1_2 achievementsBoxLocals = composerImpl.z();
            h1.n_2 achievementsBoxMaterialized = c0_2.A(composerImpl, achievementsBoxModifier);
            r0_2 achievementsBoxFactory = f2.f_2.a();
            if (!(composerImpl.y() instanceof u0.e_2)) {
                ab.a_2.T();
                throw null;
            }
            composerImpl.b0();
            if (composerImpl.C()) {
                composerImpl.m(achievementsBoxFactory);
            } else {
                composerImpl.k0();
            }
            ne.b_2.E(composerImpl, achievementsBoxPolicy, f2.f_2.c());
            ne.b_2.E(composerImpl, achievementsBoxLocals, f2.f_2.e());
            r0.y_2 achievementsBoxHashSetter = f2.f_2.b();
            if (composerImpl.C() || !lh.e_2.p(composerImpl.N(), achievementsBoxHash)) {
                p1_2.u(achievementsBoxHash, composerImpl, achievementsBoxHash, achievementsBoxHashSetter);
            }
            ne.b_2.E(composerImpl, achievementsBoxMaterialized, f2.f_2.d());
            d0.b_2 achievementSize = new d0.b_2(eh.a_2.q0(R.dimen.item_achievement_xs_size, composerImpl));
            // The strip receives an AchievementRowContent holding achievementsState,
            // onAchievementClicked, context and the constant 1, with item_achievement_xs_size as
            // both item and strip size.
            eh.a_2.i(0, 500, null, null, null,
                    androidx.compose.foundation.layout.a_2.b(eh.a_2.q0(R.dimen.default_padding, composerImpl), 0.0F, 2), achievementSize,
                    null, composerImpl,
                    androidx.compose.foundation.layout.c_2.g(modifierRoot, eh.a_2.q0(R.dimen.item_achievement_xs_size, composerImpl)),
                    new AchievementRowContent(achievementsState, onAchievementClicked, context, 1), false, false);
            composerImpl.s();
        }
        composerImpl.t();
        composerImpl.X(-51058976);
        // The projects title appears only when projectsCount is above 0, with null treated as 0 as
        // in the counter.
        if ((projectsCount != null ? projectsCount.intValue() : 0) > 0) {
            String projectsTitle = Localization.getString(context, LocalizationKey.PROFILE__TV_PROJECTS);
            long projectsTitleColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
            AppText.text(projectsTitle, R.style.fonts_brand_header2, context,
                    androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F, eh.a_2.q0(R.dimen.default_padding, composerImpl), 0.0F,
                    eh.a_2.q0(R.dimen.small_padding, composerImpl), 5), projectsTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        }
        composerImpl.t();
        composerImpl.s();
        // The restart object gets the resolved subscribedState, subscribeAction, unsubscribeAction
        // and chatAction in place of the raw parameters, together with the original changed,
        // changed1 and defaults. When u() returns null, nothing is attached.
        x1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.e(new ProfileHeaderRestart(user, projectsCount, subscribedState, onProjectsClicked, onFollowersClicked,
                    onFollowingsClicked, onAllAchievementsTvClicked, onExpTvClicked, onReferenceClicked, onSkillClicked,
                    shouldLoadSkillsNextPage, onAchievementClicked, subscribeAction, unsubscribeAction, chatAction,
                    onLinkClicked, showPurse, showReferences, viewModel, context, changed, changed1, defaults));
        }
    }

    /**
     * Draws one clickable social network icon: the drawable from network.getIconRes(), sized by
     * rounded_medium_button_icon_size, with small_padding as its third padding value. A tap
     * reaches onReferenceClicked through a BoundCallback carrying this link.
     */
    public static final void SocialLinkIcon(hk.k_2 onReferenceClicked, SocialNetwork network, String link, u0.l_2 composer) {
        u0.p_2 composerImpl = (u0.p_2) composer;
        composerImpl.X(2018497111);
        t1.c_2 icon = ne.b_2.C(network.getIconRes(), composerImpl, 0);
        String description = c0_2.E(R.string.content_description, composerImpl);
        h1.n_2 iconModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.v(h1.k_2.b, 0.0F,
                0.0F, eh.a_2.q0(R.dimen.small_padding, composerImpl), 0.0F, 11),
                eh.a_2.q0(R.dimen.rounded_medium_button_icon_size, composerImpl));
        composerImpl.X(977401259);
        // The non-short-circuit | makes both g calls, for onReferenceClicked and for link, run on
        // every pass before the result is tested.
        boolean invalid = composerImpl.g(onReferenceClicked) | composerImpl.g(link);
        Object remembered = composerImpl.N();
        // A new BoundCallback(onReferenceClicked, 22, link) is built and handed to h0 only when a
        // g call returned true or N() gave the sentinel ol.p_2.f; otherwise the object from N() is
        // reused as the click action.
        if (invalid || remembered == ol.p_2.f) {
            remembered = new BoundCallback(onReferenceClicked, 22, link);
            composerImpl.h0(remembered);
        }
        hk.a_2 onClick = (hk.a_2) remembered;
        composerImpl.q(false);
        // The fourth argument is o1.v_2.f, where ProfileHeader's icons pass colors resolved from
        // the theme; the click is attached through a_2.j with the same false, null and 7 arguments
        // used elsewhere in this class.
        q0_2.a(icon, description, androidx.compose.foundation.a_2.j(iconModifier, false, null, onClick, 7), o1.v_2.f, composerImpl, 3080, 0);
        composerImpl.q(false);
    }
}
