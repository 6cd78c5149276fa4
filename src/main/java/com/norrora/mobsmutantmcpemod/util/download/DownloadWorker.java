/*
 * A WorkManager worker whose doWork returns success on every run, without reading input data or
 * performing any other step.
 */
package com.norrora.mobsmutantmcpemod.util.download;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.jetbrains.annotations.NotNull;

public final class DownloadWorker extends Worker {

    public DownloadWorker(@NotNull Context context, @NotNull WorkerParameters workerParams) {
        super(context, workerParams);

    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        // Success tells WorkManager that the request finished, so it is not retried.
        return ListenableWorker.Result.success();

    }

}
