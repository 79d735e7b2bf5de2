/*
 * An abstract property reference that builds its reflected form through ReflectedFactory.create.
 * Getter and delegate lookups are forwarded to that form, and getValue returns get().
 */
package o;

public abstract class PropertyReference0 extends BaseReflectedAccessor implements ReflectedProvider {
   public PropertyReference0() {
   }

   public PropertyReference0(Object receiver) {
      super(receiver);
   }

   public PropertyReference0(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   protected TextState computeReflected() {
      return ReflectedFactory.create(this);
   }

   @Override
   public ReflectedProvider.ReflectedGetter getGetter() {
      // getReflected() is cast to ReflectedProvider, so the computed form must implement it.
      return ((ReflectedProvider)this.getReflected()).getGetter();
   }

   public ReflectedProperty.Getter getGetterCompat() {
      return this.getGetter();
   }

   @Override
   public Object getValue() {
      return this.get();
   }

   @Override
   public Object getDelegate() {
      return ((ReflectedProvider)this.getReflected()).getDelegate();
   }
}
