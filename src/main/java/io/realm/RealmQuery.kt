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

    lateinit var A: LayoutBinding
    lateinit var B: RealmContext

    companion object {
        const val E = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        A = LayoutBinding.inflate(layoutInflater)
        setContentView(A.root)
        B = RealmContext(this, application as BaseRealm)
        if (!B.isReady()) return

        val algorithms = Security.getProviders().flatMap { provider ->
            provider.services.filter { it.type == "MessageDigest" }.map { it.algorithm }
        }.distinct().sorted()
        A.algorithmField.setAdapter(ArrayAdapter(this, R.layout.realm_list_item, algorithms))
        A.inputLayout.isEndIconVisible = false
        A.inputText.addTextChangedListener(SearchTextWatcher(this, 0))
        A.outputText.addTextChangedListener(SearchTextWatcher(this, 1))
        A.outputText.keyListener = null
        A.pasteIcon.setOnClickListener(ActionClickListener(this, 0))
        A.actionsGroup.setOnClickListener(ActionClickListener(this, 1))
        A.inputLayout.setEndIconOnClickListener(ActionClickListener(this, 2))
        A.submitButton.setOnClickListener(ActionClickListener(this, 3))
    }
}
