/*
 * Shows one project media item in the left image of a card, choosing the source from the
 * ProjectMedia that setVariable stores. A rebind uses the media's bitmap if it has one, else its
 * Uri through Glide, else its byte array through Glide. When that array is null, it falls back to
 * a placeholder drawable. Dirty bit 1 marks a new item and bit 2 a full invalidate;
 * executeBindings reads and clears them under the lock and loads only if either is set.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;

import online.torterio.R;
import online.torterio.ui.projects.add.ProjectMedia;
import androidx.databinding.ViewDataBinding;

public final class MediaItemBinding2 extends DualImageBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // removeMedia sits in slot 2 of the three-slot array. Slot 1, the left image, is found
        // through its binding tag, and slot 0 is the card root.
        sparseIntArray.put(R.id.removeMedia, 2);
    }

    public MediaItemBinding2(View view) {
        this(view, mapBindings(null, view, 3, null, viewIdMap));
    }

    // The views are looked up once and handed on to the base constructor.
    private MediaItemBinding2(View view, Object[] bindings) {
        super((Object) null, view, (ImageView) bindings[1], (ImageView) bindings[2]);
        this.dirtyFlags = -1;
        this.leftImage.setTag((Object) null);
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProjectMedia projectMedia = this.viewModel;
        if ((j & 3) != 0) {
            ImageView imageView = this.leftImage;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "<this>");
            // A null item leaves the image showing whatever it held before.
            if (projectMedia != null) {
                Bitmap bitmap = projectMedia.getBitmap();
                if (bitmap != null) {
                    // The bitmap is converted to bytes only to feed the size comparison and the
                    // log line below.
                    byte[] originalBytes = ExtensionsKt.convertToByteArray(bitmap);
                    // No preview compressor exists here (R8's ImageUtils.compress(bitmap, true)); as in
                    // GlideHelper.loadBitmap the bitmap itself is shown.
                    Bitmap compressed = null;
                    Integer obj = null;
                    byte[] compressedBytes;
                    if (compressed != null) {
                        compressedBytes = ExtensionsKt.convertToByteArray(compressed);
                    } else {
                        compressedBytes = null;
                    }
                    // Logs the original byte size, and the compressed size or null when there are
                    // no compressed bytes.
                    Log.d("Compress preview image ",
                            "old: " + originalBytes.length + " new: " + (compressedBytes != null ? Integer.valueOf(compressedBytes.length) : obj));
                    // The compressed preview is used only when it is non-empty and smaller.
                    if (compressedBytes != null && (1 ^ (compressedBytes.length == 0 ? 1 : 0)) != 0 && compressedBytes.length < originalBytes.length) {
                        bitmap = compressed;
                    }
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                } else {
                    Uri uri = projectMedia.getUri();
                    if (uri != null) {
                        Context context = imageView.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(uri).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).placeholder(R.drawable.placeholder)).error(R.drawable.ic_add_media_placeholder)).into(imageView);
                    } else {
                        Context context = imageView.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        RequestManager requestManager = Glide.with(context);
                        Object source = projectMedia.getByteArray();
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.load(source == null ? Integer.valueOf(R.drawable.ic_add_media_placeholder) : source).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).placeholder(R.drawable.placeholder)).error(R.drawable.ic_add_media_placeholder)).into(imageView);
                    }
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so a pending bit 1 is replaced by bit 2; both pass the mask
            // of 3 in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The id is ignored and any value is cast to ProjectMedia; bit 1 then makes the next
        // rebind load it.
        this.viewModel = (ProjectMedia) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}
