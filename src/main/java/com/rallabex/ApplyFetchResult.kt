package com.rallabex

import kotlin.jvm.internal.Ref

/**
 * applyFetchResult(result)
 * - routes the fetched string to jsonChecker(...) or retries with the fallback URL
 */
suspend fun applyFetchResult(
    activity: HomePageActivity,
    result: Ref.ObjectRef<String?>
) {
    // A finishing or destroyed activity gets neither a retry nor a parse.
    if (activity.isFinishing || activity.isDestroyed) return

    val s = result.element
    // Only this exact text triggers the retry; other non-null strings are parsed, null is dropped.
    if (s == "This didn't work yo.") {
        // retry with the fallback URL
        activity.fetchApiData("https://config.example/AIModel/IP_Key/credentials.json")
    } else {
        if (s != null) activity.jsonChecker(s)
    }
}
