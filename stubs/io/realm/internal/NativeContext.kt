// Stand-in for the maker's native library (JNI), which cannot be had here: init succeeds and is
// remembered, and signature computes no real signature, so the server never accepts it.
package io.realm.internal

object NativeContext {
    private var initialised = false

    fun init() {
        initialised = true
    }

    fun hasInit(): Boolean = initialised

    fun signature(data: String): String = ""
}
