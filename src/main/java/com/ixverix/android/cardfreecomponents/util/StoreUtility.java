package com.ixverix.android.cardfreecomponents.util;

import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreAttributes;

/**
 * Helpers for reading a store's attribute list by code.
 */
public class StoreUtility {
  public enum STORE_ATTRIBUTES {
    MobileOrdering,
    DineIn,
    DriveThrough,
    Delivery,
    Shipping,
    CateringOrdering,
    CateringDelivery,
    TakeOut,
    Curbside,
    OnsitePickup,
    GroupOrdering,
    RequirePickUpTimeSelection,
    RequireCateringPickUpTimeSelection,
    TippingEnabled,
    IncludeUtensilsEnabled,
    DefaultToCurbsidePickup,
    DefaultToDriveThroughPickup,
    RequirePickupMethodSelection
  }

  /**
   * @param attributes The attribute you are examining.
   * @param type The attribute defined in STORE_ATTRIBUTES that you are checking to see if its a type of.
   */
  public static boolean isAttribute(final StoreAttributes attributes, final STORE_ATTRIBUTES type) {
    // The code is compared to the enum constant's name, ignoring case. Renaming a constant changes
    // which server code it matches.
    return attributes.getCode().equalsIgnoreCase(type.name());
  }

  /**
   * @param attributes The attribute you are examining.
   */
  public static boolean isAttributeEnabled(final StoreAttributes attributes) {
    // Only the value "true", in any case, counts as enabled. Values like "1" or "yes" count as
    // disabled.
    return attributes.getValue().equalsIgnoreCase("true");
  }

  /**
   * @param attributes The attribute you are examining.
   * @param type The attribute defined in STORE_ATTRIBUTES that you are checking to see if its a type of.
   */
  public static boolean isAttributeEnabled(final StoreAttributes attributes, final STORE_ATTRIBUTES type) {
    return isAttribute(attributes, type) && isAttributeEnabled(attributes);
  }

  /**
   *
   * @param store The store to crawl attribute data for.
   * @param type  The attribute defined in STORE_ATTRIBUTES that you are checking to see if its a type of.
   * @return True if the type was found in the store data. False otherwise.
   */
  public static boolean isAttributeEnabled(final Store store, final STORE_ATTRIBUTES type) {
    // A null store or attribute list gives false. Any matching entry set to true is enough, even
    // if an earlier entry with the same code is false.
    if (store != null && store.getAttributes() != null) {
      for (StoreAttributes attribute : store.getAttributes()) {
        if (isAttributeEnabled(attribute, type)) {
          return true;
        }
      }
    }

    return false;
  }
}
