package com.raltatro.alg;

public final class R {
    private R() {}
}
