/*
 * Background thread that sends each queued request in order and posts its body or its exception to
 * the main looper, so listeners always run on the main thread. A failing request does not stop the
 * ones after it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class QueueDispatcher extends Thread {
    public final HttpRequestQueue queue;
    public final Handler mainThread = new Handler(Looper.getMainLooper());

    public QueueDispatcher(HttpRequestQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        for (FormRequest request : queue.requests) {
            try {
                String body = request.send();
                mainThread.post(() -> request.listener.accept(body));
            } catch (Exception e) {
                mainThread.post(() -> request.errorListener.accept(e));
            }
        }
    }
}
