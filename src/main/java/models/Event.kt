/*
 * A data class wrapping a loaded event entity, its id and an optional picked contest.
 */
package models

import app.events.model.EventEntity
import app.types.ContestType
import contests.Contest

/**
 * The event on the event page (fragment_event's `contest` variable): the loaded [entity] and the
 * contest picked on the page, if any.
 */
data class Event(
    val id: Long,
    val entity: EventEntity,
    val contest: Contest? = null
) {
    /** A festival is a numbered collection of contests (its own events); a contest is not. */
    val isNumberCollection: Boolean
        get() = entity.type == ContestType.FESTIVAL

    /**
     * Takes the id from the entity and leaves contest null. As a data class, two Events are equal
     * only if id, entity and contest all match.
     */
    constructor(entity: EventEntity) : this(entity.id, entity)
}
