/*
 * Maps a terms-and-conditions data object to its domain entity, carrying over the title, the
 * detail text and the update timestamp as they are.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.TermConditionData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.TermConditionEntitiy

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TermConditionDataEntityMapper @Inject constructor() : Mapper<TermConditionData, TermConditionEntitiy>() {

    override fun mapFrom(from: TermConditionData): TermConditionEntitiy {

        // The arguments are named, so reordering the lines does not change where each value lands.
        return TermConditionEntitiy(
            detail = from.detail,
            title = from.title,
            updated_at = from.updated_at
        )
    }
}
