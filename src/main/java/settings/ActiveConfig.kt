/*
 * Process-wide holder of the configuration in force; null until assigned.
 */
package settings

import config.ConfigHolder

/** The configuration in force, set by App.onCreate when a key is given. */
object ActiveConfig {
    @JvmField
    var current: ConfigHolder? = null
}
