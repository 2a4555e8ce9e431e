/*
 * Composable state holder with a list of pending actions, animating and visible flags, and a
 * timestamp that starts at Long.MIN_VALUE. Its render keeps a PlacementEffect launched, keyed on
 * this object, while the holder is visible or still animating, and leaves an empty group
 * otherwise. On restart it reschedules itself through a kind 0 ContentLambda.
 */
package app.animation2;

import app.collections.CollectionsKt;
import app.content.ContentTextKt;
import app.function.Function2;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.MutableState;
import app.runtime.ScopeUpdateScope;
import app.runtime.State;
import app.util2.ComposerEmptyHolder;
import app.vectors.MutableVector;

public final class ItemPlacementState {
    public final MutableVector items = new MutableVector(new PendingAction[16]);
    public final State isAnimating = ContentTextKt.mutableStateOf(Boolean.FALSE);
    public long lastTime = Long.MIN_VALUE;
    public final State isVisible = ContentTextKt.mutableStateOf(Boolean.TRUE);

    public final void render(Composer composer, int changed) {
        int newChanged;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-318043801);
        // When the caller set neither bit 2 nor bit 4, the composer's comparison of this object
        // supplies one: 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            boolean changed2 = composerImpl.changed(this);
            newChanged = changed | (changed2 ? 4 : 2);
        } else {
            newChanged = changed;
        }
        // Example: changed 0 with an unchanged holder gives 2, so a skipping composer skips the
        // body. A changed holder gives 4, whose low two bits are 0, so the body runs.
        if ((newChanged & 3) != 2 || !composerImpl.getSkipping()) {
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposerEmptyHolder.defaultSizeHolder) {
                // A null mutable state is remembered on first composition and handed to each
                // PlacementEffect created later.
                rememberedValue = ContentTextKt.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState placementState = (MutableState) rememberedValue;
            if (!((Boolean) this.isVisible.getValue()).booleanValue()) {
                State state = this.isAnimating;
                boolean isAnimating = ((Boolean) state.getValue()).booleanValue();
                if (isAnimating) {
                    composerImpl.startReplaceableGroup(1719915818);
                    boolean isAnimating2 = composerImpl.changed(this);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (isAnimating2 || rememberedValue2 == ComposerEmptyHolder.defaultSizeHolder) {
                        rememberedValue2 = new PlacementEffect(placementState, this, null);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    CollectionsKt.launchEffect(this, (Function2) rememberedValue2, composerImpl);
                } else {
                    // When the holder is hidden and not animating, a different group key is used
                    // and the group holds no effect.
                    composerImpl.startReplaceableGroup(1721436120);
                }
            } else {
                // Uses the same key as the hidden-but-animating branch, so both launch the effect
                // from the same group position.
                composerImpl.startReplaceableGroup(1719915818);
                boolean isVisible = composerImpl.changed(this);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (isVisible || rememberedValue3 == ComposerEmptyHolder.defaultSizeHolder) {
                    rememberedValue3 = new PlacementEffect(placementState, this, null);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                CollectionsKt.launchEffect(this, (Function2) rememberedValue3, composerImpl);
            }
            composerImpl.endReplaceableGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestart = composerImpl.endRestartGroup();
        if (endRestart != null) {
            // Passes the original changed value, not newChanged.
            endRestart.block = new ContentLambda(changed, 0, this);
        }
    }
}
