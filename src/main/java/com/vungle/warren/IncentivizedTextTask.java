/*
 * Persists five publisher-supplied strings (title, body, continue, close and a user id) in a
 * stored Cookie under the id incentivizedTextSetByPub. When run, it only logs an error if Vungle
 * is not initialized. Otherwise it loads the existing cookie or makes a new one, overwrites all
 * five values and saves it. A StorageException on save is logged rather than thrown.
 */
package com.vungle.warren;

import android.text.TextUtils;
import android.util.Log;

import com.vungle.warren.model.Cookie;

import persistence.Storage;
import persistence.StorageException;

public final class IncentivizedTextTask implements Runnable {
    public final String userIdText;
    public final ServiceLocator cacheSource;
    public final String bodyText;
    public final String titleText;
    public final String continueText;
    public final String closeText;

    @Override
    public final void run() {
        boolean initialized = Vungle.isInitialized();
        if (initialized) {
            ServiceLocator cacheSource = this.cacheSource;
            Storage storage = cacheSource.getService(Storage.class);
            // A missing record comes back as null, and a fresh cookie with the same id takes its
            // place, so the save below always writes under that id.
            Cookie cookie = storage.load(Cookie.class, "incentivizedTextSetByPub").get();
            if (cookie == null) {
                cookie = new Cookie("incentivizedTextSetByPub");
            }

            String title = this.titleText;
            // Each text is normalized to an empty string rather than skipped, so a null or empty
            // argument still overwrites the value stored by an earlier run.
            boolean empty = TextUtils.isEmpty(title);
            if (empty) {
                title = "";
            }

            String body = this.bodyText;
            empty = TextUtils.isEmpty(body);
            if (empty) {
                body = "";
            }

            String cont = this.continueText;
            empty = TextUtils.isEmpty(cont);
            if (empty) {
                cont = "";
            }

            String cls = this.closeText;
            empty = TextUtils.isEmpty(cls);
            if (empty) {
                cls = "";
            }

            String id = this.userIdText;
            boolean emp = TextUtils.isEmpty(id);
            if (emp) {
                id = "";
            }

            // putValue takes the value first and the key second.
            cookie.putValue(title, "title");
            cookie.putValue(body, "body");
            cookie.putValue(cont, "continue");
            cookie.putValue(cls, "close");
            cookie.putValue(id, "userID");

            try {
                storage.save(cookie);
            } catch (StorageException ex) {
                Log.e(Vungle.TAG, "Cannot save incentivized cookie", ex);
            }

        } else {
            // Calling this before initialization drops the texts; nothing is saved or retried.
            Log.e(Vungle.TAG, "Vungle is not initialized");
        }
    }

    public IncentivizedTextTask(ServiceLocator cacheSource, String titleText, String bodyText, String continueText,
                                String closeText, String userIdText) {
        this.cacheSource = cacheSource;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.continueText = continueText;
        this.closeText = closeText;
        this.userIdText = userIdText;
    }
}
