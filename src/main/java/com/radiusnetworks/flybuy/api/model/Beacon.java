/*
 * Holds one beacon reading: its UUID, major and minor numbers, signal strength and distance. All
 * values are final, set once through the constructor and read back through getters.
 */
package com.radiusnetworks.flybuy.api.model;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Beacon {
   private final UUID uuid;
   private final int major;
   private final int minor;
   private final float rssi;
   private final float distance;

   private Beacon(UUID uuid, int major, int minor, float rssi, float distance) {
      this.uuid = uuid;
      this.major = major;
      this.minor = minor;
      this.rssi = rssi;
      this.distance = distance;
   }

   /**
    * The marker argument is ignored; the five values pass straight to the private constructor.
    */
   public Beacon(UUID uuid, int major, int minor, float rssi, float distance, DefaultConstructorMarker marker) {
      this(uuid, major, minor, rssi, distance);
   }

   public final UUID getUuid() {
      return this.uuid;
   }

   public final float getRssi() {
      return this.rssi;
   }

   public final int getMinor_pVg5ArA() {
      return this.minor;
   }

   public final int getMajor_pVg5ArA() {
      return this.major;
   }

   public final float getDistance() {
      return this.distance;
   }
}
