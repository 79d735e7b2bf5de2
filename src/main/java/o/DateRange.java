package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateRange implements Parcelable {

    // Key mixed into the string decoder.
    private static final long CIPHER_KEY = -2497119383413367568L;

    // Encoded names of the reflectively called decoder steps.
    private static final byte[] NAME_DATA = {};

    @com.google.gson.annotations.SerializedName("start")
    @com.google.gson.annotations.Expose
    private String startDate;

    @com.google.gson.annotations.SerializedName("end")
    @com.google.gson.annotations.Expose
    private String endDate;

    @com.google.gson.annotations.SerializedName("")
    @com.google.gson.annotations.Expose
    private String extra;

    /**
     * 
     * @return
     *     The end
     */
    public String getEnd() {
        return endDate;
    }


    /**
     * 
     * @return
     *     The start
     */
    public String getStart() {
        return startDate;
    }


    // ---------------------------------------------------------------------------------------------
    // PARCELABLE IMPLEMENTATION
    // ---------------------------------------------------------------------------------------------

    /**
     * Used for instantiation for android.os.Parcelable.Creator
     *
     * @param in The Parcel object to read the object data
     */
    protected DateRange(Parcel in) {
        this.endDate = (String) in.readValue(String.class.getClassLoader());
        this.startDate = (String) in.readValue(String.class.getClassLoader());
        this.extra = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation
     *
     * @return Contents description
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel
     *
     * @param dest  The Parcel in which the object should be written
     * @param flags Additional flags about how the object should be written
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(endDate);
        dest.writeValue(startDate);
        dest.writeValue(extra);
    }

    /**
     * Used for creating an instance of this type from a Parcel
     *
     * @see android.os.Parcelable.Creator
     */
    public static final Parcelable.Creator<DateRange> CREATOR = new Parcelable.Creator<DateRange>() {
        /**
         * Creates a new instance of the Parcelable class, instantiating it from the given Parcel
         * whose data had previously been written by writeToParcel(Object, int)
         *
         * @param source The Parcel to read the object's data from
         * @return A new instance of the Parcelable class being created from the Parcel
         */
        @Override
        public DateRange createFromParcel(Parcel source) {
            return new DateRange(source);
        }

        /**
         * Creates a new array of the Parcelable class
         *
         * @param size Size of the array
         * @return An array of the Parcelable class, with every entry initialized to null
         */
        @Override
        public DateRange[] newArray(int size) {
            return new DateRange[size];
        }
    };

    public DateRange() {
    }

    public boolean isValid(Calendar cal) {
        try {
            return !TextUtils.isEmpty(getStart())
                    && !TextUtils.isEmpty(getEnd())
                    && isAfterOrOnStart(cal.getTime())
                    && isBeforeOrOnEnd(cal.getTime());
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isBeforeOrOnEnd(Date date) {
        return date.before(endCalendar().getTime()) || date.equals(endCalendar().getTime());
    }

    private boolean isAfterOrOnStart(Date date) {
        return date.equals(startCalendar().getTime()) || date.after(startCalendar().getTime());
    }

    public Date parse(String date) {
        char[] encoded = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int variant = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
        Object[] decoded = new Object[1];
        decodeString(encoded, variant, decoded);
        String format = ((String) decoded[0]).intern();
        Locale loc = LocaleProvider.getInstance().getLocale();

        final SimpleDateFormat dateFormat = new SimpleDateFormat(format, loc);
        Date d;
        try {
            d = dateFormat.parse(date);
        } catch (ParseException e) {
            return null;
        }
        return d;
    }

    public Calendar startCalendar() {
        Date start = parse(getStart());
        Calendar toDate = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
        toDate.setTime(start);
        toDate.set(Calendar.SECOND, 0);
        toDate.set(Calendar.MILLISECOND, 0);
        return toDate;
    }

    public Calendar endCalendar() {
        Date end = parse(getEnd());
        Calendar toDate = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
        toDate.setTime(end);
        toDate.set(Calendar.SECOND, 0);
        toDate.set(Calendar.MILLISECOND, 0);
        return toDate;
    }

    // Decodes a string; each step calls a helper resolved by reflection and cached by id.
    private static void decodeString(char[] encoded, int variant, Object[] out) {
        try {
            CharCipherState state = new CharCipherState();
            char[] chars = CharCipherState.prepare(CIPHER_KEY ^ 0x991ed151d4324387L, encoded, variant);
            state.index = 4;
            while (state.index < chars.length) {
                state.offset = state.index - 4;
                int index = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.offset;
                long key = CIPHER_KEY;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(692804793);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') + 1289,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                13 - KeyEvent.keyCodeFromString(""));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(692804793, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decodedChar;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(1712411853);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass(396 - View.resolveSizeAndState(0, 0, 0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                29 - View.getDefaultSize(0, 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, (byte) (zero + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1712411853, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static void decodeMethodName(short seed, byte length, byte shift, Object[] out) {
        byte[] data = NAME_DATA;
        int index = 3 - seed * 3;
        int current = 108 - shift;
        int last = length * 4;
        byte[] result = new byte[last + 1];
        int position;
        if (data == null) {
            position = 0;
            current = index + -last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) current;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            current += -data[index];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
