/*
 * Declares an empty class that has no fields or methods.
 */
package com.zalmelix.module_app.custom;

public class CustomConvert {
}
