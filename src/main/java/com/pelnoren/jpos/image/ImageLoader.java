/*
 * Adds nothing to AndroidImageLoader; it only offers the inherited behaviour under this package's
 * type name.
 */
package com.pelnoren.jpos.image;

import com.pelnoren.image.android.AndroidImageLoader;

public class ImageLoader extends AndroidImageLoader {
}
