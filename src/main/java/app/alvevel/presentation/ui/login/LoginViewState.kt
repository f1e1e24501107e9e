/*
 * Holds a loading flag and an optional user, and starts out loading with no user.
 */
package app.alvevel.presentation.ui.login

import app.alvevel.domain.entities.UserEntity

data class LoginViewState(
    val showLoading : Boolean = true,
    val data : UserEntity? = null
)
