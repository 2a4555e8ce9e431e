/*
 * Binds a MediaEntity to a data-bound avatar layout, and ignores any other item. bind stores the
 * entity in the binding, marks it dirty and runs the pending bindings at once, so the views show
 * the new media before the call returns. Clicks on the avatar image go to a listener built from
 * this holder.
 */
package hs;

import android.view.View;

import app.settings.sync.BaseViewHolder;

import app.ui.adapters.DayClickAdapterListener;

import app.messages.Intrinsics;

import app.media.model.MediaEntity;

import app.databinding.ProfileImageBaseBinding;
import app.databinding.ProfileImageBinding;

public final class ChallengeViewHolder extends BaseViewHolder {
    public static final int DEFAULT_TYPE;
    public final ProfileImageBaseBinding binding;
    public DayClickAdapterListener presenter;

    static {
        DEFAULT_TYPE = 0;
    }

    public ChallengeViewHolder(ProfileImageBaseBinding profileImageBaseBinding) {
        super(profileImageBaseBinding.root);
        View root = profileImageBaseBinding.root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        this.binding = profileImageBaseBinding;
        profileImageBaseBinding.avatarImage.setOnClickListener(new y6.ClickListenerFactory(26, this));
    }

    @Override
    public final void bind(Object item) {
        MediaEntity mediaEntity;
        if (item instanceof MediaEntity) {
            mediaEntity = (MediaEntity) item;
        } else {
            mediaEntity = null;
        }
        if (mediaEntity == null) {
            return;
        }
        ProfileImageBinding profileImageBinding = (ProfileImageBinding) this.binding;
        profileImageBinding.media = mediaEntity;
        // The dirty bit is set while holding the binding's own lock. executePendingBindings then
        // applies it synchronously instead of waiting for the next frame.
        synchronized (profileImageBinding) {
            profileImageBinding.dirtyFlags |= 1L;
        }
        profileImageBinding.notifyPropertyChanged(17);
        profileImageBinding.executePendingBindings();
    }
}
