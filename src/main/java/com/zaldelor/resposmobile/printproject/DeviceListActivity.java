/*
 * Reads the phone's bonded Bluetooth devices once in onCreate and shows each one as its name and
 * address. The addresses are kept in a parallel list in the same order as the adapter rows, and
 * the click listener uses the tapped row's position to pick the address it returns. No discovery
 * is started, so only devices already paired appear.
 */
package com.zaldelor.resposmobile.printproject;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaldelor.resposmobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Bluetooth devices paired with this phone. Tapping one returns its MAC address under
 * EXTRA_DEVICE_ADDRESS with RESULT_OK to the printer screen that started this one; leaving with
 * back returns RESULT_CANCELED.
 */
public class DeviceListActivity extends AppCompatActivity {

	public static final String EXTRA_DEVICE_ADDRESS = "device_address";

	/**
	 * Entry i holds the address shown in row i. Both are filled in the same loop, which is what
	 * lets the listener index this list by row position.
	 */
	private final List<String> addresses = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.device_list);
		setTitle(R.string.select_device);
		// Set first, so that leaving without a tap, or running on a device with no Bluetooth,
		// reports RESULT_CANCELED.
		setResult(Activity.RESULT_CANCELED);

		ArrayAdapter<String> devicesAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1);
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// getDefaultAdapter returns null on hardware without Bluetooth; in that case the list
		// simply stays empty.
		if (bluetoothAdapter != null) {
			for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
				addresses.add(device.getAddress());
				// The device name can be null, in which case the row shows the text "null" above
				// the address.
				devicesAdapter.add(device.getName() + "\n" + device.getAddress());
			}
		}

		ListView pairedListView = (ListView) findViewById(R.id.paired_devices);
		pairedListView.setAdapter(devicesAdapter);
		pairedListView.setOnItemClickListener(mDeviceClickListener);
	}

	private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			Intent intent = new Intent();
			intent.putExtra(EXTRA_DEVICE_ADDRESS, addresses.get(position));
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	};
}
