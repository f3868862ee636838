// Stand-in for com.google.android.gms:play-services-ads (InitializationStatus): the app never reads it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
