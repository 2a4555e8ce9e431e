/*
 * Base binding holding an app bar, a prompt text and a language radio group, each set once in the
 * constructor; the 0 tells the base class that no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;

public abstract class LanguageBaseBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final TextView chooseLanguageText;
    public final RadioGroup languageRg;

    public LanguageBaseBinding(Object obj, View view, AppBarView appBarView, TextView textView, RadioGroup radioGroup) {
        super(obj, view, 0);
        this.appBar = appBarView;
        this.chooseLanguageText = textView;
        this.languageRg = radioGroup;
    }
}
