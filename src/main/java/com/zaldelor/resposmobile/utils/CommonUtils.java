/*
 * Static helpers that build the app's modal dialogs, plus two small session and settings helpers.
 * Each dialog method inflates a layout, pre-fills it from stored data (shared preferences or the
 * SQLite helpers), then wires buttons whose listeners write changes back and dismiss. The remark
 * and guest dialogs key their database work on the global CommonConstant.ORDERNO. The quantity and
 * guest dialogs share the static enterednumber digit buffer, which each resets when it opens.
 * Deletions and guest changes are announced to other screens through
 * BroadcastReciever.SEND_BROADCAST_ORDERITEM with a tag string.
 */
package com.zaldelor.resposmobile.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldelor.resposmobile.BroadcastReciever;
import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.adapter.GuestNumberPadAdapter;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.beans.setting.Employee;
import com.zaldelor.resposmobile.beans.setting.OrderNumber;
import com.zaldelor.resposmobile.beans.setting.RestaurantSetting;
import com.zaldelor.resposmobile.fragments.OrderedFragment;
import com.zaldelor.resposmobile.sharepref.SharedPreferenceManager;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.OrderItemTempHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Holds no instance state except the shared enterednumber buffer; every helper is static and takes
 * the Activity or Context it draws into.
 */
public class CommonUtils {

    /**
     * Builds a fresh list on every call with four fixed title and subtitle pairs, in the order the
     * settings screen will show them.
     */
    public static List<RestaurantSetting> getSettingList() {
        List<RestaurantSetting> restaurantSettingList = new ArrayList<>();
        restaurantSettingList.add(new RestaurantSetting("Company Setup", "Update Company details"));
        restaurantSettingList.add(new RestaurantSetting("Category", "Add/delete and update Category"));
        restaurantSettingList.add(new RestaurantSetting("Items", "Add/delete and update Items"));
        restaurantSettingList.add(new RestaurantSetting("Employee", "Add/delete and update Employee"));
        return restaurantSettingList;
    }

    /** Makes the signed-in user the current employee, whom the order and report screens read. */
    public static void setCurrentEmployee(User user) {
        // Only the name and role are copied from the User; no other Employee field is set here.
        Employee currentEmployee = new Employee();
        currentEmployee.setEmpname(user.getName());
        currentEmployee.setEmprole(user.getRole());
        CommonConstant.CurrentEmployee = currentEmployee;
    }


    /**
     * When flag is true, the OK button ends the activity with RESULT_OK, so a caller that started
     * it for a result sees success; when false, OK only closes the dialog.
     */
    public static  void alert(final Activity activity, String title, String alertMsg, final boolean flag) {
        final Dialog dialog = new Dialog(activity);
        // Android requires the no-title feature to be requested before setContentView, so this
        // order must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_setting);
        dialog.setCanceledOnTouchOutside(false);
        TextView licenseeStatus = dialog.findViewById(R.id.alertTitleTv);
        licenseeStatus.setText(title);
        TextView messageTextView = dialog.findViewById(R.id.alertTv);
        messageTextView.setText(alertMsg);
        final TextView alertYesBtn = dialog.findViewById(R.id.alertYesButton);
        dialog.show();
        alertYesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    // The dialog is dismissed as well, so it does not outlive the finished
                    // activity's window.
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same layout as the flagged variant, but OK only dismisses. The ordernumber and addRemark
     * helpers use this overload for their success messages.
     */
    public static  void alert(final Context activity, String title, String alertMsg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_setting);
        dialog.setCanceledOnTouchOutside(false);
        TextView licenseeStatus = dialog.findViewById(R.id.alertTitleTv);
        licenseeStatus.setText(title);
        TextView messageTextView = dialog.findViewById(R.id.alertTv);
        messageTextView.setText(alertMsg);
        final TextView alertYesBtn = dialog.findViewById(R.id.alertYesButton);
        dialog.show();
        alertYesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
    }

