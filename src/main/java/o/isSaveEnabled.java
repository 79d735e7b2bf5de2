/*
 * Interface extending getFilterTouchesWhenObscured without adding any members.
 */
package o;

public interface isSaveEnabled extends getFilterTouchesWhenObscured {
}
