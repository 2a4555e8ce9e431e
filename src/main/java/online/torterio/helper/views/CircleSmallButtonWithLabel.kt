/*
 * Builds a small circular icon button with a text label under it by inflating a layout and
 * exposing its child views as public fields. The icon and an optional tint color are read from XML
 * attributes during construction. A listener set through setOnClickListener goes to both the
 * inflated root and the inner button, so a tap on either part fires the same listener.
 */
package online.torterio.helper.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import online.torterio.R
import app.ui.attrs.StyleableIds

@SuppressLint("CustomViewStyleable")
class CircleSmallButtonWithLabel(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    @JvmField
    val rootView: View
    @JvmField
    val circleButton: ImageButton
    @JvmField
    val labelView: TextView

    init {
        // Inflated without a parent, then attached by addView only after the attributes have been
        // applied.
        rootView = inflate(context, R.layout.view_circle_small_button_with_label, null)
        circleButton = rootView.findViewById(R.id.circleSmallButton)
        labelView = rootView.findViewById(R.id.circleSmallLabelTv)
        setupAttributes(attrs)

        addView(rootView)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        val theme = context.theme
        // Index 0 of StyleableIds.buttonAttrIds is read as the icon drawable and index 1 as the
        // tint color. No default style or style resource is applied.
        val array = theme.obtainStyledAttributes(attrs, StyleableIds.buttonAttrIds, 0, 0)
        // The -1 fallback never reaches the views, because tinting happens only when index 1 has a
        // value.
        val colorWired = array.getColor(1, -1)
        val icon = array.getDrawable(0)
        // Tint only when a tint color was set
        if (array.hasValue(1)) {
            labelView.setTextColor(colorWired)
            // SRC_IN replaces the icon's own colors with the tint but keeps the icon's alpha
            // shape.
            circleButton.setColorFilter(colorWired, PorterDuff.Mode.SRC_IN)
        }

        circleButton.setImageDrawable(icon)
        array.recycle()
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        // The listener is also set on the ImageButton because it is clickable itself and would
        // consume taps that land on it.
        rootView.setOnClickListener(onClickListener)
        circleButton.setOnClickListener(onClickListener)
    }

    fun setText(text: String) {
        labelView.text = text
    }

}
