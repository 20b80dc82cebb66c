package viewmodel

import androidx.lifecycle.ViewModel
import v1.RealmContext

/** What the AES screen keeps across its two modes: the screen's context and the last inputs. */
class CipherViewModel : ViewModel() {
    lateinit var realm: RealmContext
    var encryptedText: String? = null
    var decryptedText: String? = null
}
