package com.jalvivio.client.android.rest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * The loyalty app's image fetch (json/RewardItemConfigJSON): downloads an image and decodes it.
 */
public class RestClient {

    public static Bitmap fetchBitMapImage(Context context, String url) throws MalformedURLException, IOException {
        InputStream in = new URL(url).openStream();
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }
}
