/*
 * Wraps the Api's password-recovery calls. requestCode asks for a reset code by username, and
 * resetPassword submits a filled-in reset request. Each call turns the raw response into a domain
 * entity through its own mapper.
 */
package app.alvevel.data.repositories.forget_password

import app.alvevel.data.api.Api
import app.alvevel.data.entities.ResetPasswordRequestData
import app.alvevel.data.mappers.ForgetPasswordEntityMapper
import app.alvevel.data.mappers.MessageEntityMapper
import app.alvevel.domain.entities.ForgetPasswordEntity
import app.alvevel.domain.entities.MessageEntity
import app.alvevel.domain.interactors.forget_password.ForgetPasswordRepository
import io.reactivex.Observable
import javax.inject.Inject

class ForgetPasswordImpl @Inject constructor(private val api: Api) : ForgetPasswordRepository {

    private val forgetPasswordEntityMapper: ForgetPasswordEntityMapper = ForgetPasswordEntityMapper()
    private val messageEntityMapper: MessageEntityMapper = MessageEntityMapper()

    override fun requestCode(username: String): Observable<ForgetPasswordEntity> {
        // flatMap with Observable.just emits one mapped value per response, and an exception from
        // the mapper ends the stream with an error.
        return api.forgetPassword(username)
            .flatMap { Observable.just(forgetPasswordEntityMapper.mapFrom(it)) }
    }

    override fun resetPassword(request: ResetPasswordRequestData): Observable<MessageEntity> {
        return api.resetPassword(request)
            .flatMap { Observable.just(messageEntityMapper.mapFrom(it)) }
    }

}
