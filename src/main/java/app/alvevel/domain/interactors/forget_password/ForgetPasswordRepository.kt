package app.alvevel.domain.interactors.forget_password

import app.alvevel.data.entities.ResetPasswordRequestData
import app.alvevel.domain.entities.ForgetPasswordEntity
import app.alvevel.domain.entities.MessageEntity
import io.reactivex.Observable

/**
 * The two steps of a password reset: ask for a code, then send the code with the new password.
 */
interface ForgetPasswordRepository {

    /**
     * The hash in the reply must be sent back with the code in the reset request.
     */
    fun requestCode(username: String): Observable<ForgetPasswordEntity>

    fun resetPassword(request: ResetPasswordRequestData): Observable<MessageEntity>

}
