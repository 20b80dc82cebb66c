package http

/** How a response body is read. */
class RequestOptions {
    var lenient: Boolean = false
}
