/*
 * One lambda class drives many small callbacks: depending on caseId, invoke runs the stored
 * Function0 and returns Unit, wraps an Offset it yields, appends its Float result to a list,
 * returns its result, forwards a View click, or inflates the deleted-user profile view. The
 * inflate branch creates a second instance with case 9 as the back-button handler, so pressing
 * back runs the same callback through onViewClick. getOffset and onViewClick are helpers that
 * invoke reaches from its offset and click cases.
 */
package app.ui.dispatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import app.ui.compose.internal.ComposableLambdaBase;
import app.functions.Function0;
import app.functions.Action;
import app.common.ErrorMessage;
import app.messages.Intrinsics;
import app.strings.StringResolver;
import app.strings.StringKey;
import app.ui.units.Offset;
import kotlin.Unit;
import online.torterio.R;
import online.torterio.helper.views.AppBarView;

// Several one-argument lambdas share this class; caseId selects the body.
public final class ClickHandlerLambda extends ComposableLambdaBase implements Action {
    /**
     * Cases 0 through 9 have explicit branches in invoke; any other value, negative ones included,
     * falls into the inflate branch.
     */
    public final int caseId;

    /**
     * Every invoke branch except the inflate one calls this; the inflate branch passes it to the
     * back-button lambda instead.
     */
    public final Function0 callback;

    /**
     * Arity 1 tells the base class that invoke takes a single argument.
     */
    public ClickHandlerLambda(Function0 function0, int i) {
        super(1);
        this.caseId = i;
        this.callback = function0;
    }

    /**
     * All three branches do the same thing: reject a null view, then run the callback; the view
     * itself is used only for that check.
     */
    public final void onViewClick(View view) {
        int i = this.caseId;
        Function0 function0 = this.callback;
        switch (i) {
            case 7:
                Intrinsics.checkNotNullParameter("it", view);
                function0.invoke();
                return;
            case 8:
                Intrinsics.checkNotNullParameter("it", view);
                function0.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter("it", view);
                function0.invoke();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                function0.invoke();
                return unit;
            case 1:
                function0.invoke();
                return unit;
            case 2:
                // Cases 2 and 3 both call getOffset, which expects the callback to return an
                // Offset, and rewrap its packed long in a fresh Offset.
                return new Offset(getOffset());
            case 3:
                return new Offset(getOffset());
            case 4:
                // Case 4 needs obj to be a List and the callback to return a Float or null; null
                // yields FALSE and leaves the list untouched, otherwise the value is appended and
                // TRUE is returned.
                List list = (List) obj;
                Float f = (Float) function0.invoke();
                if (f == null) {
                    return Boolean.FALSE;
                }
                list.add(f);
                return Boolean.TRUE;
            case 5:
                Intrinsics.checkNotNullParameter("it", obj);
                // Unlike the other cases, this one returns whatever the callback produced rather
                // than Unit.
                return function0.invoke();
            case 6:
                // obj must be an ErrorMessage, or the cast throws ClassCastException; after the
                // null check its content is ignored.
                Intrinsics.checkNotNullParameter("it", (ErrorMessage) obj);
                function0.invoke();
                return unit;
            case 7:
                // Cases 7 through 9 require obj to be a View and delegate to onViewClick.
                onViewClick((View) obj);
                return unit;
            case 8:
                onViewClick((View) obj);
                return unit;
            case 9:
                onViewClick((View) obj);
                return unit;
            default:
                // Builds the screen shown for a deleted user profile.
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter("context", context);
                // Inflates with no parent and attachToRoot false, so the view comes back detached
                // and the caller must attach it.
                View inflate = LayoutInflater.from(context).inflate(R.layout.view_profile_user_deleted, null, false);
                Intrinsics.checkNotNull(inflate);
                AppBarView appBarView = (AppBarView) inflate.findViewById(R.id.appBar);
                HashMap strings = StringResolver.strings;
                // The title and both text views are filled from StringResolver keys before the
                // back listener is set, so the returned view is complete.
                appBarView.setTitle(StringResolver.getString(context, StringKey.DELETED_USER__TITLE));
                ((TextView) inflate.findViewById(R.id.profileUnavailableTv)).setText(StringResolver.getString(context, StringKey.DELETED_USER__TV_PROFILE_UNAVAILABLE));
                ((TextView) inflate.findViewById(R.id.userRemovedTv)).setText(StringResolver.getString(context, StringKey.DELETED_USER__TV_PROFILE_DELETED));
                ((AppBarView) inflate.findViewById(R.id.appBar)).setOnBackClickListener(new ClickHandlerLambda(function0, 9));
                return inflate;
        }
    }

    /**
     * Both branches are the same: the callback must return an Offset, or the cast fails, and its
     * packedValue long is returned.
     */
    public final long getOffset() {
        int i = this.caseId;
        Function0 function0 = this.callback;
        switch (i) {
            case 2:
                return ((Offset) function0.invoke()).packedValue;
            default:
                return ((Offset) function0.invoke()).packedValue;
        }
    }
}
