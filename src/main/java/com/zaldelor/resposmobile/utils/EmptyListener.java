/*
 * A dialog click listener that does nothing, for buttons needing no action.
 */
package com.zaldelor.resposmobile.utils;

import android.content.DialogInterface;

class EmptyListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Does nothing.
	}
}
