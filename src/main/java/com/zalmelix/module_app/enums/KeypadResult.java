package com.zalmelix.module_app.enums;

/**
 * 键盘动作
 */
public enum KeypadResult {
    /**
     * 确认
     */
    Confirm,
    /**
     * 取消
     */
    Cancel,
    /**
     * 确认
     */
    Ok,
    /**
     * 取消
     */
    No,
}
