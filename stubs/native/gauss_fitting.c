/*
 * Stand-in for the maker's native library libRaltaTroAlg (unserved): the GaussCoeff and
 * MultiGaussFitting natives that the melt analysis calls, written from their callers.
 * Peaks of a melt derivative curve are found as local maxima and estimated as Gaussians
 * a * exp(-(x - mu)^2 / (2 sigma^2)): a and mu from a parabola through the top three points,
 * sigma from the half-height width. A peak's width, for the GaussPeakProperty limits, is 4 sigma.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct { int n; double *x, *y, minH, maxW, minW, minDist; } Fit;
typedef struct { int k; double *a, *mu, *sigma; } Coeff;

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

static double prop(JNIEnv *env, jobject o, const char *name)
{
    return (*env)->GetDoubleField(env, o, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, "D"));
}

static Coeff *coeff_new(int cap)
{
    Coeff *c = malloc(sizeof(Coeff));
    c->k = 0;
    c->a = malloc((cap + 1) * sizeof(double));
    c->mu = malloc((cap + 1) * sizeof(double));
    c->sigma = malloc((cap + 1) * sizeof(double));
    return c;
}

static void coeff_free(Coeff *c)
{
    free(c->a); free(c->mu); free(c->sigma); free(c);
}

static void coeff_add(Coeff *c, double a, double mu, double sigma)
{
    c->a[c->k] = a; c->mu[c->k] = mu; c->sigma[c->k++] = sigma;
}

/* Local maxima of y at least minH high that fall to half their height on one side at least. */
static Coeff *local_max(const double *x, const double *y, int n, double minH)
{
    Coeff *c = coeff_new(n);
    for (int i = 1; i < n - 1; i++) {
        if (!(y[i] > y[i - 1] && y[i] >= y[i + 1] && y[i] >= minH && y[i] > 0)) continue;
        double den = y[i - 1] - 2 * y[i] + y[i + 1], d = den < 0 ? 0.5 * (y[i - 1] - y[i + 1]) / den : 0;
        double a = y[i] - 0.25 * (y[i - 1] - y[i + 1]) * d, mu = x[i] + d * (x[i + 1] - x[i - 1]) / 2;
        double hw[2];
        int ok[2];
        for (int s = 0; s < 2; s++) {   /* walk down each side to half height, a valley or the end */
            int dir = s ? 1 : -1, j = i;
            while (j + dir >= 0 && j + dir < n && y[j + dir] > a / 2 && y[j + dir] <= y[j]) j += dir;
            int k = j + dir;
            ok[s] = k >= 0 && k < n && y[k] <= a / 2;
            double xe = ok[s] ? x[j] + (x[k] - x[j]) * (y[j] - a / 2) / (y[j] - y[k]) : x[j];
            hw[s] = fabs(xe - mu);
        }
        if (!ok[0] && !ok[1]) continue;   /* no side falls to half height: a ripple, not a peak */
        double h = ok[0] && ok[1] ? (hw[0] + hw[1]) / 2 : ok[0] ? hw[0] : ok[1] ? hw[1] : fmax(hw[0], hw[1]);
        coeff_add(c, a, mu, h / sqrt(2 * log(2.0)));
    }
    return c;
}

/* Peaks within the height and width limits; of two closer than minDist the higher stays. In mu order. */
static Coeff *keep(const Coeff *c, double minH, double minW, double maxW, double minDist)
{
    Coeff *r = coeff_new(c->k);
    int *used = calloc(c->k + 1, sizeof(int));
    for (;;) {
        int best = -1;
        for (int i = 0; i < c->k; i++)
            if (!used[i] && (best < 0 || c->a[i] > c->a[best])) best = i;
        if (best < 0) break;
        used[best] = 1;
        double w = 4 * c->sigma[best];
        int ok = c->a[best] >= minH && w >= minW && (maxW <= 0 || w <= maxW);
        for (int j = 0; ok && j < r->k; j++)
            if (fabs(r->mu[j] - c->mu[best]) < minDist) ok = 0;
        if (!ok) continue;
        int p = r->k++;
        for (; p > 0 && r->mu[p - 1] > c->mu[best]; p--) {
            r->a[p] = r->a[p - 1]; r->mu[p] = r->mu[p - 1]; r->sigma[p] = r->sigma[p - 1];
        }
        r->a[p] = c->a[best]; r->mu[p] = c->mu[best]; r->sigma[p] = c->sigma[best];
    }
    free(used);
    return r;
}

JNIEXPORT void JNICALL Java_com_raltatro_alg_GaussCoeff_getData(JNIEnv *env, jobject self, jlong ptr)
{
    Coeff *c = (Coeff *)(intptr_t)ptr, empty = {0};
    if (!c) c = &empty;
    jclass cls = (*env)->GetObjectClass(env, self);
    (*env)->SetObjectField(env, self, (*env)->GetFieldID(env, cls, "a", "[D"), put(env, c->a, c->k));
    (*env)->SetObjectField(env, self, (*env)->GetFieldID(env, cls, "mu", "[D"), put(env, c->mu, c->k));
    (*env)->SetObjectField(env, self, (*env)->GetFieldID(env, cls, "sigma", "[D"), put(env, c->sigma, c->k));
}

