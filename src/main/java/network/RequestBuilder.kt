package network

import http.HttpClient
import http.ResponseParser
import okhttp3.Request

/** What both request builders share: the client, the parser and the OkHttp request they make. */
abstract class RequestBuilder(val url: String) {
    lateinit var client: HttpClient
    lateinit var parser: ResponseParser

    abstract fun build(): Request
}
