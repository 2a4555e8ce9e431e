/*
 * Gson-mapped rubric entry holding an id and a name.
 */
package online.torterio.remote.challenges.rubrics

import com.google.gson.annotations.SerializedName

data class RubricPart(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String
) {

    /**
     * Only the name is returned, so string conversion gives just the label, not the data-class
     * form with the id.
     */
    override fun toString(): String {
        return name
    }

}
