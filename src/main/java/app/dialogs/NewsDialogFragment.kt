/*
 * Shows one news item in a dialog. onCreateView inflates and stores the binding. onViewCreated
 * reads newsItem once to fill the title, formatted date, HTML body and optional event row.
 * onResume sizes the window to a fraction of the screen width. The caller must set newsItem and
 * onDismissListener before the view is created, and every close control only calls that listener,
 * so the caller decides how the dialog goes away.
 */
package app.dialogs

import localization.StringResolver
import localization.StringKey
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import online.torterio.databinding.FragmentNewsDialogBinding as NewsDialogBinding
import online.torterio.helper.visible as changeVisibility
import online.torterio.helper.DateHelper
import online.torterio.helper.PicassoImageGetter
import app.news.NewsDetailsEntity
import app.settings.sync.FeedAwareDialogFragment
import online.torterio.R

/** Диалог с новостью */
class NewsDialogFragment : FeedAwareDialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: NewsDialogBinding
    /**
     * When null, the header and date get empty text and the body keeps its layout text.
     */
    @JvmField
    var newsItem: NewsDetailsEntity? = null
    /**
     * Defaults to a no-op, so without a listener from the caller the OK, close and event taps do
     * nothing.
     */
    @JvmField
    var onDismissListener: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = NewsDialogBinding.bind(layoutInflater.inflate(R.layout.fragment_news_dialog, container, false))
        return viewDataBinding.root
    }

    override fun onResume() {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

        val dialogWidth = run {
            // The Rect width equals widthPixels; for example, 1080 px gives 899.964, which toInt
            // below truncates to 899.
            val width = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width() * 0.8333
            width
        }
        // Height wraps the content, and the whole call is skipped while there is no dialog; it is
        // recomputed on every resume.
        dialog?.window?.setLayout(dialogWidth.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<FeedAwareDialogFragment>.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)


        viewDataBinding.apply {
            headerTv.text = newsItem?.title
            newsDate.text = newsItem?.createdDate?.let { DateHelper.convertServerDateToPhoneFormat(it) }
            val htmlText = newsItem?.htmlText
            val fragmentActivity = activity
            if (htmlText != null) {
                val imageGetter = PicassoImageGetter(fragmentActivity, newsText, PicassoImageGetter.TYPE_NEWS)
                // API 24 and later take the flags overload, and legacy mode keeps the older
                // paragraph spacing. trim drops the trailing newlines that fromHtml appends after
                // block tags.
                newsText.text = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
                } else {
                    Html.fromHtml(htmlText, imageGetter, null)
                }).trim()
                // Without this movement method, links in the rendered HTML would not respond to
                // taps.
                newsText.movementMethod = LinkMovementMethod.getInstance()
            }
            okButton.text = StringResolver.resolve(requireContext(), StringKey.NOTIFICATIONS_AND_NEWS__TV_OK)
            okButton.setOnClickListener { onDismissListener() }
            closeDialogButton.setOnClickListener { onDismissListener() }
        }

        // The subscription row is shown only for news tied to an event; otherwise these views keep
        // the layout's visibility.
        newsItem?.event?.let {
            viewDataBinding.apply {
                subscribedTv.changeVisibility(true)
                eventNameTv.changeVisibility(true)
                subscribedTv.text = StringResolver.resolve(requireContext(), StringKey.NOTIFICATIONS_AND_NEWS__TV_SUBSCRIBED)
                eventNameTv.text = it.name
                eventNameTv.setOnClickListener {
                    onDismissListener()
                }
            }
        }
    }

    companion object {
        const val BUTTON_OK_INDEX = 0
    }
}
