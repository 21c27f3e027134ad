package com.zaldelor.resposmobile.api.manager;

import android.graphics.Bitmap;

/**
 * Callback told either the downloaded bitmap or that the download failed.
 */
public interface ImageDownloaderListener {
	public abstract void imageDownloadComplete(Bitmap bitmap);

	public abstract void imageDownloadFailed();
}
