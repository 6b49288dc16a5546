/*
 * Stand-in for the maker's native library libRaltaTroAlg (unserved): the natives of
 * com.raltatro.alg.RaltaTroAlg that the app calls, written from their callers.
 * Curves are indexed by cycle number x = 1..n. The sigmoid model is
 * y = B + N / (1 + exp(-(x - Cm) / beta)); FittingResult keeps B (linregBl) and N, Cm, beta.
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>
#include <string.h>

static double *get(JNIEnv *env, jdoubleArray a, int *n)
{
    *n = a ? (*env)->GetArrayLength(env, a) : 0;
    double *p = malloc((*n + 1) * sizeof(double));
    if (*n) (*env)->GetDoubleArrayRegion(env, a, 0, *n, p);
    return p;
}

static jdoubleArray put(JNIEnv *env, const double *p, int n)
{
    jdoubleArray a = (*env)->NewDoubleArray(env, n);
    (*env)->SetDoubleArrayRegion(env, a, 0, n, p);
    return a;
}

/* Returns put(p, n) and frees p. */
static jdoubleArray put_free(JNIEnv *env, double *p, int n)
{
    jdoubleArray a = put(env, p, n);
    free(p);
    return a;
}

static jfieldID fid(JNIEnv *env, jobject o, const char *name, const char *sig)
{
    jclass c = (*env)->GetObjectClass(env, o);
    jfieldID f = (*env)->GetFieldID(env, c, name, sig);
    (*env)->DeleteLocalRef(env, c);
    return f;
}

static double dfield(JNIEnv *env, jobject o, const char *name)
{
    return (*env)->GetDoubleField(env, o, fid(env, o, name, "D"));
}

static void set_d(JNIEnv *env, jobject o, const char *name, double v)
{
    (*env)->SetDoubleField(env, o, fid(env, o, name, "D"), v);
}

static int ifield(JNIEnv *env, jobject o, const char *name)
{
    return (*env)->GetIntField(env, o, fid(env, o, name, "I"));
}

static void set_i(JNIEnv *env, jobject o, const char *name, int v)
{
    (*env)->SetIntField(env, o, fid(env, o, name, "I"), v);
}

static jobject ofield(JNIEnv *env, jobject o, const char *name, const char *sig)
{
    return (*env)->GetObjectField(env, o, fid(env, o, name, sig));
}

static int cmp(const void *a, const void *b)
{
    double x = *(const double *)a, y = *(const double *)b;
    return (x > y) - (x < y);
}

/* Least-squares line y = a + b x over x = lo..hi (cycle numbers, y[x - 1]); returns the residual SD. */
static double line_fit(const double *y, int lo, int hi, double *a, double *b)
{
    double n = hi - lo + 1, sx = 0, sy = 0, sxx = 0, sxy = 0, ss = 0;
    for (int x = lo; x <= hi; x++) {
        sx += x; sy += y[x - 1]; sxx += (double)x * x; sxy += x * y[x - 1];
    }
    double d = n * sxx - sx * sx;
    *b = d > 0 ? (n * sxy - sx * sy) / d : 0;
    *a = (sy - *b * sx) / n;
    for (int x = lo; x <= hi; x++) {
        double r = y[x - 1] - *a - *b * x;
        ss += r * r;
    }
    return n > 2 ? sqrt(ss / (n - 2)) : 0;
}

JNIEXPORT jdoubleArray JNICALL Java_com_raltatro_alg_RaltaTroAlg_increasing(JNIEnv *env, jclass c, jdouble low, jdouble high, jint size)
{
    double *r = malloc((size + 1) * sizeof(double));
    for (int i = 0; i < size; i++) r[i] = size > 1 ? low + (high - low) * i / (size - 1) : low;
    return put_free(env, r, size);
}

/* Running median of 3, then Hanning (1/4, 1/2, 1/4); the end points are kept. */
JNIEXPORT jdoubleArray JNICALL Java_com_raltatro_alg_RaltaTroAlg_runSmoothAlg(JNIEnv *env, jclass c, jdoubleArray in)
{
    int n;
    double *y = get(env, in, &n), *m = malloc((n + 1) * sizeof(double));
    memcpy(m, y, n * sizeof(double));
    for (int i = 1; i < n - 1; i++) {
        double w[3] = {y[i - 1], y[i], y[i + 1]};
        qsort(w, 3, sizeof(double), cmp);
        m[i] = w[1];
    }
    for (int i = 1; i < n - 1; i++) y[i] = (m[i - 1] + 2 * m[i] + m[i + 1]) / 4;
    free(m);
    return put_free(env, y, n);
}

