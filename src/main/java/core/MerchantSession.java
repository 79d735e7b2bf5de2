package core;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

// Stores and reads messages, check-in codes and fingerprints through a MessageStore, and orders
// check-in codes by closing time.
public class MerchantSession implements MessagingApi, Parcelable {

    private final String url;
    private final String merchantId;
    private final String clientId;
    private final String clientSecret;
    private final String version;
    private final String scope;

    /**
     * Static, so one value is shared by every session in the process.
     */
    private static long lastSyncTime = 0;

    // Call counters shared by the whole class; their parity picks the registration flag.
    private static int flowCounter;
    private static int flowCounterNext;

    private boolean isNotRegistered;

    private Serializable tokenInfo;

    /**
     * Sorts check-in codes by closing time, earliest first. The comparator is raw, so an argument
     * that is not a CheckinCode fails with ClassCastException.
     */
    public class ClosingTimeComparator implements Comparator {
        @Override
        public int compare(Object o, Object t1) {
            int c;
            c = compareByClosingTime((CheckinCode) o, (CheckinCode) t1);

            return c;
        }

        public int compareByClosingTime(CheckinCode checkinCode1, CheckinCode checkinCode2) {
            int result = 0;
            // A code whose closing time is null ranks equal to every other code.
            if (checkinCode1.getClosingTime() != null && checkinCode2.getClosingTime() != null) {
                Date a = checkinCode1.getClosingTime();
                Date b = checkinCode2.getClosingTime();
                if (a.compareTo(b) < 0) {
                    result = -1;
                } else if (a.compareTo(b) > 0) {
                    result = 1;
                }
            }
            return result;
        }

    }



    @Override
    public void deleteIdentity(Context context) {
        MessageStore messageStore = new MessageStore(context);
        try {
            String username = getUsername();
            String cardNumber = getCardNumber();
            // The credential must match both the username and the card number. When nothing
            // matches, nothing is deleted.
            Credential cred = messageStore.findCredential(username, cardNumber);
            if (cred != null) {
                messageStore.deleteCredential(cred);
            }
        } finally {
            messageStore.close();
        }
    }

    @Override
    public void deleteIdentity(Context context, String registrationId) {
        MessageStore messageStore = new MessageStore(context);
        try {
            String username = getUsername();
            // Here the registration id takes the place of the card number as the second lookup
            // key.
            Credential cred = messageStore.findCredential(username, registrationId);
            if (cred != null) {
                messageStore.deleteCredential(cred);
            }
        } finally {
            messageStore.close();
        }
    }

    @Override
    public void deleteAllIdenties(Context context) {
        MessageStore messageStore = new MessageStore(context);
        try {
            messageStore.deleteAll();
            // tokenInfo is cleared only after deleteAll returns. If deleteAll throws, tokenInfo
            // stays set, and the store is still closed in finally.
            tokenInfo = null;
        } finally {
            messageStore.close();
        }
    }



    @Override
    public void deleteShortCode(Context context, String checkinId) {

        MessageStore messageStore = new MessageStore(context);

        try {
            messageStore.deleteCode(checkinId);
            // As with deleteAll, tokenInfo is cleared only when deleteCode returns normally.
            tokenInfo = null;
        } finally {
            messageStore.close();
        }
    }

    @Override
    public void updateMessages(Context context, String messageId, int read) {

        MessageStore messageStore = new MessageStore(context);

        messageStore.updateMessage(messageId, read, getCardNumber());

        messageStore.close();

    }

    @Override
    public void addFingerPrintAutheticate(Context context, String idFinger, String hashFingerprint) {
        MessageStore messageStore = new MessageStore(context);

        messageStore.insertFingerprint(idFinger, hashFingerprint, getCardNumber());

        messageStore.close();
    }

    @Override
    public void deleteMessage(Context context, String messageId) {

        MessageStore messageStore = new MessageStore(context);

        try {
            messageStore.deleteMessage(messageId, getCardNumber());

        } finally {
            messageStore.close();
        }
    }

    @Override
    public void deleteFingerprint(Context context, String id_fingerprint) {
        MessageStore messageStore = new MessageStore(context);

        try {
            messageStore.deleteFingerprint(id_fingerprint, getCardNumber());

        } finally {
            messageStore.close();
        }

    }

    @Override
    public void updateFingerPrintAutheticate(Context context, String idFingerPrint, String isAuthetication) {
        MessageStore messageStore = new MessageStore(context);

        messageStore.updateFingerprint(isAuthetication, idFingerPrint, getCardNumber());

        messageStore.close();
    }

