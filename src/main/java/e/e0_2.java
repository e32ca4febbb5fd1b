package e;

/** Row click of the added-words list. */
public class e0_2 extends e8.c_2 {
    public e0_2(Object owner, int id) {
        super(owner, id);
    }
}
