package app.animation2;

import app.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.vectors.MutableVector;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds pending actions, starting with room for 16. DisposeAction kind 0 removes entries when they
 * are forgotten.
 */
public final class ItemPlacementState {
    public final MutableVector items = new MutableVector(new PendingAction[16]);
    public final State isAnimating = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public long lastTime = Long.MIN_VALUE;
    public final State isVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    public final void render(Composer composer, int changed) {
        int newChanged;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-318043801);
        // When the caller left bits 6 unset, the composer is asked, and 4 (changed) or 2
        // (unchanged) is recorded.
        if ((changed & 6) == 0) {
            boolean changed2 = composerImpl.changed(this);
            newChanged = changed | (changed2 ? 4 : 2);
        } else {
            newChanged = changed;
        }
        // The body is skipped only when the flags say unchanged and the composer is skipping.
        if ((newChanged & 3) != 2 || !composerImpl.getSkipping()) {
            Object rememberedValue = composerImpl.rememberedValue();
            // The placement state is created once, starting as null, and then reused from the
            // slot.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState placementState = (MutableState) rememberedValue;
            // The effect runs whenever visible, and while hidden only during an animation. Both
            // effect branches use group key 1719915818, while the idle hidden branch uses a
            // different key.
            if (!((Boolean) this.isVisible.getValue()).booleanValue()) {
                State state = this.isAnimating;
                boolean isAnimating = ((Boolean) state.getValue()).booleanValue();
                if (isAnimating) {
                    composerImpl.startReplaceableGroup(1719915818);
                    boolean isAnimating2 = composerImpl.changed(this);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    // The PlacementEffect is rebuilt whenever this instance differs from the
                    // remembered one.
                    if (isAnimating2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new PlacementEffect(placementState, this, null);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    CollectionsKt.launchEffect(this, (Function2) rememberedValue2, composerImpl);
                } else {
                    composerImpl.startReplaceableGroup(1721436120);
                }
            } else {
                composerImpl.startReplaceableGroup(1719915818);
                boolean isVisible = composerImpl.changed(this);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (isVisible || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new PlacementEffect(placementState, this, null);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                CollectionsKt.launchEffect(this, (Function2) rememberedValue3, composerImpl);
            }
            // A single end call closes whichever replaceable group the branch opened.
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestart = composerImpl.endRestartGroup();
        if (endRestart != null) {
            // A restart replays through ContentLambda kind 0 with the original changed value.
            endRestart.block = new ContentLambda(changed, 0, this);
        }
    }
}
