/*
 * Text screen that inflates its layout, binds eleven required views plus the root into an
 * ActivityBinding, and shows a toolbar with an up button. Once the RealmContext is ready, it loads
 * a banner and requests an interstitial through the shared AdManager, then attaches its input
 * handlers. The paste icon, share icon, output end icon and submit button each get a
 * ButtonClickListener with flags 0 to 3, and the input and output fields get an InputTextWatcher
 * with flags 0 and 1. isPaused ties onPause to onResume.
 */
package io.realm

import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.screens.BackPressedHandler
import app.screens.ButtonClickListener
import app.screens.InputTextWatcher
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.xbase64.encryptdecryptprivatemessage.R
import base.StepCallback
import ads.AdManager
import bindings.ActivityBinding
import v1.RealmContext
import views.ViewFinder as ViewLookup

class RealmAsyncTask : StepCallback() {

    /**
     * onResume clears this only after it reloads the banner. If the context is not ready during a
     * resume, the flag stays set and the next resume tries again.
     */
    private var isPaused = false
    lateinit var binding: ActivityBinding
    lateinit var realm: RealmContext
    private val backPressedHandler = BackPressedHandler(this, 3)

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedHandler)

        val view = layoutInflater.inflate(R.layout.realm_async_task, null, false)
        // This only builds the exception; each lookup below throws it with the resource name of
        // the view it could not find.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups run in this order, so when several views are missing, the exception names the
        // first one in this list.
        val constraintLayout = ViewLookup.findById(R.id.constraintLayout, view) as ConstraintLayout?
            ?: throw missingView(R.id.constraintLayout)
        val realmAdView = ViewLookup.findById(R.id.realmAdView, view) as RelativeLayout?
            ?: throw missingView(R.id.realmAdView)
        val realmAppbarLayout = ViewLookup.findById(R.id.realmAppbarLayout, view) as AppBarLayout?
            ?: throw missingView(R.id.realmAppbarLayout)
        val realmBtnSubmit = ViewLookup.findById(R.id.realm_btn_submit, view) as MaterialButton?
            ?: throw missingView(R.id.realm_btn_submit)
        val realmEditTextInputStr = ViewLookup.findById(R.id.realm_edit_text_input_str, view) as TextInputEditText?
            ?: throw missingView(R.id.realm_edit_text_input_str)
        val realmEditTextOutputStr = ViewLookup.findById(R.id.realm_edit_text_output_str, view) as TextInputEditText?
            ?: throw missingView(R.id.realm_edit_text_output_str)
        val realmPasteIcon = ViewLookup.findById(R.id.realm_paste_icon, view) as ShapeableImageView?
            ?: throw missingView(R.id.realm_paste_icon)
        val realmShareIcon = ViewLookup.findById(R.id.realm_share_icon, view) as ShapeableImageView?
            ?: throw missingView(R.id.realm_share_icon)
        val realmTextFieldInputStr = ViewLookup.findById(R.id.realm_text_field_input_str, view) as TextInputLayout?
            ?: throw missingView(R.id.realm_text_field_input_str)
        val realmTextFieldOutputStr = ViewLookup.findById(R.id.realm_text_field_output_str, view) as TextInputLayout?
            ?: throw missingView(R.id.realm_text_field_output_str)
        val realmToolbar = ViewLookup.findById(R.id.realmToolbar, view) as MaterialToolbar?
            ?: throw missingView(R.id.realmToolbar)

        // The inflated root must be a ConstraintLayout; the cast throws otherwise.
        binding = ActivityBinding(
            view as ConstraintLayout, constraintLayout, realmAdView, realmAppbarLayout, realmBtnSubmit,
            realmEditTextInputStr, realmEditTextOutputStr, realmPasteIcon, realmShareIcon,
            realmTextFieldInputStr, realmTextFieldOutputStr, realmToolbar
        )
                    setContentView(binding.root)

        setSupportActionBar(binding.realmToolbar)
        supportActionBar?.let   {
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
        }
        realm =   RealmContext(this, application as BaseRealm)

        // If the context is not ready, setup ends here. No ads are requested and no click or text
        // listeners are attached, so the icons, button and fields do not react.
        if (!realm.isReady()) return

        // loadBanner may put off the request until realmAdView has been laid out.
        realm.baseRealm.adManager().loadBanner(this, binding.realmAdView)
        AdManager.requestInterstitial(realm.baseRealm.adManager(), this)
        // With no key listener, the output field cannot be edited from the keyboard, but code can
        // still set its text.
        binding.realmEditTextOutputStr.keyListener = null

        binding.realmPasteIcon.setOnClickListener(ButtonClickListener(this, 0))

        // The output end icon starts hidden, although its click listener is attached below.
        binding.realmTextFieldOutputStr.isEndIconVisible = false
        binding.realmEditTextInputStr.addTextChangedListener(InputTextWatcher(this, 0))
        binding.realmEditTextOutputStr.addTextChangedListener(InputTextWatcher(this, 1))
        binding.realmShareIcon.setOnClickListener(ButtonClickListener(this, 1))
        binding.realmTextFieldOutputStr.setEndIconOnClickListener(ButtonClickListener(this, 2))
        binding.realmBtnSubmit.setOnClickListener(ButtonClickListener(this, 3))
    }

    /**
     * Up navigation closes the screen with a left-to-right slide. Every item, including home,
     * still passes to super, and super's result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId    ==    android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.realm_transfer_from_left,R.anim.realm_transfer_to_right)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Any pause marks the banner for reload on the next resume.
        isPaused    =    true
    }

    override fun onResume() {
        super.onResume()
        // The first resume after onCreate skips the reload, because onCreate has already requested
        // a banner. Only resumes that follow a pause load a new one, and only for a ready context.
        if (isPaused && realm.isReady()) {
            isPaused = false
            realm.baseRealm.adManager().loadBanner(this, binding.realmAdView)
        }
    }
}
