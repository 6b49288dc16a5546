/*
 * Three login outcomes, with ordinals 0, 1 and 2 in declaration order.
 */
package com.zalmelix.module_app.enums;

public enum LoginResult {
    Success,
    Disabled,
    Error
}
