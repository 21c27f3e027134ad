/*
 * Saves a category list to the local store off the main thread, then shows the product images and
 * a success dialog. saveLocalDb starts the task, and the task's constructor stores the Activity in
 * the static activity field. doInBackground passes the list to BackOfficeBo. onPostExecute fills
 * SettingActivity.imageRecyclerview with an ImageLoadtoCache adapter over Itemhelper's image list,
 * then posts a delayed message to splashHandler. The handler hides that list and shows an alert
 * whose button opens SpinnerLoginActivity.
 */
package com.zaldelor.resposmobile.sqllite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.SettingActivity;
import com.zaldelor.resposmobile.activity.SpinnerLoginActivity;
import com.zaldelor.resposmobile.adapter.ImageLoadtoCache;
import com.zaldelor.resposmobile.beans.category.Categorys;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.utils.CommonConstant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AsyncrnousClass {

	public AsyncrnousClass() {
	}
	/**
	 * Set by each task's constructor and read later by splashHandler and onPostExecute, so a newer
	 * task replaces it.
	 */
	public static Activity activity;
	public static final Handler splashHandler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			super.handleMessage(msg);
			// Any failure, such as a null recycler view or activity, is printed and the alert is
			// skipped.
			try{
				SettingActivity.imageRecyclerview.setVisibility(View.GONE);
				alert(activity,"Success !!",activity.getString(R.string.settingupdatedsucess),true);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	};
	public static void saveLocalDb(final Activity activity, List<Categorys> listCategory) {
		new AsyncTaskRunnerEAddPayments(activity,listCategory).execute();
	}
	private static class AsyncTaskRunnerEAddPayments extends AsyncTask<String, String,String> {
			private List<Categorys> listCategory;
		Itemhelper itemhelper;
		Categoryhelper categoryhelper;
		/**
		 * The helpers are built here with the activity; itemhelper is read later in onPostExecute.
		 */
		AsyncTaskRunnerEAddPayments( Activity activity ,
				List<Categorys> listCategory){
			this.listCategory =listCategory;
			AsyncrnousClass.activity =activity;
			itemhelper   = 	new Itemhelper(activity);
			categoryhelper   = 	new Categoryhelper(activity);
		}

		@Override
		protected String doInBackground(String... params) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
			Date date = new Date();
			formatter.format(date);
			Log.i("totalCat",listCategory.size()+" ciybts");
			BackOfficeBo db = new BackOfficeBo();
			db.saveCategorys(listCategory);
			Log.d("dataStoreRealm","data stored in sqlite realm");

			return "";
		}
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onProgressUpdate(String... text) {

		}
		@Override
		protected void onPostExecute(String result) {
			Log.e("SharePrefrences Saved:", result);
			List<String> listImageUrl = itemhelper.getAllProductImageList();
			ImageLoadtoCache cacheClean=new ImageLoadtoCache(AsyncrnousClass.activity,listImageUrl);

			SettingActivity.imageRecyclerview.setLayoutManager(new GridLayoutManager(
					AsyncrnousClass.activity,10));
			SettingActivity.imageRecyclerview.setHasFixedSize(true);
			SettingActivity.imageRecyclerview.setAdapter(cacheClean);
			// The success alert is timed by CommonConstant.IMAGELOADING_DELAY, not by any
			// image-loading callback.
			afterImageLoadingSuccess();
			activity.setResult(Activity.RESULT_OK);
		
		}



		
	}
	/**
	 * The handler ignores msg.what, so any message sent to splashHandler runs the hide-and-alert
	 * path.
	 */
	public static void afterImageLoadingSuccess(){
		Message msg = new Message();
		msg.what = 0;
		splashHandler.sendMessageDelayed(msg, CommonConstant.IMAGELOADING_DELAY);	
	}
	/**
	 * Shows a dialog from the alert_setting layout that touches outside do not close. When
	 * startNextActivity is true, the button sets RESULT_OK, opens SpinnerLoginActivity and
	 * finishes the activity before dismissing; otherwise it only dismisses.
	 */
	public static void alert(final Activity activity,String header,String msg, final boolean startNextActivity){
			 final Dialog dialog = new Dialog(activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			 dialog.setContentView(R.layout.alert_setting);
			dialog.setCanceledOnTouchOutside(false);
			TextView alertTitleTv=(TextView)dialog.findViewById(R.id.alertTitleTv);
			alertTitleTv.setText(header);
			
			TextView alertTv=(TextView)dialog.findViewById(R.id.alertTv);
			alertTv.setText(msg);
			
			TextView btnYes=(TextView)dialog.findViewById(R.id.alertYesButton);
			dialog.show();
			
			btnYes.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(startNextActivity){
						activity.setResult(Activity.RESULT_OK);
						activity.startActivity(new Intent(activity,SpinnerLoginActivity.class));
						activity.finish();
						dialog.dismiss();
					}else{
						dialog.dismiss();
					}
				}
			});

	}
	/**
	 * Same layout and setup as the Activity version, but its button only dismisses the dialog.
	 */
	public static void alert(Context context,String header,String msg){
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert_setting);
		dialog.setCanceledOnTouchOutside(false);
		TextView alertTitleTv=(TextView)dialog.findViewById(R.id.alertTitleTv);
		alertTitleTv.setText(header);

		TextView alertTv=(TextView)dialog.findViewById(R.id.alertTv);
		alertTv.setText(msg);

		TextView btnYes=(TextView)dialog.findViewById(R.id.alertYesButton);
		dialog.show();

		btnYes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					dialog.dismiss();

			}
		});

	}
}
