/*
 * Holds the fixed Ct algorithm names that AlgorithmManager registers under and that callers use to
 * look algorithms up.
 */
package com.zalmelix.module_app.algorithms;

public class AlgorithmNames {
    public static class Ct {
        public static final String Default = "Default";
        public static final String MaxSecondDerivative = "MaxSecondDerivative";
        public static final String Linreg = "Linreg";
    }
}
