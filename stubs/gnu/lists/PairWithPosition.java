// Stand-in for Kawa's gnu.lists.PairWithPosition, written for this app's compiled screens.
package gnu.lists;

/**
 * A pair that also carries the source file and position it was read from.
 */
public class PairWithPosition extends Pair {
    private final String fileName;
    private final int position;

    public PairWithPosition(Object car, Object cdr, String fileName, int position) {
        super(car, cdr);
        this.fileName = fileName;
        this.position = position;
    }

    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        return new PairWithPosition(car, cdr, fileName, position);
    }
}
