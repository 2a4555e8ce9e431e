/*
 * Data-binding adapters put a skill icon into an ImageView, and a lookup maps a rubric id to a
 * drawable. Four overloads share the skillIconImage attribute, so binding picks one by the type of
 * the bound value. Each overload pulls an id and an icon path out of its type and passes them to
 * setSkillIcon. setSkillIcon shows a bundled drawable for known ids and otherwise hands the path
 * to GlideHelper. A null bound value leaves the ImageView as it was.
 */
package online.torterio.helper

import android.content.Context
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import online.torterio.R
import online.torterio.data.skills.SkillEntity
import online.torterio.data.skills.SkillTypeDetailsEntity
import online.torterio.data.skills.SkillTypeEntity
import online.torterio.remote.skills.SkillPart

object IconsImageHelper {

    @JvmStatic
    @BindingAdapter("skillIconImage")
    fun ImageView.setSkillIconImage(skill: SkillTypeEntity?) {
        skill?.let { skill ->
            val context = this.context
            setSkillIcon(skill.id, skill.icon, context, this)
        }
    }

    @JvmStatic
    @BindingAdapter("skillIconImage")
    fun ImageView.setSkillIconImage(skill: SkillTypeDetailsEntity?) {
        skill?.let { skill ->
            val context = this.context
            setSkillIcon(skill.id, skill.icon, context, this)
        }
    }

    /**
     * Uses skillTypeId and image as the id and path, so the bundled drawable is chosen by the
     * skill's type.
     */
    @JvmStatic
    @BindingAdapter("skillIconImage")
    fun ImageView.setSkillIconImage(skill: SkillEntity?) {
        skill?.let { skill ->
            val context = this.context
            setSkillIcon(skill.skillTypeId, skill.image, context, this)
        }
    }

    @JvmStatic
    @BindingAdapter("skillIconImage")
    fun ImageView.setSkillIconImage(skill: SkillPart?) {
        // Nothing is loaded when iconPath is null, even if the id has a bundled drawable; a part
        // without an id loads iconPath.
        skill?.let { skill ->
            skill.iconPath?.let { iconPath ->
                val context = this.context
                setSkillIcon(skill.id ?: 0L, iconPath, context, this)
            }
        }
    }

    private fun setSkillIcon(id: Long, iconPath: String?, context: Context, iv: ImageView) {
        // splash_screen serves as the not-found marker for ids without a bundled icon, which
        // includes 32, 0 and anything above 34. For example, id 5 shows skill_bio, while id 32
        // goes to the Glide path.
        val iconRes = when (id) {
            1L -> R.drawable.skill_photo
            2L -> R.drawable.skill_actor
            3L -> R.drawable.skill_design_interior
            4L -> R.drawable.skill_pencil
            5L -> R.drawable.skill_bio
            6L -> R.drawable.skill_cyber
            7L -> R.drawable.skill_fit
            8L -> R.drawable.skill_bloger
            9L -> R.drawable.skill_city_farmer
            10L -> R.drawable.skill_phys
            11L -> R.drawable.skill_eng
            12L -> R.drawable.skill_handmade
            13L -> R.drawable.skill_robo
            14L -> R.drawable.skill_medic
            15L -> R.drawable.skill_chef
            16L -> R.drawable.skill_bit_maker
            17L -> R.drawable.skill_zoologist
            18L -> R.drawable.skill_video
            19L -> R.drawable.skill_mult
            20L -> R.drawable.skill_design_fashion
            21L -> R.drawable.skill_news
            22L -> R.drawable.skill_design_graphic
            23L -> R.drawable.skill_cofee
            24L -> R.drawable.skill_beauty
            25L -> R.drawable.skill_mobile_design
            26L -> R.drawable.skill_businessman
            27L -> R.drawable.skill_eco
            28L -> R.drawable.skill_data
            29L -> R.drawable.skill_dobro
            30L -> R.drawable.skill_kosmo
            31L -> R.drawable.skill_chemist
            33L -> R.drawable.skill_architect
            34L -> R.drawable.skill_confectioner
            else -> R.drawable.splash_screen
        }

        // The marker is compared by resource id, so any skill id mapped straight to splash_screen
        // would also be sent down the loading path.
        if (iconRes == R.drawable.splash_screen) {
            // No bundled icon for this id, load it from the icon path
            GlideHelper.loadImage(
                context,
                iconPath,
                null,
                iv,
                R.drawable.placeholder,
                R.drawable.images_placeholder
            )
        } else {
            // Bundled icons are set at once and iconPath is ignored, so a remote icon never
            // replaces the drawable for ids 1–31, 33 and 34.
            iv.setImageDrawable(ResourcesCompat.getDrawable(iv.resources, iconRes, null))
        }
    }

    /**
     * Returns a drawable resource id for a rubric. Ids not listed, such as 4 or 6, get
     * rubric_unknown, and rubrics have no remote fallback.
     */
    @JvmStatic
    fun getIconOfRubric(rubricId: Long): Int {

        return when (rubricId) {
            1L -> R.drawable.rubric_season
            2L -> R.drawable.rubric_all
            3L -> R.drawable.rubric_art
            5L -> R.drawable.rubric_pencil
            7L -> R.drawable.rubric_science
            13L -> R.drawable.rubric_techno
            14L -> R.drawable.rubric_helper
            15L -> R.drawable.rubric_media
            16L -> R.drawable.rubric_pizza
            17L -> R.drawable.rubric_scissors
            18L -> R.drawable.rubric_money
            else -> R.drawable.rubric_unknown
        }
    }

}
