/*
 * Shows HTML-formatted text and, when it would run past a line limit, collapses it to that many
 * lines with a show/hide toggle. Construction inflates two text views holding the same text, one
 * capped and ellipsized and one unlimited, plus a toggle button, then styles them from XML
 * attributes. setText parses the markup, estimates how many lines the text needs at screen width
 * and picks a display state. setMode then shows or hides the three views for that state, and the
 * toggle flips only between expanded and ellipsized.
 */
package online.torterio.helper.views

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import extensions.getColorFromAttr
import java.util.Stack
import localization.StringKey
import localization.StringResolver
import online.torterio.R

/**
 * setText casts layoutParams to ViewGroup.MarginLayoutParams, so the view needs margin-capable
 * layout params before text is set.
 */
class ExpandableTextView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    val shortTextView: TextView
    val fullTextView: TextView
    val toggleButton: TextView

    /**
     * Both labels are filled in setupAttributes and become the button text in setMode: hideLabel
     * while expanded, showLabel while ellipsized.
     */
    private var hideLabel = ""
    private var showLabel = ""
    /**
     * Read from attribute 6 (default 3). It is both the collapsed height of shortTextView and the
     * threshold the estimated line count in setText is compared against.
     */
    private var maxLines: Int = 3
    /**
     * Current display state, which the click listener reads to pick the next one.
     */
    private var mode = ParamChecks.NORMAL

    init {

        // Inflated without a parent and attached by addView at the end of init, after the child
        // views are styled.
        val rootView = inflate(context, R.layout.view_expandable, null)

        shortTextView = rootView.findViewById(R.id.textTv)
        fullTextView = rootView.findViewById(R.id.textFullTv)
        toggleButton = rootView.findViewById(R.id.btn)
        // In NORMAL the text fits, so clicks change nothing there.
        toggleButton.setOnClickListener {
            // Switches between the collapsed and the expanded state
            if (mode != ParamChecks.NORMAL) {
                setMode(
                    when (mode) {
                        ParamChecks.NORMAL -> ParamChecks.NORMAL
                        ParamChecks.EXPANDED -> ParamChecks.ELLIPSIZED
                        ParamChecks.ELLIPSIZED -> ParamChecks.EXPANDED
                    }
                )
            }
        }

        // This must follow the findViewById calls, because it styles those three views.
        setupAttributes(attrs)
        addView(rootView)
    }

    /**
     * Each state leaves exactly one of the two text views visible. Only NORMAL hides the button.
     */
    private fun setMode(newMode: ParamChecks) {
        mode = newMode
        val (long, short, btn) = Triple(fullTextView, shortTextView, toggleButton)
        when (newMode) {
            ParamChecks.NORMAL -> {
                btn.visibility = View.GONE
                short.visibility = View.GONE
                long.visibility = View.VISIBLE
            }

            ParamChecks.EXPANDED -> {
                btn.visibility = View.VISIBLE
                btn.text = hideLabel
                short.visibility = View.GONE
                long.visibility = View.VISIBLE
            }

            ParamChecks.ELLIPSIZED -> {
                btn.visibility = View.VISIBLE
                btn.text = showLabel
                short.visibility = View.VISIBLE
                long.visibility = View.GONE
            }
        }
    }

    /**
     * Visibility is reset to the NORMAL layout first, and the call to setMode at the end picks the
     * real state. Before API N the one-argument fromHtml is used.
     */
    fun setText(text: CharSequence?) {
        toggleButton.visibility = View.GONE
        shortTextView.visibility = View.GONE
        fullTextView.visibility = View.VISIBLE

        val spanned: Spanned? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(text?.trim()?.toString().orEmpty(), Html.FROM_HTML_MODE_LEGACY)
            else Html.fromHtml(text?.trim()?.toString().orEmpty())

        // Strips a trailing blank-line pair that paragraph markup leaves, then any surrounding
        // whitespace.
        val preparedText = spanned?.removeSuffix("\n\n")?.trim()
        val textWithBlocks = SpannableStringBuilder(preparedText)
        // The paint copies the full view's text size and typeface, so measureText matches how the
        // text is drawn.
        val textPaint = Paint().apply {
            textSize = fullTextView.textSize
            typeface = fullTextView.typeface
        }
        fullTextView.movementMethod = LinkMovementMethod.getInstance()
        // One entry per explicit line break in the parsed text.
        val observableTextView =
            textWithBlocks.split(
                "\n").map { SpannableStringBuilder(it) }
        var linesCount = 0
        // With more paragraphs than maxLines the text must collapse, so width measuring is
        // skipped. Example: maxLines 3 with four paragraphs gives linesCount 4, which leads to
        // ELLIPSIZED.
        if (observableTextView.size > maxLines) {
            linesCount = observableTextView.size
        } else {
            // Estimates how many lines each paragraph takes at the screen width
            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Uses the display width minus this view's horizontal margins rather than a measured
            // width, so the estimate works before layout. Parent padding is not subtracted.
            val width = displayMetrics.widthPixels
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            val availableWidth =
                (width - layoutParams.rightMargin - layoutParams.leftMargin).toFloat()
            for (flyingBlock in observableTextView) {
                val paragraphMeasurements = ArrayList<SpannableStringBuilder>()
                val cache = ArrayList<SpannableStringBuilder>()
                val words = ArrayList<SpannableStringBuilder>()
                // Holds the end index of each word, then the paragraph length. Popping rebuilds
                // the words in order by inserting at 0, each word starting one past the previous
                // end. Example "ab cd": the stack is [2, 5], giving "cd" (3..5) and then "ab"
                // (0..2).
                val stack = Stack<Int>()
                val wholeString = flyingBlock.toString()
                var nextSpace = wholeString.indexOf(' ')
                // A space at index 0 or no further space (indexOf gives -1) ends the scan.
                while (nextSpace > 0) {
                    if (wholeString[nextSpace - 1] != ' ') {
                        stack.push(nextSpace)
                        nextSpace = stack.peek()
                    }
                    nextSpace = wholeString.indexOf(' ', nextSpace + 1)
                    if (nextSpace >= wholeString.length) nextSpace = -1
                }
                stack.push(flyingBlock.length)
                while (!stack.isEmpty()) {
                    val index = stack.pop()
                    words.add(
                        0,
                        SpannableStringBuilder.valueOf(
                            flyingBlock.subSequence(
                                if (stack.isEmpty()) 0 else stack.peek() + 1,
                                index
                            )
                        )
                    )
                }
                // Words narrower than the line go to addSegment whole. Wider words are first cut
                // into pieces.
                for (word in words) {
                    if (textPaint.measureText(word.toString()) < availableWidth) {
                        addSegment(availableWidth, textPaint, paragraphMeasurements, cache, word)
                        continue
                    }
                    when {
                        TextUtils.isEmpty(word) || textPaint.measureText(word.toString()) <= availableWidth -> listOf(
                            word)

                        else -> {
                            // Splits a word that is wider than the available width
                            val wordBreakdown: MutableList<SpannableStringBuilder> = mutableListOf()
                            val wordCache = word.length
                            var segmentStart = 0

                            if (wordCache > 0)
                                // Grows a piece one character at a time. When it reaches the
                                // width, the piece minus its last character is stored and the next
                                // piece starts at that character. The rest is stored at the word's
                                // end.
                                for (cacheElem in 1..wordCache) {
                                    val dataBit = word.subSequence(segmentStart, cacheElem).toString()
                                    if (textPaint.measureText(dataBit) >= availableWidth) {
                                        val subSequence = word.subSequence(segmentStart, cacheElem - 1)
                                        // SpannableStringBuilder.subSequence returns a
                                        // SpannableStringBuilder, which this cast relies on.
                                        wordBreakdown.add(subSequence as SpannableStringBuilder)
                                        segmentStart = cacheElem - 1
                                    }
                                    if (cacheElem == word.length) {
                                        val subSequence = word.subSequence(segmentStart, cacheElem)
                                        wordBreakdown.add(subSequence as SpannableStringBuilder)
                                    }
                                }
                            wordBreakdown
                        }
                    }.forEach { fraction ->
                        addSegment(availableWidth, textPaint, paragraphMeasurements, cache, fraction)
                    }
                }
                // The words still buffered form the paragraph's last line. An empty paragraph
                // still buffers one empty word, so it counts as one line.
                if (cache.isNotEmpty()) {
                    val joinedCache = SpannableStringBuilder("")
                    cache.forEach {
                        joinedCache.append(it)
                    }
                    paragraphMeasurements.add(joinedCache)
                }

                linesCount += paragraphMeasurements.size
            }
        }
        // Both views get the same text, and the collapsed view cuts it through its own maxLines
        // and END ellipsis.
        shortTextView.text = preparedText
        fullTextView.text = preparedText
        // A count equal to maxLines still shows everything without a button.
        setMode(if (linesCount <= maxLines) ParamChecks.NORMAL else ParamChecks.ELLIPSIZED)
    }

    /**
     * Attribute indices: 0 text size, 1 text colour, 2 link colour, 3 font, 4 button colour, 5
     * button top padding, 6 line limit.
     */
    private fun setupAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs,
                R.styleable.ExpandableTextView,
                0,
                0)
        val textButtonColor = typedArray.getColor(
            4,
            context.getColorFromAttr(R.attr.text_secondary)
        )
        val textButtonVerticalPadding =
            typedArray.getDimension(5, 0f).toInt()
        // This must be read before shortTextView is configured below.
        maxLines = typedArray.getInt(6, 3)

        hideLabel = StringResolver.resolve(context, StringKey.SYSTEM__EXPANDABLE_VIEW_BTN_HIDE)
        showLabel = StringResolver.resolve(context, StringKey.SYSTEM__EXPANDABLE_VIEW_BTN_SHOW)

        val fontResId = typedArray.getResourceId(3, 0)
        val textColor = typedArray.getColor(1,
            context.getColorFromAttr(R.attr.text_default))
        val linkColor = typedArray.getColor(2,
            context.getColorFromAttr(R.attr.text_default))
        // The default of 15 is in pixels, and the size is applied as pixels.
        val textSize =
            typedArray.getDimensionPixelSize(0, 15).toFloat()

        with(toggleButton) {
            if (fontResId > 0) {
                typeface = ResourcesCompat.getFont(context, fontResId)
            }
            if (textSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            setTextColor(textButtonColor)
            // Only top padding is set, and it replaces any padding from the layout.
            setPadding(0, textButtonVerticalPadding, 0, 0)
            setLinkTextColor(linkColor)
        }
        with(shortTextView) {
            if (fontResId > 0) {
                typeface = ResourcesCompat.getFont(context, fontResId)
            }
            if (textSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            setTextColor(textColor)
            setLinkTextColor(linkColor)
            // setLines also fixes the collapsed height at maxLines, even for shorter text.
            this.maxLines = this@ExpandableTextView.maxLines
            setLines(this@ExpandableTextView.maxLines)
            ellipsize = TextUtils.TruncateAt.END
        }
        with(fullTextView) {
            if (fontResId > 0) {
                typeface = ResourcesCompat.getFont(context, fontResId)
            }
            if (textSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            setTextColor(textColor)
            setLinkTextColor(linkColor)
        }
        // Releases the TypedArray, which must not be read after this.
        typedArray.recycle()
    }

    /**
     * Returns the parsed text with the markup removed, not the original string.
     */
    fun getText() = shortTextView.text.toString()

    companion object {
        // Adds a segment to the current line and flushes the line once it no longer fits
        private fun addSegment(width: Float,
            pen: Paint,
            cache: ArrayList<SpannableStringBuilder>,
            subCache: ArrayList<SpannableStringBuilder>,
            fraction: SpannableStringBuilder) {
            // Here cache holds finished lines and subCache the current line, as the caller passes
            // them in that order. Pieces are joined with spaces for measuring but flushed without
            // them, since only the line count is used. Example: width 100, line "aa bb" at 60,
            // adding "cc" reaches 105, so "aabb" is flushed and "cc" starts a new line.
            subCache.add(fraction)
            val subCacheText = TextUtils.join(" ", subCache)
            if (pen.measureText(subCacheText) >= width) {
                subCache.removeAt(subCache.lastIndex)
                val sb = SpannableStringBuilder("")
                subCache.forEach {
                    sb.append(it)
                }
                cache.add(sb)
                subCache.clear()
                subCache.add(fraction)
            }
        }
    }
}

/**
 * Display state of ExpandableTextView: all text without a toggle, expanded, or cut to maxLines.
 */
private enum class ParamChecks { NORMAL, EXPANDED, ELLIPSIZED }
