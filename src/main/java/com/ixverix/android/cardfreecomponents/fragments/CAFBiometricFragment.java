package com.ixverix.android.cardfreecomponents.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.BiometricLayoutBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFBiometricPromptListener;
import com.ixverix.android.cardfreecomponents.util.TextUtility;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.events.LoggedOutEvent;
import com.ixverix.android.sdk.oauth.LoginData;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * A fragment that uses a biometric prompt to store or retrieve the user's credentials.
 */
public class CAFBiometricFragment extends CAFFragment {
	public static final String TAG = "CFBiometricFragment";
	/**
	 * Values for TYPE_KEY. ENCRYPT stores a password behind the biometric key and DECRYPT reads it
	 * back. Any other value still shows the prompt, but the success callback does nothing for it.
	 */
	public static final int ENCRYPT = 0;
	public static final int DECRYPT = 1;
	public static final String TITLE_KEY = "title";
	public static final String MESSAGE_KEY = "message";
	public static final String CTA_TEXT_KEY = "ctaButtonText";
	public static final String IS_REGISTRATION_KEY = "registration";
	public static final String TYPE_KEY = "type";
	public static final String BIOMETRIC_TITLE_KEY = "biometricTitle";
	public static final String BIOMETRIC_DESCRIPTION_KEY = "biometricDescription";
	public static final String BIOMETRIC_NEGATIVE_BUTTON_KEY = "biometricNegativeButton";
	
	/**
	 * Keystore alias of the single AES key. Every stored credential is encrypted under it, so
	 * regenerating the key makes the saved password unreadable.
	 */
	private static final String KEY_NAME = "dd_auth_key";
	/**
	 * Shared preferences file holding "email", "password" (Base64 ciphertext) and "encryptionIv"
	 * (Base64 CBC IV). These entries must stay in step with each other and with the key.
	 */
	private static final String FILE_NAME = "credentials";
	private static final String FINGERPRINT_KEY = "fingerprint";
	private static final String CHARSET_NAME = "UTF-8";
	/**
	 * Single background thread shared by every prompt this fragment creates.
	 */
	private static final Executor BIOMETRIC_EXECUTOR = Executors.newSingleThreadExecutor();

	private BiometricLayoutBinding binding;
	private CAFBiometricPromptListener listener;
	private KeyStore keyStore;
	private KeyGenerator keyGenerator;
	private BiometricPrompt.CryptoObject cryptoObject;
	private boolean isPhone = false;
	private int type;

