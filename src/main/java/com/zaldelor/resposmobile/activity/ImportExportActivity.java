/*
 * Wires two buttons to a SQLite import/export helper built for the app's database name. The
 * activity registers itself as both listeners, so the helper's success message, or the message of
 * the exception it reports, comes back as a short toast. Import and export use the same folder, so
 * a database exported there can be imported back from the same place.
 */
package com.zaldelor.resposmobile.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.ajts.androidmads.sqliteimpex.SQLiteImporterExporter;
import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;

/**
 * Exports the app's SQLite database to the app's external files folder, or imports it back from
 * there; the result is shown as a toast.
 */
public class ImportExportActivity extends BaseActivity implements View.OnClickListener,
        SQLiteImporterExporter.ImportListener, SQLiteImporterExporter.ExportListener {
    private Activity activity;
    private SQLiteImporterExporter sqLiteImporterExporter;
    private String path;

    /**
     * Static permission checks usable from any activity. Each is true only when the permission is
     * already granted, and neither asks the user for it.
     */
    public static boolean checkCameraPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkReadPhoneStatePermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_export);
        setTitle(getString(R.string.set_title_importexport));
        activity = this;
        // The trailing slash makes this a folder prefix, and the same string serves both import
        // and export.
        path = getExternalFilesDir(null) + "/";

        // The helper is tied to the database name from SqlliteHelper. Both listeners are set here,
        // before any button can be pressed.
        sqLiteImporterExporter = new SQLiteImporterExporter(getApplicationContext(), SqlliteHelper.DATABASE_NAME);
        sqLiteImporterExporter.setOnImportListener(this);
        sqLiteImporterExporter.setOnExportListener(this);
        findViewById(R.id.importBtn).setOnClickListener(this);
        findViewById(R.id.exportBtn).setOnClickListener(this);
    }

    /**
     * Dispatches on the view id; a click from any other view does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.importBtn:
                sqLiteImporterExporter.importDataBase(path);
                break;
            case R.id.exportBtn:
                sqLiteImporterExporter.exportDataBase(path);
                break;
        }
    }

    /** The result of an import or an export, as a toast. */
    @Override
    public void onSuccess(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Exception exception) {
        // Only the exception's message text is shown, not its type.
        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the call still reaches the base class
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
