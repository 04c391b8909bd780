// Stand-in: see GameSDK.
package com.c3733.sdk.listener;

public class PaymentInfo {
}
