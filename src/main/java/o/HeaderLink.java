/*
 * Serializable Gson model for a named link. The JSON "type" key fills the field that getValue
 * returns, and that field stays null when the key is absent because its initializer runs first.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeaderLink implements Serializable {

    @SerializedName("link")
    String link;

    @SerializedName("name")
    String headerName;

    @SerializedName("type")
    String value = null;
    private static final long serialVersionUID = 4307357710378562551L;

    public String getHeaderName() {
        return this.headerName;
    }

    public String getLink() {
        return this.link;
    }

    public String getValue() {
        return this.value;
    }
}
