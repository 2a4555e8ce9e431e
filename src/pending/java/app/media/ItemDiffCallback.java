/*
 * Diff callback for ProjectMedia items: items match when NullChecks.areEqual holds for the objects
 * themselves, and contents match when it holds for their uri fields.
 */
package app.media;

import app.messages.NullChecks;
import widgets.ComposeLayout;

public final class ItemDiffCallback extends ComposeLayout {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return NullChecks.areEqual((ProjectMedia) oldItem, (ProjectMedia) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return NullChecks.areEqual(((ProjectMedia) oldItem).uri, ((ProjectMedia) newItem).uri);
    }
}
