package com.zaldelor.resposmobile.printproject;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the printing tests start from: the restaurant's printer setting, an order of Tea 2 x 10.00
 * and Cake 1 x 25.00 (45.00), Robolectric's Bluetooth printer and the waits for what other threads do.
 */
public class Printers {

    /**
     * The restaurant row with its printer type and address, as the settings screen saves it; its
     * orders are numbered from 40.
     */
    public static void restaurant(String printertype, String address) {
        Restaurant restaurant = new Restaurant();
        restaurant.setName("Bistro");
        restaurant.setContact("555-0100");
        restaurant.setAddress("1 Main Street");
        restaurant.setCurrency("Rs");
        restaurant.setGst("NO");
        restaurant.setTable("NO");
        restaurant.setOrderno(40);
        restaurant.setPrintertype(printertype);
        restaurant.setIpaddress(address);
        new RestaurentHelper(new SqlliteHelper(RuntimeEnvironment.getApplication())).addCompany(restaurant);
    }

    public static Payment order() {
        Payment payment = new Payment();
        payment.setTodayorderno(7);
        payment.setOrderitemList(Arrays.asList(item("Tea", 2, 10), item("Cake", 1, 25)));
        payment.setSubTotal(45);
        payment.setTotal(45);
        return payment;
    }

    private static Orderitem item(String name, long qty, double price) {
        Orderitem item = new Orderitem();
        item.setBillId(7);
        item.setItemName(name);
        item.setOrderQty(qty);
        item.setItemPrice(price);
        item.setItemtotal(qty * price);
        return item;
    }

    /**
     * A paired Bluetooth printer; Robolectric hands every RFCOMM connection the socket returned
     * here until ShadowBluetoothDevice.reset().
     */
    public static BluetoothSocket bluetoothPrinter(String address, String name) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice(address)).setName(name);
        return adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(UUID.randomUUID());
    }

    /** The text received once it holds the end mark and the screen has closed. */
    public static String printed(Supplier<byte[]> received, String end, Activity screen) throws InterruptedException {
        Supplier<String> text = () -> new String(received.get(), StandardCharsets.ISO_8859_1);
        boolean done = waitFor(() -> text.get().contains(end) && screen.isFinishing());
        assertTrue("not printed: " + text.get(), done);
        return text.get();
    }

    /** Idles the main looper (for work posted from other threads) until done holds, 30 s at most. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Drains a Bluetooth socket's 1024-byte pipe while the driver writes. */
    public static class Received extends Thread implements Supplier<byte[]> {
        private final InputStream in;
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        public Received(BluetoothSocket socket) {
            in = shadowOf(socket).getOutputStreamSink();
            setDaemon(true);
            start();
        }

        @Override
        public void run() {
            byte[] buffer = new byte[256];
            try {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    synchronized (bytes) {
                        bytes.write(buffer, 0, n);
                    }
                }
            } catch (IOException e) {
                // the driver's writer has gone
            }
        }

        @Override
        public byte[] get() {
            synchronized (bytes) {
                return bytes.toByteArray();
            }
        }
    }
}
