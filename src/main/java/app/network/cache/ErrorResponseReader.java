/*
 * Turns a finished HttpURLConnection into an error message. readError checks the status and, on
 * failure, builds a message from the URL, the status code and the error body. Calling close
 * disconnects the connection.
 */
package app.network.cache;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.Logger;

public final class ErrorResponseReader implements Closeable {
    public final HttpURLConnection connection;

    public ErrorResponseReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    /**
     * Returns null for a 2xx response, otherwise a description of the failure followed by the error body.
     */
    public final String readError() {
        boolean success;
        try {
            // Integer division keeps only the status class, so codes 200 through 299 count as
            // success, while for example 404 / 100 = 4 counts as a failure. If the code cannot be
            // read, that is also treated as a failure.
            success = this.connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            success = false;
        }
        if (success) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to fetch ");
            sb.append(this.connection.getURL());
            sb.append(". Failed with ");
            // The code is read a second time; if that read throws, the outer catch logs it and
            // returns the exception message instead.
            sb.append(this.connection.getResponseCode());
            sb.append("\n");
            // A 304, an unfollowed redirect or an error without a body has no error stream.
            InputStream errorStream = this.connection.getErrorStream();
            if (errorStream == null) {
                return sb.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder errorBody = new StringBuilder();
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    errorBody.append(readLine);
                    // readLine strips line endings, so each line gets a newline back and the body
                    // ends with one trailing newline.
                    errorBody.append('\n');
                }
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                }
                sb.append(errorBody.toString());
                return sb.toString();
            } catch (Throwable throwable) {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }
                throw throwable;
            }
        } catch (IOException e) {
            Logger.warning("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
