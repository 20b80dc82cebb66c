package network

import http.ResponseParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

/**
 * Sends the builder's request in the background. The body is read there, so the answer handed on
 * can be read on any thread; the parser travels with it as the request's tag.
 */
class NetworkRequest(private val builder: RequestBuilder) {

    fun execute(callback: RequestCallback) {
        val request = builder.build().newBuilder().tag(ResponseParser::class.java, builder.parser).build()
        builder.client.client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback.onFailure(e)

            override fun onResponse(call: Call, response: Response) {
                val buffered = try {
                    response.use { it.newBuilder().body(it.body!!.bytes().toResponseBody(it.body!!.contentType())).build() }
                } catch (e: IOException) {
                    return callback.onFailure(e)
                }
                callback.onResponse(buffered)
            }
        })
    }
}
