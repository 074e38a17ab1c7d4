/*
 * Holds four coefficients and evaluates constant + linear·t + quadratic·t² + cubic·t³;
 * coefficients (1, 2, 0, 1) at t = 2 give 1 + 4 + 0 + 8 = 13.
 */
package app.ui;

public class CubicCurve {
    public float constant;
    public float linear;
    public float quadratic;
    public float cubic;

    public CubicCurve(float constant, float linear, float quadratic, float cubic) {
        this.constant = constant;
        this.linear = linear;
        this.quadratic = quadratic;
        this.cubic = cubic;
    }

    // Evaluates the cubic polynomial at t (Horner's scheme)
    public float evaluate(float t) {
        return ((cubic * t + quadratic) * t + linear) * t + constant;
    }
}
