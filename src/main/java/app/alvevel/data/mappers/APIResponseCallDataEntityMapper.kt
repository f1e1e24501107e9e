/*
 * Copies the error, hasError and succeed values of an API call response data object into a new
 * domain entity.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.APICallResponseData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.APICallResponseEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class APIResponseCallDataEntityMapper @Inject constructor() : Mapper<APICallResponseData, APICallResponseEntity>() {

    override fun mapFrom(from: APICallResponseData): APICallResponseEntity {

        // The arguments are positional, so their order must match the order of the entity
        // constructor's parameters.
        return APICallResponseEntity(
            from.error,
            from.hasError,
            from.succeed
        )
    }
}
