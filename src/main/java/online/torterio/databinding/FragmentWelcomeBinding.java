package online.torterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import online.torterio.R;

/**
 * Binding of fragment_welcome: app bar, texts and the sign-in buttons of the welcome screen, found by id.
 */
public class FragmentWelcomeBinding extends LayoutWithViewModelBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.subtitleTv, 3);
        sViewsWithIds.put(R.id.phoneBtn, 4);
        sViewsWithIds.put(R.id.emailBtn, 5);
        sViewsWithIds.put(R.id.vkRegisterButton, 6);
        sViewsWithIds.put(R.id.loginTv, 7);
        sViewsWithIds.put(R.id.rulesTv, 8);
    }

    @NonNull
    public final online.torterio.helper.views.AppBarView appBar;

    @NonNull
    public final android.widget.TextView titleTv;

    @NonNull
    public final android.widget.TextView subtitleTv;

    @NonNull
    public final com.google.android.material.button.MaterialButton phoneBtn;

    @NonNull
    public final com.google.android.material.button.MaterialButton emailBtn;

    @NonNull
    public final com.google.android.material.button.MaterialButton vkRegisterButton;

    @NonNull
    public final android.widget.TextView loginTv;

    @NonNull
    public final android.widget.TextView rulesTv;

    public FragmentWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.appBar = (online.torterio.helper.views.AppBarView) bindings[1];
        this.titleTv = (android.widget.TextView) bindings[2];
        this.subtitleTv = (android.widget.TextView) bindings[3];
        this.phoneBtn = (com.google.android.material.button.MaterialButton) bindings[4];
        this.emailBtn = (com.google.android.material.button.MaterialButton) bindings[5];
        this.vkRegisterButton = (com.google.android.material.button.MaterialButton) bindings[6];
        this.loginTv = (android.widget.TextView) bindings[7];
        this.rulesTv = (android.widget.TextView) bindings[8];
    }
}
