/*
 * Tests Bluetooth bill printing. Before each test two paired printers are registered through
 * Printers, and one of them is saved as the restaurant's Bluetooth printer. bill() seeds table
 * T1's order, opens its order screen and captures the intent that the Print button starts. Each
 * test builds BluetoothPrinterActivity from that intent and reads what arrives on the device's
 * socket through Printers.Received. The second test makes the saved printer unreachable and picks
 * the other device through DeviceListActivity instead.
 */
package com.zaldelor.resposmobile.printproject;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.OrderDashBoardActivity;
import com.zaldelor.resposmobile.activity.OrderSeed;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A table order's bill printed over Bluetooth: the driver connects to the restaurant's printer, the
 * screen prints once connected and closes, and the bytes arrive at Robolectric's socket.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothPrinterActivityTest {
    /**
     * SAVED is the restaurant's printer; PICKED becomes the target only when chosen from the
     * paired list.
     */
    private static final String SAVED = "00:11:22:33:44:55";
    private static final String PICKED = "00:11:22:33:44:66";

    /**
     * The socket of the SAVED device, whose received bytes the first test reads.
     */
    private BluetoothSocket socket;

    @Before
    public void printer() throws Exception {
        Printers.bluetoothPrinter(PICKED, "Counter printer");
        socket = Printers.bluetoothPrinter(SAVED, "RT printer");
        Printers.restaurant("Bluetooth", SAVED);
    }

    @Test
    public void printsTheBillOnTheSavedPrinterAndCloses() throws Exception {
        Printers.Received received = new Printers.Received(socket);
        Activity screen = Robolectric.buildActivity(BluetoothPrinterActivity.class, bill()).setup().get();

        // 2 × 10.00 + 1 × 25.00 = 45.00, the net sale line that printed waits for.
        String bill = Printers.printed(received, "Net Sale:45.00Rs\n", screen);
        assertTrue(bill, bill.contains("Bistro") && bill.contains("Order No:40"));
        assertTrue(bill, bill.contains("2x10.00") && bill.contains("Tea") && bill.contains("20.00"));
        assertTrue(bill, bill.contains("1x25.00") && bill.contains("Cake"));
        assertTrue(bill, bill.contains("Total:45.00Rs"));
    }

    @Test
    public void printsOnThePrinterPickedFromThePairedDevices() throws Exception {
        // the saved printer cannot be reached
        socket.close();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Only PICKED is listed as bonded, so the device list shows that single entry.
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(adapter.getRemoteDevice(PICKED))));
        Activity screen = Robolectric.buildActivity(BluetoothPrinterActivity.class, bill()).setup().get();
        // the driver's connection attempt fails on its own thread
        TextView status = screen.findViewById(R.id.txtPrinerStatus);
        // Polls until the status text changes, since the failure is reported from another thread.
        Printers.waitFor(() -> "No printer connected".equals(status.getText().toString()));
        assertEquals("No printer connected", status.getText().toString());

        screen.findViewById(R.id.btn_connect_bluetooth_device).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Activity devices = Robolectric.buildActivity(DeviceListActivity.class, pick.intent).setup().get();
        ListView list = devices.findViewById(R.id.paired_devices);
        // Each list entry is the device name, a newline, then its address.
        assertEquals("Counter printer\n" + PICKED, list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        // Picking a device finishes the list screen with the choice as its result.
        assertTrue(devices.isFinishing());

        ShadowBluetoothDevice.reset();
        Printers.Received received = new Printers.Received(adapter.getRemoteDevice(PICKED)
                .createRfcommSocketToServiceRecord(java.util.UUID.randomUUID()));
        // Passing the list's result code and intent back makes the screen connect to PICKED and
        // print there.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        assertTrue(Printers.printed(received, "Net Sale:45.00Rs\n", screen).contains("Tea"));
    }

    /** Table T1's order of Tea 2 x 10.00 and Cake 1 x 25.00, from its order screen's Print button. */
    private static Intent bill() {
        // Puts a cashier on duty before the order screen is built.
        OrderSeed.cashierOnDuty();
        SqlliteHelper sqlite = new SqlliteHelper(RuntimeEnvironment.getApplication());
        // Both items are stored under order 40 for table T1, which the bill shows as "Order
        // No:40".
        OrderSeed.sqliteItem(sqlite, 40, "T1", "Tea", 2, 10);
        OrderSeed.sqliteItem(sqlite, 40, "T1", "Cake", 1, 25);
        // With PRINTERTYPE set to "Bluetooth", Print starts BluetoothPrinterActivity, as the
        // assertion below checks.
        CommonConstant.PRINTERTYPE = "Bluetooth";
        Activity table = Robolectric.buildActivity(OrderDashBoardActivity.class, new Intent().putExtra("tablename", "T1")).setup().get();
        table.findViewById(R.id.printorderbtn).performClick();
        Intent bill = shadowOf(table).getNextStartedActivity();
        assertEquals(BluetoothPrinterActivity.class.getName(), bill.getComponent().getClassName());
        return bill;
    }
}
