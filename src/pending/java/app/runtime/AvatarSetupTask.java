/*
 * Adapts one stored source and int to three callback interfaces, each casting source to a
 * different type. accept fills a dialog header and up to three randomly chosen admin avatars from
 * the delivered value. get returns a player component selected by the int, and invoke reports a
 * playback item change with the int. The interface a caller uses must match what source holds, or
 * the cast throws ClassCastException.
 */
package app.runtime;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;

import app.callbacks.ListenerEvent;
import app.callbacks.ResultConsumer;
import app.callbacks.ValueSupplier;
import app.collections.CollectionUtils;
import app.dialog.HeaderUpdater;
import app.dialogview.DialogViewHelper;
import app.entity2.ConversationListener;
import app.media.PlayerComponent;
import app.player.PlaybackItem;
import app.player.PlaybackListener;
import app.ranges.IndexRange;
import app.tasks.ActivityAction;
import app.views.ViewBindings;
import io.zaldara.cqandroid_lib.models.Admin;
import io.jaldafen.android.presentation.mvp.dialog.view.DialogActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AvatarSetupTask implements ResultConsumer, ValueSupplier, ListenerEvent {
    public final int baseId;
    public final Object source;

    public AvatarSetupTask(int baseId, Object source) {
        this.baseId = baseId;
        this.source = source;
    }

    @Override
    public void accept(Object value) {
        DialogViewHelper view = (DialogViewHelper) this.source;
        ConversationListener conversation = (ConversationListener) value;
        if (conversation != null) {
            // parseColor throws IllegalArgumentException if "#" plus appColor is not a valid color
            // string.
            int color = Color.parseColor("#" + conversation.appColor);
            DialogActivity activity = view.getDialogActivity();
            if (activity != null) {
                String name = conversation.appName;
                // A null app name becomes an empty title, the header flag is set only for display
                // mode 2, and the update runs on the UI thread.
                String title = name == null ? "" : name;
                boolean secondaryMode = view.config.displayMode == 2;
                activity.runOnUiThread(new HeaderUpdater(activity, title, secondaryMode));
            }
            ArrayList admins = conversation.admins;
            // show at most three admin avatars
            int count = admins.size() <= 3 ? admins.size() : 3;
            ArrayList<ImageView> avatars = new ArrayList<>();
            IndexRange indices = ViewBindings.until(0, admins.size());
            // Shuffling the admin indices and taking the first count picks a random set: with five
            // admins count is 3, with two it is 2, and with none no avatars are made.
            List order = CollectionUtils.toMutableList(indices);
            Collections.shuffle(order);
            List picked = CollectionUtils.take(order, count);
            for (int i = 0; i < count; i++) {
                String avatarUrl = ((Admin) admins.get(((Number) picked.get(i)).intValue())).a();
                // Each avatar gets id baseId + i, and only the first is flagged; null results are
                // skipped, so views may hold fewer than count entries.
                ImageView avatar = view.createAvatarView(avatarUrl, baseId + i, i == 0, color);
                if (avatar != null) {
                    avatars.add(avatar);
                }
            }
            Activity uiActivity = view.getDialogActivity();
            if (uiActivity != null) {
                ImageView[] views = new ImageView[avatars.size()];
                for (int index = 0; index < avatars.size(); index++) {
                    views[index] = avatars.get(index);
                }
                // The array is posted to the UI thread even when it is empty.
                uiActivity.runOnUiThread(new ActivityAction(uiActivity, 27, views));
            }
        }
    }

    @Override
    public Object get() {
        int kind = baseId;
        Object source = this.source;
        // Here baseId selects the cast: 0 returns source itself, and any other value returns the
        // component held by a ComponentHolder.
        switch (kind) {
            case 0:
                return (PlayerComponent) source;
            default:
                return ((ComponentHolder) source).component;
        }
    }

    @Override
    public void invoke(Object listener) {
        PlaybackItem item = (PlaybackItem) this.source;
        ((PlaybackListener) listener).onPlaybackItemChanged(item, baseId);
    }
}
