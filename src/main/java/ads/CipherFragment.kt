/*
 * Encrypts or decrypts text with an AES cipher transformation that the user picks from those
 * offered by the installed security providers. onCreateView inflates the layout, checks that each
 * child view it looks up is present, and stores the binding. onViewCreated then takes the shared
 * RealmContext from the activity-scoped view model, restores the saved key and IV, wires the
 * paste, share and submit actions, and fills the algorithm dropdown. runCipher checks its inputs,
 * runs the Cipher, writes the result into a field the user cannot type into, and saves the key, IV
 * and algorithm in the aes store. The mode field must be set before the view is created, and realm
 * must be assigned in onViewCreated before any other method reads it.
 */
package ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import databinding.FragmentCipherBinding as RealmFragmentBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.xbase64.encryptdecryptprivatemessage.R
import base.StepCallback
import viewmodel.CipherViewModel
import java.security.Security
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import views.ViewFinder
import v1.RealmContext

class CipherFragment : Fragment() {

    companion object {
        /**
         * Zero matches neither branch of the when in onViewCreated, so with this mode that setup
         * neither fills the algorithm list nor wires the submit button.
         */
        const val NO_MODE = 0
    }
    /**
     * Scoped to the host activity, so the stored input texts outlive this fragment's view and are
     * read back in onViewCreated.
     */
    private val viewModel: CipherViewModel by activityViewModels()
    /**
     * Assigned first in onViewCreated; runCipher, populateAlgorithms and showToast throw
     * UninitializedPropertyAccessException if they run before that.
     */
    lateinit var realm: RealmContext
    /**
     * Assigned in onCreateView, so it is usable from onViewCreated onward.
     */
    lateinit var binding: RealmFragmentBinding
    // 1 = encrypt, 2 = decrypt
    @JvmField
    var mode: Int = 1

