/*
 * Abstract data-binding base for a card layout that holds nineteen view references and a
 * ChallengeProjectData variable. A concrete subclass finds the views and hands them to the
 * constructor, which only stores them. The zero passed to ViewDataBinding means this base observes
 * no local fields, and nothing in this class reads viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.CircleImageView;
import online.torterio.helper.views.DotsIndicator;
import online.torterio.helper.views.ExpandableTextView;
import app.projects.model.ChallengeProjectData;

public abstract class LessonCardBaseBinding extends ViewDataBinding {

    public final ImageView badgeImage;
    public final ImageButton closeButton;
    public final TextView countText;
    public final ImageView coverImage;
    public final TextView dateText;
    public final ExpandableTextView descriptionText;
    public final TextView durationText;
    public final TextView footerText;
    public final ConstraintLayout secretProjectBackground;
    public final RecyclerView projectMediaRV;
    public final TextView levelText;
    public final TextView priceText;
    public final CircleImageView authorAvatar;
    public final ConstraintLayout constraintLayout;
    public final DotsIndicator pageIndicator;
    public final ImageView statusImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView likeBtn;

    /**
     * Set directly by callers or subclasses; this class has no setter, so assigning it marks
     * nothing dirty and requests no rebind.
     */
    public ChallengeProjectData viewModel;

    /**
     * Parameters arrive in layout order, not field order: the first ImageView becomes coverImage,
     * the second likeBtn, and the first TextView titleText. A subclass must pass views in exactly
     * this order, because swapping two same-typed arguments still compiles but wires the wrong
     * view.
     */
    public LessonCardBaseBinding(Object obj, View view, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, ExpandableTextView expandableTextView, DotsIndicator dotsIndicator, TextView textView3, ImageView imageView2, TextView textView4, ImageView imageView3, ImageButton imageButton, RecyclerView recyclerView, TextView textView5, ConstraintLayout constraintLayout2, TextView textView6, TextView textView7, CircleImageView circleImageView, ImageView imageView4, TextView textView8, TextView textView9) {
        super(obj, view, 0);
        this.coverImage = imageView;
        this.titleText = textView;
        this.constraintLayout = constraintLayout;
        this.descriptionText = expandableTextView;
        this.pageIndicator = dotsIndicator;
        this.subtitleText = textView3;
        this.likeBtn = imageView2;
        this.priceText = textView4;
        this.badgeImage = imageView3;
        this.closeButton = imageButton;
        this.projectMediaRV = recyclerView;
        this.countText = textView5;
        this.secretProjectBackground = constraintLayout2;
        this.durationText = textView6;
        this.levelText = textView7;
        this.authorAvatar = circleImageView;
        this.statusImage = imageView4;
        this.dateText = textView8;
        this.footerText = textView9;
    }
}
