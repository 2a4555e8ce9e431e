/*
 * Reshapes the JSON before binding it: an array body is wrapped in an object keyed by
 * listFieldName, and either way a Gson of its own binds the result to type.
 */
package online.torterio.remote.base

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/**
 * Reads a response that the server sends as a bare JSON array into its response class: the array
 * becomes the value of the class's list field (under that field's serialized name). An object
 * body is read as it is.
 */
class ListTypeAdapter<T>(private val type: Class<T>) : JsonDeserializer<T> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
        val body = if (json.isJsonArray) {
            JsonObject().apply { add(listFieldName(), json) }
        } else {
            json
        }
        // The plain Gson, not context, keeps this adapter from being called again for the same
        // type.
        return gson.fromJson(body, type)
    }

    private fun listFieldName(): String {
        // first throws NoSuchElementException if type declares no List field.
        val field = type.declaredFields.first { List::class.java.isAssignableFrom(it.type) }
        // E.g. ChallengesResponse's challenges field gives "items".
        return field.getAnnotation(SerializedName::class.java)?.value ?: field.name
    }

    private companion object {
        val gson = Gson()
    }
}
