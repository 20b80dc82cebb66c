/*
 * A hashing screen. On creation it inflates its layout, builds a RealmContext for this screen and
 * the application, and stops there if the screen is already finishing. Otherwise it fills the
 * algorithm dropdown with the MessageDigest algorithms that the installed security providers
 * offer. It then attaches text watchers and click listeners, each built with this screen and its
 * own number.
 */
package io.realm

import android.os.Bundle
import android.widget.ArrayAdapter
import app.screens.ActionClickListener
import app.screens.SearchTextWatcher
import base.StepCallback
import com.xbase64.encryptdecryptprivatemessage.R
import databinding.LayoutBinding
import java.security.Security
import v1.RealmContext

/** SHA screen: hashes the input with the algorithm named in the algorithm field. */
class RealmQuery : StepCallback() {

    lateinit var binding: LayoutBinding
    lateinit var realm: RealmContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        realm = RealmContext(this, application as BaseRealm)
        // isReady is false once the screen is finishing, so the layout stays up with no adapter,
        // watchers or listeners attached.
        if (!realm.isReady()) return

        // Names offered by more than one provider appear once after distinct, and sorted puts them
        // in String order.
        val algorithms = Security.getProviders().flatMap { provider ->
            provider.services.filter { it.type == "MessageDigest" }.map { it.algorithm }
        }.distinct().sorted()
        binding.algorithmField.setAdapter(ArrayAdapter(this, R.layout.realm_list_item, algorithms))
        binding.inputLayout.isEndIconVisible = false
        binding.inputText.addTextChangedListener(SearchTextWatcher(this, 0))
        binding.outputText.addTextChangedListener(SearchTextWatcher(this, 1))
        // A null key listener stops typing into the output field, although its watcher is still
        // attached.
        binding.outputText.keyListener = null
        binding.pasteIcon.setOnClickListener(ActionClickListener(this, 0))
        binding.actionsGroup.setOnClickListener(ActionClickListener(this, 1))
        binding.inputLayout.setEndIconOnClickListener(ActionClickListener(this, 2))
        binding.submitButton.setOnClickListener(ActionClickListener(this, 3))
    }
}
