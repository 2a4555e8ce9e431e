/*
 * Handles taps inside the bank of achievements' bottom sheet for one achievement. Each instance
 * holds the sheet, the owning fragment and one index. Every tap first dismisses the sheet. It then
 * either navigates to the achievement's receivers through the fragment's navigator and nav
 * controller, or shares text through Utils.shareMessage.
 */
package achievements

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import online.torterio.helper.Utils
import online.torterio.remote.achievements.AchievementResponse
import online.torterio.ui.profile.achievements.BankAchievementsFragment

/**
 * Clicks of the bank of achievements' bottom sheet. The achievement card (index 0) and the
 * receivers text (index 2) close the sheet and open the achievement's receivers; the action button
 * (index 1) closes the sheet and shares the achievement's name and description, as a user page does.
 */
class AchievementActionListener(
    private val dialog: BottomSheetDialog,
    private val fragment: BankAchievementsFragment,
    private val achievement: AchievementResponse,
    private val index: Int
) : View.OnClickListener {

    /** The achievement card's listener. */
    constructor(achievement: AchievementResponse, dialog: BottomSheetDialog, fragment: BankAchievementsFragment) :
        this(dialog, fragment, achievement, 0)

    override fun onClick(view: View) {
        // The sheet closes before navigating or sharing, and an index outside 0 to 2 only closes
        // it.
        dialog.dismiss()
        when (index) {
            0, 2 -> fragment.navigator.openAchievements(achievement, fragment.findNavController())
            // listOfNotNull drops a missing name or description, so a name alone is shared without
            // a trailing newline.
            1 -> Utils.shareMessage(fragment.requireContext(), listOfNotNull(achievement.name, achievement.description).joinToString("\n"))
        }
    }
}
