package com.model.creative.launcher.alive;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

/**
 * A periodic job that wakes the launcher's process now and then; the wake-up is all it does.
 */
public class AliveJobService extends JobService {
    public static final int JOB_ID = 1001;

    /** Fifteen minutes, the shortest period the job scheduler allows. */
    private static final long PERIOD_MS = 15 * 60 * 1000L;

    /**
     * Schedules the periodic job unless it is already scheduled. Scheduling failures are
     * swallowed; nothing retries.
     */
    public static void startUploadService(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null || scheduler.getPendingJob(JOB_ID) != null) {
            return;
        }
        JobInfo info = new JobInfo.Builder(JOB_ID, new ComponentName(context, AliveJobService.class))
                .setPeriodic(PERIOD_MS)
                .build();
        try {
            scheduler.schedule(info);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
