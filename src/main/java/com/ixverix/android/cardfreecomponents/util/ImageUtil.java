package com.ixverix.android.cardfreecomponents.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.glide.GlideRequest;
import com.ixverix.android.cardfreecomponents.glide.GlideRequests;
import com.ixverix.android.cardfreecomponents.glide.SvgSoftwareLayerSetter;
import com.ixverix.android.sdk.data.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to handle determining which image to show, or getting the images URL
 */

public class ImageUtil {

	/**
	 * Gets the menu image URL for the menu image that should be used
	 *
	 * @param context the context
	 * @param images  the list of Images
	 * @return the the image URL
	 */
	public static String getMenuImageUrl(Context context, List<Image> images) {
		// Labels are matched by substring, so any label containing "menu" counts, and the first
		// match wins. A null list returns null.
		if (images != null) {
			for (Image image : images) {
				if (image.getLabel().contains("menu")) {
					return image.getUrl();
				}
			}
		} // There is no image labelled as a menu image
		return null;
	}

	/**
	 * Never returns null. A null list or no match gives an empty list.
	 */
	public static List<Image> getAllItemDetailsImages(List<Image> images) {
		List<Image> itemDetailsImages = new ArrayList<>();
		if (images != null) {
			for (Image image : images) {
				if (image.getLabel().contains("itemDetails")) {
					itemDetailsImages.add(image);
				}
			}
		}
		return itemDetailsImages;
	}

	/**
	 * Gets the menu image URL for the menu item image that should be used
	 *
	 * @param images the list of Images
	 * @return the the image URL
	 */
	public static String getMenuItemImageUrl(List<Image> images) {
		// Falls back to the first image when none is labelled itemDetails. Stays null for a null
		// or empty list or a null first entry.
		String imageUrl = null;
		if (images != null) {
			for (Image image : images) {
				if (image.getLabel().contains("itemDetails")) {
					imageUrl = image.getUrl();
					// We want to show this image, and do not want to look for another
					break;
				}
			}

			if (imageUrl == null) {
				if (images.size() > 0) {
					if (images.get(0) != null) {
						imageUrl = images.get(0).getUrl();
					}
				}
			}
		}
		return imageUrl;
	}


	public static GlideRequest<?> loadImage(GlideRequests glide, String url) {
		return loadImage(glide, url, false);
	}

    /**
     * Used to load the appropriate image depending on the extension. Will default to using Bitmap if the
     * extension is not recognized
     *
     * @param glide the GlideRequests
     * @param url   the URL for the image
     * @return a GlideRequest that will allow you to load the appropriate image and add additional
     * options
     */
	public static GlideRequest<?> loadImage(GlideRequests glide, String url, boolean isFadeInRequired) {
	
		return loadImage(glide, url, isFadeInRequired, null);
	}

	/**
	 * Used to load the appropriate image depending on the extension. Will default to using Bitmap if the
	 * extension is not recognized
	 *
	 * @param glide the GlideRequests
	 * @param url   the URL for the image
	 * @param layerType For SVG images with animation, the Canvas Layer Type must be set which determines how they are rendered
	 * @return a GlideRequest that will allow you to load the appropriate image and add additional
	 * options
	 */
	public static GlideRequest<?> loadImage(GlideRequests glide, String url, boolean isFadeInRequired, Integer layerType) {
		// The type is chosen by a substring of the whole lower-cased URL, so ".svg" anywhere,
		// query included, picks SVG. The checks run in this order, and a null URL goes to the
		// bitmap branch.
		String fileExtension = url != null ? url.toLowerCase() : "";
		if (fileExtension.contains(".svg")) {
			Uri uri = Uri.parse(url);
			GlideRequest<PictureDrawable> glideRequest = generateSVGRequest(glide, uri, layerType);
            if (isFadeInRequired) {
                glideRequest = glideRequest.transition(DrawableTransitionOptions.withCrossFade());
            }
            return glideRequest;
		} else if (fileExtension.contains(".gif")) {
			// The main request reads only from Glide's cache. The error request for the same URL
			// lacks that option, so a cache miss falls back to a normal load. isFadeInRequired has
			// no effect on GIF and Lottie requests.
			return generateGifRequest(glide, url)
					.error(generateGifRequest(glide, url))
					.apply(new RequestOptions().onlyRetrieveFromCache(true));
		} else if (fileExtension.contains(".json")) {
			return generateLottieRequest(glide, url)
				.error(generateLottieRequest(glide, url))
				.apply(new RequestOptions().onlyRetrieveFromCache(true));
  		} else {
			// Default to bitmap
			GlideRequest<Bitmap> glideRequest = generateBitmapRequest(glide, url);
            if (isFadeInRequired) {
                glideRequest = glideRequest.transition(new BitmapTransitionOptions().crossFade());
            }
            return glideRequest;
        }
    }

	public static void loadRequestInto(GlideRequest<?> glideRequest, ImageView imageView) {
		try {
			// An OutOfMemoryError while loading is logged instead of crashing the app.
			glideRequest.into(imageView);
		} catch (OutOfMemoryError e) {
			CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to load image into ImageView with Glide", e);
		}
	}

	private static GlideRequest<Bitmap> generateBitmapRequest(GlideRequests glide, String url) {
		return glide.asBitmap().load(url);
	}

	private static GlideRequest<GifDrawable> generateGifRequest(GlideRequests glide, String url) {
		return glide.asGif().load(url);
	}

	private static GlideRequest<PictureDrawable> generateSVGRequest(GlideRequests glide, Uri uri, Integer layerType) {
		GlideRequest<PictureDrawable> glideRequest =  glide.as(PictureDrawable.class).load(uri);
		// Without a layer type, the setter's no-argument constructor is used.
		if (layerType != null) {
			return glideRequest.listener(new SvgSoftwareLayerSetter(layerType));
		}
		return glideRequest.listener(new SvgSoftwareLayerSetter());
	}

	private static GlideRequest<LottieDrawable> generateLottieRequest(GlideRequests glide, String url) {
		return glide.as(LottieDrawable.class).load(url);
	}
}
