/*
 * Declares the account, payment, loyalty, check, store-lookup, inbox and sign-in operations that
 * the client calls through one object, which AccountApiFactory.newInstance builds as an
 * AccountApiImpl. Most methods take an Android Context first and report failure through the
 * exceptions each one declares, so the handlers a caller needs differ from method to method.
 * Results come back either as a raw JSONObject or String, leaving parsing to the caller, or as
 * typed models such as Identity, Store or CheckDetails. Some methods take no arguments, so what
 * they return depends on state held outside the call.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because the interface extends Parcelable, every implementation must supply describeContents and
 * writeToParcel, so an AccountApi can be put into a Bundle or Intent as well as serialized.
 */
public interface AccountApi extends Serializable, Parcelable {
    /**
     * Takes a boxed Boolean, so null is accepted by the type; only ApiException is declared.
     */
    JSONObject autoRechargeDisable(Context context, Boolean enable) throws ApiException;

    /**
     * Minimum balance and amount are boxed Double values, so currency travels as floating point
     * and may be null at the type level; the primitive applePay flag cannot be null.
     */
    JSONObject autoRechargeEnabled(Context context, Double minBalance, Double amount, PaymentMethod paymentMethod, BillingAddress billAddress, boolean applePay) throws ApiException;

    /**
     * Unlike most calls here it also declares ValidationException, so callers handle it apart from
     * ApiException; tips and donations are boxed Double and may be null at the type level.
     */
    JSONObject payCheck(Context context, String checkId, String email, String phone, PaymentMethod paymentMethod, Double tips, Double donations) throws ApiException, ValidationException;

    /**
     * Typed Serializable, which matches the fillTokenInfo(Serializable) overload, so a value taken
     * here can be kept and later passed back there.
     */
    Serializable getTokenInfo();

    int getDefaultCardIndex(Context context);

    String getDefaultCardNumber(Context context);

    boolean getTierStatus(Context context);

    EnrollmentConfig getEnrollmentConfig(Context context, String clientId) throws IOException, ApiException, ServerException;

    String returnAccountStatus();

    /**
     * The four getAccountInformation variants differ in how the account is identified: by the
     * Context alone, by a card number and security code, or by those plus a client id; all return
     * Identity and declare the same three exceptions.
     */
    Identity getAccountInformation(Context context) throws IOException, ApiException, ServerException;

    Identity getAccountInformationFTG(Context context, String cardNumber, String securityCode) throws IOException, ApiException, ServerException;

    Identity getAccountInformationForTransferValue(Context context, String cardNumber, String securityCode, String clientId) throws IOException, ApiException, ServerException;

    Identity getAccountInformationWithCardAuth(Context context, String cardNumber, String securityCode) throws IOException, ApiException, ServerException;

    List<InboxMessage> getAllMessages(Context context);

    /**
     * Declares six exception types, the same set as submitItems, both signIn overloads, signInSSO
     * and generateAccessToken, so callers need handlers for authorization, forbidden and
     * validation failures as well as transport and server errors.
     */
    List<OrderItem> getOrderItems(Context context, String clientId, String checkNumber, String locationId) throws IOException, ApiException, ServerException, AuthorizationException, ForbiddenException, ValidationException;

    List<SavedCardDetails> getSavedCardDetails(Context context) throws IOException, ApiException, ServerException;

    AccountConfig getSaleConfigForAccount(Context context, String clientId) throws IOException, ApiException, ServerException, AuthorizationException, JSONException;

    JSONObject getUpdatePaymentInfo(Context context, PaymentCard card) throws IOException, ApiException, ServerException;

    /**
     * This overload takes a client id and the next uses only the Context; both declare
     * JSONException, so a failure while reading the response reaches the caller.
     */
    AutoRechargeStatus getAutoRechargeStatus(Context context, String clientId) throws IOException, ApiException, AuthorizationException, ServerException, JSONException;

    AutoRechargeStatus getAutoRechargeStatus(Context context) throws IOException, ApiException, AuthorizationException, ServerException, JSONException;

    SurveyDetails getSurveyDetails(Context context, String clientId) throws IOException, ApiException, ServerException, AuthorizationException, JSONException;

    /**
     * The four token methods below all return a String; they differ in which credentials and grant
     * fields they take, and oloSSoAccessTokenNewFlow needs only a client id.
     */
    String oloSSOAccessTokenAuth(Context context_p, String clientId, String clientSecret, String grantType, String scope, String code) throws ApiException, IOException, ServerException, AuthorizationException;

    String oloSSOAccessToken(Context context_p, String clientId, String clientSecret, String grantType, String scope) throws ApiException, IOException, ServerException, AuthorizationException;

