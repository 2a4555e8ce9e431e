/*
 * A view binding for the add-project sheet. inflate creates the view and passes it to bind, which
 * finds the four children by id under that view and wraps them with it. The fields are set once in
 * the private constructor, so instances come only from these two methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import online.torterio.R;

/**
 * View binding of bottom_sheet_add_project, the add-project sheet of the profile and user
 * screens: a title, a close icon and the two ways to add a project.
 */
public final class AddProjectSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView createProjectBtn;
    @NonNull
    public final TextView addToChallengeBtn;

    private AddProjectSheetBinding(ConstraintLayout root, TextView titleTv, ImageView closeIv,
            TextView createProjectBtn, TextView addToChallengeBtn) {
        this.root = root;
        this.titleTv = titleTv;
        this.closeIv = closeIv;
        this.createProjectBtn = createProjectBtn;
        this.addToChallengeBtn = addToChallengeBtn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates the sheet with the parent's layout params, not attached to it. */
    @NonNull
    public static AddProjectSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the caller adds the
        // returned root where it needs it.
        View view = inflater.inflate(R.layout.bottom_sheet_add_project, parent, false);
        return bind(view);
    }

    @NonNull
    public static AddProjectSheetBinding bind(@NonNull View view) {
        // The view must be the sheet's ConstraintLayout root, or the cast throws
        // ClassCastException; titleTv and closeIv are read from the ids addProjectTitleTv and
        // addProjectCloseIv.
        return new AddProjectSheetBinding((ConstraintLayout) view,
                view.findViewById(R.id.addProjectTitleTv),
                view.findViewById(R.id.addProjectCloseIv),
                view.findViewById(R.id.createProjectBtn),
                view.findViewById(R.id.addToChallengeBtn));
    }
}
