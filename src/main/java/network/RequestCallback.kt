package network

import okhttp3.Response
import java.io.IOException

/** Answer of a NetworkRequest, delivered on OkHttp's thread with the body already read. */
interface RequestCallback {
    fun onResponse(response: Response)
    fun onFailure(error: IOException)
}
