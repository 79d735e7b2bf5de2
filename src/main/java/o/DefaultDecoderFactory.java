/*
 * Builds a decoder from one merged hint map: the caller's base hints first, then this factory's
 * extra hints, then its formats and character set, where later entries replace earlier ones with
 * the same key. A new MultiFormatReader is configured with those hints and wrapped in a result
 * type chosen by mode.
 */
package o;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class DefaultDecoderFactory implements SdkErroruserError1 {
    private String characterSet;
    private Map<NotifyEvent, ?> extraHints;
    private Collection<getNotification> formats;
    private int mode;

    public DefaultDecoderFactory() {
    }

    public DefaultDecoderFactory(Collection<getNotification> formats, Map<NotifyEvent, ?> extraHints, String characterSet, int mode) {
        this.formats = formats;
        this.extraHints = extraHints;
        this.characterSet = characterSet;
        this.mode = mode;
    }

    @Override
    public toPagination valueOf(Map<NotifyEvent, ?> baseHints) {
        Map<NotifyEvent, Object> hints = new EnumMap<>(NotifyEvent.class);
        hints.putAll(baseHints);
        // A null extra-hint map, format collection or character set is skipped, so the base hint
        // for that key is kept.
        if (this.extraHints != null) {
            hints.putAll(this.extraHints);
        }
        if (this.formats != null) {
            hints.put(NotifyEvent.POSSIBLE_FORMATS, this.formats);
        }
        if (this.characterSet != null) {
            hints.put(NotifyEvent.CHARACTER_SET, this.characterSet);
        }
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        multiFormatReader.invokeSuspend(hints);
        // Modes 1 and 2 pick special wrappers; any other value, including 0 from the no-argument
        // constructor, gives plain toPagination.
        switch (this.mode) {
            case 1:
                return new CustomerInfo(multiFormatReader);
            case 2:
                return new setCarColor(multiFormatReader);
            default:
                return new toPagination(multiFormatReader);
        }
    }
}
