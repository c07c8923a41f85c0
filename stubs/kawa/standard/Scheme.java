// Stand-in for Kawa's kawa.standard.Scheme, written for this app's compiled screens.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.math.IntNum;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /**
     * apply2(procedure, list) applies procedure to the elements of the proper list.
     */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object apply2(Object procedure, Object list) throws Throwable {
            ArrayList<Object> args = new ArrayList<>();
            for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                args.add(((Pair) rest).getCar());
            }
            return ((Procedure) procedure).applyN(args.toArray());
        }
    };

    /**
     * Applies its first argument, a Procedure, to the rest.
     */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    /**
     * apply2(procedure, list) is the list of procedure applied to each element of the proper list.
     */
    public static final Procedure map = new Procedure() {
        @Override
        public Object apply2(Object procedure, Object list) throws Throwable {
            ArrayList<Object> results = new ArrayList<>();
            for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                results.add(((Procedure) procedure).apply1(((Pair) rest).getCar()));
            }
            return LList.makeList(results.toArray(), 0);
        }
    };

    /**
     * Scheme's < on two Numbers: exact integers compare exactly, anything else as doubles.
     */
    public static final Procedure numLss = new Procedure() {
        @Override
        public Object apply2(Object a, Object b) throws Throwable {
            BigInteger x = IntNum.exactValue(a);
            BigInteger y = IntNum.exactValue(b);
            boolean less = x != null && y != null ? x.compareTo(y) < 0
                    : ((Number) a).doubleValue() < ((Number) b).doubleValue();
            return less ? Boolean.TRUE : Boolean.FALSE;
        }
    };

    public static Scheme getInstance() {
        return instance;
    }
}