JNIEXPORT void JNICALL Java_com_raltatro_alg_GaussCoeff_release(JNIEnv *env, jclass cls, jlong ptr)
{
    coeff_free((Coeff *)(intptr_t)ptr);
}

JNIEXPORT jlong JNICALL Java_com_raltatro_alg_MultiGaussFitting_create(JNIEnv *env, jclass cls, jdoubleArray xi, jdoubleArray dz, jobject p)
{
    Fit *f = malloc(sizeof(Fit));
    int ny;
    f->x = get(env, xi, &f->n);
    f->y = get(env, dz, &ny);
    if (ny < f->n) f->n = ny;
    f->minH = prop(env, p, "minPeakHeight");
    f->maxW = prop(env, p, "maxPeakWidth");
    f->minW = prop(env, p, "minPeakWidth");
    f->minDist = prop(env, p, "minDistanceBetweenPeak");
    return (jlong)(intptr_t)f;
}

JNIEXPORT void JNICALL Java_com_raltatro_alg_MultiGaussFitting_release(JNIEnv *env, jclass cls, jlong ptr)
{
    Fit *f = (Fit *)(intptr_t)ptr;
    free(f->x); free(f->y); free(f);
}

JNIEXPORT jlong JNICALL Java_com_raltatro_alg_MultiGaussFitting_localMaxValueId(JNIEnv *env, jclass cls, jlong ptr)
{
    Fit *f = (Fit *)(intptr_t)ptr;
    return (jlong)(intptr_t)local_max(f->x, f->y, f->n, f->minH);
}

JNIEXPORT jlong JNICALL Java_com_raltatro_alg_MultiGaussFitting_nativeLocalMaxValueIdOrigin(JNIEnv *env, jclass cls, jdoubleArray xi, jdoubleArray dz)
{
    int n, ny;
    double *x = get(env, xi, &n), *y = get(env, dz, &ny);
    Coeff *c = local_max(x, y, n < ny ? n : ny, -INFINITY);
    free(x); free(y);
    return (jlong)(intptr_t)c;
}

JNIEXPORT jlong JNICALL Java_com_raltatro_alg_MultiGaussFitting_nativeCoeffFilter(JNIEnv *env, jclass cls, jlong ptr, jobject p)
{
    return (jlong)(intptr_t)keep((Coeff *)(intptr_t)ptr, prop(env, p, "minPeakHeight"), prop(env, p, "minPeakWidth"),
                                 prop(env, p, "maxPeakWidth"), prop(env, p, "minDistanceBetweenPeak"));
}

/* The sum of the Gaussians on the fitting's temperatures. */
JNIEXPORT jdoubleArray JNICALL Java_com_raltatro_alg_MultiGaussFitting_nativeMultiGauss(JNIEnv *env, jclass cls, jlong ptr, jlong cptr)
{
    Fit *f = (Fit *)(intptr_t)ptr;
    Coeff *c = (Coeff *)(intptr_t)cptr;
    double *r = calloc(f->n + 1, sizeof(double));
    for (int i = 0; i < f->n; i++)
        for (int j = 0; j < c->k; j++)
            r[i] += c->a[j] * exp(-pow(f->x[i] - c->mu[j], 2) / (2 * c->sigma[j] * c->sigma[j]));
    jdoubleArray a = put(env, r, f->n);
    free(r);
    return a;
}

/*
 * Simulated melt derivative at x: each peak becomes the derivative of a logistic melt step with
 * the peak's height and variance (scale sigma * sqrt(3) / pi), times the sigmoid's N.
 */
static double stimulate(const Coeff *c, double N, double x)
{
    double s = 0;
    for (int j = 0; j < c->k; j++) {
        double u = (x - c->mu[j]) * M_PI / (2 * sqrt(3.0) * c->sigma[j]), ch = cosh(u);
        s += N * c->a[j] / (ch * ch);
    }
    return s;
}

JNIEXPORT jdoubleArray JNICALL Java_com_raltatro_alg_MultiGaussFitting_nativeMeltingStimulate(JNIEnv *env, jclass cls, jlong ptr, jlong cptr, jobject sg)
{
    Fit *f = (Fit *)(intptr_t)ptr;
    double *r = malloc((f->n + 1) * sizeof(double)), N = prop(env, sg, "N");
    for (int i = 0; i < f->n; i++) r[i] = stimulate((Coeff *)(intptr_t)cptr, N, f->x[i]);
    jdoubleArray a = put(env, r, f->n);
    free(r);
    return a;
}

/* The simulated derivative at each peak's mu. */
JNIEXPORT jdoubleArray JNICALL Java_com_raltatro_alg_MultiGaussFitting_nativeMeltingStimPeak(JNIEnv *env, jclass cls, jlong ptr, jlong cptr, jobject sg)
{
    Coeff *c = (Coeff *)(intptr_t)cptr;
    double *r = malloc((c->k + 1) * sizeof(double)), N = prop(env, sg, "N");
    for (int j = 0; j < c->k; j++) r[j] = stimulate(c, N, c->mu[j]);
    jdoubleArray a = put(env, r, c->k);
    free(r);
    return a;
}
