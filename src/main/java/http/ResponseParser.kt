package http

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** Reads JSON answers with Gson, leniently when the options say so. */
class ResponseParser(options: RequestOptions) {
    val gson: Gson = GsonBuilder().apply { if (options.lenient) setLenient() }.create()

    fun <T> parse(json: String, type: Class<T>): T? = gson.fromJson(json, type)
}
