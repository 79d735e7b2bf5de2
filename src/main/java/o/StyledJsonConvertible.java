package o;

/**
 * Adds a conversion whose output follows the given style.
 */
public interface StyledJsonConvertible extends JsonConvertible {
    /**
     * convert an java object to it's JSON representation in string.
     *
     * @return JSON string
     */
    String toJSONString(JsonOutputStyle value);
}
