/*
 * Remember observer that undoes a registration when it leaves composition, with kind choosing one
 * of nine branches. Each branch casts target and listener to the types that kind was built with.
 * Most branches remove the listener from a list or unregister it, while one adds to a collection
 * and one ends a remembered transition.
 */
package app.animation2;

import android.content.Context;
import android.view.View;

import app.coroutines2.ListenerHolder;
import app.function.Action;
import app.intervals.ItemCollector;
import app.lazy.AttachListenerHolder;
import app.runtime.MutableState;
import app.runtime.RememberObserver;
import app.settings.ConfigChangeCallback;
import app.settings.ConfigChangeListener;
import app.transition.TransitionInstance;
import app.transition.TransitionListener;
import app.transition.TransitionSpec;
import app.viewcompat.ViewCompatHelper;
import app.viewcompat.ViewInsetsHelper;

import java.util.WeakHashMap;

public final class DisposeAction implements RememberObserver {
    public final int kind;
    public final Object target;
    public final Object listener;

    public DisposeAction(Object target, int kind, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onForgotten() {
        int i;
        Object listener;
        Object target;
        i = this.kind;
        listener = this.listener;
        target = this.target;
        switch (i) {
            case 0: ((ItemPlacementState) target).items.remove((PendingAction) listener); break;
            case 1:
                AnimatableController controller = (AnimatableController) target;
                AnimationListener animationListener = (AnimationListener) listener;
                controller.listeners.remove(animationListener);
                break;
            case 2:
                AttachListenerHolder viewStateReader = (AttachListenerHolder) target;
                View view = (View) listener;
                // attachCount counts active users, and only the drop to 0 clears the view's insets
                // listener and callback and detaches the shared attach listener. Earlier users
                // leaving keep these in place: for example, a count of 2 falls to 1 and nothing is
                // removed.
                int count = viewStateReader.attachCount - 1;
                viewStateReader.attachCount = count;
                if (count == 0) {
                    WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                    ViewInsetsHelper.setInsetsListener(view, null);
                    ViewCompatHelper.setInsetsCallback(view, null);
                    view.removeOnAttachStateChangeListener(viewStateReader.attachListener);
                }
                break;
            case 3:
                ((ItemCollector) target).items.add(listener);
                break;
            case 4:
                MutableState composition = (MutableState) target;
                TransitionSpec rememberedTransition = (TransitionSpec) composition.getValue();
                // A null remembered transition skips the branch. Otherwise the listener, if
                // present, gets onStart with a wrapper around the spec, and then the state is
                // cleared to null.
                if (rememberedTransition != null) {
                    TransitionInstance transitionState = new TransitionInstance(rememberedTransition);
                    TransitionListener transitionListener = (TransitionListener) listener;
                    if (transitionListener != null) {
                        transitionListener.onStart(transitionState);
                    }
                    composition.setValue(null);
                }
                break;
            case 5: ((ListenerHolder) target).listeners.remove((Action) listener); break;
            case 6: ((androidx.lifecycle.g0_2) target).j((androidx.lifecycle.h0_2) listener); break;
            case 7:
                // Unregisters from the application context, not from the target context itself.
                Context context = ((Context) target).getApplicationContext();
                context.unregisterComponentCallbacks((ConfigChangeCallback) listener);
                break;
            default:
                Context context2 = ((Context) target).getApplicationContext();
                context2.unregisterComponentCallbacks((ConfigChangeListener) listener);
                break;
        }
    }
}
