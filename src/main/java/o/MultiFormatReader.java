/*
 * Decodes a source by trying a list of sub-readers in turn and returning the first result.
 * setHints builds that list from the POSSIBLE_FORMATS and TRY_HARDER hints. Both create overloads
 * rebuild the list on every call. decode reuses the list from an earlier call and builds the
 * default list only when none exists. decodeWithReaders reads readers and hints, which setHints
 * always assigns together.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatReader implements NotifySite {
    private Map<NotifyEvent, ?> hints;
    /**
     * Null until setHints runs; the hints field is passed unchanged to every sub-reader.
     */
    private NotifySite[] readers;

    @Override // o.NotifySite
    public final NotifyRepeatability create(getDefaultSiteSearchRadiusMeters source) throws getBeaconMinor {
        // Passing null installs the default reader list with no hints.
        setHints((Map) null);
        return decodeWithReaders(source);
    }

    @Override // o.NotifySite
    public final NotifyRepeatability create(getDefaultSiteSearchRadiusMeters source, Map<NotifyEvent, ?> map) throws getBeaconMinor {
        setHints(map);
        return decodeWithReaders(source);
    }

    public final NotifyRepeatability decode(getDefaultSiteSearchRadiusMeters source) throws getBeaconMinor {
        if (this.readers == null) {
            setHints((Map) null);
        }
        return decodeWithReaders(source);
    }

    public final void setHints(Map<NotifyEvent, ?> map) {
        boolean tryHarder;
        Collection collection;
        this.hints = map;
        // Only the presence of TRY_HARDER counts; its value is never read.
        if (map == null || !map.containsKey(NotifyEvent.TRY_HARDER)) {
            tryHarder = false;
        } else {
            tryHarder = true;
        }
        if (map == null) {
            collection = null;
        } else {
            collection = (Collection) map.get(NotifyEvent.POSSIBLE_FORMATS);
        }
        Collection arrayList = new ArrayList();
        if (collection != null) {
            // True when any of the listed linear formats is requested; all of them are served by
            // one getSitePhone reader.
            boolean contains = collection.contains(getNotification.UPC_A) || collection.contains(getNotification.UPC_E) || collection.contains(getNotification.EAN_13) || collection.contains(getNotification.EAN_8) || collection.contains(getNotification.CODABAR) || collection.contains(getNotification.CODE_39) || collection.contains(getNotification.CODE_93) || collection.contains(getNotification.CODE_128) || collection.contains(getNotification.ITF) || collection.contains(getNotification.RSS_14) || collection.contains(getNotification.RSS_EXPANDED);
            // Without TRY_HARDER the getSitePhone reader goes first; with it, that reader goes
            // last, after the other readers.
            if (contains && !tryHarder) {
                arrayList.add(new getSitePhone(map));
            }
            if (collection.contains(getNotification.QR_CODE)) {
                arrayList.add(new getResetPasswordToken());
            }
            if (collection.contains(getNotification.DATA_MATRIX)) {
                arrayList.add(new component59());
            }
            if (collection.contains(getNotification.AZTEC)) {
                arrayList.add(new component22());
            }
            if (collection.contains(getNotification.PDF_417)) {
                arrayList.add(new getAvailableHandoffVehicleLocations());
            }
            if (collection.contains(getNotification.MAXICODE)) {
                arrayList.add(new getProjectMobileFlowRequireVehicleInfoIfVisible());
            }
            if (contains && tryHarder) {
                arrayList.add(new getSitePhone(map));
            }
        }
        // Also reached when POSSIBLE_FORMATS names none of the handled formats. For example, a map
        // holding only TRY_HARDER gives getResetPasswordToken, component59, component22,
        // getAvailableHandoffVehicleLocations, getProjectMobileFlowRequireVehicleInfoIfVisible,
        // then getSitePhone.
        if (arrayList.isEmpty()) {
            if (!tryHarder) {
                arrayList.add(new getSitePhone(map));
            }
            arrayList.add(new getResetPasswordToken());
            arrayList.add(new component59());
            arrayList.add(new component22());
            arrayList.add(new getAvailableHandoffVehicleLocations());
            arrayList.add(new getProjectMobileFlowRequireVehicleInfoIfVisible());
            if (tryHarder) {
                arrayList.add(new getSitePhone(map));
            }
        }
        this.readers = (NotifySite[]) arrayList.toArray(new NotifySite[arrayList.size()]);
    }

    @Override // o.NotifySite
    public final void create() {
        NotifySite[] notifySiteArr = this.readers;
        if (notifySiteArr != null) {
            for (NotifySite notifySite : notifySiteArr) {
                // Forwards the no-argument create to each reader, and does nothing before setHints
                // has run.
                notifySite.create();
            }
        }
    }

    private NotifyRepeatability decodeWithReaders(getDefaultSiteSearchRadiusMeters source) throws getBeaconMinor {
        NotifySite[] notifySiteArr = this.readers;
        if (notifySiteArr != null) {
            for (NotifySite notifySite : notifySiteArr) {
                try {
                    // A NotifyNotification from one reader moves on to the next; any other
                    // exception leaves at once.
                    return notifySite.create(source, this.hints);
                } catch (NotifyNotification e) {
                    // try the next reader
                }
            }
        }
        // Thrown when every reader failed or the reader list was never set.
        throw getBeaconMinor.getNotFoundInstance();
    }
}
