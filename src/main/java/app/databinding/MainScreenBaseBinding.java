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
import hs.ProfileViewModel;

public abstract class MainScreenBaseBinding extends ViewDataBinding {

    public final AppBarView appBar;
    public final TextItemBinding bottomNavigation;
    public final TextView coinsText;
    public final ImageButton settingsButton;
    public final RecyclerView achievementsList;
    public final ExpandableTextView bioText;
    public final TextView emptyText;
    public final TextView footerText;
    public final TextView hintText;
    public final ImageView avatarImage;
    public final TextView levelText;
    public final TextView nameText;
    public final ViewPager2 viewPager;
    public final CircleImageView profileAvatar;
    public final RecyclerView coursesList;
    public final ExtendedFloatingActionButton fabAction;
    public final DotsIndicator pageIndicator;
    public final LinearLayoutCompat tabsLayout;
    public final TextView rankText;
    public final RecyclerView friendsList;
    public final NestedScrollView scrollContainer;
    public final ConstraintLayout profileLayout;
    public final TextView scoreText;
    public final TextView streakText;
    public final ConstraintLayout statsLayout;
    public final TextView titleText;

    public ProfileViewModel viewModel;

    public MainScreenBaseBinding(Object obj, View view, ExtendedFloatingActionButton extendedFloatingActionButton, AppBarView appBarView, LinearLayoutCompat linearLayoutCompat, TextView textView, ConstraintLayout constraintLayout, ImageView imageView, TextView textView2, CircleImageView circleImageView, ConstraintLayout constraintLayout2, ExpandableTextView expandableTextView, DotsIndicator dotsIndicator, TextView textView4, TextView textView5, RecyclerView recyclerView, TextView textView6, TextView textView7, TextView textView8, ImageButton imageButton, TextItemBinding textItemBinding, TextView textView9, RecyclerView recyclerView2, NestedScrollView nestedScrollView, RecyclerView recyclerView3, TextView textView10, TextView textView11, ViewPager2 viewPager2) {
        super(obj, view, 4);
        this.fabAction = extendedFloatingActionButton;
        this.appBar = appBarView;
        this.tabsLayout = linearLayoutCompat;
        this.titleText = textView;
        this.profileLayout = constraintLayout;
        this.avatarImage = imageView;
        this.nameText = textView2;
        this.profileAvatar = circleImageView;
        this.statsLayout = constraintLayout2;
        this.bioText = expandableTextView;
        this.pageIndicator = dotsIndicator;
        this.levelText = textView4;
        this.scoreText = textView5;
        this.achievementsList = recyclerView;
        this.rankText = textView6;
        this.streakText = textView7;
        this.coinsText = textView8;
        this.settingsButton = imageButton;
        this.bottomNavigation = textItemBinding;
        this.emptyText = textView9;
        this.coursesList = recyclerView2;
        this.scrollContainer = nestedScrollView;
        this.friendsList = recyclerView3;
        this.footerText = textView10;
        this.hintText = textView11;
        this.viewPager = viewPager2;
    }
}
