/*
 * Holds the two storage permission names as one array; the class cannot be instantiated.
 */
package config;

public final class Permissions {
    public static final String[] storagePermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private Permissions() {
    }
}
