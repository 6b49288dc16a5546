/*
 * Ordinals differ from the PmOperatorInDef codes: Holding is ordinal 2 here but code 1 there.
 */
package com.zalmelix.module_app.enums;

public enum PmOperator {
    None ,
    Cycle  ,
    Holding  ,
    Melting  ,
    Infinite  ,
    AfterStep  ,
    BeforeStep
}
