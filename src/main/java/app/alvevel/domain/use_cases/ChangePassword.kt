/*
 * Use case for changing a password. changePassword stores the request in the data map for the
 * inherited observable, and createObservable passes it to UserDetailsRepository.changePassword,
 * which emits a MessageData.
 */
package app.alvevel.domain.use_cases

import app.alvevel.data.entities.ChangePasswordRequestData
import app.alvevel.data.entities.MessageData
import app.alvevel.domain.common.Transformer
import app.alvevel.domain.interactors.user_details.UserDetailsRepository
import io.reactivex.Observable

class ChangePassword(
    transformer: Transformer<MessageData>,
    private val
    userDetailsRepository: UserDetailsRepository
) :
    UseCase<MessageData>(transformer) {

    companion object {
        /**
         * Key linking changePassword to createObservable.
         */
        private const val USER_DETAILS = "details"
    }

    fun changePassword(requestData: ChangePasswordRequestData): Observable<MessageData> {
        val data = HashMap<String, Any>()
        data[USER_DETAILS] = requestData
        return observable(data)
    }

    /**
     * The value is cast with as rather than as?, so a null map, a missing key or a wrongly typed
     * entry throws an exception here instead of producing an error Observable.
     */
    override fun createObservable(data: Map<String, Any>?): Observable<MessageData> {
        val changePasswordRequestData = data?.get(USER_DETAILS)
        return userDetailsRepository.changePassword(changePasswordRequestData as ChangePasswordRequestData)
    }
}
