/*
 * Bundles several unrelated roles in one class, with type choosing what holder and payload hold.
 * As a cross-process lock (type 0), holder is a FileLock and payload its FileChannel; createLock
 * builds it and releaseLock frees it. With a d4.g_2 in holder (type 1), getFile lazily derives the
 * JSON path that saveInstallation writes and readInstallation parses back. Other instances forward
 * converted HTTP responses or errors to an n7.b_2 callback, react to render results, allocate a
 * Class without running its constructor, or launch a config reader coroutine. isCacheable is a
 * stateless HTTP caching check.
 */
package installation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.m4_2;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.vungle.warren.b2_2;
import com.vungle.warren.error.VungleException;

import base.StepCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import org.json.JSONException;
import org.json.JSONObject;

import q7.x;

import app.screens.AppConfigChecker;
import app.screens.ConfigAnswerReader;

/**
 * Shared holder whose behaviour depends on its type: a cross-process file lock,
 * the persisted installation storage, and several callbacks.
 */
public final class InstallationStore
        implements ObjectConstructor, k7.c, com.vungle.warren.utility.f_2 {
    /**
     * Selects the role, but only onRendered branches on it; every other method assumes holder and
     * payload carry the types set by the matching constructor.
     */
    public final int type;
    public Object holder;
    public Object payload;

    /**
     * Stores the fields as given, without casting or checking, so a wrong combination only
     * surfaces later as a ClassCastException in the method that casts them.
     */
    public InstallationStore(int kind, Object holder, Object payload) {
        type = kind;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * Returns an instance holding an exclusive lock on a file in the app files directory, or null
     * if the lock could not be created or acquired, so callers must null-check before calling
     * releaseLock.
     */
    public static InstallationStore createLock(Context context) {
        String LOCKFILE_NAME = "generatefid.lock";
        boolean acquired = false;
        FileLock lock = null;
        FileChannel channel = null;

        try {
            File lockFile = new File(context.getFilesDir(), LOCKFILE_NAME);
            RandomAccessFile rAccFile = new RandomAccessFile(lockFile, "rw");
            channel = rAccFile.getChannel();
            // channel.lock() blocks until no other process holds a lock on this file, which is
            // what serialises access across processes.
            lock = channel.lock();
            acquired = true;
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        }

        // On failure, whatever was opened is released and closed so that no lock or descriptor is
        // left behind.
        if (!acquired) {
            if (lock != null) try {
                lock.release();
            } catch (IOException ignored) {
            }

            if (channel != null) try {
                channel.close();
            } catch (IOException ignored) {
            }

            return null;
        }

        // This call resolves to the (payload, closeable, type) constructor, so payload is the
        // channel and holder is the lock, which matches the casts in releaseLock.
        return new InstallationStore(channel, lock, 0);
    }

    /**
     * Decides whether a response may be stored in an HTTP cache. The listed status codes pass, 302
     * and 307 pass only with explicit freshness information, and all other codes fail. A no-store
     * directive on either the response or the request vetoes storage.
     */
    public static boolean isCacheable(Request request, Response response) {
        int code = response.code();

        if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204
                && code != 308 && code != 404 && code != 405 && code != 300 && code != 301) {
            if (code != 307 && code != 302) {
                return false;
            }

            // Temporary redirects are cacheable only with explicit freshness information.
            if (response.header("Expires") == null &&
                    response.cacheControl().maxAgeSeconds() == -1 &&
                    !response.cacheControl().isPublic() &&
                    !response.cacheControl().isPrivate()) {
                return false;
            }
        }

        if (!response.cacheControl().noStore()) {
            // Request.cacheControl() parses the headers on first use and keeps the value on the
            // request.
            CacheControl cacheControl = request.cacheControl();
            if (!cacheControl.noStore()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards a failure to the callback's e method; if the callback itself throws, that error is
     * only logged and never reaches the caller.
     */
    public final void notifyError(Throwable throwable) {
        try {
            ((n7.b_2) this.payload).e(throwable);
        } catch (Throwable callbackError) {
            Log.w("f", "Error on executing callback", callbackError);
        }
    }

    /**
     * Lazily builds and caches the persistence file. The second null check inside the synchronized
     * block stops two threads from both building it, and later calls return the cached value
     * without locking.
     */
    public final File getFile() {
        File file = (File) payload;
        if (file == null) {
            synchronized (this) {
                file = (File) payload;
                if (file == null) {
                    d4.g_2 app = (d4.g_2) holder;
                    app.a();
                    // The file name is "PersistedInstallation." plus app.c() plus ".json", placed
                    // in the files directory of the app's context, so each value of c() gets its
                    // own file.
                    file = new File(
                            app.a.getFilesDir(),
                            "PersistedInstallation." + app.c() + ".json"
                    );
                    payload = file;
                }
            }
        }
        return (File) payload;
    }

    /**
     * Serialises the registration as JSON under fixed keys that readInstallation reads back. The
     * status enum is stored by ordinal, so reordering the g5.c constants would change how saved
     * files are decoded.
     */
    public final void saveInstallation(g5.a_2 registrationResponse) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Fid", registrationResponse.a);
            jsonObject.put("Status", registrationResponse.b.ordinal());
            jsonObject.put("AuthToken", registrationResponse.c_3);
            jsonObject.put("RefreshToken", registrationResponse.d);
            jsonObject.put("TokenCreationEpochInSecs", registrationResponse.f);
            jsonObject.put("ExpiresInSecs", registrationResponse.e);
            jsonObject.put("FisError", registrationResponse.g);
            d4.g_2 app = (d4.g_2) this.holder;
            app.a();

            // Writing goes to a temporary file in the same directory first and only replaces the
            // target by rename afterwards, so the target path never holds a half-written file.
            File outputFile = File.createTempFile("PersistedInstallation", "tmp", app.a.getFilesDir());

            try (FileOutputStream fs = new FileOutputStream(outputFile)) {
                fs.write(jsonObject.toString().getBytes("UTF-8"));
            }

            if (!outputFile.renameTo(this.getFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
            // JSON and I/O failures are swallowed silently, so callers cannot tell whether the
            // save succeeded.
            return;
        }
    }

    /**
     * Converts the raw response and hands it to the callback; conversion failures are
     * reported through notifyError.
     *
     * @param rawResponse - The response to convert.
     */
    public final void deliverResponse(Response rawResponse) {
        n7.g_2 response;
        try {
            // The holder's a field is passed to the static converter. If conversion throws, only
            // notifyError runs and the success callback is skipped.
            n7.f_2 call = (n7.f_2) this.holder;
            response = n7.f_2.c(rawResponse, call.a);
        } catch (Throwable conversionError) {
            notifyError(conversionError);
            return;
        }
        // An exception thrown by the success callback is logged here and not routed to
        // notifyError, so one response never triggers both callbacks.
        try {
            ((n7.b_2) this.payload).c(response);
        } catch (Throwable callbackError) {
            Log.w("f", "Error on excuting callback", callbackError);
        }
    }

    /**
     * Rebuilds the saved registration. A missing, unreadable or malformed file is treated as an
     * empty JSON object, which yields a null fid and tokens, zero times and status ordinal 0.
     */
    public final g5.a_2 readInstallation() {
        JSONObject parsed;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Reads in 16384-byte chunks until read returns -1, holding the whole file in memory
        // before parsing it.
        byte[] data = new byte[16384];

        try {
            try (FileInputStream fis = new FileInputStream(this.getFile())) {

                while (true) {
                    int readCount = fis.read(data, 0, data.length);
                    if (readCount < 0) {
                        break;
                    }

                    buf.write(data, 0, readCount);
                }

                parsed = new JSONObject(buf.toString());
            }

        } catch (IOException | JSONException e) {
            parsed = new JSONObject();
        }

        String fid = parsed.optString("Fid", null);
        int status = parsed.optInt("Status", 0);
        String refreshToken = parsed.optString("RefreshToken", null);
        String authTokenValue = parsed.optString("AuthToken", null);
        long creationTime = parsed.optLong("TokenCreationEpochInSecs", 0L);
        long expiry = parsed.optLong("ExpiresInSecs", 0L);
        String fisError = parsed.optString("FisError", null);

        // Defaults are set on the builder first and then overwritten by the parsed values, which
        // already carry their own defaults from the opt calls.
        m4_2 builder = new m4_2();
        builder.f = 0L;
        builder.j(g5.c.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.a = fid;
        // values()[status] throws ArrayIndexOutOfBoundsException if the stored ordinal lies
        // outside the range of g5.c.
        builder.j(g5.c.values()[status]);
        builder.c_3 = authTokenValue;
        builder.d_4 = refreshToken;
        builder.f = creationTime;
        builder.e = expiry;
        builder.g = fisError;
        return builder.g();
    }

    /**
     * Releases the file lock and closes its channel; errors are logged and ignored.
     */
    public final void releaseLock() {
        // Only valid for an instance made by createLock, where holder must be the FileLock and
        // payload the FileChannel.
        try {
            FileLock lock = (FileLock) holder;
            lock.release();
            ((FileChannel) this.payload).close();
        } catch (IOException exception) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", exception);
        }
    }

    /**
     * Handles the result of rendering the payload file. Type 6 drives an x7.c holder and every
     * other type drives an x7.e_2. On success the file URL is loaded; on failure codes 27 and then
     * 10 are reported.
     */
    public final void onRendered(boolean success) {
        String url;

        switch (type) {

            case 6:
                if (success) {
                    url = "file://" + ((File) this.payload).getPath();
                    x7.c push = (x7.c) this.holder;
                    push.n.g(url);

                    // After loading the URL, the value from the holder's g for "postroll_view" is
                    // passed to b.l, and then m is set to true.
                    push.b.l(push.g.e("postroll_view"));
                    ((x7.c) this.holder).m = true;
                } else {
                    ((x7.c) this.holder).o(27);
                    ((x7.c) this.holder).o(10);
                    // The failure is logged under the class's simple name plus "#playPost" after
                    // both codes are reported, and only then is m() called.
                    String msg_tag = x7.c.class.getSimpleName() + "#playPost";
                    b2_2.c(msg_tag, "Error Rendering Postroll");
                    ((x7.c) this.holder).m();
                }
                return;
            default:
                break;
        }

        // For any type other than 6, a failure sends VungleException 27 and then 10 to the
        // holder's n method before closing its n field.
        if (!success) {
            x7.e_2 ad = (x7.e_2) this.holder;
            VungleException exception = new VungleException(27);
            int HTML_ERROR = x7.e_2.w;
            ad.n(exception);
            ad = (x7.e_2) this.holder;
            exception = new VungleException(10);
            ad.n(exception);
            ((x7.e_2) this.holder).n.close();
        } else {
            url = "file://" + ((File) this.payload).getPath();
            x7.e_2 ad = (x7.e_2) this.holder;
            ad.n.g(url);

            // On success, the stored advertisement is looked up by the id of the holder's h. When
            // both it and config i exist, config.g becomes the inverse of the advertisement's X
            // flag, and the config is saved through y with t and false.
            String id = ad.h.getId();
            x storage = ad.l_3;
            com.vungle.warren.model.c advertisement =
                    (com.vungle.warren.model.c) storage.p(com.vungle.warren.model.c.class, id).get();

            if (advertisement != null) {
                com.vungle.warren.model.x config = ad.i;
                if (config != null) {
                    config.g = !advertisement.X;
                    storage.y(config, ad.t, false);
                }
            }
        }
    }

    /**
     * Creates an instance of the Class in payload without calling any constructor, so its fields
     * keep JVM defaults and field initialisers do not run. Any failure is rethrown as a
     * RuntimeException.
     */
    @Override
    public final Object construct() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance((Class) this.payload);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + (Class<?>) this.payload + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }


    /**
     * Ignores both arguments and passes the stored payload file, together with its name plus
     * "_crash", to the holder's d. For example, a file named log becomes log_crash.
     */
    @Override
    public final void a(File file, int count) {
        ((k7.i_2) this.holder).d((File) this.payload, ((File) this.payload).getName() + "_crash");
    }

    @Override
    public final void onFailure() {
        Log.e("i", "Failed to write crash log.");
    }

    /**
     * Type 8 holds a view and a StepCallback. The Kotlin intrinsic throws if activity is null,
     * before any field is set.
     */
    public InstallationStore(View view, StepCallback activity) {
        this.type = 8;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.payload = activity;
        this.holder = view;
    }

    public InstallationStore(Object payload, AutoCloseable closeable, int type) {
        this.type = type;
        this.payload = payload;
        this.holder = closeable;
    }

    /**
     * Type 9 sets both fields before launching ConfigAnswerReader with this instance, so the
     * coroutine can read the response and the checker. The coroutine body is dispatched to the
     * main thread rather than run inside the constructor.
     */
    public InstallationStore(Response response, AppConfigChecker appConfigChecker) {
        this.type = 9;
        this.payload = response;
        this.holder = appConfigChecker;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigAnswerReader(this, null));
    }

    /**
     * Type 1 leaves payload null, so getFile derives the file path on first use.
     */
    public InstallationStore(d4.g_2 firebaseApp) {
        this.type = 1;
        this.holder = firebaseApp;
    }

}
