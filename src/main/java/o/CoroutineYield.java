/*
 * Hands setCertificate.values to an intercepted callback and reports whether that hand-off is
 * still pending. The listener's context goes to getSimpleName.create, then the listener is
 * unwrapped by setChildIndicatorBoundsRelative.values. Only a getContextClassLoader result goes on
 * to loader.invoke. Otherwise setCertificate.values is returned at once.
 */
package o;

public final class CoroutineYield {

   public static final Object values(setOnDateChangedListener<? super setCertificate> listener) {
      setOnGroupClickListener context = listener.getContext();
      getSimpleName.create(context);
      setOnDateChangedListener intercepted = setChildIndicatorBoundsRelative.values(listener);
      getContextClassLoader loader;
      Object result;
      if(intercepted instanceof getContextClassLoader) {
         loader = (getContextClassLoader)intercepted;
      } else {
         loader = null;
      }

      if(loader == null) {
         result = setCertificate.values;
      } else {
         getNestHost host;
         // When this check on the plain context passes, the value is handed over directly and the
         // marker from setChildIndicatorBoundsRelative.create() is always returned.
         if(loader.invokeSuspend.invoke(context)) {
            loader.invoke(context, setCertificate.values);
            result = setChildIndicatorBoundsRelative.create();
         } else {
            // Otherwise a fresh getNestHost joins the context. An unset invoke flag afterward
            // yields the marker. A set flag defers to isDaemon.create(loader).
            host = new getNestHost();
            loader.invoke(context.plus((setOnGroupClickListener)host), setCertificate.values);
            if(host.invoke) {
               if(isDaemon.create(loader)) {
                  result = setChildIndicatorBoundsRelative.create();
               } else {
                  result = setCertificate.values;
               }
            } else {
               result = setChildIndicatorBoundsRelative.create();
            }
         }
      }

      // The original listener reaches setUseDefaultMargins.create only on the marker paths.
      if(result == setChildIndicatorBoundsRelative.create()) {
         setUseDefaultMargins.create(listener);
      }

      if(result == setChildIndicatorBoundsRelative.create()) {
         return result;
      } else {
         result = setCertificate.values;
         return result;
      }
   }
}