    String oloSSoAccessTokenNewFlow(Context context_p, String clientId) throws ApiException, IOException, ServerException, AuthorizationException;

    String ssoAccessToken(Context context_p, String clientId, String clientSecret, String grantType) throws IOException, ApiException, ServerException, AuthorizationException;

    JSONObject addreferral(Context context, String emailId, List<String> numberArr, String name, String clientId) throws ApiException, ValidationException;

    /**
     * The reward id is a primitive int and the amount a primitive double, so neither can be null,
     * unlike the boxed amounts in recharge and autoRechargeEnabled.
     */
    JSONObject applyRewardsToCheck(Context context, String clientId, String checkNumber, int rewardId, double amount) throws IOException, ApiException;

    String applyVisitCode(Context context, String visitCode, String clientId);

    String createAndEdit(Context context, UserInfo aUserInfo, Address aAddress, List<String> aPhones, String clientId) throws IOException, ApiException, ServerException, AccountDataException, ValidationException;

    /**
     * This createAndRegister overload declares EnrollmentException and RegistrationException,
     * while the one taking aEnroll does not, so only callers of this form must handle those two;
     * the register overloads follow the same split.
     */
    String createAndRegister(Context context, UserInfo aUserInfo, Address aAddress, List<String> aPhones, String cardType) throws IOException, ApiException, ServerException, AccountDataException, ValidationException, EnrollmentException, RegistrationException;

    String createAndRegister(Context context, UserInfo aUserInfo, Address aAddress, List<String> aPhones, String cardType, boolean aEnroll) throws IOException, ApiException, ServerException, AccountDataException, ValidationException;

    CheckDetails getClosedCheckDetails(Context context, String clientId) throws IOException, ApiException;

    CheckDetails getOpenCheckDetails(Context context, String clientId, String checkNumber) throws IOException, ApiException;

    String calculatePrice(Context context, UpdateItem updateItem, String clientId);

    String createCreditCard(Context context, CardInfo cardInfo);

    JSONObject addPaymentDetails(Context context, String cardType, String type, String details, PaymentMethod paymentMethod, BillingAddress billAddress, Boolean savedCard, Boolean makeDefault, String nickname) throws ApiException, ValidationException;

    JSONObject deleteAccount(Context context, String clientId) throws ApiException;

    JSONObject deleteMessage(Context context, String clientId, long messageId) throws ApiException;

    JSONObject deleteSavedCreditCard(Context context, String token, String clientId) throws ApiException;

    JSONObject doUnsubscribe(Context context, UnsubscribeChoice choice) throws IOException, ApiException, ServerException;

    void editExternalAccounts(Context context, String externalId, String externalIdType, List<Offering> offerings) throws ApiException, AuthorizationException, IOException, ServerException;

    /**
     * Tip and discount are whole cents in long values, so a tip of 2.50 is passed as 250 and
     * fractions of a cent cannot be expressed; locationId is also a primitive long.
     */
    JSONObject executeSaleForAccount(Context context, String cardId, SaleItem saleItem, long tipInCents, long discountInCents, long locationId, String deviceCode, MultiPayCardPayment saleMultiPayCardPayment, SaleTransactionInfo saleTransactionInfo) throws IOException, ApiException, ServerException, AuthorizationException, JSONException;

    /**
     * The sandbox choice is a String rather than a boolean, as is isProd in
     * getOpenCheckWithAvailableRewardsBranded, requestAuthGrant and getGPMUserInformation.
     */
    JSONObject getCallSpreedlyAPI(Context context, SpreedlyRequest entity, String paymentId, String isEndpointSandBox) throws IOException, ApiException, ServerException;

    OpenCheckRewards getOpenCheckWithAvailableRewards(Context context, String clientId, String checkNumber) throws IOException, ApiException;

    JSONObject getCompletedOrders(Context context) throws IOException, ApiException;

    JSONObject getMyMessages(Context context, String clientId) throws ApiException;

    JSONObject getOpenCheckWithAvailableRewardsBranded(Context context, String merchantNumber, String isProd) throws IOException, ApiException;

    JSONObject postAddCardAccount(Context context, AddCardRequest addCard) throws IOException, ApiException, ServerException;

    JSONObject postDeleteAddCard(Context context, PaymentCard addCard) throws IOException, ApiException, ServerException;

    JSONObject postDeleteAddCardRecharge(Context context, AuthParams authParams) throws IOException, ApiException, ServerException;

    JSONObject postSubscribeAccount(Context context, SubscribeRequest subscribeRequest) throws IOException, ApiException, ServerException;

    /**
     * Declares only IOException, unlike its neighbours; postBearerToken and getGPMUserInformation
     * are declared the same way.
     */
    JSONObject postVerifyAgeGPM(Context context_p, AgeVerificationRequest email, String accountId) throws IOException;

