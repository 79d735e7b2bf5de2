/*
 * Serializable holder for a signed-in user's id, username, card number, registration flag, access
 * and refresh tokens and expiration time. All are public mutable fields set by the single
 * constructor.
 */
package o;

import java.io.Serializable;
import java.util.Date;

public class UserSession implements Serializable
{
	/**
	 * Unique serialVersionUID
	 */
	private static final long serialVersionUID = 3711783663563197318L;

	public int id;
	public String username;
	public String accessToken;
	public String refreshToken;
	public Date expirationTime;
	public String cardNum;
	public boolean isRegistered;

	/**
	 * Argument order differs from field order: cardNum and isRegistered come before the two
	 * tokens, so callers must match this sequence.
	 */
	public UserSession(int id, String username, String cardNum,
			boolean isRegistered, String accessToken, String refreshToken,
			Date expirationTime)
	{
		this.id = id;
		this.username = username;
		this.cardNum = cardNum;
		this.isRegistered = isRegistered;
		this.accessToken = accessToken;
		this.refreshToken = refreshToken;
		this.expirationTime = expirationTime;
	}

}
