// Stand-in for Google Mobile Ads InitializationStatus (plain stand-in): nothing to report.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
