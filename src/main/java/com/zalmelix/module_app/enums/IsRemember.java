/*
 * Maps the remember flag to the integer stored in a user's isRemembered column.
 */
package com.zalmelix.module_app.enums;

/**
 * The stored "remember me" flag of a user: 1 remembered, 0 not.
 */
public enum IsRemember {
    DisRemember(0),
    Remember(1);

    private final int code;

    IsRemember(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
