package io.realm

import android.os.Bundle
import android.util.Base64
import app.screens.EditorActionClickListener
import app.screens.InputClearWatcher
import base.StepCallback
import databinding.EncoderBinding
import v1.RealmContext

/** Base64 screen: encodes the input or decodes it back. */
class RealmObjectSchema : StepCallback() {

    lateinit var A: EncoderBinding
    lateinit var B: RealmContext

    companion object {
        const val E = 0
    }

    /** The Base64 flags both directions use. */
    fun base64Flags(): Int = Base64.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        A = EncoderBinding.inflate(layoutInflater)
        setContentView(A.root)
        B = RealmContext(this, application as BaseRealm)
        if (!B.isReady()) return

        A.inputLayout.isEndIconVisible = false
        A.outputField.keyListener = null
        A.inputField.addTextChangedListener(InputClearWatcher(this, 0))
        A.outputField.addTextChangedListener(InputClearWatcher(this, 1))
        A.pasteIcon.setOnClickListener(EditorActionClickListener(this, 0))
        A.outputPanel.setOnClickListener(EditorActionClickListener(this, 1))
        A.inputLayout.setEndIconOnClickListener(EditorActionClickListener(this, 2))
        A.encodeButton.setOnClickListener(EditorActionClickListener(this, 3))
        A.decodeButton.setOnClickListener(EditorActionClickListener(this, 4))
    }
}
