/*
 * Binds a SkillAchievementsResponse to a skill name view and to three copies of one included
 * achievement layout, named all, received and sure, which show the first three entries of the
 * achievements list. setVariable stores the response and marks bit 0x10; invalidateAll marks 0x20
 * and also invalidates the three included bindings. executeBindings reads and clears the flags
 * under the lock, then sets the visibility and achievement of each included binding and runs that
 * binding's own pending work. Lifecycle owner and pending-binding checks are passed on to the
 * three included bindings.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import online.torterio.R;
import online.torterio.remote.achievements.SkillAchievementResponse;
import online.torterio.remote.achievements.SkillAchievementsResponse;

public final class SkillAchievementsBinding extends TabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root layout, includes the same layout three times at binding indexes 1, 2
        // and 3. Index 4 is the skill name view, so mapBindings needs five slots.
        sIncludes.setIncludes(0, new String[] {"item_part_of_skill_achievements", "item_part_of_skill_achievements", "item_part_of_skill_achievements"}, new int[] {1, 2, 3}, new int[] { R.layout.item_part_of_skill_achievements,
                R.layout.item_part_of_skill_achievements,
                R.layout.item_part_of_skill_achievements});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skillName, 4);
    }

    public SkillAchievementsBinding(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views and included bindings at their binding indexes
    private SkillAchievementsBinding(View root, Object[] bindings) {
        super(null, root
            , (SkillAchievementItemBase) bindings[1]
            , (SkillAchievementItemBase) bindings[2]
            , (SkillAchievementItemBase) bindings[3]
            , (TextView) bindings[4]
            );
        // Each included binding that was found is registered as a child of this one.
        if (this.all != null) {
            setContainedBinding(this.all);
        }
        if (this.received != null) {
            setContainedBinding(this.received);
        }
        if (this.sure != null) {
            setContainedBinding(this.sure);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // These calls require all three included bindings to be present.
        all.invalidateAll();
        received.invalidateAll();
        sure.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (all.hasPendingBindings()) {
            return true;
        }
        if (received.hasPendingBindings()) {
            return true;
        }
        if (sure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        this.dataSource = (SkillAchievementsResponse) variable;
        synchronized(this) {
            // Bit 0x10 marks a new data source. executeBindings() tests 0x30, so either this bit or a full
            // refresh triggers an update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        all.setLifecycleOwner(lifecycleOwner);
        received.setLifecycleOwner(lifecycleOwner);
        sure.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onSecondItemChanged0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdItemChanged0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change with fieldId 0 sets 0x1, 0x2 or 0x4 for local fields 0, 1 and 2.
        // executeBindings tests only 0x30, so these bits keep hasPendingBindings true and are
        // cleared by the next pass without changing any view.
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                return onSecondItemChanged0(fieldId);
            case 2 :
                return onThirdItemChanged0(fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkillAchievementsResponse dataSource = this.dataSource;
        List dataSourceAchievements = null;
        boolean dataSourceSize0 = false;
        boolean dataSourceSize1 = false;
        boolean dataSourceSize2 = false;

        // Entries are counted only when a new response (0x10) or a full refresh (0x20) is pending.
        // A null response or a null list counts as size 0.
        if ((dirtyFlags & 0x30L) != 0) {
                if (dataSource != null) {
                    // read dataSource.achievements
                    dataSourceAchievements = dataSource.getAchievements();
                }
                int dataSourceSize = 0;
                if (dataSourceAchievements != null) {
                    // read dataSource.achievements.size()
                    dataSourceSize = dataSourceAchievements.size();
                }

                dataSourceSize2 = dataSourceSize > 2;
                dataSourceSize1 = dataSourceSize > 1;
                dataSourceSize0 = dataSourceSize > 0;
            if((dirtyFlags & 0x30L) != 0) {
                // The branch bits 0x40 to 0x800 live only on the local copy. For each slot, one
                // bit says the list is long enough and its partner says it is not.
                if(dataSourceSize2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(dataSourceSize1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(dataSourceSize0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Each entry is fetched only when its length bit is set, so no index at or past the list
        // size is read.
        SkillAchievementResponse dataSourceAchievementsGet1 = (dirtyFlags & 0x800L) != 0 && dataSourceAchievements != null
                ? (SkillAchievementResponse) getFromList(dataSourceAchievements, 1) : null;
        SkillAchievementResponse dataSourceAchievementsGet2 = (dirtyFlags & 0x200L) != 0 && dataSourceAchievements != null
                ? (SkillAchievementResponse) getFromList(dataSourceAchievements, 2) : null;
        SkillAchievementResponse dataSourceAchievementsGet0 = (dirtyFlags & 0x80L) != 0 && dataSourceAchievements != null
                ? (SkillAchievementResponse) getFromList(dataSourceAchievements, 0) : null;

        // Example with two achievements: the size checks give true, true, false, so all gets entry
        // 0, received gets entry 1, and sure is hidden and given null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (!dataSourceSize0) {
                dataSourceAchievementsGet0 = null;
            }
            if (!dataSourceSize2) {
                dataSourceAchievementsGet2 = null;
            }
            if (!dataSourceSize1) {
                dataSourceAchievementsGet1 = null;
            }
        }
        else {
            dataSourceAchievementsGet0 = null;
            dataSourceAchievementsGet1 = null;
            dataSourceAchievementsGet2 = null;
        }

        // Visibility and the achievement are set together, so a hidden slot always receives null
        // rather than a stale entry.
        if ((dirtyFlags & 0x30L) != 0) {
            ExtensionsKt.visible(this.all.getRoot(), dataSourceSize0);
            this.all.setSkillAchievement(dataSourceAchievementsGet0);
            ExtensionsKt.visible(this.received.getRoot(), dataSourceSize1);
            this.received.setSkillAchievement(dataSourceAchievementsGet1);
            ExtensionsKt.visible(this.sure.getRoot(), dataSourceSize2);
            this.sure.setSkillAchievement(dataSourceAchievementsGet2);
        }

        // Included bindings run their pending work after this pass has set their achievements, so
        // they bind the new values in the same call.
        executeBindingsOn(all);
        executeBindingsOn(received);
        executeBindingsOn(sure);
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
