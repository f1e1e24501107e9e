/*
 * Contract for registering a new user through a suspend call, which returns the created UserEntity
 * wrapped in a Resource.
 */
package app.alvevel.domain.interactors.user_register

import app.alvevel.data.entities.RegisterRequestData
import app.alvevel.domain.entities.UserEntity
import app.alvevel.utils.tools.Resource

interface UserRegisterRepository {

    suspend fun registerNew(user: RegisterRequestData) : Resource<UserEntity>

}
