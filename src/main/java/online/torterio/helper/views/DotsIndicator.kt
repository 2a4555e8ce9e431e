/*
 * Horizontal row of dot images for an item indicator, with one dot per item and one dot drawn with
 * the selected drawable. The dot drawables and spacing come from the DotsIndicator XML attributes,
 * with built-in drawables as defaults. setDots2 rebuilds every dot. updateSelectedPosition2 then
 * swaps only the previously selected and newly selected dot images, relying on the dotsCount and
 * selectedPosition kept from earlier calls.
 */
package online.torterio.helper.views

import online.torterio.helper.visible
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import online.torterio.R

class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    @JvmField
    var selectedDotRes: Int
    @JvmField
    var defaultDotRes: Int
    @JvmField
    var dotSpacing: Float = 0f
    /**
     * Set only when setDots2 builds dots. A call with zero items leaves the previous count in
     * place.
     */
    @JvmField
    var dotsCount = 0
    /**
     * Starts at -1, meaning nothing is selected. getChildAt(-1) returns null, so the first update
     * only marks the new dot.
     */
    @JvmField
    var selectedPosition = -1

    init {
        selectedDotRes = R.drawable.dot_selected_s
        defaultDotRes = R.drawable.dot_default_s
        // Default match-width params. A parent that adds this view with its own params replaces
        // them.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        if (attrs != null) {
            val array: TypedArray = context.theme.obtainStyledAttributes(attrs,
                R.styleable.DotsIndicator, 0, 0
            )
            // Indices follow R.styleable.DotsIndicator order: 0 spacing, 1 default dot, 2
            // selected dot.
            selectedDotRes = array.getResourceId(2, R.drawable.dot_selected_s)
            defaultDotRes = array.getResourceId(1, R.drawable.dot_default_s)
            // Spacing is in pixels and is later split into equal halves on each side of every dot.
            dotSpacing = array.getDimensionPixelSize(0, 0).toFloat()
            array.recycle()
        }
    }


    /**
     * @param itemCount - количество всех айтемов, на которое нужно вывести точки
     * @param selectedIndex - выбранный индекс айтема
     *
     * пример:
     * itemsCount = 3
     * selectedIndex = 1
     * exit = { 0, 1, 0 }
     */
    fun setDots2(itemCount: Int, selectedIndex: Int) {
        when {
            itemCount == 0 -> {
                removeAllViews()
                // An empty list only clears the dots. selectedIndex is not checked, so setDots2(0,
                // 5) does not throw.
                visible(false)
            }
            itemCount < 0 || selectedIndex < 0 || selectedIndex >= itemCount -> {
                throw IllegalArgumentException("DotsIndicator: illegal argument setDots(itemCount=$itemCount, selectedIndex=$selectedIndex)")
            }
            else -> {
                visible(true)
                dotsCount = itemCount
                // selectedPosition is not reset here. Its old index now points at a fresh default
                // dot or falls outside the children, and either case leaves the display correct.
                removeAllViews()
                for (i in 0 until dotsCount) {
                    val imageView = ImageView(context)
                    imageView.setImageResource(defaultDotRes)
                    val lp = LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    // With a spacing of 10, each dot gets 5 on each side, so neighbours sit 10
                    // apart. An odd spacing of 7 gives 3 + 3 because of truncation.
                    lp.marginStart = (dotSpacing / 2).toInt()
                    lp.marginEnd = (dotSpacing / 2).toInt()
                    imageView.layoutParams = lp
                    addView(imageView)
                }
                // Runs after every child exists, so getChildAt finds the dot to mark.
                updateSelectedPosition2(selectedIndex)
            }
        }
    }

    /**
     * @param selectedIndex - выбранный индекс айтема
     *
     * пример:
     * selectedIndex = 1
     * exit = { 0, 1, 0 }
     */
    fun updateSelectedPosition2(selectedIndex: Int) {
        when {
            // Selecting 0 while there are no dots is a silent no-op, for example before the first
            // setDots2.
            selectedIndex == 0 && dotsCount == 0 -> return
            selectedIndex < 0 || selectedIndex >= dotsCount ->
                throw IllegalArgumentException("DotsIndicator: illegal argument updateSelectedPosition(selectedIndex=$selectedIndex); dotsCount=$dotsCount")
            else -> {
                // The old dot is reset before the new one is marked. Re-selecting the same index
                // therefore ends with that dot shown as selected.
                val lastSelectedPosition = selectedPosition
                selectedPosition = selectedIndex
                (getChildAt(lastSelectedPosition) as? ImageView)?.setImageResource(defaultDotRes)
                (getChildAt(selectedPosition) as? ImageView)?.setImageResource(
                    selectedDotRes
                )
            }
        }
    }

}
