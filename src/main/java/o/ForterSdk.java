/*
 * Singleton entry point that forwards SDK calls to the shared EventController. The tracking and
 * card calls build an event stamped with the current time and return the result of
 * controller.submit. submitEvent instead queues an EventTask on the controller's executor.
 * sendEvent builds an InitConfig and calls initialize, which starts the controller and then logs a
 * version line. Both sendEvent and initialize swallow every exception, so callers never see a
 * start-up failure.
 */
package o;

import android.app.Application;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

public class ForterSdk implements SdkApi {

    public static final ForterSdk INSTANCE;
    public static final EventController controller;
    public static final SdkState state;

    public static SdkApi getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean submitCardNumber(CardNumber cardNumber) {
        // The card number is wrapped with the current time, and the result of submit is returned
        // as is.
        return controller.submit(new ShortCardNumber(System.currentTimeMillis(), cardNumber));
    }

    @Override
    public boolean submitEvent(EventData event, String applicationName) {
        boolean submitted;
        // A stopped controller refuses the event: the method returns false without queuing
        // anything.
        if (controller.isStopped()) {
            submitted = false;
        } else {
            controller.executor.execute(new EventTask(controller, event, applicationName));
            submitted = true;
        }
        return submitted;
    }

    @Override
    public boolean trackEvent(
            EventName name, String value, String source, String channel, String extra
    ) {
        ExecutorService executor = BackgroundExecutors.executor;
        WalletCode event = new WalletCode(System.currentTimeMillis());
        // Locale.ROOT keeps the lower-casing of the enum name independent of the device locale.
        event.name = name.toString().toLowerCase(Locale.ROOT);
        event.value = value;
        event.source = source;
        event.channel = channel;
        event.extra = extra;
        return controller.submit(event);
    }

    @Override
    public boolean trackEvent(EventName name, String value) {
        // Delegates with null source, channel and extra.
        return trackEvent(name, value, null, null, null);
    }

    public void sendEvent(Application application, String siteId, String secret, String domain) {
        try {
            initialize(application, InitConfigFactory.create(siteId, secret, domain));
        } catch (Exception e) {
        }
    }

    @Override
    public void sendEvent(Application application, String siteId, String secret) {
        // Delegates with an empty domain argument.
        sendEvent(application, siteId, secret, "");
    }

    public void initialize(Application application, InitConfig config) {
        try {
            controller.start(application, config);
            // The version line is logged only when start returns without throwing.
            SdkLog.log("ForterSDK", String.format("[ForterSDK] Version %s (%s)", "2.4.14", Integer.valueOf(77)));
        } catch (Exception e) {
        }
    }

    @Override
    public SdkState getState() {
        return state;
    }

    static {
        // INSTANCE is created before controller is assigned, but the instance methods only read
        // controller when they are called.
        INSTANCE = new ForterSdk();
        controller = EventController.INSTANCE;
        state = new SdkState();
    }

}
