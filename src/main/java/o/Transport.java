/*
 * Process-wide entry point for sending events. initialize builds one TransportComponent from a
 * Context, and getInstance returns that component's Transport, throwing until initialize has run.
 * newJob combines a backend's name, extras and supported encodings into a JobFactoryImpl that
 * refers back to this transport. send turns a request into an EventRecord that carries two clock
 * readings and hands it to the scheduler with the event's priority.
 */
package o;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

@SingletonScope
public class Transport implements InternalTransport {

    /**
     * volatile is what lets the double-checked locking in initialize publish a fully built
     * component to other threads.
     */
    private static volatile TransportComponent instance;

    private final Clock clock;
    private final Clock idGenerator;
    private final Scheduler sender;
    private final EventEncoder encoder;

    @InjectConstructor
    Transport(
            Clock clock,
            Clock idGenerator,
            Scheduler sender,
            EventEncoder encoder,
            SyncGuard synchronizationGuardLock) {
        this.clock = clock;
        this.idGenerator = idGenerator;
        this.sender = sender;
        this.encoder = encoder;
        // The guard's ensureInitialized runs during construction, before this transport can send
        // anything.
        synchronizationGuardLock.ensureInitialized();
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (Transport.class) {
                if (instance == null) {
                    // Only the first successful call builds the component; later calls and their
                    // contexts are ignored.
                    instance = TransportComponents.builder().setContext(context).build();
                }
            }
        }
    }

    public static Transport getInstance() {
        TransportComponent sdkComponent = instance;
        if (sdkComponent == null) {
            throw new IllegalStateException("Not initialized!");
        } else {
            return sdkComponent.getTransport();
        }
    }

    public JobFactory newJob(Backend backend) {
        Set<Encoding> encodings = supportedEncodings(backend);
        SendContext.Builder b = SendContext.builder().setBackendName(backend.getName()).setExtras(backend.getExtras());
        return new JobFactoryImpl(encodings, b.build(), this);
    }

    private static Set<Encoding> supportedEncodings(Backend backend) {
        // A backend that is not an EncodedBackend supports only the "proto" encoding; otherwise
        // its own set is wrapped so callers can't change it through this view.
        if (backend instanceof EncodedBackend) {
            return Collections.unmodifiableSet(((EncodedBackend) backend).getEncodings());
        } else {
            return Collections.singleton(Encoding.of("proto"));
        }
    }

    public EventEncoder getEncoder() {
        return encoder;
    }

    @Override
    public void send(SendRequest sendRequest, ScheduleCallback callback) {
        // The request's context is copied with the event's priority before scheduling, so the
        // scheduler sees the event priority rather than whatever the context held.
        sender.schedule(
                sendRequest
                        .getContext()
                        .withPriority(sendRequest.getEvent().getPriority()),
                buildRequest(sendRequest),
                callback);
    }

    private EventRecord buildRequest(SendRequest sendRequest) {
        // clock supplies the wall time and idGenerator the uptime, and the payload pairs the
        // request's encoding with its bytes.
        return EventRecord.builder()
                .setTime(clock.now())
                .setUptime(idGenerator.now())
                .setName(sendRequest.getName())
                .setPayload(
                        new EncodedPayload(sendRequest.getEncoding(), sendRequest.getPayload()))
                .setCode(sendRequest.getEvent().getCode())
                .build();
    }
}
