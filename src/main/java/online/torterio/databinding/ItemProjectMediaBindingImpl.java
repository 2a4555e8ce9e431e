/*
 * Shows one ProjectMedia in the addedMedia image. After setViewModel or invalidateAll sets a dirty
 * bit, executeBindings picks the image source from the entity's bitmap, preview URI and URI, in
 * that order of preference. Local bits 0x4 to 0x20 record which branch was taken, so each later
 * getter runs only when the earlier source is null. removeMedia is only located by id and is not
 * bound here.
 */
package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;

public class ItemProjectMediaBindingImpl extends ItemProjectMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // removeMedia has no bound expression, so it is found by id into slot 2.
        sViewsWithIds.put(R.id.removeMedia, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemProjectMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root card, addedMedia and removeMedia.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProjectMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.addedMedia.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so it forces the
                // same work as a new entity.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((online.torterio.ui.projects.add.ProjectMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable online.torterio.ui.projects.add.ProjectMedia ViewModel) {
        // Stored before bit 0x1 is set, so the pass that requestRebind schedules reads the new
        // media.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setViewModel call made during this
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBitmapNull = false;
        android.net.Uri viewModelUri = null;
        android.graphics.Bitmap viewModelBitmap = null;
        boolean viewModelUriPreviewJavaLangObjectNull = false;
        online.torterio.ui.projects.add.ProjectMedia viewModel = mViewModel;
        android.net.Uri viewModelUriPreview = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the bitmap null, which leads through the URI branches with
                // null values and ends in loadProjectMedia(null).
                if (viewModel != null) {
                    // read viewModel.bitmap
                    viewModelBitmap = viewModel.getBitmap();
                }


                // read viewModel.bitmap == null
                viewModelBitmapNull = (viewModelBitmap) == (null);
            // A null bitmap sets 0x8, the only bit that opens the preview-URI read below. A
            // present bitmap sets 0x4 and skips both URI reads.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelBitmapNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uriPreview
                    viewModelUriPreview = viewModel.getUriPreview();
                }


                // read viewModel.uriPreview != null
                viewModelUriPreviewJavaLangObjectNull = (viewModelUriPreview) != (null);
            // A non-null preview sets 0x20, so getUri is never called. A null preview sets 0x10,
            // the only trigger for reading getUri.
            if((dirtyFlags & 0x8L) != 0) {
                if(viewModelUriPreviewJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uri
                    viewModelUri = viewModel.getUri();
                }
        }

        // Both loaders run on every rebind against the same view. Example: with bitmap null,
        // preview null and uri u, the calls are loadBitmap(null) then loadProjectMedia(u). With a
        // bitmap b, the calls are loadBitmap(b) then loadProjectMedia(null).
        if ((dirtyFlags & 0x3L) != 0) {

            online.torterio.helper.GlideHelper.loadBitmap(this.addedMedia, viewModelBitmap);
            // without a bitmap, load the preview uri, falling back to the media uri
            online.torterio.helper.GlideHelper.loadProjectMedia(this.addedMedia, viewModelBitmapNull ? (viewModelUriPreviewJavaLangObjectNull ? viewModelUriPreview : viewModelUri) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
