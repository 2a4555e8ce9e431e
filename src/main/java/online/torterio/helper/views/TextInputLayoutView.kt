/*
 * Wraps a Material text input with a label above it, an assistive or error line below it and a
 * phone-code prefix, all configured from XML attributes. Construction inflates the layout, looks
 * up the five child views, applies the attributes and adds the layout as the only child.
 * setupAttributes sets the label, assistive text, hint, clear icon and length limit, plus
 * per-input-type setup such as a phone mask or a password toggle. The other methods write to the
 * assistive line, swap backgrounds or forward to the EditText, and several public names only call
 * others. Instance state keeps the typed text in a ParcelModel.
 */
package online.torterio.helper.views

import online.torterio.helper.visible
import android.content.Context
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS
import android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import android.text.InputType.TYPE_TEXT_VARIATION_PERSON_NAME
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayout.END_ICON_CLEAR_TEXT
import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import extensions.getColorFromAttr
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import watchers.TextWatcherAdapter
import models.ParcelModel
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import widgets.PhoneInputFilter

/**
 * DEFAULT_MODE is passed as the defStyleAttr argument.
 */
class TextInputLayoutView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, DEFAULT_MODE) {

    val labelView: TextView
    val inputLayout: TextInputLayout
    val editText: TextInputEditText
    val assistiveTextView: TextView
    val phoneCodeView: TextView

    /**
     * Resolved on first use, so theme lookups happen only when a message is shown.
     */
    private val textErrorColor: Int by lazy { context.getColorFromAttr(R.attr.status_error_default) }
    private val textSecondaryColor: Int by lazy { context.getColorFromAttr(R.attr.text_secondary) }

    init {
        val rootView = inflate(context, R.layout.view_text_input, null)
        labelView = rootView.findViewById(R.id.textInputLayoutLabel)
        inputLayout = rootView.findViewById(R.id.textInputLayoutInput)
        editText = rootView.findViewById(R.id.textInputLayoutEt)
        assistiveTextView = rootView.findViewById(R.id.textInputLayoutAssistiveText)
        phoneCodeView = rootView.findViewById(R.id.phoneCodeTv)
        setupAttributes(attrs)
        addView(rootView)
    }

    /**
     * Digits fill the underscore slots. A terminated mask accepts no characters past its last
     * slot.
     */
    private fun setMask(mask: String) {
        // Digits fill the underscores of the mask; input stops once the mask is filled.
        val maskImpl = MaskImpl.createTerminated(UnderscoreDigitSlotsParser().parseSlots(mask)).apply {
            isForbidInputWhenFilled = true
        }
        MaskFormatWatcher(maskImpl).installOn(editText)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs,
            R.styleable.TextInputLayoutView,
            0,
            0)

        // Attribute indices: 0 line count, 1 input type, 2 max length, 3 assistive enabled, 4
        // clearable, 5 label enabled, 6 assistive text, 7 hint, 8 label.
        val labelEnabled = typedArray.getBoolean(5, true)
        val assistiveEnabled =
            typedArray.getBoolean(3, true)
        val clearable =
            typedArray.getBoolean(4, false)
        val label = typedArray.getString(8)
        val hint = typedArray.getString(7)
        // -1 means no limit, and only a positive value installs a LengthFilter.
        val maxLength = typedArray.getInt(2, -1)
        val assistiveText = typedArray.getString(6)
        val inputType = typedArray.getInt(1, 0)

