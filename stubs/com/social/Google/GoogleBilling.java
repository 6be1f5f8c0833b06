// Stand-in for the store's billing service, which can't be had here: every purchase answers
// unpaid. Only a test's own call to answerPaid(true) makes it answer paid.
package com.social.Google;

import android.util.Log;

public class GoogleBilling {
    public interface Listener {
        void onPurchaseFinished(String product, boolean paid);
    }

    private static boolean paid;

    public static void answerPaid(boolean value) {
        paid = value;
    }

    public static void purchase(String product, Listener listener) {
        Log.i("GoogleBilling", "purchase " + product + (paid ? ": paid" : ": no billing here, unpaid"));
        listener.onPurchaseFinished(product, paid);
    }
}
