/*
 * Immutable value tying an Address to a Proxy and a resolved InetSocketAddress, all three checked
 * non-null at construction. Equality and hashing use all three fields, while toString shows only
 * the socket address, so two routes that differ only in address or proxy print the same.
 */
package o;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ConnectionRoute {
   private final Address address;
   private final Proxy proxy;
   private final InetSocketAddress socketAddress;

   public ConnectionRoute(Address address, Proxy proxy, InetSocketAddress socketAddress) {
      super();
      Checks.checkNotNull(address, "");
      Checks.checkNotNull(proxy, "");
      Checks.checkNotNull(socketAddress, "");
      this.address = address;
      this.proxy = proxy;
      this.socketAddress = socketAddress;
   }

   public final Address address() {
      return this.address;
   }

   public final Proxy proxy() {
      return this.proxy;
   }

   public final InetSocketAddress socketAddress() {
      return this.socketAddress;
   }

   // True only when the address carries TLS settings and the route goes through an HTTP proxy.
   public final boolean isHttpProxy() {
      boolean result;
      // The labeled block lets the TLS-and-HTTP case break out early; every other path falls
      // through to false, including TLS settings paired with a DIRECT or SOCKS proxy.
      decide: {
         if (this.address.tlsSettings() != null) {
            Proxy proxy = this.proxy;
            if (proxy.type() == Proxy.Type.HTTP) {
               result = true;
               break decide;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The class is final, so instanceof matches only ConnectionRoute itself, and each of the
      // three field pairs must compare equal.
      if (other instanceof ConnectionRoute) {
         ConnectionRoute route = (ConnectionRoute)other;
         if (Checks.areEqual(route.address, this.address) && Checks.areEqual(route.proxy, this.proxy) && Checks.areEqual(route.socketAddress, this.socketAddress)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // Seeds with 17 and folds in address, proxy and socket address with multiplier 31, the same
      // fields equals compares; they are never null, so no null guard is needed.
      int result = 17 * 31 + this.address.hashCode();
      result = (result * 31 + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "Route{" + this.socketAddress + "}";
   }
}
