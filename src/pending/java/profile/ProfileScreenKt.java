package profile;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import localization.StringResolver;
import localization.StringKey;
import achievements.AchievementRowContent;

import android.content.Context;

import app.lazy.s1_2;

import callbacks.BoundCallback;

import composables.ContextRestartLambda;


import f0.g0_2;

import java.util.HashMap;
import java.util.List;


import o0.q0_2;


import online.torterio.R;
import online.torterio.remote.profile.InstitutionResponse;
import online.torterio.remote.profile.ProfileResponse;
import online.torterio.remote.profile.PurseResponse;
import online.torterio.remote.profile.employee.EmployeesProfileResponse;
import online.torterio.remote.profile.geo.locality.LocalityResponse;


import s4.p1_2;


import settings.AppSettings;
import settings.Settings;

import skills.SkillRowContent;

import social.SocialNetwork;

import typography.AppText;


import uikit.UiKit;

import user.ProfileUser;

import widgets.Widgets;

public abstract class ProfileScreenKt {

    /**
     * Draws the guru badge: a caption and an icon in a padded, rounded row tinted from the
     * icons_accent1 theme attribute. The colour is resolved from the context on every call.
     */
    public static final void GuruSection(Context context, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1437359555);
        Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Vertical centerVertically = uu.a_2.x;
        Modifier.Companion modifierRoot = Modifier.Companion;
        Modifier rowModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(modifierRoot,
                i0.f_2.a(PrimitiveResources_androidKt.dimensionResource(R.dimen.large_corner_radius, composerImpl, 0))),
                com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.icons_accent1).resourceId, composerImpl)),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.blob_horizontal_padding, composerImpl, 0), 0.0F, 2);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(centerArrangement, centerVertically, composerImpl, 54);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Building the node stops with a throw when the applier is not Applier. No badge node is
        // created with a different applier.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowPolicy)) { composerImpl.updateRememberedValue(rowPolicy); composerImpl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written on first insertion, or when the stored value differs from it.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), keyHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
        HashMap translations = StringResolver.cache;
        String guruLabel = StringResolver.resolve(context, StringKey.PROFILE__TV_GURU);
        long textColor = com.bumptech.glide.d_2.o(R.color.stableTextDefault, composerImpl);
        AppText.text(guruLabel, R.style.fonts_caption3_medium, context, null, textColor, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composerImpl, 560, 0, 524264);
        q0_2.a(PainterResources_androidKt.painterResource(R.drawable.ic_guru, composerImpl, 6), StringResources_androidKt.stringResource(R.string.content_description, composerImpl, 0),
                androidx.compose.foundation.layout.a_2.r(modifierRoot, PrimitiveResources_androidKt.dimensionResource(R.dimen.smallest_padding, composerImpl, 0)),
                com.bumptech.glide.d_2.o(R.color.stableTextDefault, composerImpl), composerImpl, 8, 0);
        composerImpl.endNode();
        // A restart target is set only when a scope exists. The restart captures the context and
        // the changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContextRestartLambda(context, changed, 2));
        }
    }

    /**
     * Renders the profile header: avatar, counters, follow and chat buttons, name, links,
     * location, institution, about text, level and experience, skills, achievements and the
     * projects title. Bits in defaults select fallbacks for omitted arguments: 4 for isSubscribed,
     * 0x1000, 0x2000 and 0x4000 for the subscribe, unsubscribe and chat actions.
     */
    public static final void ProfileHeader(ProfileUser user, Integer projectsCount, State isSubscribed,
            Function0 onProjectsClicked, Function0 onFollowersClicked, Function0 onFollowingsClicked,
            Function0 onAllAchievementsTvClicked, Function0 onExpTvClicked, Function1 onReferenceClicked,
            Function1 onSkillClicked, Function1 shouldLoadSkillsNextPage, Function1 onAchievementClicked,
            Function0 onSubscribeClicked, Function0 onUnsubscribeClicked, Function0 onChatClicked, Function1 onLinkClicked,
            boolean showPurse, boolean showReferences, ProfileViewModel viewModel, Context context, Composer composer,
            int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(onProjectsClicked, "onProjectsClicked");
        Intrinsics.checkNotNullParameter(onFollowersClicked, "onFollowersClicked");
        Intrinsics.checkNotNullParameter(onFollowingsClicked, "onFollowingsClicked");
        Intrinsics.checkNotNullParameter(onAllAchievementsTvClicked, "onAllAchievementsTvClicked");
        Intrinsics.checkNotNullParameter(onExpTvClicked, "onExpTvClicked");
        Intrinsics.checkNotNullParameter(onReferenceClicked, "onReferenceClicked");
        Intrinsics.checkNotNullParameter(onSkillClicked, "onSkillClicked");
        Intrinsics.checkNotNullParameter(shouldLoadSkillsNextPage, "shouldLoadSkillsNextPage");
        Intrinsics.checkNotNullParameter(onAchievementClicked, "onAchievementClicked");
        Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1844870681);
        State subscribedState;
        // When bit 4 is set, the subscription state starts as false. The follow row then shows the
        // subscribe button until someone replaces the state.
        if ((defaults & 4) != 0) {
            subscribedState = xm.v_2.o0(Boolean.FALSE);
        } else {
            subscribedState = isSubscribed;
        }
        Function0 subscribeAction;
        // Omitted subscribe, unsubscribe and chat actions become no-op singletons. The buttons
        // below can then always take a non-null handler.
        if ((defaults & 0x1000) != 0) {
            subscribeAction = NoOpSubscribe.INSTANCE;
        } else {
            subscribeAction = onSubscribeClicked;
        }
        Function0 unsubscribeAction;
        if ((defaults & 0x2000) != 0) {
            unsubscribeAction = NoOpUnsubscribe.INSTANCE;
        } else {
            unsubscribeAction = onUnsubscribeClicked;
        }
        Function0 chatAction;
        if ((defaults & 0x4000) != 0) {
            chatAction = NoOpChat.INSTANCE;
        } else {
            chatAction = onChatClicked;
        }
        MutableState skillsState = com.bumptech.glide.c_2.h0(viewModel.getSkills(), composerImpl);
        State achievementsState = com.bumptech.glide.c_2.h0(viewModel.getAchievements(), composerImpl);
        Modifier.Companion modifierRoot = Modifier.Companion;
        Modifier columnModifier = androidx.compose.foundation.layout.c_2.f(modifierRoot);
        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal startAlignment = uu.a_2.z;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
        ComposeUiNode.Companion.getClass();
        Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(columnFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnLocals)) { composerImpl.updateRememberedValue(columnLocals); composerImpl.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 columnHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(columnHash)); composerImpl.apply(Integer.valueOf(columnHash), columnHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnMaterialized)) { composerImpl.updateRememberedValue(columnMaterialized); composerImpl.apply(columnMaterialized, ComposeUiNode.Companion.getSetModifier()); }
        Modifier headerRowModifier = androidx.compose.foundation.layout.c_2.f(modifierRoot);
        Alignment.Vertical centerVertically = uu.a_2.x;
        Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
        MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composerImpl, 48);
        int headerRowHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap headerRowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier headerRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerRowModifier);
        Function0 headerRowFactory = ComposeUiNode.Companion.getConstructor();
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(headerRowFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerRowPolicy)) { composerImpl.updateRememberedValue(headerRowPolicy); composerImpl.apply(headerRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerRowLocals)) { composerImpl.updateRememberedValue(headerRowLocals); composerImpl.apply(headerRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 headerRowHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerRowHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(headerRowHash)); composerImpl.apply(Integer.valueOf(headerRowHash), headerRowHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerRowMaterialized)) { composerImpl.updateRememberedValue(headerRowMaterialized); composerImpl.apply(headerRowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
        Alignment topStart = uu.a_2.n;
        MeasurePolicy avatarBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
        int avatarBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap avatarBoxLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier avatarBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierRoot);
        Function0 avatarBoxFactory = ComposeUiNode.Companion.getConstructor();
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(avatarBoxFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), avatarBoxPolicy)) { composerImpl.updateRememberedValue(avatarBoxPolicy); composerImpl.apply(avatarBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), avatarBoxLocals)) { composerImpl.updateRememberedValue(avatarBoxLocals); composerImpl.apply(avatarBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 avatarBoxHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), avatarBoxHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(avatarBoxHash)); composerImpl.apply(Integer.valueOf(avatarBoxHash), avatarBoxHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), avatarBoxMaterialized)) { composerImpl.updateRememberedValue(avatarBoxMaterialized); composerImpl.apply(avatarBoxMaterialized, ComposeUiNode.Companion.getSetModifier()); }
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        String avatarUrl = user.getAvatarUrl();
        on.a_2 contentScale = uu.a_2.d_3;
        String avatarDescription = StringResources_androidKt.stringResource(R.string.content_description, composerImpl, 0);
        q8.p_2 placeholder = new q8.p_2(R.drawable.avatar_placeholder_circle);
        // The avatar padding is computed between X and t calls. Keep this pair around the
        // guru-dependent value so that the other X and t calls stay aligned when isGuru changes.
        composerImpl.startReplaceGroup(1828135386);
        // Leaves room under the avatar for the guru badge
        float avatarBottomPadding = user.isGuru() ? PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0) : 0;
        composerImpl.endReplaceGroup();
        xm.v_2.j(avatarUrl, avatarDescription,
                androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.v(modifierRoot,
                0.0F, 0.0F, 0.0F, avatarBottomPadding, 7), PrimitiveResources_androidKt.dimensionResource(R.dimen.profile_avatar_frame_size, composerImpl, 0)), i0.f_2.c()), null, contentScale,
                0.0F, null, placeholder, null, null, null, composerImpl, 24576, 0, 1896);
        composerImpl.startReplaceGroup(1828143135);
        // The guru badge sits in its own box over the avatar, aligned by the boxScope alignment.
        // It is drawn only for guru users, matching the padding reserved above.
        if (user.isGuru()) {
            Modifier guruBoxModifier = boxScope.c(modifierRoot, uu.a_2.u);
            MeasurePolicy guruBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int guruBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap guruBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier guruBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, guruBoxModifier);
            Function0 guruBoxFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(guruBoxFactory);
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), guruBoxPolicy)) { composerImpl.updateRememberedValue(guruBoxPolicy); composerImpl.apply(guruBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), guruBoxLocals)) { composerImpl.updateRememberedValue(guruBoxLocals); composerImpl.apply(guruBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 guruBoxHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), guruBoxHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(guruBoxHash)); composerImpl.apply(Integer.valueOf(guruBoxHash), guruBoxHashSetter);
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), guruBoxMaterialized)) { composerImpl.updateRememberedValue(guruBoxMaterialized); composerImpl.apply(guruBoxMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // The badge is passed changed flags of 8, not this composable's own flags.
            GuruSection(context, composerImpl, 8);
            composerImpl.endNode();
        }
        composerImpl.endReplaceGroup();
        composerImpl.endNode();
        Modifier infoColumnModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.c_2.g(modifierRoot,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.profile_avatar_frame_size, composerImpl, 0)), PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0));
        String userId = user.id;
        String viewerId = user.viewerId;
        // The info column's vertical arrangement depends on whether the profile is the viewer's
        // own (id equals viewerId). On other profiles a button row is added below the counters,
        // and the spacing differs accordingly.
        MeasurePolicy infoColumnPolicy = ColumnKt.columnMeasurePolicy(!Intrinsics.areEqual(userId, viewerId) ? b0.h_2.b() : b0.h_2.a(), startAlignment, composerImpl, 0);
        int infoColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap infoColumnLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier infoColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, infoColumnModifier);
        Function0 infoColumnFactory = ComposeUiNode.Companion.getConstructor();
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(infoColumnFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), infoColumnPolicy)) { composerImpl.updateRememberedValue(infoColumnPolicy); composerImpl.apply(infoColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), infoColumnLocals)) { composerImpl.updateRememberedValue(infoColumnLocals); composerImpl.apply(infoColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 infoColumnHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), infoColumnHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(infoColumnHash)); composerImpl.apply(Integer.valueOf(infoColumnHash), infoColumnHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), infoColumnMaterialized)) { composerImpl.updateRememberedValue(infoColumnMaterialized); composerImpl.apply(infoColumnMaterialized, ComposeUiNode.Companion.getSetModifier()); }
        Modifier countersRowModifier = androidx.compose.foundation.layout.c_2.f(modifierRoot);
        Arrangement.HorizontalOrVertical countersArrangement = b0.h_2.b();
        Alignment.Vertical rowAlignment = uu.a_2.w_3;
        MeasurePolicy countersRowPolicy = RowKt.rowMeasurePolicy(countersArrangement, rowAlignment, composerImpl, 6);
        int countersRowHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap countersRowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier countersRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, countersRowModifier);
        Function0 countersRowFactory = ComposeUiNode.Companion.getConstructor();
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(countersRowFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), countersRowPolicy)) { composerImpl.updateRememberedValue(countersRowPolicy); composerImpl.apply(countersRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), countersRowLocals)) { composerImpl.updateRememberedValue(countersRowLocals); composerImpl.apply(countersRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 countersRowHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), countersRowHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(countersRowHash)); composerImpl.apply(Integer.valueOf(countersRowHash), countersRowHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), countersRowMaterialized)) { composerImpl.updateRememberedValue(countersRowMaterialized); composerImpl.apply(countersRowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
        Alignment.Horizontal centerHorizontally = uu.a_2.A;
        MeasurePolicy projectsColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composerImpl, 48);
        int projectsColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap projectsColumnLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier projectsColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierRoot);
        Function0 projectsColumnFactory = ComposeUiNode.Companion.getConstructor();
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(projectsColumnFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), projectsColumnPolicy)) { composerImpl.updateRememberedValue(projectsColumnPolicy); composerImpl.apply(projectsColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), projectsColumnLocals)) { composerImpl.updateRememberedValue(projectsColumnLocals); composerImpl.apply(projectsColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 projectsColumnHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), projectsColumnHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(projectsColumnHash)); composerImpl.apply(Integer.valueOf(projectsColumnHash), projectsColumnHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), projectsColumnMaterialized)) { composerImpl.updateRememberedValue(projectsColumnMaterialized); composerImpl.apply(projectsColumnMaterialized, ComposeUiNode.Companion.getSetModifier()); }
        // A null project count is shown as 0, not as the string "null".
        String projectsText = String.valueOf(projectsCount != null ? projectsCount.intValue() : 0);
        long projectsColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
        composerImpl.startReplaceGroup(-59264093);
        // & binds tighter than ^, so this is (changed & 0x1c00) ^ 0xc00. For example, bits 0x800
        // give 0x400 (1024), which is not above 2048, but the second test (changed & 0xc00) ==
        // 2048 still marks the click as changed. Bits 0x1000 give 0x1c00 (7168), which is above
        // 2048, so g is asked about onProjectsClicked.
        int projectsChanged = changed & 0x1c00 ^ 0xc00;
        // The count text and the label below use the same mask test. Both click targets therefore
        // refresh together when onProjectsClicked changes.
        int projectsCountInvalid = projectsChanged > 2048 && composerImpl.changed(onProjectsClicked) || (changed & 0xc00) == 2048 ? 1 : 0;
        Object projectsCountRemembered = composerImpl.rememberedValue();
        g0_2 empty = ol.p_2.f;
        // The stored lambda is reused unless the handler changed or the slot still holds the empty
        // marker. Tag 22 differs from the label's 23, so the two lambdas are distinct.
        Function0 projectsCountClick = (Function0) (projectsCountInvalid != 0 || projectsCountRemembered == empty
                ? p1_2.s(onProjectsClicked, 22, composerImpl) : projectsCountRemembered);
        composerImpl.endReplaceGroup();
        AppText.text(projectsText, R.style.fonts_subhead_medium, context,
                androidx.compose.foundation.a_2.j(modifierRoot, false, null, projectsCountClick, 7), projectsColor, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        HashMap projectsTranslations = StringResolver.cache;
        String projectsLabel = StringResolver.resolve(context, StringKey.PROFILE__TV_PROJECTS);
        long projectsLabelColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_secondary).resourceId, composerImpl);
        composerImpl.startReplaceGroup(-59243197);
        int projectsLabelInvalid = projectsChanged > 2048 && composerImpl.changed(onProjectsClicked) || (changed & 0xc00) == 2048 ? 1 : 0;
        Object projectsLabelRemembered = composerImpl.rememberedValue();
        Function0 projectsLabelClick = (Function0) (projectsLabelInvalid != 0 || projectsLabelRemembered == empty
                ? p1_2.s(onProjectsClicked, 23, composerImpl) : projectsLabelRemembered);
        composerImpl.endReplaceGroup();
        AppText.text(projectsLabel, R.style.fonts_caption2_regular, context,
                androidx.compose.foundation.a_2.j(modifierRoot, false, null, projectsLabelClick, 7), projectsLabelColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        composerImpl.endNode();
        MeasurePolicy followersColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composerImpl, 48);
        int followersColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap followersColumnLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier followersColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierRoot);
        Function0 followersColumnFactory = ComposeUiNode.Companion.getConstructor();
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(followersColumnFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), followersColumnPolicy)) { composerImpl.updateRememberedValue(followersColumnPolicy); composerImpl.apply(followersColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), followersColumnLocals)) { composerImpl.updateRememberedValue(followersColumnLocals); composerImpl.apply(followersColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 followersColumnHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), followersColumnHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(followersColumnHash)); composerImpl.apply(Integer.valueOf(followersColumnHash), followersColumnHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), followersColumnMaterialized)) { composerImpl.updateRememberedValue(followersColumnMaterialized); composerImpl.apply(followersColumnMaterialized, ComposeUiNode.Companion.getSetModifier()); }
        String followersText = String.valueOf(user.getFollowersCount());
        long followersColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
        composerImpl.startReplaceGroup(-59221880);
        // Same scheme as the projects counter, one field higher: (changed & 0xe000) ^ 0x6000. It
        // is compared with 16384, and the second test is (changed & 0x6000) == 16384.
        int followersChanged = 0xe000 & changed ^ 0x6000;
        int followersCountInvalid = followersChanged > 16384 && composerImpl.changed(onFollowersClicked) || (changed & 0x6000) == 16384 ? 1 : 0;
        Object followersCountRemembered = composerImpl.rememberedValue();
        Function0 followersCountClick = (Function0) (followersCountInvalid != 0 || followersCountRemembered == empty
                ? p1_2.s(onFollowersClicked, 24, composerImpl) : followersCountRemembered);
        composerImpl.endReplaceGroup();
        AppText.text(followersText, R.style.fonts_subhead_medium, context,
                androidx.compose.foundation.a_2.j(modifierRoot, false, null, followersCountClick, 7), followersColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        String followersLabel = StringResolver.resolve(context, StringKey.PROFILE__TV_FOLLOWERS);
        long followersLabelColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_secondary).resourceId, composerImpl);
        composerImpl.startReplaceGroup(-59202840);
        int followersLabelInvalid = followersChanged > 16384 && composerImpl.changed(onFollowersClicked) || (changed & 0x6000) == 16384 ? 1 : 0;
        Object followersLabelRemembered = composerImpl.rememberedValue();
        Function0 followersLabelClick = (Function0) (followersLabelInvalid != 0 || followersLabelRemembered == empty
                ? p1_2.s(onFollowersClicked, 25, composerImpl) : followersLabelRemembered);
        composerImpl.endReplaceGroup();
        AppText.text(followersLabel, R.style.fonts_caption2_regular, context,
                androidx.compose.foundation.a_2.j(modifierRoot, false, null, followersLabelClick, 7), followersLabelColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        composerImpl.endNode();
        MeasurePolicy followingsColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composerImpl, 48);
        int followingsColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap followingsColumnLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier followingsColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierRoot);
        Function0 followingsColumnFactory = ComposeUiNode.Companion.getConstructor();
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(followingsColumnFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), followingsColumnPolicy)) { composerImpl.updateRememberedValue(followingsColumnPolicy); composerImpl.apply(followingsColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), followingsColumnLocals)) { composerImpl.updateRememberedValue(followingsColumnLocals); composerImpl.apply(followingsColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 followingsColumnHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), followingsColumnHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(followingsColumnHash)); composerImpl.apply(Integer.valueOf(followingsColumnHash), followingsColumnHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), followingsColumnMaterialized)) { composerImpl.updateRememberedValue(followingsColumnMaterialized); composerImpl.apply(followingsColumnMaterialized, ComposeUiNode.Companion.getSetModifier()); }
        String followingsText = String.valueOf(user.getFollowingsCount());
        long followingsColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
        composerImpl.startReplaceGroup(-59183319);
        // Followings use bits 0x70000, XOR 0x30000, with a threshold of 131072. This is the same
        // test shape as the other counters.
        int followingsChanged = 0x70000 & changed ^ 0x30000;
        int followingsCountInvalid = followingsChanged > 131072 && composerImpl.changed(onFollowingsClicked) || (0x30000 & changed) == 131072 ? 1 : 0;
        Object followingsCountRemembered = composerImpl.rememberedValue();
        Function0 followingsCountClick = (Function0) (followingsCountInvalid != 0 || followingsCountRemembered == empty
                ? p1_2.s(onFollowingsClicked, 26, composerImpl) : followingsCountRemembered);
        composerImpl.endReplaceGroup();
        AppText.text(followingsText, R.style.fonts_subhead_medium, context,
                androidx.compose.foundation.a_2.j(modifierRoot, false, null, followingsCountClick, 7), followingsColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        String followingsLabel = StringResolver.resolve(context, StringKey.PROFILE__TV_FOLLOWINGS);
        long followingsLabelColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_secondary).resourceId, composerImpl);
        composerImpl.startReplaceGroup(-59164215);
        int followingsLabelInvalid = followingsChanged > 131072 && composerImpl.changed(onFollowingsClicked) || (0x30000 & changed) == 131072 ? 1 : 0;
        Object followingsLabelRemembered = composerImpl.rememberedValue();
        Function0 followingsLabelClick = (Function0) (followingsLabelInvalid != 0 || followingsLabelRemembered == empty
                ? p1_2.s(onFollowingsClicked, 27, composerImpl) : followingsLabelRemembered);
        composerImpl.endReplaceGroup();
        AppText.text(followingsLabel, R.style.fonts_caption2_regular, context,
                androidx.compose.foundation.a_2.j(modifierRoot, false, null, followingsLabelClick, 7), followingsLabelColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        composerImpl.endNode();
        composerImpl.endNode();
        composerImpl.startReplaceGroup(1828292787);
        // The follow and chat buttons appear only on someone else's profile. A user never sees a
        // button to follow themselves.
        boolean isOwnProfile = Intrinsics.areEqual(userId, viewerId);
        s1_2 rowScope = s1_2.a;
        if (!isOwnProfile) {
            Modifier buttonsRowModifier = androidx.compose.foundation.layout.c_2.f(modifierRoot);
            MeasurePolicy buttonsRowPolicy = RowKt.rowMeasurePolicy(rowStart, rowAlignment, composerImpl, 0);
            int buttonsRowHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap buttonsRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonsRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonsRowModifier);
            Function0 buttonsRowFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(buttonsRowFactory);
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), buttonsRowPolicy)) { composerImpl.updateRememberedValue(buttonsRowPolicy); composerImpl.apply(buttonsRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), buttonsRowLocals)) { composerImpl.updateRememberedValue(buttonsRowLocals); composerImpl.apply(buttonsRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 buttonsRowHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), buttonsRowHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(buttonsRowHash)); composerImpl.apply(Integer.valueOf(buttonsRowHash), buttonsRowHashSetter);
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), buttonsRowMaterialized)) { composerImpl.updateRememberedValue(buttonsRowMaterialized); composerImpl.apply(buttonsRowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // Not subscribed shows the primary subscribe button; subscribed shows the secondary
            // unsubscribe button with its icon. Only one of the two exists at a time.
            if (!(Boolean) subscribedState.getValue()) {
                composerImpl.startReplaceGroup(1252775219);
                UiKit.primaryButton(null, StringResolver.resolve(context, StringKey.USER__BTN_SUBSCRIBE), null,
                        subscribeAction, a2.b_2.M(rowScope, modifierRoot, 1.0F), context, composerImpl,
                        changed1 << 3 & 0x1c00 | 0x40000, 5);
            } else {
                composerImpl.startReplaceGroup(1253504680);
                UiKit.secondaryButton(R.drawable.ic_subscribed, StringResolver.resolve(context, StringKey.USER__BTN_UNSUBSCRIBE),
                        null, unsubscribeAction, a2.b_2.M(rowScope, modifierRoot, 1.0F), context, composerImpl,
                        changed1 & 0x1c00 | 0x40006, 4);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-790828724);
            // The chat button and its spacer appear only when the view model allows chat.
            // Otherwise the subscribe or unsubscribe button fills the row alone.
            if (viewModel.isChatAvailable()) {
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.o(modifierRoot,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0)), composerImpl);
                UiKit.secondaryButton(null, StringResolver.resolve(context, StringKey.USER__BTN_CHAT), null, chatAction,
                        null, context, composerImpl, changed1 >> 3 & 0x1c00 | 0x40000, 21);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        composerImpl.endReplaceGroup();
        composerImpl.endNode();
        composerImpl.endNode();
        Modifier nameRowModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.smaller_padding, composerImpl, 0), 0.0F, 0.0F, 13);
        MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composerImpl, 48);
        int nameRowHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap nameRowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, nameRowModifier);
        Function0 nameRowFactory = ComposeUiNode.Companion.getConstructor();
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nameRowFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), nameRowPolicy)) { composerImpl.updateRememberedValue(nameRowPolicy); composerImpl.apply(nameRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), nameRowLocals)) { composerImpl.updateRememberedValue(nameRowLocals); composerImpl.apply(nameRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 nameRowHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), nameRowHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(nameRowHash)); composerImpl.apply(Integer.valueOf(nameRowHash), nameRowHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), nameRowMaterialized)) { composerImpl.updateRememberedValue(nameRowMaterialized); composerImpl.apply(nameRowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
        composerImpl.startReplaceGroup(-2053320796);
        AppSettings settings = viewModel.getSettings();
        on.a_2 settingsDefaults = Settings.DEFAULTS;
        // The name block shows only when the personal-data preference is on (default false).
        // Breaking out of fullName skips the name text entirely.
        fullName: {
            if (settings.preferences.getBoolean("option_user_profile_personal_data", false)) {
                EmployeesProfileResponse employee = user.getEmployee();
                employeeCheck: {
                    // An employee id of exactly 0 counts as no employee, and so does a null id.
                    // Only a non-null, non-zero id skips the blank-name check below.
                    if ((employee != null ? employee.getId() : null) != null) {
                        Long employeeId = user.getEmployee().getId();
                        if (employeeId == null || employeeId.longValue() != 0L) {
                            break employeeCheck;
                        }
                    }
                    String firstName = user.getFirstName();
                    // Without a real employee, the name text is dropped when both first and last
                    // name fail the k1 test (null also fails). One usable part is enough to show
                    // the name.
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
                    // The employee's names take priority over the user's whenever the employee id
                    // is non-null and non-zero. This mirrors the check above, so the two branches
                    // must stay in agreement.
                    if ((employeeForName != null ? employeeForName.getId() : null) != null) {
                        Long employeeForNameId = user.getEmployee().getId();
                        if (employeeForNameId == null || employeeForNameId.longValue() != 0L) {
                            StringKey employeeNameKey = StringKey.PROFILE__TV_FULL_NAME;
                            Object[] employeeNameArgs = new Object[2];
                            String employeeFirstName = user.getEmployee().getFirstName();
                            // Null name parts become empty strings, so the formatted full name
                            // never contains the text "null". A missing first name just leaves a
                            // leading gap.
                            employeeNameArgs[0] = employeeFirstName == null ? "" : employeeFirstName;
                            String employeeLastName = user.getEmployee().getLastName();
                            employeeNameArgs[1] = employeeLastName == null ? "" : employeeLastName;
                            fullNameText = StringResolver.resolve(context, employeeNameKey, employeeNameArgs);
                            break nameResolved;
                        }
                    }
                    StringKey userNameKey = StringKey.PROFILE__TV_FULL_NAME;
                    Object[] userNameArgs = new Object[2];
                    String userFirstName = user.getFirstName();
                    userNameArgs[0] = userFirstName == null ? "" : userFirstName;
                    String userLastName = user.getLastName();
                    userNameArgs[1] = userLastName == null ? "" : userLastName;
                    fullNameText = StringResolver.resolve(context, userNameKey, userNameArgs);
                }
                long fullNameColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
                AppText.text(fullNameText, R.style.fonts_text_medium, context,
                        androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0),
                        0.0F, 11), fullNameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 560, 0, 524256);
            }
        }
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-2053271799);
        // Links are drawn only when references are enabled and the links object exists. Each
        // network still needs its own non-blank link.
        if (showReferences && user.getSocialLinks() != null) {
            for (SocialNetwork network : SocialNetwork.values()) {
                int ordinal = network.ordinal();
                String link;
                // Ordinal 0 maps to the first link and ordinal 1 to the second. Any further
                // network values are skipped, so adding one to the enum shows nothing until a
                // branch is added here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Skipped networks still call X and then t. Every loop pass therefore
                        // pairs these calls, like the drawn ones that close at the bottom of the
                        // loop.
                        composerImpl.startReplaceGroup(847779952);
                        composerImpl.endReplaceGroup();
                        continue;
                    }
                    composerImpl.startReplaceGroup(847567850);
                    String secondLink = user.getSocialLinks().getSecondLink();
                    // An empty or k1-failing link draws no icon. The link is re-read and checked
                    // as non-null only after it passes.
                    if ((secondLink != null && !wm.l_2.k1(secondLink) ? 0 : 1) == 0) {
                        link = user.getSocialLinks().getSecondLink();
                        Intrinsics.checkNotNull(link);
                        SocialLinkIcon(onReferenceClicked, network, link, composerImpl);
                    }
                } else {
                    composerImpl.startReplaceGroup(847333490);
                    String firstLink = user.getSocialLinks().getFirstLink();
                    if ((firstLink != null && !wm.l_2.k1(firstLink) ? 0 : 1) == 0) {
                        link = user.getSocialLinks().getFirstLink();
                        Intrinsics.checkNotNull(link);
                        SocialLinkIcon(onReferenceClicked, network, link, composerImpl);
                    }
                }
                composerImpl.endReplaceGroup();
            }
        }
        composerImpl.endReplaceGroup();
        composerImpl.endNode();
        composerImpl.startReplaceGroup(-51424693);
        AppSettings personalSettings = viewModel.getSettings();
        on.a_2 personalDefaults = Settings.DEFAULTS;
        personalData: {
            // Location and institution rows depend on the same personal-data preference as the
            // name. With it off, both are hidden.
            if (personalSettings.preferences.getBoolean("option_user_profile_personal_data", false)) {
                composerImpl.startReplaceGroup(-51423778);
                location: {
                    locationPresent: {
                        // The row is drawn if either the employee locality or the geo locality is
                        // non-empty. This test only checks for length 0, so a whitespace-only name
                        // still counts as present.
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
                    Modifier locationRowModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0), 0.0F, 0.0F, 13);
                    MeasurePolicy locationRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                    int locationRowHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                    CompositionLocalMap locationRowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier locationRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, locationRowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 locationRowFactory = ComposeUiNode.Companion.getConstructor();
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(locationRowFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locationRowPolicy)) { composerImpl.updateRememberedValue(locationRowPolicy); composerImpl.apply(locationRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locationRowLocals)) { composerImpl.updateRememberedValue(locationRowLocals); composerImpl.apply(locationRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 locationRowHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locationRowHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(locationRowHash)); composerImpl.apply(Integer.valueOf(locationRowHash), locationRowHashSetter);
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), locationRowMaterialized)) { composerImpl.updateRememberedValue(locationRowMaterialized); composerImpl.apply(locationRowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
                    q0_2.a(PainterResources_androidKt.painterResource(R.drawable.ic_location, composerImpl, 6), StringResources_androidKt.stringResource(R.string.content_description, composerImpl, 0), null,
                            com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.icons_secondary).resourceId, composerImpl),
                            composerImpl, 8, 4);
                    EmployeesProfileResponse employeeForLocality = user.getEmployee();
                    String employeeLocalityName;
                    if (employeeForLocality != null) {
                        employeeLocalityName = employeeForLocality.getLocalityName();
                    } else {
                        employeeLocalityName = null;
                    }
                    String localityName;
                    // The text prefers the employee locality whenever it is non-empty and
                    // otherwise falls back to the geo locality. A null result prints as an empty
                    // string.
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
                            androidx.compose.foundation.layout.a_2.v(modifierRoot, PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0), 0.0F,
                            0.0F, 0.0F, 14), localityColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 560, 0, 524256);
                    composerImpl.endNode();
                }
                composerImpl.endReplaceGroup();
                InstitutionResponse institution = user.getInstitution();
                String shortName;
                if (institution != null) {
                    shortName = institution.getShortName();
                } else {
                    shortName = null;
                }
                // The institution row is skipped only when both the short name and the full name
                // are null or empty.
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
                Modifier institutionRowModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0), 0.0F, 0.0F, 13);
                MeasurePolicy institutionRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                int institutionRowHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                CompositionLocalMap institutionRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier institutionRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, institutionRowModifier);
                ComposeUiNode.Companion.getClass();
                Function0 institutionRowFactory = ComposeUiNode.Companion.getConstructor();
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(institutionRowFactory);
                } else {
                    composerImpl.useNode();
                }
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), institutionRowPolicy)) { composerImpl.updateRememberedValue(institutionRowPolicy); composerImpl.apply(institutionRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), institutionRowLocals)) { composerImpl.updateRememberedValue(institutionRowLocals); composerImpl.apply(institutionRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                Function2 institutionRowHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), institutionRowHash)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(institutionRowHash)); composerImpl.apply(Integer.valueOf(institutionRowHash), institutionRowHashSetter);
                }
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), institutionRowMaterialized)) { composerImpl.updateRememberedValue(institutionRowMaterialized); composerImpl.apply(institutionRowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
                t1.c_2 bankIcon = PainterResources_androidKt.painterResource(R.drawable.ic_bank, composerImpl, 6);
                String bankDescription = StringResources_androidKt.stringResource(R.string.content_description, composerImpl, 0);
                long bankColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.icons_secondary).resourceId, composerImpl);
                q0_2.a(bankIcon, bankDescription, rowScope.b(modifierRoot, uu.a_2.w_3), bankColor, composerImpl, 8, 0);
                InstitutionResponse institutionForText = user.getInstitution();
                String institutionName;
                if (institutionForText != null) {
                    institutionName = institutionForText.getShortName();
                } else {
                    institutionName = null;
                }
                // The displayed text uses the short name unless it fails the k1 test, and then the
                // full name. That is a different test from the row-presence check above, so an
                // institution may get a row whose text comes from its full name.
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
                        androidx.compose.foundation.layout.a_2.v(modifierRoot, PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0), 0.0F, 0.0F,
                        0.0F, 14), institutionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 560, 0, 524256);
                composerImpl.endNode();
            }
        }
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-51333022);
        // The about block appears only for non-empty text. getAbout is called without a null
        // guard, here and again when the text is passed on.
        if ((user.getAbout().length() > 0 ? 1 : 0) != 0) {
            Modifier aboutBoxModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.very_small_padding, composerImpl, 0), 0.0F, 0.0F, 13);
            MeasurePolicy aboutBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int aboutBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap aboutBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier aboutBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, aboutBoxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 aboutBoxFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(aboutBoxFactory);
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), aboutBoxPolicy)) { composerImpl.updateRememberedValue(aboutBoxPolicy); composerImpl.apply(aboutBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), aboutBoxLocals)) { composerImpl.updateRememberedValue(aboutBoxLocals); composerImpl.apply(aboutBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 aboutBoxHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), aboutBoxHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(aboutBoxHash)); composerImpl.apply(Integer.valueOf(aboutBoxHash), aboutBoxHashSetter);
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), aboutBoxMaterialized)) { composerImpl.updateRememberedValue(aboutBoxMaterialized); composerImpl.apply(aboutBoxMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            Widgets.linkifiedText(user.getAbout(), 0L, onLinkClicked, context, composerImpl, changed1 >> 9 & 0x380 | 0x1000, 2);
            composerImpl.endNode();
        }
        composerImpl.endReplaceGroup();
        Modifier levelRowModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0), 0.0F, 0.0F, 13);
        Arrangement.Horizontal levelRowStart = Arrangement.INSTANCE.getStart();
        MeasurePolicy levelRowPolicy = RowKt.rowMeasurePolicy(levelRowStart, centerVertically, composerImpl, 48);
        int levelRowHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap levelRowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier levelRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, levelRowModifier);
        ComposeUiNode.Companion.getClass();
        Function0 levelRowFactory = ComposeUiNode.Companion.getConstructor();
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(levelRowFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), levelRowPolicy)) { composerImpl.updateRememberedValue(levelRowPolicy); composerImpl.apply(levelRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), levelRowLocals)) { composerImpl.updateRememberedValue(levelRowLocals); composerImpl.apply(levelRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 levelRowHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), levelRowHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(levelRowHash)); composerImpl.apply(Integer.valueOf(levelRowHash), levelRowHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), levelRowMaterialized)) { composerImpl.updateRememberedValue(levelRowMaterialized); composerImpl.apply(levelRowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
        MeasurePolicy progressBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
        int progressBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap progressBoxLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier progressBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierRoot);
        Function0 progressBoxFactory = ComposeUiNode.Companion.getConstructor();
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(progressBoxFactory);
        } else {
            composerImpl.useNode();
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), progressBoxPolicy)) { composerImpl.updateRememberedValue(progressBoxPolicy); composerImpl.apply(progressBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), progressBoxLocals)) { composerImpl.updateRememberedValue(progressBoxLocals); composerImpl.apply(progressBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        Function2 progressBoxHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), progressBoxHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(progressBoxHash)); composerImpl.apply(Integer.valueOf(progressBoxHash), progressBoxHashSetter);
        }
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), progressBoxMaterialized)) { composerImpl.updateRememberedValue(progressBoxMaterialized); composerImpl.apply(progressBoxMaterialized, ComposeUiNode.Companion.getSetModifier()); }
        androidx.compose.foundation.layout.b_2 progressBoxScope = androidx.compose.foundation.layout.b_2.a;
        // Progress is levelExp divided by levelExpTotal after a float cast. For example, 30 of 120
        // gives 0.25. A total of 0 makes the division yield infinity or NaN rather than throw.
        Widgets.circularProgress((float) user.getLevelExp() / user.getLevelExpTotal(), PrimitiveResources_androidKt.dimensionResource(R.dimen.profile_level_progress_size, composerImpl, 0),
                com.bumptech.glide.d_2.o(R.color.colorPrimary, composerImpl), com.bumptech.glide.d_2.o(R.color.colorPrimary, composerImpl),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.medium_stroke_width, composerImpl, 0), null, composerImpl, 0, 32);
        HashMap levelTranslations = StringResolver.cache;
        String levelText = StringResolver.resolve(context, StringKey.PROFILE__TV_LEVEL, user.getLevel());
        long levelColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
        AppText.text(levelText, R.style.fonts_caption_medium, context, progressBoxScope.c(modifierRoot, uu.a_2.r), levelColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        composerImpl.endNode();
        String levelLabel = StringResolver.resolve(context, StringKey.PROFILE__TV_LEVEL_TEXT);
        long levelLabelColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
        AppText.text(levelLabel, R.style.fonts_caption_medium, context,
                androidx.compose.foundation.layout.a_2.v(modifierRoot, PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0), 0.0F, 0.0F, 0.0F, 14),
                levelLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        t1.c_2 starIcon = PainterResources_androidKt.painterResource(R.drawable.ic_star, composerImpl, 6);
        String starDescription = StringResources_androidKt.stringResource(R.string.content_description, composerImpl, 0);
        Modifier starModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0),
                0.0F, 0.0F, 0.0F, 14);
        composerImpl.startReplaceGroup(-2053055769);
        // The star, the experience text and, on the viewer's own profile, the coin and balance all
        // check onExpTvClicked through this one value: (changed & 0x1c00000) ^ 0xc00000, compared
        // with 8388608.
        int expChanged = 0x1c00000 & changed ^ 0xc00000;
        int starInvalid = expChanged > 8388608 && composerImpl.changed(onExpTvClicked) || (0xc00000 & changed) == 8388608 ? 1 : 0;
        Object starRemembered = composerImpl.rememberedValue();
        Function0 starClick = (Function0) (starInvalid != 0 || starRemembered == empty
                ? p1_2.s(onExpTvClicked, 28, composerImpl) : starRemembered);
        composerImpl.endReplaceGroup();
        q0_2.a(starIcon, starDescription, androidx.compose.foundation.a_2.j(starModifier, false, null, starClick, 7),
                com.bumptech.glide.d_2.o(R.color.yellowBase, composerImpl), composerImpl, 8, 0);
        String expText = StringResolver.resolve(context, StringKey.PROFILE__TV_EXP, user.getExp());
        long expColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
        Modifier expModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, PrimitiveResources_androidKt.dimensionResource(R.dimen.very_small_padding, composerImpl, 0),
                0.0F, 0.0F, 0.0F, 14);
        composerImpl.startReplaceGroup(-2053034233);
        int expInvalid = expChanged > 8388608 && composerImpl.changed(onExpTvClicked) || (0xc00000 & changed) == 8388608 ? 1 : 0;
        Object expRemembered = composerImpl.rememberedValue();
        Function0 expClick = (Function0) (expInvalid != 0 || expRemembered == empty
                ? p1_2.s(onExpTvClicked, 29, composerImpl) : expRemembered);
        composerImpl.endReplaceGroup();
        AppText.text(expText, R.style.fonts_caption_medium, context,
                androidx.compose.foundation.a_2.j(expModifier, false, null, expClick, 7), expColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        composerImpl.startReplaceGroup(-2053031677);
        // The coin and balance appear only on the viewer's own profile, and only when showPurse is
        // set.
        if (Intrinsics.areEqual(userId, viewerId) && showPurse) {
            t1.c_2 coinIcon = PainterResources_androidKt.painterResource(R.drawable.ic_coin, composerImpl, 6);
            String coinDescription = StringResources_androidKt.stringResource(R.string.content_description, composerImpl, 0);
            Modifier coinModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0),
                    0.0F, 0.0F, 0.0F, 14);
            composerImpl.startReplaceGroup(-2053019801);
            int coinInvalid = expChanged > 8388608 && composerImpl.changed(onExpTvClicked) || (0xc00000 & changed) == 8388608 ? 1 : 0;
            Object coinRemembered = composerImpl.rememberedValue();
            // The coin icon is wired to onExpTvClicked too, not to a separate handler, so tapping
            // it behaves like tapping the experience text.
            Function0 coinClick = (Function0) (coinInvalid != 0 || coinRemembered == empty
                    ? k8.a_2.p(onExpTvClicked, 0, composerImpl) : coinRemembered);
            composerImpl.endReplaceGroup();
            q0_2.a(coinIcon, coinDescription, androidx.compose.foundation.a_2.j(coinModifier, false, null, coinClick, 7),
                    com.bumptech.glide.d_2.o(R.color.yellowBase, composerImpl), composerImpl, 8, 0);
            PurseResponse purse = user.getPurse();
            // String.valueOf on a null Object returns the text "null". With no purse object, the
            // balance label reads exactly that.
            String balanceText = String.valueOf(purse != null ? purse.getBalance() : null);
            long balanceColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
            Modifier balanceModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.very_small_padding, composerImpl, 0), 0.0F, 0.0F, 0.0F, 14);
            composerImpl.startReplaceGroup(-2053001081);
            int balanceInvalid = expChanged > 8388608 && composerImpl.changed(onExpTvClicked) || (0xc00000 & changed) == 8388608 ? 1 : 0;
            Object balanceRemembered = composerImpl.rememberedValue();
            // The balance text also routes to onExpTvClicked. Tags 0 and 1 keep its lambda apart
            // from the coin's.
            Function0 balanceClick = (Function0) (balanceInvalid != 0 || balanceRemembered == empty
                    ? k8.a_2.p(onExpTvClicked, 1, composerImpl) : balanceRemembered);
            composerImpl.endReplaceGroup();
            AppText.text(balanceText, R.style.fonts_caption_medium, context,
                    androidx.compose.foundation.a_2.j(balanceModifier, false, null, balanceClick, 7), balanceColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        }
        composerImpl.endReplaceGroup();
        composerImpl.endNode();
        composerImpl.startReplaceGroup(-51197326);
        f1.s_2 skills = (f1.s_2) skillsState.getValue();
        // A null skills value counts as an empty list. The skills strip and its fading edge are
        // drawn only when at least one skill exists.
        if ((skills != null ? skills.size() : 0) > 0) {
            Modifier skillsBoxModifier = androidx.compose.foundation.layout.c_2.f(Widgets.fadingEdge(androidx.compose.foundation.layout.a_2.v(modifierRoot,
                    0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0), 0.0F, 0.0F, 13),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0)));
            MeasurePolicy skillsBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int skillsBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap skillsBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier skillsBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, skillsBoxModifier);
            Function0 skillsBoxFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(skillsBoxFactory);
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), skillsBoxPolicy)) { composerImpl.updateRememberedValue(skillsBoxPolicy); composerImpl.apply(skillsBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), skillsBoxLocals)) { composerImpl.updateRememberedValue(skillsBoxLocals); composerImpl.apply(skillsBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 skillsBoxHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), skillsBoxHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(skillsBoxHash)); composerImpl.apply(Integer.valueOf(skillsBoxHash), skillsBoxHashSetter);
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), skillsBoxMaterialized)) { composerImpl.updateRememberedValue(skillsBoxMaterialized); composerImpl.apply(skillsBoxMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            d0.b_2 skillsRowHeight = new d0.b_2(PrimitiveResources_androidKt.dimensionResource(R.dimen.skill_in_project_height, composerImpl, 0));
            eh.a_2.i(0, 500, null, null, null,
                    androidx.compose.foundation.layout.a_2.b(PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0), 0.0F, 2), skillsRowHeight,
                    null, composerImpl,
                    androidx.compose.foundation.layout.c_2.g(modifierRoot, PrimitiveResources_androidKt.dimensionResource(R.dimen.skill_in_project_height, composerImpl, 0)),
                    new SkillRowContent(skillsState, onSkillClicked, shouldLoadSkillsNextPage, context), false, false);
            composerImpl.endNode();
        }
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-51154343);
        List achievements = (List) achievementsState.getValue();
        // The achievements header, the "show all" link and the strip appear only for a non-null,
        // non-empty list.
        if ((achievements != null ? achievements.size() : 0) > 0) {
            Modifier achievementsRowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.large_padding, composerImpl, 0), 0.0F, 0.0F, 13));
            MeasurePolicy achievementsRowPolicy = RowKt.rowMeasurePolicy(levelRowStart, centerVertically, composerImpl, 48);
            int achievementsRowHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap achievementsRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier achievementsRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, achievementsRowModifier);
            Function0 achievementsRowFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(achievementsRowFactory);
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), achievementsRowPolicy)) { composerImpl.updateRememberedValue(achievementsRowPolicy); composerImpl.apply(achievementsRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), achievementsRowLocals)) { composerImpl.updateRememberedValue(achievementsRowLocals); composerImpl.apply(achievementsRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 achievementsRowHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), achievementsRowHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(achievementsRowHash)); composerImpl.apply(Integer.valueOf(achievementsRowHash), achievementsRowHashSetter);
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), achievementsRowMaterialized)) { composerImpl.updateRememberedValue(achievementsRowMaterialized); composerImpl.apply(achievementsRowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            AppText.text(StringResolver.resolve(context, StringKey.PROFILE__TV_ACHIEVEMENTS), R.style.fonts_brand_header2, context, null,
                    com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524264);
            // A weighted spacer of 1.0 pushes "show all" and its arrow to the row's end.
            androidx.compose.foundation.layout.a_2.e(a2.b_2.M(rowScope, modifierRoot, 1.0F), composerImpl);
            String showAllText = StringResolver.resolve(context, StringKey.PROFILE__TV_SHOW_ALL);
            long showAllColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_secondary).resourceId, composerImpl);
            composerImpl.startReplaceGroup(-2052916621);
            // Both "show all" targets test (changed & 0x380000) ^ 0x180000 against 1048576, so the
            // text and the arrow stay in step.
            int allAchievementsChanged = 0x380000 & changed ^ 0x180000;
            int showAllInvalid = allAchievementsChanged > 1048576 && composerImpl.changed(onAllAchievementsTvClicked) || (0x180000 & changed) == 1048576 ? 1 : 0;
            Object showAllRemembered = composerImpl.rememberedValue();
            Function0 showAllClick = (Function0) (showAllInvalid != 0 || showAllRemembered == empty
                    ? k8.a_2.p(onAllAchievementsTvClicked, 2, composerImpl) : showAllRemembered);
            composerImpl.endReplaceGroup();
            AppText.text(showAllText, R.style.fonts_caption_medium, context,
                    androidx.compose.foundation.a_2.j(modifierRoot, false, null, showAllClick, 7), showAllColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 560, 0, 524256);
            t1.c_2 arrowIcon = PainterResources_androidKt.painterResource(R.drawable.ic_arrow_next, composerImpl, 6);
            String arrowDescription = StringResources_androidKt.stringResource(R.string.content_description, composerImpl, 0);
            Modifier arrowModifier = androidx.compose.foundation.layout.a_2.v(modifierRoot, PrimitiveResources_androidKt.dimensionResource(R.dimen.smallest_padding, composerImpl, 0),
                    0.0F, 0.0F, 0.0F, 14);
            composerImpl.startReplaceGroup(-2052903693);
            int arrowInvalid = allAchievementsChanged > 1048576 && composerImpl.changed(onAllAchievementsTvClicked) || (0x180000 & changed) == 1048576 ? 1 : 0;
            Object arrowRemembered = composerImpl.rememberedValue();
            Function0 arrowClick = (Function0) (arrowInvalid != 0 || arrowRemembered == empty
                    ? k8.a_2.p(onAllAchievementsTvClicked, 3, composerImpl) : arrowRemembered);
            composerImpl.endReplaceGroup();
            q0_2.a(arrowIcon, arrowDescription, androidx.compose.foundation.a_2.j(arrowModifier, false, null, arrowClick, 7),
                    com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_secondary).resourceId, composerImpl), composerImpl, 8, 0);
            composerImpl.endNode();
            Modifier achievementsBoxModifier = androidx.compose.foundation.layout.c_2.f(Widgets.fadingEdge(androidx.compose.foundation.layout.a_2.v(modifierRoot,
                    0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0), 0.0F, 0.0F, 13),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0)));
            MeasurePolicy achievementsBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int achievementsBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap achievementsBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier achievementsBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, achievementsBoxModifier);
            Function0 achievementsBoxFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(achievementsBoxFactory);
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), achievementsBoxPolicy)) { composerImpl.updateRememberedValue(achievementsBoxPolicy); composerImpl.apply(achievementsBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), achievementsBoxLocals)) { composerImpl.updateRememberedValue(achievementsBoxLocals); composerImpl.apply(achievementsBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 achievementsBoxHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), achievementsBoxHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(achievementsBoxHash)); composerImpl.apply(Integer.valueOf(achievementsBoxHash), achievementsBoxHashSetter);
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), achievementsBoxMaterialized)) { composerImpl.updateRememberedValue(achievementsBoxMaterialized); composerImpl.apply(achievementsBoxMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            d0.b_2 achievementSize = new d0.b_2(PrimitiveResources_androidKt.dimensionResource(R.dimen.item_achievement_xs_size, composerImpl, 0));
            eh.a_2.i(0, 500, null, null, null,
                    androidx.compose.foundation.layout.a_2.b(PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0), 0.0F, 2), achievementSize,
                    null, composerImpl,
                    androidx.compose.foundation.layout.c_2.g(modifierRoot, PrimitiveResources_androidKt.dimensionResource(R.dimen.item_achievement_xs_size, composerImpl, 0)),
                    new AchievementRowContent(achievementsState, onAchievementClicked, context, 1), false, false);
            composerImpl.endNode();
        }
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-51058976);
        // The projects section title needs a count above 0. A null count counts as 0.
        if ((projectsCount != null ? projectsCount.intValue() : 0) > 0) {
            String projectsTitle = StringResolver.resolve(context, StringKey.PROFILE__TV_PROJECTS);
            long projectsTitleColor = com.bumptech.glide.d_2.o(UiKit.resolveAttribute(context, R.attr.text_default).resourceId, composerImpl);
            AppText.text(projectsTitle, R.style.fonts_brand_header2, context,
                    androidx.compose.foundation.layout.a_2.v(modifierRoot, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerImpl, 0), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0), 5), projectsTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 560, 0, 524256);
        }
        composerImpl.endReplaceGroup();
        composerImpl.endNode();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved fallbacks but the original defaults mask. A re-run
            // therefore resolves the same bits to the same values it already holds.
            scope.updateScope(new ProfileHeaderRestart(user, projectsCount, subscribedState, onProjectsClicked, onFollowersClicked,
                    onFollowingsClicked, onAllAchievementsTvClicked, onExpTvClicked, onReferenceClicked, onSkillClicked,
                    shouldLoadSkillsNextPage, onAchievementClicked, subscribeAction, unsubscribeAction, chatAction,
                    onLinkClicked, showPurse, showReferences, viewModel, context, changed, changed1, defaults));
        }
    }

    /**
     * Draws one tappable social-network icon. The click callback binds the handler and this exact
     * link. It is rebuilt when either of them changes or nothing has been stored yet, so a changed
     * link never opens the old address.
     */
    public static final void SocialLinkIcon(Function1 onReferenceClicked, SocialNetwork network, String link, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(2018497111);
        t1.c_2 icon = PainterResources_androidKt.painterResource(network.getIconRes(), composerImpl, 0);
        String description = StringResources_androidKt.stringResource(R.string.content_description, composerImpl, 0);
        Modifier iconModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.v(Modifier.Companion, 0.0F,
                0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.small_padding, composerImpl, 0), 0.0F, 11),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.rounded_medium_button_icon_size, composerImpl, 0));
        composerImpl.startReplaceGroup(977401259);
        // The non-short-circuit | is used so both g checks always run, whatever the first one
        // returns.
        boolean invalid = composerImpl.changed(onReferenceClicked) | composerImpl.changed(link);
        Object remembered = composerImpl.rememberedValue();
        if (invalid || remembered == ol.p_2.f) {
            remembered = new BoundCallback(onReferenceClicked, 22, link);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composerImpl.endReplaceGroup();
        q0_2.a(icon, description, androidx.compose.foundation.a_2.j(iconModifier, false, null, onClick, 7), o1.v_2.f, composerImpl, 3080, 0);
        composerImpl.endReplaceGroup();
    }
}
