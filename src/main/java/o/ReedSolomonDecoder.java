/*
 * Corrects a received codeword in place with Reed-Solomon decoding over GaloisField.DEFAULT.
 * decode computes twoS syndromes and returns 0 untouched when all are zero; otherwise runEuclid
 * turns them into the error locator sigma and evaluator omega. findErrorLocations finds sigma's
 * roots by trying each nonzero field element, computeErrorValues applies Forney's formula for the
 * magnitudes, and decode subtracts each at its position and returns how many it changed.
 * Inconsistent results raise ChecksumFailedException.
 */
package o;

public final class ReedSolomonDecoder {

  private final GaloisField field;

  public ReedSolomonDecoder() {
    this.field = GaloisField.DEFAULT;
  }

  public int decode(int[] received, int twoS, int[] erasures) throws ChecksumFailedException {
    FieldPolynomial poly = new FieldPolynomial(field, received);
    int[] syndromeCoefficients = new int[twoS];
    boolean error = false;
    for (int i = twoS; i > 0; i--) {
      int eval = poly.evaluateAt(field.exp(i));
      // Stored in reverse: with twoS 4, slot 0 holds the value at exp(4) and slot 3 the value at
      // exp(1).
      syndromeCoefficients[twoS - i] = eval;
      if (eval != 0) {
        error = true;
      }
    }
    if (!error) {
      return 0;
    }
    FieldPolynomial knownErrors = field.one();
    if (erasures != null) {
      for (int erasure : erasures) {
        int a = field.exp(received.length - 1 - erasure);
        knownErrors = knownErrors.multiply(new FieldPolynomial(field, new int[] { field.subtract(0, a), 1 }));
      }
    }
    FieldPolynomial syndrome = new FieldPolynomial(field, syndromeCoefficients);

    FieldPolynomial[] sigmaOmega = runEuclid(field.monomial(twoS, 1), syndrome, twoS);
    FieldPolynomial sigma = sigmaOmega[0];
    FieldPolynomial omega = sigmaOmega[1];

    int[] errorLocations = findErrorLocations(sigma);
    int[] errorMagnitudes = computeErrorValues(omega, sigma, errorLocations);

    for (int i = 0; i < errorLocations.length; i++) {
      // With 10 symbols and a location log of 3, index 6 is corrected; a log past the last index
      // gives a negative position and is rejected.
      int position = ((received.length - 1) - field.log(errorLocations[i]));
      if (position < 0) {
        throw ChecksumFailedException.getChecksumInstance();
      }
      received[position] = field.subtract(received[position], errorMagnitudes[i]);
    }

    return errorLocations.length;
  }

  /**
   * Stops once the remainder's degree drops below degree/2, e.g. below 2 for twoS 4; t is then the
   * locator and r the evaluator, both scaled so the locator's constant term is 1.
   */
  private FieldPolynomial[] runEuclid(FieldPolynomial a, FieldPolynomial b, int degree) throws ChecksumFailedException {
    // Assume a's degree is >= b's
    if (a.degree() < b.degree()) {
      FieldPolynomial temp = a;
      a = b;
      b = temp;
    }

    FieldPolynomial rLast = a;
    FieldPolynomial r = b;
    FieldPolynomial tLast = field.zero();
    FieldPolynomial t = field.one();

    // Run Euclidean algorithm until r's degree is less than degree / 2
    while (r.degree() >= degree / 2) {
      FieldPolynomial rLastLast = rLast;
      FieldPolynomial tLastLast = tLast;
      rLast = r;
      tLast = t;

      // Divide rLastLast by rLast, with quotient in q and remainder in r
      if (rLast.isZero()) {
        // Oops, Euclidean algorithm already terminated?
        throw ChecksumFailedException.getChecksumInstance();
      }
      r = rLastLast;
      FieldPolynomial q = field.zero();
      int denominatorLeadingTerm = rLast.coefficient(rLast.degree());
      int dltInverse = field.inverse(denominatorLeadingTerm);
      // Each pass cancels r's leading term by scaling rLast with the inverse of its leading
      // coefficient, so the loop ends with r of lower degree than rLast.
      while (r.degree() >= rLast.degree() && !r.isZero()) {
        int degreeDiff = r.degree() - rLast.degree();
        int scale = field.multiply(r.coefficient(r.degree()), dltInverse);
        q = q.add(field.monomial(degreeDiff, scale));
        r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
      }

      // t becomes tLastLast minus q times tLast, keeping it paired with the current remainder.
      t = q.multiply(tLast).subtract(tLastLast).negative();
    }

    int sigmaTildeAtZero = t.coefficient(0);
    // A zero constant term can't be scaled to 1, so decoding is refused.
    if (sigmaTildeAtZero == 0) {
      throw ChecksumFailedException.getChecksumInstance();
    }

    int inverse = field.inverse(sigmaTildeAtZero);
    return new FieldPolynomial[] { t.scale(inverse), r.scale(inverse)};
  }

  private int[] findErrorLocations(FieldPolynomial errorLocator) throws ChecksumFailedException {
    // This is a direct application of Chien's search
    int numErrors = errorLocator.degree();
    int[] result = new int[numErrors];
    int e = 0;
    for (int i = 1; i < field.size() && e < numErrors; i++) {
      if (errorLocator.evaluateAt(i) == 0) {
        result[e] = field.inverse(i);
        e++;
      }
    }
    // Fewer roots than the locator's degree means the errors can't all be placed.
    if (e != numErrors) {
      throw ChecksumFailedException.getChecksumInstance();
    }
    return result;
  }

  private int[] computeErrorValues(FieldPolynomial errorEvaluator,
      FieldPolynomial errorLocator, int[] errorLocations) {
    int s = errorLocator.degree();
    int[] errorValues = new int[s];
    for (int i = 1; i <= s; i++) {
      // Index s-i gets i times the x^i coefficient, i used as a field element, which is the
      // derivative's x^(i-1) term when coefficients run from highest degree.
      errorValues[s - i] = field.multiply(i, errorLocator.coefficient(i));
    }
    FieldPolynomial formalDerivative = new FieldPolynomial(field, errorValues);

    // This is directly applying Forney's Formula
    int r = errorLocations.length;
    int[] magnitudes = new int[r];
    for (int i = 0; i < r; i++) {
      int l = field.inverse(errorLocations[i]);
      int num = field.subtract(0, errorEvaluator.evaluateAt(l));
      int denom = field.inverse(formalDerivative.evaluateAt(l));
      // Magnitude is -omega(X^-1) divided by sigma'(X^-1) for each location X.
      magnitudes[i] = field.multiply(num, denom);
    }
    return magnitudes;
  }

}
