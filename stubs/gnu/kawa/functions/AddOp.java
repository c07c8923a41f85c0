// Stand-in for Kawa's gnu.kawa.functions.AddOp, written for this app's compiled screens.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import java.math.BigInteger;

/**
 * + and - on two Numbers: an IntNum when both are exact integers, otherwise a DFloNum.
 */
public class AddOp {
    public static final Procedure $Pl = new Procedure() {
        @Override
        public Object apply2(Object a, Object b) throws Throwable {
            return combine(a, b, false);
        }
    };

    public static final Procedure $Mn = new Procedure() {
        @Override
        public Object apply2(Object a, Object b) throws Throwable {
            return combine(a, b, true);
        }
    };

    private static Number combine(Object a, Object b, boolean subtract) {
        BigInteger x = IntNum.exactValue(a);
        BigInteger y = IntNum.exactValue(b);
        if (x != null && y != null) {
            return IntNum.make(subtract ? x.subtract(y) : x.add(y));
        }
        double p = ((Number) a).doubleValue();
        double q = ((Number) b).doubleValue();
        return DFloNum.make(subtract ? p - q : p + q);
    }
}
