/*
 * Holds six view references under fixed names that four constructors fill from different view
 * types, so each field is typed View and its name need not match what it holds. Every constructor
 * passes zero observable local fields to ViewDataBinding, and none of them sets mData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import online.torterio.helper.views.CircleImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonsBinding extends ViewDataBinding {
    public final View avatarView;
    public final View footerView;
    public final View iconView;
    public Object mData;
    public final View primaryButton;
    public final View secondaryButton;
    public final TextView titleView;

    /**
     * Here footerView receives the Barrier and iconView the ImageView, and the first
     * MaterialButton becomes primaryButton.
     */
    public BaseButtonsBinding(View view, ImageView imageView, TextView textView, Barrier barrier, MaterialButton materialButton, MaterialButton materialButton2, Object obj, CircleImageView circleImageView) {
        super(obj, view, 0);
        this.avatarView = circleImageView;
        this.footerView = barrier;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.titleView = textView;
        this.iconView = imageView;
    }

    /**
     * All six fields receive AppCompatButtons, taken in parameter order: title, avatar, footer,
     * primary, secondary, icon.
     */
    public BaseButtonsBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, AppCompatButton appCompatButton5, AppCompatButton appCompatButton6) {
        super(obj, view, 0);
        this.titleView = appCompatButton;
        this.avatarView = appCompatButton2;
        this.footerView = appCompatButton3;
        this.primaryButton = appCompatButton4;
        this.secondaryButton = appCompatButton5;
        this.iconView = appCompatButton6;
    }

    /**
     * Here secondaryButton holds the ConstraintLayout and primaryButton the plain View, while
     * avatarView and footerView hold TextViews.
     */
    public BaseButtonsBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, View view2, TextView textView3) {
        super(obj, view, 0);
        this.secondaryButton = constraintLayout;
        this.titleView = textView;
        this.iconView = imageView;
        this.avatarView = textView2;
        this.primaryButton = view2;
        this.footerView = textView3;
    }

    /**
     * The same views as the previous constructor, except that primaryButton is a MaterialButton;
     * the two later TextViews go to avatarView and footerView in that order.
     */
    public BaseButtonsBinding(Object obj, View view, MaterialButton materialButton, TextView textView, ConstraintLayout constraintLayout, ImageView imageView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.primaryButton = materialButton;
        this.titleView = textView;
        this.secondaryButton = constraintLayout;
        this.iconView = imageView;
        this.avatarView = textView2;
        this.footerView = textView3;
    }
}
