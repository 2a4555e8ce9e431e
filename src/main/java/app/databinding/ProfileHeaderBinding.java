/*
 * Base binding for a profile header: an avatar, name and subtitle texts, two buttons and an image
 * view, plus a user field that subclasses bind from. Unlike the other bindings here, the
 * constructor takes the root first and obj near the end. It forwards obj and the root to
 * ViewDataBinding with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.model.profile.UserEntity;
import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public static final int ZERO;

    public final CircleImageView avatarView;

    public final TextView nameTv;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ImageView imageView;

    public final TextView subtitleTv;

    public UserEntity user;

    static {
        ZERO = 0;
    }

    public ProfileHeaderBinding(View view, ImageView imageView, TextView nameTv, TextView subtitleTv, MaterialButton primaryButton, MaterialButton secondaryButton, Object obj, CircleImageView avatarView) {
        super(obj, view, 0);
        this.avatarView = avatarView;
        this.nameTv = nameTv;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.subtitleTv = subtitleTv;
    }
}
