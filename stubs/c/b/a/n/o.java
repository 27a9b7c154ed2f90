// Stand-in for Glide's Options: the option values that a request hands to its model loader.
package c.b.a.n;

import java.util.HashMap;

/**
 * A bare HashMap here; Glide's Options wraps its own map and is itself a Key.
 */
public final class o extends HashMap<n, Object> {
}
