/*
 * Outcome of a payment: only one of three types, with no further data.
 */
package com.torsatro.qcfx.common.result;

public class PayResult {

    public enum Type {
        SUCCESS, FAILED, CANCEL
    }

    public final Type type;

    public PayResult(Type type) {
        this.type = type;
    }
}
