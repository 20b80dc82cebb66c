package views

import android.view.View

/** Looks up a required view of a freshly inflated layout; null when the layout lacks it. */
object ViewFinder {
    @JvmStatic
    fun findView(id: Int, view: View): View? = view.findViewById(id)

    @JvmStatic
    fun findById(id: Int, view: View): View? = findView(id, view)
}
