/*
 * Holds four coefficients and evaluates constant + linear·t + quadratic·t² + cubic·t³.
 */
package app.ui.widget;

/**
 * 三次多项式插值器
 */
public class CubicBezierEasing {

    public float constant;
    public float linear;
    public float quadratic;
    public float cubic;

    public CubicBezierEasing(float constant, float linear, float quadratic, float cubic) {
        this.constant = constant;
        this.linear = linear;
        this.quadratic = quadratic;
        this.cubic = cubic;
    }

    /**
     * 按三次多项式计算参数 t 处的值
     */
    public float interpolate(float t) {
        // Horner form. With coefficients 0, 0, 3, -2 and t = 0.5: 0.5 × (0 + 0.5 × (3 + 0.5 × -2))
        // = 0.5. t is not clamped.
        return t * (linear + t * (quadratic + t * cubic)) + constant;
    }

}
