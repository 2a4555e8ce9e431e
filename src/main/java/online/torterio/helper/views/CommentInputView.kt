/*
 * Comment entry row made of an avatar image, a text field and a send button, inflated from a
 * layout and exposed through public fields. The field's hint is resolved from a localized string
 * key at construction. Callers then work through setters for the text, cursor, avatar URL, send
 * listener and send clickability. getTextWithoutCurrentWord scans the text for word runs and
 * returns the text with the run that touches the cursor removed.
 */
package online.torterio.helper.views

import localization.StringResolver
import localization.StringKey
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import online.torterio.helper.GlideHelper
import online.torterio.R
import java.util.regex.Pattern

class CommentInputView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    @JvmField
    val inputEditText: EditText
    @JvmField
    val sendButton: ImageView
    @JvmField
    val avatarView: ImageView

    init {
        val rootView = View.inflate(context, R.layout.view_comment_input, null)
        inputEditText = rootView.findViewById(R.id.inputEt)
        sendButton = rootView.findViewById(R.id.sendBtn)
        avatarView = rootView.findViewById(R.id.avatarIv)

        inputEditText.hint = StringResolver.resolve(context, StringKey.PROJECT_DETAILS__HINT_WRITE_COMMENT)

        addView(rootView)
    }

    fun setOnSendListener(l: OnClickListener) {
        sendButton.setOnClickListener(l)
    }

    fun setText(text: CharSequence?) {
        inputEditText.setText(text)
    }

    /**
     * Получить текст из ввода без текущего слово, над которым стоит курсор
     */
    fun getTextWithoutCurrentWord(): String {
        val text = inputEditText.text
        // This is -1 when the field has no cursor; no range then matches, and the whole text is
        // returned.
        val cursorPosition = inputEditText.selectionStart
        // With no flags, \w covers only ASCII letters, digits and underscore.
        val pattern = Pattern.compile("\\w+")
        val matcher = pattern.matcher(text)

        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            // The range includes end, so a cursor right after a word still selects it. For
            // example, in "hi bob" with the cursor at 6, the match is 3..6 and the result is "hi
            // ". With the cursor at 2, the match is "hi" and the result is " bob".
            if (cursorPosition in start..end) {
                return text.toString().removeRange(start, end)
            }
        }

        // Reached when the text is empty or no word touches the cursor.
        return text.toString()
    }

    fun getText(): String {
        return inputEditText.text.toString()
    }

    fun setAvatar(imageUrl: String?) {
        GlideHelper.loadImage(
            context,
            imageUrl,
            imageUrl,
            avatarView,
            R.drawable.avatar_placeholder,
            R.drawable.avatar_placeholder
        )
    }

    fun setEnable(enable: Boolean) {
        // View.setOnClickListener makes a view clickable again, so call this after
        // setOnSendListener.
        sendButton.isClickable = enable
    }

    fun setSelection(position: Int) {
        // The position must lie within 0 and the current text length.
        inputEditText.setSelection(position)
    }

}
