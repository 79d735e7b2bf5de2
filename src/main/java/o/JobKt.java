/*
 * Helpers for a job of type descriptorString: creating one from a parent, attaching a completion
 * handle, passing a null cancellation cause and then waiting, and finding the job stored in a
 * context under descriptorString.KEY. Context lookups treat a missing job as active or as nothing
 * to act on, except values, which throws. Methods that take a mask and a marker replace an
 * argument with null when its mask bit is set, then delegate through getSimpleName.
 */
package o;

import java.util.concurrent.CancellationException;

final class JobKt {
   public static final highSurrogate valueOf(descriptorString parent) {
      return (highSurrogate)(new getEnclosingClass(parent));
   }

   public static highSurrogate create(descriptorString parent, int mask, Object marker) {
      // Bit 1 set stands for an omitted parent, so null is passed on.
      if ((mask & 1) != 0) {
         parent = null;
      }

      return getSimpleName.valueOf(parent);
   }

   public static final isSpaceChar invoke(descriptorString job, isSpaceChar handle) {
      // The handle is wrapped in DisposeOnCompletion before registration, and whatever
      // invokeOnCompletion returns is passed back.
      return job.invokeOnCompletion((animateTransform)(codePointAt)(new DisposeOnCompletion(handle)));
   }

   public static final Object invokeSuspend(descriptorString job, setOnDateChangedListener<? super setCertificate> continuation) {
      // The job is first given a null cause with mask 1, and only then waited on.
      descriptorString.create.valueOf(job, (CancellationException)null, 1, (Object)null);
      Object result = job.invokeSuspend(continuation);
      // When the wait returns the marker from setChildIndicatorBoundsRelative.create(), that
      // marker is returned; any other result becomes setCertificate.values.
      return result == setChildIndicatorBoundsRelative.create() ? result : setCertificate.values;
   }

   public static final boolean invoke(setOnGroupClickListener context) {
      descriptorString job = (descriptorString)context.get((setOnGroupClickListener.values)descriptorString.KEY);
      // A context holding no job counts as active.
      if (job != null) {
         return job.isActive();
      } else {
         return true;
      }
   }

   public static void invoke(setOnGroupClickListener context, CancellationException cause, int mask, Object marker) {
      if ((mask & 1) != 0) {
         cause = (CancellationException)null;
      }

      getSimpleName.values(context, cause);
   }

   public static final void create(setOnGroupClickListener context, CancellationException cause) {
      descriptorString job = (descriptorString)context.get((setOnGroupClickListener.values)descriptorString.KEY);
      if (job != null) {
         // Does nothing when the context has no job.
         job.invoke(cause);
      }
   }

   public static final void invoke(descriptorString job) {
      // Returns normally while the job is active; otherwise the job's own cancellation exception
      // is thrown.
      if (!job.isActive()) {
         throw job.getCancellationException();
      }
   }

   public static final void create(setOnGroupClickListener context) {
      descriptorString job = (descriptorString)context.get((setOnGroupClickListener.values)descriptorString.KEY);
      if (job != null) {
         getSimpleName.invoke(job);
      }
   }

   public static final void invokeSuspend(descriptorString job, String message, Throwable cause) {
      job.invoke(isInterface.invoke(message, cause));
   }

   public static void valueOf(descriptorString job, String message, Throwable cause, int mask, Object marker) {
      // Here bit 2, not bit 1, guards the cause.
      if ((mask & 2) != 0) {
         cause = (Throwable)null;
      }

      getSimpleName.valueOf(job, message, cause);
   }

   public static final descriptorString values(setOnGroupClickListener context) {
      descriptorString job = (descriptorString)context.get((setOnGroupClickListener.values)descriptorString.KEY);
      // Unlike the other lookups, a missing job is an error here; the message includes the
      // context's string form.
      if (job != null) {
         return job;
      } else {
         throw new IllegalStateException(("Current context doesn't contain Job in it: " + context).toString());
      }
   }
}
