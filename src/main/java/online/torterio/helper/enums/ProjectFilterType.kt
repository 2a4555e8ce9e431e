/*
 * Project filter kinds, each paired with a param string.
 */
package online.torterio.helper.enums

enum class ProjectFilterType(val param: String)
