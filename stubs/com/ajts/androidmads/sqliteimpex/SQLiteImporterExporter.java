/*
 * Stand-in for com.ajts.androidmads.sqliteimpex.SQLiteImporterExporter of the SQLite
 * import/export library (no registry serves it).
 * It copies the app's database file (Context.getDatabasePath(dbName)) to a folder (export) or from
 * a folder back over the app's database (import); the file in the folder has the database's name.
 * The result goes to the listener set for that direction: onSuccess with a message, or onFailure
 * with the error.
 */
package com.ajts.androidmads.sqliteimpex;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SQLiteImporterExporter {

    public interface ImportListener {
        void onSuccess(String message);

        void onFailure(Exception exception);
    }

    public interface ExportListener {
        void onSuccess(String message);

        void onFailure(Exception exception);
    }

    private final Context context;
    private final String dbName;
    private ImportListener importListener;
    private ExportListener exportListener;

    public SQLiteImporterExporter(Context context, String dbName) {
        this.context = context;
        this.dbName = dbName;
    }

    public void setOnImportListener(ImportListener listener) {
        this.importListener = listener;
    }

    public void setOnExportListener(ExportListener listener) {
        this.exportListener = listener;
    }

    /** Replaces the app's database with the file of the same name in the folder path. */
    public void importDataBase(String path) {
        File source = new File(path, dbName);
        File target = context.getDatabasePath(dbName);
        try {
            if (!source.exists()) {
                throw new IOException("No database to import at " + source.getAbsolutePath());
            }
            copy(source, target);
            // side files of the replaced database would not match the copied one
            new File(target.getPath() + "-wal").delete();
            new File(target.getPath() + "-shm").delete();
            new File(target.getPath() + "-journal").delete();
            if (importListener != null) {
                importListener.onSuccess("Database imported from " + source.getAbsolutePath());
            }
        } catch (IOException e) {
            if (importListener != null) {
                importListener.onFailure(e);
            }
        }
    }

    /** Writes a copy of the app's database into the folder path, under the database's name. */
    public void exportDataBase(String path) {
        File source = context.getDatabasePath(dbName);
        File target = new File(path, dbName);
        try {
            if (!source.exists()) {
                throw new IOException("No database to export at " + source.getAbsolutePath());
            }
            copy(source, target);
            if (exportListener != null) {
                exportListener.onSuccess("Database exported to " + target.getAbsolutePath());
            }
        } catch (IOException e) {
            if (exportListener != null) {
                exportListener.onFailure(e);
            }
        }
    }

    private static void copy(File source, File target) throws IOException {
        File folder = target.getParentFile();
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder.getAbsolutePath());
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
