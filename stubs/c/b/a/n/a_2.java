// Stand-in for Glide's DataSource: where a data fetcher's data comes from.
package c.b.a.n;

public enum a_2 {
    /**
     * Only LOCAL here; Glide also has REMOTE and the cache sources.
     */
    LOCAL
}
