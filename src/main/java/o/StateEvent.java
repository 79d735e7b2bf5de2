/*
 * A closed family of event types. The base constructor is private, and the public one takes an
 * ignored marker, so in practice only the nested classes extend it. Payload events keep their data
 * in final fields. Payload-less events are singletons compared by identity. The Holder classes
 * have protected constructors and mutable public fields. Constructors pass some arguments to
 * ScalableIcon.invokeSuspend before storing them and store the rest as given.
 */
package o;

import java.util.Map;

public abstract class StateEvent {
    private StateEvent() {
    }

    /**
     * The marker is ignored; every nested class passes null.
     */
    public StateEvent(setProgressTintList marker) {
        this();
    }

    /**
     * Only id, detail and limit go through ScalableIcon.invokeSuspend. Label, tag, description,
     * enabled and count are stored as given.
     */
    public static final class Setup extends StateEvent {
        public final maxPrice limit;
        public final boolean enabled;
        public final int count;
        public final String detail;
        public final String label;
        public final String id;
        public final String description;
        public final String tag;

        public Setup(String id, boolean enabled, String label, String tag, String description, String detail, int count, maxPrice limit) {
            super(null);
            ScalableIcon.invokeSuspend(id, "");
            ScalableIcon.invokeSuspend(detail, "");
            ScalableIcon.invokeSuspend(limit, "");
            this.id = id;
            this.enabled = enabled;
            this.label = label;
            this.tag = tag;
            this.description = description;
            this.detail = detail;
            this.count = count;
            this.limit = limit;
        }
    }

    public static final class NameEvent extends StateEvent {
        public final String name;

        public NameEvent(String name) {
            super(null);
            ScalableIcon.invokeSuspend(name, "");
            this.name = name;
        }
    }

    /**
     * Only name goes through the check; value is stored as given.
     */
    public static final class NamedValue extends StateEvent {
        public final String name;
        public final String value;

        public NamedValue(String name, String value) {
            super(null);
            ScalableIcon.invokeSuspend(name, "");
            this.name = name;
            this.value = value;
        }
    }

    /**
     * Only label goes through the check; value is stored as given.
     */
    public static final class LabelledValue extends StateEvent {
        public final String label;
        public final String value;

        public LabelledValue(String label, String value) {
            super(null);
            ScalableIcon.invokeSuspend(label, "");
            this.label = label;
            this.value = value;
        }
    }

    /**
     * Mutable holder: text starts null and can be reassigned after construction.
     */
    public static final class TextHolder extends StateEvent {
        public String text;

        protected TextHolder() {
            super(null);
        }
    }

    /**
     * Has no payload, so the single INSTANCE is the only value and can be matched by identity.
     */
    public static final class Signal extends StateEvent {
        public static final Signal INSTANCE;

        private Signal() {
            super(null);
        }

        static {
            Signal signal = new Signal();
            INSTANCE = signal;
        }
    }

    /**
     * Only section goes through the check. Key and value are stored as given, and value may be of
     * any type.
     */
    public static final class SectionValue extends StateEvent {
        public final Object value;
        public final String key;
        public final String section;

        public SectionValue(String section, String key, Object value) {
            super(null);
            ScalableIcon.invokeSuspend(section, "");
            this.section = section;
            this.key = key;
            this.value = value;
        }
    }

    public static final class Marker extends StateEvent {
        public static final Marker INSTANCE;

        private Marker() {
            super(null);
        }

        static {
            Marker marker = new Marker();
            INSTANCE = marker;
        }
    }

    public static final class TextEvent extends StateEvent {
        public final String text;

        /**
         * Unlike most constructors here, text is stored without going through
         * ScalableIcon.invokeSuspend.
         */
        public TextEvent(String text) {
            super(null);
            this.text = text;
        }
    }

    public static final class LevelEvent extends StateEvent {
        /**
         * Boxed Integer, so unlike the int fields elsewhere it can hold null.
         */
        public final Integer level;
        public final String description;
        public final boolean low;

        public LevelEvent(boolean low, Integer level, String description) {
            super(null);
            ScalableIcon.invokeSuspend(description, "");
            this.low = low;
            this.level = level;
            this.description = description;
        }
    }

    public static final class RankEvent extends StateEvent {
        public final rankby rank;

        public RankEvent(rankby rank) {
            super(null);
            ScalableIcon.invokeSuspend(rank, "");
            this.rank = rank;
        }
    }

    /**
     * Mutable holder: count starts at 0.
     */
    public static final class CountHolder extends StateEvent {
        public int count;

        protected CountHolder() {
            super(null);
        }
    }

    public static final class Tick extends StateEvent {
        public static final Tick INSTANCE;

        private Tick() {
            super(null);
        }

        static {
            Tick tick = new Tick();
            INSTANCE = tick;
        }
    }

    public static final class Notice extends StateEvent {
        public static final Notice INSTANCE;

        private Notice() {
            super(null);
        }

        static {
            Notice notice = new Notice();
            INSTANCE = notice;
        }
    }

    /**
     * text is private and read only through valueOf. flag is public, mutable and starts false.
     */
    public static final class FlagHolder extends StateEvent {
        private String text;
        public boolean flag;

        protected FlagHolder() {
            super(null);
        }

        public final String valueOf() {
            return this.text;
        }
    }

    public static final class Ping extends StateEvent {
        public static final Ping INSTANCE;

        private Ping() {
            super(null);
        }

        static {
            Ping ping = new Ping();
            INSTANCE = ping;
        }
    }

    public static final class Counts extends StateEvent {
        public final int count;
        public final String id;
        public final String label;
        /**
         * Private and exposed only through create(), while count is a public field.
         */
        private final int otherCount;

        public final int create() {
            return this.otherCount;
        }

        public Counts(String id, String label, int count, int otherCount) {
            super(null);
            ScalableIcon.invokeSuspend(id, "");
            ScalableIcon.invokeSuspend(label, "");
            this.id = id;
            this.label = label;
            this.count = count;
            this.otherCount = otherCount;
        }
    }

    /**
     * Uses Bugsnag's BreadcrumbType. All four arguments go through the check.
     */
    public static final class BreadcrumbEvent extends StateEvent {
        public final String message;
        public final com.bugsnag.android.BreadcrumbType type;
        public final String timestamp;
        public final Map<String, Object> metadata;

        public BreadcrumbEvent(String message, com.bugsnag.android.BreadcrumbType type, String timestamp, Map<String, Object> metadata) {
            super(null);
            ScalableIcon.invokeSuspend(message, "");
            ScalableIcon.invokeSuspend(type, "");
            ScalableIcon.invokeSuspend(timestamp, "");
            ScalableIcon.invokeSuspend(metadata, "");
            this.message = message;
            this.type = type;
            this.timestamp = timestamp;
            // The map reference is stored without copying, so later changes to the caller's map
            // show through this event.
            this.metadata = metadata;
        }
    }

    public static final class Toggle extends StateEvent {
        public final boolean enabled;

        public Toggle(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }
    }

    /**
     * Mutable holder: label starts null.
     */
    public static final class LabelHolder extends StateEvent {
        public String label;

        protected LabelHolder() {
            super(null);
        }
    }
}
