// Stand-in for com.android.billingclient:billing (QueryProductDetailsResult). The app calls it in two API generations:
// as a List<ProductDetails> (billing 5-7: isEmpty(), get(0)) and as a result object with getProductDetailsList()
// (billing 8). This one class is both.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsResult extends ArrayList<ProductDetails> {
    QueryProductDetailsResult(List<ProductDetails> productDetails) {
        super(productDetails);
    }

    public List<ProductDetails> getProductDetailsList() {
        return this;
    }
}
