/*
 * Abstract binding for a form screen with an app bar, two radio groups each paired with a subtitle
 * label, a third label and a submit button, all fixed at construction.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import online.torterio.helper.views.AppBarView;

public abstract class AppBarFormBinding extends ViewDataBinding {

    public final AppBarView appBar;

    public final RadioGroup confidentialityProfileRg;

    public final TextView subtitleProfileTv;

    public final RadioGroup confidentialityProjectRg;

    public final TextView subtitleProjectTv;

    public final TextView thirdLabel;

    public final MaterialButton submitButton;

    public AppBarFormBinding(Object bindingComponent, View root
            , AppBarView appBar
            , RadioGroup firstRadioGroup
            , TextView firstLabel
            , RadioGroup secondRadioGroup
            , TextView secondLabel
            , TextView thirdLabel
            , MaterialButton submitButton
    ) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        // Parameters map by position, not by name: the first radio group and label become the
        // profile pair and the second pair becomes the project pair, so swapping the arguments
        // swaps which group a caller reads as the profile group.
        this.confidentialityProfileRg = firstRadioGroup;
        this.subtitleProfileTv = firstLabel;
        this.confidentialityProjectRg = secondRadioGroup;
        this.subtitleProjectTv = secondLabel;
        this.thirdLabel = thirdLabel;
        this.submitButton = submitButton;
    }

}