/* Local linear regression over a window of span points (shifted inward at the ends). */
JNIEXPORT jdoubleArray JNICALL Java_com_raltatro_alg_RaltaTroAlg_superSmoothAlg(JNIEnv *env, jclass c, jdoubleArray in, jint span)
{
    int n, h = span / 2 > 0 ? span / 2 : 1;
    double *y = get(env, in, &n), *r = malloc((n + 1) * sizeof(double)), a, b;
    for (int i = 0; i < n; i++) {
        int lo = i - h < 0 ? 0 : i - h, hi = lo + 2 * h;
        if (hi > n - 1) { hi = n - 1; lo = hi - 2 * h < 0 ? 0 : hi - 2 * h; }
        line_fit(y, lo + 1, hi + 1, &a, &b);
        r[i] = a + b * (i + 1);
    }
    free(y);
    return put_free(env, r, n);
}

/* Natural cubic spline through (x, y), evaluated at xi; outside x the end pieces extend. */
JNIEXPORT jdoubleArray JNICALL Java_com_raltatro_alg_RaltaTroAlg_cubicInterpolation(JNIEnv *env, jclass c, jdoubleArray jx, jdoubleArray jy, jdoubleArray jxi)
{
    int n, ny, m;
    double *x = get(env, jx, &n), *y = get(env, jy, &ny), *xi = get(env, jxi, &m);
    double *M = calloc(n + 1, sizeof(double)), *cp = calloc(n + 1, sizeof(double));
    /* second derivatives M[1..n-2] by the tridiagonal (Thomas) solve, M[0] = M[n-1] = 0 */
    for (int i = 1; i < n - 1; i++) {
        double h0 = x[i] - x[i - 1], h1 = x[i + 1] - x[i];
        double rhs = 6 * ((y[i + 1] - y[i]) / h1 - (y[i] - y[i - 1]) / h0);
        double piv = 2 * (h0 + h1) - h0 * cp[i - 1];
        cp[i] = h1 / piv;
        M[i] = (rhs - h0 * M[i - 1]) / piv;
    }
    for (int i = n - 3; i >= 1; i--) M[i] -= cp[i] * M[i + 1];
    for (int j = 0; j < m; j++) {
        if (n < 2) { xi[j] = n ? y[0] : 0; continue; }
        int k = 0;
        while (k < n - 2 && xi[j] > x[k + 1]) k++;
        double h = x[k + 1] - x[k], A = (x[k + 1] - xi[j]) / h, B = 1 - A;
        xi[j] = A * y[k] + B * y[k + 1] + ((A * A * A - A) * M[k] + (B * B * B - B) * M[k + 1]) * h * h / 6;
    }
    free(x); free(y); free(M); free(cp);
    return put_free(env, xi, m);
}

/* One intensity from the 11 readings of a sample: the mean of the middle ones (a fifth cut from each end). */
JNIEXPORT jdouble JNICALL Java_com_raltatro_alg_RaltaTroAlg_sampleDataFittingAlg(JNIEnv *env, jclass c, jdoubleArray in)
{
    int n;
    double *y = get(env, in, &n), s = 0;
    qsort(y, n, sizeof(double), cmp);
    int cut = n / 5;
    for (int i = cut; i < n - cut; i++) s += y[i];
    free(y);
    return n ? s / (n - 2 * cut) : NAN;
}

/* nDotNum points per interval between consecutive x, then the last x: (n - 1) * nDotNum + 1 points. */
JNIEXPORT jdoubleArray JNICALL Java_com_raltatro_alg_RaltaTroAlg_interpolationX(JNIEnv *env, jclass c, jdoubleArray jx, jint k)
{
    int n, m = 0;
    double *x = get(env, jx, &n), *r = malloc(((n > 0 ? n - 1 : 0) * (k > 0 ? k : 1) + 2) * sizeof(double));
    for (int i = 0; i + 1 < n; i++)
        for (int j = 0; j < (k > 0 ? k : 1); j++) r[m++] = x[i] + (x[i + 1] - x[i]) * j / (k > 0 ? k : 1);
    if (n) r[m++] = x[n - 1];
    free(x);
    return put_free(env, r, m);
}

