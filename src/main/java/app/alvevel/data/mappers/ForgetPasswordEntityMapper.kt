/*
 * Builds a forgotten-password domain entity from the data object, carrying over its message and
 * hash.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.ForgetPasswordData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.ForgetPasswordEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ForgetPasswordEntityMapper @Inject constructor() : Mapper<ForgetPasswordData, ForgetPasswordEntity>() {

    override fun mapFrom(from: ForgetPasswordData): ForgetPasswordEntity {
        // The arguments are positional, message first and then hash, so their order must follow
        // the entity constructor's parameter order.
        return ForgetPasswordEntity(
            from.message,
            from.hash
        )
    }
}
