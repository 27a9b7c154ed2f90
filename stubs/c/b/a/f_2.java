// Stand-in for Glide's Priority: the priority a request hands to its data fetcher.
package c.b.a;

public enum f_2 {
    /**
     * Only NORMAL here; Glide's Priority also has IMMEDIATE, HIGH and LOW.
     */
    NORMAL
}
