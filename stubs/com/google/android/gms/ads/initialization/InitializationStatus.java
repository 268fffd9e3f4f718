/*
 * Empty here, unlike the SDK's, which reports adapter statuses.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
