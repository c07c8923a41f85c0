// Stand-in for Kawa's kawa.lib.lists, written for this app's compiled screens.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = new Nth(0);
    public static final Procedure cadr = new Nth(1);
    public static final Procedure caddr = new Nth(2);
    public static final Procedure cadddr = new Nth(3);

    public static final Procedure cdr = new Procedure() {
        @Override
        public Object apply1(Object pair) throws Throwable {
            return ((Pair) pair).getCdr();
        }
    };

    public static Pair cons(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    /**
     * A new list of list's elements in reverse order.
     */
    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = new Pair(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    /**
     * Answers the car after skipping count cdrs: car, cadr, caddr, cadddr.
     */
    private static class Nth extends Procedure {
        private final int count;

        Nth(int count) {
            this.count = count;
        }

        @Override
        public Object apply1(Object list) throws Throwable {
            Object rest = list;
            for (int i = 0; i < count; i++) {
                rest = ((Pair) rest).getCdr();
            }
            return ((Pair) rest).getCar();
        }
    }
}
