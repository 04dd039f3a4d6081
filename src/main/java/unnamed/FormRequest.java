/*
 * Sends one HTTP request synchronously on the calling thread and returns the response body as
 * UTF-8 text. The two listeners are only stored here; whoever dispatches the request calls them.
 * Method 1 sends getParams as a urlencoded POST form, and any other value sends a plain GET.
 * Subclasses override getParams to supply form fields.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class FormRequest {
    public final int method;
    public final String url;
    public final Consumer<String> listener;
    public final Consumer<Exception> errorListener;

    public FormRequest(int method, String url, Consumer<String> listener, Consumer<Exception> errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public Map<String, String> getParams() {
        return new HashMap<>();
    }

    public String send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (method == 1) {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> param : getParams().entrySet()) {
                // Example: {os=android} becomes the body os=android, and two entries join as
                // a=1&b=2 in the map's iteration order. An empty map still posts with an empty
                // body.
                form.append(form.length() == 0 ? "" : "&")
                        .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
        }
        // Any status of 400 or more becomes an IOException carrying the code and URL, so callers
        // see error pages as failures rather than as bodies.
        if (connection.getResponseCode() >= 400) {
            throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        }
    }
}
