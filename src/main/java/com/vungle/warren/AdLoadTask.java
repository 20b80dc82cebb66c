/*
 * Bundles the collaborators an ad load works with. The injected ones are final and assigned once
 * in the constructor, while the listener and advertisement start out null here. Its one operation,
 * cancelLoad, stops the task held as the listener.
 */
package com.vungle.warren;

import android.os.AsyncTask;

import com.vungle.warren.model.Advertisement;

import java.util.concurrent.ExecutorService;

import executors.ExecutorProvider;
import files.FileStore;
import jobs.JobRunner;
import persistence.Storage;

public final class AdLoadTask implements AdLoader{
    public static final int NO_STATE = 0;
    public final JobRunner jobRunner;
    public final PlacementStore placementStore;
    public final FileStore fileStore;
    public final VungleManager vungleManager;
    public final Storage storage;
    public final ExecutorService executor;
    public final Environment environment;
    public AdListener listener;
    /**
     * Created in a field initializer, so LoadCallback receives this before the constructor body
     * assigns the final fields, which would still read as null from its own constructor.
     */
    public final LoadCallback callback = new LoadCallback(this);
    public Advertisement advertisement;

    public AdLoadTask(Environment environment, PlacementStore vungle, Storage repository, VungleManager vungleApiClient,
                         FileStore fileStore, JobRunner jobExecutor, ExecutorProvider executor) {
        this.placementStore = vungle;
        this.storage = repository;
        this.vungleManager = vungleApiClient;
        this.fileStore = fileStore;
        this.environment = environment;
        this.jobRunner = jobExecutor;
        this.executor = executor;
    }

    public final void cancelLoad() {
        // Any listener held here must be an AsyncTask for this cast to succeed; with no listener
        // set, the method returns without effect.
        AsyncTask listenerTask = (AsyncTask) this.listener;
        if (listenerTask != null) {
            // Interrupt the running task, then let it release its state.
            listenerTask.cancel(true);
            listener.clear();
        }
    }
}
