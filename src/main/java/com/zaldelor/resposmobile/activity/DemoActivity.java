/*
 * A login screen that, when created, starts a background download of categories and products from
 * the service and stores them, then downloads employees and stores each one as a user. The role
 * buttons fill the name and password fields with the user that BackOfficeBo returns for that role.
 * The login button looks up the typed PIN through DatabaseUtil, records the matching user as the
 * current employee and opens a screen chosen by the user's role string. CategoryDownloadTask shows
 * the progress bar and text, and hides them when progress reaches 100 or the category request
 * fails. DownloadEmpTask is started only from the category success callback, after every category
 * and its products have been saved.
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
import com.zaldelor.resposmobile.bo.CategoryBo;
import com.zaldelor.resposmobile.utils.CommonUtils;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import java.util.List;

public class DemoActivity extends AppCompatActivity implements View.OnClickListener {

    private Button cashierBtn,loginButton,supervisorBtn,adminBtn;
    private Activity activity;
    private Context context;
    private EditText passwordET,userNameET;

    private TextView mTextView;

    // Declare a ProgressBar variable
    private ProgressBar mProgressBar;

    // Declare a RelativeLayout object
    private RelativeLayout prgressBardialog;

    private LinearLayout progreeLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);

        userNameET = (EditText) findViewById(R.id.userNameEditText);
        passwordET = (EditText) findViewById(R.id.passwordEditText);
        Log.d("DEMOACTIVITY", "OnCreate Method Called");

        activity = this;
        // The application context is used for the service calls, the toasts and the intents.
        context = getApplicationContext();

        cashierBtn = findViewById(R.id.cashier);
        loginButton= findViewById(R.id.loginButton);
        loginButton.setOnClickListener(this);
        cashierBtn.setOnClickListener(this);
        adminBtn = findViewById(R.id.admin);
        adminBtn.setOnClickListener(this);
        supervisorBtn = findViewById(R.id.supervisor);
        supervisorBtn.setOnClickListener(this);

        progreeLL=findViewById(R.id.progressText);


        // Initialize the progress text
        mTextView=(TextView)findViewById(R.id.tv);

        // Inialize the progres bar
        mProgressBar=(ProgressBar)findViewById(R.id.pb);

        // The download runs on every onCreate, so it runs again if the activity is recreated.
        getCategories(context);

    }

    @Override
    public void onClick(View view) {
        Log.d("onclickview", "onclick viewd");
        switch (view.getId()){

            // The role buttons only prefill the fields; nothing is checked until the login button
            // is pressed.
            case R.id.cashier:
                dataSetup("Cashier");
                break;

            case R.id.admin:
                dataSetup("Admin");
                break;
            case R.id.supervisor:
                dataSetup("Supervisor");
                break;
            case R.id.loginButton:
                loginValidation();
                break;

        }


    }
    /**
     * Only the password field is read, as a PIN; the user name field plays no part in the lookup.
     * If no user matches, the field shows an error and the screen stays open.
     */
    void loginValidation(){
        String password=passwordET.getText().toString();
          User u= DatabaseUtil.getInstance().getUserByPin(password);
        if (u == null) {
            passwordET.setError("Invalid PIN");
            passwordET.requestFocus();
            return;
        }
        CommonUtils.setCurrentEmployee(u);

        // Manager and Supervisor open ReportsActivity without finish(), so Back returns here;
        // Cashier and Admin finish this screen. Any other role string opens
        // RestarantSettingActivity and also finishes.
        switch (u.getRole().toString()) {
            case "Manager":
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
            case "Supervisor":
                startActivity(new Intent(context, ReportsActivity.class));
                break;
            default:

                startActivity(new Intent(context, RestarantSettingActivity.class));
                finish();
                break;

        }
    }

    /**
     * Any exception, for example when no user exists for the role, is only printed. The fields
     * then keep their previous text.
     */
    public void dataSetup(String role){

        try {
            BackOfficeBo backOfficeBo =new BackOfficeBo();
            User user = backOfficeBo.getUserByRole(role);
            userNameET.setText(user.getName());
            passwordET.setText(user.getPassword());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * From the service api to get category,products data list
     * @param context
     */
    public void getCategories(final Context context) {
       Log.i("startCategory>>>","cateDownload>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        new CategoryDownloadTask().execute("T");
    }

    /**
     * Reports progress as a percentage of categories saved. Errors from the service reach the
     * screen through the failure callback, not through onPostExecute.
     */
    private class CategoryDownloadTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Set the progressBar and textview visibility VISIBLE
            mProgressBar.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);

        }

        protected String doInBackground(String... sUrl) {

            // Shows 1% before the request is made, so the bar is not empty while waiting.
            publishProgress(1);

            ServiceManager.categorylist(context, new ServiceResponseListener<CategoryResponse>() {
                @Override
                public void onSuccess(CategoryResponse obj) {

                    // With a null or empty list nothing is saved and the employee download is
                    // never started.
                    if (obj != null && obj.getCategoryList().size() > 0) {

                        List<Categorys> catList = obj.getCategoryList();
                        Log.i("catggg", "" + catList);
                        catList.size();
                        BackOfficeBo backOfficeBo = new BackOfficeBo();
                        // BackOfficeBo converts the service's Categorys entries into Category
                        // objects that carry their products.
                        List<Category> categoryList = backOfficeBo.formatsaveCategorys(catList);

                        Log.i("cat>>>", categoryList.size() + "xxxxxx");
                        int totalSize=categoryList.size();
                        int i=0;
                        CategoryBo categoryBo = new CategoryBo();
                        for (Category category : categoryList) {
                            categoryBo.saveCategory(category);
                            i++;
                            // Progress is reported after each category is saved and before its
                            // products are saved. For example, with 3 categories the values are
                            // (int) 33.3 = 33, then 66, then 100. This means 100 is published
                            // before the last category's products are written.
                            publishProgress((int) ((i / (float) totalSize) * 100));
                           Log.d("saveCat",category.getProductsubgroupname());
                            for (Product product: category.getProducts()) {
                                categoryBo.saveProduct(product);
                                Log.i("saveProd",product.getProductname());
                            }
                        }
                        Log.d("dataRealm", "saved Successfully");


                        // The employee download is chained here so that it only starts after the
                        // categories and products have been saved successfully.
                        new DownloadEmpTask().execute("T");
                    }
                }

                @Override
                public void onFailure(Throwable error, String content) {

                    Log.e("onFailure", String.valueOf(content));
                    // the download stops here: say so on the screen
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mProgressBar.setVisibility(View.GONE);
                            mTextView.setVisibility(View.GONE);
                            CommonUtils.alert(DemoActivity.this, getString(R.string.serverconnection), getString(R.string.serverfailed));
                        }
                    });
                }
            });
            // The return value does not reflect the request's outcome; "finished" is returned as
            // soon as categorylist returns.
            return "finished";
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Update the progress bar
            mTextView.setText("Loading Category Demo,Pls Wait .." + progress[0] + " %");
            mProgressBar.setProgress(progress[0]);
            Log.d("DataPercentagae",""+progress[0]);
            // At 100% the toast is shown and the progress views are hidden. This is the only place
            // where they are hidden on success.
            if(progress[0]==100){
                Log.d("DataPercentagae","100000000%%");
                Toast.makeText(context, "download completed", Toast.LENGTH_LONG).show();
                mProgressBar.setVisibility(View.GONE);
                mTextView.setVisibility(View.GONE);
            }
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.d("EMP",s+"....................");

            // This is always true, because doInBackground only ever returns "finished".
            if(s.equals("finished")){
                Toast.makeText(context, "posteecucueue completed", Toast.LENGTH_LONG).show();
            }
        }

}
    /**
     * Converts each downloaded Employee into a User and saves it through CategoryBo. A failed
     * request is ignored and nothing is shown to the user.
     */
    private class DownloadEmpTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    @Override
    protected String doInBackground(String... sUrl) {

        ServiceManager.empList(context, new ServiceResponseListener<EmployeeResponse>() {
            @Override
            public void onSuccess(EmployeeResponse obj) {

                if (obj != null && obj.getEmployeeList().size() > 0) {

                    Log.i("************TotalEmp",obj.getEmployeeList().size()+" xxx");
                        CategoryBo categoryBo=new CategoryBo();
                    for (Employee emp: obj.getEmployeeList()) {
                        User user=new User();
                        user.setUserid(emp.getUserid());
                        // The name is taken from the user id, so the name and the id of a
                        // downloaded user are the same text.
                        user.setName(emp.getUserid());
                        user.setPassword(emp.getPasssword());
                        user.setRole(emp.getRole());
                      Log.i("employee:>>",emp.getUserid()+","+emp.getRole());
                        categoryBo.saveUser(user);
                    }

                }
            }
            @Override
            public void onFailure(Throwable error, String content) {
            }
        });
        return "success";
    }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

        }
    }




}
