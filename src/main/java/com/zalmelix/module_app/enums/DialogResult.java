package com.zalmelix.module_app.enums;

/**
 * 处理对话框结果的枚举
 */
public enum DialogResult {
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
    /**
     * 全部是
     */
    All,
    /**
     * 全部否
     */
    AllNo
}
