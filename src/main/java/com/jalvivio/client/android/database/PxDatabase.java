/*
 * Stores a client's local account and session data in one SQLite file: identities with their
 * tokens, the chosen default identity, per-location short card numbers and check-ins, message read
 * states, fingerprint-login rows and a second token set keyed by card number. All access goes
 * through one DatabaseHelper, which builds the schema for a new file and migrates it when the
 * version changes. Most methods get a readable or writable handle, run one query or statement, and
 * close the cursor, and often the handle, before returning. Because of this, the only call order
 * needed is constructing the object first. Times are stored as whole seconds and turned back into
 * Date by multiplying by 1000. The same card-number value is matched against card_num,
 * printedcardnumber or messages_pcn, depending on the table.
 */
package com.jalvivio.client.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PxDatabase {
    /**
     * The helper opens px.db on the first get*Database call. A method that closes the handle it
     * got does not stop later methods, because the helper reopens the database on their next get
     * call.
     */
    private final DatabaseHelper dbHelper;

    public PxDatabase(Context ctx) {
        this.dbHelper = new DatabaseHelper(ctx);
    }

    /**
     * Closes whatever database the helper has open; a later call to any other method opens it
     * again through the helper.
     */
    public void close() {
        this.dbHelper.close();
    }

    /**
     * Builds an Identity from the first row matching where and whereArgs, or returns null when no
     * row matches. A null where matches every row, so the first row in query order is used. A NULL
     * expiration_time stays null; otherwise the stored seconds are scaled to milliseconds, so 90
     * becomes a Date at 90000 ms.
     */
    private Identity queryIdentity(String where, String[] whereArgs) {
        Cursor cursor = this.dbHelper.getReadableDatabase().query("identity", new String[]{"_id", "username", "card_num", "is_registered", "access_token", "refresh_token", "expiration_time"}, where, whereArgs, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        int id = cursor.getInt(cursor.getColumnIndex("_id"));
        String username = cursor.getString(cursor.getColumnIndex("username"));
        String cardNum = cursor.getString(cursor.getColumnIndex("card_num"));
        // Any non-zero stored value counts as registered; insertIdentity and updateIdentity write
        // only 0 or 1.
        boolean isRegistered = cursor.getInt(cursor.getColumnIndex("is_registered")) != 0;
        String accessToken = cursor.getString(cursor.getColumnIndex("access_token"));
        String refreshToken = cursor.getString(cursor.getColumnIndex("refresh_token"));
        Identity identity = new Identity(id, username, cardNum, isRegistered, accessToken, refreshToken, cursor.isNull(cursor.getColumnIndex("expiration_time")) ? null : new Date(cursor.getLong(cursor.getColumnIndex("expiration_time")) * 1000));
        cursor.close();
        return identity;
    }

    /**
     * Reads only the first default_identity row. Within this class, rows are added only through
     * saveDefaultIdentity, which updates the existing row rather than inserting a second one.
     */
    public DefaultIdentity getDefaultIdentity() {
        Cursor cursor = this.dbHelper.getReadableDatabase().query("default_identity", new String[]{"_id", "username", "card_num"}, null, null, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        int id = cursor.getInt(cursor.getColumnIndex("_id"));
        DefaultIdentity defaultIdentity = new DefaultIdentity(id, cursor.getString(cursor.getColumnIndex("username")), cursor.getString(cursor.getColumnIndex("card_num")));
        cursor.close();
        return defaultIdentity;
    }

    /**
     * Returns the zero-based position, in the identity table's query order, of the first row whose
     * username or card_num equals the default's. It returns -1 when no default is set, the table
     * is empty or nothing matches. For rows A, B, C where only B shares the default's card number,
     * A moves index to 1, then B matches and 1 is returned.
     */
    public int findIdentityIndex() {
        DefaultIdentity defaultIdentity = getDefaultIdentity();
        if (defaultIdentity == null) {
            return -1;
        }
        Cursor cursor = this.dbHelper.getReadableDatabase().query("identity", new String[]{"username", "card_num"}, null, null, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return -1;
        }
        int index = 0;
        while (true) {
            boolean match;
            String username = cursor.getString(cursor.getColumnIndex("username"));
            String cardNum = cursor.getString(cursor.getColumnIndex("card_num"));
            // A null column never matches, so a default that has only a card number can still
            // match through card_num below.
            if (username != null && username.equals(defaultIdentity.username)) {
                match = true;
            } else {
                match = false;
            }
            if (match || (cardNum != null && cardNum.equals(defaultIdentity.cardNum))) {
                break;
            }
            index++;
            // Running past the last row without a match replaces the running count with -1 instead
            // of returning the row count.
            if (!cursor.moveToNext()) {
                index = -1;
                break;
            }
        }
        cursor.close();
        return index;
    }

    /**
     * Gives one entry per identity row in query order, nulls and duplicates included. An empty
     * table gives an empty list, never null.
     */
    public List<String> getAllCardNumbers() {
        List<String> results = new ArrayList();
        Cursor cursor = this.dbHelper.getReadableDatabase().query("identity", new String[]{"card_num"}, null, null, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return results;
        }
        do {
            results.add(cursor.getString(cursor.getColumnIndex("card_num")));
        } while (cursor.moveToNext());
        cursor.close();
        return results;
    }

    /**
     * The card number takes priority: username is tried only when cardNum is null or finds no row.
     * Passing two nulls returns null without running any query.
     */
    public Identity findIdentity(String username, String cardNum) {
        Identity identity = null;
        if (cardNum != null) {
            identity = queryIdentity("card_num = ?", new String[]{cardNum});
        }
        if (identity != null || username == null) {
            return identity;
        }
        return queryIdentity("username = ?", new String[]{username});
    }

    /**
     * With no filter, this returns whatever row SQLite yields first, or null on an empty table.
     */
    public Identity getFirstIdentity() {
        return queryIdentity(null, null);
    }

    /**
     * expirationTime is truncated to whole seconds, so 90500 ms is stored as 90 and reads back as
     * 90000 ms; a null stays SQL NULL. Nothing checks for an existing row with the same card
     * number first.
     */
    public void insertIdentity(String username, String cardNum, boolean isRegistered, String accessToken, String refreshToken, Date expirationTime) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("card_num", cardNum);
        values.put("is_registered", Integer.valueOf(isRegistered ? 1 : 0));
        values.put("access_token", accessToken);
        values.put("refresh_token", refreshToken);
        values.put("expiration_time", expirationTime == null ? null : Long.valueOf(expirationTime.getTime() / 1000));
        db.insert("identity", "card_num", values);
        db.close();
    }

    /**
     * Overwrites every column that queryIdentity reads, including is_registered, on the row whose
     * _id equals identity.id. An id with no row changes nothing.
     */
    public void updateIdentity(Identity identity) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", identity.username);
        values.put("card_num", identity.cardNum);
        values.put("is_registered", Integer.valueOf(identity.isRegistered ? 1 : 0));
        values.put("access_token", identity.accessToken);
        values.put("refresh_token", identity.refreshToken);
        values.put("expiration_time", identity.expirationTime == null ? null : Long.valueOf(identity.expirationTime.getTime() / 1000));
        db.update("identity", values, "_id = ?", new String[]{String.valueOf(identity.id)});
        db.close();
    }

    /**
     * Does the same write as updateIdentity but leaves is_registered as stored, so refreshing
     * tokens does not change registration state.
     */
    public void updateIdentityTokens(Identity identity) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", identity.username);
        values.put("card_num", identity.cardNum);
        values.put("access_token", identity.accessToken);
        values.put("refresh_token", identity.refreshToken);
        values.put("expiration_time", identity.expirationTime == null ? null : Long.valueOf(identity.expirationTime.getTime() / 1000));
        db.update("identity", values, "_id = ?", new String[]{String.valueOf(identity.id)});
        db.close();
    }

    /**
     * Sets the flag on every identity row with this card number. queryIdentity does not read
     * is_guest_pbm, so the flag is readable only through isGuestPbm.
     */
    public void updateGuestPbm(String cardNum, boolean isGuestPbm) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("is_guest_pbm", Integer.valueOf(isGuestPbm ? 1 : 0));
        db.update("identity", values, "card_num = ?", new String[]{String.valueOf(cardNum)});
        db.close();
    }

    /**
     * Returns true only when the first row for cardNum holds exactly 1. A null cardNum, no
     * matching row or any other stored value gives false.
     */
    public boolean isGuestPbm(String cardNum) {
        boolean isGuestPbm = false;
        if (cardNum == null) {
            return false;
        }
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery("SELECT is_guest_pbm FROM identity WHERE card_num=?", new String[]{cardNum});
        if (!cursor.moveToFirst()) {
            cursor.close();
            return false;
        }
        if (cursor.getInt(cursor.getColumnIndex("is_guest_pbm")) == 1) {
            isGuestPbm = true;
        }
        cursor.close();
        return isGuestPbm;
    }

    /**
     * Deletes by _id alone, so identity must carry the id that queryIdentity filled in.
     */
    public void deleteIdentity(Identity identity) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("identity", "_id = ?", new String[]{String.valueOf(identity.id)});
        db.close();
    }

    /**
     * A bare column used as the where clause matches each row whose _id is non-zero. With
     * AUTOINCREMENT ids starting at 1, that is every row. The default identity is then cleared as
     * well.
     */
    public void deleteAllIdentities() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("identity", "_id", new String[0]);
        db.close();
        clearDefaultIdentity();
    }

    /**
     * Uses the same bare-_id where clause, which empties default_identity.
     */
    public void clearDefaultIdentity() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("default_identity", "_id", new String[0]);
        db.close();
    }

    private void insertDefaultIdentity(String username, String cardNum) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("card_num", cardNum);
        db.insert("default_identity", "card_num", values);
        db.close();
    }

    /**
     * Upserts the single default row: inserts when getDefaultIdentity finds none, otherwise
     * rewrites the found row by its _id.
     */
    public void saveDefaultIdentity(String username, String cardNum) {
        DefaultIdentity currentDefault = getDefaultIdentity();
        if (currentDefault == null) {
            insertDefaultIdentity(username, cardNum);
            return;
        }
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("card_num", cardNum);
        db.update("default_identity", values, "_id = ?", new String[]{String.valueOf(currentDefault.id)});
        db.close();
    }

    /**
     * isRead is stored as given, and countUnreadMessages counts only 0 as unread. The messages
     * table has no key, so repeating a call stores duplicate rows.
     */
    public void insertMessage(String m_code, int isRead, String pcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("messages_pcn", pcn);
        values.put("messagecode", m_code);
        values.put("read", Integer.valueOf(isRead));
        db.insert("messages", "messages_pcn", values);
        db.close();
    }

    /**
     * Returns an empty list for a null pcn or when no rows match. Otherwise each matching row
     * becomes a MessageCode holding its code and read value, in query order.
     */
    public List<MessageCode> getMessages(String pcn) {
        List<MessageCode> messageList = new ArrayList();
        if (pcn == null) {
            return messageList;
        }
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM messages WHERE messages_pcn=?", new String[]{pcn});
        if (cursor.moveToFirst()) {
            do {
                MessageCode message = new MessageCode();
                message.setMessageCode(cursor.getString(cursor.getColumnIndex("messagecode")));
                message.setReadState(cursor.getInt(cursor.getColumnIndex("read")));
                messageList.add(message);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return messageList;
    }

    /**
     * Removes every row matching both pcn and code, duplicates included.
     */
    public void deleteMessage(String code, String pcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("messages", "messages_pcn = ? AND messagecode =?", new String[]{pcn, code});
        db.close();
    }

    public void clearFingerprints(String code, String pcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("fingerprint", "messages_pcn", new String[0]);
        db.close();
    }

    /**
     * Counts the rows for pcn whose read is exactly 0 by taking the cursor's row count. A null pcn
     * gives 0 without running a query.
     */
    public int countUnreadMessages(String pcn) {
        if (pcn == null) {
            return 0;
        }
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM messages WHERE messages_pcn=? AND read=0", new String[]{pcn});
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    /**
     * Returns how many rows were marked read: 0 when no message matches, and more than 1 when
     * duplicates exist.
     */
    public int markMessageRead(String code, String pcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("read", Integer.valueOf(1));
        int update = db.update("messages", values, "messagecode = ? AND messages_pcn = ?", new String[]{code, pcn});
        db.close();
        return update;
    }

    /**
     * closingTime and isPayByMobileActive are both dereferenced, so neither may be null. The
     * Boolean is stored as 1 or 0, and closing_time as whole seconds.
     */
    public void insertCheckin(String pcn, String code, String shortCardNumber, String storeName, Date closingTime, Boolean isPayByMobileActive) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("printedcardnumber", pcn);
        values.put("checkin_location_code", code);
        values.put("short_card_number", shortCardNumber);
        values.put("store_name", storeName);
        values.put("closing_time", Long.valueOf(closingTime.getTime() / 1000));
        if (isPayByMobileActive.booleanValue()) {
            values.put("is_paybymobile_active", Integer.valueOf(1));
        } else {
            values.put("is_paybymobile_active", Integer.valueOf(0));
        }
        db.insert("checkin", "closing_time", values);
        db.close();
    }

    /**
     * Adds a row without looking for an existing one. getFingerprint walks all rows but keeps only
     * the last row's values.
     */
    public void insertFingerprint(String refershToken, String deviceId, String pcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("messages_pcn", pcn);
        values.put("refershtoken", refershToken);
        values.put("device_id", deviceId);
        db.insert("fingerprint", "messages_pcn", values);
        db.close();
    }

    /**
     * Matches rows by device_id and rewrites both the token and messages_pcn, so a row can move to
     * a different card number.
     */
    public void updateFingerprintToken(String deviceId, String refershToken, String pcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("refershtoken", refershToken);
        values.put("messages_pcn", pcn);
        db.update("fingerprint", values, "device_id = ?", new String[]{deviceId});
        db.close();
    }

    /**
     * Returns the first row for the pcn and location pair without comparing closing_time to now,
     * unlike getCheckins. A null pcn or no matching row gives null.
     */
    public CheckinShortCardNumber findCheckin(String pcn, String code) {
        if (pcn == null) {
            return null;
        }
        String selectQuery = "SELECT  * FROM checkin WHERE printedcardnumber=? AND checkin_location_code=?";
        CheckinShortCardNumber checkin = new CheckinShortCardNumber();
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{pcn, String.valueOf(code)});
        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            return null;
        }
        checkin.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex("printedcardnumber")));
        checkin.setLocationCode(cursor.getString(cursor.getColumnIndex("checkin_location_code")));
        checkin.setShortCardNumber(cursor.getString(cursor.getColumnIndex("short_card_number")));
        checkin.setStoreName(cursor.getString(cursor.getColumnIndex("store_name")));
        checkin.setClosingTime(new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000));
        checkin.setIsPayByMobileActive(cursor.getInt(cursor.getColumnIndex("is_paybymobile_active")));
        cursor.close();
        db.close();
        return checkin;
    }

    /**
     * Returns null when the table is empty. Otherwise the loop visits each row and overwrites the
     * same object, so the result carries the last row's values.
     */
    public FingerPrintAuthetication getFingerprint() {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM fingerprint", null);
        int dbcount = cursor.getCount();
        FingerPrintAuthetication fingerPrint = new FingerPrintAuthetication();
        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            return null;
        }
        if (dbcount > 0 && cursor.moveToFirst()) {
            do {
                fingerPrint.setRefershToken(cursor.getString(cursor.getColumnIndex("refershtoken")));
                fingerPrint.setCardNum(cursor.getString(cursor.getColumnIndex("messages_pcn")));
                fingerPrint.setDeviceId(cursor.getString(cursor.getColumnIndex("device_id")));
                fingerPrint.setThirdPartySSOToken(cursor.getString(cursor.getColumnIndex("third_party_refresh_token")));
                fingerPrint.setSingleSSOToken(cursor.getString(cursor.getColumnIndex("single_sso_refresh_token")));
            } while (cursor.moveToNext());
        }
        if (db != null) {
            db.close();
        }
        cursor.close();
        db.close();
        return fingerPrint;
    }

    /**
     * Callers see null for a null pcn or when no rows are stored. They get an empty list when rows
     * existed but none is still open, so both cases need handling.
     */
    public List<CheckinShortCardNumber> getCheckins(String pcn) {
        if (pcn == null) {
            return null;
        }
        String selectQuery = "SELECT  * FROM checkin WHERE printedcardnumber=?";
        List<CheckinShortCardNumber> checkinsList = new ArrayList();
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{pcn});
        try {
            if (!cursor.moveToFirst()) {
                db.close();
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            if (cursor.moveToFirst()) {
                do {
                    CheckinShortCardNumber checkin = new CheckinShortCardNumber();
                    // Only check-ins that are still open are returned; expired ones are deleted.
                    if (new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000).after(new Date())) {
                        checkin.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex("printedcardnumber")));
                        checkin.setLocationCode(cursor.getString(cursor.getColumnIndex("checkin_location_code")));
                        checkin.setShortCardNumber(cursor.getString(cursor.getColumnIndex("short_card_number")));
                        checkin.setStoreName(cursor.getString(cursor.getColumnIndex("store_name")));
                        checkin.setClosingTime(new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000));
                        checkin.setIsPayByMobileActive(cursor.getInt(cursor.getColumnIndex("is_paybymobile_active")));
                        checkinsList.add(checkin);
                    } else {
                        // The delete is keyed by pcn and location code, so every duplicate row for
                        // that pair goes in the same call.
                        deleteCheckin(pcn, cursor.getString(cursor.getColumnIndex("checkin_location_code")));
                    }
                } while (cursor.moveToNext());
            }
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
            return checkinsList;
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            return checkinsList;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Keeps one row per pcn and location pair by deleting any match before inserting the new
     * values. If duplicates exist, deleteCheckin removes them all first.
     */
    public void saveCheckin(String pcn, String locationCode, String storeName, String shortCardNum, Date expirationTime, Boolean isPayByMobileActive) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        if (findCheckin(pcn, locationCode) == null) {
            insertCheckin(pcn, locationCode, shortCardNum, storeName, expirationTime, isPayByMobileActive);
        } else {
            deleteCheckin(pcn, locationCode);
            insertCheckin(pcn, locationCode, shortCardNum, storeName, expirationTime, isPayByMobileActive);
        }
        if (db != null) {
            db.close();
        }
    }

    public int deleteCheckin(String pcn, String code) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        int deleteLine = db.delete("checkin", "printedcardnumber = ? AND checkin_location_code =?", new String[]{pcn, code});
        db.close();
        return deleteLine;
    }

    /**
     * Removes both the check-in and the short card number stored for the same card and location.
     * pcn is matched against card_num in short_card_num.
     */
    public void deleteCheckinAndShortCard(String pcn, String code) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("checkin", "printedcardnumber = ? AND checkin_location_code =?", new String[]{pcn, code});
        db.delete("short_card_num", "card_num = ? AND location_code =?", new String[]{pcn, code});
        db.close();
    }

    /**
     * Returns true when sqlite_master lists any object whose tbl_name equals tableName. onUpgrade
     * uses it to guard ALTER statements on fingerprint and identity.
     */
    private boolean tableExists(SQLiteDatabase db, String tableName) {
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '" + tableName + "'", null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else if (cursor == null) {
            return false;
        } else {
            cursor.close();
            return false;
        }
    }

    /**
     * Returns the first short_card_num row for the card and location pair, or null, with the
     * stored seconds scaled back (90 gives 90000 ms). An exception while reading returns null,
     * because bean is assigned only after all columns are read.
     */
    public ShortCardNum findShortCard(String cardNum, String locationCode) {
        ShortCardNum bean = null;
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("short_card_num", new String[]{"_id", "card_num", "location_code", "short_card_num", "expiration_time"}, "card_num = ? AND location_code = ?", new String[]{cardNum, locationCode}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                cursor.close();
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            bean = new ShortCardNum(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("card_num")), cursor.getString(cursor.getColumnIndex("location_code")), cursor.getString(cursor.getColumnIndex("short_card_num")), new Date(cursor.getLong(cursor.getColumnIndex("expiration_time")) * 1000));
            cursor.close();
            if (cursor != null) {
                cursor.close();
            }
            return bean;
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            return bean;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * expirationTime must not be null; it is stored as whole seconds.
     */
    private void insertShortCard(String cardNum, String locationCode, String shortCardNum, Date expirationTime) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("card_num", cardNum);
        values.put("location_code", locationCode);
        values.put("short_card_num", shortCardNum);
        values.put("expiration_time", Long.valueOf(expirationTime.getTime() / 1000));
        db.insert("short_card_num", "expiration_time", values);
        db.close();
    }

    /**
     * Upserts keyed by card number and location. A new row is inserted when findShortCard finds
     * none; otherwise the found row keeps its _id and only short_card_num and expiration_time
     * change.
     */
    public void saveShortCard(String cardNum, String locationCode, String shortCardNum, Date expirationTime) {
        ShortCardNum shortCardInfo = findShortCard(cardNum, locationCode);
        if (shortCardInfo == null) {
            insertShortCard(cardNum, locationCode, shortCardNum, expirationTime);
            return;
        }
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("short_card_num", shortCardNum);
        values.put("expiration_time", Long.valueOf(expirationTime.getTime() / 1000));
        db.update("short_card_num", values, "_id = ?", new String[]{String.valueOf(shortCardInfo.id)});
        db.close();
    }

    /**
     * Reads the token from the first identity row with this card number; returns null when no row
     * matches or the column is NULL.
     */
    public String getThirdPartyRefreshToken(String pcn) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String[] sqlSelect = new String[]{"third_party_refresh_token"};
        Cursor cursor = db.query("identity", sqlSelect, "card_num = ? ", new String[]{pcn}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String thirdpartyToken = cursor.getString(cursor.getColumnIndex("third_party_refresh_token"));
        cursor.close();
        db.close();
        return thirdpartyToken;
    }

    /**
     * Does the same lookup as getThirdPartyRefreshToken, but for single_sso_refresh_token.
     */
    public String getSingleSsoRefreshToken(String pcn) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String[] sqlSelect = new String[]{"single_sso_refresh_token"};
        Cursor cursor = db.query("identity", sqlSelect, "card_num = ? ", new String[]{pcn}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String thirdpartyToken = cursor.getString(cursor.getColumnIndex("single_sso_refresh_token"));
        cursor.close();
        db.close();
        return thirdpartyToken;
    }

    /**
     * Updates every identity row with this card number; when none matches, nothing is created.
     */
    public void updateSingleSsoToken(String pcn, String singlesso) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("single_sso_refresh_token", singlesso);
        db.update("identity", values, "card_num = ?", new String[]{pcn});
        db.close();
    }

    /**
     * Works like updateSingleSsoToken but writes third_party_refresh_token; a missing row is not
     * created.
     */
    public void updateThirdPartyToken(String pcn, String thirdpartytoken) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("third_party_refresh_token", thirdpartytoken);
        db.update("identity", values, "card_num = ?", new String[]{pcn});
        db.close();
    }

    /**
     * Writes the token to fingerprint rows whose messages_pcn equals pcn, leaving identity
     * untouched; getFingerprintThirdPartyToken reads it back.
     */
    public void setThirdPartyRefreshTokenForFinger(String pcn, String thirdpartytoken) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("third_party_refresh_token", thirdpartytoken);
        db.update("fingerprint", values, "messages_pcn = ?", new String[]{pcn});
        db.close();
    }

    /**
     * The third-party token of the first fingerprint row for this pcn (the one
     * setThirdPartyRefreshTokenForFinger writes); null when there is none.
     */
    public String getFingerprintThirdPartyToken(String pcn) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("fingerprint", new String[]{"third_party_refresh_token"}, "messages_pcn = ? ", new String[]{pcn}, null, null, null);
        // The projection has a single column, so index 0 is that column and no name lookup is
        // needed.
        String token = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        db.close();
        return token;
    }

    /**
     * Reads single_sso_refresh_token from the first fingerprint row for pcn; returns null when no
     * row matches.
     */
    public String getFingerprintSingleSsoToken(String pcn) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String[] sqlSelect = new String[]{"single_sso_refresh_token"};
        Cursor cursor = db.query("fingerprint", sqlSelect, "messages_pcn = ? ", new String[]{pcn}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String thirdpartyToken = cursor.getString(cursor.getColumnIndex("single_sso_refresh_token"));
        cursor.close();
        db.close();
        return thirdpartyToken;
    }

    /**
     * predicate is used unchanged as the where clause for both tables, with no bound arguments,
     * checkin first. A null predicate empties both tables.
     */
    public void deleteCheckinsAndShortCards(String predicate) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("checkin", predicate, new String[0]);
        db.delete("short_card_num", predicate, new String[0]);
        db.close();
    }

    /**
     * Removes every fingerprint row with no filter.
     */
    public void deleteAllFingerprints() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.execSQL("delete from fingerprint");
        db.close();
    }

    /**
     * card_num is UNIQUE in p97identity, which is what makes a repeated card number fail the
     * insert and fall through to the update. Expiry values are stored as the text given, not
     * converted to seconds.
     */
    public void saveP97Identity(String p97AccessToken, String p97AccessTokenExpiry, String p97RefreshToken, String p97RefreshTokenExpiry, String cardNum) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("p97_access_token", p97AccessToken);
        values.put("p97_access_token_expiry", p97AccessTokenExpiry);
        values.put("p97_refresh_token", p97RefreshToken);
        values.put("p97_refresh_token_expiry", p97RefreshTokenExpiry);
        values.put("card_num", cardNum);
        // The insert is ignored when the card number already exists; the existing row is updated instead.
        if (((int) db.insertWithOnConflict("p97identity", null, values, 4)) == -1) {
            // The update leaves out card_num because it is the match key and already equal.
            values = new ContentValues();
            values.put("p97_access_token", p97AccessToken);
            values.put("p97_access_token_expiry", p97AccessTokenExpiry);
            values.put("p97_refresh_token", p97RefreshToken);
            values.put("p97_refresh_token_expiry", p97RefreshTokenExpiry);
            db.update("p97identity", values, "card_num = ?", new String[]{cardNum});
        }
        db.close();
    }

    /**
     * Returns null when no row matches pcn. Because card_num is unique, at most one row can match.
     */
    public String getP97AccessToken(String pcn) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String[] sqlSelect = new String[]{"p97_access_token"};
        Cursor cursor = db.query("p97identity", sqlSelect, "card_num = ? ", new String[]{pcn}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String p97AccessToken = cursor.getString(cursor.getColumnIndex("p97_access_token"));
        cursor.close();
        db.close();
        return p97AccessToken;
    }

    public String getP97RefreshToken(String pcn) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String[] sqlSelect = new String[]{"p97_refresh_token"};
        Cursor cursor = db.query("p97identity", sqlSelect, "card_num = ? ", new String[]{pcn}, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String p97RefreshToken = cursor.getString(cursor.getColumnIndex("p97_refresh_token"));
        cursor.close();
        db.close();
        return p97RefreshToken;
    }

    /**
     * Removes the row for cardNum if one exists; the unique key means there is at most one.
     */
    public void deleteP97Identity(String cardNum) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("p97identity", "card_num = ?", new String[]{cardNum});
        db.close();
    }

    /**
     * Empties p97identity with no filter.
     */
    public void clearP97Identities() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.execSQL("delete from p97identity");
        db.close();
    }

    /**
     * Gives one entry per fingerprint row in query order, null and repeated pcns included. An
     * empty table gives an empty list.
     */
    public ArrayList<String> getFingerprintMessagePcns() {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM fingerprint", null);
        ArrayList<String> pcns = new ArrayList();
        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            return pcns;
        }
        cursor.moveToFirst();
        do {
            pcns.add(cursor.getString(cursor.getColumnIndex("messages_pcn")));
        } while (cursor.moveToNext());
        cursor.close();
        db.close();
        return pcns;
    }

    /**
     * Lists card_num for every p97identity row; the UNIQUE constraint means no value repeats.
     */
    public ArrayList<String> getP97CardNumbers() {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM p97identity", null);
        ArrayList<String> cardNums = new ArrayList();
        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            return cardNums;
        }
        cursor.moveToFirst();
        do {
            cardNums.add(cursor.getString(cursor.getColumnIndex("card_num")));
        } while (cursor.moveToNext());
        cursor.close();
        db.close();
        return cardNums;
    }

    /**
     * Opens px.db at schema version 30. SQLiteOpenHelper calls onCreate for a new file and
     * onUpgrade when the stored version is lower.
     */
    class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "px.db", null, 30);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Builds the full current schema in one pass, so a new file needs none of the
            // onUpgrade steps.
            db.execSQL("CREATE TABLE identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT, is_registered INTEGER DEFAULT 0, access_token TEXT, refresh_token TEXT, expiration_time INTEGER, third_party_refresh_token TEXT, is_guest_pbm INTEGER , single_sso_refresh_token TEXT );");
            db.execSQL("CREATE TABLE default_identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT );");
            db.execSQL("CREATE TABLE short_card_num (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_num TEXT, location_code TEXT, short_card_num TEXT, expiration_time INTEGER );");
            db.execSQL("CREATE TABLE messages (messages_pcn TEXT,messagecode TEXT,read INTEGER);");
            db.execSQL("CREATE TABLE checkin (printedcardnumber TEXT,checkin_location_code TEXT, store_name TEXT,short_card_number TEXT,closing_time INTEGER,is_paybymobile_active INTEGER );");
            db.execSQL("CREATE TABLE fingerprint (refershtoken TEXT,messages_pcn TEXT,third_party_refresh_token TEXT, device_id TEXT, single_sso_refresh_token TEXT );");
            db.execSQL("CREATE TABLE IF NOT EXISTS p97identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_num TEXT NOT NULL UNIQUE, p97_access_token TEXT,p97_access_token_expiry TEXT,p97_refresh_token TEXT, p97_refresh_token_expiry TEXT );");
        }

        /**
         * Reads the column names from a SELECT * cursor, which knows its columns even when the
         * table has no rows. The cursor is closed before returning.
         */
        private boolean hasColumn(SQLiteDatabase db, String table, String column) {
            Cursor cursor = db.rawQuery("SELECT * FROM " + table, null);
            boolean found = cursor.getColumnIndex(column) >= 0;
            cursor.close();
            return found;
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Each step is guarded by the old version, so an upgrade from any earlier version adds
            // only the columns that were missing then.
            if (oldVersion < 23) {
                db.execSQL("ALTER TABLE identity ADD COLUMN third_party_refresh_token");
            }
            // hasColumn prevents adding is_guest_pbm a second time, which ALTER TABLE would reject
            // as a duplicate column.
            if (oldVersion < 27 && !hasColumn(db, "identity", "is_guest_pbm")) {
                db.execSQL("ALTER TABLE identity ADD COLUMN is_guest_pbm INTEGER DEFAULT 0");
            }
            if (oldVersion < 28 && PxDatabase.this.tableExists(db, "fingerprint") && !hasColumn(db, "fingerprint", "third_party_refresh_token")) {
                db.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
            }
            if (oldVersion < 29) {
                if (PxDatabase.this.tableExists(db, "fingerprint")) {
                    // One cursor serves both checks on fingerprint. Its column list is fixed when
                    // it is created, and the two checks concern different columns.
                    Cursor cursor = db.rawQuery("SELECT * FROM fingerprint", null);
                    if (cursor.getColumnIndex("single_sso_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE fingerprint ADD COLUMN single_sso_refresh_token");
                    }
                    if (cursor.getColumnIndex("third_party_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
                    }
                    cursor.close();
                }
                if (PxDatabase.this.tableExists(db, "identity") && !hasColumn(db, "identity", "single_sso_refresh_token")) {
                    db.execSQL("ALTER TABLE identity ADD COLUMN single_sso_refresh_token");
                }
            }
            // On every upgrade, whatever the old version, checkin, messages and fingerprint are
            // dropped and rebuilt empty. Their rows do not survive a version change, while
            // identity, default_identity and short_card_num keep theirs.
            db.execSQL("DROP TABLE IF EXISTS checkin");
            db.execSQL("DROP TABLE IF EXISTS messages");
            db.execSQL("DROP TABLE IF EXISTS fingerprint");
            db.execSQL("CREATE TABLE messages (messages_pcn TEXT,messagecode TEXT,read INTEGER);");
            db.execSQL("CREATE TABLE checkin (printedcardnumber TEXT,checkin_location_code TEXT, store_name TEXT,short_card_number TEXT,closing_time INTEGER,is_paybymobile_active INTEGER );");
            db.execSQL("CREATE TABLE fingerprint (refershtoken TEXT,messages_pcn TEXT,third_party_refresh_token TEXT, device_id TEXT, single_sso_refresh_token TEXT );");
            // IF NOT EXISTS keeps the rows of an existing p97identity table and creates the table
            // only where it is absent.
            db.execSQL("CREATE TABLE IF NOT EXISTS p97identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_num TEXT NOT NULL UNIQUE, p97_access_token TEXT,p97_access_token_expiry TEXT,p97_refresh_token TEXT, p97_refresh_token_expiry TEXT );");
        }
    }
}
