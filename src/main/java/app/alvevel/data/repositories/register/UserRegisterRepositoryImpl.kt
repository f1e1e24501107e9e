/*
 * Registers a new user through the API call wrapped by the inherited getResult, caches the
 * returned user only when it carries a non-empty access token, and turns every failure variant
 * into Resource.Failure.Generic, so callers only ever get Success or Generic back.
 */
package app.alvevel.data.repositories.register

import app.alvevel.data.api.Api
import app.alvevel.data.entities.RegisterRequestData
import app.alvevel.data.mappers.UserDataEntityMapper
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.interactors.user_login.UserCache
import app.alvevel.domain.interactors.user_register.UserRegisterRepository
import app.alvevel.utils.tools.BaseDataSource
import app.alvevel.utils.tools.Resource

class UserRegisterRepositoryImpl(
        private val api: Api,
        private val userCache: UserCache
) : BaseDataSource(), UserRegisterRepository {

    private val userDataMapper = UserDataEntityMapper()

    override suspend fun registerNew(user: RegisterRequestData): Resource<UserEntity> {
        // The when is the return expression and has no else branch, so it must cover every
        // Resource variant; a new variant will not compile until it is handled here.
        return when (val userResult = getResult {
            api.register(user)
        }) {
            is Resource.Success -> {
                // The success payload may be null; a null user is returned as a Generic failure and
                // never cached.
                val u = userResult.data
                // Only cache the user once the server has issued an access token
                if (u?.access_token != null && u.access_token.isNotEmpty())
                    // For example, a user with an empty access_token string is not cached but is
                    // still returned as Success.
                    userCache.setUser(u)
                u?.let { Resource.Success(it) } ?: Resource.Failure.Generic("empty body")
            }
            is Resource.Failure.NetworkException -> {
                // The network-exception type is dropped here and only its error value is kept.
                Resource.Failure.Generic(userResult.error)
            }
            is Resource.Failure.Generic -> {
                Resource.Failure.Generic(userResult.error)
            }
            is Resource.Failure.UnAuthorized -> Resource.Failure.Generic(userResult.error)
        }
    }

}
