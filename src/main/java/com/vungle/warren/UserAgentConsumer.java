/*
 * Callback that stores a received user-agent string on the manager. A null result is logged and
 * returns early, leaving the manager's current userAgent untouched.
 */
package com.vungle.warren;

import android.util.Log;

public final class UserAgentConsumer implements androidx.core.util.Consumer {
    public final VungleManager vungleManager;

    @Override
    public final void accept(Object p1) {
        String result = (String) p1;
        VungleManager vungleManager = this.vungleManager;
        if (result == null) {
            String tag = VungleManager.TAG;
            Log.e("com.vungle.warren.v1", "Cannot Get UserAgent. Setting Default Device UserAgent");
            return;
        }
        vungleManager.userAgent = result;
    }

    public UserAgentConsumer(VungleManager vungleManager) {
        this.vungleManager = vungleManager;
    }
}
