/*
 * Binds a skill experience info dialog that embeds an included TitleSubtitleBinding. The public
 * constructor maps fifteen slots using INCLUDES and VIEW_IDS. The private constructor passes its
 * views and the included binding to ScreenBinding, then adopts that binding as a child.
 * Invalidation, pending checks and the lifecycle owner all cascade to the child, and each pass
 * ends by executing the child's bindings.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.ui.projects.add.AddProjectFragment;

public final class SkillExInfoDialogBindingImpl extends ScreenBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        // Declares that the view in slot 1 contains the item_skill_in_ex_info layout, whose
        // binding mapBindings places in slot 4; 15 is the total slot count.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES = includes;
        includes.setIncludes(1, new String[]{"item_skill_in_ex_info"}, new int[]{4}, new int[]{R.layout.item_skill_in_ex_info});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Ids take slots 5 to 14; slots 0 to 3 are found through layout tags.
        sparseIntArray.put(R.id.starsAnimation, 5);
        sparseIntArray.put(R.id.imageTime, 6);
        sparseIntArray.put(R.id.titleTv, 7);
        sparseIntArray.put(R.id.headerTv, 8);
        sparseIntArray.put(R.id.plusExpTv, 9);
        sparseIntArray.put(R.id.currentExpTv, 10);
        sparseIntArray.put(R.id.skillsRv, 11);
        sparseIntArray.put(R.id.barrier, 12);
        sparseIntArray.put(R.id.roundButton, 13);
        sparseIntArray.put(R.id.closeDialogButton, 14);
    }

    public SkillExInfoDialogBindingImpl(View view) {
        this(view, mapBindings(null, view, 15, INCLUDES, VIEW_IDS));
    }

    private SkillExInfoDialogBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[14], (TextView) bindings[10], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[9], (TitleSubtitleBinding) bindings[4], (Button) bindings[13], (RecyclerView) bindings[11], (TextView) bindings[7]);
        Barrier barrier = (Barrier) bindings[12];
        ImageView imageTime = (ImageView) bindings[6];
        LottieAnimationView starsAnimation = (LottieAnimationView) bindings[5];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding skillInfoBinding = this.emptyState;
        // Makes this binding the container of the included one, and is skipped if slot 4 held no
        // binding.
        if (skillInfoBinding != null) {
            setContainedBinding(skillInfoBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both text views start hidden after a full invalidation
        if ((dirty & 4) != 0) {
            ExtensionsKt.visible(this.statusView, false);
            ExtensionsKt.visible(this.subtitleView, false);
        }
        // Runs after this binding's own updates, so the child catches up in the same pass.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first under the lock; the child is asked only
            // when nothing is pending here.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.emptyState.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation, while bit 1 comes from onFieldChange.
            this.dirtyFlags = 4L;
        }
        // Invalidating the child too means its next pass redoes all of its views.
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, together with field id 0 sets bit 1 and
        // returns true; any other change is ignored.
        if (localFieldId != 0) {
            return false;
        }
        TitleSubtitleBinding titleSubtitleBinding = (TitleSubtitleBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps parent and child on one lifecycle owner, so the child does not keep whatever owner
        // it had before.
        this.emptyState.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        AddProjectFragment addProjectFragment = (AddProjectFragment) variable;
        return true;
    }
}
