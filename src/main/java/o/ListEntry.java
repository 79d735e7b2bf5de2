/*
 * Holds one text label for a list row; the no-argument constructor leaves the text null.
 */
package o;

public class ListEntry {
    private String text;
    private String defaultValue = "0";
    private boolean created = false;

    public ListEntry(){

    }

    public ListEntry(String val){
        text = val;
    }

    public String getText(){
        return text;
    }

}
