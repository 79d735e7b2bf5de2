package app;

import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

/**
 * Describes an input that can be collected from a user and converts it to a platform
 * {@link RemoteInput}.
 */
public final class RemoteInputSpec {
    private String resultKey;
    private CharSequence label;
    private CharSequence[] choices;
    private boolean allowFreeFormInput;
    private Bundle extras;
    private Set<String> allowedDataTypes;
    private int editChoicesBeforeSending;

    /**
     * Get the result key for this remote input.
     */
    public String getResultKey() {
        return resultKey;
    }

    /**
     * Get the label for this remote input. This is a descriptive text for the
     * remote input the user is required to fill in.
     */
    public CharSequence getLabel() {
        return label;
    }

    /**
     * Get the list of allowed choices the user can select from for the remote input.
     */
    public CharSequence[] getChoices() {
        return choices;
    }

    public Set<String> getAllowedDataTypes() {
        return allowedDataTypes;
    }

    /**
     * Return true if the remote input can accept user supplied data as input in addition
     * to choices.
     */
    public boolean getAllowFreeFormInput() {
        return allowFreeFormInput;
    }

    /**
     * Get the mode for editing the choices before sending.
     */
    public int getEditChoicesBeforeSending() {
        return editChoicesBeforeSending;
    }

    /**
     * Get additional metadata carried around with this remote input.
     */
    public Bundle getExtras() {
        return extras;
    }

    /**
     * null gives null. Otherwise each spec is converted in the same order and at the same length.
     */
    static RemoteInput[] toRemoteInputs(RemoteInputSpec[] remoteInputs) {
        if (remoteInputs == null) {
            return null;
        }
        RemoteInput[] remoteInputCompats = new RemoteInput[remoteInputs.length];
        for (int i = 0; i < remoteInputs.length; i++) {
            remoteInputCompats[i] = toRemoteInput(remoteInputs[i]);
        }
        return remoteInputCompats;
    }

    static RemoteInput toRemoteInput(RemoteInputSpec rin) {
        return BasicHelper.buildRemoteInput(rin);
    }

    static class BasicHelper {
        static Bundle getResultsFromIntent(Intent intent) {
            return RemoteInput.getResultsFromIntent(intent);
        }

        static void addResultsToIntent(Object remoteInputs, Intent intent,
                Bundle results) {
            // remoteInputs must be a RemoteInput[], or the cast throws ClassCastException.
            RemoteInput.addResultsToIntent((RemoteInput[]) remoteInputs, intent, results);
        }

        /**
         * Copies key, label, choices, free-form flag and extras. It then enables each allowed data
         * type, and a null set skips that step.
         */
        public static RemoteInput buildRemoteInput(RemoteInputSpec src) {
            final RemoteInput.Builder builder =
                    new RemoteInput.Builder(src.getResultKey()).setLabel(src.getLabel()).setChoices(
                            src.getChoices()).setAllowFreeFormInput(
                            src.getAllowFreeFormInput()).addExtras(src.getExtras());
            Set<String> allowedDataTypes = src.getAllowedDataTypes();
            if (allowedDataTypes != null) {
                for (String allowedDataType : allowedDataTypes) {
                    DataHelper.setAllowDataType(builder, allowedDataType, true);
                }
            }
            // The builder only takes the edit-choices mode from API 29, so on older releases the
            // value is dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                EditChoicesHelper.setEditChoicesBeforeSending(builder,
                        src.getEditChoicesBeforeSending());
            }
            return builder.build();
        }
    }

    static class DataHelper {
        static Map<String, Uri> getDataResultsFromIntent(Intent intent,
                String remoteInputResultKey) {
            return RemoteInput.getDataResultsFromIntent(intent,
                    remoteInputResultKey);
        }

        /**
         * The argument must be a platform RemoteInput, or the cast throws.
         */
        static Set<String> getAllowedDataTypes(Object remoteInput) {
            return ((RemoteInput) remoteInput).getAllowedDataTypes();
        }

        static void addDataResultToIntent(RemoteInputSpec remoteInput,
                Intent intent,
                Map<String, Uri> results) {
            // Builds a fresh RemoteInput from the spec on every call.
            RemoteInput.addDataResultToIntent(toRemoteInput(remoteInput), intent, results);
        }

        static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder,
                String mimeType, boolean doAllow) {
            return builder.setAllowDataType(mimeType, doAllow);
        }
    }

    static class EditChoicesHelper {
        /**
         * The argument must be a platform RemoteInput, or the cast throws.
         */
        static int getEditChoicesBeforeSending(Object remoteInput) {
            return ((RemoteInput) remoteInput).getEditChoicesBeforeSending();
        }

        static RemoteInput.Builder setEditChoicesBeforeSending(
                RemoteInput.Builder builder, int editChoicesBeforeSending) {
            return builder.setEditChoicesBeforeSending(editChoicesBeforeSending);
        }
    }
}
