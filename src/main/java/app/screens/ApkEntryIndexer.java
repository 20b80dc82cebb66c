package app.screens;

import android.content.Context;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import io.realm.Case;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.Continuation;

import kotlin.io.CloseableKt;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.Charsets;

/**
 * Coroutine body that lists the installed APK's entry names and reports the outcome through the
 * callback. Every handled failure ends in onCheckFailed.
 */
public final class ApkEntryIndexer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $appContext;
    public final ConfigCallbacks $callback;

    public ApkEntryIndexer(Context context, ConfigCallbacks configCallbacks, Continuation continuation) {
        super(2, continuation);
        this.$appContext = context;
        this.$callback = configCallbacks;
    }

    /**
     * Builds a fresh lambda with the same context and callback for a new continuation. invoke then
     * runs it with a unit result.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApkEntryIndexer(this.$appContext, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApkEntryIndexer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Stores the names of the APK's entries as JSON in the files directory, unless that file already holds more than 100 bytes.
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result from the previous resume is rethrown before any file work starts.
        ResultKt.throwOnFailure(result);
        File file;
        ArrayList entryNames;
        FileInputStream fileInputStream;
        try {
            byte[] nameBytes = Base64.decode("aW1hZ2Vfc2tldGNoX21hcC50eHQ=", 0);
            file = new File(this.$appContext.getFilesDir(), nameBytes != null ? new String(nameBytes, Charsets.UTF_8) : "");
            // A file over 100 bytes counts as a finished index. A file of 100 bytes or fewer is
            // rewritten from scratch.
            if (file.exists() && file.length() > 100) {
                Case.fetchNetworkData(((AppConfigChecker) this.$callback).activity);
                return Unit.INSTANCE;
            }
            File apkFile = new File(this.$appContext.getApplicationInfo().sourceDir);
            if (!apkFile.exists()) {
                ((AppConfigChecker) this.$callback).onCheckFailed();
                return Unit.INSTANCE;
            }
            entryNames = new ArrayList();
            fileInputStream = new FileInputStream(apkFile);
        } catch (Exception ignored) {
            ((AppConfigChecker) this.$callback).onCheckFailed();
            return Unit.INSTANCE;
        }
        try {
            ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                String name = nextEntry.getName();
                boolean isEmpty = true;
                // Entries with a null or empty name are skipped, so the list holds only non-empty
                // names.
                if (name != null && name.length() != 0) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    String entryName = nextEntry.getName();
                    Intrinsics.checkNotNullExpressionValue(entryName, "zipE.name");
                    entryNames.add(entryName);
                }
                zipInputStream.closeEntry();
            }
            zipInputStream.closeEntry();
        } catch (Throwable error) {
            try {
                // The stream is closed with the original error attached. Any Exception then ends
                // in onCheckFailed. A Throwable that is not an Exception propagates out.
                throw error;
            } catch (Throwable rethrown) {
                try {
                    CloseableKt.closeFinally(fileInputStream, error);
                    throw rethrown;
                } catch (Exception ignored) {
                    ((AppConfigChecker) this.$callback).onCheckFailed();
                    return Unit.INSTANCE;
                }
            }
        }
        PrintWriter printWriter;
        try {
            CloseableKt.closeFinally(fileInputStream, null);
            // An APK with no named entries counts as a failure and writes nothing, so an earlier
            // short file stays as it is.
            if (entryNames.isEmpty()) {
                ((AppConfigChecker) this.$callback).onCheckFailed();
                return Unit.INSTANCE;
            }
            // FileOutputStream truncates the target before anything is written.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), Charsets.UTF_8);
            printWriter = new PrintWriter((Object) outputStreamWriter instanceof BufferedWriter
                    ? (BufferedWriter) (Object) outputStreamWriter : new BufferedWriter(outputStreamWriter, 8192));
        } catch (Exception ignored) {
            ((AppConfigChecker) this.$callback).onCheckFailed();
            return Unit.INSTANCE;
        }
        try {
            // Writes one line: a JSON array of names, e.g. ["AndroidManifest.xml","classes.dex"],
            // then a line separator.
            printWriter.println(new Gson().toJson(entryNames));
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                try {
                    CloseableKt.closeFinally(printWriter, error);
                    throw rethrown;
                } catch (Exception ignored) {
                    ((AppConfigChecker) this.$callback).onCheckFailed();
                    return Unit.INSTANCE;
                }
            }
        }
        try {
            // Case.fetchNetworkData runs only after the writer has closed without an error;
            // PrintWriter keeps its write errors in checkError() instead of throwing them.
            CloseableKt.closeFinally(printWriter, null);
            if (!printWriter.checkError()) {
                Case.fetchNetworkData(((AppConfigChecker) this.$callback).activity);
                return Unit.INSTANCE;
            }
        } catch (Exception ignored) {
        }
        ((AppConfigChecker) this.$callback).onCheckFailed();
        return Unit.INSTANCE;
    }
}
