// Stand-in for Kawa's gnu.kawa.functions.IsEqual, written for this app's compiled screens.
package gnu.kawa.functions;

import gnu.lists.Pair;
import gnu.math.IntNum;

import java.math.BigInteger;

public class IsEqual {
    /**
     * Scheme's equal?: strings by their characters, numbers by value, pairs element by element,
     * anything else by equals.
     */
    public static boolean apply(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        if (a instanceof Number && b instanceof Number) {
            BigInteger x = IntNum.exactValue(a);
            BigInteger y = IntNum.exactValue(b);
            if (x != null && y != null) {
                return x.equals(y);
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        if (a instanceof Pair && b instanceof Pair) {
            Pair p = (Pair) a;
            Pair q = (Pair) b;
            return apply(p.getCar(), q.getCar()) && apply(p.getCdr(), q.getCdr());
        }
        return a.equals(b);
    }
}