    /**
     * Edits the order number series stored under the preference key "ordernumber". The middle part
     * is required; the prefix and suffix are optional. The saved full number is prefix + middle +
     * suffix.
     */
    public static void ordernumber(final Activity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_ordernumber, null);
        dialogBuilder.setView(dialogView);
        TextView alertTitle = dialogView.findViewById(R.id.alertTitleTV);
        alertTitle.setText("Add Order Number Series");
        final EditText prefixeditText = dialogView.findViewById(R.id.prefixeditText);
        final EditText suffixediitext = dialogView.findViewById(R.id.suffixediitext);
        final EditText middeledittext = dialogView.findViewById(R.id.middeledittext);
        // Null means nothing has been stored yet, so the fields start empty on the first open.
        OrderNumber orderNumber= (OrderNumber)SharedPreferenceManager.getPreferenceObject(activity,"ordernumber");
        // Each stored part is copied only when non-empty, leaving the field's layout default
        // otherwise.
        if (orderNumber != null) {
            if (!TextUtils.isEmpty(orderNumber.getPreffix())) {
                prefixeditText.setText(orderNumber.getPreffix());
            }
            if (!TextUtils.isEmpty(orderNumber.getSuffix())) {
                suffixediitext.setText(orderNumber.getSuffix());

            }
            if (!TextUtils.isEmpty(orderNumber.getMiddle())) {
                middeledittext.setText( orderNumber.getMiddle());

            }

        }
        Button cancelButton = dialogView.findViewById(R.id.cancelBtn);
        Button saveButton = dialogView.findViewById(R.id.saveBtn);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // A new object is built on every save, so a prefix or suffix the user cleared
                    // is dropped rather than kept from the earlier series.
                    OrderNumber orderNumber=new OrderNumber();
                if (!TextUtils.isEmpty(middeledittext.getText().toString())) {
                    String ordernumber="";
                    String prefix="";
                    String suffix="";
                    orderNumber.setMiddle(middeledittext.getText().toString());
                    if (! TextUtils.isEmpty(prefixeditText.getText().toString())){
                        orderNumber.setPreffix(prefixeditText.getText().toString());
                        prefix=prefixeditText.getText().toString();
                    }
                    if (! TextUtils.isEmpty(suffixediitext.getText().toString())){
                        suffix=suffixediitext.getText().toString();
                        orderNumber.setSuffix(suffixediitext.getText().toString());
                    }
                   // Missing parts contribute "", for example prefix "A", middle "100", no suffix
                   // gives "A100".
                   ordernumber=prefix+ middeledittext.getText().toString()+suffix;
                    orderNumber.setOrdernumber(ordernumber);
                 // The whole object replaces the previous preference value under the same key.
                 SharedPreferenceManager.setPreferenceObject(activity,"ordernumber",orderNumber);
                    // save order number
                    alert(activity,activity.getString(R.string.alert),"Order Number Save Sucessfull");
                    alertDialog.dismiss();
                } else {
                    // An empty middle keeps the dialog open and marks the field with an error
                    // instead of saving.
                    middeledittext.setError(activity.getString(R.string.entermiddleordernumber));
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }



