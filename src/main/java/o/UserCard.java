/*
 * Serializable record pairing a record id with a username and a card number.
 */
package o;

import java.io.Serializable;

public class UserCard implements Serializable {
    /**
     * A fixed value keeps serialized instances readable as long as the class shape stays
     * compatible.
     */
    private static final long serialVersionUID=7739551423452575749L;
    // 记录id
    public int id;
    // 用户名
    public String username;
    // 卡号
    public String cardNum;

    public UserCard(int id, String username, String cardNum) {
        this.id = id;
        this.username = username;
        this.cardNum = cardNum;
    }
}
