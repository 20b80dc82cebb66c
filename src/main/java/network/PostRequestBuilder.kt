/*
 * Builds a POST request that sends the body string as contentType and adds an optional User-Agent
 * and any extra headers.
 */
package network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class PostRequestBuilder(url: String) : RequestBuilder(url) {
    var userAgent: String = ""
    val headers: MutableMap<String, MutableList<String>> = LinkedHashMap()
    var contentType: String = "application/json"
    var body: String = ""

    override fun build(): Request {
        val request = Request.Builder().url(url).post(body.toRequestBody(contentType.toMediaType()))
        // An empty userAgent sets no header here.
        if (userAgent.isNotEmpty()) request.header("User-Agent", userAgent)
        // addHeader keeps every value, so a name holding two values is sent twice.
        for ((name, values) in headers) for (value in values) request.addHeader(name, value)
        return request.build()
    }
}