        // The label is hidden when it is disabled, null or blank. The assistive line below follows
        // the same rule.
        if (labelEnabled && (label != null && !label.isBlank())) {
            labelView.text = label
            labelView.visible(true)
        } else {
            labelView.visible(false)
        }
        if (assistiveEnabled && (assistiveText != null && !assistiveText.isBlank())) {
            assistiveTextView.text = assistiveText
            assistiveTextView.visible(true)
        } else {
            assistiveTextView.visible(false)
        }
        editText.hint = hint
        if (clearable) {
            inputLayout.endIconMode = END_ICON_CLEAR_TEXT
            inputLayout.endIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_clear_edit_text)
        }
        if (maxLength > 0) editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // Matched against exact attribute values. Any other combination leaves the EditText's
        // input type from the layout.
        when (inputType) {
            TYPE_CLASS_NUMBER -> editText.inputType = TYPE_CLASS_NUMBER
            InputType.TYPE_CLASS_PHONE -> {
                // The mask has ten digit slots (3 + 3 + 2 + 2).
                setMask("(___) ___ __ __")
                editText.inputType = InputType.TYPE_CLASS_PHONE
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text20))
                editText.setPadding(editText.paddingStart, 0, editText.paddingEnd, 0)
                editText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                editText.setTextAppearance(context, R.style.fonts_title2_regular)
                // Replacing the filters array drops any LengthFilter installed above.
                editText.filters = arrayOf(PhoneInputFilter())
                // The code sits in its own view outside the typed text, and getCountryCode reads
                // it back.
                val phoneCode = StringResolver.resolve(context, StringKey.COMMON__PHONE_CODE_RUSSIA)
                phoneCodeView.text = phoneCode
                phoneCodeView.visible(true)
            }
            TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> editText.inputType =
                TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // This branch sets no inputType and masks input through the transformation method and
            // the toggle icon.
            TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD -> {
                editText.transformationMethod = PasswordTransformationMethod()
                inputLayout.endIconMode = END_ICON_PASSWORD_TOGGLE
                inputLayout.endIconDrawable =
                    AppCompatResources.getDrawable(context, R.drawable.password_toggle)
            }
            TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PERSON_NAME -> editText.inputType =
                TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PERSON_NAME
            TYPE_TEXT_FLAG_CAP_WORDS -> editText.inputType = TYPE_TEXT_FLAG_CAP_WORDS
            TYPE_CLASS_TEXT or TYPE_TEXT_FLAG_MULTI_LINE -> {
                // Lets the input layout fill the parent's height.
                inputLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                editText.inputType = inputType
                // Attribute 0 (default 4). Setting lines, max and min to one value fixes the
                // field's height.
                val initialLines = typedArray.getInt(0, 4)
                editText.setLines(initialLines)
                editText.maxLines = initialLines
                editText.minLines = initialLines
                editText.setSingleLine(false)
                // Keeps the parent from intercepting touches so the field can scroll its own text.
                // Returning false lets normal touch handling continue.
                editText.setOnTouchListener { _, _ ->
                    editText.parent.requestDisallowInterceptTouchEvent(true)
                    false
                }
            }
        }
        typedArray.recycle()
    }

    /**
     * Each call adds another watcher, and none are removed here.
     */
    fun addTextListener(listener: (String) -> Unit) {
        val watcher = TextWatcherAdapter(listener)
        editText.addTextChangedListener(watcher)
    }

    /**
     * Makes the assistive line visible in the error colour.
     */
    fun showErrorRes(errorTextRes: Int) {
        val view = assistiveTextView
        view.visible(true)
        view.setTextColor(textErrorColor)
        view.setText(errorTextRes)
    }

    /**
     * Null or blank text clears and hides the line. Otherwise it is shown in the error or
     * secondary colour.
     */
    fun showErrorText(errorText: String?, isError: Boolean) {
        val shouldHide = errorText.isNullOrBlank()
        val view = assistiveTextView
        if (shouldHide) {
            view.text = ""
            view.visible(false)
        } else {
            view.visible(true)
            view.setTextColor(if (isError) textErrorColor else textSecondaryColor)
            view.text = errorText
        }
    }

    fun setErrorBackground() {
        editText.setBackgroundResource(R.drawable.bg_text_input_edit_text_error)
    }

    fun setNormalBackground() {
        editText.setBackgroundResource(R.drawable.bg_text_input_edit_text_normal)
    }

    /**
     * Shows the label even when the value is null or empty.
     */
    fun setLabel(label: CharSequence?) {
        labelView.text = label
        labelView.visible(true)
    }

    fun setAssistiveTextVisible(visible: Boolean) {
        assistiveTextView.visible(visible)
    }

    // region Names the screens use for the members above

    var label: CharSequence?
        get() = labelView.text
        /**
         * The JVM name keeps this setter from clashing with setLabel(CharSequence?) declared
         * above.
         */
        @JvmName("setLabelText")
        set(value) = setLabel(value)

    fun setErrorRes(errorTextRes: Int) = showErrorRes(errorTextRes)

    fun setError(errorText: String?, isError: Boolean) = showErrorText(errorText, isError)

    /** Hides the error text. */
    fun clearError() = showErrorText(null, false)

    fun setErrorVisible(visible: Boolean) = setAssistiveTextVisible(visible)

    /**
     * Makes this whole view visible.
     */
    fun show() = visible(true)

    /** While loading the field takes no input. */
    fun setLoading(loading: Boolean) {
        // Only the EditText is disabled, and the label and assistive line are unchanged.
        editText.isEnabled = !loading
    }

    fun addWatcher(listener: (String) -> Unit) = addTextListener(listener)

    fun clearInput() = setText("")

    /** The assistive line as an error: [errorTextRes] in the error colour; showMessage() shows it. */
    fun setErrorText(errorTextRes: Int) {
        // Visibility is unchanged, so the line stays hidden until shown.
        assistiveTextView.setTextColor(textErrorColor)
        assistiveTextView.setText(errorTextRes)
    }

    /** The assistive line with [message], as an error or as plain information. */
    fun setMessage(message: String?, isError: Boolean) = showErrorText(message, isError)

    fun showMessage() = setAssistiveTextVisible(true)

    fun showMessage(message: String?, isError: Boolean) = showErrorText(message, isError)

    fun highlightError() = setErrorBackground()

    /** The country code shown before a phone number (empty for other fields). */
    fun getCountryCode(): String = phoneCodeView.text.toString()

    // endregion

    // region Proxy to EditText

    fun getText(): CharSequence? = editText.text

    /**
     * Replaces the text and fires any watchers added through addTextListener.
     */
    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    fun setHint(hint: CharSequence?) {
        editText.hint = hint
    }

    fun setFilter(inputFilterArray: Array<InputFilter>) {
        editText.filters = inputFilterArray
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener)
    }

    fun setMaxLines(maxLines: Int) {
        editText.maxLines = maxLines
    }

    /**
     * Focus listeners go to the EditText, so they report its focus and not that of this frame.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener) {
        editText.onFocusChangeListener = onFocusChangeListener
    }

    // endregion

    override fun onSaveInstanceState(): Parcelable {
        // Only the typed text is saved beside the superclass state.
        val result = ParcelModel(super.onSaveInstanceState())
        result.text = getText()?.toString()
        return result
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The state must be a ParcelModel, as saved above. Restoring the text fires the text
        // watchers.
        val savedState = state as ParcelModel
        super.onRestoreInstanceState(savedState.superState)
        setText(savedState.text)
        invalidate()
    }

    companion object {
        /**
         * Passed to FrameLayout as the default style attribute, so no style attribute is used.
         */
        const val DEFAULT_MODE = 0
    }
}
