package com.zalmelix.module_app;

/**
 * @hide
 */
@SuppressWarnings("unchecked")
public class DataBindingTriggerClass {
}
