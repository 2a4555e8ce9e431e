/*
 * Ties the media pager's swiping and the screen's wake state to the player's state, so swiping is
 * off while a video loads.
 */
package online.torterio.ui.challenges.challengeDetails

import androidx.media3.common.Player
import online.torterio.helper.visible

/**
 * The challenge screen's player listener (case 0 of the R8-merged player listener of package hs): while
 * the video is idle or buffering the pager can't be swiped; playing unlocks it and keeps the screen
 * on; the end unlocks it, lets the screen sleep and, on the last page, shows the next button.
 */
class ChallengePlayerListener(private val fragment: ChallengeDetailsFragment) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        val pager = fragment.binding.mediaPager
        when (playbackState) {
            Player.STATE_IDLE, Player.STATE_BUFFERING -> pager.isUserInputEnabled = false
            Player.STATE_READY -> {
                pager.isUserInputEnabled = true
                // keepScreenOn, set on the pager view, keeps the display awake while that view is
                // on screen.
                pager.keepScreenOn = true
            }
            Player.STATE_ENDED -> {
                pager.isUserInputEnabled = true
                // Applies to the last page only: with three pages, currentItem 2 equals itemCount
                // - 1, so the button shows.
                if (pager.currentItem == fragment.pagerAdapter.itemCount - 1) {
                    fragment.binding.nextChallengeBtn.visible(true)
                    // The next button goes back to the first page.
                    fragment.binding.nextChallengeBtn.setOnClickListener { pager.currentItem = 0 }
                }
                // Lets the screen sleep again after any ending, on the last page or not.
                pager.keepScreenOn = false
            }
        }
    }
}
