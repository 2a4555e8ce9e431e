/*
 * Abstract binding base for a contest screen. It holds twenty-four final view references,
 * including lists, grids, cards, buttons, a scroll view, an expandable description and an info
 * block, all filled once by the subclass constructor. Two non-final fields, viewModel and contest,
 * are not set by the constructor and stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.ExpandableTextView;

import androidx.databinding.ViewDataBinding;
import app.holder.DataHolder;
import eventscreen.ScreenViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {
    public ScreenViewModel viewModel;
    /**
     * Typed as a plain Object, unlike viewModel above, so any value can be stored here.
     */
    public Object contest;
    public final AppBarView appBar;
    public final ImageView icon;
    public final RecyclerView list;
    public final TextView title;
    public final ConstraintLayout contestHolder;
    public final TextView subtitle;
    public final ConstraintLayout contestContainer;
    public final ExpandableTextView description;
    public final NestedScrollView scrollView;
    public final RecyclerView grid;
    public final MaterialButton actionButton;
    public final ExtendedFloatingActionButton fab;
    public final ImageButton menuButton;
    public final CardView card;
    public final ImageView badge;
    public final RecyclerView itemsGrid;
    public final TextView label;
    public final TextView noSpecialContests;
    public final RecyclerView itemList;
    public final TextView caption;
    public final DataHolder infoBlock;
    public final MaterialButton secondaryButton;
    public final CardView secondaryCard;
    public final ImageView avatar;

    /**
     * Arguments are stored by position. Several parameter names differ from the fields they fill:
     * header becomes contestHolder, footer becomes contestContainer and note becomes
     * noSpecialContests.
     */
    public MainScreenBinding(Object bindingComponent, View root, AppBarView appBar, ImageView icon, RecyclerView list,
            TextView title, ConstraintLayout header, TextView subtitle, ConstraintLayout footer,
            ExpandableTextView description, NestedScrollView scrollView, RecyclerView grid,
            MaterialButton actionButton, ExtendedFloatingActionButton fab, ImageButton menuButton, CardView card,
            ImageView badge, RecyclerView itemsGrid, TextView label, TextView note, RecyclerView itemList,
            TextView caption, DataHolder infoBlock, MaterialButton secondaryButton, CardView secondaryCard,
            ImageView avatar) {
        // Passes four as the local field count, so the base class reserves four observable slots
        // for a subclass to register listeners on. The other abstract bindings in this package
        // pass zero.
        super(bindingComponent, root, 4);
        this.appBar = appBar;
        this.icon = icon;
        this.list = list;
        this.title = title;
        this.contestHolder = header;
        this.subtitle = subtitle;
        this.contestContainer = footer;
        this.description = description;
        this.scrollView = scrollView;
        this.grid = grid;
        this.actionButton = actionButton;
        this.fab = fab;
        this.menuButton = menuButton;
        this.card = card;
        this.badge = badge;
        this.itemsGrid = itemsGrid;
        this.label = label;
        this.noSpecialContests = note;
        this.itemList = itemList;
        this.caption = caption;
        this.infoBlock = infoBlock;
        this.secondaryButton = secondaryButton;
        this.secondaryCard = secondaryCard;
        this.avatar = avatar;
    }

}
