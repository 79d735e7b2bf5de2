/*
 * Routes an int by its top byte to one of four toApiCreateOrderData calls. Depending on the case,
 * it passes the top one or two bytes, the top byte with the middle sixteen bits, or the whole
 * value; unlisted top bytes throw IllegalArgumentException.
 */
package o;

public class TypeReference {
    static void handle(final int n, final toApiCreateOrderData toApiCreateOrderData) {
        switch (n >>> 24) {
            case 0:
            case 1: {
                toApiCreateOrderData.invoke(n >>> 16);
                return;
            }
            case 19:
            case 20:
            case 21: {
                toApiCreateOrderData.valueOf(n >>> 24);
                return;
            }
            case 22: {
                toApiCreateOrderData.invoke(n >>> 16);
                return;
            }
            case 66:
            case 67:
            case 68:
            case 69:
            case 70: {
                // For 0x42001234 the top byte is 66 and (n & 0xFFFF00) >> 8 is 0x12, so invoke(66,
                // 18) is called.
                toApiCreateOrderData.invoke(n >>> 24, (n & 0xFFFF00) >> 8);
                return;
            }
            case 71:
            case 72:
            case 73:
            case 74:
            case 75: {
                toApiCreateOrderData.invokeSuspend(n);
                return;
            }
            default: {
                throw new IllegalArgumentException();
            }
            case 16:
            case 17:
            case 18:
            case 23: {
                toApiCreateOrderData.invoke(n >>> 24, (n & 0xFFFF00) >> 8);
                return;
            }
        }
    }
}
