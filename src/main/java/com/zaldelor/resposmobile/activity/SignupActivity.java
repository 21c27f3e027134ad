/*
 * Logs staff in by PIN against the local database and sends each user to a screen chosen by role,
 * while a role button only fills the fields with a sample user for that role. On every onCreate it
 * starts CategoryDownloadTask, whose ServiceManager callback stores categories and their products
 * through DatabaseUtil and reports percent progress to the on-screen bar. After a non-empty
 * category batch is stored, the callback starts DownloadEmpTask, so employees are loaded only
 * after categories. The inner tasks share the activity's view fields and its application context.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.api.listener.ServiceResponseListener;
import com.zaldelor.resposmobile.api.manager.ServiceManager;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.category.CategoryResponse;
import com.zaldelor.resposmobile.beans.category.Categorys;
import com.zaldelor.resposmobile.beans.category.Employee;
import com.zaldelor.resposmobile.beans.category.EmployeeResponse;
import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.utils.CommonUtils;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import java.util.List;

public class SignupActivity extends AppCompatActivity implements View.OnClickListener{
    private EditText userNameET, passwordET;
    private Button loginButton,cashierBtn,adminBtn,supervisorBtn;
    private Context context;
    private Activity activity;
    private LinearLayout progreeLL;
    private TextView mTextView;
    private ProgressBar mProgressBar;
    private RelativeLayout prgressBardialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        userNameET=(EditText)findViewById(R.id.userNameEditText);
        passwordET=(EditText)findViewById(R.id.passwordEditText);
        Log.d("SIGNUPACTIVITY","OnCreate Method Called");
        activity = this;
        // Application context, used for intents and toasts; the intents are still started by this
        // activity's startActivity.
        context = getApplicationContext();
        cashierBtn=(Button)findViewById(R.id.cashier);
        loginButton=(Button)findViewById(R.id.loginButton);
        loginButton.setOnClickListener(this);
        cashierBtn.setOnClickListener(this);
        adminBtn=(Button)findViewById(R.id.admin);
        adminBtn.setOnClickListener(this);
        supervisorBtn=(Button)findViewById(R.id.supervisor);
        supervisorBtn.setOnClickListener(this);
        //progress layout..................
        progreeLL=(LinearLayout)findViewById(R.id.progressText);
        mTextView=(TextView)findViewById(R.id.tv);
        mProgressBar=(ProgressBar)findViewById(R.id.pb);
        // Runs each time onCreate runs, so the category and employee download starts again with
        // every new instance of this screen.
        getCategories(context);
    }

    @Override
    public void onClick(View v) {
        Log.d("onclickview","onclick viewd");
        // The role buttons only prefill the fields; nobody is logged in until the login button is
        // pressed.
        switch (v.getId()){
            case R.id.loginButton:
                loginValidation();
                break;
            case R.id.admin:
                 dataSetup("Admin");
                break;
            case R.id.cashier:
                dataSetup("Cashier");
                break;
            case R.id.supervisor:
                dataSetup("Supervisor");
                break;
                 default:
                     break;
        }
    }

    void loginValidation(){
        Intent in;
        User user = null;
        String pin = passwordET.getText().toString();
        // The PIN alone identifies the user; the user name field is not read here.
        user = DatabaseUtil.getInstance().getUserByPin(pin);
        // No match leaves the user on this screen with an error on the PIN field and focus moved
        // to it.
        if (user == null) {
            passwordET.setError("Invalid PIN");
            passwordET.requestFocus();
            return;
        }
        String role = user.getRole();
        // The matched user is stored in CommonUtils before any next screen is started.
        CommonUtils.setCurrentEmployee(user);
        switch (role){
            case "Admin":
                in = new Intent(context,AdminActivity.class);
                startActivity(in);
                finish();
                break;
            case "Cashier":
                in = new Intent(context,TableNoDashBoardActivity.class);
                startActivity(in);
                finish();
                break;
            // Supervisor and Manager do not call finish, so Back returns to this login screen;
            // Admin and Cashier do call it.
            case "Supervisor":
                in = new Intent(context,ReportsActivity.class);
                startActivity(in);
                break;
            case "Manager":
                in = new Intent(context,ReportsActivity.class);
                startActivity(in);
                break;
                // Any other role opens restaurant settings and closes this screen.
                default:
                    in = new Intent(context,RestarantSettingActivity.class);
                    startActivity(in);
                    finish();
                    break;
        }


    }
    /**
     * If getUserByRole returns null, getName throws NullPointerException, which is caught and
     * printed, so both fields keep their old text.
     */
    public void dataSetup(String role) {
        try {
            BackOfficeBo backOfficeBo = new BackOfficeBo();
            User userByRole=backOfficeBo.getUserByRole(role);
            userNameET.setText(userByRole.getName());
            passwordET.setText(userByRole.getPassword());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getCategories(Context context) {
        Log.i("startCategory>>>","cateDownload>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        // The "T" argument reaches doInBackground but is never read there.
        new CategoryDownloadTask().execute("T");
    }
    /**
     * onPreExecute shows the bar and label; the work itself runs in the ServiceManager callbacks
     * started from doInBackground.
     */
    private class CategoryDownloadTask extends AsyncTask<String, Integer, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();// display a progress bar
            mProgressBar.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // Shows 1% at once, before any response arrives.
            publishProgress(1);
            ServiceManager.categorylist(context, new ServiceResponseListener<CategoryResponse>() {
                @Override
                public void onSuccess(CategoryResponse response) {
                    // A null or empty list stores nothing and never starts the employee download,
                    // and the bar stays visible.
                    if(response!=null && response.getCategoryList().size()>0) {

                        Log.d("Response","Menu Details server Sucess"+response.toString());
                        List<Categorys> localcategoryList=response.getCategoryList();
                        int localcatelogGetSize=localcategoryList.size();
                        BackOfficeBo backOfficeBo = new BackOfficeBo();
                        // BackOfficeBo converts the server's Categorys objects into Category
                        // records for storage.
                        List<Category> localsaveCategoryList = backOfficeBo.formatsaveCategorys(localcategoryList);
                        Log.i("cat>>>",localsaveCategoryList.size()+"xxxxxx");
                        int j = 0;
                        for (Category category: localsaveCategoryList
                             ) {
                            DatabaseUtil.getInstance().storeCategory(category);
                            j++;
                            // j is cast to float before dividing to avoid integer division: the
                            // 3rd of 8 categories gives 37.5, published as 37; the last gives 100.
                            float totalpercentage=((float)j/localsaveCategoryList.size())*100;
                            publishProgress((int)(totalpercentage));
                            Log.d("saveCat",category.getProductsubgroupname());
                            // Each category's products are saved right after it, but progress
                            // counts categories only.
                            for (Product product:category.getProducts()
                                    ) {
                                DatabaseUtil.getInstance().saveProduct(product);
                                Log.i("saveProd",product.getProductname());

                            }
                        }
                        Log.d("dataRealm","saved Successfully");
                        // After the whole batch the shared DatabaseUtil instance is cleared, then
                        // the employee download is chained so it starts only after categories are
                        // stored.
                        DatabaseUtil.clearInstance();
                        new DownloadEmpTask().execute("T");
                    }
                }

                @Override
                public void onFailure(Throwable throwable, String errorResponse) {
                    // the download stops here: say so on the screen
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mProgressBar.setVisibility(View.GONE);
                            mTextView.setVisibility(View.GONE);
                            CommonUtils.alert(SignupActivity.this, getString(R.string.serverconnection), getString(R.string.serverfailed));
                        }
                    });
                }
            });
            // Constant value, returned without waiting for or checking the callback's outcome.
            return "sss";
        }
        /* updating progress bar value */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Each published percent is shown both as label text and as the bar value.
            mTextView.setText("Loading Category Demo,Pls Wait .."+progress[0]+" %");
            mProgressBar.setProgress((int)progress[0]);
            Log.d("DataPercentagae",""+progress[0]);
            // Only exactly 100 hides the views and shows the toast, which happens when the last
            // category has been stored.
            if(progress[0]==100){
                Log.d("DataPercentagae","100000000%%");
                Toast.makeText(context, "download completed",Toast.LENGTH_LONG).show();
                mProgressBar.setVisibility(View.GONE);
                mTextView.setVisibility(View.GONE);
                DatabaseUtil.clearInstance();
            }
        }

        @Override
        protected void onPostExecute(String pages) {
            super.onPostExecute(pages);
            Log.d("positEXXXX",pages+"....................");
            // Always true, since doInBackground returns only this constant.
            if(pages.equals("sss")){
                Toast.makeText(context, "posteecucueue completed",Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Turns each downloaded Employee into a local User and saves it; unlike the category task it
     * has no progress display.
     */
    private class DownloadEmpTask extends AsyncTask<String, Integer, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params)

        {

            ServiceManager.empList(context, new ServiceResponseListener<EmployeeResponse>() {
                @Override
                public void onSuccess(EmployeeResponse response) {
                    // A null or empty list saves nothing and leaves DatabaseUtil uncleared.
                    if(response!=null && response.getEmployeeList().size()>0) {
                        Log.i("************TotalEmp", response.getEmployeeList().size()+" xxx");
                        for (Employee employee : response.getEmployeeList()
                                ) {
                            User user = new User();
                            user.setUserid(employee.getUserid());
                            // The stored user name is the employee's userid, not a separate
                            // display name.
                            user.setName(employee.getUserid());
                            user.setPassword(employee.getPasssword());
                            user.setRole(employee.getRole());
                            Log.i("employee:>>", employee.getUserid() + "," + employee.getRole());
                            DatabaseUtil.getInstance().saveEmp(user);

                        }
                        // Cleared once after all employees are saved, matching the category task.
                        DatabaseUtil.clearInstance();
                    }

                }

                // A failure is ignored: no message is shown and nothing is saved.
                @Override
                public void onFailure(Throwable throwable, String errorResponse) {

                }
            });
            // Constant value, returned without regard to whether the callback succeeded.
            return "success";
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
        }
    }



}
