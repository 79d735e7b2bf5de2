package o;

/**
 * Contract yielding a getUnitMillis, with a nested invoke that takes toStandardDays and produces a
 * subtract.
 */
public interface subtract {

    public interface invoke {
        subtract values();

        invoke values(toStandardDays days);
    }

    getUnitMillis values();
}
