package media

/**
 * What a feed card's media pager does on a tap of a page (onMediaClick) and of a video's sound
 * button (onSoundClick).
 */
class ProjectListeners(
    @JvmField val onMediaClick: () -> Unit,
    @JvmField val onSoundClick: () -> Unit
)
