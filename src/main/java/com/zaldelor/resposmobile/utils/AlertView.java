package com.zaldelor.resposmobile.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * this class is used for showing the alert and error alerts.
 */
public class AlertView {

    /**
     * it shows the error alert.
     *
     * @param message
     * @param context
     */
    public static void showError(String message, Context context) {
        showAlert("Error", message, context);
    }

    /**
     * it shows the alert.
     *
     * @param message
     * @param context
     */
    public static void showAlert(String message, Context context) {
        showAlert("Alert", message, context);
    }

    /**
     * it shows the alert which is overloaded.
     *
     * @param title
     * @param message
     * @param context
     */
    public static void showAlert(String title, String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new EmptyListener());
        AlertDialog alert = builder.create();
        alert.show();
    }
}
