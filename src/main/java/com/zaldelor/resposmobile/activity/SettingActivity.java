/*
 * Configures the server address and loads the menu data from that server. onCreate reads the saved
 * Setting from SQLite and applies its address to ApiConstants.SERVER_URL and the address field.
 * Submitting a non-empty address replaces the global address and the stored Setting, then
 * getCategories downloads the categories. Each category and its products are stored through
 * DatabaseUtil, and a progress overlay is shown while this runs. The options menu can close the
 * screen or reset several fields to default text.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.api.listener.ServiceResponseListener;
import com.zaldelor.resposmobile.api.manager.ServiceManager;
import com.zaldelor.resposmobile.beans.Setting;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.category.CategoryResponse;
import com.zaldelor.resposmobile.beans.category.Categorys;
import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.sharepref.SharedPreferenceManager;
import com.zaldelor.resposmobile.sqllite.AsyncrnousClass;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.toolbar.widget.DeviceManager;
import com.zaldelor.resposmobile.utils.ApiConstants;
import com.zaldelor.resposmobile.utils.CommonUtils;
import com.zaldelor.resposmobile.utils.DatabaseUtil;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.List;

public class SettingActivity extends AppCompatActivity
{

    /**
     * Of these, the submit path reads only ipAddressET. The defaults menu item fills terminal, tax
     * and seat fields, and the restaurant fields are only bound.
     */
    private EditText terminalNameET,  ipAddressET, taxpercentageET,loadviewseatET,restNameET,restcontactET,restOwnerNameET,restquotetET;
    private Button submitBtn;
    private CheckBox launguageCB;
    private Activity activity;
    /**
     * Static, so it is shared by every instance and stays set beyond one activity's lifetime.
     */
    public static RecyclerView imageRecyclerview;
    public static RelativeLayout prgressBardialog;
    private SqlliteHelper sqlliteHelper;
    /**
     * Loaded once in onCreate to restore the address. The submit handler reads the setting again
     * into its own local variable.
     */
    Setting settingold;


    /**
     * Set true when a saved setting exists or defaults are chosen. It is used to tick the language
     * box in the defaults handler.
     */
    private boolean check = false;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = this;
        sqlliteHelper = new SqlliteHelper(activity);
        setContentView(R.layout.activity_setting);
        // These static fields are overwritten by each new instance, so they point at the views of
        // the latest screen created.
        prgressBardialog = (RelativeLayout) findViewById(R.id.relativeLayoutProgressbar);
        imageRecyclerview = (RecyclerView) findViewById(R.id.imageRecyclerview);
        terminalNameET = (EditText) findViewById(R.id.terminalNameET);
        taxpercentageET = (EditText) findViewById(R.id.taxpercentageET);
        ipAddressET = (EditText) findViewById(R.id.ipAddressET);
        loadviewseatET = (EditText) findViewById(R.id.loadviewseatET);
        restNameET = (EditText) findViewById(R.id.restNameET);
        restcontactET = (EditText) findViewById(R.id.restcontactET);
        restOwnerNameET = (EditText) findViewById(R.id.restOwnerNameET);
        restquotetET = (EditText) findViewById(R.id.restquotetET);
        // Null when no setting has been stored yet, in which case the address field keeps its
        // layout default.
        settingold=sqlliteHelper.getSetting();
        launguageCB = (CheckBox) findViewById(R.id.launguageCB);
        submitBtn = (Button) findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(validation()){
                    // The global server address is replaced with the entered text before the
                    // category download starts.
                    ApiConstants.SERVER_URL=ipAddressET.getText().toString();
                    Setting setting=new Setting();
                    setting.setIpAddress(ipAddressET.getText().toString());
                    // Replaces the stored setting: any existing row is deleted before the new one,
                    // holding only the address, is added.
                    Setting settingold=sqlliteHelper.getSetting();
                    if (settingold!=null){
                        sqlliteHelper.deleteSetting(settingold);
                    }
                    sqlliteHelper.addSetting(setting);
                    getCategories(activity);
                }else{
                    // Shown along with the field error that validation() sets when the address is
                    // empty.
                    AsyncrnousClass.alert(activity,getString(R.string.alerttitle),"Please Enter All Feilds");
                }

            }
        });


        // Restores the saved address into the global constant and the field at startup, so
        // requests use it without resubmitting.
        if (settingold!=null){
            ApiConstants.SERVER_URL=settingold.getIpAddress();
            check=true;
            ipAddressET.setText(settingold.getIpAddress());
        }
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_default, menu);
        menu.findItem(R.id.item_cancel).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                finish();
                // Returning false leaves the item unconsumed, so normal menu handling still runs
                // after the screen finishes.
                return false;
            }
        });
        menu.findItem(R.id.item_default).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                // Clears the cache and fills fields with default string resources, but nothing is
                // stored until the user submits.
                Utils.deleteCache(activity);
                check = true;
                terminalNameET.setText(getString(R.string.terminalname));
                taxpercentageET.setText(getString(R.string.taxpercentage));
                ipAddressET.setText(getString(R.string.ipaddress));
                launguageCB.setChecked(check);
                loadviewseatET.setText(getString(R.string.loadseat));
                return false;
            }
        });
        return true;
    }





    /**
     * Shows the progress overlay, then either alerts when offline or fetches the category list.
     * Each branch hides the overlay again, including a successful response that is null or empty.
     */
    public void getCategories(Context context){
        // The overlay is shown first, and each branch below hides it again before showing an
        // alert.
        prgressBardialog.setVisibility(View.VISIBLE);
        if(DeviceManager.isDeviceOffline(context)){
            prgressBardialog.setVisibility(View.GONE);
            CommonUtils.alert(activity,getString(R.string.dataconnection),getString(R.string.pleasecheckinternet));

        }else{
            ServiceManager.categorylist(context, new ServiceResponseListener<CategoryResponse>()
            {
                @Override
                public void onSuccess(CategoryResponse response)
                {
                    // A null response or an empty category list takes the failure path and shows
                    // the server-failed alert.
                    if (response != null && response.getCategoryList().size() > 0)
                    {
                        Log.d("Response", "Menu Details server Sucess" + response.toString());
                        List<Categorys> categorysList = response.getCategoryList();
                        // The invoice id preference is written from a string resource each time a
                        // download succeeds.
                        SharedPreferenceManager.savePreferences(activity, "invoiceId", getString(R.string.invoiseid));
                        imageRecyclerview.setVisibility(View.VISIBLE);
                        BackOfficeBo backOfficeBo = new BackOfficeBo();
                        // BackOfficeBo converts the server categories into Category objects that
                        // carry their products. The loop stores each category, then each of its
                        // products in order.
                        List<Category> categoryList = backOfficeBo.formatsaveCategorys(categorysList);
                        Log.i("cat>>>", categoryList.size()+"xxxxxx");
                        for (Category category : categoryList) {
                            DatabaseUtil.getInstance().storeCategory(category);
                            Log.i("products",category.getProductsubgroupname()+";;;"+category.getProducts());
                            Log.i("saveCat",category.getProductsubgroupname());
                            for (Product product : category.getProducts()) {
                                DatabaseUtil.getInstance().saveProduct(product);
                                Log.i("saveProd",product.getProductname());
                            }
                        }
                        Log.d("dataRealm", "saved Successfully");
                        prgressBardialog.setVisibility(View.GONE);
                        CommonUtils.alert(activity, getString(R.string.serverconnection), "Data Load Successfully");
                    }
                    else
                    {
                        prgressBardialog.setVisibility(View.GONE);
                        CommonUtils.alert(activity,getString(R.string.serverconnection),getString(R.string.serverfailed));
                    }
                }

                @Override
                public void onFailure(Throwable error, String content)
                {
                    prgressBardialog.setVisibility(View.GONE);
                    Log.d("Response", "Menu Details server Failed" + content);
                    CommonUtils.alert(activity,getString(R.string.serverconnection),getString(R.string.serverfailed));

                }
            });
        }

    }

    @Override
    public void onBackPressed()
    {
        finish();
    }


    /**
     * Only the address is required; when it is empty the field gets focus and an error, and false
     * is returned.
     */
    boolean validation(){
        if(TextUtils.isEmpty(ipAddressET.getText().toString())){
            ipAddressET.requestFocus();
            ipAddressET.setError("Please enter tax ip address");
        }
        else{
            return true;
        }
        return false;
    }
}
