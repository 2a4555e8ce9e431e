/*
 * Two-valued selector of an event's general or contest part.
 */
package types

/** Which part of an event a request asks for: the event's own (general) items or those of one of its contests. */
enum class EventKind {
    GENERAL,
    CONTEST
}
