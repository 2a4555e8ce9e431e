/*
 * Binds one challenge project card. setVariable stores a ChallengeProjectData, sets dirty bit 1
 * and requests a rebind; executeBindings then copies that data into eleven views. The rebind reads
 * and clears dirtyFlags under the object's lock and derives texts, visibility flags and the like
 * icon from the data. It writes them to the views only if bit 1 or the full-invalidate bit 2 was
 * set. A null ChallengeProjectData still writes: counts become zero, texts null and optional views
 * hidden.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import online.torterio.helper.ExtensionsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import online.torterio.helper.GlideHelper;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.views.CircleImageView;
import online.torterio.helper.views.DotsIndicator;
import online.torterio.helper.views.ExpandableTextView;
import online.torterio.remote.challenges.ChallengeInProjectResponse;
import online.torterio.remote.users.AuthorResponse;
import app.projects.model.ChallengeProjectData;

public final class ChallengeProjectItemBinding extends LessonCardBaseBinding {
    /**
     * Ids of views that have no binding expression, with their slots 12 to 21 in the 22-slot
     * array. Slots 1 to 11 are found through the layout's binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout, 12);
        sparseIntArray.put(R.id.projectMediaRV, 13);
        sparseIntArray.put(R.id.dotsMedia, 14);
        sparseIntArray.put(R.id.viewsIcon, 15);
        sparseIntArray.put(R.id.commentsBtn, 16);
        sparseIntArray.put(R.id.moreBtn, 17);
        sparseIntArray.put(R.id.barrier, 18);
        sparseIntArray.put(R.id.secretProjectBackground, 19);
        sparseIntArray.put(R.id.secretProjectTitle, 20);
        sparseIntArray.put(R.id.secretProjectSubtitle, 21);
    }

    public ChallengeProjectItemBinding(View view) {
        this(view, mapBindings(null, view, 22, null, viewIdMap));
    }

    // The views are looked up once and handed on to the base constructor.
    private ChallengeProjectItemBinding(View view, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order, so
        // changing the layout's tags or this map shifts which view each cast receives.
        super((Object) null, view, (ImageView) bindings[16], (TextView) bindings[6], (ConstraintLayout) bindings[12], (ExpandableTextView) bindings[7], (DotsIndicator) bindings[14], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[1], (ImageButton) bindings[17], (RecyclerView) bindings[13], (TextView) bindings[11], (ConstraintLayout) bindings[19], (TextView) bindings[21], (TextView) bindings[20], (CircleImageView) bindings[8], (ImageView) bindings[10], (TextView) bindings[9], (TextView) bindings[2]);
        // All bits stay set until invalidateAll below narrows the value to 2, the full-rebind bit.
        this.dirtyFlags = -1;
        this.titleText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.likeBtn.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.badgeImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.countText.setTag((Object) null);
        this.authorAvatar.setTag((Object) null);
        this.statusImage.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Taking and clearing the flags under the lock means a setVariable that lands during
            // the rebind sets bit 1 again and schedules another pass.
            this.dirtyFlags = 0;
        }
        ChallengeProjectData challengeProjectData = this.viewModel;
        // Bit 1 means a new view model and bit 2 a full invalidate; either one recomputes every
        // derived value.
        long j2 = j & 3;
        boolean z3;
        String str;
        String str2;
        Drawable drawable;
        String str3;
        boolean z4;
        String str5;
        String str7;
        boolean z2;
        String str6;
        boolean z;
        if (j2 != 0) {
            String str4;
            int i;
            ChallengeInProjectResponse challengeInProjectResponse;
            int i2;
            int i3;
            AuthorResponse authorResponse;
            boolean liked;
            // With no data every count becomes 0, so the count texts read "0" and the optional
            // views are hidden.
            if (challengeProjectData != null) {
                str4 = challengeProjectData.description;
                z3 = challengeProjectData.marked;
                i = challengeProjectData.likesCount;
                challengeInProjectResponse = challengeProjectData.challenge;
                i2 = challengeProjectData.commentsCount;
                i3 = challengeProjectData.viewsCount;
                authorResponse = challengeProjectData.author;
                liked = challengeProjectData.liked;
                str6 = challengeProjectData.name;
            } else {
                str6 = null;
                liked = false;
                i3 = 0;
                authorResponse = null;
                str4 = null;
                z3 = false;
                i = 0;
                challengeInProjectResponse = null;
                i2 = 0;
            }
            if (j2 != 0) {
                // These bits go only into the local copy; the write step masks with 3, so they
                // never change which views update.
                j |= liked ? 8 : 4;
            }
            int length = str4 != null ? str4.length() : 0;
            str3 = String.valueOf(i);
            str2 = String.valueOf(i2);
            str7 = String.valueOf(i3);
            Context context;
            int drawableId;
            // The filled icon is used when the project is liked and the outlined one otherwise;
            // both are loaded with the button's own context.
            if (liked) {
                context = this.likeBtn.getContext();
                drawableId = R.drawable.ic_like_feed_filled;
            } else {
                context = this.likeBtn.getContext();
                drawableId = R.drawable.ic_like_feed_underline;
            }
            drawable = AppCompatResources.getDrawable(context, drawableId);
            // The challenge and its place may be absent; safeUnbox below turns a null place into
            // 0.
            Integer number = challengeInProjectResponse != null ? challengeInProjectResponse.getPlace() : null;
            Boolean verified;
            if (authorResponse != null) {
                verified = authorResponse.isGuru();
                str = authorResponse.getAvatar();
                str5 = authorResponse.getName();
            } else {
                verified = null;
                str = null;
                str5 = null;
            }
            // The description view is shown only for a non-empty description; null and "" both
            // give length 0 and hide it.
            z2 = length > 0;
            int count = safeUnbox(number);
            // statusImage follows the author's guru flag, and a missing author or flag unboxes to
            // false.
            z4 = safeUnbox(verified);
            // subtitleText shows only for a positive place: place 3 shows it, while a null place
            // unboxes to 0 and hides it.
            z = count > 0;
        } else {
            z = false;
            drawable = null;
            str6 = null;
            str3 = null;
            z2 = false;
            z4 = false;
            str2 = null;
            z3 = false;
            str5 = null;
            str7 = null;
            str = null;
        }
        // Views receive values by position, not by name: titleText gets the comments count,
        // priceText the likes count, countText the project name, dateText the author name and
        // footerText the views count.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str2);
            ExtensionsKt.visible(this.descriptionText, z2);
            ExtensionsKt.visible(this.subtitleText, z);
            this.likeBtn.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.priceText, str3);
            ExtensionsKt.visible(this.badgeImage, z3);
            TextViewBindingAdapter.setText(this.countText, str6);
            // The author avatar is loaded by URL, with the circle placeholder passed both as the
            // loading drawable and as the error drawable.
            GlideHelper.INSTANCE.loadAvatar(this.authorAvatar.getContext(), str, null, this.authorAvatar, R.drawable.avatar_placeholder_circle, R.drawable.avatar_placeholder_circle);
            ExtensionsKt.visible(this.statusImage, z4);
            TextViewBindingAdapter.setText(this.dateText, str5);
            TextViewBindingAdapter.setText(this.footerText, str7);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 1 is replaced by bit 2, which
            // already triggers a full rebind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The variable id is ignored. Any value is cast to ChallengeProjectData, so a value of
        // another type throws ClassCastException, and null resets the card to its defaults.
        this.viewModel = (ChallengeProjectData) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}