    JSONObject recharge(Context context, Double rechargeAmount, PaymentMethod paymentMethod, BillingAddress billAddress, boolean applePay) throws ApiException, ValidationException;

    JSONObject referral(Context context) throws ApiException, ValidationException;

    /**
     * Declares plain Exception, so callers must catch or rethrow Exception itself; submitSurvey
     * and both getStoresByCodeNumber overloads do the same.
     */
    JSONObject requestAuthGrant(Context context, String source, String isProd) throws ApiException, Exception;

    JSONObject requestEmailReceipt(Context context, String emailId, String transactionId, String body) throws IOException, ApiException, ServerException;

    JSONObject savedrecharge(Context context, Double rechargeAmount, PaymentMethod paymentMethod) throws ApiException, ValidationException;

    JSONObject submitItems(Context context, String clientId, String checkNo, String locId, JSONArray pushItems) throws IOException, ApiException, ServerException, AuthorizationException, ForbiddenException, ValidationException;

    JSONObject submitSurvey(Context context, String clientId, List<SurveyAnswer> result) throws ApiException, Exception;

    /**
     * The amount and the multi-pay flag are Strings, so nothing in the type checks that they hold
     * a number or a flag.
     */
    JSONObject transferBalances(Context context, String fromCardId, String toCardId, String amount, String isMultiPay) throws JSONException, ApiException, IOException, AuthorizationException;

    List<Store> getFavStores(Context context, String subscription) throws ApiException;

    List<Store> getStoresByStoreGroup(Context context, String storeNumber) throws ApiException;

    GpmUserInfo getGPMUserInformation(Context context_p, String source, String isProd) throws IOException;

    String editAccount(Context context, UserInfo aUserInfo, Address aAddress, List<String> aPhones) throws IOException, ApiException, ServerException, AccountDataException, ValidationException;

    String getCitySearch(Context context, String city, String key);

    String getShortCardNumberForLocation(Context context, String accountId);

    ShortCardNumbers getShortCardNumberForLocations(Context context, String accountId);

    String getLastRegCardnumber();

    String getCardNumber();

    List<String> getSavedCards(Context context);

    String register(Context context, UserInfo userInfo, Address address, List<String> phoneNumbers) throws IOException, ApiException, AccountDataException, ValidationException, ServerException, RegistrationException, EnrollmentException;

    String register(Context context, UserInfo userInfo, Address address, List<String> phoneNumbers, boolean enroll) throws IOException, ApiException, AccountDataException, ValidationException, ServerException;

    String regionEvent(Context context, String eventType, EventNumber eventNumber, String locationType, StoreNumber storeNumber, String token) throws IOException, ApiException, AuthorizationException, ServerException;

    String rechargeHistory(Context context, String title, String param2, String code, String domainName) throws ApiException;

    String saleConfigGuest(Context context, String clientId, String param1);

    String sendVerificationEmail(Context context, String emailId) throws IOException, ApiException, ServerException;

    String ssoAccessTokenForLoginFinger(Context context_p, String clientId, String clientSecret, String grantType) throws IOException, ApiException, ServerException, AuthorizationException;

    boolean hasSavedCard(Context context);

    boolean isCardSaved(Context context, String cardType);

    boolean isNotRegistered();

    boolean isSignedIn();

    Identity signIn(Context context, String loginId, Credentials pwd) throws IOException, ApiException, ServerException, AuthorizationException, ForbiddenException, ValidationException;

    /**
     * This overload takes a String, a Credentials and a boolean and returns raw JSON, whereas the
     * one above takes a login String and a Credentials and returns an Identity.
     */
    JSONObject signIn(Context context, String keepMeLoggedIn, Credentials loginId, boolean rememberme) throws IOException, ApiException, ServerException, ValidationException, AuthorizationException, ForbiddenException;

    /**
     * Returns Serializable, as generateAccessToken and getTokenInfo do, so the result has no
     * specific type at this level and callers must cast it or store it as it is.
     */
    Serializable signInSSO(Context context, String pwd, Credentials loginId, String clientId, String clientSecret, String loginType) throws IOException, ApiException, ServerException, AuthorizationException, ForbiddenException, ValidationException;

    Identity signInWithExistingCard(Context context, String cardNumber) throws ApiException, IOException, ServerException, AuthorizationException;

    /**
     * Both signInWithExistingCard overloads take one String and return Identity; this one adds a
     * remember-me boolean, and that flag alone tells the two apart.
     */
    Identity signInWithExistingCard(Context context, String masterId, boolean rememberme) throws ApiException, IOException, ServerException, AuthorizationException;

    String executeSale(Context context, MultiPayTransactionInfo saleMultiPayTransactionInfo, String clientId);

