/*
 * Holds the views of a single-field entry screen: an app bar, a scroll container, a text input,
 * title and hint texts, a message text and a save button. It only stores references and reserves
 * no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;

public abstract class TextEntryBaseBinding extends ViewDataBinding {

    public final AppBarView appBar;

    public final TextView wrongEmailTv;

    public final ScrollView contentScroll;

    public final TextInputEditText emailEt;

    public final TextView hintText;

    public final MaterialButton saveButton;

    public final TextView titleText;

    /**
     * Parameter names differ from the fields they fill: inputField fills emailEt and counterText
     * fills wrongEmailTv, so subclasses must pass views by position.
     */
    public TextEntryBaseBinding(Object obj, View view, AppBarView appBar, TextInputEditText inputField, MaterialButton saveButton, TextView titleText, ScrollView contentScroll, TextView hintText, TextView counterText) {
        super(obj, view, 0);
        this.appBar = appBar;
        this.emailEt = inputField;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.contentScroll = contentScroll;
        this.hintText = hintText;
        this.wrongEmailTv = counterText;
    }
}
