/*
 * Wraps the Universal Image Loader singleton with one fixed set of display options: a loading
 * placeholder, one image for empty URIs and failures, memory and disc caching, EXIF-aware
 * orientation and ARGB_8888 bitmaps. displayImage loads into an ImageView asynchronously.
 * getBitmap loads without a view and forwards the outcome to an optional ImageDownloaderListener.
 * The remaining methods pass pause, resume, stop and cache clearing through to the library.
 */
package com.zaldelor.resposmobile.api.manager;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoader {

	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;

	private DisplayImageOptions options;
	private ImageDownloaderListener imageDownloaderListener;

	/**
	 * Both arguments are drawable resource ids; any exception during setup is only printed.
	 */
	public ImageLoader(int defaultLoadingImage, int defaultOnFailImage) {
		try {

			imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
			options = new DisplayImageOptions.Builder().
					showImageOnLoading(defaultLoadingImage)
					.showImageForEmptyUri(defaultOnFailImage)
					.showImageOnFail(defaultOnFailImage)
					.cacheInMemory(true).cacheOnDisc(true)
					.considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_8888)
					.build();

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public void displayImage(String imageUrl, ImageView imageView) {

		imageLoader.displayImage(imageUrl, imageView, options);

	}

	public Bitmap getBitmap(String imageUrl) {

		// A one-element array lets the anonymous listener write the result, since captured locals
		// must be effectively final.
		final Bitmap[] bitmap = {null};

		imageLoader.loadImage(imageUrl, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {

			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				// Failure and cancellation both report imageDownloadFailed, and nothing is sent
				// when no listener is set.
				if (imageDownloaderListener != null) {
					imageDownloaderListener.imageDownloadFailed();
				}
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				bitmap[0] = loadedImage;
				if (imageDownloaderListener != null) {
					imageDownloaderListener.imageDownloadComplete(loadedImage);
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				if (imageDownloaderListener != null) {
					imageDownloaderListener.imageDownloadFailed();
				}
			}
		});
		// Returns whatever is stored when loadImage returns; a load that completes later is not
		// seen here.
		return bitmap[0];
	}


	public void pause() {
		imageLoader.pause();
	}

	public void resume() {
		imageLoader.resume();
	}

	/**
	 * Clears the disc cache and then the memory cache, so the next load of a URL has to fetch the
	 * image from its source again.
	 */
	public void clearCache() {
		imageLoader.clearDiscCache();
		imageLoader.clearMemoryCache();
	}

	public void stop() {
		imageLoader.stop();
	}

}
