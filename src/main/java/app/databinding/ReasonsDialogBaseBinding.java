/*
 * Base binding for a reasons dialog holding two buttons, a text input layout, a container, a title
 * and a radio group, all final and set once; no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.TextInputLayoutView;

public abstract class ReasonsDialogBaseBinding extends ViewDataBinding {
    public final Button cancelBtn;
    public final FrameLayout container;
    public final Button doneBtn;
    public final TextView dialogTitle;
    public final TextInputLayoutView reasonEt;
    public final RadioGroup reasonsRg;

    /**
     * The first two parameters are the cancel and done buttons, in that order; both are Button, so
     * swapping them still compiles.
     */
    public ReasonsDialogBaseBinding(Object obj, View view, Button button, Button button2, TextInputLayoutView textInputLayoutView, FrameLayout frameLayout, TextView textView, RadioGroup radioGroup) {
        super(obj, view, 0);
        this.cancelBtn = button;
        this.doneBtn = button2;
        this.reasonEt = textInputLayoutView;
        this.container = frameLayout;
        this.dialogTitle = textView;
        this.reasonsRg = radioGroup;
    }
}
