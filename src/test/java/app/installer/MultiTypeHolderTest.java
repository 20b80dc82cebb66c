/*
 * Tests MultiTypeHolder in two ways. It parses settings JSON, using defaults for missing values
 * and reading given ones. It restores a SavedStateHandle from paired key and value lists, or from
 * a defaults bundle.
 */
package app.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.Settings;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {
    private final MultiTypeHolder holder = new MultiTypeHolder();

    @Test
    public void missingSettingsFallBackToDefaults() throws Exception {
        // The default expiry is now plus 3,600,000 ms. The check bounds it with times taken before
        // and after the call.
        long before = System.currentTimeMillis();
        Settings s = holder.parseSettings(holder, new JSONObject("{\"features\":{}}"));
        assertTrue(s.expiresAtMillis >= before + 3_600_000L);
        assertTrue(s.expiresAtMillis <= System.currentTimeMillis() + 3_600_000L);
        // With no session object, the limits default to 8 custom exception events and 4 complete
        // sessions.
        assertEquals(8, s.sessionData.maxCustomExceptionEvents);
        assertEquals(4, s.sessionData.maxCompleteSessionsCount);
        assertTrue(s.featureFlags.collectReports);
        assertFalse(s.featureFlags.collectAnrs);
        assertFalse(s.featureFlags.collectBuildIds);
        assertEquals(10.0, s.onDemandUploadRatePerMinute, 0);
        assertEquals(1.2, s.onDemandBackoffBase, 0);
        assertEquals(60, s.onDemandBackoffStepDurationSeconds);

        // Without a features object, parsing throws, so that object is required even when it is
        // empty.
        assertThrows(JSONException.class, () -> holder.parseSettings(holder, new JSONObject("{}")));
    }

    @Test
    public void givenSettingsAreRead() throws Exception {
        // The session object sets only max_custom_exception_events.
        Settings s = holder.parseSettings(holder, new JSONObject("{\"expires_at\":1234,"
                + "\"session\":{\"max_custom_exception_events\":3},"
                + "\"features\":{\"collect_reports\":false,\"collect_anrs\":true,\"collect_build_ids\":true},"
                + "\"on_demand_upload_rate_per_minute\":2.5,\"on_demand_backoff_base\":3,"
                + "\"on_demand_backoff_step_duration_seconds\":7}"));
        // expires_at is used as given, without adding the current time.
        assertEquals(1234L, s.expiresAtMillis);
        assertEquals(3, s.sessionData.maxCustomExceptionEvents);
        assertFalse(s.featureFlags.collectReports);
        assertTrue(s.featureFlags.collectAnrs && s.featureFlags.collectBuildIds);
        assertEquals(2.5, s.onDemandUploadRatePerMinute, 0);
        // The integer backoff base 3 is read as the double 3.0.
        assertEquals(3.0, s.onDemandBackoffBase, 0);
        assertEquals(7, s.onDemandBackoffStepDurationSeconds);

        long before = System.currentTimeMillis();
        // With cache_duration 10 and no expires_at, the test checks only that expiry is at least
        // 10,000 ms away and under the one-hour default.
        Settings cached = holder.parseSettings(holder, new JSONObject("{\"cache_duration\":10,\"features\":{}}"));
        assertTrue(cached.expiresAtMillis >= before + 10_000L && cached.expiresAtMillis < before + 3_600_000L);
    }

    @Test
    public void restoredStateKeepsKeysAndValuesAndRejectsMismatchedLists() {
        Bundle saved = new Bundle();
        // The raw casts let plain String and Integer lists pass putParcelableArrayList's
        // signature.
        saved.putParcelableArrayList("keys", (ArrayList) new ArrayList<>(Arrays.asList("a", "b")));
        saved.putParcelableArrayList("values", (ArrayList) new ArrayList<>(Arrays.asList(1, "two")));
        // Key i is paired with value i, so a maps to 1 and b maps to "two".
        SavedStateHandle handle = MultiTypeHolder.restoreState(saved, null);
        assertEquals(Integer.valueOf(1), handle.get("a"));
        assertEquals("two", handle.get("b"));

        Bundle defaults = new Bundle();
        defaults.putString("c", "three");
        // With no saved bundle, the defaults bundle supplies the entries.
        assertEquals("three", MultiTypeHolder.restoreState(null, defaults).get("c"));

        saved.putParcelableArrayList("values", (ArrayList) new ArrayList<>(Arrays.asList(1)));
        // Two keys with one value is a mismatch and throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> MultiTypeHolder.restoreState(saved, null));
    }
}
