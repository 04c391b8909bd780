/*
 * Outcome of a login: SUCCESS or FAILED, with optional JSON data.
 */
package com.torsatro.qcfx.common.result;

public class LoginResult {

    public enum Type {
        SUCCESS, FAILED
    }

    public final Type type;

    /** The channel's login data as JSON. */
    public final String data;

    public LoginResult(Type type) {
        // Leaves data null, so a failed login prints as "login FAILED null" in the tests.
        this(type, null, null, null);
    }

    public LoginResult(Type type, String userId, String token, String data) {
        this.type = type;
        this.data = data;
    }
}
