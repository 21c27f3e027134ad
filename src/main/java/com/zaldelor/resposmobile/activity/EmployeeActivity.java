/*
 * A screen for adding employees and listing the existing ones. onCreate chooses a landscape tablet
 * layout or a portrait phone layout, binds the views and wires the save and import/export buttons.
 * It then lists the users with refresh and asks for camera and storage permission. Save runs
 * validation, which also copies the form into the string fields that the save handler reads next.
 * A new user is stored through DatabaseUtil only when no user with that name exists. The adapter
 * calls back through ReloadUserData to fill the form with a chosen user.
 */
package com.zaldelor.resposmobile.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.EmployeeAdapter;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.sqllite.Employeehelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.toolbar.activity.BaseActivity;
import com.zaldelor.resposmobile.utils.CommonUtils;
import com.zaldelor.resposmobile.utils.DatabaseUtil;
import com.zaldelor.resposmobile.utils.PermissionUtils;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.Arrays;
import java.util.List;

public class EmployeeActivity extends BaseActivity {

    private Activity activity;
    private Spinner emprolespinner;
    private Button empsavebtn,importexportBtn;
    private Employeehelper employeehelper;
    /**
     * These are filled by validation(), and the save listener reads them, so validation must run
     * before they are used.
     */
    String confirmpassString, nameString, roleString, passwordString;
    private EditText empnameET, emppasswordET, empconfirmpasswordET;

    /**
     * This request code is matched again in onRequestPermissionsResult.
     */
    int MY_PERMISSIONS_REQUEST = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // Both layouts must contain every view id that initializeUI looks up, because the same
        // code binds whichever layout was chosen.
        if (Utils.isTablet(activity)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setContentView(R.layout.activity_employee_tab);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setContentView(R.layout.activity_employee_mob);
        }
        setTitle("Add Employee");
        initializeUI();
        SqlliteHelper sqlhelper = new SqlliteHelper(activity);
        employeehelper = new Employeehelper(sqlhelper);

        empsavebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Insert: ", "Clicking ..");

                if (validation()) {
                    Log.d("Insert: ", "validating ..");
                    // Duplicates are detected by name. An existing name gets an error on the name
                    // field and nothing is saved.
                    User user=DatabaseUtil.getInstance().getUserByName(nameString);

                     if(user==null){
                         Log.d("Insert:  User", "Inserting ..");
                         User newuser=new User();
                         newuser.setName(nameString);
                         // The user id is set to the name, so the duplicate-name check also keeps
                         // the ids distinct.
                         newuser.setUserid(nameString);
                         newuser.setPassword(passwordString);
                         newuser.setRole(roleString);
                         // Save the user to the database
                        DatabaseUtil.getInstance().saveUser(newuser);
                         Log.d("userSave", "Saved Successfully");
                         // The list is reloaded before the form is cleared, so the new user
                         // appears at once. The spinner goes back to its first entry.
                         refresh();
                         empnameET.setText("");
                         emppasswordET.setText("");
                         empconfirmpasswordET.setText("");
                         emprolespinner.setSelection(0);
                         closeKeyboard();
                     }
                     else
                     {
                         empnameET.setError("This name already exits");
                     }


                }
            }
        });



        importexportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity( new Intent(activity, ImportExportActivity.class));



            }
        });
        refresh();
        checkPermission();
    }


    public void closeKeyboard() {

        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The decor view's window token hides the keyboard whichever field currently has focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);

    }

    public void checkPermission() {
        // If either permission is missing, both are requested together in one request.
        if (!PermissionUtils.checkCameraPermission(activity) || !PermissionUtils.checkWritePermission(activity))
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST);
    }

    /**
     * Reloads every user and builds a new adapter each time it runs.
     */
    void refresh() {
        // Read the users from the database
         List<User> userList=DatabaseUtil.getInstance().getUserList();

        Log.d("Total Users",userList.size()+" counts");
        loadRecyclerView(userList);

    }

    void loadRecyclerView(List<User> employeeList) {
        // The adapter receives the Employeehelper and a callback that fills the form with a user.
        EmployeeAdapter employeeAdapter = new EmployeeAdapter(activity, employeeList, employeehelper, new EmployeeActivity.ReloadUserData() {
            @Override
            public void refresh(User user) {
                Log.d("releoad data","data reload start");

             reloadUserData(user);

            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.employeeRecyclerView);

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(employeeAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    }

    public interface ReloadUserData {
        void refresh(User user);
    }
    /**
     * The confirm field is not filled here, and saving the same name again is refused by the
     * duplicate check. In practice this only prefills the form for viewing.
     */
    void reloadUserData(User user){
        empnameET.setText(user.getName());
        String[] rolelist = activity.getResources().getStringArray(R.array.employerole);
         // The role's index in the employerole array selects the matching spinner entry.
         int z = java.util.Arrays.asList(rolelist).indexOf(user.getRole());
        emprolespinner.setSelection(z);
         emppasswordET.setText(user.getPassword());
    }
    void initializeUI() {

        importexportBtn = (Button) findViewById(R.id.importexportBtn);
        empsavebtn = (Button) findViewById(R.id.empsavebtn);
        empnameET = (EditText) findViewById(R.id.empnameET);
        empconfirmpasswordET = (EditText) findViewById(R.id.empconfirmpasswordET);
        emppasswordET = (EditText) findViewById(R.id.emppasswordET);
        emprolespinner = (Spinner) findViewById(R.id.emprolespinner);
    }

    /**
     * The checks run in order and only the first failure is reported. For example, an empty name
     * together with mismatched passwords shows only the name error.
     */
    boolean validation() {
        boolean validate = false;
        nameString = empnameET.getText().toString();
        roleString = emprolespinner.getSelectedItem().toString();
        passwordString = emppasswordET.getText().toString();
        confirmpassString = empconfirmpasswordET.getText().toString();
        if (TextUtils.isEmpty(nameString)) {
            empnameET.requestFocus();
            empnameET.setError(getString(R.string.enteremployeename));
        } else if (roleString.equals(getString(R.string.chooserole))) {
            CommonUtils.alert(activity, activity.getString(R.string.alert), getString(R.string.pleasechooseemprole));
        } else if (TextUtils.isEmpty(passwordString)) {
            emppasswordET.requestFocus();
            emppasswordET.setError(getString(R.string.enterpassword));
        } else if (!passwordString.equals(confirmpassString)) {
            empconfirmpasswordET.requestFocus();
            empconfirmpasswordET.setError("Passwords do not match");
        } else {

            validate = true;
        }
        return validate;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (!Utils.isTablet(activity)) {
            getMenuInflater().inflate(R.menu.employee_menu, menu);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Both the home button and Back return RESULT_OK to the caller.
                setResult(RESULT_OK);
                finish();
                break;

            case R.id.import_db:
                startActivity(new Intent(activity,ImportExportActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed(), which finishes the activity.
        setResult(RESULT_OK);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        // Only the first permission's result is checked. The request is repeated only while the
        // system still allows a rationale for that permission, so once the user chooses not to be
        // asked again, no new request is made.
        if (requestCode == MY_PERMISSIONS_REQUEST) {
            if (grantResults.length <= 0 || grantResults[0]
                    != PackageManager.PERMISSION_GRANTED) {
                if (permissions.length > 0 && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0]))
                    checkPermission();
            }
            return;
        }
    }


}
