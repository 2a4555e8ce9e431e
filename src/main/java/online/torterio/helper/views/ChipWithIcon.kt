package online.torterio.helper.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.chip.ChipGroup
import app.rubric.RubricEntity
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import imageloading.IconLoadCallback
import online.torterio.R

class ChipWithIcon(context: Context, attrs: AttributeSet?) : Chip(context, attrs) {

    fun setIcon(@DrawableRes iconRes: Int) {
        setChipIconResource(iconRes)
    }

    fun setIcon(icon: String?) {
        // Loading is asynchronous and the result reaches the chip through IconLoadCallback; a null
        // string is passed to Glide as it is.
        Glide.with(this).asDrawable().load(icon).listener(IconLoadCallback(this)).preload()
    }

    fun setDeleteButton(isVisible: Boolean) {
        this.isCloseIconVisible = isVisible
        // The tint is set on every call, but the icon resource only when the button is shown;
        // hiding it keeps the previous resource.
        setCloseIconTintResource(R.color.stable_secondary_bg)
        if (isVisible) setCloseIconResource(R.drawable.ic_cancel)
    }

    companion object {
        /**
         * A checkable chip (layout chip) showing the rubric's name and icon, with an id of its own so
         * that its group can check it; the caller adds it to [group].
         */
        @JvmStatic
        fun create(inflater: LayoutInflater, group: ChipGroup?, rubric: RubricEntity): ChipWithIcon {
            val chip = inflater.inflate(R.layout.chip, group, false) as ChipWithIcon
            chip.id = View.generateViewId()
            chip.text = rubric.name
            chip.setIcon(rubric.iconPath)
            return chip
        }
    }
}
