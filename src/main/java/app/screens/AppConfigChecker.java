/*
 * Picks and shows a dialog from the result of a configuration check. A non-null config object
 * takes priority and gets a UrlOpenAction. A message equal to a Base64-decoded constant, with
 * NativeContext initialized, starts a RealmSubscriber instead of a dialog. Every other path,
 * including any exception, shows a failure dialog whose action ends in Case.sendRealmData. Each
 * dialog text is Base64-decoded as UTF-8, falling back to "" when decode returns null.
 */
package app.screens;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Case;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;

import java.nio.charset.Charset;

import subscribers.RealmSubscriber;

import dialogs.DialogHelper;

import v1.RealmContext;

import kotlin.text.Charsets;

public final class AppConfigChecker implements ConfigCallbacks {
    public final Case activity;

    public AppConfigChecker(Case activity) {
        this.activity = activity;
    }

    public void checkRealmAccess(String message, ColumnInfo configResponse) {
        String string;
        byte[] decode;
        Case aCase = this.activity;
        try {
            if (configResponse != null) {
                decode = Base64.decode("VGhpcyBhcHAgaGFzIGRlcHJlY2F0ZWQgYW5kIG5vIGxvbmdlciBzdXBwb3J0LCBwbGVhc2UgaW5zdGFsbCBuZXcgYXBw", 0);
                if (decode != null) {
                    Charset UTF_8 = Charsets.UTF_8;
                    string = new String(decode, UTF_8);
                } else {
                    string = "";
                }
                DialogHelper.showDialog(aCase, string, new UrlOpenAction(configResponse, aCase));
                return;
            }

            // A null or empty message skips the checks and goes straight to the failure dialog.
            boolean isEmpty = true;
            if (message != null && message.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                // If NativeContext is not initialized, even a matching message falls through to
                // the failure dialog.
                if (NativeContext.INSTANCE.hasInit()) {
                    decode = Base64.decode("U1VDQ0VTUw==", 0);
                    if (decode != null) {
                        Charset UTF_8 = Charsets.UTF_8;
                        string = new String(decode, UTF_8);
                    } else {
                        string = "";
                    }
                    // Intrinsics.areEqual is a null-safe equals against the decoded constant; any
                    // other non-empty message also ends in the failure dialog.
                    if (Intrinsics.areEqual(message, string)) {
                        RealmContext realmContext = aCase.realm;
                        if (realmContext != null) {
                            // A fresh checker for the same activity is passed as the subscriber's
                            // callback; the RealmSubscriber reference itself is not kept here.
                            new RealmSubscriber(realmContext, new AppConfigChecker(aCase));
                            return;
                        } else {
                            // This throws UninitializedPropertyAccessException, a
                            // RuntimeException, so the catch below turns an unset realm into the
                            // failure dialog.
                            Intrinsics.throwUninitializedPropertyAccessException("realm");
                            throw null;
                        }
                    }
                }
            }
        } catch (Exception unused) {
            // Catch and suppress exceptions
        }

        // Show generic error message on failure
        decode = Base64.decode("QXBwIGNvbmZpZ3VyYXRpb24gZmFpbGVkLCBwbGVhc2UgdHJ5IGFnYWlu", 0);
        if (decode != null) {
            Charset UTF_8 = Charsets.UTF_8;
            string = new String(decode, UTF_8);
        } else {
            string = "";
        }
        // Also reached after any caught exception. Action 5 falls to CaseActionRunner's default
        // branch, which calls Case.sendRealmData.
        DialogHelper.showDialog(aCase, string, new CaseActionRunner(aCase, 5));
    }

    public void showBlockerError() {
        byte[] config = Base64.decode("UGxlYXNlIGRpc2FibGUgeW91ciBhZEJsb2NrZXIgYW5kIHRoZW4gdHJ5IGFnYWlu", 0);
        String string = config != null ? new String(config, Charsets.UTF_8) : "";
        Case caseR = this.activity;
        // Action 0 calls Case.sendRealmData, as the default branch does.
        DialogHelper.showDialog(caseR, string, new CaseActionRunner(caseR, 0));
    }

    /**
     * Uses the same Base64 constant as the failure dialog in checkRealmAccess, but with action 3;
     * CaseActionRunner sends both to Case.sendRealmData.
     */
    public void onCheckFailed() {
        byte[] config = Base64.decode("QXBwIGNvbmZpZ3VyYXRpb24gZmFpbGVkLCBwbGVhc2UgdHJ5IGFnYWlu", 0);
        String string = config != null ? new String(config, Charsets.UTF_8) : "";
        Case caseR = this.activity;
        // Action 3 also calls Case.sendRealmData.
        DialogHelper.showDialog(caseR, string, new CaseActionRunner(caseR, 3));
    }
}
