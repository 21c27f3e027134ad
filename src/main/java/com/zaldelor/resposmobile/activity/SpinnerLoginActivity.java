/*
 * Runs the PIN login screen. The layout and orientation depend on whether the device is a tablet.
 * An on-screen keypad builds a PIN that is mirrored into the password field. validation checks
 * that PIN against the local database and opens a screen chosen by the matched user's role. The
 * employee names in the spinner and the parallel roleList are reloaded from DatabaseUtil at
 * startup and after certain child screens return. Startup also copies the restaurant's currency
 * and printer type into CommonConstant globals, then asks for the phone-state permission before
 * logging the device id.
 */
package com.zaldelor.resposmobile.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldelor.resposmobile.FBDigitalApplication;
import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.setting.Employee;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.sqllite.Employeehelper;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.CommonUtils;
import com.zaldelor.resposmobile.utils.DatabaseUtil;
import com.zaldelor.resposmobile.utils.DateTimeUtils;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SpinnerLoginActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shows the employee names from employeelist; entry positions line up with roleList.
     */
    Spinner spinner;
    TextView passwordET;
    SqlliteHelper sqlliteHelper;
    OrderItemHelper orderItemHelper;
    /**
     * Holds one role per user, in the same order as the spinner names. validation reads it to
     * check that an Admin exists, so it reflects the last employeelist call.
     */
    List<String> roleList = null;
    Employeehelper employeehelper;
    String path = "";
    /**
     * Result of Utils.diff, set by checkvalidity and shown by alertReneval as the remaining days,
     * so checkvalidity must run before that dialog.
     */
    long diff = 0;
    private Context context;
    /**
     * Keypad buffer. onClick rewrites passwordET from it after every tap, so typed text in the
     * field is replaced on the next key press.
     */
    private String numberEnter = "";
    /**
     * Every id here must exist in both login layouts. onCreate casts each lookup to TextView and
     * sets a listener, so a missing id there throws a NullPointerException.
     */
    private static final int[] TEXTVIEW_IDS = {R.id.number0Tv, R.id.number00Tv,
            R.id.number1Tv, R.id.number2Tv, R.id.number3Tv, R.id.number4Tv,
            R.id.number5Tv, R.id.number6Tv, R.id.number7Tv, R.id.number8Tv, R.id.number9Tv,
            R.id.numberpointTv, R.id.numberbkspTv, R.id.numberspaceTv, R.id.numberclearTv, R.id.numberenterTv, R.id.cancelBtn,
            R.id.signinBtn, R.id.settingTV};

    static final Integer PHONESTATS = 0X1;
    private TelephonyManager mTelephonyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // Tablets get the landscape layout and phones the portrait one. Both must contain the
        // spinner, password field, login button and keypad ids used below.
        if (Utils.isTablet(context)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setContentView(R.layout.activity_login_spinner);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setContentView(R.layout.activity_login_spinner_mob);
        }

        spinner = (Spinner) findViewById(R.id.usernameSpinner);
        passwordET = (TextView) findViewById(R.id.passwordET);
        Button loginButton = (Button) findViewById(R.id.loginBtn);

        // One listener, this activity, serves all keypad keys and buttons; onClick tells them
        // apart by view id.
        for (int id : TEXTVIEW_IDS) {
            TextView button = (TextView) findViewById(id);
            button.setOnClickListener(this);
        }

        // The helpers share a single SqlliteHelper, so they use the same database connection
        // object.
        sqlliteHelper = new SqlliteHelper(context);
        orderItemHelper = new OrderItemHelper(sqlliteHelper);
        employeehelper = new Employeehelper(sqlliteHelper);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });

        // A failure to read external storage is only logged, and path keeps its empty default.
        try {

            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        } catch (Exception e) {
            e.printStackTrace();
        }

        employeelist();
        RestaurentHelper restaurentHelper = new RestaurentHelper(sqlliteHelper);
        Restaurant restaurant  =restaurentHelper.getRestaurants();

        // With a stored restaurant, the spinner is filled again and currency and printer type go
        // into static fields. Other screens then read these globals rather than the database.
        if (restaurant !=null){
            employeelist();
            CommonConstant.CurrencyType=restaurant.getCurrency();
                        CommonConstant.PRINTERTYPE=restaurant.getPrintertype();;
        }
        // Runs last, so the permission dialog can appear over an already populated login screen.
        loadIMEI();

    }

    /**
     * Shows a dialog that cannot be dismissed by touching outside it. Its two buttons open the
     * phone dialer with each button's own label text as the number.
     */
    public void showValidity() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.alert_expires);

        Button callbtn1 = (Button) dialog.findViewById(R.id.callbtn1);
        Button callbtn2 = (Button) dialog.findViewById(R.id.callbtn2);

        dialog.show();

        callbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL only pre-fills the dialer. The user still has to place the call, so
                // no call permission is involved.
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
     * Shows the days left from diff, with the same dial buttons as showValidity. OK then routes by
     * the given role.
     */
    public void alertReneval(final String role) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_renevel);

        Button callbtn1 = (Button) dialog.findViewById(R.id.callbtn1);
        Button callbtn2 = (Button) dialog.findViewById(R.id.callbtn2);

        TextView daysTV = (TextView) dialog.findViewById(R.id.daysTV);
        Button okbtn = (Button) dialog.findViewById(R.id.okbtn);
        daysTV.setText(diff + " days remaining");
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

        okbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();



                // This mirrors the role routing in validation, except that "Manager" has no case
                // here and falls to the restaurant settings screen. Supervisor does not finish
                // this activity, so Back returns to the login screen.
                switch (role){
                    case "Supervisor":
                        startActivity(new Intent(context, ReportsActivity.class));

                        break;
                    case "Cashier":
                        startActivity(new Intent(context, TableNoDashBoardActivity.class));
                        finish();
                        break;
                    case "Admin":
                        startActivity(new Intent(context, AdminActivity.class));
                        finish();
                        break;

                    default:
                        startActivity(new Intent(context, RestarantSettingActivity.class));
                        finish();
                        break;

                }
            }
        });


    }

    /**
     * Rebuilds the spinner adapter and roleList from the current users. Two passes over the same
     * list keep names and roles at matching indices, so index i in the spinner is the role at
     * roleList index i.
     */
    private void employeelist() {
        List<User> userList = DatabaseUtil.getInstance().getUserList();
        List<String> nameList = new ArrayList<>();
        roleList = new ArrayList<>();
        for (User employee : userList) {
            nameList.add(employee.getName());
        }
        for (User employee : userList) {
            roleList.add(employee.getRole());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                 R.layout.spinner_row, nameList);
        spinner.setAdapter(dataAdapter);
        try {
            // Preselects the first Cashier. If there is none, indexOf gives -1 and that value is
            // passed as is; any exception from it is only logged.
            spinner.setSelection(roleList.indexOf("Cashier"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the PIN from passwordET, which onClick keeps equal to the keypad buffer.
     */
    void validation() {
        String password = passwordET.getText().toString();
        Log.d("passwordv1", "verify started");
        if (TextUtils.isEmpty(password)) {
            passwordET.setError("Enter Password");
            passwordET.requestFocus();
        } else {
            Log.d("passwordv2", "verify started");
            // A fixed PIN opens SettingActivity before any database lookup. This activity stays
            // open beneath it, so Back returns here.
            if (password.equalsIgnoreCase("7866")) {
                Log.d("passwordv3", "verify started");
                startActivity(new Intent(context, SettingActivity.class));
            } else {

                // The code treats 1 as a successful match and sends 0 or any other value to the
                // restaurant settings screen.
                Integer i = DatabaseUtil.getInstance().loginValidationByPin(password);
                Log.d("passwordv4", "verify started" + ",result>>" + i);


                switch (i) {
                    case 0:

                        startActivity(new Intent(context, RestarantSettingActivity.class));
                        finish();
                        break;

                    case 1:

                        // Refreshes the currency and printer type globals on each successful
                        // login, in case the restaurant record changed since onCreate.
                        Restaurant restaurant = DatabaseUtil.getInstance().getRestaurant();
                        if (restaurant != null){
                            Log.d("passwordv5::",restaurant.getId()+".,,,");
                            CommonConstant.CurrencyType=restaurant.getCurrency();
                            CommonConstant.PRINTERTYPE=restaurant.getPrintertype();
                        }
                        // Login is refused unless at least one user in roleList has the Admin
                        // role. For example, with roles [Cashier, Supervisor] a correct PIN still
                        // leads to RestarantSettingActivity.
                        if(!roleList.contains("Admin")){
                            Toast.makeText(context, "Add Atleast one Admin Role in Employee Module", Toast.LENGTH_LONG).show();
                            startActivity(new Intent(context, RestarantSettingActivity.class));
                            finish();
                        }else {

                            // getUserByPin is called again to fetch the full user, and that user
                            // is stored as the current employee before any screen starts, so the
                            // next screen can read it.
                            User user = DatabaseUtil.getInstance().getUserByPin(password);
                            String role = user.getRole();
                            CommonUtils.setCurrentEmployee(user);

                            // Supervisor and Manager open ReportsActivity without finish, so the
                            // login screen stays on the back stack. Cashier and Admin replace it.
                            // Any unknown role goes to restaurant settings.
                            switch (role) {
                                case "Supervisor":
                                    startActivity(new Intent(context, ReportsActivity.class));

                                    break;
                                case "Cashier":
                                    startActivity(new Intent(context, TableNoDashBoardActivity.class));
                                    finish();
                                    break;
                                case "Admin":
                                    startActivity(new Intent(context, AdminActivity.class));
                                    finish();
                                    break;
                                case "Manager":
                                    startActivity(new Intent(context, ReportsActivity.class));
                                    break;

                                default:
                                    startActivity(new Intent(context, RestarantSettingActivity.class));
                                    finish();
                                    break;

                            }

                        }
                        break;

                    default:

                        startActivity(new Intent(context, RestarantSettingActivity.class));
                        finish();
                        break;
                }
            }

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from request codes 100 and 101 both refresh the spinner, but only when the child
        // screen returned RESULT_OK.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            employeelist();
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            employeelist();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.numberspaceTv:
                numberEnter = numberEnter + " ";
                break;
            case R.id.number0Tv:
                numberEnter = numberEnter + "0";
                break;
            case R.id.number1Tv:
                numberEnter = numberEnter + "1";
                break;
            case R.id.number2Tv:
                numberEnter = numberEnter + "2";
                break;
            case R.id.number3Tv:
                numberEnter = numberEnter + "3";
                break;
            case R.id.number4Tv:
                numberEnter = numberEnter + "4";
                break;
            case R.id.number5Tv:
                numberEnter = numberEnter + "5";
                break;
            case R.id.number6Tv:
                numberEnter = numberEnter + "6";
                break;
            case R.id.number7Tv:
                numberEnter = numberEnter + "7";
                break;
            case R.id.number8Tv:
                numberEnter = numberEnter + "8";
                break;
            case R.id.number9Tv:
                numberEnter = numberEnter + "9";
                break;
            // The point key deletes the last character, just as backspace does, so no decimal
            // point is ever added to the PIN.
            case R.id.numberpointTv:
                if (numberEnter.length() > 0) {
                    // The length check keeps substring from failing on an empty buffer.
                    numberEnter = numberEnter.substring(0, numberEnter.length() - 1);
                }
                break;
            case R.id.numberbkspTv:

                if (numberEnter.length() > 0) {
                    numberEnter = numberEnter.substring(0, numberEnter.length() - 1);
                }
                break;
            case R.id.numberclearTv:
                numberEnter = "";
                break;
            case R.id.numberenterTv:
                // Enter only shows the buffer in a toast; signing in is done by signinBtn or
                // loginBtn.
                Toast.makeText(context, numberEnter, Toast.LENGTH_SHORT).show();
                break;
            case R.id.cancelBtn:
                finish();
                break;
            // Validation runs before getTotalOrders, whose result is discarded here. If validation
            // finished the activity, the call still runs in this handler.
            case R.id.signinBtn:
                validation();
                orderItemHelper.getTotalOrders();
                break;
            // The 00 key empties the buffer instead of appending digits.
            case R.id.number00Tv:
                numberEnter = "";
                break;
            case R.id.settingTV:

                startActivity(new Intent(context, SettingActivity.class));

                break;

        }
        // update TextView
        passwordET.setText(numberEnter);
    }


    /**
     * Returns true only when employees exist and Utils.diff, called with the first employee's
     * creation date and 21, gives a value above 0. The date is converted from the first stored
     * pattern to the second. With no employees it returns false and leaves diff unchanged.
     */
    boolean checkvalidity() {
        boolean b = false;
        List<com.zaldelor.resposmobile.beans.setting.Employee> deviceList = employeehelper.getAllEmployees();
        if (deviceList != null && deviceList.size() > 0) {
            String createdDate = deviceList.get(0).getCreatedate();
            String createdDate_new = DateTimeUtils.parseDateTime(createdDate, "yyyy-MM-dd hh:mm:ss", "dd-MM-yyyy");
            diff = Utils.diff(createdDate_new, 21);

            if (diff > 0) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Set in onCreate before loadIMEI runs. Permission calls use it because, inside the dialog's
     * anonymous listener, this would refer to the listener rather than the activity.
     */
    private Activity activity;

    /**
     * If the permission is already granted, the device id is logged at once; otherwise the request
     * flow starts and onRequestPermissionsResult continues it.
     */
    public void loadIMEI() {
        // Check if the READ_PHONE_STATE permission is already available.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // READ_PHONE_STATE permission has not been granted.
            requestReadPhoneStatePermission();
        } else {
            // READ_PHONE_STATE permission is already been granted.
            doPermissionGrantedStuffs();
        }
    }

    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to this
     * permission request.
     */
    private final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;

    private void requestReadPhoneStatePermission() {
        // When the system says a rationale should be shown, a non-cancellable dialog explains
        // first and its positive button sends the actual request. Otherwise the request is sent
        // directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_PHONE_STATE)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Permission Request");
            builder.setMessage("Allo Permission");
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.READ_PHONE_STATE},
                            PERMISSIONS_REQUEST_READ_PHONE_STATE);
                }
            });
            builder.show();


        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    PERMISSIONS_REQUEST_READ_PHONE_STATE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only this activity's own request code is handled; any other code is ignored.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_PHONE_STATE:
                // Counts as granted only when exactly one result came back and it is a grant. An
                // empty result array, which can occur when the request is interrupted, is treated
                // as a denial.
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doPermissionGrantedStuffs();
                } else {
                    alertAlert("Please Allow 'PHONE STATE'");
                }
                break;
        }
    }

    /**
     * Non-cancellable notice whose only button just closes it. The permission is not requested
     * again from here.
     */
    private void alertAlert(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Permission Request");
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        });
        builder.show();
    }

    /**
     * Fetches the telephony service, then logs the device id held in the application's static
     * field rather than reading it from that service.
     */
    public void doPermissionGrantedStuffs() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        Log.d("DeviceNNA", FBDigitalApplication.deviceId);
    }





}