    /**
     * Shows and edits the remark of the current order held in the temporary order-item table. The
     * lookup and the update both use CommonConstant.ORDERNO.
     */
    public static void addRemark(final Activity activity, final OrderItemTempHelper orderItemHelper, String orderno) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_order_reamrk, null);
        dialogBuilder.setView(dialogView);
        TextView alertTitle = dialogView.findViewById(R.id.alertTitleTV);
        alertTitle.setText("Add Remark");
        String orderremark= orderItemHelper.getorderreamrk(CommonConstant.ORDERNO);
        final EditText addreamrkET = dialogView.findViewById(R.id.addreamrkET);
        // Only a non-empty stored remark is filled in, so the field shows its layout default
        // otherwise.
        if (!TextUtils.isEmpty(orderremark)) {
            addreamrkET.setText(orderremark);
        }
        Button cancelButton = dialogView.findViewById(R.id.cancelBtn);
        Button saveButton = dialogView.findViewById(R.id.saveBtn);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected with a field error, so this dialog cannot blank out an
                // existing remark.
                if (!TextUtils.isEmpty(addreamrkET.getText().toString())) {
                 //save remark
                    orderItemHelper.updateOrderremark(addreamrkET.getText().toString(),CommonConstant.ORDERNO);
                    alert(activity,activity.getString(R.string.alert),"Remark Save Sucessfull");
                    alertDialog.dismiss();
                } else {
                    addreamrkET.setError(activity.getString(R.string.enterreamrk));
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }


    /**
     * Asks for confirmation before removing one item through OrderItemHelper. No only closes; Yes
     * deletes, notifies listeners and closes.
     */
    public static void removeOnClick(final Activity activity, final Orderitem orderitem, final OrderItemHelper orderItemHelper) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_delete_cartlist_layout);
        TextView messageTextView = dialog.findViewById(R.id.alertCommentTextView);
        TextView deletetitle = dialog.findViewById(R.id.texttitle);
        deletetitle.setText("Delete");
        Button alertNOBtn = dialog.findViewById(R.id.alertNoButton);
        Button alertYesBtn = dialog.findViewById(R.id.alertYesButton);
        // The message is the localized confirmation text followed by the item name in single
        // quotes.
        messageTextView.setText(activity.getString(R.string.confirmtodelete) +"'"+ orderitem.getItemName()+"'");
        dialog.show();
        alertNOBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        alertYesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is deleted before the broadcast, so receivers that reload from the
                // database already see it gone.
                orderItemHelper.deleteOrderitem(orderitem);
                BroadcastReciever.SEND_BROADCAST_ORDERITEM(activity,"Delete");
                dialog.dismiss();
            }
        });

    }


    /**
     * Holds the digits typed on the number pad, separately from the text field. The plus and minus
     * buttons change only the field. So with 3 shown, pressing plus shows 4, then typing 2 shows
     * "2", because the buffer was still empty.
     */
    public static  String enterednumber="";
    /**
     * Edits one item's quantity in either direction using the number pad and the plus and minus
     * buttons. Enter writes the quantity and the recomputed line total back through
     * OrderItemTempHelper.
     */
    public static void reduceQuantity(final Activity activity, final Orderitem orderitem, final OrderItemTempHelper orderItemTempHelper, String oerderNumber) {
        // Resetting here discards digits left over from an earlier pad dialog that shares this
        // buffer.
        enterednumber="";
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_quantity_layout);
        dialog.setCanceledOnTouchOutside(false);
        final EditText editText = (dialog.findViewById(R.id.quatityCountEditext));
       // The field shows the current quantity, but the buffer starts empty, so the first digit
       // typed replaces the shown value instead of extending it.
       editText.setText(String.valueOf(orderitem.getOrderQty()));
        Button cancelButton = dialog.findViewById(R.id.cancelBtn);
        TextView quantityReduce = (dialog.findViewById(R.id.quantityReduce));
        TextView quantityIncrement = (dialog.findViewById(R.id.quantityIncrement));
        // The key labels come from a resource array. The switch below treats "Clear", "Enter" and
        // "back" as commands and any other label as a digit to append.
        List<String> arrayList = Arrays.asList(activity.getResources().getStringArray(R.array.disnumber));
        final RecyclerView recyclerView =  dialog.findViewById(R.id.numberRecycler);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        GuestNumberPadAdapter pin = new GuestNumberPadAdapter(activity, arrayList, new OrderedFragment.NumberClick() {
            @Override
            public void numberClick(String text) {
                switch (text) {
                    case "Clear":
                        enterednumber = CommonConstant.EMPTY;
                        editText.setText(enterednumber);
                        break;

                    case "Enter":
                        if (!TextUtils.isEmpty(editText.getText().toString())) {
                            // Parsed as a long. A quantity of 0 is raised to 1, so Enter never
                            // stores zero.
                            long count=Long.parseLong(editText.getText().toString());
                            if (count==0){
                                count=1;
                            }
                            // This is the same object the caller passed in, so the caller's
                            // Orderitem is changed in place as well as in the table.
                            Orderitem orderitem_=orderitem;
                            Double total=orderitem_.getItemPrice();
                            // Locale.US fixes the decimal separator to a dot. A locale using a
                            // comma would produce text that Double.valueOf cannot parse. For
                            // example, price 2.5 and count 3 give 7.5, which is then rounded to
                            // the pattern in the decimal-format string.
                            DecimalFormat df = new DecimalFormat(activity.getString(R.string.decimalformat), new DecimalFormatSymbols(Locale.US));
                            String display = df.format(total * count);
                            orderitem_.setItemtotal(Double.valueOf(display));

                            orderitem_.setOrderQty(count);
                            orderItemTempHelper.updateOrderitem(orderitem_);
                            dialog.dismiss();
                        } else {
                            // Enter on an empty field restores "1" and keeps the dialog open, so
                            // the user must press Enter again to save.
                            editText.setText("1");
                        }
                        break;

                    case "back":
                        // The buffer is only trimmed when it has content, and the field is then
                        // reset to mirror the buffer.
                        if (!TextUtils.isEmpty(enterednumber)) {
                            enterednumber = Utils.backspace(enterednumber);
                        }
                        editText.setText(enterednumber);
                        break;

                    default:
                        // Pad entry is capped at three digits, so at most 999 can be typed.
                        // Further digits are ignored, but the field is still refreshed.
                        if (enterednumber.length() < 3) {
                            enterednumber = enterednumber + text;
                        }
                        editText.setText(enterednumber);
                }
            }
        });
        recyclerView.setAdapter(pin);
        dialog.show();

        quantityReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field counts as 1. Minus then computes 0, fails the check below, and
                // leaves "1" showing, so the value never drops below 1.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setText("1");
                }
                int count = Integer.parseInt(editText.getText().toString()) - 1;
                if (count >= 1) {
                    String quantity = String.valueOf(count);
                    editText.setText(quantity);
                }
            }
        });

        quantityIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setText("1");
                }

                // Plus has no upper bound, unlike pad entry, so repeated presses can exceed 999.
                int count = Integer.parseInt(editText.getText().toString()) + 1;
                if (count >= 0) {
                    String quantity = String.valueOf(count);
                    editText.setText(quantity);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Same pad and button layout as the quantity dialog, applied to the guest count of the current
     * order, which is read and written by CommonConstant.ORDERNO.
     */
    public static void updateGuest(final Activity activity, final OrderItemTempHelper orderItemTempHelper, String oerderNumber) {
        enterednumber="";
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_guest_layout);
        dialog.setCanceledOnTouchOutside(false);
        // The stored guest count pre-fills the field, and the shared buffer again starts empty.
        int number = orderItemTempHelper.getGuest(CommonConstant.ORDERNO);
        final EditText editText = (dialog.findViewById(R.id.quatityCountEditext));
        editText.setText(String.valueOf(number));
        Button cancelButton = dialog.findViewById(R.id.cancelBtn);
        TextView quantityReduce = (dialog.findViewById(R.id.quantityReduce));
        TextView quantityIncrement = (dialog.findViewById(R.id.quantityIncrement));
        List<String> arrayList = Arrays.asList(activity.getResources().getStringArray(R.array.disnumber));
        final RecyclerView recyclerView =  dialog.findViewById(R.id.numberRecycler);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        GuestNumberPadAdapter pin = new GuestNumberPadAdapter(activity, arrayList, new OrderedFragment.NumberClick() {
            @Override
            public void numberClick(String text) {
                switch (text) {
                    case "Clear":
                        enterednumber = CommonConstant.EMPTY;
                        editText.setText(enterednumber);
                        break;

                    case "Enter":
                        if (!TextUtils.isEmpty(editText.getText().toString())) {
                            // The value is saved as entered, including 0, since this path has no
                            // raise to 1. Listeners then get the "Guest" broadcast so they can
                            // reload.
                            orderItemTempHelper.updateOrderguest(Integer.parseInt(editText.getText().toString()), CommonConstant.ORDERNO);
                            BroadcastReciever.SEND_BROADCAST_ORDERITEM(activity,"Guest");
                            dialog.dismiss();
                        } else {
                            // Enter on an empty field restores "1" without saving, as in the
                            // quantity dialog.
                            editText.setText("1");
                        }
                        break;

                    case "back":
                        if (!TextUtils.isEmpty(enterednumber)) {
                            enterednumber = Utils.backspace(enterednumber);
                        }
                        editText.setText(enterednumber);
                        break;

                    default:
                        // The same three-digit cap applies, so a typed guest count tops out at
                        // 999.
                        if (enterednumber.length() < 3) {
                            enterednumber = enterednumber + text;
                        }
                        editText.setText(enterednumber);
                }
            }
        });
        recyclerView.setAdapter(pin);
        dialog.show();

        quantityReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setText("1");
                }
                // Minus cannot take the count below 1. An empty field is first treated as 1, and
                // then stays at 1.
                int count = Integer.parseInt(editText.getText().toString()) - 1;
                if (count >= 1) {
                    String quantity = String.valueOf(count);
                    editText.setText(quantity);
                }
            }
        });

        quantityIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setText("1");
                }

                // Plus always writes the increased value back to the field, with no upper limit.
                int count = Integer.parseInt(editText.getText().toString()) + 1;
                if (count >= 0) {
                    String quantity = String.valueOf(count);
                    editText.setText(quantity);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


}
