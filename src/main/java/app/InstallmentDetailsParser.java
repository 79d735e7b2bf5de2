package app;

import java.math.BigDecimal;
import java.sql.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallmentDetailsParser {
	
	/**
	 * Converts valid {@link JSONObject} into {@link InstallmentDetails} object
	 * 
	 * @param source {@link JSONObject} to convert
	 * @return {@link InstallmentDetails} object
	 */
	public static InstallmentDetails parse(JSONObject source) throws JSONException {

		if (source == null) {
			return null;
		}

		InstallmentDetails installmentDetails = new InstallmentDetails();

		BigDecimal amount = JsonUtils.getBigDecimal(source, "amount");
		installmentDetails.setAmount(amount);

		Date expirationDate = JsonUtils.getDate(source, "expirationDate");
		installmentDetails.setExpirationDate(expirationDate);

		return installmentDetails;
	}
}
