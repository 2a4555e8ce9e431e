/*
 * Declares the typed holder for the support form in R.layout.fragment_support. Its public final
 * fields give direct access to the title, description and email inputs, the media preview with its
 * add and remove icons, and the send button, while mViewModel holds the SupportViewModel. Outside
 * subclasses, instances come from the static inflate or bind methods, which pass the layout id to
 * ViewDataBinding. The concrete subclass resolves the views and implements setViewModel, so it
 * decides what assigning a model does.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.ui.profile.support.SupportViewModel;

public abstract class FragmentSupportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addMedia;

    @NonNull
    public final ImageView addedMedia;

    @NonNull
    public final EditText descriptionEt;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final EditText emailEt;

    @NonNull
    public final TextView emailSupportTv;

    @NonNull
    public final TextView mediaTv;

    @NonNull
    public final ImageView removeMedia;

    @NonNull
    public final FrameLayout sendAppealButton;

    @NonNull
    public final TextView sendButtonText;

    @NonNull
    public final EditText titleEt;

    @NonNull
    public final TextView titleTv;

    @Bindable
    protected SupportViewModel mViewModel;

    /**
     * Parameters are matched by position, and many share the TextView or EditText type, so a
     * swapped argument still compiles and binds the wrong view.
     */
    protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addMedia, ImageView addedMedia, EditText descriptionEt, TextView descriptionTv,
        EditText emailEt, TextView emailSupportTv, TextView mediaTv, ImageView removeMedia,
        FrameLayout sendAppealButton, TextView sendButtonText, EditText titleEt, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMedia = addMedia;
        this.addedMedia = addedMedia;
        this.descriptionEt = descriptionEt;
        this.descriptionTv = descriptionTv;
        this.emailEt = emailEt;
        this.emailSupportTv = emailSupportTv;
        this.mediaTv = mediaTv;
        this.removeMedia = removeMedia;
        this.sendAppealButton = sendAppealButton;
        this.sendButtonText = sendButtonText;
        this.titleEt = titleEt;
        this.titleTv = titleTv;
    }

    /**
     * Implemented by the concrete subclass; null is accepted and clears the model.
     */
    public abstract void setViewModel(@Nullable SupportViewModel viewModel);

    @Nullable
    public SupportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false the new tree is not
        // added to root, which then only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_support and returns the binding that ViewDataBinding builds
        // for that layout.
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false inflate the view detached, so it gets no layout
        // params from a parent.
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
    }

    public static FragmentSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.fragment_support, because
        // ViewDataBinding.bind returns the binding for that layout id.
        return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
    }
}
