/*
 * Suffixes for cache file names; toString yields the suffix itself, such as .json.
 */
package app.network.cache;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String str) {
        this.extension = str;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
