package unnamed

import org.json.JSONObject
import retrofit2.HttpException

/** A backend refusal: the HTTP status and the server's own error text. */
class ApiException(val code: Int, message: String, cause: HttpException) : Exception(message, cause)

/** Maps an HTTP error to an [ApiException] carrying the body's `error` text when there is one. */
fun HttpException.toDomainException(): Throwable {
    val body = runCatching { response()?.errorBody()?.string() }.getOrNull()
    val text = runCatching { JSONObject(body ?: "").optString("error") }.getOrNull()
    return ApiException(code(), if (text.isNullOrBlank()) "HTTP ${code()}" else text, this)
}
