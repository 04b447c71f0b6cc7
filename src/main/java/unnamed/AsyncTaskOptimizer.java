/*
 * Makes the shared AsyncTask pool let its idle core threads time out, and logs the outcome under
 * the booster tag either way.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.ThreadPoolExecutor;

public class AsyncTaskOptimizer {

    public static void optimizeExecutor() {

        // A failing cast or call is caught below and logged, never thrown.
        try {
            ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR)
                    .allowCoreThreadTimeOut(true);

            Log.i("booster", "Optimize AsyncTask executor success！");
        } catch (Throwable e) {
            Log.e("booster",
                    "Optimize AsyncTask executor error: allowCoreThreadTimeOut = true", e);
        }
    }
}
