/*
 * Semantics node exposing a progress range: applySemantics marks the node as a group and publishes
 * a ProgressRange whose value and maximum are read through two ProgressReaders bound to this node.
 */
package app.ui.tasks;

import modifier.ModifierNode;
import nodes.SemanticsModifierNode;
import props.PropertyRef;
import semantics.ProgressRange;
import semantics.SemanticsConfiguration;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsPropertyTable;

public final class ToggleNode extends ModifierNode implements SemanticsModifierNode {
    public ProgressModel model;
    /**
     * Both flags are mutable and read each time applySemantics runs; animated goes into the range
     * and secondary picks its key.
     */
    public boolean animated;
    public boolean secondary;

    public ToggleNode(ProgressModel progressModel, boolean animated, boolean secondary) {
        this.model = progressModel;
        this.animated = animated;
        this.secondary = secondary;
    }

    @Override
    public final void applySemantics(SemanticsConfiguration configuration) {
        PropertyRef[] properties = SemanticsPropertyTable.PROPERTIES;
        SemanticsKey groupKey = SemanticsKeys.GROUP;
        PropertyRef[] properties2 = SemanticsPropertyTable.PROPERTIES;
        PropertyRef groupProperty = properties2[6];
        groupKey.set(configuration, Boolean.TRUE);
        // The readers hold the node, not the numbers, so the range reports whatever model holds
        // when they are invoked.
        ProgressRange progress = new ProgressRange(new ProgressReader(this, 0), new ProgressReader(this, 1), this.animated);
        // Exactly one key is set per call: SECONDARY_RANGE when secondary is true, PRIMARY_RANGE
        // otherwise.
        if (this.secondary) {
            SemanticsKey secondaryKey = SemanticsKeys.SECONDARY_RANGE;
            PropertyRef secondaryProperty = properties2[11];
            secondaryKey.set(configuration, progress);
        } else {
            SemanticsKey primaryKey = SemanticsKeys.PRIMARY_RANGE;
            PropertyRef primaryProperty = properties2[10];
            primaryKey.set(configuration, progress);
        }
    }

    @Override
    public final boolean clearsDescendants() {
        return false;
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }
}
