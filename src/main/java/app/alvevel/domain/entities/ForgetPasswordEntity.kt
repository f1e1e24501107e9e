package app.alvevel.domain.entities

/**
 * The hash identifies the reset request and is sent back with the code.
 */
data class ForgetPasswordEntity(
    val message: String?,
    val hash: String?
)
