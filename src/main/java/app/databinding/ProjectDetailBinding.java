/*
 * Base binding for a project details screen that holds the views of a large layout plus two
 * mutable holder fields. The constructor stores each view argument in the final field at the same
 * position in the declaration list, so parameter order must track field order. It registers six
 * observed fields with the base class. The mutable view fields declared after the final ones, and
 * the two holders, are left null by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.challenge.entity.ChallengeEntity;
import app.holder.DataHolder;
import app.projects.details.ProfileStateHolder;
import app.core.PolymorphicHolder;
import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.CircleImageView;
import online.torterio.helper.views.CommentInputView;
import online.torterio.helper.views.DotsIndicator;

/**
 * Abstract, so a concrete subclass supplies executeBindings() and the other callbacks that
 * ViewDataBinding declares abstract.
 */
public abstract class ProjectDetailBinding extends ViewDataBinding {
    /**
     * Mutable and not set by the constructor, so it is null until assigned.
     */
    public ProfileStateHolder profileState;
    /**
     * Holds a ChallengeEntity, not a menu view; it is null until assigned.
     */
    public ChallengeEntity menuHolder;
    public final ConstraintLayout contentContainer;
    public final AppBarView toolbar;
    public final CircleImageView avatarImage;
    public final TextView name;
    public final ConstraintLayout infoContainer;
    public final LinearLayout buttonsLl;
    public final SelectableItemBase commentMenu;
    public final ChallengeCardBinding info;
    public final TextView text;
    public final RecyclerView commentsList;
    public final TextView commentsTitle;
    public final ConstraintLayout participants;
    public final TextView description;
    public final DotsIndicator dotsIndicator;
    public final ImageView backgroundImage;
    public final ImageView descriptionImage;
    public final TextView descriptionTitle;
    public final ImageButton menuButton;
    public final TextView rating;
    public final TextView subtitleText;
    public final CommentInputView commentInput;
    public final CircleImageView teacher;
    public final CircleImageView imageView;
    public final CircleImageView secondaryImage;
    public final ConstraintLayout detailsContainer;
    public final TextView views;
    public final TextView votesCount;
    public final ImageButton soundButton;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView captionText;
    public final DataHolder stateHolder;
    public final MotionLayout motionLayout;
    public final NestedScrollView scrollView;
    public final ImageView coverImage;
    public final RecyclerView tagsList;
    public final MaterialButton subscribe;
    public final TextView titleText;
    public final MaterialButton actionButton;
    public final ImageView previewImage;
    public final PolymorphicHolder progressView;
    public final TextView authorName;
    public final ImageButton moreButton;
    public final LinearLayoutCompat actionsLayout;
    public final ViewPager2 pager;
    public final TextView footerText;
    /** Views of the details screen found by id after construction (the subclass sets them). */
    public ConstraintLayout rootLayout;
    public ConstraintLayout overlayLayout;
    public LinearLayout volumeExpandLl;
    public TextView likeButton;
    public TextView commentsButton;
    public ImageView shareButton;
    public ConstraintLayout authorLayout;
    public ImageButton volumeButton;
    public ImageButton expandButton;
    public ImageView markedIcon;
    public MaterialButton unsubscribe;
    public DotsIndicator dotsMedia;

    /**
     * Parameter names do not always match the fields they fill; matching is by position, as the
     * assignments below show.
     */
    public ProjectDetailBinding(Object obj, View view, ConstraintLayout contentContainer, AppBarView appBar,
            CircleImageView avatarImage, TextView name, ConstraintLayout infoContainer, LinearLayout content,
            SelectableItemBase selectableItem, ChallengeCardBinding info, TextView text, RecyclerView userList,
            TextView dateText, ConstraintLayout participants, TextView description, DotsIndicator paginator,
            ImageView backgroundImage, ImageView descriptionImage, TextView descriptionTitle, ImageButton menuButton,
            TextView rating, TextView subtitleText, CommentInputView commentInput, CircleImageView teacher,
            CircleImageView imageView, CircleImageView secondaryImage, ConstraintLayout detailsContainer,
            TextView views, TextView votesCount, ImageButton vote, TextView centerText, TextView statusText,
            TextView captionText, DataHolder dataHolder, MotionLayout motionLayout, NestedScrollView viewContainer,
            ImageView coverImage, RecyclerView itemList, MaterialButton followButton, TextView titleText,
            MaterialButton actionButton, ImageView previewImage, PolymorphicHolder infoView, TextView authorName,
            ImageButton moreButton, LinearLayoutCompat buttons, ViewPager2 viewPager, TextView footerText) {
        // Passes 6 as the count of observed local fields, so the base class keeps six observer
        // slots for this binding.
        super(obj, view, 6);
        this.contentContainer = contentContainer;
        // The appBar parameter is stored as toolbar.
        this.toolbar = appBar;
        this.avatarImage = avatarImage;
        this.name = name;
        this.infoContainer = infoContainer;
        // The parameter named content fills buttonsLl, a LinearLayout.
        this.buttonsLl = content;
        // selectableItem fills commentMenu.
        this.commentMenu = selectableItem;
        this.info = info;
        this.text = text;
        // userList fills commentsList; it is the same RecyclerView object under a different name.
        this.commentsList = userList;
        // The parameter named dateText fills commentsTitle, while centerText below fills the
        // dateText field; swapping these two TextView arguments still compiles.
        this.commentsTitle = dateText;
        this.participants = participants;
        this.description = description;
        // paginator fills dotsIndicator; dotsMedia, a separate mutable DotsIndicator field, is not
        // touched here.
        this.dotsIndicator = paginator;
        this.backgroundImage = backgroundImage;
        this.descriptionImage = descriptionImage;
        this.descriptionTitle = descriptionTitle;
        this.menuButton = menuButton;
        this.rating = rating;
        this.subtitleText = subtitleText;
        this.commentInput = commentInput;
        this.teacher = teacher;
        this.imageView = imageView;
        this.secondaryImage = secondaryImage;
        this.detailsContainer = detailsContainer;
        this.views = views;
        this.votesCount = votesCount;
        // The ImageButton passed as vote becomes soundButton.
        this.soundButton = vote;
        this.dateText = centerText;
        this.statusText = statusText;
        this.captionText = captionText;
        // dataHolder becomes stateHolder.
        this.stateHolder = dataHolder;
        this.motionLayout = motionLayout;
        // viewContainer, a NestedScrollView, becomes scrollView.
        this.scrollView = viewContainer;
        this.coverImage = coverImage;
        // itemList becomes tagsList.
        this.tagsList = itemList;
        // followButton becomes subscribe; unsubscribe, the other MaterialButton field, stays null
        // here.
        this.subscribe = followButton;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.previewImage = previewImage;
        // infoView becomes progressView.
        this.progressView = infoView;
        this.authorName = authorName;
        this.moreButton = moreButton;
        // buttons becomes actionsLayout, and viewPager becomes pager on the next line.
        this.actionsLayout = buttons;
        this.pager = viewPager;
        this.footerText = footerText;
    }
}
