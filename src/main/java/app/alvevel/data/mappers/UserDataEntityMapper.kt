/*
 * Builds a user domain entity from a user data object, copying the token, identity, contact,
 * profile and role fields without changing them.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.UserData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.UserEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDataEntityMapper @Inject constructor() : Mapper<UserData, UserEntity>() {

    override fun mapFrom(from: UserData): UserEntity {
        // The access token is carried into the entity as is, so any code holding a UserEntity also
        // holds the token.
        return UserEntity(
            access_token = from.access_token,
            email = from.email,
            family = from.family,
            gender = from.gender,
            id = from.id,
            name = from.name,
            avatar = from.avatar,
            phone_number =  from.phone_number,
            is_admin = from.is_admin,
            role_id = from.role_id
        )
    }
}
