/*
 * Abstract binding base for a screen built around a WebView. It keeps the app bar, four buttons,
 * four text views and the WebView as final fields set once by the subclass constructor, and it
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import online.torterio.helper.views.AppBarView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewScreenBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView titleView;
    public final MaterialButton tertiaryButton;
    public final TextView subtitleView;
    public final TextView bodyView;
    public final TextView captionView;
    public final MaterialButton actionButton;
    public final WebView webView;

    /**
     * Views are stored by position, so a subclass must pass them in the declared parameter order
     * for each one to reach its matching field.
     */
    public WebViewScreenBinding(Object bindingComponent, View root, AppBarView appBar, MaterialButton primaryButton,
            MaterialButton secondaryButton, TextView titleView, MaterialButton tertiaryButton,
            LinearLayoutCompat actionsContainer, TextView subtitleView, TextView bodyView, TextView captionView,
            MaterialButton actionButton, WebView webView) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.tertiaryButton = tertiaryButton;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.captionView = captionView;
        this.actionButton = actionButton;
        this.webView = webView;
    }

}
