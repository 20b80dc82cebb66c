/*
 * Wires the Base64 screen's views to listener objects told apart by a kind number. Two text
 * watchers are used, 0 for input and 1 for output, and five click handlers: 0 paste icon, 1 output
 * panel, 2 input end icon, 3 encode and 4 decode. The layout is set as content before the
 * RealmContext check, so a screen that is not ready still shows with nothing wired.
 */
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

    /**
     * Reading either lateinit field before onCreate sets it throws.
     */
    lateinit var binding: EncoderBinding
    lateinit var realm: RealmContext

    /** The Base64 flags both directions use. */
    fun base64Flags(): Int = Base64.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EncoderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        realm = RealmContext(this, application as BaseRealm)
        if (!realm.isReady()) return

        // The end icon starts hidden even though it gets a click handler below.
        binding.inputLayout.isEndIconVisible = false
        // With no key listener the output cannot be typed into, but code can still set its text.
        binding.outputField.keyListener = null
        binding.inputField.addTextChangedListener(InputClearWatcher(this, 0))
        binding.outputField.addTextChangedListener(InputClearWatcher(this, 1))
        binding.pasteIcon.setOnClickListener(EditorActionClickListener(this, 0))
        binding.outputPanel.setOnClickListener(EditorActionClickListener(this, 1))
        binding.inputLayout.setEndIconOnClickListener(EditorActionClickListener(this, 2))
        binding.encodeButton.setOnClickListener(EditorActionClickListener(this, 3))
        binding.decodeButton.setOnClickListener(EditorActionClickListener(this, 4))
    }
}
