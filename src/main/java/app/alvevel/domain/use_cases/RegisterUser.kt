package app.alvevel.domain.use_cases

import app.alvevel.data.entities.RegisterRequestData
import app.alvevel.domain.entities.UserEntity
import app.alvevel.domain.interactors.user_register.UserRegisterRepository
import app.alvevel.utils.tools.Resource

/**
 * Registration use case that is a wrapper for returning registered user details
 */
class RegisterUser(
    private val userRegisterRepository: UserRegisterRepository
) : BaseUseCase<RegisterRequestData, Resource<UserEntity>>() {

    /**
     * @param data is the object of RegisterRequestData
     * @return User @see [UserEntity] resource
     */
    override suspend operator fun invoke(data: RegisterRequestData?): Resource<UserEntity> {
        // Unlike the Observable use cases, this suspends and returns the repository's Resource
        // directly, passing the request through unchanged.
        return userRegisterRepository.registerNew(requireNotNull(data))
    }

}
