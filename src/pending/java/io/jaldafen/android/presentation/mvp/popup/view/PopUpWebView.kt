/*
 * Sets up a web view for pop-ups with the vertical scroll bar and fading edge turned off, and with
 * the view no longer acting as a scroll container. A callback and a scroll-change listener are
 * installed that both refer back to this instance. On API 26 and higher, the web view also
 * requests focus.
 */
package io.jaldafen.android.presentation.mvp.popup.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import callbacks.IndexedCallback
import io.jaldafen.android.presentation.mvp.web_view.CarrotWebView
import scroll.PopUpScrollListener
import state.ScrollState

internal class PopUpWebView: CarrotWebView {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    constructor(context: Context): super(context) {
        setCallback(IndexedCallback(10, this))
        setupWebView()
        this.webView.setVerticalScrollBarEnabled(false)
        this.webView.setVerticalFadingEdgeEnabled(false)
        // The context-only constructor passes 1 to PopUpScrollListener, while the attribute
        // constructor passes 0, and this is the only difference between the two.
        this.webView.setOnScrollChangeListener(PopUpScrollListener(this, 1))
        this.webView.isScrollContainer = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.webView.requestFocus()
        }
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        setCallback(IndexedCallback(10, this))
        setupWebView()
        this.webView.setVerticalScrollBarEnabled(false)
        this.webView.setVerticalFadingEdgeEnabled(false)
        this.webView.setOnScrollChangeListener(PopUpScrollListener(this, 0))
        this.webView.isScrollContainer = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.webView.requestFocus()
        }
    }

    public override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        ScrollState.mode
    }
}