/*
 * calcSdAlg's input: target count, its values, number of other (reference) assays, then each
 * one's count and values; values are Cts (alg 1, ΔΔCt) or concentrations. 0 and NaN mean none.
 * Output: {ΔCt mean or normalized quantity, its SD, target replicate count}.
 */
static void group(const double *d, int len, int *p, double *mean, double *sd, int *cnt)
{
    int k = *p < len ? (int)d[(*p)++] : 0;
    double s = 0, ss = 0;
    *cnt = 0;
    for (int i = 0; i < k && *p < len; i++, (*p)++)
        if (isfinite(d[*p]) && d[*p] != 0) { s += d[*p]; ss += d[*p] * d[*p]; (*cnt)++; }
    *mean = *cnt ? s / *cnt : NAN;
    *sd = *cnt > 1 ? sqrt(fmax(0, (ss - s * s / *cnt) / (*cnt - 1))) : 0;
}

JNIEXPORT jdoubleArray JNICALL Java_com_raltatro_alg_RaltaTroAlg_calcSdAlg(JNIEnv *env, jclass c, jobject setting, jdoubleArray jd)
{
    int len, p = 0, nt, nr, k = 0;
    double *d = get(env, jd, &len), mt, st, mr = 0, vr = 0, m, s;
    group(d, len, &p, &mt, &st, &nt);
    int others = p < len ? (int)d[p++] : 0;
    for (int i = 0; i < others; i++) {
        group(d, len, &p, &m, &s, &nr);
        if (nr) { mr += m; vr += s * s; k++; }
    }
    mr = k ? mr / k : NAN;                 /* mean of the reference assays */
    double sr = k ? sqrt(vr) / k : 0, r[3];
    if (ifield(env, setting, "alg") == 1) {
        r[0] = mt - mr;
        r[1] = sqrt(st * st + sr * sr);
    } else {
        r[0] = mt / mr;
        r[1] = fabs(r[0]) * sqrt(pow(st / mt, 2) + pow(sr / mr, 2));
    }
    r[2] = nt;
    free(d);
    return put(env, r, 3);
}

/*
 * RQ of a sample against the calibrator's value ref (its ΔCt, or normalized quantity).
 * errBarKind 1: a confidence interval of the mean, confidenceLevel indexing 95, 97, 99, 99.5,
 * 99.7, 99.9 %; otherwise standardDeviations SDs. A sample without a value gets all zeros.
 */
JNIEXPORT jobject JNICALL Java_com_raltatro_alg_RaltaTroAlg_calcRqAlg(JNIEnv *env, jclass c, jobject setting, jdoubleArray jsd, jdouble ref)
{
    static const double z[] = {1.960, 2.170, 2.576, 2.807, 2.968, 3.291};
    int n;
    double *sd = get(env, jsd, &n), k;
    int lvl = ifield(env, setting, "confidenceLevel");
    if (ifield(env, setting, "errBarKind") == 1)
        k = z[lvl < 0 || lvl > 5 ? 0 : lvl] / sqrt(sd[2] > 1 ? sd[2] : 1);
    else
        k = ifield(env, setting, "standardDeviations");
    jclass cls = (*env)->FindClass(env, "com/raltatro/alg/RqResult");
    jobject r = (*env)->AllocObject(env, cls);
    int ddct = ifield(env, setting, "alg") == 1;
    double dd = sd[0] - ref, rq, lo, hi;
    if (ddct) {
        rq = pow(2, -dd); lo = pow(2, -(dd + k * sd[1])); hi = pow(2, -(dd - k * sd[1]));
    } else {
        rq = sd[0] / ref; lo = (sd[0] - k * sd[1]) / ref; hi = (sd[0] + k * sd[1]) / ref;
    }
    if (isfinite(rq)) {
        set_d(env, r, "mean", sd[0]); set_d(env, r, "sd", sd[1]);
        set_d(env, r, "deltaDeltaCt", ddct ? dd : 0);
        set_d(env, r, "rq", rq); set_d(env, r, "rqMin", lo); set_d(env, r, "rqMax", hi);
    }
    free(sd);
    return r;
}

