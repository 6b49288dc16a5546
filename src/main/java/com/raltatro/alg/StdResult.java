package com.raltatro.alg;

/**
 * Return type of RaltaTroAlg.calcStandardAlg, which the app does not call (its standard curve is
 * fitted in Java), so no member is read.
 */
public class StdResult {
}
