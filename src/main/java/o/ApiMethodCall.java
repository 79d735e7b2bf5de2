/*
 * Wraps one remote call so its outcome reaches a single completer. The runner performs the call
 * against the connection taken from the guest and reports through the completer itself. Remote
 * failures are turned into a Status and then into an exception by the converter. Runtime
 * exceptions thrown by the runner, and exceptions passed in from outside, go straight to the
 * completer.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

public final class ApiMethodCall extends submitSurvey {
   private final getSubmitTime completer;
   private final getStoresByCodeNumber runner;
   private final getStoresByStoreExternalNumber converter;

   public ApiMethodCall(int type, getStoresByCodeNumber runner, getSubmitTime completer, getStoresByStoreExternalNumber converter) {
      super(type);
      this.completer = completer;
      this.runner = runner;
      this.converter = converter;
      // Type 2 together with runner.invoke() returning true is rejected at construction; the
      // message calls this a best-effort write that asks for auto-resolving missing features.
      if (type == 2 && runner.invoke()) {
         throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
      }
   }

   @Override
   public final deleteAllIdenties[] invokeSuspend(saleConfigGuest guest) {
      return this.runner.valueOf();
   }

   @Override
   public final boolean values(saleConfigGuest guest) {
      return this.runner.invoke();
   }

   @Override
   public final void invoke(saleConfigGuest guest) throws DeadObjectException {
      try {
         this.runner.invokeSuspend(guest.invokeSuspend(), this.completer);
      } catch (DeadObjectException e) {
         // DeadObjectException is rethrown so the caller sees the dead connection itself; it is a
         // RemoteException subclass, so this catch must stay before the next one.
         throw e;
      } catch (RemoteException e) {
         // Any other RemoteException becomes a Status through getPlural.access$2300 and goes
         // through create(Status), so the converter decides which exception the completer
         // receives.
         this.create(getPlural.access$2300(e));
      } catch (RuntimeException e) {
         this.completer.invokeSuspend(e);
      }
   }

   @Override
   public final void values(Exception e) {
      this.completer.invokeSuspend(e);
   }

   @Override
   public final void create(getSurveyDetails details, boolean flag) {
      details.invokeSuspend(this.completer, flag);
   }

   @Override
   public final void create(com.google.android.gms.common.api.Status status) {
      this.completer.invokeSuspend(this.converter.invoke(status));
   }
}
