/*
 * Checks Equation.isCorrect through check, which fills a fresh Equation with A, B and the result
 * and passes the operation code.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EquationTest {

    private static boolean check(double a, double b, double r, byte op) {
        Equation equation = new Equation();
        equation.setA(a);
        equation.setB(b);
        equation.setR(r);
        return equation.isCorrect(op);
    }

    @Test
    public void eachCodeChecksItsOwnOperation() {
        // For 7 and 2 the results are 9, 5, 14 and 3.5; each code accepts its own and rejects
        // another code's.
        assertTrue(check(7, 2, 9, Equation.ADD));
        assertFalse(check(7, 2, 5, Equation.ADD));
        assertTrue(check(7, 2, 5, Equation.SUB));
        assertFalse(check(7, 2, 14, Equation.SUB));
        assertTrue(check(7, 2, 14, Equation.MUL));
        assertFalse(check(7, 2, 3.5, Equation.MUL));
        assertTrue(check(7, 2, 3.5, Equation.DIV));
        assertFalse(check(7, 2, 9, Equation.DIV));
    }

    @Test
    public void unknownCodeIsNeverCorrect() {
        // A code matching none of the four gives false.
        assertFalse(check(7, 2, 9, (byte) 5));
    }

    @Test
    public void divisionByZeroThrowsNothingAndMatchesNoNumber() {
        // Both cases are expected to return false without throwing.
        assertFalse(check(1, 0, 0, Equation.DIV));
        assertFalse(check(0, 0, 0, Equation.DIV));
    }
}
