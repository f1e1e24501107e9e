package app.alvevel.utils.tools

/**
 * Result of a suspend network call (see BaseDataSource); the handlers are in Resource.kt.
 * Failure carries no data, so one failure fits any Resource<T>.
 */
sealed class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>()

    sealed class Failure(val error: String?) : Resource<Nothing>() {

        class NetworkException(error: String?) : Failure(error)

        /**
         * Its message is exposed as error, like the other failures.
         */
        class UnAuthorized(message: String?) : Failure(message)

        class Generic(error: String?) : Failure(error)
    }
}
