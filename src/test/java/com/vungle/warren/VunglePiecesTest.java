/*
 * Unit checks for small classes in this package: the task that saves incentivized texts in a
 * cookie, the priority comparator, the user-agent consumer, load cancelling, the session holder
 * and the ad-size view. Most tests build their objects directly and assert on public fields; the
 * text task is reached through a service locator and needs the shadow below to see an initialized
 * state.
 */
package com.vungle.warren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.Cookie;
import com.vungle.warren.model.PrioritizedItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import contract.AdMarkup;
import persistence.Storage;
import session.AdSession;
import session.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class VunglePiecesTest {
    /** The stand-in SDK never initialises; this one claims it has. */
    @Implements(Vungle.class)
    public static class InitializedVungle {
        @Implementation
        public static boolean isInitialized() {
            return true;
        }
    }

    /**
     * Registers the storage under Storage.class in a fresh locator, runs the task once, and reads
     * back the cookie saved under incentivizedTextSetByPub; null means nothing was saved.
     */
    private static Cookie runTextTask(Storage storage, String title, String body) {
        ServiceLocator locator = new ServiceLocator();
        locator.services.put(Storage.class, storage);
        new IncentivizedTextTask(locator, title, body, "Go on", "Close", null).run();
        return (Cookie) storage.items.get("incentivizedTextSetByPub");
    }

    /**
     * The config swaps in the shadow for classes of the listed package, so isInitialized returns
     * true while the task runs.
     */
    @Test
    @Config(shadows = InitializedVungle.class, instrumentedPackages = "com.vungle.warren")
    public void incentivizedTextsAreSavedInTheCookieEmptyOnesAsBlank() {
        Storage storage = new Storage();
        Cookie cookie = runTextTask(storage, "Title", "Body");
        assertEquals("Title", cookie.values.get("title"));
        assertEquals("Body", cookie.values.get("body"));
        assertEquals("Go on", cookie.values.get("continue"));
        assertEquals("Close", cookie.values.get("close"));
        // The task's last argument is null, yet the cookie holds an empty string for the user id.
        assertEquals("", cookie.values.get("userID"));

        // A second call updates the stored cookie and clears a missing text.
        assertSame(cookie, runTextTask(storage, "New", null));
        assertEquals("New", cookie.values.get("title"));
        // A null body is stored as an empty string, replacing the earlier "Body".
        assertEquals("", cookie.values.get("body"));
    }

    @Test
    public void incentivizedTextsAreNotSavedBeforeInitialization() {
        // Without the shadow the task saves nothing, so the lookup gives null.
        assertNull(runTextTask(new Storage(), "Title", "Body"));
    }

    @Test
    public void itemsAreOrderedByAscendingPriority() {
        List<PrioritizedItem> items = new ArrayList<>(Arrays.asList(
                new PrioritizedItem("c", 3), new PrioritizedItem("a", 1), new PrioritizedItem("b", 2)));
        // Sorting the list 3, 1, 2 yields 1, 2, 3.
        items.sort(new PriorityComparator(new ConfigHolder()));
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(items.get(0).priority, items.get(1).priority, items.get(2).priority));
        // A comparator built with null still orders by priority: 3 against 1 compares greater than
        // zero.
        assertTrue(new PriorityComparator(null).compare(items.get(2), items.get(0)) > 0);
    }

    @Test
    public void userAgentIsStoredAndANullOneIgnored() {
        VungleManager manager = new VungleManager();
        UserAgentConsumer consumer = new UserAgentConsumer(manager);
        consumer.accept("Agent/1");
        assertEquals("Agent/1", manager.userAgent);
        consumer.accept(null);
        assertEquals("Agent/1", manager.userAgent);
    }

    @Test
    public void cancelLoadCancelsAndClearsTheRunningTask() {
        // cancelLoad with no listener set must not throw.
        AdLoadTask task = new AdLoadTask(null, null, null, null, null, null, null);
        task.cancelLoad();
        boolean[] cleared = {false};
        // doInBackground does nothing; clear records that cancelLoad reached it.
        task.listener = new AdListener() {
            @Override
            protected Void doInBackground(Void... voids) {
                return null;
            }

            @Override
            public void clear() {
                cleared[0] = true;
            }
        };
        task.cancelLoad();
        // cancelLoad both cancels the listener task and calls its clear method.
        assertTrue(task.listener.isCancelled());
        assertTrue(cleared[0]);
    }

    @Test
    public void sessionHolderCarriesEitherErrorOrSessionAndAdSizeViewPassesTheSize() {
        VungleException error = new VungleException(10);
        // The error constructor leaves session null and the three-argument one leaves error null,
        // so a holder carries one or the other.
        AdSessionHolder failed = new AdSessionHolder(error);
        assertSame(error, failed.error);
        assertNull(failed.session);

        AdSession session = new AdSession();
        AdSessionHolder ready = new AdSessionHolder(session, new AdMarkup(), new AdSettings());
        assertSame(session, ready.session);
        assertNull(ready.error);

        // The view keeps the very size instance passed to it.
        assertSame(AdConfig.AdSize.VUNGLE_MREC, new AdSizeView(AdConfig.AdSize.VUNGLE_MREC).adSize);
    }
}
