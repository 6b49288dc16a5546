/*
 * Fits a straight line y = a·x + b to points by ordinary least squares in float, and returns the
 * slope, intercept and Pearson correlation r.
 */
package com.zalmelix.module_app.algorithms;

import android.graphics.PointF;

import java.util.List;

public class LinearLeastSquareMethod {

    /**
     * For (0,1), (1,3), (2,5) the means are 1 and 3, Lxy is 4, Lxx is 2 and Syy is 8, giving slope
     * 2, intercept 1 and r = 4/√16 = 1.
     */
    public static LinearLeastSquareMethodResult fitting(List<PointF> points){
        float xAver = getAverageX(points);
        float yAver = getAverageY(points);
        float Lxy = 0F;
        float Lxx = 0F;
        float Syy = 0F;

        for(PointF point : points){
            Lxy += ((point.x - xAver) * (point.y - yAver));
            Lxx += ((point.x - xAver) * (point.x - xAver));
            Syy += ((point.y - yAver) * (point.y - yAver));
        }

        float a =0f;
        float b =0f;
        float r = 0F;
        // When all x are equal (or the list is empty), slope and intercept become Float.MAX_VALUE
        // and r stays 0.
        if(Lxx == 0)
        {
            a = Float.MAX_VALUE;
            b = Float.MAX_VALUE;
        }
        else {
            a = Lxy / Lxx;
            b = yAver - (a * xAver);
            // If all y are equal, Lxy and Syy are 0, and r is 0/0, which is NaN in float.
            r = Lxy / (float) Math.sqrt((Lxx * Syy));
        }

        return new LinearLeastSquareMethodResult(a,b,r);
    }

    private static float getAverageX(List<PointF> points){
        float x = 0F;
        for(PointF point :points) {
            x += point.x;
        }
        // An empty list gives 0/0, which is NaN rather than an exception.
        return x / points.size();
    }

    private static float getAverageY(List<PointF> points){
        float y = 0F;
        for(PointF point :points) {
            y += point.y;
        }
        return y / points.size();
    }
}
