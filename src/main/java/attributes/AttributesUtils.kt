/*
 * Writes attribute names into whatever view a card passes, choosing the method by the view's kind.
 * The JvmName lets Java call both functions as static members of AttributesUtils.
 */
@file:JvmName("AttributesUtils")

package attributes

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import online.torterio.remote.challenges.attributes.AttributePart

/**
 * Shows a prize's (or challenge's) attributes in [this] view: one text per attribute in a
 * container, their names in one line in a text view; the view is hidden when there are none.
 */
fun View.setAttributes(attributes: List<AttributePart>, context: Context) {
    when (this) {
        is ViewGroup -> {
            // Clears earlier rows first, so binding the same container again doesn't stack them.
            removeAllViews()
            attributes.forEach { attribute -> addView(TextView(context).apply { text = attribute.name }) }
        }
        is TextView -> text = attributes.joinToString(", ") { it.name }
        else -> contentDescription = attributes.joinToString(", ") { it.name }
    }
    // Applies after every branch: an empty list hides the view, while ["Gold","Rare"] in a
    // TextView shows "Gold, Rare".
    visibility = if (attributes.isEmpty()) View.GONE else View.VISIBLE
}

/** [setAttributes] for Java callers (prize cards). */
fun showAttributes(view: View, attributes: List<AttributePart>, context: Context) = view.setAttributes(attributes, context)
