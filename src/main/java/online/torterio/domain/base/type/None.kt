/*
 * Empty class with no members, usable as a type argument carrying no data.
 */
package online.torterio.domain.base.type

class None
