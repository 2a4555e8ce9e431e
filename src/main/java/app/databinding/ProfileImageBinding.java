/*
 * Binds a MediaEntity to an avatar ImageView by loading its URL through GlideHelper. setVariable
 * stores the entity, sets dirty bit 1 and requests a rebind. executeBindings then takes and clears
 * the bits and, when bit 1 or bit 2 is set, loads either the URL or a placeholder drawable.
 */
package app.databinding;

import online.torterio.helper.GlideHelper;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.media.model.MediaEntity;
import online.torterio.R;

public final class ProfileImageBinding extends ProfileImageBaseBinding {

    public long dirtyFlags;

    public ProfileImageBinding(View view) {
        // No id map is passed, so both slots come from binding tags: slot 0 holds the root
        // ConstraintLayout and slot 1 the avatar.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private ProfileImageBinding(View view, Object[] objArrK) {
        super(null, view, (ImageView) objArrK[1]);
        this.dirtyFlags = -1L;
        this.avatarImage.setTag(null);
        ((ConstraintLayout) objArrK[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long j10;
        boolean z10;
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MediaEntity mediaEntity = this.viewModel;
        if ((j10 & 3) != 0) {
            ImageView avatarImage = this.avatarImage;
            // Throws NullPointerException if avatarImage is null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatarImage, "<this>");
            // Each path ends in exactly one load. A null entity loads the placeholder through the
            // final check, because z10 stays false only then. A url of null or "" (length 0) also
            // loads the placeholder, and any non-empty url is loaded with the two drawable ids.
            if (mediaEntity == null) {
                z10 = false;
            } else {
                String str = mediaEntity.url;
                z10 = true;
                if (str == null || str.length() == 0) {
                    Context context = avatarImage.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    GlideHelper.INSTANCE.loadImage(context, R.drawable.images_placeholder, avatarImage);
                } else {
                    Context context2 = avatarImage.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    GlideHelper.INSTANCE.loadImage(context2, mediaEntity.url, null, avatarImage, R.drawable.placeholder, R.drawable.images_placeholder);
                }
            }
            if (!z10) {
                Context context3 = avatarImage.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                GlideHelper.INSTANCE.loadImage(context3, R.drawable.images_placeholder, avatarImage);
            }
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Ignores the variable id. Any value is cast to MediaEntity, and null is accepted and
        // binds the placeholder.
        this.viewModel = (MediaEntity) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }
}
