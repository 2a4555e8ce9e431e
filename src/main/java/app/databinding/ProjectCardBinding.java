/*
 * Binds a ProjectEntity into a project card. The constructor maps 22 slots, with 0 to 9 found by
 * binding tags and 10 to 21 by the id map, passes them to the base class by position, and then
 * requests a first full rebind. setVariable stores the project and sets bit 1, and invalidateAll
 * sets bit 2. executeBindings takes and clears the flags under the lock; when either bit is set,
 * it derives the like icon, status-based visibility, texts and image loads and writes them to the
 * views.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import online.torterio.helper.ExtensionsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.GlideHelper;
import online.torterio.R;
import app.projects.model.ProjectEntity;

public final class ProjectCardBinding extends ProjectCardBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public final View statusView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout, 10);
        sparseIntArray.put(R.id.likesCount, 11);
        sparseIntArray.put(R.id.commentImage, 12);
        sparseIntArray.put(R.id.commentsCount, 13);
        sparseIntArray.put(R.id.share, 14);
        sparseIntArray.put(R.id.blockedProjectTv, 15);
        sparseIntArray.put(R.id.blockedProjectReasonTv, 16);
        sparseIntArray.put(R.id.userAvatarCv, 17);
        sparseIntArray.put(R.id.experience, 18);
        sparseIntArray.put(R.id.secretProjectBackground, 19);
        sparseIntArray.put(R.id.secretProjectTitle, 20);
        sparseIntArray.put(R.id.secretProjectSubtitle, 21);
    }

    public ProjectCardBinding(View view) {
        this(view, mapBindings(null, view, 22, null, viewIdMap));
    }

    private ProjectCardBinding(View view, Object[] bindings) {
        // Field names do not follow the layout ids. titleText receives slot 16 (id
        // blockedProjectReasonTv), subtitleText slot 15 (blockedProjectTv), avatarImage slot 12
        // (commentImage) and commentCountText slot 18 (experience). Any layout change must keep
        // each slot paired with its parameter position.
        super(null, view, (ConstraintLayout) bindings[5], (TextView) bindings[16], (TextView) bindings[15], (ImageView) bindings[12], (TextView) bindings[13], (ConstraintLayout) bindings[10], (TextView) bindings[18], (ImageView) bindings[4], (TextView) bindings[11], (ImageView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[19], (TextView) bindings[21], (TextView) bindings[20], (MaterialCardView) bindings[17], (ImageView) bindings[8], (TextView) bindings[9], (View) bindings[6], (TextView) bindings[7]);
        ImageView shareIcon = (ImageView) bindings[14];
        this.dirtyFlags = -1L;
        // Slots 0 to 9 are the tagged views, and their binding tags are cleared once mapped; the
        // root is then tagged with this binding.
        this.rootLayout.setTag(null);
        this.commentImage.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.statusView = (View) bindings[2];
        this.statusView.setTag(null);
        this.likeImage.setTag(null);
        this.blockedReasonText.setTag(null);
        this.shareImage.setTag(null);
        this.secretSubtitleText.setTag(null);
        this.secretBackground.setTag(null);
        this.blockedProjectText.setTag(null);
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
        ProjectEntity projectEntity = this.mProject;
        // bit 1: project variable changed, bit 2: full rebind requested
        long projectDirty = dirty & 3L;
        boolean isNeitherStatus = true;
        Integer status = null;
        Drawable likeDrawable = null;
        String userName;
        String name;
        String avatarUrl;
        int statusValue;
        boolean isStatusTwo;
        boolean isNotStatusOne;
        if (projectDirty != 0L) {
            boolean liked;
            if (projectEntity != null) {
                avatarUrl = projectEntity.authorAvatarUrl;
                status = projectEntity.status;
                userName = projectEntity.authorUserName;
                name = projectEntity.name;
                liked = projectEntity.likedByCurrentUser;
            } else {
                avatarUrl = null;
                userName = null;
                name = null;
                liked = false;
            }
            if (projectDirty != 0L) {
                dirty |= liked ? 32L : 16L;
            }
            // safeUnbox turns a null status into 0, so a project without a status, or no project
            // at all, is treated as status 0.
            statusValue = safeUnbox(status);
            Context context;
            int drawableId;
            // A liked project gets ic_like_red and any other gets ic_like_secondary, resolved with
            // the context of the view held in commentImage, which is also where the drawable is
            // set.
            if (liked) {
                context = this.commentImage.getContext();
                drawableId = R.drawable.ic_like_red;
            } else {
                context = this.commentImage.getContext();
                drawableId = R.drawable.ic_like_secondary;
            }
            likeDrawable = AppCompatResources.getDrawable(context, drawableId);
            isStatusTwo = statusValue == 2;
            isNotStatusOne = statusValue != 1;
            if ((dirty & 3L) != 0L) {
                if (isNotStatusOne) {
                    dirty |= 8L;
                } else {
                    dirty |= 4L;
                }
            }
        } else {
            avatarUrl = null;
            userName = null;
            name = null;
            statusValue = 0;
            isStatusTwo = false;
            isNotStatusOne = false;
        }
        // isNeitherStatus stays true only when flag value 8 was set (status not 1) and status is
        // not 2. Tracing it: a status of null or 0 sets 8 and stays true, 1 sets 4 and becomes
        // false, and 2 sets 8 but fails the second test. showStatusViews below therefore equals
        // isNeitherStatus.
        if ((dirty & 8L) == 0L || statusValue == 2) {
            isNeitherStatus = false;
        }
        long bindDirty = dirty & 3L;
        boolean showStatusViews;
        if (bindDirty != 0L) {
            showStatusViews = isNotStatusOne ? isNeitherStatus : false;
        } else {
            showStatusViews = false;
        }
        // rootLayout and statusView get isStatusTwo, and secretBackground and blockedProjectText
        // get showStatusViews, through ExtensionsKt.visible. With a null project, the status is 0,
        // so the first pair gets false and the second pair gets true.
        if (bindDirty != 0L) {
            ExtensionsKt.visible(this.rootLayout, isStatusTwo);
            this.commentImage.setImageDrawable(likeDrawable);
            ExtensionsKt.visible(this.statusView, isStatusTwo);
            // Uses the same URL choice as LikeBinding, preview 3 or else backgroundUrl with
            // preview 1 second, and loads into the likeImage field (slot 1).
            GlideHelper.INSTANCE.loadImage(this.likeImage.getContext(), projectEntity == null ? null : projectEntity.previews != null && projectEntity.previews.getPreview3() != null ? projectEntity.previews.getPreview3() : projectEntity.backgroundUrl, projectEntity != null && projectEntity.previews != null ? projectEntity.previews.getPreview1() : null, this.likeImage, R.drawable.placeholder, R.drawable.images_placeholder);
            // blockedReasonText (slot 3) shows the project name, secretSubtitleText (slot 9) shows
            // the author user name, and shareImage (slot 8) gets the author avatar.
            TextViewBindingAdapter.setText(this.blockedReasonText, name);
            GlideHelper.loadUserAvatar(this.shareImage, avatarUrl);
            TextViewBindingAdapter.setText(this.secretSubtitleText, userName);
            ExtensionsKt.visible(this.secretBackground, showStatusViews);
            ExtensionsKt.visible(this.blockedProjectText, showStatusViews);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        this.mProject = (ProjectEntity) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 17 is reported for any variableId; a value that is not a ProjectEntity
        // throws ClassCastException at the cast above.
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}