/* Melt data resampled (linear interpolation, sorted by T) onto n uniform temperatures. */
JNIEXPORT jobject JNICALL Java_com_raltatro_alg_RaltaTroAlg_melting(JNIEnv *env, jclass c, jdoubleArray jt, jdoubleArray jf)
{
    int n, nf;
    double *t = get(env, jt, &n), *f = get(env, jf, &nf);
    for (int i = 1; i < n; i++)   /* insertion sort by temperature */
        for (int j = i; j > 0 && t[j] < t[j - 1]; j--) {
            double a = t[j]; t[j] = t[j - 1]; t[j - 1] = a;
            a = f[j]; f[j] = f[j - 1]; f[j - 1] = a;
        }
    double *gt = malloc((n + 1) * sizeof(double)), *gf = malloc((n + 1) * sizeof(double));
    for (int i = 0, k = 0; i < n; i++) {
        gt[i] = n > 1 ? t[0] + (t[n - 1] - t[0]) * i / (n - 1) : t[0];
        while (k < n - 2 && t[k + 1] <= gt[i]) k++;
        double h = n > 1 ? t[k + 1] - t[k] : 0;
        gf[i] = h > 0 ? f[k] + (f[k + 1] - f[k]) * (gt[i] - t[k]) / h : f[k];
    }
    jclass cls = (*env)->FindClass(env, "com/raltatro/alg/MeltingResult");
    jobject r = (*env)->AllocObject(env, cls);
    (*env)->SetObjectField(env, r, (*env)->GetFieldID(env, cls, "temperature", "[D"), put_free(env, gt, n));
    (*env)->SetObjectField(env, r, (*env)->GetFieldID(env, cls, "fluorescence", "[D"), put_free(env, gf, n));
    free(t); free(f);
    return r;
}

/* -dF/dT on the uniform grid (central differences), scaled so that its maximum is 1. */
JNIEXPORT jdoubleArray JNICALL Java_com_raltatro_alg_RaltaTroAlg_meltingNormalization(JNIEnv *env, jclass c, jdoubleArray jc)
{
    int n;
    double *f = get(env, jc, &n), *d = malloc((n + 1) * sizeof(double)), max = 0;
    for (int i = 0; i < n; i++) {
        int a = i > 0 ? i - 1 : 0, b = i < n - 1 ? i + 1 : n - 1;
        d[i] = b > a ? -(f[b] - f[a]) / (b - a) : 0;
        if (d[i] > max) max = d[i];
    }
    for (int i = 0; max > 0 && i < n; i++) d[i] /= max;
    free(f);
    return put_free(env, d, n);
}

static double logistic(double x, double cm, double beta)
{
    return 1 / (1 + exp(-(x - cm) / beta));
}

JNIEXPORT jdoubleArray JNICALL Java_com_raltatro_alg_RaltaTroAlg_sigmoidF(JNIEnv *env, jclass c, jobject sg, jdoubleArray jx)
{
    int n;
    double *x = get(env, jx, &n), N = dfield(env, sg, "N"), cm = dfield(env, sg, "Cm"), beta = dfield(env, sg, "beta");
    for (int i = 0; i < n; i++) x[i] = N * logistic(x[i], cm, beta);
    return put_free(env, x, n);
}

/* For a given Cm and beta, B and N are linear: solve them and return the squared error. */
static double sse(const double *y, int n, double cm, double beta, double *B, double *N)
{
    double s = 0, ss = 0, sy = 0, sys = 0, e = 0;
    for (int i = 0; i < n; i++) {
        double l = logistic(i + 1, cm, beta);
        s += l; ss += l * l; sy += y[i]; sys += y[i] * l;
    }
    double d = n * ss - s * s;
    *N = d > 1e-12 * n * n ? (n * sys - s * sy) / d : 0;
    *B = (sy - *N * s) / n;
    for (int i = 0; i < n; i++) {
        double r = y[i] - *B - *N * logistic(i + 1, cm, beta);
        e += r * r;
    }
    return e;
}

