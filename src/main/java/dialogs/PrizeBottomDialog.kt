package dialogs

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The bottom sheet that shows one prize (bottom_sheet_prize); its content view is set by the screen that opens it. */
class PrizeBottomDialog(context: Context) : BottomSheetDialog(context)
