package http

import okhttp3.OkHttpClient

/** The OkHttp client a request runs on. */
class HttpClient(builder: OkHttpClient.Builder) {
    val client: OkHttpClient = builder.build()
}
