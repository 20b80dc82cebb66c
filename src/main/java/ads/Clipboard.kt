package ads

import android.content.ClipboardManager
import android.content.Context

/** The clipboard's first item as text, or "" when there is none. */
fun executePaste(context: Context): String {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    return clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString() ?: ""
}
