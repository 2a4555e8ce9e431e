/*
 * Shows one news item in a dialog. The caller assigns newsEntity before the view is created.
 * onViewCreated then fills the title, a date converted by DateHelper, and an HTML body rendered
 * through htmlText with PicassoImageGetter.TYPE_NEWS. The OK and close buttons both dismiss the
 * dialog. With a null newsEntity, all three text views get null text.
 */
package online.torterio.ui.notificationsAndNews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import online.torterio.R
import online.torterio.data.news.NewsDetailsEntity
import online.torterio.helper.DateHelper
import online.torterio.helper.PicassoImageGetter
import online.torterio.helper.htmlText

class NewsDialogFragment : DialogFragment() {

    /**
     * A plain field that is not read from arguments or savedInstanceState, so it has to be set on
     * this instance before onViewCreated runs.
     */
    var newsEntity: NewsDetailsEntity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_news_dialog,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background means only the inflated layout's own background is drawn
        // behind the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        requireView().findViewById<TextView>(R.id.headerTv).text = newsEntity?.title
        // A null date leaves the date text null, and DateHelper is not called.
        requireView().findViewById<TextView>(R.id.newsDate).text = newsEntity?.date?.let {
            DateHelper.convertServerDateToPhoneFormat(
                it
            )
        }
        requireView().findViewById<TextView>(R.id.newsText)
            .htmlText(newsEntity?.htmlText, activity, PicassoImageGetter.TYPE_NEWS)
        requireView().findViewById<Button>(R.id.okButton).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageButton>(R.id.closeDialogButton).setOnClickListener {
            dismiss()
        }
    }
}
