/*
 * Declares an empty class with no members or behaviour.
 */
package online.torterio.ui.projects.add

class `ProjectMedia$$ExternalSyntheticBackport0` {
}
