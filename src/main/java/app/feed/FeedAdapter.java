/*
 * Shows a feed of project cards in a RecyclerView, with a HeaderViewHolder row for any item whose
 * id is -1. getItemViewType picks the row kind and onCreateViewHolder inflates the matching
 * holder. Binding goes through bindItem, except that a "payload_like" payload only refreshes a
 * card's like count and icon. The FeedCallbacks built by setCallbacks are handed to each project
 * holder while it is attached and taken back when it detaches. The enabled flag is copied into
 * each card's media adapter on bind and again by refreshLikes.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import online.torterio.R;

import app.databinding.LessonCardBaseBinding;
import app.settings.sync.BaseAdapter;
import app.settings.sync.BaseViewHolder;

import app.projects.model.ChallengeProjectData;

import androidx.core.content.res.ResourcesCompat;
import online.torterio.databinding.ItemLoadingBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FeedAdapter extends BaseAdapter {
    /**
     * Read by each ProjectViewHolder on bind and by refreshLikes, which push it into the card's
     * media adapter; assigning it alone does not change cards already bound.
     */
    public boolean enabled;

    /**
     * Replaced by setCallbacks. Holders copy this reference when they attach, so holders already
     * on screen keep the previous set until they detach and attach again.
     */
    public FeedCallbacks callbacks;

    public FeedAdapter(boolean enabled) {
        super(new FeedDiffCallback());
        this.enabled = enabled;
    }

    /**
     * Sound off until the screen reads its preference.
     */
    public FeedAdapter() {
        this(false);
    }

    /**
     * Returns type 0 (header) when the item's id is -1, else 1. An empty current list also gives
     * 1, without reading any item.
     */
    @Override
    public final int getItemViewType(int position) {
        boolean isHeader;
        List m = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(m, "getCurrentList(...)");
        if (!((Collection) m).isEmpty() && ((ChallengeProjectData) getCurrentList().get(position)).id == -1) {
            isHeader = true;
        } else {
            isHeader = false;
        }
        if (isHeader) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((BaseViewHolder) viewHolder, position);
    }

    /**
     * Partial bind. With no payloads, a project card is fully rebound. With payloads, only
     * "payload_like" is acted on. Header holders are left as they are in either case.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (baseViewHolder instanceof ProjectViewHolder) {
            if (payloads.isEmpty()) {
                bindItem(baseViewHolder, position);
                return;
            }
            for (Object obj : payloads) {
                if (Intrinsics.areEqual(obj, "payload_like")) {
                    ProjectViewHolder projectViewHolder = (ProjectViewHolder) baseViewHolder;
                    // The liked flag and the like count both come from the current list.
                    boolean liked = ((ChallengeProjectData) getCurrentList().get(position)).liked;
                    Object obj2 = getCurrentList().get(position);
                    ChallengeProjectData challengeProjectData = obj2 instanceof ChallengeProjectData ? (ChallengeProjectData) obj2 : null;
                    if (challengeProjectData != null) {
                        LessonCardBaseBinding lessonCardBaseBinding2 = projectViewHolder.binding;
                        Context context = lessonCardBaseBinding2.getRoot().getContext();
                        String valueOf = String.valueOf(challengeProjectData.likesCount);
                        lessonCardBaseBinding2.priceText.setText(valueOf);
                        Resources resources = context.getResources();
                        Resources.Theme theme = context.getTheme();
                        // Both the drawable and the selected state follow liked, so the icon and
                        // likeBtn's selected state agree with what bind sets.
                        Drawable drawable = ResourcesCompat.getDrawable(resources, liked ? R.drawable.ic_like_feed_filled : R.drawable.ic_like_feed_underline, theme);
                        ImageView imageView = lessonCardBaseBinding2.likeBtn;
                        imageView.setImageDrawable(drawable);
                        imageView.setSelected(liked);
                    }
                }
            }
        }
    }

    /**
     * View type 0 gives a HeaderViewHolder; any other value, including 1, inflates the same
     * project layout into a ProjectViewHolder tied to this adapter.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (viewType != 0) {
            if (viewType != 1) {
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                LessonCardBaseBinding lessonCardBaseBinding = (LessonCardBaseBinding) DataBindingUtil.inflate(from, R.layout.item_feed_project_1_to_1_media, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(lessonCardBaseBinding, "inflate(...)");
                return new ProjectViewHolder(this, lessonCardBaseBinding);
            }
            LayoutInflater from2 = LayoutInflater.from(recyclerView.getContext());
            LessonCardBaseBinding lessonCardBaseBinding2 = (LessonCardBaseBinding) DataBindingUtil.inflate(from2, R.layout.item_feed_project_1_to_1_media, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(lessonCardBaseBinding2, "inflate(...)");
            return new ProjectViewHolder(this, lessonCardBaseBinding2);
        }
        return new HeaderViewHolder(ItemLoadingBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false));
    }

    /**
     * Hands the current callbacks to a project card as it comes on screen; header holders get
     * none.
     */
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        if (baseViewHolder instanceof ProjectViewHolder) {
            ((ProjectViewHolder) baseViewHolder).callbacks = this.callbacks;
        }
    }

    /**
     * Clears the card's callbacks when it leaves the screen, so an off-screen card holds no
     * reference to them.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        if (baseViewHolder instanceof ProjectViewHolder) {
            ((ProjectViewHolder) baseViewHolder).callbacks = null;
        }
    }

    /**
     * Wraps the eight handlers into one FeedCallbacks. The two three-argument handlers come last,
     * matching the FeedCallbacks constructor order.
     */
    public final void setCallbacks(Function2 onLike, Function2 onComment, Function2 onShare, Function2 onReport, Function2 onDelete, Function2 onMenu, Function3 onAuthorClick, Function3 onMore) {
        this.callbacks = new FeedCallbacks(onLike, onComment, onShare, onReport, onDelete, onMenu, onAuthorClick, onMore);
    }

    /**
     * Copies each project holder's adapter enabled flag into its media adapter through setEnabled;
     * holders of any other type are skipped.
     */
    public static void refreshLikes(ArrayList viewHolders) {
        ProjectViewHolder projectViewHolder;
        Iterator it = viewHolders.iterator();
        while (it.hasNext()) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) it.next();
            if (viewHolder instanceof ProjectViewHolder) {
                projectViewHolder = (ProjectViewHolder) viewHolder;
            } else {
                projectViewHolder = null;
            }
            if (projectViewHolder != null) {
                boolean enabled = projectViewHolder.adapter.enabled;
                MediaAdapter mediaAdapter = projectViewHolder.mediaAdapter;
                mediaAdapter.setEnabled(enabled);
            }
        }
    }
}
