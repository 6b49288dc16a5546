/*
 * Holds fixed ARGB color tables for wells, samples, assay task types, genotypes and assays, a few
 * colors read from app resources, and a picker that returns the least-used color of a table.
 * getNewColor scores each table position by how often its color already appears in the given list,
 * and findMin finds the lowest score. The resource colors are resolved once, when the class is
 * first initialized, so the first use of any member also runs those lookups through
 * AppUtils.getContext().
 */
package com.zalmelix.module_app.contants;

import android.graphics.Color;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ColorTables {
    /**
     * Packs each position's score as the usage count in the high bits and the table index in the
     * low 16 bits, so the smallest value is the least-used color and a tie goes to the lower
     * index. Example: table [A, B, C] with existing [A, A, B] scores A = 2<<16 = 131072, B =
     * 65536+1 = 65537 and C = 2, so C is returned. A color listed at two positions gets the same
     * count at both, so the lower position is picked first.
     */
    public static int getNewColor(int[] colorTable,List<Integer> existColorCounts) {
        // A lambda cannot change a local int, so the running table index lives in an
        // AtomicInteger. It matches the array position because the stream is sequential and each
        // element increments it exactly once.
        final AtomicInteger cnt = new AtomicInteger(0);
        int absoluteMinValue = findMin(Arrays.stream(colorTable)
                .map(r -> {
                    // Compares the int color with each Integer by unboxing it, so a null entry in
                    // existColorCounts throws NullPointerException.
                    long countThisColor = existColorCounts.stream()
                            .filter(e -> r == e)
                            .count(); // The  count of this color
                    if (countThisColor > 0) {
                        return (int) (countThisColor << 16) + cnt.getAndIncrement();  // num << 16 table position
                    } else {
                        return cnt.getAndIncrement();
                    }
                }) // count << 16 | index
                .toArray());
        // low 16 bits hold the position in colorTable
        int minValue = absoluteMinValue & ((1 << 16) - 1);
        // An empty colorTable gives an empty score array, findMin then returns 0, and indexing
        // position 0 throws ArrayIndexOutOfBoundsException.
        return colorTable[minValue];
    }
    

    /**
     * Returns the smallest element found by a linear scan, or 0 for a null or empty array.
     */
    private static int findMin(int[] ar) {
        if (ar == null || ar.length == 0) return 0;
        int min = ar[0];
        for (int cnt = 0; cnt < ar.length; cnt++) {
            int curIdx = ar[cnt];
            if (min >= curIdx) {
                min = curIdx;
            }
        }
        return min;
    }

    public static final int[] WellColors = new int[]{
          Color.CYAN, 0xFF7FFFD4, Color.BLACK, Color.BLUE, // 0 - 3
          0xFF8A2BE2, 0xFFA52A2A, 0xFFDEB887, 0xFF5F9EA0, // 4 - 7
          0xFF7FFF00, 0xFFD2691E, 0xFFFF7F50, 0xFF6495ED, // 8 - 11
          0xFFDC143C, Color.CYAN, 0xFF00008B, 0xFF008B8B, // 12 - 15
          0xFFB8860B, 0xFFA9A9A9, 0xFF006400, 0xFFBDB76B, // 16 - 19
          0xFF8B008B, 0xFF556B2F, 0xFFFF8C00, 0xFF9932CC, // 20 - 23
          0xFF8B0000, 0xFFE9967A, 0xFF8FBC8B, 0xFF483D8B, // 24 - 27
          0xFF2F4F4F, 0xFF00CED1, 0xFF9400D3, 0xFFFF1493, // 28 - 31
          0xFF00BFFF, 0xFF696969, 0xFF1E90FF, 0xFFB22222, // 32 - 35
          0xFF228B22, Color.MAGENTA, 0xFFFFD700, 0xFFDAA520, // 36 - 39
          0xFF808080, 0xFF008000, 0xFFADFF2F, 0xFFFF69B4, // 40 - 43
          0xFFCD5C5C, 0xFF4B0082, 0xFF7CFC00, 0xFFADD8E6, // 44 - 47
          0xFFF08080, 0xFF90EE90, 0xFFFFB6C1, 0xFFFFA07A, // 48 - 51
          0xFF20B2AA, 0xFF87CEFA, 0xFF778899, 0xFFB0C4DE, // 52 - 55
          Color.GREEN, 0xFF32CD32, Color.MAGENTA, 0xFF800000, // 56 - 59
          0xFF66CDAA, 0xFF0000CD, 0xFFBA55D3, 0xFF9370DB, // 60 - 63
          0xFF3CB371, 0xFF7B68EE, 0xFF00FA9A, 0xFF48D1CC, // 64 - 67
          0xFFC71585, 0xFF191970, 0xFFFFDEAD, 0xFF000080, // 68 - 71
          0xFF808000, 0xFF6B8E23, 0xFFFFA500, 0xFFFF4500, // 72 - 75
          0xFFDA70D6, 0xFFDB7093, 0xFFCD853F, 0xFFFFC0CB, // 76 - 79
          0xFFDDA0DD, 0xFF800080, Color.RED, 0xFFBC8F8F, // 80 - 83
          0xFF4169E1, 0xFF8B4513, 0xFFFA8072, 0xFFF4A460, // 84 - 87
          0xFF2E8B57, 0xFFA0522D, 0xFFC0C0C0, 0xFF87CEEB, // 88 - 91
          0xFF6A5ACD, 0xFF708090, 0xFF00FF7F, 0xFF4682B4, // 92 - 95
          0xFFD2B48C, 0xFF008080, 0xFFD8BFD8, 0xFFFF6347, // 96 - 99
          0xFF40E0D0, 0xFFEE82EE, 0xFF9ACD32,             // 100 - 102
    };

    /**
     * Wraps any non-negative index into the 103 entries, so 103 maps back to entry 0 and 105 maps
     * to entry 2. A negative index gives a negative remainder, and the array access then throws.
     */
    public static int getWellColor(int i) {
        return WellColors[i % WellColors.length];
    }

    public static final int[] AssayTaskTypeColors = new int[]{
        0xFFF5F5F5, 0xFF5982F3, 0xFFFB924C, 0xFFC4C2C2, 0xFFDFA2DF, 0xFFF120F1, 0xFFF83443, 0xFF5ED247, 0xFF5ED247, 0xFF32B16C, 0xFFFEBA30,
    };

    public static final int[] GenotypeColors = new int[]{
        Color.BLACK, 0xFFFF3100,   0xFFFFA000, 0xFF00C414, 0xFF30EAFF
    };

    public static final int[] AssayColors = new int[]{
        Color.GREEN,Color.MAGENTA,Color.YELLOW,Color.BLUE, Color.CYAN
    };
    /**
     * These values are read from resources while the class initializes. If the context lookup
     * fails at that point, class initialization fails, and every later use of ColorTables fails
     * with it.
     */
    public static final int WellLyColor = AppUtils.getContext().getColor(R.color.wellLy_color);
    public static final int WellLySelectColor = AppUtils.getContext().getColor(R.color.wellLy_select_Color);
    public static final int WellTableLyColor = AppUtils.getContext().getColor(R.color.well_tableLy_color);
    public static final int WellTableLySelectColor = AppUtils.getContext().getColor(R.color.well_well_tableLy_select_Color);
    public static final int ProjectTableSpanLineColor = AppUtils.getContext().getColor(R.color.project_span_line_color);
    public static final int ProjectTableColSpanLineColor = AppUtils.getContext().getColor(R.color.project_colSpan_line_color);

    

    /**
     * Holds the same 103 colors in the same order as WellColors, but as a separate array, so
     * editing one table does not change the other.
     */
    public static final int[] SampleColors = new int[]{
        Color.CYAN, 0xFF7FFFD4, Color.BLACK, Color.BLUE, 0xFF8A2BE2, 0xFFA52A2A, 0xFFDEB887, 0xFF5F9EA0, 0xFF7FFF00, 0xFFD2691E, 
        0xFFFF7F50, 0xFF6495ED, 0xFFDC143C, Color.CYAN, 0xFF00008B, 0xFF008B8B, 0xFFB8860B, 0xFFA9A9A9, 0xFF006400, 0xFFBDB76B, 
        0xFF8B008B, 0xFF556B2F, 0xFFFF8C00, 0xFF9932CC, 0xFF8B0000, 0xFFE9967A, 0xFF8FBC8B, 0xFF483D8B, 0xFF2F4F4F, 0xFF00CED1, 
        0xFF9400D3, 0xFFFF1493, 0xFF00BFFF, 0xFF696969, 0xFF1E90FF, 0xFFB22222, 0xFF228B22, Color.MAGENTA, 0xFFFFD700, 0xFFDAA520, 
        0xFF808080, 0xFF008000, 0xFFADFF2F, 0xFFFF69B4, 0xFFCD5C5C, 0xFF4B0082, 0xFF7CFC00, 0xFFADD8E6, 0xFFF08080, 0xFF90EE90, 
        0xFFFFB6C1, 0xFFFFA07A, 0xFF20B2AA, 0xFF87CEFA, 0xFF778899, 0xFFB0C4DE, Color.GREEN, 0xFF32CD32, Color.MAGENTA, 0xFF800000, 
        0xFF66CDAA, 0xFF0000CD, 0xFFBA55D3, 0xFF9370DB, 0xFF3CB371, 0xFF7B68EE, 0xFF00FA9A, 0xFF48D1CC, 0xFFC71585, 0xFF191970, 
        0xFFFFDEAD, 0xFF000080, 0xFF808000, 0xFF6B8E23, 0xFFFFA500, 0xFFFF4500, 0xFFDA70D6, 0xFFDB7093, 0xFFCD853F, 0xFFFFC0CB, 
        0xFFDDA0DD, 0xFF800080, Color.RED, 0xFFBC8F8F, 0xFF4169E1, 0xFF8B4513, 0xFFFA8072, 0xFFF4A460, 0xFF2E8B57, 0xFFA0522D, 
        0xFFC0C0C0, 0xFF87CEEB, 0xFF6A5ACD, 0xFF708090, 0xFF00FF7F, 0xFF4682B4, 0xFFD2B48C, 0xFF008080, 0xFFD8BFD8, 0xFFFF6347, 
        0xFF40E0D0, 0xFFEE82EE, 0xFF9ACD32,
    };

}