    /**
     * Most void methods from here on declare no exceptions (fillTokenInfo(JSONObject) declares
     * JSONException), so callers get no checked signal of failure from them.
     */
    void deleteAllIdenties(Context context);

    void deleteCheckinCode(Context context, String checkinCode);

    void deleteFingerPrintData(Context context);

    void deleteFingerprint(Context context, String fingerId);

    void deleteIdentity(Context context);

    void deleteMessage(Context context, String messageId);

    void deleteShortCode(Context context, String shortCode);

    void addFingerPrintAutheticate(Context context, String value, String message);

    void deleteIdentity(Context context, String value);

    void deleteP97Data(Context context, String value1);

    void deleteP97DataAll(Context context);

    /**
     * The JSONObject overload can fail with JSONException while reading the response; the
     * Serializable overload declares nothing.
     */
    void fillTokenInfo(JSONObject tokenResponse) throws JSONException;

    void fillTokenInfo(Serializable ts);

    void setMessageAsRead(Context context, String id);

    void updateDefaultIdentity(Context context);

    void updateFingerPrintAutheticate(Context context, String value, String message);

    void updateIdentity(Context context, Identity identityTokenResponse);

    void updateIdentityMEB(Activity activity);

    void updateMessages(Context context, String locId, int progressCount);

    void updateTokenInfo();

    Serializable generateAccessToken(Context context, String clientId, Credentials pwd, String principleExternId, String principleExternIdType, String eventType) throws IOException, ApiException, ServerException, AuthorizationException, ForbiddenException, ValidationException;

    /**
     * Three ways to get a single CheckinCode: with query parameters, with only the Context, or the
     * Branded variant; none declares an exception.
     */
    CheckinCode getOneCheckinCode(Context context, String queryParams);

    CheckinCode getOneCheckinCode(Context context);

    CheckinCode getOneCheckinCodeBranded(Context context);

    FingerprintAuthentication getFingerprintAutheticate(Context context);

    /**
     * The coordinates are primitive doubles while the store group id is a boxed Long, which may be
     * null at the type level.
     */
    List<Store> locationsForStateProvinceList(Context context, double long1, double long2, Long storeGroupId, String number, String city) throws IOException, ApiException;

    List<Store> locationsForStateProvince(Context context, Long limitValue, String storeGroup, String limitField) throws IOException, ApiException;

    /**
     * The radius and the store group filter are boxed, so either may be passed as null; the two
     * coordinates are primitive doubles and must always be given.
     */
    List<Store> nearbyLocations(Context context, double c2, double c1, Double distRadius, Long storeGroupFilter, String code) throws IOException, ApiException;

    List<Store> nearbyLocationsForPostalCode(Context context, String postalCode, Double zoom, Long view, String type) throws IOException, ApiException;

    /**
     * Here the radius is a String, unlike the boxed Double in nearbyLocations, and the result is
     * one Store rather than a list.
     */
    Store getFavoriteStore(Context context, double latitude, double longitude, String radius) throws IOException, ApiException;

    Store getStoresByCodeNumber(Context context, String location) throws Exception;

    Store getStoresByCodeNumber(Context context, String location, String storeId, String storeGroup) throws Exception;

    Store getStoresByStoreExternalNumber(Context context_p, String storeId) throws ApiException;

    CheckInResult checkIn(Context context, Store aStore, boolean signIn) throws IOException, ApiException, CheckInException, ServerException;

    CheckInResult storeCheckIn(Context context, Store aStore) throws IOException, ApiException, CheckInException, ServerException;

    RegionDefinitions getRegionDefinitions(Context context) throws IOException, ApiException, ServerException;

    PaymentConfig getPaymentConfig(Context context, String clientId) throws ApiException;

    CardDetailsList getCardDetailsList(Context context) throws ApiException;

    Token getTokenIfNull(Context context);

    TransactionHistory getTransactionHistory(Context context, String clientId) throws IOException, ApiException, ServerException, AuthorizationException, JSONException;

    int getUnreadMessageCount(Context context);

    UserInformation getUserInformation(Context context, String clientId) throws IOException, ApiException, ServerException;

    AccountSubscriptionInfo getaccountsubcriptionInfo(Context context) throws IOException, ApiException, ServerException;

    SavedCardDetails getsavecarddetails(Context context) throws IOException, ApiException, ServerException;

    BearerToken postBearerToken(Context context) throws IOException;

    /**
     * Takes the login id, a code, the new password and a client id, returns a typed
     * ResetPasswordResult, and declares ValidationException alongside IOException and
     * ApiException.
     */
    ResetPasswordResult resetPassword(Context context, String loginId, String code, String password, String clientId) throws IOException, ApiException, ValidationException;
}
