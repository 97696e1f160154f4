/*
 * Holds one process-wide Apache DefaultHttpClient on a pooling connection manager, so requests
 * from any thread share pooled connections. The private constructor keeps the class
 * uninstantiable, and execute passes each request straight to that client.
 */
package mobi.cylara.android.cylara;

import java.io.IOException;
import java.net.ProxySelector;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;

/**
 * One HTTP client shared by the whole app. Requests follow the system's proxy settings.
 */
public class HttpManager {

    private static final DefaultHttpClient sClient = new DefaultHttpClient(new PoolingClientConnectionManager());
    static {
        // Routes are planned through the JVM's default ProxySelector, using the scheme registry of
        // the pooled connection manager.
        sClient.setRoutePlanner(new ProxySelectorRoutePlanner(sClient.getConnectionManager().getSchemeRegistry(),
                ProxySelector.getDefault()));
    }

    private HttpManager() {
    }

    public static HttpResponse execute(HttpUriRequest request) throws IOException {
        return sClient.execute(request);
    }
}
