/*
 * Keeps a static registry of dyes: a built-in list created once at class load, and an optional
 * list supplied by callers. Both getters return the supplied list when it is non-empty and the
 * built-in list otherwise. `setUsedDyes` keeps the caller's list object as it is, so passing null
 * or an empty list reverts the registry to the built-in dyes.
 */
package com.zalmelix.module_app.utils;

import com.zalmelix.module_app.viewModel.experiment.common.Dye;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DyeHelper {
    private static List<Dye> _knownDyes = new ArrayList<>();
    private static List<Dye> _usedDyes = new ArrayList<>();

    static {
        _knownDyes.add(new Dye("FAM", 1, false));
        _knownDyes.add(new Dye("SYBR", 1, false));
        _knownDyes.add(new Dye("HEX", 2, false));
        _knownDyes.add(new Dye("TET", 2, false));
        _knownDyes.add(new Dye("VIC", 2, false));
        _knownDyes.add(new Dye("JOE", 2, false));
        _knownDyes.add(new Dye("ROX", 3, false));
        _knownDyes.add(new Dye("TexRed", 3, false));
        _knownDyes.add(new Dye("Cy5", 4, false));
        _knownDyes.add(new Dye("Cy5.5", 5, false));
    }

    public static List<Dye> getUsedDyes() {
        if (_usedDyes == null || _usedDyes.size() == 0) return _knownDyes;
        return _usedDyes;
    }

    public static List<Dye> getKnownDyes() {
        if (_usedDyes == null || _usedDyes.size() == 0) return _knownDyes;
        return _usedDyes;
    }

    public static void setUsedDyes(List<Dye> dyes) {
        _usedDyes = dyes;
    }

    public static Dye getDyeByName(List<Dye> dyes, String name) {
        // Matching is exact and case-sensitive, and the method returns null when no dye matches.
        // `Objects.equals` also lets a null name match a dye whose name is null.
        return dyes.stream().filter(d -> Objects.equals(name, d.getName())).findFirst().orElse(null);
    }
}