/* Sigmoid fit: a grid over Cm (1..n) and beta (0.3..10), then a shrinking pattern search. */
static void fit_sigmoid(const double *y, int n, double *B, double *N, double *cm, double *beta, double *rms)
{
    double best = INFINITY, c0 = 1, lb = log(1.0), b, nn;
    for (double cmv = 1; cmv <= n; cmv += 0.5)
        for (double l = log(0.3); l <= log(10.0); l += 0.25) {
            double e = sse(y, n, cmv, exp(l), &b, &nn);
            if (e < best) { best = e; c0 = cmv; lb = l; }
        }
    for (double step = 0.25; step > 1e-5;) {
        int moved = 0;
        for (int k = 0; k < 4; k++) {
            double c1 = c0 + (k == 0 ? step : k == 1 ? -step : 0), l1 = lb + (k == 2 ? step : k == 3 ? -step : 0);
            double e = sse(y, n, c1, exp(l1), &b, &nn);
            if (e < best) { best = e; c0 = c1; lb = l1; moved = 1; }
        }
        if (!moved) step /= 2;
    }
    *cm = c0; *beta = exp(lb);
    sse(y, n, c0, *beta, B, N);
    *rms = n > 4 ? sqrt(best / (n - 4)) : 0;
}

/*
 * Fits every well (method 0: sigmoid, 1: linear baseline over startpoint..endpoint, found when
 * not pinned), fills its FittingResult and returns the threshold over the baseline:
 * 10 baseline SDs, at least 5 % of the highest amplified curve (and a floor above 0).
 */
JNIEXPORT jdouble JNICALL Java_com_raltatro_alg_RaltaTroAlg_calcThresholdAlg(JNIEnv *env, jclass c, jobjectArray frs, jdoubleArray jd, jint wells, jint cycles)
{
    int len;
    double *d = get(env, jd, &len), sdsum = 0, top = 0, base = 0;
    for (int w = 0; w < wells; w++) {
        jobject fr = (*env)->GetObjectArrayElement(env, frs, w);
        const double *y = d + (size_t)w * cycles;
        double B, N, cm, beta, rms, a, b;
        fit_sigmoid(y, cycles, &B, &N, &cm, &beta, &rms);
        double rise = N * (logistic(cycles, cm, beta) - logistic(1, cm, beta));
        int amplified = rise > 10 * rms && rise > 1e-9 * (1 + fabs(B));
        double sd = rms;
        if (ifield(env, fr, "method") == 1) {
            int lo = ifield(env, fr, "startpoint"), hi = ifield(env, fr, "endpoint");
            if (lo < 1 || hi <= lo || hi > cycles) {
                lo = cycles < 3 ? 1 : 3;
                /* up to the last cycle where the fitted rise is still within the noise */
                hi = amplified ? (int)floor(cm - beta * log(N / fmax(rms, 1e-9 * N) - 1)) : cycles;
                if (hi < lo + 2) hi = lo + 2 < cycles ? lo + 2 : cycles;
                if (hi > cycles) hi = cycles;
                set_i(env, fr, "startpoint", lo);
                set_i(env, fr, "endpoint", hi);
            }
            sd = line_fit(y, lo, hi, &a, &b);
            B = a + b * (lo + hi) / 2.0;
        }
        jobject sg = ofield(env, fr, "sigmoidCoeff", "Lcom/raltatro/alg/SigmoidCoeffParam;");
        set_d(env, sg, "N", N); set_d(env, sg, "Cm", cm); set_d(env, sg, "beta", beta);
        set_d(env, fr, "linregBl", B);
        set_d(env, fr, "baseStd", sd);
        set_d(env, fr, "cy0", cm - 2 * beta);        /* inflection tangent meets the baseline */
        set_d(env, fr, "efficiency", exp(1 / beta) - 1);
        jdoubleArray fp = ofield(env, fr, "fitParam", "[D");
        if (fp && (*env)->GetArrayLength(env, fp) > 0) {
            double nc = cycles;
            (*env)->SetDoubleArrayRegion(env, fp, 0, 1, &nc);   /* cycles, for the Ct range */
        }
        (*env)->DeleteLocalRef(env, sg);
        (*env)->DeleteLocalRef(env, fp);
        sdsum += sd;
        base += fabs(B);
        if (amplified && rise > top) top = rise;
        (*env)->DeleteLocalRef(env, fr);
    }
    free(d);
    double t = wells ? 10 * sdsum / wells : 0;
    if (t < 0.05 * top) t = 0.05 * top;
    if (wells && t < 1e-6 * (1 + base / wells)) t = 1e-6 * (1 + base / wells);
    return t;
}

