package listeners

import android.view.View
import io.realm.Case

/** A tap on the start screen hides the system bars that the tap may have brought back. */
class ClickListener(private val activity: Case, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.applyFullscreen()
    }
}
