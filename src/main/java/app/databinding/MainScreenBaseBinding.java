/*
 * Abstract data-binding base for a screen that holds twenty-five view references, one nested
 * TextItemBinding and a ChallengeDetailsViewModel. A subclass locates the views and passes them to
 * the constructor, which only stores them. Nothing in this class registers listeners, reads
 * viewModel or binds any value, so all of that is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.CircleImageView;
import online.torterio.helper.views.DotsIndicator;
import online.torterio.helper.views.ExpandableTextView;
import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsViewModel;

public abstract class MainScreenBaseBinding extends ViewDataBinding {

    public final AppBarView toolbar;
    /**
     * This is the binding of an included layout rather than a view; its own views are reached
     * through it.
     */
    public final TextItemBinding onBoardingStep2;
    public final TextView challengeInArchiveTv;
    public final ImageButton nextChallengeBtn;
    public final RecyclerView myProjectsRecyclerView;
    public final ExpandableTextView bioText;
    public final TextView necessaryTitleTv;
    public final TextView canNotAddProjectTv;
    public final TextView hintText;
    public final ImageView headerBackground;
    public final TextView myProjectsTitleTv;
    public final TextView nameText;
    public final ViewPager2 mediaPager;
    public final CircleImageView profileAvatar;
    public final RecyclerView projectsRecyclerView;
    public final ExtendedFloatingActionButton projectsButton;
    public final DotsIndicator pageIndicator;
    public final LinearLayoutCompat tabsLayout;
    public final TextView projectsTitleTv;
    public final RecyclerView necessaryRecyclerView;
    public final NestedScrollView scrollContainer;
    public final ConstraintLayout authorButton;
    public final TextView scoreText;
    public final TextView streakText;
    public final ConstraintLayout mediaContainer;
    public final TextView authorTitleTv;

    /**
     * A plain field with no setter here, so assigning it marks nothing dirty and schedules no
     * rebind.
     */
    public ChallengeDetailsViewModel viewModel;

    /**
     * Argument order follows the layout, not the field list. The same-typed TextViews,
     * RecyclerViews and ConstraintLayouts are told apart only by position: for example,
     * recyclerView becomes myProjectsRecyclerView, recyclerView2 becomes projectsRecyclerView and
     * recyclerView3 becomes necessaryRecyclerView. A subclass that passes two of them swapped
     * still compiles but wires the wrong views.
     */
    public MainScreenBaseBinding(Object obj, View view, ExtendedFloatingActionButton extendedFloatingActionButton, AppBarView appBarView, LinearLayoutCompat linearLayoutCompat, TextView textView, ConstraintLayout constraintLayout, ImageView imageView, TextView textView2, CircleImageView circleImageView, ConstraintLayout constraintLayout2, ExpandableTextView expandableTextView, DotsIndicator dotsIndicator, TextView textView4, TextView textView5, RecyclerView recyclerView, TextView textView6, TextView textView7, TextView textView8, ImageButton imageButton, TextItemBinding textItemBinding, TextView textView9, RecyclerView recyclerView2, NestedScrollView nestedScrollView, RecyclerView recyclerView3, TextView textView10, TextView textView11, ViewPager2 viewPager2) {
        // The count 4 sizes the listener slots ViewDataBinding allocates for observed local
        // fields, so a subclass may register observables only at indices 0 to 3.
        super(obj, view, 4);
        this.projectsButton = extendedFloatingActionButton;
        this.toolbar = appBarView;
        this.tabsLayout = linearLayoutCompat;
        this.authorTitleTv = textView;
        this.authorButton = constraintLayout;
        this.headerBackground = imageView;
        this.nameText = textView2;
        this.profileAvatar = circleImageView;
        this.mediaContainer = constraintLayout2;
        this.bioText = expandableTextView;
        this.pageIndicator = dotsIndicator;
        this.myProjectsTitleTv = textView4;
        this.scoreText = textView5;
        this.myProjectsRecyclerView = recyclerView;
        this.projectsTitleTv = textView6;
        this.streakText = textView7;
        this.challengeInArchiveTv = textView8;
        this.nextChallengeBtn = imageButton;
        this.onBoardingStep2 = textItemBinding;
        this.necessaryTitleTv = textView9;
        this.projectsRecyclerView = recyclerView2;
        this.scrollContainer = nestedScrollView;
        this.necessaryRecyclerView = recyclerView3;
        this.canNotAddProjectTv = textView10;
        this.hintText = textView11;
        this.mediaPager = viewPager2;
    }
}
