/*
 * Collects requests in order; nothing is sent until dispatcher is started, and it then sends them
 * in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HttpRequestQueue {
    public final List<FormRequest> requests = new ArrayList<>();
    public final Thread dispatcher = new QueueDispatcher(this);

    public void add(FormRequest request) {
        requests.add(request);
    }
}
