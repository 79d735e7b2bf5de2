/*
 * Declares an interface of four methods. DEFAULT exposes the single Holder instance, whose private
 * constructor allows no other instance.
 */
package o;

import java.util.Map;

public interface SelectionRegistrar {
    public static final Holder DEFAULT = Holder.INSTANCE;

    Map<Long, getContainer> valueOf();

    boolean valueOf(NetworkImageView11 view, long start, long end, boolean enabled, getParentContainer container);

    long values();

    applyState values(applyState state);

    public static final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }
}
