package base

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar

/** The app's base activity; every screen extends it. */
open class StepCallback : AppCompatActivity() {

    fun setToolbar(toolbar: MaterialToolbar) {
        setSupportActionBar(toolbar)
    }
}
