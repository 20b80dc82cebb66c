/*
 * Checks InstallationStore as a JSON-file store for an installation entry and through its selector
 * constructor, which the tests use for renaming a crash log, creating an instance of a class with
 * no no-argument constructor, and handling a render result. It also checks the isCacheable status
 * and header rules and the TaskRunnable registration path. Test subclasses answer with a fixed
 * value and record every call they receive, so assertions compare recorded lists. Entries come
 * from one helper so every field is set.
 */
package installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.widget.m4_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallationStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The name "app" sets the stored file's name and keeps its data apart from a store for another
     * name.
     */
    private final d4.g_2 app = new d4.g_2(context, "app");

    /**
     * Sets every field so a read-back can compare each one; only the id, status and token vary
     * between tests.
     */
    private static g5.a_2 entry(String fid, g5.c status, String token) {
        m4_2 builder = new m4_2();
        builder.a = fid;
        builder.j(status);
        builder.c_3 = token;
        builder.d_4 = "refresh";
        builder.f = 1000L;
        builder.e = 3600L;
        builder.g = "none";
        return builder.g();
    }

    @Test
    public void savedInstallationReadsBackAndMissingFileGivesDefaults() {
        InstallationStore store = new InstallationStore(app);
        store.saveInstallation(entry("fid-1", g5.c.REGISTERED, "token"));

        // The file sits in the app's files directory and carries the app object's name.
        assertEquals(new File(context.getFilesDir(), "PersistedInstallation.app.json"), store.getFile());
        // Read through a second store instance, so nothing rests on the first one's fields.
        g5.a_2 read = new InstallationStore(app).readInstallation();
        assertEquals("fid-1", read.a);
        assertEquals(g5.c.REGISTERED, read.b);
        assertEquals("token", read.c_3);
        assertEquals("refresh", read.d);
        assertEquals(1000L, read.f);
        assertEquals(3600L, read.e);
        assertEquals("none", read.g);

        // A name with no saved file yields a default entry rather than null or an exception.
        g5.a_2 missing = new InstallationStore(new d4.g_2(context, "other")).readInstallation();
        assertNull(missing.a);
        assertEquals(g5.c.ATTEMPT_MIGRATION, missing.b);
        assertNull(missing.c_3);
        assertEquals(0L, missing.f);
        assertEquals(0L, missing.e);
    }

    /**
     * Builds a response for a fixed local URL with an optional response header and an optional
     * request Cache-Control value, since both are checked below.
     */
    private static Response response(int code, String header, String value, String requestCacheControl) {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1/");
        if (requestCacheControl != null) {
            request.header("Cache-Control", requestCacheControl);
        }
        Response.Builder builder = new Response.Builder().request(request.build())
                .protocol(Protocol.HTTP_1_1).code(code).message("m");
        if (header != null) {
            builder.header(header, value);
        }
        return builder.build();
    }

    private static boolean cacheable(Response response) {
        return InstallationStore.isCacheable(response.request(), response);
    }

    @Test
    public void isCacheableKeepsItsStatusRules() {
        // Plain 200 and 404 are cacheable without headers; 500 and 302 are not.
        assertTrue(cacheable(response(200, null, null, null)));
        assertTrue(cacheable(response(404, null, null, null)));
        assertFalse(cacheable(response(500, null, null, null)));
        assertFalse(cacheable(response(302, null, null, null)));
        // A redirect becomes cacheable once Expires, max-age or public marks it so.
        assertTrue(cacheable(response(302, "Expires", "Thu, 01 Jan 2099 00:00:00 GMT", null)));
        assertTrue(cacheable(response(307, "Cache-Control", "max-age=60", null)));
        assertTrue(cacheable(response(302, "Cache-Control", "public", null)));
        // no-store on either the response or the request makes even a 200 uncacheable.
        assertFalse(cacheable(response(200, "Cache-Control", "no-store", null)));
        assertFalse(cacheable(response(200, null, null, "no-store")));
    }

    /** The server answers with the given state; notifications are recorded. */
    private static final class Installations extends d_2 {
        final List<Object> events = new ArrayList<>();
        final g5.a_2 answer;

        Installations(d4.g_2 app, g5.a_2 answer) {
            super(app);
            this.answer = answer;
        }

        /**
         * A null answer makes every call throw; otherwise the same answer is returned whatever
         * entry is passed.
         */
        @Override
        public g5.a_2 i(g5.a_2 entry) throws f_2 {
            if (answer == null) {
                throw new f_2();
            }
            return answer;
        }

        /**
         * Failures and successes go into one list, so tests check both how many events came and
         * the kind of each.
         */
        @Override
        public void j(Exception exception) {
            events.add(exception);
        }

        @Override
        public void k(g5.a_2 entry) {
            events.add(entry);
        }
    }

    @Test
    public void registrationPersistsTheNewStateThenNotifies() {
        g5.a_2 registered = entry("fid-2", g5.c.REGISTERED, "token");
        Installations installations = new Installations(app, registered);
        installations.f(entry("fid-2", g5.c.UNREGISTERED, null));

        // run is called directly; the assertions below rely on the work being done when it
        // returns.
        new TaskRunnable(1, installations, false).run();

        // The answer's status is persisted, its fid is cached, and the same answer object is the
        // single notification.
        assertEquals(g5.c.REGISTERED, installations.c_3.readInstallation().b);
        assertEquals("fid-2", installations.cachedFid);
        assertEquals(1, installations.events.size());
        assertSame(registered, installations.events.get(0));

        // An error answer is persisted too and reported as a failure.
        installations = new Installations(app, entry("fid-4", g5.c.REGISTER_ERROR, null));
        installations.f(entry("fid-2", g5.c.REGISTER_ERROR, null));
        new TaskRunnable(0, installations, false).run();
        // fid-4 comes from the server's answer, not from the entry passed in, and the error status
        // arrives as a failure event instead of the entry.
        assertEquals("fid-4", installations.c_3.readInstallation().a);
        assertTrue(installations.events.get(0) instanceof f_2);
    }

    @Test
    public void unreachableServerReportsTheFailureAndKeepsTheStoredState() {
        Installations installations = new Installations(app, null);
        installations.f(entry("fid-3", g5.c.UNREGISTERED, null));

        // With a throwing server and true as the third argument, the stored status stays
        // UNREGISTERED.
        new TaskRunnable(0, installations, true).run();

        assertEquals(g5.c.UNREGISTERED, installations.c_3.readInstallation().b);
        assertTrue(installations.events.get(0) instanceof f_2);
    }

    @Test
    public void crashLogIsRenamedAndInstancesAreCreatedWithoutConstructor() throws Exception {
        File log = new File(context.getFilesDir(), "log");
        assertTrue(log.createNewFile());
        // Selector 2 renames the log by appending _crash in the same directory; the file must
        // exist first, hence createNewFile.
        new InstallationStore(2, new k7.i_2(), log).a(log, 1);
        assertTrue(new File(context.getFilesDir(), "log_crash").exists());
        assertFalse(log.exists());

        // Selector 3 still yields an instance although the class has no no-argument constructor.
        Object made = new InstallationStore(3, null, NoDefaultConstructor.class).construct();
        assertTrue(made instanceof NoDefaultConstructor);
    }

    /**
     * Its only constructor takes an int, so calling a no-argument constructor by reflection would
     * fail.
     */
    static final class NoDefaultConstructor {
        NoDefaultConstructor(int unused) {
        }
    }

    /** Records what the post-roll presenter is asked to do. */
    private static final class Presenter extends x7.c {
        final List<Object> calls = new ArrayList<>();

        /**
         * Each lambda records what it receives; the one given an event returns it wrapped in a
         * one-element array.
         */
        Presenter() {
            n = url -> calls.add(url);
            g = event -> new String[] {event};
            b = urls -> calls.add(urls[0]);
        }

        @Override
        public void o(int code) {
            calls.add(code);
        }

        @Override
        public void m() {
            calls.add("closed");
        }
    }

    @Test
    public void postRollRenderShowsThePageOrReportsAndCloses() {
        File page = new File(context.getFilesDir(), "postroll.html");
        Presenter shown = new Presenter();
        new InstallationStore(6, shown, page).onRendered(true);
        assertEquals(List.of("file://" + page.getPath(), "postroll_view"), shown.calls);
        assertTrue(shown.m);

        Presenter failed = new Presenter();
        // A failed render records code 27, then 10, then the close call, and m stays false.
        new InstallationStore(6, failed, page).onRendered(false);
        assertEquals(List.of(27, 10, "closed"), failed.calls);
        assertFalse(failed.m);
    }
}
