/*
 * Declares the callbacks for starting a job, stopping a job and handling an intent.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceHandler {
    boolean onStopJob(int i);

    void onHandleIntent(Intent intent);

    void onStartJob(JobParameters params);
}
