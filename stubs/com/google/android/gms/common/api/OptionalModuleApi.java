package com.google.android.gms.common.api;

/** Stand-in for Play services' marker of an API in an optional module (see ModuleInstall). */
public interface OptionalModuleApi {
}
