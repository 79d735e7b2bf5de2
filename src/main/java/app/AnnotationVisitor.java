/*
 * Base visitor that passes each callback to an optional delegate, so a subclass can override only
 * the calls it cares about and chain the rest. The constructor accepts only seven fixed api values
 * and throws IllegalArgumentException for any other. Without a delegate, every forward call does
 * nothing and open and find return null.
 */
package app;

public abstract class AnnotationVisitor {
   protected final int api;
   protected AnnotationVisitor delegate;

   public AnnotationVisitor(int api) {
      this(api, null);
   }

   public AnnotationVisitor(int api, AnnotationVisitor delegate) {
      if (api != 589824
         && api != 524288
         && api != 458752
         && api != 393216
         && api != 327680
         && api != 262144
         && api != 17432576) {
         throw new IllegalArgumentException("Unsupported api " + api);
      } else {
         // the experimental api level goes through an extra check
         if (api == 17432576) {
            // This runs before the fields are assigned, so the check sees this object with api and
            // delegate still unset.
            ApiChecks.checkExperimental(this);
         }

         this.api = api;
         this.delegate = delegate;
      }
   }

   public void forward(String name, Object value) {
      if (this.delegate != null) {
         this.delegate.forward(name, value);
      }
   }

   public void forward(String name, String type, String value) {
      if (this.delegate != null) {
         this.delegate.forward(name, type, value);
      }
   }

   public AnnotationVisitor open(String name, String type) {
      // A null result means no nested visitor is available for this value.
      return this.delegate != null ? this.delegate.open(name, type) : null;
   }

   public AnnotationVisitor find(String name) {
      return this.delegate != null ? this.delegate.find(name) : null;
   }

   public void forward() {
      if (this.delegate != null) {
         this.delegate.forward();
      }
   }
}
