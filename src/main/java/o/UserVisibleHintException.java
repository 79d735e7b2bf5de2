/*
 * Exception for a fragment whose user-visible hint was being set, keeping the fragment in its
 * message and the requested flag.
 */
package o;

public final class UserVisibleHintException
  extends FragmentException
{
  private final boolean isVisibleToUser;
  
  public UserVisibleHintException(Fragment fragment, boolean isVisibleToUser)
  {
    Checks.checkNotNull(fragment, "");
    super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for fragment " + fragment);
    this.isVisibleToUser = isVisibleToUser;
  }
  
  public final boolean isVisibleToUser()
  {
    return this.isVisibleToUser;
  }
}
