package attributes

import online.torterio.remote.challenges.attributes.AttributePart

/** One attribute of a challenge (its name and icon), as the challenge entities list them. */
data class ItemIcon(@JvmField val attribute: AttributePart)
