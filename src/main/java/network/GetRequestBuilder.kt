/*
 * Makes a GET request with no body for the builder's URL.
 */
package network

import okhttp3.Request

class GetRequestBuilder(url: String) : RequestBuilder(url) {
    override fun build(): Request = Request.Builder().url(url).get().build()
}
