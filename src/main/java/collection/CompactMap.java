package collection;

/**
 * A map that keeps its entries in arrays, for small maps.
 */
public class CompactMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