	/**
	 * Creates an instance of the CAFBiometricFragment
	 *
	 * @return The CAFBiometricFragment object
	 */
	public static CAFBiometricFragment makeInstance() {
		return new CAFBiometricFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = BiometricLayoutBinding.inflate(inflater, container, false);
		View v = binding.getRoot();
		// Nothing is set up without TYPE_KEY. The layout is returned with no prompt and no
		// listeners on its buttons.
		if (getArguments() != null && getArguments().containsKey(TYPE_KEY)) {
			Bundle args = getArguments();
			type = args.getInt(TYPE_KEY);
			if (args.containsKey(TITLE_KEY)) {
				binding.titleText.setText(args.getString(TITLE_KEY, getString(R.string.fingerprintPasswordTitle)));
			}
			if (args.containsKey(MESSAGE_KEY)) {
				binding.popupInput.setHint(args.getString(MESSAGE_KEY, getString(R.string.fingerprintPasswordMessage)));
			}
			if (args.containsKey(CTA_TEXT_KEY)) {
				binding.submit.setText(args.getString(CTA_TEXT_KEY, getString(R.string.fingerprintPasswordButton)));
			}
			// The submit button follows the validator, so the prompt can only start from the popup
			// with a password that passes TextUtility.isPasswordValid.
			binding.popupInput.setValidator((view, text) -> {
				boolean valid = TextUtility.isPasswordValid(text);
				binding.submit.setEnabled(valid);
				return valid;
			});

			final FragmentActivity activity = getActivity();
			if (activity != null) {
				// The callbacks run on this single-thread executor, not the main thread, so every
				// listener call below is moved to the UI thread with runOnUiThread.
				BiometricPrompt biometricPrompt = new BiometricPrompt(activity, BIOMETRIC_EXECUTOR, new BiometricPrompt.AuthenticationCallback() {

					@Override
					public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
						super.onAuthenticationError(errorCode, errString);
						// Pressing the negative button counts as a cancel, not an error. Any other
						// error is passed on with its platform code and false as the last
						// argument.
						if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
							if (listener != null && getActivity() != null) {
								getActivity().runOnUiThread(() -> listener.onCancelBiometric());
							}
						} else {
							if (listener != null && getActivity() != null) {
								getActivity().runOnUiThread(() -> listener.onBiometricError(errString.toString(), errorCode, false));
							}
						}
					}

					@Override
					public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
						super.onAuthenticationSucceeded(result);
						if (type == ENCRYPT) {
							// Log in to validate the password, then encrypt and store the credentials and
							// notify the listener with CAFBiometricPromptListener.onBiometricFinished.
							if (listener != null) {
								final UserData userData = listener.onRetrieveEncryptionData(isPhone);
								// A null password in UserData means the one typed into the popup
								// is used. The same value is used when encrypting, so the
								// stored password is the one that logged in.
								final String password = userData.password == null && binding != null ? binding.popupInput.getText() : userData.password;
								final LoginData data = new LoginData(password, userData.email);

								FragmentActivity activity = getActivity();
								if (activity != null) {
									// show a loading type dialog
									activity.runOnUiThread(() -> {
										showProgressDialog();

										// The password is checked by a real login before anything
										// is stored, so only credentials the server accepted get
										// encrypted.
										OauthManager.INSTANCE.login(data, new Response() {

											@Override
											public void complete(Object response) {
												hideProgressDialog();
												// The cipher comes from the authentication result.
												// The key requires user authentication, so it can
												// only encrypt after the prompt has succeeded.
												if (tryEncrypt(result.getCryptoObject(), userData.email, password)) {
													setEnabled(true);
													if (getActivity() != null) {
														getActivity().runOnUiThread(() -> listener.onBiometricFinished(true));
													}
												} else if (getActivity() != null && listener != null) {
													getActivity().runOnUiThread(() -> listener.onBiometricError(getString(R.string.fingerprintDisabled), 0, true));
												}
											}

											@Override
											public void error(Throwable throwable) {
												if(throwable instanceof TokenRevokedException) {
													CAFBiometricFragment.this.post(new UserTokenRevokedEvent());
												}
												// On a failed login the session just started is
												// logged out again and nothing is stored.
												listener.onCancelBiometric();
												// logout of what we just tried to do
												OauthManager.INSTANCE.logout(new Response() {
													@Override
													public void complete(Object o) {
														hideProgressDialog();

														post(new LoggedOutEvent());
													}

													@Override
													public void error(Throwable throwable) {
														hideProgressDialog();

														if(throwable instanceof TokenRevokedException) {
															CAFBiometricFragment.this.post(new UserTokenRevokedEvent());
														}

														String errorDescription = null;
														String errorCode = null;
														// Only a WebErrorSet whose primary error has a
														// non-empty message passes its text and code on.
														// Everything else gets the generic message with a
														// null code.
														if (throwable instanceof WebErrorSet) {
															WebError webError = ((WebErrorSet) throwable).getPrimaryError();
															if (webError.getMessage() != null && webError.getMessage().length() > 0) {

																errorDescription = webError.getMessage();
																errorCode = webError.getCode();
															} else {
																errorDescription = getString(R.string.errorGeneric);
															}
														} else {
															errorDescription = getString(R.string.errorGeneric);
														}

														post(new ErrorEvent(errorDescription, errorCode));
													}
												});
											}
										});
									});
								}

							}
						} else if (type == DECRYPT) {
							if (listener != null) {
								// A null result covers a missing activity, a missing cipher, or
								// ciphertext that does not decrypt with the current key and IV.
								final UserData data = tryDecrypt(result.getCryptoObject());
								if (data != null) {
									if (getActivity() != null) {
										getActivity().runOnUiThread(() -> listener.onDecryptUserData(data));
									}
								} else {
									// Undecryptable data is discarded and biometrics switched off,
									// so generateKey creates a fresh key on the next attempt.
									removeCipherFile(getActivity());
									setEnabled(false);
									if (getActivity() != null) {
										getActivity().runOnUiThread(() -> listener.onBiometricError(getString(R.string.unableToDecryptCredentials), 0, true));
									}
								}

							}
						}
					}

					@Override
					public void onAuthenticationFailed() {
						super.onAuthenticationFailed();
					}
				});

