package com.radiusnetworks.flybuy.api;

import java.util.ArrayList;
import java.util.Map;

import o.KeyValuePair;
import o.PairMaps;

public abstract class MapFactory {
   /**
    * Wraps key and value in one KeyValuePair and passes it to PairMaps.valueOf.
    */
   public static Map createMap(String key, ArrayList value) {
      return PairMaps.valueOf(new KeyValuePair(key, value));
   }
}
