/*
 * Answers expandable-list queries while stepping two static counters, lastState and currentState,
 * that every override reads and rewrites modulo 128, so results depend on the order in which calls
 * arrive across all instances. The private helpers pack this and their arguments into an Object
 * array and pass it to dispatch with two integer keys and a seed value.
 */
package payment;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import java.util.List;

public class PaymentMethodListAdapter extends BaseExpandableListAdapter {
    private static final byte[] encodedBytes = {};
    /**
     * Shared by every instance; currentState starts at 1.
     */
    private static int lastState;
    private static int currentState = 1;

    boolean enabled;
    double weight;

    public interface Listener {
        void onComplete();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The result is whether lastState + 25 is odd; for lastState 0 the sum is 25, so
        // currentState becomes 25, the method returns true and lastState becomes (25 + 27) % 128 =
        // 52.
        int value2 = lastState + 25;
        int i = value2 % 128;
        currentState = i;
        boolean z = value2 % 2 != 0;
        i += 27;
        lastState = i % 128;
        if (i % 2 != 0) {
            int i2 = 35 / 0;
        }
        return z;
    }

    @Override
    public boolean hasStableIds() {
        // With currentState 1, i is 8, which is even, so the method returns true and leaves
        // lastState at 8.
        int i = (currentState + 7) % 128;
        lastState = i;
        if (i % 2 != 0) {
            return false;
        }
        return true;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The returned id is always the group position itself; lastState is written twice, the
        // second time from currentState + 9.
        int state = currentState;
        int value2 = state + 59;
        lastState = value2 % 128;
        long j;
        if (value2 % 2 != 0) {
            j = groupPosition;
            int i = 56 / 0;
        } else {
            j = groupPosition;
        }
        state += 9;
        lastState = state % 128;
        if (state % 2 != 0) {
            int i2 = 45 / 0;
        }
        return j;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // For currentState 1, i is 20 and currentState becomes (20 + 27) % 128 = 47; the id is the
        // child position.
        int i = (currentState + 19) % 128;
        lastState = i;
        if (i % 2 != 0) {
            throw null;
        }
        int i2 = (i + 27) % 128;
        currentState = i2;
        return childPosition;
    }

    private void bindItemView(View view, CheckBox checkBox, int i, int i2, boolean z) {
        Object[] objArr = {this, view, checkBox, Integer.valueOf(i), Integer.valueOf(i2), Boolean.valueOf(z)};
        dispatch(objArr, -636793746, 636793746, i);
    }

    private void addPaymentMethod(int i, List<TextEntry> list, PaymentMethodEntry paymentMethodEntry) {
        Object[] objArr = {this, Integer.valueOf(i), list, paymentMethodEntry};
        dispatch(objArr, 494491219, -494491217, i);
    }

    private List<PaymentMethodEntry> getPaymentMethods(int i, int i2) {
        return (List) dispatch(new Object[]{this, Integer.valueOf(i), Integer.valueOf(i2)}, -452832878, 452832882, i);
    }

    private List<PaymentMethodEntry> getPaymentMethods(String str, String str2) {
        // Neither argument is an int, so the identity hash code of this serves as the seed.
        return (List) dispatch(new Object[]{this, str, str2}, 26785959, -26785958, System.identityHashCode(this));
    }

    // Builds a string from the encoded byte table and stores it in objArr[0].
    private static void decodeName(short s, int i, short s2, Object[] objArr) {
        // The running value starts from s, the table read index from i, and the output holds s2 *
        // 3 + 1 bytes; each step subtracts the next table byte from the running value.
        int i5 = s * 4 + 66;
        int i4 = 4 - i * 4;
        int i3 = s2 * 3;
        byte[] bArr2 = encodedBytes;
        byte[] bArr = new byte[i3 + 1];
        int i6;
        if (bArr2 == null) {
            i5 = -i5 + i3;
            i4++;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            bArr[i6] = (byte) i5;
            if (i6 == i3) {
                // This constructor sets each char's high byte to 0, so every byte becomes a char
                // from 0 to 255.
                objArr[0] = new String(bArr, 0);
                return;
            }
            byte b = bArr2[i4];
            i6++;
            i5 = -b + i5;
            i4++;
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions escape undeclared; the RuntimeException
     * return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