				final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
						.setTitle(getArguments().getString(BIOMETRIC_TITLE_KEY, getString(R.string.fingerprintTitle)))
						.setDescription(getArguments().getString(BIOMETRIC_DESCRIPTION_KEY, getString(R.string.fingerprintTitle)))
						.setNegativeButtonText(getArguments().getString(BIOMETRIC_NEGATIVE_BUTTON_KEY, getString(R.string.fingerprintCancel).toUpperCase()))
						.build();

				try {
					// The key must exist before the cipher is built from it. generateKey keeps an
					// existing key only while stored credentials exist too.
					generateKey();
					final Cipher cipher = initCipher();

					if (cipher != null) {
						cryptoObject = new BiometricPrompt.CryptoObject(cipher);
					} else {
						if (listener != null) {
							listener.onCancelBiometric();
						}

						removeCipherFile(getActivity());
						setEnabled(false);

						return v;
					}
				} catch (RuntimeException e) {
					Log.e(TAG, e.getMessage());
					if (listener != null) {
						listener.onCancelBiometric();
					}

					removeCipherFile(getActivity());
					setEnabled(false);

					return v;
				}

				boolean isRegistration = false;
				if (args.containsKey(IS_REGISTRATION_KEY)) {
					isRegistration = args.getBoolean(IS_REGISTRATION_KEY);
				}

