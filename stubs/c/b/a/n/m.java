// Stand-in for Glide's Key: the stand-in keeps no cache, so no key is read.
package c.b.a.n;

/**
 * Empty here; Glide's Key declares updateDiskCacheKey.
 */
public interface m {
}
