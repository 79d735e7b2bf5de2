/*
 * Abstract base whose convenience constructor passes a null string when bit 2 of the int flag is
 * set, then delegates upward.
 */
package o;

public abstract class AbstractNamedEntry extends getScionFrontendApiImplementation {
    public AbstractNamedEntry(setMinEms setminems, String str, int i, setProgressTintList setprogresstintlist) {
        this(setminems, (i & 2) != 0 ? null : str);
    }

    public AbstractNamedEntry(setMinEms setminems, String str) {
        super(setminems, str);
        KotlinIntrinsics.values(setminems, "");
    }
}
