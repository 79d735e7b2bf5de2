package com.jalvivio.client.android.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.jalvivio.client.android.api.RewardItemConfig;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A rewards catalogue item as the reward list gets it: its fields, and its thumbnail fetched from baseUrl + path. */
@RunWith(RobolectricTestRunner.class)
public class RewardItemConfigJSONTest {

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void readsTheItemAndFetchesItsThumbnailWhenThereIsOne() throws Exception {
    File images = folder.newFolder("img");
    try (FileOutputStream out = new FileOutputStream(new File(images, "cup.png"))) {
      Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    String baseUrl = folder.getRoot().toURI().toString();

    RewardItemConfig cup = RewardItemConfigJSON.fromJSON(new JSONObject(
        "{\"itemType\":\"product\",\"code\":\"CUP\",\"label\":\"Free cup\",\"description\":\"Any size\","
            + "\"expirationDays\":\"30\",\"price\":\"120\",\"thumbnailImageUrl\":\"img/cup.png\","
            + "\"priceList\":[\"5\",\"10\"],\"styles\":[{\"color\":\"red\"}]}"),
        RuntimeEnvironment.getApplication(), baseUrl);
    assertEquals("product", cup.getItemType());
    assertEquals("Free cup", cup.getLabel());
    assertEquals("Any size", cup.getDescription());
    assertEquals("30", cup.getExpirationDays());
    assertEquals("120", cup.getPrice());
    assertNotNull(cup.getImgThumbnailBitMap());

    // A thumbnail that can't be fetched leaves the item without one; the rest is still read.
    RewardItemConfig mug = RewardItemConfigJSON.fromJSON(new JSONObject(
        "{\"label\":\"Mug\",\"price\":\"300\",\"thumbnailImageUrl\":\"img/none.png\"}"),
        RuntimeEnvironment.getApplication(), baseUrl);
    assertNull(mug.getImgThumbnailBitMap());
    assertEquals("Mug", mug.getLabel());
    assertEquals("300", mug.getPrice());
  }
}
