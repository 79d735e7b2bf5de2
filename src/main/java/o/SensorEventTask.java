/*
 * Background job that records a device snapshot and then hands off follow-up work. It logs the
 * current session, builds a timestamped event with sensor, camera and input-device properties as
 * the "app/sensors" config allows, logs that event, flushes, queues report, export and cleanup
 * tasks on the shared executor, and releases the context. Failures while filling the event are
 * logged and the event is still logged; any other throwable escapes run unwrapped.
 */
package o;

import android.content.Context;

public class SensorEventTask implements Runnable {
   public final Context context;

   public SensorEventTask(Context context) {
      this.context = context;
   }

   @Override
   public void run() {
      try {
         EventLogger logger = EventLogger.instance;
         logger.log(Analytics.getSession(this.context));
         Context context = this.context;
         TimedEvent event = new TimedEvent(System.currentTimeMillis());
         try {
            EventConfig config = EventConfigs.get("app/sensors");
            EventFilter filter = new EventFilter(config);
            // A missing config counts as enabled; sensors and cameraInfo are opt-out through the
            // excluded set, while inputDevices is opt-in through the included set.
            if (config == null || !config.isDisabled()) {
               if (!filter.excluded.contains("sensors")) {
                  event.properties.put("sensors", DeviceInfo.getSensors(context));
               }
               if (!filter.excluded.contains("cameraInfo")) {
                  event.properties.put("cameraInfo", DeviceInfo.getCameraInfo(context));
               }
               if (filter.included.contains("inputDevices")) {
                  event.properties.put("inputDevices", DeviceInfo.getInputDevices(context));
               }
            }
         } catch (Throwable e) {
            EventLogger errorLogger = EventLogger.instance;
            String message = String.format("Failed generating event %s", "app/sensors");
            String detail;
            try {
               // If the reflective call fails, its cause is rethrown and reaches the outer catch,
               // which rethrows it unchecked out of run.
               detail = (String) Throwable.class.getMethod("toString", null).invoke(e, null);
            } catch (Throwable failure) {
               Throwable cause = failure.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw failure;
            }
            errorLogger.logError(message, detail);
         }
         // Logged even if building failed partway, so the event may carry only some of its
         // properties.
         logger.log(event);
         Analytics.flush(this.context);
         Context reportContext = this.context;
         // Failures to schedule the follow-up tasks are ignored.
         try {
            Analytics.executor.execute(new ReportTask(reportContext));
         } catch (Throwable e) {
         }
         Context exportContext = this.context;
         try {
            Analytics.executor.execute(new ExportTask(exportContext));
         } catch (Throwable e) {
         }
         try {
            Analytics.executor.execute(new CleanupTask());
         } catch (Throwable e) {
         }
         Analytics.release(this.context);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
