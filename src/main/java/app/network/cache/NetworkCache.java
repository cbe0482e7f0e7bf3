/*
 * Stores downloaded streams as files in a dedicated directory under the app cache. cacheFileName
 * builds each name, cacheDir makes sure the directory exists, and writeToCache copies a stream
 * into a temporary-named file there.
 */
package app.network.cache;

import config.CacheConfig.CacheOwner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class NetworkCache {
    public final CacheHost host;

    public NetworkCache(CacheOwner cacheOwner) {
        this.host = cacheOwner;
    }

    public static String cacheFileName(String str, FileExtension fileExtension, boolean temp) {
        StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");
        sb.append(str.replaceAll("\\W+", ""));
        sb.append(temp ? ".temp" : "");
        sb.append(fileExtension.extension);
        return sb.toString();
    }

    public final File cacheDir() {
        // The cache host is always the owner that carries the application context.
        CacheOwner owner = (CacheOwner) this.host;
        File file = new File(owner.context.getCacheDir(), "lottie_network_cache");
        // A plain file at the directory path would make mkdirs fail, so it is deleted first.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final File writeToCache(String str, InputStream inputStream, FileExtension fileExtension) throws IOException {
        // The file is always written under the temp name, and the returned File lets the caller
        // rename or delete it.
        File file = new File(cacheDir(), cacheFileName(str, fileExtension, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int length = inputStream.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, length);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            // The input stream is closed even when writing fails, so the caller must not reuse it
            // after this call.
            inputStream.close();
        }
        return file;
    }
}
