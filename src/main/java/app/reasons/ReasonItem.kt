package app.reasons

/**
 * One selectable reason of a complaint list (project or user). [reasonId] is the code sent back to
 * the server, [text] the label shown on the chip; [needsDetails] asks for a free-text comment.
 */
data class ReasonItem(
    val reasonId: String,
    val text: String,
    val needsDetails: Boolean = false,
    var isSelected: Boolean = false,
)
