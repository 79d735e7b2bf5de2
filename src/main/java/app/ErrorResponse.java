/*
 * Gson model holding an error text read from the JSON "message" field.
 */
package app;

public class ErrorResponse
{
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("message")
    private String message;
    
    public String getMessage() {
        return this.message;
    }
}
