package com.radiusnetworks.flybuy.api;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class MapFactory {
   /**
    * Wraps key and value in one Pair and passes it to MapsKt.mapOf.
    */
   public static Map createMap(String key, ArrayList value) {
      return MapsKt.mapOf(new Pair(key, value));
   }
}
