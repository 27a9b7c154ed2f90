// Stand-in for Glide's Option: the name under which a request holds an option value.
package c.b.a.n;

/**
 * Empty here; Glide's Option carries a key and a default value.
 */
public class n {
}