				if (type == ENCRYPT) {
					// Registration supplies the password itself, so the popup is skipped and the
					// prompt is shown at once.
					if (isRegistration) {
						binding.popupContainer.setVisibility(View.GONE);
						// Post the prompt so it is shown after the pending UI work.
						new Handler().post(() -> biometricPrompt.authenticate(promptInfo, cryptoObject));
					} else {
						// While the popup is visible, the prompt waits for the user to enter a
						// password and press submit.
						if (binding.popupContainer.getVisibility() == View.VISIBLE) {
							binding.close.setOnClickListener(view -> {
								if (listener != null) {
									listener.onCancelBiometric();
								}
							});
							binding.submit.setOnClickListener(view -> {
								new Handler().post(() -> biometricPrompt.authenticate(promptInfo, cryptoObject));
							});
						} else {
							if (getActivity() != null) {
								binding.popupContainer.setVisibility(View.GONE);
								new Handler().post(() -> biometricPrompt.authenticate(promptInfo, cryptoObject));
							}
						}
					}
				} else {
					// Decryption needs no password entry, so the popup is hidden and the prompt is
					// shown straight away.
					binding.popupContainer.setVisibility(View.GONE);
					new Handler().post(() -> biometricPrompt.authenticate(promptInfo, cryptoObject));
				}
			}
		}
		// Consume clicks so they don't reach the views underneath.
		v.setOnClickListener(view -> {});
		return v;
	}

	/**
	 * Sets if this is a phone app or not.  This is passed to the listener when retrieving the encryption data.
	 * @param isPhone True if this is phone not tablet.
	 */
	public void setPhone(boolean isPhone) {
		this.isPhone = isPhone;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Callbacks that outlive the view check binding for null before reading the typed
		// password.
		binding = null;
	}

	public void setBiometricListener(CAFBiometricPromptListener listener) {
		this.listener = listener;
	}

	/**
	 * A static method for showing the disabled dialog.  All the stored data is removed first and the dialog
	 * is only shown if that succeeded.
	 */
	public static void showDisabledDialog(Activity activity, String title, CAFBiometricPromptListener listener) {
		// removeCipherFile returns false for a null context. In that case nothing is disabled, no
		// dialog is shown and the listener is not called.
		boolean fileRemoved = removeCipherFile(activity);
		if (fileRemoved) {
			setEnabled(false);
		} else {
			return;
		}

		activity.runOnUiThread(() -> {
			final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			// The dialog cannot be cancelled, so the listener hears onBiometricFinished(false)
			// only through the button.
			builder.setCancelable(false).setTitle(title).setMessage(activity.getString(R.string.fingerprintDisabledGotoSettings)).setPositiveButton(activity.getString(R.string.fingerprintContinueButton), (dialog, which) -> {
				if (listener != null) {
					activity.runOnUiThread(() -> listener.onBiometricFinished(false));
				}
			});

			AlertDialog dialog = builder.create();
			dialog.show();
		});
	}

	/**
	 * Generate the key used for biometric encryption.
	 */
	private void generateKey() {
		try {
			keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
			// The key is kept only when credentials encrypted with it are stored. Otherwise a new
			// key replaces any old one under the same alias.
			if (keyStore.containsAlias(KEY_NAME) && cipherFileExists(getActivity())) {
				return;
			}
		} catch (Exception e) {
			// A keystore failure here is only logged, and a new key is generated anyway.
			Log.e(TAG, "generateKey(): Failed to get instance of KeyStore");
		}

		try {
			keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
		} catch (NoSuchAlgorithmException | NoSuchProviderException e) {
			throw new RuntimeException("Failed to get KeyGenerator instance", e);
		}

		try {
			// CBC with PKCS7 padding and user authentication required means the key cannot be used
			// until a biometric prompt authenticates the cipher. initCipher must use the same mode
			// and padding.
			keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build());
			keyGenerator.generateKey();
		} catch (InvalidAlgorithmParameterException e) {
			CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to generate key for biometric", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Initialize the cipher for the fingerprint crypto object.
	 *
	 * @return The cipher on success or null on failure.
	 */
	private Cipher initCipher() {
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
			CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to initialize Cipher for biometric", e);
		}

		if (cipher != null) {
			try {
				keyStore.load(null);
				SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);

				if (type == ENCRYPT) {
					// Encrypt mode lets the cipher pick a fresh IV, which storeCipherText saves
					// from cipher.getIV().
					cipher.init(Cipher.ENCRYPT_MODE, key);
				} else {
					if (getActivity() != null) {
						// CBC decryption needs the exact IV used when encrypting, which is read
						// back from the same preferences file.
						String iv_String = getActivity().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("encryptionIv", null);
						byte[] iv = Base64.decode(iv_String, Base64.DEFAULT);
						IvParameterSpec ivParams = new IvParameterSpec(iv);
						cipher.init(Cipher.DECRYPT_MODE, key, ivParams);
					}
				}

				return cipher;
			} catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException e1) {
				throw new RuntimeException("Failed to init Cipher", e1);
			}
		}

		return null;
	}

	/**
	 * Checks to see if the cipher file exists that holds the user's information.
	 *
	 * @return True on exists, false on not.
	 */
	public static boolean cipherFileExists(Context context) {
		if (context != null) {
			final SharedPreferences prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
			if (prefs != null) {
				// Existence is keyed on the encrypted password. An email saved through storeEmail
				// alone does not count.
				return prefs.contains("password");
			}
		}

		// didn't exist since this failed.
		return false;
	}

	/**
	 * A helper class for returning the things stored in the credentials shared preferences.
	 */
	public static class UserData {
		private final String email, password;

		public UserData(String email, String password) {
			this.email = email;
			this.password = password;
		}

		public String getEmail() {
			return email;
		}

		public String getPassword() {
			return password;
		}
	}

	/**
	 * Tries to decrypt the cipher text.
	 *
	 * @param cryptoObject The object holding the cipher.
	 * @return The UserData object if successful, null if not
	 */
	private UserData tryDecrypt(BiometricPrompt.CryptoObject cryptoObject) {
		if (getActivity() == null || cryptoObject == null || cryptoObject.getCipher() == null) {
			return null;
		}

		final SharedPreferences prefs = getActivity().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		final String email = prefs.getString("email", null);
		// The password entry holds the Base64 form of the ciphertext written by storeCipherText.
		final byte[] cipherText = Base64.decode(prefs.getString("password", null), Base64.DEFAULT);

		try {
			final byte[] textBytes = cryptoObject.getCipher().doFinal(cipherText);
			final String password = new String(textBytes, CHARSET_NAME);

			return new UserData(email, password);
		} catch (BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException e) {
			Log.e(TAG, "Failed to encrypt the data with the generated key." + e.getMessage());
		}

		return null;
	}

	/**
	 * Removes the cipher file.
	 *
	 * @param context The Context to work with.
	 * @return True on success, false on failure.
	 */
	public static boolean removeCipherFile(Context context) {
		if (context != null) {
			final SharedPreferences prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
			if (prefs != null) {
				// apply() updates the in-memory preferences at once and writes to disk in the
				// background, so true means the clear was queued.
				prefs.edit().clear().apply();
				return true;
			}
		}

		return false;
	}

	/**
	 * Tries encrypting the data with the CryptoObject.
	 *
	 * @param cryptoObject The CryptoObject to use for crypto stuff.
	 * @param email        The email address to store.
	 * @param password     The password to encrypt and store.
	 * @return True on success, false on failure.
	 */
	private boolean tryEncrypt(BiometricPrompt.CryptoObject cryptoObject, String email, String password) {
		if (cryptoObject == null || cryptoObject.getCipher() == null) {
			return false;
		}

		try {
			final byte[] textBytes = cryptoObject.getCipher().doFinal(password.getBytes(CHARSET_NAME));
			final String base64Password = Base64.encodeToString(textBytes, Base64.DEFAULT);
			storeCipherText(cryptoObject.getCipher(), email, base64Password);

			return true;
		} catch (BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException | IllegalStateException e) {
			Log.e(TAG, "Failed to encrypt the data with the generated key." + e.getMessage());
		}

		return false;
	}

	/**
	 * Stores the cipher's IV with an email and password.
	 *
	 * @param cipher The cipher whose IV is stored.
	 * @param email  The email address.
	 * @param cipherText The encrypted password for the email.
	 */
	private void storeCipherText(Cipher cipher, String email, String cipherText) {
		// The IV is saved beside the ciphertext because decrypting in CBC mode is impossible
		// without it.
		byte[] iv = cipher.getIV();
		if (getActivity() != null) {
			final SharedPreferences prefs = getActivity().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putString("email", email);
			editor.putString("password", cipherText);
			editor.putString("encryptionIv", Base64.encodeToString(iv, Base64.DEFAULT));
			// All three entries go in one edit, so they are replaced together.
			editor.apply();
		}
	}

	/**
	 * Stores the email in the credentials shared preferences.
	 *
	 * @param email The email to store.
	 */
	public static void storeEmail(String email) {
		final SharedPreferences prefs = CAFApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putString("email", email);
		editor.apply();
	}

	/**
	 * Checks if biometrics are available on the current device.
	 *
	 * @param context The Context
	 * @return True on available, false on not
	 */
	public static boolean isBiometricAvailable(final Context context) {
		if (context == null) {
			return false;
		}

		// Above Android 9 the androidx BiometricManager is asked about weak biometrics. On Android
		// 9 and earlier, only fingerprint hardware with at least one enrolled finger counts.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
			BiometricManager biometricManager = BiometricManager.from(context);
			return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
		} else {
			FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(context);
			return fingerprintManagerCompat.isHardwareDetected() && fingerprintManagerCompat.hasEnrolledFingerprints();
		}
	}

	/**
	 * Retrieve if the fingerprint is enabled or not.
	 *
	 * @return True if enabled, false if not
	 */
	public static boolean isEnabled() {
		// A missing cache entry reads as disabled.
		return AppSettingsManager.INSTANCE.getFromCache(FINGERPRINT_KEY) != null && (Boolean) AppSettingsManager.INSTANCE.getFromCache(FINGERPRINT_KEY);
	}

	/**
	 * Sets whether or not the fingerprint is enabled in the app settings cache.
	 *
	 * @param enabled True for enabled, false for disabled.
	 */
	public static void setEnabled(boolean enabled) {
		AppSettingsManager.INSTANCE.putInCache(FINGERPRINT_KEY, enabled);
	}

	/**
	 * Checks if the email specified is the same one attached to the fingerprint.
	 *
	 * @param email The email to check against.
	 * @return True if same, false if not.
	 */
	public static boolean isEnabledUser(final String email) {
		// Emails are compared ignoring case. A null email or a disabled setting always gives
		// false.
		return email != null && isEnabled() && getEmail() != null && getEmail().equalsIgnoreCase(email);
	}

	/**
	 * Retrieves the email associated with the fingerprint.
	 *
	 * @return The email address.
	 */
	public static String getEmail() {
		final SharedPreferences prefs = CAFApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		if (prefs != null) {
			return prefs.getString("email", null);
		}

		return null;
	}
}
