/*
 * Carries one of two results: either an error, filled by the one-argument constructor, or a
 * session with its markup and settings, filled by the other. Whichever side is not set stays null.
 */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

import contract.AdMarkup;
import contract.SessionContract;
import session.AdSession;
import session.AdSettings;

public final class AdSessionHolder {
    public VungleException error;
    public AdSettings settings;
    public AdMarkup adMarkup;
    public SessionContract session;

    public AdSessionHolder(VungleException error) {
        this.error = error;
    }

    public AdSessionHolder(AdSession adSession, AdMarkup adMarkup, AdSettings settings) {
        this.session = adSession;
        this.adMarkup = adMarkup;
        this.settings = settings;
    }
}
