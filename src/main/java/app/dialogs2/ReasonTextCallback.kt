package app.dialogs2

import android.widget.TextView

/**
 * Fills a project card's block-reason text: [callback] gets the card's project and its
 * blockedReasonText each time the card is bound.
 */
class ReasonTextCallback(@JvmField val callback: (Any?, TextView) -> Unit)
