/*
 * Creates a fresh, empty queue on each call; the context plays no part.
 */
package unnamed;

import android.content.Context;

public class RequestQueues {
    public static HttpRequestQueue newQueue(Context context) {
        return new HttpRequestQueue();
    }
}
