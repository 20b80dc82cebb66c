// Stand-in for the Firebase Crashlytics settings value; not the real SDK.
package settings;

import com.vungle.warren.downloader.b_2;

/**
 * Unlike the Crashlytics Settings class, this stub keeps no settings version or cache duration.
 */
public final class Settings {
    public final long expiresAtMillis;
    public final b_2 sessionData;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public Settings(long expiresAtMillis, b_2 sessionData, FeatureFlags featureFlags,
                    double onDemandUploadRatePerMinute, double onDemandBackoffBase,
                    int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
