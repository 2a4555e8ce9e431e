/*
 * Looks up each key's resource id by name once and keeps it in a shared map, so later calls skip
 * getIdentifier.
 */
package localization

import android.content.Context

/**
 * Gives the text of a StringKey: the string resource named after the key in lower case,
 * formatted with the arguments; the key's name when the app has no such resource.
 */
object StringResolver {

    /** Resource ids already looked up, by key; 0 marks a key without a resource. */
    @JvmField
    val cache: HashMap<StringKey, Int> = HashMap()

    @JvmStatic
    fun resolve(context: Context, key: StringKey, vararg args: Any?): String {
        // The lock lets threads share the map. getOrPut also stores 0, so a key with no resource
        // is not searched again; e.g. key FOO_BAR looks for a string named foo_bar.
        val id = synchronized(cache) {
            cache.getOrPut(key) {
                context.resources.getIdentifier(key.name.lowercase(), "string", context.packageName)
            }
        }
        // A missing resource shows the enum name instead of failing.
        if (id == 0) return key.name
        // Without arguments the raw string is returned, so a literal % in it is not treated as a
        // format.
        return if (args.isEmpty()) context.getString(id) else context.getString(id, *args)
    }

    /** The plural form for count, with count as its format argument. */
    @JvmStatic
    fun getPlural(context: Context, id: Int, count: Int): String =
        context.resources.getQuantityString(id, count, count)
}