/* Ct where the fitted sigmoid (over its baseline) reaches the threshold; NaN when it does not within the run. */
JNIEXPORT jdoubleArray JNICALL Java_com_raltatro_alg_RaltaTroAlg_sigmoidBatchCalculateCt(JNIEnv *env, jclass c, jobjectArray frs, jdouble t)
{
    int n = (*env)->GetArrayLength(env, frs);
    double *ct = malloc((n + 1) * sizeof(double)), nc = 0;
    for (int w = 0; w < n; w++) {
        jobject fr = (*env)->GetObjectArrayElement(env, frs, w);
        jobject sg = ofield(env, fr, "sigmoidCoeff", "Lcom/raltatro/alg/SigmoidCoeffParam;");
        jdoubleArray fp = ofield(env, fr, "fitParam", "[D");
        if (fp && (*env)->GetArrayLength(env, fp) > 0) (*env)->GetDoubleArrayRegion(env, fp, 0, 1, &nc);
        double N = dfield(env, sg, "N"), beta = dfield(env, sg, "beta");
        ct[w] = N > t && beta > 0 ? dfield(env, sg, "Cm") - beta * log(N / t - 1) : NAN;
        if (!(ct[w] >= 1 && (nc <= 0 || ct[w] <= nc))) ct[w] = NAN;
        (*env)->DeleteLocalRef(env, sg);
        (*env)->DeleteLocalRef(env, fp);
        (*env)->DeleteLocalRef(env, fr);
    }
    return put_free(env, ct, n);
}

/*
 * Subtracts each well's linear baseline (startpoint..endpoint) and finds where the curve last
 * rises through the threshold (linear interpolation between cycles); NaN when it ends below.
 * baseLinearIntensities is [cycle][well].
 */
JNIEXPORT jobject JNICALL Java_com_raltatro_alg_RaltaTroAlg_linearBatchCalculateCt(JNIEnv *env, jclass c, jobjectArray frs, jdouble t, jdoubleArray jd, jint wells, jint cycles)
{
    int len;
    double *d = get(env, jd, &len), *ct = malloc((wells + 1) * sizeof(double)), a, b;
    for (int w = 0; w < wells; w++) {
        jobject fr = (*env)->GetObjectArrayElement(env, frs, w);
        double *y = d + (size_t)w * cycles;
        int lo = ifield(env, fr, "startpoint"), hi = ifield(env, fr, "endpoint");
        if (lo < 1) lo = 1;
        if (hi > cycles || hi < lo) hi = cycles;
        line_fit(y, lo, hi, &a, &b);
        int last = -1;
        for (int i = 0; i < cycles; i++) {
            y[i] -= a + b * (i + 1);
            if (y[i] <= t) last = i;
        }
        ct[w] = last >= 0 && last < cycles - 1 ? last + 1 + (t - y[last]) / (y[last + 1] - y[last]) : NAN;
        (*env)->DeleteLocalRef(env, fr);
    }
    jclass dcls = (*env)->FindClass(env, "[D");
    jobjectArray rows = (*env)->NewObjectArray(env, cycles, dcls, NULL);
    double *row = malloc((wells + 1) * sizeof(double));
    for (int i = 0; i < cycles; i++) {
        for (int w = 0; w < wells; w++) row[w] = d[(size_t)w * cycles + i];
        jdoubleArray r = put(env, row, wells);
        (*env)->SetObjectArrayElement(env, rows, i, r);
        (*env)->DeleteLocalRef(env, r);
    }
    jclass cls = (*env)->FindClass(env, "com/raltatro/alg/LinearBatchCtResult");
    jobject res = (*env)->AllocObject(env, cls);
    (*env)->SetObjectField(env, res, (*env)->GetFieldID(env, cls, "ct", "[D"), put_free(env, ct, wells));
    (*env)->SetObjectField(env, res, (*env)->GetFieldID(env, cls, "baseLinearIntensities", "[[D"), rows);
    free(row); free(d);
    return res;
}
