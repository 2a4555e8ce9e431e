/*
 * Fills a row from the CommentsEntity held in mAnswer. r stores the entity and sets dirty bit 1, i
 * sets bit 2, and g reports whether any bit is pending. b takes and clears the bits; when bit 1 or
 * 2 is set, it derives every view value from the entity and its author and writes them all at
 * once. With a null entity, the likes count reads "0" and the root layout and content text are
 * hidden, and no field change is observed because l always returns false.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import adapters.ViewBindingAdapters;
import answers.AnswerStatus;
import app.comments.CommentsEntity;
import images.ImageBindingAdapters;
import m4.m_2;
import ne.b_2;
import online.torterio.R;
import online.torterio.remote.users.AuthorResponse;
import u3.o_2;

public final class AnswerItemBindingImpl extends AnswerItemBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.userAvatarCv, 9);
    sViewsWithIds.put(R.id.text, 10);
    sViewsWithIds.put(R.id.answerButton, 11);
  }

  public AnswerItemBindingImpl(View root) {
    // Twelve slots cover indices 0 to 11; the table fixes userAvatarCv, text and answerButton at
    // slots 9, 10 and 11.
    this(root, m_2.k(root, 12, null, sViewsWithIds));
  }

  private AnswerItemBindingImpl(View root, Object[] bindings) {
    // Slots go to AnswerItemBinding in its parameter order. Slot 0, a LinearLayoutCompat, is kept
    // out and only has its tag cleared below.
    super(null, root, (TextView)bindings[11], (ConstraintLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[8], (ImageView)bindings[6], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[10], (MaterialCardView)bindings[9], (ImageView)bindings[2], (ImageView)bindings[5]);
    ConstraintLayout constraintLayout = this.rootLayout;
    constraintLayout.setTag(null);
    this.authorNameText.setTag(null);
    this.contentText.setTag(null);
    this.likeIcon.setTag(null);
    this.likesCountText.setTag(null);
    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)bindings[0];
    linearLayoutCompat.setTag(null);
    this.repliesText.setTag(null);
    this.authorAvatar.setTag(null);
    this.badgeIcon.setTag(null);
    root.setTag(R.id.dataBinding, this);
    i();
  }

  @Override
  public final void b() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CommentsEntity commentsEntity = this.mAnswer;
    // Bits 1 and 2 both lead to a full recompute, so setting an answer and the first pass do the
    // same work.
    long l2 = l & 0x3;
    String likesCount;
    String avatarUrl;
    float padding;
    boolean rootVisible;
    Drawable likeDrawable;
    boolean deletedVisible;
    String authorName;
    boolean badgeVisible;
    int backgroundColor;
    String name;
    if (l2 != 0) {
      Integer parentId;
      int likes;
      AnswerStatus answerStatus;
      boolean highlighted;
      String text;
      AuthorResponse authorResponse;
      boolean liked;
      if (commentsEntity != null) {
        parentId = commentsEntity.parentId;
        likes = commentsEntity.likesCount;
        authorName = commentsEntity.authorName;
        answerStatus = commentsEntity.status;
        highlighted = commentsEntity.highlighted;
        text = commentsEntity.text;
        authorResponse = commentsEntity.author;
        liked = commentsEntity.liked;
      } else {
        liked = false;
        authorResponse = null;
        text = null;
        answerStatus = null;
        highlighted = false;
        parentId = null;
        likes = 0;
        authorName = null;
      }
      if (l2 != 0L) {
        l |= liked ? 32L : 16L;
      }
      // A null parent id marks a top-level answer, which gets the larger start padding below.
      boolean topLevel = parentId == null;
      likesCount = String.valueOf(likes);
      // The content text is shown only for a DELETED answer.
      deletedVisible = answerStatus == AnswerStatus.DELETED;
      Context context;
      int drawableId;
      if (liked) {
        context = likeIcon.getContext();
        drawableId = R.drawable.ic_like_red;
      } else {
        context = likeIcon.getContext();
        drawableId = R.drawable.ic_like_secondary;
      }
      likeDrawable = b_2.u(context, drawableId);
      if ((l & 0x3L) != 0L) {
        l |= topLevel ? 8L : 4L;
      }
      if ((l & 0x3L) != 0L) {
        l |= highlighted ? 128L : 64L;
      }
      // Null or empty text gives length 0, which hides the whole root layout.
      int textLength = text != null ? text.length() : 0;
      Boolean hasBadge;
      if (authorResponse != null) {
        avatarUrl = authorResponse.getAvatarUrl();
        hasBadge = authorResponse.getHasBadge();
        name = authorResponse.getName();
      } else {
        name = null;
        avatarUrl = null;
        hasBadge = null;
      }
      Resources resources;
      int dimenId;
      if (topLevel) {
        resources = this.contentText.getResources();
        dimenId = R.dimen.very_large_padding;
      } else {
        resources = this.contentText.getResources();
        dimenId = R.dimen.child_deleted_comment_padding;
      }
      padding = resources.getDimension(dimenId);
      ConstraintLayout layout;
      int colorId;
      if (highlighted) {
        layout = this.rootLayout;
        colorId = R.color.gray80;
      } else {
        layout = this.rootLayout;
        colorId = android.R.color.transparent;
      }
      backgroundColor = m_2.e(colorId, layout);
      rootVisible = textLength != 0;
      badgeVisible = m_2.p(hasBadge);
    } else {
      deletedVisible = false;
      likeDrawable = null;
      padding = 0.0F;
      likesCount = null;
      rootVisible = false;
      authorName = null;
      name = null;
      avatarUrl = null;
      backgroundColor = 0;
      badgeVisible = false;
    }
    // Every view is written whenever bit 1 or 2 was set, even if only one value changed.
    if ((l & 0x3L) != 0L) {
      ViewBindingAdapters.setVisible(this.rootLayout, rootVisible);
      this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
      // The name shown here comes from the entity's own authorName, while repliesText below gets
      // the author response's name.
      o_2.V(this.authorNameText, authorName);
      ViewBindingAdapters.setVisible(this.contentText, deletedVisible);
      TextView textView = this.contentText;
      // Round to whole pixels, but keep a non-zero size at least one pixel.
      int m = (int)(0.5F + padding);
      // For example, 24.6 gives 25; 0.3 gives (int) 0.8 = 0 and becomes 1; -0.7 gives (int) -0.2 =
      // 0 and becomes -1; exactly 0 stays 0.
      if (m == 0) {
        if (padding == 0.0F) {
          m = 0;
        } else if (padding > 0.0F) {
          m = 1;
        } else {
          m = -1;
        }
      }
      // Only the start padding changes; the top, end and bottom values are read back from the
      // view.
      textView.setPaddingRelative(m, textView.getPaddingTop(), textView.getPaddingEnd(), textView.getPaddingBottom());
      this.likeIcon.setImageDrawable(likeDrawable);
      o_2.V(this.likesCountText, likesCount);
      o_2.V(this.repliesText, name);
      ImageBindingAdapters.loadImage(this.authorAvatar, avatarUrl);
      ViewBindingAdapters.setVisible(this.badgeIcon, badgeVisible);
    }
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      // There are no child bindings, so only this binding's own bits count.
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void i() {
    synchronized (this) {
      // Assigning 2 drops a pending bit 1, but b recomputes everything for either bit.
      this.dirtyFlags = 2L;
    }
    n();
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean r(int variableId, Object variable) {
    // The variable id is not checked, so any call stores the value as the answer, sets bit 1 and
    // returns true.
    this.mAnswer = (CommentsEntity)variable;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    a(17);
    n();
    return true;
  }
}
