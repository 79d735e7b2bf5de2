/*
 * A FrameLayout that forwards its lifecycle calls and map requests to a setCyclic delegate built
 * in each constructor. The delegate gets GoogleMapOptions read from XML attributes when they are
 * given, and null otherwise. aAm_ runs the delegate's bundle handling under a relaxed StrictMode
 * thread policy and restores the caller's policy afterwards.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;

public class GoogleMapView extends FrameLayout {
  private final setCyclic delegate;
  
  public void aAm_(Bundle bundle) {
    StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
    // Builds on the current policy with permitAll so the delegate's work here is not flagged; the
    // finally block restores the old policy even if axh_ throws.
    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
    try {
      this.delegate.axh_(bundle);
      // When create() still returns null after axh_, DeferredLifecycleHelper.axd_ is given this
      // view.
      if (this.delegate.create() == null)
        DeferredLifecycleHelper.axd_(this); 
      return;
    } finally {
      StrictMode.setThreadPolicy(threadPolicy);
    } 
  }
  
  public void aAn_(Bundle bundle) {
    this.delegate.axk_(bundle);
  }
  
  public void create() {
    this.delegate.invoke();
  }
  
  public void invoke() {
    this.delegate.invokeSuspend();
  }
  
  public void invokeSuspend() {
    this.delegate.valueOf();
  }
  
  public void valueOf() {
    this.delegate.read();
  }
  
  public void invokeSuspend(setMobileNumber callback) {
    // Both checks run before the delegate sees the callback; their messages state the main-thread
    // and non-null requirements.
    getDistance.create("getMapAsync() must be called on the main thread");
    getDistance.valueOf(callback, "callback must not be null.");
    this.delegate.valueOf(callback);
  }
  
  public GoogleMapView(Context context) {
    super(context);
    this.delegate = new setCyclic(this, context, null);
    // Every constructor makes the view clickable.
    setClickable(true);
  }
  
  public GoogleMapView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.delegate = new setCyclic(this, context, GoogleMapOptions.aAj_(context, attributeSet));
    setClickable(true);
  }
  
  public GoogleMapView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    this.delegate = new setCyclic(this, context, GoogleMapOptions.aAj_(context, attributeSet));
    setClickable(true);
  }
}
