package io.realm

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/** Registers a screen's back handling for the screen's lifetime. */
object CallbackRegistry {
    @JvmStatic
    fun register(activity: ComponentActivity, callback: OnBackPressedCallback) {
        activity.onBackPressedDispatcher.addCallback(activity, callback)
    }
}
