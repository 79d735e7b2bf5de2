/*
 * Finds quadratic roots with the formula (-b ± sqrt(d)) / 2a, building each root as a
 * ComplexNumber from sqrtComplex and adjusting its parts in place.
 */
package o;

public final class QuadraticSolver {
    // Both roots of a*x^2 + b*x + c = 0; complex when the discriminant is negative.
    public static final ValuePair<ComplexNumber, ComplexNumber> solve(double a, double b, double c) {
        double minusB = -b;
        double discriminant = (b * b) - ((4.0 * a) * c);
        // The first root is (-b + sqrt(d)) / 2a: -b is added to the real part only, then both
        // parts are divided by 2a; for a=1, b=-3, c=2, d is 1 and the root is 2.
        ComplexNumber firstRoot = sqrtComplex(discriminant);
        ComplexNumber.setReal(firstRoot, ComplexNumber.getReal(firstRoot) + minusB);
        // With a = 0 these divisions give infinite or NaN parts, and no exception is raised.
        double twoA = a * 2.0;
        ComplexNumber.setReal(firstRoot, ComplexNumber.getReal(firstRoot) / twoA);
        ComplexNumber.setImaginary(firstRoot, ComplexNumber.getImaginary(firstRoot) / twoA);
        // The second root negates sqrt(d) before the same steps, giving (-b - sqrt(d)) / 2a, which
        // is 1 in the same example.
        ComplexNumber secondRoot = sqrtComplex(discriminant);
        double secondReal = ComplexNumber.getReal(secondRoot);
        double minusOne = -1;
        ComplexNumber.setReal(secondRoot, secondReal * minusOne);
        ComplexNumber.setImaginary(secondRoot, ComplexNumber.getImaginary(secondRoot) * minusOne);
        ComplexNumber.setReal(secondRoot, ComplexNumber.getReal(secondRoot) + minusB);
        ComplexNumber.setReal(secondRoot, ComplexNumber.getReal(secondRoot) / twoA);
        ComplexNumber.setImaginary(secondRoot, ComplexNumber.getImaginary(secondRoot) / twoA);
        return ValuePairs.of(firstRoot, secondRoot);
    }

    public static final ComplexNumber sqrtComplex(double inp) {
        if (inp < 0.0) {
            // Negative input gives a pure imaginary result; -4 becomes 0 + 2i.
            return new ComplexNumber(0.0, Math.sqrt(Math.abs(inp)));
        }
        return new ComplexNumber(Math.sqrt(inp), 0.0);
    }
}
