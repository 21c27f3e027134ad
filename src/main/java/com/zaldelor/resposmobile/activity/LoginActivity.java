/*
 * Runs the login screen of a point-of-sale app, which opens the local SQLite employee store and
 * wires the screen's buttons. onCreate calls init to find views, set up the database importer and
 * request permissions, then employeelist to read employees, then onclick to attach listeners. That
 * order matters because onclick uses the button fields that init assigns. Every login path ends in
 * loginvalidation, which looks up a user by PIN, records that user through CommonUtils and opens a
 * screen chosen by the user's role. A successful database import runs the same three setup steps
 * again.
 */
package com.zaldelor.resposmobile.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ajts.androidmads.sqliteimpex.SQLiteImporterExporter;
import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.setting.Employee;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.sqllite.Employeehelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.CommonUtils;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {

    /**
     * Holds this activity, used as the Context for intents, dialogs and the database helper.
     */
    private Activity activity;


    EditText usernameET, passwordET;
    SqlliteHelper databaseHandler;
    Employeehelper employeehelper;
    Button loginButton, demo, signup, trial;
    SQLiteImporterExporter sqLiteImporterExporter;
    /**
     * Filled by init with the app-specific external files directory plus a trailing slash, and
     * passed to importDataBase in copyAssets.
     */
    String path = "";
    /**
     * The value 20 is also matched literally in onRequestPermissionsResult, so changing one
     * without the other leaves the result unhandled.
     */
    int MY_PERMISSIONS_REQUEST = 20;
    private ProgressBar progressbar;
    /**
     * Rebuilt by employeelist so that index i holds the role of the i-th employee returned by
     * getAllEmployees.
     */
    List<String> roleList = null;
    LinearLayout tech_support_lay, sales_support_lay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.hideToolbar();
        activity = this;
        // The SQLite helper must exist before Employeehelper wraps it and before employeelist
        // reads through it.
        this.databaseHandler = new SqlliteHelper(this.activity);
        this.employeehelper = new Employeehelper(this.databaseHandler);
        // The layout must be set before init, because findViewById returns null until views are
        // inflated.
        setContentView(R.layout.activity_login_mob);
        init();
        employeelist();
        onclick();
    }

    private void init() {

        usernameET = (EditText) findViewById(R.id.userNameEditText);
        passwordET = (EditText) findViewById(R.id.passwordEditText);
        demo = findViewById(R.id.demo);
        signup = findViewById(R.id.signup);
        trial = findViewById(R.id.trial);
        tech_support_lay = findViewById(R.id.tech_support_lay);
        sales_support_lay = findViewById(R.id.sales_support_lay);

        loginButton = (Button) findViewById(R.id.loginButton);
        Log.d("loginButton", "" + loginButton);
        progressbar = (ProgressBar) findViewById(R.id.prgressbar);

        try {
            // Wrapped in try so that a failure to resolve the directory still lets the screen
            // finish loading.
            path = getExternalFilesDir(null) + "/";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The importer is bound to the named database file and later imports from the directory
        // held in path.
        sqLiteImporterExporter
                = new SQLiteImporterExporter(this.getApplicationContext(), "nellorepos.db");
        sqLiteImporterExporter.setOnImportListener(new SQLiteImporterExporter.ImportListener() {
            @Override
            public void onSuccess(String message) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                // reload the screen with the imported data
                init();
                employeelist();
                onclick();


            }

            @Override
            public void onFailure(Exception exception) {
                Log.d("IMPORTEXPORT", exception.getMessage());
            }
        });

        // All three permissions are requested if either the camera or the phone-state check fails,
        // so storage read access is only asked for alongside them.
        if (!ImportExportActivity.checkCameraPermission(activity)
                || !ImportExportActivity.checkReadPhoneStatePermission(activity)) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                    MY_PERMISSIONS_REQUEST);
        }

    }

    /**
     * Walks the employee list twice, once for names and once for roles, so both lists keep the
     * same order and length.
     */
    private void employeelist() {
        List<Employee> employeeList = this.employeehelper.getAllEmployees();
        List<String> spinnerList = new ArrayList<>();
        roleList = new ArrayList<>();
        for (Employee username : employeeList) {
            spinnerList.add(username.getEmpname());
        }

        for (Employee role : employeeList) {
            roleList.add(role.getEmprole());
        }

        // With an empty employee table and CommonConstant.CurrentEmployee already set, the
        // activity closes itself while still inside onCreate.
        if (employeeList.isEmpty()) {
            if (CommonConstant.CurrentEmployee != null) {
                finish();
            }
        }


    }

    private void onclick() {
        this.loginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                loginvalidation();
            }
        });

        this.demo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If checkAllRecords reports data, the fields are filled with a Cashier user's
                // credentials and loginvalidation routes by that user's PIN, normally to
                // TableNoDashBoardActivity. Otherwise DemoActivity opens and this screen closes.
                BackOfficeBo backOfficeBo = new BackOfficeBo();
                if (backOfficeBo.checkAllRecords()) {
                    Toast.makeText(activity, "Data Ready", Toast.LENGTH_LONG).show();
                    User users = backOfficeBo.getUserByRole("Cashier");
                    usernameET.setText(users.getName());
                    passwordET.setText(users.getPassword());
                    Toast.makeText(activity, "Login Ready", Toast.LENGTH_LONG).show();
                    loginvalidation();

                } else {
                    Intent intent = new Intent(activity, DemoActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        this.trial.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only the password field reaches loginvalidation, so this button logs in as
                // whichever user owns PIN "1234", and the role of that user picks the next screen.
                usernameET.setText("admin");
                passwordET.setText("1234");
                loginvalidation();


            }
        });

        this.signup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                Intent intent = new Intent(activity, SignupActivity.class);
                startActivity(intent);
                finish();
            }
        });

        tech_support_lay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // ACTION_VIEW hands the URL to any app that can open it. The catch keeps the
                    // screen alive if startActivity throws, for example when no app handles the
                    // link.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    String url = "http://api.whatsapp.com/send?phone=" + "+15550000001"
                            + "&text=" + "Please do technical support for vegetable pos "; ///send message to specific number.
                    sendIntent.setData(Uri.parse(url));
                    startActivity(sendIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        sales_support_lay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    String url = "http://api.whatsapp.com/send?phone=" + "+15550000002"
                            + "&text=" + "Please do sales support for vegetable pos "; ///send message to specific number.
                    sendIntent.setData(Uri.parse(url));
                    startActivity(sendIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Shows a dialog that touching outside cannot dismiss, whose two buttons dial the number
     * written as their own label text. ACTION_DIAL only pre-fills the dialer and does not place
     * the call.
     */
    private void showValidity() {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.alert_expires);
        Button callbtn1 = dialog.findViewById(R.id.callbtn1);
        Button callbtn2 = dialog.findViewById(R.id.callbtn2);

        dialog.show();

        callbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + callbtn1.getText().toString()));
                startActivity(intent);
            }
        });


        callbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + callbtn2.getText().toString()));
                startActivity(intent);
            }
        });
    }

    /**
     * Only the PIN in the password field is read and the username is not used, so an empty field
     * is also passed to getUserByPin.
     */
    void loginvalidation() {
        String password = this.passwordET.getText().toString();

        // the PIN alone decides which screen the user lands on
        User user = DatabaseUtil.getInstance().getUserByPin(password);
        if (user == null) {
            this.passwordET.setError("Invalid PIN");
            this.passwordET.requestFocus();
            return;
        }
        String Spinvalue2 = user.getRole();
        // The user is recorded before the next screen starts, so that screen can read the current
        // employee.
        CommonUtils.setCurrentEmployee(user);
        // The role must not be null, since a switch on a null String throws NullPointerException.
        // Supervisor and Manager keep this screen on the back stack, while Cashier, Admin and any
        // other role close it. An unrecognised role such as "Waiter" goes to
        // RestarantSettingActivity.
        switch (Spinvalue2) {
            case "Cashier":

                startActivity(new Intent(activity, TableNoDashBoardActivity.class));
                finish();
                break;
            case "Supervisor":
                startActivity(new Intent(activity, ReportsActivity.class));
                break;
            case "Manager":
                startActivity(new Intent(activity, ReportsActivity.class));
                break;
            case "Admin":
                startActivity(new Intent(activity, AdminActivity.class));
                finish();
                break;
            default:
                startActivity(new Intent(activity, RestarantSettingActivity.class));
                finish();
        }


    }


    /**
     * An empty password stops with an error. The pair admin/8080, compared case-insensitively,
     * clears both fields and opens SettingActivity with request code 10. Any other pair that
     * Employeehelper accepts with a nonzero result is stored as CommonConstant.CurrentEmployee,
     * without navigating anywhere.
     */
    void loginvalidationxx() {
        String username = this.usernameET.getText().toString();
        String password = this.passwordET.getText().toString();

        if (TextUtils.isEmpty(password)) {
            this.passwordET.setError("Enter Password");
            this.passwordET.requestFocus();
            return;
        }
        if (!username.equalsIgnoreCase("admin") || !password.equalsIgnoreCase("8080")) {
            if (this.employeehelper.loginvalidation(username, password) != 0) {
                String role = this.employeehelper.getRole(username, password);
                Employee currentEmployee = new Employee();
                currentEmployee.setEmpname(username);
                currentEmployee.setEmppassword(password);
                currentEmployee.setEmprole(role);
                CommonConstant.CurrentEmployee = currentEmployee;
            }
        } else {
            this.passwordET.setText("");
            this.usernameET.setText("");
            startActivityForResult(new Intent(this.activity, SettingActivity.class), 10);
        }
    }

    public void startHome() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 20: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission granted, nothing more to do

                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {

                    // permission denied, ask for the camera again unless the user chose not to be
                    // asked again
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST);
                }
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only defers to the superclass, so the result of request code 10 triggers no handling
        // here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies every file in the asset root into the app's external files directory. The finally
     * block calls importDataBase after each file, whether or not that copy succeeded, so three
     * assets lead to three imports and, on success, three reloads of the screen.
     */
    private void copyAssets() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list("");
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        }
        // files stays null when listing fails, and the loop is then skipped.
        if (files != null) for (String filename : files) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open(filename);
                File outFile = new File(getExternalFilesDir(null), filename);
                out = new FileOutputStream(outFile);
                Log.d("PATHS", outFile.getAbsolutePath());
                copyFile(in, out);
            } catch (IOException e) {
                Log.e("tag", "Failed to copy asset file: " + filename, e);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        // NOOP
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        // NOOP
                    }
                }
                try {
                    sqLiteImporterExporter.importDataBase(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Copies in 1024-byte chunks and writes only the bytes actually read, so a 2500-byte file goes
     * out as 1024, 1024 and 452 bytes. The streams are left open for the caller to close.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
