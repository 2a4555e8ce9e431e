/*
 * Shows the rules page in a full-screen dialog: a web view loads an address taken from string
 * resources, and a progress bar stays visible until the page reports full progress.
 */
package online.torterio.ui.auth.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.fragment.app.DialogFragment

import online.torterio.R
import online.torterio.helper.visible

class LicenseFragment: DialogFragment() {

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_license, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url = getString(R.string.rules_sub_link)

        // A max of 100 matches the top value that onProgressChanged reports.
        requireView().findViewById<ProgressBar?>(R.id.progressBar)!!.max = 100
        requireView().findViewById<WebView?>(R.id.webView)!!.loadUrl(url)
        // The bar is shown as loading starts and is hidden only by the client below.
        requireView().findViewById<ProgressBar?>(R.id.progressBar)!!.visible(true)
        requireView().findViewById<WebView?>(R.id.webView)!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Only the final report of 100 hides the bar; values below it leave the bar
                // showing.
                if (newProgress == 100) {
                    // The fragment's view may already be gone when loading finishes
                    this@LicenseFragment.view?.findViewById<ProgressBar?>(R.id.progressBar)?.visible(false)
                }
            }
        }
    }

}
