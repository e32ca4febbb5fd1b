package compat;

import android.content.Context;

import java.io.File;

public final class ContextDirs {
    // The app's directory for files that are not backed up.
    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
