// Stand-in: see GameSDK.
package com.c3733.sdk.listener;

public interface OnPaymentListener {

    void paySuccess(PaymentInfo paymentInfo);

    void payError(String desc);

    void payCancel();
}
