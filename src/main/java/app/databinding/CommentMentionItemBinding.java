/*
 * Binds a comment mention to a row with an avatar and an author name. setVariable stores the
 * mention and raises dirty bit 1, and invalidateAll raises bit 2. When executeBindings sees either
 * bit, it reads the nickname and avatar URL from the mention, sends the URL to
 * GlideHelper.loadUserAvatar and puts the nickname in the name TextView.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import online.torterio.helper.GlideHelper;

import online.torterio.R;
import online.torterio.helper.views.CircleImageView;
import online.torterio.remote.projects.comments.CommentMentionResponse;

public final class CommentMentionItemBinding extends CommentMentionBinding {

  public long mDirtyFlags = -1L;

  public CommentMentionItemBinding(final View root) {
    // Three slots: 0 is the root LinearLayout, 1 the avatar and 2 the name, all located by binding
    // tags since no id map is passed.
    this(root, mapBindings(null, root, 3, null, null));
  }

  private CommentMentionItemBinding(final View root, final Object[] bindings) {
    super(null, root, (CircleImageView) bindings[1], (TextView) bindings[2]);

    ((LinearLayout) bindings[0]).setTag(null);
    this.avatar.setTag(null);
    this.authorName.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String textAuthorName = null;
    String stringAvatarValue1 = null;
    CommentMentionResponse commentMention = this.commentMention;
    if ((dirtyFlags & 3L) != 0) {

      // A null mention leaves both strings null; they are still applied, so the name text is
      // cleared and the loader gets a null URL.
      if (commentMention != null) {
        textAuthorName = commentMention.getNickName();
        stringAvatarValue1 = commentMention.getAvatarUrl();
      }
    }
    if ((dirtyFlags & 3L) != 0) {

      GlideHelper.loadUserAvatar(this.avatar, stringAvatarValue1);
      TextViewBindingAdapter.setText(this.authorName, textAuthorName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    this.commentMention = (CommentMentionResponse) variable;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    requestRebind();
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
