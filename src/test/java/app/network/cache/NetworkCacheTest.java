/*
 * Tests the network cache's file writing and ErrorResponseReader. writeToCache derives a file name
 * from a URL, creates it inside a cache subdirectory and copies a stream there.
 * ErrorResponseReader turns a connection's status and error body into a message, an exception's
 * text, or null. Stub connections cover the message rules, and a real loopback server covers a
 * failure with no error body.
 */
package app.network.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import config.CacheConfig;

@RunWith(RobolectricTestRunner.class)
public class NetworkCacheTest {

    @Test
    public void writesStreamToTempFileInCacheDir() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lottie_network_cache");
        // A plain file sits where the cache directory belongs; the write must still succeed under
        // a directory of that name.
        assertTrue(dir.createNewFile()); // a plain file at the dir path is replaced
        boolean[] closed = {false};
        // The overridden close records that writeToCache closes the stream it was given.
        InputStream in = new ByteArrayInputStream("{\"v\":1}".getBytes()) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        NetworkCache cache = new NetworkCache(new CacheConfig.CacheOwner(RuntimeEnvironment.getApplication()));
        File file = cache.writeToCache("https://x.org/a-b.json?q=1", in, FileExtension.JSON);
        assertEquals(new File(dir, "lottie_cache_httpsxorgabjsonq1.temp.json"), file);
        assertEquals("{\"v\":1}", new String(Files.readAllBytes(file.toPath())));
        assertTrue(closed[0]);
        assertEquals("lottie_cache_ab.zip", NetworkCache.cacheFileName("a/b", FileExtension.ZIP, false));
    }

    /**
     * Stubs a connection with a fixed status, an error body and a disconnect flag. With failCode
     * set, asking for the status throws instead, and connect does nothing, so no network is used.
     */
    private static HttpURLConnection connection(int code, String body, boolean failCode, boolean[] disconnected) throws Exception {
        return new HttpURLConnection(new URL("http://host/anim.json")) {
            @Override
            public int getResponseCode() throws IOException {
                if (failCode) {
                    throw new IOException("no response");
                }
                return code;
            }

            @Override
            public InputStream getErrorStream() {
                return new ByteArrayInputStream(body.getBytes());
            }

            @Override
            public void disconnect() {
                disconnected[0] = true;
            }

            @Override
            public boolean usingProxy() {
                return false;
            }

            @Override
            public void connect() {
            }
        };
    }

    @Test
    public void readsErrorBodyOfFailedResponse() throws Exception {
        boolean[] disconnected = {false};
        ErrorResponseReader reader = new ErrorResponseReader(connection(404, "not\nfound", false, disconnected));
        // A failure gives the URL and status on the first line, then each body line followed by a
        // newline.
        assertEquals("Unable to fetch http://host/anim.json. Failed with 404\nnot\nfound\n", reader.readError());
        reader.close();
        assertTrue(disconnected[0]);
        // A 204 gives no message, and when the status cannot be read, the exception's message is
        // returned.
        assertNull(new ErrorResponseReader(connection(204, "", false, disconnected)).readError());
        assertEquals("no response", new ErrorResponseReader(connection(0, "", true, disconnected)).readError());
    }

    @Test
    public void failureWithoutErrorBodyGivesMessageWithEmptyBody() throws Exception {
        // Port 0 binds any free loopback port; the handler replies 500 with a length of -1,
        // meaning no body.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/anim.json");
            ErrorResponseReader reader = new ErrorResponseReader((HttpURLConnection) url.openConnection());
            // With no error body, the message ends right after the status line.
            assertEquals("Unable to fetch " + url + ". Failed with 500\n", reader.readError());
            reader.close();
        } finally {
            server.stop(0);
        }
    }
}
