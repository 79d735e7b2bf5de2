/*
 * Request body whose payment token fields are filled by setters and serialized by Gson under the
 * listed JSON names. There are no getters, so toString's JSON is the only read-back.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentTokenBody {
	@Expose
	@SerializedName("paymentMethodType")
	private String paymentMethodType;

	@Expose
	@SerializedName("saveCard")
	private Boolean saveCard;

	@Expose
	@SerializedName("token")
	private String token;

	@Expose
	@SerializedName("tokenType")
	private String tokenType;

	@Expose
	@SerializedName("nickname")
	private String nickname;

	public void setPaymentMethodType( String paymentMethodType ) {
		this.paymentMethodType = paymentMethodType;
	}

	public void setToken( String token ) {
		this.token = token;
	}

	public void setNickname( String nickname ) {
		this.nickname = nickname;
	}

	public void setSaveCard( Boolean saveCard ) {
		this.saveCard = saveCard;
	}

	public void setTokenType( String tokenType ) {
		this.tokenType = tokenType;
	}

	@Override
	public String toString() {
		// A plain new Gson() ignores @Expose, so every field is written under its SerializedName.
		// Null fields, such as an unset saveCard, are left out.
		return new Gson().toJson( this );
	}
}
