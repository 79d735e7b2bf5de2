/*
 * Stand-in for the FlyBuy pickup SDK's outcome of an API call (not served here): a success with its
 * body or an error.
 */
package com.radiusnetworks.flybuy.api.network.common;

public abstract class ApiResponse<T> {
}
