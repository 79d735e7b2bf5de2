/*
 * Keeps one VolleyLog, one Response and one AuthToken in static fields, reached through the single
 * values instance. Each setter replaces the stored value, and each getter returns null until its
 * matching setter has run.
 */
package o;

final class FragmentContainerView {
   public static final FragmentContainerView values;

   private static VolleyLog create;
   private static Response invoke;
   private static AuthToken invokeSuspend;

   private FragmentContainerView() {
   }

   static {
      FragmentContainerView instance = new FragmentContainerView();
      values = instance;
   }

   public final VolleyLog invoke() {
      return create;
   }

   public final void invokeSuspend(VolleyLog volleyLog) {
      create = volleyLog;
   }

   public final void create(Response response) {
      invoke = response;
   }

   public final Response values() {
      return invoke;
   }

   public final AuthToken create() {
      return invokeSuspend;
   }

   public final void valueOf(AuthToken authToken) {
      invokeSuspend = authToken;
   }
}
