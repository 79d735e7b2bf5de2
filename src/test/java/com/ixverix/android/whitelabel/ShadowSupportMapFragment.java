package com.ixverix.android.whitelabel;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The map of Google Play services (its renderer is a module of the Play services app, which
 * Robolectric lacks; registered in robolectric.properties): the fragment shows a plain view and
 * hands its callback a map that keeps what is put on it (camera, markers, circles) without drawing
 * it, after setting up the camera and marker-icon factories as the Play services' map initializer does.
 */
@Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
public class ShadowSupportMapFragment {

  @Implementation
  protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View map = new View(inflater.getContext());
    map.setBackgroundColor(Color.rgb(0xE8, 0xEA, 0xE0));
    return map;
  }

  @Implementation
  protected void getMapAsync(OnMapReadyCallback callback) {
    CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate.class, new HashMap<>()));
    for (Method setter : BitmapDescriptorFactory.class.getMethods()) {
      if (Modifier.isStatic(setter.getModifiers()) && setter.getParameterCount() == 1 && setter.getParameterTypes()[0].isInterface()) {
        try {
          setter.invoke(null, standIn(setter.getParameterTypes()[0], new HashMap<>()));
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    Map<String, Object> camera = new HashMap<>();
    camera.put("CameraPosition", CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2));
    GoogleMap map = new GoogleMap(standIn(IGoogleMapDelegate.class, camera));
    new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
  }

  /**
   * A delegate of type that keeps what its setters are given and answers it from its getters; a
   * factory call answers its argument wrapped; a marker or circle added answers its options'
   * position, title, center and radius.
   */
  private static <T> T standIn(Class<T> type, Map<String, Object> properties) {
    return type.cast(Proxy.newProxyInstance(ShadowSupportMapFragment.class.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> {
          String name = method.getName();
          Class<?> answer = method.getReturnType();
          if (name.equals("moveCamera") || name.startsWith("animateCamera")) {
            Object position = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
            if (position instanceof CameraPosition) {
              properties.put("CameraPosition", position);
            }
            return null;
          }
          if (name.equals("addMarker")) {
            Map<String, Object> marker = new HashMap<>();
            marker.put("Position", ((MarkerOptions) args[0]).getPosition());
            marker.put("Title", ((MarkerOptions) args[0]).getTitle());
            return standIn(answer, marker);
          }
          if (name.equals("addCircle")) {
            Map<String, Object> circle = new HashMap<>();
            circle.put("Center", ((CircleOptions) args[0]).getCenter());
            circle.put("Radius", ((CircleOptions) args[0]).getRadius());
            return standIn(answer, circle);
          }
          if (name.equals("hashCode")) {
            return System.identityHashCode(proxy);
          }
          if (name.equals("equals")) {
            return proxy == args[0];
          }
          if (name.equals("toString")) {
            return type.getSimpleName() + properties;
          }
          if (answer == IObjectWrapper.class) {
            return ObjectWrapper.wrap(args == null || args.length == 0 ? "" : args[0]);
          }
          if (name.startsWith("set") && args != null && args.length == 1) {
            properties.put(name.substring(3), args[0]);
          } else if (name.startsWith("get") && properties.containsKey(name.substring(3))) {
            return properties.get(name.substring(3));
          } else if (answer.isInterface() && answer != android.os.IBinder.class) {
            return standIn(answer, new HashMap<>());
          }
          if (answer == boolean.class) {
            return false;
          }
          if (answer == int.class) {
            return 0;
          }
          if (answer == float.class) {
            return 0f;
          }
          if (answer == double.class) {
            return 0d;
          }
          return null;
        }));
  }
}
