package x2;

/** Row click of the history word list. */
public class c_2 extends e8.c_2 {
    public c_2(Object owner, int id) {
        super(owner, id);
    }
}
