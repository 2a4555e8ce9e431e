/*
 * Abstract binding base for a mention row made of a circular avatar and an author-name TextView.
 * It keeps the comment mention a subclass renders. The views are fixed at construction, and the 0
 * passed to ViewDataBinding means no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.CircleImageView;
import online.torterio.remote.projects.comments.CommentMentionResponse;

public abstract class CommentMentionBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Holds the value a subclass reads when binding; setting it here alone does not refresh any
     * view.
     */
    public CommentMentionResponse commentMention;
    public final CircleImageView avatar;
    public final TextView authorName;

    static {
        NONE = 0;
    }

    public CommentMentionBinding(
            Object _bindingComponent,
            View _root,
            CircleImageView avatar,
            TextView authorName
    ) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.authorName = authorName;
    }
}
