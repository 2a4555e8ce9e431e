/*
 * Keeps the app bar, progress bar and WebView passed to its constructor in final fields. Unlike
 * the other types here it does not extend ViewDataBinding, so nothing is bound or rebound.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.helper.views.AppBarView;

public final class WebViewHolder {
    public final AppBarView appBar;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebViewHolder(ConstraintLayout constraintLayout, AppBarView appBarView, ProgressBar progressBar, WebView webView, int i) {
        this.appBar = appBarView;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
