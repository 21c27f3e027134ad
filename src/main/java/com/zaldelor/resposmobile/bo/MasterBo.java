/*
 * Downloads the category and product catalogue from the server and writes it to the local database
 * while a progress dialog is showing. The task opens the dialog in onPreExecute, starts the
 * request through ServiceManager in doInBackground, and leaves all saving and dismissal to the
 * response listener. On success, the server categories are converted by
 * BackOfficeBo.formatsaveCategorys, and each category and each of its products is stored. Progress
 * is reported as the percentage of categories stored.
 */
package com.zaldelor.resposmobile.bo;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zaldelor.resposmobile.api.listener.ServiceResponseListener;
import com.zaldelor.resposmobile.api.manager.ServiceManager;
import com.zaldelor.resposmobile.beans.category.Category;
import com.zaldelor.resposmobile.beans.category.CategoryResponse;
import com.zaldelor.resposmobile.beans.category.Categorys;
import com.zaldelor.resposmobile.beans.category.Product;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import java.util.List;

public class MasterBo {

    //task to download categories and products from the server and store them locally
    public static class LoadCategoryFromCloud extends AsyncTask<Void, Integer, Void> {

        /**
         * Used both to build the dialog and to start the service request, so it must be a context
         * that can show a dialog.
         */
        private Context context;
        /**
         * Created in onPreExecute and dismissed only from the listener callbacks; onPostExecute is
         * not overridden.
         */
        private ProgressDialog mProgressDialog;
        public LoadCategoryFromCloud(Context cntx) {
            this.context = cntx;
        }

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setTitle("Downloading");
            mProgressDialog.setMessage("Downloading, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // Horizontal and not indeterminate, so the percentages sent to onProgressUpdate show
            // as a 0 to 100 bar.
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Fetching categories in background thread
         * */
        @Override
        protected Void doInBackground(Void... params) {

            // Saving happens inside this listener; doInBackground itself returns null once
            // categorylist returns.
            ServiceManager.categorylist(context, new ServiceResponseListener<CategoryResponse>() {
                @Override
                public void onSuccess(CategoryResponse response1) {

                    // A null response or an empty list skips saving and only dismisses the dialog.
                    // getCategoryList itself must not return null here.
                    if (response1 != null && response1.getCategoryList().size()>0) {
                        Log.d("Response", "Menu Details server Sucess" + response1.toString());
                        List<Categorys> category=response1.getCategoryList();

                        // categorySize is the denominator for progress: with 3 categories, integer
                        // division moves the bar to 33, 66 and then 100.
                        int categorySize=category.size();

                        List<Category> catList = new BackOfficeBo().formatsaveCategorys(category);
                        Log.i("cat>>>",catList.size()+"xxxxxx");
                        int storedCount = 0;
                        for (Category cat    : catList) {
                            DatabaseUtil.getInstance().storeCategory(cat);
                            // setProgress replaces rather than adds, so the running share of
                            // stored categories is sent each time.
                            storedCount++;
                            publishProgress(storedCount * 100 / categorySize);
                            Log.i("products",cat.getProductsubgroupname()+";;;"+cat.getProducts());
                            Log.i("saveCat",cat.getProductsubgroupname());
                            for (Product product :
                                        cat.getProducts()) {
                                // Products are saved one by one after their category, so all of a
                                // category's products are written before the next category is
                                // stored.
                                DatabaseUtil.getInstance().saveProduct(product);
                                Log.i("saveProd",product.getProductname());
                            }
                        }

                        Log.d("dataRealm", "saved Successfully");
                        mProgressDialog.dismiss();
                        return ;
                    }
                    mProgressDialog.dismiss();


                }

                @Override
                public void onFailure(Throwable e, String response) {
                    // Print Logs
                    Log.d("Response", "Menu Details server Failed" + response);
                    // On failure nothing is stored, and the dialog is closed so it does not stay
                    // open.
                    mProgressDialog.dismiss();
                }
            });

            return null;
        }

        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // progress[0] holds the percentage passed to publishProgress.
            mProgressDialog.setProgress(progress[0]);
        }



    }
}