    /**
     * cipherMode is a javax.crypto Cipher constant (ENCRYPT_MODE or DECRYPT_MODE). Every failure
     * after the checks, from provider lookup to doFinal, lands in the catch block and is shown as
     * a toast instead of crashing.
     */
    fun runCipher(
        data: String,
        key: String,
        iv: String,
        algo: String,
        cipherMode: Int
    ) {
        try {
            // Each required value is trimmed and checked in turn; the first blank one shows its
            // message and returns, leaving the output field and the store unchanged.
            val input: String = data.trim()
            if (input.isEmpty()) {
                showToast(Base64.decode("TWVzc2FnZSByZXF1aXJlZA==", Base64.DEFAULT)?.let { String(it, Charsets.UTF_8) } ?: "")
                return
            }
            val cipherKey: String = key.trim()
            if (cipherKey.isEmpty()) {
                showToast(Base64.decode("S2V5IHJlcXVpcmVk", Base64.DEFAULT)?.let { String(it, Charsets.UTF_8) } ?: "")
                return
            }
            val cipherAlgo = algo.trim()
            if (cipherAlgo.isEmpty()) {
                showToast(Base64.decode("QWxnb3JpdGhtIHJlcXVpcmVk", Base64.DEFAULT)?.let { String(it, Charsets.UTF_8) } ?: "")
                return
            }
            val cipherIV = iv.trim()
            // The IV may be blank only when the transformation name contains "ECB"; the match is
            // case-sensitive, so "AES/ECB/PKCS5Padding" passes with an empty IV but "aes/ecb/..."
            // does not.
            if (cipherIV.isEmpty() && !cipherAlgo.contains("ECB")) {
                showToast(Base64.decode("SVYgcmVxdWlyZWQ=", Base64.DEFAULT)?.let { String(it, Charsets.UTF_8) } ?: "")
                return
            }
            val cipher = Cipher.getInstance(cipherAlgo)
            // The key text is turned into bytes with the platform default charset and used
            // directly, so AES init accepts only 16, 24 or 32 bytes; a 3-character key like "abc"
            // throws InvalidKeyException, which is caught below.
            val keyBytes: ByteArray = cipherKey.toByteArray()
            val cipherKeySpec = SecretKeySpec(keyBytes, "AES")
            if (cipherIV.isNotEmpty() && !cipherAlgo.contains("ECB")) {
                // The IV text is also used as raw bytes; CBC, for example, needs exactly 16, and
                // any other length throws during init.
                val ivBytes: ByteArray = cipherIV.toByteArray()
                val ivParameterSpec = IvParameterSpec(ivBytes)
                cipher.init(cipherMode, cipherKeySpec, ivParameterSpec)
            } else {
                // Reached only for ECB transformations, because a blank IV with any other mode
                // already returned above.
                cipher.init(cipherMode, cipherKeySpec)
            }
            // Decryption expects Base64 ciphertext; input that is not valid Base64 throws
            // IllegalArgumentException, which is caught and shown as a toast.
            val inputBytes = if (cipherMode == Cipher.DECRYPT_MODE) Base64.decode(
                input,
                Base64.DEFAULT
            ) else input.toByteArray()
            val bytes: ByteArray = cipher.doFinal(inputBytes)
            // Encrypted bytes are Base64 encoded with DEFAULT flags, which wrap lines every 76
            // characters and add a trailing newline; decrypted bytes become a String in the
            // default charset.
            val text = if (cipherMode == Cipher.DECRYPT_MODE) String(bytes) else Base64.encodeToString(
                bytes,
                Base64.DEFAULT
            )
            // The input text is kept in the view model so onViewCreated can put it back and
            // re-run; which field it goes to depends on the fragment's mode, not on cipherMode.
            if (mode == 1) viewModel.encryptedText = input
            else viewModel.decryptedText = input
            binding.f.setText(text, TextView.BufferType.EDITABLE)
            // These run only after doFinal succeeds, so a failed run keeps the previously stored
            // key, IV and algorithm.
            realm.baseRealm.aesStore().setAesKey(cipherKey)
            realm.baseRealm.aesStore().setAesIv(cipherIV)
            realm.baseRealm.aesStore().setAesAlgo(cipherAlgo)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // ex.message can be null, in which case the toast has no text.
            Toast.makeText(realm.context as Context, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each provider's Cipher services whose algorithm starts with "aes", ignoring case, are sorted
     * by name within that provider. Providers are added in the order Security returns them, and
     * duplicates across providers are kept.
     */
    fun populateAlgorithms() {
        val values: MutableList<String> = mutableListOf()
        for (provider in Security.getProviders()) {
            val filterTransformation = provider.services.filter { service -> service.type == "Cipher" && service.algorithm.lowercase().startsWith("aes") }
            for (month in filterTransformation.sortedWith(compareBy { service -> service.algorithm })) {
                values.add(month.algorithm)
            }
        }
        // The adapter's context is realm.stepCallback cast to StepCallback; the cast throws if it
        // is anything else.
        val adapter = ArrayAdapter(
            realm.stepCallback as StepCallback,
            R.layout.realm_list_item,
            values
        )
        val autocompleteText = binding.b
        val algo: String = realm.baseRealm.aesStore().aesAlgo()
        // With nothing saved, "AES/CBC/PKCS5Padding" is preselected.
        val wanted = if (algo.isEmpty()) "AES/CBC/PKCS5Padding" else algo
        val position = adapter.getPosition(wanted)
        // A name the list does not hold (the lookup is exact) is shown as it was saved.
        val value = if (position < 0) wanted else adapter.getItem(position)
        autocompleteText.setText(value)
        autocompleteText.setAdapter(adapter)
    }

    /**
     * Shared by the input checks in runCipher; it needs realm to be set.
     */
    fun showToast(message: String) {
        Toast.makeText(realm.context as Context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the binding by hand: each lookup is null-checked in turn, and i always holds the id
     * of the latest lookup. The result of the super call is ignored.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.realm_fragment, container, false)
        var i = R.id.realm_btn_submit
        val realmBtnSubmit =
            ViewFinder.findView(i, view) as MaterialButton?
        if (realmBtnSubmit != null) {
            i = R.id.realm_drop_down
            val realmDropDown =
                ViewFinder.findView(i, view) as MaterialAutoCompleteTextView?
            if (realmDropDown != null) {
                i = R.id.realm_edit_text_input_str
                val realmEditTextInputStr =
                    ViewFinder.findView(i, view) as TextInputEditText?
                if (realmEditTextInputStr != null) {
                    i = R.id.realm_edit_text_iv
                    val realmEditTextIv =
                        ViewFinder.findView(i, view) as TextInputEditText?
                    if (realmEditTextIv != null) {
                        i = R.id.realm_edit_text_key
                        val realmEditTextKey =
                            ViewFinder.findView(i, view) as TextInputEditText?
                        if (realmEditTextKey != null) {
                            i = R.id.realm_edit_text_output_str
                            val realmEditTextOutputStr =
                                ViewFinder.findView(i, view) as TextInputEditText?
                            if (realmEditTextOutputStr != null) {
                                i = R.id.realm_layout_center
                                val realmLayoutCenter =
                                    ViewFinder.findView(i, view) as ConstraintLayout?
                                if (realmLayoutCenter != null) {
                                    i = R.id.realm_layout_submit
                                    val realmLayoutSubmit =
                                        ViewFinder.findView(i, view) as ConstraintLayout?
                                    if (realmLayoutSubmit != null) {
                                        i = R.id.realm_layout_text_input
                                        val realmLayoutTextInput =
                                            ViewFinder.findView(i, view) as ConstraintLayout?
                                        if (realmLayoutTextInput != null) {
                                            i = R.id.realm_paste_icon
                                            val realmPasteIcon =
                                                ViewFinder.findView(i, view) as ShapeableImageView?
                                            if (realmPasteIcon != null) {
                                                i = R.id.realm_share_icon
                                                val realmShareIcon =
                                                    ViewFinder.findView(i, view) as ShapeableImageView?
                                                if (realmShareIcon != null) {
                                                    i = R.id.realm_text_field_drop_down
                                                    val realmTextFieldDropDown =
                                                        ViewFinder.findView(i, view) as TextInputLayout?
                                                    if (realmTextFieldDropDown != null) {
                                                        i = R.id.realm_text_field_input_str
                                                        val realmTextFieldInputStr =
                                                            ViewFinder.findView(i, view) as TextInputLayout?
                                                        if (realmTextFieldInputStr != null) {
                                                            i = R.id.realm_text_field_iv
                                                            val realmTextFieldIv =
                                                                ViewFinder.findView(i, view) as TextInputLayout?
                                                            if (realmTextFieldIv != null) {
                                                                i = R.id.realm_text_field_key
                                                                val realmTextFieldKey =
                                                                    ViewFinder.findView(i, view) as TextInputLayout?
                                                                if (realmTextFieldKey != null) {
                                                                    i = R.id.realm_text_field_output_str
                                                                    val realmTextFieldOutputStr =
                                                                        ViewFinder.findView(i, view) as TextInputLayout?
                                                                    if (realmTextFieldOutputStr != null) {
                                                                        // The root must be a ConstraintLayout, or the cast
                                                                        // throws. The binding is stored in the field before
                                                                        // its root is returned.
                                                                        return RealmFragmentBinding(
                                                                            view as ConstraintLayout,
                                                                            realmBtnSubmit,
                                                                            realmDropDown,
                                                                            realmEditTextInputStr,
                                                                            realmEditTextIv,
                                                                            realmEditTextKey,
                                                                            realmEditTextOutputStr,
                                                                            realmPasteIcon,
                                                                            realmShareIcon,
                                                                            realmTextFieldOutputStr
                                                                        ).also { this.binding = it }.root
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; i still holds that view's id, so the message
        // names the first missing view.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first assignment of realm, so every later step and listener depends on it.
        realm = viewModel.realm
        val key = realm.baseRealm.aesStore().aesKey()
        // Stored values are restored only when non-empty, so an empty store leaves any existing
        // field text in place.
        if (key.isNotEmpty()) {
            binding.e.setText(key, TextView.BufferType.EDITABLE)
        }
        val iv = realm.baseRealm.aesStore().aesIv()
        if (iv.isNotEmpty()) {
            binding.d.setText(iv, TextView.BufferType.EDITABLE)
        }
        // Removing the key listener stops typing in the output field while setText still fills it.
        binding.f.setKeyListener(null)
        binding.g.setOnClickListener { v ->
            val autoCompleteTextView: TextInputEditText = binding.c
            // MainScope runs on the main dispatcher, so the pasted text can be set on the input
            // view directly.
            MainScope().launch {
                val inputString: String = executePaste(realm.context)
                autoCompleteTextView.setText(inputString, TextView.BufferType.EDITABLE)
            }
        }
        binding.i.setEndIconVisible(false)
        binding.c.addTextChangedListener(InputWatcher(this, 0))
        binding.f.addTextChangedListener(InputWatcher(this, 1))
        binding.h.setOnClickListener { v ->
            val autoCompleteText: TextInputEditText = binding.f
            val option: String
            // The share label follows the fragment's mode; any mode other than 1 uses the
            // decrypted label.
            when(mode) {
                1 -> {
                    option = "Encrypted Text: "
                }
                else -> option = "Decrypted Text: "
            }
            val title: String = option+ autoCompleteText.text.toString()
            Intent(Intent.ACTION_SEND).also { share ->
                share.putExtra(Intent.EXTRA_TEXT, title)
                share.type = "text/plain"
                // The chooser title is the same labelled text that is shared.
                startActivity(Intent.createChooser(share, title))
            }
        }
        binding.i.setEndIconOnClickListener(ActionClickListener(this, 2))
        // Mode 1 sets up encryption and mode 2 sets up decryption; both fill the algorithm list
        // before the saved input is re-run, so the algorithm field can be non-empty.
        when (mode) {
            1 -> {
                populateAlgorithms()
                binding.a.setOnClickListener(ActionClickListener(this, 4))
                // The auto re-run needs saved input plus a non-empty key, IV and algorithm, so an
                // ECB setup with a blank IV is not re-run here even though runCipher would accept
                // it.
                if (!viewModel.encryptedText.isNullOrEmpty()
                    && !binding.e.text.isNullOrEmpty()
                    && !binding.d.text.isNullOrEmpty()
                    && !binding.b.text.isNullOrEmpty()) {
                    binding.c.setText(viewModel.encryptedText, TextView.BufferType.EDITABLE)
                    runCipher(
                        data = binding.c.text.toString(),
                        key = binding.e.text.toString(),
                        iv = binding.d.text.toString(),
                        algo = binding.b.text.toString(),
                        cipherMode = Cipher.ENCRYPT_MODE,
                    )
                }
            }
            // Decrypt mode relabels the submit button and output hint, and hides the share icon,
            // before the same re-run check as encrypt mode.
            2 -> {
                populateAlgorithms()
                binding.a.setText(Base64.decode("RGVjcnlwdA==", Base64.DEFAULT)?.let { String(it, Charsets.UTF_8) } ?: "")
                binding.i.setHint(Base64.decode("RGVjcnlwdGVkIFRleHQ=", Base64.DEFAULT)?.let { String(it, Charsets.UTF_8) } ?: "")
                binding.h.setVisibility(View.GONE)
                binding.a.setOnClickListener(ActionClickListener(this, 3))
                if (!viewModel.decryptedText.isNullOrEmpty()
                    && !binding.e.text.isNullOrEmpty()
                    && !binding.d.text.isNullOrEmpty()
                    && !binding.b.text.isNullOrEmpty()) {
                    binding.c.setText(viewModel.decryptedText, TextView.BufferType.EDITABLE)
                    runCipher(
                        data = binding.c.text.toString(),
                        key = binding.e.text.toString(),
                        iv = binding.d.text.toString(),
                        algo = binding.b.text.toString(),
                        cipherMode = Cipher.DECRYPT_MODE,
                    )
                }
            }
        }
    }
}