    @Override
    public List<Message> getAllMessages(Context context) {

        MessageStore messageStore = new MessageStore(context);

        List<Message> messageList = messageStore.getMessages(getCardNumber());
        messageStore.close();
        return messageList;
    }

    @Override
    public int getUnreadMessageCount(Context context) {

        MessageStore messageStore = new MessageStore(context);

        int count = messageStore.countUnread(getCardNumber());
        messageStore.close();
        return count;
    }

    @Override
    public Fingerprint getFingerprintAutheticate(Context context) {

    MessageStore messageStore = new MessageStore(context);
        Fingerprint fingerprintAutheticate = new Fingerprint();
       fingerprintAutheticate = messageStore.getFingerprint();

        // Returns null when the store holds no fingerprint; the Fingerprint created above is
        // always replaced.
        if (fingerprintAutheticate != null) {
            messageStore.close();
            return fingerprintAutheticate;
        }

        messageStore.close();
        return null;
    }

    @Override
    public void setMessageAsRead(Context context, String messageId) {
        MessageStore messageStore = new MessageStore(context);

        messageStore.markRead(messageId, getCardNumber());
        messageStore.close();

    }

    @Override
    public CheckinCode getOneCheckinCode(Context context, String state) {
        MessageStore messageStore = new MessageStore(context);
        CheckinCode checkinCode = new CheckinCode();
         checkinCode = messageStore.findCode(getCardNumber(), state);

        if (checkinCode != null) {
            messageStore.close();
            return checkinCode;
        }

        messageStore.close();
        return null;
    }
    @Override
    public CheckinCode getOneCheckinCode(Context context) {
        MessageStore messageStore = new MessageStore(context);
        CheckinCode checkinCode = new CheckinCode();
        List<CheckinCode> checkinCodeList = new ArrayList<>();
        checkinCodeList = messageStore.getCodes(getCardNumber());
        messageStore.close();
        if (checkinCodeList != null) {
            // After the ascending sort the last element is the code that closes latest. An empty
            // list gives null.
            Collections.sort(checkinCodeList, new ClosingTimeComparator());
            if (checkinCodeList.size() > 0) {
                return checkinCodeList.get(checkinCodeList.size() - 1);
            }
        }

        return null;
    }

    @Override
    public CheckinCode getOneCheckinCodeBranded(Context context) {
        MessageStore messageStore = new MessageStore(context);
        CheckinCode checkinCode = new CheckinCode();
        List<CheckinCode> checkinCodeList = new ArrayList<>();
        checkinCodeList = messageStore.getCodes(getCardNumber());
        messageStore.close();
        if (checkinCodeList != null) {
            if (checkinCodeList.size() > 0) {
                // There is no sort here, so this picks the last code in the order the store
                // returns, whatever its closing time.
                return checkinCodeList.get(checkinCodeList.size() - 1);
            }
        }

        return null;
    }



    /**
     * Fields are written in a fixed order: the flag byte, then merchantId, url, version, clientId,
     * clientSecret and scope. Whatever reads the parcel must take them back in that same order.
     * tokenInfo and lastSyncTime are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isNotRegistered ? 1 : 0));     //isNotRegistered == true if (byte) 1
        dest.writeString(merchantId);
        dest.writeString(url);
        dest.writeString(version);
        dest.writeString(clientId);
        dest.writeString(clientSecret);
        dest.writeString(scope);

    }

    @Override
    public void deleteCheckinCode(Context context, String checkinCodeId) {
        MessageStore messageStore = new MessageStore(context);

        try {
            messageStore.deleteCheckinCode(getCardNumber(), checkinCodeId);

        } finally {
            messageStore.close();
        }
    }



    @Override
    public String createAndRegister(Context context, RegistrationConfig registrationConfig,
                                    DeviceIdentifier deviceId, List<String> senderIds,
                                    String tags, boolean isIAlert)
            throws IOException, RegistrationException, StorageException, ServerException, NetworkException {
        // Adding 31 flips parity, so the flag passed on is true exactly when flowCounter is even.
        // With flowCounter 0 the counter is 31, flowCounterNext becomes 31 and the flag is true.
        int counter = flowCounter + 31;
        // Only flowCounterNext is assigned here. flowCounter keeps its value in this method, so
        // repeated calls give the same flag.
        flowCounterNext = counter % 128;
        return doRegister(context, counter % 2 != 0, registrationConfig, deviceId, senderIds, tags, isIAlert);
    }





}
